/*
 * Tracks whether the app is in the foreground by counting started activities in one
 * Application-level callback, which registerActivityCallbacks installs. When the count goes from 0
 * to 1, it opens the websocket, registers the network receiver, forwards onActivityStarted to the
 * extra callbacks and refreshes config and account data on a background executor. When the count
 * returns to 0, it closes the socket, unregisters the receiver and flushes tracking. Both
 * transitions call the ForegroundListeners held in per-owner _InnerLifecycleCallback observers,
 * which live in a concurrent map keyed by LifecycleOwner; listeners added with no owner go under a
 * shared GlobalLifecycleOwner.
 */
package com.melritec.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import appcontext.AppContextHolder;
import app.account.AppPreferences;

import com.melritec.common.receiver.NetStateChangeReceiver;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.popupcenter.GlobalPopupCenter;
import com.melritec.common.tracker.ApiTracker;
import com.melritec.common.tracker.EventTracker;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.tracker.TrackerUtils;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.ws.WSManager;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.rust.RustEngine;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.performance.monitor.FrameRateMonitor;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App 前后台生命周期监听
 */
public class AppLifecycleWatcher {
    private static final String TAG = "AppLifecycleWatcher";
    /**
     * Changed only in onActivityStarted and onActivityStopped, which Android calls on the main
     * thread; 0 means no activity is started.
     */
    public static int activeActivityCount;  // 当前Activity个数
    /**
     * Set true on the 0 to 1 transition and false on the return to 0, so it tracks
     * activeActivityCount > 0.
     */
    public static boolean appVisible = false;
    // 回到前台后的 300ms 内为 true
    public static boolean recentlyForegrounded;
    /**
     * Holds one observer per owner; a ConcurrentHashMap lets owners be added and removed from any
     * thread while notifyForegroundListeners iterates the values.
     */
    private static final ConcurrentHashMap<LifecycleOwner, _InnerLifecycleCallback> lifecycleCallbacks = new ConcurrentHashMap<>();
    /**
     * A CopyOnWriteArrayList, so the loop in onActivityStarted iterates a snapshot even if
     * callbacks are added or removed meanwhile.
     */
    private static final List<Application.ActivityLifecycleCallbacks> activityCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Resolved once, when the class is initialized, and used only for logging the transitions.
     */
    private static final IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    /**
     * 注册 Activity 生命周期回调，用于统计前后台状态。
     */
    public static void registerActivityCallbacks() {
        // Each call registers a new callback that increments the same counter, so this should run
        // once per process.
        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                //1、当startActivity时会调用这个方法，当屏幕点亮、切出时前台后台切换时也会走这个方法，需要用计数器activeActivityCount统计当前存活的Activity个数
                ++activeActivityCount;
                // Only the 0 to 1 transition counts as coming to the foreground. When A starts B,
                // B's onStart runs before A's onStop, so the count goes 1, 2, 1 and neither
                // transition fires.
                if (activeActivityCount == 1) {
                    volcengineService.d(TAG, "onActivityStarted mFinalCount == 1");
                    appVisible = true;
                    dispatchFrameMonitor(false);
                    recentlyForegrounded = true;
                    LogUtils2.i(TAG, "remove finish app runnable");
                    // Clears the flag 300 ms later on the main thread; each return to the
                    // foreground sets it again and schedules its own reset.
                    TaskExecutor.runOnMainThreadDelayed(() -> recentlyForegrounded = false, 300L);
                    WSManager.getInstance().connect();
                    WSManager.getInstance().startTimer();
                    dispatchForegroundState(true);

                    // Paired with unregister in onActivityStopped, so the receiver is registered
                    // only while the app is visible.
                    NetStateChangeReceiver.register(AppContextHolder.getApplication());

                    // The page stop reported here pairs with reportPageStart when the app goes to
                    // the background.
                    if (!TrackerUtils.enabled) {
                        ApiTracker.INSTANCE.setAppColdLaunchTime();
                    } else {
                        ApiTracker.INSTANCE.setAppHotLaunchTime();
                        LbTrackerManager.reportPageStop();
                    }
                    // Extra callbacks see onActivityStarted only on this transition, not on every
                    // start. An exception ends the loop early but does not stop the foreground
                    // steps that follow.
                    try {
                        List<Application.ActivityLifecycleCallbacks> list = getActivityCallbacks();
                        for (Application.ActivityLifecycleCallbacks callback : list) {
                            if (callback != null) callback.onActivityStarted(activity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventTracker.INSTANCE.trackAppearChart();
                    GlobalPopupCenter.getInstance().bindPopups();
                    WSManager.getInstance().ping();
                    WSQuoteManager.getInstance().ping();

                    // Paired with RustEngine onPause in onActivityStopped.
                    RustEngine.Companion.getInstance().onResume();
                    // Runs last and returns at once; the refresh completes later on the executor
                    // thread.
                    refreshAccountState();
                }
            }

            /**
             * 刷新全局配置和账户数据
             */
            void refreshAccountState() {
                // Submitted to the computation executor, which keeps the network and config work
                // off the main thread that delivers these callbacks.
                TaskExecutor.COMPUTATION_EXECUTOR.submit(() -> {
                    NetWorkChangReceiver.Companion.checkNetState(false);
                    //2、刷新全局所有的配置信息
                    AppConfigManager.getInstance().refreshAllConfigs();

                    //已登录时刷新最新汇率
                    {
                        AccountService accountService = RouterTable.INSTANCE.openAccountService().provider().get();
                        // Rates, wealth data and the trade lock are refreshed only for a visible
                        // account, while isFirstLaunch is cleared either way.
                        if (accountService.isVisibleAccount()) {
                            CurrencyManager.getInstance().refreshRates();

                            WealthService wr = RouterTable.INSTANCE.openWealthService().provider().get();
                            wr.setShowAmount(true);
                            wr.reloadData();

                            //3、登录后，交易锁屏状态设置(交易App使用)
                            TradeService ts = RouterTable.INSTANCE.openTradeService().provider().get();
                            ts.setTradeLocked(true);
                        }
                        // Becomes false after the first foreground refresh reaches this point and
                        // stays false for the rest of the process.
                        isFirstLaunch = false;
                    }
                });
            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Runs on every resume, not just at transitions, so the holder always points at
                // the most recently resumed activity.
                AppContextHolder.setCurrentActivity(activity);
                // Checked on each resume so that a change the user made in system settings is
                // picked up on return.
                syncNotificationPermission();
            }

            /**
             * - 同步系统通知权限状态到 APP 偏好
             * - 状态变化时记录埋点
             */
            private void syncNotificationPermission() {
                // Maps enabled to 1 and disabled to 0 to match the stored preference. Tracking
                // fires only when the value changes, so repeated resumes in the same state record
                // nothing.
                int newEnabledValue = NotificationManagerCompat.from(AppContextHolder.getApplication()).areNotificationsEnabled() ? 1 : 0;
                if (AppPreferences.getNotifyStatus() != newEnabledValue) {
                    AppPreferences.setNotifyStatus(newEnabledValue);
                    com.melritec.common.utils.track.EventTracker.trackNotificationStatus("系统消息", newEnabledValue == 1 ? "open" : "close");
                }
            }


            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                //2、onActivityDestroyed时，也会走onActivityStopped方法，但当存活Activity个数为0时就代表了APP切换到了后台，相当于最简单的前后台切换判断方法
                --activeActivityCount;
                // Reaching 0 means the last started activity has stopped, so the app has gone to
                // the background.
                if (activeActivityCount == 0) {
                    dispatchFrameMonitor(true); //进入后台，通知性能监控

                    appVisible = false;
                    dispatchForegroundState(false);
                    volcengineService.d(TAG, "onActivityStopped mFinalCount==0");
                    WSManager.getInstance().closeConnect();//断开行情
                    WSManager.getInstance().stopTimer();
                    NetStateChangeReceiver.unregister(AppContextHolder.getApplication());
                    //进后台，交易锁屏状态设置（交易App使用）
                    TradeService ts = RouterTable.INSTANCE.openTradeService().provider().get();
                    // Runs on every background transition, unlike setTradeLocked, which runs only
                    // for a visible account.
                    ts.clearVerifyState();
                    EventTracker.INSTANCE.trackDisappearChart();

                    LbTrackerManager.reportPageStart();
                    // Flushed here so that queued events are sent before the app sits in the
                    // background.
                    TrackerUtils.flushEvents();
                    RustEngine.Companion.getInstance().onPause();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Leaves the counter alone because the matching onActivityStopped has already
                // decremented it.
                AppContextHolder.removeActivity(activity);
            }
        });
    }

    @NonNull
    static List<Application.ActivityLifecycleCallbacks> getActivityCallbacks() {
        return activityCallbacks;
    }

    static IVolcengineService getVolcengineService() {
        return volcengineService;
    }

    static void dispatchFrameMonitor(boolean inBackground) {
        updateFrameMonitor(inBackground);
    }

    static void dispatchForegroundState(boolean visible) {
        notifyForegroundListeners(visible);
    }

    /**
     * add Activity's Lifecycle callbacks.
     *
     * @param callback Activity's Lifecycle ActivityLifecycleCallbacks
     * @see android.app.Application#registerActivityLifecycleCallbacks(android.app.Application.ActivityLifecycleCallbacks)
     */
    public static void addActivityCallbacks(@NonNull Application.ActivityLifecycleCallbacks callback) {
        // No duplicate check, so adding the same callback twice makes it run twice per foreground
        // transition.
        activityCallbacks.add(callback);
    }

    /**
     * remove Activity's Lifecycle callbacks.
     *
     * @param callback Activity's Lifecycle ActivityLifecycleCallbacks
     */
    public static void removeActivityCallbacks(@NonNull Application.ActivityLifecycleCallbacks callback) {
        // Removes only the first equal entry.
        activityCallbacks.remove(callback);
    }

    /**
     * add APP front and background callbacks.
     *
     * @param owner    LifecycleOwner for Activity and Fragment
     * @param listener callback for {@link ForegroundListener#onForeground()} and {@link ForegroundListener#onBackground()}
     * @see DefaultLifecycleObserver for Activity and Fragment Lifecycle Observer
     */
    public static void addForegroundListener(@Nullable LifecycleOwner owner, @NonNull ForegroundListener listener) {
        // Listeners with no owner go under defaultOwner, whose registry never changes state in
        // this class, so its onDestroy never fires and those listeners stay until removed
        // explicitly.
        if (owner == null) owner = defaultOwner;
        _InnerLifecycleCallback callback = lifecycleCallbacks.get(owner);
        // putIfAbsent is atomic; when two threads add for a new owner at once, only one callback
        // is kept and both threads use it.
        if (callback == null) {
            _InnerLifecycleCallback created = new _InnerLifecycleCallback();
            callback = lifecycleCallbacks.putIfAbsent(owner, created);
            if (callback == null) {
                callback = created;
                LifecycleOwner finalOwner = owner;
                _InnerLifecycleCallback finalCallback = callback;
                // The observer is attached on the main thread, as LifecycleRegistry requires, so
                // it may attach after the listener is already stored and notifiable.
                TaskExecutor.runOnMainThread(() -> finalOwner.getLifecycle().addObserver(finalCallback));
            }
        }
        // Duplicates are ignored within one owner, but the same listener under two owners is
        // stored and notified twice.
        callback.addListener(listener);
    }

    public static boolean hasForegroundListener(ForegroundListener foregroundListener) {
        // A null listener is never stored, so it answers false without scanning.
        if (foregroundListener == null) return false;
        // Scans every owner; a listener registered under any owner counts.
        for (_InnerLifecycleCallback value : lifecycleCallbacks.values()) {
            if (value.containsListener(foregroundListener)) return true;
        }
        return false;
    }


    /**
     * APP前后台状态感应引发 FrameMonitor 开关状态
     */
    private static void updateFrameMonitor(boolean inBackground) {
        // The frame monitor is toggled only when both the profiler preference and a debug package
        // are on.
        if (AppPreferences.isProfilerEnable() && ChannelConfig.isDebugPackage()) {
            FrameRateMonitor.INSTANCE.setBackground(inBackground);
        }
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private static void notifyForegroundListeners(boolean isForeground) {
        if (lifecycleCallbacks.isEmpty()) return;
        for (_InnerLifecycleCallback value : lifecycleCallbacks.values()) {
            List<ForegroundListener> listeners = value.getListeners();
            // The try wraps one owner's whole loop. A throwing listener skips the remaining
            // listeners of that owner, and the loop continues with the next owner.
            try {
                for (ForegroundListener listener : listeners) {
                    if (isForeground) {
                        listener.onForeground();
                    } else {
                        listener.onBackground();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Keeps one owner's listeners and observes that owner's lifecycle; only ON_DESTROY is handled,
     * and it releases everything for the owner.
     */
    private static class _InnerLifecycleCallback implements DefaultLifecycleObserver {
        private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(@NonNull ForegroundListener l) {
            // The check uses equals, so an equal listener already in this owner's list is not
            // added again.
            if (listeners.contains(l)) return;
            listeners.add(l);
        }

        public List<ForegroundListener> getListeners() {
            return listeners;
        }

        public boolean containsListener(@NonNull ForegroundListener l) {
            return listeners.contains(l);
        }

        /**
         * @param listener 待移除监听器
         * @return 返回是否移除成功
         */
        public boolean removeListener(@NonNull ForegroundListener listener) {
            return listeners.remove(listener);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            //清空监听资源
            listeners.clear();
            owner.getLifecycle().removeObserver(this);
            //移除所有者资源
            removeOwnerCallback(owner);
        }
    }

    /**
     * 移除该所有者对应的回调，并解除其生命周期观察
     *
     * @param owner LifecycleOwner for Activity and Fragment
     */
    public static void removeOwnerCallback(@NonNull LifecycleOwner owner) {
        // The map entry is removed right away, so notifications and lookups stop seeing this
        // owner; detaching the observer is posted to the main thread.
        _InnerLifecycleCallback callback = lifecycleCallbacks.remove(owner);
        if (callback != null) {
            TaskExecutor.runOnMainThread(() -> owner.getLifecycle().removeObserver(callback));
        }
    }

    /**
     * 在不指定 {@link LifecycleOwner} 的情况下移除监听器，
     * 等同于 {@link #removeOwnedListener(LifecycleOwner, ForegroundListener)} 传入 null。
     *
     * @param listener 待移除监听器
     */
    public static void removeForegroundListener(@NonNull ForegroundListener listener) {
        removeOwnedListener(null, listener);
    }

    /**
     * 移除监听器。owner 为空时先从全局所有者中移除，失败则在其他所有者中查找，
     * 若移除后该所有者已无监听器，则解除其生命周期观察。
     *
     * @param owner    目标生命周期管理器
     * @param listener 待移除监听器
     */
    public static void removeOwnedListener(@Nullable LifecycleOwner owner, @NonNull ForegroundListener listener) {
        // With an explicit owner, the entry is kept even if its list becomes empty; only the
        // null-owner path prunes empty owners.
        if (owner != null) {
            _InnerLifecycleCallback callback = lifecycleCallbacks.get(owner);
            if (callback == null) return;
            callback.removeListener(listener);
        } else {
            // The default owner is tried first; a hit there returns without touching other owners.
            _InnerLifecycleCallback callback = lifecycleCallbacks.get(defaultOwner);
            if (callback != null && callback.removeListener(listener)) return;
            Set<Map.Entry<LifecycleOwner, _InnerLifecycleCallback>> entry = lifecycleCallbacks.entrySet();
            Iterator<Map.Entry<LifecycleOwner, _InnerLifecycleCallback>> iterator = entry.iterator();
            while (iterator.hasNext()) {
                Map.Entry<LifecycleOwner, _InnerLifecycleCallback> item = iterator.next();
                LifecycleOwner key = item.getKey();
                // The default owner is skipped because it was already tried above.
                if (key == defaultOwner) continue;
                _InnerLifecycleCallback value = item.getValue();
                // Stops at the first owner that held the listener. If listener L is only under
                // fragment F, the default misses, F matches and is emptied, so F's entry is
                // removed and its observer detached.
                if (value.removeListener(listener)) {
                    if (value.getListeners().isEmpty()) {
                        // The ConcurrentHashMap entry-set iterator supports remove, and the
                        // removal is safe during concurrent updates.
                        iterator.remove();
                        TaskExecutor.runOnMainThread(() -> key.getLifecycle().removeObserver(value));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Starts true and is set false at the end of the first refreshAccountState.
     */
    public static boolean isFirstLaunch = true;

    /**
     * 未指定 {@link LifecycleOwner} 时使用的全局生命周期所有者。
     */
    private static final GlobalLifecycleOwner defaultOwner = new GlobalLifecycleOwner();

    /**
     * 全局生命周期所有者，见 {@link #defaultOwner}。
     */
    private static class GlobalLifecycleOwner implements LifecycleOwner {
        /**
         * A new LifecycleRegistry starts in the INITIALIZED state, and nothing in this class moves
         * it further.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        public GlobalLifecycleOwner() {
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

}
