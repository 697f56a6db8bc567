/*
 * Gives access to a host's custom title bar and its content container.
 */
package com.melritec.common.uiLib.listener;

import android.view.ViewGroup;

import com.melritec.common.uiLib.CustomTitleBar;

public interface TitleBarHost {
    CustomTitleBar getTitleBar();

    ViewGroup getContainer();
}
