/*
 * Mutable holder for one list row: a title, identifiers, status and type strings, two URL strings,
 * a BigDecimal target and completion percentage, boxed integer counts and preformatted text
 * amounts. It is a plain getter and setter bean. No field is derived from another, so
 * percentComplete is stored as given rather than computed from target.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;

public class MyWishListEntity {


    private String title;

    private String wishId;

    private BigDecimal target;

    private Integer timeLimit;

    private String status;

    /**
     * Both URL strings are stored independently. This class holds no rule linking either of them
     * to status.
     */
    private String enableUrl;

    private String disableUrl;

    /**
     * Stored as given. The scale of the value, for example 0.5 versus 50, is not fixed by this
     * class, so its meaning depends on whoever sets it.
     */
    private BigDecimal percentComplete;

    private String totalAssetText;

    /**
     * Boxed Integer, null when unset. Unboxing a null latestPeriod or timeLimit into int throws
     * NullPointerException.
     */
    private Integer latestPeriod;

    private String withdrawAmountText;

    private String type;

    /**
     * Kept separately from status. Setting one does not change the other.
     */
    private String selfStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnableUrl() {
        return enableUrl;
    }

    public void setEnableUrl(String enableUrl) {
        this.enableUrl = enableUrl;
    }

    public String getDisableUrl() {
        return disableUrl;
    }

    public void setDisableUrl(String disableUrl) {
        this.disableUrl = disableUrl;
    }

    public BigDecimal getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(BigDecimal percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getTotalAssetText() {
        return totalAssetText;
    }

    public void setTotalAssetText(String totalAssetText) {
        this.totalAssetText = totalAssetText;
    }

    public Integer getLatestPeriod() {
        return latestPeriod;
    }

    public void setLatestPeriod(Integer latestPeriod) {
        this.latestPeriod = latestPeriod;
    }

    public String getWithdrawAmountText() {
        return withdrawAmountText;
    }

    public void setWithdrawAmountText(String withdrawAmountText) {
        this.withdrawAmountText = withdrawAmountText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(String selfStatus) {
        this.selfStatus = selfStatus;
    }
}
