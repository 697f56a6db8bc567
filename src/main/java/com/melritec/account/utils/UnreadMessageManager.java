package com.melritec.account.utils;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.account.api.AccountApi;
import callback.RequestCallback2;

/**
 * 消息中心未读数：refreshUnReadMessage 向服务端取未读数（各类未读之和），
 * 有无未读变化时通知已注册的 watcher。
 */
public final class UnreadMessageManager {

    public static final UnreadMessageManager INSTANCE = new UnreadMessageManager();

    /** The unread answer's entry for the daily paper. */
    static final String DAILY_PAPER_KEY = "daily_paper";

    public interface UnreadWatcher {
        void onChanged(boolean hasUnread);
    }

    private final CopyOnWriteArrayList<UnreadWatcher> watchers = new CopyOnWriteArrayList<>();
    private volatile int unReadMessageCount;
    private volatile int unreadDailyPaperCount;

    private UnreadMessageManager() {
    }

    public void register(UnreadWatcher watcher) {
        if (watcher != null && !watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public void unRegister(UnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public boolean hasUnreadCount() {
        return unReadMessageCount > 0;
    }

    /**
     * Whether the daily paper (one of the message centre's unread kinds) has unread items, from the
     * last refreshUnReadMessage answer.
     */
    public boolean hasUnreadDailyPaper() {
        return unreadDailyPaperCount > 0;
    }

    public void refreshUnReadMessage() {
        AccountApi.api.getUnreadsCount().enqueue(new RequestCallback2<Map<String, Object>>() {
            @Override
            public void onReqSuccess(Map<String, Object> result) {
                Object dailyPaper = result == null ? null : result.get(DAILY_PAPER_KEY);
                unreadDailyPaperCount = dailyPaper instanceof Number ? ((Number) dailyPaper).intValue() : 0;
                setUnReadMessageCount(sumCounts(result));
            }

            @Override
            public void onReqFailed(int code, String message) {
            }
        });
    }

    void setUnReadMessageCount(int count) {
        boolean changed = (count > 0) != (unReadMessageCount > 0);
        unReadMessageCount = count;
        if (changed) {
            for (UnreadWatcher watcher : watchers) {
                watcher.onChanged(count > 0);
            }
        }
    }

    static int sumCounts(Map<String, Object> result) {
        int sum = 0;
        if (result != null) {
            for (Object value : result.values()) {
                if (value instanceof Number) {
                    sum += ((Number) value).intValue();
                }
            }
        }
        return sum;
    }
}
