/*
 * Shows one ongoing, silent notification for a live stream and keeps it in step with playback.
 * Callers run init first to hand over a context, a title and a JSON payload. Each showPlaying or
 * showPaused call then builds a notification from that state, posts it under a fixed id so it
 * replaces the previous one, and announces the new state on the EventBus. Tapping the notification
 * opens the live player activity with the payload, while its play/pause and close buttons send
 * broadcasts to the app's own package. Icon colours depend on whether the system notification
 * template's text colour looks dark or light.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.melritec.common.push.PushHelper;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import events.PlaybackEvent;
import appcontext.AppContextHolder;

public class LiveNotificationHelper {
    private static final String CHANNEL_ID = "global.melritec.android.news_live";
    /**
     * startForeground is never called here, so notify and cancel are the only users of this id.
     * Posting again with it replaces the current live notification rather than adding a second
     * one.
     */
    private static final int LIVE_NOTIFICATION_ID = 0x112;
    public static final String CHANNEL_NAME = "newsfeed";
    /**
     * Held weakly so the process-wide helper does not keep the context alive. Once the context is
     * collected, the show methods return without posting anything.
     */
    private WeakReference<Context> contextRef;

    private NotificationManager notificationManager;
    private String title;
    /**
     * Forwarded to the player activity as the json_data extra. A null or empty value is left out
     * of the intent.
     */
    private String jsonData;

    private LiveNotificationHelper() {
    }

    public static LiveNotificationHelper getInstance() {
        return LiveHelperHolder.getInstance();
    }

    /**
     * Holder idiom: the instance is created when this nested class is first loaded, which happens
     * on the first getInstance call. Class initialization makes that creation happen once.
     */
    private static class LiveHelperHolder {
        private static LiveNotificationHelper instance = new LiveNotificationHelper();

        static LiveNotificationHelper getInstance() {
            return instance;
        }
    }

    /**
     * Must run before showPlaying or showPaused, which do nothing while contextRef or
     * notificationManager is unset. Calling it again overwrites the title and payload, which take
     * effect on the next show call and not on a notification already posted.
     */
    public void init(Context context, String title, String jsonData) {
        this.contextRef = new WeakReference<>(context);;
        this.title = title;
        this.jsonData = jsonData;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Removes the notification without posting a PlaybackEvent.
     */
    public void hide() {
        cancelNotification(false);
    }

    /**
     * Cancels the notification and, when isSendBus is true, posts PlaybackEvent(3). If init never
     * ran, nothing is cancelled and no event is sent.
     */
    public void cancelNotification(boolean isSendBus) {
        if (notificationManager != null) {
            notificationManager.cancel(LIVE_NOTIFICATION_ID);
            if (isSendBus) {
                EventBus.getDefault().post(new PlaybackEvent(3));
            }
        }
    }

    /**
     * Rebuilds with isPlaying false, which gives the pause icon and wires the button to the
     * live_play_start extra, then posts PlaybackEvent(2). Returns silently if init has not run or
     * the context was collected.
     */
    public void showPaused() {
        Context context;
        if (contextRef == null || notificationManager == null || (context = contextRef.get()) == null) {
            return;
        }
        NotificationManager notifyV = notificationManager;
        Notification notification = buildNotification(context, false);
        notifyV.notify(LIVE_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(notifyV, LIVE_NOTIFICATION_ID, notification);
        EventBus.getDefault().post(new PlaybackEvent(2));
    }

    /**
     * Same path as showPaused, but isPlaying true gives the play icon and the live_play_pause
     * extra, followed by PlaybackEvent(1).
     */
    public void showPlaying() {
        Context context;
        if (contextRef == null || notificationManager == null || (context = contextRef.get()) == null) {
            return;
        }
        NotificationManager notifyV = notificationManager;
        Notification notification = buildNotification(context, true);
        notifyV.notify(LIVE_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(notifyV, LIVE_NOTIFICATION_ID, notification);
        EventBus.getDefault().post(new PlaybackEvent(1));
    }

    private Notification buildNotification(Context context, boolean isPlaying) {

        Intent intent = new Intent(context, NewsLiveDetailPlayerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK allows the start from outside an activity. CLEAR_TOP with SINGLE_TOP hands the
        // intent to an existing player instance instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(jsonData)) {
            intent.putExtra("json_data", jsonData);
        }
        // The analytics hooks receive the same request code, intent and flags before and after the
        // PendingIntent is created, so they describe exactly the object given to the notification.
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Extras are ignored when PendingIntents are matched, so FLAG_UPDATE_CURRENT is what lets
        // a later build replace the json_data extra kept for request code 0. Apps targeting API 31
        // or later must pass either FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道对象
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // An existing channel is reused. For a channel that already exists,
            // createNotificationChannel updates only its name and description, so the light,
            // sound, badge and vibration settings below only matter on first creation.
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
        // Collapsed and expanded views come from two separate buildRemoteViews calls, so the
        // colour probe and button PendingIntents run twice per build. setOngoing(true) stops the
        // user from swiping the notification away, so removal goes through cancelNotification.
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(PushHelper.getNotificationIcon())
                .setCustomContentView(buildRemoteViews(context, isPlaying))
                .setCustomBigContentView(buildRemoteViews(context, isPlaying))
                .setOngoing(true);
        return builder.build();
    }

    /**
     * startForeground true picks a play icon and false a pause icon, while isLight picks the day
     * variant over the _night one. Example: showPaused on a light shade gives news_notify_pause.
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
     * Title text is set only when non-empty, so otherwise the layout's own text stays. Both
     * buttons send the same action, limited by setPackage to this app and told apart only by the
     * extra.
     */
    private RemoteViews buildRemoteViews(Context context, boolean startForeground) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.news_layout_media_live_notification);
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setTextViewText(R.id.news_tv_title, title);
        }
        boolean isLight = isLightBackground(context);
        String pkgName = DeviceUtils.getAppPackageName(AppContextHolder.getContext());
        Intent actionIntent = new Intent("global.melritec.news_voice.notification_action");
        actionIntent.setPackage(pkgName);
        if (startForeground) {
            actionIntent.putExtra("extra", "live_play_pause");
        } else {
            actionIntent.putExtra("extra", "live_play_start");
        }
        // Request code 0 for play/pause and 3 for close keep the two PendingIntents separate. With
        // a shared code the intents would match, since only the extra differs, and
        // FLAG_UPDATE_CURRENT would give both buttons the last extra written.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playPause = PendingIntent.getBroadcast(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(playPause, context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setImageViewResource(R.id.news_iv_play, getPlayPauseIcon(isLight, startForeground));
        remoteViews.setOnClickPendingIntent(R.id.news_iv_play, playPause);

        Intent actionCloseIntent = new Intent("global.melritec.news_voice.notification_action");
        actionCloseIntent.setPackage(pkgName);
        actionCloseIntent.putExtra("extra", "live_close");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 3, actionCloseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent closeV = PendingIntent.getBroadcast(context, 3, actionCloseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(closeV, context, 3, actionCloseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.news_iv_close, closeV);

        return remoteViews;
    }

    /**
     * Close to black means dark text and therefore a light shade. White text, for example, is
     * about 441.7 away from black and counts as a dark shade.
     */
    private boolean isLightBackground(Context context) {

        // 获取通知栏字体颜色
        int textColor = getDefaultTextColor(context);
        // 字体颜色接近黑色时视为浅色背景
        return isColorSimilar(Color.BLACK, textColor);
    }

    /**
     * Builds an empty notification and takes the platform's standard content view for it: from the
     * recovered builder on N and later, or from contentView before that. It inflates that layout
     * locally and reads the android.R.id.title colour. A missing view yields black, which makes
     * the shade count as light.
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
     * Fallback colour source: the TextView with the largest text size anywhere in the layout.
     * Because the comparison is strict, the first of several equally sized views is kept, and a
     * layout with no TextView gives black.
     */
    private int findTextColor(ViewGroup viewGroup) {
        List<TextView> textViews = new ArrayList<>();
        collectTextViews(viewGroup, textViews);
        TextView maxSizeTextView = null;
        float maxSize = -1;
        for (TextView textView : textViews) {
            // Keeps the TextView with the largest text size.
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
     * Walks the tree depth-first and adds every TextView in layout order, skipping views that are
     * neither groups nor TextViews.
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
     * Compares only the RGB channels and ignores alpha. Example: black against grey (100,100,100)
     * gives sqrt(3×100²) ≈ 173.2, which is below 180, so the two count as similar.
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
