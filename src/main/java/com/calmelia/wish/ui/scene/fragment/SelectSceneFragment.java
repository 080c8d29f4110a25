/*
 * Shows a white dialog positioned below the host's toolbar, with a three-column grid of scenes for
 * the user to pick from. Before the dialog starts, the host passes the scene list through setData
 * and the toolbar height through setToolbarHeight. onStart then sizes and positions the window and
 * fills the grid and its count caption. Clicking a cell marks only that scene as selected.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseDialogFragment;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.ui.scene.adapter.SelectSceneAdapter;
import com.calmelia.wish.utils.DensityUtils;
import com.calmelia.wish.utils.SystemUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class SelectSceneFragment extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_scene_amount)
    TextView tvSceneAmount;

    private Context mContext;
    private View baseView;
    /**
     * The toolbar height in pixels, used to place the dialog. It stays 0 until setToolbarHeight is
     * called.
     */
    private int toolbarHeight;
    private List<WishSceneTitleEntity> mSceneEntityList;
    private SelectSceneAdapter mSelectSceneAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused. It is removed from any previous parent because a
        // view can sit in only one parent.
        if (baseView == null) {
            baseView = inflater.inflate(R.layout.fragment_select_scene, container, false);
        }
        ViewGroup viewGroup = (ViewGroup) baseView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(baseView);
        }
        return baseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public void setData(@Nullable Object data) {
        // A null argument keeps the previous list. A new list takes effect the next time onStart
        // runs.
        if (data != null) {
            mSceneEntityList = (List<WishSceneTitleEntity>) data;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(dm.widthPixels, DensityUtils.dip2px(mContext, 234));//宽高可设置具体大小
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // With top gravity, y moves the window down from the top. Subtracting the status bar
        // height from toolbarHeight gives the offset; for example, a toolbar of 168 and a status
        // bar of 72 give y = 96.
        wlp.y = toolbarHeight - SystemUtils.getStatusHeight(mContext);//负数代表向上，正数代表向下
        window.setAttributes(wlp);
        // The data is applied here rather than in initData, so the list set before each showing is
        // displayed. Without setData, the grid keeps whatever it showed before.
        if (mSceneEntityList != null) {
            tvSceneAmount.setText(String.format("全部%s个分类", mSceneEntityList.size()));
            mSelectSceneAdapter.setNewData(mSceneEntityList);
        }
    }

    public void setToolbarHeight(int height) {
        toolbarHeight = height;
    }

    private void initAdapter() {
        mSelectSceneAdapter = new SelectSceneAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectSceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WishSceneTitleEntity> data = mSelectSceneAdapter.getData();
            int size = mSelectSceneAdapter.getData().size();
            // The click only moves the selected flag to the tapped scene and redraws the grid;
            // nothing outside the adapter is notified.
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    data.get(i).setSelected(true);
                } else {
                    data.get(i).setSelected(false);
                }
            }
            mSelectSceneAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(mSelectSceneAdapter);
    }
}
