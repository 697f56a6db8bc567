/*
 * Manages the ongoing, silent notification for voice news playback and ties it to the playback
 * service's foreground state. init binds the service and its NotificationManager.
 * showForegroundNotification promotes the service with a notification showing the play icon, and
 * updateNotification leaves the foreground but reposts the notification with the pause icon.
 * hideNotification removes the notification and the foreground state together. Each build fills a
 * custom layout with the item's title and four buttons that broadcast play/pause, next, previous
 * and close to the app's own package, with icon variants chosen by probing the system notification
 * text colour.
 */
package com.melritec.libnews.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.push.PushHelper;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.MediaVoice;
import com.melritec.libnews.ui.activity.NewsVoicePlayListActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

public class VoiceNotificationHelper {
    private static final String CHANNEL_ID = "global.melritec.android.news_voice";
    /**
     * Differs from the live notification's id, so the two can be shown at the same time.
     * startForeground, notify and cancel all use this id, so each of them replaces the voice
     * notification posted before.
     */
    private static final int NOTIFICATION_ID = 0x111;
    public static final String CHANNEL_NAME = "newsfeed";

    /**
     * Serves both as the Context for building and as the service whose foreground state is
     * toggled. Every public method returns early while it is null.
     */
    private PlayService playService;
    private NotificationManager notificationManager;

    private VoiceNotificationHelper() {
    }

    public static VoiceNotificationHelper getInstance() {
        return VoiceHelperHolder.getInstance();
    }

    /**
     * Same lazy holder idiom as the live helper, with a final instance created on the first
     * getInstance call.
     */
    private static class VoiceHelperHolder {
        private static final VoiceNotificationHelper instance = new VoiceNotificationHelper();

        static VoiceNotificationHelper getInstance() {
            return instance;
        }
    }

    /**
     * Must be called with the running service before any show or update call. Calling it again
     * rebinds the helper to the new service.
     */
    public void init(PlayService playService) {
        this.playService = playService;
        this.notificationManager = (NotificationManager) playService.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * stopForeground(true) drops the foreground notification. The cancel also clears a
     * notification posted by updateNotification while the service was not in the foreground.
     */
    public void hideNotification() {
        if (notificationManager == null || playService == null) {
            return;
        }
        playService.stopForeground(true);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Leaves the foreground state but keeps its notification, then reposts under the same id with
     * startForeground false, which shows the pause icon. Relies on init having set
     * notificationManager.
     */
    public void updateNotification(MediaVoice mediaVoice) {
        if (mediaVoice == null || playService == null) {
            return;
        }
        playService.stopForeground(false);
        NotificationManager notifyV = notificationManager;
        Notification notification = buildNotification(playService, mediaVoice, false);
        notifyV.notify(NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(notifyV, NOTIFICATION_ID, notification);
    }

    /**
     * From API 31 the platform restricts starting foreground services while the app is in the
     * background, so the call is made only when the app is visible or the API level is lower.
     * Otherwise nothing is posted and the current notification stays as it was.
     */
    public void showForegroundNotification(MediaVoice mediaVoice) {
        if (mediaVoice == null || playService == null) {
            return;
        }
        if (AppLifecycleWatcher.appVisible || Build.VERSION.SDK_INT < 31) {
            playService.startForeground(NOTIFICATION_ID, buildNotification(playService, mediaVoice, true));
        }
    }

    private Notification buildNotification(Context context, MediaVoice mediaVoice, boolean startForeground) {

        // Tapping opens the voice playlist screen. Unlike the live notification, no payload extra
        // is attached.
        Intent intent = new Intent(context, NewsVoicePlayListActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道对象
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // Same channel handling as the live notification but under its own id, so each channel
            // keeps its own user settings.
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            }
            // 设置通知渠道的属性
            channel.enableLights(false); // 是否启用通知 light
            channel.setSound(null, null); // 设置通知声音为空，不播放声音
            channel.setShowBadge(false); // 不显示角标
            channel.enableVibration(false); // 不启用震动
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        // The collapsed and expanded views come from two buildRemoteViews calls, and each call
        // probes the text colour again.
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(PushHelper.getNotificationIcon())
                .setCustomContentView(buildRemoteViews(context, mediaVoice, startForeground))
                .setCustomBigContentView(buildRemoteViews(context, mediaVoice, startForeground))
                .setOngoing(true);
        return builder.build();
    }

    /**
     * The title is set unconditionally, even when title() is null. The colour probe uses
     * playService rather than the context argument, and both are the service in every shown call.
     */
    private RemoteViews buildRemoteViews(Context context, MediaVoice mediaVoice, boolean startForeground) {
        String title = mediaVoice.title();

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.news_layout_media_voice_notification);
        remoteViews.setTextViewText(R.id.news_tv_title, title);

        boolean isLight = isLightBackground(playService);
        String pkgName = DeviceUtils.getAppPackageName(AppContextHolder.getContext());
        Intent actionIntent = new Intent("global.melritec.news_voice.notification_action");
        actionIntent.setPackage(pkgName);
        // The extra stays play_pause in both states; only the icon depends on startForeground.
        actionIntent.putExtra("extra", "play_pause");
        // Request codes 0 to 3 give each button its own PendingIntent. The four intents differ
        // only in their extras, which are ignored when matching, so with a shared code
        // FLAG_UPDATE_CURRENT would give every button the last extra.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playPause = PendingIntent.getBroadcast(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(playPause, context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setImageViewResource(R.id.news_iv_play, getPlayPauseIcon(isLight, startForeground));
        remoteViews.setOnClickPendingIntent(R.id.news_iv_play, playPause);

        Intent actionNextIntent = new Intent("global.melritec.news_voice.notification_action");
        actionNextIntent.setPackage(pkgName);
        actionNextIntent.putExtra("extra", "next");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 1, actionNextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent nextV = PendingIntent.getBroadcast(context, 1, actionNextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(nextV, context, 1, actionNextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setImageViewResource(R.id.news_iv_next, getNextIcon(isLight));
        remoteViews.setOnClickPendingIntent(R.id.news_iv_next, nextV);

        Intent actionPrevIntent = new Intent("global.melritec.news_voice.notification_action");
        actionPrevIntent.setPackage(pkgName);
        actionPrevIntent.putExtra("extra", "prev");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 2, actionPrevIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent prevV = PendingIntent.getBroadcast(context, 2, actionPrevIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(prevV, context, 2, actionPrevIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setImageViewResource(R.id.news_iv_previous, getPrevIcon(isLight));
        remoteViews.setOnClickPendingIntent(R.id.news_iv_previous, prevV);

        Intent actionCloseIntent = new Intent("global.melritec.news_voice.notification_action");
        actionCloseIntent.setPackage(pkgName);
        actionCloseIntent.putExtra("extra", "close");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 3, actionCloseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent closeV = PendingIntent.getBroadcast(context, 3, actionCloseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(closeV, context, 3, actionCloseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.news_iv_close, closeV);

        return remoteViews;
    }

    /**
     * true, the foreground case, shows the play icon, and false, as used by updateNotification,
     * shows pause. Each has a light and a _night variant.
     */
    private int getPlayPauseIcon(boolean isLight, boolean startForeground) {
        if (startForeground) {
            if (isLight) {
                return R.mipmap.news_notify_play;
            } else {
                return R.mipmap.news_notify_play_night;
            }
        } else {
            if (isLight) {
                return R.mipmap.news_notify_pause;
            } else {
                return R.mipmap.news_notify_pause_night;
            }
        }
    }

    /**
     * Day icon for a light shade and the _night icon otherwise; getNextIcon follows the same rule.
     */
    private int getPrevIcon(boolean isLight) {
        if (isLight) {
            return R.mipmap.news_notify_prev;
        }
        return R.mipmap.news_notify_prev_night;
    }


    private int getNextIcon(boolean isLight) {
        if (isLight) {
            return R.mipmap.news_notify_next;
        }
        return R.mipmap.news_notify_next_night;
    }

    /**
     * Light means the default template text is within distance 180 of black, so day icons are
     * used. For example, pure black text (distance 0) means light, and white text (about 441.7)
     * means dark.
     */
    private boolean isLightBackground(Context context) {

        // 获取通知栏字体颜色
        int textColor = getDefaultTextColor(context);
        // 字体颜色接近黑色时视为浅色背景
        return isColorSimilar(Color.BLACK, textColor);
    }

    /**
     * Reads the colour from the platform's default content view for an empty notification. It
     * prefers the title TextView, then falls back to the largest text in the layout, and returns
     * black when no view is produced.
     */
    private int getDefaultTextColor(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteViews = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Notification.Builder.recoverBuilder(context, notification).createContentView()
                : notification.contentView;
        if (remoteViews == null) {
            return Color.BLACK;
        }
        int layoutId = remoteViews.getLayoutId();
        // 创建一个LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        // 使用LayoutInflater来加载RemoteViews中的布局
        ViewGroup layout = (ViewGroup) inflater.inflate(layoutId, null);
        TextView textView = layout.findViewById(android.R.id.title);
        if (textView != null) {
            return textView.getCurrentTextColor();
        } else {
            return findTextColor(layout);
        }
    }

    /**
     * Picks the colour of the largest-text TextView. Ties keep the first one found, and an empty
     * list gives black, which makes the shade count as light.
     */
    private int findTextColor(ViewGroup viewGroup) {
        List<TextView> textViews = new ArrayList<>();
        collectTextViews(viewGroup, textViews);
        TextView maxSizeTextView = null;
        float maxSize = -1;
        for (TextView textView : textViews) {
            // The TextView with the largest text size wins.
            if (textView.getTextSize() > maxSize) {
                maxSize = textView.getTextSize();
                maxSizeTextView = textView;
            }
        }
        if (maxSizeTextView != null) {
            return maxSizeTextView.getCurrentTextColor();
        }
        return Color.BLACK;
    }

    /**
     * Recursive depth-first collection of TextView leaves in layout order.
     */
    private void collectTextViews(View view, List<TextView> textViews) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                collectTextViews(viewGroup.getChildAt(i), textViews);
            }
        } else if (view instanceof TextView) {
            textViews.add((TextView) view);
        }
    }

    /**
     * Only the RGB channels count. Examples: dark grey (60,60,60) against black gives sqrt(10800)
     * ≈ 103.9, which is similar, while light grey (200,200,200) gives about 346.4, which is not.
     */
    private boolean isColorSimilar(int color1, int color2) {
        // 计算两个颜色之间的欧几里得距离
        double distance = Math.sqrt(Math.pow(Color.red(color1) - Color.red(color2), 2)
                + Math.pow(Color.green(color1) - Color.green(color2), 2)
                + Math.pow(Color.blue(color1) - Color.blue(color2), 2));

        // 根据阈值判断颜色是否接近，阈值为180
        return distance < 180;
    }
}
