/*
 * Turns any error reaching the handler into a short user message and shows it as a toast; an empty
 * message or "成功" is only logged. Unknown host, timeout and JSON parse failures get fixed
 * messages, while HTTP errors go through convertStatusCode. A 403 returns an empty message, so no
 * toast appears, and instead runs logout. Logout closes every activity, blanks the stored session
 * values, clears cookies, removes the push alias and opens the SMS login screen.
 */
package com.calmelia.wish.app;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.utils.SpUtils;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        // Other error types keep the throwable's own message; a null message passes
        // TextUtils.isEmpty and is only logged.
        String msg = t.getMessage();
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(context, httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }
        // The empty string set for 403 lands here, so the logout redirect is not followed by an
        // extra toast.
        if ("成功".equals(msg) || TextUtils.isEmpty(msg)) {
            Timber.tag("BizError").v(msg);
        } else {
            ArmsUtils.makeText(context, msg);
        }

    }

    /**
     * Only 500, 404, 403 and 307 get fixed text; any other code, e.g. 401, returns the HTTP reason
     * phrase from HttpException.message().
     */
    private String convertStatusCode(Context context, HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "";
            logout(context);
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    private void logout(Context context) {
        // Open activities are finished before the session is wiped and the login screen starts, so
        // the user cannot return to an authenticated page.
        ArmsUtils.killAll();
        SpUtils.put(context,"token", "");
        SpUtils.put(context,"mobile","");
        SpUtils.put(context,"AccountId","");
        SpUtils.put(context,"nick_name","");
        SpUtils.put(context,"new_user","");
        SpUtils.put(context,"customer_id","");
        SpUtils.put(context,"userAvatar","");
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // The cast throws ClassCastException unless the shared OkHttp client was built with a
        // ClearableCookieJar.
        ClearableCookieJar cookieJar = (ClearableCookieJar) appComponent.okHttpClient().cookieJar();
        cookieJar.clear();//清除登录信息的token
        // Unbinds the push alias, so this device stops receiving pushes addressed to the
        // logged-out account.
        JPushInterface.deleteAlias(context, 1);
        //进入登陆页
        LoginBySmsCodeActivity.start(context);

    }
}
