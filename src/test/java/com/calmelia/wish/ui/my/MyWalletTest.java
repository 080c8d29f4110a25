/*
 * Drives the wallet screens against the stub server through Robolectric by clicking views and
 * reading their text. Each test calls seed first, which creates the signed-in user, a friend whose
 * blessings give the user coins, and a trade password, and stores the user's id in me for later
 * server calls. The first test follows a withdrawal from the info screen through picking an Alipay
 * account, a refused and an accepted trade password, the success screen, the lowered balance, the
 * withdrawal record and the reward list. The second checks the withdrawal form's refusals, a full
 * withdrawal, and the server's own refusal of an overdraw. The third checks that reward records
 * load in pages.
 */
package com.calmelia.wish.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.api.service.WalletService;
import com.calmelia.wish.model.param.AddWalletWithdrawParam;
import com.calmelia.wish.ui.MyInfoActivity;
import com.calmelia.wish.ui.finance.AlipayAccountActivity;
import com.calmelia.wish.ui.finance.AwardWithdrawalActivity;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.calmelia.wish.ui.my.adapter.WalletDetailAdapter;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet: withdrawing coins to an Alipay account, the reward and withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest extends ServerTestSupport {
    /**
     * Account id of the seeded user, set by seed; the first test attaches an Alipay account to it.
     */
    private String me;

    /** Signed in with a trade password; wishes of mine blessed by others with the given amounts. */
    private void seed(String mobile, String... amounts) {
        me = server.addAccount(mobile, "小愿");
        String friend = server.addAccount("13900000009", "阿星");
        // Each amount becomes its own wish with one blessing from the friend, titled 心愿 plus its
        // index; even indexes get type "1" and odd ones "2", so with two amounts 心愿1 is the one
        // later shown as 情侣.
        for (int i = 0; i < amounts.length; i++) {
            server.addBlessing(server.addWish(me, "心愿" + i, "1200", i % 2 == 0 ? "1" : "2", 12), friend, amounts[i], "加油");
        }
        // The user signs in before the trade password is set, and the tests later type 135790 into
        // the password dialog to match it.
        signIn(mobile);
        setTradePassword("135790");
    }

    /**
     * Builds a fresh wallet and waits until the withdrawable amount reads exactly shown, because
     * the figure arrives from the server after setup; waiting for the exact value also confirms
     * the balance after an earlier withdrawal.
     */
    private static MyWalletActivity wallet(String shown) throws Exception {
        MyWalletActivity w = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitFor("the wallet", () -> text(w, R.id.tv_withdraw_amount).equals(shown));
        return w;
    }

    /**
     * Types into the second child of the dialog's root view; callers first wait for the
     * passwordDialog tag, since the lookup gives null before the dialog is added.
     */
    private static void typePassword(AwardWithdrawalActivity a, String password) {
        PaymentDialogFragment dialog = (PaymentDialogFragment) a.getSupportFragmentManager().findFragmentByTag("passwordDialog");
        ((EditText) ((ViewGroup) dialog.getView()).getChildAt(1)).setText(password);
    }

    @Test
    public void withdrawCoinsToAnAlipayAccountThenSeeItInTheRecords() throws Exception {
        // Blessings of 3.50 and 2.25 make 5.75, which the info row, the withdrawable amount and
        // the history total all show; the two wishes give 2个 running wishes.
        seed("13800000021", "3.50", "2.25");
        server.addAlipayAccount(me, "xiaoyuan@example.com", "王小愿");
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // The info screen's wallet row is read before the click so the total has loaded before the
        // wallet opens.
        waitFor("the wallet total", () -> "5.75".equals(((ArrowFormLine) my.findViewById(R.id.layout_my_wallet)).getContent()));
        click(my, R.id.layout_my_wallet);
        MyWalletActivity w = nextActivity(my, MyWalletActivity.class);
        waitFor("the wallet", () -> text(w, R.id.tv_withdraw_amount).equals("5.75"));
        assertEquals("可提现：5.75", text(w, R.id.tv_wallet_can_withdrawal));
        assertEquals("历史奖励总金额：5.75", text(w, R.id.tv_history_award_sum));
        assertEquals("正在执行的星愿：2个", text(w, R.id.tv_insisting_wish));

        click(w, R.id.btn_confirm);
        AwardWithdrawalActivity a = nextActivity(w, AwardWithdrawalActivity.class);
        assertEquals("可提现：5.75", text(a, R.id.tv_can_withdrawal));
        click(a, R.id.iv_alipay_account);
        AlipayAccountActivity accounts = nextActivity(a, AlipayAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.recycler_view);
        // Exactly one row is expected, the account added for me just above.
        waitFor("the Alipay accounts", () -> list.getChildCount() == 1);
        assertEquals("真实姓名：王小愿", text(list, 0, R.id.tv_real_name));
        // Picking the row finishes the account picker and fills the withdrawal form with that
        // account and its real name.
        list.getChildAt(0).performClick();
        idle();
        assertTrue(accounts.isFinishing());
        assertEquals("xiaoyuan@example.com", text(a, R.id.et_alipay_account));
        assertEquals("王小愿", ((EditFormLine) a.findViewById(R.id.layout_real_name)).getContent());

        ((EditText) a.findViewById(R.id.et_amount)).setText("4.5");
        // 4.5 passes the form checks because it is below 5.75, so the password dialog opens
        // instead of a toast.
        click(a, R.id.btn_confirm);
        waitFor("the password dialog", () -> a.getSupportFragmentManager().findFragmentByTag("passwordDialog") != null);
        // The wrong password 135791 gives a toast, and the same dialog then takes the right one.
        typePassword(a, "135791");
        waitFor("the wrong password refused", () -> toast("交易密码错误"));
        typePassword(a, "135790");
        waitFor("the withdrawal", () -> shadowOf(a).peekNextStartedActivity() != null);
        WithdrawalSuccessActivity done = nextActivity(a, WithdrawalSuccessActivity.class);
        // The success screen formats the amount to two places, 4.50, though 4.5 was typed.
        assertEquals("提现金额：4.50", text(done, R.id.tv_withdrawal_cash));
        assertEquals("账户名：王小愿", text(done, R.id.tv_bank_account_owner));

        // 5.75 minus 4.50 leaves 1.25 to withdraw, while the history total stays 5.75.
        MyWalletActivity after = wallet("1.25");
        assertEquals("历史奖励总金额：5.75", text(after, R.id.tv_history_award_sum));
        click(after, R.id.toolbar_edit);
        WithdrawalRecordActivity records = nextActivity(after, WithdrawalRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        waitFor("the withdrawal record", () -> rows.getChildCount() == 1);
        // The record keeps the amount as typed, 4.5, and is still in progress.
        assertEquals("4.5", text(rows, 0, R.id.tv_withdrawal_money));
        assertEquals("进行中", text(rows, 0, R.id.tv_withdrawal_status));

        click(after, R.id.ll_wallet_amount);
        MyWalletDetailActivity detail = nextActivity(after, MyWalletDetailActivity.class);
        RecyclerView wishes = detail.findViewById(R.id.recycler_view);
        // The two rewarded wishes list in reverse order of seeding, so row 0 is 心愿1 with 2.25 and
        // row 1 is 心愿0 with 3.50.
        waitFor("the rewarded wishes", () -> wishes.getChildCount() == 2);
        assertEquals("心愿1", text(wishes, 0, R.id.tv_wish_title));
        assertEquals("情侣", text(wishes, 0, R.id.tv_wish_type));
        assertEquals("2.25", text(wishes, 0, R.id.tv_total_amount));
        assertEquals("3.50", text(wishes, 1, R.id.tv_total_amount));
        wishes.getChildAt(1).performClick();
        idle();
        // Tapping a reward row starts the asset detail with that wish's title and isReward set to
        // true.
        Intent asset = shadowOf(detail).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), asset.getComponent().getClassName());
        assertEquals("心愿0", asset.getStringExtra("title"));
        assertTrue(asset.getBooleanExtra("isReward", false));
    }

    @Test
    public void anEmptyOrTooLargeAmountOrNoAccountIsRefused() throws Exception {
        // Blessings of 1.00 and 2.00 make 3.00 to withdraw.
        seed("13800000022", "1.00", "2.00");
        MyWalletActivity w = wallet("3.00");
        click(w, R.id.btn_confirm);
        AwardWithdrawalActivity a = nextActivity(w, AwardWithdrawalActivity.class);
        // The form checks the account first, then whether an amount is given, then 3.01 against
        // the 3.00 available, and no check opens the password dialog.
        click(a, R.id.btn_confirm);
        assertTrue(toast("支付宝账户不能为空"));
        ((EditText) a.findViewById(R.id.et_alipay_account)).setText("13800000022");
        ((EditFormLine) a.findViewById(R.id.layout_real_name)).setContent("李愿");
        click(a, R.id.btn_confirm);
        assertTrue(toast("请输入正确的提现金额"));
        ((EditText) a.findViewById(R.id.et_amount)).setText("3.01");
        click(a, R.id.btn_confirm);
        assertTrue(toast("提现金额不能大于可提现金额"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("passwordDialog"));

        // all of it, to an account typed in by hand, which the server keeps
        click(a, R.id.tv_withdrawal_all);
        // The withdraw-all link fills the whole 3.00.
        assertEquals("3.00", text(a, R.id.et_amount));
        click(a, R.id.btn_confirm);
        waitFor("the password dialog", () -> a.getSupportFragmentManager().findFragmentByTag("passwordDialog") != null);
        typePassword(a, "135790");
        waitFor("the withdrawal", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("提现金额：3.00", text(nextActivity(a, WithdrawalSuccessActivity.class), R.id.tv_withdrawal_cash));

        // After withdrawing everything the wallet shows 0.00, and its confirm button only toasts
        // without starting the withdrawal screen.
        MyWalletActivity empty = wallet("0.00");
        click(empty, R.id.btn_confirm);
        assertTrue(toast("当前没有可提现金额"));
        assertNull(shadowOf(empty).getNextStartedActivity());
        // The account typed by hand on the form now appears as a saved Alipay account.
        AlipayAccountActivity accounts = Robolectric.buildActivity(AlipayAccountActivity.class).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recycler_view);
        waitFor("the kept account", () -> list.getChildCount() == 1);
        assertEquals("支付宝账户：13800000022", text(list, 0, R.id.tv_alipay_account));

        // the server refuses too what the screen would let through
        AddWalletWithdrawParam more = new AddWalletWithdrawParam();
        // Reuses the walletId that was passed to the withdrawal screen; asking for 0.01 from a
        // zero balance gets the same refusal from the server as from the screen.
        more.setWalletId(a.getIntent().getStringExtra("walletId"));
        more.setAmount("0.01");
        more.setChannelAccount("13800000022");
        more.setChannelAccountName("李愿");
        assertEquals("提现金额不能大于可提现金额", service(WalletService.class).walletWithdraw(more).blockingFirst().getMessage());
    }

    @Test
    public void theRewardRecordsArePaged() throws Exception {
        // Twelve wishes of 0.10 each; the first page holds 10, and scrolling to the last row loads
        // the remaining 2.
        String[] amounts = new String[12];
        java.util.Arrays.fill(amounts, "0.10");
        seed("13800000023", amounts);
        MyWalletDetailActivity detail = Robolectric.buildActivity(MyWalletDetailActivity.class).setup().get();
        RecyclerView wishes = detail.findViewById(R.id.recycler_view);
        WalletDetailAdapter adapter = (WalletDetailAdapter) wishes.getAdapter();
        waitFor("the first page", () -> adapter.getData().size() == 10);
        wishes.scrollToPosition(adapter.getItemCount() - 1);
        waitFor("the second page", () -> adapter.getData().size() == 12);
        // Records come newest first, so 心愿11 leads and 心愿0 is last.
        assertEquals("心愿11", adapter.getData().get(0).getWishTitle());
        assertEquals("心愿0", adapter.getData().get(11).getWishTitle());
    }
}
