package com.calmelia.wish.ui.wish.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The six-digit trade password pad of the payment dialog: a close button, the masked password
 * field, an error line and a link for a forgotten (or not yet set) password. The sixth digit
 * hands the password to {@link Callback#onInputCompleted}; the screen then reports the server's
 * verdict through {@link #setPasswordState}.
 */
public class PasswordView extends LinearLayout {

    /**
     * Length of a trade password.
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * ARGB colors for body text, the error line and the link.
     */
    private static final int COLOR_TEXT = 0xFF3C4044;
    private static final int COLOR_ERROR = 0xFFFA4141;
    private static final int COLOR_LINK = 0xFF2B71E7;

    /**
     * What the payment dialog's host does with the pad's events.
     */
    public interface Callback {
        /**
         * The forgotten-password link was tapped.
         */
        void onForgetPassword();

        /**
         * All six digits are entered; the password is the plain input.
         */
        void onInputCompleted(String password);

        /**
         * The screen reported the password as correct.
         */
        void onPasswordCorrectly();

        /**
         * The close button was tapped.
         */
        void onCancel();
    }

    private final EditText mPasswordInput;
    private final TextView mErrorText;
    private final TextView mForgetText;
    private Callback mCallback;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by density, then truncated: at density 2.0 the 16 dp
        // padding is 32 px.
        int padding = (int) (16 * density);
        // No top padding, because the 56 dp title bar supplies the top space.
        setPadding(padding, 0, padding, padding);

        FrameLayout titleBar = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("请输入交易密码");
        title.setTextColor(COLOR_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        titleBar.addView(title, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(COLOR_TEXT);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setGravity(Gravity.CENTER);
        close.setContentDescription("关闭");
        // The close button only reports the tap; hiding the pad is the host's job.
        close.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        titleBar.addView(close, new FrameLayout.LayoutParams(
                (int) (48 * density), (int) (48 * density), Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (56 * density)));

        mPasswordInput = new EditText(context);
        mPasswordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps the text at six characters, so the length check in the watcher sees six
        // as the most.
        mPasswordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        mPasswordInput.setGravity(Gravity.CENTER);
        mPasswordInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mPasswordInput.setLetterSpacing(1f);
        mPasswordInput.setHint("······");
        // The watcher reads mErrorText, which is assigned further down. No text is set on the
        // field before then, so the watcher cannot run earlier.
        mPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing clears the error. The empty text set by setPasswordState leaves the
                // message up until the next digit.
                if (s.length() > 0) {
                    mErrorText.setVisibility(View.GONE);
                }
                // Fires each time the field reaches six characters, for example again after
                // deleting the last digit and typing it anew. The field is neither locked nor
                // cleared here.
                if (s.length() == PASSWORD_LENGTH && mCallback != null) {
                    mCallback.onInputCompleted(s.toString());
                }
            }
        });
        addView(mPasswordInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mErrorText = new TextView(context);
        mErrorText.setTextColor(COLOR_ERROR);
        mErrorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mErrorText.setGravity(Gravity.CENTER);
        mErrorText.setVisibility(View.GONE);
        addView(mErrorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mForgetText = new TextView(context);
        mForgetText.setText("忘记密码");
        mForgetText.setTextColor(COLOR_LINK);
        mForgetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mForgetText.setGravity(Gravity.END);
        mForgetText.setPadding(0, padding / 2, 0, padding / 2);
        mForgetText.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onForgetPassword();
            }
        });
        addView(mForgetText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The text of the link under the field: "忘记密码" when a password exists, "设置密码" when
     * none is set yet.
     */
    public void setForgetText(String text) {
        mForgetText.setText(text);
    }

    /**
     * Reports the server's verdict on the entered password. A wrong one is cleared for another
     * try, with message shown under the field; a correct one is passed on to
     * {@link Callback#onPasswordCorrectly}.
     */
    public void setPasswordState(boolean wrong, String message) {
        if (wrong) {
            // Clearing the field runs the watcher with empty text, which neither reports nor hides
            // anything. The message is set afterwards.
            mPasswordInput.setText("");
            mErrorText.setText(message);
            // An empty message clears the field without showing an error line.
            mErrorText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        } else {
            mErrorText.setVisibility(View.GONE);
            // A correct verdict leaves the entered digits in the field.
            if (mCallback != null) {
                mCallback.onPasswordCorrectly();
            }
        }
    }
}
