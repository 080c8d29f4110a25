/*
 * Declares an activity-scoped Dagger component whose inject methods fill the injected members of
 * three payment-password screens from SettingPaymentPwdModule and the application-wide
 * AppComponent, so the three screens share one module definition.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.setting.SettingPaymentPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 设置支付密码的一些配置
 * </pre>
 */
@ActivityScope
@Component(modules = SettingPaymentPwdModule.class, dependencies = AppComponent.class)
public interface SettingPaymentPwdComponent {
    void inject(SettingPaymentPwdActivity activity);
    void inject(EntrySmsCodeActivity activity);
    void inject(ForgetPayPwdActivity activity);
}
