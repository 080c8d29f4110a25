package com.calmelia.wish.common;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.simple.eventbus.EventBus;

/**
 * Base of every screen. onCreate runs, in order: setupActivityComponent (the screen builds its
 * Dagger component, which injects mPresenter), initView (the layout id to show; 0 shows none),
 * ButterKnife.bind, the immersion bar, then initData. The lifecycle is published as
 * rxlifecycle2 events so that requests bound with RxLifecycleUtils end when the screen is
 * destroyed.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements IView, ActivityLifecycleable {

    /**
     * Log tag: the screen's class name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a request bound late
     * still learns the screen's current state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Set by Dagger through BaseActivity_MembersInjector; stays null for screens whose
     * setupActivityComponent injects nothing.
     */
    @Nullable
    protected P mPresenter;

    protected ImmersionBar mImmersionBar;

    private Unbinder mUnbinder;

    /**
     * Builds the screen's component from the app-wide one and injects the screen.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout to show, or 0 when the screen sets its content itself
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Called once the layout is shown and its views are bound.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before setupActivityComponent, initView and initData, so requests started in
        // any of them can already bind to the lifecycle.
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Must come before initView and initData, which may use mPresenter.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // With 0 no views are bound and mUnbinder stays null.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        // Runs after the layout is set and bound, and before initData.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initData(savedInstanceState);
    }

    /**
     * Whether the screen registers with the EventBus for its @Subscriber methods while it is
     * alive.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Whether initImmersionBar runs after the layout is bound.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Draws the status bar over the screen's own title bar.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Screens that don't show presenter messages their own way show them as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are published before the super call, the reverse of create,
        // start and resume, so bound requests end before the activity moves on.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // The presenter is released and the field dropped so nothing keeps the destroyed screen
        // reachable through it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        // useEventBus has to return the same value here as in onCreate, or the screen unregisters
        // without having registered, or stays registered.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event matching the one current when it is bound: CREATE ends at
        // DESTROY, START at STOP, RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
