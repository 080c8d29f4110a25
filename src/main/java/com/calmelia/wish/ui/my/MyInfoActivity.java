/*
 * Shows the signed-in user's name and avatar and acts as a hub that opens the profile, wish, bank
 * card, search and message screens. After Dagger injection has set mPresenter, initData sets up
 * the image loader and asks the presenter for the user's data. The presenter answers through
 * showMyInfoResult, which stores the user and draws the name and avatar. The click handler later
 * reads that stored user to pass extras to the next screen. An event bus message tagged
 * "profile_tag" starts the same query again, so edits made elsewhere show up here.
 */
package com.calmelia.wish.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.di.component.my.DaggerMyInfoComponent;
import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.model.entity.FileInformation;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.presenter.my.MyInfoPresenter;
import com.calmelia.wish.ui.message.MessageActivity;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.calmelia.wish.ui.wish.MyStarSkyWishActivity;
import com.calmelia.wish.ui.wish.MyWishListActivity;
import com.calmelia.wish.ui.wish.SkyMapActivity;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

/**
 * 中心-我的：
 * 1.头像信息
 * 2.姓名
 */
public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.toolbar_search)
    ImageView   toolbarSearch;
    @BindView(R.id.toolbar_message)
    ImageView   toolbarMessage;
    @BindView(R.id.toolbar_my_wish)
    ImageView   toolbarMyWish;
    @BindView(R.id.toolbar_wish_space)
    ImageView   toolbarWishSpace;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView    tvName;
    @BindView(R.id.layout_own_info)
    ArrowFormLine layoutOwnInfo;
    @BindView(R.id.layout_my_wish)
    ArrowFormLine layoutMyWish;
    @BindView(R.id.layout_bank_card)
    ArrowFormLine layoutBankCard;
    @BindView(R.id.toolbar_title)
    TextView    toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    /**
     * Obtained in initData and used only to get the image loader.
     */
    private AppComponent mAppComponent;
    private ImageLoader  mImageLoader;

    /**
     * Remains null until the first showMyInfoResult, so clicks before then start screens without
     * extras.
     */
    private UserEntity mUserEntity;

    /**
     * Builds the screen's Dagger component with a module wrapping this activity as the view, then
     * injects it; this is what sets mPresenter, which the later methods rely on.
     */
    @Override public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerMyInfoComponent.builder().appComponent(appComponent).myInfoModule(new MyInfoModule(this)).build()
                .inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override protected void initImmersionBar()
    {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * The posted string is ignored; any post with this tag only triggers a fresh queryMyInfo,
     * whose answer arrives again through showMyInfoResult.
     */
    @Subscriber(tag = "profile_tag")
    protected void setEventBusData(String eventBusData) {
        mPresenter.queryMyInfo();
    }

    /**
     * Returns the layout resource for the base class to inflate, which has to happen before the
     * views are bound and the clicks are wired.
     */
    @Override public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_my_info;
    }

    @Override public void initData(@Nullable Bundle savedInstanceState)
    {
        // The image loader is assigned before the query is issued because showMyInfoResult uses it
        // to draw the avatar.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        mPresenter.queryMyInfo();
    }

    @OnClick({R.id.civ_avatar, R.id.layout_own_info, R.id.layout_my_wish, R.id.layout_bank_card,
            R.id.toolbar_search, R.id.toolbar_message, R.id.toolbar_my_wish, R.id.toolbar_wish_space})
    public void OnClick (View view) {
        switch (view.getId()) {
            // Passes the current avatar path, as the server returns it, to the editor when the
            // user is already loaded; otherwise the editor opens with no extra.
            case R.id.civ_avatar:
                Intent avatarIntent = new Intent(this, AvatarEditActivity.class);
                if (mUserEntity != null) {
                    avatarIntent.putExtra("avatarUrl", mUserEntity.getAvatarUrl());
                }
                startActivity(avatarIntent);
                break;
            case R.id.layout_own_info:
                Intent ownInfoIntent = new Intent(this, PersonalInfoActivity.class);
                if (mUserEntity != null) {
                    ownInfoIntent.putExtra("CUST_NAME", mUserEntity.getNickName());
                }
                startActivity(ownInfoIntent);
                break;
            case R.id.layout_my_wish:
                startActivity(new Intent(this, MyWishListActivity.class));
                break;
            case R.id.layout_bank_card:
                startActivity(new Intent(this, BindBankCardListActivity.class));
                break;
            // Search and message also finish this activity, so Back will not return here; the
            // other destinations leave it on the back stack.
            case R.id.toolbar_search:
                startActivity(new Intent(this, SearchActivity.class));
                finish();
                break;
            case R.id.toolbar_message:
                startActivity(new Intent(this, MessageActivity.class));
                finish();
                break;
            case R.id.toolbar_my_wish:
                startActivity(new Intent(this, MyStarSkyWishActivity.class));
                break;
            case R.id.toolbar_wish_space:
                startActivity(new Intent(this, SkyMapActivity.class));
                break;
            default:
                break;
        }
    }

    @Override public void showMessage(@NonNull String message)
    {

    }

    @Override public void showMyInfoResult(UserEntity userEntity)
    {
        // Stored first so that later clicks can pass the nickname and avatar path on.
        mUserEntity = userEntity;
        tvName.setText(userEntity.getNickName());
        String xUrl;
        // substring(1, length) drops the first character of the stored path before the gateway
        // prefix is added; for "/img/a.png" it appends "img/a.png".
        if (!TextUtils.isEmpty(userEntity.getAvatarUrl())) {
            xUrl = "https://api.sample.example/gateway/" + userEntity.getAvatarUrl().substring(1, userEntity.getAvatarUrl().length());
        } else {
            // Without an avatar path a non-URL string is passed instead, and because the
            // placeholder and the error image are both default_avatar, the default avatar is what
            // should appear in either case.
            xUrl = "fileNull";
        }
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(xUrl)
                .imageView(civAvatar)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .build());
    }

    @Override public void showUserInfoEditResult(Boolean userInfoEditSuccess)
    {

    }

    @Override public void showFileInformationResult(FileInformation fileInformation)
    {

    }

}
