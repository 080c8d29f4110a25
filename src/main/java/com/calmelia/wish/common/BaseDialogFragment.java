package com.calmelia.wish.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.simple.eventbus.EventBus;

/**
 * Base of the dialog fragments, with the same flow as BaseFragment: onCreate runs
 * setupFragmentComponent (which injects mPresenter), onCreateView takes the dialog's content from
 * initView and binds it with ButterKnife, and initData runs once the dialog has its content. The lifecycle is published as rxlifecycle2 events so that requests
 * bound with RxLifecycleUtils end when the fragment's view is destroyed.
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment
        implements IView, FragmentLifecycleable {

    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a request bound late
     * still learns the fragment's current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * The host activity, set when the fragment is attached.
     */
    protected Context mContext;

    /**
     * Set by Dagger through BaseDialogFragment_MembersInjector; stays null for fragments whose
     * setupFragmentComponent injects nothing.
     */
    @Nullable
    protected P mPresenter;

    private Unbinder mUnbinder;

    /**
     * Builds the fragment's component from the app-wide one and injects the fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * @return the fragment's view
     */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    /**
     * Called once the view is bound and the host activity is created.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Lets the host hand data to the fragment.
     */
    public abstract void setData(@Nullable Object data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before ATTACH is published; showToast does nothing until then.
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before setupFragmentComponent, so requests started from there on can bind to
        // the lifecycle.
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // requireContext() holds here because onCreate follows onAttach; it throws
        // IllegalStateException on a detached fragment.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view leaves nothing to bind; the fragment then has no view, onViewCreated isn't
        // called and CREATE_VIEW is never published.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Published here rather than in onCreateView so it comes once the view exists; a request
        // bound from now on ends at DESTROY_VIEW.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By now the view is bound and the host activity created, so initData may use both.
        initData(savedInstanceState);
    }

    /**
     * Whether the fragment registers with the EventBus for its @Subscriber methods while it is
     * alive.
     */
    public boolean useEventBus() {
        return true;
    }

    public void showToast(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fragments that don't show presenter messages their own way show them as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Pause, stop, destroy-view, destroy and detach are published before the super call, so
        // bound requests end before the fragment moves on.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // The presenter is released at onDestroy, not onDestroyView, so it outlives a recreated
        // view and serves the new one.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        // useEventBus has to return the same value here as in onCreate, or the fragment
        // unregisters without having registered, or stays registered.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the matching event: ATTACH at DETACH, CREATE at DESTROY, CREATE_VIEW
        // at DESTROY_VIEW, START at STOP, RESUME at PAUSE.
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }
}
