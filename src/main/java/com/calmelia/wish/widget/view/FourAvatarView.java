/*
 * Shows up to four circular avatars from a list of relative paths, one per slot in the four-avatar
 * layout. setAvatarUrls takes at most the first four entries and routes each by index to its slot
 * container and image view. setAvatar makes the slot visible and starts an asynchronous load
 * through the image loader taken from the app component. Slots beyond the list's length are not
 * touched by a call.
 */
package com.calmelia.wish.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calmelia.wish.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.annotation.Nonnull;

public class FourAvatarView extends LinearLayout {

    private ImageView ivAvatar_1;
    private ImageView ivAvatar_2;
    private ImageView ivAvatar_3;
    private ImageView ivAvatar_4;
    private RelativeLayout llContent_1;
    private RelativeLayout llContent_2;
    private RelativeLayout llContent_3;
    private RelativeLayout llContent_4;
    private ImageLoader mImageLoader;

    public FourAvatarView(Context context) {
        this(context, null);
    }

    public FourAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FourAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FourAvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_four_avator, this);
        llContent_1 = findViewById(R.id.ll_content_1);
        llContent_2 = findViewById(R.id.ll_content_2);
        llContent_3 = findViewById(R.id.ll_content_3);
        llContent_4 = findViewById(R.id.ll_content_4);
        ivAvatar_1 = findViewById(R.id.iv_avatar_1);
        ivAvatar_2 = findViewById(R.id.iv_avatar_2);
        ivAvatar_3 = findViewById(R.id.iv_avatar_3);
        ivAvatar_4 = findViewById(R.id.iv_avatar_4);
        // The image loader comes from the application's component, so the context must reach an
        // application that provides one.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = appComponent.imageLoader();
    }

    public void setAvatarUrls(@Nonnull List<String> avatarUrls) {
        if (avatarUrls.size() > 4) {
            // subList is a view over the caller's list, and only the first four entries are used.
            avatarUrls = avatarUrls.subList(0, 4);
        }
        // Only the slots up to the list's size are updated. An empty list changes nothing, and
        // slots filled by an earlier call stay as they were.
        for (int i = 0; i < avatarUrls.size(); i++) {
            switch (i) {
                case 0:
                    setAvatar(llContent_1, ivAvatar_1, avatarUrls.get(i));
                    break;
                case 1:
                    setAvatar(llContent_2, ivAvatar_2, avatarUrls.get(i));
                    break;
                case 2:
                    setAvatar(llContent_3, ivAvatar_3, avatarUrls.get(i));
                    break;
                case 3:
                    setAvatar(llContent_4, ivAvatar_4, avatarUrls.get(i));
                    break;
                default:
                    break;
            }
        }
    }

    private void setAvatar(RelativeLayout viewGroup, ImageView imageView, String avatar) {
        // Each slot is made visible only when it receives an entry.
        viewGroup.setVisibility(VISIBLE);
        // A null or empty path keeps this fixed placeholder string, so the load fails and the
        // error image is shown.
        String avatarUrl = "fileNull";
        if (!TextUtils.isEmpty(avatar)) {
            // Drops the first character of the path and appends the rest to a fixed base address.
            // For example, "/a/b.png" becomes base + "a/b.png".
            avatarUrl = "https://m.service.example/gateway/" + avatar.substring(1, avatar.length());
        }
        // The default avatar is shown while loading and on failure. The result is center-cropped
        // into a circle with a cross-fade.
        mImageLoader.loadImage(getContext(), ImageConfigImpl
                .builder()
                .url(avatarUrl)
                .imageView(imageView)
                .isCircle(true)
                .isCenterCrop(true)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .isCrossFade(true)
                .build());
    }
}
