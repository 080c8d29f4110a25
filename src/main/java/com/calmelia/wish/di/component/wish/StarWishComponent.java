/*
 * A single Dagger component injects both the lovers and the single star-wish detail activities
 * from StarWishModule and AppComponent. Each component instance keeps its own @ActivityScope
 * bindings.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.StarWishModule;
import com.calmelia.wish.ui.wish.LoversStarWishDetailActivity;
import com.calmelia.wish.ui.wish.StarWishDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StarWishModule.class)
public interface StarWishComponent {

    void inject(LoversStarWishDetailActivity activity);

    void inject(StarWishDetailActivity activity);
}
