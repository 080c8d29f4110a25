// Stand-in for GridPasswordView (com.jungly.gridpasswordview).
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Six-digit password input: a LinearLayout holding one numeric password EditText, built in code.
 * Each change is reported through {@link OnPasswordChangedListener#onTextChanged}, and a full
 * six digits also through {@link OnPasswordChangedListener#onInputFinish}.
 */
public class GridPasswordView extends LinearLayout {

    /**
     * Fixed at six here; the library reads the length from the gpvPasswordLength XML attribute,
     * which this stub ignores.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final EditText mInputView;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mInputView = new EditText(context);
        mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        mInputView.setGravity(Gravity.CENTER);
        mInputView.setSingleLine(true);
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyTextChanged();
            }
        });
        addView(mInputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void notifyTextChanged() {
        if (mListener == null) {
            return;
        }
        String password = getPassWord();
        mListener.onTextChanged(password);
        if (password.length() == PASSWORD_LENGTH) {
            mListener.onInputFinish(password);
        }
    }

    /** The digits entered so far. */
    public String getPassWord() {
        return mInputView.getText().toString();
    }

    /** Replaces the entered digits (at most six are kept); "" clears the input. */
    public void setPassword(String password) {
        mInputView.setText(password);
        mInputView.setSelection(mInputView.getText().length());
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnPasswordChangedListener {
        /** Any change of the entered digits. */
        void onTextChanged(String psw);

        /** All six digits are entered. */
        void onInputFinish(String psw);
    }
}
