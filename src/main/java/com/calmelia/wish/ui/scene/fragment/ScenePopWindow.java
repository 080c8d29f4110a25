/*
 * Builds a view holding a three-column grid of scene titles and a count caption; it creates no
 * popup window of its own, and newView returns only that view. Tapping a cell marks that scene
 * alone as selected, redraws the grid and reports the position to the listener given at creation.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.ui.scene.adapter.SelectSceneAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScenePopWindow {
    private View contentView;
    private RecyclerView mRecyclerView;
    private TextView tvSceneAmount;
    private SelectSceneAdapter mSelectSceneAdapter;
    private OnItemSelectListener mOnItemSelectListener;

    public static View newView(Context context, List<WishSceneTitleEntity> sceneEntityList, ScenePopWindow.OnItemSelectListener onItemSelectListener) {
        ScenePopWindow popWindow = new ScenePopWindow(context, sceneEntityList, onItemSelectListener);
        return popWindow.contentView;
    }

    private ScenePopWindow(Context context, @NotNull List<WishSceneTitleEntity> data, OnItemSelectListener onItemSelectListener) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // until the view is added to a container.
        contentView = LayoutInflater.from(context).inflate(R.layout.fragment_select_scene, null);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        tvSceneAmount = contentView.findViewById(R.id.tv_scene_amount);
        initAdapter(context);
        mSelectSceneAdapter.setNewData(data);
        mOnItemSelectListener = onItemSelectListener;
        // The caption counts the scenes passed in; three scenes, for example, give 全部3个分类.
        tvSceneAmount.setText(String.format("全部%s个分类", data.size()));
    }

    private void initAdapter(Context context) {
        mSelectSceneAdapter = new SelectSceneAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The lambda reads the listener field at click time, so the listener stored after this
        // lambda is created is still the one called.
        mSelectSceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WishSceneTitleEntity> data = mSelectSceneAdapter.getData();
            int size = mSelectSceneAdapter.getData().size();
            // Clears the flag on every other scene, so at most one scene stays selected.
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    data.get(i).setSelected(true);
                } else {
                    data.get(i).setSelected(false);
                }
            }
            mSelectSceneAdapter.notifyDataSetChanged();
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onSelected(position);
            }
        });
        mRecyclerView.setAdapter(mSelectSceneAdapter);
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        public void onSelected(int position);
    }
}
