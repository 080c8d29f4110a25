/*
 * Describes a wish as placed on the star map: its id, its kind, the two star images for the lit
 * and unlit states, and the participants whose avatars are shown. The nested ParticipatorListBean
 * holds only an account id and an avatar path, fewer fields than the participant type in
 * WishSimpleDetailEntity, and the two nested classes are distinct types.
 */
package com.calmelia.wish.model.entity;

import java.util.List;

/**
 * 星空图上的心愿
 */
public class WishMapEntity {
    private String wishId;                                  // 心愿ID
    private String type;                                    // "1"单人心愿，"2"情侣心愿
    private String enableUrl;                               // 星星点亮图片地址
    private String disableUrl;                              // 星星未点亮图片地址
    /**
     * Typed with this file's own nested ParticipatorListBean, so it cannot hold the participant
     * objects of WishSimpleDetailEntity.
     */
    private List<ParticipatorListBean> participatorList;    // 参与人

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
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

    public List<ParticipatorListBean> getParticipatorList() {
        return participatorList;
    }

    public void setParticipatorList(List<ParticipatorListBean> participatorList) {
        this.participatorList = participatorList;
    }

    /**
     * 星空中心愿的参与人
     */
    public static class ParticipatorListBean {
        private String accountId;                   // 账户ID
        /**
         * Relative like UserEntity's avatarUrl, so it needs the same base address joined in front.
         */
        private String avatarUrl;                   // 头像相对地址，以"/"开头

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
