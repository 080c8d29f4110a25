/*
 * Holds one step of a wish plan: an int currentTime plus a deduction time, monthly amount and
 * expected benefit as strings. Equality covers all four fields, so two separately built instances
 * with the same data compare equal and hash alike. It is Parcelable, with write and read orders
 * that must match.
 */
package com.calmelia.wish.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 计划 实体
 */
public class WishPlanEntity implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a parcel by calling the protected
     * constructor.
     */
    public static final Creator<WishPlanEntity> CREATOR = new Creator<WishPlanEntity>() {
        @Override
        public WishPlanEntity createFromParcel(Parcel source) {
            return new WishPlanEntity(source);
        }

        @Override
        public WishPlanEntity[] newArray(int size) {
            return new WishPlanEntity[size];
        }
    };
    private int currentTime;

    private String deductionTime;

    private String moneyPerMonth;

    private String expectedBenefit;

    /**
     * Leaves deductionTime null; equals, hashCode and parceling all accept that null.
     */
    public WishPlanEntity(int currentTime, String moneyPerMonth, String expectedBenefit) {
        this.currentTime = currentTime;
        this.moneyPerMonth = moneyPerMonth;
        this.expectedBenefit = expectedBenefit;
    }

    public WishPlanEntity(int currentTime, String deductionTime, String moneyPerMonth, String expectedBenefit) {
        this.currentTime = currentTime;
        this.deductionTime = deductionTime;
        this.moneyPerMonth = moneyPerMonth;
        this.expectedBenefit = expectedBenefit;
    }

    /**
     * Leaves currentTime at 0 and every string at null.
     */
    public WishPlanEntity() {

    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public String getMoneyPerMonth() {
        return moneyPerMonth;
    }

    public void setMoneyPerMonth(String moneyPerMonth) {
        this.moneyPerMonth = moneyPerMonth;
    }

    public String getExpectedBenefit() {
        return expectedBenefit;
    }

    public void setExpectedBenefit(String expectedBenefit) {
        this.expectedBenefit = expectedBenefit;
    }

    public String getDeductionTime() {
        return deductionTime;
    }

    public void setDeductionTime(String deductionTime) {
        this.deductionTime = deductionTime;
    }

    /**
     * Compares all four fields. Objects.equals treats two nulls as equal, so a plan from the
     * three-argument constructor equals another with the same values and no deduction time.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WishPlanEntity that = (WishPlanEntity) o;
        return currentTime == that.currentTime && Objects.equals(deductionTime, that.deductionTime) && Objects.equals(moneyPerMonth, that.moneyPerMonth) && Objects.equals(expectedBenefit, that.expectedBenefit);
    }

    /**
     * Hashes the same four fields as equals, so equal plans give equal hashes; a field added to
     * one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(currentTime, deductionTime, moneyPerMonth, expectedBenefit);
    }

    @Override
    public String toString() {
        return "WishPlanEntity{" +
                "currentTime=" + currentTime +
                ", deductionTime='" + deductionTime + '\'' +
                ", moneyPerMonth='" + moneyPerMonth + '\'' +
                ", expectedBenefit='" + expectedBenefit + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // currentTime goes first as an int, then three strings. The constructor must read an int
        // first, or every later value would be misaligned.
        dest.writeInt(this.currentTime);
        dest.writeString(this.deductionTime);
        dest.writeString(this.moneyPerMonth);
        dest.writeString(this.expectedBenefit);
    }

    protected WishPlanEntity(Parcel in) {
        this.currentTime = in.readInt();
        this.deductionTime = in.readString();
        this.moneyPerMonth = in.readString();
        this.expectedBenefit = in.readString();
    }
}
