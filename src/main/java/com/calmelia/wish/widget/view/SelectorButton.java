/*
 * A text button with two visual states, normal and pressed, whose background and text color come
 * from resources declared in XML. The constructor reads the label, both backgrounds, both text
 * colors and the starting checked flag from the PreferenceBtn attributes, then init applies the
 * label and the matching state. setChecked stores the flag and switches the state; setNormal and
 * setPress can also be called directly without changing the flag.
 */
package com.calmelia.wish.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmelia.wish.R;

public class SelectorButton extends RelativeLayout {

    private int color_bg_normal;
    private int color_bg_press;
    private int color_normal;
    private int color_press;
    private String content = "";
    private TextView tvContent;
    private Boolean checked = false;

    public SelectorButton(Context context) {
        this(context, null);
    }

    public SelectorButton(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public SelectorButton(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        inflate(context, R.layout.view_selector_button, this);
        tvContent = findViewById(R.id.tv_value);
        // Attributes are read by index into the PreferenceBtn styleable: 0 and 1 are backgrounds,
        // 2 is checked, 3 is the label, 4 and 5 are text colors.
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.PreferenceBtn);
        this.content = typedArray.getString(3);
        // A missing background gives resource id 0, which clears the background when it is
        // applied.
        this.color_bg_normal = typedArray.getResourceId(0, 0);
        this.color_bg_press = typedArray.getResourceId(1, 0);
        // Text colors fall back to colorFA4141 in the normal state and white in the pressed state.
        this.color_normal = typedArray.getResourceId(4, R.color.colorFA4141);
        this.color_press = typedArray.getResourceId(5, R.color.white);
        this.checked = typedArray.getBoolean(2, false);
        init();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // The field never holds null; the text view receives the argument as passed.
        this.content = content == null ? "" : content;
        tvContent.setText(content);
    }

    public void setNormal() {
        tvContent.setBackgroundResource(color_bg_normal);
        tvContent.setTextColor(getResources().getColor(color_normal));
    }

    public void setPress() {
        tvContent.setBackgroundResource(color_bg_press);
        tvContent.setTextColor(getResources().getColor(color_press));
    }

    public Boolean isChecked() {
        return checked;
    }

    /**
     * The flag is unboxed here, so this method needs a non-null Boolean.
     */
    public void setChecked(Boolean checked) {
        this.checked = checked;
        if (this.checked) {
            setPress();
        } else {
            setNormal();
        }
    }

    private void init() {
        // Runs once after all attributes are read, so the label and the initial state match the
        // XML.
        tvContent.setText(this.content);
        if (this.checked) {
            setPress();
        } else {
            setNormal();
        }
    }
}
