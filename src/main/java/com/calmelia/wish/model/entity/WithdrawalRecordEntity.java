/*
 * One entry of the wallet withdrawal history: amount, target account name, time and status.
 * createdTime is a boxed Long, so a missing time reads as null and unboxing it would throw.
 */
package com.calmelia.wish.model.entity;

/**
 * 微愿币提现记录
 */
public class WithdrawalRecordEntity {
    private String amount;                      // 提现金额
    private String channelAccountName;          // 提现渠道账户名称
    /**
     * A number rather than formatted text, so it has to be formatted before display.
     */
    private Long createdTime;                   // 提现时间
    private String status;                      // 提现状态

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChannelAccountName() {
        return channelAccountName;
    }

    public void setChannelAccountName(String channelAccountName) {
        this.channelAccountName = channelAccountName;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
