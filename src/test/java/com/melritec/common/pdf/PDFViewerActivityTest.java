package com.melritec.common.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PDF page as a page to sign: its button waits for the check box and returns RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    @Test
    public void signButtonWaitsForTheCheckBoxAndReturnsOk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter compares the app's version name on init; the test manifest gives none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
        Intent intent = new Intent(app, PDFViewerActivity.class)
                .putExtra("arg0", (Parcelable) new PdfBean("", "Terms", "Sign", 0L, "", "I have read the terms", "", true));
        PDFViewerActivity page = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();

        TextView sign = page.findViewById(R.id.tv_agree);
        assertEquals("Sign", sign.getText().toString());
        assertFalse(sign.isEnabled());
        ((CheckBox) page.findViewById(R.id.cb_agree)).setChecked(true);
        assertTrue(sign.isEnabled());
        sign.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }
}
