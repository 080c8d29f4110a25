/*
 * Robolectric tests for starting or deleting a wish that has not been executed yet. Before each
 * test, a scene, a fund institution with one supported bank, and a proposal for that fund are
 * seeded on the test server. Each test signs in, publishes a wish, and opens
 * MyWishUnExecutedActivity. It then follows the intents it starts: into the deduction settings,
 * the card list and the trade-password dialog. Finally it checks the server's copy of the wish
 * through wishState or a wish list query.
 */
package com.calmelia.wish.ui.wish;

import static com.calmelia.wish.ui.wish.PublishWishActivityTest.clickDialog;
import static com.calmelia.wish.ui.wish.PublishWishActivityTest.dialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.ui.setting.SettingPaymentPwdActivity;
import com.calmelia.wish.ui.setting.WishDeductionSettingActivity;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starting an unexecuted wish: its plan, the qualification, the deduction settings and the trade password; deleting it. */
@RunWith(RobolectricTestRunner.class)
public class MyWishUnExecutedActivityTest extends ServerTestSupport {
    /**
     * Server ids created anew before each test by seed; tests pass them to helpers and compare
     * them with intent extras.
     */
    private String fund;
    private String proposal;
    private String scene;

    @Before
    public void seed() {
        scene = server.addScene("旅行", "说走就走");
        fund = server.addInstitution("星愿基金", "《星愿基金开户协议》", "/protocol/fund.html");
        server.addSupportedBank(fund, "ICBC", "工商银行", "5000", "20000");
        proposal = server.addProposal(fund);
        server.setProposalFund(proposal, "星愿稳健组合", "0.04", 1);
    }

    /** Signs in as the login screen does (it keeps the AccountId) and publishes a wish. */
    private String signInWithWish(String mobile, String title, String target, int months) {
        signInAs(mobile);
        return publishWish(scene, title, target, months);
    }

    private ActivityController<MyWishUnExecutedActivity> open(String wishId) throws Exception {
        ActivityController<MyWishUnExecutedActivity> c = Robolectric.buildActivity(MyWishUnExecutedActivity.class,
                new Intent(app, MyWishUnExecutedActivity.class).putExtra("wishId", wishId).putExtra("wishStatus", "0")).setup();
        RecyclerView plan = c.get().findViewById(R.id.rv_plan_list);
        // Waits until the plan has more than one row; the first test expects 7 once it is loaded.
        waitFor("the plan", () -> plan.getAdapter().getItemCount() > 1);
        return c;
    }

    /** Picks the first card in the card list that the bank line opens. */
    private void chooseCard(WishDeductionSettingActivity d) throws Exception {
        d.findViewById(R.id.layout_wish_bank).performClick();
        idle();
        // The bank line starts the card list for the proposal's fund, passed as institution_id.
        Intent toList = next(d, BindBankCardListActivity.class);
        assertEquals(fund, toList.getStringExtra("institution_id"));
        try (ActivityController<BindBankCardListActivity> c =
                     Robolectric.buildActivity(BindBankCardListActivity.class, toList).setup()) {
            RecyclerView cards = c.get().findViewById(R.id.recycler_view);
            // Exactly one card is expected, the one that openFundAccount bound before this is
            // called.
            waitFor("the card", () -> cards.getChildCount() == 1);
            cards.getChildAt(0).performClick();
            idle();
        }
    }

    @Test
    public void aWishIsStartedAfterTheInlineSurveyOnTheChosenCardWithTheTradePassword() throws Exception {
        // A target of 3000 over 12 months gives the 250.00 a month checked below.
        String wishId = signInWithWish("13700000001", "环游世界", "3000", 12);
        openFundAccount(proposal, "6222020012345678", "13912345678");
        setTradePassword("135790");
        Intent toSettings;
        try (ActivityController<MyWishUnExecutedActivity> c = open(wishId)) {
            MyWishUnExecutedActivity a = c.get();
            assertEquals("环游世界", text(a, R.id.tv_wish_name));
            assertEquals("期限12个月", text(a, R.id.tv_wish_time));
            assertEquals("购买产品：星愿稳健组合", text(a, R.id.tv_product_name));
            assertEquals("每月存钱 250.00", text(a, R.id.tv_money_per_month));
            assertEquals("预计收益：55.00", text(a, R.id.tv_expect_income));
            assertEquals(7, ((RecyclerView) a.findViewById(R.id.rv_plan_list)).getAdapter().getItemCount());

            // no risk level yet: the inline survey is answered and submitted, then the qualification passes
            a.findViewById(R.id.btn_confirm).performClick();
            // The survey and qualification calls finish asynchronously. peekNextStartedActivity
            // waits without removing the intent, so next can still read it.
            waitFor("the deduction settings", () -> shadowOf(a).peekNextStartedActivity() != null);
            toSettings = next(a, WishDeductionSettingActivity.class);
        }
        try (ActivityController<WishDeductionSettingActivity> c =
                     Robolectric.buildActivity(WishDeductionSettingActivity.class, toSettings).setup()) {
            WishDeductionSettingActivity d = c.get();
            assertEquals("250.00", text(d, R.id.tv_wish_money));
            assertEquals("星愿稳健组合", ((DetailFormLine) d.findViewById(R.id.layout_wish_fund)).getContent());
            assertEquals("基金销售服务由星愿基金提供", text(d, R.id.tv_institution));
            // The settings check the card first and the agreement second; each refusal is shown as
            // a toast and nothing else happens.
            d.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertTrue(toast("请先选择银行卡"));
            chooseCard(d);
            d.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertTrue(toast("请先阅读并同意《代扣协议》"));
            ((CheckBox) d.findViewById(R.id.cb_agreement)).setChecked(true);
            d.findViewById(R.id.btn_confirm).performClick();
            waitFor("the password dialog", () -> d.getSupportFragmentManager().findFragmentByTag("passwordDialog") != null);
            DialogFragment payment = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("passwordDialog");
            // The password field is taken as the dialog view's second child, so this depends on
            // that layout's order.
            EditText password = (EditText) ((ViewGroup) payment.getView()).getChildAt(1);
            // Typing alone submits the password; no button is pressed. 135791 differs from the
            // 135790 set above, so the wish must stay at status 0.
            password.setText("135791");
            waitFor("the wrong password refused", () -> toast("交易密码错误"));
            assertEquals("0", server.wishState(wishId).get("status").getAsString());
            password.setText("135790");
            waitFor("the wish started", () -> toast("执行成功！"));
            // Confirming the success dialog starts MyWishInsistActivity and finishes the settings
            // screen.
            clickDialog("确定");
            Intent insist = next(d, MyWishInsistActivity.class);
            assertEquals(wishId, insist.getStringExtra("wishId"));
            assertTrue(d.isFinishing());
        }
        JsonObject wish = server.wishState(wishId);
        assertEquals("1", wish.get("status").getAsString());
        JsonObject saving = wish.getAsJsonArray("savings").get(0).getAsJsonObject();
        assertEquals(proposal, saving.get("proposalId").getAsString());
        // One period per month, 12 in all, each of the monthly 250.00; the last one is checked.
        assertEquals(12, saving.getAsJsonArray("periods").size());
        assertEquals("250.00", saving.getAsJsonArray("periods").get(11).getAsJsonObject().get("amount").getAsString());
        // The risk level comes from the inline survey answered during the qualification step.
        assertEquals("保守型", users().queryInvestorQualification(proposal).blockingFirst().getData().getInvestorRiskLevel_text());
    }

    @Test
    public void aCoupleWishWithoutFundAccountOrTradePasswordIsSetUpFirstThenRunsForTheOwnersShare() throws Exception {
        String partner = "13700000003";
        signInAs("13700000002");
        // The owner publishes a 1200 wish over 6 months with a partner. The partner signs in only
        // to accept the invitation, then the owner signs in again.
        String wishId = publishCoupleWish(scene, "1200", 6, partner);
        signIn(partner);
        wishes().acceptInvitation(new WishIdParam(wishId)).blockingFirst();
        signIn("13700000002");

        Intent toSettings;
        try (ActivityController<MyWishUnExecutedActivity> c = open(wishId)) {
            MyWishUnExecutedActivity a = c.get();
            // The owner's 75% share of 1200 is 900, and 900 over 6 months gives the 150.00 below.
            assertEquals("需存：900.00（占比75%）", text(a, R.id.tv_deposit_radio));
            assertEquals("每月存钱 150.00", text(a, R.id.tv_money_per_month));
            a.findViewById(R.id.btn_confirm).performClick();
            waitFor("the deduction settings", () -> shadowOf(a).peekNextStartedActivity() != null);
            toSettings = next(a, WishDeductionSettingActivity.class);
        }
        // Marked as not a member because the owner had no fund account yet; the flag is passed on
        // to the card list.
        assertTrue(toSettings.getBooleanExtra("NOT_MEMBER", false));
        try (ActivityController<WishDeductionSettingActivity> c =
                     Robolectric.buildActivity(WishDeductionSettingActivity.class, toSettings).setup()) {
            WishDeductionSettingActivity d = c.get();
            d.findViewById(R.id.layout_wish_bank).performClick();
            idle();
            // Only the intent is checked here, without opening the list; chooseCard taps the bank
            // line again later.
            assertTrue(next(d, BindBankCardListActivity.class).getBooleanExtra("NOT_MEMBER", false));

            // the account opened with a card and the risk assessed (their own screens), but no trade password
            openFundAccount(proposal, "6222020012345678", "13912345678");
            assertEquals("积极型", assessRisk(proposal, 2).getGrade_text());
            chooseCard(d);
            ((CheckBox) d.findViewById(R.id.cb_agreement)).setChecked(true);
            // With a card and the agreement but no trade password, confirming shows a prompt whose
            // 确定 starts the password setting screen.
            d.findViewById(R.id.btn_confirm).performClick();
            waitFor("the prompt", () -> dialogButton("确定") != null);
            clickDialog("确定");
            next(d, SettingPaymentPwdActivity.class);

            setTradePassword("246802");
            // After the password is set through the helper, the same confirm now opens the
            // password dialog.
            d.findViewById(R.id.btn_confirm).performClick();
            waitFor("the password dialog", () -> d.getSupportFragmentManager().findFragmentByTag("passwordDialog") != null);
            DialogFragment payment = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("passwordDialog");
            ((EditText) ((ViewGroup) payment.getView()).getChildAt(1)).setText("246802");
            waitFor("the wish started", () -> toast("执行成功！"));
            clickDialog("确定");
            assertEquals(wishId, next(d, LoversWishInsistActivity.class).getStringExtra("wishId"));
        }
        JsonObject saving = server.wishState(wishId).getAsJsonArray("savings").get(0).getAsJsonObject();
        // Six periods of the owner's 150.00 share, matching the 6-month term.
        assertEquals(6, saving.getAsJsonArray("periods").size());
        assertEquals("150.00", saving.getAsJsonArray("periods").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void deletingTheUnexecutedWishRemovesItFromMyWishes() throws Exception {
        // Two wishes under one account, so the query below can show that deleting the second one
        // leaves the first.
        signInWithWish("13700000004", "新电脑", "9000", 9);
        String wishId = signInWithWish("13700000004", "新手机", "6000", 6);
        try (ActivityController<MyWishUnExecutedActivity> c = open(wishId)) {
            MyWishUnExecutedActivity a = c.get();
            assertEquals("预计6个月后共存", text(a, R.id.tv_time));
            a.findViewById(R.id.iv_proposal_security).performClick();
            idle();
            assertTrue(a.getSupportFragmentManager().findFragmentByTag("proposalSecurity").isAdded());
            // The toolbar button asks for confirmation; the delete runs only after 确定.
            a.findViewById(R.id.toolbar_share).performClick();
            idle();
            clickDialog("确定");
            waitFor("the wish deleted", () -> toast("星愿删除成功"));
            assertTrue(a.isFinishing());
        }
        // The first page, up to 10 rows, is enough to hold both wishes if the delete had not
        // happened.
        Map<String, String> q = new HashMap<>();
        q.put("page", "1");
        q.put("rows", "10");
        List<MyWishListEntity> mine = wishes().queryMyWishList(q).blockingFirst().getData().getResults();
        assertEquals(1, mine.size());
        assertEquals("新电脑", mine.get(0).getTitle());
    }
}
