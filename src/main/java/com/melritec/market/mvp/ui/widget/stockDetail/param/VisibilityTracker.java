/*
 * Tracks, for one counter symbol, which of several sections report themselves visible, and tells a
 * listener whether this content should show. That is true only when none of the flags is set. The
 * constructor registers on the default EventBus, and each matching event updates one flag and then
 * notifies the listener. unregister must be called to stop delivery.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param;

import event2.IpoTimelineVisibleEvent;
import event2.UsAhDlcVisibleEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 可见性跟踪器，汇总多个可见性事件并通知监听者
 */
public class VisibilityTracker {

    private String symbol;
    private boolean usAhDlcVisible = false;
    private boolean tradingVisible = false;
    private boolean ipoTimelineVisible = false;
    private VisibilityListener listener;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean shouldShow);
    }

    public VisibilityTracker(String symbol, VisibilityListener listener) {
        this.symbol = symbol;
        this.listener = listener;

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 是否有任一项处于可见状态
     */
    public boolean isAnyVisible() {
        return usAhDlcVisible || tradingVisible || ipoTimelineVisible;
    }

    /**
     * 清理资源
     */
    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 处理IPO时间线可见性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpoTimelineVisibleEvent(IpoTimelineVisibleEvent event) {
        // Events for other counters are ignored, and the symbol comparison ignores case.
        if (symbol.equalsIgnoreCase(event.getCounterId())) {
            ipoTimelineVisible = event.isVisible();
            if (listener != null) {
                // Example: the IPO timeline becomes visible, so the listener gets false; when it
                // hides again while the other flags are false, the listener gets true.
                listener.onVisibilityChanged(!isAnyVisible());
            }
        }
    }

    /**
     * 处理美股盘前盘后可见性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsAhDlcVisibleEvent(UsAhDlcVisibleEvent event) {
        if (symbol.equalsIgnoreCase(event.getCounterId())) {
            usAhDlcVisible = event.isVisible();
            if (listener != null) {
                listener.onVisibilityChanged(!isAnyVisible());
            }
        }
    }
}
