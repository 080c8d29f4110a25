/*
 * Carries one coupon together with the holder's copy of it and the issuing merchant, as flat
 * properties with no logic: every getter returns its field as stored and every setter overwrites
 * it without checks, so any field stays null until set.
 */
package com.calmelia.wish.model.entity;

/**
 * 优惠券（转赠卡）
 *
 * status is the coupon's own state and userCouponStatus the state of the copy a user holds.
 */
public class CouponEntity {
    /**
     * couponId and userCouponId are separate keys, the first for the coupon and the second for one
     * user's record of it, so keep them apart when passing ids on.
     */
    private String couponId;                    // 优惠券ID
    private String userCouponId;                // 用户领取记录ID
    private String couponCode;                  // 兑换号
    private String name;                        // 优惠券名称
    /**
     * The face value is kept as text rather than a number, with its unit in a separate field, so
     * any arithmetic on it needs an explicit parse first.
     */
    private String amount;                      // 面额
    private String amountUnit;                  // 面额单位
    private String couponDicIconValue;          // 优惠券类型图标地址
    private String coverUrl;                    // 封面地址
    /**
     * endTime is a Long wrapper and can be null; unboxing a null into a long throws
     * NullPointerException, so check it before comparing times.
     */
    private Long endTime;                       // 截止时间
    private String introduce;                   // 优惠券介绍
    private String rule;                        // 使用规则
    private String status;                      // 优惠券状态
    private String userCouponStatus;            // 用户优惠券状态
    /**
     * These three supplier fields mirror the first three fields of CouponSupplierInfoEntity by
     * name and type, with supplierId as the shared key value.
     */
    private String supplierId;                  // 商家ID
    private String supplierName;                // 商家名称
    private String supplierAddress;             // 商家地址

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public String getCouponDicIconValue() {
        return couponDicIconValue;
    }

    public void setCouponDicIconValue(String couponDicIconValue) {
        this.couponDicIconValue = couponDicIconValue;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * Both status fields are free-form strings and no value is checked here, so comparisons must
     * use the codes the caller expects.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserCouponStatus() {
        return userCouponStatus;
    }

    public void setUserCouponStatus(String userCouponStatus) {
        this.userCouponStatus = userCouponStatus;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.supplierAddress = supplierAddress;
    }
}
