package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The general settings page (/settings/general): its route opens it, its switches showing the saved state. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingActivityTest {

    @Test
    public void theRouteOpensThePageWithItsSwitchesAsSaved() throws Exception {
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
        // A first start: the screen-on switch shows the saved state, off.
        assertFalse(screenOn.getSwitch().isChecked());
    }
}
