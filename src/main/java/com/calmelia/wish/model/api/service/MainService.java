package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 公共业务接口（版本、字典、投资者资格）
 */
public interface MainService {

    //检查版本更新
    @GET("wish/v1/api/main/check_version")
    public Observable<CommonResponse<UpdateInfoEntity>> checkVersion(@QueryMap Map<String, String> map);

    //数据字典列表（按上级字典编码）
    @GET("wish/v1/api/main/dictionary_list")
    public Observable<CommonResponse<List<DictionaryEntity>>> queryDictionaryList(@Query("parentDicCode") String parentDicCode);

    //投资者资格（与UserService同一接口）
    @GET("wish/v1/api/user/investor_qualification")
    public Observable<CommonResponse<QualificationResultEntity>> queryInvestorQualification(@Query("proposalId") String proposalId);
}
