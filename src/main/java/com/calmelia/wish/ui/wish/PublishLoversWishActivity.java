/*
 * First step of publishing a couple wish: it asks the presenter for the user's own profile to show
 * the avatar, then collects the wish name, target amount, time limit in months and an anonymous
 * flag. Valid input is stored in a LoversWishEntity, which is passed as the "entity" extra to the
 * second step. A layout listener scrolls the time field above the soft keyboard. The screen
 * finishes when the third step posts on "finish_activity_tag", and Back asks for confirmation
 * first.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.di.component.wish.DaggerPublishWishComponent;
import com.calmelia.wish.di.module.wish.PublishWishModule;
import com.calmelia.wish.entity.LoversWishEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.presenter.wish.PublishLoversWishPresenter;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

public class PublishLoversWishActivity extends BaseActivity<PublishLoversWishPresenter> implements PublishWishContract.LoversView {
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    @BindView(R.id.img_question)
    ImageView imgQuestion;
    @BindView(R.id.et_wish_name)
    EditText etWishName;
    @BindView(R.id.et_wish_money)
    EditText etWishMoney;
    @BindView(R.id.et_wish_time)
    EditText etWishTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_wish)
    TextView tvWish;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Created in initData. showMyInfoResult fills the user's name and avatar, and confirm fills
     * the remaining fields before the entity is passed on.
     */
    private LoversWishEntity mLoversWishEntity;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishWishComponent
                .builder()
                .appComponent(appComponent)
                .publishWishModule(new PublishWishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_lovers_wish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        mLoversWishEntity = new LoversWishEntity();
        controlKeyboardLayout(nestedScrollView, etWishTime);
        // The user's profile is requested here; showMyInfoResult puts its nickname and avatar into
        // mLoversWishEntity, so confirming before that leaves them unset.
        mPresenter.queryMyInfo();
    }

    /**
     * Called when the third step posts after publishing; the posted string is ignored and this
     * screen closes.
     */
    @Subscriber(tag = "finish_activity_tag")
    public void initEventBusData(String s) {
        finish();
    }

    @OnClick({R.id.btn_confirm, R.id.img_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_question:
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent("选择匿名发布后，您所发布的星愿在星愿空间的展示过程中，将会隐藏头像和昵称信息")
                        .setConfirmText("知道了")
                        .setConfirmCenterListener(null)
                        .show(this, 1);
                break;
            case R.id.btn_confirm:
                if (checkData()) {
                    // Stored as 1 for anonymous and 0 otherwise; the third step copies it into
                    // setIsCryptonym.
                    if (cbAnonymous.isChecked()) {
                        mLoversWishEntity.setIsCryptonym(1);
                    } else {
                        mLoversWishEntity.setIsCryptonym(0);
                    }
                    mLoversWishEntity.setWishTarget(etWishMoney.getText().toString());
                    mLoversWishEntity.setWishLimit(etWishTime.getText().toString());
                    mLoversWishEntity.setWishName(etWishName.getText().toString());
                    // The entity goes to the second step under "entity", the same key the third
                    // step reads.
                    Intent intent=new Intent(this,PublishLoverWishSecondStepActivity.class);
                    intent.putExtra("entity",mLoversWishEntity);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Rules, checked in order on trimmed text, with the first failure shown as a toast: the name
     * has 1 to 20 characters; the amount parses as a double and is at least 200 ("199.5" fails);
     * the limit parses as an int and is at least 3 ("2.5" fails the format check, "3" passes).
     */
    private boolean checkData() {
        String wishName = etWishName.getText().toString().trim();
        if (TextUtils.isEmpty(wishName)) {
            showToast("星愿名称不能为空");
            return false;
        }
        if (wishName.length() > 20) {
            showToast("星愿名称长度不能大于20");
            return false;
        }
        String wishMoneyStr = etWishMoney.getText().toString().trim();
        if (TextUtils.isEmpty(wishMoneyStr)) {
            showToast("星愿金额不能为空");
            return false;
        }
        // Text that is not a number is rejected with a toast.
        Double wishMoney;
        try {
            wishMoney = Double.parseDouble(wishMoneyStr);
        } catch (NumberFormatException e) {
            showToast("星愿金额格式不正确");
            return false;
        }
        if (wishMoney<200){
            showToast("星愿金额不能小于200元");
            return false;
        }
        String wishTimeStr=etWishTime.getText().toString().trim();
        if (TextUtils.isEmpty(wishTimeStr)){
            showToast("星愿期限不能为空");
            return false;
        }
        int wishTime;
        try {
            wishTime = Integer.parseInt(wishTimeStr);
        } catch (NumberFormatException e) {
            showToast("星愿期限格式不正确");
            return false;
        }
        if(wishTime<3){
            showToast("星愿期限不能小于三个月");
            return false;
        }
        return true;
    }

    /**
     * (键盘弹出时控制Layout位移)
     *
     * @param root 最外层布局，需要调整的布局
     * @param eTime 键盘弹出时需要保持可见的输入框
     */
    private void controlKeyboardLayout(final View root, final View eTime) {
        // On every global layout, the gap between the root view's height and the bottom of the
        // visible frame is taken as the keyboard height. With root height 2000 and rect.bottom
        // 1200 the gap is 800, which counts as shown. A time field at window y 1100 and height
        // 150, with scrollY 0, then gives a scroll of 1100+0+150-1200 = 50, which puts its bottom
        // edge at the visible bottom.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //计算出可见屏幕的高度
                        Rect rect = new Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        //获得屏幕整体的高度
                        int rooyInvisible = root.getRootView().getHeight();
                        //获得键盘高度
                        int heightDifference = rooyInvisible - rect.bottom;
                        boolean visible = heightDifference > 500;
                        if (visible) {
                            int[] location = new int[2];
                            eTime.getLocationInWindow(location);
                            // The location already reflects the current scroll, so scrollY is
                            // added back to get an absolute scroll target rather than an offset.
                            int srollHeight = (location[1] + root.getScrollY() + eTime.getHeight() - rect.bottom);
                            root.scrollTo(0, srollHeight);
                        } else {
                            //键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });

    }

    @Override
    public void showMyInfoResult(UserEntity entity) {
        String avatarUrl;
        // A non-empty path loses its first character and is appended to the fixed gateway prefix,
        // e.g. "/img/a.png" becomes prefix plus "img/a.png". Otherwise the text "fileNull" is used
        // as the URL.
        if (!TextUtils.isEmpty(avatarUrl=entity.getAvatarUrl())){
            avatarUrl = "https://gateway-host.example/gateway/"+entity.getAvatarUrl().substring(1,entity.getAvatarUrl().length());
        }else {
            avatarUrl="fileNull";
        }
        mImageLoader.loadImage(this,
                ImageConfigImpl.builder()
                        .url(avatarUrl)
                        .imageView(ivAvatar)
                        .placeholder(R.drawable.avatar_130)
                        .errorPic(R.drawable.avatar_130)
                        .build());
        // Stored so the third step can show the user's nickname and the same avatar URL.
        mLoversWishEntity.setUserName(entity.getNickName());
        mLoversWishEntity.setAvatarUrl(avatarUrl);
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在提交...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void onBackPressed() {
        // Leaving is confirmed first: the positive button finishes the screen and the negative
        // button only closes the dialog.
        new MaterialDialog.Builder(this)
                .content("还未发布星愿，是否退出？")
                .positiveText("确认")
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((MaterialDialog dialog, DialogAction which) -> {
                    finish();
                })
                .show();
    }
}
