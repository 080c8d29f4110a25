/*
 * Holds a wish id, a like type and an account id, all set together through the constructor; there
 * is no no-argument constructor, so each instance is built with all three values given, though any
 * of them may still be null.
 */
package com.calmelia.wish.model.param;

/**
 * Blesses (likes) a wish. type is "1" for a like; accountId is the wish owner's account.
 */
public class WishLikeParam {
    private String wishId;
    private String type;
    private String accountId;

    public WishLikeParam(String wishId, String type, String accountId) {
        this.wishId = wishId;
        this.type = type;
        this.accountId = accountId;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
