/*
 * Sets up a device with fingerprint hardware, one enrolled finger and a secure keyguard, plus a
 * fake server that answers only the biometric login path with fixed tokens. The test routes to the
 * biometric login page and checks that its finger dialog is showing. It then reports a successful
 * fingerprint through the shadow fingerprint manager and polls the account service until it
 * reports a login. The stored access token must then match the fake answer. Teardown turns the
 * fake off and clears the token and login flag, so later tests start signed out.
 */
package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.biometric.FingerDialog;
import com.melritec.core.network.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import app.account.AccountStorage;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The fingerprint login (/account/biometricLogin) on a device with an enrolled finger: the page asks for the
 * finger in its dialog, and a recognised finger logs the last member in through the server's biometric login.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginActivityTest {

    /** The shared client keeps the interceptor for later tests: it answers only while this one runs. */
    private boolean live = true;
    private String loginQuery;

    @Before
    public void aDeviceWithAnEnrolledFinger() {
        AccountStorage.setLoggedIn(false);
        Application app = RuntimeEnvironment.getApplication();
        // The shadow fingerprint service reports hardware and one enrolled fingerprint, and the
        // keyguard below counts as secure.
        fingerprints().setIsHardwareDetected(true);
        fingerprints().setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        HttpManager.getInstance().addInterceptor2(chain -> {
            // Any other path goes through unchanged, and so does every path once live is false.
            if (!live || !chain.request().url().encodedPath().endsWith("/v1/auth/bio_login")) {
                return chain.proceed(chain.request());
            }
            loginQuery = String.valueOf(chain.request().url().query()) + chain.request().body();
            // A 200 with code 0 carrying token tk3 and refresh token rt3; the test later expects
            // tk3 in storage.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"code\":0,\"message\":\"\",\"data\":{\"credentials\":{\"token\":\"tk3\",\"refresh_token\":\"rt3\"}}}",
                            MediaType.get("application/json"))).build();
        });
    }

    /**
     * Shadow.extract returns Robolectric's shadow behind the application's fingerprint service,
     * used both to set enrolment and to report a match.
     */
    private static ShadowFingerprintManager fingerprints() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
    }

    @After
    public void stopAnswering() {
        live = false;
        AccountStorage.clearAccessToken();
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void aRecognisedFingerLogsTheLastMemberIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter compares the app's version name on init; the test manifest gives none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
        // A plain FragmentActivity serves as the context to navigate from, so the started intent
        // can be read from its shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // greenChannel makes ARouter skip its interceptors for this navigation.
        ARouter.getInstance().build("/account/biometricLogin").greenChannel().navigation(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(BiometricLoginActivity.class.getName(), opened.getComponent().getClassName());

        BiometricLoginActivity page = Robolectric.buildActivity(BiometricLoginActivity.class, opened).setup().get();
        // Runs the main looper's queued tasks so the fragment list reflects what the page has
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the page asks for the finger",
                page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FingerDialog));

        // Reports a match to the authentication callback the shadow holds.
        fingerprints().authenticationSucceeds();
        AccountService service = RouterTable.INSTANCE.openAccountService().navigate().get();
        long end = System.currentTimeMillis() + 10_000;
        // Advances the looper in 100 ms steps and sleeps 20 ms between them to give other threads
        // time, for up to ten seconds of wall time.
        while (!service.isLoggedIn() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the server's biometric login logs the member in", service.isLoggedIn());
        assertEquals("tk3", AccountStorage.getAccessToken());
    }
}
