/*
 * A vertical form row inflated from view_create_line, with a title, an EditText for content, an
 * optional icon and a divider. The constructor reads FormLine attributes, including whether the
 * line is editable, and init applies them once. setLine_editable later repeats the same
 * enable-and-colour step. getContent and getEditText read the live EditText, so typed input is
 * visible to callers while the content field keeps only what was set.
 */
package com.calmelia.wish.ui.wish.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.calmelia.wish.R;

public class EditFormLine extends LinearLayout {

    private String title = "";
    private String content = "";
    private String hint = "";

    private boolean show_divide = true;
    private boolean single_line = true;
    private boolean line_editable = true;
    private boolean showIcon = false;

    @DrawableRes
    private int iconRes;

    private TextView tv_title;
    private EditText tv_content;
    private View divide;
    private ImageView imgIcon;

    public EditFormLine(Context context) {
        this(context, null);
    }

    public EditFormLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditFormLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_create_line, this);
        setOrientation(LinearLayout.VERTICAL);
        // Unlike the other form rows, this one is not made clickable and uses a plain white
        // background.
        setBackgroundResource(R.color.white);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (EditText) findViewById(R.id.tv_content);
        divide = (View) findViewById(R.id.view_line);
        imgIcon = (ImageView) findViewById(R.id.img_icon);
        // Index 3 controls editability and index 7 controls single-line; both default to true. The
        // hint defaults to "" and the icon to ic_my.
        final TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.FormLine);
        title = array.getString(8) == null ? "" : array
                .getString(8);
        content = array.getString(1) == null ? ""
                : array.getString(1);
        show_divide = array.getBoolean(6, true);
        showIcon = array.getBoolean(5, false);
        iconRes = array.getResourceId(4, R.drawable.ic_my);
        single_line = array.getBoolean(7, true);
        line_editable = array.getBoolean(3, true);
        hint = array.getString(0) == null ? "" : array
                .getString(0);
        array.recycle();
        init();
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * These setters replace only the field reference and do not touch the inflated layout; later
     * calls such as setContent act on whatever view was passed in.
     */
    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public EditText getTv_content() {
        return tv_content;
    }

    public void setTv_content(EditText tv_content) {
        this.tv_content = tv_content;
    }

    public View getDivide() {
        return divide;
    }

    public void setDivide(View divide) {
        this.divide = divide;
    }

    private void init() {
        tv_title.setText(title);
        tv_content.setText(content);
        tv_content.setHint(hint);
        divide.setVisibility(show_divide ? View.VISIBLE : View.GONE);
        tv_content.setSingleLine(single_line);
        if (showIcon) {
            imgIcon.setVisibility(View.VISIBLE);
        } else {
            imgIcon.setVisibility(View.GONE);
        }
        imgIcon.setBackgroundResource(iconRes);
        // When the line is editable, the EditText is enabled and both texts are white; otherwise
        // it is disabled and both use color39414a. setLine_editable must keep the same pairing.
        if (line_editable) {
            tv_content.setEnabled(true);
            tv_content.setTextColor(getResources().getColor(R.color.white));
            tv_title.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_content.setEnabled(false);
            tv_content.setTextColor(getResources().getColor(R.color.color39414a));
            tv_title.setTextColor(getResources().getColor(R.color.color39414a));
        }
    }

    public String getContent() {
        // Reads the live EditText and trims it, so input of "  abc " returns "abc" and input made
        // only of spaces returns "".
        return tv_content.getText().toString().trim();
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // The field stores "" for null, while the EditText receives the argument exactly as
        // passed.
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

    public void setLine_editable(boolean line_editable) {
        this.line_editable = line_editable;
        if (line_editable) {
            tv_content.setEnabled(true);
            tv_content.setTextColor(getResources().getColor(R.color.white));
            tv_title.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_content.setEnabled(false);
            tv_content.setTextColor(getResources().getColor(R.color.color39414a));
            tv_title.setTextColor(getResources().getColor(R.color.color39414a));
        }
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        // The hint that tv_content shows was set once in init and is not changed here.
        this.hint = hint;
    }

    public void setInputType(int type) {
        // Sets the input type on the content EditText, which can override the single-line setting
        // that init applied.
        tv_content.setInputType(type);
    }

    public EditText getEditText() {
        return tv_content;
    }
}
