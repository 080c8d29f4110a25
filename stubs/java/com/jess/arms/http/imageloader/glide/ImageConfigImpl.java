/*
 * Unlike MVPArms' class, this stub has no fallback image, corner radius, blur or cache-clearing
 * options.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Stand-in for MVPArms' Glide ImageConfigImpl (not served by Maven Central): what to load, into
 * which view, with which placeholder, error image and transformations.
 */
public final class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;
    /** 0 all, 1 none, 2 resource, 3 data, 4 automatic (the default). */
    private final int cacheStrategy;
    private final boolean isCrossFade;
    private final boolean isCenterCrop;
    private final boolean isCircle;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.cacheStrategy = builder.cacheStrategy;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int cacheStrategy = 4;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isCircle;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public ImageConfigImpl build() {
            if (imageView == null) {
                throw new IllegalStateException("imageView is required");
            }
            return new ImageConfigImpl(this);
        }
    }
}
