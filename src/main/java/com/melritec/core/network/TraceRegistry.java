/*
 * Process-wide singleton that keeps, per OkHttp Call, its EventListener and a small map of string
 * ids such as the request id or trace id. Entries live in concurrent maps keyed by the Call. put
 * and putRequestRecordId add entries, and remove and removeRequestRecord must each be called to
 * drop them, since neither clears the other map.
 */
package com.melritec.core.network;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;

public enum TraceRegistry {
    INSTANCE;

    public static final String KEY_REQUEST_ID = "request_id";
    public static final String KEY_UBER_TRACE_ID = "uber_trace_id";

    private final Map<Call, EventListener> eventMap = new ConcurrentHashMap<>();
    private final Map<Call, Map<String, String>> cacheRequestIdMap = new ConcurrentHashMap<>();

    public EventListener getEventListener(Call c) {
        return eventMap.get(c);
    }

    public String getRequestRecordId(Call call, String key) {
        Map<String, String> map = cacheRequestIdMap.get(call);
        if (map != null) {
            return map.get(key);
        }
        // Returns "" when nothing was stored for the call, but null when the call has ids and just
        // not this key.
        return "";
    }

    public void put(Call c, EventListener eventListener) {
        eventMap.put(c, eventListener);
    }

    public void putRequestRecordId(Call c, String key, String id) {
        try {
            if (cacheRequestIdMap.get(c) == null) {
                HashMap map = new HashMap();
                cacheRequestIdMap.put(c, map);
            }
            Map<String, String> map = cacheRequestIdMap.get(c);
            if (map == null) {
                map = new HashMap();
                cacheRequestIdMap.put(c, map);
            }
            if (TextUtils.isEmpty(map.get(key))) {
                map.remove(key);
            }
            map.put(key, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(Call c) {
        // ConcurrentHashMap rejects null keys, so a null call is skipped instead of throwing.
        if (c != null) {
            eventMap.remove(c);
        }
    }

    public void removeRequestRecord(Call c) {
        if (c != null) {
            cacheRequestIdMap.remove(c);
        }
    }
}
