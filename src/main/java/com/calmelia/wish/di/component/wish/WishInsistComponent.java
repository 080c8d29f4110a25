/*
 * Both wish-insist activities, the lovers one and the personal one, inject from WishInsistModule
 * and AppComponent through this component. @ActivityScope bindings are kept per component
 * instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.WishInsistModule;
import com.calmelia.wish.ui.wish.LoversWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishInsistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WishInsistModule.class)
public interface WishInsistComponent {

    void inject(LoversWishInsistActivity activity);

    void inject(MyWishInsistActivity activity);
}
