package com.calmelia.wish.ui.setting.adapter;

import com.calmelia.wish.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Search history: one tag per stored search key, newest first as SearchActivity orders them.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Each row uses item_search_history. convert shows the stored key in tv_history unchanged.
     */
    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_history, item);
    }
}
