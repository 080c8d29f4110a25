/*
 * Drives wish publishing end to end against the server from ServerTestSupport. Each test first
 * calls openPublishOnSecondScene, which signs in, taps publish on the home screen, picks the
 * second scene in the chooser and returns the opened PublishWishActivity. It also sets sceneId,
 * which the assertions read afterwards, so it must run before anything else in a test. Forms are
 * then filled through the static helpers tab and type, and dialogs are answered through
 * clickDialog. Outcomes are read from the server's stored wish, the next started activity's
 * intent, or the latest toast.
 */
package com.calmelia.wish.ui.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.entity.LoversWishEntity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.wish.fragment.PublishLoversWishFirstStepFragment;
import com.calmelia.wish.ui.wish.fragment.PublishSingleWishFragment;
import com.calmelia.wish.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a single wish and a couple wish, from the home screen's publish button. */
@RunWith(RobolectricTestRunner.class)
public class PublishWishActivityTest extends ServerTestSupport {

    /** The button with this text of the latest showing dialog that has one, or null. */
    static View dialogButton(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // ShadowDialog.getShownDialogs keeps dialogs that have since been dismissed, so the scan
        // runs from the newest backwards and skips any that is no longer showing. A newer dialog
        // therefore wins over an older one with the same button text.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View button = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (button != null) {
                return button;
            }
        }
        // Null when no showing dialog holds such a view; clickDialog then fails with a
        // NullPointerException rather than clicking nothing.
        return null;
    }

    /**
     * Clicks the newest showing dialog's button whose text equals this exactly, then calls idle()
     * before returning.
     */
    static void clickDialog(String text) {
        dialogButton(text).performClick();
        idle();
    }

    /**
     * Depth-first and pre-order: the first TextView, or subclass such as Button, whose whole text
     * equals the given text is returned, searching a parent before its children.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly instead of simulating keystrokes. An id missing under root gives a
     * NullPointerException, and one naming a view that is not a TextView gives a
     * ClassCastException.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Id of the "数码" scene created in openPublishOnSecondScene; the tests expect it as the saved
     * wish's sceneId.
     */
    private String sceneId;

    /** Signs in, opens the home screen and taps publish: the scene chooser with the server's scenes. */
    private PublishWishActivity openPublishOnSecondScene(String mobile) throws Exception {
        server.addScene("旅行", "说走就走");
        SpUtils.put(app, "first_launch", false);
        signIn(mobile);
        // The signed-in mobile is also stored here; in theFormsRefuseMissingOrWrongFields the
        // partner form rejects this same number, 13800000004, as the user's own.
        SpUtils.put(app, "mobile", mobile);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The publish button is looked up inside the bottom bar container, not across the whole
        // layout.
        home.findViewById(R.id.ll_bottom_container).findViewById(R.id.iv_publish).performClick();
        idle();
        // This scene is added only after the publish tap. Waiting below for a count of 2 therefore
        // requires the chooser's list to include it, and its id is the one the saved wishes must
        // carry.
        sceneId = server.addScene("数码", "换个新手机");
        ChooseWishSceneActivity scenes = nextActivity(home, ChooseWishSceneActivity.class);
        ViewPager pager = scenes.findViewById(R.id.viewPager);
        waitFor("the scenes", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        TabLayout tabs = scenes.findViewById(R.id.tab_layout);
        // Confirms that page 1 is the later "数码" scene before it is selected, so the test does not
        // depend on server ordering going unnoticed.
        assertEquals("数码", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).getText());
        pager.setCurrentItem(1);
        scenes.findViewById(R.id.btn_confirm).performClick();
        idle();
        PublishWishActivity publish = nextActivity(scenes, PublishWishActivity.class);
        assertEquals("换个新手机", ((TextView) publish.findViewById(R.id.tv_scene_subtitle)).getText().toString());
        return publish;
    }

    /** Shows the pager's tab that holds a fragment of this type; returns that fragment's view. */
    static View tab(FragmentActivity a, int index, Class<? extends Fragment> type) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(index);
        idle();
        // Every fragment the manager holds is searched, not only the current page, so the first
        // one of the type found wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void aSingleWishIsPublishedWithItsSceneAndMonthlySaving() throws Exception {
        PublishWishActivity publish = openPublishOnSecondScene("13800000001");
        View form = tab(publish, 0, PublishSingleWishFragment.class);
        type(form, R.id.et_wish_name, "换个新手机");
        type(form, R.id.et_wish_money, "1000");
        type(form, R.id.et_wish_time, "3");
        // 1000 / 3 = 333.333…, shown to two decimals.
        assertEquals("预计每月存钱：333.33元", ((TextView) form.findViewById(R.id.tv_money_per_month)).getText());
        form.findViewById(R.id.btn_confirm).performClick();
        idle();
        // Publishing goes through a confirmation dialog whose "确定" button must be clicked.
        clickDialog("确定");
        // peekNextStartedActivity only looks, so the following getNextStartedActivity can still
        // consume the same intent.
        waitFor("the new wish", () -> shadowOf(publish).peekNextStartedActivity() != null);
        Intent unexecuted = shadowOf(publish).getNextStartedActivity();
        assertEquals(MyWishUnExecutedActivity.class.getName(), unexecuted.getComponent().getClassName());
        JsonObject wish = server.wishState(unexecuted.getStringExtra("wishId"));
        assertEquals("换个新手机", wish.get("title").getAsString());
        assertEquals("1000", wish.get("target").getAsString());
        assertEquals(3, wish.get("timeLimit").getAsInt());
        assertEquals(new BigDecimal("333.33"), wish.get("monthlyAmount").getAsBigDecimal());
        // The expected status "0", type "1" and isCryptonym "0" are the values stored for a new
        // single wish published this way.
        assertEquals("0", wish.get("status").getAsString());
        assertEquals("1", wish.get("type").getAsString());
        assertEquals("0", wish.get("isCryptonym").getAsString());
        assertEquals(sceneId, wish.get("sceneId").getAsString());
        assertTrue(publish.isFinishing());
    }

    /**
     * The couple flow spans three screens: the first-step form, the partner's mobile, then the
     * split of the monthly saving.
     */
    @Test
    public void aCoupleWishInvitesThePartnerWithTheSplitOfTheSaving() throws Exception {
        PublishWishActivity publish = openPublishOnSecondScene("13800000002");
        View form = tab(publish, 1, PublishLoversWishFirstStepFragment.class);
        type(form, R.id.et_wish_name, "一起去旅行");
        type(form, R.id.et_wish_money, "1200");
        type(form, R.id.et_wish_time, "6");
        // 1200 / 6 = 200.00 a month.
        assertEquals("预计每月存钱：200.00元", ((TextView) form.findViewById(R.id.tv_money_per_month)).getText());
        form.findViewById(R.id.btn_confirm).performClick();
        idle();
        PublishLoverWishSecondStepActivity second = nextActivity(publish, PublishLoverWishSecondStepActivity.class);
        type(second.getWindow().getDecorView(), R.id.et_lover_mobile, "13800000003");
        second.findViewById(R.id.btn_confirm).performClick();
        idle();
        PublishLoverWishThirdStepActivity third = nextActivity(second, PublishLoverWishThirdStepActivity.class);
        // The partner's number 13800000003 is shown with its middle four digits masked, giving
        // 138****0003.
        assertEquals("138****0003", ((TextView) third.findViewById(R.id.tv_lover_nickname)).getText());
        // Focus goes to my share before typing; the test relies on the focused field to recompute
        // the partner's share, here 100 − 60 = 40.00.
        third.findViewById(R.id.et_my_radio).requestFocus();
        type(third.getWindow().getDecorView(), R.id.et_my_radio, "60");
        assertEquals("40.00", ((TextView) third.findViewById(R.id.et_lover_radio)).getText().toString());
        third.findViewById(R.id.btn_confirm).performClick();
        idle();
        clickDialog("确定");
        waitFor("the waiting wish", () -> shadowOf(third).peekNextStartedActivity() != null);
        Intent waiting = shadowOf(third).getNextStartedActivity();
        assertEquals(WaitLoverWishInvitationActivity.class.getName(), waiting.getComponent().getClassName());
        JsonObject wish = server.wishState(waiting.getStringExtra("wishId"));
        assertEquals("一起去旅行", wish.get("title").getAsString());
        assertEquals("2", wish.get("type").getAsString());
        // The couple wish is stored with type "2" and status "4" before the partner has joined.
        // partnerId stays absent while only partnerMobile is known.
        assertEquals("4", wish.get("status").getAsString());
        assertEquals(new BigDecimal("200.00"), wish.get("monthlyAmount").getAsBigDecimal());
        // The 60 typed as my share is stored as the fraction 0.6000.
        assertEquals(new BigDecimal("0.6000"), wish.get("proportion").getAsBigDecimal());
        assertEquals("13800000003", wish.get("partnerMobile").getAsString());
        assertNull(wish.get("partnerId"));
        assertEquals(sceneId, wish.get("sceneId").getAsString());
    }

    @Test
    public void theFormsRefuseMissingOrWrongFields() throws Exception {
        PublishWishActivity publish = openPublishOnSecondScene("13800000004");
        View form = tab(publish, 0, PublishSingleWishFragment.class);
        // Each row is name, amount, months and the expected toast. Each row breaks one rule
        // against a valid base of (手机, 200, 3): empty fields, 199.99 below the 200 minimum, 2
        // below the three-month minimum, and "." or "3.5" as malformed numbers.
        String[][] cases = {{"", "1000", "3", "星愿名称不能为空"}, {"手机", "", "3", "星愿金额不能为空"},
                {"手机", "199.99", "3", "星愿金额不能小于200元"}, {"手机", ".", "3", "星愿金额格式不正确"},
                {"手机", "200", "2", "星愿期限不能小于三个月"}, {"手机", "200", "3.5", "星愿期限格式不正确"}};
        for (String[] c : cases) {
            // All three fields are retyped every round, so one row's input never leaks into the
            // next.
            type(form, R.id.et_wish_name, c[0]);
            type(form, R.id.et_wish_money, c[1]);
            type(form, R.id.et_wish_time, c[2]);
            form.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        View lovers = tab(publish, 1, PublishLoversWishFirstStepFragment.class);
        // The couple form is submitted first with every field empty, which must report the name
        // before any other field.
        lovers.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("星愿名称不能为空", ShadowToast.getTextOfLatestToast());
        type(lovers, R.id.et_wish_name, "旅行");
        type(lovers, R.id.et_wish_money, ".");
        lovers.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("星愿金额格式不正确", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions started another screen.
        assertNull(shadowOf(publish).getNextStartedActivity());

        // the partner's mobile: well formed and not the user's own
        Intent intent = new Intent(app, PublishLoverWishSecondStepActivity.class)
                .putExtra("entity", new LoversWishEntity());
        // The second step is built directly with an empty LoversWishEntity as its "entity" extra,
        // skipping the first step so only the mobile check is exercised.
        PublishLoverWishSecondStepActivity second =
                Robolectric.buildActivity(PublishLoverWishSecondStepActivity.class, intent).setup().get();
        // A seven-digit number is refused as malformed, and 13800000004 is refused because it is
        // the signed-in user's own mobile.
        for (String[] c : new String[][]{{"1380000", "请输入正确的手机号码"}, {"13800000004", "不能输入当前手机号"}}) {
            type(second.getWindow().getDecorView(), R.id.et_lover_mobile, c[0]);
            second.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
