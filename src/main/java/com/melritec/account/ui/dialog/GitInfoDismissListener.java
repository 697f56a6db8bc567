/*
 * Holds both dialogs, and on click closes only the git info dialog, then records the click for
 * analytics.
 */
package com.melritec.account.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GitInfoDismissListener implements View.OnClickListener {
    final EggDialog eggDialog;
    final GitInfoDialog gitInfoDialog;

    GitInfoDismissListener(EggDialog eggDialog, GitInfoDialog gitInfoDialog) {
        this.eggDialog = eggDialog;
        this.gitInfoDialog = gitInfoDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        gitInfoDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
