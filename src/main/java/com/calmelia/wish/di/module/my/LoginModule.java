/*
 * Dagger module for the login screen: it hands back the LoginView it was built with and creates a
 * LoginModel over the repository manager, both marked activity-scoped.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.LoginContract;
import com.calmelia.wish.model.my.LoginModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * Stored as given; provideView returns it unchanged, including null.
     */
    private LoginContract.LoginView view;

    /**
     * Construct the {@link LoginModule} with the {@link LoginContract.LoginView}
     */
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.LoginView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public LoginContract.LoginModel provideModel(IRepositoryManager repositoryManager) {
        // Each call builds a fresh LoginModel.
        return new LoginModel(repositoryManager);
    }
}
