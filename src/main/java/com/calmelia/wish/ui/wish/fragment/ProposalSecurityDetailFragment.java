/*
 * Shows a full-screen dialog whose content background is a bitmap supplied through setBackground,
 * with a close icon that dismisses it. onActivityCreated removes the title, the window background
 * and the dimming, and stretches the window to full size. onResume then applies the bitmap.
 * setBackground therefore has to be called before the dialog resumes for the image to appear.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 理财方案安全详情
 */
public class ProposalSecurityDetailFragment extends BaseDialogFragment {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Captured in onAttach because onActivityCreated needs a Context for the transparent drawable
     * and the screen size lookup.
     */
    private Context mContext;
    private Bitmap mBitmap;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_proposal_security_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must come before super.onActivityCreated, which sets the dialog's content
        // view; requesting a window feature after content has been added throws.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        //去掉window背景
        window.setBackgroundDrawable(ContextCompat.getDrawable(mContext, android.R.color.transparent));
        //设置window大小
        int height = ScreenUtils.getScreenSize(mContext)[1] - ScreenUtils.getStatusBarHeight();
        // Both dimensions are MATCH_PARENT, so the dialog covers the whole window area.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //去掉灰暗
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在onResume中设置背景
        llContent.setBackground(new BitmapDrawable(getResources(), mBitmap));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void setBackground(Bitmap btm) {
        this.mBitmap = btm;
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
