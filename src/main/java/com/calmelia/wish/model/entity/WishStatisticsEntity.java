/*
 * Carries four counters for a wish summary: total wishes, wishes that can be settled, completed
 * wishes and usable coupons. Each is an Integer that stays null until its setter runs. Nothing
 * ties the counts together, so a completed count larger than the total is not rejected.
 */
package com.calmelia.wish.model.entity;

/**
 * @Description:愿望汇总
 */
public class WishStatisticsEntity {


    /**
     * 许愿总笔数
     */
    private Integer totalWishQuantity;

    /**
     * 可结算愿望总笔数
     */
    private Integer insistWishQuantity;

    /**
     * 完成愿望总笔数
     */
    private Integer completeWishQuantity;

    /**
     * 可用抵扣券笔数
     */
    private Integer couponQuantity;

    /**
     * Null when never set, so unbox it only after a null check.
     */
    public Integer getTotalWishQuantity() {
        return this.totalWishQuantity;
    }

    public void setTotalWishQuantity(Integer totalWishQuantity) {
        this.totalWishQuantity = totalWishQuantity;
    }

    public Integer getInsistWishQuantity() {
        return this.insistWishQuantity;
    }

    public void setInsistWishQuantity(Integer insistWishQuantity) {
        this.insistWishQuantity = insistWishQuantity;
    }

    public Integer getCompleteWishQuantity() {
        return this.completeWishQuantity;
    }

    public void setCompleteWishQuantity(Integer completeWishQuantity) {
        this.completeWishQuantity = completeWishQuantity;
    }

    public Integer getCouponQuantity() {
        return this.couponQuantity;
    }

    public void setCouponQuantity(Integer couponQuantity) {
        this.couponQuantity = couponQuantity;
    }
}
