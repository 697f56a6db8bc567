/*
 * Declares a single callback for reporting that a cancel succeeded.
 */
package com.melritec.wealth.mvp.ui.activity;

public interface RecordCancelInterface {
    void onCancelSuccess();
}
