/*
 * Graph contract for the lovers and single star-wish detail fragments, built from
 * StarWishDetailModule and AppComponent. DaggerWishDetailComponent implements it, giving each
 * injected fragment its own presenter over a shared model and view.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.StarWishDetailModule;
import com.calmelia.wish.ui.wish.fragment.LoversStarWishDetailFragment;
import com.calmelia.wish.ui.wish.fragment.SingleStarWishDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StarWishDetailModule.class)
public interface WishDetailComponent {

    void inject(LoversStarWishDetailFragment fragment);

    void inject(SingleStarWishDetailFragment fragment);

}
