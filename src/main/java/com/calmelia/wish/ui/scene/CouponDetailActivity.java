/*
 * Shows one user coupon: its status, amount, rule, deadline, supplier, cover image and, for a
 * usable coupon with a code, a QR code and exchange number. setupActivityComponent injects
 * mPresenter, and initData reads the "userCouponId" intent extra and asks the presenter for that
 * coupon's details. Either of the two result callbacks fills the bound views from a CouponEntity
 * and stores the supplier id. onClick reads that stored id to open CouponSupplierActivity, so a
 * tap on the supplier row does nothing until a result has arrived.
 */
package com.calmelia.wish.ui.scene;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.calmelia.wish.di.component.coupon.DaggerCouponDetailComponent;
import com.calmelia.wish.di.module.coupon.CouponDetailModule;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.presenter.coupon.CouponDetailPresenter;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.QRCodeUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class CouponDetailActivity extends BaseActivity<CouponDetailPresenter> implements CouponDetailContract.View {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_coupon_status)
    ImageView ivCouponStatus;
    @BindView(R.id.tv_coupon_status_text)
    TextView tvCouponStatusText;
    @BindView(R.id.tv_amount_unit)
    TextView tvAmountUnit;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_coupon_introduce)
    TextView tvCouponIntroduce;
    @BindView(R.id.tv_coupon_rule)
    TextView tvCouponRule;
    @BindView(R.id.tv_coupon_deadline)
    TextView tvCouponDeadline;
    @BindView(R.id.tv_coupon_supplier)
    TextView tvCouponSupplier;
    @BindView(R.id.iv_scene_img)
    ImageView ivSceneImg;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_coupon_supplier)
    LinearLayout llCouponSupplier;
    @BindView(R.id.tv_coupon_supplier_address)
    TextView tvCouponSupplierAddress;
    @BindView(R.id.iv_coupon_type)
    ImageView ivCouponType;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_exchange_number)
    TextView tvExchangeNumber;
    @BindView(R.id.ll_coupon_qr)
    LinearLayout llCouponQr;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;

    /**
     * Set in initData and used by both result callbacks, so a callback must not run before
     * initData.
     */
    private ImageLoader mImageLoader;

    /**
     * Written by both result callbacks and read by onClick; it stays null until one of them runs.
     */
    private String couponSupplierId;

    private String userCouponId;

    private String couponCode;

    private String mPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponDetailComponent
                .builder()
                .appComponent(appComponent)
                .couponDetailModule(new CouponDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon_detail;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image loader comes from the app-wide component found through this context, not from
        // this activity's own injected component.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = appComponent.imageLoader();
        userCouponId = getIntent().getStringExtra("userCouponId");
        // Relies on mPresenter already being injected by setupActivityComponent; a missing extra
        // passes null on to the presenter.
        mPresenter.queryWishCouponDetail(userCouponId);
   }

    @Override
    public void showCouponDetailInfoResult(CouponEntity couponEntity) {
        couponSupplierId = couponEntity.getSupplierId();
        // Status "2" shows the used icon with the text "this coupon has expired", and "3" shows
        // the same icon with "this coupon has been used"; any other value leaves the status icon
        // and text as they were.
        if (TextUtils.equals("2",couponEntity.getStatus())){
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_used);
            tvCouponStatusText.setText("该券已过期");
        }else if (TextUtils.equals("3",couponEntity.getStatus())){
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_used);
            tvCouponStatusText.setText("该券已使用");
        }
        // The type icon loads only when its URL is non-empty; otherwise ivCouponType keeps its
        // layout content.
        if (!TextUtils.isEmpty(couponEntity.getCouponDicIconValue())) {
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(couponEntity.getCouponDicIconValue())
                            .imageView(ivCouponType)
                            .isCenterCrop(true)
                            .placeholder(R.color.color2F323D)
                            .errorPic(R.color.color2F323D)
                            .build());
        }

        tvAmountUnit.setText(StringUtils.checkNull(couponEntity.getAmountUnit()));
        tvCouponAmount.setText(StringUtils.checkNull(couponEntity.getAmount()));
        tvCouponName.setText(StringUtils.checkNull(couponEntity.getName()));
        tvCouponRule.setText(String.format("使用规则：%s", StringUtils.checkNull(couponEntity.getRule())));
        // The deadline shows the end time with pattern yyyy.MM.dd after a "deadline:" label; the
        // format string ends in a trailing space.
        tvCouponDeadline.setText(String.format("截止时间：%s ", DateUtils.long2StringTime(couponEntity.getEndTime(),"yyyy.MM.dd")));
        tvCouponSupplier.setText(String.format("供应商：%s",StringUtils.checkNull(couponEntity.getSupplierName())));

        tvSupplierName.setText(StringUtils.checkNull(couponEntity.getSupplierName()));
        tvCouponSupplierAddress.setText(StringUtils.checkNull(couponEntity.getSupplierAddress()));
        tvCouponIntroduce.setText(StringUtils.checkNull(couponEntity.getIntroduce()));

        // The cover URL is not checked before loading, and this load sets a placeholder but no
        // error image.
        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(couponEntity.getCoverUrl())
                        .imageView(ivSceneImg)
                        .isCenterCrop(true)
                        .placeholder(R.color.colorPrimary)
                        .build());
    }

    @Override
    public void showWishCouponDetailInfoResult(CouponEntity couponEntity) {

        couponSupplierId = couponEntity.getSupplierId();
        // Status "1" means usable: the enabled icon and "this coupon can be used" are shown, and
        // the QR panel is revealed only if there is also a coupon code.
        if (TextUtils.equals("1",couponEntity.getUserCouponStatus())){
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_enable_use);
            tvCouponStatusText.setText("该券可使用");
            if (!TextUtils.isEmpty(couponEntity.getCouponCode())) {
                llCouponQr.setVisibility(View.VISIBLE);
                tvExchangeNumber.setText(String.format("兑换号：%s", StringUtils.checkNull(couponEntity.getCouponCode())));
                // The code is drawn as a 135 by 135 QR bitmap and wrapped in a BitmapDrawable
                // using this activity's resources.
                ivQrCode.setImageDrawable(new BitmapDrawable(getResources(), QRCodeUtils.createQRCodeBitmap(couponEntity.getCouponCode(), 135, 135)));
            }
        }else if (TextUtils.equals("3",couponEntity.getUserCouponStatus())){
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_used);
            tvCouponStatusText.setText("该券已过期");
        }else if (TextUtils.equals("2",couponEntity.getUserCouponStatus())){
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_used);
            tvCouponStatusText.setText("该券已使用");
        }

        tvCouponAmount.setText(StringUtils.checkNull(couponEntity.getAmount()));
        tvCouponName.setText(StringUtils.checkNull(couponEntity.getName()));
        tvCouponRule.setText(String.format("使用规则：%s", StringUtils.checkNull(couponEntity.getRule())));
        tvCouponDeadline.setText(String.format("截止时间：%s ", DateUtils.long2StringTime(couponEntity.getEndTime(),"yyyy.MM.dd")));
        tvCouponSupplier.setText(String.format("供应商：%s",StringUtils.checkNull(couponEntity.getSupplierName())));

        tvSupplierName.setText(StringUtils.checkNull(couponEntity.getSupplierName()));
        tvCouponSupplierAddress.setText(StringUtils.checkNull(couponEntity.getSupplierAddress()));
        tvCouponIntroduce.setText(StringUtils.checkNull(couponEntity.getIntroduce()));

        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(couponEntity.getCoverUrl())
                        .imageView(ivSceneImg)
                        .isCenterCrop(true)
                        .placeholder(R.color.colorPrimary)
                        .build());
        // As in the other callback, the type icon is skipped when its URL is empty, with a dark
        // color as placeholder and error image.
        if (!TextUtils.isEmpty(couponEntity.getCouponDicIconValue())) {
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(couponEntity.getCouponDicIconValue())
                            .imageView(ivCouponType)
                            .isCenterCrop(true)
                            .placeholder(R.color.color2F323D)
                            .errorPic(R.color.color2F323D)
                            .build());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // Opens the shared progress dialog with the text "Loading..."; hideLoading closes it
        // through the same MakeDialog helper.
        MakeDialog.showProgressDialog(this, "正在加载...", false);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    /**
     * Only the supplier row is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.ll_coupon_supplier)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon_supplier:
                // An empty or null supplier id, as before any result arrives, means no navigation.
                if (!TextUtils.isEmpty(couponSupplierId)){
                    Intent couponSupplierIntent = new Intent(this,CouponSupplierActivity.class);
                    // The id travels under the key "couponSupplierId", which
                    // CouponSupplierActivity must read with that same key.
                    couponSupplierIntent.putExtra("couponSupplierId",couponSupplierId);
                    startActivity(couponSupplierIntent);
                }
                break;
        }
    }
}
