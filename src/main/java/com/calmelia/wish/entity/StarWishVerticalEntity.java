/*
 * Groups StarWishHorizontalEntity rows into one vertical list. The no-argument constructor leaves
 * the list null, so callers must set it or check it before iterating.
 */
package com.calmelia.wish.entity;

import java.util.List;

public class StarWishVerticalEntity {
    private List<StarWishHorizontalEntity> starWishEntityList;

    public List<StarWishHorizontalEntity> getStarWishEntityList() {
        return starWishEntityList;
    }

    public void setStarWishEntityList(List<StarWishHorizontalEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    public StarWishVerticalEntity(List<StarWishHorizontalEntity> starWishEntityList) {
        this.starWishEntityList = starWishEntityList;
    }

    public StarWishVerticalEntity() {
    }
}
