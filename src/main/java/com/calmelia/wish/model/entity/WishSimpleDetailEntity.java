/*
 * Holds the summary of one wish for its detail view: amounts and periods, progress, status, star
 * images, the viewer's relation to the wish and its participants. Money and ratios are BigDecimal
 * so they keep exact decimal digits, period counts are Integer, and the nested
 * ParticipatorListBean records how the target is split among participants. No method computes or
 * checks a value; each getter returns what was set.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 心愿简要详情
 *
 * isMine is "1" when the signed-in user owns the wish; isLiked is 1 when the user has already
 * blessed it and 0 otherwise (always 0 for an anonymous viewer).
 */
public class WishSimpleDetailEntity {
    private String wishId;                                  // 心愿ID
    private String title;                                   // 心愿标题
    /**
     * BigDecimal equals also compares scale, so 100 and 100.00 are not equal there, while
     * compareTo treats them as the same amount.
     */
    private BigDecimal target;                              // 目标金额
    /**
     * Subtracting latestPeriod from this gives the periods left, e.g. a timeLimit of 12 with a
     * latestPeriod of 5 leaves 7.
     */
    private Integer timeLimit;                              // 期限（月）
    private Integer latestPeriod;                           // 已坚持期数
    /**
     * A fraction, not a percent: 0.25 means a quarter done and shows as 25% only after multiplying
     * by 100.
     */
    private BigDecimal percentComplete;                     // 完成比例，0到1
    private String status;                                  // 心愿状态
    private String type;                                    // "1"单人心愿，"2"情侣心愿
    private String enableUrl;                               // 星星点亮图片地址
    private String disableUrl;                              // 星星未点亮图片地址
    /**
     * A string, unlike isLiked, so the two flags are tested differently: this one with equals,
     * isLiked with ==.
     */
    private String isMine;                                  // 是否本人的心愿
    /**
     * Primitive int, so an unset value reads as 0, the same as not liked.
     */
    private int isLiked;                                    // 本人是否已祝福
    /**
     * Kept as a string, so adding one after a new blessing needs parsing first; a non-numeric
     * value would make Integer.parseInt throw.
     */
    private String likeCount;                               // 祝福数
    /**
     * Typed with this file's nested ParticipatorListBean, which carries role and share fields that
     * the star-map participant lacks.
     */
    private List<ParticipatorListBean> participatorList;    // 参与人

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

    public Integer getLatestPeriod() {
        return latestPeriod;
    }

    public void setLatestPeriod(Integer latestPeriod) {
        this.latestPeriod = latestPeriod;
    }

    public BigDecimal getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(BigDecimal percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public List<ParticipatorListBean> getParticipatorList() {
        return participatorList;
    }

    public void setParticipatorList(List<ParticipatorListBean> participatorList) {
        this.participatorList = participatorList;
    }

    /**
     * 心愿参与人（情侣心愿有两人）
     *
     * role is "1" for the wish owner and "2" for the partner.
     */
    public static class ParticipatorListBean {
        private String accountId;                   // 账户ID
        private String nickName;                    // 昵称
        private String avatarUrl;                   // 头像相对地址，以"/"开头
        private String role;                        // 参与角色
        /**
         * For a target of 10000 and a proportion of 0.6, proportionMoney would be 6000 if the two
         * fields agree; this class neither derives one from the other nor checks them.
         */
        private BigDecimal proportion;              // 承担比例
        private BigDecimal proportionMoney;         // 承担金额

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public BigDecimal getProportion() {
            return proportion;
        }

        public void setProportion(BigDecimal proportion) {
            this.proportion = proportion;
        }

        public BigDecimal getProportionMoney() {
            return proportionMoney;
        }

        public void setProportionMoney(BigDecimal proportionMoney) {
            this.proportionMoney = proportionMoney;
        }
    }
}
