/*
 * MVP contract for the main screen. The model checks for an app update from a string parameter map
 * and emits the UpdateInfoEntity wrapped in CommonResponse. The view displays that result and
 * hands its Activity and application Context to callers.
 */
package com.calmelia.wish.contract;

import android.app.Activity;
import android.content.Context;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @description: 首页
 * ================================================
 */
public class MainContract {
    public interface Model extends IModel {
       Observable<CommonResponse<UpdateInfoEntity>> checkVersion(Map<String, String> map);
    }


    public interface View extends IView {
        Activity getActivity();
        void showVersionUpdateResult(UpdateInfoEntity entity);

        Context provideApplicationContext();
    }
}
