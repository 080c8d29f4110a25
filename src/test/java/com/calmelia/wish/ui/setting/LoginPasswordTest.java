/*
 * Tests login password recovery and change against the stub server by typing into fields,
 * clicking, and reading the latest toast. type fills an EditText by id. withSmsCode waits for the
 * image code, answers it with the server's last image code, and requests an SMS. retrieve builds
 * on withSmsCode to finish a reset; it is public and static, with the server passed in, so other
 * tests can set a login password the way a user does. The change test uses retrieve for its
 * starting password and then checks logins through LoginService.
 */
package com.calmelia.wish.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.api.service.LoginService;
import com.calmelia.wish.model.param.LoginParam;
import com.calmelia.wish.server.StubServer;
import com.calmelia.wish.ui.my.PersonalInfoActivity;
import com.calmelia.wish.utils.SignUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recovering, setting and changing the login password. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest extends ServerTestSupport {

    /**
     * Public and static so other test classes can fill fields the same way.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** RetrievePwdActivity with its image code shown, answered, and the SMS code sent to mobile. */
    private static RetrievePwdActivity withSmsCode(StubServer server, Intent intent, String mobile) throws Exception {
        RetrievePwdActivity a = Robolectric.buildActivity(RetrievePwdActivity.class, intent).setup().get();
        ImageView image = a.findViewById(R.id.iv_image_auth_code);
        // The image code loads from the server asynchronously, so the form waits until it shows a
        // bitmap.
        waitFor("the image code", () -> image.getDrawable() instanceof BitmapDrawable);
        // Remembers the previous SMS code so the wait below sees a newly sent one even when an
        // earlier code exists for this mobile.
        String before = server.lastSmsCode(mobile);
        type(a, R.id.et_mobile, mobile);
        type(a, R.id.et_image_auth_code, server.lastImageCode());
        click(a, R.id.tv_auth_code);
        waitFor("the SMS code", () -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(before));
        return a;
    }

    /** Sets the login password through RetrievePwdActivity as a user does. */
    public static void retrieve(StubServer server, Intent intent, String mobile, String pwd) throws Exception {
        RetrievePwdActivity a = withSmsCode(server, intent, mobile);
        type(a, R.id.et_verification_code, server.lastSmsCode(mobile));
        type(a, R.id.et_password, pwd);
        type(a, R.id.et_second_password, pwd);
        click(a, R.id.btn_confirm);
        // The reset screen finishes itself once the server accepts the change.
        waitFor("the reset", a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retrievingRefusesMissingOrWrongCodes() throws Exception {
        String mobile = "13612345670";
        server.addAccount(mobile, "r");
        RetrievePwdActivity a = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
        ImageView image = a.findViewById(R.id.iv_image_auth_code);
        waitFor("the image code", () -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals("the server's sum, five signs wide", 126, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // The screen checks the mobile number first, then the SMS code, and refuses to request an
        // SMS before the image sum is answered.
        click(a, R.id.btn_confirm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_mobile, mobile);
        click(a, R.id.btn_confirm);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_auth_code);
        assertEquals("请先输入计算结果", ShadowToast.getTextOfLatestToast());

        // a wrong sum sends no SMS and spends the image code: a tap on the image brings a new one
        type(a, R.id.et_image_auth_code, "0");
        // A wrong sum of 0 is refused by the server, and no SMS is recorded for the mobile.
        click(a, R.id.tv_auth_code);
        waitFor("the refusal", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastSmsCode(mobile));
        // Advances the main looper sixty seconds so pending timed work runs out before the image
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Drawable old = image.getDrawable();
        click(a, R.id.iv_image_auth_code);
        // A new image is detected by the drawable being a different object than before.
        waitFor("a new image code", () -> image.getDrawable() != old);
        type(a, R.id.et_image_auth_code, server.lastImageCode());
        click(a, R.id.tv_auth_code);
        waitFor("the SMS code", () -> server.lastSmsCode(mobile) != null);

        String code = server.lastSmsCode(mobile);
        // Types a code sure to differ from the real one: 111111 if the real one is 000000, else
        // 000000.
        type(a, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        type(a, R.id.et_password, "abc123");
        type(a, R.id.et_second_password, "abc124");
        click(a, R.id.btn_confirm);
        // The mismatch between abc123 and abc124 is caught on the screen before anything is sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_second_password, "abc123");
        click(a, R.id.btn_confirm);
        // The server refuses the wrong SMS code, and the screen stays open.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void changingThePasswordNeedsTheOldOne() throws Exception {
        String mobile = "13612345671";
        signIn(mobile);
        // Sets old111 as the login password through the recovery screen, so the change below has a
        // known old password.
        retrieve(server, new Intent(app, RetrievePwdActivity.class), mobile, "old111");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        View modify = info.findViewById(R.id.layout_modify_password);
        // The change-password row is hidden until it is loaded, so the test waits for it before
        // tapping.
        waitFor("the password row", () -> modify.getVisibility() == View.VISIBLE);
        modify.performClick();
        idle();
        ModifyLoginPwdActivity a = Robolectric.buildActivity(ModifyLoginPwdActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        click(a, R.id.btn_confirm);
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the screen's checks only once both new entries match, and is
        // then refused by the server.
        type(a, R.id.layout_origin_password, "old000");
        type(a, R.id.layout_password, "new222");
        type(a, R.id.layout_second_password, "new223");
        click(a, R.id.btn_confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.layout_second_password, "new222");
        click(a, R.id.btn_confirm);
        waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        type(a, R.id.layout_origin_password, "old111");
        click(a, R.id.btn_confirm);
        waitFor("the change", a::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        LoginService login = service(LoginService.class);
        // Logins send the password signed by SignUtils; afterwards new222 gets code "0" and old111
        // gets "1".
        assertEquals("0", login.login(new LoginParam(mobile, SignUtils.getRSASign("new222"))).blockingFirst().getCode());
        assertEquals("1", login.login(new LoginParam(mobile, SignUtils.getRSASign("old111"))).blockingFirst().getCode());
    }
}
