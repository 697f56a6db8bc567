/*
 * Checks two login paths under Robolectric. A WeChat login through LoginHelper on a device without
 * WeChat ends in a toast, and neither listener callback fires. A Twitter login through the social
 * SDK's LoginManager starts TwitterActionActivity. The test builds that page from the started
 * intent and feeds it a cancelled result for the Twitter auth request code. It then expects
 * exactly one cancel result, a finishing page and no further page started.
 */
package com.melritec.libshare.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melritec.libshare.login.platform.WeChatLogin;
import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.manager.LoginManager;
import com.melritec.libsocial.core.model.AuthResult;
import com.melritec.libsocial.twitter.TwitterPlatform;
import com.melritec.libsocial.twitter.uikit.TwitterActionActivity;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    /** Without WeChat on the device a WeChat login only says so; the listener hears nothing. */
    @Test
    public void weChatLoginWithoutTheAppShowsToastOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // setPlatform2 picks the WeChat platform for this helper; the listener records each
        // callback, so an empty list proves none ran.
        new LoginHelper(activity).setPlatform2(new WeChatLogin(activity)).login(new LoginListener() {
            @Override
            public void onCancel(int platform) {
                calls.add("cancel");
            }

            @Override
            public void onError(int platform, String error) {
                calls.add("error");
            }
        });
        // The exact toast text the helper shows when the app is missing.
        assertEquals("未安装应用", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
    }

    /**
     * A login opens its platform's action page; Twitter's sign-in fails there, a cancelled result
     * reaches the listener as a cancel, and the page closes.
     */
    @Test
    public void cancelledTwitterLoginReachesListenerAndClosesPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Set up in this order: the context holder, then the SDK with the Twitter platform
        // factory, then the login whose callback collects each result.
        AppContextHolder.init(app);
        SocialSdk.getInstance().init().addPlatform(new TwitterPlatform.TwitterFactory("key", "secret"));
        List<AuthResult> results = new ArrayList<>();
        LoginManager.login(205, (activity, result) -> results.add(result));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TwitterActionActivity.class.getName(), started.getComponent().getClassName());
        // The action page is built from the exact intent the login started, so it gets the same
        // extras; opening it alone delivers no result.
        ActivityController<TwitterActionActivity> page = Robolectric.buildActivity(TwitterActionActivity.class, started).setup();
        assertTrue(results.isEmpty());

        // A cancelled result with no data under the default Twitter auth request code, the channel
        // by which the page receives the sign-in outcome.
        shadowOf(page.get()).callOnActivityResult(TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(1, results.size());
        assertEquals(AuthResult.STATE_CANCEL, results.get(0).state);
        assertTrue(page.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
