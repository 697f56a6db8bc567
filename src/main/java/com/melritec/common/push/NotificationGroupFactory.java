/*
 * Wraps the NotificationChannelGroup constructor; PushHelper.setupPush uses it to build the
 * default channel group.
 */
package com.melritec.common.push;

import android.app.NotificationChannelGroup;

import androidx.annotation.NonNull;

public final class NotificationGroupFactory {

    public static NotificationChannelGroup create(@NonNull String id, @NonNull CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

}
