/*
 * Registers a broadcast receiver with the export flag that API 33 and above accept, using the
 * plain overload on older releases.
 */
package com.melritec.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;

public class ReceiverCompat {

    /**
     * 注册广播接收器，兼容 Android 13 及以上
     *
     * @param context         上下文
     * @param receiver        广播接收器
     * @param intentFilter    广播意图过滤器
     */
    public static void registerReceiverCompat(Context context, @Nullable BroadcastReceiver receiver,
                                              IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps from reaching this
            // receiver. The flagged overload exists only from API 33, so older releases take the
            // else branch.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
