/*
 * Lets the user pick a wish scene. initData reads the starting page from the "index" extra and
 * asks the presenter for all scenes, then showAllSceneListResult builds one WishSceneListFragment
 * page and one custom tab for each scene. The confirm button sends the scene under the current
 * page to PublishWishActivity, and an event tagged "finish_activity_tag" closes the screen.
 * showSceneCouponFragment is a public entry that opens a single reused SceneCouponFragment dialog
 * over a blurred, shrunken screenshot of the window.
 */
package com.calmelia.wish.ui.scene;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.common.TabPageAdapter;
import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.di.component.coupon.DaggerAllSceneComponent;
import com.calmelia.wish.di.module.coupon.AllSceneModule;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.presenter.coupon.AllScenePresenter;
import com.calmelia.wish.ui.scene.fragment.SceneCouponFragment;
import com.calmelia.wish.ui.scene.fragment.WishSceneListFragment;
import com.calmelia.wish.ui.wish.PublishWishActivity;
import com.calmelia.wish.widget.MakeDialog;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChooseWishSceneActivity extends BaseActivity<AllScenePresenter>
        implements AllSceneContract.View {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Pages are kept in scene order, so the pager position indexes mSceneEntityList directly.
     */
    List<Fragment> fragments = new ArrayList<>();

    private List<SceneEntity> mSceneEntityList;

    /**
     * Starting page taken from the launching intent; it defaults to 0.
     */
    private int index = 0;

    private SceneCouponFragment mSceneCouponFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllSceneComponent.builder()
                .appComponent(appComponent)
                .allSceneModule(new AllSceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_wish_scene;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created once here and reused for every showSceneCouponFragment call.
        mSceneCouponFragment = new SceneCouponFragment();

        index = getIntent().getIntExtra("index", 0);
        loadData();
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            // The scene list stays null until a non-empty result arrives, so taps before then do
            // nothing.
            if (mSceneEntityList != null) {
                int position = viewPager.getCurrentItem();
                // The pager position equals the list index because the pages and titles were built
                // from this list in the same order.
                SceneEntity entity = mSceneEntityList.get(position);

                // 跳转到发表心愿界面
                Intent intent = new Intent(this, PublishWishActivity.class);
                intent.putExtra("entity", entity);

                startActivity(intent);
            }
        }
    }

    @Subscriber(tag = "finish_activity_tag")
    public void onEventFinish(String msg) {
        finish(); // 收到通知，关闭该Activity
    }

    private void loadData() {
        mPresenter.queryAllSceneList();
    }

    /**
     * 初始化每个Scene 对应的Fragment
     */
    private void initFragment(List<SceneEntity> entityList) {
        // Cleared so that a second result replaces the pages rather than extending them.
        fragments.clear();
        // 遍历scene 列表，然后创建对应的Fragment
        for (SceneEntity entity : entityList) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", entity);
            fragments.add(WishSceneListFragment.newInstance(bundle));
        }
    }

    private void initViewPager(List<SceneEntity> entityList) {
        String[] titles = new String[entityList.size()];

        for (int i = 0; i < entityList.size(); i++) {
            SceneEntity entity = entityList.get(i);
            titles[i] = entity.getSceneTitle();
        }
        TabPageAdapter mAdapter = new TabPageAdapter(
                getSupportFragmentManager(), fragments, this, titles);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);// 让ViewPager和TabLayout联动

        // Puts the adapter's views in place of the default tab content; the listener below looks
        // up tv_title inside those views.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = mAdapter.getTabView(i);
            if (tab != null) { // 让用户自定义Tab
                tab.setCustomView(view);
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(ChooseWishSceneActivity.this, R.style.tab_style_bold);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(ChooseWishSceneActivity.this, R.style.tab_style_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // ViewPager clamps an out-of-range item, so an "index" extra past the last scene lands on
        // the last page.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void showAllSceneListResult(List<SceneEntity> entityList) {
        // An empty result leaves the pager empty and mSceneEntityList null.
        if (entityList.size() > 0) {
            mSceneEntityList = entityList;
            initFragment(entityList);
            initViewPager(entityList);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", false);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showSceneCouponFragment(String sceneId) {
        // 获取当前屏幕内容的截图
        View bgView = getWindow().getDecorView();

        // The drawing cache is what turns the decor view's current content into the bitmap read
        // below.
        bgView.setDrawingCacheEnabled(true);
        bgView.buildDrawingCache(true);

        Bitmap bitmap = bgView.getDrawingCache();

        // 缩小截图后再模糊
        Bitmap newMap = Bitmap.createScaledBitmap(
                bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, true);

        // Shrinking to a fifth first, for example from 1080 x 2160 to 216 x 432, gives the blur 25
        // times fewer pixels to process. Integer division drops any remainder in the width and
        // height.
        mSceneCouponFragment.setBackground(blur(newMap, 20));

        mSceneCouponFragment.setSceneId(sceneId);
        // If the dialog is already added, the call only passes the new background and scene id and
        // does not show the same fragment a second time.
        if (!mSceneCouponFragment.isAdded()) {
            mSceneCouponFragment.show(getSupportFragmentManager(), "sceneCouponFragment");
        }
    }

    /**
     * 高斯模糊
     */
    private Bitmap blur(Bitmap bmp, @IntRange(from = 1, to = 25) int radius) {
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(ChooseWishSceneActivity.this);
        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation allocationIn = Allocation.createFromBitmap(rs, bmp);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, allocationIn.getElement());

        // 设置blur的输入源, 即Allocation对象
        blur.setInput(allocationIn);
        // 设置渲染的模糊程度, 25f是最大模糊度
        blur.setRadius(radius);
        // 将输出数据保存到Allocation中,注意这里的allocationIn还是上面创建的allocationIn
        blur.forEach(allocationIn);
        // 填充输出到bmp
        allocationIn.copyTo(bmp);
        // 销毁资源
        rs.destroy();
        // The blur writes its result back into bmp itself, so the caller's bitmap is overwritten
        // and the same object is returned; the radius is limited to 1..25 by the annotation.
        return bmp;
    }
}
