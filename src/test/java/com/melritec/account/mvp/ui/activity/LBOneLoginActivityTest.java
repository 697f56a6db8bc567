package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.geetest.GeeTestManager;
import com.melritec.core.network.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.account.AccountStorage;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The one-tap phone binding (/mine/bind_phone) on this machine, whose number auth (the stand-in) has no operator
 * to ask: with the server's one-pass key in hand the page asks for the SIM's number, and when that fails it opens
 * the page where the number is typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LBOneLoginActivityTest {

    /** The shared client keeps the interceptor for later tests: it answers only while this one runs. */
    private boolean live = true;

    @Before
    public void theServerGivesAOnePassKey() {
        HttpManager.getInstance().addInterceptor2(chain -> {
            if (!live || !chain.request().url().encodedPath().endsWith("/captcha")) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"code\":0,\"message\":\"\",\"data\":{\"captcha\":\"{}\",\"alk\":\"key1\"}}",
                            MediaType.get("application/json"))).build();
        });
    }

    @After
    public void stopAnswering() {
        live = false;
        AccountStorage.setGeetestJson("");
        AccountStorage.setAliOnepassKey("");
    }

    @Test
    public void withoutTheSimsNumberThePageForTypingItOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the main page does at start.
        GeeTestManager.init(app, false);
        // ARouter compares the app's version name on init; the test manifest gives none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/mine/bind_phone").greenChannel().navigation(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(LBOneLoginActivity.class.getName(), opened.getComponent().getClassName());

        Robolectric.buildActivity(LBOneLoginActivity.class, opened).setup();
        Intent next = null;
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(SetPhoneActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals("key1", AccountStorage.getAliOnepassKey());
    }
}
