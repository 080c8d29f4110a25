/*
 * Holds one period's trade and income data and implements Parcelable. The fields are string
 * identifiers and statuses, BigDecimal amounts and rates, int period, day and time-limit counts, a
 * boxed creation time, a date string and a title. writeToParcel writes all nineteen fields in
 * declaration order, using the Parcel call that suits each type, and the protected Parcel
 * constructor reads them back with matching calls in the same order. CREATOR hands that
 * constructor to the framework. A new field must be written and read at the same position, or
 * every field after it is misread.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class DepositIncomePeriodVO implements Parcelable {

    private String proposalName;

    private String proposalTradeId;

    private String proposalId;

    private String proposalSaleStatus;

    private String accountId;

    private String proposalTradeStatus;

    /**
     * Money and rate values use BigDecimal so they stay exact. They are parceled with
     * writeSerializable because Parcel has no BigDecimal writer.
     */
    private BigDecimal tradeAmount;

    private BigDecimal realPayAmount;

    private BigDecimal totalIncome;

    /**
     * Primitive ints default to 0 when unset and are parceled with writeInt, so they can never
     * arrive as null.
     */
    private int period;

    private int executeDay;

    /**
     * Boxed Long, so an unset time can stay null. It is parceled with writeValue, which records
     * null, instead of writeLong.
     */
    private Long createdTime;

    private String currentPeriodDate;

    private BigDecimal expectedIncome;

    /**
     * The rate is stored and returned unchanged. This class sets no scale and does no conversion.
     */
    private BigDecimal yearIncomeRate;

    private int timeLimit;

    private String title;

    private BigDecimal target;

    private String proposalTradeConfirmStatus;

    public String getProposalName() {
        return proposalName;
    }

    public void setProposalName(String proposalName) {
        this.proposalName = proposalName;
    }

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getProposalSaleStatus() {
        return proposalSaleStatus;
    }

    public void setProposalSaleStatus(String proposalSaleStatus) {
        this.proposalSaleStatus = proposalSaleStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getExecuteDay() {
        return executeDay;
    }

    public void setExecuteDay(int executeDay) {
        this.executeDay = executeDay;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public BigDecimal getExpectedIncome() {
        return expectedIncome;
    }

    public void setExpectedIncome(BigDecimal expectedIncome) {
        this.expectedIncome = expectedIncome;
    }

    public BigDecimal getTarget() {
        return target;
    }

    public void setTarget(BigDecimal target) {
        this.target = target;
    }

    public String getProposalTradeConfirmStatus() {
        return proposalTradeConfirmStatus;
    }

    public void setProposalTradeConfirmStatus(String proposalTradeConfirmStatus) {
        this.proposalTradeConfirmStatus = proposalTradeConfirmStatus;
    }

    public String getProposalTradeId() {
        return proposalTradeId;
    }

    public void setProposalTradeId(String proposalTradeId) {
        this.proposalTradeId = proposalTradeId;
    }

    public String getProposalTradeStatus() {
        return proposalTradeStatus;
    }

    public void setProposalTradeStatus(String proposalTradeStatus) {
        this.proposalTradeStatus = proposalTradeStatus;
    }

    public BigDecimal getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(BigDecimal realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getCurrentPeriodDate() {
        return currentPeriodDate;
    }

    public void setCurrentPeriodDate(String currentPeriodDate) {
        this.currentPeriodDate = currentPeriodDate;
    }

    public BigDecimal getYearIncomeRate() {
        return yearIncomeRate;
    }

    public void setYearIncomeRate(BigDecimal yearIncomeRate) {
        this.yearIncomeRate = yearIncomeRate;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.proposalName);
        dest.writeString(this.proposalTradeId);
        dest.writeString(this.proposalId);
        dest.writeString(this.proposalSaleStatus);
        dest.writeString(this.accountId);
        dest.writeString(this.proposalTradeStatus);
        // writeSerializable handles null. A serialized BigDecimal keeps both its unscaled value
        // and its scale, so 12.50 comes back as 12.50 rather than 12.5.
        dest.writeSerializable(this.tradeAmount);
        dest.writeSerializable(this.realPayAmount);
        dest.writeSerializable(this.totalIncome);
        dest.writeInt(this.period);
        dest.writeInt(this.executeDay);
        // writeValue writes a type tag and then the long, or only a null tag when the time is
        // unset, so this slot's size varies. Reads after it depend on readValue consuming exactly
        // what was written here.
        dest.writeValue(this.createdTime);
        dest.writeString(this.currentPeriodDate);
        dest.writeSerializable(this.expectedIncome);
        dest.writeSerializable(this.yearIncomeRate);
        dest.writeInt(this.timeLimit);
        dest.writeString(this.title);
        dest.writeSerializable(this.target);
        dest.writeString(this.proposalTradeConfirmStatus);
    }

    public DepositIncomePeriodVO() {
    }

    /**
     * Each read uses the call that matches its write: readString for strings, readSerializable
     * with a BigDecimal cast for amounts, readInt for ints and readValue for the boxed time.
     */
    protected DepositIncomePeriodVO(Parcel in) {
        this.proposalName = in.readString();
        this.proposalTradeId = in.readString();
        this.proposalId = in.readString();
        this.proposalSaleStatus = in.readString();
        this.accountId = in.readString();
        this.proposalTradeStatus = in.readString();
        // readSerializable returns Serializable, so each amount is cast back to BigDecimal. A null
        // written for an unset amount reads back as null, and the cast passes.
        this.tradeAmount = (BigDecimal) in.readSerializable();
        this.realPayAmount = (BigDecimal) in.readSerializable();
        this.totalIncome = (BigDecimal) in.readSerializable();
        this.period = in.readInt();
        this.executeDay = in.readInt();
        // readValue takes a class loader argument and returns Object, so the result is cast to
        // Long. A null written for an unset time comes back as null.
        this.createdTime = (Long) in.readValue(Long.class.getClassLoader());
        this.currentPeriodDate = in.readString();
        this.expectedIncome = (BigDecimal) in.readSerializable();
        this.yearIncomeRate = (BigDecimal) in.readSerializable();
        this.timeLimit = in.readInt();
        this.title = in.readString();
        this.target = (BigDecimal) in.readSerializable();
        this.proposalTradeConfirmStatus = in.readString();
    }

    /**
     * CREATOR must be public, static, final and named exactly this, because the Android framework
     * looks it up by reflection when it recreates the object from a Parcel.
     */
    public static final Creator<DepositIncomePeriodVO> CREATOR = new Creator<DepositIncomePeriodVO>() {
        @Override
        public DepositIncomePeriodVO createFromParcel(Parcel source) {
            return new DepositIncomePeriodVO(source);
        }

        @Override
        public DepositIncomePeriodVO[] newArray(int size) {
            return new DepositIncomePeriodVO[size];
        }
    };
}
