/*
 * Holds one advertisement as two string properties, an identifier and an image address, with a
 * plain getter and setter for each.
 */
package com.calmelia.wish.model.entity;

/**
 * 广告（首页弹窗）
 */
public class AdEntity {
    private String adId;                        // 广告ID
    private String picUrl;                      // 广告图片地址

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
