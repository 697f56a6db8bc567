/*
 * Implements the trade-authentication service: it checks and refreshes the trade session token
 * held in TradeTokenCache, collects the trade password through a bottom-sheet dialog or a
 * biometric prompt, and submits it for server verification. Entry points such as showFaceCheck and
 * showSetPwdDialog fall through to showVerifyDialog, showGetPwdDialog or showInputDialog, and both
 * the typed sheet and the biometric prompt submit through showSecurityCheck. When the server asks
 * for a second factor, the caller's VerifyCallback is parked in the callback field so that
 * verifyPassword, submitOrderCheck or cancelVerify can finish it later. A successful verification
 * saves the returned token, may first show a biometric-setup guide, and then reports success and
 * broadcasts to the listeners registered through requestTradeToken.
 */
package com.melritec.market.mvp.ui.utils.trade;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdaccount.export.router.AccountFeatureService;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.service.MdTradeService;
import com.melritec.android.mdtrade.export.service.TradeOrderRouter;
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.global.entity.TradeToken;
import com.melritec.common.global.entity.re.ReTradeToken;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.biometric.BiometricBaseDialog;
import com.melritec.common.uiLib.dialog.biometric.ToggleFingerGuideDialog;
import com.melritec.common.utils.FingerLoginTracker;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.biometric.BiometricCallback;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.biometric.BiometricOptions;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.JwtUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.ui.widget.AccountFreezeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import appcontext.AppContextHolder;
import callback.RequestCallback2;
import captcha.CaptchaCallback;
import common.view.widget.PasswordDialogListener;
import accountrouter.AccountRouter;
import app.account.AccountStorage;
import app.model.ApiService;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The ARouter annotation registers this class as the provider behind the given route path.
 */
@Route(path = "/market/service", name = "provider service for trade")
public class TradeServiceImpl implements TradeService {
    /**
     * Both services are resolved once in the constructor and reused for every call.
     */
    private final AccountService accountService;
    private final LongPortService longPortService;
    /**
     * Last logged combination of biometric, stored-password and lock flags; showSetPwdDialog
     * compares against it so the tracker records only changes, and the empty start guarantees the
     * first call is logged.
     */
    private String lastCheckState = "";
    /**
     * Set by setPwdRequired and read by isTradeLocked; true forces the typed-password sheet
     * instead of the biometric prompt in showSetPwdDialog. showSecurityCheck clears it on success
     * and sets it when a biometric attempt fails with a wrong password.
     */
    private boolean popInput;
    /**
     * Callback parked while a second-factor step runs; verifyPassword and submitOrderCheck
     * complete it, cancelVerify cancels it, and clearTradeToken drops it. Only one caller can be
     * parked at a time, so a newer second-factor flow replaces an older one.
     */
    @Nullable
    private VerifyCallback callback;
    /**
     * Biometric dialog currently shown by showInputDialog, kept so it can be dismissed when the
     * password check succeeds or a new prompt starts.
     */
    private BiometricBaseDialog biometricDialog;
    /**
     * Per-source time of the last accepted showSecurityCheck call on the elapsedRealtime clock,
     * used to drop repeats within one second.
     */
    private HashMap<String, Long> lastVerifyTimes = new HashMap<>();
    /**
     * Listeners notified through setAutoPop. The copy-on-write set ignores duplicate registrations
     * and lets a listener remove itself while being notified without disturbing the loop.
     */
    private final Set<TradeTokenCallback> tradeTokenListeners = new CopyOnWriteArraySet<>();

    public TradeServiceImpl() {
        accountService = RouterTable.INSTANCE.openAccountService().get();
        longPortService = RouterTable.INSTANCE.openLongPortService().get();
    }

    /**
     * Dismissing with state loss allowed avoids the exception a normal dismiss throws after the
     * host has saved its state; nulling the field makes later calls no-ops.
     */
    private void dismissBiometricDialog() {
        if (biometricDialog != null) {
            biometricDialog.dismissAllowingStateLoss();
            biometricDialog = null;
        }
    }

    /**
     * Sends the MD5 form of the trade password to the server and routes the outcome. fromBiometric
     * marks a password replayed from storage after a biometric match, which changes the
     * wrong-password handling; source keys the repeat throttle and is passed to the server and the
     * tracker. Inside the request callbacks the name callback means the parameter, while
     * TradeServiceImpl.this.callback is the parked field.
     */
    @Override
    public void showSecurityCheck(boolean fromBiometric, View view, FragmentManager fragmentManager, String tradePwd, VerifyCallback callback, @Nullable String source) {
        // A null source shares the empty-string key, so all unnamed callers throttle one another.
        String hashKey = source == null ? "" : source;
        CapitalAccountItem capitalAccount = accountService.getPrimaryCapital();
        // Throttling applies only when the primary account requires trade checks; otherwise calls
        // are neither dropped nor recorded. Example with source InputDialog: an accepted call at
        // 5000 ms stores 5000, a call at 5600 ms is dropped (600 < 1000), and since a dropped call
        // does not update the map, a call at 6100 ms proceeds.
        if (capitalAccount != null && capitalAccount.isCheck_trade()) {
            Long lastTime = lastVerifyTimes.get(hashKey);
            long currentTime = SystemClock.elapsedRealtime();
            if (lastTime != null && currentTime - lastTime < 1000) {
                return;
            } else {
                lastVerifyTimes.put(hashKey, currentTime);
            }
        }


        // The request is bound to the view's lifecycle only when the view's context is itself a
        // LifecycleOwner, such as a FragmentActivity.
        LifecycleOwner lifeOwner = (view != null && view.getContext() instanceof LifecycleOwner) ? (LifecycleOwner) view.getContext() : null;
        FingerLoginTracker.INSTANCE.trackFingerEvent("verifyTradePassword " + hashKey);
        // A six-character typed password is hashed here, while a longer value read back from
        // AccountStorage passes through unchanged.
        String md5Pwd = formatAccountNo(tradePwd);
        ApiService.api.authenticateTrade(md5Pwd,
                "trade", hashKey).bindLifecycle(lifeOwner).enqueue(new RequestCallback2<ReTradeToken>() {
            @Override
            public void onReqSuccess(ReTradeToken reTradeToken) {
                // The sheet is looked up by tag rather than captured, so whichever instance is
                // showing in this manager gets closed.
                PasswordInputBottomSheetDialog dialog = findPasswordDialog(fragmentManager);
                if (dialog != null) {
                    dialog.dismissProgressDialog();
                    dialog.dismiss();
                }
                dismissBiometricDialog();
                // Stores the hashed password for later biometric unlocks; showInputDialog replays
                // it from AccountStorage after a successful biometric match.
                if (accountService.isTradeUnlockEnabled()) {
                    AccountStorage.setTradePassword(md5Pwd);
                }
                TradeService service = RouterTable.INSTANCE.openTradeService().get();
                // Clears the forced-password flag through the routed trade service, so the next
                // showSetPwdDialog may offer the biometric prompt again.
                service.setPwdRequired(false);
                // Second-factor branches are tried in order: device TOTP, then TOTP, then the
                // generic two-factor captcha flow. Each notifies onVerify2FAStart and parks the
                // callback (startGeeCheck does so itself) so a later verifyPassword,
                // submitOrderCheck or cancelVerify can complete it.
                if (reTradeToken.isNeed_device_totp_two_factors()) {
                    if (callback != null) {
                        callback.onVerify2FAStart();
                    }
                    TradeServiceImpl.this.callback = callback;
                    RouterTable.INSTANCE.openVerificationCodeSimple("", "trade_auth_2fa_app_totp").go();
                } else if (reTradeToken.isNeed_totp_two_factors() || reTradeToken.isNeed_two_factors()) {
                    if (callback != null) {
                        callback.onVerify2FAStart();
                    }
                    if (reTradeToken.isNeed_totp_two_factors()) {
                        TradeServiceImpl.this.callback = callback;
                        RouterTable.INSTANCE.openVerificationCodeSimple("", "trade_auth_2fa_totp").go();
                    } else {
                        startGeeCheck(view, md5Pwd, reTradeToken.isTfa_guide(), callback);
                    }
                } else {
                    // No second factor needed: the token is saved, then success is reported,
                    // possibly after the guide. clearTradeToken only drops a previously parked
                    // callback; a guide that is showing holds the parameter callback and is
                    // unaffected.
                    saveReTradeToken(reTradeToken);
                    succeedWithoutGuide(callback);
                    TradeServiceImpl.this.clearTradeToken();
                    WealthService wealthService = RouterTable.INSTANCE.openWealthService().get();
                    // The wealth service cache is cleared after each verification that needs no
                    // second factor.
                    wealthService.clearCache();
                }

            }

            @Override
            public void onReqFailed(int code, String error) {
                FingerLoginTracker.INSTANCE.trackFingerEvent("verify fail code=" + code + ",message=" + error);
                // onFail reaches the caller for every error code, before the code-specific
                // handling below.
                if (callback != null) {
                    callback.onFail(error);
                }
                PasswordInputBottomSheetDialog dialog = findPasswordDialog(fragmentManager);
                if (dialog != null) {
                    dialog.dismissProgressDialog();
                }
                if (code == 402007) {    // 交易密码输入错误
                    // A wrong password clears the typed digits for a retry; when the password came
                    // from biometric storage, the forced-password flag is set and the typed sheet
                    // is opened in place of another biometric attempt.
                    if (dialog != null) {
                        dialog.clearPassword();
                    }
                    if (fromBiometric) {
                        FingerLoginTracker.INSTANCE.trackFingerEvent("biometric verify fail");
                        TradeService service = RouterTable.INSTANCE.openTradeService().get();
                        service.setPwdRequired(true);
                        service.showGetPwdDialog(fragmentManager, callback);
                    }
                    ToastUtils.showTopToastText(error);
                } else if (code == 402009) {     //账号已冻结
                    // The password sheet is closed, the caller cancelled and the parked callback
                    // dropped before the freeze notice appears.
                    dismissPasswordDialog(fragmentManager);
                    if (callback != null) {
                        callback.onCancel();
                    }
                    TradeServiceImpl.this.clearTradeToken();
                    // The notice is posted 500 ms later on the current activity's fragment manager
                    // when it is a FragmentActivity, falling back to the manager passed in.
                    TaskExecutor.postDelayed(() -> {
                        Activity activity = AppContextHolder.getCurrentActivity();
                        if (activity instanceof FragmentActivity) {
                            AccountFreezeView.showFreezeDialog(((FragmentActivity) activity).getSupportFragmentManager(), code, error);
                        } else {
                            AccountFreezeView.showFreezeDialog(fragmentManager, code, error);
                        }
                    }, 500L);

                } else {
                    // Any other error shows the server message, or a generic network-error string
                    // when the message is empty.
                    ToastUtils.showTopToastText(TextUtils.isEmpty(error) ? AppContextHolder.getAppContext().getString(R.string.common_network_error2) : error);
                }
            }

        });
    }

    /**
     * Delegates to the trade module's service, which builds the JavaScript bridge for the given
     * web view and activity.
     */
    @Override
    public JsApiHandler createTradeWebView(LBWebView webLayout, Activity activity) {
        MdTradeService md = TradeOrderRouter.api.getMdTradeService().get();
        return md.createWebBridge(webLayout, activity);
    }

    private void dismissPasswordDialog(FragmentManager fragmentManager) {
        PasswordInputBottomSheetDialog pwdDialog = findPasswordDialog(fragmentManager);
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
    }

    /**
     * Finds the sheet by the tag showGetPwdDialog shows it under, the class's simple name; returns
     * null for a null manager or when the tagged fragment is of another type.
     */
    @Nullable
    private PasswordInputBottomSheetDialog findPasswordDialog(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        Fragment dialog = fragmentManager.findFragmentByTag(PasswordInputBottomSheetDialog.class.getSimpleName());
        if (dialog instanceof PasswordInputBottomSheetDialog) {
            return (PasswordInputBottomSheetDialog) dialog;
        }
        return null;
    }

    /**
     * Reads the account_channel claim from a JWT, falling back to the account level when the token
     * or the claim is empty.
     */
    private String resolveAccountChannel(String jwt) {
        if (TextUtils.isEmpty(jwt)) {
            return accountService.getLevel();
        }
        String accountChannel = JwtUtils.getJwtClaim(jwt, "account_channel");
        return TextUtils.isEmpty(accountChannel) ? accountService.getLevel() : accountChannel;
    }

    // Values longer than 6 characters are treated as already hashed
    private String formatAccountNo(String accountNo) {
        // Example: 123456 has length 6 and is hashed, while a 32-character MD5 hex string is
        // returned unchanged. verifyPassword applies the same helper to account numbers.
        return accountNo != null && accountNo.length() > 6 ? accountNo : Md5Utils.md5OfString(accountNo);
    }

    /**
     * Reads the current token record from TradeTokenCache; callers in this class dereference the
     * result without a null check.
     */
    private TradeToken getTradeToken() {
        return TradeTokenCache.getInstance().getOrCreateToken(null);
    }

    /**
     * For a primary account that does not require trade checks, verification runs at once with a
     * fixed six-character password, hashed like a typed one, under source AutoVerify; returning
     * true tells the caller to skip its own dialogs. With no view there is no lifecycle binding,
     * and such accounts are never throttled. A null primary account returns false.
     */
    private boolean autoVerifyIfUnchecked(FragmentManager fragmentManager, VerifyCallback callback) {
        CapitalAccountItem capitalAccount = accountService.getPrimaryCapital();
        if (capitalAccount != null && !capitalAccount.isCheck_trade()) {
            showSecurityCheck(false, null, fragmentManager, "000000", callback, "AutoVerify");
            return true;
        }
        return false;
    }

    /**
     * Biometric unlock counts as on only when the account is visible and trade unlock is enabled.
     */
    private boolean isBiometricLoginOn() {
        return accountService.isVisibleAccount() && accountService.isTradeUnlockEnabled();
    }

    /**
     * Cancel and back on the guide end the same way: the guide closes, success is reported with an
     * auto-pop broadcast, and the optional result callback fires; only the cancel button also
     * records the view click.
     */
    private void onFingerGuideCancelClick(ToggleFingerGuideDialog dialog, VerifyCallback callback, ResultCallback resultCallback, View view) {
        dialog.dismiss();
        succeedAuth(callback, true);
        if (resultCallback != null) {
            resultCallback.onSuccess();
        }
        LbTrackerManager.reportBehaviorWithDetail("70021", 1, "取消");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFingerGuideDismissed(ToggleFingerGuideDialog dialog, VerifyCallback callback, ResultCallback resultCallback) {
        dialog.dismiss();
        succeedAuth(callback, true);
        if (resultCallback != null) {
            resultCallback.onSuccess();
        }
        LbTrackerManager.reportBehaviorWithDetail("70021", 1, "取消");
    }

    /**
     * The guide appears only when the feature flag is on, the primary account is absent or
     * requires trade checks, biometric unlock is off, an activity is in front with biometrics
     * available, and the stored show count is at most 2. showFingerGuideOrSucceed adds one per
     * showing, so a count starting at 0 allows three showings.
     */
    private boolean shouldShowFingerGuide() {
        if (!ConfigManager.getInstance().isFeatureEnabled("face_fingerprint_settings")) {
            return false;
        }
        CapitalAccountItem primary = accountService.getPrimaryCapital();
        if (primary != null && !primary.isCheck_trade()) {
            return false;
        }
        if (isBiometricLoginOn()) {
            return false;
        }
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        if (!BiometricHelper.isBiometricAvailable(activity)) {
            return false;
        }
        return MarketPreferences.getFingerprintBoot() <= 2;
    }

    private void succeedWithoutGuide(VerifyCallback callback) {
        showFingerGuideOrSucceed(callback, null);
    }

    /**
     * Either reports success at once, or shows the guide and defers success until the user cancels
     * or backs out. The right button only opens the password check screen for enabling biometrics;
     * it neither reports success nor closes the guide.
     */
    private void showFingerGuideOrSucceed(VerifyCallback callback, @Nullable ResultCallback resultCallback) {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (!(activity instanceof FragmentActivity) || !shouldShowFingerGuide()) {
            succeedAuth(callback, true);
            if (resultCallback != null) {
                resultCallback.onSuccess();
            }
            return;
        }
        // Counted before showing, so a guide that is never answered still uses up one of its
        // allowed showings.
        MarketPreferences.setFingerprintBoot(MarketPreferences.getFingerprintBoot() + 1);
        FragmentActivity fa = (FragmentActivity) activity;
        ToggleFingerGuideDialog dialog = ToggleFingerGuideDialog.createDialog();
        dialog.setLeftBtn(R.string.comm_cancel,
                view -> onFingerGuideCancelClick(dialog, callback, resultCallback, view));
        dialog.setRightBtn(R.string.market_ipo_open_push, view -> {
            RouterTable.INSTANCE.openCheckPasswordByType(4).go(fa);
            LbTrackerManager.reportBehaviorWithDetail("70021", 1, "开启");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setReturnListener(() -> onFingerGuideDismissed(dialog, callback, resultCallback));
        dialog.show(fa.getSupportFragmentManager());
    }

    /**
     * Success that also clears the trade lock; autoPopEnabled decides whether listeners are told.
     */
    private void succeedAuth(VerifyCallback callback, boolean autoPopEnabled) {
        onAuthSuccess(callback, autoPopEnabled, true);
    }

    /**
     * Order: setTradeLocked(false) only reschedules token refresh, since it runs no check for
     * false; then listeners hear setAutoPop(true); the caller's onSuccess comes last.
     */
    private void onAuthSuccess(VerifyCallback callback, boolean autoPopEnabled, boolean clearLocked) {
        if (clearLocked) {
            setTradeLocked(false);
        }
        if (autoPopEnabled) {
            setAutoPop(true);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void saveReTradeToken(ReTradeToken reTradeToken) {
        updateTradeToken(reTradeToken, null);
    }

    /**
     * Completes the captcha-based second factor: the captcha body carries the captcha code, the
     * MD5 of validate (the account alias, as startGeeCheck passes it) and the captcha id,
     * alongside the hashed password. Success saves the token and finishes through
     * succeedWithoutGuide; error 401018 switches to the password-and-code screen, and any other
     * error is only toasted.
     */
    private void verifyWithCaptcha(String validate, String pwd, String code, String pwdKey, String challenge, boolean requiredTwoFactor, VerifyCallback callback) {
        CaptchaBody captchaBody = new CaptchaBody();
        captchaBody.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(validate), code);
        captchaBody.onepass = new CaptchaBody.OnepassBean(pwdKey);
        String md5Pwd = formatAccountNo(pwd);
        MarketApi2.instance.authTradeTwoFactors(null, captchaBody.toMap(),
                md5Pwd, "").enqueue(new RequestCallback2<ReTradeToken>() {
            @Override
            public void onReqSuccess(ReTradeToken reTradeToken) {
                saveReTradeToken(reTradeToken);
                succeedWithoutGuide(callback);
            }

            @Override
            public void onReqFailed(int errorCode, String error) {
                if (errorCode == 401018) {
                    RouterTable.INSTANCE.openVerificationCodePasswordSwitch(code, "trade_auth_2fa_pwd", md5Pwd, requiredTwoFactor).go();
                    return;
                }
                ToastUtils.showDToast(error);
            }
        });
    }

    /**
     * Parks the callback, then launches the captcha on the current activity. onKey stores the
     * captcha id for onSuccess and onError; if onKey has not run, pwdKey is still null when they
     * use it. A user close cancels the caller, while other errors fall back to the
     * password-and-code switch screen.
     */
    private void startGeeCheck(View view, String md5Pwd, boolean requiredTwoFactor, VerifyCallback callback) {
        TradeServiceImpl.this.callback = callback;
        String account = accountService.getAlias();
        AccountFeatureService gtService = AccountRouter.INSTANCE.openAccountFeature().get();
        gtService.geeCheck(AppContextHolder.getCurrentActivity(), view, "PasswordInputDialog",
                account, "trade_auth_2fa", new CaptchaCallback() {
                    private String pwdKey;

                    @Override
                    public void onKey(String captchaId) {
                        pwdKey = captchaId;
                    }

                    @Override
                    public void onSuccess(String code) {
                        verifyWithCaptcha(account, md5Pwd, code, pwdKey, null, requiredTwoFactor, callback);
                    }

                    @Override
                    public void onError(String code, String msg, boolean userClose) {
                        if (userClose) {
                            callback.onCancel();
                            return;
                        }
                        RouterTable.INSTANCE.openVerificationCodePasswordSwitch(pwdKey, "trade_auth_2fa_pwd", md5Pwd, requiredTwoFactor).go();
                    }
                });
    }

    /**
     * Every token save in this class funnels through here into TradeTokenCache.
     */
    @Override
    public void updateTradeToken(ReTradeToken reTradeToken, @Nullable TradeToken tradeToken) {
        TradeTokenCache.getInstance().saveToken(reTradeToken, tradeToken);
    }

    /**
     * onFinishCheck is sent before any dialog. Unchecked accounts verify automatically; otherwise
     * longPortService gets the first chance, and only when it returns false does the flow open the
     * second-verification screen (isVerifyMobile) or the password or biometric choice.
     */
    @Override
    public void showVerifyDialog(FragmentManager fragmentManager, VerifyCallback callback, boolean isVerifyMobile) {
        if (callback != null) {
            callback.onFinishCheck();
        }
        if (autoVerifyIfUnchecked(fragmentManager, callback)) {
            return;
        }
        if (!longPortService.verifyPassword(AppContextHolder.getAppContext(), callback)) {
            if (isVerifyMobile) {
                RouterTable.INSTANCE.openSecondVerify().go();
            } else {
                showSetPwdDialog(fragmentManager, callback);
            }
        }
    }

    /**
     * Registers a listener for setAutoPop broadcasts until removeTradeTokenListener is called;
     * nothing is fetched here.
     */
    @Override
    public void requestTradeToken(TradeTokenCallback callback) {
        tradeTokenListeners.add(callback);
    }

    /**
     * Cancels the caller parked by a second-factor flow, then drops it, so a later verifyPassword
     * or submitOrderCheck success reaches no VerifyCallback, though listeners are still notified.
     */
    @Override
    public void cancelVerify() {
        if (callback != null) {
            callback.onCancel();
        }
        clearTradeToken();
    }

    /**
     * Second-factor check with the password, account number (hashed when six characters or fewer)
     * and mobile, under a loading indicator. Success completes the parked field callback, not a
     * parameter, plus the given ResultCallback, possibly after the guide; failure toasts and calls
     * onFail on the ResultCallback only.
     */
    @Override
    public void verifyPassword(String tradePwd, String accountNo, String mobile, ResultCallback callback) {
        MarketApi2.instance.authTradeTwoFactors(tradePwd,
                null, formatAccountNo(accountNo), mobile).withLoading().enqueue(new RequestCallback2<ReTradeToken>() {
            @Override
            public void onReqSuccess(ReTradeToken reTradeToken) {
                saveReTradeToken(reTradeToken);
                showFingerGuideOrSucceed(TradeServiceImpl.this.callback, callback);
            }

            @Override
            public void onReqFailed(int code, String error) {
                ToastUtils.showTopToastText(error);
                callback.onFail();
            }

        }
        );
    }

    @Override
    public void setPwdRequired(boolean required) {
        popInput = required;
    }

    /**
     * Returns initAmount unchanged for a null context. Otherwise the context is cast directly to
     * ViewModelStoreOwner, so it must be one, and the amount is recomputed from the bid sizes and
     * counter id in that owner's StockDealViewModel deal info.
     */
    @Override
    public double getCashAmount(Context context, double initAmount) {
        double amount = initAmount;
        MdTradeService router = TradeOrderRouter.api.getMdTradeService().get();
        if (context != null) {
            StockDealViewModel dealViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(StockDealViewModel.class);
            DealInfoBean dealInfoBean = dealViewModel.getDealInfo();
            amount = router.calculateBidPrice(dealInfoBean.bid_sizes, dealInfoBean.counterId, initAmount);
        }
        return amount;
    }

    @Override
    public void clearVerifyState() {
        TradeTokenCache.getInstance().clearAll();
    }

    /**
     * Despite the setter name, this removes the cache entry for the given value; within this class
     * it is always called with an account channel.
     */
    @Override
    public void setTradeRefreshToken(@Nullable String token) {
        TradeTokenCache.getInstance().removeToken(token);
    }

    /**
     * Returns false unless longPortService is in hidden state and a refresh token is cached. A
     * token refreshed under 30 seconds ago counts at once: refreshed at 100000 ms and checked at
     * 125000 ms gives 25000 < 30000, so true. Older tokens are refreshed with execute(), so the
     * calling thread waits for the response.
     */
    @Override
    public boolean hasTradeToken() {
        if (!longPortService.isHiddenState()) {
            return false;
        }
        TradeToken keyStoreTradeToken = getTradeToken();
        String token = keyStoreTradeToken.getRefresh_token();
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        if (System.currentTimeMillis() - keyStoreTradeToken.getTokenRefreshTime() < 30000) {
            return true;
        }

        boolean result = false;
        ApiResponse2<ReTradeToken> response = ApiService.api.refreshTradeToken(token).execute();
        // Only a response with a non-null body and token is saved and counts; a failed or empty
        // refresh leaves the cache untouched and returns false.
        if (response != null && response.isSuccessful()) {
            ReTradeToken reTradeToken = response.getBody();
            if (reTradeToken != null && reTradeToken.getToken() != null) {
                result = true;
            }
            if (result) {
                saveReTradeToken(reTradeToken);
            }
        }


        return result;
    }

    /**
     * Despite its name this only drops the parked verification callback; cached tokens stay in
     * TradeTokenCache.
     */
    @Override
    public void clearTradeToken() {
        callback = null;
    }

    @Override
    public String getTradeToken(String accountChannel) {
        return TradeTokenCache.getInstance().getToken2(accountChannel);
    }

    /**
     * Broadcasts the flag to every registered listener on the calling thread.
     */
    @Override
    public void setAutoPop(boolean autoPop) {
        for (TradeTokenCallback cb : tradeTokenListeners) {
            cb.onTradeTokenAvailable(autoPop);
        }
    }

    /**
     * A non-null status from longPortService decides outright; only when it is null does the
     * cached access token matter, and then any non-empty token counts, without an expiry check.
     */
    @Override
    public boolean isTradeTokenValid() {
        Boolean result = longPortService.getStatus();
        if (result != null) {
            return result;
        }
        TradeToken tradeToken = getTradeToken();
        String token = tradeToken.getToken();
        return !StringHelper2.isEmpty(token);
    }

    /**
     * Despite the setter name, this asks the cache to clear the token for the given value; callers
     * here pass an account channel.
     */
    @Override
    public void setTradeToken(@Nullable String token) {
        TradeTokenCache.getInstance().clearToken(token);
    }

    /**
     * No dialog is shown directly: with trading allowed and a valid cached token it tries a silent
     * refresh. Success reports without an auto-pop broadcast, then sends onFinishCheck; 402003
     * clears both tokens for the token's channel and falls back to showVerifyDialog, treating an
     * unbound mobile like a mobile request; other errors send onFail and onFinishCheck.
     */
    @Override
    public void showTradePwdDialog(FragmentManager fragmentManager, VerifyCallback callback, boolean isVerifyMobile) {
        if (!longPortService.isTradingAllowed()) {
            return;
        }
        TradeToken tradeToken = getTradeToken();
        if (!tradeToken.isValid()) {
            return;
        }
        ApiService.api.refreshTradeToken(tradeToken.getRefresh_token()).enqueue(new RequestCallback2<ReTradeToken>() {

            @Override
            public void onReqSuccess(ReTradeToken reTradeToken) {
                saveReTradeToken(reTradeToken);
                succeedAuth(callback, false);
                if (callback != null) {
                    callback.onFinishCheck();
                }
            }

            @Override
            public void onReqFailed(int code, String error) {
                if (code == 402003) {
                    TradeServiceImpl.this.setTradeToken(tradeToken.getAccount_channel());
                    TradeServiceImpl.this.setTradeRefreshToken(tradeToken.getAccount_channel());
                    showVerifyDialog(fragmentManager, callback, isVerifyMobile || accountService.isMobileUnbound());
                } else if (callback != null) {
                    callback.onFail(error);
                    callback.onFinishCheck();
                }
            }
        });
    }

    @Override
    public void saveTradeRefreshToken(String refreshToken) {
        TradeTokenCache.getInstance().setRefreshToken(refreshToken);
    }

    /**
     * Starts the cache's refresh cycle with this service handed to it.
     */
    @Override
    public void init(Context context) {
        TradeTokenCache.getInstance().startRefresh(this);
    }

    /**
     * Silent refresh for a visible account with trading allowed and a valid cached refresh token;
     * a failed precondition returns without touching the callback. clearTradeLock chooses whether
     * success also reschedules refresh through setTradeLocked(false).
     */
    @Override
    public void checkVerify(VerifyCallback callback, boolean clearTradeLock) {
        if (!longPortService.isTradingAllowed() || accountService == null || !accountService.isVisibleAccount()) {
            return;
        }
        TradeToken tradeToken = getTradeToken();
        String token = tradeToken.getRefresh_token();
        if (TextUtils.isEmpty(token) || !tradeToken.isValid()) {
            return;
        }
        // Captured before the request so the failure handler clears the channel of the token that
        // was sent.
        String accountChannel = tradeToken.getAccount_channel();
        ApiService.api.refreshTradeToken(token).enqueue(new RequestCallback2<ReTradeToken>() {
            @Override
            public void onReqSuccess(ReTradeToken reTradeToken) {
                saveReTradeToken(reTradeToken);
                onAuthSuccess(callback, false, clearTradeLock);
            }

            @Override
            public void onReqFailed(int code, String error) {
                // On 402001 or 402003 both tokens for the channel are cleared and listeners get
                // autoPop false; every failure then reaches onFail.
                if (code == 402001 || code == 402003) {
                    TradeServiceImpl.this.setTradeRefreshToken(accountChannel);
                    TradeServiceImpl.this.setTradeToken(accountChannel);
                    TradeServiceImpl.this.setAutoPop(false);
                }
                if (callback != null) {
                    callback.onFail(error);
                }
            }
        });
    }

    @Override
    public void saveTradeToken(String token) {
        TradeTokenCache.getInstance().setToken(token);
    }

    /**
     * A non-null status wins here too. When it is null, isTradeTokenValid falls back to the cached
     * token, so the answer is true only for a non-guest with a non-empty, unexpired access token.
     */
    @Override
    public boolean isPwdSet() {
        Boolean result = longPortService.getStatus();
        if (result != null) {
            return result;
        }
        if (!isTradeTokenValid() || accountService.isGuest()) {
            return false;
        }
        return !getTradeToken().isTokenExpired();
    }

    /**
     * Guests only get the suspension tip. Any open sheet is replaced: its own listener is
     * cancelled first so that caller hears the outcome, then the sheet is dismissed.
     */
    @Override
    public void showGetPwdDialog(FragmentManager fragmentManager, VerifyCallback callback) {
        if (accountService.isGuest()) {
            accountService.showAccountSuspendTip(false);
            return;
        }
        PasswordInputBottomSheetDialog pwdDialog = findPasswordDialog(fragmentManager);
        if (pwdDialog != null) {
            if (pwdDialog.getTradeTokenListener() != null) {
                pwdDialog.getTradeTokenListener().onCancel();
            }
            pwdDialog.dismiss();
        }
        pwdDialog = PasswordInputBottomSheetDialog.Companion.newInstance();
        // Verify is enabled only for a callback that asks for auto-pop; the sheet is
        // non-cancelable, so back presses and outside taps do not close it.
        pwdDialog.setVerifyEnabled(callback != null && callback.isAutoPop());
        pwdDialog.setTradeTokenListener(callback);
        pwdDialog.setCancelable(false);
        PasswordInputBottomSheetDialog finalPwdDialog = pwdDialog;
        pwdDialog.setListener(new PasswordDialogListener() {
            @Override
            public void onShow() {
                accountService.loadString(null);
            }

            // The progress indicator stays up until showSecurityCheck finds this sheet by tag and
            // hides it, which it does on both success and failure.
            @Override
            public void onPasswordInput(@NotNull String pwd) {
                finalPwdDialog.showProgressDialog();
                showSecurityCheck(false, finalPwdDialog.getView(), fragmentManager, pwd, callback, "InputDialog");
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onReset() {
                RouterTable.INSTANCE.openCheckPasswordToggle(4, true).go();
            }
        });

        // Shown under the tag findPasswordDialog searches for; with any other tag the success path
        // could not close it.
        pwdDialog.show(fragmentManager, PasswordInputBottomSheetDialog.class.getSimpleName());
    }

    /**
     * Calls authTradeTotp when newDevice is true and authTradeDeviceTotp otherwise; success
     * completes the parked callback and the given ResultCallback as in verifyPassword, and failure
     * calls onFail on the ResultCallback only.
     */
    @Override
    public void submitOrderCheck(boolean newDevice, String totpCode, ResultCallback callback) {
        (newDevice ? MarketApi2.instance.authTradeTotp(totpCode) : MarketApi2.instance.authTradeDeviceTotp(totpCode))
                .withLoading().enqueue(new RequestCallback2<ReTradeToken>() {
            @Override
            public void onReqSuccess(ReTradeToken reTradeToken) {
                saveReTradeToken(reTradeToken);
                showFingerGuideOrSucceed(TradeServiceImpl.this.callback, callback);
            }

            @Override
            public void onReqFailed(int code, String error) {
                ToastUtils.showTopToastText(error);
                callback.onFail();
            }

        });
    }

    @Override
    public void removeTradeTokenListener(TradeTokenCallback callback) {
        tradeTokenListeners.remove(callback);
    }

    /**
     * Does not touch popInput: with trading allowed it reschedules the cache's refresh interval
     * and, for true, runs checkVerify with no callback and no lock clearing.
     */
    @Override
    public void setTradeLocked(boolean checkState) {
        if (longPortService.isTradingAllowed()) {
            TradeTokenCache.getInstance().updateRefreshInterval();
            if (checkState) {
                checkVerify(null, false);
            }
        }
    }

    /**
     * Reports the forced-password flag set by setPwdRequired, not anything set by setTradeLocked.
     */
    public boolean isTradeLocked() {
        return popInput;
    }

    @Override
    public boolean isTradeVerified() {
        return isTradeTokenValid();
    }

    /**
     * Hides only the progress indicator of the sheet shown in the current activity; the sheet
     * itself stays open.
     */
    @Override
    public void dismissProgress2() {
        Activity activity = AppContextHolder.getCurrentActivity();
        PasswordInputBottomSheetDialog dialog = activity instanceof FragmentActivity
                ? findPasswordDialog(((FragmentActivity) activity).getSupportFragmentManager()) : null;
        if (dialog != null) {
            dialog.dismissProgressDialog();
        }
    }

    /**
     * Same as showFaceCheck without the mobile second-verification route.
     */
    @Override
    public void showFaceVerify(FragmentManager fragmentManager, VerifyCallback callback) {
        showFaceCheck(fragmentManager, callback, false);
    }

    /**
     * Chooses how to collect the password: unchecked accounts verify automatically, biometric-off
     * or locked states get the typed sheet, and all others the biometric prompt.
     */
    @Override
    public void showSetPwdDialog(FragmentManager fragmentManager, VerifyCallback callback) {
        if (autoVerifyIfUnchecked(fragmentManager, callback)) {
            return;
        }
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().get();
        // Example value: touchIdSwitchtrueTradePwdIsEmptyfalsepopInputfalse; it is logged only
        // when it differs from the previous one.
        String checkState = "touchIdSwitch" + isBiometricLoginOn()
                + "TradePwdIsEmpty" + StringHelper2.isEmpty(AccountStorage.getTradePassword()) + "popInput" + isTradeLocked();
        if (!checkState.equals(lastCheckState)) {
            this.lastCheckState = checkState;
            FingerLoginTracker.INSTANCE.trackFingerEvent(checkState);
        }

        if (!isBiometricLoginOn() || isTradeLocked()) {
            showGetPwdDialog(fragmentManager, callback);
            return;
        }
        showInputDialog(fragmentManager, callback);
    }

    @Override
    public void showInputDialog(FragmentManager fragmentManager, VerifyCallback verifyCallback) {
        if (accountService.isGuest()) {
            accountService.showAccountSuspendTip(false);
            return;
        }
        // Any earlier biometric dialog is closed first so only one prompt is referenced at a time.
        dismissBiometricDialog();
        FragmentActivity mActivity = null;
        if (AppContextHolder.getCurrentActivity() != null && AppContextHolder.getCurrentActivity() instanceof FragmentActivity) {
            mActivity = (FragmentActivity) AppContextHolder.getCurrentActivity();
        }

        // mActivity stays null when the foreground activity is missing or not a FragmentActivity,
        // and is passed to authenticate as is.
        BiometricHelper.authenticate(mActivity, new BiometricCallback() {

            // Keeps the dialog for later dismissal and wires its action button to the
            // typed-password sheet; options.enabled is switched off whenever options are supplied.
            @Override
            public void onShown(int type, @Nullable BiometricBaseDialog dialog, @Nullable BiometricOptions options) {
                if (dialog != null) {
                    biometricDialog = dialog;
                    dialog.setActionListener(() -> showGetPwdAfterGuide(fragmentManager, verifyCallback));
                }
                if (options != null) {
                    options.enabled = false;
                }
            }

            // Replays the stored hashed password with fromBiometric true, so a wrong stored
            // password falls back to the typed sheet. The view comes from the biometric dialog,
            // else the window's decor view, else a new detached View. onInputFinish fires right
            // after the request is queued, before the server answers.
            @Override
            public void onSuccess(int type) {
                Activity activity = AppContextHolder.getCurrentActivity();
                View passwordView = biometricDialog != null ? biometricDialog.getView() : null;
                if (passwordView == null && activity != null && activity.getWindow() != null) {
                    passwordView = activity.getWindow().getDecorView();
                }
                if (passwordView == null && activity != null) {
                    passwordView = new View(activity);
                }
                showSecurityCheck(true, passwordView, fragmentManager,
                        AccountStorage.getTradePassword(), verifyCallback, "BiometricDialog");
                verifyCallback.onInputFinish();
            }

            @Override
            public void onError(int type, int errorCode, CharSequence errString) {
                // 10 and 5: cancelled by the user or the system
                if (errorCode != 10 && errorCode != 5) {
                    // For face recognition with error code 9, 7, 3 or 1 and a message, the
                    // biometric dialog is replaced by a tip offering cancel or the typed password;
                    // any other non-cancel error returns without dismissing anything or notifying
                    // the caller.
                    if (type == BiometricHelper.typeFace && (errorCode == 9 ||
                            errorCode == 7 ||
                            errorCode == 3 ||
                            errorCode == 1) && !TextUtils.isEmpty(errString)) {
                        dismissBiometricDialog();
                        CommonDialog dialog = CommonDialog.createCancelable(AppContextHolder.getAppContext().getString(R.string.common_tip),
                                errString, false);
                        dialog.setLeftBtn(R.string.comm_cancel, view -> {
                            if (verifyCallback != null) {
                                verifyCallback.onCancel();
                            }
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        dialog.setRightBtn(R.string.market_check_trade_pwd, view -> {
                            showGetPwdDialog(fragmentManager, verifyCallback);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        dialog.show(fragmentManager);
                    }
                    return;
                }
                // A user or system cancel closes the biometric dialog and cancels the caller.
                dismissBiometricDialog();
                if (verifyCallback != null) {
                    verifyCallback.onCancel();
                }
            }

            private void showGetPwdAfterGuide(FragmentManager fragmentManager, VerifyCallback verifyCallback) {
                showGetPwdDialog(fragmentManager, verifyCallback);
            }

            @Override
            public void onFail(int type) {
            }

            @Override
            public void onCancel(int type) {
                if (verifyCallback != null) {
                    verifyCallback.onCancel();
                }
            }
        });
    }

    /**
     * Does nothing for a null callback; otherwise onStartCheck fires first. An invalid account
     * token while trading is allowed goes to the account status route; a missing trade password
     * ends the check and asks for one, showing a hint only for accounts that require trade checks;
     * an invalid trade token goes to showVerifyDialog; otherwise the server confirms the token.
     */
    @Override
    public void showFaceCheck(FragmentManager fragmentManager, VerifyCallback callback, boolean isMobileShow) {
        if (callback == null) {
            return;
        }
        callback.onStartCheck();
        if (longPortService.isTradingAllowed() && !accountService.isTokenValid()) {
            RouterTable.INSTANCE.openAccountStatus().resolve().get();
            return;
        }
        if (!accountService.isTradePasswordSet()) {
            callback.onFinishCheck();
            callback.onPwdSetting();
            CapitalAccountItem primary = accountService.getPrimaryCapital();
            if (primary != null && primary.isCheck_trade()) {
                SetTradePwdHintView.show4(fragmentManager, accountService.isRequired(), callback);
            }
        } else if (!isTradeTokenValid()) {
            showVerifyDialog(fragmentManager, callback, isMobileShow);
        } else {
            ApiService.api.checkTradeToken().enqueue(new RequestCallback2<Object>() {
                @Override
                public void onReqSuccess(Object o) {
                    succeedAuth(callback, false);
                    if (callback != null) {
                        callback.onFinishCheck();
                    }
                }

                @Override
                public void onReqFailed(int code, String error) {
                    // 402000 picks showVerifyDialog, or in hidden state a silent refresh through
                    // showTradePwdDialog; 402001 goes to showVerifyDialog; other errors send
                    // onFail, onCancel and onFinishCheck in that order.
                    if (code == 402000) {
                        if (!longPortService.isHiddenState()) {
                            showVerifyDialog(fragmentManager, callback, isMobileShow);
                        } else {
                            showTradePwdDialog(fragmentManager, callback, isMobileShow);
                        }
                    } else if (code == 402001) {
                        showVerifyDialog(fragmentManager, callback, isMobileShow);
                    } else if (callback != null) {
                        callback.onFail(error);
                        callback.onCancel();
                        callback.onFinishCheck();
                    }
                }
            });
        }

    }

    @Override
    public String getTradeRefreshToken(String accountChannel) {
        return TradeTokenCache.getInstance().getRefreshToken(accountChannel);
    }

}
