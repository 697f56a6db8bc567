package com.melritec.account.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.router.RouterTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fragment route (ARouter's FRAGMENT type) hands the fragment its extras: MainActivity's upgrade sheet. */
@RunWith(RobolectricTestRunner.class)
public class ApkUpgradeDialogRouteTest {

    @Test
    public void theUpgradeSheetRouteHandsTheSheetTheVersionAndTheSilentDownloadFlag() {
        ApkVersion version = new ApkVersion();
        version.version = "9.1.0";
        // As MainActivity opens it when a newer version is found.
        Object sheet = RouterTable.INSTANCE.openApkUpgradeDialog(version, true).navigation().get();

        assertTrue(sheet instanceof ApkUpdateBottomSheetDialog);
        Bundle args = ((Fragment) sheet).requireArguments();
        assertEquals("9.1.0", ((ApkVersion) args.getSerializable(ApkUpdateBottomSheetDialog.APK_VERSION_KEY)).version);
        assertTrue(args.getBoolean(ApkUpdateBottomSheetDialog.ENABLE_DOWNLOAD_APK_SILENT_KEY));
    }
}
