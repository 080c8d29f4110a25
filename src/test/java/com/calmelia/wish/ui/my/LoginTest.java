/*
 * Covers signing in by SMS code and by password, binding a phone, and how failed requests are
 * handled. The tests share state through SpUtils preferences, the jpush preferences that hold the
 * push alias, and the cookie jar of the app's OkHttp client, and they assert on each of these
 * after signing in or out. Password changes go through the retrieve helper from LoginPasswordTest,
 * and typing uses its type helper. The last test stops the stub server and starts a new one on the
 * same port, so the app's base URL reaches a server that has no sessions.
 */
package com.calmelia.wish.ui.my;

import static com.calmelia.wish.ui.setting.LoginPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.server.StubServer;
import com.calmelia.wish.ui.my.weight.VerificationCodeInput;
import com.calmelia.wish.ui.setting.LoginPasswordTest;
import com.calmelia.wish.ui.setting.RetrievePwdActivity;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/** Signing in by SMS code and by password, binding a phone, and what failed requests do. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestSupport {

    /**
     * Puts the whole code into the first child of the input, which must be an EditText or the cast
     * fails.
     */
    private static void typeCode(EntryLoginSmsCodeActivity a, String code) {
        VerificationCodeInput input = a.findViewById(R.id.verification_code_input);
        ((EditText) input.getChildAt(0)).setText(code);
    }

    private String alias() {
        // Mode 0 opens the jpush preferences as private; the result is null when no alias was ever
        // stored.
        return app.getSharedPreferences("jpush", 0).getString("alias", null);
    }

    @Test
    public void anSmsCodeSignsInAndOpensHome() throws Exception {
        String mobile = "13512345678";
        LoginBySmsCodeActivity login = Robolectric.buildActivity(LoginBySmsCodeActivity.class).setup().get();
        // A seven-digit number is refused before any request: a toast appears and no activity
        // starts.
        type(login, R.id.et_phone, "1351234");
        click(login, R.id.btn_confirm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.et_phone, mobile);
        click(login, R.id.btn_confirm);
        EntryLoginSmsCodeActivity entry = nextActivity(login, EntryLoginSmsCodeActivity.class);
        TextView resend = entry.findViewById(R.id.tv_send_sms);
        // The resend countdown starts at sixty seconds with the button disabled.
        assertEquals("60秒后重新发送", resend.getText().toString());
        assertFalse(resend.isEnabled());
        waitFor("the SMS code", () -> server.lastSmsCode(mobile) != null);

        String first = server.lastSmsCode(mobile);
        // Picks whichever of two fixed codes differs from the real one, so the typed code is
        // always wrong.
        typeCode(entry, first.equals("000000") ? "111111" : "000000");
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(entry.isFinishing());
        // Advances the main looper by sixty seconds of virtual time so the countdown finishes
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", resend.getText().toString());
        assertTrue(resend.isEnabled());
        click(entry, R.id.tv_send_sms);
        assertEquals("60秒后重新发送", resend.getText().toString());
        // A resend is expected to make the server issue a code different from the first.
        waitFor("a new code", () -> !first.equals(server.lastSmsCode(mobile)));

        typeCode(entry, server.lastSmsCode(mobile));
        waitFor("the sign-in", () -> entry.isFinishing());
        assertTrue(login.isFinishing());
        // Stored before HomeActivity is built so it opens without the guide.
        SpUtils.put(app, "first_launch", false);
        HomeActivity home = nextActivity(entry, HomeActivity.class);
        assertTrue("the wish tab", home.getSupportFragmentManager().findFragmentByTag("info").isVisible());
        // The server already holds an account for this number from the sign-in, and its id is
        // expected in both the stored AccountId and the push alias.
        String accountId = server.addAccount(mobile, "me");
        assertEquals(accountId, SpUtils.getString(app, "AccountId", ""));
        assertEquals(accountId, alias());
        // The first sign-in of a number is expected to mark the user as new.
        assertEquals("1", SpUtils.getString(app, "new_user", ""));
        assertFalse(SpUtils.getString(app, "token", "").isEmpty());
    }

    /** Logs in on LoginByPwdActivity; true when HomeActivity opens, false when refused. */
    private boolean loginByPwd(String mobile, String pwd) throws Exception {
        // Each call builds a fresh activity with the number passed as an extra.
        LoginByPwdActivity a = Robolectric.buildActivity(LoginByPwdActivity.class,
                new Intent(app, LoginByPwdActivity.class).putExtra("mobile", mobile)).setup().get();
        // Clears older toasts so a toast left by an earlier call cannot end the wait below.
        ShadowToast.reset();
        type(a, R.id.et_password, pwd);
        click(a, R.id.btn_confirm);
        // The wait ends on either outcome; a finishing activity means the sign-in succeeded.
        waitFor("the answer", () -> a.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        if (a.isFinishing()) {
            assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            return true;
        }
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        return false;
    }

    @Test
    public void aRecoveredPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        String mobile = "13512345679";
        String accountId = server.addAccount(mobile, "pwd");
        LoginBySmsCodeActivity login = Robolectric.buildActivity(LoginBySmsCodeActivity.class).setup().get();
        type(login, R.id.et_phone, mobile);
        click(login, R.id.tv_login_pwd);
        LoginByPwdActivity byPwd = nextActivity(login, LoginByPwdActivity.class);
        assertEquals(mobile, ((EditText) byPwd.findViewById(R.id.et_phone)).getText().toString());
        click(byPwd, R.id.btn_confirm);
        // An empty password is reported in a Snackbar, not a toast, so its text view is looked up
        // in the window's decor view.
        TextView snackbar = byPwd.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("密码不能为空", snackbar.getText().toString());

        click(byPwd, R.id.tv_forget_password);
        Intent retrieve = shadowOf(byPwd).getNextStartedActivity();
        assertEquals(RetrievePwdActivity.class.getName(), retrieve.getComponent().getClassName());
        // Sets the password through the retrieve screen, reusing the Intent captured from the
        // forget-password click.
        LoginPasswordTest.retrieve(server, retrieve, mobile, "first1");
        assertTrue(loginByPwd(mobile, "first1"));
        assertEquals(accountId, SpUtils.getString(app, "AccountId", ""));
        assertEquals(accountId, alias());

        LoginPasswordTest.retrieve(server, retrieve, mobile, "second2");
        // After the second reset, the old password is refused, and so is the new password with a
        // different number.
        assertFalse(loginByPwd(mobile, "first1"));
        assertFalse(loginByPwd("13512345670", "second2"));
        assertTrue(loginByPwd(mobile, "second2"));
    }

    @Test
    public void bindingAPhoneChecksTheNumberAndTheCode() {
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        EditFormLine phone = a.findViewById(R.id.layout_phone_number);
        TextView send = a.findViewById(R.id.tv_send_sms);
        // Three digits fail the number check both when asking for a code and when confirming.
        phone.setContent("123");
        click(a, R.id.tv_send_sms);
        assertEquals("请输入正确得手机号码", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_confirm);
        assertEquals("请输入正确得手机号码", ShadowToast.getTextOfLatestToast());
        phone.setContent("13512345600");
        click(a, R.id.btn_confirm);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The send label is unchanged because no code was requested yet.
        assertEquals("获取验证码", send.getText().toString());
        type(a, R.id.et_sms_code, "123456");
        click(a, R.id.btn_confirm);
        // With a valid number and a typed code, confirming shows the countdown text while the
        // server records no SMS for that number.
        assertEquals("60秒后重新发送", send.getText().toString());
        assertNull(server.lastSmsCode("13512345600"));
    }

    @Test
    public void failedRequestsToastAndALostSessionLogsOut() throws Exception {
        // The app component gives both the RxJava error handler and the OkHttp client that the app
        // itself uses.
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        // An error response with an empty body and no media type; status 500 and 404 are each
        // expected to give their own toast.
        component.rxErrorHandler().handleError(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        idle();
        assertEquals("服务器发生错误", ShadowToast.getTextOfLatestToast());
        component.rxErrorHandler().handleError(new HttpException(Response.error(404, ResponseBody.create(null, ""))));
        idle();
        assertEquals("请求地址不存在", ShadowToast.getTextOfLatestToast());

        String mobile = "13512345601";
        SpUtils.put(app, "first_launch", false);
        SpUtils.put(app, "mobile", mobile);
        // Opened directly with the number as an extra, the screen is expected to request a code by
        // itself.
        EntryLoginSmsCodeActivity entry = Robolectric.buildActivity(EntryLoginSmsCodeActivity.class,
                new Intent(app, EntryLoginSmsCodeActivity.class).putExtra("mobile", mobile)).setup().get();
        waitFor("the SMS code", () -> server.lastSmsCode(mobile) != null);
        typeCode(entry, server.lastSmsCode(mobile));
        waitFor("the sign-in", () -> entry.isFinishing());
        HttpUrl api = HttpUrl.get(app.getString(R.string.api_base_url));
        // After the sign-in the cookie jar holds at least one cookie for the API base URL.
        assertFalse(component.okHttpClient().cookieJar().loadForRequest(api).isEmpty());
        assertFalse(alias().isEmpty());

        // the server restarts and forgets the session: the next request answers 403
        server.stop();
        // Same port as before, so requests to the app's base URL reach the new server, which has
        // no sessions.
        server = StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // Empties the record of started activities so the read below sees only the start caused by
        // the logout.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the starts so far
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the logout", () -> "".equals(SpUtils.getString(app, "token", "x")));
        assertTrue(home.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginBySmsCodeActivity.class.getName(), next.getComponent().getClassName());
        // Each key is expected to be stored as an empty string; the default x shows it was not
        // removed.
        for (String key : new String[] {"mobile", "AccountId", "new_user", "customer_id"}) {
            assertEquals(key, "", SpUtils.getString(app, key, "x"));
        }
        // Logging out also clears the session cookies and removes the push alias.
        assertTrue(component.okHttpClient().cookieJar().loadForRequest(api).isEmpty());
        assertNull(alias());
    }
}
