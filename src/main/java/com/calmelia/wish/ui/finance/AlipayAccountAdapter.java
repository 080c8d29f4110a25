/*
 * Binds AlipayAccountEntity rows for the account picker: the base adapter inflates
 * item_alipay_account for each row, and convert fills two labelled text lines with the account
 * from getChannelAccount and the holder's name from getChannelAccountName.
 */
package com.calmelia.wish.ui.finance;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AlipayAccountAdapter extends BaseQuickAdapter<AlipayAccountEntity, BaseViewHolder> {
    public AlipayAccountAdapter() {
        super(R.layout.item_alipay_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlipayAccountEntity item) {
        helper.setText(R.id.tv_alipay_account, String.format("支付宝账户：%s", item.getChannelAccount()));
        helper.setText(R.id.tv_real_name, String.format("真实姓名：%s", item.getChannelAccountName()));
    }
}
