/*
 * Binds ChannelBankCardEntity items to item_bank_card rows. Each row gets a background colour
 * picked from the bank code, the bank name followed by the card's suffix code, the single and
 * daily limits, and a circular bank icon. The image loader is fetched once from the Context's
 * AppComponent in the constructor and shared by every row.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.graphics.Color;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 银行卡
 */
public class BindBankCardAdapter extends BaseQuickAdapter<ChannelBankCardEntity, BaseViewHolder> {

    /**
     * Read only in the constructor, to obtain the image loader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public BindBankCardAdapter(Context context) {
        super(R.layout.item_bank_card);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBankCardEntity item) {
        // The colour string always has #RRGGBB form, with #3F2397 for any code getColor does not
        // list.
        helper.setBackgroundColor(R.id.ll_content, Color.parseColor(getColor(item.getBankCode())));
        // Only the bank name goes through StringUtils.checkNull. A null suffix code is rendered by
        // String.format as the text "null". A name "X" with suffix "1234" shows as "X(1234)".
        helper.setText(R.id.tv_bank_name, String.format("%s(%s)", StringUtils.checkNull(item.getBankName()), item.getSuffixCode()));
        String dayLimit;
        // matches() needs the whole string to fit, so only "0" or an integer with no leading zero,
        // such as "20000", is sent to roundHalfUp_scale2. Decimals, padded numbers or other text
        // are shown unchanged. The day limit must not be null.
        if (item.getDayLimit().matches("^[1-9]\\d*|0$")) {
            dayLimit = MathCompute.roundHalfUp_scale2(item.getDayLimit());
        } else {
            dayLimit = item.getDayLimit();
        }
        // Added after both branches, so a passed-through "200.5" displays as "200.5元".
        dayLimit = dayLimit + "元";

        String singleLimit;
        // Same test as the day limit; a null single limit would throw NullPointerException here.
        if (item.getSingleLimit().matches("^[1-9]\\d*|0$")) {
            singleLimit = MathCompute.roundHalfUp_scale2(item.getSingleLimit());
        } else {
            singleLimit = item.getSingleLimit();
        }
        singleLimit = singleLimit + "元";
        // The 单笔 slot is filled with the single limit and the 单日 slot with the day limit,
        // matching their labels.
        helper.setText(R.id.tv_single_limit, String.format("单笔 %s，单日 %s", singleLimit, dayLimit));
        // The icon view is a CircleImageView, and the loader is also asked for a circular image.
        CircleImageView iv_bank_icon = helper.getView(R.id.iv_bank_icon);
        String avatarUrl = item.getBankIcon();
        //加载银行图标
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .isCircle(true)
                .url(avatarUrl)
                .imageView(iv_bank_icon)
                .build());

    }

    /**
     * Picks the row colour for a bank code. Listed codes map to one of five colours, and every
     * other code keeps the default. A null code throws NullPointerException, because a switch on a
     * null String does.
     */
    private String getColor(String bankCode) {
        String colorStr = "#3F2397";
        switch (bankCode) {
            case "002":
                colorStr = "#DC4545";
                break;
            case "004":
                colorStr = "#DC4545";
                break;
            case "003":
                colorStr = "#04AEA3";
                break;
            case "005":
                colorStr = "#4577DC";
                break;
            case "006":
                colorStr = "#4577DC";
                break;
            case "007":
                colorStr = "#DC4545";
                break;
            case "009":
                colorStr = "#4577DC";
                break;
            case "019":
                colorStr = "#DC4545";
                break;
            case "011":
                colorStr = "#4577DC";
                break;
            case "015":
                colorStr = "#04AEA3";
                break;
            case "008":
                colorStr = "#DC4545";
                break;
            case "014":
                colorStr = "#04AEA3";
                break;
            case "012":
                colorStr = "#8F51C7";
                break;
            case "020":
                colorStr = "#ED6B33";
                break;
            case "017":
                colorStr = "#DC4545";
                break;
            case "016":
                colorStr = "#DC4545";
                break;
            case "033":
                colorStr = "#4577DC";
                break;
            case "026":
                colorStr = "#DC4545";
                break;
            case "018":
                colorStr = "#4577DC";
                break;

        }
        return colorStr;
    }

}
