/*
 * Pages sideways through a list of wishes passed in the intent, one detail fragment each, over a
 * blurred background. initData builds the background from an optional image byte array. It turns
 * each SimpleWishEntity into a single or a lovers detail fragment that holds only its wish id, and
 * hands the list to a ViewPager opened at the requested index. The toolbar button sends the user
 * to login when no token is stored, and to scene selection otherwise. The activity has no
 * presenter and injects nothing.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calmelia.wish.entity.SimpleWishEntity;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.wish.adapter.WishDetailPageAdapter;
import com.calmelia.wish.ui.wish.fragment.LoversStarWishDetailFragment;
import com.calmelia.wish.ui.wish.fragment.SingleStarWishDetailFragment;
import com.calmelia.wish.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class WishStarDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled in intent order, so page i shows the i-th entity.
     */
    List<Fragment> fragments = new ArrayList<>();
    private int index;
    private List<SimpleWishEntity> mEntityList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wish_star_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        byte[] bg = getIntent().getByteArrayExtra("background");
        // A non-empty array is decoded and blurred at radius 12. Otherwise a 100x100 bitmap filled
        // with colorPrimary is blurred, which still gives a plain colorPrimary background.
        if (bg != null && bg.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bg, 0, bg.length);
            // blur writes its result into the decoded bitmap itself and returns that same object.
            llContent.setBackground(new BitmapDrawable(getResources(), blur(bitmap, 12)));
        } else {
            Bitmap baseBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(baseBitmap);
            canvas.drawColor(getResources().getColor(R.color.colorPrimary));
            llContent.setBackground(new BitmapDrawable(getResources(), blur(baseBitmap, 12)));
        }

        toolbarEdit.setText("我也许个星愿");
        // Defaults to page 0 when the extra is missing.
        index = getIntent().getIntExtra("wishDetailIndex", 0);
        // The "entity" extra is required, because the loop below iterates this list directly.
        mEntityList = getIntent().getParcelableArrayListExtra("entity");
        for (SimpleWishEntity wishEntity : mEntityList) {
            Bundle bundle = new Bundle();
            bundle.putString("wishId", wishEntity.getWishId());
            // Type "2" gets the lovers fragment; "1", any other type and null get the single
            // fragment.
            if (TextUtils.equals("1", wishEntity.getType())) {
                SingleStarWishDetailFragment singleStarWishDetailFragment = SingleStarWishDetailFragment.newInstance(bundle);
                fragments.add(singleStarWishDetailFragment);
            } else if (TextUtils.equals("2", wishEntity.getType())) {
                LoversStarWishDetailFragment loversStarWishDetailFragment = LoversStarWishDetailFragment.newInstance(bundle);
                fragments.add(loversStarWishDetailFragment);
            } else {
                SingleStarWishDetailFragment singleStarWishDetailFragment = SingleStarWishDetailFragment.newInstance(bundle);
                fragments.add(singleStarWishDetailFragment);
            }
        }

        WishDetailPageAdapter mAdapter = new WishDetailPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        // Set after the adapter so the index refers to a built page; ViewPager clamps an index
        // past the end to the last page.
        viewPager.setCurrentItem(index);
        // Keeps up to two pages on each side of the current one, so nearby fragments are not
        // recreated while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.toolbar_edit)
    protected void onClick(View view) {
        Intent intent;
        // Read on every click, so a login made after this screen opened is picked up; an empty
        // token means not logged in.
        String token = SpUtils.getString(this, "token", "");
        switch (view.getId()) {
            case R.id.toolbar_edit://未登录时先去登录
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent(this, LoginBySmsCodeActivity.class);
                } else {
                    intent = new Intent(this, ChooseWishSceneActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Blurs the bitmap in place.
     *
     * @param bitmap     source bitmap
     * @param radius     blur radius, 1~25
     * @return blurred bitmap
     */
    private Bitmap blur(Bitmap bitmap, @IntRange(from = 1, to = 25) int radius) {
        // A new RenderScript context is created on each call and destroyed before returning, so
        // nothing is held between calls.
        RenderScript rs = RenderScript.create(this);
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        // Use the script intrinsic helper class to simplify writing filters.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, input.getElement());
        blurScript.setInput(input);
        // Both callers in this class pass 12, which lies inside the 1 to 25 range the annotation
        // declares.
        blurScript.setRadius(radius);
        // forEach writes into the same allocation it reads from, and copyTo then overwrites the
        // pixels of the bitmap that was passed in.
        blurScript.forEach(input);
        input.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }
}
