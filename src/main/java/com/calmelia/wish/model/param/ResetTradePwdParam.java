package com.calmelia.wish.model.param;

/**
 * Resets the trade password after the SMS code check. Both values are RSA-encrypted.
 */
public class ResetTradePwdParam {
    private String tradePassword;
    /**
     * No SMS code is carried here, so the code check has to succeed in an earlier request; compare
     * plain values before encrypting.
     */
    private String confirmTradePassword;

    public String getTradePassword() {
        return tradePassword;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public String getConfirmTradePassword() {
        return confirmTradePassword;
    }

    public void setConfirmTradePassword(String confirmTradePassword) {
        this.confirmTradePassword = confirmTradePassword;
    }
}
