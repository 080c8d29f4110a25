/*
 * Shows the list of expected period entries passed in the intent extra "wishCircle", using
 * WishPlanInsistAdapter in a vertical list. The screen has no injected presenter; it only reads
 * the extra and hands it to the adapter.
 */
package com.calmelia.wish.ui.wish;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class MoreCycleInsistActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<WishDetailEntity.ExpectedPeriodListBean> dataList;
    private WishPlanInsistAdapter mInsistAdapter;

    /**
     * Left empty: this screen builds no Dagger component and takes no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_more_cycle;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The adapter has to exist before setNewData is called on it, so it is built first.
        initAdapter();
        // getParcelableArrayListExtra returns null when the caller sent no "wishCircle" extra.
        dataList = getIntent().getParcelableArrayListExtra("wishCircle");
        mInsistAdapter.setNewData(dataList);
    }

    /**
     * A LinearLayoutManager with default settings gives a single vertical column of rows.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mInsistAdapter = new WishPlanInsistAdapter();
        recyclerView.setAdapter(mInsistAdapter);
    }
}
