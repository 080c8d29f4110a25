/*
 * Holds one merchant's details as six string properties with plain getters and setters; the first
 * three match the supplier fields inside CouponEntity, while phone, introduction and cover image
 * appear only here.
 */
package com.calmelia.wish.model.entity;

/**
 * 商家详情
 */
public class CouponSupplierInfoEntity {
    private String supplierId;                  // 商家ID
    private String supplierName;                // 商家名称
    private String supplierAddress;             // 商家地址
    /**
     * The phone number is kept as a String, so leading zeros and separators survive exactly as
     * given.
     */
    private String supplierPhone;               // 商家电话
    private String introduce;                   // 商家介绍
    /**
     * coverUrl is stored as given, with no check that it is absolute or even non-empty.
     */
    private String coverUrl;                    // 商家图片地址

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

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
