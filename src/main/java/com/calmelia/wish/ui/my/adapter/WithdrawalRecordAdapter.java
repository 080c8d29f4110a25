/*
 * Binds each WithdrawalRecordEntity into an item_withdrawal_record row. The row shows the amount
 * text, the Alipay account name after a label, the creation date formatted with dots, and a status
 * label in a matching colour.
 */
package com.calmelia.wish.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WithdrawalRecordEntity;
import com.calmelia.wish.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * description :提现记录适配器
 */
public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordEntity, BaseViewHolder> {

    /**
     * Context passed at construction and used only to resolve the status text colours. As a field
     * of this class, it hides the base adapter's mContext inside convert.
     */
    private Context mContext;

    public WithdrawalRecordAdapter(Context context) {
        super(R.layout.item_withdrawal_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordEntity item) {
        helper.setText(R.id.tv_withdrawal_money, item.getAmount());
        helper.setText(R.id.tv_alipay_account, String.format("支付宝账号：%s",
                item.getChannelAccountName()));
        helper.setText(R.id.tv_create_time, DateUtils.long2StringTime(item.getCreatedTime(), "yyyy.MM.dd"));

        // 提现状态 [1:进行中，2:已完成]，其他状态（含空）按进行中显示
        if (TextUtils.equals("1", item.getStatus())) {
            helper.setText(R.id.tv_withdrawal_status, "进行中");
            // Status "1" and the fallback branch both use the in-progress label with colorF53434.
            // Status "2" uses color585965 for completed.
            helper.setTextColor(R.id.tv_withdrawal_status, ContextCompat.getColor(mContext, R.color.colorF53434));
        } else if (TextUtils.equals("2", item.getStatus())) {
            helper.setText(R.id.tv_withdrawal_status, "已完成");
            helper.setTextColor(R.id.tv_withdrawal_status, ContextCompat.getColor(mContext, R.color.color585965));
        } else {
            helper.setText(R.id.tv_withdrawal_status, "进行中");
            helper.setTextColor(R.id.tv_withdrawal_status, ContextCompat.getColor(mContext, R.color.colorF53434));
        }
    }
}
