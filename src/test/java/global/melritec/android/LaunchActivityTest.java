/*
 * Robolectric tests that start LaunchActivity with no saved agreement and no login, using the
 * package manager's launcher intent. They drive the agreement dialogs by clicking their buttons
 * and idling the main looper. Agreeing must open the phone login, and nothing may open before
 * then. Disagreeing shows a follow-up that can reopen the agreement or close. A test install
 * exactly seven days old finishes the screen, and agreeing downloads the app UI config from a
 * local HTTP server. firstStart and find hold the shared start-up and fragment lookup.
 */
package global.melritec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.AccountStorage;

import com.melritec.account.config.AccountSettings;
import com.melritec.account.ui.dialog.LaunchAgreementClickDialog;
import com.melritec.account.ui.dialog.LaunchAgreementDialog;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.utils.upgrade.downloader.DownloaderServiceHost;
import com.melritec.core.network.HttpManager;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch screen of a first start: the privacy agreement first, then on to the login once agreed. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstStartShowsTheAgreementAndAgreeingGoesOnToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // A first start: no agreement and no account saved (the settings cache what they read).
        AccountSettings.setPolicyAgree(false);
        // Both flags are set before the activity is built, since it reads them while it is being
        // created.
        AccountStorage.setLoggedIn(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest's launcher entry is LaunchActivity, so the test starts the same
        // screen a device would.
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // One second of looper time lets the posted start-up work run, including whatever shows
        // the agreement dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        LaunchAgreementDialog agreement = null;
        // Scans every fragment and keeps the last LaunchAgreementDialog seen. If none is found, it
        // stays null and the assertion below fails with its message.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LaunchAgreementDialog) {
                agreement = (LaunchAgreementDialog) fragment;
            }
        }
        assertNotNull("the privacy agreement shows on a first start", agreement);
        assertTrue(agreement.getDialog().isShowing());
        assertFalse(AccountSettings.isPolicyAgreed());
        // Nothing opens while the agreement waits for an answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());

        // common_rb_right is the agree button here. The left one is the refusal, used by the
        // follow-up test.
        agreement.getDialog().findViewById(R.id.common_rb_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AccountSettings.isPolicyAgreed());
        // getNextStartedActivity pops the oldest queued intent, so this is the first screen
        // started after agreeing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("agreeing goes on to the next screen", next);
        // No account is saved on a first start: the phone login opens.
        assertEquals("com.melritec.account.mvp.ui.activity.PhoneLoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void aTestInstallOlderThanSevenDaysClosesAtTheLaunchScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This build's channel is the test channel, whose packages carry apk_expire.json.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Seven days less one minute is still within the limit, so the screen stays open. At
        // exactly seven days (two lines down, on the same mutable PackageInfo) it must be
        // finishing, so the limit counts as reached at seven days.
        installed.firstInstallTime = System.currentTimeMillis() - Duration.ofDays(7).minusMinutes(1).toMillis();
        assertFalse(Robolectric.buildActivity(LaunchActivity.class, launch).setup().get().isFinishing());

        installed.firstInstallTime = System.currentTimeMillis() - Duration.ofDays(7).toMillis();
        assertTrue(Robolectric.buildActivity(LaunchActivity.class, launch).setup().get().isFinishing());
    }

    @Test
    public void disagreeingShowsTheFollowUpWhoseButtonsReopenTheAgreementOrCloseIt() {
        LaunchActivity activity = firstStart();
        find(activity, LaunchAgreementDialog.class).getDialog().findViewById(R.id.common_rb_left).performClick();
        // idle() runs only what is already due, which is enough for the follow-up dialog to be
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        LaunchAgreementClickDialog followUp = find(activity, LaunchAgreementClickDialog.class);
        assertNotNull("disagreeing shows the follow-up", followUp);
        TextView content = followUp.getDialog().findViewById(R.id.tv_main_content);
        // Checks the text against the string resource rather than a literal.
        assertEquals(activity.getString(R.string.account_launch_click_dialog_content), content.getText().toString());

        // "Check the agreement" reopens it.
        followUp.getDialog().findViewById(R.id.common_rb_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LaunchAgreementDialog again = find(activity, LaunchAgreementDialog.class);
        assertTrue(again.getDialog().isShowing());

        // Refusing again closes the follow-up: nothing is agreed and nothing opens.
        again.getDialog().findViewById(R.id.common_rb_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The follow-up is looked up again after the second refusal. Its left button closes it,
        // after which find must return null.
        find(activity, LaunchAgreementClickDialog.class).getDialog().findViewById(R.id.common_rb_left).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(find(activity, LaunchAgreementClickDialog.class));
        assertFalse(AccountSettings.isPolicyAgreed());
        // No intent is queued at all, so neither refusal started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void agreeingFetchesAndAppliesTheConfigTheServerNames() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the file URL.
        // The handler sends the fixed JSON with its exact byte length.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] config = "{\"config\":{\"first_start_config\":true}}".getBytes(StandardCharsets.UTF_8);
        files.createContext("/app_ui.json", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        files.start();
        String fileUrls = "{\"code\":0,\"message\":\"\",\"data\":{\"list\":[{\"file_url\":\"http://127.0.0.1:"
                + files.getAddress().getPort() + "/app_ui.json\",\"version\":\"1\"}]}}";
        // A one-element array so the interceptor lambda, which captures it, can be switched to
        // pass-through in finally.
        boolean[] live = {true};
        AppInitializer.preInit();
        HttpManager.getInstance().addInterceptor2(chain -> {
            // Only the file_urls path is answered locally, with a list naming the local server's
            // app_ui.json. Every other request goes on unchanged through chain.proceed.
            if (!live[0] || !chain.request().url().encodedPath().equals("/v1/config/file_urls")) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(fileUrls, MediaType.get("application/json"))).build();
        });
        // The downloader service stays bound for the whole wait and is closed before the finally
        // block runs.
        try (AutoCloseable service = DownloaderServiceHost.bind()) {
            LaunchActivity activity = firstStart();
            find(activity, LaunchAgreementDialog.class).getDialog().findViewById(R.id.common_rb_right).performClick();
            // Polls for up to 15 seconds. Each round advances the looper by 100 ms and sleeps 20
            // ms of real time, so work on other threads can finish. The assertion after the loop
            // reports a timeout.
            long end = System.currentTimeMillis() + 15_000;
            while (!firstStartConfigApplied() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue("the config file is downloaded and applied", firstStartConfigApplied());
        } finally {
            live[0] = false;
            // stop(0) shuts the server without waiting for open exchanges.
            files.stop(0);
            AccountSettings.setPolicyAgree(false);
            // The config's 30-minute stamp would keep later tests in this process from asking for it.
            java.lang.reflect.Field stamps = ConfigManager.class.getDeclaredField("lastCheckTimes");
            stamps.setAccessible(true);
            ((java.util.Map<?, ?>) stamps.get(ConfigManager.getInstance())).clear();
        }
    }

    private static boolean firstStartConfigApplied() {
        org.json.JSONObject body = ConfigManager.getInstance().getAppUiConfigBody();
        // optBoolean gives false for a missing key, so a body without the flag counts as not
        // applied.
        return body != null && body.optBoolean("first_start_config");
    }

    private static LaunchActivity firstStart() {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // One second of looper time, so the agreement dialog is already showing when the caller
        // gets the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Returns the first top-level fragment of the given type, or null. Unlike the loop in the
     * first test, it stops at the first match.
     */
    private static <T extends Fragment> T find(LaunchActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
