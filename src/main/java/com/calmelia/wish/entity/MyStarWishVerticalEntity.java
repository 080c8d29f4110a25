/*
 * Groups MyStarWishHorizontalEntity rows, each carrying its own item type, into one vertical list.
 * The no-argument constructor leaves that list null, so check it before iterating.
 */
package com.calmelia.wish.entity;

import java.util.List;

public class MyStarWishVerticalEntity {
    private List<MyStarWishHorizontalEntity> starWishEntityList;

    public List<MyStarWishHorizontalEntity> getStarWishEntityList() {
        return starWishEntityList;
    }

    public void setStarWishEntityList(List<MyStarWishHorizontalEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    public MyStarWishVerticalEntity(List<MyStarWishHorizontalEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    public MyStarWishVerticalEntity() {
    }
}
