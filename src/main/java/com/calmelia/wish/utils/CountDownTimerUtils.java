package com.calmelia.wish.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The resend countdown of an SMS code button: while it runs the button is disabled and shows the
 * seconds left; when it ends the button can be tapped again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    /**
     * @param textView          the send-code button
     * @param millisInFuture    length of the countdown
     * @param countDownInterval time between updates of the label
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled again on every tick, so the button stays off for the whole countdown.
        mTextView.setEnabled(false);
        // Rounded up, so a 60 s countdown starts at 60 rather than 59.
        long seconds = (millisUntilFinished + 999) / 1000;
        // With 59,001 ms left the label reads 60秒后重新发送; with 1,000 ms left it reads 1.
        mTextView.setText(String.format("%s秒后重新发送", seconds));
    }

    @Override
    public void onFinish() {
        // No tick comes at zero; onFinish replaces the last count with the retry text.
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
