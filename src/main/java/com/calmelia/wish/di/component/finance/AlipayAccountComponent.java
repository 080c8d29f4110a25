/*
 * Activity-scoped component for the Alipay account screen, built from AlipayAccountModule on top
 * of AppComponent, with AlipayAccountActivity as its single injection target.
 */
package com.calmelia.wish.di.component.finance;

import com.calmelia.wish.di.module.finance.AlipayAccountModule;
import com.calmelia.wish.ui.finance.AlipayAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AlipayAccountModule.class, dependencies = AppComponent.class)
public interface AlipayAccountComponent {
    void inject(AlipayAccountActivity activity);
}
