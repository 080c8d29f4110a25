package com.calmelia.wish.model.param;

/**
 * First step of adding another bank card at an institution: the server sends an SMS code to the
 * mobile number reserved at the bank.
 */
public class AddOtherBankCardFirstAuthParam {
    /**
     * The card is added for this institution only; the later step needs the same card data.
     */
    private String institutionId;
    private String bankCode;
    private String bankAccountCode;
    /**
     * Must be the number reserved at the bank for this card, which may differ from the login
     * mobile, since the SMS code is sent there.
     */
    private String mobile;

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountCode() {
        return bankAccountCode;
    }

    public void setBankAccountCode(String bankAccountCode) {
        this.bankAccountCode = bankAccountCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
