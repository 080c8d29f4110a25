/*
 * Holds scene title strings, account, wish and scene identifiers, a boxed count and a selected
 * flag, and implements Parcelable for passing between Android components. writeToParcel writes the
 * seven fields in a fixed order, the Parcel constructor reads them back in the same order, and
 * CREATOR supplies that constructor to the framework. The selected flag goes through the parcel
 * too, so a selection made before passing survives on the other side.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponOpportunityEntity implements Parcelable {

    private String sceneSubTitle;

    private String sceneTitle;

    private String accountId;

    private String wishId;

    private String sceneId;

    /**
     * The count is boxed so it can be null. For that reason it is parceled with writeValue, which
     * can carry null, rather than writeInt, which cannot.
     */
    private Integer opportunityCount;

    private boolean isSelected;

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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public Integer getOpportunityCount() {
        return opportunityCount;
    }

    public void setOpportunityCount(Integer opportunityCount) {
        this.opportunityCount = opportunityCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sceneSubTitle);
        dest.writeString(this.sceneTitle);
        dest.writeString(this.accountId);
        dest.writeString(this.wishId);
        dest.writeString(this.sceneId);
        // writeValue tags the value with its type before the data, so a null count is written as a
        // null marker and read back as null.
        dest.writeValue(this.opportunityCount);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public CouponOpportunityEntity() {
    }

    /**
     * The reads follow the write order exactly. Swapping any two string reads would silently
     * exchange those fields.
     */
    protected CouponOpportunityEntity(Parcel in) {
        this.sceneSubTitle = in.readString();
        this.sceneTitle = in.readString();
        this.accountId = in.readString();
        this.wishId = in.readString();
        this.sceneId = in.readString();
        // readValue returns Object, so the result is cast back to Integer. A null written by
        // writeValue comes back as null, and the cast passes.
        this.opportunityCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any nonzero byte means true, matching the 1 or 0 byte written for the flag. This read
        // must remain last.
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<CouponOpportunityEntity> CREATOR = new Creator<CouponOpportunityEntity>() {
        @Override
        public CouponOpportunityEntity createFromParcel(Parcel source) {
            return new CouponOpportunityEntity(source);
        }

        @Override
        public CouponOpportunityEntity[] newArray(int size) {
            return new CouponOpportunityEntity[size];
        }
    };
}
