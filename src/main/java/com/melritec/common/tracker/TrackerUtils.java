/*
 * Static entry points that forward tracking calls. reportEvent parses the event name to an int
 * with NumberUtils and hands it, with params, to RustEngine. flushEvents stops the engine on the
 * buried-point executor instead of the caller's thread. refreshPings delegates to PingManager.
 */
package com.melritec.common.tracker;

import com.melritec.common.rust.RustEngine;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.NumberUtils;

public class TrackerUtils {

    public static boolean enabled = false;

    public static void refreshPings() {
        PingManager.INSTANCE.refresh();
    }

    public static void reportEvent(String event, String params) {
        RustEngine.instance.sendMessage(NumberUtils.parseInt(event), params);
    }

    public static void flushEvents() {
        TaskExecutor.buriedPointExecutor.submit(() -> {
            RustEngine.instance.stop();
        });
    }
}
