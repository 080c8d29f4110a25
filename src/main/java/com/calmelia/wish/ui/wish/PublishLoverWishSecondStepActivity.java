/*
 * Second step of publishing a lovers' wish. It receives the wish entity from the first step, shows
 * the user's avatar and name, and takes the partner's mobile number. Once the number passes
 * checkData, it is stored on the entity, and the entity is forwarded to the third step under the
 * same extra key. The screen closes when the entity is missing or when a String is posted with the
 * finish_activity_tag tag.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.entity.LoversWishEntity;
import com.calmelia.wish.utils.SpUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

/**
 * des: 发布爱情心愿：第二步,填写情人手机号码
 */
public class PublishLoverWishSecondStepActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.fl_avatar_above)
    FrameLayout flAvatarAbove;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_lover_mobile)
    EditText etLoverMobile;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.tv_lover_nickname)
    TextView tvLoverNickname;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Nothing is injected into this screen, so the image loader is taken from the app component in
     * initData.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private LoversWishEntity mLoversWishEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_lover_wish_second_step;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();

        mLoversWishEntity = getIntent().getParcelableExtra("entity");
        // Without the entity nothing can be shown or forwarded, so the screen closes before any
        // view is filled.
        if (mLoversWishEntity == null) {
            showToast("缺少必要参数");
            finish();
            return;
        }
        // The same drawable serves as both the placeholder and the error image.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(mLoversWishEntity.getAvatarUrl())
                .imageView(ivAvatar).placeholder(R.drawable.avatar_130).errorPic(R.drawable.avatar_130).build());
        tvNickname.setText(mLoversWishEntity.getUserName());
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (checkData()) {
                    // The entity is changed in place, so the copy passed on carries the number,
                    // which checkData has already found well-formed and not the user's own.
                    mLoversWishEntity.setLoverMobile(etLoverMobile.getText().toString());

                    //跳转第三步
                    Intent intent = new Intent(PublishLoverWishSecondStepActivity.this, PublishLoverWishThirdStepActivity.class);
                    intent.putExtra("entity", mLoversWishEntity);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "finish_activity_tag")
    public void initEventBusData(String string) {
        finish();
    }

    private boolean checkData() {
        // Falls back to an empty string when no number is stored. That value never matches,
        // because the format check runs first and rejects empty input.
        String ownPhone =  SpUtils.getString(this, "mobile", "");
        if (!RegexUtils.isMobileSimple(etLoverMobile.getText())) {
            showToast("请输入正确的手机号码");
            return false;
        } else if (TextUtils.equals(ownPhone, etLoverMobile.getText())){
            showToast("不能输入当前手机号");
            return false;
        }
        return true;
    }


}
