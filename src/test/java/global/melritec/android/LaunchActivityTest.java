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

import androidx.fragment.app.Fragment;

import app.account.AccountStorage;

import com.melritec.account.config.AccountSettings;
import com.melritec.account.ui.dialog.LaunchAgreementDialog;

import java.time.Duration;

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
        AccountStorage.setLoggedIn(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        LaunchAgreementDialog agreement = null;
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

        agreement.getDialog().findViewById(R.id.common_rb_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AccountSettings.isPolicyAgreed());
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
        installed.firstInstallTime = System.currentTimeMillis() - Duration.ofDays(7).minusMinutes(1).toMillis();
        assertFalse(Robolectric.buildActivity(LaunchActivity.class, launch).setup().get().isFinishing());

        installed.firstInstallTime = System.currentTimeMillis() - Duration.ofDays(7).toMillis();
        assertTrue(Robolectric.buildActivity(LaunchActivity.class, launch).setup().get().isFinishing());
    }
}
