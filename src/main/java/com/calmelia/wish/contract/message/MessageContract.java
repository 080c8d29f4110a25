/*
 * Declares the message screen's MVP contract: one Model whose calls return RxJava Observables
 * wrapped in CommonResponse, and two View interfaces with one callback per result. The View
 * callbacks take the payload type, not the CommonResponse wrapper.
 */
package com.calmelia.wish.contract.message;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.BlessingDetailEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.param.AddWishNotificationStatusParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes a plain List, while queryMessage yields a GenericPageEntity page, so the paged
         * result is reduced to a list before this call.
         */
        void showMessageResult(List<MessageEntity> data);

        void showSetNotificationReadResult(Boolean data);
    }

    interface BlessingDetailView extends IView {
        void showBlessingDetailResult(List<BlessingDetailEntity> data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<CommonResponse<GenericPageEntity<BlessingDetailEntity>>> queryBlessingDetailList(Map<String, String> params);

        Observable<CommonResponse<GenericPageEntity<MessageEntity>>> queryMessage(Map<String, String> params);

        /**
         * Its Boolean payload matches showSetNotificationReadResult.
         */
        Observable<CommonResponse<Boolean>> setNotificationRead(AddWishNotificationStatusParam addWishNotificationStatusParam);
    }

}
