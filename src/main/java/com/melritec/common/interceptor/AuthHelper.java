/*
 * Chooses the credential string for a request: it returns an empty string when the router finds no
 * account service, the session id when the request's ApiMethod is flagged halfLogin, and the
 * account token otherwise.
 */
package com.melritec.common.interceptor;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.network.RequestHolder;

import okhttp3.Request;

public class AuthHelper {
    public static String resolveAuthToken(Request request) {
        RequestHolder holder = request.tag(RequestHolder.class);
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (accountService == null) {
            return "";
        } else if (holder != null && holder.serviceMethod != null && holder.serviceMethod.halfLogin) {
            return accountService.getSessionId();
        } else {
            return accountService.getToken();
        }
    }
}
