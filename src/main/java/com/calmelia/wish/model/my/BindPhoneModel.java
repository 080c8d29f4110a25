/*
 * Model behind the phone-binding contract, built on the repository manager that BaseModel keeps.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.BindPhoneContract;
import com.calmelia.wish.entity.CommonResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    /**
     * BaseModel stores the repository manager as mRepositoryManager, the field the other models in
     * this package use to reach their Retrofit services.
     */
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<String>> getSmsCode(Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<CommonResponse<String>> bindPhone(Map<String, String> params) {
        return null;
    }
}
