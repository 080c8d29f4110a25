/*
 * Plain holder of three amounts kept as strings, each with a getter and setter. No parsing or
 * arithmetic happens here, so every value is returned exactly as it was set, or null if never set.
 */
package com.calmelia.wish.model.entity;

public class ExtraInfoEntity {

    private String wishAmount;
    /**
     * 钱包余额
     */
    private String walletAmount;

    /**
     * 优惠券金额
     */
    private String couponAmount;

    public String getWishAmount() {
        return wishAmount;
    }

    public void setWishAmount(String wishAmount) {
        this.wishAmount = wishAmount;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }
}
