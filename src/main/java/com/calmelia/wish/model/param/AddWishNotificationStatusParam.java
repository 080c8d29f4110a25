/*
 * Pairs a notification recipient id with a type string. Both are stored exactly as given and
 * default to null.
 */
package com.calmelia.wish.model.param;

public class AddWishNotificationStatusParam {
    private String notificationRecipientId;
    private String type;

    public String getNotificationRecipientId() {
        return notificationRecipientId;
    }

    public void setNotificationRecipientId(String notificationRecipientId) {
        this.notificationRecipientId = notificationRecipientId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
