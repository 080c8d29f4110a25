/*
 * Runs the account screen: it binds the profile header and menu rows, loads the user's profile and
 * summary amounts through the injected presenter, and opens other screens or a share dialog on
 * tap. Dagger injects the presenter first. initData then sets up the image loader, the Weibo
 * handler and the share dialog before the first onRefresh, so all of them exist before any result
 * or click arrives. The presenter answers through the MyInfoContract.View callbacks, which fill
 * the header and rows and stop the swipe spinner. Event bus tags trigger partial reloads.
 */
package com.calmelia.wish.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.di.component.my.DaggerMyInfoComponent;
import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.model.entity.ExtraInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.presenter.my.MyInfoPresenter;
import com.calmelia.wish.ui.my.AvatarEditActivity;
import com.calmelia.wish.ui.my.MyWalletActivity;
import com.calmelia.wish.ui.my.PersonalInfoActivity;
import com.calmelia.wish.ui.scene.CouponListActivity;
import com.calmelia.wish.ui.setting.ContactUsActivity;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.calmelia.wish.ui.wish.MyWishListActivity;
import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.utils.ImageUtils;
import com.calmelia.wish.utils.SpUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * description: 我的界面
 */

public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract.View,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.layout_own_info)
    ArrowFormLine layoutOwnInfo;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.layout_my_wish)
    ArrowFormLine layoutMyWish;

    @BindView(R.id.layout_my_wallet)
    ArrowFormLine layoutMyWallet;

    @BindView(R.id.layout_my_coupon_wallet)
    ArrowFormLine layoutMyCouponWallet;

    @BindView(R.id.layout_share)
    ArrowFormLine layoutShare;

    @BindView(R.id.layout_bank_card)
    ArrowFormLine layoutBankCard;

    @BindView(R.id.layout_contact)
    ArrowFormLine layoutContact;

    /**
     * Taken from the app component in initData and used only to load the avatar.
     */
    private ImageLoader mImageLoader;
    private Tencent mTencent;
    /**
     * Created once in initWeChatShareDialog, and all five of its share listeners capture the same
     * link, title and description.
     */
    private ShareDialogFragment mShareDialogFragment;
    private IWXAPI api;

    /**
     * The WeChat scene last chosen, written by a share listener just before each send.
     */
    private int mTargetScene;
    /**
     * Stays null until the first showMyInfoResult, so the avatar and personal-info clicks send no
     * extras before then.
     */
    private UserEntity mUserEntity;
    /**
     * Created and registered in initWebShare, which initData runs before any share click can reach
     * webShare.
     */
    private WbShareHandler shareHandler;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills the presenter
        // field through MyInfoActivity_MembersInjector.
        DaggerMyInfoComponent.builder()
                .appComponent(appComponent)
                .myInfoModule(new MyInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceStatesToWork) {
        // The returned layout must contain every view id bound above.
        return R.layout.fragment_my_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        initWebShare();
        toolbarTitle.setText(R.string.menu_my);
        // Set before the first onRefresh so a manual pull goes through the same reload path.
        swipeLayout.setOnRefreshListener(this);
        initWeChatShareDialog();
        // Runs last so the loader and share dialog are ready when results or clicks arrive.
        onRefresh();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * The share row only shows the dialog built in initData, and every other id opens one screen.
     */
    @OnClick({R.id.civ_avatar, R.id.layout_own_info,
            R.id.layout_my_wallet, R.id.layout_my_wish,
            R.id.layout_bank_card, R.id.layout_my_coupon_wallet,
            R.id.layout_share, R.id.layout_contact})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.civ_avatar:
                Intent i = new Intent(this, AvatarEditActivity.class);
                // Avatar and nickname extras are added only once a profile has loaded; otherwise
                // the target screen starts with no extra.
                if (mUserEntity != null) {
                    i.putExtra("avatarUrl", mUserEntity.getAvatarUrl());
                }
                startActivity(i);
                break;
            case R.id.layout_own_info:
                Intent j = new Intent(this, PersonalInfoActivity.class);
                if (mUserEntity != null) {
                    j.putExtra("CUST_NAME", mUserEntity.getNickName());
                }
                startActivity(j);
                break;
            case R.id.layout_my_wallet:
                startActivity(new Intent(this, MyWalletActivity.class));
                break;
            case R.id.layout_my_wish:
                startActivity(new Intent(this, MyWishListActivity.class));
                break;
            case R.id.layout_bank_card:
                startActivity(new Intent(this, BindBankCardListActivity.class));
                break;
            case R.id.layout_my_coupon_wallet:
                startActivity(new Intent(this, CouponListActivity.class));
                break;
            case R.id.layout_share:
                mShareDialogFragment.show(getSupportFragmentManager(), "sharedAPPDialog");
                break;
            case R.id.layout_contact:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on before the token check. It is cleared by hideLoading or
        // showMessage, and at once when there is no token.
        showLoading();
        // Both queries run only with a saved token, since an empty or missing token sends no
        // request.
        String token = SpUtils.getString(this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.queryMyInfo();
            mPresenter.queryMyExtraInfo();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A message ends the refresh spinner before the toast, with the same null guard as
        // showLoading and hideLoading.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showToast(message);
    }

    @Override
    public void showLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMyInfoResult(UserEntity userEntity) {
        mUserEntity = userEntity;
        // Kept so the click handlers can pass the avatar path and nickname on.
        tvName.setText(userEntity.getNickName());
        String avatarUrl = userEntity.getAvatarUrl();
        // A non-empty path loses its first character and is appended to the gateway base, so
        // "/img/a.png" becomes the base plus "img/a.png". An empty path becomes the marker
        // fileNull.
        if (!TextUtils.isEmpty(avatarUrl)){
            avatarUrl = "https://m.company.example/gateway/"+userEntity.getAvatarUrl().substring(1,userEntity.getAvatarUrl().length());
        } else {
            avatarUrl = "fileNull";
        }
        // The resolved value, marker included, is saved under userAvatar before the image loads.
        SpUtils.put(this,"userAvatar", avatarUrl);
        // Placeholder and error image are both default_avatar, so a failed load leaves the default
        // avatar showing.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(avatarUrl)
                .cacheStrategy(3)
                .imageView(civAvatar)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .build());
    }

    @Override
    public void showMyExtraInfoResult(ExtraInfoEntity extraInfoEntity) {
        // A row changes only when its amount string is non-empty, so an empty value keeps the
        // previous text instead of blanking it.
        if (!TextUtils.isEmpty(extraInfoEntity.getWishAmount())) {
            layoutMyWish.setContent(extraInfoEntity.getWishAmount());
        }
        if (!TextUtils.isEmpty(extraInfoEntity.getWalletAmount())) {
            layoutMyWallet.setContent(extraInfoEntity.getWalletAmount());
        }
        if (!TextUtils.isEmpty(extraInfoEntity.getCouponAmount())) {
            layoutMyCouponWallet.setContent(extraInfoEntity.getCouponAmount());
        }
    }

    /**
     * Reloads only the profile header and ignores the posted string.
     */
    @Subscriber(tag = "profile_tag")
    protected void setEventBusData(String name) {
        mPresenter.queryMyInfo();
    }

    /**
     * Reloads only the amounts, and only with a saved token. Unlike onRefresh, it leaves the
     * spinner alone.
     */
    @Subscriber(tag = "refresh_data")
    public void onEventRefresh(String name) {
        String token = SpUtils.getString(this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.queryMyExtraInfo();
        }
    }

    /**
     * Builds one WeChat request and the QQ and Weibo content up front and reuses them in every
     * listener, so the share link keeps the customer id read here.
     */
    private void initWeChatShareDialog() {
        String customerId = SpUtils.getString(this, "customer_id", "");
        SpUtils.getString(this, "AccountId", "");
        mShareDialogFragment = new ShareDialogFragment();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // An empty stored customer id leaves the query parameter with no value.
        String shareUrl = "http://m.company.example/investor-page//wish-download.html?customerId=" + customerId;
        String title = "星愿大师——让攒钱变得简单！";
        String shareDescription = "我在星愿大师许了一个心愿，离梦想又近了一步，你也来试试吧";
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = shareDescription;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = ImageUtils.bmpToByteArray(thumb, false);
        // Both WeChat listeners share this one request, and each sets scene right before sendReq,
        // so the tapped option decides where it goes.
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        // 分享到朋友圈
        mShareDialogFragment.setWeChatCircleShareListener(() -> {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            req.scene = mTargetScene;
            api.sendReq(req);
            mShareDialogFragment.dismiss();
        });

        // 分享给微信好友
        mShareDialogFragment.setWeChatFriendShareListener(() -> {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            req.scene = mTargetScene;
            api.sendReq(req);
            mShareDialogFragment.dismiss();
        });
        // 分享给QQ好友
        mShareDialogFragment.setQQFiendShareListener(() -> {
            // When no Tencent instance exists, both QQ listeners skip the share and leave the
            // dialog open.
            if(null != mTencent){
                final Bundle params = new Bundle();
                params.putString("title", title);
                params.putString("summary", shareDescription);
                params.putString("targetUrl", shareUrl);
                // The friend share sends req_type 1 with a single imageUrl string, while the zone
                // share below sends req_type 0 with a list.
                params.putInt("req_type", 1);
                params.putString("imageUrl","https://static.company.example/images/app_investor/wish/wish_master_avatar.png");
                qqShare(params, 1); // 分享给QQ好友
                mShareDialogFragment.dismiss();
            }
        });
        // 分享到QQ空间
        mShareDialogFragment.setQQZoneShareListener(() -> {
            if(null != mTencent){
                final Bundle params = new Bundle();
                params.putString("title", title);
                params.putString("summary", shareDescription);
                params.putString("targetUrl", shareUrl);
                ArrayList<String> list = new ArrayList<>();
                list.add("https://static.company.example/images/app_investor/wish/wish_master_avatar.png");
                params.putStringArrayList("imageUrl",list);
                params.putInt("req_type", 0);
                qqShare(params, 2);
                mShareDialogFragment.dismiss();
            }
        });
        // 分享到微博
        mShareDialogFragment.setWbShareListener(() -> {
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = shareDescription;
            BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            // Reuses the launcher bitmap decoded earlier for the WeChat thumbnail.
            mediaObject.setThumbImage(thumb);
            mediaObject.actionUrl = shareUrl;
            mediaObject.defaultText = "";
            webShare(mediaObject);
            mShareDialogFragment.dismiss();
        });
    }

    private String buildTransaction(final String type) {

        // Returns "webpage" followed by the current milliseconds, or the digits alone for a null
        // type. It runs once per dialog setup, so repeated WeChat shares reuse one transaction
        // string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Both QQ targets use this one listener: only completion shows a toast, while errors and
     * cancels are only logged.
     */
    private IUiListener mQQListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Timber.tag("qqShare").v("success");
            showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Timber.tag("qqShare").v(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            Timber.tag("qqShare").v("failed");
        }
    };

    /**
     * QQ分享
     * @param type 1 = 好友,2 = QQ空间
     */
    public void qqShare(Bundle params, int type) {
        // Any type other than 1 or 2 sends nothing, and the listener is never called.
        if(type == 1){
            mTencent.shareToQQ(this, params, mQQListener);
        } else if(type == 2){
            mTencent.shareToQzone(this, params, mQQListener);
        }
    }

    /**
     * 分享到微博
     */
    public void webShare(WebpageObject mediaObject) {

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息

        // shareHandler must already be registered, which initWebShare does from initData.
        weiboMessage.mediaObject = mediaObject;

            /**
             * 发送请求消息给微博,唤起微博分享界面
             */
        shareHandler.shareMessage(weiboMessage, false);
    }


    private void initWebShare() {
        //创建微博 shareHandler
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();

    }


}
