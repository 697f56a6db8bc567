/*
 * Collects per-request network phase times keyed by traceId and reports them once the request
 * finishes. setCallStartTime is the only setter that creates a PageTimings entry; every other
 * phase setter updates an existing entry and otherwise does nothing. Each phase is written into a
 * PageTimings field with a different name: DNS start to boot time, DNS end to resume time, connect
 * start to pause time, connect end to load start, first byte to load end, parse to first frame,
 * body end to elapsed, call end to ready. The finish methods validate the derived durations, send
 * them through LbTrackerManager and drop the entry. A separate map keeps one NetworkTraceModel per
 * traceId.
 */
package com.melritec.common.tracker;

import app.model.PageTimings;

import appcontext.AppContextHolder;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum NetworkTraceManager {

    INSTANCE;

    private final Map<String, PageTimings> map=new ConcurrentHashMap<>();
    private final Map<String, NetworkTraceModel> traceBeanMap = new ConcurrentHashMap<>();
    public boolean isNeedCheck = false;

    public void clearTraceCheck() {
        traceBeanMap.clear();
    }

    /**
     * Creates an empty model the first time a traceId is seen; later calls return the stored
     * instance until remove or clearTraceCheck drops it.
     */
    public NetworkTraceModel getNetworkTraceModel(String traceId) {
        if (!traceBeanMap.containsKey(traceId)) {
            NetworkTraceModel networkTrace = new NetworkTraceModel();
            traceBeanMap.put(traceId, networkTrace);
        }
        return traceBeanMap.get(traceId);
    }

    public Map<String, NetworkTraceModel> getTraceBeanMap() {
        return traceBeanMap;
    }

    public void remove(String traceId) {
        if (traceBeanMap.containsKey(traceId)) traceBeanMap.remove(traceId);
    }

    public void setBodyReceiveEndTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setElapsedDuration(time);
        }
    }

    public void setCallEndTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setReadyTime(time);
        }
    }

    /**
     * A repeated start for the same traceId only overwrites the start time and keeps the other
     * recorded phases.
     */
    public void setCallStartTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check == null) {
            PageTimings check2 = new PageTimings();
            check2.setStartTime(time);
            map.put(traceId, check2);
            return;
        }
        check.setStartTime(time);
    }

    public void setConnectEndTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setLoadStartTime(time);
        }
    }

    public void setConnectStartTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setPauseTime(time);
        }
    }

    public void setDnsEndTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setResumeTime(time);
        }
    }

    public void setDnsStart(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setBootTime(time);
        }
    }

    /**
     * Returns without reporting or removing the entry when any checked duration is negative or the
     * total exceeds 15000. Unlike the success path, the slot that holds bytes read there carries
     * the first-frame (parse) time, and the caller's businessCode is passed.
     */
    public void setFinishError(String traceId ,String requestId,String pageName,long time,int errorCode,int responseCode,int businessCode,String errorMessage,String bodyHtml) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setPageName(pageName);
            check.setEndTime(time);
            //任一时长为负或总时长超过15秒时不上报
            if (check.getTotalDuration() < 0 ||
                    check.getResumeDuration() < 0 ||
                    check.getLoadDuration() < 0 ||
                    check.getPauseDuration() < 0 ||
                    check.getTotalDuration()> 15000 ) {
               return;
            }
            // Reports the current activity's simple class name, or an empty string when no
            // activity is available.
            Activity activity = AppContextHolder.getCurrentActivity();

            LbTrackerManager.reportRequestTiming(
                    "1",
                    pageName,
                    requestId,
                    check.getTotalDuration(),
                    check.getResumeDuration(),
                    check.getLoadDuration(),
                    check.getFirstFrameTime(),
                    check.getPauseDuration(),
                    check.getElapsedDuration(),
                    errorCode,
                    responseCode,
                    businessCode,
                    errorMessage,
                    activity == null ? "" : activity.getClass().getSimpleName(),
                    bodyHtml);

            // The removal is keyed by traceId, the key the entry was stored under.
            map.remove(traceId);
        }
    }

    /**
     * Also rejects a negative totalBytesRead, passes it in place of the parse time, and sends
     * business code 0.
     */
    public void setFinishSuccess(String traceId ,String requestId,String pageName,long time,long totalBytesRead,int errorCode,int responseCode,String errorMessage,String bodyHtml) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setPageName(pageName);
            check.setEndTime(time);
            //任一时长为负或总时长超过15秒时不上报
            if (check.getTotalDuration() < 0 ||
                    check.getResumeDuration() < 0 ||
                    check.getLoadDuration() < 0 ||
                    totalBytesRead < 0 ||
                    check.getPauseDuration() < 0 ||
                    check.getTotalDuration()> 15000 ) {
                return;
            }
            Activity activity = AppContextHolder.getCurrentActivity();

            LbTrackerManager.reportRequestTiming(
                    "1",
                    pageName,
                    requestId,
                    check.getTotalDuration(),
                    check.getResumeDuration(),
                    check.getLoadDuration(),
                    totalBytesRead,
                    check.getPauseDuration(),
                    check.getElapsedDuration(),
                    errorCode,
                    responseCode,
                    0,
                    errorMessage,
                    activity == null ? "" : activity.getClass().getSimpleName(),
                    bodyHtml);

            // Reached only after reporting, so a rejected trace is returned from above before this
            // removal.
            map.remove(traceId);
        }
    }

    public void setFirstByteReceiveTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setLoadEndTime(time);
        }
    }

    public void setParseTime(String traceId ,long time) {
        PageTimings check = map.get(traceId);
        if (check != null) {
            check.setFirstFrameTime(time);
        }
    }
}
