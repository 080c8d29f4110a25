/*
 * Carries the new trade password and its confirmation as two strings; the class does not compare
 * them, so any match check happens outside it.
 */
package com.calmelia.wish.model.param;

/**
 * Sets the trade password. Both values are RSA-encrypted with SignUtils.getRSASign.
 */
public class AddTradePwdParam {
    private String tradePassword;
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
