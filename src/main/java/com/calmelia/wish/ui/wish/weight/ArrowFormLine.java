/*
 * A vertical, clickable form row inflated from view_arrow_line, with a title, a content text, an
 * optional icon and a divider. The constructor reads FormLine XML attributes into fields, and init
 * copies those fields into the child views once. After that, the setters update the field and the
 * view together, except setHint, which stores the field only.
 */
package com.calmelia.wish.ui.wish.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.calmelia.wish.R;

public class ArrowFormLine extends LinearLayout {

    private String title = "";
    private String content = "";
    private String hint = "";
    private boolean show_divide = true;
    private boolean showIcon = false;

    private int lineTitleColor;
    private int lineContentColor;
    @DrawableRes
    private int iconRes;

    private TextView tv_title;
    private TextView tv_content;
    private View divide;
    private ImageView imgIcon;

    public ArrowFormLine(Context context) {
        this(context, null);
    }

    public ArrowFormLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowFormLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_arrow_line, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.recycler_bg);
        setClickable(true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        divide = (View) findViewById(R.id.view_line);
        imgIcon = (ImageView) findViewById(R.id.img_icon);
        // Attributes are read by numeric index into R.styleable.FormLine, so each index must match
        // that styleable's entry order. Missing strings become "", missing colors fall back to
        // white, and a missing icon falls back to ic_my.
        final TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.FormLine);
        title = array.getString(8) == null ? "" : array
                .getString(8);
        content = array.getString(1) == null ? ""
                : array.getString(1);
        show_divide = array.getBoolean(6, true);
        showIcon = array.getBoolean(5, false);
        iconRes = array.getResourceId(4, R.drawable.ic_my);
        hint = array.getString(0) == null ? "" : array
                .getString(0);
        lineTitleColor = array.getColor(9, getResources().getColor(R.color.white));
        lineContentColor = array.getColor(2, getResources().getColor(R.color.white));
        // The TypedArray is recycled after every value has been copied into fields and before init
        // uses them.
        array.recycle();
        init();
    }

    private void init() {
        tv_title.setText(title);
        tv_content.setText(content);
        tv_content.setHint(hint);
        divide.setVisibility(show_divide ? View.VISIBLE : View.GONE);
        tv_title.setTextColor(lineTitleColor);
        tv_content.setTextColor(lineContentColor);
        if (showIcon) {
            imgIcon.setVisibility(View.VISIBLE);
        } else {
            imgIcon.setVisibility(View.GONE);
        }
        // The icon is set as the background and is applied even when the icon is hidden.
        imgIcon.setBackgroundResource(iconRes);
    }

    public String getContent() {
        // Returns the TextView's current text, not the content field.
        return tv_content.getText().toString();
    }

    public void setContent(String content) {
        // The field stores "" for null, while the view receives the argument exactly as passed.
        this.content = content == null ? "" : content;
        tv_content.setText(content);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String t) {
        this.title = t == null ? "" : t;
        tv_title.setText(t);
    }

    public void setShow_divide(boolean show_divide) {
        this.show_divide = show_divide;
        divide.setVisibility(show_divide ? View.VISIBLE : View.GONE);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        // The hint that tv_content shows was set once in init and is not changed here.
        this.hint = hint;
    }
}
