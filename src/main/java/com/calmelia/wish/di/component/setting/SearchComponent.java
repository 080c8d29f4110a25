/*
 * Declares an activity-scoped component combining SearchModule with the app-wide AppComponent; its
 * single method injects a SearchActivity.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.di.module.setting.SearchModule;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
