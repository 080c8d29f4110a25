/*
 * Unlike MVPArms' ImageLoader, which passes each call on to the image loader strategy set in the
 * app's configuration, this stub always loads through Glide itself.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Stand-in for MVPArms' ImageLoader with its Glide strategy (not served by Maven Central): loads
 * the configured URL into the configured ImageView through Glide.
 */
public final class ImageLoader {

    public void loadImage(@NonNull Context context, @NonNull ImageConfigImpl config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        request = request.diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()));
        if (config.isCenterCrop()) {
            request = request.centerCrop();
        }
        if (config.isCircle()) {
            request = request.circleCrop();
        }
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    /** MVPArms' codes: 0 all, 1 none, 2 resource, 3 data, anything else automatic. */
    private static DiskCacheStrategy diskCacheStrategy(int code) {
        switch (code) {
            case 0:
                return DiskCacheStrategy.ALL;
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }
}
