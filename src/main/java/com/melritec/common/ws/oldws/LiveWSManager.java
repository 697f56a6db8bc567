/*
 * Routes live-room push messages to per-type callbacks. Callers register one IWSCallBack per
 * message type, and subLive/unSubLive pass a tunnel id to the base class's subscribe messages.
 * When the base class hands over raw text, dispatchMessage pulls out its data field, decodes it
 * from Base64 into a JSON map, and forwards the map's "data" value to the callback registered
 * under its "type" value.
 */
package com.melritec.common.ws.oldws;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;

import com.melritec.common.ws.IWSCallBack;
import com.melritec.core.uitls.JsonUtils;

import java.util.Map;

/**
 * 直播长链接
 */
public class LiveWSManager extends BaseLiveWSManager {

    //直播结束推送 1
    public static final String TYPE_LIVE_END = "1";
    //直播评论 2
    public static final String TYPE_LIVE_DISCUSS_MESSAGE = "2";
    //直播字幕 3
    public static final String TYPE_LIVE_SUBTITLE = "3";
    //直播间人数推送 4
    public static final String TYPE_LIVE_ROOM_NUM = "4";
    //消息删除 5
    public static final String TYPE_LIVE_MESSAGE_REMOVE = "5";
    //消息置顶 6
    public static final String TYPE_LIVE_MESSAGE_TOP = "6";
    //消息取消置顶 7
    public static final String TYPE_LIVE_MESSAGE_CANCEL_TOP = "7";
    //直播间相关事件消息 8
    public static final String TYPE_LIVE_ROOM_EVENT = "8";
    //全员禁言 9
    public static final String TYPE_LIVE_MUTE = "9";
    //红包 13
    public static final String TYPE_LIVE_RED_PACKET = "13";

    /**
     * Keyed by the TYPE_* strings; a second add for the same type replaces the earlier callback.
     */
    private ArrayMap<String, IWSCallBack> mWSCallback = new ArrayMap<>();

    /**
     * The holder class is initialised on the first call, so the instance is created lazily and
     * exactly once under JVM class-init rules.
     */
    public static LiveWSManager getInstance() {
        return SingletonHolder.getInstance3();
    }

    private static class SingletonHolder {
        private static final LiveWSManager instance = new LiveWSManager();

        static LiveWSManager getInstance3() {
            return instance;
        }
    }

    /**
     * An empty type or a null callback is ignored, leaving any existing registration unchanged.
     */
    public void addWSCallback(String type, IWSCallBack callBack) {
        if (TextUtils.isEmpty(type) || callBack == null) {
            return;
        }
        mWSCallback.put(type, callBack);
    }

    public void removeWSCallback(String type) {
        mWSCallback.remove(type);
    }

    /**
     * Drops every callback and also the base class's subMessages.
     */
    public void clear() {
        mWSCallback.clear();
        subMessages.clear();
    }

    /**
     * An empty tunnel id sends nothing.
     */
    public void subLive(String tunnelId) {
        if (TextUtils.isEmpty(tunnelId)) {
            return;
        }
        sendSubMessage(tunnelId);
    }

    public void unSubLive(String tunnelId) {
        if (TextUtils.isEmpty(tunnelId)) {
            return;
        }
        sendUnSubMessage(tunnelId);
    }

    @Override
    void dispatchMessage(String text) {
        // An empty result from parseMessageDataJson means there is nothing to route, so the
        // message is dropped.
        String data = parseMessageDataJson(text);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The payload is Base64 without line wraps; the decoded bytes are read with the platform
        // default charset, which is UTF-8 on Android.
        byte[] decode_bytes = Base64.decode(data.getBytes(), Base64.NO_WRAP);
        Map<String, String> datas = JsonUtils.jsonToMap(new String(decode_bytes));
        // The type value is matched against the registered keys, for example "13" reaches a
        // callback added with TYPE_LIVE_RED_PACKET.
        String type = datas.get("type");
        String pushData = datas.get("data");

        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(pushData)) {
            return;
        }

        // A type with no registered callback is silently dropped.
        IWSCallBack callBack = mWSCallback.get(type);
        if (callBack != null) {
            // Passes only the inner data string to the base class's two-argument overload together
            // with the matched callback.
            dispatchMessage(pushData, callBack);
        }
    }

}
