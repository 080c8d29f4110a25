/*
 * Binds each MessageEntity to an item_mesage row: its title, the sent time formatted from year to
 * minute, the content, a circular sender avatar, an unread dot and a view-detail label.
 */
package com.calmelia.wish.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    
    public MessageAdapter(Context context) {
        super(R.layout.item_mesage);
        // The shared image loader comes from the AppComponent reached through the given context.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_message_time, DateUtils.long2StringTime(item.getSendedTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_message_content, item.getContent());
        ImageView ivBankIcon = helper.getView(R.id.iv_icon);
        String avatarUrl = item.getSenderAvatarUrl();
        // A relative path loses its first character and is appended to a fixed gateway base, so
        // "/a/b.png" contributes "a/b.png". An empty or null path becomes a fixed marker string
        // instead, and default_avatar covers both loading and failure.
        if (!TextUtils.isEmpty(avatarUrl)){
            avatarUrl = "https://m.gateway-host.example/gateway/" + avatarUrl.substring(1,avatarUrl.length());
        } else {
            avatarUrl = "fileNull";
        }
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .isCircle(true)
                .url(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .imageView(ivBankIcon)
                .build());
        // Status "1" hides the dot; "0", null or any other value shows it.
        if (TextUtils.equals("1",item.getStatus())){
            helper.setVisible(R.id.point,false);
        }else if(TextUtils.equals("0",item.getStatus())){
            helper.setVisible(R.id.point,true);
        }else{
            helper.setVisible(R.id.point,true);
        }
        // The label is gone for rows whose processed value is "1" and visible otherwise, matching
        // the rows the activity lets the user click.
        if (TextUtils.equals("1",item.getProcessed())){
            helper.setGone(R.id.tv_view_detail,false);
        }else{
            helper.setGone(R.id.tv_view_detail,true);
        }
    }
}
