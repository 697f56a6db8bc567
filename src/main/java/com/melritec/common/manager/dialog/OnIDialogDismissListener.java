/*
 * Callback that DialogManager installs on each queued dialog to clear its activity's current task.
 */
package com.melritec.common.manager.dialog;

public interface OnIDialogDismissListener {
    void onDismiss();


}
