/*
 * Backs a wish invitation screen with four StarWishService calls: accepting an invitation, sending
 * it again, loading the coupleWaitingDetail and deleting the wish. Three of them take a
 * WishIdParam body, while the detail query takes a bare wish id string. It implements
 * LoverWishInvitationContract.LoverWishInvitationModel, a nested interface with the same simple
 * name as this class, so the contract must stay qualified in this file.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LoverWishInvitationModel extends BaseModel implements LoverWishInvitationContract.LoverWishInvitationModel {

    public LoverWishInvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<Boolean>> acceptInvite(WishIdParam wishIdParam) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).acceptInvitation(wishIdParam);
    }

    @Override
    public Observable<CommonResponse<Boolean>> inviteAgain(WishIdParam wishIdParam) {
        // inviteAgain maps onto sendInvitation, so a repeat invite sends the same request as a
        // first one.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).sendInvitation(wishIdParam);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>> coupleWaitingDetail(String wishId) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).coupleWaitingDetail(wishId);
    }

    @Override
    public Observable<CommonResponse<Boolean>> deleteWish(WishIdParam wishIdParam) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).deleteWish(wishIdParam);
    }
}
