/*
 * Collects a single-person wish's name, target amount and term in months, validates them and,
 * after a confirmation dialog, hands them to the hosting PublishWishActivity for publishing.
 * initData sets things up in order: a layout listener that scrolls the form above the soft
 * keyboard, the host reference, text watchers on amount and term, and a first per-month estimate.
 * Each edit to the amount or term refreshes the estimate label, while validation runs only when
 * the confirm button is tapped. The question icon shows a fixed note on anonymous publishing.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.model.param.PublishWishParam;
import com.calmelia.wish.ui.wish.PublishWishActivity;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.widget.WarningDialog;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;

/**
 * 发布单人的心愿
 */

public class PublishSingleWishFragment extends BaseFragment {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_wish_name)
    EditText etWishName;
    @BindView(R.id.et_wish_money)
    EditText etWishMoney;
    @BindView(R.id.tv_money_per_month)
    TextView tvMoneyPerMonth;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.et_wish_time)
    EditText etWishTime;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.img_question)
    ImageView imgQuestion;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Host activity, taken from mContext in initData; the confirm dialog's callback goes through
     * it, so it must be set before any confirm tap.
     */
    private PublishWishActivity mPublishWishActivity;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_single_wish, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        controlKeyboardLayout(nestedScrollView, etWishTime);
        // The cast assumes the fragment is hosted by PublishWishActivity; any other host makes it
        // throw here.
        mPublishWishActivity = (PublishWishActivity) mContext;

        initWatcher();

        // Runs once so the estimate label shows a value before the user types anything, since the
        // watchers only fire on later edits.
        targetPerMonthCompute();

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick({R.id.btn_confirm, R.id.img_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Nothing is built or shown unless every field passes; checkData has already shown
                // the toast for the first failing field.
                if (checkData()) {
                    PublishWishParam wishParam = new PublishWishParam();
                    wishParam.setTitle(etWishName.getText().toString().trim());
                    // Built from the same trimmed text that checkData parsed as a double, but as a
                    // BigDecimal, so the entered digits are kept exactly rather than through the
                    // double used for the 200 check.
                    wishParam.setTarget(new BigDecimal(etWishMoney.getText().toString().trim()));
                    wishParam.setTimeLimit(Integer.valueOf(etWishTime.getText().toString().trim()));
                    // The anonymous flag travels as a string, "1" when checked and "0" otherwise.
                    if (cbAnonymous.isChecked()) {
                        wishParam.setIsCryptonym("1");
                    } else {
                        wishParam.setIsCryptonym("0");
                    }


                    // The parameter is captured by the confirm lambda, so publishing happens only
                    // if the user confirms; cancelling leaves it unused.
                    WarningDialog.getInstance()
                            .setTitle("提示")
                            .setContent("是否创建星愿？")
                            .setConfirmText("确定")
                            .setSureListener(() -> mPublishWishActivity.publishSingleWish(wishParam))
                            .setCancelText("取消")
                            .setCancelListener(null)
                            .show(mContext, 2);
                }
                break;


            case R.id.img_question:
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent("选择匿名发布后，您所发布的星愿在星愿空间的展示过程中，" +
                                "将会隐藏头像和昵称信息")
                        .setConfirmText("知道了")
                        .setConfirmCenterListener(null)
                        .show(mContext, 1);
                break;
        }
    }


    /**
     * 检测校验数据
     */
    private boolean checkData() {
        // Checks run in field order (name, amount, term) and stop at the first failure, so only
        // one toast appears per tap.
        String wishName = etWishName.getText().toString().trim();
        if (TextUtils.isEmpty(wishName)) {
            showToast("星愿名称不能为空");
            return false;
        }

        // Length counts UTF-16 chars of the trimmed name, so 20 chars pass and 21 fail.
        if (wishName.length() > 20) {

            showToast("星愿名称长度不能大于20");
            return false;
        }


        String wishMoneyStr = etWishMoney.getText().toString().trim();
        if (TextUtils.isEmpty(wishMoneyStr)) {
            showToast("星愿金额不能为空");
            return false;
        }
        // Non-numeric text such as "." is rejected here rather than passed on.
        Double wishMoney;
        try {
            wishMoney = Double.parseDouble(wishMoneyStr);
        } catch (NumberFormatException e) {
            showToast("星愿金额格式不正确");
            return false;
        }
        // Compared as a double: "200" passes, "199.99" fails.
        if (wishMoney < 200) {
            showToast("星愿金额不能小于200元");
            return false;
        }


        String wishTimeStr = etWishTime.getText().toString().trim();
        if (TextUtils.isEmpty(wishTimeStr)) {
            showToast("星愿期限不能为空");
            return false;
        }
        // The term is whole months; "2" fails, "3" passes, and a decimal like "3.5" fails too.
        int wishTime;
        try {
            wishTime = Integer.parseInt(wishTimeStr);
        } catch (NumberFormatException e) {
            showToast("星愿期限格式不正确");
            return false;
        }
        if (wishTime < 3) {
            showToast("星愿期限不能小于三个月");
            return false;
        }

        return true;
    }

    /**
     * 添加控制键盘监听布局
     */
    private void controlKeyboardLayout(final View root /* 最外层布局，需要调整的布局 */,
                                       View view  /* 键盘中最下方的布局 */) {
        // Fires on every global layout pass of root, so the scroll is recomputed each time the
        // keyboard opens or closes or the form lays out again.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();
                // 获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                // 若不可视区域高度大于500，则键盘显示
                if (rootInvisibleHeight > 500) {
                    int[] location = new int[2];
                    // 获取scrollToView在窗体的坐标,location[0]为x坐标，location[1]为y坐标
                    view.getLocationInWindow(location);
                    // 计算root滚动高度，使scrollToView在可见区域
                    int srollHeight = (location[1] + root.getScrollY() + view.getHeight()) - rect.bottom;
                    root.scrollTo(0, srollHeight);
                } else {
                    // 键盘隐藏
                    root.scrollTo(0, 0);
                }
            }
        });
    }


    /**
     * 初始化观察者，监听期望周期改变、和期望金额改变
     */
    private void initWatcher() {

        etWishTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                targetPerMonthCompute();

            }
        });

        etWishMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                targetPerMonthCompute();
            }
        });
    }

    /**
     * 每月存钱的计算
     */
    private void targetPerMonthCompute() {
        // Reads the untrimmed text of both fields, empty or not, and passes it straight to
        // MathCompute.divideRoundHalfUp_scale2; whatever that returns for empty, zero or
        // non-numeric input is what the label shows.
        String target = etWishMoney.getText().toString();
        String month = etWishTime.getText().toString();
        tvMoneyPerMonth.setText(String.format("预计每月存钱：%s元", MathCompute.divideRoundHalfUp_scale2(target, month)));
    }
}
