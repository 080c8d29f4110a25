/*
 * Builds an endlessly repeating vertical list in which each row hosts its own horizontal
 * RecyclerView of star groups. The count is reported as Integer.MAX_VALUE while there is data, and
 * getItem and getItemViewType fold any position back into the real data with a modulo. Tapping a
 * box in a horizontal row snapshots the window, shrinks it to a PNG byte array and opens
 * WishStarDetailActivity. The detail screen gets every wish of that group plus the index of the
 * tapped one.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.SimpleWishEntity;
import com.calmelia.wish.entity.StarWishVerticalEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.ui.wish.WishStarDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StarVerticalAdapter extends BaseQuickAdapter<StarWishVerticalEntity, BaseViewHolder> {
    /**
     * Kept as an Activity rather than a plain Context because the click handler needs getWindow,
     * startActivity and overridePendingTransition.
     */
    private Activity mContext;

    public StarVerticalAdapter(@Nullable List<StarWishVerticalEntity> data, Activity context) {
        super(R.layout.item_star_wish_vertical_adapter_1, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StarWishVerticalEntity item) {

        // A fresh horizontal layout manager and inner adapter are created on every bind, so a
        // recycled row never keeps the previous item's list.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        HorizontalStarAdapter mAdapter = new HorizontalStarAdapter(new ArrayList<>(), mContext);
        mAdapter.setNewData(item.getStarWishEntityList());
        recyclerView.setAdapter(mAdapter);
        // Jumps to data size × 10000, e.g. 3 groups → position 30000, so the row opens far from
        // its start.
        recyclerView.scrollToPosition(mAdapter.getData().size() * 10000);

        StarVerticalAdapter adapter = this;
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            WishMapEntity wishMapEntity;
            // The inner adapter's item at the tapped position holds up to six wishes; each sky box
            // id picks one by index, and any other id falls back to the first.
            List<WishMapEntity> starWishEntityList = mAdapter.getItem(position).getStarWishEntityList();
            if (starWishEntityList != null) {
                switch (view.getId()) {
                    case R.id.ll_sky_box_1:
                        wishMapEntity = starWishEntityList.get(0);
                        break;
                    case R.id.ll_sky_box_2:
                        wishMapEntity = starWishEntityList.get(1);
                        break;
                    case R.id.ll_sky_box_3:
                        wishMapEntity = starWishEntityList.get(2);
                        break;
                    case R.id.ll_sky_box_4:
                        wishMapEntity = starWishEntityList.get(3);
                        break;
                    case R.id.ll_sky_box_5:
                        wishMapEntity = starWishEntityList.get(4);
                        break;
                    case R.id.ll_sky_box_6:
                        wishMapEntity = starWishEntityList.get(5);
                        break;
                    default:
                        wishMapEntity = starWishEntityList.get(0);
                }
                // Captures the current decor view from its drawing cache so it can be shown as the
                // next screen's background.
                View bg = adapter.mContext.getWindow().getDecorView();
                bg.setDrawingCacheEnabled(true);
                bg.buildDrawingCache(true);
                Bitmap bitmap = bg.getDrawingCache();

                Intent intent = new Intent(adapter.mContext, WishStarDetailActivity.class);
                ArrayList<SimpleWishEntity> simpleWishEntities = new ArrayList<>();
                int index = 0;
                // Sends the whole group as type/wishId pairs and records where the tapped wish
                // sits; if two entries share its wishId, the later position wins.
                for (int i = 0; i < starWishEntityList.size(); i++) {
                    WishMapEntity entity = starWishEntityList.get(i);
                    if (TextUtils.equals(entity.getWishId(), wishMapEntity.getWishId())) {
                        index = i;
                    }
                    simpleWishEntities.add(new SimpleWishEntity(entity.getType(), entity.getWishId()));
                }
                intent.putParcelableArrayListExtra("entity", simpleWishEntities);
                intent.putExtra("background", adapter.bitmap2Bytes(bitmap));
                intent.putExtra("wishDetailIndex", index);
                adapter.mContext.startActivity(intent);
                // 第一个参数表示跳到下个页面时候展示的动画
                // 需要注意的是，写这句必须紧跟startActivity(intent),中间不能有别的代码
                adapter.mContext.overridePendingTransition(R.anim.in_from_up, android.R.anim.fade_out);
            }

        });
    }

    @Override
    @Nullable
    public StarWishVerticalEntity getItem(int position) {
        // Maps the oversized positions from getItemCount back into the data, e.g. 3 items,
        // position 7 → 7 % 3 = 1. getItemCount returns 0 for empty data, so no position is
        // requested then.
        int newPosition = position % getData().size();
        return getData().get(newPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are counted in the modulo base, and the base is forced to at least 1 so the
        // modulo never divides by zero. For example, 1 header + 3 items at position 9 gives 9 % 4
        // = 1.
        int count = getHeaderLayoutCount() + getData().size();
        if (count <= 0) {
            count = 1;
        }
        int newPosition = position % count;
        return super.getItemViewType(newPosition);
    }

    public int getItemRawCount(){
        // The real number of data items, 0 when the list is null, as opposed to the inflated count
        // below.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        int rawCount = getItemRawCount();
        if(rawCount>0){
            // Reporting the largest int lets the list scroll practically without end; every
            // position is folded back by getItem.
            return Integer.MAX_VALUE;
        }else{
            return 0;
        }
    }

    /**
     * Bitmap 转化为字节码
     */
    private byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Scales to one fifth per side before encoding, e.g. 1080×1920 → 216×384, which keeps the
        // Intent extra small; PNG is lossless, so the quality value of 100 has no effect.
        Bitmap newMap = Bitmap.createScaledBitmap(bm, bm.getWidth() / 5, bm.getHeight() / 5, true);
        newMap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
