/*
 * Binds BankInfoEntity items to item_adapter_bank_card rows. Each row gets a background colour
 * chosen from its bank code, the bank name, one line with the per-payment and per-day limits, and
 * a circular icon loaded from the entity's icon URL. The image loader comes from the AppComponent
 * reached through the constructor's Context and is reused for every row.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.utils.MathCompute;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 银行卡列表
 */
public class AddBankCardAdapter extends BaseQuickAdapter<BankInfoEntity, BaseViewHolder> {

    /**
     * Used only in the constructor, to reach the image loader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public AddBankCardAdapter(Context context) {
        super(R.layout.item_adapter_bank_card);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfoEntity item) {
        // getColor always returns a #RRGGBB string, falling back to #3F2397 for unlisted codes, so
        // Color.parseColor gets input it accepts.
        helper.setBackgroundColor(R.id.ll_content, Color.parseColor(getColor(item.getBankCode())));
        helper.setText(R.id.tv_bank_name, item.getBankName());
        String dayLimit;
        // matches() must cover the whole string, so this accepts only a non-negative integer
        // without leading zeros, such as "5000" or "0". Values like "5000.50" or "05000" fail and
        // are shown exactly as received. The limit must be non-null because matches is called on
        // it directly.
        if (item.getLimitPerDay().matches("^[1-9]\\d*|0$")) {
            dayLimit = MathCompute.roundHalfUp_scale2(item.getLimitPerDay());
        } else {
            dayLimit = item.getLimitPerDay();
        }
        // The unit is appended after either branch, so a non-matching "5000.50" becomes
        // "5000.50元".
        dayLimit = dayLimit + "元";

        String singleLimit;
        // Same whole-string integer test as the day limit; a null per-payment limit would throw
        // here.
        if (item.getLimitPerPayment().matches("^[1-9]\\d*|0$")) {
            singleLimit = MathCompute.roundHalfUp_scale2(item.getLimitPerPayment());
        } else {
            singleLimit = item.getLimitPerPayment();
        }
        singleLimit = singleLimit + "元";
        // The first placeholder, labelled 单笔, receives the per-payment limit and the second,
        // labelled 单日, receives the day limit.
        helper.setText(R.id.tv_single_limit, String.format("单笔 %s，单日 %s", singleLimit, dayLimit));
        ImageView iv_bank_icon = helper.getView(R.id.iv_bank_icon);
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
     * Maps a bank code string to a row colour. Several codes share one of five colours, and any
     * code not listed keeps the default. A null code makes the String switch throw
     * NullPointerException.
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
