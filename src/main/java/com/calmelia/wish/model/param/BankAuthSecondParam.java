/*
 * Holds second-step bank card authorisation values for a proposal and can be written to and
 * rebuilt from an Android Parcel. The values are the earlier authorisation id, apply number and
 * entered code, a customer id, the customer and card details, an id type and two serial numbers.
 * writeToParcel writes all thirteen string fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook the framework calls to run that
 * constructor. The @NonNull marks are lint hints only, so fields remain null until set.
 */
package com.calmelia.wish.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BankAuthSecondParam  implements Parcelable {
    @NonNull
    private String bankAccountAuthId;
    @NonNull
    private String applyNo;
    @NonNull
    private String authCode;
    private String customerId;
    @NonNull
    private String proposalId;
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
     * Starts as "0" on the no-argument path. A copy rebuilt from a Parcel takes whatever was
     * written instead, so a null written there stays null.
     */
    private String idType = "0";
    private String smsSerialNo;
    private String orgSerialNo;

    /**
     * Leaves every field null except idType. Callers fill the rest through the setters before the
     * object is written or sent.
     */
    public BankAuthSecondParam() {

    }

    /**
     * Reads one string per field in exactly the order writeToParcel writes them. A Parcel stores
     * values by position, not by name, so moving, adding or dropping a line on only one side
     * shifts every later field. For example, swapping the applyNo and authCode reads would put the
     * written authCode value into applyNo.
     */
    protected BankAuthSecondParam(Parcel in) {
        bankAccountAuthId = in.readString();
        applyNo = in.readString();
        authCode = in.readString();
        customerId = in.readString();
        proposalId = in.readString();
        customerName = in.readString();
        idNumber = in.readString();
        mobile = in.readString();
        bankCode = in.readString();
        bankAccountCode = in.readString();
        idType = in.readString();
        smsSerialNo = in.readString();
        orgSerialNo = in.readString();
    }

    public static final Creator<BankAuthSecondParam> CREATOR = new Creator<BankAuthSecondParam>() {
        @Override
        public BankAuthSecondParam createFromParcel(Parcel in) {
            return new BankAuthSecondParam(in);
        }

        @Override
        public BankAuthSecondParam[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BankAuthSecondParam[size];
        }
    };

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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @NonNull
    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(@NonNull String proposalId) {
        this.proposalId = proposalId;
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
        // Zero states that the written contents hold no file descriptors, which holds here because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankAccountAuthId);
        dest.writeString(applyNo);
        dest.writeString(authCode);
        dest.writeString(customerId);
        dest.writeString(proposalId);
        dest.writeString(customerName);
        dest.writeString(idNumber);
        dest.writeString(mobile);
        dest.writeString(bankCode);
        dest.writeString(bankAccountCode);
        dest.writeString(idType);
        dest.writeString(smsSerialNo);
        dest.writeString(orgSerialNo);
    }

}
