/*
 * Wires the views of MyWishUnExecutedActivity's layout to the activity's fields and routes clicks
 * on four of them to its onClick, then undoes both in unbind. The constructor looks up each id
 * under a source view, casts it to the field's type and assigns it on the target. The four
 * clickable views are also kept here, because unbind needs them to detach their listeners. unbind
 * may run only once; afterwards the activity holds no view references and those four views hold no
 * listener.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class MyWishUnExecutedActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value is how unbind detects that
     * bindings were already cleared.
     */
    private MyWishUnExecutedActivity target;

    /**
     * The clickable views are kept apart from the typed target fields, because unbind nulls those
     * fields before it removes listeners from these.
     */
    private View toolbarShareView;

    private View btnConfirmView;

    private View llBlessingAmountView;

    private View ivProposalSecurityView;

    @UiThread
    public MyWishUnExecutedActivity_ViewBinding(MyWishUnExecutedActivity target) {
        // Uses the window's decor view as the lookup root, so every id must be found somewhere in
        // the activity's whole window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWishUnExecutedActivity_ViewBinding(final MyWishUnExecutedActivity target, View source) {
        // A required lookup throws when its id is missing under source or the view is not of the
        // expected class, so a layout that drops or retypes one of these views fails here instead
        // of leaving a null field. The quoted descriptions only feed those error messages.
        this.target = target;

        View view;
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Looked up untyped first because the same view is needed both for the typed field and as
        // the listener host.
        view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onClick'");
        target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageView.class);
        toolbarShareView = view;
        // The debouncing listener suppresses rapid repeat clicks and hands the clicked view to
        // onClick. All four clickable views share that onClick, so it must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.tvWishName = Utils.findRequiredViewAsType(source, R.id.tv_wish_name, "field 'tvWishName'", TextView.class);
        target.tvWishMoney = Utils.findRequiredViewAsType(source, R.id.tv_wish_money, "field 'tvWishMoney'", TextView.class);
        target.tvWishTime = Utils.findRequiredViewAsType(source, R.id.tv_wish_time, "field 'tvWishTime'", TextView.class);
        target.tvMoneyPerMonth = Utils.findRequiredViewAsType(source, R.id.tv_money_per_month, "field 'tvMoneyPerMonth'", TextView.class);
        target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvExpectIncome = Utils.findRequiredViewAsType(source, R.id.tv_expect_income, "field 'tvExpectIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
        target.ivWishIcon = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon, "field 'ivWishIcon'", ImageView.class);
        target.ivWishStar = Utils.findRequiredViewAsType(source, R.id.iv_wish_star, "field 'ivWishStar'", ImageView.class);
        target.flLoversContent = Utils.findRequiredViewAsType(source, R.id.fl_lovers_content, "field 'flLoversContent'", FrameLayout.class);
        target.tvBlessingAmount = Utils.findRequiredViewAsType(source, R.id.tv_blessing_amount, "field 'tvBlessingAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_blessing_amount, "field 'llBlessingAmount' and method 'onClick'");
        // The listener sits on the container itself, so a tap anywhere in this row reaches
        // onClick.
        target.llBlessingAmount = Utils.castView(view, R.id.ll_blessing_amount, "field 'llBlessingAmount'", LinearLayout.class);
        llBlessingAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDepositRadio = Utils.findRequiredViewAsType(source, R.id.tv_deposit_radio, "field 'tvDepositRadio'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_proposal_security, "field 'ivProposalSecurity' and method 'onClick'");
        target.ivProposalSecurity = Utils.castView(view, R.id.iv_proposal_security, "field 'ivProposalSecurity'", ImageView.class);
        ivProposalSecurityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvWishStatus = Utils.findRequiredViewAsType(source, R.id.tv_wish_status, "field 'tvWishStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be cleared before the views are, so a second call
        // finds null and throws instead of touching released views.
        MyWishUnExecutedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity keeps no reference to any bound view.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarShare = null;
        target.toolbar = null;
        target.tvWishName = null;
        target.tvWishMoney = null;
        target.tvWishTime = null;
        target.tvMoneyPerMonth = null;
        target.rvPlanList = null;
        target.tvTime = null;
        target.tvExpectIncome = null;
        target.btnConfirm = null;
        target.tvAllMoney = null;
        target.tvProductName = null;
        target.tvExpectTime = null;
        target.ivWishIcon = null;
        target.ivWishStar = null;
        target.flLoversContent = null;
        target.tvBlessingAmount = null;
        target.llBlessingAmount = null;
        target.tvDepositRadio = null;
        target.ivProposalSecurity = null;
        target.tvWishStatus = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable. The stored views are still non-null here because unbind gets
        // past its guard only once.
        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        llBlessingAmountView.setOnClickListener(null);
        llBlessingAmountView = null;
        ivProposalSecurityView.setOnClickListener(null);
        ivProposalSecurityView = null;
    }
}
