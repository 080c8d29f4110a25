/*
 * Loads a merchant's details for the supplier screen by forwarding the supplier id to
 * SceneService.querySupplierDetail and returning its Observable unchanged.
 */
package com.calmelia.wish.model.coupon;

import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.entity.CouponSupplierInfoEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 商家详情业务处理层
 */
public class CouponSupplierModel extends BaseModel implements CouponSupplierContract.Model {

    public CouponSupplierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is passed through without checks, so handling of an empty or null id rests with the
     * caller and the service.
     */
    @Override
    public Observable<CommonResponse<CouponSupplierInfoEntity>> queryCouponSupplierInfo(String supplierId) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).querySupplierDetail(supplierId);
    }
}
