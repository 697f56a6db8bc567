/*
 * Runs one quote WebSocket client on its own looper thread: lifecycle, account and socket events
 * post message codes to a Handler whose handleMessage connects, authenticates, decodes binary
 * frames, flushes queued calls or resets. When the socket opens, MSG_SUBSCRIBE sends an auth
 * request, and onAuthSuccess then posts MSG_FLUSH to execute the WsCalls held in pendingRequests.
 * An unexpected close posts MSG_STOP, which closes the client and schedules a reconnect with
 * linear backoff capped at two minutes, unless manualClosed is set. The connecting and
 * manualClosed flags are shared by the socket's callback thread and the looper, and they gate
 * overlapping connect attempts.
 */
package com.melritec.common.quoteCenter.quotews;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.quoteCenter.quotews.base.QuoteWsClient;
import com.melritec.common.quoteCenter.util.PerformanceTracker;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.webview.WebViewUtils;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.performance.event.WsEventStatistics;

import app.shim.LogoutEvent;
import app.shim.SwitchAccountEvent;
import app.model.ApiService;
import j5.AuthSuccessEvent;
import appcontext.AppContextHolder;

import org.java_websocket.handshake.ServerHandshake;

import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

public class QuoteWebSocket extends HandlerThread implements Handler.Callback, QuoteWsClient {
    /**
     * The live client; each connect attempt replaces it and closeConnect sets it to null. It is
     * read from both the socket's callback thread and the looper, hence volatile.
     */
    private volatile org.java_websocket.client.WebSocketClient socket;
    /**
     * Drives reconnect backoff; it is reset to 0 when the socket opens.
     */
    private int retryCount = 0;

    /**
     * When true, onClose posts no MSG_STOP, and handleDisconnect only closes without reconnecting.
     * onEvent sets it; the connect methods, resendCall and onLogout clear it.
     */
    private volatile boolean manualClosed = false;

    /**
     * Set at the start of a connect attempt and cleared by onOpen, closeConnect, handleDisconnect
     * or a failed check. While it is set, connect2 and reconnect2 return early without opening
     * another client.
     */
    private volatile boolean connecting = false;

    public String wsUrl = "wss://quote.example?version=1&codec=1&platform=2";

    private TimeoutHandlerThread timeoutThread;

    /**
     * Calls waiting for an authenticated connection. resendCall adds them, MSG_FLUSH drains them
     * on the looper, and reset, onLogout and quitWs empty the queue.
     */
    private Queue<WsCall> pendingRequests = new ConcurrentLinkedQueue();

    public static final String TAG = "quoteWS";

    /**
     * Posted with a delay by reconnect(), so reconnect2 runs on this thread's looper and not on
     * the caller's thread.
     */
    private Runnable reconnectTask = () -> {
        reconnect2();
    };

    /**
     * what codes dispatched by handleMessage. Routing every socket event through one looper keeps
     * connect, close, decode and flush steps in order with each other.
     */
    private static final int MSG_CONNECT = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_STOP = 3;

    private static final int MSG_SUBSCRIBE = 4;

    private static final int MSG_BINARY = 5;

    private static final int MSG_RESET = 6;

    private Handler handler;

    /**
     * The thread is started here so its looper exists when ensureHandler first builds the Handler
     * on getLooper().
     */
    private QuoteWebSocket(String name) {
        super(name);
        start();

    }

    /**
     * Holder idiom: class initialization creates the instance, and starts its thread, once, on the
     * first getInstance call.
     */
    private static class SingletonHolder {
        private static final QuoteWebSocket instance = new QuoteWebSocket("QuoteWebSocket");

        static QuoteWebSocket getInstance() {
            return SingletonHolder.instance;
        }
    }

    public static QuoteWebSocket getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * Returns the "otp" value from a 2xx response, or an empty string in every other case: no
     * visible account, app hidden with no home widgets, null response, null body, blank otp or a
     * non-2xx code. Only a non-2xx code is reported as an error. For example, code 401 calls
     * reportError(401, message), where message stays empty if getReResult() is null.
     */
    public static String fetchOtp() {
        AccountService storageManager = RouterTable.INSTANCE.openAccountService().getProvider().get();
        if (storageManager != null && storageManager.isVisibleAccount() && (AppLifecycleWatcher.appVisible || WebViewUtils.hasHomeWidgets(true))) {
            PerformanceTracker.getInstance().reportHeartbeat();
            long startTime = System.currentTimeMillis();
            ApiResponse2<Map<String, String>> response = null;
            response = ApiService.api.getSocketOtp().execute();
            if (response == null) {
                return "";
            }
            // Codes 200 to 299 count as success. A 2xx response without a usable otp returns
            // before the error report below, so it is not reported.
            if (response.getCode() >= 200 && response.getCode() < 300) {
                Map<String, String> map = response.getBody();
                if (map == null) {
                    return "";
                }
                String otp = map.get("otp");
                if (TextUtils.isEmpty(otp)) {
                    return "";
                } else {
                    long endTime = System.currentTimeMillis();
                    PerformanceTracker.getInstance().reportMessage(String.valueOf(endTime - startTime));
                    return otp;
                }
            }
            String message = "";
            if (response.getReResult() != null) {
                message = response.getReResult().getMessage();
            }
            int code = response.getCode();
            PerformanceTracker.getInstance().reportError(code, message);
        }
        return "";
    }


    /**
     * Backoff target. Unlike connect2 it also requires the app to be in the foreground. Once its
     * checks pass, it closes and rebuilds the client even if the old one was open.
     */
    private void reconnect2() {
        LbTrackerManager.reportBehaviorMap("70002", 1, "reConnect", null);
        AccountService storageManager = RouterTable.INSTANCE.openAccountService().getProvider().get();
        if (storageManager == null || !storageManager.isVisibleAccount()) {
            LbTrackerManager.reportBehaviorMap("70002", 1, "not isLogin", null);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            LbTrackerManager.reportBehaviorMap("70002", 1, "not network", null);
            connecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            LbTrackerManager.reportBehaviorMap("70002", 1, "not isFront", null);
            connecting = false;
            return;
        }
        if (connecting) {
            LbTrackerManager.reportBehaviorMap("70002", 1, "isConnecting", null);
            return;
        }
        // Closing first nulls socket, so a fresh client is always built below.
        closeConnect();
        connecting = true;
        manualClosed = false;
        try {
            if (socket == null) {
                socket = createSocket();
            }
            // Each attempt gets a new requestId, which MSG_SUBSCRIBE sends with the auth request
            // after onOpen.
            PerformanceTracker.getInstance().requestId = String.valueOf(System.currentTimeMillis());
            PerformanceTracker.getInstance().connectStartTime = System.currentTimeMillis();
            PerformanceTracker.getInstance().reportConnectStart();
            if (socket != null) {
                // connectBlocking holds this looper until the handshake succeeds or fails, so the
                // MSG_SUBSCRIBE posted by onOpen only runs after it returns.
                socket.connectBlocking();
            }
        } catch (Exception e) {
            // 600 tags a failed connect attempt in the stats; pushMessage uses 602 for a failed
            // send.
            PerformanceTracker.getInstance().reportPackageStats(600, e.getMessage(), 0, 0, 0, false);
            e.printStackTrace();
        }
    }

    /**
     * Builds a client for wsUrl with empty headers and also stores it in socket. An empty URL
     * clears connecting and returns null. A URI that fails to parse is logged, and the field's
     * current value is returned, which is null after closeConnect.
     */
    private synchronized org.java_websocket.client.WebSocketClient createSocket() {
        String url = wsUrl;
        int currentEnvFlag = EnvConstants.currentEnv;
        HashMap<String, String> headers = new HashMap<String, String>();
        if (TextUtils.isEmpty(url)) {
            connecting = false;
            return null;
        }
        try {
            URI uri = new URI(url);
            socket = new org.java_websocket.client.WebSocketClient(uri, headers) {
                // Runs on the client's own thread. It resets the backoff count and removes every
                // queued looper message and callback, including a pending reconnectTask or
                // MSG_STOP, before it posts MSG_SUBSCRIBE to authenticate.
                @Override
                public void onOpen(ServerHandshake handshake) {
                    connecting = false;
                    cancelPendingStop();
                    retryCount = 0;
                    ensureHandler().removeCallbacksAndMessages(null);
                    ensureHandler().sendEmptyMessage(MSG_SUBSCRIBE);

                    PerformanceTracker.getInstance().reportReconnect();
                    PerformanceTracker.getInstance().reconnected = true;
                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onMessage(ByteBuffer bytes) {
                    // Binary frames are handed to the looper so that FrameDecoder processes them
                    // on one thread in arrival order.
                    Message message = Message.obtain();
                    message.what = MSG_BINARY;
                    message.obj = bytes;
                    ensureHandler().sendMessage(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Only an unexpected close schedules handleDisconnect; after onEvent has set
                    // manualClosed, the socket simply stays closed.
                    if (!manualClosed) {
                        ensureHandler().sendEmptyMessage(MSG_STOP);
                    }
                    PerformanceTracker.getInstance().reportSendFailure(code, reason);
                    PerformanceTracker.getInstance().resetCounters();
                }

                @Override
                public void onError(Exception error) {
                    String errorStr = error.toString();
                    if (connecting) {

                    }
                }

                @Override
                public void onWebsocketPing(org.java_websocket.WebSocket conn, org.java_websocket.framing.Framedata f) {
                    super.onWebsocketPing(conn, f);
                    PerformanceTracker.getInstance().reportSubscribe();

                }

                @Override
                public void onWebsocketPong(org.java_websocket.WebSocket conn, org.java_websocket.framing.Framedata f) {
                    super.onWebsocketPong(conn, f);
                    // Each pong is answered with a new ping frame. With the library's
                    // connection-lost check turned off by setConnectionLostTimeout(0) below, this
                    // exchange keeps pings going for as long as pongs arrive.
                    conn.sendFrame(new org.java_websocket.framing.PingFrame());
                    PerformanceTracker.getInstance().reportUnsubscribe();
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (socket != null) {
            socket.setConnectionLostTimeout(0);
        }
        return socket;
    }

    private void cancelPendingStop() {
        ensureHandler().removeMessages(MSG_STOP);
    }

    /**
     * Looper handler for MSG_CONNECT. It applies the same checks as reconnect2 except app
     * visibility, and does nothing when the client is already open and its underlying socket is
     * connected.
     */
    private void connect2() {
        LbTrackerManager.reportBehaviorMap("70002", 2, "connect", null);
        AccountService storageManager = RouterTable.INSTANCE.openAccountService().getProvider().get();
        if (storageManager == null || !storageManager.isVisibleAccount()) {
            LbTrackerManager.reportBehaviorMap("70002", 2, "not isLogin", null);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            connecting = false;
            LbTrackerManager.reportBehaviorMap("70002", 2, "not network", null);
            return;
        }
        if (connecting) {
            LbTrackerManager.reportBehaviorMap("70002", 2, "isConnecting", null);
            return;
        }
        if (socket != null && socket.isOpen() && socket.getSocket().isConnected()) {
            connecting = false;
            return;
        }
        closeConnect();
        connecting = true;
        manualClosed = false;
        PerformanceTracker.getInstance().requestId = String.valueOf(System.currentTimeMillis());
        socket = createSocket();
        if (socket != null) {
            try {
                PerformanceTracker.getInstance().connectStartTime = System.currentTimeMillis();
                PerformanceTracker.getInstance().reportConnectStart();
                socket.connectBlocking();
            } catch (Exception e) {
                PerformanceTracker.getInstance().reportPackageStats(600, e.getMessage(), 0, 0, 0, false);
                e.printStackTrace();
            }
        } else {
            // createSocket returned null, so connecting is released for a later attempt.
            connecting = false;
        }
    }

    /**
     * Lazily binds a Handler to this thread's looper with this object as its callback, so every
     * message posted through it reaches handleMessage.
     */
    private Handler ensureHandler() {
        if (handler == null) {
            handler = new Handler(getLooper(), QuoteWebSocket.this);
        }
        return handler;
    }

    @Override
    public void ping() {

    }

    @Override
    public boolean isOpen() {
        return socket != null && socket.isOpen();
    }

    @Override
    public boolean isValid() {
        // True whenever a client object exists, whether or not it is connected.
        return socket != null;
    }

    /**
     * Schedules reconnectTask with linear backoff: delay = retryCount × 10 s, capped at 120 s. For
     * example, retryCount 0 fires at once, 3 waits 30 s, and 15 would give 150 s but is capped to
     * 120 s. When offline or in the background it schedules nothing, clears connecting and leaves
     * retryCount unchanged.
     */
    @Override
    public void reconnect() {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            connecting = false;
            return;
        }

        if (!AppLifecycleWatcher.appVisible) {
            connecting = false;
            return;
        }

        long delayTime = retryCount * BACKOFF_STEP_MS;
        ensureHandler().postDelayed(reconnectTask, Math.min(delayTime, MAX_BACKOFF_MS));
        retryCount++;
    }

    private static final long MAX_BACKOFF_MS = 120000; // 最大延迟 2 分钟
    private static final int BACKOFF_STEP_MS = 10000; // 每次递增 10 秒


    /**
     * Clears queued calls, then acts like a logout: manualClosed is set and MSG_RESET closes the
     * socket on the looper.
     */
    @Override
    public void quitWs() {
        pendingRequests.clear();
        onEvent(null);
    }

    @Override
    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl + "?version=1&codec=1&platform=2";
    }

    /**
     * Created lazily but not started here; the once-per-second timeout loop begins only when its
     * start() is called.
     */
    public TimeoutHandlerThread getTimeoutThread() {
        if (timeoutThread == null) {
            timeoutThread = new TimeoutHandlerThread("QuoteWSAPI_Timeout_Handler");
        }
        return timeoutThread;
    }

    /**
     * Only removes the call from the pending queue; nothing is sent here.
     */
    @Override
    public void sendCall(WsCall call) {
        pendingRequests.remove(call);
    }

    /**
     * Only closes the current client. Opening goes through onConnected, which posts MSG_CONNECT.
     */
    @Override
    public void connect() {
        closeConnect();
    }

    /**
     * Returning true marks each message as consumed, so the Handler does not fall back to its own
     * handleMessage.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_CONNECT: {
                connect2();
                break;
            }
            case MSG_FLUSH: {
                // Polls until the queue is empty, so calls added during the flush also run. An
                // IOException from one call is logged, and the remaining calls still execute.
                WsCall request = pendingRequests.poll();
                while (request != null) {
                    try {
                        request.execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    request = pendingRequests.poll();
                }
                break;
            }
            case MSG_STOP: {
                handleDisconnect();
                break;
            }
            case MSG_SUBSCRIBE: {
                // Sends the auth request tagged with the requestId of the current connect attempt.
                QuoteWSApi.requestQuoteAuth("", PerformanceTracker.getInstance().requestId);
                break;
            }
            case MSG_BINARY: {
                ByteBuffer buffer = (ByteBuffer) msg.obj;
                FrameDecoder.decodeFrame(buffer);
                break;
            }
            case MSG_RESET: {
                // onClose only posts MSG_STOP when manualClosed is false. A reset after onEvent
                // therefore stays closed, while one after onLogout can lead to a backoff
                // reconnect.
                closeConnect();
                pendingRequests.clear();
                break;
            }
        }
        return true;
    }
    /**
     * Looper handler for MSG_STOP. When manualClosed is set and a client exists, it only closes.
     * Otherwise it closes, clears manualClosed and schedules a reconnect. manualClosed with no
     * client still takes the reconnect path.
     */
    private void handleDisconnect() {
        connecting = false;
        if (manualClosed && socket != null) {
            closeConnect();
            return;
        }

        closeConnect();
        manualClosed = false;
        reconnect();
    }

    @Override
    public void cancelRequest(int requestId) {

    }

    @Override
    public void pushMessage(int cmdType, int requestId, @Nullable byte[] body) {
        // The frame is built before any check but sent only when body is non-null and the socket
        // is open and connected; in any other case the message is dropped, not queued. Being
        // offline also clears connecting.
        ByteBuffer buffer = FrameEncoder.buildFrame(1, 0, 0, 0, cmdType, requestId, body);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            connecting = false;
            return;
        }
        if (body != null && socket != null && socket.isOpen() && socket.getSocket().isConnected()) {
            WsEventStatistics.INSTANCE.recordWsRequest(getClientName(), cmdType, body.length);
            PerformanceTracker.getInstance().sendPkgNum++;
            try {
                socket.send(buffer.array());
            } catch (Exception e) {
                PerformanceTracker.getInstance().reportPackageStats(602, e.getMessage(), 0, 0, 0, false);
            }
        }
    }

    @Override
    public void removeRequest(int requestId) {

    }

    @Override
    public void closeConnect() {
        connecting = false;
        cancelPendingStop();
        if (socket != null) {
            try {
                socket.closeBlocking();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                socket = null;
            }

        }
        socket = null;
    }

    /**
     * manualClosed is set before MSG_RESET so that the close it triggers is not followed by a
     * reconnect.
     */
    @Override
    public void onEvent(LogoutEvent event) {
        manualClosed = true;
        ensureHandler().sendEmptyMessage(MSG_RESET);
    }

    /**
     * Clears manualClosed and the queue before the reset, so the close it triggers counts as
     * unexpected in onClose.
     */
    public void onLogout(SwitchAccountEvent event) {
        manualClosed = false;
        pendingRequests.clear();
        ensureHandler().sendEmptyMessage(MSG_RESET);
    }

    /**
     * Posts MSG_FLUSH first, then handles background stats. A background stretch over 200 s
     * returns early and leaves inBackground set. For example, 150 s is reported through
     * reportBackgroundTime and inBackground is cleared, while 250 s is neither reported nor
     * cleared.
     */
    @Override
    public void onAuthSuccess(AuthSuccessEvent event) {
        ensureHandler().sendEmptyMessage(MSG_FLUSH);

        if (PerformanceTracker.getInstance().inBackground) {
            long bgTime = System.currentTimeMillis() - PerformanceTracker.getInstance().backgroundStartTime;
            if (bgTime > 200L * 1000) {
                return;
            } else {
                PerformanceTracker.getInstance().reportBackgroundTime(PerformanceTracker.getInstance().requestId,
                        String.valueOf(bgTime));
            }
        }
        PerformanceTracker.getInstance().inBackground = false;
    }

    /**
     * With an open socket the queued call runs on the next MSG_FLUSH; otherwise it waits for the
     * reconnect and auth path below.
     */
    @Override
    public void resendCall(WsCall call) {
        //检查是否已存在相同对象
        if (!WebSocketCall.containsCall(pendingRequests, call)) {
            pendingRequests.add(call);
            int size = pendingRequests.size();
            if (socket != null && socket.isOpen()) {
                ensureHandler().sendEmptyMessage(MSG_FLUSH);
            } else {
                manualClosed = false;
                // Posts MSG_STOP so the looper schedules a reconnect; the queued call is
                // flushed after authentication succeeds.
                ensureHandler().sendEmptyMessage(MSG_STOP);
            }
        }
    }

    @Override
    public void onConnected() {
        ensureHandler().sendEmptyMessage(MSG_CONNECT);
    }

    /**
     * Posts MSG_SUBSCRIBE, so it re-sends the auth request rather than closing or reconnecting.
     */
    @Override
    public void onDisconnected() {
        ensureHandler().sendEmptyMessage(MSG_SUBSCRIBE);
    }

    @Override
    @NotNull
    public String getClientName() {
        return "quote-request";
    }

    @Override
    public String getWsUrl() {
        return wsUrl == null ? "" : wsUrl;
    }

}
