/*
 * Carries a wish id and an optional wish trade period id; the one-argument constructor sets only
 * the wish id, and the empty one leaves both null for the setters.
 */
package com.calmelia.wish.model.param;

/**
 * 说明:有约单的Id
 */
public class WishIdParam {
    private String wishId;

    private String wishTradePeriodId;

    public WishIdParam(String wishId) {
        this.wishId = wishId;
    }

    public WishIdParam() {

    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getWishTradePeriodId() {
        return wishTradePeriodId;
    }

    public void setWishTradePeriodId(String wishTradePeriodId) {
        this.wishTradePeriodId = wishTradePeriodId;
    }
}
