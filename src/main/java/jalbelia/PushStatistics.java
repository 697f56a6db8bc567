/*
 * Reports push-message statistics by building MessageStat records and passing them to
 * StatUtil.statisticMessage, whose boolean result is returned. Every record pairs the calling
 * app's package name, taken from the context, with a second package or key string. Optional
 * DataMessage details add message type, ids and extras.
 */
package jalbelia;

import android.content.Context;

import com.heytap.mcssdk.utils.StatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

public class PushStatistics {
    public static boolean reportMessage(Context ctx, String appPackage) {
        List<MessageStat> list = new ArrayList<>();
        String pkg = ctx.getPackageName();
        list.add(new MessageStat(pkg, appPackage));
        return StatUtil.statisticMessage(ctx, list);
    }

    /**
     * 上报单条消息统计
     *
     * @param ctx 上下文
     * @param cfg 消息，可为空
     */
    public static boolean reportMessageWithConfig(Context ctx, String appPackage, DataMessage cfg) {
        List<MessageStat> list = new ArrayList<>();
        String pkg = ctx.getPackageName();
        // A null message falls back to the two-argument form with only the package names;
        // otherwise the message's type, global id, task id and extras are copied in, with null
        // passed between appPackage and the extras.
        MessageStat detail = (cfg == null)
                ? new MessageStat(pkg, appPackage)
                : new MessageStat(cfg.getMessageType(), pkg, cfg.getGlobalId(), cfg.getTaskID(), appPackage, null,
                        cfg.getStatisticsExtra(), cfg.getDataExtra());
        list.add(detail);
        return StatUtil.statisticMessage(ctx, list);
    }

    public static boolean reportMessages(Context ctx, List<String> appPackages) {
        List<MessageStat> list = new ArrayList<>();
        String pkg = ctx.getPackageName();
        // A null or empty list still reaches statisticMessage, just with no stats in it.
        if (appPackages != null && appPackages.size() != 0) {
            for (String taskID : appPackages) {
                list.add(new MessageStat(pkg, taskID));
            }
        }
        return StatUtil.statisticMessage(ctx, list);
    }

    /**
     * 批量上报消息
     *
     * @param groupedMessages 按键分组的消息
     */
    public static boolean reportGroupedMessages(Context ctx, Map<String, List<DataMessage>> groupedMessages) {
        if (groupedMessages == null) {
            return false;
        }
        String pkg = ctx.getPackageName();
        List<MessageStat> statisticData = new ArrayList<>();
        for (String key : groupedMessages.keySet()) {
            List<DataMessage> msgList = groupedMessages.get(key);
            // A key mapped to null still yields one basic stat for that key, while a key mapped to
            // an empty list yields none.
            if (msgList != null) {
                for (DataMessage cfg : msgList) {
                    statisticData.add(new MessageStat(cfg.getMessageType(), pkg, cfg.getGlobalId(), cfg.getTaskID(), key,
                            null, cfg.getStatisticsExtra(), cfg.getDataExtra()));
                }
            } else {
                statisticData.add(new MessageStat(pkg, key));
            }
        }

        return StatUtil.statisticMessage(ctx, statisticData);
    }
}
