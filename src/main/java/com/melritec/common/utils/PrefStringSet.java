/*
 * Keeps a string set in one preference entry as comma-joined text. getStringSet splits it back
 * into a HashSet, and addToPrefSet reads, adds and rewrites the whole string.
 */
package com.melritec.common.utils;

import android.text.TextUtils;

import app.account.AppPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PrefStringSet {
    public static Set<String> getStringSet(String key) {
        Set<String> set = null;
        String str = AppPreferences.getStringByKey(key);
        if (!TextUtils.isEmpty(str)) {
            // A stored entry that contains a comma comes back as several entries, for example
            // "a,b" reads as {"a","b"}.
            set = new HashSet<>(Arrays.asList(str.split(",")));
        }
        // A missing or empty value gives a new empty mutable set, so callers can add to it without
        // a null check.
        return set == null ? new HashSet<String>() : set;
    }

    public static boolean containsInPref(String key, String category) {
        if (TextUtils.isEmpty(category)) {
            return false;
        }
        Set<String> set = getStringSet(key);

        return set.contains(category);
    }

    public static void addToPrefSet(String key, String category) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(category)) {
            return;
        }
        Set<String> categorySet = getStringSet(key);
        if (categorySet.contains(category)) {
            return;
        }
        categorySet.add(category);
        StringBuilder sb = new StringBuilder();
        // HashSet iteration order is not fixed, so the stored order of entries can change with
        // each write.
        for (String c : categorySet) {
            sb.append(c).append(",");
        }
        if (sb.length() >= 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        AppPreferences.putString(key, sb.toString());
    }
}
