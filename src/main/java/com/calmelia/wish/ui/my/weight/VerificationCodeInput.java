/*
 * Six EditText boxes are built in code in a centered horizontal row, each with a text watcher and
 * a key listener bound to its index. Every text change goes through onBoxChanged, which may
 * rewrite this box and later ones, while the shared mUpdating flag silences the watcher calls
 * those rewrites cause. checkComplete then reports the joined digits once all boxes are filled.
 */
package com.calmelia.wish.ui.my.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The SMS code entry: one box per digit. Typing a digit moves on to the next box, delete on an
 * empty box goes back one, and a pasted code fills the boxes from the one it lands in. Once every
 * box holds a digit the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {

    /**
     * Number of digits of an SMS code.
     */
    private static final int BOX_COUNT = 6;

    /**
     * Receives the code once every box is filled.
     */
    public interface Listener {
        void onComplete(String content);
    }

    /**
     * Boxes are in left-to-right order, and index in the listeners below always refers to
     * mBoxes[index].
     */
    private final EditText[] mBoxes = new EditText[BOX_COUNT];
    private Listener mListener;
    /**
     * True only while onBoxChanged writes into boxes itself. The watcher calls those writes
     * trigger see it and return without reprocessing or reporting.
     */
    private boolean mUpdating;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Sizes scale with screen density. At density 2.0 a box is 88 px square and the margin is
        // 10 px on each side, so neighbours are 20 px apart.
        int boxSize = (int) (44 * density);
        int gap = (int) (5 * density);
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setPadding(0, 0, 0, 0);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, (int) density), 0xFFCCCCCC);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of delete on an empty box other than the first steps back. It
                // clears the previous box as well, and returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(boxSize, boxSize);
            params.setMargins(gap, 0, gap, 0);
            addView(box, params);
            mBoxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        mListener = listener;
    }

    private void onBoxChanged(int index, Editable s) {
        if (mUpdating) {
            return;
        }
        // Non-digits are stripped first, so a box holding two characters or any non-digit enters
        // the rewrite branch.
        String text = s.toString().replaceAll("\\D", "");
        if (text.length() > 1 || text.length() != s.length()) {
            // A paste, or more than one character in a box: one digit per box from here on.
            mUpdating = true;
            // For example, pasting 123456 into box 0 leaves 1 here, writes 2 to 6 into boxes 1 to
            // 5, ends with next at 6 and focuses box 5. Digits past the last box are dropped, and
            // a paste with no digits empties the box.
            s.replace(0, s.length(), text.isEmpty() ? "" : text.substring(0, 1));
            int next = index + 1;
            for (int i = 1; i < text.length() && next < BOX_COUNT; i++, next++) {
                mBoxes[next].setText(text.substring(i, i + 1));
            }
            mUpdating = false;
            mBoxes[Math.min(next, BOX_COUNT - 1)].requestFocus();
        } else if (text.length() == 1 && index < BOX_COUNT - 1) {
            mBoxes[index + 1].requestFocus();
        }
        checkComplete();
    }

    /**
     * Stops at the first box not holding exactly one character. Once all six are filled, each
     * later change that keeps them filled calls the listener again.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            if (box.length() != 1) {
                return;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onComplete(code.toString());
        }
    }
}
