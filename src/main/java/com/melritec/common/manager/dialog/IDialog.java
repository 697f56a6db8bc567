/*
 * Contract DialogManager uses: set a dismiss listener, then call showIDialog; the show listener is
 * optional.
 */
package com.melritec.common.manager.dialog;

public interface IDialog {
    void setDialogDismissListener(OnIDialogDismissListener listener);
    default void setDialogShowListener(OnIDialogShowListener listener){}
    void showIDialog();
}
