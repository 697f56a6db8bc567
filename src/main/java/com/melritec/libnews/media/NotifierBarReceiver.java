/*
 * Dispatches notification-button broadcasts by the value of their "extra" string to the voice
 * player, the live notification or a full stop. The action is only checked for being non-empty;
 * the command travels in the extra. Close depends on the top screen: on the playlist activity it
 * pauses, rewinds and hides the notification, and elsewhere it stops and clears everything through
 * NewsVoiceManager.
 */
package com.melritec.libnews.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import appcontext.AppContextHolder;

import com.melritec.libnews.ui.activity.NewsVoicePlayListActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 监听通知栏上的暂停和播放
 *
 */
public class NotifierBarReceiver extends BroadcastReceiver {

    public static final String ACTION = "global.melritec.news_voice.notification_action";
    public static final String EXTRA_KEY = "extra";
    public static final String ACTION_NEXT = "next";
    public static final String ACTION_PREV = "prev";
    public static final String ACTION_PLAY_PAUSE = "play_pause";
    public static final String ACTION_CLOSE = "close";

    public static final String ACTION_LIVE_PLAY_START = "live_play_start";
    public static final String ACTION_LIVE_PLAY_PAUSE = "live_play_pause";
    public static final String ACTION_LIVE_CLOSE = "live_close";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A broadcast without an action is ignored even if it carries a command. Unknown extras
        // match no branch and do nothing.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String extra = intent.getStringExtra(NotifierBarReceiver.EXTRA_KEY);
            if (TextUtils.equals(extra, NotifierBarReceiver.ACTION_NEXT)) {
                MediaPlayerManager.getInstance().playNext();
            } else if (TextUtils.equals(extra, NotifierBarReceiver.ACTION_PLAY_PAUSE)) {
                MediaPlayerManager.getInstance().togglePlayPause();
            } else if (TextUtils.equals(extra, NotifierBarReceiver.ACTION_PREV)) {
                MediaPlayerManager.getInstance().playPrevious();
            } else if (TextUtils.equals(extra, NotifierBarReceiver.ACTION_CLOSE)) {
                if (AppContextHolder.getTopActivity() instanceof NewsVoicePlayListActivity) {
                    // Only a playing item is paused and rewound; pause runs first, so seekTo sees
                    // the PAUSED state it accepts. A paused or preparing item keeps its position,
                    // and the notification is hidden in both cases.
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        MediaPlayerManager.getInstance().pause();
                        MediaPlayerManager.getInstance().seekTo(0);

                    }
                    VoiceNotificationHelper.getInstance().hideNotification();
                } else {
                    NewsVoiceManager.getInstance().stopAndClearAll();
                }
            } else if (TextUtils.equals(extra, ACTION_LIVE_PLAY_START)) {
                // The live branches only change the live notification, not the voice player.
                LiveNotificationHelper.getInstance().showPlaying();
            } else if (TextUtils.equals(extra, ACTION_LIVE_PLAY_PAUSE)) {
                LiveNotificationHelper.getInstance().showPaused();
            } else if (TextUtils.equals(extra, ACTION_LIVE_CLOSE)) {
                LiveNotificationHelper.getInstance().cancelNotification(true);
            }
        }
    }
}
