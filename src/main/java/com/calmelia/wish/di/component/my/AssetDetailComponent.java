/*
 * Dagger component for the two asset-detail fragments. It draws on AssetDetailModule and
 * AppComponent, and uses FragmentScope, so scoped values live as long as the component object.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.AssetDetailModule;
import com.calmelia.wish.ui.my.fragment.AssetDetailFriendFragment;
import com.calmelia.wish.ui.my.fragment.AssetDetailProposalFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 用途：资产详情Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = AssetDetailModule.class)
public interface AssetDetailComponent {

    /**
     * Both fragment types share one component type, so they can share its scoped bindings.
     */
    void inject(AssetDetailFriendFragment fragment);

    void inject(AssetDetailProposalFragment fragment);
}
