/*
 * One Dagger component serves all three wish-publishing activities, so each injects from the same
 * PublishWishModule and AppComponent. @ActivityScope bindings are shared only among objects
 * injected by one component instance, so separate instances keep them apart.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.PublishWishModule;
import com.calmelia.wish.ui.wish.PublishLoverWishThirdStepActivity;
import com.calmelia.wish.ui.wish.PublishLoversWishActivity;
import com.calmelia.wish.ui.wish.PublishWishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishWishModule.class)
public interface PublishWishComponent {

    void inject(PublishLoverWishThirdStepActivity activity);

    void inject(PublishLoversWishActivity activity);

    void inject(PublishWishActivity activity);
}
