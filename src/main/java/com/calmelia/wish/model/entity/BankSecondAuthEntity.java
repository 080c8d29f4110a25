/*
 * Holds three string identifiers and implements Android Parcelable, so the object can travel
 * through a Parcel, for example inside an Intent or Bundle. writeToParcel writes the fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR hands that
 * constructor to the framework.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankSecondAuthEntity implements Parcelable {

    private String institutionCustomerId;

    private String signNo;

    private String bankAccountId;


    public String getInstitutionCustomerId() {
        return institutionCustomerId;
    }

    public void setInstitutionCustomerId(String institutionCustomerId) {
        this.institutionCustomerId = institutionCustomerId;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.institutionCustomerId);
        dest.writeString(this.signNo);
        dest.writeString(this.bankAccountId);
    }

    public BankSecondAuthEntity() {
    }

    /**
     * Reads the strings in the order they were written. writeString and readString keep null, so
     * an unset field comes back as null.
     */
    protected BankSecondAuthEntity(Parcel in) {
        this.institutionCustomerId = in.readString();
        this.signNo = in.readString();
        this.bankAccountId = in.readString();
    }

    public static final Creator<BankSecondAuthEntity> CREATOR = new Creator<BankSecondAuthEntity>() {
        @Override
        public BankSecondAuthEntity createFromParcel(Parcel source) {
            return new BankSecondAuthEntity(source);
        }

        @Override
        public BankSecondAuthEntity[] newArray(int size) {
            return new BankSecondAuthEntity[size];
        }
    };
}
