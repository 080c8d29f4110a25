/*
 * Carries a coupon id, a wish id and a scene id. The three strings are stored and returned
 * unchanged and start as null.
 */
package com.calmelia.wish.model.param;

public class AddUserCouponParam {
    private String couponId;
    private String wishId;
    private String sceneId;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
