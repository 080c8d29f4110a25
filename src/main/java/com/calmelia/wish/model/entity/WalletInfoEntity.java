/*
 * Holds a wallet's summary figures for display: ids, amounts, the count of wishes in progress and
 * the most recently completed wish. It is a plain holder with getters and setters and no logic.
 */
package com.calmelia.wish.model.entity;

/**
 * 钱包信息
 */
public class WalletInfoEntity {
    private String walletId;                    // 钱包ID
    private String accountId;                   // 账户Id
    /**
     * Amounts are kept as strings, so they are shown as received and must be parsed before any
     * arithmetic. None is derived from another here, so totalAmount is not checked against
     * availableAmount.
     */
    private String totalAmount;                 // 总金额
    private String historicalAmount;            // 历史累计获得金额
    private String availableAmount;             // 钱包内可用金额
    private String abandonedAmount;             // 已放弃心愿金额
    /**
     * An Integer rather than an int, so an absent count stays null and callers unboxing it must
     * handle that.
     */
    private Integer executingWithAmount;        // 执行中心愿数
    private String almostCompleteWishTitle;     // 最近完成的心愿标题
    /**
     * A Long object that is null when not set. This class does not fix the unit of the value.
     */
    private Long almostCompleteWishTime;        // 最近的心愿完成时间

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getAbandonedAmount() {
        return abandonedAmount;
    }

    public void setAbandonedAmount(String abandonedAmount) {
        this.abandonedAmount = abandonedAmount;
    }

    public Integer getExecutingWithAmount() {
        return executingWithAmount;
    }

    public void setExecutingWithAmount(Integer executingWithAmount) {
        this.executingWithAmount = executingWithAmount;
    }

    public String getAlmostCompleteWishTitle() {
        return almostCompleteWishTitle;
    }

    public void setAlmostCompleteWishTitle(String almostCompleteWishTitle) {
        this.almostCompleteWishTitle = almostCompleteWishTitle;
    }

    public Long getAlmostCompleteWishTime() {
        return almostCompleteWishTime;
    }

    public void setAlmostCompleteWishTime(Long almostCompleteWishTime) {
        this.almostCompleteWishTime = almostCompleteWishTime;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getHistoricalAmount() {
        return historicalAmount;
    }

    public void setHistoricalAmount(String historicalAmount) {
        this.historicalAmount = historicalAmount;
    }
}
