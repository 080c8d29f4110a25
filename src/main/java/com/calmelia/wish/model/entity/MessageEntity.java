/*
 * Represents one entry of the paged list that queryWishNotificationList returns, holding sender,
 * text, send time, read and handled flags and a related wish id as plain properties; no method
 * derives or checks anything.
 */
package com.calmelia.wish.model.entity;

/**
 * 心愿消息（通知）
 *
 * status and processed are "1" for read/handled and "0" otherwise.
 */
public class MessageEntity {
    /**
     * Identifies this delivery to one recipient rather than the notification as a whole, so it
     * serves as the per-row key of the list.
     */
    private String notificationRecipientId;     // 通知接收记录ID
    private String title;                       // 标题
    private String content;                     // 内容
    private String name;                        // 发送人名称
    private String senderAvatarUrl;             // 发送人头像地址
    /**
     * A Long wrapper, so it can be null; any formatting has to check for null before unboxing.
     */
    private Long sendedTime;                    // 发送时间
    /**
     * Because these flags are strings that may be null, a test written as "1".equals(getStatus())
     * avoids the NullPointerException that getStatus().equals("1") would throw.
     */
    private String status;                      // 是否已读
    private String processed;                   // 是否已处理
    private String relationKey;                 // 关联的心愿ID

    public String getNotificationRecipientId() {
        return notificationRecipientId;
    }

    public void setNotificationRecipientId(String notificationRecipientId) {
        this.notificationRecipientId = notificationRecipientId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    public void setSenderAvatarUrl(String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
    }

    public Long getSendedTime() {
        return sendedTime;
    }

    public void setSendedTime(Long sendedTime) {
        this.sendedTime = sendedTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProcessed() {
        return processed;
    }

    public void setProcessed(String processed) {
        this.processed = processed;
    }

    public String getRelationKey() {
        return relationKey;
    }

    public void setRelationKey(String relationKey) {
        this.relationKey = relationKey;
    }
}
