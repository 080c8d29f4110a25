/*
 * Tests withdrawing a wish's savings against the server fake from ServerTestSupport. Before each
 * test, seed creates a fund institution, a supported bank and a proposal with a 0.04 rate, and
 * keeps the proposal id. savedWish and executed then publish a wish of 3000 over 12 months,
 * execute it through the app's services and run a given number of monthly deductions. Each test
 * opens a screen that withdraws and enters the trade password through typePassword. withdrawn then
 * follows the started WithdrawalSuccessActivity and returns its amount line. Results are checked
 * against the server's wish state and direct service calls.
 */
package com.calmelia.wish.ui.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.calmelia.wish.utils.SignUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing a wish's funds: a completed wish's page, its deposit records, and a stopped wish. */
@RunWith(RobolectricTestRunner.class)
public class WishAchievedActivityTest extends ServerTestSupport {
    /**
     * Proposal id set by seed before every test; executed opens the fund account and executes
     * wishes against it.
     */
    private String proposal;

    @Before
    public void seed() {
        String fund = server.addInstitution("星愿基金", "《星愿基金开户协议》", "/protocol/fund.html");
        server.addSupportedBank(fund, "ICBC", "工商银行", "5000", "20000");
        proposal = server.addProposal(fund);
        // The "0.04" here is the 4% yearly rate behind every income figure below, applied as 4% /
        // 12 per month.
        server.setProposalFund(proposal, "星愿稳健组合", "0.04", 1);
    }

    /** A single wish of 3000 over 12 months, executed (250 a month) and deducted as {@link #executed} does. */
    private String savedWish(String mobile, int deductions) {
        signIn(mobile);
        // 3000 over 12 months gives 3000 / 12 = 250 saved a month.
        return executed(publishWish(server.addScene("旅行", "说走就走"), "环游世界", "3000", 12), deductions);
    }

    /**
     * Executes the signed-in account's part of the wish through the app's services (fund account,
     * risk survey, trade password 135790, card 6222020012345678), then the bank's first deductions
     * (operator side).
     */
    private String executed(String wishId, int deductions) {
        // The card id returned by openFundAccount is the one executeWish debits.
        String card = openFundAccount(proposal, "6222020012345678", "13912345678");
        assessRisk(proposal, 0);
        setTradePassword("135790");
        executeWish(wishId, proposal, card, 5);
        // Each runDeductions call adds one saved period. Twelve calls complete the wish, which the
        // first test confirms as status "2"; four calls leave it part-saved.
        for (int i = 0; i < deductions; i++) {
            server.runDeductions(wishId, true);
        }
        return wishId;
    }

    /** Types a trade password into the screen's payment dialog. */
    private static void typePassword(FragmentActivity a, String password) throws Exception {
        // The dialog appears asynchronously, so the test waits for the fragment tagged
        // "passwordDialog" before touching it.
        waitFor("the password dialog", () -> a.getSupportFragmentManager().findFragmentByTag("passwordDialog") != null);
        DialogFragment payment = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("passwordDialog");
        ((EditText) ((ViewGroup) payment.getView()).getChildAt(1)).setText(password);
    }

    /** Follows the withdrawal to the success screen and returns its amount line. */
    private static String withdrawn(Activity from, String wishId) throws Exception {
        // Peeking leaves the intent in place for getNextStartedActivity to consume below. The
        // source screen must have finished once it hands off to the success screen.
        waitFor("the success screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WithdrawalSuccessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(wishId, intent.getStringExtra("wishId"));
        assertTrue(from.isFinishing());
        // The success screen is rebuilt from the same intent. try-with-resources closes its
        // controller even when an assertion fails.
        try (ActivityController<WithdrawalSuccessActivity> c =
                     Robolectric.buildActivity(WithdrawalSuccessActivity.class, intent).setup()) {
            WithdrawalSuccessActivity s = c.get();
            waitFor("the result", () -> text(s, R.id.tv_withdrawal_cash).length() > 0);
            // Card 6222020012345678 is shown with only its first and last four digits visible.
            assertEquals("银行卡号：6222 **** **** 5678", text(s, R.id.tv_bank_account_id));
            assertEquals("账户名：张三", text(s, R.id.tv_bank_account_owner));
            return text(s, R.id.tv_withdrawal_cash);
        }
    }

    @Test
    public void theCompletedWishsPageShowsItsRecordsAndWithdrawsItsFundsWithTheTradePassword() throws Exception {
        // Twelve deductions complete the wish.
        String wishId = savedWish("13700000011", 12);
        assertEquals("2", server.wishState(wishId).get("status").getAsString());
        Intent intent = new Intent(app, WishAchievedActivity.class).putExtra("wishId", wishId).putExtra("wishStatus", "2");
        try (ActivityController<WishAchievedActivity> c = Robolectric.buildActivity(WishAchievedActivity.class, intent).setup()) {
            WishAchievedActivity a = c.get();
            BridgeWebView page = a.findViewById(R.id.webView);
            waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
            Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
            assertEquals("环游世界", url.getQueryParameter("title"));
            // 12 x 250 saved; each period earns what is saved up to it x 4% / 12
            assertEquals("65.00", url.getQueryParameter("totalIncomeText"));
            assertEquals("3065.00", url.getQueryParameter("totalAssetText"));
            assertEquals("0.00", url.getQueryParameter("withdrawAmountText"));
            assertEquals("3065.00", url.getQueryParameter("allAssetText"));

            // the page's buttons call the app's handlers through the bridge, as its script does
            BridgeWebView.NativeBridge bridge = (BridgeWebView.NativeBridge) shadowOf(page).getJavascriptInterface("BridgeWebViewNative");
            bridge.callHandler("depositRecord", "", "cb_1");
            idle();
            Intent toRecords = shadowOf(a).getNextStartedActivity();
            assertEquals(DepositRecordActivity.class.getName(), toRecords.getComponent().getClassName());
            assertEquals("环游世界", toRecords.getStringExtra("wishTitle"));
            try (ActivityController<DepositRecordActivity> r = Robolectric.buildActivity(DepositRecordActivity.class, toRecords).setup()) {
                RecyclerView list = r.get().findViewById(R.id.recycler_view);
                // One record per deduction, so the list must reach 12 items. The extra idle lets
                // the rows be laid out before getChildAt(0) is read.
                waitFor("the records", () -> list.getAdapter().getItemCount() == 12);
                idle();
                assertEquals("第 1/12期", ((TextView) list.getChildAt(0).findViewById(R.id.tv_current_month)).getText().toString());
                assertEquals("已存：250.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_wish_saved_money)).getText().toString());
                // The first period's income is 250 × 0.04 / 12 = 0.8333, shown as 0.83.
                assertEquals("收益：0.83", ((TextView) list.getChildAt(0).findViewById(R.id.tv_expect_income)).getText().toString());
            }

            bridge.callHandler("withdrawDeposit", "", "cb_2");
            // A wrong password comes first; the check below proves it recorded no withdrawal in
            // the first saving.
            typePassword(a, "135791");
            waitFor("the wrong password refused", () -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(server.wishState(wishId).getAsJsonArray("savings").get(0).getAsJsonObject().get("withdrawAmount") == null);
            typePassword(a, "135790");
            assertEquals("提现金额：3,065.00", withdrawn(a, wishId));
        }
        JsonObject wish = server.wishState(wishId);
        // The full 3065.00 is recorded as withdrawn, the wish keeps status "2", and the detail's
        // remaining asset drops to 0.00.
        assertEquals("3065.00", wish.getAsJsonArray("savings").get(0).getAsJsonObject().get("withdrawAmount").getAsString());
        assertEquals("2", wish.get("status").getAsString());
        CompletedWishDetailEntity detail = wishes().queryCompletedWishDetail(wishId).blockingFirst().getData();
        assertEquals("0.00", detail.getTotalAssetText());
        assertEquals("3065.00", detail.getWithdrawAmountText());
    }

    @Test
    public void aStoppedWishsSavingsAreWithdrawnOnceAndOnlyAfterThePasswordCheck() throws Exception {
        String wishId = savedWish("13700000012", 4);
        ProposalService proposals = service(ProposalService.class);
        CheckTradePwdParam check = new CheckTradePwdParam();
        check.setTableName("wish_redeem");
        check.setTableKey(wishId);
        // The trade password is sent RSA-signed, and the check is tied to table "wish_redeem" and
        // this wish.
        check.setTradePassword(SignUtils.getRSASign("135790"));
        users().checkTradePwd(check).blockingFirst();
        // Even after a passed password check, a wish that is neither achieved nor stopped cannot
        // be withdrawn.
        assertEquals("星愿未达成或未终止，不能提现", proposals.withdraw(new WishIdParam(wishId)).blockingFirst().getMessage());

        server.setWishStatus(wishId, "9"); // stopped, as proposal/stop_wish leaves it
        // Once stopped, the password check made before the status change does not let this call
        // through.
        assertEquals("请输入交易密码", proposals.withdraw(new WishIdParam(wishId)).blockingFirst().getMessage());
        Intent intent = new Intent(app, MyWishInsistActivity.class).putExtra("wishId", wishId).putExtra("wishStatus", "9");
        try (ActivityController<MyWishInsistActivity> c = Robolectric.buildActivity(MyWishInsistActivity.class, intent).setup()) {
            MyWishInsistActivity a = c.get();
            waitFor("the assets", () -> text(a, R.id.tv_saved_money).startsWith("未提现"));
            // 4 x 250 saved, income 0.83 + 1.67 + 2.50 + 3.33: what the screen shows is what is paid
            assertEquals("未提现 1,008.33", text(a, R.id.tv_saved_money));
            a.findViewById(R.id.btn_confirm).performClick();
            idle();
            typePassword(a, "135790");
            assertEquals("提现金额：1,008.33", withdrawn(a, wishId));
        }
        // The wish list row shows the period reached and the amount withdrawn, read through
        // MyWishListActivityTest.firstRow.
        assertEquals("第4/12期 已提现：1,008.33", MyWishListActivityTest.firstRow());
        users().checkTradePwd(check).blockingFirst();
        // After a fresh password check, a second withdrawal finds nothing left, so the savings are
        // paid only once.
        assertEquals("没有可提现的资产", proposals.withdraw(new WishIdParam(wishId)).blockingFirst().getMessage());
    }

    @Test
    public void aCoupleWishsStoppedPartIsWithdrawnOnTheLoversScreen() throws Exception {
        signIn("13700000013");
        // The partner must accept the invitation under their own account before the owner executes
        // the wish.
        String wishId = publishCoupleWish(server.addScene("旅行", "说走就走"), "3000", 12, "13700000014");
        signIn("13700000014");
        wishes().acceptInvitation(new WishIdParam(wishId)).blockingFirst();
        signIn("13700000013");
        executed(wishId, 2);
        server.setWishStatus(wishId, "9"); // stopped, as proposal/stop_wish leaves it
        Intent intent = new Intent(app, LoversWishInsistActivity.class).putExtra("wishId", wishId)
                .putExtra("wishStatus", "9").putExtra("selfWishStatus", "9");
        try (ActivityController<LoversWishInsistActivity> c = Robolectric.buildActivity(LoversWishInsistActivity.class, intent).setup()) {
            LoversWishInsistActivity a = c.get();
            idle();
            assertEquals("提现", text(a, R.id.btn_confirm));
            a.findViewById(R.id.btn_confirm).performClick();
            idle();
            typePassword(a, "135790");
            // the owner's 75%: 2 x 187.50 saved, income 0.63 + 1.25
            assertEquals("提现金额：376.88", withdrawn(a, wishId));
        }
    }
}
