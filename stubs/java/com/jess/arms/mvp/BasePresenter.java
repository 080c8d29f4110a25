package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for MVPArms' BasePresenter (not served by Maven Central): holds the model and the view,
 * registers with the event bus while alive when {@link #useEventBus()} says so, and releases all
 * of it in {@link #onDestroy()}.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Unregisters, disposes what was added, destroys the model and drops model and view. */
    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    /** Whether this presenter receives {@code @Subscriber} events while alive. */
    public boolean useEventBus() {
        return true;
    }

    /** Keeps {@code disposable} to be disposed in {@link #onDestroy()}. */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
