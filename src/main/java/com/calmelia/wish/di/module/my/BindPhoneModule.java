package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.BindPhoneContract;
import com.calmelia.wish.model.my.BindPhoneModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * 用途：绑定手机号码Module. Hands out the view given at construction and a BindPhoneModel.
 */
@Module
public class BindPhoneModule {
    private BindPhoneContract.View view;

    /**
     * Construct the {@link BindPhoneModule} with the {@link BindPhoneContract.View}
     */
    public BindPhoneModule(BindPhoneContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so every consumer gets this same view; a null view throws when requested.
     */
    @ActivityScope
    @Provides
    public BindPhoneContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BindPhoneContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new BindPhoneModel(repositoryManager);
    }
}
