/*
 * Tests the screens that follow a running wish under Robolectric. seed gives the server one scene,
 * one institution with one bank, and a proposal whose fund yields 6% a year. Each test signs in,
 * publishes a wish and calls execute to start saving. server.runDeductions then plays deductions
 * that succeed or fail before the screens open. The amounts on screen are the deductions plus, per
 * period, one month of the 6% yield on the running balance.
 */
package com.calmelia.wish.ui.wish;

import static com.calmelia.wish.ui.wish.PublishWishActivityTest.clickDialog;
import static com.calmelia.wish.ui.wish.PublishWishActivityTest.dialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.SupplementDeductionParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.my.AssetDetailActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.my.fragment.AssetDetailFriendFragment;
import com.calmelia.wish.ui.my.fragment.AssetDetailProposalFragment;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.ui.setting.SupplementDeductionActivity;
import com.calmelia.wish.ui.wish.fragment.LoverWishInsistFragment;
import com.calmelia.wish.ui.wish.fragment.LoverWishUnExecuteFragment;
import com.calmelia.wish.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Following a running wish: its progress, assets, catch-up deductions, stopping and sharing; a couple wish's two sides. */
@RunWith(RobolectricTestRunner.class)
public class MyWishInsistActivityTest extends ServerTestSupport {
    /**
     * Scene id that every test publishes its wish under.
     */
    private String scene;
    /**
     * Proposal of the seeded institution, used to open accounts and execute wishes.
     */
    private String proposal;
    /**
     * Id of the card bound by the last execute. A second wish of the same account reuses it
     * without opening another account.
     */
    private String card;

    @Before
    public void seed() {
        scene = server.addScene("旅行", "说走就走");
        String fund = server.addInstitution("星愿基金", "《星愿基金开户协议》", "/protocol/fund.html");
        server.addSupportedBank(fund, "ICBC", "工商银行", "5000", "20000");
        proposal = server.addProposal(fund);
        // The 0.06 rate is the 6% yearly yield the expected incomes are worked out with.
        server.setProposalFund(proposal, "星愿稳健组合", "0.06", 1);
        SpUtils.put(app, "first_launch", false);
    }

    /** The signed-in account opens its fund account with a card, passes the survey, sets a trade password and executes the wish. */
    private void execute(String wishId, String cardMobile, String password) {
        // The card number is 62220200 plus the mobile without its first three digits: 13912345601
        // gives 6222020012345601, 16 digits, so each account gets its own card.
        card = openFundAccount(proposal, "62220200" + cardMobile.substring(3), cardMobile);
        assessRisk(proposal, 1);
        setTradePassword(password);
        executeWish(wishId, proposal, card, 28);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the rows laid out, so rows off screen and any footer are
     * included.
     */
    private static int rows(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Builds the running-wish screen and waits until the progress label ends in %, which shows its
     * data has loaded. The caller closes the returned controller.
     */
    private ActivityController<MyWishInsistActivity> open(Intent intent) throws Exception {
        ActivityController<MyWishInsistActivity> c = Robolectric.buildActivity(MyWishInsistActivity.class, intent).setup();
        waitFor("the running wish", () -> text(c.get().getWindow().getDecorView(), R.id.tv_progressBar).endsWith("%"));
        return c;
    }

    /**
     * Returns the recycler view of the first attached fragment of the given type in the asset
     * screen, or null when there is none.
     */
    private static RecyclerView page(AssetDetailActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * The toolbar menu is a PopupWindow, so its items are found in the content view of the latest
     * popup the application showed.
     */
    private static View menuItem(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void theWishTabOpensARunningWishWithItsSavingsIncomeRewardsAndAssetsThenItIsStopped() throws Exception {
        String me = signInAs("13600000001");
        String wishId = publishWish(scene, "环游世界", "1200", 6);
        // 1200 over 6 periods is 200 a period, so the two successful deductions below save 400.
        execute(wishId, "13912345601", "135790");
        server.runDeductions(wishId, true);
        server.runDeductions(wishId, true);
        String friend = server.addAccount("13600000009", "小星");
        // Blessings of 0.50 and 0.25 make the friend help of 0.75, which is kept apart from the
        // assets.
        server.addBlessing(wishId, friend, "0.50", "加油");
        server.addBlessing(wishId, friend, "0.25", "一定行");
        Intent toWish;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // The home screen's wish tab is the fragment tagged info; its year-wish list holds
            // this one wish.
            WishFragment tab = (WishFragment) c.get().getSupportFragmentManager().findFragmentByTag("info");
            RecyclerView years = tab.getView().findViewById(R.id.recycler_view_wish);
            waitFor("the year wish", () -> years.getChildCount() == 1);
            assertEquals("已存：400.00/1200.00", text(years.getChildAt(0), R.id.tv_target));
            years.getChildAt(0).performClick();
            idle();
            toWish = next(c.get(), MyWishInsistActivity.class);
        }
        try (ActivityController<MyWishInsistActivity> c = open(toWish)) {
            MyWishInsistActivity a = c.get();
            View v = a.getWindow().getDecorView();
            // 400 of 1200 is 33.33%.
            assertEquals("33.33%", text(v, R.id.tv_progressBar));
            // 200 saved twice: 200 x 6% / 12 + 400 x 6% / 12
            assertEquals("资产 403.00", text(v, R.id.tv_saved_money));
            assertEquals("收益：3.00", text(v, R.id.tv_profit));
            assertEquals("好友助力：0.75", text(v, R.id.tv_friend_help));
            assertEquals("2", text(v, R.id.tv_blessing_amount));
            // Two saved periods; 4 of the 6 remain for the second list.
            assertEquals(2, rows(v, R.id.rv_plan_saved_money));
            assertEquals(4 + 1, rows(v, R.id.rv_plan_not_save_money)); // and the footer
            a.findViewById(R.id.ll_blessing_amount).performClick();
            idle();
            assertEquals(wishId, next(a, BlessingDetailActivity.class).getStringExtra("wishId"));

            // The income row opens the asset details, which have one page of friend rewards and
            // one of fund income.
            a.findViewById(R.id.ll_benefit).performClick();
            idle();
            try (ActivityController<AssetDetailActivity> d =
                         Robolectric.buildActivity(AssetDetailActivity.class, next(a, AssetDetailActivity.class)).setup()) {
                RecyclerView rewards = page(d.get(), AssetDetailFriendFragment.class);
                RecyclerView incomes = page(d.get(), AssetDetailProposalFragment.class);
                // Two rows on each page: the two blessings and the two monthly incomes.
                waitFor("the records", () -> rewards.getChildCount() == 2 && incomes.getChildCount() == 2);
                // Newest first: the 0.25 blessing, and the 2.00 income on the 400 balance before
                // the 1.00 on the 200 balance.
                assertEquals("+0.25", text(rewards.getChildAt(0), R.id.tv_money_amount));
                assertEquals("小星祝福了此星愿", text(rewards.getChildAt(0), R.id.tv_blessing_wish));
                assertEquals("+2.00", text(incomes.getChildAt(0), R.id.tv_money_amount));
                assertEquals("+1.00", text(incomes.getChildAt(1), R.id.tv_money_amount));
            }

            // The toolbar button opens a popup menu: the first item shares and the second stops
            // the wish.
            a.findViewById(R.id.toolbar_right).performClick();
            idle();
            menuItem(R.id.menu_item1).performClick();
            idle();
            // Sharing shows the DialogFragment tagged sharedDialog, which is dismissed before the
            // menu is used again.
            assertTrue(a.getSupportFragmentManager().findFragmentByTag("sharedDialog").isAdded());
            ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("sharedDialog")).dismiss();
            idle();
            a.findViewById(R.id.toolbar_right).performClick();
            idle();
            menuItem(R.id.menu_item2).performClick();
            idle();
            // Backing out of the stop dialog leaves the wish running, with status 1.
            clickDialog("再考虑考虑");
            assertEquals("1", server.wishState(wishId).get("status").getAsString());
            a.findViewById(R.id.toolbar_right).performClick();
            idle();
            menuItem(R.id.menu_item2).performClick();
            idle();
            clickDialog("仍要终止");
            // Stopping sets status 9 and finishes the screen, and the owner stays the same.
            waitFor("the wish stopped", a::isFinishing);
        }
        assertEquals("9", server.wishState(wishId).get("status").getAsString());
        assertEquals(me, server.wishState(wishId).get("ownerId").getAsString());
        // The wish list's first row now shows 2 of 6 periods and the 403.00 not yet withdrawn.
        assertEquals("第2/6期 未提现：403.00", MyWishListActivityTest.firstRow());
        // a stopped wish is not stopped again, and the bank deducts nothing more
        server.runDeductions(wishId, true);
        // The third period keeps status 0 after another deduction run.
        assertEquals("0", server.wishState(wishId).getAsJsonArray("savings").get(0).getAsJsonObject()
                .getAsJsonArray("periods").get(2).getAsJsonObject().get("status").getAsString());
        // A second stop through the API is refused with a message.
        assertEquals("只能终止坚持中的星愿", service(ProposalService.class)
                .stopWish(new SetWishStatusParam(wishId, "9")).blockingFirst().getMessage());
    }

    @Test
    public void aStoppedWishIsDeletedOnlyWithNothingLeftInIt() throws Exception {
        signInAs("13600000005");
        // 600 over 6 is 100 a period. One deduction saves 100 plus 0.50 income, which is 100 x 6%
        // / 12.
        String kept = publishWish(scene, "学钢琴", "600", 6);
        execute(kept, "13912345605", "135790");
        server.runDeductions(kept, true);
        String emptied = publishWish(scene, "买相机", "1200", 6);
        // This wish reuses the card bound by execute and gets no deduction run, so nothing is
        // saved in it.
        executeWish(emptied, proposal, card, 1);
        for (String wishId : new String[] {kept, emptied}) {
            // Both wishes are stopped through the API so the screen opens them with status 9.
            service(ProposalService.class).stopWish(new SetWishStatusParam(wishId, "9")).blockingFirst();
        }
        // A wish id the server does not know, passed with status 9.
        try (ActivityController<MyWishInsistActivity> c = Robolectric.buildActivity(MyWishInsistActivity.class,
                new Intent(app, MyWishInsistActivity.class).putExtra("wishId", "no-such-wish").putExtra("wishStatus", "9")).setup()) {
            // the delete icon shows at once; a tap while no wish has loaded does nothing
            waitFor("the refusal", () -> toast("星愿不存在"));
            c.get().findViewById(R.id.toolbar_right).performClick();
            idle();
            // Neither the delete confirmation nor the refusal dialog appeared.
            assertTrue(dialogButton("确定") == null && dialogButton("知道了") == null);
        }
        try (ActivityController<MyWishInsistActivity> c = open(new Intent(app, MyWishInsistActivity.class)
                .putExtra("wishId", kept).putExtra("wishStatus", "9"))) {
            // The 100 saved plus 0.50 income is still in the stopped wish.
            assertEquals("未提现 100.50", text(c.get().getWindow().getDecorView(), R.id.tv_saved_money));
            c.get().findViewById(R.id.toolbar_right).performClick();
            idle();
            // With assets left in it, the icon shows a refusal instead of a confirmation.
            assertTrue(dialogButton("坚持中的星愿或资产未提现的星愿不能删除！") != null);
            clickDialog("知道了");
        }
        try (ActivityController<MyWishInsistActivity> c = open(new Intent(app, MyWishInsistActivity.class)
                .putExtra("wishId", emptied).putExtra("wishStatus", "9"))) {
            c.get().findViewById(R.id.toolbar_right).performClick();
            idle();
            // The wish with nothing saved is deleted once confirmed, and the screen finishes.
            clickDialog("确定");
            waitFor("the wish deleted", () -> toast("星愿删除成功"));
            assertTrue(c.get().isFinishing());
        }
        // Only the emptied wish is gone from the server.
        assertTrue(server.wishState(emptied) == null && server.wishState(kept) != null);
    }

    @Test
    public void aFailedDeductionIsCaughtUpWithTheTradePasswordAndTheSavedAmountGrows() throws Exception {
        signInAs("13600000002");
        // 3000 over 12 is 250 a period.
        String wishId = publishWish(scene, "新电脑", "3000", 12);
        execute(wishId, "13912345602", "246802");
        server.runDeductions(wishId, true);
        // The second deduction fails, so only 250 is saved: 250 plus 250 x 6% / 12 = 1.25 gives
        // 251.25.
        server.runDeductions(wishId, false);
        try (ActivityController<MyWishInsistActivity> c = open(new Intent(app, MyWishInsistActivity.class)
                .putExtra("wishId", wishId).putExtra("wishStatus", "1"))) {
            MyWishInsistActivity a = c.get();
            View v = a.getWindow().getDecorView();
            assertEquals("资产 251.25", text(v, R.id.tv_saved_money));
            RecyclerView saved = a.findViewById(R.id.rv_plan_saved_money);
            waitFor("the saved periods", () -> saved.getChildCount() == 2);
            // The failed period's row reads 确认失败 and carries the catch-up link.
            assertEquals("确认失败", text(saved.getChildAt(1), R.id.tv_wish_saved_money));
            saved.getChildAt(1).findViewById(R.id.tv_supplement).performClick();
            idle();
            Intent toSupplement = next(a, SupplementDeductionActivity.class);
            try (ActivityController<SupplementDeductionActivity> s =
                         Robolectric.buildActivity(SupplementDeductionActivity.class, toSupplement).setup()) {
                SupplementDeductionActivity d = s.get();
                // The catch-up amount is the missed period's 250.00.
                assertEquals("250.00", text(d.getWindow().getDecorView(), R.id.tv_wish_money));
                d.findViewById(R.id.btn_confirm).performClick();
                idle();
                // Confirming with no card chosen is refused at once.
                assertTrue(toast("请先选择银行卡"));
                // The bank row opens the bound-card list, and tapping its one card returns that
                // card to the catch-up screen.
                d.findViewById(R.id.layout_wish_bank).performClick();
                idle();
                try (ActivityController<BindBankCardListActivity> l =
                             Robolectric.buildActivity(BindBankCardListActivity.class, next(d, BindBankCardListActivity.class)).setup()) {
                    RecyclerView cards = l.get().findViewById(R.id.recycler_view);
                    waitFor("the card", () -> cards.getChildCount() == 1);
                    cards.getChildAt(0).performClick();
                    idle();
                }
                d.findViewById(R.id.btn_confirm).performClick();
                // With a card chosen, confirming shows the trade password dialog tagged
                // passwordDialog.
                waitFor("the password dialog", () -> d.getSupportFragmentManager().findFragmentByTag("passwordDialog") != null);
                ViewGroup payment = (ViewGroup) ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("passwordDialog")).getView();
                // Child 3 of the dialog's view starts EntrySmsCodeActivity. Child 1 is the
                // password field, and setting its text is enough to submit, with no button
                // pressed.
                payment.getChildAt(3).performClick();
                idle();
                next(d, EntrySmsCodeActivity.class);
                ((EditText) payment.getChildAt(1)).setText("246801");
                // 246801 differs from the 246802 that execute set, so it is refused and the period
                // keeps status 2.
                waitFor("the wrong password refused", () -> toast("交易密码错误"));
                assertEquals("2", server.wishState(wishId).getAsJsonArray("savings").get(0).getAsJsonObject()
                        .getAsJsonArray("periods").get(1).getAsJsonObject().get("status").getAsString());
                ((EditText) payment.getChildAt(1)).setText("246802");
                waitFor("the catch-up", () -> toast("补存扣款成功"));
                // A successful catch-up finishes the screen with RESULT_OK.
                assertTrue(d.isFinishing());
                assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
            }
            // The result is handed back to the wish screen here, and the screen reloads when it
            // receives it.
            shadowOf(a).receiveResult(toSupplement, Activity.RESULT_OK, null);
            // 500 saved: 250 x 6% / 12 + 500 x 6% / 12
            waitFor("the saved amount grown", () -> "资产 503.75".equals(text(v, R.id.tv_saved_money)));
        }
        // the period is saved now: no second catch-up
        SupplementDeductionParam again = new SupplementDeductionParam();
        again.setBankAccountId(card);
        // Reads the id of the period that was just caught up from the server state.
        again.setWishTradePeriodId(server.wishState(wishId).getAsJsonArray("savings").get(0).getAsJsonObject()
                .getAsJsonArray("periods").get(1).getAsJsonObject().get("periodId").getAsString());
        // A second catch-up of the same period is refused by the API.
        assertEquals("该期无需补存", service(ProposalService.class).updateWishTradePeriod(again).blockingFirst().getMessage());
    }

    @Test
    public void aCoupleWishShowsThePartnersSideBeforeAndAfterThePartnerSaves() throws Exception {
        String partnerMobile = "13600000004";
        signInAs("13600000003");
        // A couple wish of 1200 over 6 periods inviting the partner's mobile. The partner accepts
        // through the API before the owner executes.
        String wishId = publishCoupleWish(scene, "1200", 6, partnerMobile);
        signIn(partnerMobile);
        wishes().acceptInvitation(new WishIdParam(wishId)).blockingFirst();
        signInAs("13600000003");
        // The owner saves 75%, which is 900 over 6 periods or 150 a period. One deduction saves
        // 150 plus 0.75 income.
        execute(wishId, "13912345603", "135790");
        server.runDeductions(wishId, true);
        // Both statuses are 1, the value a running wish keeps on the server in the first test.
        Intent intent = new Intent(app, LoversWishInsistActivity.class).putExtra("wishId", wishId)
                .putExtra("wishStatus", "1").putExtra("selfWishStatus", "1");
        try (ActivityController<LoversWishInsistActivity> c = Robolectric.buildActivity(LoversWishInsistActivity.class, intent).setup()) {
            LoversWishInsistActivity a = c.get();
            View v = a.getWindow().getDecorView();
            waitFor("my side", () -> text(v, R.id.tv_saved_money).startsWith("资产"));
            assertEquals("12.50%", text(v, R.id.tv_progressBar)); // 150 of 1200
            // 900.00 is 75% of 1200.
            assertEquals("需存：900.00（占比75%）", text(v, R.id.tv_deposit_radio));
            assertEquals("资产 150.75", text(v, R.id.tv_saved_money));
            // the screen scrolls and my period lists take their rows' height
            RecyclerView saved = a.findViewById(R.id.rv_plan_saved_money);
            RecyclerView planned = a.findViewById(R.id.rv_plan_not_save_money);
            // One saved period and five planned make the six periods of the owner's plan.
            waitFor("my periods shown", () -> saved.getChildCount() == 1 && planned.getChildCount() == 5);
            assertTrue(saved.getHeight() > 0 && planned.getHeight() > 0);
            // Until the partner executes, the fragment tagged LoverInsist shows the partner's
            // unexecuted plan.
            waitFor("the partner's plan", () -> a.getSupportFragmentManager().findFragmentByTag("LoverInsist") instanceof LoverWishUnExecuteFragment);
        }

        signInAs(partnerMobile);
        // The partner uses their own card and password. The deduction run then covers the
        // partner's 25% too, which is 300 over 6, or 50 a period.
        execute(wishId, "13912345604", "864200");
        server.runDeductions(wishId, true);
        // Savings entry 1 holds the partner's periods.
        assertEquals("50.00", server.wishState(wishId).getAsJsonArray("savings").get(1).getAsJsonObject()
                .getAsJsonArray("periods").get(0).getAsJsonObject().get("savedAmount").getAsString());
        signInAs("13600000003");
        try (ActivityController<LoversWishInsistActivity> c = Robolectric.buildActivity(LoversWishInsistActivity.class, intent).setup()) {
            LoversWishInsistActivity a = c.get();
            // Once the partner saves, the tag holds LoverWishInsistFragment. The progress then
            // shows 350 of 1200 as 29.16%, cut after two decimals rather than rounded to 29.17.
            waitFor("the partner's side", () -> a.getSupportFragmentManager().findFragmentByTag("LoverInsist") instanceof LoverWishInsistFragment);
            // 150 x 2 + 50 of 1200
            waitFor("the progress", () -> "29.16%".equals(text(a.getWindow().getDecorView(), R.id.tv_progressBar)));
            // the partner's tab shows the partner's reply once it has arrived: tap it until then
            View lover = a.getSupportFragmentManager().findFragmentByTag("LoverInsist").getView();
            // Waits for 50 saved plus 0.25 income, which is 50 x 6% / 12.
            waitFor("the partner's savings", () -> {
                a.findViewById(R.id.rl_lover).performClick();
                return text(lover, R.id.tv_saved_money).equals("资产 50.25");
            });
            idle();
            // 300.00 is the partner's 25% of 1200.
            assertEquals("需存：300.00（占比25%）", text(lover, R.id.tv_deposit_radio));
            RecyclerView periods = lover.findViewById(R.id.rv_plan_list);
            // The partner's period list must be both filled and laid out with a height.
            waitFor("the partner's periods shown", () -> periods.getChildCount() > 0 && periods.getHeight() > 0);
            // On this screen the confirm button starts the stop, which goes through after 仍要终止.
            a.findViewById(R.id.btn_confirm).performClick();
            idle();
            clickDialog("仍要终止");
            waitFor("the wish stopped", a::isFinishing);
        }
        assertEquals("9", server.wishState(wishId).get("status").getAsString());
    }
}
