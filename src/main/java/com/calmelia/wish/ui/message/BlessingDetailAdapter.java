/*
 * Binds each BlessingDetailEntity into the item_blessing_detail row: the assistant's nickname, a
 * round avatar and the creation time. The avatar is loaded through the ImageLoader taken from the
 * AppComponent of the constructing Context. The activity that owns the list sets and appends the
 * rows, and convert runs once per bound row, issuing a new avatar request each time.
 */
package com.calmelia.wish.ui.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.BlessingDetailEntity;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class BlessingDetailAdapter extends BaseQuickAdapter<BlessingDetailEntity, BaseViewHolder> {
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private Context mContext;

    public BlessingDetailAdapter(Context context) {
        super(R.layout.item_blessing_detail);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlessingDetailEntity item) {
        helper.setText(R.id.tv_name, StringUtils.checkNull(item.getAssistantNickName()));

        ImageView ivBankIcon = helper.getView(R.id.iv_icon);
        String avatarUrl = item.getAssistantAvatar();
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The first character of the stored avatar path is dropped before it is joined to the
            // fixed gateway prefix, so "/u/1.png" becomes the prefix followed by "u/1.png".
            avatarUrl = "https://files.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
        } else {
            // An empty or null avatar gets a fixed non-URL string. The row then falls back to the
            // default_avatar placeholder and error images.
            avatarUrl = "fileNull";
        }

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .isCircle(true)
                .url(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .imageView(ivBankIcon)
                .build());

        // The pattern gives a four-digit year, month and day separated by dots, then a space, then
        // the 24-hour hour and minute separated by a colon.
        helper.setText(R.id.tv_message_time, DateUtils.long2StringTime(item.getCreatedTime(), "yyyy.MM.dd HH:mm"));
    }

    private Bitmap big(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }
}
