/*
 * Lets the user choose between a single wish and a lovers' wish, opens the matching publish
 * screen, then closes itself. It has no injected components and loads no data; only the layout and
 * its two click targets matter.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ChooseWishTypeActivity extends BaseActivity {
  @BindView(R.id.toolbar_back)
  ImageView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.ll_single_wish)
  LinearLayout llSingleWish;
  @BindView(R.id.ll_lovers_wish)
  LinearLayout llLoversWish;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_choose_wish_type;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }



  @OnClick({R.id.ll_lovers_wish, R.id.ll_single_wish})
  public void onClick(View view) {
    // Each row starts its own publish screen. finish runs after the switch for any click, so this
    // chooser is never left on the back stack under the screen it opened.
    switch (view.getId()) {
      case R.id.ll_lovers_wish:
        Intent intent = new Intent(this
            , PublishLoversWishActivity.class
        );
        startActivity(intent);
        break;
      case R.id.ll_single_wish:
        Intent intent1 = new Intent(this
            , PublishWishActivity.class
        );
        startActivity(intent1);
        break;
    }
    finish();
  }
}
