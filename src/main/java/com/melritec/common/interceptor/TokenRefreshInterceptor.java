/*
 * Retries calls that fail with HTTP 401 while a user token is held, putting the account service's
 * current token into the Authorization header, and reports each such 401 to the network trace
 * manager. An AtomicInteger and a static lock let only the first of several concurrent 401s since
 * a snapshot run the broker name check; the others go straight to the retry. As an engine request
 * callback it also passes four status codes to the account service as a flag and hands every
 * result to the long-port service.
 */
package com.melritec.common.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.tracker.NetworkTraceManager;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.CallResult;
import com.melritec.core.network.HeaderParam;
import com.melritec.core.network.NetworkRequest;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.network.TraceRegistry;
import com.melritec.core.rust.EngineRequestCallback;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenRefreshInterceptor implements Interceptor, EngineRequestCallback {

    private static final Object LOCK = new Object();
    private final AccountService accountService;
    private final LongPortService longPortService;

    /**
     * Counts 401 check rounds. A request compares its own snapshot with the current value to learn
     * whether another request has already run the check.
     */
    private final AtomicInteger refreshCount = new AtomicInteger(0);

    public TokenRefreshInterceptor() {
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        longPortService = RouterTable.INSTANCE.openLongPortService().build().navigation();
    }

    /**
     * 上报token过期（http_code为401）的请求
     *
     * @param call     请求的对象
     * @param response 返回的数据
     */
    private void reportTokenExpired(Call call, Response response) {
        // The request is taken from the network response, so its headers are those actually sent.
        // Nothing is reported without an x-request-id header or a trace listener registered for
        // the call.
        try {
            Request originRequest = null;
            if (response.networkResponse() != null) {
                originRequest = response.networkResponse().request();
            }
            if (originRequest != null) {
                String requestIdHeader = originRequest.header("x-request-id");
                String uberTraceId = originRequest.header("uber-trace-id");
                if (!TextUtils.isEmpty(requestIdHeader)) {
                    TraceEventListener traceEventListener = (TraceEventListener) TraceRegistry.INSTANCE.getEventListener(call);
                    if (traceEventListener != null) {
                        String traceId = traceEventListener.getTraceId();
                        String url = String.valueOf(originRequest.url());
                        RequestHolder holder = originRequest.tag(RequestHolder.class);
                        if (holder != null) {
                            ApiMethod apiMethod = holder.serviceMethod;
                            // Example: apiPath /order/{id} with path parameter id becomes
                            // /order/:id. That template then replaces the concrete path, such as
                            // /order/42, inside the URL, so reports group by endpoint.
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
                            NetworkTraceManager.INSTANCE.setFirstByteReceiveTime(traceId, System.currentTimeMillis());
                            // Recorded as a finished call with HTTP code 401, retry count 0,
                            // business code 0, and the query string stripped from the URL.
                            NetworkTraceManager.INSTANCE.setFinishSuccess(traceId, requestIdHeader, originRequest.method() + ":" + StringHelper2.stripQuery(url),
                                    System.currentTimeMillis(), 0, 401, 0, "token过期", uberTraceId);
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Any failure, including a failed cast of the registered listener, is only printed, so
            // reporting cannot break the call.
            e.printStackTrace();
        }
    }

    /**
     * Check for auth error and token expiration.
     *
     * @param response the response to validate.
     * @return true if there was an auth error, false otherwise.
     */
    private boolean isTokenExpired(@NonNull final Response response) {
        // True only for HTTP 401 when an account service is found and its hasAccount returns false
        // for the request URL; every other code gives false.
        final int code = response.code();

        String requestUrl = response.request().url().toString();
        AccountService service = RouterTable.INSTANCE.openAccountService().build().navigation();
        return code == 401 &&
                (service != null && !service.hasAccount(requestUrl));
    }

    @Override
    public void onRequestResult(@NonNull NetworkRequest request, int statusCode, @NonNull String moduleName, @Nullable CallResult result) {

        // The flag is set only while a token is held and only for these four status codes. The
        // result is handed to the long-port service in every case.
        if (accountService != null && !TextUtils.isEmpty(accountService.getToken()) && (statusCode == 401003 || statusCode == 401004 || statusCode == 401005 || statusCode == 401008)) {
            accountService.setFlag(statusCode);
        }
        longPortService.registerListener(result);//结果状态数据
    }

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        boolean hasCurrentUser = accountService != null && !TextUtils.isEmpty(accountService.getToken());

        // Retry only on an auth error while a user is logged in
        if (isTokenExpired(response) && hasCurrentUser) {
            reportTokenExpired(chain.call(), response);
            // The snapshot is read before taking the lock. If another request increments the
            // counter in between, this request skips the broker check and goes straight to the
            // retry.
            int requestRefreshCount = refreshCount.get();
            synchronized (LOCK) {
                //并发请求中只有第一个遇到401的请求执行该检查
                if (requestRefreshCount == refreshCount.get()) {
                    refreshCount.addAndGet(1);
                    String brokerName = accountService.getBrokerName();
                    // With no broker name, the original 401 response is returned unclosed and no
                    // retry happens.
                    if (TextUtils.isEmpty(brokerName)) {
                        return response;
                    }
                }
            }
            // 使用最新的token重发请求
            String token = accountService.getToken();
            if (!TextUtils.isEmpty(token)) {
                response.close();

                Request.Builder builder = request.newBuilder();
                builder.removeHeader("Authorization");
                builder.addHeader("Authorization", token);
                try {
                    // Calling callStart again on the call's trace listener resets its start time,
                    // URL and call_start mark for the retry. If no listener is registered, the
                    // resulting exception is only printed.
                    TraceRegistry.INSTANCE.getEventListener(chain.call()).callStart(chain.call());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return chain.proceed(builder.build());
            }
        }

        return response;
    }

}
