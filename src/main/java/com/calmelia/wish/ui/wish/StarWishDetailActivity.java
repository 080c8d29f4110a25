/*
 * Shows one wish in detail. initData blurs a background image passed in the intent, or a plain
 * primary-colour square, and then asks the presenter for the signed-in or the anonymous detail,
 * depending on whether a login token is stored. The callbacks showStarWishDetail and
 * showAnonStarWishDetail fill in the title, owner, amount, term, like state and status icon, and
 * call moveTextView to animate the progress bar and a runner image along it. The fields isLike and
 * wishOwnerAccountId carry state from the loaded detail into onClick, which sends a like request
 * only while isLike is false; showWishLikeResult then flips isLike. The toolbar action opens the
 * login screen or the scene chooser, using the same token check.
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
import com.calmelia.wish.presenter.wish.StarWishDetailPresenter;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarWishDetailActivity extends BaseActivity<StarWishDetailPresenter> implements StarWishContract.StarWishDetailView {
    /**
     * Image loader taken from the app component in initData; it must be set before either show
     * method runs, because both use it.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_wish_status)
    ImageView ivWishStatus;
    @BindView(R.id.iv_wish_star)
    ImageView ivWishStar;
    @BindView(R.id.tv_wish_title)
    TextView tvWishTitle;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_wish_amount)
    TextView tvWishAmount;
    @BindView(R.id.tv_wish_date_limit)
    TextView tvWishDateLimit;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_wish_icon_disable)
    ImageView ivWishIconDisable;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_running)
    ImageView ivRunning;
    @BindView(R.id.pb_wish)
    ProgressBar pbWish;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    /**
     * Whether the current user has already liked this wish. It is set from isLiked when the detail
     * loads, but values other than 0 and 1 leave it unchanged. showWishLikeResult flips it, and
     * onClick checks it so that a like is sent only while it is false.
     */
    private boolean isLike;
    /**
     * The owner's account id for the like request, taken from the first participator when the
     * signed-in detail arrives.
     */
    private String wishOwnerAccountId;
    /**
     * Wish id from the intent extra "wishId", used for both detail queries and for the like
     * request; it is null if the extra is absent.
     */
    private String wishId;

    /**
     * Builds the wish component with a module that holds this view, then injects the activity. The
     * presenter used by initData and onClick arrives through this injection, via
     * StarWishDetailActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStarWishComponent
                .builder()
                .appComponent(appComponent)
                .starWishModule(new StarWishModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        // Registers the toolbar as the title bar so that ImmersionBar lays it out below the status
        // bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_star_wish_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wishId = getIntent().getStringExtra("wishId");
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // Optional background image as encoded bytes. It is decoded, blurred with radius 12
        // (inside the 1–25 range blur accepts) and set as the content background.
        byte[] bg = getIntent().getByteArrayExtra("background");
        if (bg != null && bg.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bg, 0, bg.length);
            bitmap = blur(bitmap, 12);
            llContent.setBackground(new BitmapDrawable(getResources(), bitmap));
        } else {
            // Without bytes, a 100x100 bitmap filled with colorPrimary goes through the same blur,
            // so the background becomes a flat primary colour.
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(getResources().getColor(R.color.colorPrimary));
            bitmap = blur(bitmap, 12);
            llContent.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
        toolbarEdit.setText("我也许个星愿");
        wishId = getIntent().getStringExtra("wishId");
        // An empty stored token, which is the default when none is saved, counts as signed out and
        // selects the anonymous query.
        String token = SpUtils.getString(this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.queryStarWishDetail(wishId);
        } else {
            mPresenter.queryStarWishDetailAnon(wishId);
        }
    }

    /**
     * Handles both bound click targets. The token is read again on each click, so a login made
     * after this screen opened is picked up.
     */
    @OnClick({R.id.iv_zan, R.id.toolbar_edit})
    protected void onClick(View view) {
        String token = SpUtils.getString(this, "token", "");
        switch (view.getId()) {
            case R.id.iv_zan:
                // Once isLike is true, taps on the like icon do nothing. The request carries the
                // wish id, the literal "1" and the owner id captured from the signed-in detail;
                // that id stays null if no detail with participators has arrived.
                if (!isLike) {
                    WishLikeParam wishLikeParam = new WishLikeParam(wishId, "1", wishOwnerAccountId);
                    mPresenter.wishLike(wishLikeParam);
                }
                break;
            case R.id.toolbar_edit:
                Intent intent;
                // Signed-out users are sent to the SMS login screen; signed-in users go to
                // ChooseWishSceneActivity.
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
     * Fills the signed-in view and treats the first participator as the owner: its nickname is
     * shown and its account id is kept for likes. Its avatar path becomes a full URL by dropping
     * the first character and appending the rest to a fixed gateway prefix, so "/avatar/a.png"
     * becomes prefix + "avatar/a.png". An empty path becomes "fileNull".
     */
    @Override
    public void showStarWishDetail(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        String wishOwnerAvatarUrl = "";
        if (wishSimpleDetailEntity.getParticipatorList() != null && wishSimpleDetailEntity.getParticipatorList().size() > 0) {
            WishSimpleDetailEntity.ParticipatorListBean participatorListBean = wishSimpleDetailEntity.getParticipatorList().get(0);
            tvNickname.setText(participatorListBean.getNickName());
            wishOwnerAccountId = participatorListBean.getAccountId();
            wishOwnerAvatarUrl = participatorListBean.getAvatarUrl();
            if (!TextUtils.isEmpty(wishOwnerAvatarUrl)) {
                wishOwnerAvatarUrl = "https://m.wishapp.example/gateway/" + wishOwnerAvatarUrl.substring(1, wishOwnerAvatarUrl.length());
            } else {
                wishOwnerAvatarUrl = "fileNull";
            }
        }
        // This load runs even when there are no participators, in which case the url is the empty
        // string. default_avatar is shown both while loading and after a failed load.
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(wishOwnerAvatarUrl)
                .imageView(ivAvatar)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .build());
        // The progress animation runs only when percentComplete is present; the value is passed as
        // a fraction that moveTextView scales by 100.
        if (wishSimpleDetailEntity.getPercentComplete() != null) {
            moveTextView(wishSimpleDetailEntity.getPercentComplete().floatValue(), wishSimpleDetailEntity.getStatus());
        }
        // The enabled and disabled star images append their server paths directly to a fixed image
        // prefix, with planet_light_3 as both placeholder and error image.
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://statictest.wishapp.example/images" + wishSimpleDetailEntity.getEnableUrl())
                .imageView(ivWishStar)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://statictest.wishapp.example/images" + wishSimpleDetailEntity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());
        // The target amount goes through StringUtils.moneyFormat here, whereas the anonymous view
        // shows the raw value.
        tvWishAmount.setText(StringUtils.moneyFormat(wishSimpleDetailEntity.getTarget()));
        tvWishDateLimit.setText(String.format("期限%s个月", wishSimpleDetailEntity.getTimeLimit()));
        // The like icon and count are hidden on the user's own wish ("1"); otherwise the like
        // count is shown.
        if ("1".equals(wishSimpleDetailEntity.getIsMine())) {
            ivZan.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZan.setText(String.format("%s个祝福", wishSimpleDetailEntity.getLikeCount()));
        }
        // isLiked values other than 0 and 1 leave both the icon and isLike as they were.
        if (wishSimpleDetailEntity.getIsLiked() == 0) {
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (wishSimpleDetailEntity.getIsLiked() == 1) {
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }

        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
    }

    /**
     * Anonymous variant. The avatar is loaded only when a participator exists, wishOwnerAccountId
     * is never set, the amount is shown unformatted, and the date line uses latestPeriod and
     * timeLimit.
     */
    @Override
    public void showAnonStarWishDetail(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        if (wishSimpleDetailEntity.getParticipatorList() != null && wishSimpleDetailEntity.getParticipatorList().size() > 0) {
            WishSimpleDetailEntity.ParticipatorListBean participatorListBean = wishSimpleDetailEntity.getParticipatorList().get(0);
            tvNickname.setText(participatorListBean.getNickName());
            String wishOwnerAvatarUrl = participatorListBean.getAvatarUrl();
            if (!TextUtils.isEmpty(wishOwnerAvatarUrl)) {
                // 截取第一个字符之后的字符串
                wishOwnerAvatarUrl = "https://m.wishapp.example/gateway/" + wishOwnerAvatarUrl.substring(1, wishOwnerAvatarUrl.length());
            } else {
                wishOwnerAvatarUrl = "fileNull";
            }
            mImageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(wishOwnerAvatarUrl)
                    .imageView(ivAvatar)
                    .placeholder(R.drawable.default_avatar)
                    .errorPic(R.drawable.default_avatar)
                    .build());
        }
        if (wishSimpleDetailEntity.getPercentComplete() != null) {
            moveTextView(wishSimpleDetailEntity.getPercentComplete().floatValue(), wishSimpleDetailEntity.getStatus());
        }
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://statictest.wishapp.example/images" + wishSimpleDetailEntity.getEnableUrl())
                .imageView(ivWishStar)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url("https://statictest.wishapp.example/images" + wishSimpleDetailEntity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());
        tvWishAmount.setText(String.valueOf(wishSimpleDetailEntity.getTarget()));
        tvWishDateLimit.setText(String.format("坚持了%s期储蓄，共%s期", wishSimpleDetailEntity.getLatestPeriod(), wishSimpleDetailEntity.getTimeLimit()));
        if ("1".equals(wishSimpleDetailEntity.getIsMine())) {
            ivZan.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZan.setText(String.format("%s个祝福", wishSimpleDetailEntity.getLikeCount()));
        }
        if (wishSimpleDetailEntity.getIsLiked() == 0) {
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (wishSimpleDetailEntity.getIsLiked() == 1) {
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }
        // Whatever isMine and isLiked decided above, the like icon and count always end up hidden
        // in this view, so the like branch of onClick cannot be reached from it.
        ivZan.setVisibility(View.GONE);
        tvZan.setVisibility(View.GONE);

        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
    }

    /**
     * Runs after a like request. It shows the server's assist message, then toggles isLike.
     * onClick only sends from false, so isLike becomes true here, which brings the filled icon and
     * a second toast.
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

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    /**
     * Plays the out_to_down animation when this screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.out_to_down, R.anim.out_to_down);
    }

    /**
     * Blurs in place with RenderScript's intrinsic Gaussian blur. One allocation serves as both
     * input and output, the result is copied back into bmp, and that same bitmap object is
     * returned. The radius must lie in 1–25. The RenderScript context is destroyed at the end, so
     * each call creates a new one.
     */
    private Bitmap blur(Bitmap bmp, @IntRange(from = 1, to = 25) int radius) {
        RenderScript renderScript = RenderScript.create(this);
        Allocation input = Allocation.createFromBitmap(renderScript, bmp);
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, input.getElement());
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(input);
        input.copyTo(bmp);
        renderScript.destroy();
        return bmp;
    }

    /**
     * Animates progress for the given status; statuses "0" and "4" hide the bar and the runner
     * instead.
     */
    private void moveTextView(float pos, String status) {
        if (TextUtils.equals("0", status) || TextUtils.equals("4", status)) {
            pbWish.setVisibility(View.GONE);
            ivRunning.setVisibility(View.GONE);
        } else {
            // Starts the runner's frame animation. The cast requires its background to be an
            // AnimationDrawable.
            AnimationDrawable animaition = (AnimationDrawable) ivRunning.getBackground();
            animaition.start();
            pbWish.setProgress((int) (pos * 100));
            // Both widths and the runner's left edge come from the views' current layout bounds.
            final float pbWishWidth = pbWish.getRight() - pbWish.getLeft();
            final float tvProgressBarWidth = ivRunning.getRight() - ivRunning.getLeft();
            final float runningLeft = ivRunning.getLeft();

            // End offset for the runner: its left edge plus the filled share of the bar, minus its
            // own width. For example, left 20, bar 300, pos 0.5 and runner 40 give 20 + 150 − 40 =
            // 130.
            final int endValue = (int) (runningLeft + pbWishWidth * pos - tvProgressBarWidth);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivRunning, "translationX", endValue);
            // Counts the progress up from 0 to pos*100 (0.5 gives 50) alongside the runner's move.
            // The null check skips updates once the bar field has been cleared by unbinding.
            ValueAnimator animator = ValueAnimator.ofInt(0, (int) (pos * 100));
            animator.addUpdateListener(animation ->
            {
                Integer value = (Integer) animation.getAnimatedValue();
                if (null != pbWish) {
                    pbWish.setProgress(value);
                }
            });
            AnimatorSet aniamtorSet = new AnimatorSet();
            aniamtorSet.playTogether(objectAnimator,animator);
            // When the animation ends, the runner switches to a stop icon for status "9" or a
            // finished icon for status "2"; other statuses keep the running frames. It returns
            // early if the bindings were cleared first.
            aniamtorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null == ivRunning) {
                        return;
                    }
                    if (TextUtils.equals("9", status)) {
                        ivRunning.setBackgroundResource(R.drawable.ic_run_stop);
                    } else if (TextUtils.equals("2", status)) {
                        ivRunning.setBackgroundResource(R.drawable.ic_run_finished);
                    }
                }
            });

            // The set's 3000 ms duration applies to both the runner move and the progress count.
            aniamtorSet.setDuration(3000);

            aniamtorSet.start();
        }
    }
}
