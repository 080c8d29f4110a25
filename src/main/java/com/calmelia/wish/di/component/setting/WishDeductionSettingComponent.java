/*
 * Declares an activity-scoped Dagger component that injects two deduction-setting screens from
 * WishDeductionSettingModule plus AppComponent, so both screens draw their bindings from the same
 * module instance.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.di.module.setting.WishDeductionSettingModule;
import com.calmelia.wish.ui.setting.SupplementDeductionActivity;
import com.calmelia.wish.ui.setting.WishDeductionSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 护愿金的一些设置
 * </pre>
 */
@ActivityScope
@Component(modules = WishDeductionSettingModule.class, dependencies = AppComponent.class)
public interface WishDeductionSettingComponent {
    void inject(WishDeductionSettingActivity activity);

    void inject(SupplementDeductionActivity activity);
}
