/*
 * Guards Activity navigations by account state. Without a visible account, only paths in
 * loginIgnorePaths open, plus the set-phone page with a bypass flag; everything else is redirected
 * to the welcome screen. Guests with a visible account are sent back to welcome when they try
 * open-account pages. For non-guest accounts the open-account status page is gated by trading
 * permission and suspension, and the verification-code page may fetch account data before
 * navigation continues.
 */
package com.melritec.common.router;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.core.concurrent.TaskExecutor;

import java.util.HashSet;
import java.util.Set;

import appcontext.AppContextHolder;

@Interceptor(name = "login", priority = 6)
public class LoginInterceptorImpl implements IInterceptor {

    /**
     * Extras key that, when true, lets /mine/account/set_phone open without a visible account.
     */
    public static final String IGNORE_LOGIN_KEY = "router_ignore_login";

    /**
     * Routes allowed without a visible account, matched by exact path.
     */
    static Set<String> loginIgnorePaths = new HashSet<String>() {{
        add("/account/verificationCode");
        add("/account/phoneLogin");
        add("/account/welcome");
        add("/common/webview");
        add("/account/apkUpgrade");
        add("/account/checkPassword");
        add("/mine/bind_phone");
        add("/app/change_host");
        add("/account/phoneSelectCountry");
        add("/account/biometricLogin");
        add("/account/splashGuide");
    }};

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        RouterTable routerTable = RouterTable.INSTANCE;
        AccountService accountService = routerTable.openAccountService().call().get();
        // Non-Activity routes skip every check, and so does every route while the account service
        // is unavailable.
        if (accountService != null && postcard.getType().equals(RouteType.ACTIVITY)) {
            if (accountService.isVisibleAccount()) {
                if (accountService.isGuest()) {
                    // 开户状态页或开户相关网页不对访客开放
                    boolean openAccountPage = "/open_account/status".equals(path);
                    // A webview target counts as an open-account page only when its url extra
                    // exactly equals one of the configured URLs; a URL with extra query text does
                    // not match, and empty configured entries are skipped.
                    if (!openAccountPage && "/common/webview".equals(path)) {
                        String url = postcard.getExtras().getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            String[] openAccountUrls = {CommonConst.WebUrlConfig.getOpenAccountUrl(),
                                    CommonConst.WebUrlConfig.getOpenAccountUrl(true),
                                    CommonConst.WebUrlConfig.openAccountUrl,
                                    CommonConst.WebUrlConfig.openAccountBaseUrl,
                                    CommonConst.WebUrlConfig.accountConfirmUrl,
                                    CommonConst.WebUrlConfig.certificationUrl,
                                    CommonConst.WebUrlConfig.certificationResultUrl};
                            for (String openAccountUrl : openAccountUrls) {
                                if (!TextUtils.isEmpty(openAccountUrl) && openAccountUrl.equals(url)) {
                                    openAccountPage = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The guest is returned to the welcome flow on the main thread, and the
                    // original navigation is cancelled.
                    if (openAccountPage) {
                        TaskExecutor.runOnMainThread(() -> {
                            RouterTable.INSTANCE.openWelcomeFromLaunch(false).call();
                        });
                        callback.onInterrupt(null);
                        return;
                    }
                } else if ("/open_account/status".equals(path)) {
                    LongPortService longPortService =
                            routerTable.openLongPortService().call().get();
                    // verifyPassword runs only when trading is not allowed, and a true result
                    // cancels this navigation.
                    if (!longPortService.isTradingAllowed() && longPortService.verifyPassword(AppContextHolder.getContext(), null)) {
                        callback.onInterrupt(null);
                        return;
                    }
                    // A suspended account sees the suspension tip instead of the status page.
                    if (accountService.isSuspended()) {
                        AccountService accountService1 = routerTable.openAccountService().call().get();
                        accountService1.showAccountSuspendTip(false);
                        callback.onInterrupt(null);
                        return;
                    }
                }
                if ("/account/verificationCode".equals(path)) {
                    handleVerificationCode(postcard, callback);
                } else {
                    callback.onContinue(postcard);
                }
            } else {
                // Any path outside the allow list needs a visible account.
                if (!loginIgnorePaths.contains(path)) {
                    //绑定手机号页面可通过参数忽略登录
                    if ("/mine/account/set_phone".equals(path)
                            && postcard.getExtras().getBoolean(IGNORE_LOGIN_KEY)) {
                        callback.onContinue(postcard);
                    } else {
                        TaskExecutor.runOnMainThread(() -> {
                            // greenChannel lets this redirect bypass the interceptor chain, and
                            // the flags clear the task so the welcome screen starts a fresh one.
                            ARouter.getInstance().build("/account/welcome")
                                    .greenChannel()
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation();
                        });
                        callback.onInterrupt(null);
                    }
                } else {
                    // The verification-code page gets the same pre-check whether or not an account
                    // is visible.
                    if ("/account/verificationCode".equals(path)) {
                        handleVerificationCode(postcard, callback);
                    } else {
                        callback.onContinue(postcard);
                    }
                }
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Continues at once when an OTP was already sent or smsType is one of the two TOTP types;
     * otherwise it continues only after fetchAccount calls back. countryCode is 0 when that extra
     * is absent.
     */
    private void handleVerificationCode(Postcard postcard, InterceptorCallback callback) {
        BaseBundle data = postcard.getExtras();
        String mobile = data.getString("mobile");
        String challenge = data.getString("challenge");
        String smsType = data.getString("smsType");
        String email = data.getString("email");
        int countryCode = data.getInt("countryCode");
        boolean otpCodeSent = data.getBoolean("otpCodeSent", false);
        boolean isHalfLogin = data.getBoolean("isHalfLogin", false);

        if (otpCodeSent
                || "trade_auth_2fa_totp".equals(smsType)
                || "trade_auth_2fa_app_totp".equals(smsType)) {
            callback.onContinue(postcard);
        } else {
            AccountService service = RouterTable.INSTANCE
                    .openAccountService().call().get();
            // The navigation waits until fetchAccount runs this completion.
            service.fetchAccount(mobile, countryCode, email, smsType, challenge, isHalfLogin,
                    () -> {
                        callback.onContinue(postcard);
                    });
        }
    }
}
