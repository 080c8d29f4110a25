/*
 * Wraps one list of wish items as a single row for a multi-item adapter, which takes the row's
 * view type from getItemType.
 */
package com.calmelia.wish.entity;

import com.calmelia.wish.model.entity.MyWishListEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Random;

/**
 * 我的心愿接口定义类
 */
public class MyStarWishHorizontalEntity implements MultiItemEntity {
    private List<MyWishListEntity> starWishEntityList;
    /**
     * The type is picked once per instance: nextInt(5) returns 0 to 4, so the type runs from 1 to
     * 5, and setFlag can override it.
     */
    private int flag = new Random().nextInt(5) + 1;

    public MyStarWishHorizontalEntity() {
    }

    public MyStarWishHorizontalEntity(List<MyWishListEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    public List<MyWishListEntity> getStarWishEntityList() {
        return starWishEntityList;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setStarWishEntityList(List<MyWishListEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    /**
     * Returns flag unchanged, so two rows holding the same list can still get different view
     * types.
     */
    @Override
    public int getItemType() {
        return flag;
    }
}
