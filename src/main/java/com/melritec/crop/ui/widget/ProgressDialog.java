/*
 * Shows the progress_dialog_view layout in a dialog that back and outside taps cannot dismiss.
 */
package com.melritec.crop.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.melritec.crop.R;

/** The editor's loading dialog: a spinner that cannot be cancelled. */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.progress_dialog_view);
        setCancelable(false);
    }

    /**
     * Returns this so the owner can be set in a chain.
     */
    public ProgressDialog withActivity(Activity activity) {
        setOwnerActivity(activity);
        return this;
    }
}
