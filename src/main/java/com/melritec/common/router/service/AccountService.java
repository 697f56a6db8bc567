package com.melritec.common.router.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.account.AppPreferences;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.ExternalAccountItem;
import com.melritec.common.global.entity.KindData;
import com.melritec.common.global.entity.LastMember;
import com.melritec.common.global.entity.MemberInfo;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.global.entity.TradableChannelInfo;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.utils.TokenCheckListener;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

import common.view.widget.CapitalAccountSwitchListener;

import org.json.JSONObject;

/**
 * 登录/账户服务
 */
public interface AccountService extends IProvider {

    /**
     * Values for GuestInterceptType: 0 lets a guest through, 1 requires login, 2 requires an
     * opened account.
     */
    int GUEST_INTERCEPT_NONE = 0;
    int GUEST_INTERCEPT_LOGIN = 1;
    int GUEST_INTERCEPT_OPEN_ACCOUNT = 2;

    /**
     * Values for the SkinMode string annotation.
     */
    String SKIN_MODE_LIGHT = "light";
    String SKIN_MODE_NIGHT = "night";
    String SKIN_MODE_AUTO = "auto";

    void setRegionName(String regionName);

    boolean isSubscribed();

    boolean isBound();

    /**
     * requiredLevel is compared with the account's level before an action; returns whether the
     * account passes.
     */
    boolean verifyAccount(Context context, int requiredLevel, String accountId, String channel);

    boolean isRecording();

    String getUserName();

    boolean isDefault();

    void fetchData(Object payload, AccountItemCallback callback);

    void openAccountPage(Activity activity);

    boolean isLocked();

    boolean isGrayscale();

    boolean isOpenOnline();

    String getRegionName();

    void loadConfig(RequestCallback2<Object> callback);

    /**
     * Accepts null; callers passing a null item get a boolean back rather than an exception.
     */
    boolean isDefaultAccount(@Nullable CapitalAccountItem capitalAccountItem);

    @ColorInt
    int getRiseColor();

    void setDeviceId(String deviceId);

    /**
     * Returns null when no external account has this id.
     */
    @Nullable
    ExternalAccountItem findExternalAccount(String externalAccountId);

    boolean isReady();

    boolean isVisibleAccount();

    boolean isSubAccount();

    /**
     * The colour depends on the sign of value, and isReverse swaps the colour scheme.
     */
    @ColorInt
    int getPriceColor(double value, boolean isReverse);

    boolean isAccountSecure();

    JSONObject getUserInfoJson();

    int getCountValue();

    void clearSession(Context context);

    boolean isExpanded();

    boolean isShowing();

    void clearState();

    boolean isTokenValid();

    boolean isRemoteConfigured();

    boolean isLoginRequired();

    @ColorInt
    int getChannelColor(String channel, boolean isHighlight);

    boolean isRiskChecked();

    void updateUser(Long userId, boolean autoRefresh);

    boolean match(String s);

    boolean isAutoLogin();

    /**
     * The callback type belongs to the dsbridge JavaScript bridge library.
     */
    void showStatus(Activity act, Object payload, wendu.dsbridge.CompletionHandler callback);

    String getLastLogin();

    /** The watchlist rows' vertical spacing, "compact" or "regular" (the watchlist settings page's choice). */
    String verticalSpaceMode();

    boolean isAgreed();

    /** The account opening is under way (submitted, not yet approved). */
    boolean isEnabled();

    /** The capital account of the signed-in user, null before one is opened. */
    @Nullable
    CapitalAccountItem getCapitalAccount();

    String getTokenType();

    boolean isTradeEnabled();

    String getSessionId();

    void setLastAccountId(String accountId);

    void refreshAccount();

    void showPermission(Context context, int requiredLevel);

    boolean isBetaUser();

    @ColorRes
    int getStatusColorRes();

    @NonNull
    String getAccountName();

    String getNormalizedId();

    @Nullable
    String getLastToken();

    void saveAccount(String accountId, String broker, boolean isMargin);

    @ColorInt
    int getBackgroundColor(boolean lightMode);

    @Nullable
    ExternalAccountItem getDefaultExternal();

    /**
     * Returns a boolean from the picker; the listener receives the later token check.
     */
    boolean showChannelPicker(HashMap<String, TradableChannelInfo> channelInfoHashMap, String activeId, FragmentManager fm, TokenCheckListener callback);

    String getCurrency();

    @ColorInt
    int getChannelTextColor(String channel);

    void setChannelOpen(String channel, boolean channelOpen);

    String getSubtitle();

    /**
     * Matched on both the id and the broker id; null when neither pair matches.
     */
    @Nullable
    CapitalAccountItem findCapitalAccount(String id, String brokerId);

    boolean isPendingSync();

    boolean isSeamless();

    /**
     * Tied to the owner's lifecycle, so the executor is not called after the owner is destroyed.
     */
    void observeLogin(LifecycleOwner owner, LoginRequest executor);

    void setPending(boolean pending);

    @ColorInt
    int getThemeColor(boolean primary);

    void setNotify(boolean enabled, boolean refresh);

    boolean isRequired();

    /**
     * Same as verifyAccount, with an extra environment argument.
     */
    boolean checkAccount(Context context, int requiredLevel, String accountId, String environment, String channel);

    void reloadUser();

    void setPayload(Object payload);

    String getBrokerName();

    String getCurrencyCode();

    boolean isNewUser();

    void addBoolCallback(BooleanCallback callback);

    boolean isChecked();

    void addStatusCallback(StatusCallback callback);

    JsApiHandler createWebBridge(LBWebView webView, Activity act);

    void setGroup(String group);

    int getCount();

    String getPhone();

    void bindActivity(AppCompatActivity activity);

    /** Shows the agreement dialog of the account's policies over this screen. */
    void showAgreementDialog(AppCompatActivity activity);

    @ColorRes
    int getSelectedColorRes(boolean selected);

    boolean isFinished();

    void updateSession(Context context, boolean instantSynced);

    int indexOfAccount(String accountId);

    @ColorRes
    int getDividerColor();

    List<String> getMarketList(String s);

    String getOrDefault(@Nullable String value);

    /**
     * orderType and orderParams are passed through; ActionListener reports confirm, dismiss or
     * cancel.
     */
    void submitOrder(boolean isLongPort, String accountId, String channel, List<String> symbols, String orderParams, int orderType, ActionListener callback);

    boolean isAutoTrade();

    List<ExternalAccountItem> getExternalAccounts();

    boolean isWatching();

    boolean isSelectedAccount();

    String getSelectedAccountId();

    void setStatusCode(int statusCode);

    void setCloseOnBack(boolean closeOnBack);

    boolean isDemo();

    int getDisplayCount();

    void openAccountSheet(AppCompatActivity activity);

    String getSignature();

    List<String> getAccountNames(String s);

    CapitalAccountItem getMainCapital();

    void setAccountList(List<String> list);

    void setHidden(boolean hidden);

    CapitalAccountItem getDefaultCapital();

    List<String> getAllIds();

    void setRegion(String region);

    boolean isOptionEnabled();

    /** The current account is LongBridge Singapore's (channel lb_sg). */
    boolean isLbSgAccount();

    boolean isFrozen();

    List<String> getIdList();

    /** The keys of the watchlist's header columns the user chose, per page (general, fund, options). */
    List<String> getGeneralHeaderKeys();

    List<String> getFundHeaderKeys();

    List<String> getOptionsHeaderKeys();

    List<String> getRegionCodes();

    boolean isSkinDark();

    boolean isNetworkAvailable();

    boolean isMarketOpen();

    /** Whether the watchlist rows mark the stocks held (the holdings marker setting). */
    boolean isAutoUpdate();

    /** Whether the watchlist hides its empty system groups (the hide-empty-groups setting). */
    boolean isSecureMode();

    boolean isAccountSupported(String accountId);

    boolean isDarkMode();

    List<String> getLoginIdList();

    @Nullable
    CapitalAccountItem findCapital(String capitalAccountId);

    void addStatusListener(StringCallback callback);

    void removeStatusListener(StringCallback callback);

    boolean isTradeLocked();

    List<String> getGroups();

    int getSelectedIndex();

    void setLastLoginId(String lastLoginId);

    boolean isFeatureEnabled(boolean isSystem);

    void setAccountTitle(String title);

    void setEnabled(boolean enabled);

    boolean isAvailable();

    void initSkin(Context applicationContext);

    boolean isReadOnly();

    /** Whether the watchlist shows the live icon (the member's live marker). */
    boolean isRestricted();

    /** Saves the watchlist's delisting-icon switch ("YES"/"NO"). */
    void setRegionCode(String regionCode);

    String getDisplayName();

    boolean isEligible();

    void saveSession(Context context, String riskLevel);

    boolean isSameUser(Long userId);

    /**
     * page selects which page of results to fetch; ActionCallback reports success or failure with
     * a code.
     */
    void fetchAccount(String market, int page, String loginId, String accountId, String riskLevel, boolean refresh, ActionCallback callback);

    String getAlias();

    void setAutoUpdate(boolean autoUpdate);

    void setAutoRefresh(boolean autoRefresh);

    void addAccountSwitchListener(CapitalAccountSwitchListener listener);

    String getBrokerId();

    CapitalAccountItem getDefaultCapitalAccount();

    boolean isPasswordSet();

    void reloadAccount();

    void setPublic(boolean isPublic);

    String getEnvironment();

    String getAccountSubtitle();

    JsApiHandler createJsApiHandler(LBWebView webView, Activity act);

    boolean isSynced();

    void addBoolListener(BooleanCallback callback);

    void removeUnreadListener(BooleanCallback callback);

    String getChannelId();

    String getMarket();

    void setChecked(boolean checked);

    String getAccountType();

    boolean isMember();

    void openDetail(Activity activity);

    boolean isPaused();

    String getSecureToken();

    String getCustomerId();

    boolean isVerified();

    void setLocalName(String localName);

    void showAccountSheet(FragmentManager fm, AccountShowOption mAccountShowOption, BasicAccountItem mCurAccount, boolean cancelable, boolean reload);

    boolean isAnonymous();

    boolean isDismissed();

    boolean isShowError();

    boolean isActive();

    String getLevel();

    void setFlag(int flag);

    boolean isConnected();

    void registerActivity(AppCompatActivity activity);

    String getWarning();

    void setSignature(String signature);

    void fetchLatest();

    List<String> getChannels();

    String getAccountUrl();

    void setMarginEnabled(boolean marginEnabled);

    void setToken(String token);

    void updateField(String key, String value);

    void setOnboarding(boolean onboarding);

    void setTimestamp(long timestamp);

    boolean checkPermission(Context context, int requiredLevel);

    String getSessionType();

    boolean isReauthRequired();

    List<String> getCodes();

    void clearAll();

    /**
     * Null when no earlier member has been recorded.
     */
    @Nullable
    LastMember getLastMember();

    boolean isExternal();

    void setSecret(String secretKey);

    CapitalAccountItem getPrimaryCapital();

    void setExtra(JSONObject extra);

    String getAccountTitle();

    boolean isSyncEnabled();

    @ColorInt
    int getSelectedColor(boolean selected);

    @ColorInt
    int getFlatColor();

    void setBrokerId(String brokerId);

    boolean isGuestAccount();

    List<String> getAllNames();

    boolean isSecure();

    void removeAccountSwitchListener(CapitalAccountSwitchListener listener);

    @ColorInt
    int getValueColor(double value);

    void loadString(RequestCallback2<String> callback);

    boolean isBalanced();

    int indexFor(String accountId);

    List<String> getGroupsFor(String member);

    String getAvatar();

    String getEmail();

    String getLoginId();

    String getToken();

    @ColorInt
    int getFallColor();

    boolean isSelectedId(String id);

    void setLocale(String locale);

    List<String> getChannelList(String marketCode);

    /** The order quantity popup's per-market switches (trade setting "commonly used"): margin buy list. */
    boolean isMarginBuyEnabled(String symbol);

    /** The sell side's list of what the position allows. */
    boolean isSellAvailable(String symbol);

    /** The commonly used quantities and amounts. */
    boolean isQtyAmountEnabled(String symbol);

    /** The market's commonly used amounts, as the trade setting stores them. */
    List<String> getOrderTypes(String symbol);

    int getIndex();

    /**
     * Observation follows the lifecycle of owner.
     */
    void observeAccount(Context activity, LifecycleOwner owner);

    boolean isNew();

    boolean isAgreePolicy();

    /** The privacy-policy consent is not asked of this user (checks that wait for it may run). */
    boolean isPolicyExempt();

    /** The user's invite code, added to shared links as invite-code; empty when there is none. */
    String getStatusText();

    void clearUser();

    void setTradeEnabled(boolean tradeEnabled);

    AccountObservable getAccountObservable();

    void setReauth(boolean value);

    boolean isAutoRefresh();

    boolean isOfflineMode();

    boolean isRegistered();

    boolean hasFlag(int flag);

    String getRegion();

    void setSubscribed(boolean subscribed);

    boolean isAccountExpired();

    /** The quick order (one-tap deal) switch of the current account. */
    boolean isQuickOrderEnabled();

    void setQuickOrder(boolean enabled);

    String getMemberLevel();

    List<CapitalAccountItem> getCapitalAccounts();

    void setMember(@Nullable MemberInfo member);

    /**
     * isSet tells whether a password already exists, so the dialog can show set or reset.
     */
    void showDialog(FBaseActivity activity, boolean cancelable, View.OnClickListener confirm, View.OnClickListener reset, boolean isSet, int themeColor);

    boolean isChannelSupported(String channel);

    @ColorRes
    int getTextColorRes();

    void setVisible(boolean visible);

    void logout();

    boolean isOtpRequired();

    boolean isRealAccount();

    boolean isStockVisible();

    String getNickName();

    String getCountryCode();

    void setAsync(boolean async);

    /** Whether the delayed-quote (OTC) order tip is shown; the order tip's "don't show again" stores it off. */
    void setPro(boolean isPro);

    /** Whether the nearing-expiry (doomsday) option tip is shown; its "don't show again" stores it off. */
    boolean isOrderPreviewEnabled();

    void setOrderPreview(boolean enabled);

    boolean isRegisteredEmail();

    boolean isOk();

    void setValid(boolean valid);

    boolean isUnlocked();

    void setOtpRequired(boolean otpRequired);

    void registerHandler(Context activity, LoginCallback handler);

    void resetAccount();

    int getSkinModeValue();

    int getSkinIndex();

    void setLoading(boolean loading);

    /**
     * The trade interceptor relies on this to decide whether record pages need the unlock.
     */
    boolean isAccountOpened();

    List<CapitalAccountItem> getCapitalList();

    void loadStringValue(RequestCallback2<String> callback);

    void setOfflineAvailable(boolean offlineAvailable);

    void resetState();

    void addStatusResultCallback(StatusCallback statusCallback);

    void resetDefault();

    void setRetry(boolean retry);

    String getLanguage();

    void setAlias(String alias);

    /**
     * Together with isAccountReady this gates the fund page in the trade interceptor.
     */
    boolean isLoggedIn();

    boolean isNewbie();

    void setToastShown(boolean toastShown);

    void setGroups(String channel, List<String> groups);

    CapitalAccountItem getSelectedCapital();

    String getDeviceId();

    boolean hasAccount(String phone);

    @ColorRes
    int getTitleColor(boolean selected);

    String getAreaCode();

    boolean isGuest();

    boolean isSuspended();

    void showAccountSuspendTip(boolean toastOnly);

    String getAccountChannel();

    void openSetTradePassword(Context context, int source);

    boolean isTradePasswordSet();

    /** The biometric (touch/face id) unlock for trading is switched on. */
    boolean isTradeUnlockEnabled();

    boolean isTradeAccount();

    void clearCache();

    String getOrgEntity();

    boolean isLoggedInFully();

    void setTradeStatus(int tradeStatus);

    boolean isVisible();

    List<CapitalAccountItem> getAllCapitals();

    boolean isSwitching();

    void initSwitchAccount();

    String getAccountLabel(String accountId);

    /** The order type the user set as the default for this market (trade settings), or empty. */
    String getDefaultOrderType(String market);

    String getMemberId();

    int getStatusCode();

    void setPhoneVerified(boolean phoneVerified);

    void notifyAutoRememberEnable();

    boolean isAutoAdjust();

    void setOnline(boolean online);

    void setAccountType(String accountType);

    boolean isFirstLogin();

    boolean isAccountReady();

    /** Opened and ready to trade (what the deposit checks before trading ask). */
    default boolean isTradeReady() {
        return isAccountOpened() && isAccountReady();
    }

    boolean isChangeable();

    boolean isLoadingAccount();

    void loadKindData(ResultCallback<List<KindData>> callback);

    boolean isMarginAccount();

    String getAccountId();

    boolean isAccountAllowed(String id);

    boolean isDirty();

    CapitalAccountItem getInitAccountItem();

    boolean isAccountSwitched();

    void setLoginRequired(boolean loginRequired);

    @ColorInt
    int getDefaultColor();

    void addResultListener(StringCallback callback);

    String getSubAccountId();

    void checkStatus(String symbol, SuccessCallback callback);

    boolean isUserValid();

    void showNotify(NotifyDialogConfig config);

    boolean isPermitted();

    void setSelected(String accountId);

    boolean isCashAccount();

    boolean isPrivacyAccepted();

    String getLocale();

    HashMap<String, Object> getExtras();

    void setAvatar(String avatar);

    boolean isInitialized();

    void showAccountDialog(Context context, int requiredLevel);

    boolean isSessionValid();

    void setCurrency(String currency);

    /** The watchlist's sort mode while AI sorting is on (WatchHeaderData.getSortMode). */
    String getAISortMarketOrder();

    /** How US stocks' K-line shows pre/after-hours trading (MarketUsStockSetShowActivity): "0" pages, "1" merged, "2" hidden. */
    String getUsStockShowModel();

    void setUsStockShowModel(String mode);

    /** The rank detail page's penny-stock filter switch (MarketRankDetailChildFragment), the pair of isActive(), which reads it. */
    void setRankDetailFilterPenny(boolean filter);

    /** Whether the rank detail page's rows show their minute charts (MarketRankDetailChildFragment's minute switch). */
    boolean isRankDetailShowMinute();

    void setRankDetailShowMinute(boolean show);

    /**
     * Makes currency the preferred currency of the account in use (saved on the server first where
     * the currency setting is synced); callback hears onSuccess once it is stored, or onFail.
     */
    void setCurrencyPreference(String currency, SuccessCallback callback);

    /** Fetches the member's profile again; reason names what changed, for those who listen. */
    void refreshMemberInfo(Context context, String reason);

    /**
     * The web config's "restore_web_boost_after_seconds" (UrlTracker.applyRemoteConfig), kept in the
     * app's preferences under the same name.
     */
    default void setRestoreWebBoostAfterSeconds(long seconds) {
        AppPreferences.preferences.putValue("restore_web_boost_after_seconds", seconds);
    }

    @ColorRes
    int getBackgroundColorRes(boolean selected);

    void requestCapitalStatus(StatusCallback callback);

    /**
     * A single-value listener for string results.
     */
    interface StringCallback {
        void onValue(String value);
    }

    /**
     * onFailed has an empty default, so only onStatusGet must be implemented.
     */
    interface StatusCallback {

        default void onFailed() {

        }

        void onStatusGet(CapitalAccountItem status);
    }

    interface LoginCallback {

        default void onError(String message) {

        }

        void onGet();
    }

    interface AccountItemCallback {

        void onAccountItem(CapitalAccountItem accountItem);
    }

    /**
     * Source-only annotation for lint checks on the skin mode strings; nothing is kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SKIN_MODE_LIGHT, SKIN_MODE_NIGHT, SKIN_MODE_AUTO})
    @interface SkinMode {

    }

    /**
     * Source-only annotation restricting ints to the GUEST_INTERCEPT constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({GUEST_INTERCEPT_NONE, GUEST_INTERCEPT_LOGIN, GUEST_INTERCEPT_OPEN_ACCOUNT})
    @interface GuestInterceptType {

    }

    /**
     * data may be null even on a non-failure result.
     */
    interface ResultCallback<T> {
        void onFail(int code, String msg);

        void onResult(@Nullable T data);
    }

    interface ActionCallback {
        default void onFailure(int code, String msg) {
        }

        void onSuccess();
    }

    interface SuccessCallback {
        default void onFail() {
        }

        void onSuccess();
    }

    interface BooleanCallback {
        void onBoolean(boolean boolValue);
    }

    interface ActionListener {
        void onConfirm();

        void onDismiss();

        void onCancel();
    }

    interface LoginRequest {
        void login();
    }

    /**
     * Observers are registered with a tag; ACCOUNT_CHANGE_EVENT names the channel-change event.
     */
    interface AccountObservable {
        String ACCOUNT_CHANGE_EVENT = "AccObservableWhat.AccountChannelChange";

        void addObserver(String tag, Observer observer);

        void deleteObserver(Observer observer);
    }

    /** The colour of a buy: the colour of a rise in the user's colour setting. */
    @ColorInt
    default int getBuyColor() {
        return getPriceColor(1, false);
    }

    /** The colour of a sell: the colour of a fall in the user's colour setting. */
    @ColorInt
    default int getSellColor() {
        return getPriceColor(-1, false);
    }

    /** True while the account has no mobile number bound. */
    default boolean isMobileUnbound() {
        return android.text.TextUtils.isEmpty(getPhone());
    }

    /** The other ways to pass the trade second factor than the authenticator: the bound phone's code. */
    void showOtherVerifyOptions(Context context, LifecycleOwner owner);

    /** Told when the configuration (night mode, font scale, locale) changed; implementations refresh what they derive from it. */
    default void updateConfiguration() {
    }

    /** The trade setting's switch: remind when a new order conflicts with a conditional close-position order. */
    void setConditionalOrderConflictRemind(boolean on);
}
