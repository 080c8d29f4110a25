/*
 * Third and last step of publishing a couple wish: it takes the wish built on earlier screens from
 * the "entity" extra and shows the partner's masked mobile, the user's own avatar and name, and a
 * share split between the two. The split is kept in three linked places: a circular progress view
 * holding the own share, and two text fields whose values always add up to 100. On confirm, the
 * own share is checked and turned into a fraction, an AddCoupleWishParam is built, and the
 * presenter is asked to publish once the user agrees in a dialog. A successful result opens the
 * invitation-wait screen and posts events that close the first step and refresh data elsewhere.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.di.component.wish.DaggerPublishWishComponent;
import com.calmelia.wish.di.module.wish.PublishWishModule;
import com.calmelia.wish.entity.LoversWishEntity;
import com.calmelia.wish.model.param.AddCoupleWishParam;
import com.calmelia.wish.presenter.wish.PublishLoverWishThirdStepPresenter;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.calmelia.wish.widget.view.CircleProgressView;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

public class PublishLoverWishThirdStepActivity extends BaseActivity<PublishLoverWishThirdStepPresenter> implements PublishWishContract.LoversWishView {
    /**
     * Matched against the whole own-share text in checkData together with an integer pattern; it
     * accepts numbers with a decimal point such as "12.5", "0.25" or "12.".
     */
    public static final String REGEX_POSITIVE_FLOAT = "^[1-9]\\d*\\.\\d*|0\\.\\d*$";
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_lover_nickname)
    TextView tvLoverNickname;
    @BindView(R.id.et_my_radio)
    EditText etMyRadio;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.circle_view)
    CircleProgressView circleView;
    @BindView(R.id.et_lover_radio)
    EditText etLoverRadio;
    @BindView(R.id.iv_lover_avatar)
    FrameLayout ivLoverAvatar;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    /**
     * Gate for the circle's change listener. The listener copies the value into the fields only
     * while this is true, and it flips the flag on every call. Each text watcher sets it to false
     * after calling setRadio, so the listener's next call skips the copy and re-arms the flag.
     */
    private boolean isChange = true;
    /**
     * Wish data from the earlier steps; it is non-null whenever initData returns normally.
     */
    private LoversWishEntity mLoversWishEntity;
    /**
     * Own share as a fraction with four decimal places, e.g. "33.33" gives 0.3333; checkData sets
     * it just before it is copied into the request.
     */
    private BigDecimal mProportion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter into it.
        DaggerPublishWishComponent
                .builder()
                .appComponent(appComponent)
                .publishWishModule(new PublishWishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_lover_wish_third_step;
    }

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept for initView, which loads the user's avatar through it.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        mLoversWishEntity = getIntent().getParcelableExtra("entity");
        // Without the entity nothing can be shown or submitted, so the screen closes; the return
        // keeps initView from dereferencing null.
        if (mLoversWishEntity == null) {
            showToast("缺少必要参数");
            finish();
            return;
        }
        initView();
    }

    @OnClick({R.id.tv_average, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_average:
                // Even split: both fields get "50.00". Their watchers only recompute the other
                // side while their own field has focus, so the button does not set off a chain of
                // updates.
                circleView.setRadio(50d);
                etLoverRadio.setText("50.00");
                etMyRadio.setText("50.00");
                break;
            case R.id.btn_confirm:
                // checkData also fills mProportion, which setProportion below relies on.
                if (checkData()){
                    AddCoupleWishParam param=new AddCoupleWishParam();
                    param.setInviteMobile(mLoversWishEntity.getLoverMobile());
                    param.setIsCryptonym(mLoversWishEntity.getIsCryptonym());
                    param.setTarget(mLoversWishEntity.getWishTarget());
                    // The first screen stores this text only after Integer.parseInt has accepted
                    // its trimmed form.
                    param.setTimeLimit(Integer.parseInt(mLoversWishEntity.getWishLimit()));
                    param.setTitle(mLoversWishEntity.getWishName());
                    param.setSceneId(mLoversWishEntity.getSceneId());
                    param.setProportion(mProportion);
                    // The request is sent only from the dialog's confirm action; cancel sends
                    // nothing.
                    WarningDialog.getInstance()
                            .setTitle("提示")
                            .setContent("是否创建星愿？")
                            .setConfirmText("确定")
                            .setSureListener(() ->
                                    mPresenter.publishCoupleWish(param)
                            )
                            .setCancelText("取消")
                            .setCancelListener(null)
                            .show(this, 2);
                }
                break;
        }
    }

    /**
     * Fills the header views and wires up the three-way sync between the circle and the two share
     * fields.
     */
    private void initView() {
        // Only an 11-character mobile is masked: the first 3 characters, then "****", then
        // everything from index 7, e.g. "12345678901" gives "123****8901". Any other length leaves
        // the view's text unchanged.
        if (mLoversWishEntity.getLoverMobile() != null && mLoversWishEntity.getLoverMobile().length() == 11) {
            tvLoverNickname.setText(String.format("%s****%s",
                    mLoversWishEntity.getLoverMobile().substring(0, 3),
                    mLoversWishEntity.getLoverMobile().substring(7)));
        }
        // The URL is the one the first screen stored; the same drawable serves as placeholder and
        // error image.
        mImageLoader.loadImage(this,
                ImageConfigImpl.builder()
                        .url(mLoversWishEntity.getAvatarUrl())
                        .imageView(ivAvatar)
                        .placeholder(R.drawable.avatar_130)
                        .errorPic(R.drawable.avatar_130)
                        .build());
        tvNickname.setText(mLoversWishEntity.getUserName());
        // The circle reports the own share as a string: the own field takes it as is and the
        // partner field takes 100 minus it, e.g. "30" gives "70.00".
        circleView.setOnChangeListener((radio) -> {
            if (isChange) {
                etMyRadio.setText(radio);
                etLoverRadio.setText(getPortion(radio));
                //重新设置光标位置
                etLoverRadio.setSelection(etLoverRadio.getText().length());
                etMyRadio.setSelection(etMyRadio.getText().length());
            }
            isChange = !isChange;
        });
        // Own-share watcher: it first normalises the text, then, if the user is typing in this
        // field, derives the partner share and the circle from it.
        etMyRadio.addTextChangedListener(new TextWatcher() {
            boolean isOutOfRange = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot == 0) {
                    //第一个字符为点，数值改为0.
                    etMyRadio.setText("0.");
                    etMyRadio.setSelection(2);
                } else {
                    //判断超过100
                    try {
                        // Text that is not a number, including empty text, falls into the catch
                        // and the field is cleared.
                        Double d = Double.parseDouble(temp);
                        isOutOfRange = false;
                        if (d > 100) {
                            //大于100的数变为100
                            etMyRadio.setText("100");
                            etMyRadio.setSelection(etMyRadio.getText().length());
                            isOutOfRange = true;
                        }
                    } catch (NumberFormatException e) {
                        editable.clear();
                    }
                }

                // Keeps at most two decimals by deleting the third one, e.g. "12.345" (point at 2,
                // three decimals) becomes "12.34". The edit runs this watcher again with the
                // shorter text.
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
                // Focus marks a user edit. Text set here on the other field, or from the circle,
                // lands on an unfocused field, so its watcher does not write back.
                if (etMyRadio.hasFocus()) {
                    String s = etMyRadio.getText().toString();
                    // Empty text counts as 0 so that BigDecimal does not throw; the partner then
                    // gets "100.00".
                    if (TextUtils.isEmpty(s)) {
                        s = "0";
                    }
                    // Rounded half-up to two places, e.g. "33.3" gives 33.3, the partner field
                    // "66.70" and the circle 33.3.
                    BigDecimal bigDecimal = new BigDecimal(s);
                    Double d = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    etLoverRadio.setText(getPortion(String.valueOf(d)));
                    circleView.setRadio(d);
                    // Stops the circle listener's next call from writing over the field being
                    // typed in.
                    isChange=false;
                }
            }
        });
        // Mirror of the own-share watcher for the partner field. It rounds half-down, and because
        // the circle tracks the own share it receives 100 minus the value, e.g. partner "40" gives
        // own "60.00" and circle 60.
        etLoverRadio.addTextChangedListener(new TextWatcher() {
            boolean isOutOfRange = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot == 0) {
                    //第一个字符为点，数值改为0.
                    etLoverRadio.setText("0.");
                    etLoverRadio.setSelection(2);
                } else {
                    //判断超过100
                    try {
                        Double d = Double.parseDouble(temp);
                        isOutOfRange = false;
                        if (d > 100) {
                            //大于100的数变为100
                            etLoverRadio.setText("100");
                            etLoverRadio.setSelection(etLoverRadio.getText().length());
                            isOutOfRange = true;
                        }
                    } catch (NumberFormatException e) {
                        editable.clear();
                    }
                }

                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
                if (etLoverRadio.hasFocus()) {
                    String s = etLoverRadio.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        s = "0";
                    }
                    BigDecimal bigDecimal = new BigDecimal(s);
                    Double d = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                    etMyRadio.setText(getPortion(String.valueOf(d)));
                    circleView.setRadio(100 - d);
                    isChange=false;
                }
            }
        });
    }

    /**
     * Only the own share is checked. It must be a whole match of a decimal pattern or of an
     * integer with no leading zero ("0" or "[1-9]\d*"), so "05" and empty text are rejected. It is
     * then divided by 100 to four places, rounding half-down: "50.00" gives 0.5000 and "100" gives
     * 1.0000.
     */
    private boolean checkData() {
        String proportion = etMyRadio.getText().toString();
        if (!RegexUtils.isMatch(REGEX_POSITIVE_FLOAT, proportion) && !RegexUtils.isMatch("^[1-9]\\d*|0$", proportion)) {
            showToast("请输入正确的比例");
            return false;
        }
        mProportion = new BigDecimal(proportion).divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_DOWN);
        return true;
    }

    /**
     * Complement of a share to 100, at two places half-up, e.g. "12.5" gives "87.50"; text that
     * BigDecimal cannot parse throws NumberFormatException.
     */
    private String getPortion(String portion) {
        //保留两位小数
        BigDecimal bigDecimal = new BigDecimal("100").subtract(new BigDecimal(String.valueOf(portion)));
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The result string is the new wish id passed on as "wishId". The "finish_activity_tag" post
     * is received by the first step, PublishLoversWishActivity, which then finishes; this screen
     * finishes afterwards.
     */
    @Override
    public void showPublishLoverWishResult(String entity) {
        Intent intent = new Intent(this, WaitLoverWishInvitationActivity.class);
        intent.putExtra("wishId", entity);
        startActivity(intent);
        EventBus.getDefault().post("close", "finish_activity_tag");
        EventBus.getDefault().post("refresh", "refresh_data");
        finish();
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在提交...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }
}
