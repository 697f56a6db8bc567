/*
 * Reads a boolean or string resource by id, returning false or an empty string instead of throwing
 * when the lookup fails, such as for an unknown id.
 */
package com.melritec.core.uitls;

import android.content.Context;

/**
 *  code config tools、
 */

public class ConfigUtils {
    public static boolean getBooleanRes(Context context, int resid) {
        try {
            return context.getResources().getBoolean(resid);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getStringRes(Context context, int resid) {
        try {
            return context.getResources().getString(resid);
        } catch (Exception e) {
            return "";
        }
    }
}
