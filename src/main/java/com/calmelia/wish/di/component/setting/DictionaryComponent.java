/*
 * Declares an activity-scoped component that gets bindings from DictionaryModule and app-wide
 * objects from AppComponent, and injects DictionaryListActivity.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.di.module.setting.DictionaryModule;
import com.calmelia.wish.ui.setting.DictionaryListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DictionaryModule.class, dependencies = AppComponent.class)
public interface DictionaryComponent {
    void inject(DictionaryListActivity activity);
}
