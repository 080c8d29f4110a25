/*
 * Holds seven string fields describing one wish, numeric amounts included as text, and gives it
 * value-based equality. equals and hashCode use the same six fields and leave out wishSavedMonth,
 * so they agree with each other; two entities that differ only in wishSavedMonth are equal and
 * hash alike. toString leaves out the same field.
 */
package com.calmelia.wish.model.entity;

import java.util.Objects;

public class WishInfoEntity {


    private String wishName;
    private String wishTime;
    private String wishMoney;
    private String wishSavedMonth;
    private String wishSavedMoney;
    private String wishIconUrl;
    private String wishStatus;

    public WishInfoEntity() {
    }

    /**
     * Assigns the seven arguments in declaration order; all are strings, so amounts and months are
     * stored as text.
     */
    public WishInfoEntity(String wishName, String wishTime, String wishMoney, String wishSavedMonth, String wishSavedMoney, String wishIconUrl, String wishStatus) {
        this.wishName = wishName;
        this.wishTime = wishTime;
        this.wishMoney = wishMoney;
        this.wishSavedMonth = wishSavedMonth;
        this.wishSavedMoney = wishSavedMoney;
        this.wishIconUrl = wishIconUrl;
        this.wishStatus = wishStatus;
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

    public String getWishSavedMoney() {
        return wishSavedMoney;
    }

    public void setWishSavedMoney(String wishSavedMoney) {
        this.wishSavedMoney = wishSavedMoney;
    }

    public String getWishIconUrl() {
        return wishIconUrl;
    }

    public void setWishIconUrl(String wishIconUrl) {
        this.wishIconUrl = wishIconUrl;
    }

    public String getWishStatus() {
        return wishStatus;
    }

    public void setWishStatus(String wishStatus) {
        this.wishStatus = wishStatus;
    }

    public String getWishSavedMonth() {
        return wishSavedMonth;
    }

    public void setWishSavedMonth(String wishSavedMonth) {
        this.wishSavedMonth = wishSavedMonth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WishInfoEntity that = (WishInfoEntity) o;
        return Objects.equals(wishName, that.wishName) && Objects.equals(wishTime, that.wishTime) && Objects.equals(wishMoney, that.wishMoney) && Objects.equals(wishSavedMoney, that.wishSavedMoney) && Objects.equals(wishIconUrl, that.wishIconUrl) && Objects.equals(wishStatus, that.wishStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(wishName, wishTime, wishMoney, wishSavedMoney, wishIconUrl, wishStatus);
    }

    @Override
    public String toString() {
        return "WishInfoEntity{" + "wishName='" + wishName + '\'' + ", wishTime='" + wishTime + '\'' + ", wishMoney='" + wishMoney + '\'' + ", wishSavedMoney='" + wishSavedMoney + '\'' + ", wishIconUrl='" + wishIconUrl + '\'' + ", wishStatus='" + wishStatus + '\'' + '}';
    }
}
