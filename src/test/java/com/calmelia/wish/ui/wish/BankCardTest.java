/*
 * Drives the bank-card screens under Robolectric against the test server, which seed fills with
 * one institution, two supported banks and a proposal. Each test signs in a new mobile number and
 * starts a screen from an Intent. It then builds the next screen from the Intent the previous one
 * started, so every screen gets the extras the one before it put on. The first test opens the fund
 * account and then adds a second card. The second checks the refusals along the way, and the third
 * starts at the second-step screen after calling both authentication steps through the API.
 */
package com.calmelia.wish.ui.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.model.entity.BankFirstAuthEntity;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.ui.MyInfoActivity;
import com.calmelia.wish.ui.finance.RiskSurveyIntroduceActivity;
import com.calmelia.wish.ui.setting.BindingCardAchievementActivity;
import com.calmelia.wish.ui.setting.DictionaryListActivity;
import com.calmelia.wish.ui.setting.WebViewActivity;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Binding bank cards: opening the fund account with a first card, adding others, picking one. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends ServerTestSupport {
    /**
     * Institution id returned by the server; sent as the institution_id extra and used to query
     * the bound cards.
     */
    private String fund;
    /**
     * Proposal id bound to that institution; carried as the proposalId extra through the add-card
     * screens.
     */
    private String proposal;
    /**
     * Cards received through onChoice. It fills only while this object is registered on the
     * default EventBus, so the first test expects exactly one entry.
     */
    private final List<ChannelBankCardEntity> chosen = new ArrayList<>();

    /**
     * Receives the card posted under the choiceBankCard tag when a row of the bound-card list is
     * tapped.
     */
    @Subscriber(tag = "choiceBankCard")
    public void onChoice(ChannelBankCardEntity card) {
        chosen.add(card);
    }

    /**
     * Order matters: row 0 of the bank list shows the 5000/20000 limits, so chooseBank position 0
     * is the first bank added here and position 1 the second, with 2000/10000.
     */
    @Before
    public void seed() {
        fund = server.addInstitution("星愿基金", "《星愿基金开户协议》", "/protocol/fund.html");
        server.addSupportedBank(fund, "ICBC", "工商银行", "5000", "20000");
        server.addSupportedBank(fund, "CMB", "招商银行", "2000", "10000");
        proposal = server.addProposal(fund);
    }

    /**
     * Writes into the EditText inside an EditFormLine; the id must name an EditFormLine or the
     * cast fails.
     */
    private static void fill(Activity a, int id, String text) {
        ((EditFormLine) a.findViewById(id)).getEditText().setText(text);
    }

    /** Picks a bank in BankCardListActivity, as the add-card screens open it. */
    private void chooseBank(Activity a, int position) throws Exception {
        // The click only records a started Intent. The bank list is then built from that Intent,
        // so it gets whatever extras the add-card screen put on it.
        click(a, R.id.layout_choice_bank);
        try (ActivityController<BankCardListActivity> c =
                     Robolectric.buildActivity(BankCardListActivity.class, next(a, BankCardListActivity.class)).setup()) {
            RecyclerView banks = c.get().findViewById(R.id.recycler_view);
            // Two rows, one per bank seeded in seed. Row 0 shows the seeded limit strings with two
            // decimals.
            waitFor("the supported banks", () -> banks.getChildCount() == 2);
            assertEquals("单笔 5000.00元，单日 20000.00元", text(banks, 0, R.id.tv_single_limit));
            banks.getChildAt(position).performClick();
            idle();
            // Choosing a bank finishes the list, which is how the choice returns to the add-card
            // screen.
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void aNewUserOpensTheFundAccountWithACardThenAddsAnother() throws Exception {
        signIn("13500000001");
        // With these extras the list's confirm button leads to AddBankCardActivity. The list
        // opened from My info below leads to AddOtherBankCardActivity instead.
        Intent toList = new Intent(app, BindBankCardListActivity.class).putExtra("institution_id", fund)
                .putExtra("institution_name", "星愿基金").putExtra("proposalId", proposal).putExtra("NOT_MEMBER", true);
        try (ActivityController<BindBankCardListActivity> list =
                     Robolectric.buildActivity(BindBankCardListActivity.class, toList).setup()) {
            BindBankCardListActivity l = list.get();
            RecyclerView cards = l.findViewById(R.id.recycler_view);
            SwipeRefreshLayout swipe = l.findViewById(R.id.swipe_layout);
            // A finished refresh shows the empty list has loaded; no rows are expected yet.
            waitFor("no card yet", () -> !swipe.isRefreshing());
            click(l, R.id.btn_confirm);
            try (ActivityController<AddBankCardActivity> c =
                         Robolectric.buildActivity(AddBankCardActivity.class, next(l, AddBankCardActivity.class)).setup()) {
                AddBankCardActivity a = c.get();
                TextView agreement = a.findViewById(R.id.tv_agreement);
                // The agreement text loads asynchronously and ends with the protocol name given to
                // addInstitution.
                waitFor("the agreement", () -> agreement.getText().toString().endsWith("《星愿基金开户协议》"));
                ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
                // The last clickable span is the protocol link. Clicking it starts WebViewActivity
                // with the protocol path from seed as http_url.
                links[links.length - 1].onClick(agreement);
                assertEquals("/protocol/fund.html", next(a, WebViewActivity.class).getStringExtra("http_url"));

                // Position 1 selects the second seeded bank, whose name then shows on the bank
                // row.
                chooseBank(a, 1);
                assertEquals("招商银行", ((ArrowFormLine) a.findViewById(R.id.layout_choice_bank)).getContent());
                // A 16-digit number whose last four digits, 7890, come back in the list row below.
                fill(a, R.id.layout_card_number, "6225881234567890");
                fill(a, R.id.layout_card_owner_name, "张三");
                fill(a, R.id.layout_card_owner_id, "110105194912310021");
                fill(a, R.id.layout_card_owner_phone, "13912345678");
                // The SMS request is asynchronous. The toast confirms a code was issued, and that
                // code is then read back from the server for this phone.
                click(a, R.id.btn_sms_code);
                waitFor("the bank's SMS", () -> toast("验证码已发送"));
                ((EditText) a.findViewById(R.id.et_sms_code)).setText(server.lastBankSmsCode("13912345678"));
                ((CheckBox) a.findViewById(R.id.cb_anonymous)).setChecked(true);
                // The checkbox is ticked before confirming. The confirm opens the account and
                // binds the card, and then the screen finishes.
                click(a, R.id.btn_confirm);
                waitFor("the account opened", () -> toast("开户成功"));
                assertTrue(a.isFinishing());
            }
            // The list refreshes without any further action from the test. Waiting for the
            // bank-name view as well as the row count avoids reading a row before its views are
            // bound.
            waitFor("the first card", () -> cards.getChildCount() == 1
                    && cards.getChildAt(0).findViewById(R.id.tv_bank_name) != null);
            assertEquals("招商银行(7890)", text(cards, 0, R.id.tv_bank_name));
            // The card row shows the limits of the bank that was chosen, 2000 and 10000.
            assertEquals("单笔 2000.00元，单日 10000.00元", text(cards, 0, R.id.tv_single_limit));
        }

        // a member adds another card from My info, then picks it
        Intent toList2;
        // My info's bank-card row starts BindBankCardListActivity. Its Intent is kept, and the
        // info screen is closed before the list is built.
        try (ActivityController<MyInfoActivity> c = Robolectric.buildActivity(MyInfoActivity.class).setup()) {
            click(c.get(), R.id.layout_bank_card);
            toList2 = next(c.get(), BindBankCardListActivity.class);
        }
        // Registered before the list is built so a tap on a row reaches onChoice. The finally
        // block unregisters even when an assertion fails, because the default bus outlives this
        // test.
        EventBus.getDefault().register(this);
        try (ActivityController<BindBankCardListActivity> list =
                     Robolectric.buildActivity(BindBankCardListActivity.class, toList2).setup()) {
            BindBankCardListActivity l = list.get();
            RecyclerView cards = l.findViewById(R.id.recycler_view);
            // The card opened above is already there, now loaded for an account that has a fund
            // account.
            waitFor("the card", () -> cards.getChildCount() == 1
                    && cards.getChildAt(0).findViewById(R.id.tv_bank_name) != null);
            click(l, R.id.btn_confirm);
            // From this list, confirm leads to AddOtherBankCardActivity; only the bank, number and
            // phone are filled there.
            try (ActivityController<AddOtherBankCardActivity> c = Robolectric.buildActivity(AddOtherBankCardActivity.class,
                    next(l, AddOtherBankCardActivity.class)).setup()) {
                AddOtherBankCardActivity a = c.get();
                // Position 0 selects the first seeded bank.
                chooseBank(a, 0);
                fill(a, R.id.layout_card_number, "6222020012345678");
                fill(a, R.id.layout_card_owner_phone, "13912345679");
                click(a, R.id.btn_sms_code);
                waitFor("the bank's SMS", () -> toast("验证码已发送"));
                ((EditText) a.findViewById(R.id.et_sms_code)).setText(server.lastBankSmsCode("13912345679"));
                click(a, R.id.btn_confirm);
                // The toast reads 新增成功 rather than 开户成功: the account already exists, so the card
                // is only added.
                waitFor("the card added", () -> toast("新增成功"));
            }
            waitFor("both cards", () -> cards.getChildCount() == 2);
            // The new card is the second row, labelled with its bank and its last four digits,
            // 5678.
            assertEquals("工商银行(5678)", text(cards, 1, R.id.tv_bank_name));
            // Tapping a row picks the card: it posts to choiceBankCard and finishes the list.
            cards.getChildAt(1).performClick();
            idle();
            assertTrue(l.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, chosen.size());
        // substring(12) of the 16-digit number is its last four digits, 5678, which must be the
        // picked card's suffix.
        assertEquals("6222020012345678".substring(12), chosen.get(0).getSuffixCode());
    }

    @Test
    public void aBadIdNumberOrAWrongSmsCodeStopsTheOpeningAndAddingNeedsAnAccount() throws Exception {
        signIn("13500000002");
        Intent toAdd = new Intent(app, AddBankCardActivity.class).putExtra("proposalId", proposal).putExtra("institution_id", fund);
        try (ActivityController<AddBankCardActivity> c = Robolectric.buildActivity(AddBankCardActivity.class, toAdd).setup()) {
            AddBankCardActivity a = c.get();
            // Asking for a code before choosing a bank is refused at once, so the toast is
            // asserted without waiting.
            click(a, R.id.btn_sms_code);
            assertTrue(toast("请先选择银行"));
            chooseBank(a, 0);
            fill(a, R.id.layout_card_number, "6222020012345678");
            fill(a, R.id.layout_card_owner_name, "李四");
            // A 14-digit ID number. The screen rejects it before sending, so no SMS code exists
            // for the phone afterwards.
            fill(a, R.id.layout_card_owner_id, "11010519491231");
            fill(a, R.id.layout_card_owner_phone, "13912340000");
            click(a, R.id.btn_sms_code);
            assertTrue(toast("请输入正确的身份证号码"));
            assertNull(server.lastBankSmsCode("13912340000"));

            // With an 18-digit ID the same request goes through.
            fill(a, R.id.layout_card_owner_id, "110105194912310021");
            click(a, R.id.btn_sms_code);
            waitFor("the bank's SMS", () -> toast("验证码已发送"));
            // Sending 111111 when the real code is 000000, and 000000 otherwise, guarantees a
            // wrong code whatever the server issued.
            String code = server.lastBankSmsCode("13912340000");
            ((EditText) a.findViewById(R.id.et_sms_code)).setText(code.equals("000000") ? "111111" : "000000");
            ((CheckBox) a.findViewById(R.id.cb_anonymous)).setChecked(true);
            click(a, R.id.btn_confirm);
            waitFor("the wrong code refused", () -> toast("验证码错误"));
            // A wrong code keeps the screen open for another try.
            assertFalse(a.isFinishing());
        }
        // Nothing was bound: this account's card list for the institution is still empty.
        assertTrue(users().queryChannelBankCardList(fund).blockingFirst().getData().isEmpty());

        // adding another card without a fund account
        try (ActivityController<AddOtherBankCardActivity> c = Robolectric.buildActivity(AddOtherBankCardActivity.class).setup()) {
            // Started with no extras. Without a fund account, the SMS request is refused with 请先开户
            // even after the bank and card are filled.
            AddOtherBankCardActivity a = c.get();
            chooseBank(a, 0);
            fill(a, R.id.layout_card_number, "6222020012345678");
            fill(a, R.id.layout_card_owner_phone, "13912340000");
            click(a, R.id.btn_sms_code);
            waitFor("the refusal", () -> toast("请先开户"));
        }
    }

    @Test
    public void theOlderSecondStepOpensTheAccountWithTheChosenOccupation() throws Exception {
        // Two occupations under the vocation dictionary. The picker lists them in this order, so
        // row 0 is the first.
        server.addDictionary("vocation", "01", "公务员");
        server.addDictionary("vocation", "08", "其他");
        signIn("13500000003");
        // Both authentication steps are called directly on the API. The first sends an SMS code to
        // the mobile, and its apply number plus that code form the second, whose result the
        // second-step screen receives.
        BankAuthFirstParam first = new BankAuthFirstParam();
        first.setProposalId(proposal);
        first.setCustomerName("王五");
        first.setIdNumber("110105194912310021");
        first.setMobile("13912341111");
        first.setBankCode("ICBC");
        first.setBankAccountCode("6222020087654321");
        BankFirstAuthEntity auth = users().bankFirstAuth(first).blockingFirst().getData();
        BankAuthSecondParam second = new BankAuthSecondParam();
        second.setApplyNo(auth.getApplyNo());
        second.setAuthCode(server.lastBankSmsCode("13912341111"));
        second.setProposalId(proposal);
        second.setCustomerName("王五");
        second.setIdNumber("110105194912310021");
        second.setMobile("13912341111");
        second.setBankCode("ICBC");
        second.setBankAccountCode("6222020087654321");
        BankSecondAuthEntity verified = users().bankSecondAuth(second).blockingFirst().getData();

        // The screen gets the verified entity and the second-step parameters as extras, together
        // with the institution name it shows and an ID expiry date.
        Intent toStep = new Intent(app, BindBankCard2ndStepActivity.class).putExtra("BankSecondAuthEntity", verified)
                .putExtra("BankSecondAuthParam", second).putExtra("institution_name", "星愿基金")
                .putExtra("institution_id", fund).putExtra("proposalId", proposal).putExtra("iDExpirationDate", "2199-12-12");
        Intent done;
        try (ActivityController<BindBankCard2ndStepActivity> c =
                     Robolectric.buildActivity(BindBankCard2ndStepActivity.class, toStep).setup()) {
            BindBankCard2ndStepActivity a = c.get();
            assertEquals("本页面由星愿基金提供", ((TextView) a.findViewById(R.id.tv_institution_support)).getText().toString());
            // Validation runs in order: the occupation first, then the email format.
            click(a, R.id.tv_next_step);
            assertTrue(toast("职业不能为空"));
            click(a, R.id.layout_vocation);
            // The occupation row starts DictionaryListActivity. Picking a row writes the choice
            // back onto the occupation row of this screen.
            Intent toDictionary = next(a, DictionaryListActivity.class);
            try (ActivityController<DictionaryListActivity> d =
                         Robolectric.buildActivity(DictionaryListActivity.class, toDictionary).setup()) {
                RecyclerView rows = d.get().findViewById(R.id.recycler_view);
                waitFor("the occupations", () -> rows.getChildCount() == 2);
                rows.getChildAt(0).performClick();
                idle();
            }
            assertEquals("公务员", ((ArrowFormLine) a.findViewById(R.id.layout_vocation)).getContent());
            fill(a, R.id.layout_email, "wangwu");
            click(a, R.id.tv_next_step);
            // An email without an @ and a domain is refused.
            assertTrue(toast("邮箱地址有误"));
            fill(a, R.id.layout_email, "wangwu@example.com");
            fill(a, R.id.layout_address, "北京");
            click(a, R.id.tv_next_step);
            // Waits for any started activity, then checks that it is the achievement screen.
            waitFor("the account opened", () -> shadowOf(a).peekNextStartedActivity() != null);
            done = next(a, BindingCardAchievementActivity.class);
        }
        // The bound card's suffix is the last four digits of the card number sent to both auth
        // steps.
        assertEquals("6222020087654321".substring(12),
                users().queryChannelBankCardList(fund).blockingFirst().getData().get(0).getSuffixCode());
        try (ActivityController<BindingCardAchievementActivity> c =
                     Robolectric.buildActivity(BindingCardAchievementActivity.class, done).setup()) {
            // Confirming on the achievement screen continues to the risk survey introduction with
            // the same proposal id.
            click(c.get(), R.id.tv_confirm);
            assertEquals(proposal, next(c.get(), RiskSurveyIntroduceActivity.class).getStringExtra("proposalId"));
        }
    }
}
