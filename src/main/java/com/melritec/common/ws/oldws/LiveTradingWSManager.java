/*
 * Singleton live-room client built on BaseLiveWSManager for one security room at a time.
 * subLiveTrading records the room id and topic and subscribes, and start opens the socket, starts
 * the five-second timer and joins the room whenever the socket opens. Each timer tick also sends a
 * room ping for the current room. Incoming messages for the current topic are Base64-decoded to
 * JSON, and their "type" and "data" strings go to a weakly held callback on the main thread.
 * destroy leaves the room and clears the subscriptions and listener.
 */
package com.melritec.common.ws.oldws;

import android.text.TextUtils;
import android.util.Base64;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LiveTradingWSManager<T> extends BaseLiveWSManager {

    /**
     * Room id used in the join, leave and ping requests; none of them is sent until it is set.
     */
    private String counterId;
    /**
     * Only messages whose "t" field equals this topic are delivered.
     */
    private String curWsTopic;
    /**
     * Held weakly, so the caller must keep its own strong reference or messages stop arriving.
     */
    private WeakReference<IMessageCallBack> wSMessageCallBackWf;

    public static LiveTradingWSManager getInstance() {
        return LiveTradingWSManager.SingletonHolder.get();
    }

    /**
     * Example: counterId "123" with current language "en" gives "security:123:en".
     */
    private String getCurrentChannel() {
        return String.format("%s:%s:%s", "security", counterId, LanguageUtils.getCurrentLanguage());
    }

    /**
     * The timer is stopped first so a tick cannot reconnect during teardown. The leave request is
     * queued before the close, and clearing subMessages stops a later open from subscribing again.
     */
    public void destroy() {
        stopTimer();
        sendExitLiveRoom();
        closeConnect();
        subMessages.clear();
        setWSSocketOpenListener(null);
    }

    @Override
    void dispatchMessage(String message) {
        // Envelopes without non-empty "t", "ct" and "d" fields are dropped here.
        String dataJson = parseMessageDataJson(message);
        if (TextUtils.isEmpty(dataJson)) {
            return;
        }
        String channelKey = parseMessageChannel(message);
        if (!TextUtils.equals(channelKey, curWsTopic)) {
            return;
        }

        // The "d" field is Base64 text without line wrapping; its decoded bytes are read as a JSON
        // object with "type" and "data" strings.
        byte[] decoderByte = Base64.decode(dataJson.getBytes(), Base64.NO_WRAP);
        Map map = JsonUtils.toMap(new String(decoderByte));

        String type = (String) map.get("type");
        String content = (String) map.get("data");

        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(content)) {
            return;
        }

        // Copying the field keeps the lambda on the same reference even if setWSMessageCallBack
        // replaces it meanwhile. The target is read again on the main thread because it may have
        // been collected by then.
        WeakReference<IMessageCallBack> callBackWf = wSMessageCallBackWf;
        if (callBackWf != null && callBackWf.get() != null) {
            TaskExecutor.runOnMainThread(() -> {
                IMessageCallBack callBack = callBackWf.get();
                if (callBack != null) {
                    callBack.onMessageCallBack(type, content);
                }
            });
        }
    }

    /**
     * Skipped while no room is set or a connect is in progress. It sends
     * {"a":"joinLive","p":{"room_id":counterId}}, and the key order is not fixed because HashMap
     * is used.
     */
    void sendEnterLiveRoom() {
        if (TextUtils.isEmpty(counterId) || isConnecting) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("room_id", counterId);
        Map<String, Object> map = new HashMap<>();
        map.put("a", "joinLive");
        map.put("p", params);
        String json = JsonUtils.toJson(map);
        sendMessage(json);
    }

    /**
     * Same guards and shape as the join request, with action "leaveLive".
     */
    void sendExitLiveRoom() {
        if (TextUtils.isEmpty(counterId) || isConnecting) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("room_id", counterId);
        Map<String, Object> map = new HashMap<>();
        map.put("a", "leaveLive");
        map.put("p", params);
        String json = JsonUtils.toJson(map);
        sendMessage(json);
    }

    @Override
    void sendHeartbeat() {
        if (TextUtils.isEmpty(counterId) || isConnecting) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("room_type", "Security");
        params.put("room_id", counterId);
        Map<String, Object> map = new HashMap<>();
        map.put("a", "roomPing");
        map.put("p", params);
        String json = JsonUtils.toJson(map);
        sendMessage(json);
    }

    /**
     * A null argument is ignored, so the previous callback stays in place.
     */
    public void setWSMessageCallBack(IMessageCallBack msgCallBack) {
        if (msgCallBack == null) {
            return;
        }
        wSMessageCallBackWf = new WeakReference<>(msgCallBack);
    }

    public void start() {
        connect();
        startTimer();
        // The listener fires on every open, reconnects included, so the room is joined again after
        // each drop.
        setWSSocketOpenListener(() -> sendEnterLiveRoom());
    }

    /**
     * An empty counterId leaves all state unchanged. An empty channelId falls back to the
     * language-based channel from getCurrentChannel. sendSubMessage records the topic, so it is
     * subscribed again whenever the socket reopens.
     */
    public void subLiveTrading(String counterId, String channelId) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        this.counterId = counterId;
        if (TextUtils.isEmpty(channelId)) {
            channelId = getCurrentChannel();
        }
        this.curWsTopic = channelId;
        sendSubMessage(curWsTopic);
    }

    private static class SingletonHolder {
        private static final LiveTradingWSManager instance = new LiveTradingWSManager();

        static LiveTradingWSManager get() {
            return instance;
        }
    }

    public interface IMessageCallBack {
        void onMessageCallBack(String type, String content);
    }
}
