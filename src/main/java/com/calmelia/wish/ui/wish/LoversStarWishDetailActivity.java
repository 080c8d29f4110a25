/*
 * Shows one couple-mode wish: initData reads the wish id and an optional background image from the
 * launching Intent, blurs that image onto the content layout and then asks the presenter for the
 * detail. The query is the logged-in or the anonymous one depending on whether a stored token is
 * non-empty. The presenter answers through showStarWishDetail or showAnonStarWishDetail, which
 * fill the avatars, nicknames, period text, amount, like state and status, and start the progress
 * animation via moveTextView. The isLike and wishOwnerAccountId fields set there are read later by
 * onClick to send a like, and showWishLikeResult toggles isLike when the like result arrives.
 */
package com.calmelia.wish.ui.wish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.component.wish.DaggerStarWishComponent;
import com.calmelia.wish.di.module.wish.StarWishModule;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishLikeParam;
import com.calmelia.wish.presenter.wish.LoversStarWishDetailPresenter;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 星愿详情（情侣模式）
 */
public class LoversStarWishDetailActivity extends BaseActivity<LoversStarWishDetailPresenter> implements StarWishContract.LoversStarWishDetailView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_lover_avatar)
    CircleImageView ivLoverAvatar;
    @BindView(R.id.tv_lover_nickname)
    TextView tvLoverNickname;
    @BindView(R.id.iv_wish_icon_disable)
    ImageView ivWishIconDisable;
    @BindView(R.id.iv_wish_star)
    ImageView ivWishStar;
    @BindView(R.id.iv_wish_status)
    ImageView ivWishStatus;
    @BindView(R.id.tv_wish_title)
    TextView tvWishTitle;
    @BindView(R.id.tv_wish_amount)
    TextView tvWishAmount;
    @BindView(R.id.tv_wish_date_limit)
    TextView tvWishDateLimit;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.iv_running)
    ImageView ivRunning;
    @BindView(R.id.pb_wish)
    ProgressBar pbWish;
    @BindView(R.id.fl_avatar_above)
    FrameLayout flAvatarAbove;

    /**
     * Read from the "wishId" Intent extra in initData and stays null if the extra is absent;
     * passed unchanged to both detail queries and to the like request.
     */
    private String wishId;
    /**
     * Account id of the participator with role "1". Only showStarWishDetail sets it, and it goes
     * into every WishLikeParam; it stays null until that callback has run.
     */
    private String wishOwnerAccountId;
    private String likeAmount;
    /**
     * Whether the current user has already liked this wish. It is set from getIsLiked in both show
     * callbacks and toggled in showWishLikeResult; onClick sends a like only while it is false.
     */
    private boolean isLike;

    private AppComponent mAppComponent;
    /**
     * Taken from the app component in initData; every avatar and planet image loads through it, so
     * it must be set before queryData triggers a show callback.
     */
    private ImageLoader mImageLoader;

    /**
     * Builds the Dagger component with this activity passed into StarWishModule, then injects it;
     * the injector is what supplies mPresenter, which initData and onClick use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStarWishComponent.builder()
                .appComponent(appComponent)
                .starWishModule(new StarWishModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout inflated for this screen; every view id bound by the view binding must exist in it,
     * or binding fails.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lovers_star_wish_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarEdit.setText("我也许个星愿");
        wishId = getIntent().getStringExtra("wishId");
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();

        // The "background" extra holds encoded image bytes. When present they are decoded and
        // blurred with radius 12; otherwise a 100×100 bitmap filled with the primary colour is
        // blurred instead, so the content layout always gets a bitmap background.
        byte[] bg = getIntent().getByteArrayExtra("background");
        if (bg != null && bg.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bg, 0, bg.length);
            llContent.setBackground(new BitmapDrawable(getResources(), blur(bitmap, 12)));
        } else {
            Bitmap baseBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(baseBitmap);
            canvas.drawColor(getResources().getColor(R.color.colorPrimary));
            llContent.setBackground(new BitmapDrawable(getResources(), blur(baseBitmap, 12)));
        }

        // Runs last, after mImageLoader is assigned, because the show callbacks load images
        // through it.
        queryData();
    }

    /**
     * Both iv_zan and toolbar_edit reach this method through the view binding's debouncing
     * listeners.
     */
    @OnClick({R.id.iv_zan, R.id.toolbar_edit})
    protected void onClick(View view) {
        // The token is read for both buttons but only the toolbar_edit branch uses it.
        String token = SpUtils.getString(this, "token", "");
        switch (view.getId()) {
            case R.id.iv_zan:
                // A like is sent only while isLike is false, so taps after a successful like do
                // nothing. The request uses type "1" together with the wish id and owner account
                // id.
                if (!isLike) {
                    WishLikeParam param = new WishLikeParam(wishId, "1", wishOwnerAccountId);
                    mPresenter.wishLike(param);
                }
                break;
            case R.id.toolbar_edit:
                Intent intent;
                // With no stored token the button opens SMS login; otherwise it opens the scene
                // chooser to start a new wish.
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent(LoversStarWishDetailActivity.this, LoginBySmsCodeActivity.class);
                } else {
                    intent = new Intent(LoversStarWishDetailActivity.this, ChooseWishSceneActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Callback for the logged-in query; fills every detail view from the entity and records the
     * owner account id needed for liking.
     */
    @Override
    public void showStarWishDetail(WishSimpleDetailEntity detailEntity) {
        tvWishTitle.setText(detailEntity.getTitle());
        //显示头像
        if (detailEntity.getParticipatorList() != null) {
            List<WishSimpleDetailEntity.ParticipatorListBean> participatorList = detailEntity.getParticipatorList();
            for (WishSimpleDetailEntity.ParticipatorListBean bean : participatorList) {
                if (TextUtils.equals("1", bean.getRole())) { //主愿望发起人
                    tvNickname.setText(bean.getNickName());
                    wishOwnerAccountId = bean.getAccountId();
                    String url = bean.getAvatarUrl();
                    // A non-empty avatar path has its first character dropped before being
                    // appended to the gateway base, e.g. "/a/b.png" becomes base + "a/b.png". A
                    // null or empty path is replaced by the fixed string "fileNull"; the
                    // default_avatar placeholder and error image cover the load either way.
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wish-app.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)//占位图
                            .errorPic(R.drawable.default_avatar)//错误占位图
                            .build());
                } else if (TextUtils.equals("2", bean.getRole())) { //主愿望的参与者
                    tvLoverNickname.setText(bean.getNickName() != null ? bean.getNickName() : "还未加入");
                    String url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wish-app.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)//占位图
                            .errorPic(R.drawable.default_avatar)//错误占位图
                            .build());
                }
            }
            // The total period count is the per-person time limit multiplied by the number of
            // participators, e.g. a limit of 12 with two entries shows 共24期. A null limit or
            // latest period prints as "null" through %s.
            Integer timeLimit = detailEntity.getTimeLimit();
            if (timeLimit != null) {
                timeLimit = timeLimit * participatorList.size();
            }
            tvWishDateLimit.setText(String.format("坚持了%s期储蓄，共%s期", detailEntity.getLatestPeriod(), timeLimit));
        }
        // The progress bar and runner are only touched when a completion percentage is present;
        // otherwise they keep their layout state.
        if (detailEntity.getPercentComplete() != null) {
            moveTextView(detailEntity.getPercentComplete().floatValue(), detailEntity.getStatus());
        }
        // The enabled and disabled planet images append the entity's path directly to the static
        // image base with no separator added. planet_light_3 shows while loading and on failure.
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://static.wish-app.example/images" + detailEntity.getEnableUrl())
                .imageView(ivWishStar)
                .placeholder(R.drawable.planet_light_3)//占位图
                .errorPic(R.drawable.planet_light_3)//错误占位图
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://static.wish-app.example/images" + detailEntity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .placeholder(R.drawable.planet_light_3)//占位图
                .errorPic(R.drawable.planet_light_3)//错误占位图
                .build());

        tvWishAmount.setText(StringUtils.moneyFormat(detailEntity.getTarget()));

        // When isMine is "1" the like icon and count are hidden; otherwise the count is shown as
        // "N个祝福".
        if ("1".equals(detailEntity.getIsMine())) { //登录用户是主愿望发起人，不可以喜欢主愿望
            ivZan.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZan.setText(String.format("%s个祝福", detailEntity.getLikeCount()));
        }

        // isLiked values other than 0 or 1 leave both the icon and isLike unchanged.
        if (detailEntity.getIsLiked() == 0) { //未喜欢主愿望
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (detailEntity.getIsLiked() == 1) { //已经喜欢主愿望
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }

        // Status "4" also reveals the flAvatarAbove overlay; no branch in this method hides it
        // again.
        ViewUtils.setWishStatusImageResource(ivWishStatus, detailEntity.getStatus());
        if (TextUtils.equals(detailEntity.getStatus(), "4")) {
            flAvatarAbove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback for the anonymous query. It follows the same steps as showStarWishDetail, but also
     * stores the like count in likeAmount and does not set wishOwnerAccountId.
     */
    @Override
    public void showAnonStarWishDetail(WishSimpleDetailEntity detailEntity) {
        tvWishTitle.setText(detailEntity.getTitle());
        likeAmount = detailEntity.getLikeCount();
        //显示头像
        if (detailEntity.getParticipatorList() != null) {
            List<WishSimpleDetailEntity.ParticipatorListBean> participatorList = detailEntity.getParticipatorList();
            for (WishSimpleDetailEntity.ParticipatorListBean bean : participatorList) {
                // Same role matching as the logged-in path, except the role "1" entry only fills
                // the nickname and avatar.
                if (TextUtils.equals("1", bean.getRole())) { //主愿望发起人
                    tvNickname.setText(bean.getNickName());
                    String url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wish-app.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)//占位图
                            .errorPic(R.drawable.default_avatar)//错误占位图
                            .build());
                } else if (TextUtils.equals("2", bean.getRole())) { //主愿望的参与者
                    tvLoverNickname.setText(bean.getNickName() != null ? bean.getNickName() : "还未加入");
                    String url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wish-app.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)//占位图
                            .errorPic(R.drawable.default_avatar)//错误占位图
                            .build());
                }
            }
            // Total periods equal the time limit times the participator count, as in the logged-in
            // path.
            Integer timeLimit = detailEntity.getTimeLimit();
            if (timeLimit != null) {
                timeLimit = timeLimit * participatorList.size();
            }
            tvWishDateLimit.setText(String.format("坚持了%s期储蓄，共%s期", detailEntity.getLatestPeriod(), timeLimit));
        }
        if (detailEntity.getPercentComplete() != null) {
            moveTextView(detailEntity.getPercentComplete().floatValue(), detailEntity.getStatus());
        }
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://static.wish-app.example/images" + detailEntity.getEnableUrl())
                .imageView(ivWishStar)
                .placeholder(R.drawable.planet_light_3)//占位图
                .errorPic(R.drawable.planet_light_3)//错误占位图
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://static.wish-app.example/images" + detailEntity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .placeholder(R.drawable.planet_light_3)//占位图
                .errorPic(R.drawable.planet_light_3)//错误占位图
                .build());
        tvWishAmount.setText(StringUtils.moneyFormat(detailEntity.getTarget()));

        if ("1".equals(detailEntity.getIsMine())) { //登录用户是主愿望发起人，不可以喜欢主愿望
            ivZan.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZan.setText(String.format("%s个祝福", detailEntity.getLikeCount()));
        }

        // Sets the like icon and isLike from isLiked as in the logged-in path, leaving both
        // unchanged for other values.
        if (detailEntity.getIsLiked() == 0) { //未喜欢主愿望
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (detailEntity.getIsLiked() == 1) { //已经喜欢主愿望
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }

        ViewUtils.setWishStatusImageResource(ivWishStatus, detailEntity.getStatus());
        if (TextUtils.equals(detailEntity.getStatus(), "4")) {
            flAvatarAbove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the server's assist message, then toggles isLike. Because onClick only sends while
     * isLike is false, the toggle normally lands on true, which switches the icon to click_zan and
     * shows a second toast. The like count text is not changed here.
     */
    @Override
    public void showWishLikeResult(WishLikeEntity wishLikeEntity) {
        showToast(wishLikeEntity.getAssistMessage());
        isLike = !isLike;
        if (isLike) {
            ivZan.setImageResource(R.drawable.click_zan);
            showToast("你已为TA祝福");
        }
    }

    /**
     * Empty body, so messages routed through this view method are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    private void queryData() {
        String token = SpUtils.getString(LoversStarWishDetailActivity.this, "token", "");
        // A non-empty stored token selects the logged-in query; without one the anonymous variant
        // is used. Each query answers through its matching show callback.
        if (!TextUtils.isEmpty(token)) { //已登录用户
            mPresenter.queryStarWishDetail(wishId);
        } else { //未登录用户
            mPresenter.queryStarWishDetailAnon(wishId);
        }
    }

    /**
     * Blurs bmp in place with the RenderScript intrinsic Gaussian blur. One allocation serves as
     * both input and output, the result is copied back into bmp, and the same bitmap object is
     * returned. The radius must stay within 1–25, the intrinsic's accepted range. A new
     * RenderScript context is created and destroyed on every call.
     */
    private Bitmap blur(Bitmap bmp, @IntRange(from = 1, to = 25) int radius) {
        RenderScript rs = RenderScript.create(this);
        Allocation allocFromBmp = Allocation.createFromBitmap(rs, bmp);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, allocFromBmp.getElement());
        blur.setInput(allocFromBmp);
        blur.setRadius(radius);
        blur.forEach(allocFromBmp);
        allocFromBmp.copyTo(bmp);
        rs.destroy();
        return bmp;
    }

    /**
     * @param progress 百分比0-1 (0.1f --> 10%)
     */
    private void moveTextView(float progress, final String status) {
        // Statuses "0" and "4" hide both the progress bar and the runner icon and skip the
        // animation entirely.
        if (TextUtils.equals("0", status) || TextUtils.equals("4", status)) {
            pbWish.setVisibility(View.GONE);
            ivRunning.setVisibility(View.GONE);
        } else {
            // The runner's background must be an AnimationDrawable, or this cast throws. Its frame
            // animation keeps running unless onAnimationEnd replaces the background for status "9"
            // or "2".
            AnimationDrawable animaition = (AnimationDrawable) ivRunning.getBackground();
            animaition.start();
            // Progress is a 0–1 fraction scaled to the bar's 0–100 range, e.g. 0.37 gives 37; the
            // value animator below then replays the bar from 0 up to that value.
            pbWish.setProgress((int) (progress * 100));
            float pbWishWidth = pbWish.getRight() - pbWish.getLeft();
            float tvProgressBarWidth = ivRunning.getRight() - ivRunning.getLeft();
            // Target translationX is the runner's left plus the bar width times progress, minus
            // the runner width; e.g. bar width 600, runner left 20, runner width 60 and progress
            // 0.5 give 20 + 300 − 60 = 260. Before layout, all these positions read 0.
            int translation = (int) (ivRunning.getLeft() + pbWishWidth * progress - tvProgressBarWidth);
            ObjectAnimator oa = ObjectAnimator.ofFloat(ivRunning, "translationX", translation);
            ValueAnimator va = ValueAnimator.ofInt(0, (int) (progress * 100));
            // The null check covers pbWish being cleared by the view binding's unbind while the
            // animation is still running.
            va.addUpdateListener(animation -> {
                Integer progress1 = (Integer) animation.getAnimatedValue();
                if (pbWish != null) {
                    pbWish.setProgress(progress1);
                }
            });
            AnimatorSet set = new AnimatorSet();
            set.playTogether(oa, va);
            // When the animation ends, the running frames are replaced by a still image:
            // ic_run_stop for status "9" and ic_run_finished for status "2". Other statuses keep
            // the animation running.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (ivRunning == null) {
                        return;
                    }
                    if (TextUtils.equals("9", status)) { //暂停
                        ivRunning.setBackgroundResource(R.drawable.ic_run_stop);
                    } else if (TextUtils.equals("2", status)) { //完成
                        ivRunning.setBackgroundResource(R.drawable.ic_run_finished);
                    }
                }
            });
            // The runner movement and the bar fill play together over 3000 ms.
            set.setDuration(3000);
            set.start();
        }
    }
}
