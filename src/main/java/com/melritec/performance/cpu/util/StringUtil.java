/*
 * Splits a string on a single separator character. By default it drops the empty pieces produced
 * by repeated, leading or trailing separators, and with preserveAllTokens it keeps them. A null
 * input returns null, and an empty input returns an empty array.
 */
package com.melritec.performance.cpu.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {

    public static String[] splitWorker(String str, char ch) {
        return splitWorker(str, ch, false);
    }

    public static String[] splitWorker(String str, char ch, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        int i = 0, start = 0;
        boolean match = false;
        boolean lastMatch = false;
        while (i < len) {
            if (str.charAt(i) == ch) {
                // Example: "a,,b" gives ["a","b"] by default and ["a","","b"] with
                // preserveAllTokens. A leading "," adds "" only when preserving.
                if (match || preserveAllTokens) {
                    list.add(str.substring(start, i));
                    match = false;
                    lastMatch = true;
                }
                start = ++i;
                continue;
            }
            lastMatch = false;
            match = true;
            i++;
        }
        // This adds the final piece. For "a," the default result is ["a"], while preserveAllTokens
        // also adds the trailing "" to give ["a",""].
        if (match || (preserveAllTokens && lastMatch)) {
            list.add(str.substring(start, i));
        }
        return list.toArray(new String[list.size()]);
    }
}
