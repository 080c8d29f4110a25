/*
 * Dagger component that fills WishListFragment from WishListModule and AppComponent, with
 * @FragmentScope bindings cached per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.WishListModule;
import com.calmelia.wish.ui.wish.fragment.WishListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = WishListModule.class, dependencies = AppComponent.class)
public interface WishListComponent {

    void inject(WishListFragment fragment);
}
