/*
 * A routed activity that exists only to host the APK update bottom sheet. It gets the version and
 * the silent-download flag through @Autowired fields, shows ApkUpdateBottomSheetDialog with them,
 * and finishes with a fade-out when the sheet is dismissed.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.ui.dialog.ApkUpdateBottomSheetDialog;
import com.melritec.common.base.BaseBottomSheetDialogFragment;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.utils.ActivityUtils2;

@Route(path = "/account/apkUpgrade")
public class ApkUpdateActivity extends FBaseActivity {

    @Autowired(name = "apk_version")
    ApkVersion apkVersion;

    @Autowired(name = "enable_download_apk_silent")
    boolean enableDownloadApkSilent;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_apk_update2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityUtils2.beforeCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        // A transparent window background leaves only the bottom sheet visible over the screen
        // underneath.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Turns off swipe-back, so the user closes the screen by dismissing the sheet.
        setSwipeBackEnable(false);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    protected void initViews() {
        // Without a version there is nothing to show, so the activity closes at once.
        if (apkVersion == null) {
            finish();
            return;
        }
        BaseBottomSheetDialogFragment dialogFragment = ApkUpdateBottomSheetDialog.Companion.newInstance(apkVersion, enableDownloadApkSilent);
        // Dismissing the sheet ends the activity, so it never stays open empty.
        dialogFragment.setDismissListener(this::finishSafely);
        dialogFragment.show(getSupportFragmentManager(), "ApkUpdateBottomSheetDialog");
    }

    private void finishSafely() {
        // Dismissal can happen while the activity is already finishing, and this check keeps
        // finish from being called twice.
        if (isFinishing()) {
            return;
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Overrides the exit transition with no enter animation for the screen beneath and a
        // fade-out for this one.
        overridePendingTransition(0, R.anim.view_alpha_out);
    }

}
