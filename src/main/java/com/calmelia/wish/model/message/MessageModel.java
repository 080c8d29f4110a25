/*
 * Serves the message views from StarWishService: a paged list of wish notifications, marking a
 * notification read, and a paged list of blessing details. Each method passes its argument
 * straight through and returns the Observable unchanged.
 */
package com.calmelia.wish.model.message;

import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.BlessingDetailEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.param.AddWishNotificationStatusParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description:消息model
 */
public class MessageModel extends BaseModel implements MessageContract.Model {

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards the map unmodified to queryWishNotificationList as the request's parameters, and
     * the result comes back as one page wrapped in GenericPageEntity.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<MessageEntity>>> queryMessage(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryWishNotificationList(map);
    }

    /**
     * The Boolean payload carries the server's answer, and this method changes no local state.
     */
    @Override
    public Observable<CommonResponse<Boolean>> setNotificationRead(AddWishNotificationStatusParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).setNotificationRead(param);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<BlessingDetailEntity>>> queryBlessingDetailList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryBlessingDetailList(map);
    }
}
