/*
 * Contract for dictionary lookup: queryDictionaryList takes a dictionary name and returns a plain
 * list of DictionaryEntity, matching the type that showResult takes.
 */
package com.calmelia.wish.contract.setting;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DictionaryContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showResult(List<DictionaryEntity> data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<CommonResponse<List<DictionaryEntity>>> queryDictionaryList(String name);
    }

}
