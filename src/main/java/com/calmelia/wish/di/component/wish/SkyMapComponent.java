/*
 * Dagger component that fills SkyMapFragment from SkyMapModule and AppComponent. @FragmentScope
 * bindings are cached per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.SkyMapModule;
import com.calmelia.wish.ui.wish.SkyMapFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SkyMapModule.class, dependencies = AppComponent.class)
public interface SkyMapComponent {

    void inject(SkyMapFragment fragment);
}
