/*
 * Lists the user's wish rows vertically in a looping list, with each row hosting its own
 * horizontal MyStarWishHorizontalAdapter over that row's wishes. convert builds the nested list
 * and scrolls it deep into its virtual range so it can be swiped both ways. It also wires box taps
 * to the tapped wish's screen, chosen by the wish status, or a detail screen when the saved mobile
 * preference holds one fixed number. Counting and position folding follow the same
 * Integer.MAX_VALUE and modulo scheme as the horizontal adapters.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.MyStarWishVerticalEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.ui.wish.MyWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishUnExecutedActivity;
import com.calmelia.wish.ui.wish.StarWishDetailActivity;
import com.calmelia.wish.ui.wish.WaitLoverWishInvitationActivity;
import com.calmelia.wish.ui.wish.WishAchievedActivity;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我许的心愿
 */
public class MyStarWishVerticalAdapter extends BaseQuickAdapter<MyStarWishVerticalEntity, BaseViewHolder> {

    private Context mContext;

    public MyStarWishVerticalAdapter(@Nullable List<MyStarWishVerticalEntity> data, Context context) {
        // Every row uses this one layout, which must contain a RecyclerView with id recycler_view.
        super(R.layout.item_star_wish_vertical_adapter_1, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStarWishVerticalEntity item) {

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view);

        // The layout manager, adapter and listener are all recreated on each bind, so a recycled
        // row does not keep the previous row's wishes.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        final MyStarWishHorizontalAdapter mAdapter = new MyStarWishHorizontalAdapter(item.getStarWishEntityList(), mContext);

        recyclerView.setAdapter(mAdapter);

        // Starts at a multiple of the page count, so the first visible page is index 0 and there
        // is still room to scroll backwards. With 3 pages the position is 30000, and 30000 % 3 is
        // 0.
        recyclerView.scrollToPosition(mAdapter.getData().size()* 10000);

        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {

            MyWishListEntity myWishListEntity = null;
            // The adapter position i is folded back to a real page by getItem.
            List<MyWishListEntity> starWishEntityList = mAdapter.getItem(i).getStarWishEntityList();

            if (starWishEntityList != null) {
                // Box 1 maps to the page's first wish and box 2 to its second; any other id falls
                // back to the first.
                switch (view.getId()) {
                    case R.id.ll_sky_box_1:
                        myWishListEntity = starWishEntityList.get(0);

                        break;
                    case R.id.ll_sky_box_2:
                        myWishListEntity = starWishEntityList.get(1);

                        break;
                    default:
                        myWishListEntity = starWishEntityList.get(0);

                        break;
                }
            }

            if (myWishListEntity != null) {
                // The saved mobile number, empty when absent, decides the branch below.
                String mobileTest = SpUtils.getString(mContext, "mobile", "");

                // For this one fixed number, every wish opens the detail screen whatever its
                // status.
                if ("15800000000".equals(mobileTest)) {
                    Intent intent = new Intent(mContext, StarWishDetailActivity.class);
                    intent.putExtra("wishId", myWishListEntity.getWishId());
                    mContext.startActivity(intent);
                } else if (myWishListEntity.getStatus() != null) {
                switch (myWishListEntity.getStatus()) {
                    case "0":
                        // 待执行
                        Intent intent = new Intent(mContext, MyWishUnExecutedActivity.class);
                        intent.putExtra("wishId", myWishListEntity.getWishId());
                        intent.putExtra("wishStatus", myWishListEntity.getStatus());
                        mContext.startActivity(intent);

                        break;
                    case "1":
                        Intent intent1 = new Intent(mContext, MyWishInsistActivity.class);
                        intent1.putExtra("wishId", myWishListEntity.getWishId());
                        intent1.putExtra("wishStatus", myWishListEntity.getStatus());
                        mContext.startActivity(intent1);

                        break;
                    case "2":
                        // 已实现
                        Intent intent2 = new Intent(mContext, WishAchievedActivity.class);
                        intent2.putExtra("wishId", myWishListEntity.getWishId());
                        intent2.putExtra("wishStatus", myWishListEntity.getStatus());
                        mContext.startActivity(intent2);

                        break;
                    case "4":
                        // 等待另一半确认
                        Intent intent4 = new Intent(mContext, WaitLoverWishInvitationActivity.class);
                        intent4.putExtra("wishId", myWishListEntity.getWishId());
                        intent4.putExtra("wishStatus", myWishListEntity.getStatus());
                        mContext.startActivity(intent4);

                        break;
                    case "9":
                        Intent intent9 = new Intent(mContext, MyWishInsistActivity.class);
                        intent9.putExtra("wishId", myWishListEntity.getWishId());
                        intent9.putExtra("wishStatus", myWishListEntity.getStatus());
                        mContext.startActivity(intent9);

                        break;
                }
            }
            }
        });
    }

    @Nullable
    @Override
    public MyStarWishVerticalEntity getItem(int position) {
        // Same modulo folding as the nested adapter: with 4 rows, position 9 gives row 1. The row
        // list must be non-empty.
        int i = position % getData().size();
        return getData().get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // The folding period is the header count plus the row count, with 1 as a floor so the
        // modulo never divides by zero.
        int headerLayoutCount = getHeaderLayoutCount() + getData().size();
        int internalPosition;
        if (headerLayoutCount <= 0) {
            internalPosition = 1;
        } else {
            internalPosition = headerLayoutCount;
        }
        int i = position % internalPosition;
        return super.getItemViewType(i);
    }

    public int getItemRawCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        int itemRawCount = getItemRawCount();
        // Reports Integer.MAX_VALUE rows for any non-empty list, so the vertical list loops as
        // well.
        return itemRawCount > 0 ? Integer.MAX_VALUE : 0;
    }
}
