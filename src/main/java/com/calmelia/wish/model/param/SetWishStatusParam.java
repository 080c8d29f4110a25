/*
 * Carries a wish id and a status string as one mutable holder; the only constructor sets both, and
 * the setters can replace either later.
 */
package com.calmelia.wish.model.param;

public class SetWishStatusParam {
    private String wishId;
    private String status;

    public SetWishStatusParam(String wishId, String status) {
        this.wishId = wishId;
        this.status = status;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
