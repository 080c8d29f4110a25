/*
 * Fetches a list of DictionaryEntity for the dictionary contract by passing a code string to
 * MainService.
 */
package com.calmelia.wish.model.setting;

import com.calmelia.wish.contract.setting.DictionaryContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.MainService;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class DictionaryModel extends BaseModel implements DictionaryContract.Model {
    public DictionaryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<List<DictionaryEntity>>> queryDictionaryList(String isCode) {
        // isCode is forwarded without any null or empty check, and the service Observable is
        // returned unchanged, so threading and errors are left to the caller.
        return mRepositoryManager.obtainRetrofitService(MainService.class).queryDictionaryList(isCode);
    }
}
