/*
 * Process-wide facade that forwards every connection call to one IWSStrategy picked by
 * WSStrategyFactory. Strategy 1 is chosen only when the local, feature and websocket switches of
 * RustConfig are all on and the Rust engine did not fail to start; otherwise strategy 0 is used.
 * The singleton subscribes to the default EventBus when it is built. Logout closes the connection,
 * while sign-in and account switch rebuild the strategy through switchStrategy. The last URL
 * passed to setWsUrl is kept so a newly chosen strategy can be pointed at the same server.
 */
package com.melritec.common.ws;

import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.rust.RustConfig;
import com.melritec.common.ws.base.IWSStrategy;
import com.melritec.common.ws.base.WSStrategyFactory;
import com.melritec.common.ws.enginews.EngineWSStrategy;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.rust.RustEngine;
import com.melritec.core.uitls.LogUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uniffi.engine_uniffi.WsTextClient;

import app.shim.LogoutEvent;
import app.shim.SignInEvent;
import app.shim.SwitchAccountEvent;

public class WSManager extends WSBaseManager {
    private static final String TAG = "WSManager";
    private IWSStrategy wsStrategy;
    /**
     * Used here only to log the logout event.
     */
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    /**
     * Remembers the URL outside the strategy, because switchStrategy throws the old strategy away
     * and must hand this value to the new one; it stays empty until setWsUrl is called.
     */
    private String wsUrl = "";

    public static <T> void dispatchMessage(String channel, String message, boolean isPublic, T t) {
        WSApi.dispatchMessage(channel, message, isPublic, t);
    }

    public static WSManager getInstance() {
        return SingletonHolder.get();
    }

    private void initStrategy() {
        RustConfig config = RustConfig.instance;
        int strategy = 0;
        // Any single failed check falls back to strategy 0, so the engine path is taken only when
        // all four conditions hold at the moment this runs.
        if (config.isLocalEnabled() && config.isFeatureEnabled() && config.isWebsocketEnabled() && !RustEngine.Companion.getInstance().isInitFailed()) {
            strategy = 1;
        }
        LogUtils2.info(TAG, "switch=" + config.isLocalEnabled() + ",dark=" + config.isFeatureEnabled() + ",websocket" + config.isWebsocketEnabled() + "," + RustEngine.Companion.getInstance().isInitFailed());
        // Replaces the current strategy without stopping it, so callers such as switchStrategy
        // must quit the old one first.
        wsStrategy = WSStrategyFactory.INSTANCE.getStrategy(strategy);
    }


    @Override
    public void closeConnect() {
        wsStrategy.closeConnect();
    }

    public void connect() {
        wsStrategy.connect();
    }

    public String getRequestId() {
        return wsStrategy.getRequestId();
    }

    /**
     * Returns null whenever the active strategy is not the engine-backed one, so callers must
     * handle null.
     */
    public WsTextClient getWsTextClient() {
        if (wsStrategy instanceof EngineWSStrategy) {
            return ((EngineWSStrategy) wsStrategy).getWsTextClient();
        }
        return null;
    }

    public String getWsUrl() {
        return wsStrategy.getWsUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        volcengineService.i(TAG, "onLogout");
        closeConnect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent event) {
        switchStrategy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchAccount(SwitchAccountEvent event) {
        switchStrategy();
    }

    public void ping() {
        wsStrategy.ping();
    }

    public void quitWs() {
        wsStrategy.quitWs();
    }

    void sendMessage(String message) {
        wsStrategy.sendMessage(message);
    }

    public void setIsFirstConnect() {
        wsStrategy.setIsFirstConnect();
    }

    public void setWsUrl(String url) {
        this.wsUrl = url;
        wsStrategy.setWsUrl(url);
    }

    public void startTimer() {
        wsStrategy.startTimer();
    }

    public void stopTimer() {
        wsStrategy.stopTimer();
    }

    /**
     * Posts the whole swap to the main thread so it runs in one block: quit the old socket, pick a
     * strategy from the current config, reapply the saved URL, then connect and start its timer.
     * Connecting before setWsUrl would reach the new strategy with no URL.
     */
    public void switchStrategy() {
        TaskExecutor.runOnMainThread(() -> {
            quitWs();
            initStrategy();
            setWsUrl(wsUrl);
            connect();
            startTimer();
        });
    }

    @Override
    public void tryReconnect() {
        wsStrategy.connect();
    }

    private static class SingletonHolder {
        /**
         * Built on the first getInstance call, when the holder class is loaded.
         */
        private static final WSManager instance = new WSManager();

        static WSManager get() {
            return instance;
        }
    }

    /**
     * The strategy is chosen before the EventBus registration, so an event handler never finds
     * wsStrategy null.
     */
    private WSManager() {
        initStrategy();
        EventBus.getDefault().register(this);
    }
}
