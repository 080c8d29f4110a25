/*
 * Holds first-step bank card authorisation inputs for a proposal: customer name, id number,
 * mobile, bank and account codes, id type and proposal id. The androidx @NonNull marks are hints
 * for lint tools and are not checked at run time. As a result, every marked field stays null until
 * its setter is called.
 */
package com.calmelia.wish.model.param;

import androidx.annotation.NonNull;

public class BankAuthFirstParam {

    @NonNull
    private String customerName;
    @NonNull
    private String idNumber;
    @NonNull
    private String mobile;
    @NonNull
    private String bankCode;
    @NonNull
    private String bankAccountCode;
    /**
     * Starts as "0", so a request built without calling setIdType still carries that value.
     * setIdType can replace it with any string, including null.
     */
    private String idType = "0";
    @NonNull
    private String proposalId;

    @NonNull
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(@NonNull String customerName) {
        this.customerName = customerName;
    }

    @NonNull
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(@NonNull String idNumber) {
        this.idNumber = idNumber;
    }

    @NonNull
    public String getMobile() {
        return mobile;
    }

    public void setMobile(@NonNull String mobile) {
        this.mobile = mobile;
    }

    @NonNull
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(@NonNull String bankCode) {
        this.bankCode = bankCode;
    }

    @NonNull
    public String getBankAccountCode() {
        return bankAccountCode;
    }

    public void setBankAccountCode(@NonNull String bankAccountCode) {
        this.bankAccountCode = bankAccountCode;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    @NonNull
    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(@NonNull String proposalId) {
        this.proposalId = proposalId;
    }
}
