/*
 * Binds each wish row from a MyWishListEntity. The money line is chosen by status, and a later
 * not-executed check can overwrite it. Title, target and term text are set, and images are picked
 * by wish type. Images come from the ImageLoader taken from the app component in the constructor,
 * using URLs made by prefixing a fixed image host to the entity's relative paths. The status icon
 * is delegated to ViewUtils.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;

import timber.log.Timber;

/**
 * <pre>
 * desc   : 愿望列表
 * </pre>
 */
public class WishListAdapter extends BaseQuickAdapter<MyWishListEntity, BaseViewHolder> {

    private ImageLoader mImageLoader;

    public WishListAdapter(Context context) {
        super(R.layout.item_wish);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWishListEntity item) {
        // Period label such as 第3/12期, with latest period passed through checkNull2Zero and the
        // time limit used as the total.
        helper.setText(R.id.tv_current_month, String.format("第%s/%s期", StringUtils.checkNull2Zero(item.getLatestPeriod()), item.getTimeLimit()));
        // For status "9" or "2", the row shows either the unwithdrawn amount or the withdrawn
        // amount. If the asset text is empty, nothing is set here, so the view keeps whatever text
        // it held before.
        if ("9".equals(item.getStatus()) || "2".equals(item.getStatus())) {
            if (!TextUtils.isEmpty(item.getTotalAssetText())) {
                try {
                    // Parsed as Double only to test the sign; the shown figure is re-parsed as
                    // BigDecimal. A parse failure in either amount is caught and logged, and the
                    // text is left untouched. Example: "0.00" is not above 0, so the withdrawn
                    // amount appears in grey 0xFF585965.
                    Double d = Double.valueOf(item.getTotalAssetText());
                    // 当未提现金额大于0时，显示未提现金额
                    if (d > 0) {
                        helper.setText(R.id.tv_saved_money, String.format("未提现：%s", StringUtils.moneyFormat(new BigDecimal(item.getTotalAssetText()))));
                        helper.setTextColor(R.id.tv_saved_money, Color.WHITE);
                    } else {
                        helper.setText(R.id.tv_saved_money, String.format("已提现：%s", StringUtils.moneyFormat(new BigDecimal(item.getWithdrawAmountText()))));
                        helper.setTextColor(R.id.tv_saved_money, 0xFF585965);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }

        } else {
            // Empty asset text shows zero; unparsable asset text throws NumberFormatException out
            // of the bind.
            helper.setText(R.id.tv_saved_money, String.format("资产：%s", StringUtils.moneyFormat(TextUtils.isEmpty(item.getTotalAssetText()) ? BigDecimal.ZERO : new BigDecimal(item.getTotalAssetText()))));
            helper.setTextColor(R.id.tv_saved_money, Color.WHITE);
        }

        // 愿望（未执行）
        if ("0".equals(item.getSelfStatus()) || "0".equals(item.getStatus())) {
            // Runs after the money text is set so that status "0" or self status "0" always
            // replaces it; the text colour chosen above is kept.
            helper.setText(R.id.tv_saved_money, "未执行");
        }
        helper.setText(R.id.tv_wish_name, item.getTitle());
        helper.setText(R.id.tv_wish_money, String.format("目标：%s", StringUtils.moneyFormat(item.getTarget())));

        helper.setText(R.id.tv_wish_time, String.format("期限：%s个月", item.getTimeLimit()));

        ImageView ivWishIcon = helper.getView(R.id.iv_wish_icon_enable);

        ImageView ivWishIconDisable = helper.getView(R.id.iv_wish_icon_disable);

        // Type "2" hides the normal content and shows the alternate block, which holds a single
        // star image from the enabled URL. setGone(id, false) hides a view and setGone(id, true)
        // shows it.
        if (TextUtils.equals(item.getType(), "2")) {
            helper.setGone(R.id.fl_content, false);
            helper.setGone(R.id.fl_lovers_content, true);
            ImageView ivWishStar = helper.getView(R.id.iv_wish_star);
            String avatarUrl = item.getEnableUrl();
            avatarUrl = "https://static.test-host.example/images" + avatarUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatarUrl)
                    .imageView(ivWishStar)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());

        } else {
            helper.setGone(R.id.fl_content, true);
            helper.setGone(R.id.fl_lovers_content, false);
            // The enabled and disabled icons are both loaded on every bind, each from its own URL.
            // Both use the same placeholder and error image.
            String avatarUrl = item.getEnableUrl();
            avatarUrl = "https://static.test-host.example/images" + avatarUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatarUrl)
                    .imageView(ivWishIcon)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());

            avatarUrl = "https://static.test-host.example/images" + item.getDisableUrl();
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatarUrl)
                    .imageView(ivWishIconDisable)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());
        }

        // 设置愿望状态图标
        ImageView imageView = helper.getView(R.id.iv_wish_status);
        ViewUtils.setWishStatusImageResource(imageView, item.getStatus());

    }
}
