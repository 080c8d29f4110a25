/*
 * Holds the result returned after a supplementary proposal succeeds: the wish id, proposal id and
 * name, institution id and name, monthly amount and plan id, all as strings. It is Parcelable.
 * writeToParcel and the Parcel constructor move the seven fields in the same fixed order, which
 * starts with proposalId and ends with wishId rather than following declaration order. Change the
 * two together.
 */
package com.calmelia.wish.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 补充提议成功之后
 * 返回结果
 */
public class SupplementDeductionEntity implements Parcelable {
    /**
     * Android uses this to rebuild instances, handing each parcel to the protected constructor.
     */
    public static final Creator<SupplementDeductionEntity> CREATOR = new Creator<SupplementDeductionEntity>() {
        @Override
        public SupplementDeductionEntity createFromParcel(Parcel source) {
            return new SupplementDeductionEntity(source);
        }

        @Override
        public SupplementDeductionEntity[] newArray(int size) {
            return new SupplementDeductionEntity[size];
        }
    };
    /**
     * 心愿id
     */
    private String wishId;
    /**
     * 提议编号
     */
    private String proposalId;
    /**
     * 提议名称
     */
    private String proposalName;
    /**
     * 机构编号
     */
    private String institutionId;
    /**
     * 机构名称
     */
    private String institutionName;
    /**
     * 补助金额
     */
    private String wishMoneyPerMonth;
    /**
     * 方案id
     */
    private String proposalTradeId;

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getProposalName() {
        return proposalName;
    }

    public void setProposalName(String proposalName) {
        this.proposalName = proposalName;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    /**
     * The amount is kept as text as received, so parse it before doing arithmetic and allow for
     * null.
     */
    public String getWishMoneyPerMonth() {
        return wishMoneyPerMonth;
    }

    public void setWishMoneyPerMonth(String wishMoneyPerMonth) {
        this.wishMoneyPerMonth = wishMoneyPerMonth;
    }

    public String getProposalTradeId() {
        return proposalTradeId;
    }

    public void setProposalTradeId(String proposalTradeId) {
        this.proposalTradeId = proposalTradeId;
    }

    public SupplementDeductionEntity() {
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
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
        // This order is the parcel layout. It must match the reads below one for one, because a
        // Parcel keeps no field names.
        dest.writeString(this.proposalId);
        dest.writeString(this.proposalName);
        dest.writeString(this.institutionId);
        dest.writeString(this.institutionName);
        dest.writeString(this.wishMoneyPerMonth);
        dest.writeString(this.proposalTradeId);
        dest.writeString(this.wishId);
    }

    /**
     * Reads in exactly the write order. Swapping two lines would silently exchange values, since
     * every field is a String and no type check would catch it.
     */
    protected SupplementDeductionEntity(Parcel in) {
        this.proposalId = in.readString();
        this.proposalName = in.readString();
        this.institutionId = in.readString();
        this.institutionName = in.readString();
        this.wishMoneyPerMonth = in.readString();
        this.proposalTradeId = in.readString();
        this.wishId = in.readString();
    }
}
