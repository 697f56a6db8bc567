/*
 * Builds and submits performance tracking records of type "36" through LbTrackerManager for a
 * quote socket connection, one record per event such as connect start, socket open, ping, push
 * data, subscribe, errors and response times. One shared instance, obtained with getInstance,
 * holds the current requestId and the counters, timestamps and flags that callers set before
 * calling the report methods. Each report method starts from buildTrackerData, which fixes the
 * type and derives the region from the HTTP base URL. It then fills the object code and request
 * id, plus any code, message, value or ext map.
 */
package com.melritec.common.quoteCenter.util;

import android.text.TextUtils;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.network.HttpManager;
import com.melritec.libtrack.entity.PerFormanceTrackerData;

import java.util.HashMap;

public class PerformanceTracker {

  /**
   * Type value that buildTrackerData writes on each record.
   */
  public static final String TRACK_TYPE = "36";

  /**
   * Object codes that name the event a record describes; REQUEST_TIME is shared by
   * reportRequestTime and the auth reports.
   */
  public static class TrackObjectType {

    public static final String CONNECT_START = "1";
    public static final String RECONNECT = "2";
    public static final String CLOSE = "3";
    public static final String SOCKET_OPEN = "4";
    public static final String REQUEST_TIME = "5";
    public static final String PUSH_DATA = "6";
    public static final String HEARTBEAT = "7";
    public static final String SUBSCRIBE = "8";
    public static final String UNSUBSCRIBE = "9";
    public static final String PACKAGE_STATS = "10";
    public static final String PING_RECEIVED = "11";
    public static final String PING_SENT = "12";
    public static final String ERROR = "13";
    public static final String MESSAGE = "14";
    public static final String BACKGROUND_TIME = "15";
    public static final String RESPONSE = "20";

  }

  /**
   * reportResponse compares its code with SUCCESS to decide whether the time value is kept.
   */
  public class ResponseCode {

    public static final int SUCCESS = 200;
    public static final int TIMEOUT = 408;
    public static final int FORBIDDEN = 403;
  }

  public static final int CODE_ERROR_A = 600;
  public static final int CODE_ERROR_B = 601;
  public static final int CODE_ERROR_C = 602;
  public static final int CODE_ERROR_D = 603;

  /**
   * Sent as request_id on the records built here; callers assign it, and reportBackgroundDuration
   * passes it to reportBackgroundTime explicitly.
   */
  public String requestId;

  //package count
  public int sendPkgNum;
  /**
   * resetCounters zeroes these counters and sendPkgNum together, and reportSendFailure reads them;
   * incrementing them is left to callers.
   */
  public int receivePkgNum;
  public int receivePushPkgNum;

  //reconnect
  public boolean reconnected;

  //时间信息
  public long connectStartTime;
  /**
   * onAuthStart stamps requestStartTime, and reportRequestTime measures from it; reportReconnect
   * measures from connectStartTime, which callers set.
   */
  public long requestStartTime;

  /**
   * Callers set inBackground and backgroundStartTime when the app goes to the background;
   * reportBackgroundDuration reads both and clears the flag after a normal report.
   */
  public boolean inBackground = false;

  public long backgroundStartTime;


  /**
   * Lazy holder: the JVM creates INSTANCE only when getInstance first touches this class, and
   * class initialization guarantees a single creation.
   */
  private static class InstanceHolder {

    private static final PerformanceTracker INSTANCE = new PerformanceTracker();

    static PerformanceTracker get() {
      return INSTANCE;
    }
  }

  /**
   * Static, so the background time is submitted at most once per process; nothing in this class
   * sets it back to false.
   */
  private static boolean hasReported = false; //是否已经上报过backgroundTime


  /**
   * Sets TRACK_TYPE and picks region "HK" when the HTTP base URL contains "global", otherwise
   * "BJ"; a null or empty base URL also gives "BJ".
   */
  private static PerFormanceTrackerData buildTrackerData() {
    PerFormanceTrackerData trackerData = new PerFormanceTrackerData();
    trackerData.setType(TRACK_TYPE);
    String baseUrl = HttpManager.getInstance().getBaseUrl();
    /**
     * 国际区:HK
     * 大陆区:BJ
     */
    trackerData.setRegion(
        !TextUtils.isEmpty(baseUrl) && baseUrl.contains("global") ? "HK" : "BJ");
    return trackerData;
  }

  public static PerformanceTracker getInstance() {
    return InstanceHolder.get();
  }

  /**
   * Private so getInstance is the only way to obtain a tracker.
   */
  private PerformanceTracker() {

  }

  /**
   * Zeroes only the three package counters; requestId, timestamps and flags are left as they are.
   */
  public void resetCounters() {
    sendPkgNum = 0;
    receivePkgNum = 0;
    receivePushPkgNum = 0;
  }

  /**
   * Reports the elapsed background time only while inBackground is set. Example: background
   * started 45000 ms ago gives value "45000" and then clears inBackground.
   */
  public void reportBackgroundDuration() {
    if (inBackground) {
      long duration = System.currentTimeMillis() - backgroundStartTime;
      // Returning here skips the inBackground = false below, so the flag stays set and a later
      // call measures from the same backgroundStartTime.
      if (duration > 200000) {
        //时长太长，不正常,不上报
        return;
      }
      // Once hasReported is set, this call submits nothing.
      reportBackgroundTime(requestId, String.valueOf(duration));
    }
    inBackground = false;
  }

  /**
   * 连接成功
   */
  public void reportSocketOpen() {

    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.SOCKET_OPEN);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 上报客户端发的 ping
   */
  public void reportPingSent() {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setRequest_id(requestId);
    trackerData.setObject(TrackObjectType.PING_SENT);
    LbTrackerManager.submitTrack(trackerData);
  }

  /**
   * 上报push数据
   */
  public void reportPushData(String message) {

    // Push records are always tagged code 200 and "success"; the raw message goes in value.
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.PUSH_DATA);
    trackerData.setRequest_id(requestId);
    trackerData.setCode("200");
    trackerData.setMsg("success");
    trackerData.setValue(message);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 上报发送错误
   */
  public void reportSendFailure(int code, String msg) {
    // Sends the instance's current counters as a PACKAGE_STATS record with isRustEngine fixed to
    // false, without resetting them.
    reportPackageStats(code, msg, sendPkgNum, receivePkgNum, receivePushPkgNum, false);
  }

  /**
   * 上报收发包统计
   */
  public void reportPackageStats(int errorCode, String msg, int sendPkgNum, int receivePkgNum,
      int receivePushPkgNum, boolean isRustEngine) {
    // Counts come from the parameters, not the fields; all four ext entries are sent as strings,
    // e.g. isRustEngine as "true" or "false".
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.PACKAGE_STATS);
    trackerData.setRequest_id(requestId);
    trackerData.setCode(String.valueOf(errorCode));
    trackerData.setMsg(msg);
    HashMap<String, String> ext = new HashMap<>();
    ext.put("sendPkgNum", String.valueOf(sendPkgNum));
    ext.put("receivePkgNum", String.valueOf(receivePkgNum));
    ext.put("receivePushPkgNum", String.valueOf(receivePushPkgNum));
    ext.put("isRustEngine", String.valueOf(isRustEngine));
    trackerData.setExt(ext);
    LbTrackerManager.submitTrack(trackerData);
  }

  /**
   * 重连
   */
  public void reportReconnect() {
    // Value is the ms since connectStartTime. The reconnect flag is "0" on the first call and "1"
    // on later calls, because reconnected is set true after submitting and this class never clears
    // it.
    String requestTime = String.valueOf(System.currentTimeMillis() - connectStartTime);
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setRequest_id(requestId);
    trackerData.setObject(TrackObjectType.RECONNECT);
    trackerData.setValue(requestTime);
    trackerData.setReconnect(reconnected ? "1" : "0");
    trackerData.setCode("200");
    trackerData.setMsg("success");
    LbTrackerManager.submitTrack(trackerData);
    reconnected = true;
  }


  /**
   * 上报后台使用时长
   */
  public void reportBackgroundTime(String requestId, String bgTime) {

    // This guard limits the background-time record to one submission per process.
    if (hasReported) {
      return;
    }
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setRequest_id(requestId);
    trackerData.setObject(TrackObjectType.BACKGROUND_TIME);
    trackerData.setValue(bgTime);
    LbTrackerManager.submitTrack(trackerData);
    //backgroundTime只报一次
    hasReported = true;

  }

  /**
   * 上报错误
   */
  public void reportError(int errorCode, String msg) {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.ERROR);
    trackerData.setCode(String.valueOf(errorCode));
    trackerData.setMsg(msg);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * Free-form record with no code or message; the text goes in value.
   */
  public void reportMessage(String message) {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.MESSAGE);
    trackerData.setValue(message);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 上报心跳包
   */
  public void reportHeartbeat() {

    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.HEARTBEAT);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 上报订阅
   */
  public void reportSubscribe() {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.SUBSCRIBE);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 上报取消订阅
   */
  public void reportUnsubscribe() {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.UNSUBSCRIBE);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 上报关闭tcp
   */
  public void reportClose() {

    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.CLOSE);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);
  }

  /**
   * 上报收到的 pong
   */
  public void reportPingReceived() {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setRequest_id(requestId);
    trackerData.setObject(TrackObjectType.PING_RECEIVED);
    LbTrackerManager.submitTrack(trackerData);

  }

  /**
   * 记录TCP请求时间
   */
  public void reportRequestTime() {

    // Elapsed ms since requestStartTime; if it was never set it is 0, and the value is the current
    // epoch time in milliseconds.
    String requestTime = String.valueOf(System.currentTimeMillis() - requestStartTime);

    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.REQUEST_TIME);
    trackerData.setRequest_id(requestId);
    trackerData.setCode("200");
    trackerData.setMsg("success");
    trackerData.setValue(requestTime);
    LbTrackerManager.submitTrack(trackerData);
  }

  /** The quote WebSocket auth request is sent: its time is measured from here. */
  public void onAuthStart() {
    // Stamps the start that reportRequestTime reads; onAuthSuccess does not read it and reports
    // the caller's useTime instead.
    requestStartTime = System.currentTimeMillis();
  }

  /** Reports the auth request's time (ms) as the request time. */
  public void onAuthSuccess(String useTime) {
    reportAuth("200", "success", useTime);
  }

  /**
   * A failure is filed with code "-1", message "auth fail" and value "-1".
   */
  public void onAuthFail() {
    reportAuth("-1", "auth fail", "-1");
  }

  /**
   * Both auth outcomes use the REQUEST_TIME object, so a successful auth record has the same shape
   * as a reportRequestTime record (code 200, "success").
   */
  private void reportAuth(String code, String msg, String value) {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.REQUEST_TIME);
    trackerData.setRequest_id(requestId);
    trackerData.setCode(code);
    trackerData.setMsg(msg);
    trackerData.setValue(value);
    LbTrackerManager.submitTrack(trackerData);
  }

  /**
   * Records only the event and request id; it does not set connectStartTime, which reportReconnect
   * measures from.
   */
  public void reportConnectStart() {
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.CONNECT_START);
    trackerData.setRequest_id(requestId);
    LbTrackerManager.submitTrack(trackerData);
  }

  /**
   * 记录响应时间数据
   *
   * @param timeValue 响应时间
   * @param code      200：成功，其他情况 value 上报 -1
   */
  public void reportResponse(int reqId, int msgId, String timeValue, int code) {
    // Value keeps timeValue only for code 200, so code 408 gives value "-1" and code "408". The
    // ext map carries reqId as cmd and msgId as requestID, apart from the request_id field.
    PerFormanceTrackerData trackerData = buildTrackerData();
    trackerData.setObject(TrackObjectType.RESPONSE);
    trackerData.setRequest_id(requestId);
    trackerData.setValue((code == ResponseCode.SUCCESS) ? timeValue : "-1");
    trackerData.setCode(String.valueOf(code));

    HashMap<String, String> ext = new HashMap<>();
    ext.put("cmd", String.valueOf(reqId));
    ext.put("requestID", String.valueOf(msgId));
    trackerData.setExt(ext);

    LbTrackerManager.submitTrack(trackerData);
  }


}
