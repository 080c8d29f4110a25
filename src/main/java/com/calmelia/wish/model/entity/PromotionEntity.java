/*
 * Describes one promotion with a title, a banner image, a page address and a time window, all as
 * plain properties whose getters return exactly what the setters stored.
 */
package com.calmelia.wish.model.entity;

/**
 * 活动
 */
public class PromotionEntity {
    private String title;                       // 活动标题
    private String bannerUrl;                   // 活动横幅图片地址
    private String activityUrl;                 // 活动页面地址
    /**
     * beginTime and endTime are nullable Long wrappers; nothing here checks that beginTime is not
     * after endTime, so any window check belongs to the caller.
     */
    private Long beginTime;                     // 开始时间
    private Long endTime;                       // 结束时间

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
