/*
 * A vertical, clickable, read-only form row inflated from view_detail_line, showing a title, a
 * content text and an optional divider. The constructor reads FormLine attributes into fields,
 * init applies them once, and the setters then keep each field and its view in step.
 */
package com.calmelia.wish.ui.wish.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmelia.wish.R;

public class DetailFormLine extends LinearLayout {

    private String title = "";
    private String content = "";

    private boolean show_divide = true;
    private boolean single_line = true;

    private TextView tv_title;
    private TextView tv_content;
    private View divide;

    public DetailFormLine(Context context) {
        this(context, null);
    }

    public DetailFormLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailFormLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_detail_line, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.recycler_bg);
        setClickable(true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        divide = (View) findViewById(R.id.view_line);

        // Reads the same FormLine indexes as the other form rows, plus index 7 for single-line.
        // Missing strings become "", and both booleans default to true.
        final TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.FormLine);
        title = array.getString(8) == null ? "" : array
                .getString(8);
        content = array.getString(1) == null ? ""
                : array.getString(1);
        show_divide = array.getBoolean(6, true);
        single_line = array.getBoolean(7, true);
        array.recycle();
        init();
    }

    private void init() {
        tv_title.setText(title);
        tv_content.setText(content);
        divide.setVisibility(show_divide ? View.VISIBLE : View.GONE);
        // With the default true, long content is kept to one line.
        tv_content.setSingleLine(single_line);
    }

    public String getContent() {
        // Returns the stored field, which setContent keeps as "" rather than null.
        return content;
    }

    public void setContent(String content) {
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
}
