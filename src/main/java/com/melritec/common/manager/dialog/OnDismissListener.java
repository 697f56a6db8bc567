/*
 * Single-method callback for a dismissal event, taking no arguments.
 */
package com.melritec.common.manager.dialog;

public interface OnDismissListener {
    void onDismiss();
}
