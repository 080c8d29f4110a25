/*
 * Tests the trade password screens against the stub server. Setting a password takes six digits
 * entered twice on a grid view. A forgotten password is reset either after an SMS check on its own
 * screen, or on a reset form that sends and checks its own SMS code. A form that only checks its
 * inputs is also tested. check asks the server through users() whether a password is the current
 * trade password, and after each change it shows the new one accepted and the old one refused.
 */
package com.calmelia.wish.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.ui.my.weight.VerificationCodeInput;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Setting the trade password, and resetting a forgotten one by SMS. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest extends ServerTestSupport {

    /**
     * The table name and key are fixed values; only the signed password changes, and the reply
     * code is TRADE_PWD_OK or TRADE_PWD_ERROR.
     */
    private String check(String password) {
        CheckTradePwdParam param = new CheckTradePwdParam();
        param.setTableName("wish");
        param.setTableKey("W1");
        param.setTradePassword(SignUtils.getRSASign(password));
        return users().checkTradePwd(param).blockingFirst().getData().getCode();
    }

    @Test
    public void sixDigitsTwiceSetTheTradePassword() throws Exception {
        signIn("13600000001");
        // A newly signed-in account has no trade password yet.
        assertEquals(false, users().isSetTradePassword().blockingFirst().getData());
        try (ActivityController<SettingPaymentPwdActivity> c =
                     Robolectric.buildActivity(SettingPaymentPwdActivity.class).setup()) {
            SettingPaymentPwdActivity a = c.get();
            GridPasswordView grid = a.findViewById(R.id.trade_password_view);
            // The first six digits switch the title to the re-entry prompt.
            grid.setPassword("135790");
            idle();
            assertEquals("再次输入密码", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
            // 135791 does not match 135790 and is refused; entering 135790 then succeeds and the
            // screen finishes.
            grid.setPassword("135791");
            idle();
            assertTrue(toast("两次密码输入不一致,请重新输入"));
            grid.setPassword("135790");
            waitFor("the password set", () -> toast("设置成功"));
            assertTrue(a.isFinishing());
        }
        assertEquals(true, users().isSetTradePassword().blockingFirst().getData());
        assertEquals("TRADE_PWD_OK", check("135790"));
        assertEquals("TRADE_PWD_ERROR", check("135791"));
    }

    @Test
    public void aForgottenTradePasswordIsResetAfterTheSmsCode() throws Exception {
        String mobile = "13600000002";
        signIn(mobile);
        setTradePassword("111111");

        Intent next;
        // The intent carries the mobile number, which the screen shows once the SMS code is sent.
        try (ActivityController<EntrySmsCodeActivity> c = Robolectric.buildActivity(EntrySmsCodeActivity.class,
                new Intent(app, EntrySmsCodeActivity.class).putExtra("mobile", mobile)).setup()) {
            EntrySmsCodeActivity a = c.get();
            TextView tvMobile = a.findViewById(R.id.tv_mobile);
            waitFor("the SMS code", () -> tvMobile.getText().toString().equals("我们已向" + mobile + "发送验证码短信"));
            EditText firstBox = (EditText) ((VerificationCodeInput) a.findViewById(R.id.verification_code_input)).getChildAt(0);
            String code = server.lastSmsCode(mobile);
            // The whole code is typed into the first box; a code that differs from the real one
            // gives a toast and starts nothing.
            firstBox.setText(code.equals("000000") ? "111111" : "000000");
            waitFor("the wrong code refused", () -> toast("验证码错误"));
            assertNull(shadowOf(a).getNextStartedActivity());
            firstBox.setText(code);
            // The right code starts the reset form, and its intent is kept to build that form
            // after this controller closes.
            waitFor("the next step", () -> shadowOf(a).peekNextStartedActivity() != null);
            next = shadowOf(a).getNextStartedActivity();
            assertEquals(ForgetPayPwdActivity.class.getName(), next.getComponent().getClassName());
        }
        try (ActivityController<ForgetPayPwdActivity> c = Robolectric.buildActivity(ForgetPayPwdActivity.class, next).setup()) {
            ForgetPayPwdActivity a = c.get();
            EditText pwd = a.findViewById(R.id.et_password);
            EditText second = a.findViewById(R.id.et_second_password);
            // Five digits are refused for length before the two entries are compared.
            pwd.setText("24680");
            second.setText("24680");
            a.findViewById(R.id.btn_register).performClick();
            idle();
            assertTrue(toast("密码长度必须6位"));
            pwd.setText("246802");
            second.setText("246803");
            a.findViewById(R.id.btn_register).performClick();
            idle();
            assertTrue(toast("两次输入的密码不一致"));
            second.setText("246802");
            ((EditText) a.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode(mobile));
            a.findViewById(R.id.btn_register).performClick();
            waitFor("the reset", () -> toast("成功"));
            assertTrue(a.isFinishing());
        }
        // After the reset 246802 is accepted and the old 111111 is refused.
        assertEquals("TRADE_PWD_OK", check("246802"));
        assertEquals("TRADE_PWD_ERROR", check("111111"));
    }

    @Test
    public void theDirectlyOpenedResetFormValidatesItsOwnSmsCodeBeforeTheReset() throws Exception {
        String mobile = "13600000003";
        signIn(mobile);
        setTradePassword("111111");
        // Built without an intent, the form sends its own SMS code from the tv_auth_code link.
        try (ActivityController<ForgetPayPwdActivity> c = Robolectric.buildActivity(ForgetPayPwdActivity.class).setup()) {
            ForgetPayPwdActivity a = c.get();
            click(a, R.id.tv_auth_code);
            waitFor("the SMS code", () -> toast("验证码已发送"));
            String code = server.lastSmsCode(mobile);
            EditText codeField = a.findViewById(R.id.et_verification_code);
            ((EditText) a.findViewById(R.id.et_password)).setText("246802");
            ((EditText) a.findViewById(R.id.et_second_password)).setText("246802");
            codeField.setText(code.equals("000000") ? "111111" : "000000");
            click(a, R.id.btn_register);
            waitFor("the wrong code refused", () -> toast("验证码错误"));
            // A wrong code leaves the old password in force.
            assertEquals("TRADE_PWD_OK", check("111111"));
            codeField.setText(code);
            click(a, R.id.btn_register);
            waitFor("the reset", () -> toast("成功"));
            assertTrue(a.isFinishing());
        }
        assertEquals("TRADE_PWD_OK", check("246802"));
    }

    @Test
    public void theNewPasswordScreenRefusesAnEmptyOrMismatchedEntry() {
        // Needs no server data; the screen checks in order for an empty new password, an empty
        // second entry, then a mismatch.
        try (ActivityController<EntryNewPwdActivity> c = Robolectric.buildActivity(EntryNewPwdActivity.class).setup()) {
            EntryNewPwdActivity a = c.get();
            EditFormLine pwd = a.findViewById(R.id.layout_password);
            EditFormLine second = a.findViewById(R.id.layout_second_password);
            a.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertTrue(toast("新密码不能为空"));
            pwd.getEditText().setText("abc123");
            a.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertTrue(toast("再次输入密码不能为空"));
            second.getEditText().setText("abc124");
            a.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertTrue(toast("两次输入的密码不一致"));
        }
    }
}
