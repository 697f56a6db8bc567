package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.config.AccountSettings;
import com.melritec.android.libui.item.CommonListItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AppPreferences;

/** The general settings page (/settings/general): the switches the user turns are kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingActivityTest {

    @After
    public void switchesOff() {
        AppPreferences.setPrefixedBoolean(AppPreferences.accountScreenOn, false);
        AccountSettings.setOpenScreenShotShareFast(false);
    }

    @Test
    public void theRouteOpensThePageAndItsSwitchesAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter compares the app's version name on init; the test manifest gives none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/settings/general").greenChannel().navigation(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(GeneralSettingActivity.class.getName(), opened.getComponent().getClassName());

        GeneralSettingActivity page = Robolectric.buildActivity(GeneralSettingActivity.class, opened).setup().get();
        CommonListItemView screenOn = page.findViewById(R.id.item_screen_on);
        CommonListItemView fastShare = page.findViewById(R.id.item_fast_share);
        assertFalse(screenOn.getSwitch().isChecked());
        screenOn.getSwitch().performClick();
        fastShare.getSwitch().performClick();

        assertTrue(AppPreferences.getBooleanPrefixed(AppPreferences.accountScreenOn, false));
        assertTrue(AccountSettings.isOpenScreenShotShareFast());
        GeneralSettingActivity again = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        assertTrue(((CommonListItemView) again.findViewById(R.id.item_screen_on)).getSwitch().isChecked());
    }
}
