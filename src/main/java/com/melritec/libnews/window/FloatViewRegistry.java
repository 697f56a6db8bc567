/*
 * Static process-wide flags plus a HashMap of FloatConfig by string key, with no methods.
 */
package com.melritec.libnews.window;

import java.util.HashMap;
import java.util.Map;

public class FloatViewRegistry {

    public static boolean isForeground;
    public static Map<String, FloatConfig> viewStates = new HashMap<String, FloatConfig>();
    public static boolean isInitialized;

}
