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
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.uiLib.dialog.BottomConfirmDialog;
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.TextContentDialog;
import com.melritec.common.utils.ActivityUtils;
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
import com.melritec.core.uitls.NetworkUtils;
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
import app.shim.AccountChangedEvent;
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
     * Listeners told the current language by notifyLanguageChanged. The set is static and stays
     * null until init creates it, so addLanguageListener called before init throws a
     * NullPointerException.
     */
    private static Set<LanguageListener> accountEventListeners;
    /**
     * Ten colors resolved by initThemeColors, in day/night pairs: 0 and 1 red, 2 and 3 green, 4
     * and 5 the main color used for flat values, 6 and 7 volume, then 8 red and 9 green for VA
     * quotes. Every color getter reads fixed indexes, so this order must not change.
     */
    private static int[] resolvedColors;
    /**
     * The same ten colors as resource ids, in the same order as resolvedColors; the getters ending
     * in Res read them by the same indexes.
     */
    private static int[] colorResIds;
    /**
     * Resource strings resolved on first use. getDefaultChannelName resolves again while the value
     * is empty, while getDefaultOrgName resolves again only while it is null.
     */
    private static String defaultChannelName;
    private static String defaultOrgName;
    private static final String TAG = "AccountServiceImpl";
    /**
     * Login requests keyed by their LifecycleOwner (see observeLogin). An owner's entry is removed
     * when the owner is destroyed, and every remaining entry is called on AccountChangedEvent.
     */
    private static Map<Object, AccountService.LoginRequest> lifecycleCallbacks;
    /**
     * Account item callbacks keyed by a caller's tag. The first callback stored for a tag stays
     * until removeAccountCallback removes it, and each callback gets currentAccount from
     * notifyAccountObservers.
     */
    private static Map<Object, AccountService.AccountItemCallback> accountCallbacks;
    /**
     * Pairs each caller's callback with the watcher registered for it in UnreadMessageManager, so
     * that exact watcher can be unregistered later. It is a ConcurrentHashMap, and
     * clearUnreadListeners removes entries through its iterator.
     */
    private static Map<AccountService.BooleanCallback, UnreadMessageManager.UnreadWatcher> accountStatusListeners;

    /**
     * Listeners told when the selected account switches or the account list changes size. init
     * creates the set, and isInitialized reports whether that has happened.
     */
    private Set<CapitalAccountSwitchListener> accountListeners;
    /**
     * The selected account. Only refreshCapitalAccount assigns it and clearCurrentAccount sets it
     * to null. Many getters read this field directly, while getCurrentAccount hides it whenever
     * LongPort disallows trading.
     */
    private CapitalAccountItem currentAccount;
    private String sessionId;
    private AccountHelper accountHelper;
    /**
     * Cached order-confirm flag. Null means it has not been read yet; isOrderConfirmEnabled then
     * fills it from preferences, with true as the default.
     */
    private Boolean orderConfirmEnabled;

    /**
     * applyCreateAccountInfo replaces this list with a new one on each rebuild, but clears and
     * refills the three final lists below in place. A list returned earlier by getTradableAccounts
     * therefore keeps its old contents, while the other returned lists follow later rebuilds.
     */
    private List<CapitalAccountItem> tradableAccounts = new ArrayList<>();
    private final List<CapitalAccountItem> unopenedAccounts = new ArrayList<>();
    private final List<CapitalAccountItem> allAccounts = new ArrayList<>();
    private final List<ExternalAccountItem> externalAccounts = new ArrayList<>();

    /**
     * True while both WebSocket callbacks are bound. bindWebSocket and unbindWebSocket check it,
     * so neither binds or unbinds twice.
     */
    private boolean observing = false;
    /**
     * Set once a fetched status has been applied in applyAccountInfoAsync. Until then
     * requestAccountStatus always fetches and getAccountStatus never answers from memory.
     * Restoring the cached JSON in init does not set it.
     */
    private boolean accountLoaded = false;
    /**
     * Taken from the last applied status: true when allow_open_broker_nums is above zero.
     * canOpenBroker also requires LongPort's qualification.
     */
    private boolean allowOpenBroker = false;
    /**
     * Looked up through the router when the instance is built, before init runs.
     */
    private OrderService orderService = OrderServiceRouter.api.getOrderService().navigate();
    private LongPortService longPortService = RouterTable.INSTANCE.longPortService().navigate().get();
    private WatchListTenantConfigService watchListConfig = WatchListRouter.instance
            .getTenantConfigService().navigate();

    /**
     * Guest flag set by setGuest or setOnboarding and returned by isGuest. It is separate from the
     * stored guest-account flag that isGuestLogin reads.
     */
    private boolean touristMode = false;
    private boolean featureFlag = false;
    /**
     * Limits repeated status fetches once accounts are loaded: a refresh without a callback
     * fetches only when tryAcquire returns true.
     */
    private IntervalThrottle networkChecker = new IntervalThrottle();

    /**
     * Both start empty and are filled lazily from stored settings by getListInteraction and
     * getLastLoginId; while a value is empty, the next call reads it again.
     */
    private String listInteractionState = "";
    private String cachedSessionTag = "";

    /**
     * Reacts to any account-opened push by reloading status 100 ms later. reloadStatus skips the
     * reload when the user is logged out. It passes no callback, so the throttle in
     * requestAccountStatus can still drop the fetch.
     */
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
                TaskExecutor.postDelayed(this::reloadStatus, 100L);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Reloads status only for an event that is valid, whose account value reports a confirmed
     * deposit, and whose channel equals (case-sensitively) the channel of a known account. The
     * return after the first match means one event schedules at most one reload.
     */
    private final IWSCallBack<WSAccountChangeEvent> accountChangeCallback = new IWSCallBack<WSAccountChangeEvent>() {
        private void reloadStatus() {
            if (!isLogin()) {
                return;
            }
            refreshAccountStatus(null);
        }

        @Override
        public void onWSReceived(WSAccountChangeEvent accountChangeEvent) {
            if (accountChangeEvent != null && accountChangeEvent.isValid()
                    && accountChangeEvent.getAccountValue().isDepositConfirmed()) {
                // Iterates over a copy, so the loop is not disturbed if applyCreateAccountInfo
                // clears and refills allAccounts while it runs.
                for (CapitalAccountItem item : new ArrayList<>(getAllAccounts())) {
                    if (accountChangeEvent.getAccountChannelValue().equals(item.getAccount_channel())) {
                        try {
                            TaskExecutor.postDelayed(this::reloadStatus, 100L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return;
                    }
                }
            }
        }
    };

    /**
     * Binds only when logged in and not already bound. Passing true attaches the change callback,
     * and unbindWebSocket passes false to detach it. It is called after each applied status and
     * 500 ms after sign-in.
     */
    private void bindWebSocket() {
        if (isLogin() && !observing) {
            WSApi.bindAccountOpenedStateChange(accountOpenedCallback);
            WSApi.bindAccountChange(accountChangeCallback, true);
            observing = true;
        }
    }

    /**
     * Refetches account settings when an opened account with a trade password reports settings
     * newer than AccountManager's last stamp, for example 200 against 100. The fetch is skipped
     * when the account is suspended and the trade token is not valid. Any Throwable, including a
     * failed router lookup, is swallowed so that refreshCapitalAccount carries on.
     */
    private void checkTradePasswordExpiry(CapitalAccountItem account) {
        if (account.isAccount_open() && account.isT_pwd()
                && account.getSettingUpdatedAt() > AccountManager.settingUpdatedAt) {
            try {
                TradeService tradeService = RouterTable.INSTANCE.tradeService().navigate().get();
                if (!isSuspended() || tradeService.isTradeTokenValid()) {
                    AccountManager.getInstance().fetchAccountSetting(null, null);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * True when the token's member_id claim equals the current member id. It is also true when
     * either value is empty, so a token without that claim, or one that arrives before any member
     * is known, is accepted. updateToken, updateRefreshToken and isSessionValid all depend on this
     * rule.
     */
    private boolean isSameMember(String token) {
        String tokenMemberId = JwtUtils.getJwtClaim(token, "member_id");
        String memberId = getMemberId();
        return TextUtils.isEmpty(memberId) || TextUtils.isEmpty(tokenMemberId) || memberId.equals(tokenMemberId);
    }

    /**
     * Releases the GeeTest state, then redirects to login 1.5 seconds later.
     */
    private void scheduleLoginRedirect(int pageIndex) {
        GeeTestManager.release();
        TaskExecutor.postDelayed(() -> redirectAfterLogin(pageIndex), 1500L);
    }

    /**
     * Returns the first item whose channel matches, ignoring case and skipping null items. It
     * returns null for an empty list or an empty channel. Unlike findCapitalAccount, it ignores
     * the aaid.
     */
    private CapitalAccountItem findAccountByChannel(List<CapitalAccountItem> capitalAccountItems, String channel) {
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
     * Builds the key under which biometric tokens are stored: member and device joined by a dash.
     * When multi-login is on and a last login account number is set, that number is appended as a
     * third part, so m1, d1 and A9 give "m1-d1-A9". getLastMember and saveBiometricToken must
     * build the same key to find the same token.
     */
    private String buildBiometricKey(String memberId, String deviceId) {
        if (RemoteFeatureConfig.INSTANCE.isMultiLogin()) {
            String accountNo = AccountSettings.getLastLoginSecurityNo();
            if (!TextUtils.isEmpty(accountNo)) {
                return memberId + "-" + deviceId + "-" + accountNo;
            }
        }
        return memberId + "-" + deviceId;
    }

    public static String getDefaultChannelName() {
        if (TextUtils.isEmpty(defaultChannelName)) {
            defaultChannelName = AppContextHolder.getContext().getString(R.string.lb_account_channel);
        }
        return defaultChannelName;
    }

    /**
     * First account of any state. It is the fallback when the stored channel matches nothing.
     */
    private CapitalAccountItem getFirstAccount() {
        if (!CollectionUtils.isEmpty(allAccounts)) {
            return allAccounts.get(0);
        }
        return null;
    }

    /**
     * Redirects at once if the app is visible. Otherwise it registers a one-shot foreground
     * listener that redirects and then removes itself; background events are ignored.
     */
    private void onForegroundThen(int pageIndex) {
        if (AppLifecycleWatcher.appVisible) {
            scheduleLoginRedirect(pageIndex);
            return;
        }
        AppLifecycleWatcher.addForegroundListener(null, new AppLifecycleWatcher.ForegroundListener() {
            @Override
            public void onBackground() {
            }

            @Override
            public void onForeground() {
                scheduleLoginRedirect(pageIndex);
                AppLifecycleWatcher.removeForegroundListener(this);
            }
        });
    }

    /**
     * Restores the last status JSON saved by handleStatusJson, so accounts are available before
     * the first fetch returns. initial is true and doNotify is false, so no order refresh, trade
     * password check or listener notice happens. accountLoaded stays false, so the first
     * requestAccountStatus still fetches.
     */
    private void loadCachedAccountInfo() {
        if (longPortService.isInitialized()) {
            String json = AccountPreferences.getInstance().getString2("account_status_json");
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
     * Resolves the colors against the app context. With reset false, each array is built only
     * while it is still null; refreshColors passes true to rebuild both.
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
     * The switch dialog's confirm action: it selects the virtual account with notification,
     * reports true to the token listener and dismisses the dialog. Returning null stands in for
     * Kotlin's Unit.
     */
    private Unit onVirtualAccountConfirmed(CapitalAccountItem account, TokenCheckListener listener, BaseDialog dialog) {
        switchAccount(account.getAccount_channel(), account.getAaid(), true);
        listener.onTokenChecked(true);
        dialog.dismissAllowingStateLoss();
        return null;
    }

    /**
     * If the top activity is not already a login screen (GeeTest auth, biometric, phone or
     * welcome), the re-login dialog is stored as GeetestHelper's pending action and a login screen
     * is opened. That screen is biometric login when the device supports it and the last member
     * enabled it, otherwise phone login. If a login screen is already on top, the dialog is shown
     * at once instead.
     */
    private void redirectAfterLogin(int pageIndex) {
        Activity activity = AppContextHolder.getTopActivity();
        if (!GeeTestManager.isLoginAuthActivity(activity) && !(activity instanceof BiometricLoginActivity)
                && !(activity instanceof PhoneLoginActivity) && !(activity instanceof WelcomeActivity)) {
            GeetestHelper.pendingLoginAction = () -> AccountDialogs.showReLoginDialog(pageIndex);
            LastMember member = getLastMember();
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
     * Runs on the main thread, because handleStatusJson posts it there. It rebuilds the lists,
     * optionally stores a default selection, recomputes currentAccount with notification, then
     * answers the callback, marks accounts as loaded and binds the WebSocket callbacks.
     */
    private void applyAccountInfoAsync(CreateAccountInfoBean bean, boolean selectDefault,
                                       AccountService.StatusCallback callback) {
        applyCreateAccountInfo(bean, true);
        // With selectDefault, the account whose number equals the last login account number wins,
        // otherwise the first account. For example, with numbers A1 and A2 and A2 stored, A2 is
        // selected.
        if (selectDefault && !CollectionUtils.isEmpty(allAccounts)) {
            // 优先选中配置中指定账号号码的账户
            String accountNo = AccountSettings.getLastLoginSecurityNo();
            CapitalAccountItem capitalAccountItem = allAccounts.get(0);
            if (!TextUtils.isEmpty(accountNo)) {
                for (CapitalAccountItem item : allAccounts) {
                    if (accountNo.equals(item.getNo())) {
                        capitalAccountItem = item;
                        break;
                    }
                }
            }
            AccountStorage.setCapitalAccount(capitalAccountItem.getAccount_channel());
            // An empty or "0" aaid leaves the stored id unchanged; findCapitalAccount then falls
            // back to a channel-only match.
            if (!TextUtils.isEmpty(capitalAccountItem.getAaid()) && !"0".equals(capitalAccountItem.getAaid())) {
                AccountStorage.setCapitalId(capitalAccountItem.getAaid());
            }
        }
        // selectDefault also serves as initial here, so a select-default refresh skips the order
        // refresh and the trade password check.
        refreshCapitalAccount(selectDefault, true);
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            deliverStatusResult(callback, false, null);
        } else {
            deliverStatusResult(callback, true, account);
        }
        // Set only after the callback has run inline on the main thread, so a getAccountStatus
        // call made inside that callback still triggers a fetch.
        accountLoaded = true;
        bindWebSocket();
    }

    /**
     * Keeps the stored last member up to date. If a member is stored and the info is either
     * missing or for the same member, the record is rebuilt from the current getters. If the info
     * is for another member, the record is built from that info. If there is no info and nothing
     * stored, nothing is written.
     */
    private void saveLastMember(MemberInfo memberInfo) {
        LastMember lastMember = getLastMember();
        LastMember member;
        if (lastMember != null && (memberInfo == null || lastMember.getMemberId().equals(memberInfo.getMember_id()))) {
            member = new LastMember(getMemberId(), getNickname(), getAvatar(), isCertified());
        } else {
            if (memberInfo == null) {
                return;
            }
            member = new LastMember(memberInfo.getMember_id(), memberInfo.getNickname(), memberInfo.getAvatar(),
                    memberInfo.isCertification());
        }
        AccountStorage.preferences.putValue("key_last_login_member", JsonUtils.toJson(member));
    }

    /**
     * Turns on the user's debt setting for the given source, tied to the activity's lifecycle. On
     * success it closes the dialog and passes the click on with the original view. On failure it
     * only shows the message as a toast and leaves the dialog open.
     */
    private void onAutoRepayConfirmClick(int source, FBaseActivity activity, BottomConfirmDialog dialog,
                                         View.OnClickListener listener, View view) {
        AccountApi.api.setUserDebtInfo(true, source).bindLifecycle(activity).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                dialog.dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 拉取账户列表状态
     */
    private void requestAccountStatus(boolean selectDefault, AccountService.StatusCallback callback) {
        // Fails at once when LongPort disallows trading. This callback runs directly on the
        // caller's thread, not through deliverStatusResult.
        if (!longPortService.isTradingAllowed()) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // Fetches when nothing has been loaded yet, when the throttle allows it, or whenever a
        // callback is waiting. A call that meets none of these conditions is dropped; such a call
        // has no callback, so nobody is left waiting.
        if (!accountLoaded || networkChecker.tryAcquire() || callback != null) {
            accountHelper.fetchAccountStatus(new RequestCallback2<String>() {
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

    /**
     * Passes currentAccount, possibly null, to every tagged callback.
     */
    private void notifyAccountObservers() {
        for (Object tag : accountCallbacks.keySet()) {
            AccountService.AccountItemCallback accountItemCallback = accountCallbacks.get(tag);
            if (accountItemCallback != null) {
                accountItemCallback.onAccountItem(currentAccount);
            }
        }
    }

    /**
     * Switch listeners are told only when an account is selected.
     */
    private void notifyAccountSwitch() {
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
            // Off the main thread the result is posted to it; on the main thread the callback runs
            // inline before this method returns.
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
        // Null or unparsable JSON fails the callback on the current thread.
        if (json == null) {
            deliverStatusResult(callback, false, null);
            return;
        }
        CreateAccountInfoBean bean = JsonUtils.fromJson(json, CreateAccountInfoBean.class);
        if (bean == null) {
            deliverStatusResult(callback, false, null);
            return;
        }
        // The JSON is cached only after it has parsed, so loadCachedAccountInfo and the status
        // JSON getters read text that parsed at least once.
        AccountPreferences.getInstance().putString("account_status_json", json);
        // Applying the result changes lists and listeners that are read on the main thread, so the
        // work is posted there.
        TaskExecutor.runOnMainThread(() -> applyAccountInfoAsync(bean, selectDefault, callback));
    }

    private void onSignInAccount() {
        // Rebinds after a sign-in: it detaches now and attaches 500 ms later, when bindWebSocket
        // checks the login state again.
        unbindWebSocket();
        TaskExecutor.postDelayed(this::bindWebSocket, 500L);
    }

    /**
     * Recomputes currentAccount from the stored channel and aaid and decides what to announce.
     * initial suppresses the order refresh and the trade password check; doNotify decides whether
     * listeners hear about the result.
     */
    private void refreshCapitalAccount(boolean initial, boolean doNotify) {
        // findCapitalAccount falls back to a channel-only match, and this method then falls back
        // to the first account, so any non-empty list yields a selection.
        String aaid = AccountStorage.getCapitalId(false);
        CapitalAccountItem account = findCapitalAccount(AccountStorage.getCapitalAccount(false), aaid);
        if (account == null) {
            account = getFirstAccount();
        }
        boolean notifyChanged = true;
        // 账号更换
        boolean accountChanged;
        // 账户行情/交易/入金/出金等能力的变更
        boolean accountSettingChanged;
        if (account != null) {
            // The chosen account's channel and id are cached back, so a fallback choice becomes
            // the stored selection.
            AccountStorage.cacheCapitalAccount(account.getAccount_channel());
            AccountStorage.cacheCapitalId(account.getAaid());
            // 判断是否发生账号变化，比如账户切换
            accountChanged = currentAccount == null || currentAccount.isAccountChanged(account);
            // 判断是否有账户特定客户操作能力的修改
            accountSettingChanged = currentAccount == null || currentAccount.isStatusChanged(account);
            currentAccount = account;
            // The chosen account's trade password flag, trade expiry, trade auth check info and
            // deposit state are copied into the stores that other code reads.
            AccountPreferences.getInstance().setSetTradePassword(account.isT_pwd());
            AccountManager.setTradeExpiresIn(account.getTradeExpiresIn());
            AccountManager.setTradeAuthCheck(account.getTradeAuthCheckInfo());
            AccountManager.setAccountReady(account.isDeposit());
            if (!initial) {
                checkTradePasswordExpiry(account);
            }
        } else {
            accountChanged = false;
            accountSettingChanged = false;
        }
        // With no external accounts, any selected external id is cleared and only an account
        // change is announced. If there are external accounts but no opened accounts, and the
        // first external account has an org and none is selected, that account is selected and
        // notifyChanged stays true. In every other case only an account change counts.
        if (CollectionUtils.isEmpty(getExternalAccounts())) {
            AccountStorage.setExternalAccountId("");
            notifyChanged = accountChanged;
        } else if (CollectionUtils.isEmpty(getTradableAccounts()) && getExternalAccounts().get(0).org != null
                && getSelectedExternalAccount() == null) {
            // 只有外部账户时默认选中第一个外部账户
            AccountStorage.setExternalAccountId(getExternalAccounts().get(0).org.external_id);
        } else {
            notifyChanged = accountChanged;
        }
        // Orders are refreshed only after a non-initial change, such as switchAccount moving to a
        // different account.
        if (!initial && notifyChanged) {
            orderService.refresh(false);
        }
        // On a first run with currentAccount null, both flags are true, so switch listeners,
        // tagged callbacks and the event bus all hear of the choice.
        if (doNotify) {
            notifyAccountChange(notifyChanged, accountSettingChanged);
        }
        // Tenant configs are pulled one second after every recompute, whether or not anything was
        // announced.
        TaskExecutor.postDelayed(() -> ConfigManager.getInstance().pullTenantConfigs(), 1000L);
    }

    /**
     * Stores the currency for the given account, then reports success.
     */
    private void saveCurrencyAndNotify(String currency, CapitalAccountItem capitalAccountItem,
                                       AccountService.SuccessCallback listener) {
        AccountManager.saveCurrencyPreference(currency, capitalAccountItem, true);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Detaches both callbacks only while they are bound; passing false is what detaches the change
     * callback.
     */
    private void unbindWebSocket() {
        if (observing) {
            WSApi.unbindAccountOpenedStateChange(accountOpenedCallback);
            WSApi.bindAccountChange(accountChangeCallback, false);
            observing = false;
        }
    }

    /**
     * Updates the in-memory value along with the stored one, so getLastLoginId returns it without
     * reading again.
     */
    @Override
    public void setLastLoginId(String lastLoginId) {
        cachedSessionTag = lastLoginId;
        AccountSettings.setLastLoginAccount(lastLoginId);
    }

    public boolean isAccountSupported() {
        return longPortService.isValidAccount(currentAccount);
    }

    @Override
    public boolean isMarketOpen() {
        return AccountManager.isMarketOpen();
    }

    @Override
    public boolean isAutoUpdate() {
        return AccountManager.isPositionMarkerOn();
    }

    @Override
    public boolean isSecureMode() {
        return AccountManager.isHideEmptyGroup();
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
        // A null currency from AccountManager becomes an empty string.
        return currency == null ? "" : currency;
    }

    @Override
    public boolean isGuest() {
        return touristMode;
    }

    public void addAccountCallback(Object tag, AccountService.AccountItemCallback listener) {
        // A tag that is already present keeps its first callback; the new callback is ignored
        // rather than replacing it.
        if (accountCallbacks.containsKey(tag)) {
            return;
        }
        accountCallbacks.put(tag, listener);
    }

    /**
     * Confirm closes the dialog and opens the two-factor page with the LBJsApi bridge; cancel only
     * closes it.
     */
    public void showTotpCloseDialog(Activity activity) {
        CommonDialog dialog = CommonDialog.createFromResources(R.string.account_totp_close_dialog_title,
                R.string.account_totp_close_dialog_content);
        dialog.setDismissLeftBtn(R.string.comm_cancel).setRightBtn(R.string.common_ok, new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismissAllowingStateLoss();
                RouterTable.INSTANCE.webWithJsApi(CommonConst.WebUrlConfig.twoFactorUrl, LBJsApi.class).navigate();
            }
        });
        dialog.show(activity);
    }

    @Override
    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    /**
     * Counts accounts of any state, opened or not; hasMultipleOpenAccounts counts opened accounts
     * only.
     */
    public boolean hasMultipleAccounts() {
        List<CapitalAccountItem> accounts = allAccounts;
        return accounts != null && accounts.size() > 1;
    }

    public boolean isTradeUnlockEnabled() {
        return AccountManager.isTouchIdSwitchOn();
    }

    @Override
    public String getMemberId() {
        String memberId = AccountManager.getInstance().getAccountMemberId();
        return memberId == null ? "" : memberId;
    }

    /**
     * Records the options agreement for the current channel on the server.
     */
    public void agreeOptionsProtocol(RequestCallback2<Object> callback) {
        AccountApi.api.agreeAccountOptions(getAccountChannel()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                callback.onReqFailed(errorCode, errorMsg);
            }

            @Override
            public void onReqSuccess(Object result) {
                // The account is marked locally, and success is passed on, only if an account is
                // selected when the reply arrives.
                if (currentAccount != null) {
                    currentAccount.setOptions_agree(true);
                    callback.onReqSuccess(result);
                }
            }
        });
    }

    /**
     * An opened account counts as grouped when it is not a main account, or when it is a main
     * account that some listed account names as its parent_aaid. For example, main P with a sub
     * whose parent_aaid is P gives true, and P alone gives false. An unopened or null account
     * gives false.
     */
    public boolean isInAccountGroup(CapitalAccountItem capitalAccountItem) {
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

    /**
     * With red up, the red pair (0 and 1) is used; with green up, the green pair (2 and 3). Night
     * mode takes the second color of each pair. getFallColor reads the opposite pair.
     */
    @Override
    public int getRiseColor() {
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

    /**
     * A token that belongs to a different member than the current one is not stored.
     */
    public void updateToken(String token) {
        if (isSameMember(token)) {
            AccountStorage.setAccessToken(token);
        }
    }

    @Override
    @Nullable
    public ExternalAccountItem findExternalAccount(String externalId) {
        // Matches the org's external id exactly; an empty id or an empty list gives null.
        if (!TextUtils.isEmpty(externalId) && !CollectionUtils.isEmpty(externalAccounts)) {
            for (ExternalAccountItem item : externalAccounts) {
                if (externalId.equals(item.org.external_id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Counts only opened accounts, which is exactly what tradableAccounts holds after the last
     * applied status.
     */
    public boolean hasMultipleOpenAccounts() {
        return tradableAccounts.size() > 1;
    }

    public boolean isLbAccount() {
        return CommonConst.LB_CODE.equalsIgnoreCase(getAccountChannel());
    }

    @Override
    public boolean isStockVisible() {
        return AccountManager.isStockVisible();
    }

    /**
     * Positive values take the rise color, exactly zero takes the flat color, and anything else,
     * including NaN, takes the fall color. va switches rise and fall to the VA pair; for example,
     * 1.2 with va true and red up gives resolvedColors index 8.
     */
    @Override
    public int getPriceColor(double value, boolean va) {
        if (value > 0.0) {
            return getRiseColorOf(va);
        }
        if (value == 0.0) {
            return getFlatColorOf(va);
        }
        return getFallColorOf(va);
    }

    /**
     * Any state above zero counts as started.
     */
    public boolean isOpeningStarted() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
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

    /**
     * Guests get the welcome page; other users get the account settings page, and a click is
     * reported.
     */
    public void openAccountSettings(Context context) {
        if (AccountPreferences.getInstance().isGuestAccount()) {
            WelcomeActivity.start(context);
            return;
        }
        AccountSettingActivity.start(context);
        LbTrackerManager.reportClick("40013", 2);
    }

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

    public void refreshStockStyle() {
        AccountPreferences.getInstance().refreshStockStyle();
    }

    @Override
    public boolean isAccountExpired() {
        return AccountManager.isAccountExpired();
    }

    public boolean isTwoFactor() {
        return AccountManager.isTwoFactorOn();
    }

    /**
     * Uses getCurrentAccount, so this returns false while LongPort disallows trading.
     */
    public boolean isAccountSuspended() {
        CapitalAccountItem account = getCurrentAccount();
        return account != null && account.isSuspend();
    }

    /**
     * Parses the text with NumberUtils, then colors it the same way as getPriceColor.
     */
    public int getPriceColorOf(String value, boolean va) {
        return getPriceColor(NumberUtils.toDouble(value), va);
    }

    /**
     * Always false for a PSPL SG account, whatever LongPort reports.
     */
    public boolean isLongPortAvailable() {
        return !isPsplSgAccount() && longPortService.isAvailableNow();
    }

    @Override
    public void updateUser(Long memberId, boolean add) {
        if (add) {
            AccountManager.addWatchGroupId(memberId);
            return;
        }
        AccountManager.removeWatchGroupId(memberId);
    }

    public boolean isMarginBuyEnabled(String symbol) {
        // With the feature off the answer is false. A symbol whose market the most-used settings
        // do not cover gives true; otherwise the "max" most-used switch decides. isCashBuyEnabled
        // and isSellAvailable follow the same pattern, while isShortable and isQtyAmountEnabled
        // return false for an uncovered market.
        if (!ConfigManager.getInstance().isFeatureEnabled("buy_on_margin")) {
            return false;
        }
        if (!TradeOrderPreferences.getInstance().isSupportedMarket(symbol)) {
            return true;
        }
        return TradeOrderPreferences.getInstance().isMostUsedEnabled("max");
    }

    public boolean isNightMode() {
        return ThemeUtils.isNightMode();
    }

    public void getUserInfo(Activity activity, Object args, CompletionHandler handler) {
        new AccountLBJsApi(activity).lbGetUserInfo(args, handler);
    }

    public String getNickname() {
        return AccountManager.getUsername();
    }

    @Override
    public boolean isAutoLogin() {
        return AccountPreferences.getInstance().getBooleanWithDefault("auto_login", true);
    }

    @Override
    public String getBrokerId() {
        // An id set through setBrokerId takes priority over the current account's org id.
        return (brokerId != null ? brokerId : getOrgId());
    }

    public boolean isEarningsIconShown() {
        List<String> types = ConfigManager.getInstance().getListConfig("watchlist_icondisplay_setting");
        // Requires both the user's marker switch and "earnings" in the remote icon display list;
        // the other icon checks follow the same pattern with their own words.
        return AccountPreferences.getInstance().isEarningsMarkerOn() && types.contains("earnings");
    }

    @Override
    public String getAccountType() {
        return AccountManager.getAccountType();
    }

    public void setPositionMarker(String value) {
        // Stores the value locally first, then syncs it to the server under its setting key. The
        // other setters that call RequestHelper work the same way.
        AccountManager.setPositionMarker(value);
        RequestHelper.syncSetting("position_marker", value);
    }

    public void clearToken() {
        AccountStorage.clearAccessToken();
    }

    @Override
    public void openSetTradePassword(Context context, int source) {
        SetTradePasswordActivity.start(context, source);
    }

    @Override
    public boolean isRealAccount() {
        return AccountManager.isRealAccount();
    }

    /**
     * Mirror image of getRiseColorRes: with red up it returns the green ids, with green up the red
     * ids.
     */
    public int getFallColorRes() {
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

    /**
     * Reads the field directly, so unlike getSubAccountId it still answers while LongPort
     * disallows trading. It never returns null.
     */
    @NonNull
    public String getAaid() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return "";
        }
        return account.getAaid();
    }

    public String getLoginSessionId() {
        return AccountStorage.getUuid();
    }

    @Override
    public String getSelectedAccountId() {
        return AccountStorage.getCapitalId();
    }

    /**
     * Selects the account for a channel and sub-account id. Nothing happens for an empty channel,
     * for the account that is already selected, or when no account has that channel.
     */
    public void switchAccount(String channel, String subAccountId, boolean doNotify) {
        if (!TextUtils.isEmpty(channel)) {
            CapitalAccountItem current = currentAccount;
            // Both parts are compared ignoring case, so "lb" and "A1" against a current "LB" and
            // "a1" count as already selected.
            if (current == null || !current.getAaid().equalsIgnoreCase(subAccountId)
                    || !channel.equalsIgnoreCase(currentAccount.getAccount_channel())) {
                // With an unknown id but a known channel, the first account of that channel is
                // chosen.
                CapitalAccountItem account = findCapitalAccount(channel, subAccountId);
                if (account != null) {
                    AccountStorage.setCapitalAccount(account.getAccount_channel());
                    AccountStorage.setCapitalId(account.getAaid());
                    // A non-initial refresh: orders are refreshed if the account changed and the
                    // trade password check runs. Unread messages are refreshed afterwards.
                    refreshCapitalAccount(false, doNotify);
                    refreshUnreadMessage();
                }
            }
        }
    }

    public int getFlatColorOf(boolean va) {
        // va is ignored here; VA quotes use the same flat color.
        return getFlatColor();
    }

    @Nullable
    public ExternalAccountItem getSelectedExternalAccount() {
        // Looks up the stored external id and returns null when nothing matches.
        return findExternalAccount(AccountStorage.getExternalAccountId());
    }

    /**
     * Decides whether trading a symbol may go ahead. It returns true to continue and false after
     * it has shown a dialog instead. A dialog is only possible when the VA authorization feature
     * is on and the symbol's market is VAHK.
     */
    @Override
    public boolean showChannelPicker(HashMap<String, TradableChannelInfo> channelMap, String symbol,
                                     FragmentManager manager, TokenCheckListener listener) {
        if (ConfigManager.getInstance().isFeatureEnabled("va_trade_authorization") && StockMarketUtils.isVahk(StockMarketUtils.getNormalizedMarket(symbol))) {
            boolean cnVaTrade = ConfigManager.getInstance().isFeatureEnabled("cn_va_trade");
            AccountService accountService = RouterTable.INSTANCE.accountService().navigate().get();
            // With no current account there is no channel to check, so the caller may go on.
            CapitalAccountItem primaryCapital = accountService.getPrimaryCapital();
            // Without a current account, a channel map, or an entry for the current channel, there
            // is nothing to check, so the call returns true.
            if (primaryCapital == null) {
                return true;
            }
            String channel = primaryCapital.getAccount_channel();
            if (channelMap == null) {
                return true;
            }
            TradableChannelInfo tradableChannelInfo = channelMap.get(channel);
            if (tradableChannelInfo == null) {
                return true;
            }
            // A dialog is considered when CN VA trading is on or the channel is not marked
            // VA-restricted, and the current account is not itself virtual (isPendingSync). For
            // example, a restricted channel with CN VA trading off returns true without a dialog.
            if ((cnVaTrade || !Boolean.TRUE.equals(tradableChannelInfo.is_va_restrict_region()))
                    && !accountService.isPendingSync()) {
                String openVaAccountUrl = ConfigManager.getInstance().getStringValue("open_va_account_url");
                CapitalAccountItem virtualAccount = accountService.getInitAccountItem();
                // An existing virtual account is offered for switching first. Otherwise a
                // configured opening URL is offered. With neither, the call returns true.
                if (virtualAccount != null) {
                    SwitchAccountDialog.FACTORY.create(
                            baseDialog -> onVirtualAccountConfirmed(virtualAccount, listener, baseDialog))
                            .show(manager);
                    return false;
                }
                if (!TextUtils.isEmpty(openVaAccountUrl)) {
                    CreateVAAccountDialog.FACTORY.create(baseDialog -> {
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
        return AccountManager.getInviteCode();
    }

    public int getValueColorOf(String value) {
        return getValueColor(NumberUtils.toDouble(value));
    }

    public void syncBooleanSetting(String key, boolean value) {
        RequestHelper.syncBooleanSetting(key, value);
    }

    @Override
    public String getPhone() {
        String phone = AccountManager.getInstance().getPhoneNumber();
        return phone == null ? "" : phone;
    }

    /**
     * Searches in two passes: first for an account matching both aaid and channel, ignoring case,
     * then for the first account of that channel. For example, accounts LB/1 and LB/2 with a
     * request for LB/3 give LB/1. A null aaid never matches in the first pass. An empty channel or
     * an empty list gives null.
     */
    @Override
    public CapitalAccountItem findCapitalAccount(String channel, String aaid) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        if (CollectionUtils.isEmpty(allAccounts)) {
            return null;
        }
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

    public boolean isExrightIconShown() {
        List<String> types = ConfigManager.getInstance().getListConfig("watchlist_icondisplay_setting");
        return AccountPreferences.getInstance().isExrightMarkerOn() && types.contains("exright");
    }

    public boolean isLoginTimeEmpty() {
        // True when no positive login timestamp is stored.
        return AccountPreferences.getInstance().getLong2("login_timestamp") <= 0L;
    }

    @Override
    public void observeLogin(LifecycleOwner lifecycleOwner, AccountService.LoginRequest loginRequest) {
        // Registers one login request per owner; a second call for the same owner is ignored.
        if (lifecycleCallbacks.containsKey(lifecycleOwner)) {
            return;
        }
        lifecycleCallbacks.put(lifecycleOwner, loginRequest);
        // The observer removes the owner's entry when the owner is destroyed, so destroyed screens
        // are never asked to log in.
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

    public void setFeatureFlag(boolean enabled) {
        this.featureFlag = enabled;
    }

    /**
     * Without va this falls through to getRiseColor. With va it uses index 8 when red is up,
     * otherwise 9.
     */
    public int getRiseColorOf(boolean va) {
        if (!va) {
            return getRiseColor();
        }
        if (!isRedUp()) {
            return resolvedColors[9];
        }
        return resolvedColors[8];
    }

    public void notifyAccountChange(boolean accountChanged, boolean settingChanged) {
        // Switch listeners hear only about an account change; tagged callbacks and the event bus
        // hear about either kind of change. For example, (false, true) after a capability change
        // skips the switch listeners, and (false, false) does nothing.
        if (accountChanged) {
            notifyAccountSwitch();
        }
        if (!accountChanged && !settingChanged) {
            return;
        }
        notifyAccountObservers();
        accountHelper.getEventBus().notifyWhat("AccObservableWhat.AccountChannelChange", currentAccount);
    }

    public boolean isLbSgAccount() {
        return CommonConst.LB_SG_CODE.equals(getAccountChannel());
    }

    @Override
    public boolean checkAccount(Context context, int scene, String title, String msg, String buttonName) {
        // A logged-in user who is not a guest gets AccountManager's redirect check result.
        // Everyone else sees a guide for the scene and the call returns true: scene 1 shows a
        // login guide, scene 2 an open-account guide with a button, and any other scene opens the
        // welcome page. Empty texts are replaced by default strings.
        if (isLogin() && !isGuestLogin()) {
            return AccountManager.getInstance().checkLoginOrRedirect(context);
        }
        if (scene == 1) {
            if (TextUtils.isEmpty(title)) {
                title = AppContextHolder.getContext().getString(R.string.common_login_first);
            }
            if (TextUtils.isEmpty(msg)) {
                msg = AppContextHolder.getContext().getString(R.string.common_login_for_more);
            }
            // The dialog is shown only while the context's activity is alive; the default texts
            // are resolved either way.
            if (ActivityUtils.INSTANCE.isActivityAlive(context)) {
                TouristGuideDialog.newInstance(title, msg).show(context);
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
            if (ActivityUtils.INSTANCE.isActivityAlive(context)) {
                TouristGuideDialog dialog = TouristGuideDialog.newInstanceWithBtn(title, msg, buttonName);
                dialog.show(context);
                // The guide's button only closes the dialog here.
                dialog.setLoginClickListener(v -> dialog.dismiss());
            }
        } else {
            WelcomeActivity.start(context);
        }
        return true;
    }

    /**
     * Switches, without notification, to the first account flagged as selected; nothing happens if
     * no account is flagged.
     */
    public void switchToSelectedAccount() {
        for (CapitalAccountItem item : allAccounts) {
            if (item.isSelected()) {
                switchAccount(item.getAccount_channel(), item.getAaid(), false);
                break;
            }
        }
    }

    public void removeAccountCallback(Object tag) {
        // Null tags are ignored.
        if (tag == null) {
            return;
        }
        accountCallbacks.remove(tag);
    }

    public String getDefaultChannel() {
        return getDefaultChannelName();
    }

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

    /**
     * Wraps the callback in an unread watcher and remembers the pair so removeUnreadListener can
     * find it; a null callback is ignored.
     */
    public void addUnreadListener(AccountService.BooleanCallback callback) {
        if (callback == null) {
            return;
        }
        UnreadMessageManager.UnreadWatcher watcher = value -> callback.onBoolean(value);
        UnreadMessageManager.INSTANCE.register(watcher);
        accountStatusListeners.put(callback, watcher);
    }

    public boolean isVirtualAccount() {
        if (getCurrentAccount() == null) {
            return false;
        }
        return getCurrentAccount().isVirtualAccount();
    }

    public void getAccountStatus(AccountService.StatusCallback listener) {
        CapitalAccountItem account = currentAccount;
        // Answers from memory only when accounts are loaded, an account is selected and a listener
        // exists. Otherwise it refreshes, which keeps the current selection.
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

    public void setSymbolDelistMode(String value) {
        AccountManager.setSymbolDelistMarker(value);
        RequestHelper.syncSetting("symbol_delist_m", value);
    }

    @Override
    public int getStatusCode() {
        return AccountPreferences.getInstance().getInt2("status_code");
    }

    public String getHoldOptionOrder() {
        return AccountManager.getStringSetting("hold_option_order");
    }

    public void showLoginGuideDialogs(AppCompatActivity context) {
        // Shows at most one guide per call: the biometric login guide first, once ever, when the
        // device supports it; otherwise the login duration guide.
        if (context != null) {
            // 生物识别弹窗检查
            if (!AccountPreferences.getInstance().getBooleanWithDefault(AccountPreferences.BIOMETRIC_LOGIN_GUIDE, false)
                    && LoginUtil.isBiometricLoginAvailable(context)) {
                // The flag is written before the dialog is shown, so the guide is offered only
                // once whatever the user does with it.
                AccountPreferences.getInstance().putBoolean("biometric_login_guide", true);
                String biometricName = BiometricHelper.getBiometricName(context);
                String confirmMsg = context.getString(R.string.common_enable_biometric_s, biometricName);
                TextContentDialog textContentDialog = new TextContentDialog(context);
                textContentDialog.setTitleText(context.getString(R.string.account_login_biometric));
                textContentDialog.setContent(context.getString(R.string.account_biometric_guide_tip, biometricName));
                textContentDialog.setRightButton(confirmMsg, v -> {
                    EventTracker.trackPopupDetailed("生物识别引导弹窗", "生物识别引导", "", "打开", "");
                    textContentDialog.dismiss();
                    BiometricLoginSettingActivity.launch(context);
                });
                textContentDialog.setLeftButton(context.getString(R.string.comm_cancel), v -> {
                    EventTracker.trackPopupDetailed("生物识别引导弹窗", "生物识别引导", "", "关闭", "");
                    textContentDialog.dismiss();
                });
                EventTracker.trackPopupDetailed("生物识别引导弹窗", "生物识别引导", "", "弹出", "");
                textContentDialog.show();
                return;
            }

            // 登录时间弹窗检查
            if (RemoteFeatureConfig.INSTANCE.isLoginDurationGuide()) {
                String expireHours = "" + AccountManager.getLoginExpireHours();
                int hours = NumberUtils.toInt(expireHours);
                // The value goes through a string and back to an int; only values from 1 to 719
                // qualify. For example, 24 shows the tip while 0 or 720 do not, and the shown mark
                // limits the tip to one showing.
                if (hours > 0 && hours < 12 * 60 && !AccountManager.getInstance().isLoginExpireTipShown()) {
                    AccountManager.getInstance().setLoginExpireTipShown(true);
                    TextContentDialog textContentDialog = new TextContentDialog(context);
                    textContentDialog.setTitleText(context.getString(R.string.account_login_over_expire_time));
                    textContentDialog.setContent(
                            context.getString(R.string.account_login_over_expire_time_content, expireHours));
                    textContentDialog.setRightButton(context.getString(R.string.common_change), v -> {
                        EventTracker.trackPopupDetailed("time-limit", "功能型弹窗", "全局", "打开", "");
                        textContentDialog.dismiss();
                        LoginPwdDurationSettingActivity.start(context);
                    });
                    textContentDialog.setLeftButton(context.getString(R.string.comm_cancel), v -> {
                        textContentDialog.dismiss();
                    });
                    // The close event is tracked on every dismissal, while the open event is
                    // tracked only from the change button.
                    textContentDialog.setOnDismissListener(
                            d -> EventTracker.trackPopupDetailed("time-limit", "功能型弹窗", "全局", "关闭", ""));
                    EventTracker.trackPopupDetailed("time-limit", "功能型弹窗", "全局", "弹出", "");
                    textContentDialog.show();
                }
            }
        }
    }

    /**
     * Resource-id version of getRiseColorOf: with va it takes id 8 when red is up, otherwise 9.
     */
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
        return AccountPreferences.getInstance().isGreenUpRedDown();
    }

    public void openCustomerService(Context context, boolean withMask) {
        longPortService.showTip(context, withMask);
    }

    public int getOrderTypeIndex(String symbol) {
        return TradeOrderPreferences.getInstance().getPriceDefault(symbol);
    }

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

    public List<String> getOrderTypes(String symbol) {
        return TradeOrderPreferences.getInstance().getMostUsedAmountTexts(symbol);
    }

    public String getChannelPhoneKey(String channel) {
        // Joins the channel (or the current channel when the argument is empty) and the phone with
        // an underscore; for example, X and 5550100 give "X_5550100". An empty phone leaves a
        // trailing underscore.
        return new StringBuilder().append(TextUtils.isEmpty(channel) ? getAccountChannel() : channel).append("_")
                .append(getPhone()).toString();
    }

    public void showAccountOpenNotification(boolean isLongPort, String alertType, String orderId,
                                            List<String> faceTypes, String alertText, int alertChannelId,
                                            AccountService.ActionListener cancelCallback) {
        // Builds a notification config with priority 0 and queues it through showNotifyDialog.
        String title = AccountOpenNotificationDialog.getTrackTypeName(alertChannelId);
        // Only channel id 5 gets an expiry record key; all other ids pass null.
        String recordKey = alertChannelId == 5 ? "notify_dialog_expire_seconds_a" : null;
        showNotifyDialog(new NotifyDialogConfig(isLongPort, Integer.valueOf(0), title, alertType, orderId, faceTypes,
                alertText, cancelCallback, recordKey));
    }

    public boolean isCertified() {
        return AccountManager.isMemberCertified();
    }

    @Override
    public List<ExternalAccountItem> getExternalAccounts() {
        return externalAccounts;
    }

    @Override
    public boolean isGrayscale() {
        return LoginUtil.isSecuritiesLoginEnabled();
    }

    public boolean isLinked() {
        return AccountManager.getInstance().isAccountLinked();
    }

    @Override
    public String getTokenType() {
        return AccountManager.getInstance().getTokenType();
    }

    public void setCode(int code) {
        AccountManager.setCode(code);
    }

    public void setCommissionCardShown(boolean shown) {
        AccountManager.setCommissionCard(shown);
        RequestHelper.syncBooleanSetting("commission_card", shown);
    }

    public boolean isAccountUnopened() {
        // An unopened account has a state below 1. Outside PSPL SG it also needs an open rate of
        // exactly zero, so state 0 with rate 0.3 counts as opening instead. No account gives
        // false.
        if (currentAccount == null) {
            return false;
        }
        if (!isPsplSgAccount()) {
            return currentAccount.getState() < 1 && currentAccount.getOpen_rate() == 0.0F;
        }
        return currentAccount.getState() < 1;
    }

    @Override
    public int getCount() {
        return AccountManager.getCount();
    }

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

    public List<String> getOrderOptions(String symbol) {
        return TradeOrderPreferences.getInstance().getMostUsedNumTexts(symbol);
    }

    public CapitalAccountItem getPsplSgAccount() {
        // Matches on channel only and returns the first hit.
        return findCapital(CommonConst.PSPL_SG_CODE);
    }

    public void setWatchMarketOrder(List<String> markets) {
        RequestHelper.syncSetting("wch_market_order", AccountManager.joinMarketOrder(markets));
    }

    public void setPro(boolean isPro) {
        AccountManager.setPro(isPro);
    }

    public CapitalAccountItem getVirtualAccount() {
        // Returns the first virtual account in list order, or null.
        for (CapitalAccountItem capitalAccountItem : getAllAccounts()) {
            if (capitalAccountItem.isVirtualAccount()) {
                return capitalAccountItem;
            }
        }
        return null;
    }

    public List<String> getWatchMarketOrder() {
        List<String> result = AccountManager.getWatchMarketOrder();
        // Falls back to the shared default market list when nothing is stored.
        if (result != null && result.size() != 0) {
            return result;
        }
        return com.melritec.common.utils.CollectionUtils.Companion.getDefaultMarketList();
    }

    public void setStockStyle(String style) {
        AccountManager.setStockStyle(style);
        RequestHelper.syncSetting("stock_style", style);
        AccountPreferences.getInstance().refreshStockStyle();
    }

    public boolean isIncomplete() {
        return AccountManager.isIncomplete();
    }

    @Override
    public boolean isSynced() {
        return AccountManager.isSynced();
    }

    public List<String> getAllChannels() {
        // Channels of every account in list order, duplicates included.
        List<String> result = new ArrayList<>();
        for (CapitalAccountItem capitalAccountItem : allAccounts) {
            result.add(capitalAccountItem.getAccount_channel());
        }
        return result;
    }

    public boolean isCashAccountSelected() {
        CapitalAccountItem capitalAccountItem = getCurrentAccount();
        if (capitalAccountItem == null) {
            return false;
        }
        return capitalAccountItem.isCashAccount();
    }

    public boolean isAccountQuoteEnabled() {
        return AccountFeatures.INSTANCE.isQuoteEnabled();
    }

    public boolean isLogin() {
        return AccountManager.getInstance().isLoggedIn();
    }

    public boolean isCashBuyEnabled(String symbol) {
        // Allowed when credit purchase is enabled with a cash account selected, or when
        // buy_on_cash is on. The market coverage rule from isMarginBuyEnabled then applies, with
        // the "cash" switch.
        if (RemoteFeatureConfig.INSTANCE.isCreditPurchaseEnabled() && isCashAccountSelected()
                || ConfigManager.getInstance().isFeatureEnabled("buy_on_cash")) {
            if (!TradeOrderPreferences.getInstance().isSupportedMarket(symbol)) {
                return true;
            }
            return TradeOrderPreferences.getInstance().isMostUsedEnabled("cash");
        }
        return false;
    }

    @Override
    public boolean isRequired() {
        return AccountManager.isRequired();
    }

    public List<String> getHiddenColumns() {
        return AccountManager.getHiddenColumns();
    }

    @Override
    @Deprecated
    public CapitalAccountItem findCapital(String channel) {
        return findAccountByChannel(allAccounts, channel);
    }

    public void addLanguageListener(LanguageListener listener) {
        if (listener == null) {
            return;
        }
        accountEventListeners.add(listener);
    }

    @Override
    public boolean isDismissed() {
        return AccountManager.isDismissed();
    }

    public List<String> getOpenChannels() {
        // Channels of opened accounts only, in list order.
        List<String> result = new ArrayList<>();
        for (CapitalAccountItem capitalAccountItem : tradableAccounts) {
            result.add(capitalAccountItem.getAccount_channel());
        }
        return result;
    }

    public int getUnreadCount() {
        return UnreadMessageManager.INSTANCE.getUnReadMessageCount();
    }

    public void setEarningsMode(String mode) {
        AccountManager.setEarningsMarker(mode);
        RequestHelper.syncSetting("earnings_m", mode);
    }

    public boolean isTradeSettingEnabled(boolean member) {
        // LongPort's setting, when not null, overrides AccountManager's answer.
        Boolean enabled = longPortService.getSetting();
        if (enabled != null) {
            return enabled;
        }
        return AccountManager.isTradeSettingEnabled(member);
    }

    public void setHeaderData(String data) {
        AccountManager.setHeaderData(data);
        RequestHelper.syncSetting("header_data", data);
    }

    @Override
    public void showAccountSuspendTip(boolean toastOnly) {
        // Shows a dialog on the top activity unless toastOnly is set or there is no activity;
        // otherwise it shows a toast.
        Activity activity = AppContextHolder.getTopActivity();
        if (activity != null && !toastOnly) {
            CommonDialog simpleDialog = CommonDialog.createWithTitleRes(R.string.common_trade_account_suspend_title,
                    AppContextHolder.getContext().getString(R.string.common_trade_account_suspend_tip));
            simpleDialog.setCancelable(true);
            simpleDialog.setDismissRightBtn(R.string.comm_confirm);
            simpleDialog.show(activity);
            return;
        }
        ToastUtils.showToast(R.string.common_trade_account_suspend_tip);
    }

    public boolean isAutoRepayTipShown() {
        return AccountManager.isAutoDebtPopShown();
    }

    @Override
    public void clearSession(Context context) {
        // Clears the last member, last phone and member id keys on the IO executor, so the call
        // returns before the clearing is done.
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

    public String getOrgId() {
        // The current account's org id, or the default org name when there is no account, the
        // account has no org, or trading is disallowed.
        String org = getDefaultOrgName();
        CapitalAccountItem account = getCurrentAccount();
        if (account != null) {
            CapitalAccountItem.Org base = account.getOrg();
            if (base != null) {
                org = base.getOrg_id();
            }
        }
        return org;
    }

    public boolean isSymbolChangeIconShown() {
        List<String> types = ConfigManager.getInstance().getListConfig("watchlist_icondisplay_setting");
        return AccountPreferences.getInstance().isSymbolChangeMarkerOn() && types.contains("symbolchange");
    }

    public void refreshMemberInfo(Context context, String memberId) {
        // Fetches member info and, once it loads, posts a Reason event carrying the given member
        // id; failures are only logged.
        AccountManager.getInstance().fetchMemberInfoInternal(context, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoLoaded(MemberInfoBean memberInfoBean) {
                LogUtils2.d("AccountServiceImpl", "onMemberInfoGet ");
                EventBusHelper.post(new Reason(memberId));
            }

            @Override
            public void onNoData() {
            }

            @Override
            public void onReqFailed(int code, String msg) {
                LogUtils2.d("AccountServiceImpl", "onMemberInfoGet onReqFailed code:" + code + " message:" + msg);
            }
        }, false);
    }

    public void sendVerifyCode(String phone, int countryCode, String email, String scene, String validate, boolean showLoading,
                               AccountService.ActionCallback callback) {
        // Each call builds its own sender, which handles that call's loading state.
        new VerifyCodeSender(showLoading).requestVerifyCode(phone, countryCode, email, scene, validate, callback);
    }

    @Override
    public String getLastToken() {
        return AccountManager.getLastToken();
    }

    public void setTradeDoubleCheck(boolean enabled) {
        AccountManager.setTradeDoubleCheckFlag(enabled);
        RequestHelper.syncBooleanSetting("trade_double_check", enabled);
    }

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
        return AccountSettings.getLastLoginUserRegion();
    }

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

    public boolean isAccountOpening() {
        // Covers states 0 to 4 once isAccountUnopened has ruled the account out. States 5 to 7 are
        // reported by isAccountInReview, and state 8 by isAccountClosed.
        if (currentAccount == null) {
            return false;
        }
        if (isAccountUnopened()) {
            return false;
        }
        return currentAccount.getState() > -1 && currentAccount.getState() < 5;
    }

    public void refreshUnreadMessage() {
        UnreadMessageManager.INSTANCE.refreshUnReadMessage();
    }

    public void setQuickOrder(boolean enabled) {
        AccountManager.setQuickDeal(enabled);
    }

    public String getHoldColumnOrder() {
        return AccountManager.getStringSetting("hold_column_order");
    }

    /**
     * Returns, as JSON text, the entry of the cached status array that matches the current channel
     * and aaid. It returns "" when trading is disallowed, nothing is cached, or nothing matches.
     * Channels are compared ignoring case, aaids exactly.
     */
    public String getCurrentAccountStatusJson() {
        if (!longPortService.isTradingAllowed()) {
            return "";
        }
        String json = AccountPreferences.getInstance().getString2("account_status_json");
        String channel = getAccountChannel();
        String aaid = getAaid();
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        HashMap<String, Object> map = JsonUtils.toMap(json);
        if (map != null && map.containsKey("status")) {
            Object object = map.get("status");
            // JsonUtils.toMap may return either a fastjson or a fastjson2 array, so both shapes
            // are searched in the same way.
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

    public JsApiHandler createTradelinkBridge(LBWebView view, Activity activity) {
        // Builds a tradelink bridge only when the service is registered and the tradelink_enabled
        // resource is true; otherwise it returns null.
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

    public void removeUnreadListener(AccountService.BooleanCallback callback) {
        if (callback != null) {
            // Unregisters the watcher paired with this callback and forgets the pair.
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

    public String getAccountStatusJson() {
        // The raw cached status JSON, or "" while trading is disallowed.
        if (!longPortService.isTradingAllowed()) {
            return "";
        }
        return AccountPreferences.getInstance().getString2("account_status_json");
    }

    public void setDelegatedOrdersPanel(boolean shown) {
        AccountPreferences.getInstance().setDelegatedOrdersPanel(shown);
        RequestHelper.syncSetting("delegated_orders_panel", shown ? "YES" : "NO");
    }

    public String refreshToken() {
        // Refreshes the tokens with a blocking request on the calling thread. A 401 response is
        // treated as an expired session, passing the error code on as the page index. A missing
        // body or missing credentials give "". On success both tokens are replaced and the new
        // access token is returned.
        String refreshToken = AccountStorage.getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            return "";
        }
        ApiResponse2<ReRefreshToken> response = AccountApi.api.refreshToken(refreshToken).execute();
        if (response.getCode() == 401) {
            onTokenExpired(response.getErrorResponse().getCode());
            return "";
        }
        ReRefreshToken body = response.getBody();
        if (body == null) {
            return "";
        }
        AppToken credentials = body.getCredentials();
        if (credentials == null) {
            return "";
        }
        AccountStorage.setAccessToken(credentials.getToken());
        AccountStorage.setRefreshToken(credentials.getRefresh_token());
        return credentials.getToken();
    }

    public boolean isRedUp() {
        // Red-up is the inverse of the stored green-up flag.
        return !AccountManager.getInstance().isGreenUpRedDown();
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

    public void startRelogin(Activity activity) {
        // Opens one login screen and, in every branch, finishes the calling activity one second
        // later. The first choice is one-pass quick login the first time it is supported, then
        // biometric login when the device supports it and the last member enabled it, and
        // otherwise the regular login.
        Runnable task = () -> activity.finish();
        if (RemoteFeatureConfig.INSTANCE.isOnePassSupported() && !AppPreferences.getBooleanByKey("quick_login_used")) {
            RouterTable.INSTANCE.quickLogin().navigate();
            // This flag makes quick login a one-time offer.
            AppPreferences.putBoolean("quick_login_used", true);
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

    public boolean shouldShowDepositGuide() {
        CapitalAccountItem account = currentAccount;
        // Requires trading to be allowed and the account to be tradable, plus either deposit
        // linking or the account's close_deposit_guide flag. && binds tighter than ||, so the null
        // check guards only the flag.
        return longPortService.isTradingAllowed()
                && (isDepositEnabled() || account != null && account.isClose_deposit_guide()) && isTradable();
    }

    @Override
    public String getAccountChannel() {
        CapitalAccountItem account = currentAccount;
        // Falls back from the selected account to the stored channel, which is used only once
        // LongPort is initialized, and then to the default channel resource.
        if (account != null) {
            return account.getAccount_channel();
        }
        String selectedChannel = AccountStorage.getCapitalAccount(false);
        if (!TextUtils.isEmpty(selectedChannel) && longPortService.isInitialized()) {
            return selectedChannel;
        }
        return getDefaultChannelName();
    }

    @Override
    public String getAccountUrl() {
        return AccountPreferences.getInstance().getString2("account_url");
    }

    public boolean isBlocked() {
        return TradeOrderPreferences.getInstance().shouldShowNoCommonCurrencyTip();
    }

    public void setOptionsTabLayout(String layout) {
        AccountManager.setOptionsTabLayout(layout);
        RequestHelper.syncSetting("options_tab_layout", layout);
    }

    @Override
    public void showAccountSheet(FragmentManager fm, AccountShowOption showOption, BasicAccountItem current,
                                 boolean canOpen, boolean showMore) {
        CapitalAccountSelectDialogFragment fragment = CapitalAccountSelectDialogFragment
                .create(showOption, current, canOpen);
        // The extra options (external accounts and log out of all) are turned on only when
        // showMore is set.
        if (showMore) {
            fragment.enableExternalAccounts();
            fragment.enableLogoutAll();
        }
        fragment.show(fm, CapitalAccountSelectDialogFragment.class.getSimpleName());
    }

    public boolean canOpenBroker() {
        // Looks the LongPort service up again on every call.
        return RouterTable.INSTANCE.longPortService().navigate().get().isQualified()
                && allowOpenBroker;
    }

    public boolean isOptionsAgreed() {
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        return account.isOptions_agree();
    }

    @Override
    public boolean isFrozen() {
        return AccountPreferences.getInstance().getBooleanWithDefault("frozen", false);
    }

    public boolean isDelistingIconShown() {
        List<String> types = ConfigManager.getInstance().getListConfig("watchlist_icondisplay_setting");
        return AccountPreferences.getInstance().isSymbolDelistMarkerOn() && types.contains("delisting");
    }

    public String getLastLoginId() {
        if (TextUtils.isEmpty(cachedSessionTag)) {
            cachedSessionTag = AccountSettings.getLastLoginAccount();
        }
        return cachedSessionTag;
    }

    public void onTokenExpired(int pageIndex) {
        // Drops a guest's half token, then returns if the re-login UI is already showing.
        // Otherwise it logs out and sends the user to login once the app is in the foreground.
        if (isGuestLogin()) {
            AccountStorage.setHalfAccessToken("");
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

    public void showAgreementDialog(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        new AccountAgreementDialog().show(activity.getSupportFragmentManager());
    }

    public String getRefreshToken() {
        return AccountStorage.getRefreshToken();
    }

    public void setSymbolChangeMode(String mode) {
        AccountManager.setSymbolChangeMarker(mode);
        RequestHelper.syncSetting("symbol_change_m", mode);
    }

    public void notifyLanguageChanged() {
        for (LanguageListener listener : accountEventListeners) {
            listener.onLanguageChanged(LanguageUtils.getLanguage());
        }
    }

    @Override
    public List<String> getIdList() {
        return AccountManager.getIdList();
    }

    @Override
    public List<String> getGeneralHeaderKeys() {
        return AccountPreferences.getInstance().getGeneralHeaderKeys();
    }

    @Override
    public List<String> getFundHeaderKeys() {
        return AccountPreferences.getInstance().getFundHeaderKeys();
    }

    @Override
    public List<String> getOptionsHeaderKeys() {
        return AccountPreferences.getInstance().getOptionsHeaderKeys();
    }

    public String getAccountDisplayName() {
        return AccountManager.getAccountDisplayName(getCurrentAccount());
    }

    public void setExpanded(boolean expanded) {
        AccountManager.setExpanded(expanded);
    }

    public void setListInteraction(String state) {
        this.listInteractionState = state;
        AccountManager.setListInteraction(state);
        RequestHelper.syncSetting("list_interaction", state);
    }

    public void syncSetting(String key, String value) {
        RequestHelper.syncSetting(key, value);
    }

    @Override
    public void setOnline(boolean online) {
        AccountManager.setOnline(online);
    }

    public void checkLoginExpired(long maxSeconds) {
        // Marks the last login token as expired when more than maxSeconds have passed since the
        // stored login time, both in seconds. For example, login at 1000, now 5000 and a limit of
        // 3600 give 4000 > 3600, so the token is flagged. A zero or negative limit, or no stored
        // login time, does nothing.
        if (maxSeconds > 0L) {
            long loginTime = AccountPreferences.getInstance().getLong2("login_timestamp");
            if (loginTime > 0L && System.currentTimeMillis() / 1000L - loginTime > maxSeconds) {
                AccountPreferences.getInstance().setLastLoginTokenExpire(true);
            }
        }
    }

    @Override
    public boolean checkPermission(Context context, int scene) {
        return verifyAccount(context, scene, "", "");
    }

    @Override
    public String getEnvironment() {
        return AccountPreferences.getInstance().getString2("environment");
    }

    public boolean canDeposit() {
        TradeService tradeService = RouterTable.INSTANCE.tradeService().navigate().get();
        // Denied when the trade service exists, trading is not verified and the account is
        // suspended. Otherwise the account must also be tradable and deposit-linked.
        if (tradeService != null && !tradeService.isTradeVerified() && isSuspended()) {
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

    public List<String> getRegionCodes() {
        return AccountManager.getRegionCodes();
    }

    public void clearUnreadListeners() {
        // Unregisters every watcher and empties the map. The concurrent map's iterator allows
        // removal during the loop, and any exception is printed and swallowed.
        try {
            Iterator<Map.Entry<AccountService.BooleanCallback, UnreadMessageManager.UnreadWatcher>> iterator =
                    accountStatusListeners.entrySet().iterator();
            while (iterator.hasNext()) {
                AccountService.BooleanCallback callback = iterator.next().getKey();
                UnreadMessageManager.UnreadWatcher watcher = accountStatusListeners.get(callback);
                if (watcher != null) {
                    UnreadMessageManager.INSTANCE.unRegister(watcher);
                }
                iterator.remove();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public LastMember getLastMember() {
        // Reads the stored last member and attaches its biometric token from the token map, looked
        // up under the key built by buildBiometricKey.
        LastMember lastMember = JsonUtils.fromJson(AccountStorage.preferences.getString("key_last_login_member"),
                LastMember.class);
        HashMap<String, String> tokenMaps = JsonUtils.toStringMap(AppPreferences.getStringByKey("key_biometric_tokens"));
        if (lastMember != null && tokenMaps != null) {
            String memberId = lastMember.getMemberId();
            String token = tokenMaps.get(buildBiometricKey(memberId, DeviceUtils.getDeviceId()));
            // 兼容旧版本仅以会员 id 为键保存的令牌
            lastMember.setBioToken(TextUtils.isEmpty(token) && !RemoteFeatureConfig.INSTANCE.isMultiLogin()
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
        AccountStorage.setAccessToken(token);
    }

    public CapitalAccountItem getLbAccount() {
        return findCapital(CommonConst.LB_CODE);
    }

    public void setUserInfoJson(JSONObject jsonObject) {
        AccountManager.setUserInfoJson(jsonObject);
    }

    public String getOpenChannelsText() {
        // Joins the opened channels with commas, so A and B give "A,B"; the trailing comma is
        // trimmed.
        List<String> channels = getOpenChannels();
        if (CollectionUtils.isEmpty(channels)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String channel : channels) {
            builder.append(channel);
            builder.append(",");
        }
        if (builder.length() >= 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public boolean isAdrHkInfoShown() {
        // Requires both the HK and US markets to be enabled in the cached config, plus the stored
        // switch.
        if (ConfigManager.getInstance().isMarketEnabledCached("HK") && ConfigManager.getInstance().isMarketEnabledCached("US")) {
            return AppPreferences.isEnabled("show_adr_hk_stock_info");
        }
        return false;
    }

    public int getFallColorOf(boolean va) {
        // Without va this falls through to getFallColor. With va it uses index 8 when green is up,
        // otherwise 9, the opposite of getRiseColorOf.
        if (!va) {
            return getFallColor();
        }
        if (!isRedUp()) {
            return resolvedColors[8];
        }
        return resolvedColors[9];
    }

    public int getVolumeColor() {
        // The volume color pair, 6 by day and 7 by night.
        if (isNightMode()) {
            return resolvedColors[7];
        }
        return resolvedColors[6];
    }

    public void setWatchOptionsClear(String value) {
        AccountManager.setWchOptionsClear(value);
        RequestHelper.syncSetting("wch_options_clear", value);
    }

    public boolean isNorthbound() {
        CapitalAccountItem account = getCurrentAccount();
        return account != null && account.isNorthbound();
    }

    public List<String> getWatchColumnOrder() {
        List<String> result = AccountManager.getWatchColumnOrder();
        if (result != null && result.size() != 0) {
            return result;
        }
        return com.melritec.common.utils.CollectionUtils.Companion.getDefaultMarketList();
    }

    public boolean isEmailVerified() {
        return AccountManager.isEmailVerified();
    }

    @Override
    public void addAccountSwitchListener(CapitalAccountSwitchListener listener) {
        // A listener that is already present is not added again; null is ignored.
        if (listener != null && !accountListeners.contains(listener)) {
            accountListeners.add(listener);
        }
    }

    @Override
    public int getValueColor(double value) {
        // Same choice as getPriceColor, but without the VA pair.
        if (value > 0.0) {
            return getRiseColor();
        }
        if (value == 0.0) {
            return getFlatColor();
        }
        return getFallColor();
    }

    public void openSecurityCenter(RequestCallback2<String> callback) {
        // There is no request, so the callback is finished right after navigating.
        RouterTable.INSTANCE.web(CommonConst.WebUrlConfig.accountUrl()).navigate();
        if (callback != null) {
            callback.onReqFinish();
        }
    }

    public boolean isFirstOpen() {
        return AccountPreferences.getInstance().isFirstLogin();
    }

    public int getDefaultOrderIndex(String symbol) {
        return TradeOrderPreferences.getInstance().getOrderSubtract(symbol);
    }

    public List<String> getOrderFilters(String symbol) {
        return TradeOrderPreferences.getInstance().getMostUsedRatios(symbol);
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
        return AccountManager.getInstance().getAccountId();
    }

    @Override
    public String getToken() {
        // Empty while logged out, even if a token is still stored.
        if (!isLogin()) {
            return "";
        }
        return AccountStorage.getAccessToken();
    }

    @Override
    public int getFlatColor() {
        // The main color pair, 4 by day and 5 by night, for unchanged values.
        if (isNightMode()) {
            return resolvedColors[5];
        }
        return resolvedColors[4];
    }

    public boolean isSellAvailable(String symbol) {
        if (!ConfigManager.getInstance().isFeatureEnabled("position_available")) {
            return false;
        }
        if (!TradeOrderPreferences.getInstance().isSupportedMarket(symbol)) {
            return true;
        }
        return TradeOrderPreferences.getInstance().isMostUsedEnabled("sell");
    }

    public void applyCreateAccountInfo(CreateAccountInfoBean bean, boolean notifySizeChange) {
        // Rebuilds all four lists from a status bean; a null bean leaves them unchanged.
        if (bean != null) {
            allowOpenBroker = bean.allow_open_broker_nums > 0;
            // The count before the rebuild, compared with the new count at the end.
            int size = allAccounts.size();
            unopenedAccounts.clear();
            tradableAccounts = new ArrayList<>();
            allAccounts.clear();
            externalAccounts.clear();
            if (!CollectionUtils.isEmpty(bean.status)) {
                allAccounts.addAll(bean.status);
                // Opened accounts go to the tradable list and all others to the unopened list;
                // both keep the bean's order.
                for (CapitalAccountItem item : bean.status) {
                    if (item.isAccount_open()) {
                        tradableAccounts.add(item);
                        continue;
                    }
                    unopenedAccounts.add(item);
                }
                // Wealth data is refreshed one second later when at least one account is open.
                if (!CollectionUtils.isEmpty(tradableAccounts)) {
                    TaskExecutor.postDelayed(() -> RouterTable.INSTANCE.wealthService()
                            .navigate().get().refreshWealth(), 1000L);
                }
            }
            if (!CollectionUtils.isEmpty(bean.external_links)) {
                externalAccounts.addAll(bean.external_links);
            }
            // Size listeners hear only when the caller asks and the count differs, for example 2
            // before and 3 after. A swap that keeps the count goes unannounced here and is left to
            // refreshCapitalAccount.
            if (size != allAccounts.size() && notifySizeChange) {
                for (CapitalAccountSwitchListener listener : accountListeners) {
                    if (listener != null) {
                        listener.onCapitalAccountListSizeChange();
                    }
                }
            }
        }
    }

    public void updateRefreshToken(String refreshToken) {
        if (isSameMember(refreshToken)) {
            AccountStorage.setRefreshToken(refreshToken);
        }
    }

    public List<String> getListByKey(String key) {
        return AccountManager.getListByKey(key);
    }

    public int getLaunchCount() {
        return AccountPreferences.getInstance().getInt2("launch_count");
    }

    public void openTotpVerify(Context context, LifecycleOwner owner) {
        // Opens phone verification for the TOTP scene with the first phone whose contact_type is
        // "1". If there is no such phone, nothing happens; a failed request shows a toast.
        AccountApi.api.getContactInfo().bindLifecycle(owner).enqueue(
                new RequestCallback3<ContactVerifyBean.ContactBean>() {
                    @Override
                    public void onReqSuccess(ContactVerifyBean.ContactBean bean) {
                        if (bean != null) {
                            ContactVerifyBean.ContactAll contact = bean.contact;
                            if (contact != null && !CollectionUtils.isEmpty(contact.phones)) {
                                for (ContactVerifyBean.PhoneBean phone : bean.contact.phones) {
                                    if ("1".equals(phone.contact_type)) {
                                        RouterTable.INSTANCE.verifyPhone("totp",
                                                NumberUtils.toInt(phone.country_code), phone.mobile,
                                                phone.mobile_cipher).navigate(context);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public boolean isAccountClosed() {
        // Only state 8 counts.
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        return account.getState() == 8;
    }

    @Override
    public void init(Context context) {
        // Must run exactly once before any other use. Other methods read the static maps and sets
        // it creates, and EventBus throws if the same subscriber registers twice.
        lifecycleCallbacks = new HashMap<>();
        accountCallbacks = new HashMap<>();
        accountEventListeners = new HashSet<>();
        // The switch listener set must exist before loadCachedAccountInfo runs, because its
        // rebuild walks the set.
        accountListeners = new HashSet<>();
        accountStatusListeners = new ConcurrentHashMap<>();
        accountHelper = new AccountHelper(this);
        EventBus.getDefault().register(this);
        initThemeColors(false);
        loadCachedAccountInfo();
        // Registered last, after the cached accounts are in place.
        accountHelper.register();
    }

    @Override
    public boolean isAgreePolicy() {
        return PrivacyPolicyHelper.isAgreed();
    }

    @Override
    public void clearCache() {
        // Clears the disk cache, cancels any upgrade, clears the customer service cache and web
        // storage (ignoring errors there), then posts CacheClearedEvent.
        CacheUtils.clearCache(AppContextHolder.getContext());
        UpgradeManager.getInstance().cancel();
        Unicorn.clearCache();
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Throwable ignore) {
        }
        EventBus.getDefault().post(new CacheClearedEvent());
    }

    public void setChangeUnitNotice(boolean shown) {
        AccountPreferences.getInstance().setChangeUnitNotice(shown);
        RequestHelper.syncSetting("change_unit_notice", shown ? "YES" : "NO");
    }

    @Override
    public AccountService.AccountObservable getAccountObservable() {
        return accountHelper.getEventBus();
    }

    public void setClosePositionConflictNotice(boolean shown) {
        AccountPreferences.getInstance().setDealConditionalOrderConflict(shown);
        RequestHelper.syncBooleanSetting("close_position_conflict_notice", shown);
    }

    public boolean isHoldingHidden() {
        return AccountManager.isHoldingHidden();
    }

    public boolean isSimpleMode() {
        return AccountManager.isSimpleMode();
    }

    public boolean isNewMember() {
        return AccountManager.isNewMember();
    }

    public boolean handleTokenExpired(int code) {
        // LongPort decides whether the code means an expired token, and is given the expiry text
        // to show.
        return longPortService.checkCode(code,
                AppContextHolder.getContext().getString(R.string.account_token_expire));
    }

    public String getLastLoginPhone() {
        return AccountSettings.getLastLoginPhone();
    }

    public void setOrderConfirmEnabled(boolean enabled) {
        // Updates the cache and the stored value together.
        orderConfirmEnabled = enabled;
        AccountPreferences.getInstance().putBoolean("order_confirm", enabled);
    }

    public boolean isSouthbound() {
        CapitalAccountItem account = getCurrentAccount();
        return account != null && account.isSouthbound();
    }

    public String getTradeCurrency() {
        return AccountManager.getTradeCurrency();
    }

    public List<CapitalAccountItem> getTradableAccounts() {
        return tradableAccounts;
    }

    public void saveLastLoginMember(MemberInfo memberInfo) {
        // Info with an empty member id is rejected. Null is allowed and means refresh from the
        // current member. The write runs on the IO executor.
        if (memberInfo != null && TextUtils.isEmpty(memberInfo.getMember_id())) {
            return;
        }
        TaskExecutor.IO.submit(() -> {
            saveLastMember(memberInfo);
        });
    }

    public void showAutoRepayDialog(FBaseActivity activity, boolean force, View.OnClickListener confirmListener,
                                    View.OnClickListener dismissListener, boolean showUserPath, int source) {
        // Shown only for a live activity, and only once unless force is set. The shown mark is set
        // before anything is built.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()
                && (force || !AccountManager.isAutoDebtPopShown())) {
            AccountManager.markAutoDebtPopShown();
            SpannableStringBuilder content = new SpannableStringBuilder(
                    activity.getString(R.string.account_setting_auto_repay_tips));
            String faqUrl = ConfigManager.getInstance().getFullUrl("FAQ_Automatic_Currency_Exchange");
            // With an FAQ URL the text is rebuilt as the tips, an optional space for languages
            // that need one, and a linked FAQ part. For example, a 20-character tips part and a
            // 6-character FAQ text put the link on characters 20 to 26.
            if (!TextUtils.isEmpty(faqUrl)) {
                String tips = new StringBuilder().append(activity.getString(R.string.account_setting_auto_repay_tips))
                        .append(LanguageUtils.needsSpace() ? " " : "").toString();
                String faqText = activity.getString(R.string.account_auto_exchange_repay_fag);
                content = new SpannableStringBuilder(tips);
                content.append(faqText);
                SpannableUtils.setLinkSpan(activity, content, faqUrl, tips.length(), tips.length() + faqText.length(),
                        R.color.link_text_color);
            }
            // The user path text is appended after a blank line whichever content was built.
            if (showUserPath) {
                content.append("\n\n");
                content.append(activity.getString(R.string.account_auto_repay_user_path));
            }
            BottomConfirmDialog dialog = new BottomConfirmDialog().setContentText(content);
            dialog.setTitleText(activity.getString(R.string.account_auto_exchange_repay_title));
            View.OnClickListener onConfirm = view -> onAutoRepayConfirmClick(source, activity, dialog,
                    confirmListener, view);
            // Cancel calls the dismiss listener with a null view.
            dialog.setConfirmButton("", onConfirm).setCancelCallback(di -> {
                if (dismissListener != null) {
                    dismissListener.onClick(null);
                }
            });
            String agreementUrl = ConfigManager.getInstance().getFullUrl("Automatic_Currency_Exchange");
            // An agreement line with a linked privacy part is added only when its URL is
            // configured.
            if (!TextUtils.isEmpty(agreementUrl)) {
                String readText = activity.getString(R.string.common_i_have_read_and_agreed);
                String privacyText = activity.getString(R.string.account_auto_exchange_repay_privacy);
                SpannableStringBuilder agreement = new SpannableStringBuilder(readText);
                agreement.append(privacyText);
                SpannableUtils.setLinkSpan(activity, agreement, agreementUrl, readText.length(),
                        readText.length() + privacyText.length(), R.color.link_text_color);
                dialog.setAgreementText(agreement);
            }
            dialog.show(activity);
        }
    }

    public boolean isShortable(String symbol) {
        if (!ConfigManager.getInstance().isFeatureEnabled("shortable")) {
            return false;
        }
        // Unlike the buy checks, an uncovered market gives false.
        if (!TradeOrderPreferences.getInstance().isSupportedMarket(symbol)) {
            return false;
        }
        return TradeOrderPreferences.getInstance().isMostUsedEnabled("empty");
    }

    public int getFlatColorRes() {
        if (isNightMode()) {
            return colorResIds[5];
        }
        return colorResIds[4];
    }

    public void setGuest(boolean guest) {
        touristMode = guest;
    }

    @Override
    public void logout() {
        AccountManager.getInstance().logoutAndReset();
    }

    public boolean isTradeNotifyEnabled() {
        return AccountManager.isTradeLimitNoticeOn();
    }

    public boolean isPushEnabled() {
        return AccountManager.isPushEnabled();
    }

    public boolean hasUnreadDailyPaper() {
        return UnreadMessageManager.INSTANCE.hasUnreadDailyPaper();
    }

    public String getDefaultOrgName() {
        // Resolved on the first call; only null triggers another lookup.
        if (defaultOrgName == null) {
            defaultOrgName = AppContextHolder.getContext().getString(R.string.lb_account_org);
        }
        return defaultOrgName;
    }

    @Override
    public String getOrgEntity() {
        // Any failure, such as no current account or no org, gives "".
        try {
            return getCurrentAccount().getOrg().getEntity();
        } catch (Exception ex) {
            return "";
        }
    }

    public void setCollapsed(boolean collapsed) {
        AccountManager.setCollapsed(collapsed);
    }

    public boolean isAssetHidden() {
        return AccountManager.isAssetHidden();
    }

    @Override
    public boolean isOrderPreviewEnabled() {
        return TradeOrderPreferences.getInstance().shouldShowNearExpireTip();
    }

    public void setTradeGuideShown(boolean shown) {
        AccountManager.setTradeGuideShown(shown);
    }

    public boolean isQuickOrderEnabled() {
        return AccountManager.isQuickDeal();
    }

    public void setMarketOrderReminder(boolean enabled) {
        AccountPreferences.getInstance().setMarketOrderReminder(enabled);
        RequestHelper.syncSetting("market_order_reminder", enabled ? "YES" : "NO");
    }

    public void registerHandler(Context context, AccountService.LoginCallback listener) {
        AccountManager.getInstance().fetchMemberInfo(context, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoUpdated(MemberInfoBean bean, boolean cached) {
                // Only fresh data triggers onGet, and cached delivery is skipped; a failure passes
                // the message on.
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

    public void notifyExternalAccountSwitch() {
        // Tells every switch listener that an external account was switched; currentAccount is not
        // touched.
        for (CapitalAccountSwitchListener listener : accountListeners) {
            listener.onExternalAccountSwitch();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuestRegister(AccountChangedEvent event) {
        // Runs on the main thread and asks each registered owner's request to log in.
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
        // Logging out detaches the WebSocket callbacks; null events are ignored.
        unbindWebSocket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent event) {
        if (event == null) {
            return;
        }
        onSignInAccount();
    }

    public int getTradePasswordMode() {
        return AccountManager.getTradePasswordMode();
    }

    public int getLoginType() {
        return AccountManager.getInstance().getUserBase();
    }

    public void setShowLogo(boolean show) {
        AccountPreferences.getInstance().setShowLogo(show);
        RequestHelper.syncBooleanSetting("show_logo", show);
    }

    @Override
    public boolean isSuspended() {
        // True when the current account is suspended or LongPort reports a lock.
        if (isAccountSuspended()) {
            return true;
        }
        return longPortService.isLockedState();
    }

    public List<CapitalAccountItem> getUnopenedAccounts() {
        return unopenedAccounts;
    }

    public void setTradePassword(RequestCallback2<String> callback) {
        // Checks in order and stops at the first case that applies, finishing the callback before
        // navigating. Already set does nothing more; a required reset opens the reset page with
        // mode 3; a needed setup opens the set page; a needed email opens the email page;
        // otherwise org info is fetched.
        if (isTradePasswordSet()) {
            if (callback != null) {
                callback.onReqFinish();
            }
            return;
        }
        if (isRequired()) {
            if (callback != null) {
                callback.onReqFinish();
            }
            RouterTable.INSTANCE.resetTradePassword(3).navigate();
            return;
        }
        if (AccountManager.getInstance().needsTradePasswordSetup()) {
            if (callback != null) {
                callback.onReqFinish();
            }
            RouterTable.INSTANCE.setTradePassword("set_trade_password").navigate();
            return;
        }
        if (AccountManager.getInstance().needsEmailTradePassword()) {
            if (callback != null) {
                callback.onReqFinish();
            }
            RouterTable.INSTANCE.emailTradePassword("set_trade_password_email", AccountManager.getEmail()).navigate();
            return;
        }
        AccountApi.api.getOrganizationInfo().enqueue(new RequestCallback3<ContactVerifyBean.OrgAccountBean>() {
            @Override
            public void onReqSuccess(ContactVerifyBean.OrgAccountBean bean) {
                if (callback != null) {
                    callback.onReqFinish();
                }
                // Wraps the org in a one-item list stored for the verify screen, together with the
                // login status flag, then opens ID verification with 6 passed on as given.
                ContactVerifyBean.OrgAccountList list = new ContactVerifyBean.OrgAccountList();
                (list.org_list = new ArrayList<>()).add(bean);
                ValueStore.put("login_tfa_data", list);
                ValueStore.put("login_status", Boolean.TRUE);
                VerifyIdcardActivity.start(AppContextHolder.getContext(), true, 6);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showErrorToastText(msg);
                if (callback != null) {
                    callback.onReqFinish();
                }
            }
        });
    }

    public void setAdrHkInfoShown(boolean shown) {
        AppPreferences.putBoolean("show_adr_hk_stock_info", shown);
    }

    public void clearCurrentAccount() {
        currentAccount = null;
    }

    public void refreshAccountStatus(AccountService.StatusCallback callback) {
        // Keeps the current selection; refreshAccountStatusAndSelect picks the default account
        // instead.
        requestAccountStatus(false, callback);
    }

    public void refreshColors() {
        initThemeColors(true);
    }

    public void setOptionsGuideShown(boolean shown) {
        AccountManager.setOptionsGuideShown(shown);
    }

    public String getEntityName() {
        return getDefaultOrgName();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isTradable() {
        // LongPort judges the field directly, without the trading-allowed gate.
        return longPortService.isEligibleAccount(currentAccount);
    }

    public boolean isGuestLogin() {
        return AccountPreferences.getInstance().isGuestAccount();
    }

    public void setTradeLimitNotice(boolean shown) {
        AccountManager.setTradeLimitNotice(shown);
        RequestHelper.syncBooleanSetting("trade_limit_notice", shown);
    }

    public void setWatchModuleOrder(String group, List<String> modules) {
        RequestHelper.syncSetting("wch_module_order", AccountManager.joinModuleOrder(group, modules));
    }

    public CapitalAccountItem getCurrentAccount() {
        // The view of currentAccount gated by LongPort's trading permission.
        if (!longPortService.isTradingAllowed()) {
            return null;
        }
        return currentAccount;
    }

    public String getInstallChannel() {
        return AccountPreferences.getInstance().getString2("install_channel");
    }

    public boolean isRefreshTokenUrl(String url) {
        // True for any URL containing the refresh path.
        return !TextUtils.isEmpty(url) && url.contains("/auth/refresh_token");
    }

    public int getFlatColorResOf(boolean va) {
        return getFlatColorRes();
    }

    public String getAccountLabel() {
        return AccountManager.getAccountLabel(getAccountChannel());
    }

    public boolean isSoundEnabled() {
        return AccountManager.isTradeSoundOn();
    }

    public boolean isTradeReminderEnabled() {
        return AccountManager.isTradeReminderEnabled();
    }

    public void setQuoteTabOrder(int order) {
        RequestHelper.syncSetting("quote_tab_order", "" + order);
    }

    @Override
    public boolean isTradePasswordSet() {
        // LongPort's cached flag, when not null, overrides the stored preference.
        Boolean passwordSet = longPortService.getCachedFlag();
        if (passwordSet != null) {
            return passwordSet;
        }
        return AccountPreferences.getInstance().isSetTradePassword();
    }

    public List<CapitalAccountItem> getAllAccounts() {
        return allAccounts;
    }

    public boolean isLbDefaultOrg() {
        // Requires the LB channel and an org id of "1".
        return CommonConst.LB_CODE.equalsIgnoreCase(getAccountChannel()) && "1".equals(getOrgId());
    }

    public void clearLoginData() {
        AccountStorage.clearAll();
    }

    public String getDefaultOrderType(String symbol) {
        return TradeOrderPreferences.getInstance().getOrderTypeDefault(symbol);
    }

    public String getCapitalAccountType() {
        CapitalAccountItem account = getCurrentAccount();
        if (account == null) {
            return "";
        }
        return account.getAccount_type();
    }

    public int getQuoteLevel() {
        return AccountManager.getQuoteLevel();
    }

    public void setWatchMarketOrderOn(boolean on) {
        AccountManager.setWatchMarketOrderOn(on ? "YES" : "NO");
        RequestHelper.syncSetting("wch_market_order_on", on ? "YES" : "NO");
    }

    public void applyTheme() {
        ThemeUtils.applyTheme();
    }

    public boolean isOrderConfirmEnabled() {
        // Read from the stored setting on first use, defaulting to true.
        if (orderConfirmEnabled == null) {
            orderConfirmEnabled = AccountPreferences.getInstance().getBooleanWithDefault("order_confirm", true);
        }
        return orderConfirmEnabled;
    }

    @Override
    public void setOrderPreview(boolean enabled) {
        TradeOrderPreferences.getInstance().setNearExpireTip(enabled);
    }

    /**
     * Stores or removes the biometric token for the current member under the key from
     * buildBiometricKey; a non-empty token also refreshes the saved last member.
     */
    public void saveBiometricToken(String token) {
        HashMap<String, String> tokens = JsonUtils.toStringMap(AppPreferences.getStringByKey("key_biometric_tokens"));
        String memberId = getMemberId();
        String key = buildBiometricKey(memberId, DeviceUtils.getDeviceId());
        if (tokens == null) {
            tokens = new HashMap<>();
        }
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
            saveLastLoginMember(null);
        }
    }

    public boolean hasMultipleTradableAccounts() {
        return tradableAccounts.size() > 1;
    }

    public boolean isDepositEnabled() {
        return longPortService.isLinkable(currentAccount);
    }

    public boolean isVibrateEnabled() {
        return AccountManager.isVibrateEnabled();
    }

    public boolean isPriceAlertEnabled() {
        return AccountManager.isPriceAlertEnabled();
    }

    public void getVerifyKinds(AccountService.ResultCallback<List<KindData>> callback) {
        AccountManager.getInstance().fetchMemberInfo(null, new AccountManager.MemberInfoCallback() {
            // Answers only once: delivered stops a cached answer followed by a fresh one from both
            // reaching the callback. A null bean yields an empty list, and a failure passes the
            // code and message on.
            boolean delivered = false;

            @Override
            public void onMemberInfoUpdated(MemberInfoBean bean, boolean cached) {
                if (!delivered) {
                    List list = new ArrayList<>();
                    if (bean != null) {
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

    public boolean isAccountInReview() {
        // States 5 to 7 count as in review.
        CapitalAccountItem account = currentAccount;
        if (account == null) {
            return false;
        }
        return account.getState() >= 5 && currentAccount.getState() <= 7;
    }

    public String getEmailMasked() {
        return AccountManager.getMaskedEmail();
    }

    public boolean isQtyAmountEnabled(String symbol) {
        // Same shape as isShortable: an uncovered market gives false.
        if (!ConfigManager.getInstance().isFeatureEnabled("most_used_qty_amount")) {
            return false;
        }
        if (!TradeOrderPreferences.getInstance().isSupportedMarket(symbol)) {
            return false;
        }
        return TradeOrderPreferences.getInstance().isMostUsedEnabled("num_and_amount");
    }

    public boolean isTradeConfirmEnabled() {
        return AccountManager.isTradeDoubleCheckOn();
    }

    public CapitalAccountItem getOptionsAccount() {
        // Returns the first options account in list order, or null.
        for (CapitalAccountItem capitalAccountItem : getAllAccounts()) {
            if (capitalAccountItem.isOptionsAccount()) {
                return capitalAccountItem;
            }
        }
        return null;
    }

    public boolean isAccountTradeEnabled() {
        return AccountFeatures.INSTANCE.isTradeEnabled();
    }

    public void setRepeatOrderRisk(boolean enabled) {
        AccountManager.setRepeatOrderRisk(enabled);
        RequestHelper.syncBooleanSetting("repeat_order_risk", enabled);
    }

    @Override
    public int getFallColor() {
        // Mirror image of getRiseColor: with red up it reads the green pair, with green up the red
        // pair.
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

    public void removeLanguageListener(LanguageListener listener) {
        if (listener == null) {
            return;
        }
        accountEventListeners.remove(listener);
    }

    public String getUserCountry() {
        return AccountManager.getUserRegion();
    }

    public void setCurrencyPreference(String currency, AccountService.SuccessCallback callback) {
        // The account is captured when the method is called. Without LongPort's feature the
        // currency is only stored locally; otherwise the server is updated first and the local
        // copy is written only on success.
        CapitalAccountItem account = getCurrentAccount();
        if (!longPortService.isEnabledFeature()) {
            saveCurrencyAndNotify(currency, account, callback);
            return;
        }
        AccountApi.api.updateAccountSetting("currency_preference", currency).enqueue(new RequestCallback2<String>() {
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

    public boolean hasUnreadCount() {
        return UnreadMessageManager.INSTANCE.hasUnreadCount();
    }

    public void showNotifyDialog(NotifyDialogConfig config) {
        Activity activity = AppContextHolder.getTopActivity();
        // Only on an AppCompat top activity that is not destroyed. The dialog is queued in
        // DialogManager with priority "M-400" and insert type 1 rather than shown directly.
        if (activity instanceof AppCompatActivity && !activity.isDestroyed()) {
            AccountOpenNotificationDialog dialog = AccountOpenNotificationDialog.newInstance();
            dialog.setConfig(config);
            dialog.setFragmentManager(((AppCompatActivity) activity).getSupportFragmentManager());
            DialogTask task = new DialogTask.Builder().IDialog(dialog).priority("M-400").popupInsertType(1).build();
            DialogManager.getInstance().show(task);
        }
    }

    public boolean isSmartOrderEnabled() {
        return AccountManager.isSmartOrderEnabled();
    }

    public void setOptionsTabSort(String sort) {
        AccountManager.setOptionsTabSort(sort);
        RequestHelper.syncSetting("options_tab_sort", sort);
    }

    public boolean isSymbolTagEnabled() {
        return watchListConfig.isSymbolTagEnabled() && AccountManager.isSymbolTagEnabled();
    }

    public boolean isDarkChartEnabled() {
        return AccountManager.isDarkChartEnabled();
    }

    public String getListInteraction() {
        // Read from stored settings while the cached value is empty.
        if (TextUtils.isEmpty(listInteractionState)) {
            listInteractionState = AccountPreferences.getInstance().getListInteraction();
        }
        return listInteractionState;
    }

    public HashMap<String, Object> getUserInfoMap() {
        // Builds user info through a new bridge; a JSON error gives null.
        AccountLBJsApi api = new AccountLBJsApi();
        try {
            return api.getUserInfoMap();
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public void setLiveMode(String mode) {
        AccountManager.setLiveMarker(mode);
        RequestHelper.syncSetting("live_m", mode);
    }

    public boolean isFeatureFlag() {
        return featureFlag;
    }

    public void openSetPassword(Context context, int source) {
        SetPasswordActivity.start(context, source, "");
    }

    public boolean isLargeFontEnabled() {
        return AccountManager.isLargeFontEnabled();
    }

    public void setExrightMode(String mode) {
        AccountManager.setExrightMarker(mode);
        RequestHelper.syncSetting("exright_m", mode);
    }

    public int getFallColorResOf(boolean va) {
        if (!va) {
            return getFallColorRes();
        }
        if (!isRedUp()) {
            return colorResIds[8];
        }
        return colorResIds[9];
    }

    public void refreshAccountStatusAndSelect(AccountService.StatusCallback callback) {
        // Fetches status and selects the default account: the last login account number, or else
        // the first account.
        requestAccountStatus(true, callback);
    }

    // AccountService's members under the names its callers use; each answers from this class's
    // own state or hands on to the member above that does the same thing.
    private final List<AccountService.StringCallback> tokenListeners = new ArrayList<>();
    private final HashMap<String, Object> extras = new HashMap<>();
    /**
     * Plain values written by the setters below and, where paired, returned by their getters;
     * brokerId, when not null, overrides the org id in getBrokerId, and offlineAvailable feeds
     * isOfflineMode.
     */
    private boolean visible;
    private boolean switching;
    private boolean pendingLoad;
    private boolean autoRefresh;
    private boolean otpRequired;
    private boolean reauthRequired;
    private boolean offlineAvailable;
    private boolean toastShown;
    private String brokerId;
    private int statusFlag;
    private long timestamp;

    /** A listener told of the app language after it changes (notifyLanguageChanged). */
    public interface LanguageListener {
        void onLanguageChanged(String language);
    }

    @Override
    public void setRegionName(String regionName) {
        AccountSettings.setLastLoginUserRegion(regionName);
    }

    @Override
    public boolean isSubscribed() {
        return isTradeNotifyEnabled();
    }

    @Override
    public boolean isBound() {
        return isFeatureFlag();
    }

    @Override
    public boolean isRecording() {
        return isAdrHkInfoShown();
    }

    @Override
    public String getUserName() {
        return getNickname();
    }

    @Override
    public boolean isDefault() {
        return isLbDefaultOrg();
    }

    @Override
    public void fetchData(Object payload, AccountService.AccountItemCallback callback) {
        addAccountCallback(payload, callback);
    }

    @Override
    public void openAccountPage(Activity activity) {
        openAccountSettings(activity);
    }

    @Override
    public boolean isLocked() {
        return isBlocked();
    }

    @Override
    public boolean isOpenOnline() {
        return isCertified();
    }

    @Override
    public void loadConfig(RequestCallback2<Object> callback) {
        agreeOptionsProtocol(callback);
    }

    @Override
    public boolean isDefaultAccount(CapitalAccountItem capitalAccountItem) {
        return isInAccountGroup(capitalAccountItem);
    }

    @Override
    public void setDeviceId(String deviceId) {
        setSymbolChangeMode(deviceId);
    }

    @Override
    public boolean isReady() {
        // True only after a fetched status has been applied; restoring the cache at startup does
        // not count.
        return accountLoaded;
    }

    @Override
    public boolean isVisibleAccount() {
        return isLogin();
    }

    @Override
    public boolean isSubAccount() {
        return isExrightIconShown();
    }

    @Override
    public boolean isAccountSecure() {
        return isTwoFactor();
    }

    @Override
    public int getCountValue() {
        return getLoginType();
    }

    @Override
    public boolean isExpanded() {
        return AccountManager.isExpanded();
    }

    @Override
    public boolean isShowing() {
        return isAutoRepayTipShown();
    }

    @Override
    public void clearState() {
        clearCurrentAccount();
    }

    @Override
    public boolean isTokenValid() {
        return isTradable();
    }

    @Override
    public boolean isRemoteConfigured() {
        return isOpeningStarted();
    }

    @Override
    public boolean isLoginRequired() {
        return isLogin();
    }

    @Override
    public int getChannelColor(String channel, boolean isHighlight) {
        return getPriceColorOf(channel, isHighlight);
    }

    @Override
    public boolean isRiskChecked() {
        return isSimpleMode();
    }

    @Override
    public boolean match(String s) {
        return isRefreshTokenUrl(s);
    }

    @Override
    public void showStatus(Activity act, Object payload, CompletionHandler callback) {
        getUserInfo(act, payload, callback);
    }

    @Override
    public String getLastLogin() {
        return getLastLoginId();
    }

    @Override
    public String verticalSpaceMode() {
        return AccountPreferences.getInstance().getWatchlistVerticalSpaceModel();
    }

    /** Account opening not started yet (AccountStatusUtils' first state). */
    @Override
    public boolean isAgreed() {
        return isAccountUnopened();
    }

    /** Account opening under way (AccountStatusUtils: "continue", the open rate shown). */
    @Override
    public boolean isEnabled() {
        return isAccountOpening();
    }

    @Override
    public CapitalAccountItem getCapitalAccount() {
        return getCurrentAccount();
    }

    @Override
    public boolean isTradeEnabled() {
        return isAccountTradeEnabled();
    }

    @Override
    public void setLastAccountId(String accountId) {
        setLastLoginId(accountId);
    }

    @Override
    public void refreshAccount() {
        refreshAccountStatus(null);
    }

    @Override
    public void showPermission(Context context, int requiredLevel) {
        checkPermission(context, requiredLevel);
    }

    @Override
    public boolean isBetaUser() {
        return isSymbolTagEnabled();
    }

    @Override
    public int getStatusColorRes() {
        return getFallColorRes();
    }

    @Override
    public String getAccountName() {
        return getHoldColumnOrder();
    }

    @Override
    public String getNormalizedId() {
        return getEntityName();
    }

    @Override
    public void saveAccount(String accountId, String broker, boolean isMargin) {
        switchAccount(accountId, broker, isMargin);
    }

    @Override
    public int getBackgroundColor(boolean lightMode) {
        return getRiseColorOf(lightMode);
    }

    @Override
    public ExternalAccountItem getDefaultExternal() {
        return getSelectedExternalAccount();
    }

    @Override
    public int getChannelTextColor(String channel) {
        return getValueColorOf(channel);
    }

    @Override
    public void setChannelOpen(String channel, boolean channelOpen) {
        syncBooleanSetting(channel, channelOpen);
    }

    @Override
    public String getSubtitle() {
        return getTradeCurrency();
    }

    @Override
    public boolean isPendingSync() {
        return isVirtualAccount();
    }

    @Override
    public boolean isSeamless() {
        return isLinked();
    }

    @Override
    public void setPending(boolean pending) {
        this.pendingLoad = pending;
    }

    @Override
    public int getThemeColor(boolean primary) {
        return getFlatColorOf(primary);
    }

    @Override
    public void setNotify(boolean enabled, boolean refresh) {
        notifyAccountChange(enabled, refresh);
    }

    @Override
    public void reloadUser() {
        notifyExternalAccountSwitch();
    }

    @Override
    public void setPayload(Object payload) {
        removeAccountCallback(payload);
    }

    @Override
    public String getBrokerName() {
        return getOrgId();
    }

    @Override
    public String getCurrencyCode() {
        return getCurrentAccountStatusJson();
    }

    @Override
    public boolean isNewUser() {
        return isRedUp();
    }

    @Override
    public void addBoolCallback(AccountService.BooleanCallback callback) {
        addUnreadListener(callback);
    }

    @Override
    public boolean isChecked() {
        return isTradeConfirmEnabled();
    }

    @Override
    public void addStatusCallback(AccountService.StatusCallback callback) {
        // Always fetches, unlike addStatusResultCallback, which can answer from memory.
        refreshAccountStatus(callback);
    }

    @Override
    public void setGroup(String group) {
        setWatchOptionsClear(group);
    }

    @Override
    public void bindActivity(AppCompatActivity activity) {
        showLoginGuideDialogs(activity);
    }

    @Override
    public int getSelectedColorRes(boolean selected) {
        return getFlatColorResOf(selected);
    }

    @Override
    public void updateSession(Context context, boolean instantSynced) {
        refreshMemberInfo(context, getMemberId());
    }

    @Override
    public int indexOfAccount(String accountId) {
        return getOrderTypeIndex(accountId);
    }

    @Override
    public int getDividerColor() {
        return getRiseColorRes();
    }

    @Override
    public List<String> getMarketList(String s) {
        return getOrderFilters(s);
    }

    @Override
    public String getOrDefault(String value) {
        // The trade token cache's key: a token's channel, or the current account's (where
        // setToken files a token whose claims name none).
        return TextUtils.isEmpty(value) ? getAccountChannel() : value;
    }

    @Override
    public void submitOrder(boolean isLongPort, String accountId, String channel, List<String> symbols, String orderParams,
                            int orderType, AccountService.ActionListener callback) {
        showAccountOpenNotification(isLongPort, accountId, channel, symbols, orderParams, orderType, callback);
    }

    @Override
    public boolean isWatching() {
        return isSoundEnabled();
    }

    @Override
    public boolean isSelectedAccount() {
        CapitalAccountItem item = getCurrentAccount();
        // An opened current account; false while trading is disallowed.
        return item != null && item.isAccount_open();
    }

    @Override
    public void setStatusCode(int statusCode) {
        setCode(statusCode);
    }

    @Override
    public void setCloseOnBack(boolean closeOnBack) {
        setCollapsed(closeOnBack);
    }

    @Override
    public boolean isDemo() {
        return isSymbolChangeIconShown();
    }

    @Override
    public int getDisplayCount() {
        return getLaunchCount();
    }

    @Override
    public void openAccountSheet(AppCompatActivity activity) {
        showActivityNotification(activity);
    }

    @Override
    public String getSignature() {
        return getListInteraction();
    }

    @Override
    public List<String> getAccountNames(String s) {
        return getListByKey(s);
    }

    @Override
    public CapitalAccountItem getMainCapital() {
        return getLbAccount();
    }

    @Override
    public void setAccountList(List<String> list) {
        setWatchMarketOrder(list);
    }

    @Override
    public void setHidden(boolean hidden) {
        // Inverts the flag: hidden means the commission card is not shown.
        setCommissionCardShown(!hidden);
    }

    @Override
    public CapitalAccountItem getDefaultCapital() {
        return getCurrentAccount();
    }

    @Override
    public List<String> getAllIds() {
        return getIdList();
    }

    @Override
    public void setRegion(String region) {
        setRegionName(region);
    }

    @Override
    public boolean isOptionEnabled() {
        return isMarginBuyEnabled(null);
    }

    @Override
    public boolean isSkinDark() {
        return isNightMode();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Its callers (the account status route, the deposit guide, the trade verify panel) read it
        // as the account's suspension: a suspended account gets the suspension tip instead.
        return isSuspended();
    }

    @Override
    public boolean isAccountSupported(String accountId) {
        // True when any account has that channel, ignoring case.
        return findCapital(accountId) != null;
    }

    @Override
    public boolean isDarkMode() {
        return isNightMode();
    }

    @Override
    public List<String> getLoginIdList() {
        return getRegionCodes();
    }

    @Override
    public void addStatusListener(AccountService.StringCallback callback) {
        // Null is ignored and duplicates are kept; removeStatusListener drops one occurrence per
        // call.
        if (callback != null) {
            tokenListeners.add(callback);
        }
    }

    @Override
    public void removeStatusListener(AccountService.StringCallback callback) {
        tokenListeners.remove(callback);
    }

    @Override
    public boolean isTradeLocked() {
        return isTradeUnlockEnabled();
    }

    @Override
    public List<String> getGroups() {
        return getHiddenColumns();
    }

    @Override
    public int getSelectedIndex() {
        return AccountPreferences.getInstance().getTradeExpiresIn();
    }

    @Override
    public boolean isFeatureEnabled(boolean isSystem) {
        return isTradeSettingEnabled(isSystem);
    }

    @Override
    public void setAccountTitle(String title) {
        setOptionsTabLayout(title);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setFeatureFlag(enabled);
    }

    @Override
    public boolean isAvailable() {
        return isAccountQuoteEnabled();
    }

    @Override
    public void initSkin(Context applicationContext) {
        applyTheme();
    }

    @Override
    public boolean isReadOnly() {
        return isDelistingIconShown();
    }

    @Override
    public boolean isRestricted() {
        return AccountPreferences.getInstance().isLiveMarkerOn();
    }

    @Override
    public void setRegionCode(String regionCode) {
        setSymbolDelistMode(regionCode);
    }

    @Override
    public String getDisplayName() {
        return getAaid();
    }

    @Override
    public boolean isEligible() {
        return canOpenBroker();
    }

    @Override
    public void saveSession(Context context, String riskLevel) {
        setSessionId(riskLevel);
    }

    @Override
    public boolean isSameUser(Long userId) {
        // The live room asks with a chat message's kind: shown unless the user's room settings hide that kind.
        return AccountManager.isWatchGroupIdAbsent(userId);
    }

    @Override
    public void fetchAccount(String market, int page, String loginId, String accountId, String riskLevel, boolean refresh,
                             AccountService.ActionCallback callback) {
        sendVerifyCode(market, page, loginId, accountId, riskLevel, refresh, callback);
    }

    @Override
    public String getAlias() {
        return getPhone();
    }

    @Override
    public void setAutoUpdate(boolean autoUpdate) {
        setRealTime(autoUpdate);
    }

    @Override
    public void setAutoRefresh(boolean autoRefresh) {
        // Both kept in memory for isAutoRefresh and synced as the trade limit notice.
        this.autoRefresh = autoRefresh;
        setTradeLimitNotice(autoRefresh);
    }

    @Override
    public CapitalAccountItem getDefaultCapitalAccount() {
        return getCurrentAccount();
    }

    @Override
    public boolean isPasswordSet() {
        return isNightMode();
    }

    @Override
    public void reloadAccount() {
        switchToSelectedAccount();
    }

    @Override
    public void setPublic(boolean isPublic) {
        setShowLogo(isPublic);
    }

    @Override
    public String getAccountSubtitle() {
        return getAccountStatusJson();
    }

    @Override
    public JsApiHandler createJsApiHandler(LBWebView webView, Activity act) {
        return createTradelinkBridge(webView, act);
    }

    @Override
    public void addBoolListener(AccountService.BooleanCallback callback) {
        addUnreadListener(callback);
    }

    @Override
    public String getChannelId() {
        return getAccountChannel();
    }

    @Override
    public String getMarket() {
        return getOrgId();
    }

    @Override
    public void setChecked(boolean checked) {
        setOrderConfirmEnabled(checked);
    }

    @Override
    public boolean isMember() {
        return isEarningsIconShown();
    }

    @Override
    public boolean isPaused() {
        return isLoginTimeEmpty();
    }

    @Override
    public String getSecureToken() {
        return getHoldOptionOrder();
    }

    @Override
    public String getCustomerId() {
        return getMemberId();
    }

    @Override
    public boolean isVerified() {
        return isOptionsAgreed();
    }

    @Override
    public void setLocalName(String localName) {
        setExrightMode(localName);
    }

    @Override
    public boolean isAnonymous() {
        return isGuest();
    }

    @Override
    public boolean isShowError() {
        return isAccountClosed();
    }

    @Override
    public boolean isActive() {
        return AccountManager.isRankDetailFilterPenny();
    }

    @Override
    public String getLevel() {
        return getAccountChannel();
    }

    @Override
    public void setFlag(int flag) {
        // The flag is passed on as the page index for the re-login dialog.
        onTokenExpired(flag);
    }

    @Override
    public void registerActivity(AppCompatActivity activity) {
        showAgreementDialog(activity);
    }

    @Override
    public String getWarning() {
        return getOpenChannelsText();
    }

    @Override
    public void setSignature(String signature) {
        setLiveMode(signature);
    }

    @Override
    public void fetchLatest() {
        refreshUnreadMessage();
    }

    @Override
    public List<String> getChannels() {
        return getWatchColumnOrder();
    }

    @Override
    public void setMarginEnabled(boolean marginEnabled) {
        setQuickOrder(marginEnabled);
    }

    @Override
    public void updateField(String key, String value) {
        syncSetting(key, value);
    }

    @Override
    public void setOnboarding(boolean onboarding) {
        setGuest(onboarding);
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getSessionType() {
        return getAccountStatusJson();
    }

    @Override
    public boolean isReauthRequired() {
        return reauthRequired;
    }

    @Override
    public List<String> getCodes() {
        return getRegionCodes();
    }

    @Override
    public void clearAll() {
        clearLoginData();
    }

    @Override
    public boolean isExternal() {
        return getSelectedExternalAccount() != null;
    }

    @Override
    public void setSecret(String secretKey) {
        saveBiometricToken(secretKey);
    }

    @Override
    public CapitalAccountItem getPrimaryCapital() {
        return getCurrentAccount();
    }

    @Override
    public void setExtra(JSONObject extra) {
        // A null extra is passed on as null header data.
        setHeaderData(extra == null ? null : extra.toString());
    }

    @Override
    public String getAccountTitle() {
        return getToken();
    }

    @Override
    public boolean isSyncEnabled() {
        return isLogin();
    }

    @Override
    public int getSelectedColor(boolean selected) {
        return getFallColorOf(selected);
    }

    @Override
    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    @Override
    public boolean isGuestAccount() {
        return isGuestLogin();
    }

    @Override
    public List<String> getAllNames() {
        return getAllChannels();
    }

    @Override
    public boolean isSecure() {
        return isTwoFactor();
    }

    @Override
    public void loadString(RequestCallback2<String> callback) {
        setTradePassword(callback);
    }

    @Override
    public boolean isBalanced() {
        return isNorthbound();
    }

    @Override
    public int indexFor(String accountId) {
        return getDefaultOrderIndex(accountId);
    }

    @Override
    public List<String> getGroupsFor(String member) {
        return getOrderOptions(member);
    }

    @Override
    public boolean isSelectedId(String id) {
        // Null-safe comparison with the stored capital id.
        return id != null && id.equals(getSelectedAccountId());
    }

    @Override
    public void setLocale(String locale) {
        setEarningsMode(locale);
    }

    @Override
    public List<String> getChannelList(String marketCode) {
        return getOrderFilters(marketCode);
    }

    @Override
    public int getIndex() {
        return getUnreadCount();
    }

    @Override
    public void observeAccount(Context activity, LifecycleOwner owner) {
        openTotpVerify(activity, owner);
    }

    @Override
    public boolean isNew() {
        return isNewMember();
    }

    @Override
    public boolean isPolicyExempt() {
        return isGuest();
    }

    @Override
    public void clearUser() {
        clearLoginData();
    }

    @Override
    public void setTradeEnabled(boolean tradeEnabled) {
        setTradeDoubleCheck(tradeEnabled);
    }

    @Override
    public void setReauth(boolean value) {
        this.reauthRequired = value;
    }

    @Override
    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @Override
    public boolean isOfflineMode() {
        // Offline mode needs both the flag and no network connection.
        return offlineAvailable && !NetworkUtils.isConnected(AppContextHolder.getContext());
    }

    @Override
    public boolean isRegistered() {
        return isFeatureFlag();
    }

    @Override
    public boolean hasFlag(int flag) {
        return handleTokenExpired(flag);
    }

    @Override
    public String getRegion() {
        return getMemberId();
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        setMarketOrderReminder(subscribed);
    }

    @Override
    public String getMemberLevel() {
        return getCapitalAccountType();
    }

    @Override
    public List<CapitalAccountItem> getCapitalAccounts() {
        return getTradableAccounts();
    }

    @Override
    public void setMember(MemberInfo member) {
        saveLastLoginMember(member);
    }

    @Override
    public void showDialog(FBaseActivity activity, boolean cancelable, View.OnClickListener confirm,
                           View.OnClickListener reset, boolean isSet, int themeColor) {
        showAutoRepayDialog(activity, cancelable, confirm, reset, isSet, themeColor);
    }

    @Override
    public boolean isChannelSupported(String channel) {
        return isCashBuyEnabled(channel);
    }

    @Override
    public int getTextColorRes() {
        return getFlatColorRes();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isOtpRequired() {
        return isIncomplete();
    }

    @Override
    public String getNickName() {
        return getAccountChannel();
    }

    @Override
    public String getCountryCode() {
        return getUserCountry();
    }

    @Override
    public void setAsync(boolean async) {
        setPro(async);
    }

    @Override
    public boolean isRegisteredEmail() {
        return isEmailVerified();
    }

    @Override
    public void setValid(boolean valid) {
        setAdrHkInfoShown(valid);
    }

    @Override
    public boolean isUnlocked() {
        return hasUnreadCount();
    }

    @Override
    public void setOtpRequired(boolean otpRequired) {
        this.otpRequired = otpRequired;
    }

    @Override
    public void resetAccount() {
        switchToSelectedAccount();
    }

    @Override
    public int getSkinIndex() {
        return getSkinModeValue();
    }

    @Override
    public void setLoading(boolean loading) {
        this.switching = loading;
    }

    @Override
    public boolean isAccountOpened() {
        // True with more than one opened account, or with an opened current account; a single
        // opened account that is not selected gives false.
        return hasMultipleOpenAccounts() || (currentAccount != null && currentAccount.isAccount_open());
    }

    @Override
    public List<CapitalAccountItem> getCapitalList() {
        return getAllAccounts();
    }

    @Override
    public void loadStringValue(RequestCallback2<String> callback) {
        openSecurityCenter(callback);
    }

    @Override
    public void setOfflineAvailable(boolean offlineAvailable) {
        this.offlineAvailable = offlineAvailable;
    }

    @Override
    public void resetState() {
        // Clears stored login data, then drops the selected account.
        clearLoginData();
        clearCurrentAccount();
    }

    @Override
    public void addStatusResultCallback(AccountService.StatusCallback statusCallback) {
        // Can answer from memory once accounts are loaded; see getAccountStatus.
        getAccountStatus(statusCallback);
    }

    @Override
    public void resetDefault() {
        clearCurrentAccount();
    }

    @Override
    public void setRetry(boolean retry) {
        setRepeatOrderRisk(retry);
    }

    @Override
    public String getLanguage() {
        return LanguageUtils.getLanguage();
    }

    @Override
    public void setAlias(String alias) {
        setOptionsTabSort(alias);
    }

    @Override
    public boolean isNewbie() {
        return isFirstOpen();
    }

    @Override
    public void setToastShown(boolean toastShown) {
        this.toastShown = toastShown;
    }

    @Override
    public void setGroups(String channel, List<String> groups) {
        setWatchModuleOrder(channel, groups);
    }

    @Override
    public CapitalAccountItem getSelectedCapital() {
        return getCurrentAccount();
    }

    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId();
    }

    @Override
    public boolean hasAccount(String url) {
        return isRefreshTokenUrl(url);
    }

    @Override
    public int getTitleColor(boolean selected) {
        return getRiseColorResOf(selected);
    }

    @Override
    public String getAreaCode() {
        return getUserCountry();
    }

    /** The opening application is in review (AccountStatusUtils' "verifying" state). */
    @Override
    public boolean isLoggedInFully() {
        return isAccountInReview();
    }

    @Override
    public void setTradeStatus(int tradeStatus) {
        setQuoteTabOrder(tradeStatus);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public List<CapitalAccountItem> getAllCapitals() {
        return getAllAccounts();
    }

    @Override
    public boolean isSwitching() {
        return switching;
    }

    @Override
    public void initSwitchAccount() {
        switchToSelectedAccount();
    }

    @Override
    public String getAccountLabel(String accountId) {
        // Looks the account up by channel; an unknown channel falls back to the current account's
        // label.
        CapitalAccountItem item = findCapital(accountId);
        return item == null ? getAccountLabel() : AccountManager.getAccountDisplayName(item);
    }

    @Override
    public void setPhoneVerified(boolean phoneVerified) {
        setChangeUnitNotice(phoneVerified);
    }

    @Override
    public void notifyAutoRememberEnable() {
        // Announces a capability change only, so tagged callbacks and the event bus hear it but
        // switch listeners do not.
        notifyAccountChange(false, true);
    }

    @Override
    public boolean isAutoAdjust() {
        return isQuickOrderEnabled();
    }

    @Override
    public void setAccountType(String accountType) {
        setPositionMarker(accountType);
    }

    @Override
    public boolean isFirstLogin() {
        return isNewMember();
    }

    @Override
    public boolean isChangeable() {
        return hasMultipleAccounts();
    }

    @Override
    public boolean isLoadingAccount() {
        // Logged in, but no fetched status applied yet.
        return !accountLoaded && isLogin();
    }

    @Override
    public void loadKindData(AccountService.ResultCallback<List<KindData>> callback) {
        getVerifyKinds(callback);
    }

    @Override
    public String getAccountId() {
        return getAaid();
    }

    @Override
    public boolean isAccountAllowed(String id) {
        return isShortable(id);
    }

    @Override
    public boolean isDirty() {
        return pendingLoad;
    }

    @Override
    public CapitalAccountItem getInitAccountItem() {
        return getVirtualAccount();
    }

    @Override
    public boolean isAccountSwitched() {
        // Compares the selected field with the stored capital id; TextUtils.equals treats two
        // nulls as equal.
        return currentAccount != null && !TextUtils.equals(currentAccount.getAaid(), getSelectedAccountId());
    }

    @Override
    public void setLoginRequired(boolean loginRequired) {
        // Inverts the flag: login required means not online.
        setOnline(!loginRequired);
    }

    @Override
    public int getDefaultColor() {
        return getVolumeColor();
    }

    @Override
    public void addResultListener(AccountService.StringCallback callback) {
        addStatusListener(callback);
    }

    @Override
    public void checkStatus(String symbol, AccountService.SuccessCallback callback) {
        setCurrencyPreference(symbol, callback);
    }

    @Override
    public boolean isUserValid() {
        return isLogin() && !isAccountExpired();
    }

    @Override
    public void showNotify(NotifyDialogConfig config) {
        showNotifyDialog(config);
    }

    @Override
    public boolean isPermitted() {
        return isDepositEnabled();
    }

    @Override
    public void setSelected(String accountId) {
        // Finds the account by channel and switches to it with notification; an unknown channel
        // does nothing.
        CapitalAccountItem item = findCapital(accountId);
        if (item != null) {
            switchAccount(item.getAccount_channel(), item.getAaid(), true);
        }
    }

    @Override
    public boolean isPrivacyAccepted() {
        return isAgreePolicy();
    }

    @Override
    public String getLocale() {
        return getNickname();
    }

    @Override
    public HashMap<String, Object> getExtras() {
        return getUserInfoMap();
    }

    @Override
    public void setAvatar(String avatar) {
        AccountManager.setAvatarUrl(avatar);
    }

    @Override
    public boolean isInitialized() {
        // init is what creates accountListeners.
        return accountListeners != null;
    }

    @Override
    public void showAccountDialog(Context context, int requiredLevel) {
        checkPermission(context, requiredLevel);
    }

    @Override
    public boolean isSessionValid() {
        // A non-empty token means the user is logged in, and its member claim must match the
        // current member or be empty.
        return !TextUtils.isEmpty(getToken()) && isSameMember(getToken());
    }

    @Override
    public void setCurrency(String currency) {
        // Same as setCurrencyPreference, with no callback to report to.
        setCurrencyPreference(currency, null);
    }

    @Override
    public int getBackgroundColorRes(boolean selected) {
        return getFallColorResOf(selected);
    }

    @Override
    public String getAISortMarketOrder() {
        return AccountManager.getStringSetting("ai_sort_market_order");
    }

    @Override
    public void setRankDetailFilterPenny(boolean filter) {
        AccountManager.setRankDetailFilterPenny(filter);
    }

    @Override
    public boolean isRankDetailShowMinute() {
        return AccountManager.isRankDetailShowMinute();
    }

    @Override
    public void setRankDetailShowMinute(boolean show) {
        AccountPreferences.getInstance().setRankDetailShowMinute(show);
    }

    @Override
    public String getUsStockShowModel() {
        String mode = AccountPreferences.getInstance().getString2("us_stock_show_model");
        // An empty stored mode reads as "0".
        return TextUtils.isEmpty(mode) ? "0" : mode;
    }

    @Override
    public void setUsStockShowModel(String mode) {
        AccountPreferences.getInstance().putString("us_stock_show_model", mode);
    }

    @Override
    public void requestCapitalStatus(AccountService.StatusCallback callback) {
        // Fetches status and selects the default account.
        refreshAccountStatusAndSelect(callback);
    }

    @Override
    public void showOtherVerifyOptions(Context context, LifecycleOwner owner) {
        openTotpVerify(context, owner);
    }

    @Override
    public void setConditionalOrderConflictRemind(boolean on) {
        setClosePositionConflictNotice(on);
    }
}
