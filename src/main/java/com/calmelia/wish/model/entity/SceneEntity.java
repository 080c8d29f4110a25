/*
 * Carries one home-page scene (titles, counts, cover address, wish creators and a swipe-selection
 * flag) and passes it between Android components as a Parcelable. The nested WishOwnerEntity is
 * itself Parcelable, so writeToParcel can write the owner list as a typed list and the Parcel
 * constructor can rebuild it with WishOwnerEntity.CREATOR. Both classes read their fields back in
 * the order they wrote them, and that order is the only link between the writing and reading
 * sides.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页展示场景数据
 */
public class SceneEntity implements Parcelable {
    private String sceneId;                                 // 场景ID
    private String sceneTitle;                              // 场景主标题
    private String sceneSubTitle;                           // 场景副标题
    /**
     * A String rather than a boolean, so callers compare its value directly; it is parcelled as a
     * string like the titles.
     */
    private String isDeleted;                               // 是否已软删除
    /**
     * The three counts are Integer objects so a missing count stays null instead of becoming 0,
     * and writeValue and readValue preserve that null.
     */
    private Integer couponAmount;                           // 转赠卡份数
    private Integer wishAmount;                             // 心愿单份数
    private Integer completeWishAmount;                     // 已完成心愿单份数
    private String coverUrl;                                // 场景封面地址
    private List<WishOwnerEntity> wishOwnerList;            // 心愿创建人员头像及昵称
    /**
     * A primitive boolean, false by default. It is view state, yet it is still written to the
     * parcel, so a scene passed on keeps its selection.
     */
    private boolean isSelected;                             // 是否在左右滑动中被选中

    public Integer getCompleteWishAmount() {
        return completeWishAmount;
    }

    public void setCompleteWishAmount(Integer completeWishAmount) {
        this.completeWishAmount = completeWishAmount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public String getSceneSubTitle() {
        return sceneSubTitle;
    }

    public void setSceneSubTitle(String sceneSubTitle) {
        this.sceneSubTitle = sceneSubTitle;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Integer couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Integer getWishAmount() {
        return wishAmount;
    }

    public void setWishAmount(Integer wishAmount) {
        this.wishAmount = wishAmount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<WishOwnerEntity> getWishOwnerList() {
        return wishOwnerList;
    }

    public void setWishOwnerList(List<WishOwnerEntity> wishOwnerList) {
        this.wishOwnerList = wishOwnerList;
    }

    public SceneEntity() {
    }

    /**
     * Holds one creator's account id, nickname and avatar address. It must be Parcelable for
     * writeTypedList to write the owner list.
     */
    public static class WishOwnerEntity implements Parcelable{
        private String accountId;       // 创建人accountId
        private String nickName;        // 创建人昵称
        private String ownerAvatar;     // 头像地址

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

        public String getOwnerAvatar() {
            return ownerAvatar;
        }

        public void setOwnerAvatar(String ownerAvatar) {
            this.ownerAvatar = ownerAvatar;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings in the order the Parcel constructor below reads them; nulls
            // round-trip as null.
            dest.writeString(this.accountId);
            dest.writeString(this.nickName);
            dest.writeString(this.ownerAvatar);
        }

        public WishOwnerEntity() {
        }

        protected WishOwnerEntity(Parcel in) {
            this.accountId = in.readString();
            this.nickName = in.readString();
            this.ownerAvatar = in.readString();
        }

        public static final Creator<WishOwnerEntity> CREATOR = new Creator<WishOwnerEntity>() {
            @Override
            public WishOwnerEntity createFromParcel(Parcel source) {
                return new WishOwnerEntity(source);
            }

            @Override
            public WishOwnerEntity[] newArray(int size) {
                return new WishOwnerEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sceneId);
        dest.writeString(this.sceneTitle);
        dest.writeString(this.sceneSubTitle);
        dest.writeString(this.isDeleted);
        // writeValue tags each Integer with its type, so readValue can rebuild it, or return null,
        // without a separate null flag.
        dest.writeValue(this.couponAmount);
        dest.writeValue(this.wishAmount);
        dest.writeValue(this.completeWishAmount);
        dest.writeString(this.coverUrl);
        // writeTypedList writes the list size followed by each owner. A null list is recorded as
        // such and read back as null by createTypedArrayList.
        dest.writeTypedList(this.wishOwnerList);
        // Writes the boolean as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected SceneEntity(Parcel in) {
        this.sceneId = in.readString();
        this.sceneTitle = in.readString();
        this.sceneSubTitle = in.readString();
        this.isDeleted = in.readString();
        this.couponAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wishAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completeWishAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.coverUrl = in.readString();
        // Rebuilds the owners into a new ArrayList through WishOwnerEntity.CREATOR, so the result
        // is a different list object from the one written.
        this.wishOwnerList = in.createTypedArrayList(WishOwnerEntity.CREATOR);
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<SceneEntity> CREATOR = new Creator<SceneEntity>() {
        @Override
        public SceneEntity createFromParcel(Parcel source) {
            return new SceneEntity(source);
        }

        @Override
        public SceneEntity[] newArray(int size) {
            return new SceneEntity[size];
        }
    };
}
