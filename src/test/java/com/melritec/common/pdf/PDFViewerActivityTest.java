/*
 * Drives the PDF viewer screen under Robolectric from a signing intent to its result. The test
 * gives the app's package a version name and initializes the app context holder and ARouter. It
 * then opens PDFViewerActivity with a PdfBean under the "arg0" extra and checks the title and
 * whether the sign button is enabled before and after the agree check box is ticked. Last, it
 * checks that a click returns RESULT_OK and finishes the screen.
 */
package com.melritec.common.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.Intent;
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
import org.robolectric.Shadows;

import appcontext.AppContextHolder;

/** Signing a document: the button waits for the check box and returns RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    @Test
    public void signingButtonWaitsForTheCheckBoxAndReturnsOk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own package is reinstalled through the shadow with versionName "1.0", so the
        // package the activity runs in reports a version name.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        AppContextHolder.init(app);
        ARouter.init(app);
        // The cast picks putExtra's Parcelable overload; "Terms" is the text the title assertion
        // below expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                .putExtra("arg0", (Parcelable) new PdfBean("", "Terms", "Sign", 0L, "", "I have read the terms", "", true));
        // setup() runs create, start, resume and visible, so the views are inflated and bound
        // before findViewById is called.
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
        TextView sign = activity.findViewById(R.id.tv_agree);
        assertEquals("Terms", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(sign.isEnabled());
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        // Ticking the box is the only action between the two enable checks, so the change comes
        // from the box.
        assertTrue(sign.isEnabled());
        sign.performClick();
        // The result code is read through the shadow, the test's view of what the activity passed
        // to setResult.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
