/*
 * Describes one entry of a yearly wish list together with a test account's holding in it. It
 * covers the wish's id, title and target text, its time limit, the account id and total assets,
 * the holding ratio, the redemption type, two status codes, the holding period and two addresses.
 * Every member is a plain field with a getter and setter, with no logic and no checks. The int
 * fields timeLimit and period default to 0, so an unset value looks the same as a real zero,
 * unlike the Integer time limit in WishSearchEntity.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;

/**
 * @Description:年许愿清单
 */
public class YearWishTargetEntity {

    /**
     * 许愿id
     */
    private String wishId;

    /**
     * 许愿标题
     */
    private String wishTitle;

    /**
     * 愿望愿望
     */
    private String wishTarget;

    /**
     * 时限
     */
    private int timeLimit;

    /**
     * 测试用户id
     */
    private String accountId;

    /**
     * 测试用户总资产
     */
    private BigDecimal totalAsset;

    /**
     * 持股比例
     */
    private BigDecimal proportion;

    /**
     * wash:全额赎回
     * profit:翻倍赎回
     */
    private String wishType;

    /**
     * 1:预约中
     * 2:持股中
     * 3:未参与
     */
    private String wishStatus;

    /**
     * 用户愿望的状态
     * MATCHED（已配）、UNMATCHED（未配）、GAINED（已得）、FORWARD（已兑现）、REALIZED（已实现）、
     * ACCRUE（已计提）、NOTA（未中签）、QUEUED（资格确认排队中）、ELIGIBLE（已确定资格）、DISABLED（已失效）
     */
    private String participatorWishStatus;

    /**
     * 持股期间数字化，如\$3，持股期间显示为3
     */
    private int period;

    /**
     * 可用地址
     */
    private String enableUrl;

    /**
     * 不可用地址
     */
    private String disableUrl;

    public String getWishTitle() {
        return this.wishTitle;
    }

    public void setWishTitle(String wishTitle) {
        this.wishTitle = wishTitle;
    }

    /**
     * The target is text here, while WishSearchEntity keeps its target as a BigDecimal, so copying
     * a value between them needs a parse or format step.
     */
    public String getWishTarget() {
        return this.wishTarget;
    }

    public void setWishTarget(String wishTarget) {
        this.wishTarget = wishTarget;
    }

    public int getTimeLimit() {
        return this.timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Status codes are strings such as "1", so compare them with equals rather than ==.
     */
    public String getWishStatus() {
        return this.wishStatus;
    }

    public void setWishStatus(String wishStatus) {
        this.wishStatus = wishStatus;
    }

    public String getParticipatorWishStatus() {
        return this.participatorWishStatus;
    }

    public void setParticipatorWishStatus(String participatorWishStatus) {
        this.participatorWishStatus = participatorWishStatus;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Stored exactly as given: nothing here derives the ratio from totalAsset or checks that it
     * stays within any range.
     */
    public BigDecimal getProportion() {
        return this.proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

    public String getWishType() {
        return this.wishType;
    }

    public void setWishType(String wishType) {
        this.wishType = wishType;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a period that really is zero.
     */
    public int getPeriod() {
        return this.period;
    }

    public void setPeriod(int period) {
        this.period = period;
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

    public BigDecimal getTotalAsset() {
        return this.totalAsset;
    }

    public void setTotalAsset(BigDecimal totalAsset) {
        this.totalAsset = totalAsset;
    }

    public String getWishId() {
        return this.wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }
}
