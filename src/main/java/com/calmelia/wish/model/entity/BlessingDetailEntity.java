/*
 * Mutable holder for one record: a code, an amount and a message, identifiers and display details
 * of the assisting account, a creation time and a like amount, all exposed through plain getters
 * and setters.
 */
package com.calmelia.wish.model.entity;

public class BlessingDetailEntity {

    /**
     * Defaults to the string "0" rather than null, so getCode returns "0" on a new object until
     * setCode replaces it. Every other field starts null.
     */
    private String code = "0";

    /**
     * The amount is kept as a String, so no arithmetic or rounding happens here, and any parsing
     * is left to callers.
     */
    private String rewardAmount;

    private String  assistMessage;

    private String  walletRecordId;

    private String  assistantAccountId;

    private String  assistantNickName;

    private String  assistantAvatar;

    /**
     * This and likeAmount are boxed Longs, so an unset value stays null. Unboxing getCreatedTime
     * or getLikeAmount into a primitive long throws NullPointerException while it is unset.
     */
    private Long    createdTime;

    private Long likeAmount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getAssistMessage() {
        return assistMessage;
    }

    public void setAssistMessage(String assistMessage) {
        this.assistMessage = assistMessage;
    }

    public String getWalletRecordId() {
        return walletRecordId;
    }

    public void setWalletRecordId(String walletRecordId) {
        this.walletRecordId = walletRecordId;
    }

    public String getAssistantAccountId() {
        return assistantAccountId;
    }

    public void setAssistantAccountId(String assistantAccountId) {
        this.assistantAccountId = assistantAccountId;
    }

    public String getAssistantNickName() {
        return assistantNickName;
    }

    public void setAssistantNickName(String assistantNickName) {
        this.assistantNickName = assistantNickName;
    }

    public String getAssistantAvatar() {
        return assistantAvatar;
    }

    public void setAssistantAvatar(String assistantAvatar) {
        this.assistantAvatar = assistantAvatar;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getLikeAmount() {
        return likeAmount;
    }

    public void setLikeAmount(Long likeAmount) {
        this.likeAmount = likeAmount;
    }
}
