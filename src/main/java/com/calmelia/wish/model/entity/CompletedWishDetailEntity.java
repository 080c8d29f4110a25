/*
 * Mutable holder for the details of one finished item: identifiers and a title, a BigDecimal
 * target, day counts, several preformatted text amounts, a like count, a publish timestamp and an
 * image URL string. It is a plain getter and setter bean with no constructor logic, parsing or
 * validation, and every field starts null.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;

public class CompletedWishDetailEntity {

    private String wishId;

    private String title;

    /**
     * BigDecimal keeps the target exact, so a value such as 0.10 picks up no binary rounding.
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal, while compareTo returns
     * 0 for them.
     */
    private BigDecimal target;

    /**
     * This and the other Integer fields are boxed and may be null. Unboxing a null value into int
     * throws NullPointerException.
     */
    private Integer timeLimit;

    private Integer totalDays;

    /**
     * The text amount fields are stored and returned exactly as given, and no formatting happens
     * in this class.
     */
    private String totalIncomeText;

    private String totalAssetText;

    private String withdrawAmountText;

    private Integer likeCount;

    /**
     * Boxed Long, so it can be null. The time unit is not fixed by this class.
     */
    private Long publishTime;

    private String proposalName;

    private String starUrl;

    private String allIncome;

    private String allAssetText;

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getTarget() {
        return target;
    }

    public void setTarget(BigDecimal target) {
        this.target = target;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public String getTotalIncomeText() {
        return totalIncomeText;
    }

    public void setTotalIncomeText(String totalIncomeText) {
        this.totalIncomeText = totalIncomeText;
    }

    public String getTotalAssetText() {
        return totalAssetText;
    }

    public void setTotalAssetText(String totalAssetText) {
        this.totalAssetText = totalAssetText;
    }

    public String getWithdrawAmountText() {
        return withdrawAmountText;
    }

    public void setWithdrawAmountText(String withdrawAmountText) {
        this.withdrawAmountText = withdrawAmountText;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public String getProposalName() {
        return proposalName;
    }

    public void setProposalName(String proposalName) {
        this.proposalName = proposalName;
    }

    public String getStarUrl() {
        return starUrl;
    }

    public void setStarUrl(String starUrl) {
        this.starUrl = starUrl;
    }

    public String getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public String getAllAssetText() {
        return allAssetText;
    }

    public void setAllAssetText(String allAssetText) {
        this.allAssetText = allAssetText;
    }
}
