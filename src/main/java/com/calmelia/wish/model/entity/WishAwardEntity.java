/*
 * Represents one finished reward record for display. It combines a wallet record's ids, the giver,
 * the amount and the remark with the related wish's title, type, reward type and schedule figures.
 * Its only behaviour is toString, which lists every field. There is no equals or hashCode, so two
 * records with the same values are still distinct objects in sets and maps.
 */
package com.calmelia.wish.model.entity;

/**
 * 用于展示已结束奖励实体
 */
public class WishAwardEntity {
    /**
     * These ids link the record to its wallet entry, wallet and wish. They are strings and are not
     * checked for format.
     */
    private String walletRecordId;              // 钱包流水ID
    private String walletId;                    // 钱包账户ID
    private String wishId;                      // 心愿单ID
    /**
     * assistantAccountId and assistantName both describe the giver, and setting one does not
     * change the other.
     */
    private String assistantAccountId;          // 赠送人的accountId
    private String assistantName;               // 赠送人的昵称
    /**
     * Like totalAmount below, amount is a string, so it is displayed as received and needs parsing
     * for arithmetic.
     */
    private String amount;                      // 金额
    private String remark;                      // 备注
    /**
     * Time fields are Long objects, so a missing time stays null and toString prints it as null.
     */
    private Long createdTime;                   // 创建时间
    private Long modifiedTime;                  // 修改时间
    private String wishTitle;                   // 心愿标题
    private String wishType;                    // 心愿类型
    private Long lastPeriodTime;                // 最近一次奖励发放时间
    private String totalAmount;                 // 总金额
    private String rewardType;                  // 奖励类型
    /**
     * timeLimit and executeDay are Integer objects set separately, and nothing here bounds
     * executeDay by timeLimit.
     */
    private Integer timeLimit;                  // 期限
    private Integer executeDay;                 // 执行天数
    /**
     * A Long like the other time fields, set independently of lastPeriodTime.
     */
    private Long executePeriodTime;             // 执行周期

    public String getWalletRecordId() {
        return walletRecordId;
    }

    public void setWalletRecordId(String walletRecordId) {
        this.walletRecordId = walletRecordId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getAssistantAccountId() {
        return assistantAccountId;
    }

    public void setAssistantAccountId(String assistantAccountId) {
        this.assistantAccountId = assistantAccountId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getWishTitle() {
        return wishTitle;
    }

    public void setWishTitle(String wishTitle) {
        this.wishTitle = wishTitle;
    }

    public String getWishType() {
        return wishType;
    }

    public void setWishType(String wishType) {
        this.wishType = wishType;
    }

    public Long getLastPeriodTime() {
        return lastPeriodTime;
    }

    public void setLastPeriodTime(Long lastPeriodTime) {
        this.lastPeriodTime = lastPeriodTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Integer getExecuteDay() {
        return executeDay;
    }

    public void setExecuteDay(Integer executeDay) {
        this.executeDay = executeDay;
    }

    public Long getExecutePeriodTime() {
        return executePeriodTime;
    }

    public void setExecutePeriodTime(Long executePeriodTime) {
        this.executePeriodTime = executePeriodTime;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    @Override
    public String toString() {
        // Builds a one-line description of all 17 fields, with strings quoted and numbers
        // unquoted. A null string prints as 'null' and a null number as null. The assistantName
        // value appears under the label assistantNickname, which is the text to look for in logs.
        return "WishAwardEntity{" +
                "walletRecordId='" + walletRecordId + '\'' +
                ", walletId='" + walletId + '\'' +
                ", wishId='" + wishId + '\'' +
                ", assistantAccountId='" + assistantAccountId + '\'' +
                ", assistantNickname='" + assistantName + '\'' +
                ", amount='" + amount + '\'' +
                ", remark='" + remark + '\'' +
                ", createdTime=" + createdTime +
                ", modifiedTime=" + modifiedTime +
                ", wishTitle='" + wishTitle + '\'' +
                ", wishType='" + wishType + '\'' +
                ", lastPeriodTime=" + lastPeriodTime +
                ", totalAmount='" + totalAmount + '\'' +
                ", rewardType='" + rewardType + '\'' +
                ", timeLimit=" + timeLimit +
                ", executeDay=" + executeDay +
                ", executePeriodTime=" + executePeriodTime +
                '}';
    }
}
