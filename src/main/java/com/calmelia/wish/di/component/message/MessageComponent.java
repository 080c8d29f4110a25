/*
 * Dagger component for the message activities. It injects MessageActivity, BlessingWishActivity
 * and BlessingDetailActivity from MessageModule plus the bindings AppComponent exports, under
 * ActivityScope.
 */
package com.calmelia.wish.di.component.message;

import com.calmelia.wish.di.module.message.MessageModule;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.message.BlessingWishActivity;
import com.calmelia.wish.ui.message.MessageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 用途：消息Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {

    /**
     * Injects the passed activity in place; later calls on the same object overwrite its fields.
     */
    void inject(MessageActivity messageActivity);

    void inject(BlessingWishActivity blessingWishActivity);

    void inject(BlessingDetailActivity blessingDetailActivity);
}
