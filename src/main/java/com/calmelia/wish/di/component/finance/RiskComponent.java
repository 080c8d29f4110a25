/*
 * Activity-scoped component backed by RiskModule and AppComponent, able to inject both the risk
 * result and risk survey list screens.
 */
package com.calmelia.wish.di.component.finance;

import com.calmelia.wish.di.module.finance.RiskModule;
import com.calmelia.wish.ui.finance.RiskResultActivity;
import com.calmelia.wish.ui.finance.RiskSurveyListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RiskModule.class, dependencies = AppComponent.class)
public interface RiskComponent {
    /**
     * The two overloads let one component instance fill either activity type.
     */
    void inject(RiskResultActivity activity);
    void inject(RiskSurveyListActivity activity);
}
