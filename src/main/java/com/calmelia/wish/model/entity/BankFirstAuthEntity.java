/*
 * Mutable holder of four string identifiers, each read and written through a plain getter and
 * setter with no checks or conversion.
 */
package com.calmelia.wish.model.entity;

/**
 * Only the implicit no-argument constructor exists, so all four fields start null and stay null
 * until their setters run.
 */
public class BankFirstAuthEntity {

    private String applyNo;

    private String bankAccountAuthId;

    private String  orgSerialNo;

    private String smsSerialNo;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getBankAccountAuthId() {
        return bankAccountAuthId;
    }

    public void setBankAccountAuthId(String bankAccountAuthId) {
        this.bankAccountAuthId = bankAccountAuthId;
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
}
