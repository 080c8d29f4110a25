package com.calmelia.wish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.calmelia.wish.model.api.service.LoginService;
import com.calmelia.wish.model.param.SMSLoginParam;
import com.calmelia.wish.server.StubServer;
import com.calmelia.wish.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.simple.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Runs the stand-in server on the port of api_base_url around each test. */
public abstract class ServerTestSupport {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
    }

    /** Stops the server; screens a test left open stop hearing the static EventBus. */
    @After
    public void stopServer() throws ReflectiveOperationException {
        server.stop();
        Field registrations = EventBus.class.getDeclaredField("mRegistrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(EventBus.getDefault())).clear();
    }

    /** Idles the main looper until the io-thread answers make the condition true (bounded). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the app's own LoginService (its client keeps the session cookie). */
    protected String signIn(String mobile) {
        LoginService login = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(LoginService.class);
        login.querySmsCode(mobile).blockingFirst();
        SMSLoginParam param = new SMSLoginParam();
        param.setMobile(mobile);
        param.setAcode(server.lastSmsCode(mobile));
        String token = login.smsLogin(param).blockingFirst().getData().getAuthId();
        SpUtils.put(app, "token", token);
        return token;
    }
}
