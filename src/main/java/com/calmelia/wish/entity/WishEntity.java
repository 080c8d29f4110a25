/*
 * Describes one wish and the product chosen for it: its name, target time and amount, monthly
 * repayment, product, institution, proposal, id and type, all stored as strings. It implements
 * Parcelable so it can be handed between screens. writeToParcel and the Parcel constructor move
 * the ten fields in one fixed order and must be edited together. The capitalised WishId and
 * WishType fields are reached through getWishId, getWishType and their setters.
 */
package com.calmelia.wish.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WishEntity implements Parcelable {
    /**
     * This is the CREATOR Android looks up to unparcel this type; it forwards to the protected
     * constructor.
     */
    public static final Creator<WishEntity> CREATOR = new Creator<WishEntity>() {
        @Override
        public WishEntity createFromParcel(Parcel source) {
            return new WishEntity(source);
        }

        @Override
        public WishEntity[] newArray(int size) {
            return new WishEntity[size];
        }
    };
    //愿望
    private String wishName;
    //愿望实现时间
    private String wishTime;
    //愿望金额
    private String wishMoney;
    //每月还款金额
    private String wishMoneyPerMonth;
    //产品名称
    private String productName;
    //机构id
    private String institutionId;
    //机构名称
    private String institutionName;
    //说明提议id
    private String proposalId;
    //心愿id
    private String WishId;
    //心愿类型
    private String WishType;

    /**
     * Leaves every field null, for the setters to fill.
     */
    public WishEntity() {

    }

    /**
     * Sets only the name, time and amount. The other seven fields stay null until set, and they
     * still parcel without error because writeString accepts null.
     */
    public WishEntity(String wishName, String wishTime, String wishMoney) {
        this.wishName = wishName;
        this.wishTime = wishTime;
        this.wishMoney = wishMoney;
    }

    public String getWishName() {
        return wishName;
    }

    public void setWishName(String wishName) {
        this.wishName = wishName;
    }

    public String getWishTime() {
        return wishTime;
    }

    public void setWishTime(String wishTime) {
        this.wishTime = wishTime;
    }

    public String getWishMoney() {
        return wishMoney;
    }

    public void setWishMoney(String wishMoney) {
        this.wishMoney = wishMoney;
    }

    public String getWishMoneyPerMonth() {
        return wishMoneyPerMonth;
    }

    public void setWishMoneyPerMonth(String wishMoneyPerMonth) {
        this.wishMoneyPerMonth = wishMoneyPerMonth;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getWishId() {
        return WishId;
    }

    /**
     * Assigns the capitalised field without this, which works because the parameter name differs
     * only in case.
     */
    public void setWishId(String wishId) {
        WishId = wishId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getWishType() {
        return WishType;
    }

    public void setWishType(String wishType) {
        WishType = wishType;
    }

    /**
     * Prints all ten fields for logging, with null ones shown as null.
     */
    @Override
    public String toString() {
        return "WishEntity{" +
                "wishName='" + wishName + '\'' +
                ", wishTime='" + wishTime + '\'' +
                ", wishMoney='" + wishMoney + '\'' +
                ", wishMoneyPerMonth='" + wishMoneyPerMonth + '\'' +
                ", productName='" + productName + '\'' +
                ", institutionId='" + institutionId + '\'' +
                ", institutionName='" + institutionName + '\'' +
                ", proposalId='" + proposalId + '\'' +
                ", WishId='" + WishId + '\'' +
                ", WishType='" + WishType + '\'' +
                '}';
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: the constructor below reads the same ten strings
        // in the same sequence.
        dest.writeString(this.wishName);
        dest.writeString(this.wishTime);
        dest.writeString(this.wishMoney);
        dest.writeString(this.wishMoneyPerMonth);
        dest.writeString(this.productName);
        dest.writeString(this.institutionId);
        dest.writeString(this.institutionName);
        dest.writeString(this.proposalId);
        dest.writeString(this.WishId);
        dest.writeString(this.WishType);
    }

    /**
     * Reads back in write order. Because every field is a String, a mismatch would not fail; it
     * would shift values into the wrong fields.
     */
    protected WishEntity(Parcel in) {
        this.wishName = in.readString();
        this.wishTime = in.readString();
        this.wishMoney = in.readString();
        this.wishMoneyPerMonth = in.readString();
        this.productName = in.readString();
        this.institutionId = in.readString();
        this.institutionName = in.readString();
        this.proposalId = in.readString();
        this.WishId = in.readString();
        this.WishType = in.readString();
    }
}
