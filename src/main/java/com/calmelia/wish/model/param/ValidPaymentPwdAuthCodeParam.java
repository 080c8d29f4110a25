/*
 * Holds one string field as a request value; it stays null until setSmsAuthCode is called.
 */
package com.calmelia.wish.model.param;

public class ValidPaymentPwdAuthCodeParam {
    /**
     * 短信验证码
     */
    private String smsAuthCode;

    public String getSmsAuthCode() {
        return smsAuthCode;
    }

    public void setSmsAuthCode(String smsAuthCode) {
        this.smsAuthCode = smsAuthCode;
    }
}
