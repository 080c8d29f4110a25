/*
 * Pairs a bank account id with a wish trade period id; no constructor is declared, so both start
 * null and are filled through the setters.
 */
package com.calmelia.wish.model.param;

public class SupplementDeductionParam {
    private String bankAccountId;
    private String wishTradePeriodId;


    public String getWishTradePeriodId() {
        return wishTradePeriodId;
    }

    public void setWishTradePeriodId(String wishTradePeriodId) {
        this.wishTradePeriodId = wishTradePeriodId;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }
}
