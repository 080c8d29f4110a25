/*
 * Declares the activity-scoped contract that DaggerWalletComponent implements: one WalletModule
 * plus AppComponent, with an inject overload for each of the three wallet activities.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.WalletModule;
import com.calmelia.wish.ui.my.MyWalletActivity;
import com.calmelia.wish.ui.my.MyWalletDetailActivity;
import com.calmelia.wish.ui.my.WithdrawalRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WalletModule.class, dependencies = AppComponent.class)
public interface WalletComponent {
    void inject(MyWalletActivity activity);

    void inject(MyWalletDetailActivity activity);

    void inject(WithdrawalRecordActivity activity);
}
