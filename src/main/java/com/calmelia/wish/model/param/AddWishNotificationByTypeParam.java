package com.calmelia.wish.model.param;

/**
 * Marks every notification of one type read for an account.
 */
public class AddWishNotificationByTypeParam {
    private String accountId;
    /**
     * Sent as given; accountId is carried explicitly here rather than taken from the session.
     */
    private String type;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
