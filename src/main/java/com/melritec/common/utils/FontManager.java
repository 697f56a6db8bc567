/*
 * Loads two font assets on first request and caches each in a static field; both loads go through
 * loadTypeface and share one stored status in PrefStore.
 */
package com.melritec.common.utils;

import android.app.Application;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import appcontext.AppContextHolder;
import prefs.PrefStore;

/**
 * FontManager
 */

public class FontManager {
    public static Typeface regularTypeface;
    private static Typeface boldTypeface;

    @Nullable
    public static Typeface getBoldTypeface() {
        if (boldTypeface != null) {
            return boldTypeface;
        }
        boldTypeface = loadTypeface(AppContextHolder.getApplication(),"HL_LBD_Bold.otf");
        return boldTypeface;
    }

    @Nullable
    public static Typeface getRegularTypeface(Application application) {
        if (regularTypeface != null) {
            return regularTypeface;
        }
        regularTypeface = loadTypeface(application, "HL_LBD_Regular.otf");
        return regularTypeface;
    }

    @Nullable
    public static Typeface loadTypeface(Application application, String font) {
        // Status 2 is stored before createFromAsset and 1 after, so a run that stops between them
        // leaves 2, and every later load of either font returns null. A null result is not cached,
        // so the getters try again on each call.
        int status = PrefStore.getLbdBoldTypeface();
        if (application != null && status != 2) {
            PrefStore.setLbdBoldTypeface(2);
            Typeface typeface = Typeface.createFromAsset(application.getAssets(), font);
            PrefStore.setLbdBoldTypeface(1);
            return typeface;
        }
        return null;
    }
}
