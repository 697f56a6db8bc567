/*
 * Implements a network callback that times each request and reports its outcome. onStart records a
 * nanosecond timestamp; onSuccess hands the request, raw response and parsed ApiResponse2 to
 * logResponse, which derives elapsed milliseconds and an error message, runs logRequestDetails,
 * then posts a RemoteLogEvent on the default EventBus. onFailure first asks CertificateManager to
 * fetch the public certificate when the error is an SSL handshake failure, then runs logFailure.
 * The start time is per-instance state, so clone hands out a fresh logger whose timer is not yet
 * set.
 */
package global.melritec.android;

import android.net.Uri;

import com.melritec.common.certificate.CertificateManager;
import com.melritec.common.global.entity.RemoteLogEvent;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.network.HeaderParam;
import com.melritec.core.network.NetworkCallback;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NetworkEventLogger implements NetworkCallback {

    /**
     * Written by onStart and subtracted by logResponse, so onStart must run for this request
     * before onSuccess for the durations to measure it.
     */
    private long startTimeNanos;

    /**
     * Only an SSLHandshakeException triggers the certificate refetch; every other failure passes
     * through untouched.
     */
    private void checkSslError(Throwable error) {
        if (error instanceof SSLHandshakeException) CertificateManager.getInstance().fetchPublicCert();
    }

    /**
     * Nothing is logged if any of the three inputs is null. requestTimeNanos is converted as a
     * duration, while responseTimeNanos is a nanoTime reading measured from startTimeNanos: a
     * start of 1,000,000,000 and a response of 1,250,000,000 give responseMs 250.
     */
    private void logResponse(Request request, Response response, ApiResponse2 apiResponse, long requestTimeNanos, long responseTimeNanos) {
        if (request == null || response == null || apiResponse == null) return;
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNanos);
        long requestMs = TimeUnit.NANOSECONDS.toMillis(requestTimeNanos);
        long responseMs = TimeUnit.NANOSECONDS.toMillis(responseTimeNanos - startTimeNanos);
        String msg = "";
        // The API code outside 200..299 wins: code 404 takes the message from getReResult. A 200
        // API code with an unsuccessful HTTP response takes the HTTP reason phrase; otherwise msg
        // stays empty.
        if (apiResponse.getCode() > 299 || apiResponse.getCode() < 200) {
            msg = apiResponse.getReResult().getMessage();
        } else {
            if (!response.isSuccessful()) msg = response.message();
        }
        // Request details run first, then the response summary is posted.
        logRequestDetails(request, response, apiResponse, tookMs, msg, requestMs, responseMs);
        logResponseInfo(response, apiResponse, tookMs);
    }

    private void logRequestDetails(Request request, Response response, ApiResponse2 apiResponse, long tookMs, String msg, long requestMs, long responseMs) {
        try {
            // Only requests tagged with a RequestHolder carry the ApiMethod needed here; untagged
            // requests are skipped.
            RequestHolder requestHolder = request.tag(RequestHolder.class);
            if (requestHolder != null) {
                ApiMethod apiMethod = requestHolder.serviceMethod;
                String url = String.valueOf(request.url());
                if (!CollectionUtils.isEmpty(apiMethod.pathParameters))
                    for (HeaderParam param : apiMethod.pathParameters) {
                        String hostName = Uri.parse(url).getPath();
                        // A null path ends the whole method, not just this loop.
                        if (hostName == null) return;
                        url = url.replace(hostName, "");
                        url += apiMethod.apiPath.replace("{" + param.getName() + "}", ":" + param.getName());
                    }
                // trace id and status are only read here, nothing is logged from them
                response.header("x-request-id");
                if (!response.isSuccessful()) {
                    response.code();
                }
                if (apiResponse.getCode() > 299 || apiResponse.getCode() < 200) {
                    apiResponse.getCode();
                }

            }

        } catch (Exception e) {
            // Any failure while reading request details is printed and swallowed, so it never
            // reaches the network callback caller.
            e.printStackTrace();
        }
    }

    private void logFailure(Request request, Throwable error) {
        if (request == null) return;
        try {
            RequestHolder requestHolder = request.tag(RequestHolder.class);
            if (requestHolder != null) {
                ApiMethod apiMethod = requestHolder.serviceMethod;
                String url = String.valueOf(request.url());
                // Same route rebuilding as in logRequestDetails, applied to the failed request.
                if (!CollectionUtils.isEmpty(apiMethod.pathParameters))
                    for (HeaderParam param : apiMethod.pathParameters) {
                        String hostName = Uri.parse(url).getPath();
                        if (hostName == null) return;
                        url = url.replace(hostName, "");
                        url += apiMethod.apiPath.replace("{" + param.getName() + "}", ":" + param.getName());
                    }
                // trace id and error messages are only read here, nothing is logged from them
                request.header("x-request-id");
                error.getMessage();
                if (error.getCause() != null) {
                    error.getCause().getMessage();
                }
            }
        } catch (Exception e) {
            // Swallowed for the same reason as in logRequestDetails.
            e.printStackTrace();
        }
    }

    private void logResponseInfo(Response response, ApiResponse2 apiResponse, long tempMs) {
        RemoteLogEvent remoteLogEvent = new RemoteLogEvent();
        remoteLogEvent.setTime_stamp(DateUtils.formatTime(System.currentTimeMillis()));
        String logMsg = "RESPONSE_INFO-----> " + apiResponse.getCode() + " " + response.message() + " " +
                response.request().url() + " (" + tempMs + "ms)" + "\n" +
                "RESPONSE_BODY-----> " + apiResponse.getString();
        remoteLogEvent.setContent(logMsg);
        // Delivered through the default EventBus instance to any subscriber registered for
        // RemoteLogEvent.
        EventBus.getDefault().post(remoteLogEvent);
    }

    @Override
    public void onSuccess(Request request, Response response, ApiResponse2 apiResponse, long requestTimeNanos, long responseTimeNanos) {
        logResponse(request, response, apiResponse, requestTimeNanos, responseTimeNanos);
    }

    @Override
    public void onFailure(Request request, Throwable throwable) {
        // The certificate refetch is requested before logging, and whether or not the request is
        // null.
        checkSslError(throwable);
        logFailure(request, throwable);
    }

    @Override
    public void onStart() {
        // Reset at the start of every request, so a reused instance always measures from its
        // latest start.
        startTimeNanos = System.nanoTime();
    }

    @Override
    public NetworkCallback clone() {
        // A new instance rather than a field copy, so the clone has its own unset start time.
        return new NetworkEventLogger();
    }
}
