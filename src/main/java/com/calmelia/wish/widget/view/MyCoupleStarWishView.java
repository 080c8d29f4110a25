/*
 * Inflates the couple star-wish layout into this RelativeLayout and exposes a star image, a
 * disabled-star image and a title text view through accessors, so callers fill and toggle those
 * children directly.
 */
package com.calmelia.wish.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmelia.wish.R;

public class MyCoupleStarWishView extends RelativeLayout {

    private ImageView ivStar;
    private TextView tvWishTitle;
    private ImageView ivStarDisable;

    public MyCoupleStarWishView(Context context) {
        this(context, null);
    }

    public MyCoupleStarWishView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCoupleStarWishView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyCoupleStarWishView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as the root makes the layout's children its own, so the three
        // lookups below resolve against them.
        inflate(context, R.layout.my_couple_star_wish_view, this);
        ivStar = findViewById(R.id.iv_star);
        tvWishTitle = findViewById(R.id.tv_wish_title);
        ivStarDisable = findViewById(R.id.iv_star_disable);
    }

    public ImageView getIvStar() {
        return ivStar;
    }

    /**
     * Only the stored reference changes; the view shown in the layout stays the same, and later
     * getIvStar calls return the passed view instead.
     */
    public void setIvStar(ImageView ivStar) {
        this.ivStar = ivStar;
    }

    public TextView getTvWishTitle() {
        return tvWishTitle;
    }

    /**
     * As with setIvStar, this swaps only the reference held here and not the text view on screen.
     */
    public void setTvWishTitle(TextView tvWishTitle) {
        this.tvWishTitle = tvWishTitle;
    }

    public ImageView getIvStarDisable() {
        return ivStarDisable;
    }
}
