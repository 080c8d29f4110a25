/*
 * Binds each MessageEntity row into the item_blessing layout. Each row shows the message text with
 * a small icon after it, a round sender avatar, the sender name, the send time and an unread dot.
 * The constructor takes the ImageLoader from the AppComponent reached through the given Context,
 * so that Context must carry one. convert runs on every bind and rebuilds the spannable text and
 * the avatar request each time. big enlarges the icon bitmap before it is wrapped in an ImageSpan.
 */
package com.calmelia.wish.ui.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class BlessingAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private Context mContext;

    public BlessingAdapter(Context context) {
        super(R.layout.item_blessing);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // The icon is decoded on every bind, so each row's span holds its own scaled bitmap.
        Bitmap mBitmap1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_blessing_small);
        ImageSpan mIcon1Span = new ImageSpan(mContext, big(mBitmap1));
        // Three trailing spaces are added so the span below can replace the last two with the
        // icon, leaving one space between the text and the icon. For content "Hi" the string is
        // "Hi   " (length 5), and the icon covers indices 3 to 5.
        String blessingStr = String.format("%s   ", StringUtils.checkNull(item.getContent()));
        SpannableString spannableString = new SpannableString(blessingStr);
        // The range is always the final two characters, which exist even when the content is
        // empty. EXCLUSIVE_EXCLUSIVE stops the image from growing over text inserted at either
        // edge.
        spannableString.setSpan(mIcon1Span, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvMessageContent = helper.getView(R.id.tv_message_content);
        tvMessageContent.setText(spannableString);
        ImageView ivBankIcon = helper.getView(R.id.iv_icon);
        String avatarUrl = item.getSenderAvatarUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The first character of the stored path is dropped before it is joined to the fixed
            // gateway prefix, so "/a.png" becomes the prefix followed by "a.png".
            avatarUrl = "https://files.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
        } else {
            // An empty or null path gets a fixed non-URL string instead. What the row then shows
            // depends on the placeholder and error images below, both default_avatar.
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

        helper.setText(R.id.tv_name, StringUtils.checkNull(item.getName()));
        helper.setText(R.id.tv_message_time, DateUtils.long2StringTime(item.getSendedTime(), "yyyy.MM.dd HH:mm"));
        // The dot is hidden only when the status is "1". Any other status, including "0" and null,
        // shows it.
        if (TextUtils.equals("1", item.getStatus())) {
            helper.setVisible(R.id.point, false);
        } else if (TextUtils.equals("0", item.getStatus())) {
            helper.setVisible(R.id.point, true);
        } else {
            helper.setVisible(R.id.point, true);
        }
    }

    /**
     * Returns a new filtered bitmap scaled 1.5 times on both axes, so a 20x20 icon becomes 30x30.
     * The input bitmap is not changed.
     */
    private Bitmap big(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }
}
