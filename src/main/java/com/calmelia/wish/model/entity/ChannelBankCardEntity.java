/*
 * Holds nine string fields about a bank card plus a boolean check flag, and implements Parcelable
 * so cards can be passed between Android components. writeToParcel writes all ten fields in
 * declaration order, the Parcel constructor reads them back in the same order, and CREATOR exposes
 * that constructor to the framework. The check flag goes through the parcel with the data, so a
 * check state set before passing is still set on the receiving side.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelBankCardEntity implements Parcelable {

    private String bankAccountId;

    private String bankBranch;

    private String bankCode;

    private String bankName;

    private String customerId;

    /**
     * The limits are kept as strings, so this class does no numeric comparison or formatting on
     * them.
     */
    private String dayLimit;

    private String suffixCode;

    private String singleLimit;

    private String bankIcon;

    /**
     * Starts false and is changed only through setCheck.
     */
    private boolean isCheck;


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getSuffixCode() {
        return suffixCode;
    }

    public void setSuffixCode(String suffixCode) {
        this.suffixCode = suffixCode;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankAccountId);
        dest.writeString(this.bankBranch);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.customerId);
        dest.writeString(this.dayLimit);
        dest.writeString(this.suffixCode);
        dest.writeString(this.singleLimit);
        dest.writeString(this.bankIcon);
        // The flag is written as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public ChannelBankCardEntity() {
    }

    /**
     * Each read must line up with a write in writeToParcel. Reading bankName before bankCode, for
     * example, would swap the two values without any error.
     */
    protected ChannelBankCardEntity(Parcel in) {
        this.bankAccountId = in.readString();
        this.bankBranch = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.customerId = in.readString();
        this.dayLimit = in.readString();
        this.suffixCode = in.readString();
        this.singleLimit = in.readString();
        this.bankIcon = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a checked card restores true and 0
        // restores false. This read must stay last to match the write order.
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<ChannelBankCardEntity> CREATOR = new Creator<ChannelBankCardEntity>() {
        @Override
        public ChannelBankCardEntity createFromParcel(Parcel source) {
            return new ChannelBankCardEntity(source);
        }

        @Override
        public ChannelBankCardEntity[] newArray(int size) {
            return new ChannelBankCardEntity[size];
        }
    };
}
