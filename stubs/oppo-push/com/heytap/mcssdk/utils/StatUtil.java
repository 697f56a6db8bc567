// Stand-in for OPPO (HeyTap) push (com.heytap.mcssdk), which no registry serves; this device has no HeyTap push service.
package com.heytap.mcssdk.utils;

import android.content.Context;

import java.util.List;

/** Reports message statistics to the push client; with none installed nothing is sent and false is answered. */
public final class StatUtil {
    private StatUtil() {
    }

    public static boolean statisticMessage(Context context, List<?> messages) {
        return false;
    }

    public static boolean statisticMessage(Context context, Object message) {
        return false;
    }
}
