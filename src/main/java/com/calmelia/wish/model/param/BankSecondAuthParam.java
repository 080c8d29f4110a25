/*
 * Holds second-step bank card authorisation values for an institution and can be written to and
 * rebuilt from an Android Parcel. The values are the earlier authorisation id, apply number and
 * entered code, the institution, customer and employee ids, the customer and card details, two
 * serial numbers and an id expiry date. writeToParcel writes all fifteen string fields in one
 * fixed order, and the Parcel constructor reads them back in that same order through CREATOR. The
 * @NonNull marks are lint hints only, so fields remain null until set.
 */
package com.calmelia.wish.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BankSecondAuthParam implements Parcelable {
    @NonNull
    private String bankAccountAuthId;
    @NonNull
    private String applyNo;
    @NonNull
    private String authCode;
    @NonNull
    private String institutionId;
    private String customerId;
    @NonNull
    private String institutionEmployeeId;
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
     * Starts as "0" on the no-argument path. When rebuilt from a Parcel it takes the written
     * value, which may be null.
     */
    private String idType = "0";
    private String smsSerialNo;
    private String orgSerialNo;
    private String iDExpirationDate;

    /**
     * Lets callers build an empty object and fill it through the setters. Only idType has a
     * starting value.
     */
    public BankSecondAuthParam() {

    }

    /**
     * Reads the fields strictly in the order writeToParcel writes them, because a Parcel stores
     * values by position. Suppose a write is added before smsSerialNo without a matching read.
     * Then smsSerialNo would receive the new value, orgSerialNo would receive smsSerialNo's value,
     * and iDExpirationDate would receive orgSerialNo's value.
     */
    protected BankSecondAuthParam(Parcel in) {
        bankAccountAuthId = in.readString();
        applyNo = in.readString();
        authCode = in.readString();
        institutionId = in.readString();
        customerId = in.readString();
        institutionEmployeeId = in.readString();
        customerName = in.readString();
        idNumber = in.readString();
        mobile = in.readString();
        bankCode = in.readString();
        bankAccountCode = in.readString();
        idType = in.readString();
        smsSerialNo = in.readString();
        orgSerialNo = in.readString();
        iDExpirationDate = in.readString();
    }

    public static final Creator<BankSecondAuthParam> CREATOR = new Creator<BankSecondAuthParam>() {
        @Override
        public BankSecondAuthParam createFromParcel(Parcel in) {
            return new BankSecondAuthParam(in);
        }

        @Override
        public BankSecondAuthParam[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BankSecondAuthParam[size];
        }
    };

    /**
     * The accessor names keep the field's lower-case first letter (getiD…, setiD…). Code that
     * finds properties by method name sees that exact spelling.
     */
    public String getiDExpirationDate() {
        return iDExpirationDate;
    }

    public void setiDExpirationDate(String iDExpirationDate) {
        this.iDExpirationDate = iDExpirationDate;
    }

    @NonNull
    public String getBankAccountAuthId() {
        return bankAccountAuthId;
    }

    public void setBankAccountAuthId(@NonNull String bankAccountAuthId) {
        this.bankAccountAuthId = bankAccountAuthId;
    }

    @NonNull
    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(@NonNull String applyNo) {
        this.applyNo = applyNo;
    }

    @NonNull
    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(@NonNull String authCode) {
        this.authCode = authCode;
    }

    @NonNull
    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(@NonNull String institutionId) {
        this.institutionId = institutionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @NonNull
    public String getInstitutionEmployeeId() {
        return institutionEmployeeId;
    }

    public void setInstitutionEmployeeId(@NonNull String institutionEmployeeId) {
        this.institutionEmployeeId = institutionEmployeeId;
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankAccountAuthId);
        dest.writeString(applyNo);
        dest.writeString(authCode);
        dest.writeString(institutionId);
        dest.writeString(customerId);
        dest.writeString(institutionEmployeeId);
        dest.writeString(customerName);
        dest.writeString(idNumber);
        dest.writeString(mobile);
        dest.writeString(bankCode);
        dest.writeString(bankAccountCode);
        dest.writeString(idType);
        dest.writeString(smsSerialNo);
        dest.writeString(orgSerialNo);
        dest.writeString(iDExpirationDate);
    }

}
