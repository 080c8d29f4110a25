/*
 * Holds one scene entry, made of an id, a title, a subtitle and a selected flag, and makes it
 * Parcelable. writeToParcel stores the three strings and then the flag as one byte, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order. The flag can be flipped
 * through setSelected, and its current value crosses the parcel with the rest.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WishSceneTitleEntity implements Parcelable {
    private String sceneId;
    private String sceneTitle;
    private String sceneSubTitle;
    /**
     * Primitive boolean, so a fresh instance starts unselected.
     */
    private boolean isSelected;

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public WishSceneTitleEntity() {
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
        // Parcel has no plain boolean slot used here, so the flag is written as one byte: 1 for
        // true, 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected WishSceneTitleEntity(Parcel in) {
        this.sceneId = in.readString();
        this.sceneTitle = in.readString();
        this.sceneSubTitle = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores true and 0 restores false.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field to rebuild the entity; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<WishSceneTitleEntity> CREATOR = new Creator<WishSceneTitleEntity>() {
        @Override
        public WishSceneTitleEntity createFromParcel(Parcel source) {
            return new WishSceneTitleEntity(source);
        }

        @Override
        public WishSceneTitleEntity[] newArray(int size) {
            return new WishSceneTitleEntity[size];
        }
    };
}
