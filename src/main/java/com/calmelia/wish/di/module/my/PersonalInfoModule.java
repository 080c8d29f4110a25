/*
 * Dagger module for the personal info screen: it returns the view it was constructed with and
 * builds a PersonalInfoModel over the repository manager, both activity-scoped.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.calmelia.wish.model.my.PersonalInfoModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class PersonalInfoModule {
    /**
     * Kept as passed in; provideView returns it unchanged, even if null.
     */
    private PersonalInfoContract.View view;

    /**
     * Construct the {@link PersonalInfoModule} with the {@link PersonalInfoContract.View}
     */
    public PersonalInfoModule(PersonalInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PersonalInfoContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public PersonalInfoContract.Model provideModel(IRepositoryManager repositoryManager) {
        // A new PersonalInfoModel is created on each call.
        return new PersonalInfoModel(repositoryManager);
    }
}
