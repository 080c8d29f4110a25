/*
 * Holds bank card authorisation inputs tied to an institution. These are the customer's name, id
 * number and mobile, the bank and account codes, an id type, the institution and employee ids, an
 * earlier authorisation id and an id expiry date. The @NonNull marks are lint hints only, and
 * nothing here enforces them, so each field starts null until set.
 */
package com.calmelia.wish.model.param;

import androidx.annotation.NonNull;

public class BankAuthParam {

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
     * Defaults to "0" unless setIdType supplies another value.
     */
    private String idType = "0";
    @NonNull
    private String institutionId;
    private String institutionEmployeeId;
    private String bankAccountAuthId;
    /**
     * Its accessors are named getiDExpirationDate and setiDExpirationDate, keeping the field's
     * lower-case first letter. Any code that locates properties by method name depends on that
     * exact spelling.
     */
    private String iDExpirationDate;

    public String getInstitutionEmployeeId() {
        return institutionEmployeeId;
    }

    public void setInstitutionEmployeeId(String institutionEmployeeId) {
        this.institutionEmployeeId = institutionEmployeeId;
    }

    public String getiDExpirationDate() {
        return iDExpirationDate;
    }

    public void setiDExpirationDate(String iDExpirationDate) {
        this.iDExpirationDate = iDExpirationDate;
    }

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
    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(@NonNull String institutionId) {
        this.institutionId = institutionId;
    }

    public String getBankAccountAuthId() {
        return bankAccountAuthId;
    }

    public void setBankAccountAuthId(String bankAccountAuthId) {
        this.bankAccountAuthId = bankAccountAuthId;
    }
}
