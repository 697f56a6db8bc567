/*
 * Collects per-call network timings and outcomes for the network trace manager. A factory gives
 * each OkHttp call its own listener, with a numeric trace id from a shared counter, and registers
 * it in TraceRegistry so interceptors can look it up by call. OkHttp lifecycle callbacks store
 * wall-clock times on the manager and, when tracing checks are on, elapsed-clock marks under keys
 * such as dns_start; at callEnd these marks become named durations. onError and onMetric record
 * the final result with a templated URL, and onError also removes the call's registry entries.
 */
package com.melritec.common.interceptor;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.melritec.common.certificate.CertificateManager;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.tracker.NetworkTraceManager;
import com.melritec.common.tracker.NetworkTraceModel;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.network.HeaderParam;
import com.melritec.core.network.NetworkEventListener;
import com.melritec.core.network.ReResult;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.network.TraceRegistry;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TraceEventListener extends NetworkEventListener {
    /**
     * Ids start at 1 and are unique across calls from this factory because the counter is shared
     * and atomic. Any older registry entry for the same call is removed before the new listener is
     * stored.
     */
    public static final Factory EVENT_LISTENER_FACTORY = new Factory() {
        final AtomicLong nextId = new AtomicLong(1L);

        @Override
        public EventListener create(Call call) {
            long id = nextId.getAndIncrement();
            TraceEventListener traceEventListener = new TraceEventListener(id);
            TraceRegistry.INSTANCE.remove(call);
            TraceRegistry.INSTANCE.put(call, traceEventListener);
            return traceEventListener;
        }
    };

    /**
     * Used here only to log SSL handshake failures before a certificate refresh.
     */
    private IVolcengineService logger = ServiceLocator.getVolcengineService();
    /**
     * Decimal string of the factory id (id 7 gives "7"), keying this call's model in the trace
     * manager. It stays null when the no-argument constructor is used, which is why most callbacks
     * check it.
     */
    private String traceId;

    public TraceEventListener(long id) {
        this.traceId = String.valueOf(id);
    }

    /**
     * Only an SSLHandshakeException makes the certificate manager fetch the public certificate
     * again; other throwables are ignored here.
     */
    private void checkSslException(Throwable throwable) {
        if (throwable instanceof SSLHandshakeException) {
            logger.d("CertificateManager", "checkSslException:" + throwable.getMessage());
            CertificateManager.getInstance().fetchPublicCert();
        }
    }

    /**
     * Runs only when tracing checks are on. It turns the event marks into named durations on the
     * same model and stores the passed value, read from the call's uber_trace_id record, as the
     * model's uber trace id. Example: call_start 5000 and call_end 5320 give Total 320.
     */
    private void recordTimings(String traceTime) {
        if (!NetworkTraceManager.INSTANCE.isNeedCheck) {
            return;
        }
        final NetworkTraceModel networkTraceModel = NetworkTraceManager.INSTANCE.getNetworkTraceModel(traceId);
        final Map<String, Long> timeMap = networkTraceModel.getEventTimes();
        final Map<String, Long> timingMap = networkTraceModel.getTimings();
        timingMap.put("DNS", durationBetween(timeMap, "dns_start",
                "dns_end"));
        timingMap.put("Secure Connect", durationBetween(timeMap,
                "secure_connect_start", "secure_connect_end"));
        timingMap.put("Connect", durationBetween(timeMap, "connect_start",
                "connect_end"));
        timingMap.put("Request Header", durationBetween(timeMap,
                "request_headers_start", "request_headers_end"));
        timingMap.put("Request Body", durationBetween(timeMap, "request_body_start",
                "request_body_end"));
        timingMap.put("Response Headers", durationBetween(timeMap, "response_headers_start",
                "response_headers_end"));
        timingMap.put("Response Body", durationBetween(timeMap,
                "response_body_start", "response_body_end"));
        timingMap.put("from_call_start_to_dns_end", durationBetween(timeMap,
                "call_start", "dns_end"));
        timingMap.put("from_call_start_to_connect_end", durationBetween(timeMap,
                "call_start", "connect_end"));
        timingMap.put("from_call_start_to_request_head_end", durationBetween(timeMap,
                "call_start", "request_headers_end"));
        timingMap.put("from_call_start_to_request_body", durationBetween(timeMap,
                "call_start", "request_body_end"));
        timingMap.put("from_call_start_to_response_head", durationBetween(timeMap,
                "call_start", "response_headers_end"));
        timingMap.put("from_call_start_to_response_body", durationBetween(timeMap,
                "call_start", "response_body_end"));
        timingMap.put("Total", durationBetween(timeMap, "call_start",
                "call_end"));
        networkTraceModel.setUberTraceId(traceTime);
    }

    /**
     * Returns end minus start, or 0 when the map or either mark is missing, so a phase that never
     * ran reads as 0. Example: dns_start 1000 and dns_end 1040 give 40; a reused connection with
     * no DNS marks gives 0.
     */
    private Long durationBetween(Map<String, Long> timeMap, String start,
                                 String end) {
        if (timeMap != null && timeMap.get(start) != null
                && timeMap.get(end) != null) {
            return timeMap.get(end) - timeMap.get(start);
        }
        return 0L;
    }

    /**
     * Marks use SystemClock.elapsedRealtime, while the trace manager setters take
     * System.currentTimeMillis. Durations subtract only marks from each other, so the two clocks
     * are never mixed.
     */
    private void markEvent(String key) {
        if (!NetworkTraceManager.INSTANCE.isNeedCheck) {
            return;
        }
        final NetworkTraceModel networkTraceModel = NetworkTraceManager.INSTANCE.getNetworkTraceModel(traceId);
        networkTraceModel.getEventTimes().put(key, SystemClock.elapsedRealtime());
    }

    private void setTraceUrl(String traceUrl) {
        if (!NetworkTraceManager.INSTANCE.isNeedCheck) {
            return;
        }
        final NetworkTraceModel networkTraceModel = NetworkTraceManager.INSTANCE.getNetworkTraceModel(traceId);
        networkTraceModel.setUrl(traceUrl);
    }

    /**
     * Logs the failure, triggers a certificate refresh on SSL handshake errors, and records the
     * call as finished with -1 in the two slots before the status code. The call's registry
     * entries are removed on every early return, on success and after an exception.
     */
    @Override
    public void onError(String requestId, String uberTrace, Call call, int statusCode, Throwable t) {
        super.onError(requestId, uberTrace, call, statusCode, t);
        LogUtils2.i("RESPONSE_INFO", "error: " + t.getMessage() + " url : " + call.request().url() + " network_code : " + statusCode);
        checkSslException(t);
        Request originRequest = call.request();
        try {
            RequestHolder holder = originRequest.tag(RequestHolder.class);
            if (holder == null) {
                cleanupCall(call);
                return;
            }
            ApiMethod apiMethod = holder.serviceMethod;
            String url = String.valueOf(originRequest.url());
            // Path parameters become :name placeholders before reporting, as in the token expiry
            // report.
            if (!CollectionUtils.isEmpty(apiMethod.pathParameters)) {
                //使用带占位符的接口路径作为上报的url
                String path = Uri.parse(url).getPath();
                if (path == null) {
                    cleanupCall(call);
                    return;
                }
                String templatePath = apiMethod.apiPath;
                for (HeaderParam headerParam : apiMethod.pathParameters) {
                    templatePath = templatePath.replace("{" + headerParam.getName() + "}", ":" + headerParam.getName()); // 替换路径参数
                }
                url = url.replace(path, templatePath);
            }
            // When a cause exists, its message is reported instead of the wrapper's.
            String originThrowMessage = t.getMessage();
            if (t.getCause() != null) {
                originThrowMessage = t.getCause().getMessage();
            }
            // With no trace id nothing is recorded, but the registry entries are still removed.
            if (TextUtils.isEmpty(traceId)) {
                cleanupCall(call);
                return;
            }
            NetworkTraceManager.INSTANCE.setFinishError(traceId, requestId, originRequest.method() + ":" + StringHelper2.stripQuery(url), System.currentTimeMillis(), -1, -1, statusCode, originThrowMessage, uberTrace);
            cleanupCall(call);
        } catch (Exception e) {
            e.printStackTrace();
            cleanupCall(call);
        }
    }

    /**
     * Records a finished call with the HTTP code, business code and retry count. Unlike onError,
     * it leaves the registry entries in place.
     */
    @Override
    public <T> void onMetric(String requestId, Call call, Response response, ApiResponse2<T> apiResponse, long retryCount) {
        super.onMetric(requestId, call, response, apiResponse, retryCount);
        Request originRequest = call.request();
        if (response != null && apiResponse != null) {
            String errorMessage;
            ReResult reResult = apiResponse.getReResult();
            // Example: API code 200 with HTTP 503 reports the HTTP message. API code 500 reports
            // the ReResult message, or an empty string without one.
            if (apiResponse.getCode() <= 299 && apiResponse.getCode() >= 200) {
                errorMessage = response.isSuccessful() ? "" : response.message();
            } else {
                errorMessage = reResult != null ? reResult.getMessage() : "";
            }
            try {
                RequestHolder holder = originRequest.tag(RequestHolder.class);
                if (holder == null) {
                    return;
                }
                ApiMethod apiMethod = holder.serviceMethod;
                String url = String.valueOf(originRequest.url());
                if (!CollectionUtils.isEmpty(apiMethod.pathParameters)) {
                    //使用带占位符的接口路径作为上报的url
                    String path = Uri.parse(url).getPath();
                    if (path == null) {
                        return;
                    }
                    String templatePath = apiMethod.apiPath;
                    for (HeaderParam headerParam : apiMethod.pathParameters) {
                        templatePath = templatePath.replace("{" + headerParam.getName() + "}", ":" + headerParam.getName()); // 替换路径参数
                    }
                    url = url.replace(path, templatePath);
                }
                if (TextUtils.isEmpty(traceId)) {
                    return;
                }
                // The uber trace id is read from the response's request, while method and URL come
                // from the call's original request.
                String uberTrace = response.request().header("uber-trace-id");
                NetworkTraceManager.INSTANCE.setFinishSuccess(traceId, requestId, originRequest.method() + ":" + StringHelper2.stripQuery(url), System.currentTimeMillis(), retryCount, response.code(), (reResult != null) ? reResult.getCode() : 0, errorMessage, uberTrace);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * call_end is marked before recordTimings so Total can be computed. The trace id passed on is
     * the one TraceHeaderInterceptor stored for this call.
     */
    @Override
    public void callEnd(Call call) {
        markEvent("call_end");
        String tracketTime = TraceRegistry.INSTANCE.getRequestRecordId(call, "uber_trace_id");
        recordTimings(tracketTime);
        super.callEnd(call);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
    }

    /**
     * The token refresh interceptor calls this again before a retry, so the start time, URL and
     * call_start mark are overwritten for the retried request.
     */
    @Override
    public void callStart(Call call) {
        super.callStart(call);
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        NetworkTraceManager.INSTANCE.setCallStartTime(traceId, System.currentTimeMillis());
        setTraceUrl(call.request().url().toString());
        markEvent("call_start");

    }

    @Override
    public void connectEnd(Call call, InetSocketAddress addr, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, addr, proxy, protocol);
        // connect_end is marked before the null and trace id checks, so it is set even when the
        // manager's connect end time is skipped.
        markEvent("connect_end");
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        NetworkTraceManager.INSTANCE.setConnectEndTime(traceId, System.currentTimeMillis());
    }

    /**
     * A failed connect still sets a connect end time on the manager, but no connect_end mark, so
     * the Connect duration reads 0.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException e) {
        super.connectFailed(call, address, proxy, protocol, e);
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        NetworkTraceManager.INSTANCE.setConnectEndTime(traceId, System.currentTimeMillis());
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        NetworkTraceManager.INSTANCE.setConnectStartTime(traceId, System.currentTimeMillis());
        markEvent("connect_start");
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        // The manager receives a wall-clock DNS end time; the mark feeds the DNS and
        // from_call_start_to_dns_end durations.
        NetworkTraceManager.INSTANCE.setDnsEndTime(traceId, System.currentTimeMillis());
        markEvent("dns_end");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        NetworkTraceManager.INSTANCE.setDnsStart(traceId, System.currentTimeMillis());
        markEvent("dns_start");
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Removes this call's listener and its request id and trace id records from TraceRegistry.
     */
    public void cleanupCall(Call call) {
        TraceRegistry.INSTANCE.remove(call);
        TraceRegistry.INSTANCE.removeRequestRecord(call);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        markEvent("request_body_end");

    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        markEvent("request_body_start");
    }

    @Override
    public void requestFailed(Call call, IOException ioe) {
        super.requestFailed(call, ioe);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        markEvent("request_headers_end");
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        markEvent("request_headers_start");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        markEvent("response_body_end");
        // Unlike most callbacks, this writes to the manager without checking traceId.
        NetworkTraceManager.INSTANCE.setBodyReceiveEndTime(traceId, System.currentTimeMillis());
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        markEvent("response_body_start");
        // The first byte time is taken when the response body starts, not when the headers arrive.
        NetworkTraceManager.INSTANCE.setFirstByteReceiveTime(traceId, System.currentTimeMillis());
    }

    @Override
    public void responseFailed(Call call, IOException ioe) {
        super.responseFailed(call, ioe);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        markEvent("response_headers_end");
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        markEvent("response_headers_start");
        if (call == null) {
            return;
        }
        if (TextUtils.isEmpty(traceId)) {
            return;
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        markEvent("secure_connect_end");
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        markEvent("secure_connect_start");
    }

    /**
     * Leaves traceId null; the callbacks that check it then record nothing to the trace manager.
     */
    public TraceEventListener() {
    }
}
