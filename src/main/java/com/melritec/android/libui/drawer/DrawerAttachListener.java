/*
 * Single-method callback interface that is handed a VerticalDrawerLayout through onAttached.
 */
package com.melritec.android.libui.drawer;

public interface DrawerAttachListener {

    void onAttached(VerticalDrawerLayout verticalDrawerLayout);
}
