/*
 * Gathers performance timings for the quote WebSocket and for app launch in a single enum
 * instance. It sends them either as counted reports through LbTrackerManager or as
 * PerFormanceTrackerData records built by onQuoteWs. The launch methods stamp launchTime and
 * appLaunchTime, and firstOpenWs, receiveFirstWs and setFirstQuoteReceiveTime later measure
 * against those stamps. Detail quotes are tracked through subscribe, receive and unsubscribe in
 * four maps keyed by counter id. A three-second timer started by startWsUpTimer turns the
 * per-counter receive counts into rates. Quote latencies are bucketed in four counters, which
 * submitQuoteTrackData reports and clearQuoteData resets.
 */
package com.melritec.common.tracker;

import android.text.TextUtils;

import com.melritec.common.global.entity.WsTrackData;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.ws.WSManager;
import com.melritec.core.network.HttpManager;
import com.melritec.libtrack.entity.PerFormanceTrackerData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public enum ApiTracker {
    INSTANCE;
    /**
     * Codes placed in the object field of each onQuoteWs record to say which measurement it
     * carries; the record's type field itself is always WS_Q_DURING.
     */
    public static final String WS_Q_DETAIL_SUB = "1";
    public static final String WS_Q_DETAIL_RECEIVE = "2";
    public static final String WS_Q_DETAIL_PARSE = "3";
    public static final String WS_Q_DETAIL_RENDER = "4";
    public static final String APP_LAUNCH = "5";
    public static final String WS_Q_FIRST_RECEIVE_QUOTE = "7";
    public static final String WS_Q_FREQUENCY = "8";
    public static final String WS_Q_DURING = "9";

    /**
     * Pending request timings by tag, filled by addApiWs and consumed by addWsReceive.
     */
    private final Map<String, WsTrackData> wsTrackDataMap = new HashMap<>();
    /**
     * Subscribe time per counter id, waiting for the first detail push; receiveAndParseDetail
     * reads and removes it, so latency is measured once per subscription.
     */
    private final Map<String, Long> wsDetailCacheMap = new HashMap<>();
    /**
     * Subscribe time per counter id, used by the rate timer to shorten the window for a counter
     * subscribed within the last three seconds; removed once used.
     */
    private final ConcurrentHashMap<String, Long> wsDetailSubCacheMap = new ConcurrentHashMap<>();
    /**
     * Unsubscribe time per counter id, used the same way by the rate timer for a counter dropped
     * within the last three seconds.
     */
    private final Map<String, Long> wsDetailUnSubCacheMap = new HashMap<>();
    /**
     * Detail pushes counted per counter id since the last timer tick; the timer resets each count
     * to zero after reporting it.
     */
    private final Map<String, Long> wsDetailReceiveCacheMap = new HashMap<>();
    /**
     * Wall-clock time of the latest launch, the base for firstOpenWs and receiveFirstWs.
     */
    private long launchTime;
    /**
     * Wall-clock time of the last addWsDuringCost report, used to throttle that method.
     */
    private long methodTime;
    private int sQuoteWsDuring;// qws [0ms, 50ms)
    private int mQuoteWsDuring; //qws [50ms, 100ms)
    private int lQuoteWsDuring; //qws [100ms, 200ms)
    private int xlQuoteWsDuring; //qws 200ms+
    /**
     * Set only by setAppHotLaunchTime and never cleared here.
     */
    private boolean isHotStart = false;
    /**
     * Arms the one-shot report in receiveFirstWs.
     */
    private boolean isFirstReceive;
    /**
     * Launch time on the HttpManager sync clock; zero means no first-quote report is pending.
     */
    private long appLaunchTime;
    private long firstQuoteReceiveTime;
    /**
     * Kept so that restarting the timer can dispose of the old subscription.
     */
    private io.reactivex.disposables.Disposable wsPostSubcriber;

    ApiTracker() {
    }

    /**
     * Starts timing a request under tag, dropping any earlier unfinished entry with the same tag
     * so only the newest start is measured.
     */
    public void addApiWs(String tag, String type, long apiStartTimeStamp) {
        wsTrackDataMap.remove(tag);
        WsTrackData wsTrackData = new WsTrackData();
        wsTrackData.setWsType(type);
        wsTrackData.setStartTimeStamp(apiStartTimeStamp);
        wsTrackDataMap.put(tag, wsTrackData);
    }

    /**
     * Reports two spans: ptm runs from timestamp to endTimeStamp, and lbtm from endTimeStamp to
     * now on the sync clock. Example: timestamp 1000, end 1040 and now 1100 give ptm 40 and lbtm
     * 60. If either span is zero or negative, nothing is sent.
     */
    public void addWsPtmLbtm(long timestamp, long endTimeStamp, String counterId, String wstype) {
        long synElapsed = HttpManager.getInstance().getElapsedSinceSync();
        long duringPtm = endTimeStamp - timestamp;
        long duringLbtm = synElapsed - endTimeStamp;
        if (duringPtm <= 0 || duringLbtm <= 0) return;
        LbTrackerManager.reportWsPtmLbtm(counterId, wstype, duringLbtm, duringPtm);
    }

    /**
     * Sends the split costs of one message across three timestamps, at most once per second.
     * methodTime starts at zero, so the first call always passes. Example: A 100, B 130 and C 180
     * give a_cost 30, b_cost 50 and c_cost 80.
     */
    public void addWsDuringCost(String topic, long timeStampA, long timeStampB, long timeStampC) {
        long currentTime = System.currentTimeMillis() - methodTime;
        if (currentTime < 1000 && methodTime > 0) {
            return;
        }
        methodTime = System.currentTimeMillis();
        Map<String, String> ext = new HashMap<>();
        ext.put("topic", topic);
        ext.put("a_cost", "" + (timeStampB - timeStampA));
        ext.put("b_cost", "" + (timeStampC - timeStampB));
        ext.put("c_cost", "" + (timeStampC - timeStampA));
        INSTANCE.onQuoteWs(WS_Q_DURING, WSManager.getInstance().getRequestId(), "" + System.currentTimeMillis(), ext);
    }

    /**
     * Completes the timing started by addApiWs for tag. The entry is removed whether or not a
     * positive duration was reported, so each start reports at most once.
     */
    public void addWsReceive(String tag, long apiEndTimeStamp) {
        if (wsTrackDataMap.containsKey(tag)) {
            WsTrackData wsTrackData = wsTrackDataMap.get(tag);
            if (wsTrackData != null) {
                wsTrackData.setEndTimeStamp(apiEndTimeStamp);
                if (wsTrackData.getTimeDuring() > 0) {
                    LbTrackerManager.reportWsReceive(tag, wsTrackData.getWsType(), wsTrackData.getTimeDuring());
                }
                wsTrackDataMap.remove(tag);
            }
        }
    }

    /**
     * Resets the four latency buckets; submitQuoteTrackData does not reset them itself.
     */
    public void clearQuoteData() {
        sQuoteWsDuring = 0;
        mQuoteWsDuring = 0;
        lQuoteWsDuring = 0;
        xlQuoteWsDuring = 0;
    }

    /**
     * Reports the time from the latest launch to the first socket open, skipped past 15 seconds.
     * If no launch was stamped, launchTime is zero, the elapsed value is huge and nothing is sent.
     */
    public void firstOpenWs(String counterId) {
        long currenTime = System.currentTimeMillis() - launchTime;
        if (currenTime > 15 * 1000) return;
        LbTrackerManager.reportLaunchPerformance("2", "8", counterId, "" + currenTime, isHotStart);
    }

    /**
     * Builds and submits one record, with the caller's code in object. Region is HK when the base
     * URL contains global and BJ otherwise, including when the URL is empty. Any exception is
     * printed and swallowed, so tracking does not throw into the caller.
     */
    public void onQuoteWs(String type, String request_id, String value, Map<String, String> ext) {
        try {
            PerFormanceTrackerData performanceTrackerData = new PerFormanceTrackerData();
            performanceTrackerData.setType(WS_Q_DURING);
            performanceTrackerData.setObject(type);
            performanceTrackerData.setRequest_id(request_id);
            performanceTrackerData.setValue(value);
            String base = HttpManager.getInstance().getBaseUrl();
            performanceTrackerData.setRegion((!TextUtils.isEmpty(base) && base.contains("global")) ? "HK" : "BJ");
            performanceTrackerData.setExt(ext);
            LbTrackerManager.submitTrack(performanceTrackerData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only a counter with a pending subscribe time and inside its market's trading hours is
     * measured, and each such push also adds to its receive count. Example: subscribed at 1000,
     * received at 1120 and parsed at 1135 reports receive 120 and parse 15. The parse span is sent
     * only when the receive span is positive.
     */
    public void receiveAndParseDetail(String counterId, long receiveTime, long parseTime) {
        final String code = StockMarketUtils.getMarketCode(counterId);
        if (wsDetailCacheMap.containsKey(counterId) && StockMarketUtils.isInTradingHours(System.currentTimeMillis(), code)) {
            receiveDetailWs(counterId);
            Long timestamp = wsDetailCacheMap.get(counterId);
            if (timestamp == null) return;
            long during = (receiveTime - timestamp);
            if (during > 0) {
                Map<String, String> ext = new HashMap<>();
                ext.put("counter_id", counterId);
                INSTANCE.onQuoteWs(WS_Q_DETAIL_RECEIVE, WSManager.getInstance().getRequestId(), "" + during, ext);
                during = (parseTime - receiveTime);
                INSTANCE.onQuoteWs(WS_Q_DETAIL_PARSE, WSManager.getInstance().getRequestId(), "" + during, ext);
            }
        }
        // Removed on every call, so only the first push after a subscribe is timed.
        wsDetailCacheMap.remove(counterId);
    }

    /**
     * Counts one detail push for the rate timer, starting at 1 for a counter not yet in the map.
     */
    public void receiveDetailWs(String counterId) {
        if (wsDetailReceiveCacheMap.containsKey(counterId)) {
            Long timeCount = wsDetailReceiveCacheMap.get(counterId);
            if (timeCount != null) {
                wsDetailReceiveCacheMap.put(counterId, timeCount + 1);
            }
        } else {
            wsDetailReceiveCacheMap.put(counterId, (long) 1);
        }
    }

    /**
     * One-shot: isFirstReceive is set only by setAppHotLaunchTime, so this reports only after a
     * hot launch, sending the time since launch and then clearing the flag.
     */
    public void receiveFirstWs() {
        if (!isFirstReceive) return;
        Map<String, String> ext = new HashMap<>();
        if (isHotStart) {
            ext.put("launch_type", "hot");
        } else {
            ext.put("launch_type", "cold");
        }
        ApiTracker.INSTANCE.onQuoteWs(WS_Q_FIRST_RECEIVE_QUOTE, WSManager.getInstance().getRequestId(), "" + (System.currentTimeMillis() - launchTime), ext);
        isFirstReceive = false;
    }

    /**
     * Buckets the lag between the server timestamp and now on the sync clock. Example: 75 ms
     * counts into the 50 to 100 ms bucket; a negative lag is dropped. It also gives
     * setFirstQuoteReceiveTime a chance to report the first quote.
     */
    public void receiveQuoteWs(long timestamp) {
        long synElapsed = HttpManager.getInstance().getElapsedSinceSync();
        long during = (synElapsed - timestamp);
        setFirstQuoteReceiveTime();
        if (during >= 0 && during <= 15 * 1000) {//大于15秒不统计
            if (during < 50) {
                sQuoteWsDuring++;
            } else if (during < 100) {
                mQuoteWsDuring++;
            } else if (during < 200) {
                lQuoteWsDuring++;
            } else {
                xlQuoteWsDuring++;
            }
        }
    }

    /**
     * Stamps a cold launch on both clocks and marks the socket's next connect as the first one.
     * Unlike the hot path, it leaves isHotStart and isFirstReceive as they are.
     */
    public void setAppColdLaunchTime() {
        launchTime = System.currentTimeMillis();
        appLaunchTime = HttpManager.getInstance().getElapsedSinceSync();
        WSManager.getInstance().setIsFirstConnect();
        Map<String, String> ext = new HashMap<>();
        ext.put("launch_type", "cold");
        ApiTracker.INSTANCE.onQuoteWs(APP_LAUNCH, WSManager.getInstance().getRequestId(), "" + System.currentTimeMillis(), ext);
    }

    /**
     * Same as the cold path, but also sets isHotStart and arms receiveFirstWs.
     */
    public void setAppHotLaunchTime() {
        isHotStart = true;
        isFirstReceive = true;
        launchTime = System.currentTimeMillis();
        appLaunchTime = HttpManager.getInstance().getElapsedSinceSync();
        WSManager.getInstance().setIsFirstConnect();
        Map<String, String> ext = new HashMap<>();
        ext.put("launch_type", "hot");
        ApiTracker.INSTANCE.onQuoteWs(APP_LAUNCH, WSManager.getInstance().getRequestId(), "" + System.currentTimeMillis(), ext);
    }

    /**
     * Reports the time from launch to the first quote once. appLaunchTime is zeroed afterward, so
     * later calls do nothing until the next launch. A non-positive span is not sent, but it still
     * disarms the report.
     */
    public void setFirstQuoteReceiveTime() {
        if (appLaunchTime > 0) {
            firstQuoteReceiveTime = HttpManager.getInstance().getElapsedSinceSync();
            long during = firstQuoteReceiveTime - appLaunchTime;
            if (during > 0) {
                LbTrackerManager.reportQuoteFirstWs(during);
            }
            appLaunchTime = 0;
        }
    }

    /**
     * Disposing of the previous subscription first keeps a single timer running. The first tick
     * comes three seconds after the call, and ticks are handled on the main thread.
     */
    public void startWsUpTimer() {
        if (wsPostSubcriber != null) {
            wsPostSubcriber.dispose();
        }
        wsPostSubcriber = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reportDetailReceiveRate);
    }

    /**
     * For each counted counter, divides the push count by the window in milliseconds and reports
     * that value times 1000, which is pushes per second. A recent subscribe shortens the window to
     * the time since subscribing. Example: 6 pushes with a subscribe 2000 ms ago give 6 / 2000 *
     * 1000 = 3.
     */
    private void reportDetailReceiveRate(Long aLong) throws Exception {
        int receiveSize = wsDetailReceiveCacheMap.size();
        try {
            if (receiveSize > 0) {
                Iterator<String> iterator = wsDetailReceiveCacheMap.keySet().iterator();
                while (iterator.hasNext()) {
                    float receiveRate;
                    String counterId = iterator.next();
                    Long timeCount = wsDetailReceiveCacheMap.get(counterId);
                    // A null count ends the whole pass, not just this counter.
                    if (timeCount == null) return;
                    Long subTime = wsDetailSubCacheMap.get(counterId);
                    Long unSubTime = wsDetailUnSubCacheMap.get(counterId);
                    long currentTime = System.currentTimeMillis();
                    long threshold = currentTime - 3000;
                    if (subTime != null && subTime < currentTime && subTime > threshold) {
                        receiveRate = (timeCount * 1.0f) / (currentTime - subTime);
                        wsDetailSubCacheMap.remove(counterId);
                    } else if (unSubTime != null && unSubTime < currentTime && unSubTime > threshold) {
                        // The window runs from three seconds ago to the unsubscribe. Example: an
                        // unsubscribe 1000 ms ago gives a 2000 ms window.
                        receiveRate = (timeCount * 1.0f) / (unSubTime - threshold);
                        wsDetailUnSubCacheMap.remove(counterId);
                    } else {
                        receiveRate = (timeCount * 1.0f) / 3000;
                    }
                    Map<String, String> ext = new HashMap<>();
                    ext.put("counter_id", counterId);
                    INSTANCE.onQuoteWs(WS_Q_FREQUENCY, WSManager.getInstance().getRequestId(), "" + receiveRate * 1000, ext);
                    // Putting to an existing key during key iteration is not a structural change
                    // to the HashMap, so the iterator stays valid.
                    wsDetailReceiveCacheMap.put(counterId, 0L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stamps the subscribe time in both the latency map and the rate map, then sends a subscribe
     * record.
     */
    public void subQuoteDetail(String counterId) {
        wsDetailCacheMap.remove(counterId);
        wsDetailCacheMap.put(counterId, System.currentTimeMillis());
        wsDetailSubCacheMap.put(counterId, System.currentTimeMillis());

        Map<String, String> ext = new HashMap<>();
        ext.put("counter_id", counterId);
        INSTANCE.onQuoteWs(WS_Q_DETAIL_SUB, WSManager.getInstance().getRequestId(), "" + System.currentTimeMillis(), ext);
    }

    /**
     * Sends the four bucket counts only when at least one is non-zero.
     */
    public void submitQuoteTrackData() {
        if (sQuoteWsDuring > 0 || mQuoteWsDuring > 0 || lQuoteWsDuring > 0 || xlQuoteWsDuring > 0) {
            LbTrackerManager.reportQuoteWsDuring(sQuoteWsDuring, mQuoteWsDuring, lQuoteWsDuring, xlQuoteWsDuring);
        }
    }

    /**
     * Drops the counter's pending receive count and records the unsubscribe time for the rate
     * timer.
     */
    public void unSubQuoteDetail(String counterId) {
        wsDetailReceiveCacheMap.remove(counterId);
        wsDetailUnSubCacheMap.remove(counterId);
        wsDetailUnSubCacheMap.put(counterId, System.currentTimeMillis());
    }
}
