/*
 * Runs the app's main screen: a bottom bar switches between a sky-map fragment and a wish
 * fragment, which share one container and are toggled by hide and show, and the wish side and
 * publishing require a saved login token. On first launch a welcome overlay with rotating rings
 * steps through fixed guide texts before it reveals the main screen. Once the main screen is
 * visible, the activity asks the presenter for new-activity counts and a recommended coupon and
 * handles the HomeContract.View callbacks. It also drives the update flow (bind DownloadService,
 * download, check install permission, open the installer) and relays QQ and Weibo share results.
 */
package com.calmelia.wish.ui.my;

import android.Manifest.permission;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.FrameLayout;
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
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.HomeContract;
import com.calmelia.wish.di.component.my.DaggerHomeComponent;
import com.calmelia.wish.di.module.my.HomeModule;
import com.calmelia.wish.model.entity.AdEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.param.AddAdReadParam;
import com.calmelia.wish.presenter.my.HomePresenter;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.scene.fragment.RecommendCouponFragment;
import com.calmelia.wish.ui.setting.DownloadService;
import com.calmelia.wish.ui.wish.SkyMapFragment;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.SystemUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View, WbShareCallback {

	@BindView(R.id.btn_confirm)
	Button           btnConfirm;
	@BindView(R.id.fl_container)
	FrameLayout      flContainer;
	@BindView(R.id.iv_circle_1)
	ImageView        ivCircle1;
	@BindView(R.id.iv_circle_2)
	ImageView        ivCircle2;
	@BindView(R.id.iv_circle_3)
	ImageView        ivCircle3;
	@BindView(R.id.iv_publish)
	ImageView        ivPublish;
	@BindView(R.id.iv_welcome)
	ImageView        ivWelcome;
	@BindView(R.id.iv_welcome_avatar)
	ImageView        ivWelcomeAvatar;
	@BindView(R.id.ll_bottom_container)
	LinearLayout     llBottomContainer;
	@BindView(R.id.ll_first_launch)
	LinearLayout     llFirstLaunch;
	@BindView(R.id.ll_left)
	LinearLayout     llLeft;
	@BindView(R.id.ll_right)
	LinearLayout     llRight;
	@BindView(R.id.rl_first_launch)
	RelativeLayout   rlFirstLaunch;
	@BindView(R.id.tv_launch_welcome)
	TextView         tvLaunchWelcome;
	@BindView(R.id.view_bottom_left)
	View             viewBottomLeft;
	@BindView(R.id.view_bottom_right)
	View             viewBottomRight;
	//确认引导计数
	private int                    strCount = 0;
	//心愿页
	private WishFragment           mInfoFragment;
	//星空页
	private SkyMapFragment         mSkyMapFragment;
	/**
	 * Created in initData and used for every tab switch afterwards.
	 */
	private FragmentManager        mFragmentManager;
	/**
	 * Created in initData with the application context and used by qqShare for QQ and Qzone
	 * shares.
	 */
	private Tencent                mTencent;
    /**
     * Kept in a field so the popup's click listener can dismiss it after routing the user.
     */
    private RecommendCouponFragment mRecommendCouponFragment;
	//登录token
	private String                   token;
	/**
	 * Five guide pages as HTML strings, shown one per confirm tap through Html.fromHtml; strCount
	 * indexes into this array, and reaching its length ends the welcome.
	 */
	private String[]                 launchTexts     = {"你是不是也和他们一样<br></br>"
			+ "对美好生活充满了憧憬", "想给爸妈换个新手机？<br></br>"
			+ "想给自己安排一次说走就走的旅行？<br></br>" + "想为自己的梦想积累第一桶金？",
			"可是，现实却很骨感<br></br>"
					+ "收入虽然稳定，但诱惑很多<br></br>" + "存钱变成一件很难坚持的事情",
			"在这里<br></br>"
					+ "星愿大师帮你将心愿落地执行<br></br>" + "星愿达人们和你一起互相鼓励", "大胆说出你的心愿<br></br>"
					+ "开启你的太空星愿探索旅程吧！"};
	/**
	 * Receives QQ and Qzone share results from qqShare and onActivityResult; only success shows a
	 * toast, while errors and cancels are only logged.
	 */
	private IUiListener     mQQListener     = new IUiListener() {
		@Override
		public void onComplete(Object o) {
			Timber.tag("qqShare").v("success");
			showToast("分享成功");
		}

		@Override
		public void onError(UiError uiError) {
			Timber.tag("qqShare").v(uiError.errorMessage);
		}

		@Override
		public void onCancel() {
			Timber.tag("qqShare").v("failed");
		}


	};

	/**
	 * Used both for the install-permission request and for the unknown-sources settings screen, so
	 * onRequestPermissionsResult and onActivityResult can each resume the install.
	 */
	private final static int                 INSTALL_PACKAGES_REQUEST_CODE = 17;
	private              WbShareHandler      shareHandler;
	/**
	 * Created lazily by downApk or downApkSilence and kept for the activity's life; onDestroy
	 * unbinds it only when it is non-null.
	 */
	private              ServiceConnection   conn;
	/**
	 * Set when a full download completes, then read by the permission and settings callbacks that
	 * resume installation.
	 */
	private              File                apkFile;
	@Override
	protected boolean isImmersionBarEnabled() {
		return true;
	}
	@Override
	protected void initImmersionBar() {
		mImmersionBar = ImmersionBar.with(this);
		mImmersionBar.init();
	}

	/**
	 * Builds the Dagger graph with a HomeModule bound to this view and injects this activity,
	 * which fills the mPresenter used by initData and the update and coupon paths.
	 */
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerHomeComponent
				.builder()
				.appComponent(appComponent)
				.homeModule(new HomeModule(this))
				.build()
				.inject(this);
	}

	/**
	 * 加载 View
	 *
	 * @param savedInstanceState 数据源
	 * @return Activity绑定的资源文件
	 */
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {

		return R.layout.activity_home;
	}

	/**
	 * 加载 Data
	 *
	 * @param savedInstanceState 缓存数据
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Read once here; the field then drives the default tab and the login checks in onClick
		// for the life of this activity.
		token = SpUtils.getString(this, "token", "");


		// The Weibo handler must exist before any onActivityResult, because that method calls
		// shareHandler unconditionally.
		initWebShare();
		mImmersionBar = ImmersionBar.with(this);
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		//初始化加载fragment
		mFragmentManager = getSupportFragmentManager();
		mInfoFragment = WishFragment.newInstance();
		mSkyMapFragment = SkyMapFragment.newInstance();
		//当token为空时 设置默认查看界面为星空界面
		if (TextUtils.isEmpty(token)) {
			viewBottomLeft.setVisibility(View.VISIBLE);
			viewBottomRight.setVisibility(View.INVISIBLE);
			// Both fragments go into the same container in one transaction with one hidden, so
			// later tab switches only hide and show and neither fragment is recreated; with an
			// empty token the sky map shows and the left indicator is visible.
			mFragmentManager.beginTransaction()
			                .add(R.id.fl_container, mSkyMapFragment, "sky")
			                .add(R.id.fl_container, mInfoFragment, "info")
			                .hide(mInfoFragment)
			                .show(mSkyMapFragment)
			                .commit();
		} else {
			//已登录 显示心愿界面
			viewBottomLeft.setVisibility(View.INVISIBLE);
			viewBottomRight.setVisibility(View.VISIBLE);
			mFragmentManager.beginTransaction()
			                .add(R.id.fl_container, mSkyMapFragment, "sky")
			                .add(R.id.fl_container, mInfoFragment, "info")
			                .hide(mSkyMapFragment)
			                .show(mInfoFragment)
			                .commit();
		}
		//  判断是否为首次启动应用 显示欢迎页
		Boolean isFirstLaunch = (Boolean) SpUtils.get(this, "first_launch", true);
		// The flag defaults to true and is cleared at once, so the welcome overlay appears only
		// once even if the user leaves before finishing it.
		if (isFirstLaunch) {
			llFirstLaunch.setVisibility(View.VISIBLE);
			SpUtils.put(this, "first_launch", false);
			// Placeholder text, replaced when showWishAmount receives the wish count.
			tvLaunchWelcome.setText("正在连接中...");
			//启动特效
			initAnimation();
			//查询当前星愿数
			mPresenter.queryWishAmount(new HashMap<>());
		} else {
			// Returning users skip the overlay and see the bottom bar and the fragment container
			// at once.
			llBottomContainer.setVisibility(View.VISIBLE);
			flContainer.setVisibility(View.VISIBLE);
			llFirstLaunch.setVisibility(View.GONE);
			// commit() runs asynchronously, and the 200 ms delay lets the pending transaction
			// execute before queryAllStarWish reaches the sky fragment; on the first-launch path
			// these calls wait for the final confirm tap instead.
			new Handler().postDelayed(() -> {
				mSkyMapFragment.queryAllStarWish();
				mPresenter.newActivity();
			}, 200);

			// The same coupon request is made on the first-launch path once the guide ends.
			mPresenter.queryRecommendCoupon("2");
		}



	}

	@OnClick({R.id.ll_left, R.id.ll_right, R.id.iv_publish, R.id.btn_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
			// Publishing needs a login: a non-empty token opens the wish-scene chooser, otherwise
			// the SMS login screen opens.
			case R.id.iv_publish:
				//当未登录时跳转到登陆界面 登录后跳转到许愿流程界面
				if (!TextUtils.isEmpty(token)) {
					Intent intent = new Intent(HomeActivity.this, ChooseWishSceneActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(HomeActivity.this, LoginBySmsCodeActivity.class);
					startActivity(intent);
				}
				break;
			//切换到星空界面
			case R.id.ll_left:
				viewBottomLeft.setVisibility(View.VISIBLE);
				viewBottomRight.setVisibility(View.INVISIBLE);
				mFragmentManager.beginTransaction()
				                .hide(mInfoFragment)
				                .show(mSkyMapFragment)
				                .commit();
				break;
			//切换到心愿界面
			case R.id.ll_right:
				// The wish tab opens only when logged in; otherwise the current tab stays and the
				// login screen opens.
				if (!TextUtils.isEmpty(token)) {
					//切换fragment
					viewBottomLeft.setVisibility(View.INVISIBLE);
					viewBottomRight.setVisibility(View.VISIBLE);
					mFragmentManager.beginTransaction()
					                .hide(mSkyMapFragment)
					                .show(mInfoFragment)
					                .commit();
				}else {
					Intent intent = new Intent(HomeActivity.this, LoginBySmsCodeActivity.class);
					startActivity(intent);
				}
				break;
			default:
				break;
			// Walks the guide: with five texts, taps one to five show texts 0 to 4 and raise
			// strCount to 5. The sixth tap finds strCount == 5, reveals the main screen and breaks
			// before the increment, so strCount stays 5 and any later tap repeats that branch.
			case R.id.btn_confirm:
				//引导文案全部显示完毕时进入主界面
				if (strCount == launchTexts.length) {
					llBottomContainer.setVisibility(View.VISIBLE);
					flContainer.setVisibility(View.VISIBLE);
					llFirstLaunch.setVisibility(View.GONE);
					mSkyMapFragment.queryAllStarWish();
					mPresenter.newActivity();
					mPresenter.queryRecommendCoupon("2");
					break;
				} else if (strCount < launchTexts.length) {
					// Html.fromHtml turns the br tags into line breaks in the label.
					tvLaunchWelcome.setText(Html.fromHtml(launchTexts[strCount]));
				}
				strCount++;
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// conn is non-null once any download has started; unbinding releases the DownloadService
		// binding made in downApk or downApkSilence.
		super.onDestroy();
		//页面销毁时解绑服务
		if (conn != null) {
			unbindService(conn);
		}

	}

	/**
	 * 提示版本升级
	 *
	 * @param versionContent 新版本信息
	 */
	@Override
	public void showVersionUpdateResult(UpdateInfoEntity versionContent) {
		final Activity activity = this;
		// The size is divided by 1024*1024 to show megabytes. Back and outside taps cannot close
		// the dialog, so the user must pick a button.
		new MaterialDialog.Builder(this)
				                        .title("发现新版本：" + versionContent.getName() + "  大小:" + versionContent
						                        .getSize() / (1024 * 1024)+"MB")
				                        .content(versionContent.getDescription())
				                        .onAny((dialog1, which) -> {
                                            // Negative does not always skip: when isForce is "1"
                                            // it still starts the full download, otherwise it
                                            // starts a background download and closes the dialog.
                                            // Positive always starts the full download, which
                                            // leads to installation.
                                            if (which == DialogAction.NEGATIVE) {
                                                if ("1".equals(versionContent.getIsForce())) {
                                                    //强制升级APP
                                                    downApk(activity, versionContent.getUrl(), versionContent.getCode());
                                                } else {
                                                    //切换线程异步下载更新文件
                                                    downApkSilence(activity, versionContent.getUrl(), versionContent.getCode());
                                                    dialog1.dismiss();
                                                }
                                            } else if (which == DialogAction.POSITIVE) {
                                                //切换线程异步下载更新文件
                                                downApk(activity, versionContent.getUrl(), versionContent.getCode());
                                            }
						                        })
				                        .positiveText(R.string.confirm)
				                        .negativeText(R.string.cancel)
				                        .cancelable(false)
				                        .canceledOnTouchOutside(false)
				                        .show();
	}

	@Override
	public void showWishAmount(Long amount) {
		// amount is placed in a blue font tag, and Html.fromHtml renders it as styled text under
		// the now-visible avatar.
		String str =
				"欢迎来到星愿空间<br></br>" + "已有<font color='#2B71E7'>" + amount + "</font>位星愿达人在此许下星愿";
		ivWelcomeAvatar.setVisibility(View.VISIBLE);
		tvLaunchWelcome.setText(Html.fromHtml(str));
	}

	@Override
	public void showNewActivityAmount(Integer amount) {
		// Null or non-positive counts leave both fragments unchanged.
		if (amount != null) {
			if (amount > 0) {
				mInfoFragment.showNewActivity();
				mSkyMapFragment.showNewActivity();
			}
		}
	}

	@Override
	public void showRecommendCoupon(AdEntity entity) {
		//获取用户token
		final String token = SpUtils.getString(this, "token", "");
		String adId =  SpUtils.getString(this, "adId", "");
		//如果用户登录信息存在则添加一条用户与广告的关联记录
		if(!TextUtils.isEmpty(token)){
			// A read record is sent for every coupon while logged in, whether or not the popup
			// below is shown.
			AddAdReadParam param = new AddAdReadParam();
			param.setAdId(entity.getAdId());
			mPresenter.setAdRead(param);
		}


		//同一广告只弹出一次
		if(!TextUtils.equals(adId,entity.getAdId())) {
			// Only the last shown ad id is stored, so for ads arriving as A, A, B, A the popup
			// appears for the first A, for B, and for the final A again.
			Bundle data = new Bundle();
			data.putString("picUrl", entity.getPicUrl());
			//初始化弹窗
			mRecommendCouponFragment = RecommendCouponFragment.newInstance(data);


			//点击实现跳转点击跳转逻辑
			mRecommendCouponFragment.setOnClickListener(() -> {
				if (TextUtils.isEmpty(token)) {
					Intent intent = new Intent(HomeActivity.this, LoginBySmsCodeActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(HomeActivity.this, ChooseWishSceneActivity.class);
					startActivity(intent);
				}
				// The popup closes itself after sending the user to login or to the wish chooser.
				mRecommendCouponFragment.dismiss();
			});
			//显示弹窗
			mRecommendCouponFragment.show(getSupportFragmentManager(), "RecommendCouponFragment");
			//缓存已展示的广告id
			SpUtils.put(this, "adId",entity.getAdId());
		}
	}

	/**
	 * Required by the view contract; the read-record result changes nothing on screen.
	 */
	@Override
	public void showAdReadResult(Boolean result) {
		//无需处理
	}

	/**
	 * Presenter messages are ignored on this screen.
	 */
	@Override
	public void showMessage(@NonNull String message) {

	}

	/**
	 * 初始化缓冲动画
	 */
	private void initAnimation() {
		//三个圆环分别循环旋转
		Animation rotateAnimation =
				AnimationUtils.loadAnimation(this, R.anim.anim_welcome_circle_rotate);
		// All three rings use a linear interpolator, so the spin speed stays constant across
		// repeats.
		LinearInterpolator lin = new LinearInterpolator();
		rotateAnimation.setInterpolator(lin);
		ivCircle1.startAnimation(rotateAnimation);
		// Ring two turns counter-clockwise (0 to -360 degrees) about its own centre once every 10
		// s, forever; ring three turns clockwise once every 9 s, so the rings drift against each
		// other.
		RotateAnimation rotateAnimation2 =
				new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation2.setDuration(10000);
		rotateAnimation2.setRepeatCount(Animation.INFINITE);
		rotateAnimation2.setInterpolator(new LinearInterpolator());
		ivCircle2.startAnimation(rotateAnimation2);
		RotateAnimation rotateAnimation3 =
				new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation3.setDuration(9000);
		rotateAnimation3.setRepeatCount(Animation.INFINITE);
		rotateAnimation3.setInterpolator(new LinearInterpolator());
		ivCircle3.startAnimation(rotateAnimation3);
	}


	/**
	 * 绑定升级服务进行下载
	 *
	 * @param context     上下文
	 * @param url         下载地址
	 * @param versionCode 版本号
	 */
	public void downApk(Context context, String url, final String versionCode) {
		// The connection is built only when conn is null, so if downApkSilence created it first,
		// this binding reuses that connection and its silent-download behaviour.
		if (conn == null) {
			conn = new ServiceConnection() {
				//服务成功绑定时
				@Override
				public void onServiceConnected(ComponentName name, IBinder service) {
					DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
					DownloadService myService = binder.getService();
					//调用服务中已经实现了的业务方法
					myService.downApk(versionCode, url, new DownloadService.DownloadCallback() {
						@Override
						public void onPrepare() {

						}

						@Override
						public void onProgress(int progress) {

						}

						@Override
						public void onComplete(File file) {
							//选择安装更新文件
							apkFile = file;
							// On API 23+ the storage and install permissions are requested first,
							// and installation then proceeds without waiting for that answer.
							if (Build.VERSION.SDK_INT >= 23) {
								showConfirmAppPermissions(HomeActivity.this);
							}
							checkAndroidVersionInstall(file);

						}

						@Override
						public void onFail(String msg) {

						}
					});
				}

				//服务失联时
				@Override
				public void onServiceDisconnected(ComponentName name) {

				}
			};
		}
		//使用intent启动并绑定服务
		Intent intent = new Intent(context, DownloadService.class);
		// BIND_AUTO_CREATE creates the service if needed; onServiceConnected then starts the
		// download.
		context.bindService(intent, conn, BIND_AUTO_CREATE);
	}

	/**
	 * 绑定升级服务静默下载
	 *
	 * @param context     上下文
	 * @param url         下载地址
	 * @param versionCode 版本号
	 */
	public void downApkSilence(Context context, String url, final String versionCode) {
		if (conn == null) {
			conn = new ServiceConnection() {
				//服务成功绑定时
				@Override
				public void onServiceConnected(ComponentName name, IBinder service) {
					DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
					DownloadService myService = binder.getService();
					//调用服务中已经实现了的业务方法
					myService.downApkSilence(versionCode, url);

				}

				//服务失联时
				@Override
				public void onServiceDisconnected(ComponentName name) {

				}
			};
		}
		//使用intent启动并绑定服务
		Intent intent = new Intent(context, DownloadService.class);
		context.bindService(intent, conn, BIND_AUTO_CREATE);
	}

	/**
	 * 确认下载权限
	 * @param mContext 上下文
	 */
	public void showConfirmAppPermissions(Context mContext) {

		//判断是否有读写跟安装权限
		int checkCallPhonePermission =
				ContextCompat.checkSelfPermission(mContext, permission.WRITE_EXTERNAL_STORAGE);
		// Requests only when storage write is not granted and no rationale is due; the cast needs
		// an Activity context. onRequestPermissionsResult does not react to request code 0x01.
		if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED
				&& !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
				permission.WRITE_EXTERNAL_STORAGE)) {


			ActivityCompat.requestPermissions((Activity) mContext, new String[]{
					permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE,permission.REQUEST_INSTALL_PACKAGES},
					0x01);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only install-permission results are handled: a grant installs apkFile, and a denial
		// opens the unknown-sources settings page, whose return is handled in onActivityResult.
		if (requestCode == INSTALL_PACKAGES_REQUEST_CODE) {
			//判断是否通过
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				//安装应用
				installApk(apkFile);
			} else {
				//启动用户设置界面。
				startInstallPermissionSettingActivity();
			}
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	private void startInstallPermissionSettingActivity() {
		//注意这个是8.0新API
		Uri packageURI = Uri.parse("package:" + getPackageName());
		// Opens this package's unknown-sources setting; coming back with RESULT_OK runs
		// checkAndroidVersionInstall on apkFile again.
		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
		startActivityForResult(intent, INSTALL_PACKAGES_REQUEST_CODE);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == INSTALL_PACKAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			checkAndroidVersionInstall(apkFile);
		}
		//分享成功回调侦听器
		Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
		//QQ分享相关的请求码与结果码
		if (requestCode == 10100) {
			// For request code 10100 with one of these three result codes, the data is also passed
			// to handleResultData with the same listener.
			if (resultCode == 10103
					|| resultCode == 10104
					|| resultCode == 11103) {
				Tencent.handleResultData(data, mQQListener);
			}
		}
		// Runs for every activity result; Weibo share outcomes reach the onWbShare methods below.
		shareHandler.doResultIntent(data,this);
	}

	public void qqShare(Bundle params, int type) {
		// type 1 shares to QQ and 2 to Qzone; any other value does nothing.
		if (type == 1) {
			mTencent.shareToQQ(HomeActivity.this, params, mQQListener);
		} else if (type == 2) {
			mTencent.shareToQzone(HomeActivity.this, params, mQQListener);
		}
	}

	public void webShare(WebpageObject weboj) {
		//创建多媒体消息对象
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

		// The given webpage object becomes the message's only media; shareHandler must already be
		// set up by initWebShare.
		weiboMessage.mediaObject = weboj;
		shareHandler.shareMessage(weiboMessage, false);
	}

	private void initWebShare() {
		shareHandler = new WbShareHandler(this);
		//微博官方接口 注册与应用对接
		shareHandler.registerApp();
	}
	public void checkAndroidVersionInstall(File file) {
		// From API 26 the unknown-sources grant is checked: if granted, install at once; if not, a
		// request with INSTALL_PACKAGES_REQUEST_CODE continues in onRequestPermissionsResult.
		// Older versions install directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			boolean b = getPackageManager().canRequestPackageInstalls();
			if (b) {
				//安装应用
				installApk(file);
			} else {
				//请求安装未知应用来源的权限
				ActivityCompat.requestPermissions(this, new String[]{permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
			}
		} else {
			installApk(file);
		}
	}

	private void installApk(File file) {
		try {
			// The authority must match the FileProvider declared for the app; getUriForFile throws
			// if the file lies outside that provider's configured paths, and the catch below
			// absorbs it. The URI is built before the version branch, so this holds on every API
			// level.
			String authority = "com.calmelia.wish.fileProvider";
			//选择安装更新文件
			Uri fileUri = FileProvider.getUriForFile(this, authority, file);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// From API 24 the content URI with a read grant is used; older versions use a plain
			// file URI.
			if (Build.VERSION.SDK_INT >= 24) {
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
			} else {
				Uri uri = Uri.fromFile(file);
				intent.setDataAndType(uri, "application/vnd.android.package-archive");
			}
            startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void checkVersion() {
		Map<String, String> versionMap = new HashMap<>();
		// This client-type entry and the installed version code are what the presenter's version
		// check receives.
		versionMap.put("clientType", "android_com.calmelia.wish");
		//查询应用的版本信息
		mPresenter.checkVersion(SystemUtils.getVersionCode(this), versionMap);
	}

	@Override
	public void onWbShareSuccess() {
		showToast("分享成功");
	}

	@Override
	public void onWbShareFail() {
		showToast("分享失败");
	}

	@Override
	public void onWbShareCancel() {
		showToast("取消分享");
	}

	/**
	 * 创建多媒体（网页）消息对象。
	 * @return 多媒体（网页）消息对象。
	 */
	private WebpageObject getWebpageObj() {
		WebpageObject mediaObject = new WebpageObject();
		// Each object gets a fresh GUID identity; title, description and action URL are fixed, and
		// the launcher icon is decoded as the thumbnail.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = "测试title";
		mediaObject.description = "测试描述";

		// 设置缩略图
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
		mediaObject.setThumbImage(bitmap);
		mediaObject.actionUrl = "http://news.sina.com.cn/c/2013-10-22/021928494669.shtml";
		mediaObject.defaultText = "Webpage 默认文案";
		return mediaObject;
	}
}
