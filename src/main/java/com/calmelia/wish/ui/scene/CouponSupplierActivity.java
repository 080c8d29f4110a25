/*
 * Runs the supplier-detail screen under the base activity's presenter flow. setupActivityComponent
 * injects the presenter, initView names the layout, and initData finds the views, wires the
 * toolbar and dial taps, then asks the presenter for the supplier by id. The presenter answers
 * through showCouponSupplierInfoResult, which fills the texts, loads the cover image and stores
 * the phone number in mPhone, the only state shared with callSupplier. The loading and message
 * callbacks map to a progress dialog and a toast.
 */
package com.calmelia.wish.ui.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.calmelia.wish.di.component.coupon.DaggerCouponSupplierComponent;
import com.calmelia.wish.di.module.coupon.CouponSupplierModule;
import com.calmelia.wish.model.entity.CouponSupplierInfoEntity;
import com.calmelia.wish.presenter.coupon.CouponSupplierPresenter;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 商家详情：the supplier of a coupon, opened from the coupon detail with the extra
 * "couponSupplierId". Shows the supplier's picture, name, address, phone and introduction; a tap
 * on the phone opens the dialler with the number.
 */
public class CouponSupplierActivity extends BaseActivity<CouponSupplierPresenter> implements CouponSupplierContract.View {

    private ImageView ivSupplierCover;
    private TextView tvSupplierName;
    private TextView tvSupplierAddress;
    private TextView tvSupplierPhone;
    private TextView tvSupplierIntroduce;

    /**
     * Obtained in initData before the query is sent, so it is ready when the result callback uses
     * it.
     */
    private ImageLoader mImageLoader;

    /**
     * Written only by showCouponSupplierInfoResult and read by callSupplier. An empty or null
     * value means there is no number to dial.
     */
    private String mPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide one plus a module holding this view, then
        // injects this activity so mPresenter is available in initData.
        DaggerCouponSupplierComponent
                .builder()
                .appComponent(appComponent)
                .couponSupplierModule(new CouponSupplierModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only names the layout. initData looks its views up by id, so each id used there must
        // exist in this layout.
        return R.layout.activity_coupon_supplier;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("商家详情");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());

        ivSupplierCover = findViewById(R.id.iv_supplier_cover);
        tvSupplierName = findViewById(R.id.tv_supplier_name);
        tvSupplierAddress = findViewById(R.id.tv_supplier_address);
        tvSupplierPhone = findViewById(R.id.tv_supplier_phone);
        tvSupplierIntroduce = findViewById(R.id.tv_supplier_introduce);
        // Phone number and its icon both dial; nothing happens before the detail has arrived.
        View.OnClickListener dial = v -> callSupplier();
        tvSupplierPhone.setOnClickListener(dial);
        findViewById(R.id.iv_phone).setOnClickListener(dial);

        // An empty or missing id stops here after a toast, so no request is made and the fields
        // stay blank.
        String supplierId = getIntent().getStringExtra("couponSupplierId");
        if (TextUtils.isEmpty(supplierId)) {
            showToast("商家信息不存在");
            return;
        }
        mPresenter.queryCouponSupplierInfo(supplierId);
    }

    @Override
    public void showCouponSupplierInfoResult(CouponSupplierInfoEntity entity) {
        // Stored raw, before checkNull, so callSupplier sees the phone exactly as the entity holds
        // it, null included.
        mPhone = entity.getSupplierPhone();
        tvSupplierName.setText(StringUtils.checkNull(entity.getSupplierName()));
        tvSupplierAddress.setText(StringUtils.checkNull(entity.getSupplierAddress()));
        tvSupplierPhone.setText(StringUtils.checkNull(mPhone));
        tvSupplierIntroduce.setText(StringUtils.checkNull(entity.getIntroduce()));
        // The cover is center-cropped, and the primary colour fills the view both while loading
        // and if the URL fails.
        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(entity.getCoverUrl())
                        .imageView(ivSupplierCover)
                        .isCenterCrop(true)
                        .placeholder(R.color.colorPrimary)
                        .errorPic(R.color.colorPrimary)
                        .build());
    }

    private void callSupplier() {
        if (TextUtils.isEmpty(mPhone)) {
            return;
        }
        // ACTION_DIAL only opens the dialler with the number filled in, so no call permission is
        // needed and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A device without a dialler (e.g. a tablet) cannot place the call.
            showToast("无法拨打电话：" + mPhone);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", false);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }
}
