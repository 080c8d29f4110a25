package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IPresenter (not served by Maven Central): a presenter, released by its
 * screen when the screen is destroyed.
 */
public interface IPresenter {
    void onDestroy();
}
