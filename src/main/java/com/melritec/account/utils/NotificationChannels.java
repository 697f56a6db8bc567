package com.melritec.account.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.melritec.account.mvp.model.entity.NotifycationChannel;

import java.util.List;

/**
 * Delivery state of a notification group's channels, for the notification settings screens.
 */
public class NotificationChannels {

    /**
     * True when at least one of the group's channels is switched on and can deliver: an in-app
     * channel only while the system lets the app post notifications, e-mail always.
     */
    public static boolean hasBlockedChannel(Context context, List<NotifycationChannel> channels) {
        if (channels == null) {
            return false;
        }
        boolean appAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled();
        for (NotifycationChannel channel : channels) {
            if (channel != null && channel.isEnabled() && (appAllowed || !NotifycationChannel.isApp(channel.getCode()))) {
                return true;
            }
        }
        return false;
    }
}
