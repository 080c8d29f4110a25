/*
 * Single-field editor for the user profile. initData reads the current text and an editFlag from
 * the launching intent. The toolbar button copies the typed text into a CustomerUpdateParam field
 * chosen by that flag and hands it to the injected UserPresenter. On the presenter's result
 * callback the new text is posted on the EventBus with tag "profile_tag" and the screen closes,
 * while showLoading and hideLoading wrap the submission in a progress dialog.
 */
package com.calmelia.wish.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.di.component.my.DaggerUserComponent;
import com.calmelia.wish.di.module.my.UserModule;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.calmelia.wish.presenter.my.UserPresenter;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class UserInfoEditActivity extends BaseActivity<UserPresenter> implements UserContract.View {

  @BindView(R.id.toolbar_back)
  ImageView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_edit)
  TextView toolbarEdit;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.tv_update)
  EditText tvUpdate;


  // 编辑标记
  private String editFlag;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this activity as the view passed to UserModule and injects
    // it, which supplies the mPresenter used in onClick.
    DaggerUserComponent
        .builder()
        .appComponent(appComponent)
        .userModule(new UserModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_edit_user_info;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    toolbarEdit.setText("确定");
    String editContent = getIntent().getStringExtra("editContent");
    editFlag = getIntent().getStringExtra("editFlag");
    tvUpdate.setText(editContent);
    if (!TextUtils.isEmpty(editContent)) {
      // Places the cursor after the existing text; skipped when there is no text.
      tvUpdate.setSelection(tvUpdate.getText().length());
    }

  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void showUserInfoEditResult(Boolean result) {
    // The posted value is the field's current text; result itself is not read here.
    EventBus.getDefault().post(tvUpdate.getText().toString(), "profile_tag");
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

  @OnClick(R.id.toolbar_edit)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_edit: // 提交
        // An empty field submits nothing and leaves the screen open.
        if (TextUtils.isEmpty(tvUpdate.getText().toString())) {
          return;
        }
        CustomerUpdateParam param = new CustomerUpdateParam();
        // Only the three flags below fill a field, so the same text goes out as nickName, email or
        // address depending on editFlag.
        switch (editFlag) {
          case "nickName": // 用户昵称
            param.setNickName(tvUpdate.getText().toString());
            break;
          case "email": // 邮箱地址
            param.setEmail(tvUpdate.getText().toString());
            break;
          case "address": // 详细地址
            param.setAddress(tvUpdate.getText().toString());
            break;
        }
        mPresenter.updateUserInfo(param);
        break;
      default:
        break;
    }

  }
}
