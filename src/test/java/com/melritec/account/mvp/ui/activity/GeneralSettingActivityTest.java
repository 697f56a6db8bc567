package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.melritec.android.libui.item.CommonListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The general settings page (/settings/general): its route opens it, its switches showing the saved state;
 * on a phone's screen its rows stand below the title bar, each with a size and its title, and each switch
 * stands on its title's line.
 */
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

        View screen = page.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        int[] bar = new int[2];
        View titleBar = page.findViewById(R.id.custom_title_bar);
        titleBar.getLocationInWindow(bar);
        for (int id : new int[]{R.id.item_screen_on, R.id.item_tools}) {
            CommonListItemView row = page.findViewById(id);
            TextView title = row.findViewById(R.id.list_item_tv);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            assertTrue(at[1] >= bar[1] + titleBar.getHeight() && titleBar.getHeight() > 0);
            assertTrue(title.getText().length() > 0 && title.getWidth() > 0 && title.getHeight() > 0);
        }
    }

    @Test
    public void eachSwitchStandsOnItsTitlesLine() {
        GeneralSettingActivity page = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        View screen = page.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        for (int id : new int[]{R.id.item_screen_on, R.id.item_fast_share, R.id.item_auto_download_apk}) {
            CommonListItemView row = page.findViewById(id);
            int[] title = new int[2];
            int[] toggle = new int[2];
            row.getItemTextView().getLocationInWindow(title);
            row.getSwitch().getLocationInWindow(toggle);
            int middle = title[1] + row.getItemTextView().getHeight() / 2;
            // the switch beside its title, at the row's right, and the title's middle within the switch's height
            assertTrue(toggle[0] > title[0] + row.getItemTextView().getWidth() && toggle[0] > 540);
            assertTrue(middle >= toggle[1] && middle <= toggle[1] + row.getSwitch().getHeight());
        }
    }
}
