/*
 * Declares a fragment-scoped component that reuses MyInfoModule together with AppComponent
 * dependencies to fill the injectable fields of WishFragment.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyInfoModule.class, dependencies = AppComponent.class)
public interface MyWishComponent {
    void inject(WishFragment fragment);
}
