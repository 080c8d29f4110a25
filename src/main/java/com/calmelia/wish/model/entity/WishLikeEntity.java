/*
 * Holds four values, a BigDecimal reward amount, a message text, a wallet record id and a code,
 * through paired getters and setters, with no validation, parceling or equality logic of its own.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;

public class WishLikeEntity {
    /**
     * BigDecimal, unlike the other three fields, so the amount keeps its exact decimal scale.
     */
    private BigDecimal rewardAmount;
    private String assistMessage;
    private String walletRecordId;
    private String code;

    public BigDecimal getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(BigDecimal rewardAmount) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
