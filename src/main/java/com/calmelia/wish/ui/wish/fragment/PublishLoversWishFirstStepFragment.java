/*
 * Runs the first step of publishing a couples wish: the user enters a name, a target amount and a
 * term in months, and a per-month preview updates as the amount or term changes. initData builds
 * the LoversWishEntity with the nickname and avatar read from SpUtils, and onCreate reads sceneId
 * from the arguments. On confirm, checkData validates the inputs in order. Only when all checks
 * pass are the anonymity flag, the inputs and sceneId copied into that entity, which is then
 * passed to PublishLoverWishSecondStepActivity. The question icon opens a dialog explaining
 * anonymous publishing.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.content.Intent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.LoversWishEntity;
import com.calmelia.wish.ui.wish.PublishLoverWishSecondStepActivity;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.widget.WarningDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class PublishLoversWishFirstStepFragment extends BaseFragment {
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_wish_name)
    EditText etWishName;
    @BindView(R.id.et_wish_money)
    EditText etWishMoney;
    @BindView(R.id.et_wish_time)
    EditText etWishTime;
    @BindView(R.id.tv_money_per_month)
    TextView tvMoneyPerMonth;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.img_question)
    ImageView imgQuestion;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;

    /**
     * Created in initData and reused across confirms, so each confirm overwrites the same object
     * before sending it.
     */
    private LoversWishEntity mLoversWishEntity;
    private String sceneId;


    public static PublishLoversWishFirstStepFragment newInstance(Bundle bundle) {
        PublishLoversWishFirstStepFragment fragment = new PublishLoversWishFirstStepFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // sceneId stays null when no arguments were given, and is copied unchanged into the
            // entity on confirm.
            sceneId = getArguments().getString("sceneId");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_lovers_wish_first_step, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoversWishEntity = new LoversWishEntity();

        String nickName = SpUtils.getString(mContext, "nick_name", "");
        String avatarUrl = SpUtils.getString(mContext, "userAvatar", "");

        mLoversWishEntity.setUserName(nickName);
        mLoversWishEntity.setAvatarUrl(avatarUrl);
        initWatcher();
        // Computes the preview once for the initial, possibly empty, fields, before any text
        // change fires.
        targetPerMonthCompute();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.btn_confirm, R.id.img_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (checkData()) {
                    // Anonymity is stored as 1 when the box is checked and as 0 otherwise.
                    if (cbAnonymous.isChecked()) {
                        mLoversWishEntity.setIsCryptonym(1);
                    } else {
                        mLoversWishEntity.setIsCryptonym(0);
                    }
                    // Stores the fields' raw text; checkData validated trimmed copies, so any
                    // surrounding spaces are kept here.
                    mLoversWishEntity.setWishTarget(etWishMoney.getText().toString());
                    mLoversWishEntity.setWishLimit(etWishTime.getText().toString());
                    mLoversWishEntity.setWishName(etWishName.getText().toString());
                    mLoversWishEntity.setSceneId(sceneId);

                    Intent intent = new Intent(mContext, PublishLoverWishSecondStepActivity.class);
                    intent.putExtra("entity", mLoversWishEntity);
                    startActivity(intent);
                }
                break;
            case R.id.img_question:
                WarningDialog.getInstance().setTitle("提示")
                        .setContent("选择匿名发布后，您所发布的星愿在星愿空间的展示过程中，将会隐藏头像和昵称信息")
                        .setConfirmText("知道了")
                        .setConfirmCenterListener(null)
                        .show(mContext, 1);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false;
     * for example, amount "199.5" parses but fails the 200 minimum, while "200" with a term of "3"
     * passes.
     */
    private boolean checkData() {
        String wishName = etWishName.getText().toString().trim();
        if (TextUtils.isEmpty(wishName)) {
            showToast("星愿名称不能为空");
            return false;
        }
        // Length is counted on the trimmed name, so 20 characters pass and 21 fail.
        if (wishName.length() > 20) {
            showToast("星愿名称长度不能大于20");
            return false;
        }
        String wishMoneyStr = etWishMoney.getText().toString().trim();
        if (TextUtils.isEmpty(wishMoneyStr)) {
            showToast("星愿金额不能为空");
            return false;
        }
        Double wishMoney;
        try {
            // Text that parseDouble rejects, such as "12a", fails here; it does accept forms like
            // "2e3", which then counts as 2000.
            wishMoney = Double.parseDouble(wishMoneyStr);
        } catch (NumberFormatException e) {
            showToast("星愿金额格式不正确");
            return false;
        }
        if (wishMoney < 200) {
            showToast("星愿金额不能小于200元");
            return false;
        }
        String wishTimeStr = etWishTime.getText().toString().trim();
        if (TextUtils.isEmpty(wishTimeStr)) {
            showToast("星愿期限不能为空");
            return false;
        }
        int wishTime;
        try {
            // The term must be a whole number: "3.5" fails parsing and shows the format toast
            // before the minimum check is reached.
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
     * 控制键盘弹出时 页面布局的位置随软键盘变化
     *
     * @param root 最外层布局，需要调整的布局
     * @param view  需要显示在键盘上方的控件
     */
    private void controlKeyboardLayout(final View root, final View view) {
        // The listener fires on every global layout pass of root, so the scroll position is
        // recomputed whenever the visible frame changes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = root.getRootView().getHeight();
                int heightDifference = height - r.bottom;
                // A gap of more than 500 pixels between the root view height and the visible
                // bottom is treated as the keyboard being open; smaller gaps reset scrolling to
                // the top.
                if (heightDifference > 500) {
                    //键盘弹出，滚动使控件移到键盘上方
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // Scrolls so that the view's bottom edge sits at the visible bottom: a view at
                    // y 1400 with height 100, scrollY 0 and visible bottom 1200 gives 1400 + 0 +
                    // 100 − 1200 = 300.
                    int srollHeight = location[1] + root.getScrollY() + view.getHeight() - r.bottom;
                    root.scrollTo(0, srollHeight);
                } else {
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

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
                // Both watchers recompute after every edit, so the preview follows each keystroke
                // in either field.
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

    private void targetPerMonthCompute() {
        //计算每月预存
        String target = etWishMoney.getText().toString();
        String month = etWishTime.getText().toString();
        // Passes the untrimmed texts straight to MathCompute; for example, 1200 over 12 shows a
        // per-month amount of 100.
        tvMoneyPerMonth.setText(String.format("预计每月存钱：%s元", MathCompute.divideRoundHalfUp_scale2(target, month)));
    }
}
