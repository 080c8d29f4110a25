/*
 * Carries a couple's wish: its name, target and range, an anonymity flag, the user's name and
 * avatar, the partner's phone number and a scene number. It implements Parcelable so it can travel
 * in an Intent or Bundle. writeToParcel writes the eight fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two must stay
 * aligned whenever a field is added or moved, or later values land in the wrong fields.
 */
package com.calmelia.wish.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 情侣—我的心愿
 */
public class LoversWishEntity implements Parcelable {
    /**
     * Android calls this CREATOR when unparcelling. createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an empty typed array of the requested size.
     */
    public static final Creator<LoversWishEntity> CREATOR = new Creator<LoversWishEntity>() {
        @Override
        public LoversWishEntity createFromParcel(Parcel source) {
            return new LoversWishEntity(source);
        }

        @Override
        public LoversWishEntity[] newArray(int size) {
            return new LoversWishEntity[size];
        }
    };
    //心愿名称
    private String wishName;
    //心愿目标
    private String wishTarget;
    //心愿区间
    private String wishLimit;
    //是否匿名
    private Integer isCryptonym;
    //用户名称
    private String userName;
    //用户头像
    private String avatarUrl;
    //情侣手机号
    private String loverMobile;
    //场景号
    private String sceneId;

    public String getWishName() {
        return wishName;
    }

    public void setWishName(String wishName) {
        this.wishName = wishName;
    }

    public String getWishTarget() {
        return wishTarget;
    }

    public void setWishTarget(String wishTarget) {
        this.wishTarget = wishTarget;
    }

    public String getWishLimit() {
        return wishLimit;
    }

    public void setWishLimit(String wishLimit) {
        this.wishLimit = wishLimit;
    }

    /**
     * This is a boxed Integer, so it is null when never set, and callers unboxing it to int must
     * check for that first.
     */
    public Integer getIsCryptonym() {
        return isCryptonym;
    }

    public void setIsCryptonym(Integer isCryptonym) {
        this.isCryptonym = isCryptonym;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLoverMobile() {
        return loverMobile;
    }

    public void setLoverMobile(String loverMobile) {
        this.loverMobile = loverMobile;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public LoversWishEntity() {
    }

    @Override
    public String toString() {
        return "LoversWishEntity{" +
                "wishName='" + wishName + '\'' +
                ", wishTarget='" + wishTarget + '\'' +
                ", wishLimit='" + wishLimit + '\'' +
                ", isCryptonym=" + isCryptonym +
                ", userName='" + userName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", loverMobile='" + loverMobile + '\'' +
                '}';
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wishName);
        dest.writeString(this.wishTarget);
        dest.writeString(this.wishLimit);
        // writeValue is used rather than writeInt so that a null Integer survives the round trip,
        // since writeValue tags the value's type before writing it.
        dest.writeValue(this.isCryptonym);
        dest.writeString(this.userName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.loverMobile);
        dest.writeString(this.sceneId);
    }

    protected LoversWishEntity(Parcel in) {
        this.wishName = in.readString();
        this.wishTarget = in.readString();
        this.wishLimit = in.readString();
        // readValue needs a class loader; Integer's loader is enough because the stored value is
        // either a boxed Integer or null.
        this.isCryptonym = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userName = in.readString();
        this.avatarUrl = in.readString();
        this.loverMobile = in.readString();
        this.sceneId = in.readString();
    }
}
