/*
 * Binds a list of DictionaryEntity items to rows of the dictionary item layout, showing each
 * entry's name.
 */
package com.calmelia.wish.ui.setting;

import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DictionaryListAdapter extends BaseQuickAdapter<DictionaryEntity, BaseViewHolder> {

    /**
     * 初始化
     */
    public DictionaryListAdapter(@Nullable List<DictionaryEntity> data) {
        // The layout is fixed here, so every row inflates item_adapter_dictionary and the given
        // list becomes the adapter's data.
        super(R.layout.item_adapter_dictionary, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryEntity item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
