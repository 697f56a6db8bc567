package com.melritec.common.utils;

import android.app.Activity;

import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;

/**
 * Window setup a screen runs before super.onCreate: the page draws under a transparent status
 * bar, which its title bar pads for. Callers use several names for it.
 */
public final class ActivityUtils2 {

    private ActivityUtils2() {
    }

    public static void setupStatusBar(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static void beforeCreate(Activity activity) {
        setupStatusBar(activity);
    }

    public static void onPreCreate(Activity activity) {
        setupStatusBar(activity);
    }

    public static void prepare(Activity activity) {
        setupStatusBar(activity);
    }

    public static void setup(Activity activity) {
        setupStatusBar(activity);
    }

    public static void setupBeforeCreate(Activity activity) {
        setupStatusBar(activity);
    }
}
