/*
 * Opens the private SharedPreferences file lb_private_date into a static field when the first
 * instance is constructed; later constructions keep that first handle, whatever context they pass.
 */
package com.melritec.account.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 获取用户设置的内容
 */
@Deprecated
public class PrivatePreferences {

    private final static String prefsName = "lb_private_date";

    public static SharedPreferences sharedPreferences;

    public PrivatePreferences(Context context) {
        ensureInitialized(context);
    }

    private static void ensureInitialized(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }


}
