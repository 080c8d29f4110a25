package com.calmelia.wish.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.calmelia.wish.R;

/**
 * View setups shared by several screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows the badge of a wish status: "0" not started, "1" saving, "2" achieved, "9" stopped.
     * Any other status clears the badge, so a recycled row keeps no stale one.
     */
    public static void setWishStatusImageResource(ImageView imageView, String status) {
        if ("0".equals(status)) {
            imageView.setImageResource(R.drawable.ic_wish_unexecuted);
        } else if ("1".equals(status)) {
            imageView.setImageResource(R.drawable.ic_wish_insist);
        } else if ("2".equals(status)) {
            imageView.setImageResource(R.drawable.ic_wish_achived);
        } else if ("9".equals(status)) {
            imageView.setImageResource(R.drawable.ic_wish_stoped);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Groups a bank card number in blocks of four digits while it is typed:
     * "6222021234567890" shows as "6222 0212 3456 7890". Readers strip the spaces again.
     */
    public static void setBankCardFormat(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                    editText.setSelection(s.length());
                }
            }
        });
    }
}
