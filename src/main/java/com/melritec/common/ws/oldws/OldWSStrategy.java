/*
 * Keeps the app's one push WebSocket connection alive. Each attempt fetches a one-time password
 * over HTTP, opens a client that sends it as a cookie, and on open resubscribes channels and
 * quotes. connect, reConnect and a 5-second timer all lead to the same build-and-connect task on
 * an executor. Unexpected closes and errors schedule reconnects with a growing delay. The flags
 * isConnecting, isManualClose and isFirstConnect are shared between the main thread, executor
 * tasks and socket callbacks. setWsUrl must be called before connecting; otherwise every attempt
 * stops in buildWSClient.
 */
package com.melritec.common.ws.oldws;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.model.ApiService;
import appcontext.AppContextHolder;

import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.tracker.ApiTracker;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.ws.WSApi;
import com.melritec.common.ws.base.IWSStrategy;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.NetworkUtils;

import org.java_websocket.handshake.ServerHandshake;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PongFrame;

/**
 * 安卓消息推送策略
 */
public class OldWSStrategy implements IWSStrategy {
    private static final String TAG = "OldWSStrategy";
    private static final boolean DEBUG = false;
    /**
     * The backoff delay is reconnectCount * 10 s, capped at 2 min: count 0 gives 0 ms, 3 gives 30
     * s, and 13 gives 130 s, which is cut to 120 s.
     */
    private static final int RECONNECT_INTERVAL = 10 * 1000;
    private static final long RECONNECT_MAX_TIME = 2 * 60 * 1000L;
    /**
     * Holds the hash of the client that closeConnect last closed; onClose compares its own hash
     * against it.
     */
    private String lastWebSocketClientCode;
    /**
     * Volatile because it is assigned in executor tasks and read from the main thread and socket
     * callbacks.
     */
    private volatile WebSocketClient wsClient;
    private String wsUrl;

    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * The name is computed once, so all log lines for this singleton go into one file named after
     * the day it was created.
     */
    private final String logFileName = formatter.format(new Date()) + ".txt";

    /**
     * otpStartTime is set when the OTP fetch starts; wsConnectTime is the time from there until
     * the first open.
     */
    private long otpStartTime, wsConnectTime;
    /**
     * A fresh id is made per attempt in getOtp and tags every tracker report for that attempt.
     */
    private String mRequestId;

    private final Handler wsMainHandler = new Handler(Looper.getMainLooper());
    private int reconnectCount = 0;

    /**
     * Set by closeConnect so that onClose and onError can tell a requested close from a lost
     * connection and skip reconnecting.
     */
    private volatile boolean isManualClose = false;

    /**
     * Blocks overlapping attempts. It is set before the async connect and cleared on open, on a
     * failed build, on close or error, and whenever a network or visibility check fails.
     */
    private volatile boolean isConnecting = false;

    /**
     * Selects the first-connection reports in getOtp and onOpen; cleared after the first open or
     * error, and set again by setIsFirstConnect.
     */
    private boolean isFirstConnect = true;

    IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    private static class SingletonHolder {
        private static final OldWSStrategy instance = new OldWSStrategy();

        static OldWSStrategy get() {
            return instance;
        }
    }

    public static OldWSStrategy getInstance() {
        return OldWSStrategy.SingletonHolder.get();
    }

    private OldWSStrategy() {
    }

    /**
     * A single Runnable instance, so removeCallbacks can find the exact callback that was posted.
     */
    private final Runnable reconnectRunnable = OldWSStrategy.this::reConnect;

    /**
     * Clears every pending message on this handler. The backoff is reset only by a successful open.
     */
    private void cancelReconnect() {
        wsMainHandler.removeCallbacksAndMessages(null);
        wsMainHandler.removeCallbacks(reconnectRunnable);
    }

    /**
     * Without network or with the app hidden, no retry is scheduled and isConnecting is cleared,
     * so only a later connect or timer tick starts again; reconnectCount is kept.
     */
    private void tryReconnect() {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            isConnecting = false;
            return;
        }

        // The count is read before the increment, so the first retry after a reset runs
        // immediately.
        long delay = reconnectCount * RECONNECT_INTERVAL;
        wsMainHandler.postDelayed(reconnectRunnable, delay > RECONNECT_MAX_TIME ? RECONNECT_MAX_TIME : delay);
        reconnectCount++;
    }

    /**
     * Applies the same account, network, visibility and in-progress checks as connect, but
     * reconnects even if a client still reports open.
     */
    private void reConnect() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (accountService == null || !accountService.isVisibleAccount()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            isConnecting = false;
            return;
        }
        // 如果此刻已经处于正在连接状态，则不用再管了
        if (isConnecting) {
            return;
        }
        volcengineService.d(TAG, "reConnect");
        // 先关闭
        closeConnect();

        isConnecting = true;
        isManualClose = false;

        // The OTP request is a blocking execute() and connectBlocking waits for the handshake, so
        // both run off the main thread.
        TaskExecutor.COMPUTATION_EXECUTOR.submit(() -> {
            // 获取otp
            wsClient = buildWSClient(getOtp());
            if (wsClient != null) {
                try {
                    // Only interruption surfaces here; handshake and network failures arrive
                    // through onError or onClose.
                    wsClient.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when there is no URL or OTP; the flag is cleared so later attempts are
                // not blocked.
                isConnecting = false;
            }
        });
    }

    /**
     * Holds the strategy weakly and drops messages if it has been collected; message 1 runs
     * connect on the main looper.
     */
    static class MyHandler extends Handler {
        WeakReference<OldWSStrategy> mWeakReference;

        /**
         * 构造函数
         */
        MyHandler(Looper mainLooper, OldWSStrategy wsStrategy) {
            super(mainLooper);
            mWeakReference = new WeakReference<>(wsStrategy);
        }

        @Override
        public void handleMessage(Message msg) {
            OldWSStrategy wsStrategy = mWeakReference.get();
            if (wsStrategy == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    wsStrategy.connect();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Timer ticks post here so that connect runs on the main thread rather than the timer thread.
     */
    private final MyHandler handler = new MyHandler(Looper.getMainLooper(), this);
    private TimerTask timerTask;
    private Timer timer;

    /**
     * 重置为首次连接
     */
    @Override
    public void setIsFirstConnect() {
        isFirstConnect = true;
    }

    @Override
    public void quitWs() {
        volcengineService.d("OldWSStrategy", "quitWs");
        stopTimer();
        closeConnect();
    }

    @Override
    public void ping() {
    }

    @Override
    public void sendMessage(String message) {
        // Without network the message is dropped, not queued, and isConnecting is cleared.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }

        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtils2.i("wsClient", "message---->" + message);
        // If the socket is not open when the task runs, the message is silently lost.
        TaskExecutor.COMPUTATION_EXECUTOR.submit(() -> {
            if (wsClient != null && wsClient.isOpen()) {
                wsClient.send(message);
            }
        });
    }

    /**
     * The first tick comes after 1 s and then every 5 s; each tick calls connect, which returns
     * early while open or connecting, so the timer acts as a watchdog. stopTimer runs first so
     * repeated calls never leave two timers, and a fresh Timer and TimerTask are made because
     * cancelled ones cannot be rescheduled.
     */
    @Override
    public void startTimer() {
        stopTimer();
        if (timer == null) {
            timer = new Timer();
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                };
            }
            timer.schedule(timerTask, 1000, 5000);
        }
    }

    @Override
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        this.timerTask = null;
    }

    /**
     * Returns the OTP, or "" when the account is not visible, the response is null, or the body or
     * otp field is missing; "" makes buildWSClient return null.
     */
    private String getOtp() {
        mRequestId = Md5Utils.md5OfString("" + System.currentTimeMillis());
        otpStartTime = System.currentTimeMillis();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (accountService == null || !accountService.isVisibleAccount()) {
            return "";
        }
        ApiResponse2 response2 = ApiService.api.getWebsocketOtp().execute();
        if (response2 == null) {
            return "";
        }
        // A 2xx code reports the elapsed milliseconds, e.g. 420 ms is sent as "420". Otherwise a
        // failure is reported only when getReResult is non-null, and the body is still read
        // afterwards.
        if (response2.getCode() >= 200 && response2.getCode() < 300) {
            long otpTime = System.currentTimeMillis() - otpStartTime;
            String requestInfo = "" + otpTime;
            LbTrackerManager.reportConnectResult("2", "2", mRequestId, requestInfo, "success", "0", !isFirstConnect);
        } else {
            if (response2.getReResult() != null) {
                String msg = response2.getReResult().getMessage();
                LbTrackerManager.reportConnectResult("2", "2", mRequestId, "-1", msg, response2.getCode() + "", !isFirstConnect);
            }
        }

        Map<String, String> otpData = (Map<String, String>) response2.getBody();
        if (otpData == null) {
            return "";
        }
        String otp = otpData.get("otp");
        if (TextUtils.isEmpty(otp)) {
            return "";
        }
        return otp;
    }

    /**
     * The flags and pending reconnects change at once, but the socket is closed later on the
     * executor, so wsClient becomes null asynchronously.
     */
    @Override
    public void closeConnect() {
        volcengineService.d(TAG, "closeConnect");

        isManualClose = true;

        isConnecting = false;

        cancelReconnect();

        TaskExecutor.COMPUTATION_EXECUTOR.submit(() -> {
            if (wsClient != null) {
                // The hash is recorded before closing so that the onClose callback from this
                // client can be recognised.
                lastWebSocketClientCode = String.valueOf(wsClient.hashCode());
                try {
                    wsClient.closeBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    wsClient = null;
                }
            }
            wsClient = null;
        });


    }

    /**
     * Returns without action when the account is not visible, the network is down, the app is
     * hidden, an attempt is running, or the client is already open with a connected socket.
     * Otherwise it closes any old client and starts a new attempt.
     */
    @Override
    public void connect() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (accountService == null || !accountService.isVisibleAccount()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            isConnecting = false;
            return;
        }
        // 如果此刻已经处于正在连接状态，则不用再管了
        if (isConnecting) {
            return;
        }
        if (wsClient != null && wsClient.isOpen() && wsClient.getSocket().isConnected()) {
            isConnecting = false;
            LogUtils2.log("wsClient isConnected is true");
            return;
        }
        LogUtils2.log("wsClient isConnected is connect");
        volcengineService.d(TAG, "wsClient isConnected is connect");

        // 先关闭
        closeConnect();

        isConnecting = true;

        isManualClose = false;

        TaskExecutor.COMPUTATION_EXECUTOR.submit(() -> {
            // 获取otp
            wsClient = buildWSClient(getOtp());
            if (wsClient != null) {
                try {
                    wsClient.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                isConnecting = false;
            }
        });
    }

    /**
     * Synchronized so that builds from overlapping tasks do not interleave writes to wsClient. The
     * new client is stored in the field as well as returned.
     */
    private synchronized WebSocketClient buildWSClient(String otp) {
        if (TextUtils.isEmpty(wsUrl)) {
            isConnecting = false;
            return null;
        }
        if (TextUtils.isEmpty(otp)) {
            isConnecting = false;
            return null;
        }
        LogUtils2.i("WsClient", "wsUrl = " + wsUrl);
        try {
            URI wsUri = new URI(wsUrl);
            Map<String, String> map = new HashMap<>();
            // The OTP goes in the handshake's cookie header as otp=<value>.
            map.put("cookie", "otp=" + otp);
            final long wsStartConnectTime = System.currentTimeMillis();
            wsClient = new WebSocketClient(wsUri, map) {
                @Override
                public void onOpen(ServerHandshake handshakeData) {
                    // Only on the first connect: the time from OTP start to open is reported when
                    // under 15000 ms, so 900 ms is sent and 20000 ms is not.
                    if (isFirstConnect) {
                        wsConnectTime = System.currentTimeMillis() - otpStartTime;
                        if (wsConnectTime < 15000) {
                            LbTrackerManager.reportPerformanceRequest("2", "3", mRequestId, "" + wsConnectTime);
                        }

                        ApiTracker.INSTANCE.firstOpenWs(getRequestId());
                    }
                    // Measured from building the client, so unlike wsConnectTime it leaves out the
                    // OTP fetch.
                    long wsRealConnectTime = System.currentTimeMillis() - wsStartConnectTime;
                    LbTrackerManager.reportReconnect("2", "4", mRequestId, wsRealConnectTime + "", !isFirstConnect, "0", "success");
                    isConnecting = false;
                    cancelReconnect();
                    // A successful open is the only place where the backoff returns to zero.
                    reconnectCount = 0;
                    // Channel and quote subscriptions are sent again on every open, whether first
                    // or reconnect.
                    WSApi.subChannels();
                    QuoteDataCenter.getInstance().resubscribeStockQuotes();
                    QuoteDataCenter.getInstance().resubscribePbQuotes();
                    saveWsLog("wsClient onOpen");
                    // Listeners are notified before the flag is cleared, so they see true on the
                    // first open.
                    QuoteDataCenter.getInstance().notifyWsConnect(isFirstConnect);
                    isFirstConnect = false;
                }


                @Override
                public void onMessage(String text) {
                    LogUtils2.debug("wsClient", "wsClient onMessage text ：" + text);
                    // Text frames go to WSMsgParser; binary frames are ignored.
                    WSMsgParser.parserData(text);
                }

                @Override
                public void onMessage(ByteBuffer message) {

                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    LogUtils2.print("wsClient onClose\uff1acode-->" + code + " reason-->" + reason + " remote-->" + remote);
                    volcengineService.e(TAG, "wsClient onClose\uff1acode-->" + code + " reason-->" + reason + " remote-->" + remote);
                    // Returns early when the manual flag is clear and this client's hash equals
                    // the one closeConnect last recorded.
                    if (!isManualClose && String.valueOf(hashCode()).equals(lastWebSocketClientCode)) {
                        return;
                    }
                    isConnecting = false;
                    // "0" marks a requested close and "-1" an unexpected one, along with the close
                    // code and reason.
                    LbTrackerManager.reportRequestResult("2", "5", mRequestId, isManualClose ? "0" : "-1", code + "", reason);
                    if (isManualClose) {
                        closeConnect();
                        return;
                    }
                    // closeConnect tidies up but sets the manual flag, so the flag is cleared
                    // before tryReconnect is queued on the main thread.
                    closeConnect();
                    isManualClose = false;
                    TaskExecutor.runOnMainThread(() -> tryReconnect());
                }

                @Override
                public void onError(Exception ex) {
                    LogUtils2.i("wsClient", "wsClient onError-->" + ex.toString());
                    volcengineService.e(TAG, "wsClient onError-->" + ex.toString());
                    // closeConnect sets isManualClose to true, so the flag is read before it.
                    boolean manualClose = isManualClose;
                    closeConnect();
                    if (manualClose) {
                        return;
                    }
                    LbTrackerManager.reportReconnect("2", "5", mRequestId, "-1", !isFirstConnect, "-1", ex.toString());
                    // Clears the flag set by closeConnect so that the coming reconnect is not
                    // treated as manual.
                    isManualClose = false;
                    TaskExecutor.runOnMainThread(() -> tryReconnect());
                    isConnecting = false;
                    saveWsLog("wsClient onError\uff1a" + ex.toString());
                    // Any error ends the first-connect phase, so later opens report as reconnects.
                    isFirstConnect = false;
                }


                @Override
                public void onWebsocketPing(WebSocket conn, Framedata f) {
                    super.onWebsocketPing(conn, f);
                    saveWsLog("wsClient onWebsocketPing");
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata f) {
                    super.onWebsocketPong(conn, f);
                    // Answers each received pong with a pong frame of its own.
                    conn.sendFrame(new PongFrame());
                    saveWsLog("wsClient onWebsocketPong");
                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wsClient != null) {
            // A timeout of 0 turns off the library's own ping-based lost-connection check.
            wsClient.setConnectionLostTimeout(0);
        }

        return wsClient;
    }


    @Override
    public String getWsUrl() {
        return this.wsUrl;
    }

    @Override
    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    @Override
    public String getRequestId() {
        return mRequestId;
    }

    /**
     * Package-private so that WsLogWriter can find the target file.
     */
    String getLogFileName() {
        return logFileName;
    }

    private void saveWsLog(final String logData) {
        // 仅在调试时写入本地日志
        if (!DEBUG) {
            return;
        }
        // Each write runs as its own executor task.
        TaskExecutor.COMPUTATION_EXECUTOR.submit(new WsLogWriter(OldWSStrategy.this, logData));
    }
}
