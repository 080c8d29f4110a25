package com.calmelia.wish.di.module.message;

import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.model.message.MessageModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * 用途：消息Module. Each constructor fills either view or blessingDetailView, never both; one
 * MessageModel serves the message, blessing and blessing detail screens.
 */
@Module
public class MessageModule {
    private MessageContract.View view;
    private MessageContract.BlessingDetailView blessingDetailView;

    /**
     * Construct the {@link MessageModule} with the {@link MessageContract.View}; leaves
     * blessingDetailView null.
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    /**
     * Construct the {@link MessageModule} with the {@link MessageContract.BlessingDetailView};
     * leaves view null.
     */
    public MessageModule(MessageContract.BlessingDetailView blessingDetailView) {
        this.blessingDetailView = blessingDetailView;
    }

    @ActivityScope
    @Provides
    public MessageContract.View provideView() {
        // Null when built with a BlessingDetailView; the generated non-null check then throws if
        // anything asks for this binding.
        return view;
    }

    @ActivityScope
    @Provides
    public MessageContract.BlessingDetailView provideBlessingDetailView() {
        // Null when built with a View, failing the same way if requested.
        return blessingDetailView;
    }

    /**
     * Scoped: one MessageModel per component, shared by every consumer of the Model.
     */
    @ActivityScope
    @Provides
    public MessageContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MessageModel(repositoryManager);
    }
}
