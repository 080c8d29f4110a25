/*
 * Shows the signed-in user's profile page and sends each row tap to its editing screen. initData
 * fills the rows from the launching intent, the app version and the stored mobile number. It then
 * asks the presenter whether a login password exists, and the answer arrives through
 * showHasPasswordResult or a "password_tag" event, picking which of the two password rows is
 * visible. Nickname changes arrive as "profile_tag" events. The confirm button logs out by wiping
 * stored account values, cookies and the push alias before opening the SMS login screen.
 */
package com.calmelia.wish.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.calmelia.wish.di.component.my.DaggerPersonalInfoComponent;
import com.calmelia.wish.di.module.my.PersonalInfoModule;
import com.calmelia.wish.presenter.my.PersonalInfoPresneter;
import com.calmelia.wish.ui.setting.ModifyLoginPwdActivity;
import com.calmelia.wish.ui.setting.RetrievePwdActivity;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.SystemUtils;
import com.calmelia.wish.widget.WarningDialog;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;

public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresneter> implements PersonalInfoContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.layout_nickname)
    ArrowFormLine layoutNickname;
    @BindView(R.id.layout_mobile)
    DetailFormLine layoutMobile;
    @BindView(R.id.layout_real_info)
    ArrowFormLine layoutRealInfo;
    @BindView(R.id.layout_entry_password)
    ArrowFormLine layoutEntryPassword;
    @BindView(R.id.layout_modify_password)
    ArrowFormLine layoutModifyPassword;
    @BindView(R.id.layout_about)
    ArrowFormLine lalyoutAbout;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * Nickname from the launching intent, used only to seed the row; later nickname events update
     * the row but not this field.
     */
    private String mNickName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with a module bound to this view and injects it, which
        // sets mPresenter; mPresenter stays unset until this injection runs.
        DaggerPersonalInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalInfoModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info; //视图activity_personal_info类资源id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra yields null when the launching intent has no "CUST_NAME" extra.
        mNickName = getIntent().getStringExtra("CUST_NAME");
        layoutNickname.setContent(mNickName);
        lalyoutAbout.setContent("版本号 " + SystemUtils.getVersionName(this));
        // The stored mobile number, defaulting to an empty string, is shown masked through
        // StringUtils.hidePhoneNo.
        layoutMobile.setContent(StringUtils.hidePhoneNo(SpUtils.getString(this, "mobile", "")));
        // The answer comes back through showHasPasswordResult, which toggles the two password
        // rows.
        mPresenter.hasPassword();
    }

    @OnClick({R.id.layout_nickname, R.id.layout_real_info, R.id.layout_entry_password, R.id.layout_modify_password, R.id.layout_about, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_nickname:
                Intent intent = new Intent(this, UserInfoEditActivity.class);
                // Sends the nickname currently shown in the row, so a name updated by a
                // "profile_tag" event is the one that gets edited; "editFlag" names the field
                // being edited.
                intent.putExtra("editContent", layoutNickname.getContent());
                intent.putExtra("editFlag", "nickName");
                startActivity(intent);
                break;
            case R.id.layout_real_info:
                startActivity(new Intent(this, RealInfoActivity.class));
                break;
            case R.id.layout_entry_password:
                startActivity(new Intent(this, RetrievePwdActivity.class));
                break;
            case R.id.layout_modify_password:
                startActivity(new Intent(this, ModifyLoginPwdActivity.class));
                break;
            case R.id.layout_about:
                // Uses the shared WarningDialog instance with no confirm listener, so the dialog
                // only reports the version string already shown in the row.
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent("当前版本是：" + SystemUtils.getVersionName(this))
                        .setConfirmText("确定")
                        .setConfirmCenterListener(null)
                        .show(this, 1);
                break;
            case R.id.btn_confirm:
                logout();
                break;
        }
    }

    /**
     * Receives a new nickname posted under "profile_tag" and shows it in the row; mNickName keeps
     * its old value.
     */
    @Subscriber(tag = "profile_tag")
    protected void setEventBusData(String content) {
        layoutNickname.setContent(content);
    }

    /**
     * Receives the password state posted under "password_tag" and applies it the same way
     * showHasPasswordResult does.
     */
    @Subscriber(tag = "password_tag")
    protected void setEventBusData(Boolean hasPwd) {
        setPasswordType(hasPwd);
    }

    /**
     * Exactly one of the two rows ends up visible: with a password the modify row shows, and
     * without one the entry row that opens RetrievePwdActivity shows.
     */
    private void setPasswordType(Boolean hasPwd) {
        if (hasPwd) {
            layoutEntryPassword.setVisibility(View.GONE);
            layoutModifyPassword.setVisibility(View.VISIBLE);
        } else {
            layoutEntryPassword.setVisibility(View.VISIBLE);
            layoutModifyPassword.setVisibility(View.GONE);
        }
    }

    private void logout() {
        //重置cookie
        SpUtils.put(this, "token", "");
        SpUtils.put(this, "mobile", "");
        SpUtils.put(this, "AccountId", "");
        SpUtils.put(this, "nick_name", "");
        SpUtils.put(this, "new_user", "");
        SpUtils.put(this, "customer_id", "");
        SpUtils.put(this, "userAvatar", "");

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // The cast requires the shared OkHttp client's cookie jar to be a ClearableCookieJar;
        // clearing it drops stored cookies for every later request made through that client.
        ClearableCookieJar cookieJar = (ClearableCookieJar) appComponent.okHttpClient().cookieJar();
        cookieJar.clear();

        //退出销毁别名
        JPushInterface.deleteAlias(this, 1);

        // Login opens only after all state is cleared, and finish() closes this screen so Back
        // cannot return to this profile.
        LoginBySmsCodeActivity.start(this);
        finish();
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showHasPasswordResult(Boolean flag) {
        setPasswordType(flag);
    }

}
