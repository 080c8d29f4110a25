package com.calmelia.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.model.api.service.LoginService;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.RiskService;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.SurveyQuestionEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.AddCoupleWishParam;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.model.param.PublishWishParam;
import com.calmelia.wish.model.param.SMSLoginParam;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.calmelia.wish.model.param.SurveyOptionParam;
import com.calmelia.wish.server.StubServer;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** Runs the stand-in server on the port of api_base_url around each test. */
public abstract class ServerTestSupport {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The port comes from api_base_url, so the app's own Retrofit client reaches this server
        // unchanged; the URL must name a port, since Uri.getPort gives -1 otherwise.
        server = StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
    }

    /**
     * Stops the server; requests still in flight end with the io threads, and screens a test left
     * open stop hearing the static EventBus, so neither reaches the next test.
     */
    @After
    public void stopServer() throws ReflectiveOperationException {
        server.stop();
        // Shutdown ends the RxJava scheduler threads along with any request still running; start
        // must follow, or the next test has no io threads.
        Schedulers.shutdown();
        Schedulers.start();
        // Reaches a private field by name; if EventBus renames it, getDeclaredField throws and
        // every test fails in teardown.
        Field registrations = EventBus.class.getDeclaredField("mRegistrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(EventBus.getDefault())).clear();
    }

    /** Idles the main looper until the io-thread answers make the condition true (bounded). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Bounded at 10 s. Each pass idles the main looper so answers posted from io threads are
        // delivered, then sleeps so those threads can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs anything posted just after the final check; the condition is then
        // asserted, so a timeout fails with the given name.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the app's own LoginService (its client keeps the session cookie). */
    protected String signIn(String mobile) {
        LoginService login = service(LoginService.class);
        // blockingFirst runs each call to completion on the test thread; the code is read back
        // from the server before login.
        login.querySmsCode(mobile).blockingFirst();
        SMSLoginParam param = new SMSLoginParam();
        param.setMobile(mobile);
        param.setAcode(server.lastSmsCode(mobile));
        String token = login.smsLogin(param).blockingFirst().getData().getAuthId();
        // Stored under the "token" key that the logout test expects emptied.
        SpUtils.put(app, "token", token);
        return token;
    }

    /** Signs in as the login screen does, keeping the AccountId; returns it. */
    protected String signInAs(String mobile) {
        signIn(mobile);
        // Needs the session that signIn just opened, so it must come after it.
        String id = users().queryUserInfo().blockingFirst().getData().getAccountId();
        SpUtils.put(app, "AccountId", id);
        return id;
    }

    /** The app's own Retrofit service of this type. */
    protected <T> T service(Class<T> type) {
        // Taken from the app component, so it shares the client, its cookies and the base URL with
        // the screens.
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(type);
    }

    /** The app's UserService. */
    protected UserService users() {
        return service(UserService.class);
    }

    /** The app's StarWishService. */
    protected StarWishService wishes() {
        return service(StarWishService.class);
    }

    /** Publishes a single wish in the scene, as the publish screen sends it; returns its id. */
    protected String publishWish(String sceneId, String title, String target, int months) {
        return publishWish(sceneId, title, target, months, "0");
    }

    /** Publishes a single wish, anonymous when isCryptonym is "1" (匿名 checked); returns its id. */
    protected String publishWish(String sceneId, String title, String target, int months, String isCryptonym) {
        PublishWishParam p = new PublishWishParam();
        p.setSceneId(sceneId);
        p.setTitle(title);
        // Built from the string so decimals stay exact, as a double would not keep them.
        p.setTarget(new BigDecimal(target));
        p.setTimeLimit(months);
        p.setIsCryptonym(isCryptonym);
        return wishes().publishWish(p).blockingFirst().getData();
    }

    /** Publishes the couple wish 一起去旅行 inviting the partner to a quarter, as the third publish step sends it; returns its id. */
    protected String publishCoupleWish(String sceneId, String target, int months, String partnerMobile) {
        AddCoupleWishParam p = new AddCoupleWishParam();
        p.setTitle("一起去旅行");
        p.setTarget(target);
        p.setTimeLimit(months);
        p.setIsCryptonym(0);
        p.setInviteMobile(partnerMobile);
        // The partner's quarter is 1 - 0.75.
        p.setProportion(new BigDecimal("0.75"));
        p.setSceneId(sceneId);
        return wishes().publishCoupleWish(p).blockingFirst().getData();
    }

    /** Opens 张三's fund account with an ICBC card, as AddBankCardActivity's two steps send it; returns the bankAccountId. */
    protected String openFundAccount(String proposalId, String cardNumber, String cardMobile) {
        BankAuthFirstParam first = new BankAuthFirstParam();
        first.setProposalId(proposalId);
        first.setCustomerName("张三");
        first.setIdNumber("110105194912310021");
        first.setMobile(cardMobile);
        first.setBankCode("ICBC");
        first.setBankAccountCode(cardNumber);
        BankAuthSecondParam second = new BankAuthSecondParam();
        // The applyNo from step one links step two, and step one triggers the SMS code read below,
        // so the order is fixed.
        second.setApplyNo(users().bankFirstAuth(first).blockingFirst().getData().getApplyNo());
        second.setAuthCode(server.lastBankSmsCode(cardMobile));
        second.setProposalId(proposalId);
        second.setMobile(cardMobile);
        second.setBankCode("ICBC");
        second.setBankAccountCode(cardNumber);
        // Account opening needs the bankAccountId that only step two returns.
        String card = users().bankSecondAuth(second).blockingFirst().getData().getBankAccountId();
        AccountOpenParam open = new AccountOpenParam();
        open.setProposalId(proposalId);
        open.setCustomerName("张三");
        open.setIdNumber("110105194912310021");
        open.setMobile(cardMobile);
        open.setBankCode("ICBC");
        open.setBankAccountCode(cardNumber);
        open.setBankAccountId(card);
        users().accountOpen(open).blockingFirst();
        return card;
    }

    /** Submits the proposal's risk survey with every question answered by the option at optionIndex; returns the result. */
    protected RiskEntity assessRisk(String proposalId, int optionIndex) {
        SurveyEntity survey = service(RiskService.class).queryRiskSurvey(proposalId).blockingFirst().getData();
        SubmitSurveyParam answers = new SubmitSurveyParam();
        answers.setSurveyId(survey.getSurveyId());
        List<SurveyOptionParam> chosen = new ArrayList<>();
        for (SurveyQuestionEntity q : survey.getSurveyQuestions()) {
            SurveyOptionParam o = new SurveyOptionParam();
            // optionIndex must exist for every question, or get throws IndexOutOfBoundsException.
            o.setSurveyOptionId(q.getSurveyOptions().get(optionIndex).getSurveyOptionId());
            chosen.add(o);
        }
        answers.setSurveyOptionVOS(chosen);
        return service(RiskService.class).submitRiskSurvey(answers).blockingFirst().getData();
    }

    /** Sets the signed-in account's trade password, as SettingPaymentPwdActivity sends it. */
    protected void setTradePassword(String password) {
        AddTradePwdParam p = new AddTradePwdParam();
        // Both fields carry the same signed value, so password and confirmation agree.
        p.setTradePassword(SignUtils.getRSASign(password));
        p.setConfirmTradePassword(SignUtils.getRSASign(password));
        users().addTradePassword(p).blockingFirst();
    }

    /** Executes the wish on the proposal with the card, deducted on the given day of the month. */
    protected void executeWish(String wishId, String proposalId, String bankAccountId, int executeDay) {
        ExecuteWishParam e = new ExecuteWishParam();
        e.setWishId(wishId);
        e.setProposalId(proposalId);
        e.setBankAccountId(bankAccountId);
        e.setExecuteDay(executeDay);
        service(ProposalService.class).wishExecute(e).blockingFirst();
    }

    /** Whether the latest toast says this text. */
    protected static boolean toast(String text) {
        // Called on the expected text, so no toast yet (null) gives false rather than an
        // exception.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The activity's next started intent, asserted to open this screen. */
    protected static Intent next(Activity a, Class<?> screen) {
        // Consumes the intent; with none started, getComponent fails on null before the assertion.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The started activity of the given class, built from the intent the previous screen sent. */
    protected static <T extends Activity> T nextActivity(Activity from, Class<T> type) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    /** The text of the activity's view with this id. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id in the list's row. */
    protected static String text(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children, so row is the position among rows on screen, not
        // the adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Clicks the activity's view with this id and idles. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles so work posted by the click runs before the caller checks.
        idle();
    }
}
