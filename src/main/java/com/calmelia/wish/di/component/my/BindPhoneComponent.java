/*
 * Dagger component that injects BindPhoneActivity. It combines BindPhoneModule with AppComponent
 * under ActivityScope.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.BindPhoneModule;
import com.calmelia.wish.ui.my.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 用途：绑定手机号码Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BindPhoneModule.class)
public interface BindPhoneComponent {

    /**
     * Fills the activity's injected fields in place.
     */
    void inject(BindPhoneActivity activity);
}
