/*
 * Reports sign-up, login and user-tagged events to the Facebook app-events logger and to
 * AppSetupHelper, passing both the same Bundle. Each method builds a fresh Facebook logger only
 * when the Facebook SDK is initialized, so before that the events reach AppSetupHelper alone.
 * Every bundle carries the download channel; trackEventWithUser also adds the account service's
 * login id as uuid.
 */
package com.melritec.common.utils.trackdata;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.AppSetupHelper;
import com.melritec.common.utils.ChannelConfig;

import appcontext.AppContextHolder;

public class ThirdPartyEventTracker {

    public static final String EFFECTIVE_VIEW = "effective_view";
    public static final String SUBMIT_VIEW = "submit_view";

    /**
     * @param isLoginSuccessEvent true 时记录注册事件，否则记录登录事件
     */
    public static void trackSignUpOrLogin(boolean isLoginSuccessEvent, String eventId) {
        // A logger is created on each call from the application context and is never cached.
        AppEventsLogger logger = null;
        if (FacebookSdk.isInitialized()) {
            logger = AppEventsLogger.newLogger(AppContextHolder.getContext().getApplicationContext());
        }
        String channel = ChannelConfig.getChannel();
        Bundle bundle = new Bundle();
        bundle.putString("downloadChannel", channel);
        if (isLoginSuccessEvent) {
            if (logger != null) {
                logger.logEvent("sign_up", bundle);
            }
            AppSetupHelper.logEvent("sign_up", bundle);
        } else {
            if (logger != null) {
                logger.logEvent("login", bundle);
            }
            AppSetupHelper.logEvent("login", bundle);
        }
    }

    public static void trackEventWithUser(String event) {
        // The account service is looked up through the router on every call, so uuid reflects the
        // login state at the moment of logging.
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
        String uuid = accountService.getLoginId();
        String channel = ChannelConfig.getChannel();
        AppEventsLogger logger = null;
        if (FacebookSdk.isInitialized()) {
            logger = AppEventsLogger.newLogger(AppContextHolder.getContext().getApplicationContext());
        }
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("downloadChannel", channel);
        if (logger != null) {
            logger.logEvent(event, bundle);
        }
        AppSetupHelper.logEvent(event, bundle);
    }

}
