/*
 * Wraps a list of wish map items as one row for a multi-item adapter, which reads the row's view
 * type from getItemType.
 */
package com.calmelia.wish.entity;

import com.calmelia.wish.model.entity.WishMapEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Random;

/**
 * 首页许愿接口定义类
 */
public class StarWishHorizontalEntity implements MultiItemEntity {
    private List<WishMapEntity> starWishEntityList;
    /**
     * Chosen once per instance at random: nextInt(10) gives 0 to 9, so the type runs from 1 to 10,
     * and setFlag can replace it.
     */
    private int flag = new Random().nextInt(10) + 1;

    public StarWishHorizontalEntity() {
    }

    public StarWishHorizontalEntity(List<WishMapEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<WishMapEntity> getStarWishEntityList() {
        return starWishEntityList;
    }

    public void setStarWishEntityList(List<WishMapEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    @Override
    public int getItemType() {
        return flag;
    }
}
