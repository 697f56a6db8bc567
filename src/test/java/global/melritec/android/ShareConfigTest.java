/*
 * Robolectric test that runs preInit and initSdk, then calls login on Google, Facebook and Twitter
 * login objects in turn. It checks each queued intent to confirm that each login opens its own
 * platform's action activity. A listener gathers any cancel or error into a list, which must stay
 * empty.
 */
package global.melritec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.melritec.libshare.login.BasePlatformLogin;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.platform.FacebookLogin;
import com.melritec.libshare.login.platform.GoogleLogin;
import com.melritec.libshare.login.platform.TwitterLogin;
import com.melritec.libsocial.facebook.FacebookActionActivity;
import com.melritec.libsocial.google.GoogleActionActivity;
import com.melritec.libsocial.twitter.uikit.TwitterActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The start registers the social platforms (ShareConfig): each third-party login opens its own platform's page. */
@RunWith(RobolectricTestRunner.class)
public class ShareConfigTest {

    @Test
    public void startRegistersEachLoginsOwnPlatform() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer.preInit();
        // preInit then initSdk, in this order, before any login object is made.
        AppInitializer.initSdk(app, false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new ArrayList<>();
        LoginListener listener = new LoginListener() {
            @Override
            public void onCancel(int platform) {
                errors.add("cancel " + platform);
            }

            @Override
            public void onError(int platform, String error) {
                errors.add(error);
            }
        };
        // The two arrays pair by index: the login at i must start the page at i.
        BasePlatformLogin[] logins = {new GoogleLogin(activity), new FacebookLogin(activity), new TwitterLogin(activity)};
        Class<?>[] pages = {GoogleActionActivity.class, FacebookActionActivity.class, TwitterActionActivity.class};
        for (int i = 0; i < logins.length; i++) {
            logins[i].login(listener);
            // Pops the oldest queued intent, which must be the one this round's login just
            // started.
            assertEquals(pages[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // The error list is the failure message, so a failure shows which platform cancelled or
        // what error came back.
        assertTrue(errors.toString(), errors.isEmpty());
    }
}
