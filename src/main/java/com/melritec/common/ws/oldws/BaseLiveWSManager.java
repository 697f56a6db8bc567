/*
 * Base for live-room web socket clients built on the Java-WebSocket library. connect and reConnect
 * fetch a one-time password over HTTP on the computation executor, pass it as an "otp" cookie, and
 * block there until the socket opens. When the socket opens, every topic recorded in subMessages
 * is subscribed again and the open listener runs. startTimer calls connect every five seconds from
 * the main looper, so a dropped socket is reopened. Unexpected closes and errors schedule
 * reConnect with a delay that grows by 10 s per attempt, up to 120 s. The isManualClose and
 * isConnecting flags are shared across the socket thread, the executor and the main thread, and
 * together they decide whether a close is followed by a reconnect.
 */
package com.melritec.common.ws.oldws;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArraySet;

import app.model.ApiService;

import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.base.WSMsgBuilder;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.TypeUtils;

import org.java_websocket.handshake.ServerHandshake;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PongFrame;

import appcontext.AppContextHolder;

public abstract class BaseLiveWSManager {
    /**
     * Step added to the reconnect delay for each attempt since the last successful open.
     */
    private static final int RECONNECT_INTERVAL = 10000;
    /**
     * Upper limit on that delay in milliseconds; tryReconnect never waits longer than this.
     */
    private static final long RECONNECT_MAX_TIME = 120000;
    private static final int HANDLER_MSG_CONNECT = 1;
    private static final int HANDLER_MSG_HEART_BEAT = 2;

    private String wsUrl;
    private WSSocketOpenListener wsSocketOpenListener;
    private final MyHandler handler;
    private Timer timer;
    private TimerTask timerTask;
    private final Handler wsMainHandler = new Handler(Looper.getMainLooper());
    private volatile WebSocketClient wsClient;
    /**
     * hashCode of the last client that closeConnect shut down, so onClose can tell a deliberate
     * replacement apart from a real drop.
     */
    private String lastWebSocketClientCode;
    private int reconnectCount = 0;
    /**
     * True after closeConnect; connect and reConnect set it back to false right after their own
     * closeConnect, before opening a new socket.
     */
    private volatile boolean isManualClose = false;
    /**
     * Set while a client is being built or opened, so overlapping connect or reConnect calls
     * return early; every failure path clears it again.
     */
    protected volatile boolean isConnecting = false;
    /**
     * Topics to subscribe again on each open. A copy-on-write set lets onOpen iterate it on the
     * socket thread while other threads add to it, and repeated topics are stored once.
     */
    protected Set<String> subMessages ;

    BaseLiveWSManager() {
        subMessages = new CopyOnWriteArraySet<>();
        handler = new MyHandler(this);
    }

    /**
     * Runs on the computation executor and stores the new client in wsClient as well as returning
     * it. A missing URL or OTP returns null and clears isConnecting, so the next timer tick can
     * try again.
     */
    private synchronized WebSocketClient buildWSClient(String otp) {
        if (TextUtils.isEmpty(wsUrl)) {
            isConnecting = false;
            return null;
        }
        if(TextUtils.isEmpty(otp)) {
            isConnecting = false;
            return null;
        }
        try {
            URI uri = new URI(wsUrl);
            Map<String, String> headers = new HashMap<>();
            // The one-time password from getOtp reaches the server only through this cookie
            // header.
            headers.put("cookie", "otp=" + otp);
            wsClient = new WebSocketClient(uri, headers) {

                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                    // A successful open ends the connecting phase and clears both pending
                    // reconnects and the backoff count, so a later drop starts again with a 0 ms
                    // delay.
                    isConnecting = false;
                    cancelReconnect();
                    reconnectCount = 0;
                    // sendSubMessage adds each topic to the set it is iterating; the set already
                    // holds it, so nothing changes in size.
                    for (String message : subMessages) {
                        sendSubMessage(message);
                    }
                    if (wsSocketOpenListener != null) {
                        try {
                            wsSocketOpenListener.onSocketOpen();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onMessage(String text) {
                    LogUtils2.log("wsClient", "wsClient onMessage text ：" + text);
                    try {
                        dispatchMessage(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMessage(ByteBuffer bytes) {
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    LogUtils2.warn("wsClient onClose：code-->" + code + " reason-->" + reason + " remote-->" + remote);
                    // connect calls closeConnect on the old client and then clears isManualClose,
                    // so that old client's close arrives here as "not manual" with the recorded
                    // hash; it is ignored so the replacement does not start a second reconnect.
                    if (!isManualClose && String.valueOf(hashCode()).equals(lastWebSocketClientCode)) {
                        return;
                    }
                    isConnecting = false;
                    // A deliberate close ends here without any retry.
                    if (isManualClose) {
                        closeConnect();
                        return;
                    }
                    // closeConnect sets isManualClose to true, so the next line clears it again;
                    // otherwise the reconnect started below would treat its own later errors as
                    // deliberate closes.
                    closeConnect();
                    isManualClose = false;
                    TaskExecutor.postDelayed(() -> tryReconnect(), 200);
                }

                @Override
                public void onError(Exception ex) {
                    LogUtils2.log("wsClient", "wsClient onError-->" + ex.toString());
                    // A manual close suppresses retry. closeConnect sets isManualClose, so the flag
                    // is read before it.
                    boolean manualClose = isManualClose;
                    closeConnect();
                    if (manualClose) {
                        return;
                    }
                    isManualClose = false;
                    TaskExecutor.runOnMainThread(() -> tryReconnect());
                    isConnecting = false;
                }

                @Override
                public void onWebsocketPing(WebSocket conn, Framedata f) {
                    super.onWebsocketPing(conn, f);
                    LogUtils2.trace("wsClient", "onWebsocketPing");
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata f) {
                    super.onWebsocketPong(conn, f);
                    conn.sendFrame(new PongFrame());
                    LogUtils2.trace("wsClient", "onWebsocketPong");
                }

            };
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (wsClient != null) {
            // A timeout of 0 turns off the library's own lost-connection checks; liveness then
            // rests on the five-second timer and the close and error callbacks.
            wsClient.setConnectionLostTimeout(0);
        }
        return wsClient;
    }

    /**
     * Drops every pending reconnect on the main-thread handler, including any backoff delay
     * already waiting.
     */
    private void cancelReconnect() {
        wsMainHandler.removeCallbacksAndMessages(null);
        wsMainHandler.removeCallbacks(reconnectRunnable);
    }

    /**
     * Blocking HTTP call, so it must run off the main thread, as both connect paths do. Any
     * missing response, empty body or empty "otp" value yields "", which makes buildWSClient
     * return null.
     */
    private String getOtp() {
        long start = System.currentTimeMillis();
        ApiResponse2<Map<String, String>> result = ApiService.api.getWebsocketOtp().execute();
        if (result == null) {
            return "";
        }
        Map<String, String> map = result.getBody();
        if (CollectionUtils.isMapEmpty(map)) {
            return "";
        }
        String otp = map.get("otp");
        if (TextUtils.isEmpty(otp)) {
            return "";
        }
        long end = System.currentTimeMillis();
        return otp;
    }

    /**
     * Marks the close as deliberate and cancels pending reconnects at once, while the blocking
     * close runs on the computation executor. The recorded hash lets that client's onClose skip
     * the reconnect logic.
     */
    public void closeConnect() {
        isManualClose = true;
        isConnecting = false;
        cancelReconnect();
        TaskExecutor.computationExecutor.submit(() -> {
            if (wsClient != null) {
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
     * Called on every timer tick. It does nothing when offline, when the app is not visible, while
     * a connect is already in progress, or when the current socket is open and its underlying
     * socket is connected.
     */
    public void connect() {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            isConnecting = false;
            return;
        }
        if (isConnecting) {
            return;
        }
        if (wsClient != null && wsClient.isOpen() && wsClient.getSocket().isConnected()) {
            isConnecting = false;
            LogUtils2.debug("wsClient isConnected is true");
            return;
        }
        LogUtils2.debug("wsClient isConnected is connect");
        // Shuts any half-open client before building a new one; isManualClose is then cleared so
        // drops of the new socket are retried.
        closeConnect();
        isConnecting = true;
        isManualClose = false;
        TaskExecutor.computationExecutor.submit(() -> {
            // OTP fetch, client build and the blocking handshake all run on the executor thread;
            // if the handshake fails, isConnecting is cleared by onError or onClose.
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

    abstract void dispatchMessage(String message);

    <T> void dispatchMessage(T message, IWSCallBack<T> callBack) {

        if (callBack == null) {
            return;
        }

        if (message == null) {
            TaskExecutor.runOnMainThread(() -> callBack.onWSReceived(null));
            return;
        }

        if (message instanceof String) {

            Type typeOfT = TypeUtils.getGenericType(callBack.getClass());

            if (typeOfT == String.class) {
                TaskExecutor.runOnMainThread(() -> callBack.onWSReceived(message));
                return;
            }

            T data = JsonUtils.jsonToObjectByType((String) message, typeOfT);
            if (data != null) {
                TaskExecutor.runOnMainThread(() -> callBack.onWSReceived(data));
            }
        }
    }

    public String getWsUrl() {
        return wsUrl;
    }

    /**
     * Returns the "t" field of the envelope, or null for empty text or JSON that gives no map.
     */
    String parseMessageChannel(String originJson) {
        if (TextUtils.isEmpty(originJson)) {
            return null;
        }
        Map map = JsonUtils.toMap(originJson);
        if (CollectionUtils.isMapEmpty(map)) {
            return null;
        }

        return (String) map.get("t");
    }

    /**
     * Returns the "d" field only when the envelope also has non-empty "t" and "ct" fields; any
     * empty or missing field gives null. For example, {"t":"x","ct":"json","d":"abc"} gives "abc",
     * and the same without "ct" gives null.
     */
    String parseMessageDataJson(String originJson) {
        if (TextUtils.isEmpty(originJson)) {
            return null;
        }
        Map map = JsonUtils.toMap(originJson);
        if (CollectionUtils.isMapEmpty(map)) {
            return null;
        }

        String cType = (String) map.get("t");
        if (TextUtils.isEmpty(cType)) {
            return null;
        }

        String contentType = (String) map.get("ct");
        if (TextUtils.isEmpty(contentType)) {
            return null;
        }

        String data = (String) map.get("d");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return data;
    }

    /**
     * Does nothing here; the timer calls it every tick, and LiveTradingWSManager overrides it to
     * send a room ping.
     */
    void sendHeartbeat() {

    }

    /**
     * The actual send runs on the computation executor and is skipped if no client is open at that
     * moment, so a message sent while disconnected is dropped, not queued.
     */
    void sendMessage(String msg) {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LogUtils2.log("wsMessage", "message---->" + msg);

        TaskExecutor.computationExecutor.submit(() -> {
            if (wsClient != null && wsClient.isOpen()) {
                wsClient.send(msg);
            }
        });
    }

    void sendSubMessage(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        // Recording the topic before sending means it is subscribed again on the next open even if
        // this send is dropped.
        subMessages.add(topic);
        sendMessage(WSMsgBuilder.buildSubMsg(topic));
    }

    void sendUnSubMessage(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        // Only sends the unsubscribe request; subMessages is left as it is.
        sendMessage(WSMsgBuilder.buildUnSubMsg(topic));
    }

    public void setWSSocketOpenListener(WSSocketOpenListener wsSocketOpenListener) {
        this.wsSocketOpenListener = wsSocketOpenListener;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    /**
     * stopTimer runs first, so at most one Timer is active and both fields are null when the
     * checks below run.
     */
    public void startTimer() {
        stopTimer();
        if (timer == null) {
            timer = new Timer();
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // 发送timer消息
                        Message msg = Message.obtain();
                        // The tick only posts messages to MyHandler, so connect and sendHeartbeat
                        // run on the main looper and not on the Timer thread.
                        msg.what = HANDLER_MSG_CONNECT;
                        handler.sendMessage(msg);

                        Message message = Message.obtain();
                        message.what = HANDLER_MSG_HEART_BEAT;
                        handler.sendMessage(message);
                    }
                };
            }
            // 每隔五秒重连一次
            timer.schedule(timerTask, 1000, 5000);
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both references are cleared and startTimer
     * builds new ones.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
    }

    public interface WSSocketOpenListener {
        void onSocketOpen();
    }

    /**
     * Main-looper handler that runs the timer's connect and heartbeat messages.
     */
    static class MyHandler extends Handler {

        /**
         * Weak, so pending messages do not keep the manager alive; messages that arrive after it
         * is collected are ignored.
         */
        WeakReference<BaseLiveWSManager> mWeakReference;

        MyHandler(BaseLiveWSManager manager) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseLiveWSManager manager = mWeakReference.get();
            if (manager != null) {
                if (msg.what == HANDLER_MSG_CONNECT) {
                    manager.connect();
                } else if (msg.what == HANDLER_MSG_HEART_BEAT) {
                    manager.sendHeartbeat();
                }
            }
        }
    }

    /**
     * Like connect, but without the "already open" check, so a reconnect always closes the old
     * client and builds a new one unless a connect is already in progress.
     */
    private void reConnect() {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            isConnecting = false;
            return;
        }
        if (isConnecting) {
            return;
        }
        closeConnect();
        isConnecting = true;
        isManualClose = false;
        TaskExecutor.computationExecutor.submit(() -> {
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
     * One shared instance, so cancelReconnect can remove exactly the callback that tryReconnect
     * posted.
     */
    private final Runnable reconnectRunnable = () -> reConnect();

    /**
     * Offline or background states stop the retry here; the five-second timer will call connect
     * again later.
     */
    private void tryReconnect() {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            isConnecting = false;
            return;
        }
        if (!AppLifecycleWatcher.appVisible) {
            isConnecting = false;
            return;
        }
        // Linear backoff: count 0 gives 0 ms, 1 gives 10,000 ms, 12 gives 120,000 ms, and 13 gives
        // 130,000, which is capped to 120,000. The count grows on each call until onOpen resets
        // it.
        long time = reconnectCount * RECONNECT_INTERVAL;
        wsMainHandler.postDelayed(reconnectRunnable, time > RECONNECT_MAX_TIME ? RECONNECT_MAX_TIME : time);
        reconnectCount++;
    }
}
