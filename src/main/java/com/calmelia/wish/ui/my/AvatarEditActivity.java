/*
 * Lets the user replace their avatar. A tap on the toolbar image opens a bottom popup offering the
 * gallery or the camera. The picked or captured JPEG is uploaded as a multipart request, and the
 * returned file record is shown and then saved to the profile. Results come back through
 * onActivityResult, keyed by the two request codes. imgPath is shared state: initData sets it,
 * takePic writes the camera output there, and the camera branch of onActivityResult uploads from
 * it. The presenter calls showFileInformationResult after the upload and showUserInfoEditResult
 * after the profile update, which then notifies other screens over EventBus.
 */
package com.calmelia.wish.ui.my;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.di.component.my.DaggerUserComponent;
import com.calmelia.wish.di.module.my.UserModule;
import com.calmelia.wish.model.entity.FileInfoBean;
import com.calmelia.wish.model.entity.FileInformation;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.calmelia.wish.presenter.my.AvatarPresenter;
import com.calmelia.wish.utils.StatusBarUtil;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class AvatarEditActivity extends BaseActivity<AvatarPresenter> implements UserContract.AvatarView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.iv_image)
    ImageView ivImage;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Request code for the gallery picker; onActivityResult routes on it to the gallery branch.
     */
    private final int REQUEST_CONTRACT_CONFIG_CODE = 2018;
    /**
     * Request code for the camera capture; onActivityResult uploads imgPath when this code returns
     * OK.
     */
    private final int REQUEST_TAKE_PICTURE = 2019;
    /**
     * Empty until initData fills it with the cache-dir file that the camera writes to and that is
     * uploaded afterwards.
     */
    private String imgPath = "";
    private Uri imgUri;
    private ProgressDialog progressDialog;
    private RxPermissions rxPermission;
    /**
     * Keeps the camera permission subscription so onDestroy can dispose it; stays null until the
     * camera row is tapped.
     */
    private Disposable mCameraDisposable;

    @Override
    public void showUserInfoEditResult(Boolean result) {
        // Called once the profile update has gone through; the Boolean is ignored, and the
        // "profile_tag" event lets subscribers elsewhere refresh.
        showToast("成功");
        EventBus.getDefault().post("ok", "profile_tag");
    }

    @Override
    public void showFileInformationResult(FileInformation entity) {
        // The server path becomes a URL by dropping its first character and appending the rest to
        // the gateway base, e.g. "/a/b.jpg" becomes base + "a/b.jpg"; an empty path yields
        // "fileNull" instead of a URL, leaving the placeholder and error images to cover that
        // case.
        String avatarUrl = entity.getUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = "https://m.gateway-host.example/gateway/" + entity.getUrl().substring(1, entity.getUrl().length());
        } else {
            avatarUrl = "fileNull";
        }
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(avatarUrl).imageView(ivImage).placeholder(R.mipmap.ic_launcher).errorPic(R.drawable.avatar_130).build());

        // The profile stores the raw server path (not the prefixed URL) and the file id, so the
        // avatar change takes two requests: upload first, then this update.
        CustomerUpdateParam customerUpdateParam = new CustomerUpdateParam();
        customerUpdateParam.setAvatarURL(entity.getUrl());
        customerUpdateParam.setAvatarId(entity.getFileId());
        mPresenter.updateUserInfo(customerUpdateParam);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this view in UserModule, which fills mPresenter; this
        // must happen before any presenter call.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.black).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_avatar_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A fixed name in the external cache dir, so each camera shot replaces the previous one.
        imgPath = getExternalCacheDir() + "/temp_img.jpg";
        rxPermission = new RxPermissions(this);
        StatusBarUtil.StatusBarDarkModeAll(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // Uses the same URL rule as showFileInformationResult: the first character is dropped and
        // the rest is appended to the base; a missing extra shows the error picture.
        String avatarUrl = getIntent().getStringExtra("avatarUrl");
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = "https://m.gateway-host.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
        } else {
            avatarUrl = "fileNull";
        }
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(avatarUrl).imageView(ivImage).placeholder(R.mipmap.ic_launcher).errorPic(R.drawable.avatar_130).build());
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在请求...", true);

    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.toolbar_image})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_image) {
            initPopupWindow();
        }
    }

    public void initPopupWindow() {
        // The popup's two choice rows get new labels here: the first opens the gallery and the
        // second the camera.
        View inflate = View.inflate(this, R.layout.view_image_popup, null);
        TextView tv_is_choice = inflate.findViewById(R.id.tv_choice_1);
        TextView tv_is_cancel = inflate.findViewById(R.id.tv_choice_2);
        tv_is_choice.setText("从相册中选择照片");
        tv_is_cancel.setText("拍照");
        final PopupWindow popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Restores full window opacity however the popup closes, undoing the dimming applied just
        // after it is shown.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1));
        popupWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlpha(0.88f);
        AvatarEditActivity activity = this;
        tv_is_choice.setOnClickListener((View v) -> {
            // Single-select image gallery; the pick arrives in onActivityResult under
            // REQUEST_CONTRACT_CONFIG_CODE.
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(REQUEST_CONTRACT_CONFIG_CODE);
            popupWindow.dismiss();
        });
        tv_is_cancel.setOnClickListener(v -> {
            // requestEach emits one Permission per name. If granted, the camera opens at once; if
            // denied with "don't ask again", a dialog points to system settings; if denied
            // otherwise, a toast asks the user to retry. The subscription outlives the popup and
            // is disposed in onDestroy.
            mCameraDisposable =  rxPermission.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                if (permission.granted) {
                    // 用户同意使用该权限
                    takePic();
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    WarningDialog.getInstance().setTitle("提示").setContent("当前应用缺少【相机】权限。\n 请在系统设置中打开").setConfirmText("知道了").setConfirmCenterListener(null)
                            .show(activity, 1);
                } else {
                    // 用户拒绝了该权限，没有选中『不再询问』
                    showToast("缺少相机权限，请重试");
                }
            }, throwable -> {
                Timber.tag(TAG).e(throwable.getMessage());
            });
            popupWindow.dismiss();
        });
        View tv_item = inflate.findViewById(R.id.tv_cancel);
        tv_item.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * The window alpha runs from 0 to 1 over the whole activity; 0.88 dims it behind the popup and
     * 1 restores it.
     */
    private void setWindowAlpha(float alphaNumb) {
        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
        lp1.alpha = alphaNumb;
        getWindow().setAttributes(lp1);
    }

    private void uploadImage(String compressPath) {
        // Sends the file as an image/jpeg part named "file", with typeId and level text parts in
        // the map; the server's file record comes back through showFileInformationResult.
        File file = new File(compressPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody typeId = RequestBody.create(MediaType.parse("multipart/form-data"), "cust_member_i_d");
        RequestBody level = RequestBody.create(MediaType.parse("multipart/form-data"), "99");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("level", level);
        mPresenter.uploadFile(map, body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery or camera result is dropped without any upload.
        if (resultCode != RESULT_OK) { //选择失败
            return;
        }
        switch (requestCode) {
            case REQUEST_CONTRACT_CONFIG_CODE:
                // Each picked item uses its compressed path when the selector produced one,
                // otherwise its plain path; only the first entry is uploaded, and in single-select
                // mode it is the only one.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    List<FileInfoBean> fileList = new ArrayList<>();
                    for (LocalMedia lm : list) {
                        FileInfoBean bean = new FileInfoBean(2);
                        String img;
                        if (lm.isCompressed()) {
                            img = lm.getCompressPath();
                        } else {
                            img = lm.getPath();
                        }
                        bean.setPath(img);
                        fileList.add(bean);
                    }
                    uploadImage(fileList.get(0).getPath());
                }
                break;
            case REQUEST_TAKE_PICTURE:
                // The camera wrote straight to imgPath through EXTRA_OUTPUT, so the returned
                // Intent carries nothing needed here.
                uploadImage(imgPath);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCameraDisposable != null) {
            mCameraDisposable.dispose();
        }
    }

    private void takePic() {
        File outputImg = new File(imgPath);
        try {
            // The old file is deleted and recreated empty so the camera gets a fresh target; an
            // IOException is only printed, and the capture still starts.
            if (outputImg.exists()) {
                outputImg.delete();
            }
            outputImg.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(this, "com.calmelia.wish" +
                    ".fileProvider", outputImg);
        } else {
            imgUri = Uri.fromFile(outputImg);
        }
        Intent imgCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imgCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(imgCaptureIntent, REQUEST_TAKE_PICTURE);
    }
}
