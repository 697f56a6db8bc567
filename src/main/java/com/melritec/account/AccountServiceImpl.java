package com.melritec.account;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.geetest.GeeTestManager;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.helper.AccountHelper;
import com.melritec.account.helper.VerifyCodeSender;
import com.melritec.account.mvp.model.entity.AppToken;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.model.entity.CreateAccountInfoBean;
import com.melritec.account.mvp.model.entity.MemberInfoBean;
import com.melritec.account.mvp.model.entity.VerifyInfo;
import com.melritec.account.mvp.model.entity.re.ReRefreshToken;
import com.melritec.account.mvp.ui.activity.AccountSettingActivity;
import com.melritec.account.mvp.ui.activity.BiometricLoginActivity;
import com.melritec.account.mvp.ui.activity.BiometricLoginSettingActivity;
import com.melritec.account.mvp.ui.activity.LoginPwdDurationSettingActivity;
import com.melritec.account.mvp.ui.activity.PhoneLoginActivity;
import com.melritec.account.mvp.ui.activity.SetPasswordActivity;
import com.melritec.account.mvp.ui.activity.SetTradePasswordActivity;
import com.melritec.account.mvp.ui.activity.VerifyIdcardActivity;
import com.melritec.account.mvp.ui.activity.WelcomeActivity;
import com.melritec.account.service.AccountLBJsApi;
import com.melritec.account.service.TradelinkLBJsApi;
import com.melritec.account.ui.dialog.AccountActivityNotificationDialog;
import com.melritec.account.ui.dialog.AccountAgreementDialog;
import com.melritec.account.ui.dialog.AccountOpenNotificationDialog;
import com.melritec.account.ui.dialog.CreateVAAccountDialog;
import com.melritec.account.ui.dialog.SwitchAccountDialog;
import com.melritec.account.utils.AccountDialogs;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.account.utils.RequestHelper;
import com.melritec.account.utils.ThemeUtils;
import com.melritec.account.utils.UnreadMessageManager;
import com.melritec.android.mdaccount.export.router.TradelinkService;
import com.melritec.android.mdtrade.export.service.OrderService;
import com.melritec.android.mdtrade.export.service.OrderServiceRouter;
import com.melritec.common.ValueStore;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.TouristGuideDialog;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.ExternalAccountItem;
import com.melritec.common.global.entity.KindData;
import com.melritec.common.global.entity.LastMember;
import com.melritec.common.global.entity.MemberInfo;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.global.entity.TradableChannelInfo;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.RemoteConfigKeys;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.manager.dialog.DialogTask;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.uiLib.dialog.BottomConfirmDialog;
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.TextContentDialog;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.DefaultListProvider;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.SpannableUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.TokenCheckListener;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.utils.upgrade.UpgradeManager;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.network.Lifecycle;
import com.melritec.core.uitls.CacheUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.JwtUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.watchlist.export.router.WatchListTenantConfigService;
import com.qiyukf.unicorn.api.Unicorn;

import account.CacheClearedEvent;
import account.WSAccountChangeEvent;
import app.account.api.AccountApi;
import appcontext.AppContextHolder;
import app.events.EventBusHelper;
import callback.RequestCallback2;
import callback.RequestCallback3;
import app.event2.Reason;
import common.view.widget.CapitalAccountSwitchListener;
import common.view.widget.DebouncedClickListener;
import loginevent.GuestRegisterEvent;
import app.shim.LogoutEvent;
import app.shim.SignInEvent;
import app.account.AccountStorage;
import app.account.AppPreferences;
import tradelink.ServiceHolder;
import app.watchlist.WatchListRouter;
import wendu.dsbridge.CompletionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户相关服务实现
 */
@Route(path = "/account/service", name = "provider service for account module")
public class AccountServiceImpl implements AccountService {
    /**
     * Language listeners, item callbacks, login requests and unread watchers are static; they are
     * replaced with fresh empty maps and sets on every init() call, so anything registered before
     * init() is dropped.
     */
    private static Set<AccountService.LanguageListener> accountEventListeners;
    /**
     * Ten colours resolved once from resources. Index layout: 0/1 red day/night, 2/3 green
     * day/night, 4/5 flat day/night, 6/7 volume day/night, 8/9 red/green for the va variants.
     * colorResIds uses the same index order.
     */
    private static int[] resolvedColors;
    /**
     * Colour resource ids in the same index order as resolvedColors, so the *Res getters and the
     * colour getters stay in step.
     */
    private static int[] colorResIds;
    private static String defaultChannelName;
    private static String defaultOrgName;
    private static final String TAG = "AccountServiceImpl";
    /**
     * Keyed by LifecycleOwner. An entry is removed when that owner is destroyed, so the map holds
     * no owner past its lifetime.
     */
    private static Map<Object, AccountService.LoginRequest> lifecycleCallbacks;
    private static Map<Object, AccountService.AccountItemCallback> accountCallbacks;
    private static Map<AccountService.BooleanCallback, UnreadMessageManager.UnreadWatcher> accountStatusListeners;

    /**
     * Created in init(). Every switch notification iterates this set directly, so init() must run
     * before any listener is added or notified.
     */
    private Set<CapitalAccountSwitchListener> accountListeners;
    /**
     * The selected capital account. It is null until the account list is applied, or after
     * clearCurrentAccount(). Most getters fall back to "", false or null when it is null.
     */
    private CapitalAccountItem currentAccount;
    private String sessionId;
    private AccountHelper accountHelper;
    private Boolean orderConfirmEnabled;

    /**
     * This field is reassigned, not cleared, on each apply. A list returned earlier by
     * getTradableAccounts() keeps the old contents.
     */
    private List<CapitalAccountItem> tradableAccounts = new ArrayList<>();
    /**
     * The three lists below are cleared and refilled in place by applyCreateAccountInfo. A
     * reference returned by a getter sees the new contents.
     */
    private final List<CapitalAccountItem> unopenedAccounts = new ArrayList<>();
    private final List<CapitalAccountItem> allAccounts = new ArrayList<>();
    private final List<ExternalAccountItem> externalAccounts = new ArrayList<>();

    /**
     * Guards the WebSocket bind and unbind so that each callback is bound at most once at a time.
     */
    private boolean observing = false;
    /**
     * Set after the first account status has been applied. Until then, status requests skip the
     * throttle and getAccountStatus always fetches.
     */
    private boolean accountLoaded = false;
    private boolean allowOpenBroker = false;
    private OrderService orderService = (OrderService) OrderServiceRouter.INSTANCE.orderService().navigate().get();
    private LongPortService longPortService = (LongPortService) RouterTable.INSTANCE.longPortService().navigate().get();
    private WatchListTenantConfigService watchListConfig = (WatchListTenantConfigService) WatchListRouter.INSTANCE
            .tenantConfigService().navigate().get();

    private boolean touristMode = false;
    private boolean featureFlag = false;
    /**
     * Throttles repeat account-status fetches once the list has loaded. Requests that carry a
     * callback bypass it.
     */
    private IntervalThrottle networkChecker = new IntervalThrottle();

    /**
     * Lazily filled from preferences. An empty string means "not yet loaded", so an empty stored
     * value is re-read on every call.
     */
    private String listInteractionState = "";
    /**
     * Holds the last login id. It uses the same empty-means-unloaded rule as listInteractionState.
     */
    private String cachedSessionTag = "";

    private final IWSCallBack<CapitalAccountItem> accountOpenedCallback = new IWSCallBack<CapitalAccountItem>() {
        private void reloadStatus() {
            if (!isLogin()) {
                return;
            }
            refreshAccountStatus(null);
        }

        @Override
        public void onWSReceived(CapitalAccountItem capitalAccountItem) {
            try {
                // The 100 ms delay defers the status reload off the socket callback. reloadStatus
                // then does nothing if the user logged out in the meantime.
                TaskExecutor.postDelayed(this::reloadStatus, 100L);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private final IWSCallBack<WSAccountChangeEvent> accountChangeCallback = new IWSCallBack<WSAccountChangeEvent>() {
        private void reloadStatus() {
            if (!isLogin()) {
                return;
            }
            refreshAccountStatus(null);
        }

        @Override
        public void onWSReceived(WSAccountChangeEvent accountChangeEvent) {
            // A reload happens only when the change is valid, the account value is active, and the
            // event's channel matches one of our accounts. All other events are ignored.
            if (accountChangeEvent != null && accountChangeEvent.isValid()
                    && accountChangeEvent.getAccountValue().isActive()) {
                // The loop iterates a copy, so applyCreateAccountInfo clearing allAccounts on the
                // main thread cannot disturb it.
                for (CapitalAccountItem item : new ArrayList<>(getAllAccounts())) {
                    if (accountChangeEvent.getAccountChannelValue().equals(item.getAccount_channel())) {
                        try {
                            TaskExecutor.postDelayed(this::reloadStatus, 100L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // One matching channel is enough. Returning here means at most one reload
                        // is scheduled per event.
                        return;
                    }
                }
            }
        }
    };

    private void bindWebSocket() {
        // Binds only when logged in and not already bound. The observing flag keeps a repeat call
        // from registering the callbacks twice.
        if (isLogin() && !observing) {
            WSApi.bindAccountOpenedStateChange(accountOpenedCallback);
            WSApi.bindAccountChange(accountChangeCallback, true);
            observing = true;
        }
    }

    private void checkTradePasswordExpiry(CapitalAccountItem account) {
        // The trade status refresh runs only for an opened account that has a trade password set
        // and whose settings changed after the last recorded trade-setting update time.
        if (account.isAccount_open() && account.isT_pwd()
                && account.getSettingUpdatedAt() > AccountManager.getTradeSettingUpdatedAt()) {
            try {
                TradeService tradeService = (TradeService) RouterTable.INSTANCE.tradeService().navigate().get();
                // When the account is suspended, the refresh runs only if the trade side is
                // already logged in.
                if (!isSuspended() || tradeService.isTradeLoggedIn()) {
                    AccountManager.getInstance().refreshTradeStatus(null, null);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Compares the token's member_id claim with the current member. When either side is empty the
     * check passes, so a token with no claim is still accepted.
     */
    private boolean isSameMember(String token) {
        String tokenMemberId = JwtUtils.getClaim(token, "member_id");
        String memberId = getMemberId();
        return TextUtils.isEmpty(memberId) || TextUtils.isEmpty(tokenMemberId) || memberId.equals(tokenMemberId);
    }

    private void scheduleLoginRedirect(int pageIndex) {
        // Resets GeeTest before the redirect is scheduled. The 1.5 s delay gives the logout time
        // to settle before the login page opens.
        GeeTestManager.release();
        TaskExecutor.postDelayed(() -> redirectAfterLogin(pageIndex), 1500L);
    }

    private CapitalAccountItem findAccountByChannel(List<CapitalAccountItem> capitalAccountItems, String channel) {
        // Returns null for an empty list or an empty channel. Channel matching ignores case, and
        // the first match wins.
        if (CollectionUtils.isEmpty(capitalAccountItems)) {
            return null;
        }
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        for (CapitalAccountItem item : capitalAccountItems) {
            if (item != null && channel.equalsIgnoreCase(item.getAccount_channel())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The key is "member-device", or "member-device-accountNo" when per-account biometrics is on
     * and an account number is set. For example, member 42, device D and account 7 give "42-D-7".
     */
    private String buildBiometricKey(String memberId, String deviceId) {
        if (RemoteFeatureConfig.INSTANCE.isBiometricPerAccount()) {
            String accountNo = AccountSettings.getAccountNo();
            if (!TextUtils.isEmpty(accountNo)) {
                return memberId + "-" + deviceId + "-" + accountNo;
            }
        }
        return memberId + "-" + deviceId;
    }

    public static String getDefaultChannelName() {
        // Cached after the first successful read. An empty result is re-read on the next call.
        if (TextUtils.isEmpty(defaultChannelName)) {
            defaultChannelName = AppContextHolder.getContext().getString(R.string.lb_account_channel);
        }
        return defaultChannelName;
    }

    private CapitalAccountItem getFirstAccount() {
        if (!CollectionUtils.isEmpty(allAccounts)) {
            return allAccounts.get(0);
        }
        return null;
    }

    /**
     * Redirects straight away if the app is in the foreground. Otherwise the redirect waits for
     * the next foreground event, and the listener removes itself so it fires once.
     */
    private void onForegroundThen(int pageIndex) {
        if (AppLifecycleWatcher.isForeground) {
            scheduleLoginRedirect(pageIndex);
            return;
        }
        AppLifecycleWatcher.addListener(null, new AppLifecycleWatcher.ForegroundListener() {
            @Override
            public void onBackground() {
            }

            @Override
            public void onForeground() {
                scheduleLoginRedirect(pageIndex);
                AppLifecycleWatcher.removeListener(this);
            }
        });
    }

    private void loadCachedAccountInfo() {
        // At startup the cached status JSON is applied without size-change notices, using
        // initial=true, so no order refresh or trade check runs before a network result arrives.
        if (longPortService.isAccountCacheEnabled()) {
            String json = AccountPreferences.getInstance().getAccountStatusJson();
            if (!TextUtils.isEmpty(json)) {
                CreateAccountInfoBean bean = JsonUtils.fromJson(json, CreateAccountInfoBean.class);
                if (bean != null) {
                    applyCreateAccountInfo(bean, false);
                    refreshCapitalAccount(true, false);
                }
            }
        }
    }

    /**
     * Pass reset=true after a theme or colour-scheme change to re-resolve the colours. Otherwise
     * both arrays are built once.
     */
    private static void initThemeColors(boolean reset) {
        if (resolvedColors == null || reset) {
            resolvedColors = new int[]{
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_new_quote_reb),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_new_quote_reb_night),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_new_quote_green),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_new_quote_green_night),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_main),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_main_night),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.market_volume_normal_color),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.market_volume_normal_color_night),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.stock_red_color_vahk),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.stock_green_color_vahk)};
        }
        if (colorResIds != null && !reset) {
            return;
        }
        colorResIds = new int[]{R.color.common_color_new_quote_reb, R.color.common_color_new_quote_reb_night,
                R.color.common_color_new_quote_green, R.color.common_color_new_quote_green_night,
                R.color.common_color_main, R.color.common_color_main_night, R.color.market_volume_normal_color,
                R.color.market_volume_normal_color_night, R.color.stock_red_color_vahk,
                R.color.stock_green_color_vahk};
    }

    /**
     * Switches to the virtual account with notification, reports the token as checked, then closes
     * the dialog. It returns null to satisfy the Kotlin Unit-returning lambda.
     */
    private Unit onVirtualAccountConfirmed(CapitalAccountItem account, TokenCheckListener listener, BaseDialog dialog) {
        switchAccount(account.getAccount_channel(), account.getAaid(), true);
        listener.onTokenChecked(true);
        dialog.dismissAllowingStateLoss();
        return null;
    }

    private void redirectAfterLogin(int pageIndex) {
        Activity activity = AppContextHolder.getTopActivity();
        // The login page is opened only when no verification or login screen is already on top.
        // Otherwise the re-login dialog is shown, so login pages are not stacked.
        if (!GeeTestManager.isLoginAuthActivity(activity) && !(activity instanceof BiometricLoginActivity)
                && !(activity instanceof PhoneLoginActivity) && !(activity instanceof WelcomeActivity)) {
            // Kept so the re-login dialog can be shown later if the login page is interrupted by
            // GeeTest.
            GeetestHelper.pendingLoginAction = () -> AccountDialogs.showReLoginDialog(pageIndex);
            LastMember member = getLastMember();
            // Biometric login is used only when the device supports it and the last member enabled
            // it. In every other case phone login opens.
            if (LoginUtil.isBiometricLoginAvailable(AppContextHolder.getContext()) && member != null
                    && member.isBiometric()) {
                RouterTable.INSTANCE.biometricLogin().navigate();
                return;
            }
            RouterTable.INSTANCE.phoneLogin(false).navigate();
            return;
        }
        AccountDialogs.showReLoginDialog(pageIndex);
    }

    /**
     * Must run on the main thread, because handleStatusJson posts it there. Listeners and
     * callbacks therefore see a consistent account list.
     */
    private void applyAccountInfoAsync(CreateAccountInfoBean bean, boolean selectDefault,
                                       AccountService.StatusCallback callback) {
        applyCreateAccountInfo(bean, true);
        if (selectDefault && !CollectionUtils.isEmpty(allAccounts)) {
            // 优先选中配置中指定账号号码的账户
            String accountNo = AccountSettings.getAccountNo();
            // Falls back to the first account when no configured account number matches.
            CapitalAccountItem capitalAccountItem = allAccounts.get(0);
            if (!TextUtils.isEmpty(accountNo)) {
                for (CapitalAccountItem item : allAccounts) {
                    if (accountNo.equals(item.getNo())) {
                        capitalAccountItem = item;
                        break;
                    }
                }
            }
            AccountStorage.saveAccountChannel(capitalAccountItem.getAccount_channel());
            // An aaid of "0" or empty is not saved, so the stored aaid from before is kept.
            if (!TextUtils.isEmpty(capitalAccountItem.getAaid()) && !"0".equals(capitalAccountItem.getAaid())) {
                AccountStorage.saveAaid(capitalAccountItem.getAaid());
            }
        }
        // Runs with initial=selectDefault. On a default-selecting load the order refresh and the
        // trade-password check are skipped.
        refreshCapitalAccount(selectDefault, true);
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            deliverStatusResult(callback, false, null);
        } else {
            deliverStatusResult(callback, true, account);
        }
        // Marked as loaded only after the callback has been delivered, so a getAccountStatus
        // issued during delivery still fetches.
        accountLoaded = true;
        bindWebSocket();
    }

    private void saveLastMember(MemberInfo memberInfo) {
        LastMember lastMember = getLastMember();
        LastMember member;
        // With a null memberInfo, or when it belongs to the last member, the entry is rebuilt from
        // the current account data. This is how saveBiometricToken(null member) refreshes the
        // stored member.
        if (lastMember != null && (memberInfo == null || lastMember.getMemberId().equals(memberInfo.getMember_id()))) {
            member = new LastMember(getMemberId(), getNickname(), getAvatar(), isCertified());
        } else {
            // A null memberInfo with no stored last member leaves nothing to build from, so
            // nothing is written.
            if (memberInfo == null) {
                return;
            }
            member = new LastMember(memberInfo.getMember_id(), memberInfo.getNickname(), memberInfo.getAvatar(),
                    memberInfo.isCertification());
        }
        AccountStorage.preferences.putString("key_last_login_member", JsonUtils.toJson(member));
    }

    private void onAutoRepayConfirmClick(int source, FBaseActivity activity, BottomConfirmDialog dialog,
                                         View.OnClickListener listener, View view) {
        // The dialog is closed and the caller's click is forwarded only after the server enables
        // auto-repay. A failure only shows a toast and leaves the dialog open.
        AccountApi.api.enableAutoRepay(true, source).bindTo(activity).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                dialog.dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showText(msg);
            }
        });
    }

    /**
     * 拉取账户列表状态
     */
    private void requestAccountStatus(boolean selectDefault, AccountService.StatusCallback callback) {
        // When the account feature is off, the callback fails at once and no request is sent.
        if (!longPortService.isAccountEnabled()) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // A fetch happens if the list has not loaded yet, the throttle allows it, or a caller
        // waits on a callback. A throttled call with no callback does nothing.
        if (!accountLoaded || networkChecker.tryAcquire() || callback != null) {
            accountHelper.requestAccountStatus(new RequestCallback2<String>() {
                @Override
                public void onReqSuccess(String json) {
                    handleStatusJson(callback, selectDefault, json);
                }

                @Override
                public void onReqFailed(int code, String msg) {
                    deliverStatusResult(callback, false, null);
                }
            });
        }
    }

    private void notifyAccountObservers() {
        // Each callback receives the current account, which may be null after clearCurrentAccount.
        for (Object tag : accountCallbacks.keySet()) {
            AccountService.AccountItemCallback accountItemCallback = accountCallbacks.get(tag);
            if (accountItemCallback != null) {
                accountItemCallback.onAccountItem(currentAccount);
            }
        }
    }

    private void notifyAccountSwitch() {
        // Switch listeners are not told about a switch to "no account".
        if (currentAccount != null) {
            for (CapitalAccountSwitchListener listener : accountListeners) {
                listener.onCapitalAccountSwitch(currentAccount);
            }
        }
    }

    /**
     * 在主线程处理回调，避免多线程下的线程安全问题
     */
    private void deliverStatusResult(AccountService.StatusCallback callback, boolean success,
                                     CapitalAccountItem data) {
        if (callback != null) {
            // Off the main thread, the result is posted to the main thread instead, so callers
            // always get onStatusGet or onFailed there.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                TaskExecutor.runOnMainThread(() -> {
                    if (success) {
                        callback.onStatusGet(data);
                        return;
                    }
                    callback.onFailed();
                });
                return;
            }
            if (success) {
                callback.onStatusGet(data);
                return;
            }
            callback.onFailed();
        }
    }

    private void handleStatusJson(AccountService.StatusCallback callback, boolean selectDefault, String json) {
        // A null body or unparsable JSON fails the callback and leaves the cached status
        // untouched.
        if (json == null) {
            deliverStatusResult(callback, false, null);
            return;
        }
        CreateAccountInfoBean bean = JsonUtils.fromJson(json, CreateAccountInfoBean.class);
        if (bean == null) {
            deliverStatusResult(callback, false, null);
            return;
        }
        // Only parsable JSON is cached. loadCachedAccountInfo and getCurrentAccountStatusJson
        // later read this value.
        AccountPreferences.getInstance().saveAccountStatusJson(json);
        TaskExecutor.runOnMainThread(() -> applyAccountInfoAsync(bean, selectDefault, callback));
    }

    private void onSignInAccount() {
        // Unbinds first so that a new session never keeps old bindings. The 500 ms delay lets the
        // login state settle, because bindWebSocket checks isLogin().
        unbindWebSocket();
        TaskExecutor.postDelayed(this::bindWebSocket, 500L);
    }

    private void refreshCapitalAccount(boolean initial, boolean doNotify) {
        // Resolves the stored channel and aaid. If that pair is missing, it tries the channel
        // alone (see findCapitalAccount), and then the first account.
        String aaid = AccountStorage.getAaid(false);
        CapitalAccountItem account = findCapitalAccount(AccountStorage.getAccountChannel(false), aaid);
        if (account == null) {
            account = getFirstAccount();
        }
        // Starts true, so "only external accounts, first one auto-selected" notifies even when the
        // capital account did not change.
        boolean notifyChanged = true;
        // 账号更换
        boolean accountChanged;
        // 账户行情/交易/入金/出金等能力的变更
        boolean accountSettingChanged;
        if (account != null) {
            AccountStorage.setCurrentChannel(account.getAccount_channel());
            AccountStorage.setCurrentAaid(account.getAaid());
            // 判断是否发生账号变化，比如账户切换
            accountChanged = currentAccount == null || currentAccount.isAccountChanged(account);
            // 判断是否有账户特定客户操作能力的修改
            accountSettingChanged = currentAccount == null || currentAccount.isStatusChanged(account);
            currentAccount = account;
            AccountManager.setTradePasswordSet(account.isT_pwd());
            AccountManager.setTradeExpiresIn(account.getTradeExpiresIn());
            AccountManager.setTradeAuthCheckInfo(account.getTradeAuthCheckInfo());
            // The trade-password expiry check is skipped on initial or default-selection loads.
            if (!initial) {
                checkTradePasswordExpiry(account);
            }
        } else {
            accountChanged = false;
            accountSettingChanged = false;
        }
        // With no external accounts, the stored external id is cleared, and a notice is sent only
        // if the account changed.
        if (CollectionUtils.isEmpty(getExternalAccounts())) {
            AccountStorage.saveExternalId("");
            notifyChanged = accountChanged;
        } else if (CollectionUtils.isEmpty(getTradableAccounts()) && getExternalAccounts().get(0).org != null
                && getSelectedExternalAccount() == null) {
            // 只有外部账户时默认选中第一个外部账户
            AccountStorage.saveExternalId(getExternalAccounts().get(0).org.external_id);
        } else {
            notifyChanged = accountChanged;
        }
        // Orders are refreshed only after an actual change, and never on an initial load.
        if (!initial && notifyChanged) {
            orderService.refresh(false);
        }
        if (doNotify) {
            notifyAccountChange(notifyChanged, accountSettingChanged);
        }
        // The config refresh runs 1 s later, after the account state has been stored.
        TaskExecutor.postDelayed(() -> ConfigManager.getInstance().refresh(), 1000L);
    }

    private void saveCurrencyAndNotify(String currency, CapitalAccountItem capitalAccountItem,
                                       AccountService.SuccessCallback listener) {
        AccountManager.saveCurrencyPreference(currency, capitalAccountItem, true);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private void unbindWebSocket() {
        // Passing false to bindAccountChange is what unbinds the change callback. It pairs with
        // the true used in bindWebSocket.
        if (observing) {
            WSApi.unbindAccountOpenedStateChange(accountOpenedCallback);
            WSApi.bindAccountChange(accountChangeCallback, false);
            observing = false;
        }
    }

    @Override
    public void setLastLoginId(String lastLoginId) {
        cachedSessionTag = lastLoginId;
        AccountPreferences.getInstance().saveLastLoginId(lastLoginId);
    }

    @Override
    public boolean isAccountSupported() {
        return longPortService.isAccountSupported(currentAccount);
    }

    @Override
    public boolean isMarketOpen() {
        return AccountManager.isMarketOpen();
    }

    @Override
    public boolean verifyAccount(Context context, int scene, String title, String msg) {
        return checkAccount(context, scene, title, msg, "");
    }

    @Override
    public boolean isMarginAccount() {
        return AccountManager.isMarginAccount();
    }

    @Override
    public String getCurrency() {
        String currency = AccountManager.getCurrency();
        return currency == null ? "" : currency;
    }

    @Override
    public boolean isGuest() {
        return touristMode;
    }

    @Override
    public void addAccountCallback(Object tag, AccountService.AccountItemCallback listener) {
        // The first callback registered for a tag wins. Later calls with the same tag are ignored
        // until removeAccountCallback.
        if (accountCallbacks.containsKey(tag)) {
            return;
        }
        accountCallbacks.put(tag, listener);
    }

    @Override
    public void showTotpCloseDialog(Activity activity) {
        CommonDialog dialog = CommonDialog.newInstance(R.string.account_totp_close_dialog_title,
                R.string.account_totp_close_dialog_content);
        dialog.setDismissLeftBtn(R.string.comm_cancel).setRightBtn(R.string.common_ok, new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismissAllowingStateLoss();
                RouterTable.INSTANCE.webWithJsApi(CommonConst.WebUrlConfig.TOTP_SETTING, LBJsApi.class).navigate();
            }
        });
        dialog.show(activity);
    }

    @Override
    public boolean isLoggedIn() {
        return AccountManager.isLoggedIn();
    }

    @Override
    public boolean hasMultipleAccounts() {
        List<CapitalAccountItem> accounts = allAccounts;
        return accounts != null && accounts.size() > 1;
    }

    @Override
    public boolean isTradeUnlockEnabled() {
        return AccountManager.isTradeUnlockEnabled();
    }

    @Override
    public String getMemberId() {
        String memberId = AccountManager.getInstance().getMemberId();
        return memberId == null ? "" : memberId;
    }

    @Override
    public void agreeOptionsProtocol(RequestCallback2<Object> callback) {
        AccountApi.api.agreeOptions(getAccountChannel()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                callback.onReqFailed(errorCode, errorMsg);
            }

            @Override
            public void onReqSuccess(Object result) {
                // With no current account, success is not forwarded, so the caller gets neither a
                // success nor a failure.
                if (currentAccount != null) {
                    currentAccount.setOptions_agree(true);
                    callback.onReqSuccess(result);
                }
            }
        });
    }

    @Override
    public boolean isInAccountGroup(CapitalAccountItem capitalAccountItem) {
        // A non-main open account is always in a group. A main account is in one only if some
        // account names it as parent_aaid.
        if (capitalAccountItem != null && capitalAccountItem.isAccount_open()) {
            if (!capitalAccountItem.isMainAccount()) {
                return true;
            }
            for (CapitalAccountItem subAccountItem : allAccounts) {
                if (capitalAccountItem.getAaid().equals(subAccountItem.getParent_aaid())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getRiseColor() {
        // For red-up, rise uses indexes 0/1 (red). Otherwise it uses 2/3 (green). Night mode picks
        // the odd index.
        if (!isRedUp()) {
            if (isNightMode()) {
                return resolvedColors[3];
            }
            return resolvedColors[2];
        }
        if (isNightMode()) {
            return resolvedColors[1];
        }
        return resolvedColors[0];
    }

    @Override
    public void updateToken(String token) {
        // A token whose member_id belongs to another member is silently dropped.
        if (isSameMember(token)) {
            AccountStorage.saveToken(token);
        }
    }

    @Override
    @Nullable
    public ExternalAccountItem findExternalAccount(String externalId) {
        if (!TextUtils.isEmpty(externalId) && !CollectionUtils.isEmpty(externalAccounts)) {
            for (ExternalAccountItem item : externalAccounts) {
                // Assumes every external item has a non-null org. A null org throws here.
                if (externalId.equals(item.org.external_id)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public boolean hasMultipleOpenAccounts() {
        return tradableAccounts.size() > 1;
    }

    @Override
    public boolean isLbAccount() {
        return CommonConst.LB_CODE.equalsIgnoreCase(getAccountChannel());
    }

    @Override
    public boolean isStockVisible() {
        return AccountManager.isStockVisible();
    }

    @Override
    public int getPriceColor(double value, boolean va) {
        // Positive values give the rise colour, zero gives flat, and negative gives fall. NaN
        // falls through to fall.
        if (value > 0.0) {
            return getRiseColorOf(va);
        }
        if (value == 0.0) {
            return getFlatColorOf(va);
        }
        return getFallColorOf(va);
    }

    @Override
    public boolean isOpeningStarted() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        // A state above 0 means opening has started. Null or any state of 0 or below returns
        // false.
        return account.getState() > 0;
    }

    @Override
    public JSONObject getUserInfoJson() {
        return AccountManager.getUserInfoJson();
    }

    @Override
    public int getSkinModeValue() {
        return AccountManager.getSkinModeValue();
    }

    @Override
    public void openAccountSettings(Context context) {
        // Guest logins go to the welcome screen instead of settings.
        if (AccountManager.getInstance().isGuestLogin()) {
            WelcomeActivity.start(context);
            return;
        }
        AccountSettingActivity.start(context);
        LbTrackerManager.t("40013", 2);
    }

    @Override
    public boolean isPsplSgAccount() {
        return CommonConst.PSPL_SG_CODE.equalsIgnoreCase(getAccountChannel());
    }

    @Override
    public boolean isTradeAccount() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        return account.isTrade();
    }

    @Override
    public void refreshStockStyle() {
        AccountManager.refreshStockStyle();
    }

    @Override
    public boolean isAccountExpired() {
        return AccountManager.isAccountExpired();
    }

    @Override
    public boolean isTwoFactor() {
        return AccountSettings.isTwoFactor();
    }

    @Override
    public boolean isAccountSuspended() {
        CapitalAccountItem account = getCurrentAccount();
        return account != null && account.isSuspend();
    }

    @Override
    public int getPriceColorOf(String value, boolean va) {
        return getPriceColor(NumberUtils.toDouble(value), va);
    }

    @Override
    public boolean isLongPortAvailable() {
        return !isPsplSgAccount() && longPortService.isAvailable();
    }

    @Override
    public void updateUser(Long memberId, boolean add) {
        if (add) {
            AccountManager.addUser(memberId);
            return;
        }
        AccountManager.removeUser(memberId);
    }

    @Override
    public boolean isMarginBuyEnabled(String symbol) {
        if (!RemoteConfigKeys.TradeKeys.isEnabled("buy_on_margin")) {
            return false;
        }
        // With no per-symbol setting stored, margin buying defaults to on. Otherwise the stored
        // "max" flag decides.
        if (!TradeOrderPreferences.getInstance().hasSymbolSetting(symbol)) {
            return true;
        }
        return TradeOrderPreferences.getInstance().isEnabled("max");
    }

    @Override
    public boolean isNightMode() {
        return ThemeUtils.isNightMode();
    }

    @Override
    public void getUserInfo(Activity activity, Object args, CompletionHandler handler) {
        new AccountLBJsApi(activity).lbGetUserInfo(args, handler);
    }

    @Override
    public String getNickname() {
        return AccountManager.getNickname();
    }

    @Override
    public boolean isAutoLogin() {
        return AccountPreferences.getInstance().isAutoLogin();
    }

    @Override
    public String getBrokerId() {
        return AccountSettings.getBrokerId();
    }

    @Override
    public boolean isEarningsIconShown() {
        List<String> types = ConfigManager.getInstance().getStringList("watchlist_icondisplay_setting");
        return AccountManager.isEarningsEnabled() && types.contains("earnings");
    }

    @Override
    public String getAccountType() {
        return AccountManager.getAccountType();
    }

    @Override
    public void setPositionMarker(String value) {
        AccountManager.setPositionMarker(value);
        RequestHelper.syncSetting("position_marker", value);
    }

    @Override
    public void clearToken() {
        AccountStorage.clearToken();
    }

    @Override
    public void openSetTradePassword(Context context, int source) {
        SetTradePasswordActivity.start(context, source);
    }

    @Override
    public boolean isRealAccount() {
        return AccountManager.isRealAccount();
    }

    @Override
    public int getFallColorRes() {
        // The mirror of getRiseColorRes: for red-up, fall uses green 2/3. Otherwise it uses red
        // 0/1.
        if (!isRedUp()) {
            if (isNightMode()) {
                return colorResIds[1];
            }
            return colorResIds[0];
        }
        if (isNightMode()) {
            return colorResIds[3];
        }
        return colorResIds[2];
    }

    @Override
    @NonNull
    public String getAaid() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return "";
        }
        return account.getAaid();
    }

    @Override
    public String getLoginSessionId() {
        return AccountStorage.getLoginSessionId();
    }

    @Override
    public String getSelectedAccountId() {
        return AccountPreferences.getInstance().getSelectedAccountId();
    }

    @Override
    public void switchAccount(String channel, String subAccountId, boolean doNotify) {
        // Ignored when the channel is empty, or when channel and aaid already match the current
        // account. An unknown pair also changes nothing.
        if (!TextUtils.isEmpty(channel)) {
            CapitalAccountItem current = currentAccount;
            if (current == null || !current.getAaid().equalsIgnoreCase(subAccountId)
                    || !channel.equalsIgnoreCase(currentAccount.getAccount_channel())) {
                CapitalAccountItem account = findCapitalAccount(channel, subAccountId);
                if (account != null) {
                    // The resolved account's own channel and aaid are stored. The request may fall
                    // back to another aaid of that channel.
                    AccountStorage.saveAccountChannel(account.getAccount_channel());
                    AccountStorage.saveAaid(account.getAaid());
                    refreshCapitalAccount(false, doNotify);
                    refreshUnreadMessage();
                }
            }
        }
    }

    @Override
    public int getFlatColorOf(boolean va) {
        return getFlatColor();
    }

    @Override
    @Nullable
    public ExternalAccountItem getSelectedExternalAccount() {
        return findExternalAccount(AccountStorage.getExternalId());
    }

    @Override
    public boolean showChannelPicker(HashMap<String, TradableChannelInfo> channelMap, String symbol,
                                     FragmentManager manager, TokenCheckListener listener) {
        // The picker applies only when VA trade authorisation is on and the symbol is a VA symbol.
        // Any other case returns true, meaning the caller may go on.
        if (ConfigManager.getInstance().isEnabled("va_trade_authorization") && StockMarketUtils.isVaSymbol(symbol)) {
            boolean cnVaTrade = ConfigManager.getInstance().isEnabled("cn_va_trade");
            AccountService accountService = (AccountService) RouterTable.INSTANCE.accountService().navigate().get();
            // Assumes a current account exists. A null current account throws here.
            String channel = accountService.getCurrentAccount().getAccount_channel();
            if (channelMap == null) {
                return true;
            }
            TradableChannelInfo tradableChannelInfo = channelMap.get(channel);
            if (tradableChannelInfo == null) {
                return true;
            }
            // The VA path is offered when the region is not restricted (or cn_va_trade allows it)
            // and the user is not already on the virtual account.
            if ((cnVaTrade || !Boolean.TRUE.equals(tradableChannelInfo.is_va_restrict_region()))
                    && !accountService.isVirtualAccount()) {
                String openVaAccountUrl = ConfigManager.getInstance().getString("open_va_account_url");
                CapitalAccountItem virtualAccount = accountService.getVirtualAccount();
                // An existing virtual account is preferred: the user is asked to switch to it.
                // Only without one is the open-account page offered.
                if (virtualAccount != null) {
                    SwitchAccountDialog.newInstance(
                            baseDialog -> onVirtualAccountConfirmed(virtualAccount, listener, baseDialog))
                            .show(manager);
                    // Returns false while a dialog handles the flow. The token listener is then
                    // notified only if the user confirms the switch.
                    return false;
                }
                if (!TextUtils.isEmpty(openVaAccountUrl)) {
                    CreateVAAccountDialog.newInstance(baseDialog -> {
                        RouterTable.INSTANCE.web(openVaAccountUrl).navigate();
                        baseDialog.dismissAllowingStateLoss();
                        return null;
                    }).show(manager);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String getStatusText() {
        return AccountManager.getStatusText();
    }

    @Override
    public int getValueColorOf(String value) {
        return getValueColor(NumberUtils.toDouble(value));
    }

    @Override
    public void syncBooleanSetting(String key, boolean value) {
        RequestHelper.syncBooleanSetting(key, value);
    }

    @Override
    public String getPhone() {
        String phone = AccountManager.getInstance().getPhone();
        return phone == null ? "" : phone;
    }

    @Override
    public CapitalAccountItem findCapitalAccount(String channel, String aaid) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        if (CollectionUtils.isEmpty(allAccounts)) {
            return null;
        }
        // The first pass needs both aaid and channel to match. The second pass accepts any account
        // of that channel, so a stale aaid still resolves.
        for (CapitalAccountItem item : allAccounts) {
            if (item != null && item.getAaid().equalsIgnoreCase(aaid)
                    && item.getAccount_channel().equalsIgnoreCase(channel)) {
                return item;
            }
        }
        for (CapitalAccountItem item : allAccounts) {
            if (item != null && item.getAccount_channel().equalsIgnoreCase(channel)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean isExrightIconShown() {
        List<String> types = ConfigManager.getInstance().getStringList("watchlist_icondisplay_setting");
        return AccountManager.isExrightEnabled() && types.contains("exright");
    }

    @Override
    public boolean isLoginTimeEmpty() {
        return AccountPreferences.getInstance().getLoginTimestamp() <= 0L;
    }

    @Override
    public void observeLogin(LifecycleOwner lifecycleOwner, AccountService.LoginRequest loginRequest) {
        // One login request per lifecycle owner. A second call for the same owner is ignored.
        if (lifecycleCallbacks.containsKey(lifecycleOwner)) {
            return;
        }
        lifecycleCallbacks.put(lifecycleOwner, loginRequest);
        lifecycleOwner.getLifecycle().addObserver(new Lifecycle() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                lifecycleCallbacks.remove(lifecycleOwner);
            }

            @Override
            public void onLifecycleChanged(@NonNull LifecycleOwner owner,
                                           @NonNull androidx.lifecycle.Lifecycle.Event event) {
            }
        });
    }

    @Override
    public void setFeatureFlag(boolean enabled) {
        this.featureFlag = enabled;
    }

    @Override
    public int getRiseColorOf(boolean va) {
        if (!va) {
            return getRiseColor();
        }
        // For VA symbols, rise uses index 8 (red) under red-up and 9 (green) otherwise. There is
        // no day/night variant.
        if (!isRedUp()) {
            return resolvedColors[9];
        }
        return resolvedColors[8];
    }

    @Override
    public void notifyAccountChange(boolean accountChanged, boolean settingChanged) {
        // Switch listeners hear only about account changes. Item callbacks and the observable also
        // fire on setting-only changes.
        if (accountChanged) {
            notifyAccountSwitch();
        }
        if (!accountChanged && !settingChanged) {
            return;
        }
        notifyAccountObservers();
        accountHelper.getObservable().notifyChange("AccObservableWhat.AccountChannelChange", currentAccount);
    }

    @Override
    public boolean isLbSgAccount() {
        return CommonConst.LB_SG_CODE.equals(getAccountChannel());
    }

    @Override
    public boolean checkAccount(Context context, int scene, String title, String msg, String buttonName) {
        // A real (non-guest) login defers to checkLogin. Guests and logged-out users get a guide
        // for the scene and the method returns true.
        if (isLogin() && !isGuestLogin()) {
            return AccountManager.getInstance().checkLogin(context);
        }
        // Scene 1 shows the login guide and scene 2 the open-account guide. Any other scene opens
        // the welcome screen. Empty texts fall back to default strings.
        if (scene == 1) {
            if (TextUtils.isEmpty(title)) {
                title = AppContextHolder.getContext().getString(R.string.common_login_first);
            }
            if (TextUtils.isEmpty(msg)) {
                msg = AppContextHolder.getContext().getString(R.string.common_login_for_more);
            }
            if (ActivityUtils.isAlive(context)) {
                TouristGuideDialog.newLoginGuide(title, msg).show(context);
            }
        } else if (scene == 2) {
            if (TextUtils.isEmpty(title)) {
                title = AppContextHolder.getContext().getString(R.string.common_open_account_first);
            }
            if (TextUtils.isEmpty(msg)) {
                msg = AppContextHolder.getContext().getString(R.string.account_open_account_for_more);
            }
            if (TextUtils.isEmpty(buttonName)) {
                buttonName = AppContextHolder.getContext().getString(R.string.common_start_right_now);
            }
            if (ActivityUtils.isAlive(context)) {
                TouristGuideDialog dialog = TouristGuideDialog.newOpenAccountGuide(title, msg, buttonName);
                dialog.show(context);
                dialog.setOnActionListener(() -> dialog.close());
            }
        } else {
            WelcomeActivity.start(context);
        }
        return true;
    }

    @Override
    public void switchToSelectedAccount() {
        for (CapitalAccountItem item : allAccounts) {
            // Only the first selected account is used, and the switch sends no notice.
            if (item.isSelected()) {
                switchAccount(item.getAccount_channel(), item.getAaid(), false);
                break;
            }
        }
    }

    @Override
    public void removeAccountCallback(Object tag) {
        if (tag == null) {
            return;
        }
        accountCallbacks.remove(tag);
    }

    @Override
    public String getDefaultChannel() {
        return getDefaultChannelName();
    }

    @Override
    public String getFaceMerchant() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return "";
        }
        return account.getFace_merchant();
    }

    @Override
    public boolean isCashAccount() {
        return AccountManager.isCashAccount();
    }

    @Override
    public void addUnreadListener(AccountService.BooleanCallback callback) {
        if (callback == null) {
            return;
        }
        // The wrapper is kept against the callback so removeUnreadListener can unregister the same
        // watcher instance.
        UnreadMessageManager.UnreadWatcher watcher = value -> callback.onBoolean(value);
        UnreadMessageManager.INSTANCE.register(watcher);
        accountStatusListeners.put(callback, watcher);
    }

    @Override
    public boolean isVirtualAccount() {
        if (getCurrentAccount() == null) {
            return false;
        }
        return getCurrentAccount().isVirtualAccount();
    }

    @Override
    public void getAccountStatus(AccountService.StatusCallback listener) {
        CapitalAccountItem account = currentAccount;
        // The cached account is returned at once only after a load has finished. A null listener
        // always triggers a refresh.
        if (account != null && listener != null && accountLoaded) {
            listener.onStatusGet(account);
            return;
        }
        refreshAccountStatus(listener);
    }

    @Override
    public JsApiHandler createWebBridge(LBWebView webView, Activity activity) {
        return new AccountLBJsApi(webView, activity);
    }

    @Override
    public void setSymbolDelistMode(String value) {
        AccountManager.setSymbolDelistMode(value);
        RequestHelper.syncSetting("symbol_delist_m", value);
    }

    @Override
    public int getStatusCode() {
        return AccountPreferences.getInstance().getStatusCode();
    }

    @Override
    public String getHoldOptionOrder() {
        return AccountManager.getStringSetting("hold_option_order");
    }

    @Override
    public void showLoginGuideDialogs(AppCompatActivity context) {
        if (context != null) {
            // 生物识别弹窗检查
            if (!AccountPreferences.getInstance().getBoolean("biometric_login_guide", false)
                    && LoginUtil.isBiometricLoginAvailable(context)) {
                AccountPreferences.getInstance().putBoolean("biometric_login_guide", true);
                String biometricName = BiometricHelper.getBiometricName(context);
                String confirmMsg = context.getString(R.string.common_enable_biometric_s, biometricName);
                TextContentDialog textContentDialog = new TextContentDialog(context);
                textContentDialog.setTitle(context.getString(R.string.account_login_biometric));
                textContentDialog.setContent(context.getString(R.string.account_biometric_guide_tip, biometricName));
                textContentDialog.setPositiveButton(confirmMsg, v -> {
                    EventTracker.track("生物识别引导弹窗", "生物识别引导", "", "打开", "");
                    textContentDialog.dismiss();
                    BiometricLoginSettingActivity.launch(context);
                });
                textContentDialog.setNegativeButton(context.getString(R.string.comm_cancel), v -> {
                    EventTracker.track("生物识别引导弹窗", "生物识别引导", "", "关闭", "");
                    textContentDialog.dismiss();
                });
                EventTracker.track("生物识别引导弹窗", "生物识别引导", "", "弹出", "");
                textContentDialog.show();
                return;
            }

            // 登录时间弹窗检查
            if (RemoteFeatureConfig.INSTANCE.isLoginExpireTipEnabled()) {
                String expireHours = "" + AccountManager.getLoginExpireHours();
                int hours = NumberUtils.toInt(expireHours);
                // The expiry tip shows only for a positive limit under 720 hours, and only once.
                if (hours > 0 && hours < 12 * 60 && !AccountManager.getInstance().isLoginExpireTipShown()) {
                    AccountManager.getInstance().setLoginExpireTipShown(true);
                    TextContentDialog textContentDialog = new TextContentDialog(context);
                    textContentDialog.setTitle(context.getString(R.string.account_login_over_expire_time));
                    textContentDialog.setContent(
                            context.getString(R.string.account_login_over_expire_time_content, expireHours));
                    textContentDialog.setPositiveButton(context.getString(R.string.common_change), v -> {
                        EventTracker.track("time-limit", "功能型弹窗", "全局", "打开", "");
                        textContentDialog.dismiss();
                        LoginPwdDurationSettingActivity.start(context);
                    });
                    textContentDialog.setNegativeButton(context.getString(R.string.comm_cancel), v -> {
                        textContentDialog.dismiss();
                    });
                    textContentDialog.setOnDismissListener(
                            d -> EventTracker.track("time-limit", "功能型弹窗", "全局", "关闭", ""));
                    EventTracker.track("time-limit", "功能型弹窗", "全局", "弹出", "");
                    textContentDialog.show();
                }
            }
        }
    }

    @Override
    public int getRiseColorResOf(boolean va) {
        if (!va) {
            return getRiseColorRes();
        }
        if (!isRedUp()) {
            return colorResIds[9];
        }
        return colorResIds[8];
    }

    @Override
    public boolean isFinished() {
        return AccountPreferences.getInstance().isFinished();
    }

    @Override
    public void openCustomerService(Context context, boolean withMask) {
        longPortService.openCustomerService(context, withMask);
    }

    @Override
    public int getOrderTypeIndex(String symbol) {
        return TradeOrderPreferences.getInstance().getTypeIndex(symbol);
    }

    @Override
    public int getRiseColorRes() {
        if (!isRedUp()) {
            if (isNightMode()) {
                return colorResIds[3];
            }
            return colorResIds[2];
        }
        if (isNightMode()) {
            return colorResIds[1];
        }
        return colorResIds[0];
    }

    @Override
    public List<String> getOrderTypes(String symbol) {
        return TradeOrderPreferences.getInstance().getTypes(symbol);
    }

    @Override
    public String getChannelPhoneKey(String channel) {
        return new StringBuilder().append(TextUtils.isEmpty(channel) ? getAccountChannel() : channel).append("_")
                .append(getPhone()).toString();
    }

    @Override
    public void showAccountOpenNotification(boolean isLongPort, String alertType, String orderId,
                                            List<String> faceTypes, String alertText, int alertChannelId,
                                            AccountService.ActionListener cancelCallback) {
        String title = AccountOpenNotificationDialog.getTitle(alertChannelId);
        // Only channel 5 records an expiry key. Other channels pass null.
        String recordKey = alertChannelId == 5 ? "notify_dialog_expire_seconds_a" : null;
        showNotifyDialog(new NotifyDialogConfig(isLongPort, Integer.valueOf(0), title, alertType, orderId, faceTypes,
                alertText, cancelCallback, recordKey));
    }

    @Override
    public boolean isCertified() {
        return AccountManager.isCertification();
    }

    @Override
    public List<ExternalAccountItem> getExternalAccounts() {
        return externalAccounts;
    }

    @Override
    public boolean isGrayscale() {
        return LoginUtil.isSecuritiesLoginEnabled();
    }

    @Override
    public boolean isLinked() {
        return AccountPreferences.getInstance().isLinked();
    }

    @Override
    public String getTokenType() {
        return AccountManager.getInstance().getTokenType();
    }

    @Override
    public void setCode(int code) {
        AccountManager.setCode(code);
    }

    @Override
    public void setCommissionCardShown(boolean shown) {
        AccountManager.setCommissionCardShown(shown);
        RequestHelper.syncBooleanSetting("commission_card", shown);
    }

    @Override
    public boolean isAccountUnopened() {
        if (currentAccount == null) {
            return false;
        }
        if (!isPsplSgAccount()) {
            // Outside PSPL SG, unopened also requires an opening rate of 0. PSPL SG looks at the
            // state alone.
            return currentAccount.getState() < 1 && currentAccount.getOpen_rate() == 0.0F;
        }
        return currentAccount.getState() < 1;
    }

    @Override
    public int getCount() {
        return AccountManager.getCount();
    }

    @Override
    public void showActivityNotification(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        new AccountActivityNotificationDialog().show(activity.getSupportFragmentManager());
    }

    @Override
    public String getSubAccountId() {
        CapitalAccountItem account = getCurrentAccount();
        if (account != null) {
            return account.getAaid();
        }
        return "";
    }

    @Override
    public List<String> getOrderOptions(String symbol) {
        return TradeOrderPreferences.getInstance().getOptions(symbol);
    }

    @Override
    public CapitalAccountItem getPsplSgAccount() {
        return findCapital(CommonConst.PSPL_SG_CODE);
    }

    @Override
    public void setWatchMarketOrder(List<String> markets) {
        RequestHelper.syncSetting("wch_market_order", AccountManager.joinMarketOrder(markets));
    }

    @Override
    public void setPro(boolean isPro) {
        AccountManager.setPro(isPro);
    }

    @Override
    public CapitalAccountItem getVirtualAccount() {
        for (CapitalAccountItem capitalAccountItem : getAllAccounts()) {
            if (capitalAccountItem.isVirtualAccount()) {
                return capitalAccountItem;
            }
        }
        return null;
    }

    @Override
    public List<String> getWatchMarketOrder() {
        List<String> result = AccountManager.getWatchMarketOrder();
        // An empty or missing saved order falls back to the default list.
        if (result != null && result.size() != 0) {
            return result;
        }
        return DefaultListProvider.INSTANCE.getDefaultList();
    }

    @Override
    public void setStockStyle(String style) {
        AccountManager.setStockStyle(style);
        RequestHelper.syncSetting("stock_style", style);
        AccountManager.refreshStockStyle();
    }

    @Override
    public boolean isIncomplete() {
        return AccountManager.isIncomplete();
    }

    @Override
    public boolean isSynced() {
        return AccountManager.isSynced();
    }

    @Override
    public List<String> getAllChannels() {
        List<String> result = new ArrayList<>();
        for (CapitalAccountItem capitalAccountItem : allAccounts) {
            result.add(capitalAccountItem.getAccount_channel());
        }
        return result;
    }

    @Override
    public boolean isCashAccountSelected() {
        CapitalAccountItem capitalAccountItem = getCurrentAccount();
        if (capitalAccountItem == null) {
            return false;
        }
        return capitalAccountItem.isCashAccount();
    }

    @Override
    public boolean isAccountQuoteEnabled() {
        return AccountFeatures.INSTANCE.isQuoteEnabled();
    }

    @Override
    public boolean isLogin() {
        return AccountManager.getInstance().isLoggedIn();
    }

    @Override
    public boolean isCashBuyEnabled(String symbol) {
        // Cash buying is enabled by the remote switch plus a cash account, or by the buy_on_cash
        // trade key. With no per-symbol setting it then defaults to on.
        if (RemoteFeatureConfig.INSTANCE.isCashBuyEnabled() && isCashAccountSelected()
                || RemoteConfigKeys.TradeKeys.isEnabled("buy_on_cash")) {
            if (!TradeOrderPreferences.getInstance().hasSymbolSetting(symbol)) {
                return true;
            }
            return TradeOrderPreferences.getInstance().isEnabled("cash");
        }
        return false;
    }

    @Override
    public boolean isRequired() {
        return AccountManager.isRequired();
    }

    @Override
    public List<String> getHiddenColumns() {
        return AccountManager.getHiddenColumns();
    }

    @Override
    @Deprecated
    public CapitalAccountItem findCapital(String channel) {
        return findAccountByChannel(allAccounts, channel);
    }

    @Override
    public void addLanguageListener(AccountService.LanguageListener listener) {
        if (listener == null) {
            return;
        }
        accountEventListeners.add(listener);
    }

    @Override
    public boolean isDismissed() {
        return AccountManager.isDismissed();
    }

    @Override
    public List<String> getOpenChannels() {
        List<String> result = new ArrayList<>();
        for (CapitalAccountItem capitalAccountItem : tradableAccounts) {
            result.add(capitalAccountItem.getAccount_channel());
        }
        return result;
    }

    @Override
    public int getUnreadCount() {
        return UnreadMessageManager.INSTANCE.getUnReadMessageCount();
    }

    @Override
    public void setEarningsMode(String mode) {
        AccountManager.setEarningsMode(mode);
        RequestHelper.syncSetting("earnings_m", mode);
    }

    @Override
    public boolean isTradeSettingEnabled(boolean member) {
        // A non-null override from the LongPort service takes precedence over the stored setting.
        Boolean enabled = longPortService.getTradeSettingOverride();
        if (enabled != null) {
            return enabled;
        }
        return AccountManager.isTradeSettingEnabled(member);
    }

    @Override
    public void setHeaderData(String data) {
        AccountManager.setHeaderData(data);
        RequestHelper.syncSetting("header_data", data);
    }

    @Override
    public void showAccountSuspendTip(boolean toastOnly) {
        Activity activity = AppContextHolder.getTopActivity();
        if (activity != null && !toastOnly) {
            CommonDialog simpleDialog = CommonDialog.newInstanceWithMessage(R.string.common_trade_account_suspend_title,
                    AppContextHolder.getContext().getString(R.string.common_trade_account_suspend_tip));
            simpleDialog.setCancelable(true);
            simpleDialog.setDismissRightBtn(R.string.comm_confirm);
            simpleDialog.show(activity);
            return;
        }
        ToastUtils.showToast(R.string.common_trade_account_suspend_tip);
    }

    @Override
    public boolean isAutoRepayTipShown() {
        return AccountManager.isAutoDebtPopShown();
    }

    @Override
    public void clearSession(Context context) {
        // Preferences are cleared on the IO pool. Right after the call, these keys may still be
        // present.
        TaskExecutor.IO.execute(() -> {
            Set<String> keys = new CopyOnWriteArraySet<>();
            keys.add("key_last_login_member");
            keys.add("last_login_phone");
            keys.add("current_member_id");
            AccountPreferences.clearPreferences(context, keys);
        });
    }

    @Override
    public boolean isAutoTrade() {
        return AccountManager.isAutoTrade();
    }

    @Override
    public String getOrgId() {
        String org = getDefaultOrgName();
        CapitalAccountItem account = getCurrentAccount();
        // Falls back to the default org name when there is no current account or it has no org.
        if (account != null) {
            CapitalAccountItem.Org base = account.getOrg();
            if (base != null) {
                org = base.getOrg_id();
            }
        }
        return org;
    }

    @Override
    public boolean isSymbolChangeIconShown() {
        List<String> types = ConfigManager.getInstance().getStringList("watchlist_icondisplay_setting");
        return AccountManager.isSymbolChangeEnabled() && types.contains("symbolchange");
    }

    @Override
    public void refreshMemberInfo(Context context, String memberId) {
        AccountManager.getInstance().fetchMemberInfo(context, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoGet(MemberInfoBean memberInfoBean) {
                LogUtils2.d("AccountServiceImpl", "onMemberInfoGet ");
                EventBusHelper.post(new Reason(memberId));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onReqFailed(int code, String msg) {
                LogUtils2.d("AccountServiceImpl", "onMemberInfoGet onReqFailed code:" + code + " message:" + msg);
            }
        }, false);
    }

    @Override
    public boolean containsUser(Long memberId) {
        return AccountManager.containsUser(memberId);
    }

    @Override
    public void sendVerifyCode(String s, int i, String s1, String s2, String s3, boolean b,
                               AccountService.ActionCallback callback) {
        new VerifyCodeSender(b).send(s, i, s1, s2, s3, callback);
    }

    @Override
    public String getLastToken() {
        return AccountManager.getLastToken();
    }

    @Override
    public void setTradeDoubleCheck(boolean enabled) {
        AccountManager.setTradeDoubleCheck(enabled);
        RequestHelper.syncBooleanSetting("trade_double_check", enabled);
    }

    @Override
    public void setRealTime(boolean realTime) {
        AccountManager.setRealTime(realTime);
    }

    @Override
    public void removeAccountSwitchListener(CapitalAccountSwitchListener listener) {
        if (listener != null) {
            accountListeners.remove(listener);
        }
    }

    @Override
    public String getRegionName() {
        return AccountSettings.getRegionName();
    }

    @Override
    public CapitalAccountItem findPsplSgAccount() {
        if (CollectionUtils.isEmpty(allAccounts)) {
            return null;
        }
        for (CapitalAccountItem capitalAccountItem : allAccounts) {
            if (CommonConst.PSPL_SG_CODE.equalsIgnoreCase(capitalAccountItem.getAccount_channel())) {
                return capitalAccountItem;
            }
        }
        return null;
    }

    @Override
    public boolean isAccountOpening() {
        if (currentAccount == null) {
            return false;
        }
        if (isAccountUnopened()) {
            return false;
        }
        // Opening means a state from 0 to 4 on an account that is not counted as unopened.
        return currentAccount.getState() > -1 && currentAccount.getState() < 5;
    }

    @Override
    public void refreshUnreadMessage() {
        UnreadMessageManager.INSTANCE.refreshUnReadMessage();
    }

    @Override
    public void setQuickOrder(boolean enabled) {
        TradeOrderPreferences.getInstance().setQuickOrder(enabled);
    }

    @Override
    public String getHoldColumnOrder() {
        return AccountManager.getStringSetting("hold_column_order");
    }

    @Override
    public String getCurrentAccountStatusJson() {
        if (!longPortService.isAccountEnabled()) {
            return "";
        }
        // Returns the status entry matching both the current channel (ignoring case) and the aaid.
        // It handles both fastjson and fastjson2 array types that toMap may yield.
        String json = AccountPreferences.getInstance().getAccountStatusJson();
        String channel = getAccountChannel();
        String aaid = getAaid();
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        HashMap<String, Object> map = JsonUtils.toMap(json);
        if (map != null && map.containsKey("status")) {
            Object object = map.get("status");
            if (object instanceof JSONArray) {
                JSONArray statusArray = (JSONArray) object;
                for (int i = 0; i < statusArray.size(); i++) {
                    com.alibaba.fastjson.JSONObject statusObject = statusArray.getJSONObject(i);
                    if (statusObject != null && channel.equalsIgnoreCase(statusObject.getString("account_channel"))
                            && aaid.equals(statusObject.getString("aaid"))) {
                        return statusObject.toString();
                    }
                }
            } else if (object instanceof com.alibaba.fastjson2.JSONArray) {
                com.alibaba.fastjson2.JSONArray statusArray = (com.alibaba.fastjson2.JSONArray) object;
                for (int i = 0; i < statusArray.size(); i++) {
                    com.alibaba.fastjson2.JSONObject statusObject = statusArray.getJSONObject(i);
                    if (statusObject != null && channel.equalsIgnoreCase(statusObject.getString("account_channel"))
                            && aaid.equals(statusObject.getString("aaid"))) {
                        return statusObject.toString();
                    }
                }
            }
        }
        return "";
    }

    @Override
    public JsApiHandler createTradelinkBridge(LBWebView view, Activity activity) {
        // The tradelink bridge exists only when the service is present and the resource flag
        // enables it. Otherwise this returns null.
        if ((TradelinkService) ServiceHolder.INSTANCE.tradelinkService().navigate().get() != null
                && activity.getResources().getBoolean(R.bool.tradelink_enabled)) {
            return new TradelinkLBJsApi(view, activity);
        }
        return null;
    }

    @Override
    public boolean isAccountReady() {
        return AccountManager.isAccountReady();
    }

    @Override
    public void removeUnreadListener(AccountService.BooleanCallback callback) {
        if (callback != null) {
            UnreadMessageManager.UnreadWatcher watcher = accountStatusListeners.get(callback);
            if (watcher != null) {
                UnreadMessageManager.INSTANCE.unRegister(watcher);
                accountStatusListeners.remove(callback);
            }
        }
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getAccountStatusJson() {
        if (!longPortService.isAccountEnabled()) {
            return "";
        }
        return AccountPreferences.getInstance().getAccountStatusJson();
    }

    @Override
    public void setDelegatedOrdersPanel(boolean shown) {
        AccountPreferences.getInstance().setDelegatedOrdersPanel(shown);
        RequestHelper.syncSetting("delegated_orders_panel", shown ? "YES" : "NO");
    }

    /**
     * Blocking network call, so it must not run on the main thread. A 401 logs the user out
     * through onTokenExpired, and any missing data returns "".
     */
    @Override
    public String refreshToken() {
        String refreshToken = AccountStorage.getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            return "";
        }
        ApiResponse2<ReRefreshToken> response = AccountApi.api.refreshToken(refreshToken).execute();
        if (response.code() == 401) {
            onTokenExpired(response.error().getCode());
            return "";
        }
        ReRefreshToken body = response.body();
        if (body == null) {
            return "";
        }
        AppToken credentials = body.getCredentials();
        if (credentials == null) {
            return "";
        }
        // Both tokens are saved together, so the pair stays consistent.
        AccountStorage.saveToken(credentials.getToken());
        AccountStorage.saveRefreshToken(credentials.getRefresh_token());
        return credentials.getToken();
    }

    @Override
    public boolean isRedUp() {
        return !AccountManager.getInstance().isGreenUp();
    }

    /**
     * 启动页无人登录时弹出登录：欢迎页（一键登录与各登录渠道，关闭时经 GeetestHelper.callback 结束启动页），
     * 只有手机号登录时直接打开手机号登录页并结束启动页。
     */
    @Override
    public void openDetail(Activity activity) {
        if (LoginUtil.shouldOpenLoginRoute()) {
            RouterTable.INSTANCE.openWelcomeFromLaunch(true).navigate();
        } else {
            PhoneLoginActivity.startLogin(activity, true);
            activity.finish();
        }
    }

    @Override
    public void startRelogin(Activity activity) {
        // The current activity finishes 1 s after navigation, so the login page is on screen
        // before it closes.
        Runnable task = () -> activity.finish();
        // Quick login is tried first, but only if it is enabled and has never been used. Biometric
        // login comes next, then the usual login.
        if (RemoteFeatureConfig.INSTANCE.isQuickLoginEnabled() && !AppPreferences.isQuickLoginUsed()) {
            RouterTable.INSTANCE.quickLogin().navigate();
            TaskExecutor.postDelayed(task, 1000L);
            return;
        }
        if (LoginUtil.isBiometricLoginAvailable(activity)) {
            LastMember member = getLastMember();
            if (member != null && member.isBiometric()) {
                RouterTable.INSTANCE.biometricLogin().navigate();
                TaskExecutor.postDelayed(task, 1000L);
                return;
            }
        }
        // 普通短信或者密码登录
        RouterTable.INSTANCE.login(true).navigate();
        TaskExecutor.postDelayed(task, 1000L);
    }

    @Override
    public boolean shouldShowDepositGuide() {
        CapitalAccountItem account = currentAccount;
        // The check requires the account feature, then deposit enabled or the deposit guide closed
        // for the account, and finally the account must be tradable.
        return longPortService.isAccountEnabled()
                && (isDepositEnabled() || account != null && account.isClose_deposit_guide()) && isTradable();
    }

    @Override
    public String getAccountChannel() {
        CapitalAccountItem account = currentAccount;
        if (account != null) {
            return account.getAccount_channel();
        }
        // With no loaded account, the stored channel is used only when the account cache is
        // enabled. Otherwise the default channel name is returned.
        String selectedChannel = AccountStorage.getAccountChannel(false);
        if (!TextUtils.isEmpty(selectedChannel) && longPortService.isAccountCacheEnabled()) {
            return selectedChannel;
        }
        return getDefaultChannelName();
    }

    @Override
    public String getAccountUrl() {
        return AccountPreferences.getInstance().getAccountUrl();
    }

    @Override
    public boolean isBlocked() {
        return TradeOrderPreferences.getInstance().isBlocked();
    }

    @Override
    public void setOptionsTabLayout(String layout) {
        AccountManager.setOptionsTabLayout(layout);
        RequestHelper.syncSetting("options_tab_layout", layout);
    }

    @Override
    public void showAccountSheet(FragmentManager fm, AccountShowOption showOption, BasicAccountItem current,
                                 boolean canOpen, boolean showMore) {
        CapitalAccountSelectDialogFragment fragment = CapitalAccountSelectDialogFragment
                .newInstance(showOption, current, canOpen);
        if (showMore) {
            fragment.showManageEntry();
            fragment.showOpenEntry();
        }
        fragment.show(fm, CapitalAccountSelectDialogFragment.class.getSimpleName());
    }

    @Override
    public boolean canOpenBroker() {
        return ((LongPortService) RouterTable.INSTANCE.longPortService().navigate().get()).isOpenAccountEnabled()
                && allowOpenBroker;
    }

    @Override
    public boolean isOptionsAgreed() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        return account.isOptions_agree();
    }

    @Override
    public boolean isFrozen() {
        return AccountPreferences.getInstance().isFrozen();
    }

    @Override
    public boolean isDelistingIconShown() {
        List<String> types = ConfigManager.getInstance().getStringList("watchlist_icondisplay_setting");
        return AccountManager.isDelistingEnabled() && types.contains("delisting");
    }

    @Override
    public String getLastLoginId() {
        if (TextUtils.isEmpty(cachedSessionTag)) {
            cachedSessionTag = AccountPreferences.getInstance().getLastLoginId();
        }
        return cachedSessionTag;
    }

    @Override
    public void onTokenExpired(int pageIndex) {
        // The guest token is cleared even when a re-login is already showing. The logout and
        // redirect run only once.
        if (isGuestLogin()) {
            AccountStorage.saveGuestToken("");
        }
        if (LoginUtil.reloginShowing) {
            return;
        }
        AccountManager.getInstance().logoutAndReset();
        onForegroundThen(pageIndex);
    }

    @Override
    public boolean isConnected() {
        return AccountManager.isConnected();
    }

    @Override
    public void showAgreementDialog(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        new AccountAgreementDialog().show(activity.getSupportFragmentManager());
    }

    @Override
    public String getRefreshToken() {
        return AccountStorage.getRefreshToken();
    }

    @Override
    public void setSymbolChangeMode(String mode) {
        AccountManager.setSymbolChangeMode(mode);
        RequestHelper.syncSetting("symbol_change_m", mode);
    }

    @Override
    public void notifyLanguageChanged() {
        for (AccountService.LanguageListener listener : accountEventListeners) {
            listener.onLanguageChanged(LanguageUtils.getLanguage());
        }
    }

    @Override
    public List<String> getIdList() {
        return AccountManager.getIdList();
    }

    @Override
    public String getAccountDisplayName() {
        return AccountManager.getAccountDisplayName(getCurrentAccount());
    }

    @Override
    public void setExpanded(boolean expanded) {
        AccountManager.setExpanded(expanded);
    }

    @Override
    public void setListInteraction(String state) {
        this.listInteractionState = state;
        AccountManager.setListInteraction(state);
        RequestHelper.syncSetting("list_interaction", state);
    }

    @Override
    public void syncSetting(String key, String value) {
        RequestHelper.syncSetting(key, value);
    }

    @Override
    public void setOnline(boolean online) {
        AccountManager.setOnline(online);
    }

    @Override
    public void checkLoginExpired(long maxSeconds) {
        if (maxSeconds > 0L) {
            long loginTime = AccountPreferences.getInstance().getLoginTimestamp();
            // The login time is in epoch seconds. For example, logged in at 1000 with max 3600,
            // the flag is set once now passes 4600. A limit of zero or less, or no recorded login,
            // never expires.
            if (loginTime > 0L && System.currentTimeMillis() / 1000L - loginTime > maxSeconds) {
                AccountPreferences.getInstance().setLoginExpired(true);
            }
        }
    }

    @Override
    public boolean checkPermission(Context context, int scene) {
        return verifyAccount(context, scene, "", "");
    }

    @Override
    public String getEnvironment() {
        return AccountPreferences.getInstance().getEnvironment();
    }

    @Override
    public boolean canDeposit() {
        TradeService tradeService = (TradeService) RouterTable.INSTANCE.tradeService().navigate().get();
        // A suspended account with an unavailable trade service cannot deposit, and neither can a
        // non-tradable or deposit-disabled one.
        if (tradeService != null && !tradeService.isAvailable() && isSuspended()) {
            return false;
        }
        if (!isTradable()) {
            return false;
        }
        if (!isDepositEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public List<String> getRegionCodes() {
        return AccountManager.getRegionCodes();
    }

    @Override
    public void clearUnreadListeners() {
        try {
            Iterator<Map.Entry<AccountService.BooleanCallback, UnreadMessageManager.UnreadWatcher>> iterator =
                    accountStatusListeners.entrySet().iterator();
            while (iterator.hasNext()) {
                AccountService.BooleanCallback callback = iterator.next().getKey();
                UnreadMessageManager.UnreadWatcher watcher = accountStatusListeners.get(callback);
                if (watcher != null) {
                    UnreadMessageManager.INSTANCE.unRegister(watcher);
                }
                // Entries are removed through the iterator; the map is concurrent, so other
                // threads may register while this runs.
                iterator.remove();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public LastMember getLastMember() {
        LastMember lastMember = JsonUtils.fromJson(AccountStorage.preferences.getString("key_last_login_member"),
                LastMember.class);
        HashMap<String, String> tokenMaps = JsonUtils.toStringMap(AppPreferences.getString("key_biometric_tokens"));
        if (lastMember != null && tokenMaps != null) {
            String memberId = lastMember.getMemberId();
            String token = tokenMaps.get(buildBiometricKey(memberId, DeviceUtils.getDeviceId()));
            // 兼容旧版本仅以会员 id 为键保存的令牌
            lastMember.setBioToken(TextUtils.isEmpty(token) && !RemoteFeatureConfig.INSTANCE.isBiometricPerAccount()
                    ? tokenMaps.get(memberId) : token);
        }
        return lastMember;
    }

    @Override
    public boolean isOk() {
        return AccountManager.isOk();
    }

    @Override
    public void setToken(String token) {
        AccountManager.setToken(token);
    }

    @Override
    public CapitalAccountItem getLbAccount() {
        return findCapital(CommonConst.LB_CODE);
    }

    @Override
    public void setUserInfoJson(JSONObject jsonObject) {
        AccountManager.setUserInfoJson(jsonObject);
    }

    @Override
    public String getOpenChannelsText() {
        List<String> channels = getOpenChannels();
        if (CollectionUtils.isEmpty(channels)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String channel : channels) {
            builder.append(channel);
            builder.append(",");
        }
        // Trims the trailing comma. For example, ["LB","SG"] gives "LB,SG".
        if (builder.length() >= 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public boolean isAdrHkInfoShown() {
        if (ConfigManager.getInstance().hasMarket("HK") && ConfigManager.getInstance().hasMarket("US")) {
            return AppPreferences.getBoolean("show_adr_hk_stock_info", true);
        }
        return false;
    }

    @Override
    public int getFallColorOf(boolean va) {
        if (!va) {
            return getFallColor();
        }
        if (!isRedUp()) {
            // The VA fall colour mirrors getRiseColorOf: 8 and 9 are swapped.
            return resolvedColors[8];
        }
        return resolvedColors[9];
    }

    @Override
    public int getVolumeColor() {
        if (isNightMode()) {
            return resolvedColors[7];
        }
        return resolvedColors[6];
    }

    @Override
    public void setWatchOptionsClear(String value) {
        AccountPreferences.getInstance().setWatchOptionsClear(value);
        RequestHelper.syncSetting("wch_options_clear", value);
    }

    @Override
    public boolean isNorthbound() {
        CapitalAccountItem account = getCurrentAccount();
        return account != null && account.isNorthbound();
    }

    @Override
    public List<String> getWatchColumnOrder() {
        List<String> result = AccountManager.getWatchColumnOrder();
        if (result != null && result.size() != 0) {
            return result;
        }
        return DefaultListProvider.INSTANCE.getDefaultList();
    }

    @Override
    public boolean isEmailVerified() {
        return AccountManager.isEmailVerified();
    }

    @Override
    public void addAccountSwitchListener(CapitalAccountSwitchListener listener) {
        if (listener != null && !accountListeners.contains(listener)) {
            accountListeners.add(listener);
        }
    }

    @Override
    public int getValueColor(double value) {
        if (value > 0.0) {
            return getRiseColor();
        }
        if (value == 0.0) {
            return getFlatColor();
        }
        return getFallColor();
    }

    @Override
    public void openSecurityCenter(RequestCallback2<String> callback) {
        RouterTable.INSTANCE.web(CommonConst.WebUrlConfig.SECURITY_CENTER).navigate();
        if (callback != null) {
            callback.onReqFinished();
        }
    }

    @Override
    public boolean isFirstOpen() {
        return AccountPreferences.getInstance().isFirstOpen();
    }

    @Override
    public int getDefaultOrderIndex(String symbol) {
        return TradeOrderPreferences.getInstance().getDefaultIndex(symbol);
    }

    @Override
    public List<String> getOrderFilters(String symbol) {
        return TradeOrderPreferences.getInstance().getFilters(symbol);
    }

    @Override
    public String getAvatar() {
        return AccountManager.getAvatar();
    }

    @Override
    public String getEmail() {
        return AccountManager.getEmail();
    }

    @Override
    public String getLoginId() {
        return AccountManager.getLoginId();
    }

    @Override
    public String getToken() {
        if (!isLogin()) {
            return "";
        }
        return AccountStorage.getToken();
    }

    @Override
    public int getFlatColor() {
        if (isNightMode()) {
            return resolvedColors[5];
        }
        return resolvedColors[4];
    }

    @Override
    public boolean isSellAvailable(String symbol) {
        if (!RemoteConfigKeys.TradeKeys.isEnabled("position_available")) {
            return false;
        }
        if (!TradeOrderPreferences.getInstance().hasSymbolSetting(symbol)) {
            return true;
        }
        return TradeOrderPreferences.getInstance().isEnabled("sell");
    }

    public void applyCreateAccountInfo(CreateAccountInfoBean bean, boolean notifySizeChange) {
        if (bean != null) {
            // Opening a broker account is allowed when the allowance count is positive. Zero or a
            // missing count blocks it.
            allowOpenBroker = bean.allow_open_broker_nums > 0;
            // The old size is taken before clearing, so listeners hear about a change only when
            // the account count differs.
            int size = allAccounts.size();
            unopenedAccounts.clear();
            tradableAccounts = new ArrayList<>();
            allAccounts.clear();
            externalAccounts.clear();
            if (!CollectionUtils.isEmpty(bean.status)) {
                allAccounts.addAll(bean.status);
                for (CapitalAccountItem item : bean.status) {
                    // Each account lands in exactly one list: open accounts in tradableAccounts,
                    // all others in unopenedAccounts. allAccounts keeps the server order.
                    if (item.isAccount_open()) {
                        tradableAccounts.add(item);
                        continue;
                    }
                    unopenedAccounts.add(item);
                }
                if (!CollectionUtils.isEmpty(tradableAccounts)) {
                    // The deposit guide refresh runs only when at least one account is open, and
                    // is delayed 1 s.
                    TaskExecutor.postDelayed(() -> ((WealthService) RouterTable.INSTANCE.wealthService()
                            .navigate().get()).refreshGuide("deposit"), 1000L);
                }
            }
            if (!CollectionUtils.isEmpty(bean.external_links)) {
                externalAccounts.addAll(bean.external_links);
            }
            if (size != allAccounts.size() && notifySizeChange) {
                for (CapitalAccountSwitchListener listener : accountListeners) {
                    if (listener != null) {
                        listener.onCapitalAccountListSizeChange();
                    }
                }
            }
        }
    }

    @Override
    public void updateRefreshToken(String refreshToken) {
        if (isSameMember(refreshToken)) {
            AccountStorage.saveRefreshToken(refreshToken);
        }
    }

    @Override
    public List<String> getListByKey(String key) {
        return AccountManager.getListByKey(key);
    }

    @Override
    public int getLaunchCount() {
        return AccountPreferences.getInstance().getLaunchCount();
    }

    @Override
    public void openTotpVerify(Context context, LifecycleOwner owner) {
        AccountApi.api.getContactInfo().bindTo(owner).enqueue(
                new RequestCallback3<ContactVerifyBean.ContactBean>() {
                    @Override
                    public void onReqSuccess(ContactVerifyBean.ContactBean bean) {
                        if (bean != null) {
                            ContactVerifyBean.ContactAll contact = bean.contact;
                            if (contact != null && !CollectionUtils.isEmpty(contact.phones)) {
                                for (ContactVerifyBean.PhoneBean phone : bean.contact.phones) {
                                    // Only the first phone whose contact_type is "1" is used. With
                                    // none, nothing happens.
                                    if ("1".equals(phone.contact_type)) {
                                        RouterTable.INSTANCE.verifyPhone("totp",
                                                NumberUtils.toInt(phone.country_code), phone.mobile,
                                                phone.mobile_cipher).navigateFrom(context);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showText(msg);
                    }
                });
    }

    @Override
    public boolean isAccountClosed() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        return account.getState() == 8;
    }

    /**
     * Must run before any other method: it creates the static collections and the helper,
     * registers for events, and applies the cached status.
     */
    @Override
    public void init(Context context) {
        lifecycleCallbacks = new HashMap<>();
        accountCallbacks = new HashMap<>();
        accountEventListeners = new HashSet<>();
        accountListeners = new HashSet<>();
        accountStatusListeners = new ConcurrentHashMap<>();
        accountHelper = new AccountHelper(this);
        // Registered here so that the login, logout and guest events below reach this instance.
        EventBus.getDefault().register(this);
        initThemeColors(false);
        loadCachedAccountInfo();
        accountHelper.init();
    }

    @Override
    public boolean isAgreePolicy() {
        return PrivacyPolicyHelper.isAgreed();
    }

    @Override
    public void clearCache() {
        CacheUtils.clear(AppContextHolder.getContext());
        UpgradeManager.getInstance().clear();
        Unicorn.clearCache();
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Throwable ignore) {
        }
        EventBus.getDefault().post(new CacheClearedEvent());
    }

    @Override
    public void setChangeUnitNotice(boolean shown) {
        AccountPreferences.getInstance().setChangeUnitNotice(shown);
        RequestHelper.syncSetting("change_unit_notice", shown ? "YES" : "NO");
    }

    @Override
    public AccountService.AccountObservable getAccountObservable() {
        return accountHelper.getObservable();
    }

    @Override
    public void setClosePositionConflictNotice(boolean shown) {
        AccountPreferences.getInstance().setClosePositionConflictNotice(shown);
        RequestHelper.syncBooleanSetting("close_position_conflict_notice", shown);
    }

    @Override
    public boolean isHoldingHidden() {
        return AccountManager.isHoldingHidden();
    }

    @Override
    public boolean isSimpleMode() {
        return AccountManager.isSimpleMode();
    }

    @Override
    public boolean isNewMember() {
        return AccountManager.isNewMember();
    }

    @Override
    public boolean handleTokenExpired(int code) {
        return longPortService.handleTokenExpired(code,
                AppContextHolder.getContext().getString(R.string.account_token_expire));
    }

    @Override
    public String getLastLoginPhone() {
        return AccountPreferences.getInstance().getLastLoginPhone();
    }

    @Override
    public void setOrderConfirmEnabled(boolean enabled) {
        orderConfirmEnabled = enabled;
        AccountPreferences.getInstance().setOrderConfirmEnabled(enabled);
    }

    @Override
    public boolean isSouthbound() {
        CapitalAccountItem account = getCurrentAccount();
        return account != null && account.isSouthbound();
    }

    @Override
    public String getTradeCurrency() {
        return AccountManager.getTradeCurrency();
    }

    @Override
    public List<CapitalAccountItem> getTradableAccounts() {
        return tradableAccounts;
    }

    @Override
    public void saveLastLoginMember(MemberInfo memberInfo) {
        // A memberInfo without a member id is rejected. A null memberInfo is allowed and means
        // "refresh the current member".
        if (memberInfo != null && TextUtils.isEmpty(memberInfo.getMember_id())) {
            return;
        }
        TaskExecutor.IO.submit(() -> {
            saveLastMember(memberInfo);
        });
    }

    @Override
    public void showAutoRepayDialog(FBaseActivity activity, boolean force, View.OnClickListener confirmListener,
                                    View.OnClickListener dismissListener, boolean showUserPath, int source) {
        // Shown only on a live activity, and only once unless forced. The shown flag is set before
        // the dialog appears.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()
                && (force || !AccountManager.isAutoDebtPopShown())) {
            AccountManager.markAutoDebtPopShown();
            SpannableStringBuilder content = new SpannableStringBuilder(
                    activity.getString(R.string.account_setting_auto_repay_tips));
            String faqUrl = ConfigManager.getInstance().getUrl("FAQ_Automatic_Currency_Exchange");
            if (!TextUtils.isEmpty(faqUrl)) {
                String tips = new StringBuilder().append(activity.getString(R.string.account_setting_auto_repay_tips))
                        .append(LanguageUtils.needsSpace() ? " " : "").toString();
                String faqText = activity.getString(R.string.account_auto_exchange_repay_fag);
                content = new SpannableStringBuilder(tips);
                content.append(faqText);
                // The link covers just the FAQ text, from tips.length() to
                // tips.length()+faqText.length().
                SpannableUtils.setLink(activity, content, faqUrl, tips.length(), tips.length() + faqText.length(),
                        R.color.link_text_color);
            }
            if (showUserPath) {
                content.append("\n\n");
                content.append(activity.getString(R.string.account_auto_repay_user_path));
            }
            BottomConfirmDialog dialog = new BottomConfirmDialog().setContent(content);
            dialog.setTitle(activity.getString(R.string.account_auto_exchange_repay_title));
            View.OnClickListener onConfirm = view -> onAutoRepayConfirmClick(source, activity, dialog,
                    confirmListener, view);
            dialog.setConfirmButton("", onConfirm).setDismissListener(di -> {
                if (dismissListener != null) {
                    dismissListener.onClick(null);
                }
            });
            String agreementUrl = ConfigManager.getInstance().getUrl("Automatic_Currency_Exchange");
            if (!TextUtils.isEmpty(agreementUrl)) {
                String readText = activity.getString(R.string.common_i_have_read_and_agreed);
                String privacyText = activity.getString(R.string.account_auto_exchange_repay_privacy);
                SpannableStringBuilder agreement = new SpannableStringBuilder(readText);
                agreement.append(privacyText);
                SpannableUtils.setLink(activity, agreement, agreementUrl, readText.length(),
                        readText.length() + privacyText.length(), R.color.link_text_color);
                dialog.setAgreement(agreement);
            }
            dialog.show(activity);
        }
    }

    @Override
    public boolean isShortable(String symbol) {
        if (!RemoteConfigKeys.TradeKeys.isEnabled("shortable")) {
            return false;
        }
        if (!TradeOrderPreferences.getInstance().hasSymbolSetting(symbol)) {
            // Unlike margin or cash buying, shorting defaults to off when the symbol has no
            // setting.
            return false;
        }
        return TradeOrderPreferences.getInstance().isEnabled("empty");
    }

    @Override
    public int getFlatColorRes() {
        if (isNightMode()) {
            return colorResIds[5];
        }
        return colorResIds[4];
    }

    @Override
    public void setGuest(boolean guest) {
        touristMode = guest;
    }

    @Override
    public void logout() {
        AccountManager.getInstance().logoutAndReset();
    }

    @Override
    public boolean isTradeNotifyEnabled() {
        return AccountManager.isTradeNotifyEnabled();
    }

    @Override
    public boolean isPushEnabled() {
        return AccountManager.isPushEnabled();
    }

    @Override
    public boolean hasUnreadDailyPaper() {
        return UnreadMessageManager.INSTANCE.hasUnreadDailyPaper();
    }

    @Override
    public String getDefaultOrgName() {
        if (defaultOrgName == null) {
            defaultOrgName = AppContextHolder.getContext().getString(R.string.lb_account_org);
        }
        return defaultOrgName;
    }

    @Override
    public String getOrgEntity() {
        try {
            // A missing account or org makes this return "" by catching the exception.
            return getCurrentAccount().getOrg().getEntity();
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        AccountManager.setCollapsed(collapsed);
    }

    @Override
    public boolean isAssetHidden() {
        return AccountManager.isAssetHidden();
    }

    @Override
    public boolean isOrderPreviewEnabled() {
        return TradeOrderPreferences.getInstance().isOrderPreviewEnabled();
    }

    @Override
    public void setTradeGuideShown(boolean shown) {
        AccountManager.setTradeGuideShown(shown);
    }

    @Override
    public boolean isQuickOrderEnabled() {
        return AccountManager.isQuickOrderEnabled();
    }

    @Override
    public void setMarketOrderReminder(boolean enabled) {
        AccountPreferences.getInstance().setMarketOrderReminder(enabled);
        RequestHelper.syncSetting("market_order_reminder", enabled ? "YES" : "NO");
    }

    @Override
    public void loadMemberInfo(Context context, AccountService.MemberInfoListener listener) {
        AccountManager.getInstance().fetchMemberInfo(context, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoLoaded(MemberInfoBean bean, boolean cached) {
                // Only a fresh (non-cached) load counts as "got"; cached results are not reported.
                if (listener != null && !cached) {
                    listener.onGet();
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }

    @Override
    public void notifyExternalAccountSwitch() {
        for (CapitalAccountSwitchListener listener : accountListeners) {
            listener.onExternalAccountSwitch();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuestRegister(GuestRegisterEvent event) {
        for (Object owner : lifecycleCallbacks.keySet()) {
            AccountService.LoginRequest loginRequest = lifecycleCallbacks.get(owner);
            if (loginRequest != null) {
                loginRequest.login();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOut(LogoutEvent event) {
        if (event == null) {
            return;
        }
        unbindWebSocket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent event) {
        if (event == null) {
            return;
        }
        onSignInAccount();
    }

    @Override
    public int getTradePasswordMode() {
        return AccountManager.getTradePasswordMode();
    }

    @Override
    public int getLoginType() {
        return AccountManager.getInstance().getLoginType();
    }

    @Override
    public void setShowLogo(boolean show) {
        AccountManager.setShowLogo(show);
        RequestHelper.syncBooleanSetting("show_logo", show);
    }

    @Override
    public boolean isSuspended() {
        if (isAccountSuspended()) {
            return true;
        }
        return longPortService.isSuspended();
    }

    @Override
    public List<CapitalAccountItem> getUnopenedAccounts() {
        return unopenedAccounts;
    }

    @Override
    public void setTradePassword(RequestCallback2<String> callback) {
        // Each branch ends the caller's wait before navigating. Only the final path waits for the
        // network.
        if (isTradePasswordSet()) {
            if (callback != null) {
                callback.onReqFinished();
            }
            return;
        }
        if (isRequired()) {
            if (callback != null) {
                callback.onReqFinished();
            }
            RouterTable.INSTANCE.resetTradePassword(3).navigate();
            return;
        }
        if (AccountManager.getInstance().needsTradePasswordSetup()) {
            if (callback != null) {
                callback.onReqFinished();
            }
            RouterTable.INSTANCE.setTradePassword("set_trade_password").navigate();
            return;
        }
        if (AccountManager.getInstance().needsEmailTradePassword()) {
            if (callback != null) {
                callback.onReqFinished();
            }
            RouterTable.INSTANCE.emailTradePassword("set_trade_password_email", AccountManager.getEmail()).navigate();
            return;
        }
        AccountApi.api.getOrgAccount().enqueue(new RequestCallback3<ContactVerifyBean.OrgAccountBean>() {
            @Override
            public void onReqSuccess(ContactVerifyBean.OrgAccountBean bean) {
                if (callback != null) {
                    callback.onReqFinished();
                }
                ContactVerifyBean.OrgAccountList list = new ContactVerifyBean.OrgAccountList();
                (list.org_list = new ArrayList<>()).add(bean);
                ValueStore.put("login_tfa_data", list);
                ValueStore.put("login_status", Boolean.TRUE);
                VerifyIdcardActivity.start(AppContextHolder.getContext(), true, 6);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showError(msg);
                if (callback != null) {
                    callback.onReqFinished();
                }
            }
        });
    }

    @Override
    public void setAdrHkInfoShown(boolean shown) {
        AppPreferences.putBoolean("show_adr_hk_stock_info", shown);
    }

    @Override
    public void clearCurrentAccount() {
        currentAccount = null;
    }

    @Override
    public void refreshAccountStatus(AccountService.StatusCallback callback) {
        requestAccountStatus(false, callback);
    }

    @Override
    public void refreshColors() {
        initThemeColors(true);
    }

    @Override
    public void setOptionsGuideShown(boolean shown) {
        AccountManager.setOptionsGuideShown(shown);
    }

    @Override
    public String getEntityName() {
        return AccountSettings.getEntityName();
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean isTradable() {
        return longPortService.isTradable(currentAccount);
    }

    @Override
    public boolean isGuestLogin() {
        return AccountManager.getInstance().isGuestLogin();
    }

    @Override
    public void setTradeLimitNotice(boolean shown) {
        AccountManager.setTradeLimitNotice(shown);
        RequestHelper.syncBooleanSetting("trade_limit_notice", shown);
    }

    @Override
    public void setWatchModuleOrder(String group, List<String> modules) {
        RequestHelper.syncSetting("wch_module_order", AccountManager.joinModuleOrder(group, modules));
    }

    @Override
    public CapitalAccountItem getCurrentAccount() {
        // Returns null whenever the account feature is off, even if an account is held. Getters
        // built on this report no account.
        if (!longPortService.isAccountEnabled()) {
            return null;
        }
        return currentAccount;
    }

    @Override
    public String getInstallChannel() {
        return AccountPreferences.getInstance().getInstallChannel();
    }

    @Override
    public boolean isRefreshTokenUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("/auth/refresh_token");
    }

    @Override
    public int getFlatColorResOf(boolean va) {
        return getFlatColorRes();
    }

    @Override
    public String getAccountLabel() {
        return AccountManager.getAccountLabel(getAccountChannel());
    }

    @Override
    public boolean isSoundEnabled() {
        return AccountManager.isSoundEnabled();
    }

    @Override
    public boolean isTradeReminderEnabled() {
        return AccountManager.isTradeReminderEnabled();
    }

    @Override
    public void setQuoteTabOrder(int order) {
        RequestHelper.syncSetting("quote_tab_order", "" + order);
    }

    @Override
    public boolean isTradePasswordSet() {
        Boolean passwordSet = longPortService.isTradePasswordSet();
        if (passwordSet != null) {
            return passwordSet;
        }
        return AccountManager.isTradePasswordSet();
    }

    @Override
    public List<CapitalAccountItem> getAllAccounts() {
        return allAccounts;
    }

    @Override
    public boolean isLbDefaultOrg() {
        return CommonConst.LB_CODE.equalsIgnoreCase(getAccountChannel()) && "1".equals(getOrgId());
    }

    @Override
    public void clearLoginData() {
        AccountStorage.clearLoginData();
    }

    @Override
    public String getDefaultOrderType(String symbol) {
        return TradeOrderPreferences.getInstance().getDefaultType(symbol);
    }

    @Override
    public String getCapitalAccountType() {
        CapitalAccountItem account = getCurrentAccount();
        if (account == null) {
            return "";
        }
        return account.getAccount_type();
    }

    @Override
    public int getQuoteLevel() {
        return AccountManager.getQuoteLevel();
    }

    @Override
    public void setWatchMarketOrderOn(boolean on) {
        AccountManager.setWatchMarketOrderOn(on ? "YES" : "NO");
        RequestHelper.syncSetting("wch_market_order_on", on ? "YES" : "NO");
    }

    @Override
    public void applyTheme() {
        ThemeUtils.applyTheme();
    }

    @Override
    public boolean isOrderConfirmEnabled() {
        // Loaded lazily from preferences, then served from memory.
        if (orderConfirmEnabled == null) {
            orderConfirmEnabled = AccountPreferences.getInstance().isOrderConfirmEnabled();
        }
        return orderConfirmEnabled;
    }

    @Override
    public void setOrderPreview(boolean enabled) {
        TradeOrderPreferences.getInstance().setOrderPreview(enabled);
    }

    @Override
    public void saveBiometricToken(String token) {
        HashMap<String, String> tokens = JsonUtils.toStringMap(AppPreferences.getString("key_biometric_tokens"));
        String memberId = getMemberId();
        String key = buildBiometricKey(memberId, DeviceUtils.getDeviceId());
        if (tokens == null) {
            tokens = new HashMap<>();
        }
        // Every stored token is cleared before writing, so only the newest key is kept. The
        // removal loop below therefore sees an empty map.
        tokens.clear();
        if (TextUtils.isEmpty(token)) {
            Iterator<Map.Entry<String, String>> iterator = tokens.entrySet().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getKey().startsWith(memberId)) {
                    iterator.remove();
                }
            }
        } else {
            tokens.put(key, token);
        }
        AppPreferences.putString("key_biometric_tokens", JsonUtils.toJson(tokens));
        if (!TextUtils.isEmpty(token)) {
            // A new token also refreshes the stored last member from the current account.
            saveLastLoginMember(null);
        }
    }

    @Override
    public boolean hasMultipleTradableAccounts() {
        return tradableAccounts.size() > 1;
    }

    @Override
    public boolean isDepositEnabled() {
        return longPortService.isDepositEnabled(currentAccount);
    }

    @Override
    public boolean isVibrateEnabled() {
        return AccountManager.isVibrateEnabled();
    }

    @Override
    public boolean isPriceAlertEnabled() {
        return AccountManager.isPriceAlertEnabled();
    }

    @Override
    public void getVerifyKinds(AccountService.ResultCallback<List<KindData>> callback) {
        AccountManager.getInstance().fetchMemberInfo(null, new AccountManager.MemberInfoCallback() {
            // A cached result followed by a fresh one would call back twice. This flag makes sure
            // the callback is delivered only once.
            boolean delivered = false;

            @Override
            public void onMemberInfoLoaded(MemberInfoBean bean, boolean cached) {
                if (!delivered) {
                    List list = new ArrayList<>();
                    if (bean != null) {
                        // Assumes level_info and verify_info are present whenever the bean is
                        // non-null.
                        List<VerifyInfo> verifyInfo = bean.level_info.verify_info;
                        for (int i = 0; i < verifyInfo.size(); i++) {
                            list.add(new KindData(verifyInfo.get(i).kind, verifyInfo.get(i).verify_name));
                        }
                    }
                    if (callback != null) {
                        callback.onResult(list);
                        delivered = true;
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    @Override
    public boolean isAccountInReview() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        // In review means a state from 5 to 7 inclusive. State 8 is the closed state (see
        // isAccountClosed).
        return account.getState() >= 5 && currentAccount.getState() <= 7;
    }

    @Override
    public String getEmailMasked() {
        return AccountManager.getEmailMasked();
    }

    @Override
    public boolean isQtyAmountEnabled(String symbol) {
        if (!RemoteConfigKeys.TradeKeys.isEnabled("most_used_qty_amount")) {
            return false;
        }
        if (!TradeOrderPreferences.getInstance().hasSymbolSetting(symbol)) {
            return false;
        }
        return TradeOrderPreferences.getInstance().isEnabled("num_and_amount");
    }

    @Override
    public boolean isTradeConfirmEnabled() {
        return AccountManager.isTradeConfirmEnabled();
    }

    @Override
    public CapitalAccountItem getOptionsAccount() {
        for (CapitalAccountItem capitalAccountItem : getAllAccounts()) {
            if (capitalAccountItem.isOptionsAccount()) {
                return capitalAccountItem;
            }
        }
        return null;
    }

    @Override
    public boolean isAccountTradeEnabled() {
        return AccountFeatures.INSTANCE.isTradeEnabled();
    }

    @Override
    public void setRepeatOrderRisk(boolean enabled) {
        AccountManager.setRepeatOrderRisk(enabled);
        RequestHelper.syncBooleanSetting("repeat_order_risk", enabled);
    }

    @Override
    public int getFallColor() {
        if (!isRedUp()) {
            if (isNightMode()) {
                return resolvedColors[1];
            }
            return resolvedColors[0];
        }
        if (isNightMode()) {
            return resolvedColors[3];
        }
        return resolvedColors[2];
    }

    @Override
    public void removeLanguageListener(AccountService.LanguageListener listener) {
        if (listener == null) {
            return;
        }
        accountEventListeners.remove(listener);
    }

    @Override
    public String getUserCountry() {
        return AccountManager.getInstance().getUserCountry();
    }

    @Override
    public void setCurrencyPreference(String currency, AccountService.SuccessCallback callback) {
        CapitalAccountItem account = getCurrentAccount();
        // Without server sync the currency is saved locally at once. With sync it is saved only
        // after the server accepts it, and a failure reports onFail.
        if (!longPortService.isCurrencySyncEnabled()) {
            saveCurrencyAndNotify(currency, account, callback);
            return;
        }
        AccountApi.api.updateSetting("currency_preference", currency).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                saveCurrencyAndNotify(currency, account, callback);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    @Override
    public boolean hasUnreadCount() {
        return UnreadMessageManager.INSTANCE.hasUnreadCount();
    }

    @Override
    public void showNotifyDialog(NotifyDialogConfig config) {
        Activity activity = AppContextHolder.getTopActivity();
        // A destroyed or non-AppCompat top activity skips the dialog entirely. It is queued at
        // priority M-400 through the dialog manager.
        if (activity instanceof AppCompatActivity && !activity.isDestroyed()) {
            AccountOpenNotificationDialog dialog = AccountOpenNotificationDialog.newInstance();
            dialog.setConfig(config);
            dialog.setFragmentManager(((AppCompatActivity) activity).getSupportFragmentManager());
            DialogTask task = new DialogTask.Builder().IDialog(dialog).priority("M-400").popupInsertType(1).build();
            DialogManager.getInstance().show(task);
        }
    }

    @Override
    public boolean isSmartOrderEnabled() {
        return AccountManager.isSmartOrderEnabled();
    }

    @Override
    public void setOptionsTabSort(String sort) {
        AccountManager.setOptionsTabSort(sort);
        RequestHelper.syncSetting("options_tab_sort", sort);
    }

    @Override
    public boolean isSymbolTagEnabled() {
        return watchListConfig.isSymbolTagEnabled() && AccountManager.isSymbolTagEnabled();
    }

    @Override
    public boolean isDarkChartEnabled() {
        return AccountManager.isDarkChartEnabled();
    }

    @Override
    public String getListInteraction() {
        // Loaded lazily. A stored empty value is re-read each time.
        if (TextUtils.isEmpty(listInteractionState)) {
            listInteractionState = AccountPreferences.getInstance().getListInteraction();
        }
        return listInteractionState;
    }

    @Override
    public HashMap<String, Object> getUserInfoMap() {
        AccountLBJsApi api = new AccountLBJsApi();
        try {
            return api.getUserInfoMap();
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void setLiveMode(String mode) {
        AccountManager.setLiveMode(mode);
        RequestHelper.syncSetting("live_m", mode);
    }

    @Override
    public boolean isFeatureFlag() {
        return featureFlag;
    }

    @Override
    public void openSetPassword(Context context, int source) {
        SetPasswordActivity.start(context, source);
    }

    @Override
    public boolean isLargeFontEnabled() {
        return AccountManager.isLargeFontEnabled();
    }

    @Override
    public void setExrightMode(String mode) {
        AccountManager.setExrightMode(mode);
        RequestHelper.syncSetting("exright_m", mode);
    }

    @Override
    public int getFallColorResOf(boolean va) {
        if (!va) {
            return getFallColorRes();
        }
        if (!isRedUp()) {
            return colorResIds[8];
        }
        return colorResIds[9];
    }

    @Override
    public void refreshAccountStatusAndSelect(AccountService.StatusCallback callback) {
        requestAccountStatus(true, callback);
    }
}
