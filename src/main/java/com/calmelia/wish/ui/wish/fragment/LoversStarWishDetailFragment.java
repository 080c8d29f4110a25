/*
 * Shows the detail page for one wish shared by two participant roles. lazyLoad asks the injected
 * presenter for the wish, using the signed-in query when a stored token exists and the anonymous
 * one otherwise. The detail comes back through showStarWishDetail or showAnonStarWishDetail, which
 * fill the owner and partner rows, the planet images, the target amount, the period count, the
 * like state and the status, then hand the progress to moveTextView to animate. Tapping the like
 * icon sends a like, and showWishLikeResult updates the count from likeAmount and flips isLike.
 * init must run before any show method, because those methods use the mImageLoader it sets.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.ViewPagerFragment;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.component.wish.DaggerWishDetailComponent;
import com.calmelia.wish.di.module.wish.StarWishDetailModule;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishLikeParam;
import com.calmelia.wish.presenter.wish.WishDetailPresenter;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * View side of the wish detail contract. The view fields are filled by the matching ViewBinding
 * and mPresenter by the members injector, so both stay null until that wiring has run.
 */
public class LoversStarWishDetailFragment extends ViewPagerFragment<WishDetailPresenter> implements StarWishContract.WishDetailView {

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
    @BindView(R.id.iv_running)
    ImageView ivRunning;
    @BindView(R.id.pb_wish)
    ProgressBar pbWish;
    @BindView(R.id.tv_award_amount)
    TextView tvAwardAmount;
    @BindView(R.id.fl_avatar_above)
    FrameLayout flAvatarAbove;


    /**
     * Read from the arguments in onCreate and passed to both detail queries and to every like
     * request; it stays null if no arguments were given.
     */
    private String wishId;
    /**
     * Cached so that initView hands back the same inflated tree when the view is created again.
     */
    private View mRootView;
    /**
     * Only touched in onDestroyView, where its listeners are removed and it is cancelled.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * True once the current user has liked this wish; onClick sends a like only while it is false.
     */
    private boolean isLike;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Like count as a string from the last detail response; showWishLikeResult parses it and adds
     * one, so "7" is shown as 8.
     */
    private String likeAmount;

    /**
     * The bundle is expected to carry the key "wishId", which onCreate reads.
     */
    public static LoversStarWishDetailFragment newInstance(Bundle bundle) {
        LoversStarWishDetailFragment fragment = new LoversStarWishDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Account id of the role "1" participant, set only by the signed-in detail path; after the
     * anonymous path it stays null and is still passed into the like request.
     */
    private String wishOwnerAccountId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wishId = getArguments().getString("wishId");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module that receives this view and injects the fragment,
        // which sets mPresenter before lazyLoad uses it.
        DaggerWishDetailComponent
                .builder()
                .appComponent(appComponent)
                .starWishDetailModule(new StarWishDetailModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached root skips inflating again; the bindings then point at the same
        // views.
        if (mRootView != null) return mRootView;
        mRootView = inflater.inflate(R.layout.fragment_lovers_wish_detail, container, false);
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick({R.id.iv_zan})
    protected void onClick(View view) {
        // Blocks repeat likes: once showWishLikeResult flips isLike to true, later taps do
        // nothing.
        if (view.getId() == R.id.iv_zan && !isLike) {
            WishLikeParam entity = new WishLikeParam(wishId, "1", wishOwnerAccountId);
            mPresenter.wishLike(entity);
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise run against views that are being unbound.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        super.onDestroyView();
    }

    /**
     * Signed-in variant. It differs from showAnonStarWishDetail only in recording
     * wishOwnerAccountId and in running the progress animation after the images have been
     * requested.
     */
    @Override
    public void showStarWishDetail(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        likeAmount = wishSimpleDetailEntity.getLikeCount();

        // With no participant list, the names, avatars and period text keep whatever they showed
        // before.
        if (wishSimpleDetailEntity.getParticipatorList() != null) {
            List<WishSimpleDetailEntity.ParticipatorListBean> list = wishSimpleDetailEntity.getParticipatorList();
            for (WishSimpleDetailEntity.ParticipatorListBean bean : list) {
                String url = "";
                // Role "1" fills the main row and role "2" the partner row; any other role is
                // ignored, and if a role appears twice the last entry wins.
                if (TextUtils.equals("1", bean.getRole())) {
                    tvNickname.setText(bean.getNickName());
                    wishOwnerAccountId = bean.getAccountId();

                    url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // substring(1) drops the first character of the stored path, so "/a/b.png"
                        // becomes "a/b.png" before it is appended to the gateway base.
                        url = "https://m.wishapp.example/gateway/" + url.substring(1, url.length());
                    } else {
                        // An empty path is replaced by the literal "fileNull"; placeholder and
                        // errorPic both fall back to the default avatar.
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                } else if (TextUtils.equals("2", bean.getRole())) {
                    // A null nickname shows a fixed fallback label instead.
                    tvLoverNickname.setText(bean.getNickName() != null ? bean.getNickName() : "还未加入");

                    url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wishapp.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                }
            }
            // The total is timeLimit times the number of participant entries, so a limit of 12
            // with two entries gives 24; a null limit stays null and is printed as "null".
            Integer defaultTimeLimitTotal = wishSimpleDetailEntity.getTimeLimit();
            if (defaultTimeLimitTotal != null) {
                defaultTimeLimitTotal =  defaultTimeLimitTotal * list.size();
            }
            tvWishDateLimit.setText(String.format("坚持了%s期储蓄，共%s期", wishSimpleDetailEntity.getLatestPeriod(), defaultTimeLimitTotal));
        }

        // The enable and disable image paths are appended straight to the static image base, with
        // no slash added or removed.
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getEnableUrl())
                .imageView(ivWishStar)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());

        tvWishAmount.setText(StringUtils.moneyFormat(wishSimpleDetailEntity.getTarget()));

        // Without a percentage, no animation runs and the bar and runner keep their layout state.
        if (wishSimpleDetailEntity.getPercentComplete() != null) {
            moveTextView(wishSimpleDetailEntity.getPercentComplete().floatValue(), wishSimpleDetailEntity.getStatus());
        }

        String isMine = wishSimpleDetailEntity.getIsMine();
        // The owner cannot like their own wish, so the icon and count are hidden; otherwise the
        // count text is set.
        if ("1".equals(isMine)) {
            ivZan.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZan.setText(String.format("%s个祝福", wishSimpleDetailEntity.getLikeCount()));
        }

        // Only 0 and 1 are handled; any other value leaves the icon and isLike unchanged.
        if (wishSimpleDetailEntity.getIsLiked() == 0) {
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (wishSimpleDetailEntity.getIsLiked() == 1) {
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }

        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
        // Status "4" shows the avatar overlay; other statuses never hide it again if it was
        // already shown.
        if (TextUtils.equals(wishSimpleDetailEntity.getStatus(), "4")) {
            flAvatarAbove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Anonymous variant of the same fill. wishOwnerAccountId is not set here, and the progress
     * animation starts before the images are requested.
     */
    @Override
    public void showAnonStarWishDetail(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        likeAmount = wishSimpleDetailEntity.getLikeCount();

        if (wishSimpleDetailEntity.getParticipatorList() != null) {
            List<WishSimpleDetailEntity.ParticipatorListBean> list = wishSimpleDetailEntity.getParticipatorList();
            for (WishSimpleDetailEntity.ParticipatorListBean bean : list) {
                String url = "";
                if (TextUtils.equals("1", bean.getRole())) {
                    tvNickname.setText(bean.getNickName());

                    url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wishapp.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                } else if (TextUtils.equals("2", bean.getRole())) {
                    tvLoverNickname.setText(bean.getNickName() != null ? bean.getNickName() : "还未加入");

                    url = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        url = "https://m.wishapp.example/gateway/" + url.substring(1, url.length());
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                }
            }
            Integer defaultTimeLimitTotal = wishSimpleDetailEntity.getTimeLimit();
            if (defaultTimeLimitTotal != null) {
                defaultTimeLimitTotal =  defaultTimeLimitTotal * list.size();
            }
            tvWishDateLimit.setText(String.format("坚持了%s期储蓄，共%s期", wishSimpleDetailEntity.getLatestPeriod(), defaultTimeLimitTotal));
        }

        if (wishSimpleDetailEntity.getPercentComplete() != null) {
            moveTextView(wishSimpleDetailEntity.getPercentComplete().floatValue(), wishSimpleDetailEntity.getStatus());
        }

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getEnableUrl())
                .imageView(ivWishStar)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .placeholder(R.drawable.planet_light_3)
                .errorPic(R.drawable.planet_light_3)
                .build());

        tvWishAmount.setText(StringUtils.moneyFormat(wishSimpleDetailEntity.getTarget()));

        String isMine = wishSimpleDetailEntity.getIsMine();
        if ("1".equals(isMine)) {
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

        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
        if (TextUtils.equals(wishSimpleDetailEntity.getStatus(), "4")) {
            flAvatarAbove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWishLikeResult(WishLikeEntity entity) {
        //点赞
        ivZan.setImageResource(R.drawable.click_zan);
        // With no stored count the display starts at 1; likeAmount itself is not updated, so the
        // number is always the last detail count plus one.
        int amount = 1;
        if (likeAmount != null) {
            amount = Integer.parseInt(likeAmount) + 1;
        }
        tvZan.setText(String.format("%s个祝福", StringUtils.checkNull(amount)));
        // A reward label appears only when the amount is positive and the code is "0"; it then
        // floats up 100px while fading out over one second. Otherwise a toast shows the assist
        // message, or a fixed text when that is null.
        if (entity.getRewardAmount() != null && entity.getRewardAmount().compareTo(BigDecimal.ZERO) > 0 && TextUtils.equals("0", entity.getCode())) {
            tvAwardAmount.setText(String.format("+助力: %s", entity.getRewardAmount()));
            tvAwardAmount.setVisibility(View.VISIBLE);
            tvAwardAmount.animate()
                    .alpha(0.f)
                    .translationYBy(-100)
                    .setDuration(1000)
                    .start();
        } else {
            if (entity.getAssistMessage() != null) {
                showToast(entity.getAssistMessage());
            } else {
                showToast("你已为TA祝福");
            }
        }
        // Coming from the false state that onClick requires, this sets isLike to true, which
        // blocks further taps.
        isLike = !isLike;
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(mContext, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void init() {
        // Both the component and the loader come from the context, so init must run after mContext
        // is available and before any show method.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void lazyLoad() {
        // The token is read from shared storage under the key "token"; an empty or missing token
        // selects the anonymous query.
        String token = SpUtils.getString(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.queryStarWishDetail(wishId);
        } else {
            mPresenter.queryStarWishDetailAnon(wishId);
        }

    }

    /**
     * offset is the completion fraction, scaled by 100 into the progress range, so 0.5 gives
     * progress 50.
     */
    private void moveTextView(float offset, String status) {
        // Statuses "0" and "4" hide the bar and the runner and skip the animation entirely.
        if (TextUtils.equals("0", status) || TextUtils.equals("4", status)) {
            pbWish.setVisibility(View.GONE);
            ivRunning.setVisibility(View.GONE);
            return;
        }

        // The cast requires ivRunning to have an AnimationDrawable background; any other drawable
        // would throw here.
        final AnimationDrawable animaition = (AnimationDrawable) ivRunning.getBackground();
        animaition.start();

        pbWish.setProgress((int) (offset * 100));
        // Widths are read from the current layout; if the views have not been measured yet, these
        // are 0.
        float pbWishWidth = pbWish.getRight() - pbWish.getLeft();
        float tvProgressBarWidth = ivRunning.getRight() - ivRunning.getLeft();
        // Example: a bar 600px wide, offset 0.5, runner left at 20 and runner width 40 give
        // 600*0.5+20-40 = 280px of translation.
        int width = (int) (pbWishWidth * offset + ivRunning.getLeft() - tvProgressBarWidth);
        // At zero progress the runner stays at its start, even though the formula would give left
        // minus width.
        if (offset == 0) {
            width = 0;
        }

        ObjectAnimator oa = ObjectAnimator.ofFloat(ivRunning, "translationX", width);
        // Counts the progress from 0 up to the target so the bar fills in step with the runner's
        // movement.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) (offset * 100));
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            // The update can fire after unbind has cleared the field, so a null bar ends this
            // tick.
            if (pbWish == null) {
                return;
            }
            Integer i = (Integer) valueAnimator1.getAnimatedValue();
            pbWish.setProgress(i);
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(oa, valueAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end callback can also run after unbind, so a null runner is skipped.
                if (ivRunning == null) {
                    return;
                }
                // Status "9" swaps in the stopped image and "2" the finished image; any other
                // status keeps the running animation.
                if (TextUtils.equals("9", status)) {
                    ivRunning.setBackgroundResource(R.drawable.ic_run_stop);
                } else if (TextUtils.equals("2", status)) {
                    ivRunning.setBackgroundResource(R.drawable.ic_run_finished);
                }
            }
        });
        // The translation and the progress count both run over three seconds together.
        set.setDuration(3000);
        set.start();
    }

}
