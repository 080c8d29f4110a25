/*
 * Shows a full-screen promotional dialog with a single image loaded from a URL passed in the
 * arguments bundle. onCreate reads the URL and onAttach keeps the host context, and initData later
 * uses both to load the picture through the app-wide image loader. onActivityCreated sizes and
 * dims the dialog window. Taps on the image go to an optional callback, and the close icon
 * dismisses the dialog.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class RecommendCouponFragment extends BaseDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private ImageLoader mImageLoader;
    private String picUrl;
    private Context mContext;
    private Bitmap mBitmap;
    private OnClickListener mOnClickListener;

    /**
     * Callers put the image address under the key "picUrl", and onCreate reads it back. A bundle
     * without that key leaves picUrl null.
     */
    public static RecommendCouponFragment newInstance(Bundle bundle){
        RecommendCouponFragment fragment = new RecommendCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            picUrl = getArguments().getString("picUrl");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend_coupon, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image loader comes from the application-wide component reached through the attached
        // context, so onAttach must already have run.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = appComponent.imageLoader();
        // The placeholder and the error image are both the primary colour, so a slow or failed
        // load shows a plain coloured block in the ad slot.
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(picUrl)
                .imageView(ivAd)
                .isCenterCrop(true)
                .placeholder(R.color.colorPrimary)
                .errorPic(R.color.colorPrimary)
                .build());

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, because the dialog's content
        // view is installed there and window features cannot be requested after that.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(ContextCompat.getDrawable(mContext, android.R.color.transparent));
        // The window height is the screen height minus the status bar, e.g. 1920 - 60 = 1860
        // pixels. If that works out to 0, the window falls back to MATCH_PARENT.
        int statusHeight = ScreenUtils.getScreenSize(mContext)[1] - ScreenUtils.getStatusBarHeight();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : statusHeight);
        WindowManager.LayoutParams mParams = window.getAttributes();
        // Darkens whatever lies behind the dialog to 80 percent dim.
        mParams.dimAmount =  (float) 0.8;
        window.setAttributes(mParams);
    }

    @OnClick({R.id.iv_close, R.id.iv_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_ad:
                // Tapping the image does not dismiss the dialog, so closing is left to the
                // listener or the close icon.
                if (mOnClickListener!=null){
                    mOnClickListener.onClick();
                }
                break;

        }
    }

    /**
     * called every time when this Fragment Show
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    public void setBackground(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. Passing null turns
     * image taps into no-ops.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
