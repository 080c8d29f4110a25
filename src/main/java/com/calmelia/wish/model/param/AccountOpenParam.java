/*
 * Collects the customer, contact and bank card details sent to open an account for a proposal.
 * Every field is a string with a getter and a setter; nothing is formatted, checked or filled in
 * here, so each value must already be in the form the request expects.
 */
package com.calmelia.wish.model.param;

/**
 * Account opening request at the proposal's institution. The card data comes from the bank card
 * authentication steps; signNo and bankAccountId are set only when a card was authenticated before,
 * and iDExpirationDate is "2199-12-12" for a long-term ID.
 */
public class AccountOpenParam {
    private String proposalId;
    private String customerName;
    private String idNumber;
    private String mobile;
    private String bankCode;
    private String bankAccountCode;
    private String bankAccountId;
    private String signNo;
    private String address;
    private String email;
    private String vocation;
    /**
     * A year-month-day string in the same form as the long-term value. The lowercase i in
     * getiDExpirationDate and setiDExpirationDate follows the field name, and renaming the field
     * or its accessors can change the property name that a reflection-based serializer derives
     * from them.
     */
    private String iDExpirationDate;

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getiDExpirationDate() {
        return iDExpirationDate;
    }

    public void setiDExpirationDate(String iDExpirationDate) {
        this.iDExpirationDate = iDExpirationDate;
    }
}
