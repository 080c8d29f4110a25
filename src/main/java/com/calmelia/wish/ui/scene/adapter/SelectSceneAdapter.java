package com.calmelia.wish.ui.scene.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 选择场景：the scene titles in the three-column grid of the scene picker. The entry whose
 * isSelected flag is set is drawn selected; the pickers set the flags and redraw on a tap.
 */
public class SelectSceneAdapter extends BaseQuickAdapter<WishSceneTitleEntity, BaseViewHolder> {

    /**
     * Takes no context: the colours are resolved with mContext, inherited from BaseQuickAdapter.
     */
    public SelectSceneAdapter() {
        super(R.layout.item_select_scene);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishSceneTitleEntity item) {
        TextView tvSceneTitle = helper.getView(R.id.tv_scene_title);
        // Text and selection come from the entry alone; the cell changes only after isSelected is
        // changed and the row is redrawn.
        tvSceneTitle.setText(StringUtils.checkNull(item.getSceneTitle()));
        // Selection drives both the view's selected state (for a selector background) and the
        // text colour, and is set on every bind so recycled cells follow the data.
        tvSceneTitle.setSelected(item.isSelected());
        tvSceneTitle.setTextColor(ContextCompat.getColor(mContext,
                item.isSelected() ? R.color.colorPrimary : R.color.color585965));
    }
}
