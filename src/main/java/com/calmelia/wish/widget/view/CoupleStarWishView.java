/*
 * Inflates the couple-wish layout into this horizontal-capable container and exposes its avatar
 * image and two star images through getters, so callers set images and visibility on those child
 * views directly.
 */
package com.calmelia.wish.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmelia.wish.R;

public class CoupleStarWishView extends LinearLayout {

    private ImageView ivAvatar;
    private ImageView ivStar;
    private ImageView ivStarDisable;

    public CoupleStarWishView(Context context) {
        this(context, null);
    }

    public CoupleStarWishView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoupleStarWishView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoupleStarWishView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below find them; findViewById returns null for any id the layout lacks.
        inflate(context, R.layout.view_couple_wish, this);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivStar = findViewById(R.id.iv_star);
        ivStarDisable = findViewById(R.id.iv_star_disable);
    }

    public ImageView getIvAvatar() {
        return ivAvatar;
    }

    public ImageView getIvStar() {
        return ivStar;
    }

    public ImageView getIvStarDisable() {
        return ivStarDisable;
    }
}
