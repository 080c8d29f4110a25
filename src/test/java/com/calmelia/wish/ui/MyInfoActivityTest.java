/*
 * Robolectric tests that drive the profile and "My" screens against the server ServerTestSupport
 * starts for each test. Each test signs in through the app's own services, then opens screens by
 * building activities from the intents the previous screen started. It clicks views and idles the
 * main looper, waiting until io-thread answers show up. The tests check both what the screens
 * display and what the server stored, reading the latter back through the same services.
 */
package com.calmelia.wish.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.ui.my.AvatarEditActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.my.PersonalInfoActivity;
import com.calmelia.wish.ui.my.RealInfoActivity;
import com.calmelia.wish.ui.my.UserInfoEditActivity;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.calmelia.wish.ui.setting.ContactUsActivity;
import com.calmelia.wish.ui.wish.MyWishListActivity;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.SpUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Profile editing, logging out, the "My" centre and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest extends ServerTestSupport {

    /** Signed in, from the wish tab's "My" button. */
    private MyInfoActivity openMyCentre() throws Exception {
        // A fresh HomeActivity is built on every call, so the centre it opens fetches the profile
        // and totals again.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WishFragment tab = (WishFragment) home.getSupportFragmentManager().findFragmentByTag("info");
        tab.getView().findViewById(R.id.iv_my).performClick();
        // The idle lets the click's posted work run before the started intent is read.
        idle();
        return Robolectric.buildActivity(MyInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads an ArrowFormLine's shown value, used for the centre's totals and the profile rows
     * alike; any other view type throws ClassCastException.
     */
    private static String row(Activity a, int id) {
        return ((ArrowFormLine) a.findViewById(id)).getContent();
    }

    @Test
    public void editTheProfileAndAvatarThenLogOut() throws Exception {
        SpUtils.put(app, "first_launch", false);
        // The expected default nickname ends in the same four digits as this number.
        signIn("13700000001");
        MyInfoActivity my = openMyCentre();
        TextView name = my.findViewById(R.id.tv_name);
        waitFor("the profile", () -> "用户0001".equals(name.getText().toString()));

        my.findViewById(R.id.layout_own_info).performClick();
        idle();
        PersonalInfoActivity info = nextActivity(my, PersonalInfoActivity.class);
        // Waits for the password state: the set-password row appears and the change-password row
        // stays hidden.
        waitFor("has_password", () -> info.findViewById(R.id.layout_entry_password).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.findViewById(R.id.layout_modify_password).getVisibility());
        info.findViewById(R.id.layout_nickname).performClick();
        idle();
        UserInfoEditActivity edit = nextActivity(info, UserInfoEditActivity.class);
        assertEquals("用户0001", ((EditText) edit.findViewById(R.id.tv_update)).getText().toString());
        ((EditText) edit.findViewById(R.id.tv_update)).setText("");
        edit.findViewById(R.id.toolbar_edit).performClick();
        idle();
        // After the idle, a still-open screen shows the empty nickname was refused before any
        // request.
        assertFalse("an empty nickname isn't sent", edit.isFinishing());
        ((EditText) edit.findViewById(R.id.tv_update)).setText("星星");
        edit.findViewById(R.id.toolbar_edit).performClick();
        // The profile row then shows the new nickname without being reopened.
        waitFor("the update", edit::isFinishing);
        assertEquals("星星", row(info, R.id.layout_nickname));

        // the avatar: a picture from the gallery, uploaded and saved to the profile
        my.findViewById(R.id.civ_avatar).performClick();
        idle();
        AvatarEditActivity avatar = nextActivity(my, AvatarEditActivity.class);
        avatar.findViewById(R.id.toolbar_image).performClick();
        idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The popup's first choice starts a pick-for-result. The test answers it with a file URI
        // it wrote itself.
        popup.getContentView().findViewById(R.id.tv_choice_1).performClick();
        idle();
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "me.jpg");
        // Arbitrary content compared byte for byte after downloading. The '\r' '\n' pair means any
        // line-ending change during upload or serving fails the comparison.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, '\r', '\n', 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("the saved avatar", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // opened again, the profile shows the new values; the upload is served at its URL
        MyInfoActivity again = openMyCentre();
        TextView name2 = again.findViewById(R.id.tv_name);
        waitFor("the new name", () -> "星星".equals(name2.getText().toString()));
        String avatarUrl = SpUtils.getString(app, "userAvatar", "");
        // The saved avatar must be an https URL under /gateway/files/ named F, then digits, then
        // .jpg.
        assertTrue(avatarUrl, avatarUrl.matches("https://.*/gateway/files/F\\d+\\.jpg"));
        String path = avatarUrl.substring(avatarUrl.indexOf("/files/"));
        // For ".../gateway/files/F12.jpg" the path is "/files/F12.jpg", and substring(1) drops the
        // leading slash before it is appended to api_base_url.
        try (InputStream in = new URL(app.getString(R.string.api_base_url) + path.substring(1)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // Logging out opens the SMS login screen, stores an empty token and finishes the profile.
        // The "x" default keeps a removed key from passing as empty.
        info.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(LoginBySmsCodeActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.getString(app, "token", "x"));
        assertTrue(info.isFinishing());
    }

    /** The real-info form, opened from the profile, once the account's saved info has filled it. */
    private RealInfoActivity openRealInfo() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.layout_real_info).performClick();
        idle();
        // Only create() runs here, so the marker can go in before start and resume.
        ActivityController<RealInfoActivity> form = Robolectric.buildActivity(RealInfoActivity.class, next(info, RealInfoActivity.class)).create();
        line(form.get(), R.id.layout_real_name).setContent("?"); // replaced by the answer, "" when nothing is saved
        RealInfoActivity real = form.start().resume().visible().get();
        // Without the marker, an account with nothing saved would show "" both before and after
        // loading, and the wait could not tell the two apart.
        waitFor("the saved info", () -> !"?".equals(line(real, R.id.layout_real_name).getContent()));
        return real;
    }

    /** The signed-in account's real info as the server keeps it. */
    private Map<?, ?> realInfo() {
        // The data is a JSON string that Gson turns into a Map; an empty map means nothing has
        // been saved yet.
        return new Gson().fromJson(users().queryRealInfo(new HashMap<>()).blockingFirst().getData(), Map.class);
    }

    private static EditFormLine line(Activity a, int id) {
        return (EditFormLine) a.findViewById(id);
    }

    @Test
    public void realInfoSavesEachAccountsFormAndShowsItAgain() throws Exception {
        signIn("13900112233");
        RealInfoActivity real = openRealInfo();
        real.findViewById(R.id.layout_birthplace).performClick();
        waitFor("the picker", () -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found is the province column; its parent holds all three columns
        // in order.
        ViewGroup columns = (ViewGroup) ((NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class)).getParent();
        assertEquals("北京", ((NumberPicker) columns.getChildAt(0)).getDisplayedValues()[0]);
        for (int column = 0; column < 3; column++) { // 广东 深圳 南山区
            NumberPicker p = (NumberPicker) columns.getChildAt(column);
            p.setValue(1);
            // NumberPicker.setValue does not call the change listener, so the test calls it by
            // hand. That lets the later columns refill from the chosen value.
            shadowOf(p).getOnValueChangeListener().onValueChange(p, 0, 1);
        }
        find(picker.getWindow().getDecorView(), "确定").performClick();
        idle();
        // Each picked part is followed by a space, hence the trailing one.
        assertEquals("广东 深圳 南山区 ", row(real, R.id.layout_birthplace));

        // a mistake that checkData refuses sends nothing
        line(real, R.id.layout_phone).setContent("12345");
        real.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(real.isFinishing());
        assertTrue(realInfo().isEmpty());

        line(real, R.id.layout_phone).setContent("13900112233");
        line(real, R.id.layout_real_name).setContent("林青柠");
        line(real, R.id.layout_ID_card).setContent("330205199111230475");
        line(real, R.id.layout_estimated_retirement_age).setContent("60");
        real.findViewById(R.id.btn_confirm).performClick();
        waitFor("the saved form", real::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Object birthplaceCode = realInfo().get("birthplaceCode");
        // The stored code is three word-character groups joined by "|", one per picker column.
        assertTrue(String.valueOf(birthplaceCode), String.valueOf(birthplaceCode).matches("\\w+\\|\\w+\\|\\w+"));

        // opened again it shows what was saved, the birthplace's code too: a second save keeps it
        RealInfoActivity again = openRealInfo();
        assertEquals("林青柠", line(again, R.id.layout_real_name).getContent());
        assertEquals("330205199111230475", line(again, R.id.layout_ID_card).getContent());
        assertEquals("广东 深圳 南山区 ", row(again, R.id.layout_birthplace));
        line(again, R.id.layout_real_name).setContent("林青");
        again.findViewById(R.id.btn_confirm).performClick();
        waitFor("the second save", again::isFinishing);
        assertEquals("林青", realInfo().get("realName"));
        // The code is unchanged after the second save, so the form keeps the code it loaded, not
        // only the shown text.
        assertEquals(birthplaceCode, realInfo().get("birthplaceCode"));

        // another account has its own form, empty at first
        signIn("13900112244");
        RealInfoActivity other = openRealInfo();
        assertEquals("", line(other, R.id.layout_phone).getContent());
        line(other, R.id.layout_real_name).setContent("周远");
        other.findViewById(R.id.btn_confirm).performClick();
        waitFor("the other save", other::isFinishing);
        RealInfoActivity otherAgain = openRealInfo();
        assertEquals("周远", line(otherAgain, R.id.layout_real_name).getContent());
        // Fields left blank stay empty, and the birthplace row stays "" when no code was saved.
        assertEquals("", line(otherAgain, R.id.layout_ID_card).getContent());
        assertEquals("", row(otherAgain, R.id.layout_birthplace));
    }

    /**
     * Depth-first search from v, checking v before its children. A Class matches the first
     * instance of that class; anything else matches a TextView whose text equals it. Returns null
     * when nothing matches. A matching ViewGroup is returned before its children are searched.
     */
    private static View find(View v, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && what.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theMyCentreShowsTheTotalsRefreshesOpensItsPagesAndShares() throws Exception {
        SpUtils.put(app, "first_launch", false);
        signIn("13700000002");
        String me = server.addAccount("13700000002", "me");
        String friend = server.addAccount("13700000003", "friend");
        String trip = server.addWish(me, "去旅行", "5000", "1", 12);
        server.addWish(me, "换手机", "3000", "1", 6);
        server.addBlessing(trip, friend, "8.80", "加油");
        server.addBlessing(trip, friend, "1.20", "冲");
        MyInfoActivity my = openMyCentre();
        // The wallet total is the sum of both blessings, 8.80 + 1.20 = 10.00. The test waits on it
        // because every total arrives in the same load.
        waitFor("the totals", () -> "10.00".equals(row(my, R.id.layout_my_wallet)));
        assertEquals("2", row(my, R.id.layout_my_wish));
        assertEquals("0", row(my, R.id.layout_my_coupon_wallet));

        server.addWish(me, "买相机", "6000", "1", 10);
        // Refresh is called directly; the wish added after opening raises the count from 2 to 3.
        my.onRefresh();
        waitFor("the refresh", () -> "3".equals(row(my, R.id.layout_my_wish)));

        my.findViewById(R.id.layout_my_wish).performClick();
        idle();
        assertEquals(MyWishListActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        my.findViewById(R.id.layout_contact).performClick();
        idle();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());

        // WeChat isn't installed here: the real SDK refuses the request and says so
        my.findViewById(R.id.layout_share).performClick();
        idle();
        // The share dialog is a fragment found by its tag; its view holds the share targets.
        View dialog = my.getSupportFragmentManager().findFragmentByTag("sharedAPPDialog").getView();
        dialog.findViewById(R.id.ll_wechat_friend).performClick();
        idle();
        // The only sign of the refused share is the SDK's log line, so the test searches the
        // captured logs for it.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq failed")));
    }
}
