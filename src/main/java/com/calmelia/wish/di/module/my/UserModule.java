package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.model.my.UserModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the user info and avatar screens. Each constructor fills either view or avatarView,
 * never both; the two screens share the UserModel.
 */
@Module
public class UserModule {
    private UserContract.View view;
    private UserContract.AvatarView avatarView;

    /**
     * Construct the {@link UserModule} with the {@link UserContract.View}; leaves avatarView null.
     */
    public UserModule(UserContract.View view) {
        this.view = view;
    }

    /**
     * Construct the {@link UserModule} with the {@link UserContract.AvatarView}; leaves view null.
     */
    public UserModule(UserContract.AvatarView avatarView) {
        this.avatarView = avatarView;
    }

    @ActivityScope
    @Provides
    public UserContract.View provideView() {
        // Null when built with an AvatarView; the non-null check throws if something asks for it.
        return view;
    }

    @ActivityScope
    @Provides
    public UserContract.AvatarView provideAvatarView() {
        // Null when built with a View, with the same failure if requested.
        return avatarView;
    }

    @ActivityScope
    @Provides
    public UserContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
