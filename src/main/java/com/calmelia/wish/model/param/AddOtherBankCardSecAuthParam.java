/*
 * Mutable holder for a further authorisation step on a bank card. It carries the earlier
 * authorisation id and apply number, the entered code, the card's bank and account codes, the
 * mobile, two serial numbers and an institution id. All nine fields are plain strings with
 * unchecked getters and setters. Each one is null until set, and any value, including an empty
 * string, passes through unchanged.
 */
package com.calmelia.wish.model.param;

public class AddOtherBankCardSecAuthParam {
    /**
     * Carried alongside applyNo. Nothing in this class checks that the two values belong together.
     */
    private String bankAccountAuthId;
    private String applyNo;
    private String authCode;
    private String bankCode;
    private String bankAccountCode;
    private String mobile;
    private String smsSerialNo;
    private String orgSerialNo;
    private String institutionId;

    public String getBankAccountAuthId() {
        return bankAccountAuthId;
    }

    public void setBankAccountAuthId(String bankAccountAuthId) {
        this.bankAccountAuthId = bankAccountAuthId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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

    public String getSmsSerialNo() {
        return smsSerialNo;
    }

    public void setSmsSerialNo(String smsSerialNo) {
        this.smsSerialNo = smsSerialNo;
    }

    public String getOrgSerialNo() {
        return orgSerialNo;
    }

    public void setOrgSerialNo(String orgSerialNo) {
        this.orgSerialNo = orgSerialNo;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }
}
