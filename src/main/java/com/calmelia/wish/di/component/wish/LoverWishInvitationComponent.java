/*
 * One Dagger graph serves both the accept and the wait lover-wish invitation activities, injecting
 * from LoverWishInvitationModule and AppComponent. Its builder must be given an AppComponent, and
 * @ActivityScope bindings are shared only within one component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.LoverWishInvitationModule;
import com.calmelia.wish.ui.wish.AcceptLoverWishInvitationActivity;
import com.calmelia.wish.ui.wish.WaitLoverWishInvitationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoverWishInvitationModule.class)
public interface LoverWishInvitationComponent {

    void inject(AcceptLoverWishInvitationActivity activity);

    void inject(WaitLoverWishInvitationActivity activity);
}
