/*
 * Receives Alibaba Cloud push callbacks. It shapes how the push SDK builds system notifications,
 * logs each event through PushHelper, and turns taps and in-app arrivals into tracking,
 * navigation, in-app notices, an alert sound and NewMessageEvent posts on the default EventBus.
 * Every notification the SDK builds joins one group, and a notification becomes that group's
 * summary only when no summary of the group is already showing. When a notification is opened, its
 * JSON extras drive click tracking and routing, either inside the visible app or by starting
 * MainActivity in a new task. For in-app arrivals, a message_type read from a nested json extra
 * chooses between suppressing the message, showing a stock notice with an icon, or showing the
 * generic notice.
 */
package global.melritec.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.alibaba.sdk.android.push.notification.NotificationConfigure;
import com.alibaba.sdk.android.push.notification.PushData;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.push.PushHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.SoundPlayer;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.NewMessageEvent;
import global.melritec.app.android.MainActivity;

import java.util.HashMap;
import java.util.Map;

import appcontext.AppContextHolder;

public class ALiYunMessageReceiver extends MessageReceiver {

    /**
     * Value of the AndroidMusic key, inside the nested json extra, that triggers the price alert
     * sound.
     */
    private static final String ALTER_PRICE_TYPE = "alter_price";
    /**
     * Copied from AppLifecycleWatcher.isFirstLaunch when this receiver is constructed, so this
     * instance does not see later changes to that flag. When it is true, opened links are passed
     * through PushHelper.addColdStartParam.
     */
    private boolean resolveLinks = AppLifecycleWatcher.isFirstLaunch;

    @Override
    public NotificationConfigure hookNotificationBuild() {
        // Both configBuilder overloads apply the same group, summary and priority settings, so
        // platform builders and compat builders produce notifications that are grouped the same
        // way.
        return new NotificationConfigure() {

            // Returns false as soon as it finds an active notification in melritecGroup that is
            // already a group summary, so a second summary is not posted. It returns true when
            // there is no context or no active notifications.
            private boolean canBeGroupSummary() {
                Context context = AppContextHolder.getContext();
                if (context != null) {
                    NotificationManager manager = (NotificationManager) context.getSystemService
                            (Context.NOTIFICATION_SERVICE);
                    StatusBarNotification[] barNotifications = manager.getActiveNotifications();
                    if (barNotifications != null) {
                        for (StatusBarNotification notification : barNotifications) {
                            Notification notification1 = notification.getNotification();
                            if (notification1 != null && "melritecGroup".equals(notification1.getGroup())) {
                                if (isGroupSummary(notification1)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                return true;
            }

            // A notification counts as a summary only when it has a group and its flags have the
            // FLAG_GROUP_SUMMARY bit set. A null notification yields false.
            private boolean isGroupSummary(Notification notification) {
                if (notification == null) {
                    return false;
                }
                if (notification.getGroup() != null && (notification.flags & Notification
                        .FLAG_GROUP_SUMMARY) != 0) {
                    return true;
                }
                return false;
            }

            @Override
            public void configBuilder(Notification.Builder builder, PushData pushData) {
                // This group key must match the one canBeGroupSummary searches for; otherwise
                // existing summaries would not be found and each new notification could become a
                // summary.
                builder.setGroup("melritecGroup");
                builder.setGroupSummary(canBeGroupSummary());
                builder.setPriority(Notification.PRIORITY_HIGH);
            }

            @Override
            public void configNotification(Notification notification, PushData pushData) {
            }

            @Override
            public void configBuilder(NotificationCompat.Builder builder, PushData pushData) {
                builder.setGroup("melritecGroup");
                builder.setGroupSummary(canBeGroupSummary());
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
        };
    }

    /**
     * 透传消息到达回调
     *
     * @param cPushMessage 透传消息
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Pass-through messages are only logged. They produce no notice and no event.
        String message = "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" +
                "" + cPushMessage.getContent();
        PushHelper.log(message);
    }

    /**
     * 通知到达回调
     *
     * @param title    标题
     * @param summary  内容
     * @param extraMap 额外Map
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The event is posted before logging, so EventBus subscribers hear of every notification
        // that reaches this callback.
        EventBus.getDefault().post(new NewMessageEvent());
        String message = "Receive notification, title: " + title + ", summary: " + summary + ", " + "extraMap: " + extraMap;
        PushHelper.log(message);
    }

    /**
     * 无跳转动作的通知被点击的回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        String message = "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", " + "extraMap:" + extraMap;
        PushHelper.log(message);
    }

    /**
     * 通知打开回调
     *
     * @param title    标题
     * @param summary  内容
     * @param extraMap 额外Map
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        try {
            // extraMap arrives as a JSON string. If it parses to no entries, the method returns
            // here, and that return also skips the closing log at the end of the method.
            HashMap<String, String> map = JsonUtils.toStringMap(extraMap);
            if (CollectionUtils.isEmpty(map)) {
                return;
            }
            String link = map.get("link");
            String id = map.get("id");
            String type = map.get("t");
            // A label recording whether the app was visible at the moment of the tap; it is sent
            // along with the click event.
            String inAppVisible = AppLifecycleWatcher.appVisible ? "应用内" : "应用外";
            String typeName = map.get("tn");
            // The click is tracked before any routing, so it is recorded even if navigation later
            // throws.
            EventTracker.trackNotificationClick(type, link, title, id, summary, inAppVisible, typeName);
            String resultLink;
            // Example: on a first launch the link is rewritten by addColdStartParam(link, true).
            // Otherwise the raw link is used as it is, and it may be null if the extras have no
            // link key.
            if (resolveLinks) {
                resultLink = PushHelper.addColdStartParam(link, true);
            } else {
                resultLink = link;
            }

            // Routes in place only when the app is visible (this version schedules no task finish);
            // otherwise MainActivity is started in a new task with the link as an extra.
            if (AppLifecycleWatcher.appVisible) {
                PageOpener.openCurrentPageUrlWithCheck(resultLink, true);
            } else {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                // The extra keys are spelled as they stand and must stay in step with whatever
                // reads them in MainActivity.
                Intent mainActivity = new Intent(context, MainActivity.class);
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.putExtra("notifycation_id", map.get("id"));
                mainActivity.putExtra("notifycation", resultLink);
                context.startActivity(mainActivity);
            }
            String message = "onNotificationOpened, resultLink: " + resultLink;
            PushHelper.log(message);
        } catch (Exception e) {
            // Any exception thrown while parsing, tracking or routing is caught here, and the
            // closing log below still runs.
            e.printStackTrace();
        }
        String message = "onNotificationOpened, title: " + title + ", summary: " + summary + ", " + "extraMap:" + extraMap;

        PushHelper.log(message);
    }

    /**
     * 通知在应用内的回调
     *
     * @param title      标题
     * @param summary    内容
     * @param extraMap   额外Map
     * @param openType   打开类型
     * @param openActity 打开Activity
     * @param openUrl    打开URL
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActity, String openUrl) {
        String message = "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", " + "extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActity + ", openUrl:" + openUrl;
        PushHelper.log(message);
        // When notifications are disabled for the app, nothing is shown, played or posted,
        // although the arrival has already been logged above.
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

        if (!enabled) {
            return;
        }
        // The extras carry a second JSON string under the key json, which holds the message type
        // and the sound hint. The id, link, t and tn values still come from the top-level extras.
        HashMap<String, String> map = JsonUtils.toStringMap(extraMap.get("json"));

        String type = extraMap.get("t");
        String typeName = extraMap.get("tn");
        // The sound depends only on AndroidMusic equalling alter_price, not on the message_type
        // branch below, so a message that is later intercepted can still play it.
        if (map != null && map.containsKey("AndroidMusic") && TextUtils.equals(map.get("AndroidMusic"), ALTER_PRICE_TYPE)) {
            PushHelper.log("play voice");
            SoundPlayer.INSTANCE.play(R.raw.price_alert, false);
        }

        // When the nested json yields no entries, the generic notice is shown and the event is
        // posted without any type filtering.
        if (CollectionUtils.isEmpty(map)) {
            ToastUtils.showNoticeToastWithType(extraMap.get("id"), title, summary, extraMap.get("link"), type, AppLifecycleWatcher.appVisible, typeName);
            EventBus.getDefault().post(new NewMessageEvent());
            return;
        }
        String msgType = map.get("message_type");
        // These three message types are only logged: no notice is shown and no NewMessageEvent is
        // posted.
        if ("order-done".equals(msgType) ||
                "order-part-done".equals(msgType) ||
                "disable_show_message_when_app_in_foreground".equals(msgType)) {
            message = msgType + "消息已被拦截";
            PushHelper.log(message);
        } else if ("stock_price_rise".equals(msgType) ||
                "stock_price_fall".equals(msgType)) {

            Drawable icon;

            // The colour stays 0 when AccountService cannot be obtained. Otherwise it is the rise
            // or fall colour that the service reports.
            int changeStatus = 0;
            if ("stock_price_rise".equals(msgType)) {
                icon = context.getDrawable(R.mipmap.common_icon_stock_rise);
                AccountService service = RouterTable.INSTANCE.openAccountService().get();
                if (service != null) {
                    changeStatus = service.getRiseColor();
                }
            } else {
                icon = context.getDrawable(R.mipmap.common_icon_stock_fall);
                AccountService service = RouterTable.INSTANCE.openAccountService().get();
                if (service != null) {
                    changeStatus = service.getFallColor();
                }
            }
            // Unlike the other notices, this one takes its id from the nested json map rather than
            // from the top-level extras. The empty string fills the parameter between the icon and
            // the colour.
            ToastUtils.showIconNotification(map.get("id"), title, summary, extraMap.get
                    ("link"), icon, "", changeStatus, type, AppLifecycleWatcher.appVisible, typeName);
            EventBus.getDefault().post(new NewMessageEvent());
        } else {
            // Fallback for any other or missing message_type: the generic notice is shown and the
            // event is posted.
            ToastUtils.showNoticeToastWithType(extraMap.get("id"), title, summary, extraMap.get("link"), type, AppLifecycleWatcher.appVisible, typeName);
            EventBus.getDefault().post(new NewMessageEvent());
        }
    }

    @Override
    protected void onNotificationRemoved(Context context, String title) {
        PushHelper.log("onNotificationRemoved");
    }
}
