/*
 * Builds the JSON text of subscribe and unsubscribe requests for one or more topics, and returns
 * an empty string when no topic is given.
 */
package com.melritec.common.ws.base;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Des: ws 消息构建者
 */
public class WSMsgBuilder {
    /**
     * @param topics 订阅 Channel
     */
    public static String buildSubMsg(String... topics) {
        // An empty or null topic array yields "", which sendMessage in BaseLiveWSManager ignores.
        if (CollectionUtils.isArrayEmpty(topics)) {
            return "";
        }
        // LinkedHashMap keeps insertion order, so the action key "a" is written before the payload
        // "p", and the topics sit under "p".
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("topics", topics);

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("a", "sub");
        params.put("p", payload);

        return JsonUtils.toJson(params);
    }

    /**
     * @param topics 取消订阅 Channel
     */
    public static String buildUnSubMsg(String... topics) {
        if (CollectionUtils.isArrayEmpty(topics)) {
            return "";
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("topics", topics);

        Map<String, Object> params = new LinkedHashMap<>();
        // Same shape as buildSubMsg; only the action value differs.
        params.put("a", "unsub");
        params.put("p", payload);

        return JsonUtils.toJson(params);
    }

}
