package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel (not served by Maven Central): a model, released with its
 * presenter.
 */
public interface IModel {
    void onDestroy();
}
