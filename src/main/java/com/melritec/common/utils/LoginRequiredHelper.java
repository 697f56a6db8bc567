/*
 * Reacts to a single business error code. For 701010 it takes the AccountService from the router
 * and asks it to verify the account, passing the app context, the value 1 and two localized
 * strings. Every other code, and the message argument, are ignored.
 */
package com.melritec.common.utils;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;

import appcontext.AppContextHolder;

/**
 * 特定业务错误码处理
 */
public class LoginRequiredHelper {
    public static void handleGuestError(int errorCode, String message) {
        if (errorCode == 701010) {
            AccountService service = RouterTable.INSTANCE.openAccountService().getRoute().get();
            service.verifyAccount(AppContextHolder.getContext(), 1,
                    AppContextHolder.getResources().getString(R.string.common_login_first),
                    AppContextHolder.getResources().getString(R.string.common_guest_follow_limit_tip));
        }
    }
}
