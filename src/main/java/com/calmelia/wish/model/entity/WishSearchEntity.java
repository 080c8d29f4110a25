/*
 * Holds one wish as returned by a search: its title, id, target amount, time limit, status, a pair
 * of addresses and a completion ratio, each exposed through a plain getter and setter. There is no
 * constructor and no validation, so every field starts as null and keeps whatever the last setter
 * stored.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;

public class WishSearchEntity {

    /**
     * 标题
     */
    private String title;

    /**
     * 许愿id
     */
    private String wishId;

    /**
     * 目标金额
     */
    private BigDecimal target;

    /**
     * 时限
     */
    private Integer timeLimit;

    /**
     * 状态
     */
    private String status;

    /**
     * 可用地址
     */
    private String enableUrl;

    /**
     * 不可用地址
     */
    private String disableUrl;

    /**
     * 已完成比例
     */
    private BigDecimal percentComplete;

    /**
     * Free-form text with no documented values, and nothing in this class checks it.
     */
    private String type;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWishId() {
        return this.wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public BigDecimal getTarget() {
        return this.target;
    }

    public void setTarget(BigDecimal target) {
        this.target = target;
    }

    /**
     * Returns an Integer that is null until set, so assigning it to an int without a null check
     * throws NullPointerException.
     */
    public Integer getTimeLimit() {
        return this.timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnableUrl() {
        return this.enableUrl;
    }

    public void setEnableUrl(String enableUrl) {
        this.enableUrl = enableUrl;
    }

    public String getDisableUrl() {
        return this.disableUrl;
    }

    public void setDisableUrl(String disableUrl) {
        this.disableUrl = disableUrl;
    }

    /**
     * Compare BigDecimal values with compareTo, since equals also compares scale, so 0.5 and 0.50
     * are not equal.
     */
    public BigDecimal getPercentComplete() {
        return this.percentComplete;
    }

    public void setPercentComplete(BigDecimal percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
