/*
 * Callback an IDialog may accept through setDialogShowListener for show events.
 */
package com.melritec.common.manager.dialog;

public interface OnIDialogShowListener {
    void onShow();
}
