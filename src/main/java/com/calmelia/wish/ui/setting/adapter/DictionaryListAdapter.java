/*
 * Binds DictionaryEntity items to rows of the item_adapter_dictionary layout, writing each entry's
 * name into tv_name; the list given to the constructor may be null.
 */
package com.calmelia.wish.ui.setting.adapter;

import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DictionaryListAdapter extends BaseQuickAdapter<DictionaryEntity, BaseViewHolder> {

    public DictionaryListAdapter(@Nullable List<DictionaryEntity> data) {
        super(R.layout.item_adapter_dictionary, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DictionaryEntity item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
