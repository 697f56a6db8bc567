/*
 * Builds strings from resources through the application context, either wrapping one string in the
 * disclaimer template or putting the abbreviated entity name in place of %s.
 */
package com.melritec.common.utils;

import androidx.annotation.StringRes;

import com.melritec.common.R;
import appcontext.AppContextHolder;

public class StringResHelper {


    public static String getDisclaimerText(@StringRes int resId) {
        return AppContextHolder.getContext().getString(R.string.common_disclaimer_tips, AppContextHolder.getContext().getString(resId));
    }


    public static String getStringWithEntityName(@StringRes int resId) {
        // This is a literal replace rather than formatting, so every "%s" is substituted and any
        // other format specifier is left untouched.
        return AppContextHolder.getContext().getString(resId).replace("%s", AppContextHolder.getContext().getString(R.string.entity_name_abbr));
    }

}
