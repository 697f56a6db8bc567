/*
 * Sends two startup requests to the target account through RequestSender without waiting for
 * replies: a config fetch whose result PrefetchCallback handles, and a check of the stored token.
 * The token is marked verified in SessionStore only when the check returns code 200.
 */
package com.qiyukf.unicorn.bootstrap;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.session.SessionStore;
import com.qiyukf.unicorn.protocol.attach.request.ConfigRequest;
import com.qiyukf.unicorn.protocol.attach.request.TokenValidationRequest;
import com.qiyukf.unicorn.transport.RequestSender;

public final class ServiceBootstrap {

    /**
     * 发送配置请求，结果由 PrefetchCallback 处理
     */
    public static void prefetchConfig() {
        final ConfigRequest request = new ConfigRequest();
        request.prepare();
        RequestSender.send(request, RequestSender.getTargetAccount()).setCallback(new PrefetchCallback());
    }

    /**
     * 若本地存储的 token 尚未校验，则发送校验请求，成功后标记为已校验
     */
    public static void verifyStoredToken() {
        // Once the token is marked verified, later calls send nothing.
        if (SessionStore.isTokenVerified()) {
            return;
        }
        final String token = SessionStore.getToken();
        // A null or empty token sends nothing and leaves the flag unset, so a later call checks
        // again.
        if (!TextUtils.isEmpty(token)) {
            TokenValidationRequest request = new TokenValidationRequest();
            request.setToken(token);
            RequestSender.send(request, RequestSender.getTargetAccount()).setCallback(
                    new RequestCallbackWrapper() {
                        @Override
                        public final void onResult(int code, Object result, Throwable exception) {
                            // Any code other than 200 leaves the flag unset, so the next call
                            // resends the check.
                            if (code == 200) {
                                SessionStore.markTokenVerified();
                            }
                        }
                    }
            );
        }
    }

}
