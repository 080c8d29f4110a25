/*
 * Builds the "My" profile screen, which shows the user's nickname and avatar and three asset
 * amounts, opens other screens from its menu rows, and offers a share dialog for WeChat, QQ and
 * Weibo. initData wires the swipe refresh, builds the share dialog once and calls onRefresh, which
 * asks the presenter for profile and asset data only when a login token is stored. The presenter
 * answers through showMyInfoResult and showMyExtraInfoResult, and event bus posts tagged
 * "profile_tag" or "refresh_data" start those queries again. The last UserEntity received is kept
 * so the avatar and personal-info clicks can pass its values on.
 */
package com.calmelia.wish.ui.my.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.model.entity.ExtraInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.presenter.my.MyInfoPresenter;
import com.calmelia.wish.ui.my.AvatarEditActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.my.MyWalletActivity;
import com.calmelia.wish.ui.my.PersonalInfoActivity;
import com.calmelia.wish.ui.scene.CouponListActivity;
import com.calmelia.wish.ui.setting.ContactUsActivity;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.calmelia.wish.ui.wish.MyWishListActivity;
import com.calmelia.wish.ui.wish.PromotionActivity;
import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.utils.ImageUtils;
import com.calmelia.wish.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * Because the fragment is also the SwipeRefreshLayout listener, a pull-down gesture calls
 * onRefresh directly, which is the same entry point initData uses for the first load.
 */
public class MyInfoFragment extends BaseFragment<MyInfoPresenter> implements MyInfoContract.View,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_activity_new)
    TextView tvActivityNew;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.layout_own_info)
    ArrowFormLine layoutOwnInfo;
    @BindView(R.id.layout_my_wallet)
    ArrowFormLine layoutMyWallet;
    @BindView(R.id.layout_my_coupon_wallet)
    ArrowFormLine layoutMyCouponWallet;
    @BindView(R.id.layout_bank_card)
    ArrowFormLine layoutBankCard;
    @BindView(R.id.layout_my_wish)
    ArrowFormLine layoutMyWish;
    @BindView(R.id.layout_share)
    ArrowFormLine layoutShare;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar) RelativeLayout toolbar;


    private ImageLoader mImageLoader;
    /**
     * Stays null until the first profile result arrives, so clicks made before then open their
     * screens without the avatar or name extras.
     */
    private UserEntity mUserEntity;

    /**
     * The posted string is ignored and any post with this tag re-queries the profile; unlike
     * onRefresh, this path does not check the token first.
     */
    @Subscriber(tag = "profile_tag")
    protected void setEventBusData(String str){
        mPresenter.queryMyInfo();
    }

    public static MyInfoFragment newInstance() {
        MyInfoFragment fragment = new MyInfoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_info, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader is fetched before onRefresh at the end of this method, because
        // showMyInfoResult needs it to draw the avatar.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        toolbarTitle.setText(R.string.menu_my);

        swipeLayout.setOnRefreshListener(this);

        // This must run before any tap on the share row, since OnClick shows the dialog built here
        // without a null check.
        initWeChatShareDialog();//微信分享Dialog

        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick({R.id.civ_avatar, R.id.layout_own_info, R.id.layout_my_wallet,
            R.id.layout_bank_card, R.id.layout_my_coupon_wallet, R.id.layout_my_wish,
            R.id.layout_share, R.id.layout_contact, R.id.ll_activity})
    public void OnClick(View view){
        // Only the avatar and personal-info cases forward data from mUserEntity; every other case
        // opens its screen with a bare intent.
        switch (view.getId()){
            case R.id.civ_avatar:{//头像
                Intent intent = new Intent(mContext, AvatarEditActivity.class);
                if (mUserEntity != null){
                    intent.putExtra("avatarUrl", mUserEntity.getAvatarUrl());
                }
                startActivity(intent);
                break;
            }
            case R.id.layout_own_info:{//个人信息
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                if (mUserEntity != null){
                    intent.putExtra("CUST_NAME", mUserEntity.getNickName());
                }
                startActivity(intent);
                break;
            }
            case R.id.layout_my_wallet:{//我的钱包
                startActivity(new Intent(mContext, MyWalletActivity.class));
                break;
            }
            case R.id.layout_my_coupon_wallet:{//我的优惠券
                startActivity(new Intent(mContext, CouponListActivity.class));
                break;
            }
            case R.id.layout_bank_card:{//绑定银行卡
                startActivity(new Intent(mContext, BindBankCardListActivity.class));
                break;
            }
            case R.id.layout_my_wish:{//我的星愿
                startActivity(new Intent(mContext, MyWishListActivity.class));
                break;
            }
            case R.id.layout_share:{//分享
                mShareDialogFragment.show(getChildFragmentManager(), "sharedAPPDialog");
                break;
            }
            case R.id.layout_contact:{//联系我们
                startActivity(new Intent(mContext, ContactUsActivity.class));
                break;
            }
            case R.id.ll_activity: {//活动
                startActivity(new Intent(mContext, PromotionActivity.class));
                break;
            }

        }
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        // The spinner starts before the token check; with an empty token no query is made here,
        // so it is stopped again.
        showLoading();
        // An empty string is the fallback, so a missing token and an empty token both count as
        // logged out.
        String token = SpUtils.getString(mContext, "token", "");
        if (!TextUtils.isEmpty(token)){
            mPresenter.queryMyInfo();
            mPresenter.queryMyExtraInfo();
        } else {
            hideLoading();
        }

    }
    /******************MvpBase Call Back***********************************/
    @Override
    public void showMessage(@NonNull String message) {
        // The spinner is stopped before the toast, so a message also ends a refresh that is in
        // progress.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        showToast(message);
    }

    @Override
    public void showLoading() {
        // The null checks let these callbacks run harmlessly when the bound SwipeRefreshLayout is
        // not there.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMyInfoResult(UserEntity userEntity) {
        mUserEntity = userEntity;
        tvName.setText(userEntity.getNickName());
        String fileUrl;
        // The stored avatar path has its first character removed and is appended to the gateway
        // base, so "/img/a.png" becomes the base followed by "img/a.png".
        if(!TextUtils.isEmpty(userEntity.getAvatarUrl())){
            fileUrl = "https://m.wish.example/gateway/" + userEntity.getAvatarUrl().substring(1, userEntity.getAvatarUrl().length());
        }
        else{
            // With no avatar path, the literal "fileNull" is saved and used as the URL, and the
            // image config below supplies the default avatar as both placeholder and error
            // picture.
            fileUrl = "fileNull";
        }
        // The URL is saved to preferences before the image loads, so the stored value matches the
        // latest result even if the load fails.
        SpUtils.put(mContext, "userAvatar", fileUrl);

        mImageLoader.loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(fileUrl)
                        .cacheStrategy(3)
                        .imageView(civAvatar)
                        .placeholder(R.drawable.default_avatar)
                        .errorPic(R.drawable.default_avatar)
                        .build());
    }

    /**
     * 显示客户资产信息
     * @param extraInfo
     */
    @Override
    public void showMyExtraInfoResult(ExtraInfoEntity extraInfo) {
        // Each amount is set only when it is non-empty, so a null or empty value leaves the row
        // showing whatever it showed before.
        if (!TextUtils.isEmpty(extraInfo.getWishAmount())){
            layoutMyWish.setContent(extraInfo.getWishAmount() + "");
        }
        if (!TextUtils.isEmpty(extraInfo.getWalletAmount())){//钱包金额
            layoutMyWallet.setContent(extraInfo.getWalletAmount() + "");
        }

        if (!TextUtils.isEmpty(extraInfo.getCouponAmount())){//优惠券
            layoutMyCouponWallet.setContent(extraInfo.getCouponAmount() + "");
        }

    }

    /***
     * 事件总线-刷新资产信息
     * @param tag
     */
    @Subscriber(tag = "refresh_data")
    public void onEventRefresh(String tag){
        // Only the asset amounts are refreshed here, and nothing is sent when no token is stored.
        String token = SpUtils.getString(mContext, "token", "");
        if (!TextUtils.isEmpty(token)){
            mPresenter.queryMyExtraInfo();
        }
    }

    /***
     * 显示新活动
     */
    public void showNewActivity(){
        // Nothing in this fragment hides the marker again once it is shown.
        tvActivityNew.setVisibility(View.VISIBLE);
    }

    //****************************sharedDialog*****************************************************//

    private ShareDialogFragment mShareDialogFragment;
    private IWXAPI api;
    /**
     * The field holds the scene of the last WeChat share chosen; each WeChat listener overwrites
     * it before sending.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession; //默认设置为发送给会话
    private HomeActivity mActivity;
    private Tencent mTencent;

    /***
     * 初始化微信分享Dialog
     */
    private void initWeChatShareDialog(){
        // The customer ID is read once, when the dialog is built, so a later change is not
        // reflected in the share link until the fragment reinitialises.
        String customerId = SpUtils.getString(mContext, "customer_id", ""); //客户ID
        String accountId = SpUtils.getString(mContext, "AccountId", "");  //客户accountid
        mShareDialogFragment = new ShareDialogFragment();
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());

        // When no customer ID is stored, the link still carries the customerId parameter, only
        // with an empty value.
        final String shareUrl = "http://m.wish.example/investor-page//wish-download.html?customerId=" + customerId;
        final String title = "星愿大师——让攒钱变得简单！";
        final String description = "我在星愿大师许了一个心愿，离梦想又近了一步，你也来试试吧";

        WXWebpageObject webPage = new WXWebpageObject();//分享对象
        webPage.webpageUrl = shareUrl;

        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // The launcher icon is decoded and converted to thumbnail bytes once, and every later
        // WeChat share reuses them through the captured message.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = ImageUtils.bmpToByteArray(bitmap, false);

        // A single request object is shared by both WeChat listeners, so each one sets req.scene
        // just before sendReq to avoid inheriting the previous choice.
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction ID is built once, so repeated shares from the same dialog reuse the same
        // ID.
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        mShareDialogFragment.setWeChatCircleShareListener(() -> {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            req.scene = mTargetScene;
            api.sendReq(req);
            mShareDialogFragment.dismiss();

        });

        mShareDialogFragment.setWeChatFriendShareListener(() -> {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            req.scene = mTargetScene;
            api.sendReq(req);
            mShareDialogFragment.dismiss();
        });

        // The cast requires the host context to be a HomeActivity; any other host throws
        // ClassCastException while the dialog is being built. That happens during initData, before
        // the user can choose to share.
        mActivity = (HomeActivity) mContext;
        mShareDialogFragment.setQQFiendShareListener(() -> {
            // If the Tencent instance is null, nothing is sent and the dialog stays open.
            if (mTencent != null) {
                Bundle params = new Bundle();
                params.putString("title", title);
                params.putString("summary", description);
                params.putString("targetUrl", shareUrl);
                // The friend share passes one image URL string under "imageUrl", while the zone
                // share below passes a list under the same key.
                params.putInt("req_type", 1);
                String logo = "https://static.wish.example/images/investor/wish/wish_master_avatar.png";
                params.putString("imageUrl",logo);

                mActivity.qqShare(params, 1);

                mShareDialogFragment.dismiss();
            }
        });

        mShareDialogFragment.setQQZoneShareListener(() -> {
            if (mTencent != null) {
                Bundle params = new Bundle();
                params.putString("title", title);
                // 分享的消息摘要
                params.putString("summary",description);
                // 点击后打开的链接
                params.putString("targetUrl", shareUrl);
                // The zone share expects its image URLs as a string list, so the single logo is
                // wrapped in an ArrayList.
                ArrayList<String> imageUrl = new ArrayList<>();
                String logo = "https://static.wish.example/images/investor/wish/wish_master_avatar.png";
                imageUrl.add(logo);
                params.putStringArrayList("imageUrl", imageUrl);
                params.putInt("req_type", 0);

                mActivity.qqShare(params, 2);

                mShareDialogFragment.dismiss();
            }
        });

        mShareDialogFragment.setWbShareListener(() -> {
            WebpageObject mediaObject = new WebpageObject();
            // A fresh GUID is generated on each tap, so every Weibo share gets its own identifier.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = description;

            // 设置缩略图
            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            mediaObject.setThumbImage(bitmap);
            mediaObject.actionUrl = shareUrl;
            mediaObject.defaultText = "";

            mActivity.webShare(mediaObject);

            mShareDialogFragment.dismiss();
        });
    }

    /**
     * The result is the type followed by the current millisecond count, for example "webpage" then
     * the digits; a null type yields only the digits.
     */
    private String buildTransaction(final String type){
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
