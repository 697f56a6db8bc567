package com.melritec.common.tracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One traced request: the event marks TraceEventListener records (elapsed realtime by event
 * name), the timings worked out from them, its url and uber-trace-id.
 */
public class NetworkTraceModel {

    private final Map<String, Long> eventTimes = new ConcurrentHashMap<>();
    private final Map<String, Long> timings = new ConcurrentHashMap<>();
    private String url;
    private String uberTraceId;

    public Map<String, Long> getEventTimes() {
        return eventTimes;
    }

    public Map<String, Long> getTimings() {
        return timings;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUberTraceId(String uberTraceId) {
        this.uberTraceId = uberTraceId;
    }
}
