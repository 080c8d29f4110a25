package com.calmelia.wish.ui.wish.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calmelia.wish.ui.wish.weight.PasswordView;

/**
 * 输入交易密码对话框：a bottom dialog holding a {@link PasswordView}. The host sets a callback, which
 * gets the entered password, the tap on the forget/set-password link and the cancel; the host
 * reports a wrong password back through {@link #setPasswordState(boolean, String)} and closes
 * the dialog with {@link #dismiss()} when it is done.
 */
public class PaymentDialogFragment extends DialogFragment {

    private PasswordView.Callback mCallback;
    /**
     * Link text for the next entry that is built; changed through setPaymentType.
     */
    private String mPaymentType = "忘记密码";
    private PasswordView mPasswordView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is dropped.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * A new entry is made on each show, so every show starts with empty cells and no error.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The entry is built in code here, and the stored link text is applied before it is shown.
        mPasswordView = new PasswordView(inflater.getContext());
        mPasswordView.setForgetText(mPaymentType);
        mPasswordView.setCallback(new PasswordView.Callback() {
            @Override
            public void onForgetPassword() {
                // The dialog closes before the host opens the password screen.
                dismiss();
                if (mCallback != null) {
                    mCallback.onForgetPassword();
                }
            }

            @Override
            public void onInputCompleted(String password) {
                // The dialog stays open: a wrong password is reported back into it.
                if (mCallback != null) {
                    mCallback.onInputCompleted(password);
                }
            }

            @Override
            public void onPasswordCorrectly() {
                if (mCallback != null) {
                    mCallback.onPasswordCorrectly();
                }
            }

            @Override
            public void onCancel() {
                // The close button both dismisses and reports the cancel. A plain dismiss does not
                // go through onCancel(DialogInterface), so the host hears of it only once.
                dismiss();
                if (mCallback != null) {
                    mCallback.onCancel();
                }
            }
        });
        return mPasswordView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width along the bottom edge, like a keyboard panel.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // With no dialog there is no window to size, and the checks keep onStart from throwing.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the view gone, setPaymentType and setPasswordState skip the entry until the next
        // onCreateView.
        mPasswordView = null;
    }

    /**
     * Back key or a tap outside: the same as the close button.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mCallback != null) {
            mCallback.onCancel();
        }
    }

    public void setCallback(PasswordView.Callback callback) {
        mCallback = callback;
    }

    /**
     * Text of the link under the entry: "忘记密码" or "设置密码". Kept for the next show and applied
     * at once if the dialog is showing.
     */
    public void setPaymentType(String paymentType) {
        mPaymentType = paymentType;
        if (mPasswordView != null) {
            mPasswordView.setForgetText(paymentType);
        }
    }

    /**
     * Passes the verdict on the entered password to the entry (wrong: show message and clear).
     * Does nothing while the dialog is not showing.
     */
    public void setPasswordState(boolean wrong, String message) {
        if (mPasswordView != null) {
            mPasswordView.setPasswordState(wrong, message);
        }
    }

    /**
     * A second show while the dialog is already up is ignored.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    /**
     * Closes the dialog if it was shown; the hosts call this on every message, also when the
     * dialog never opened, which is then a no-op. State loss is allowed: a half-typed password is
     * not worth restoring.
     */
    @Override
    public void dismiss() {
        // A fragment that was never shown has no manager, and the dismiss below needs one, so this
        // returns early.
        if (getFragmentManager() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
