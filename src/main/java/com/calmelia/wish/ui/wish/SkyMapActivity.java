/*
 * Shows the global wish map: on first launch an intro screen with rotating circles and a wish
 * count steps through five captions before revealing the main screen; otherwise the main screen
 * appears at once. Either path asks the injected presenter for up to 1000 wishes, and
 * showAllStarWishMapList packs them into pages of 20 rows by 7 for a vertical, page-snapping list.
 * Toolbar and floating-button clicks open other screens, sending users with no stored token to SMS
 * login. An update report opens a dialog that binds a download service, and the finished APK must
 * pass install-permission checks and a package-name and signature match before the system
 * installer opens.
 */
package com.calmelia.wish.ui.wish;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.component.wish.DaggerStarWishComponent;
import com.calmelia.wish.di.module.wish.StarWishModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.entity.StarWishHorizontalEntity;
import com.calmelia.wish.entity.StarWishVerticalEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.presenter.wish.StarWishPresenter;
import com.calmelia.wish.ui.message.MessageActivity;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.my.MyInfoActivity;
import com.calmelia.wish.ui.setting.DownloadService;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.calmelia.wish.ui.wish.adapter.StarVerticalAdapter;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.view.StarSkyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.simple.eventbus.Subscriber;

/**
 * Description 全部星愿地图
 *
 */
public class SkyMapActivity extends BaseActivity<StarWishPresenter> implements StarWishContract.AllStarWishMapView {


    /**
     * One request code shared by the install-permission request and the unknown-sources settings
     * screen, so onRequestPermissionsResult and onActivityResult both recognise it.
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 17;

    /**
     * Bound from activity_sky_map; appbar, star sky, floating button and list are switched visible
     * together while llFirstLaunch is set to GONE.
     */
    @BindView(R.id.star_sky_view)
    StarSkyView starSkyView;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_circle_1)
    ImageView ivCircle1;
    @BindView(R.id.iv_circle_2)
    ImageView ivCircle2;
    @BindView(R.id.iv_circle_3)
    ImageView ivCircle3;
    @BindView(R.id.tv_launch_welcome)
    TextView tvLaunchWelcome;
    @BindView(R.id.ll_first_launch)
    LinearLayout llFirstLaunch;
    @BindView(R.id.floating_btn)
    FloatingActionButton floatingBtn;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_first_launch)
    RelativeLayout rlFirstLaunch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_my_wish)
    ImageView ivMyWish;
    @BindView(R.id.iv_message)
    ImageView ivMessage;

    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;

    @BindView(R.id.iv_welcome_avatar)
    ImageView ivWelcomeAvatar;

    /**
     * Adapter starts with an empty list; its data is replaced as a whole by each
     * showAllStarWishMapList call.
     */
    private StarVerticalAdapter mAdapter;
    private List<StarWishVerticalEntity> mData;

    /**
     * Index of the next intro caption to show; it runs from 0 up to str.length (5), where the
     * confirm button switches to the main screen.
     */
    private int strCount = 0;
    /**
     * HTML captions, split by br tags and rendered with Html.fromHtml, shown one per confirm
     * click.
     */
    private String[] str = {"你是不是也和他们一样<br></br>对美好生活充满了憧憬",
            "想给爸妈换个新手机？<br></br>想给自己安排一次说走就走的旅行？<br></br>想为自己的梦想积累第一桶金？",
            "可是，现实却很骨感<br></br>收入虽然稳定，但诱惑很多<br></br>存钱变成一件很难坚持的事情",
            "在这里<br></br>星愿大师帮你将心愿落地执行<br></br>星愿达人们和你一起互相鼓励",
            "大胆说出你的心愿<br></br>开启你的太空星愿探索旅程吧！"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects it, which sets
        // mPresenter used by initData and the event handler.
        DaggerStarWishComponent.builder().appComponent(appComponent).starWishModule(new StarWishModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sky_map;
    }

    /**
     * Runs on an EventBus event tagged refresh_data and reloads the same first page of up to 1000
     * wishes as initData does.
     */
    @Subscriber(tag = "refresh_data")
    public void initEventBusData(String o) {
        //进入首页 获取全球星空许愿地图列表数据
        Map<String, String> param = new HashMap<>();
        param.put("page", "1");
        // With 1000 rows the grid code in showAllStarWishMapList yields 7 full pages of 140 plus a
        // last page of 20 wishes (rows of 7, 7 and 6).
        param.put("rows", "1000");
        mPresenter.queryAllStarWishMapList(param);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing preference defaults to true, so a fresh install takes the intro branch.
        Boolean first_launch = (Boolean) SpUtils.get(SkyMapActivity.this, "first_launch", true);

        //recyclerView 布局管理器 垂直
        recyclerView.setLayoutManager(new LinearLayoutManager(SkyMapActivity.this, RecyclerView.VERTICAL, false));
        mAdapter = new StarVerticalAdapter(new ArrayList<>(), SkyMapActivity.this);
        recyclerView.setAdapter(mAdapter);

        //按页吸附滚动
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes each fling stop on a single item, so one grid page fills the
        // screen at a time.
        snapHelper.attachToRecyclerView(recyclerView);

        if (first_launch) {
            llFirstLaunch.setVisibility(View.VISIBLE);
            // The flag is cleared before the intro finishes, so leaving the app mid-intro still
            // skips it on the next launch.
            SpUtils.put(SkyMapActivity.this, "first_launch", false);
            tvLaunchWelcome.setText("正在连接中...");
            //首次启动 初始化动画
            initAnimation();
            //获取星标许愿次数
            mPresenter.queryWishAmount(new HashMap<>());
        } else {
            appbarLayout.setVisibility(View.VISIBLE);
            starSkyView.setVisibility(View.VISIBLE);
            floatingBtn.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            llFirstLaunch.setVisibility(View.GONE);

            //进入首页 获取全球星空许愿地图列表数据
            Map<String, String> param = new HashMap<>();
            param.put("page", "1");
            param.put("rows", "1000");
            mPresenter.queryAllStarWishMapList(param);
        }
    }

    /**
     * Starts three endless spins on the intro circles; the second and third turn about their own
     * centre (pivot 0.5, 0.5) in opposite directions.
     */
    private void initAnimation() {
        Animation rotateAnimation1 = AnimationUtils.loadAnimation(SkyMapActivity.this, R.anim.anim_welcome_circle_rotate);
        // Replaces any interpolator from the XML so the spin runs at constant speed.
        rotateAnimation1.setInterpolator(new LinearInterpolator());
        ivCircle1.startAnimation(rotateAnimation1);

        //逆时针转动
        RotateAnimation rotateAnimation2 = new RotateAnimation(0F, -360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full counter-clockwise turn every 10 seconds.
        rotateAnimation2.setDuration(10000);//设置动画持续时间
        rotateAnimation2.setRepeatCount(RotateAnimation.INFINITE);//设置重复次数
        rotateAnimation2.setInterpolator(new LinearInterpolator());
        ivCircle2.startAnimation(rotateAnimation2);

        //顺时针转动
        RotateAnimation rotateAnimation3 = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One clockwise turn every 9 seconds, so it drifts against the 10-second circle.
        rotateAnimation3.setDuration(9000);//设置动画持续时间
        rotateAnimation3.setRepeatCount(RotateAnimation.INFINITE);//设置重复次数
        rotateAnimation3.setInterpolator(new LinearInterpolator());
        ivCircle3.startAnimation(rotateAnimation3);

    }

    @OnClick({R.id.btn_confirm, R.id.iv_search, R.id.iv_my, R.id.iv_message, R.id.iv_my_wish, R.id.floating_btn})
    protected void onClick(View view) {
        // An empty token means no logged-in user; the my-info, my-wish and publish buttons then
        // open SMS login instead.
        String token = SpUtils.getString(SkyMapActivity.this, "token", "");

        switch (view.getId()) {
            case R.id.btn_confirm:
                // Each click shows str[strCount] and increments; with 5 captions clicks one to
                // five show captions 0 to 4, and the sixth finds strCount == 5, reveals the main
                // screen, loads the map and returns without incrementing.
                if (strCount == str.length) {
                    appbarLayout.setVisibility(View.VISIBLE);
                    starSkyView.setVisibility(View.VISIBLE);
                    floatingBtn.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    llFirstLaunch.setVisibility(View.GONE);

                    //进入首页 获取全球星空许愿地图列表数据
                    Map<String, String> param = new HashMap<>();
                    param.put("page", "1");
                    param.put("rows", "1000");
                    mPresenter.queryAllStarWishMapList(param);
                    return;
                } else if (strCount < str.length) {
                    tvLaunchWelcome.setText(Html.fromHtml(str[strCount]));
                }
                strCount++;
                break;
            case R.id.iv_search:
                startActivity(new Intent(SkyMapActivity.this, SearchActivity.class));
                break;
            case R.id.iv_my:
                Intent intent2;
                if (TextUtils.isEmpty(token)) {
                    intent2 = new Intent(this, LoginBySmsCodeActivity.class);
                } else {
                    intent2 = new Intent(this, MyInfoActivity.class);
                }
                startActivity(intent2);
                break;
            case R.id.iv_message:
                startActivity(new Intent(SkyMapActivity.this, MessageActivity.class));
                break;

            case R.id.iv_my_wish:
                Intent intent1;
                if (TextUtils.isEmpty(token)) {
                    intent1 = new Intent(this, LoginBySmsCodeActivity.class);
                } else {
                    intent1 = new Intent(this, MyStarSkyWishActivity.class);
                }
                startActivity(intent1);
                break;

            case R.id.floating_btn:
                Intent intent;
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent(this, LoginBySmsCodeActivity.class);
                } else {
                    intent = new Intent(this, PublishWishActivity.class);
                }
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Animation of the star sky stops while the screen is hidden and restarts in onResume.
        starSkyView.pauseAnim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        starSkyView.resumeAnim();
    }

    @Override
    public void showAllStarWishMapList(GenericPageEntity<WishMapEntity> entity) {
        mData = new ArrayList<>();
        Random random = new Random();

        int startX = 0;
        int startY = 0;

        List<WishMapEntity> list = entity.getResults();
        //首页一次显示140个星愿 7列，20行
        int[] array = {20, 7};
        WishMapEntity[][] mapList = new WishMapEntity[array[0]][array[1]];
        for (int i = 0; i < list.size(); i++) {
            // Wrap to the next row once 7 cells are filled; this runs before the page check, so
            // startY reaches 20 only when another item is waiting.
            if (startX == 7) {
                startY++;
                startX = 0;
            }
            if (startY == 20) {
                List<StarWishHorizontalEntity> horizontalEntityList = new ArrayList<>();
                for (int j = 0; j < 20; j++) {
                    StarWishHorizontalEntity horizontalEntity = new StarWishHorizontalEntity(arrayToList(mapList[j]));
                    horizontalEntity.setFlag(random.nextInt(5) + 1);
                    horizontalEntityList.add(horizontalEntity);
                }
                mData.add(new StarWishVerticalEntity(horizontalEntityList));
                startY = 0;
                mapList = new WishMapEntity[array[0]][array[1]];
            }
            mapList[startY][startX] = list.get(i);
            startX++;
        }
        List<StarWishHorizontalEntity> finalList = new ArrayList<>();
        // The last page keeps rows 0 through startY and gets no flag. An empty result still yields
        // one page with one empty row; exactly 140 wishes give one page of 20 rows and no flagged
        // page.
        for (int k = 0; k <= startY; k++) {
            finalList.add(new StarWishHorizontalEntity(arrayToList(mapList[k])));
        }
        mData.add(new StarWishVerticalEntity(finalList));
        mAdapter.setNewData(mData);

        // Jumps far down the list: with 3 pages the target position is 30000.
        recyclerView.scrollToPosition(mAdapter.getData().size() * 10000);
    }

    @Override
    public void showMoreAllStarWishMapList(GenericPageEntity<WishMapEntity> entities) {


    }

    /**
     * Drops empty cells, so a partly filled last row becomes a shorter list instead of holding
     * nulls.
     */
    private List<WishMapEntity> arrayToList(WishMapEntity[] array) {
        List<WishMapEntity> list = new ArrayList<>();
        for (WishMapEntity entity : array) {
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 检测到新版本时弹出更新对话框
     *
     * @param entity 版本信息
     */
    @Override
    public void showVersionUpdateResult(final UpdateInfoEntity entity) {
        // Dividing the size by 1024 * 1024 turns a byte count into megabytes for the title.
        new MaterialDialog.Builder(this)
                .title("发现新版本：" + entity.getName() + "  大小:" + entity.getSize() / (1024 * 1024) + "MB")
                .content(entity.getDescription())
                .onAny(((dialog, which) -> {
                    // Cancel on a forced update ("1") opens the login screen and closes this
                    // activity; on an optional update it starts a background download and closes
                    // the dialog.
                    if (which == DialogAction.NEGATIVE) {

                        //取消按钮 强制更新则弹出登录页 否则静默下载apk
                        if ("1".equals(entity.getIsForce())) {
                            startActivity(new Intent(SkyMapActivity.this, LoginBySmsCodeActivity.class));
                            finish();
                        } else {
                            downApkSilence(SkyMapActivity.this, entity.getUrl(), entity.getCode());
                            dialog.dismiss();
                        }

                    } else if (which == DialogAction.POSITIVE) {
                        // Confirm starts a download whose completion handler goes on to the
                        // install checks.
                        downApk(SkyMapActivity.this, entity.getUrl(), entity.getCode());
                    }
                }))
                .positiveText(R.string.confirm)
                .positiveColorRes(R.color.color3C4044)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.color3C4044)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();

    }

    /**
     * Binds DownloadService and, once connected, asks it to download the APK; on completion the
     * file is kept in apkFile and passed to checkAndroidVersionInstall.
     */
    public void downApk(Context context, String url, String versionCode) {
        // The connection is built only while conn is null; once one exists it is reused for later
        // binds, and onDestroy unbinds it.
        if (conn == null) {
            conn = new ServiceConnection() {
                DownloadService myService;

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                    myService = binder.getService();
                    myService.downApk(versionCode, url, new DownloadService.DownloadCallback() {
                        @Override
                        public void onPrepare() {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onComplete(File file) {
                            // Kept in a field because the install may resume later from
                            // onRequestPermissionsResult or onActivityResult.
                            apkFile = file;
                            //APP更新 要添加运行时权限
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                // The storage permission request does not block, so the install
                                // check below runs right away either way.
                                showConfirmAppPermissions(SkyMapActivity.this);
                            }
                            checkAndroidVersionInstall(file);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
        }
        //绑定服务的意图
        Intent intent = new Intent(context, DownloadService.class);
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Binds the same service but calls downApkSilence, which takes no callback, so this activity
     * is never told when that download ends.
     */
    public void downApkSilence(Context context, String url, String versionCode) {
        if (conn == null) {
            conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                    DownloadService myService = binder.getService();
                    //后台静默下载apk
                    myService.downApkSilence(versionCode, url);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
        }
        //绑定服务的意图
        Intent intent = new Intent(context, DownloadService.class);
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Android 6.0后 需要同意运行时权限
     */
    public void showConfirmAppPermissions(Context context) {
        //表明我们的应用没有莫权限
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //判断用户是否已经拒绝过权限申请
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //请求用户同意该权限的申请
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PACKAGES_REQUEST_CODE);
    }

    /**
     * From Android 8.0 (O) installing needs the unknown-sources grant; if it is missing the
     * request goes out with code 17 and the install continues in onRequestPermissionsResult. Older
     * versions install directly.
     */
    public void checkAndroidVersionInstall(File file) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk(file);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            }
        } else {
            installApk(file);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted means install the kept apkFile; a denial or an empty result array opens the
        // settings page instead.
        if (requestCode == INSTALL_PACKAGES_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已获授权，安装APK
                installApk(apkFile);
            } else {
                //跳转到设置界面
                startInstallPermissionSettingActivity();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with RESULT_OK re-runs the version check, so the install starts only if
        // canRequestPackageInstalls now reports true.
        if (requestCode == INSTALL_PACKAGES_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                checkAndroidVersionInstall(apkFile);
            }
        }
    }

    /**
     * 安装APK
     */
    private void installApk(File file) {
        // A mismatched APK returns quietly; any exception, such as an unknown package or a
        // FileProvider error, is printed and the install is dropped.
        try {
            if (!isSignedLikeInstalledApp(file)) {
                return;
            }
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(SkyMapActivity.this, "com.calmelia.wish.fileProvider", file);
            doInstall(uri, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验APK包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeInstalledApp(File file) throws PackageManager.NameNotFoundException {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
    }

    /**
     * From Android 7.0 (N) the installer gets a content URI plus a read grant; earlier versions
     * get a plain file URI. NEW_TASK is set on the intent before it is started.
     */
    private void doInstall(Uri fileUri, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //授权目录的读取权限
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        this.startActivity(intent);
    }

    /**
     * 显示星标许愿次数
     *
     * @param entity
     */
    @Override
    public void showWishAmount(Long entity) {
        // Builds HTML with the count wrapped in a blue font tag, which Html.fromHtml renders in
        // colour.
        String amountStr = "欢迎来到星愿空间<br></br>已有<font color='#2B71E7'>" + entity + "</font>位星愿达人在此许下星愿";
        ivWelcomeAvatar.setVisibility(View.VISIBLE);
        tvLaunchWelcome.setText(Html.fromHtml(amountStr));
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Set by whichever download method runs first, after which onDestroy unbinds it.
     */
    private ServiceConnection conn;
    /**
     * Last completed download; null until a callback-based download finishes.
     */
    private File apkFile;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (conn != null) {
            unbindService(conn);
        }
    }
}
