/*
 * Opens the in-app authenticator page through its router path, with and without a secret extra,
 * and checks what it shows. The open helper gives the test package a version name, starts ARouter,
 * navigates from a plain FragmentActivity and builds the page from the recorded Intent. With a
 * secret, the two code halves joined together must equal a TotpGenerator code computed just before
 * or just after opening. Without one, only the empty state shows.
 */
package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.utils.TotpGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app authenticator (/account/totp_generator): the code of the secret it is opened with, or the empty state without one. */
@RunWith(RobolectricTestRunner.class)
public class TotpGeneratorActivityTest {

    @Test
    public void theRouteShowsTheCurrentCodeOfItsSecretInTwoHalves() throws Exception {
        // The code follows the wall clock: the page may open on either side of a 30-second step.
        String before = TotpGenerator.INSTANCE.generateCode("JBSWY3DPEHPK3PXP", 6, 30);
        // The page is opened between the two generateCode calls, each asking for 6 digits in
        // 30-second steps, so one of the two codes must match even if a step boundary falls in
        // between.
        TotpGeneratorActivity page = open("JBSWY3DPEHPK3PXP");
        String shown = ((TextView) page.findViewById(R.id.tv_code1)).getText().toString()
                + ((TextView) page.findViewById(R.id.tv_code2)).getText().toString();
        String after = TotpGenerator.INSTANCE.generateCode("JBSWY3DPEHPK3PXP", 6, 30);
        // The six digits are split between the two text views and joined here.
        assertEquals(6, shown.length());
        assertTrue(shown, shown.equals(before) || shown.equals(after));
        assertEquals(View.VISIBLE, page.findViewById(R.id.group_main).getVisibility());
    }

    @Test
    public void withoutASecretOnlyTheEmptyStateShows() throws Exception {
        TotpGeneratorActivity page = open(null);
        // The main group gone, the secondary group visible and an empty first half together show
        // that no code was made.
        assertEquals(View.GONE, page.findViewById(R.id.group_main).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.group_secondary).getVisibility());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_code1)).getText().toString());
    }

    private TotpGeneratorActivity open(String secret) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter compares the app's version name on init; the test manifest gives none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The edited PackageInfo is installed back into the shadow package manager, so ARouter's
        // init reads this version name.
        info.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/account/totp_generator").withString("cipherSecret", secret)
                .greenChannel().navigation(host);
        // The navigation only records the Intent on the host; the page is built from it below.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(TotpGeneratorActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(TotpGeneratorActivity.class, opened).setup().get();
    }
}
