/*
 * Shows the detail of one star wish as a page inside a view pager. The wish id comes from the
 * fragment arguments. lazyLoad asks the injected presenter for either the logged-in or the
 * anonymous detail, depending on the stored token. The presenter answers through
 * showStarWishDetail or showAnonStarWishDetail, which fill the bound views, record the like count
 * and liked flag, load images through the app ImageLoader and call moveTextView to animate
 * progress. Tapping the like icon sends a WishLikeParam to the presenter, and the reply arrives in
 * showWishLikeResult. init must run before any detail callback, because those callbacks use
 * mImageLoader.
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

/**
 * The view fields below are filled by SingleStarWishDetailFragment_ViewBinding and set back to
 * null when it unbinds, so animation callbacks that run late check them for null.
 */
public class SingleStarWishDetailFragment extends ViewPagerFragment<WishDetailPresenter> implements StarWishContract.WishDetailView{

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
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

    /**
     * Read from the arguments in onCreate; it is used for both detail queries and for the like
     * request.
     */
    private String wishId;
    /**
     * Set only by the logged-in detail callback, from the first participant; it stays null on the
     * anonymous path or when the participant list is empty.
     */
    private String wishOwnerAccountId;
    /**
     * Like count as returned by the server, kept as a string so showWishLikeResult can show it
     * plus one after a successful like.
     */
    private String likeAmount;
    /**
     * Guards onClick so that a like request is sent only while the wish is not yet liked.
     */
    private boolean isLike;

    /**
     * Cached so that initView hands back the same hierarchy when the fragment view is recreated,
     * instead of inflating again.
     */
    private View mRootView;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;

    /**
     * One set shared by moveTextView, which fills and starts it, and onDestroyView, which cancels
     * it.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * The arguments must hold a "wishId" string, because onCreate reads it without a fallback.
     */
    public static SingleStarWishDetailFragment newInstance(Bundle arguments) {
        SingleStarWishDetailFragment fragment = new SingleStarWishDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment expects to be created through
        // newInstance with a bundle.
        wishId = getArguments().getString("wishId");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to the module as the contract view, then injects mPresenter through
        // the members injector.
        DaggerWishDetailComponent.builder()
                .appComponent(appComponent)
                .starWishDetailModule(new StarWishDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached root keeps views and their state when the pager destroys and
        // recreates this page's view.
        if (mRootView != null) return mRootView;
        mRootView = inflater.inflate(R.layout.fragment_single_wish_detail, container, false);
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog with a loading message while a presenter request is
        // running.
        MakeDialog.showProgressDialog(mContext, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @OnClick(R.id.iv_zan)
    protected void onClick(View v) {
        // Only iv_zan is bound to this handler, so the default branch does nothing.
        int id = v.getId();
        switch (id) {
            case R.id.iv_zan:
                if (!isLike) {
                    // wishOwnerAccountId may still be null here if no participant was returned.
                    WishLikeParam wishLikeParam = new WishLikeParam(wishId, "1", wishOwnerAccountId);
                    mPresenter.wishLike(wishLikeParam);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        // Takes the ImageLoader from the app-wide component, because the detail callbacks load
        // every image through it.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void lazyLoad() {
        // A missing or empty stored token selects the anonymous query; otherwise the logged-in
        // query is used.
        String token = SpUtils.getString(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.queryStarWishDetail(wishId);
        } else {
            mPresenter.queryStarWishDetailAnon(wishId);
        }
    }

    /**
     * Logged-in variant: it also stores the owner account id, formats the target as money, shows
     * saving periods and shows the like controls unless the wish is the viewer's own.
     */
    @Override
    public void showStarWishDetail(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        likeAmount = wishSimpleDetailEntity.getLikeCount();
        String avatarUrl = "";
        // The first participant is treated as the wish owner for the nickname, account id and
        // avatar.
        if (wishSimpleDetailEntity.getParticipatorList() != null &&  wishSimpleDetailEntity.getParticipatorList().size() > 0) {
            WishSimpleDetailEntity.ParticipatorListBean participatorListBean = wishSimpleDetailEntity.getParticipatorList().get(0);
            tvNickname.setText(participatorListBean.getNickName());
            wishOwnerAccountId = participatorListBean.getAccountId();
            avatarUrl = participatorListBean.getAvatarUrl();
            if (!TextUtils.isEmpty(avatarUrl)) {
                // The first character of the stored path is dropped before it is appended to the
                // gateway base, so "/a/b.png" becomes base + "a/b.png".
                avatarUrl = "https://m.wishapp.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
            } else {
                avatarUrl = "fileNull";
            }
        }
        // The avatar is loaded even when there is no participant; the placeholder and error image
        // are both default_avatar.
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                .url(avatarUrl)
                .imageView(ivAvatar)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .build());
        // Two images are loaded from the same static base, the enabled star and the disabled icon,
        // each with the path suffix the server returns.
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getEnableUrl())
                        .imageView(ivWishStar)
                        .placeholder(R.drawable.planet_light_3)
                        .errorPic(R.drawable.planet_light_3)
                        .build());
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getDisableUrl())
                        .imageView(ivWishIconDisable)
                        .placeholder(R.drawable.planet_light_3)
                        .errorPic(R.drawable.planet_light_3)
                        .build());
        tvWishAmount.setText(StringUtils.moneyFormat(wishSimpleDetailEntity.getTarget()));
        // Shows how many saving periods have been kept up (latestPeriod) out of the total
        // (timeLimit).
        tvWishDateLimit.setText(String.format("坚持了%s期储蓄，共%s期", wishSimpleDetailEntity.getLatestPeriod(), wishSimpleDetailEntity.getTimeLimit()));
        // Progress is animated only when the server sent a completion fraction.
        if (wishSimpleDetailEntity.getPercentComplete() != null) {
            moveTextView(wishSimpleDetailEntity.getPercentComplete().floatValue(), wishSimpleDetailEntity.getStatus());
        }
        // For the viewer's own wish ("1") the like icon and count are hidden; otherwise the count
        // is shown.
        if ("1".equals(wishSimpleDetailEntity.getIsMine())) {
            ivZan.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
        } else {
            tvZan.setText(String.format("%s个祝福", wishSimpleDetailEntity.getLikeCount()));
        }
        // Any isLiked value other than 0 or 1 leaves both the icon and isLike as they were.
        if (wishSimpleDetailEntity.getIsLiked() == 0) {
            // 未点赞
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (wishSimpleDetailEntity.getIsLiked() == 1) {
            // 已点赞
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }
        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
    }

    /**
     * Anonymous variant: no owner account id is stored, the raw target is shown, the time limit is
     * shown in months, and the like controls are always hidden.
     */
    @Override
    public void showAnonStarWishDetail(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        likeAmount = wishSimpleDetailEntity.getLikeCount();
        if (wishSimpleDetailEntity.getParticipatorList() != null &&  wishSimpleDetailEntity.getParticipatorList().size() > 0) {
            WishSimpleDetailEntity.ParticipatorListBean participatorListBean = wishSimpleDetailEntity.getParticipatorList().get(0);
            tvNickname.setText(participatorListBean.getNickName());
            String avatarUrl = participatorListBean.getAvatarUrl();
            if (!TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = "https://m.wishapp.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
            } else {
                avatarUrl = "fileNull";
            }
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder()
                            .url(avatarUrl)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
        }
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getEnableUrl())
                        .imageView(ivWishStar)
                        .placeholder(R.drawable.planet_light_3)
                        .errorPic(R.drawable.planet_light_3)
                        .build());
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url("https://static.wishapp.example/images" + wishSimpleDetailEntity.getDisableUrl())
                        .imageView(ivWishIconDisable)
                        .placeholder(R.drawable.planet_light_3)
                        .errorPic(R.drawable.planet_light_3)
                        .build());
        // Unlike the logged-in path, the target is not passed through StringUtils.moneyFormat.
        tvWishAmount.setText(String.valueOf(wishSimpleDetailEntity.getTarget()));
        tvWishDateLimit.setText(String.format("%s个月", wishSimpleDetailEntity.getTimeLimit()));
        if (wishSimpleDetailEntity.getPercentComplete() != null) {
            moveTextView(wishSimpleDetailEntity.getPercentComplete().floatValue(), wishSimpleDetailEntity.getStatus());
        }
        if (wishSimpleDetailEntity.getIsLiked() == 0) {
            // 未点赞
            ivZan.setImageResource(R.drawable.unclick_zan);
            isLike = false;
        } else if (wishSimpleDetailEntity.getIsLiked() == 1) {
            // 已点赞
            ivZan.setImageResource(R.drawable.click_zan);
            isLike = true;
        }
        // The like controls are hidden after the liked state is set, so onClick cannot be
        // triggered on this path.
        ivZan.setVisibility(View.GONE);
        tvZan.setVisibility(View.GONE);
        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
    }

    /**
     * Updates the like UI after a like request: the count shown is likeAmount + 1, so "5" shows 6,
     * or 1 when likeAmount is null. likeAmount must be an integer string, or parseInt throws.
     */
    @Override
    public void showWishLikeResult(WishLikeEntity wishLikeEntity) {
        ivZan.setImageResource(R.drawable.click_zan);
        int count = 1;
        if (likeAmount != null) {
            count = Integer.parseInt(likeAmount) + 1;
        }
        tvZan.setText(String.format("%s个祝福", count));
        // A reward is shown only when it is greater than zero and the code is "0"; otherwise a
        // toast says the viewer has already blessed the owner.
        if (wishLikeEntity.getRewardAmount() != null && wishLikeEntity.getRewardAmount().compareTo(BigDecimal.ZERO) > 0 && TextUtils.equals("0", wishLikeEntity.getCode())) {
            tvAwardAmount.setText(String.format("+助力: %s", wishLikeEntity.getRewardAmount()));
            tvAwardAmount.setVisibility(View.VISIBLE);
            // The reward label fades out while rising 100 px over one second.
            tvAwardAmount.animate().alpha(0.0f).translationYBy(-100).setDuration(1000).start();
        } else {
            showToast("你已为TA祝福");
        }
        // Flips the flag; because onClick sends a request only when it is false, it normally
        // becomes true here.
        isLike ^= true;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
        // would otherwise run while the views are being unbound.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        super.onDestroyView();
    }

    /**
     * percentComplete is a fraction from 0 to 1. Status "0" or "4" hides the bar and the runner
     * and skips the animation.
     */
    private void moveTextView(float percentComplete, final String status) {
        if (TextUtils.equals("0", status) || TextUtils.equals("4", status)) {
            pbWish.setVisibility(View.GONE);
            ivRunning.setVisibility(View.GONE);
            return;
        }
        // ivRunning's background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animaition = (AnimationDrawable) ivRunning.getBackground();
        animaition.start();
        // Sets the final progress at once, e.g. 0.35 gives 35; the value animator below then
        // replays it from 0.
        pbWish.setProgress((int) (percentComplete * 100));
        // Widths come from the current layout bounds, so the runner offset depends on the views
        // having been laid out.
        float pbWishWidth = pbWish.getRight() - pbWish.getLeft();
        float tvProgressBarWidth = ivRunning.getRight() - ivRunning.getLeft();
        float start = ivRunning.getLeft();
        int translation = 0;
        if (percentComplete != 0.0f) {
            // Places the runner's right edge at the filled point. For example, a width of 600, a
            // fraction of 0.5, a left of 20 and a runner width of 40 give 300 + 20 - 40 = 280. A
            // fraction of 0 keeps the offset at 0.
            translation = (int) (pbWishWidth * percentComplete + start - tvProgressBarWidth);
        }
        final ObjectAnimator translationX = ObjectAnimator.ofFloat(ivRunning, "translationX", translation);
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) (100 * percentComplete));
        valueAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            // pbWish is null after unbind, so late updates are skipped.
            if (pbWish != null) {
                pbWish.setProgress(value);
            }
        });
        animatorSet.playTogether(translationX, valueAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends, status "9" or "2" replaces the running animation with a
                // stopped or finished icon; any other status keeps it running.
                if (ivRunning == null) return;
                if (TextUtils.equals("9", status)) {
                    ivRunning.setBackgroundResource(R.drawable.ic_run_stop);
                } else if (TextUtils.equals("2", status)) {
                    ivRunning.setBackgroundResource(R.drawable.ic_run_finished);
                }
            }
        });
        // The runner movement and the progress count share one 3000 ms duration.
        animatorSet.setDuration(3000);
        animatorSet.start();
    }
}
