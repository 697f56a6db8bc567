package com.melritec.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.melritec.account.config.AccountSettings;
import com.melritec.account.mvp.model.entity.AccountSettingInfo;
import com.melritec.account.mvp.model.entity.LevelInfo;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.model.entity.MemberInfoBean;
import com.melritec.account.mvp.model.entity.MyTabInfo;
import com.melritec.account.mvp.model.entity.SecurityInfo;
import com.melritec.account.mvp.model.entity.SettingNewInfo;
import com.melritec.account.mvp.model.entity.VerifyInfo;
import com.melritec.account.mvp.ui.activity.LBOneLoginActivity;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.MaskUtils;
import com.melritec.account.utils.RequestHelper;
import com.melritec.account.utils.ThemeUtils;
import com.melritec.android.mdaccount.export.utils.AccountConst;
import com.melritec.android.mdaccount.export.utils.SettingInfo;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.MemberSocial;
import com.melritec.common.dataCenter.DataConstants;
import com.melritec.common.dataCenter.SocialNoticeCenter;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.MemberInfo;
import com.melritec.common.global.entity.MemberSocialProfile;
import com.melritec.common.global.entity.StockGroupEvent;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementManagerImpl;
import com.melritec.common.push.PushHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.ISingularService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.rust.RustEngine;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.FingerLoginTracker;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.MainTabHelper;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.webview.JsTokenManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.cache.AppCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.account.api.AccountApi;
import app.event.ModelBase;
import app.event.SwitchLanguageEvent;
import app.event.TextFlagHolder;
import appcontext.AppContextHolder;
import app.event2.PairHolder;
import app.event2.ScopeHolder;
import event.MemberInfoChangedEvent;
import app.events.EventBusHelper;
import app.shim.LogoutEvent;
import app.shim.SignInEvent;
import app.account.AccountStorage;
import app.account.AppPreferences;
import storage.LocalStorage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AccountManager {
    /**
     * Fallback token lifetime in seconds. It is used when a settings payload's token_expire parses
     * to 0 and when the stored expiry is 0. 7200 seconds is two hours, so getLoginExpireHours
     * returns 7200 / 3600 = 2 in that case.
     */
    public static final int DEFAULT_TOKEN_EXPIRE_SECONDS = 7200;
    /**
     * Fallback that getLevelCount returns whenever the stored level count is 0.
     */
    public static final int DEFAULT_LEVEL_COUNT = 12;
    /**
     * Server timestamp of the last settings payload that was applied and cached. It is written on
     * the io executor in loadSettingsFromServer and read on the main thread in applyMemberInfo,
     * hence volatile. It starts at 0 in each process, so the first fresh member load with a
     * positive setting_updated_at goes to the server. Example: stored 5, response 5 uses the
     * cache; response 6 fetches.
     */
    public static volatile long settingUpdatedAt;
    /**
     * Holds the accountService.getLevel() value seen by the previous fetchMyTab call. It starts
     * empty, so the first call is treated as an account change and never uses the forced strategy.
     */
    private String lastAccountId = "";
    /**
     * The same instance is bound in the constructor and after login and unbound in clearSession,
     * so this field must stay a single object for unbinding to match. Each quote-level change
     * triggers an async app config fetch; the received payload itself is ignored.
     */
    IWSCallBack<String> wsCallback = new IWSCallBack<String>() {
        @Override
        public void onWSReceived(String result) {
            AppConfigManager.getInstance().fetchAppConfigAsync();
        }
    };
    /**
     * Resolved once through the router in the constructor and reused for the life of the
     * singleton. fetchAccountSetting and fetchMyTab read the account level from it, and
     * logoutTrade clears its state.
     */
    private final AccountService accountService;
    /**
     * Used only by refreshAfterLogin, which clears and then reloads wealth data after a login.
     */
    private final WealthService wealthService;
    /**
     * Its isEnabledFeature gates whether a currency preference from account settings is saved;
     * refreshPosition is called after login.
     */
    private final LongPortService longPortService;
    /**
     * Its tryAcquire decides whether a fresh, matching member response goes on to the social
     * profile request. When it returns false, that branch neither sends the request nor calls the
     * callback.
     */
    private final IntervalThrottle connectionState;

    /**
     * Only SingletonHolder calls this, so the router lookups and the websocket binding happen once
     * per process, on the first getInstance call.
     */
    private AccountManager() {
        this.accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        this.wealthService = RouterTable.INSTANCE.openWealthService().navigation().get();
        longPortService = RouterTable.INSTANCE.openLongPortService().navigation().get();
        connectionState = new IntervalThrottle();
        WSApi.bindQuoteLevelChange(wsCallback);
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance when SingletonHolder is first
     * loaded, which happens at most once even under concurrent first calls.
     */
    public static AccountManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * A null bean is ignored. Each apply method also ignores its own null part, so a partial bean
     * writes whatever parts are present. Member data goes first, and applyMemberInfo2 posts
     * MemberInfoChangedEvent before the security and level values are written.
     */
    public void applyMemberBean(MemberInfoBean bean) {
        if (bean == null) return;
        applyMemberInfo2(bean.member);
        applySecurity(bean.security);
        applyLevelInfo(bean.level_info);
    }

    /**
     * isCached is the "served from cache" flag and accountId is the account id captured when the request started.
     * The data is applied only when that id is empty, or when it equals both the returned uuid and
     * the current account id. This stops a response for an account that has since changed from
     * overwriting the current one.
     */
    private void applyMemberInfo(boolean isCached, String accountId, Context context, MemberInfoBean memberInfo, final String memberInfoJson, MemberInfoCallback callback, RequestCall<MemberSocial> socialCall) {
        if (memberInfo != null) {
            // Example: an empty captured id applies any returned member. Captured "A", returned
            // uuid "A" and current id "A" applies. Captured "A" with current id "B" after an
            // account switch falls to the skipped branch below, as does a null member.
            if (memberInfo.member != null && (TextUtils.isEmpty(accountId) || (accountId.equals(memberInfo.member.uuid) && accountId.equals(getAccountId())))) {
                // The stored nickname and avatar replace the values from the member endpoint, so
                // applyMemberBean writes back what is already stored. Only a successful social
                // profile lookup brings new values.
                memberInfo.member.nickname = getUsername();
                memberInfo.member.setAvatar(getAvatar());
                applyMemberBean(memberInfo);
                // Records the logged-in state in AccountSettings on every matching load, whether
                // cached or fresh.
                AccountSettings.setUserLogined(true);
                // Runs on every matching load: on a device without biometric support, the touch ID
                // switch is turned off and the event is tracked each time.
                if (!BiometricHelper.isBiometricAvailable(context)) {
                    FingerLoginTracker.INSTANCE.trackFingerEvent("BiometricApi not supported");
                    setTouchIdSwitchAndLog(false);
                }
                //读取本地设置，如果有改动有可以清除
                if (isCached || memberInfo.setting_updated_at <= settingUpdatedAt) {
                    LogUtils2.log("loadMemberInfo", "无需更新设置");
                    // Parses the cached settings JSON synchronously on the main thread. If the
                    // cache is empty, the bean's own setting stays as it was.
                    loadSettingsFromCache(memberInfo);
                } else {
                    // Returns at once; memberInfo.setting is assigned later on the io executor.
                    // Nothing orders that against the social request below, so a callback can
                    // receive the bean before its setting is replaced.
                    loadSettingsFromServer(memberInfo);
                }
                // A cached response is delivered at once without the social lookup and is not
                // written back to the member cache, since notifyMemberLoaded skips saving when isCached
                // is true.
                if (isCached) {
                    notifyMemberLoaded(memberInfoJson, memberInfo, true, callback);
                } else if (connectionState.tryAcquire()) {
                    // The social call was built and lifecycle-bound in fetchMemberInfoInternal; it
                    // is only sent from here.
                    socialCall.enqueue(new RequestCallback2<MemberSocial>() {
                        @Override
                        public void onReqSuccess(MemberSocial memberSocial) {
                            // A null social result or a null profile goes to the else branch.
                            // There, onNoData is called, and the member data already applied above
                            // is neither re-reported through onMemberInfoLoaded nor written to the
                            // member cache.
                            if (memberSocial != null && memberSocial.getProfile() != null) {
                                MemberSocialProfile profile = memberSocial.getProfile();
                                // Social profile values overwrite the stored nickname, avatar and
                                // certification that were copied in before applying.
                                memberInfo.member.nickname = profile.nickname;
                                memberInfo.member.setAvatar(profile.getAvatar());
                                memberInfo.member.setCertification(profile.isCertification());
                                setMemberCertified(profile.isCertification());
                                if (memberSocial.getProfile_state() != null) {
                                    memberInfo.member.can_nick_modified = memberSocial.getProfile_state().isCan_nick_modified();
                                }
                                // Applied again so that preferences get the social nickname and
                                // avatar. applyMemberInfo2 skips empty nickname and avatar values,
                                // so empty social values leave the stored ones in place.
                                applyMemberBean(memberInfo);
                                // Saves the raw server JSON, not the merged bean, so the member
                                // cache never holds the social nickname or avatar.
                                notifyMemberLoaded(memberInfoJson, memberInfo, false, callback);
                                applySocialProfile(memberSocial);
                                setProfileStatus(profile.getStatus());
                                if (memberSocial.getProfile_settings() != null) {
                                    // setDialectLanguage stores an empty string for a null or
                                    // empty value, so a missing dialect clears the previous one.
                                    // The call only runs when profile settings are present.
                                    setDialectLanguage(memberSocial.getProfile_settings().getDialect_language());
                                }
                                // The account service receives the merged member after it has been
                                // cached and reported.
                                accountService.setMember(memberInfo.member);
                            } else if (callback != null) {
                                callback.onNoData();
                            }
                        }

                        @Override
                        public void onReqFailed(int i, String message) {
                            // On a social failure, the member data is still applied and reported,
                            // with the locally stored nickname and avatar copied in earlier, and
                            // the fresh JSON is cached.
                            applyMemberBean(memberInfo);
                            notifyMemberLoaded(memberInfoJson, memberInfo, false, callback);
                        }
                    });
                }
            } else if (!isCached && callback != null) {
                callback.onSettingsSkipped();
                callback.onNoData();
            }
        }
    }

    /**
     * isCached is the cache flag. Only fresh data is persisted, so a cached payload is never written back
     * over itself. Both callbacks fire in either case.
     */
    private void notifyMemberLoaded(String memberInfoJson, MemberInfoBean memberInfo, boolean isCached, @Nullable MemberInfoCallback callback) {
        if (!isCached) {
            saveMemberInfoCache(memberInfoJson);
        }
        if (callback != null) {
            // onMemberInfoLoaded always runs before onMemberInfoUpdated, both on the thread that
            // called this method.
            callback.onMemberInfoLoaded(memberInfo);
            callback.onMemberInfoUpdated(memberInfo, isCached);
        }
    }

    /**
     * Runs on whichever thread calls it: the main thread on the cache path, the io executor after
     * a server failure or empty payload. Only the parse time in milliseconds is logged.
     */
    private void loadSettingsFromCache(final MemberInfoBean memberInfo) {
        long startTime = System.currentTimeMillis();
        String settingCache = getInstance().getMemberSettingCacheValue();
        if (!TextUtils.isEmpty(settingCache)) {
            // A null result from jsonToObject would still replace the setting, but an empty cache
            // string never reaches the parse.
            memberInfo.setting = JsonUtils.jsonToObject(settingCache, SettingInfo.class);
        }
        long endTime = System.currentTimeMillis();
        LogUtils2.log("loadMemberInfo", "设置缓存解析耗时：" + (endTime - startTime));
    }

    private void loadSettingsFromServer(final MemberInfoBean memberInfo) {
        // execute delivers the outcome to this callback. Both outcomes move their work onto the io
        // executor, so preference writes and JSON work stay off the callback thread.
        AccountApi.api.getMemberSetting().execute(new RequestCallback2<SettingNewInfo>() {
            @Override
            public void onReqSuccess(final SettingNewInfo settingInfo) {
                TaskExecutor.ioExecutor.submit(() -> {
                    // A null payload or null settings falls back to the cache without touching
                    // settingUpdatedAt, so the next fresh member load with a newer timestamp asks
                    // the server again.
                    if (settingInfo != null && settingInfo.settings != null) {
                        // Record the timestamp after the cache is saved, so that member loads
                        // arriving later with the same setting_updated_at take the cache path.
                        applySettings(settingInfo.dynamic_settings, settingInfo.settings, false);
                        // Replaces the setting on the same bean object that was already handed to
                        // callbacks or is about to be.
                        memberInfo.setting = settingInfo.settings;
                        AccountManager.getInstance().saveSettingCache(JsonUtils.objectToJson(settingInfo.settings));
                        settingUpdatedAt = settingInfo.setting_updated_at;
                        LogUtils2.log("loadMemberInfo", "设置获取成功更新设置");
                    } else {
                        LogUtils2.log("loadMemberInfo", "设置是空使用缓存设置");
                        loadSettingsFromCache(memberInfo);
                    }
                });
            }

            @Override
            public void onReqFailed(int i, String s) {
                LogUtils2.log("loadMemberInfo", "设置请求失败使用缓存设置");
                // After a failure, settingUpdatedAt keeps its old value, which again makes the
                // next fresh load retry the server.
                TaskExecutor.ioExecutor.submit(() -> {
                    loadSettingsFromCache(memberInfo);
                });

            }
        });
    }

    /**
     * Only null is skipped, so an empty string is stored, unlike saveSettingCache, which skips
     * empty values.
     */
    private void saveMemberInfoCache(@Nullable String s) {
        if (s == null) return;
        AccountPreferences.getInstance().setMemberInfoCache(s);
    }

    /**
     * Applies the per-capital-account security settings. The currency preference is saved only
     * when present and when longPortService.isEnabledFeature() holds. It is stored under the
     * primary capital account's key with primary = false.
     */
    public void applyAccountSetting(AccountSettingInfo info) {
        // A null info or a null setting leaves every stored security value as it was.
        if (info != null && info.setting != null) {
            AccountSettingInfo.AccountSetting setting = info.setting;
            // Stored under a key built from the member id and the capital account, read back by
            // getSecurityUpdatedAt.
            saveSecurityUpdatedAt(info.setting_updated_at);
            setTwoFactorEnabled(setting.getTwoFactorsCheckInfo());
            AccountPreferences.getInstance().setThirdAuthenticator(setting.getThirdAuthenticator());
            AccountPreferences.getInstance().setAppAuthenticatorSwitch(setting.getAppAuthenticator());
            setTradeAuthCheck(setting.getTradeAuthCheckInfo());
            setTradeExpiresIn(setting.getTradeExpiresIn());
            String cp = info.setting.currency_preference;
            if (cp != null && longPortService.isEnabledFeature()) {
                saveCurrencyPreference(cp, RouterTable.INSTANCE.openAccountService().navigation().get().getPrimaryCapital(), false);
            }
        }
    }

    /**
     * Writes each field of a settings payload into preferences. Text markers and orders are
     * written only when non-empty, so an absent value keeps the previous one. Yes-or-no flags are
     * strings: an empty value takes a fixed default, and otherwise only an exact "YES" means true,
     * so "yes" or "Y" becomes false. A null settingInfo writes nothing.
     */
    private void applySettings(Map<String, String> dynamicSettings, SettingInfo settingInfo, boolean firstLogin) {
        if (settingInfo == null) return;
        setAssetPrePostPrice(settingInfo.getAssetUsPrePostPrice());
        setAssetNightPrice(settingInfo.getAssetUsNightPrice());
        setOptionExtendPrice(settingInfo.getOptionUsExtendPrice());
        setZeroHoldShow(settingInfo.getZeroHoldShow());
        setDelistHoldShow(settingInfo.getDelistHoldShow());
        // May also send the migrated local column order to the server through RequestHelper.
        applyColumnOrders(settingInfo);
        if (!TextUtils.isEmpty(settingInfo.wch_module_order)) {
            setModuleOrder(settingInfo.wch_module_order);
        }
        // Dynamic entries are read by key and written only when non-empty, so a null map or a
        // missing key keeps the stored value.
        if (dynamicSettings != null && !TextUtils.isEmpty(dynamicSettings.get("wch_market_order"))) {
            setMarketOrder(dynamicSettings.get("wch_market_order"));
        }
        // Written without an emptiness check, unlike the marker fields that follow.
        AccountPreferences.getInstance().setAppTheme(settingInfo.theme_preference);
        setWchMarketOrder(settingInfo.wch_market_order_on);
        if (!TextUtils.isEmpty(settingInfo.header_data)) {
            setHeaderData(settingInfo.header_data);
        }
        if (!TextUtils.isEmpty(settingInfo.position_marker)) {
            setPositionMarker(settingInfo.position_marker);
        }
        if (!TextUtils.isEmpty(settingInfo.live_m)) {
            setLiveMarker(settingInfo.live_m);
        }
        if (!TextUtils.isEmpty(settingInfo.earnings_m)) {
            setEarningsMarker(settingInfo.earnings_m);
        }
        if (!TextUtils.isEmpty(settingInfo.exright_m)) {
            setExrightMarker(settingInfo.exright_m);
        }
        if (!TextUtils.isEmpty(settingInfo.symbol_change_m)) {
            setSymbolChangeMarker(settingInfo.symbol_change_m);
        }
        if (!TextUtils.isEmpty(settingInfo.symbol_delist_m)) {
            setSymbolDelistMarker(settingInfo.symbol_delist_m);
        }
        if (!TextUtils.isEmpty(settingInfo.list_interaction)) {
            setHoldListPreference(settingInfo.list_interaction);
        }
        if (!TextUtils.isEmpty(settingInfo.stock_style)) {
            setStockStyle(settingInfo.stock_style);
        }
        // Defaults to true when empty: example, "" becomes true, "YES" becomes true, "NO" becomes
        // false.
        if (TextUtils.isEmpty(settingInfo.subscribe_order_stock)) {
            setSubscribeOrderStock(true);
        } else {
            setSubscribeOrderStock("YES".equals(settingInfo.subscribe_order_stock));
        }
        // Unlike most flags here, an empty value defaults to false.
        if (TextUtils.isEmpty(settingInfo.hide_empty_group)) {
            setHideEmptyGroup(false);
        } else {
            setHideEmptyGroup("YES".equals(settingInfo.hide_empty_group));
        }
        if (TextUtils.isEmpty(settingInfo.recommend)) {
            setRecommend(true);
        } else {
            setRecommend("YES".equals(settingInfo.recommend));
        }

        if (TextUtils.isEmpty(settingInfo.trade_double_check)) {
            setTradeDoubleCheckFlag(true);
        } else {
            setTradeDoubleCheckFlag("YES".equals(settingInfo.trade_double_check));
        }

        if (TextUtils.isEmpty(settingInfo.trade_limit_notice)) {
            setTradeLimitNotice(true);
        } else {
            setTradeLimitNotice("YES".equals(settingInfo.trade_limit_notice));
        }

        if (TextUtils.isEmpty(settingInfo.trade_sound_on)) {
            setTradeSound(true);
        } else {
            setTradeSound("YES".equals(settingInfo.trade_sound_on));
        }
        // Example: "3600" stores 3600; "0" or any value NumberUtils.parseInt turns into 0 stores
        // 7200.
        if (NumberUtils.parseInt(settingInfo.token_expire) == 0) {
            setTokenExpire(DEFAULT_TOKEN_EXPIRE_SECONDS);
        } else {
            setTokenExpire(NumberUtils.parseInt(settingInfo.token_expire));
        }
        if (TextUtils.isEmpty(settingInfo.commission_card)) {
            setCommissionCard(false);
        } else {
            setCommissionCard("YES".equals(settingInfo.commission_card));
        }
        // Only the exact string "green_up" selects green-up colors; any other value or null stores
        // false.
        setStockColorGreenUp("green_up".equals(settingInfo.stock_color_preference));
        setWchOrderOn(settingInfo.getWchOrderOnInfo());
        if (dynamicSettings != null && !TextUtils.isEmpty(dynamicSettings.get("wch_order"))) {
            setWchOrder(dynamicSettings.get("wch_order"));
        }
        if (dynamicSettings != null && !TextUtils.isEmpty(dynamicSettings.get("wch_options_clear"))) {
            setWchOptionsClear(dynamicSettings.get("wch_options_clear"));
        }
        // If the language differs from the current language code, setLanguage switches the app
        // language and restarts the main screen on the main thread.
        setLanguage(settingInfo.lang);
        // Example: "2" stores cost type 2, "1" or any other non-empty value stores 1, and an empty
        // value keeps the stored type and posts no ModelBase event.
        if (!TextUtils.isEmpty(settingInfo.cost_type)) {
            if ("2".equals(settingInfo.cost_type)) {
                AccountPreferences.getInstance().setWealthCostType(2);
            } else {
                AccountPreferences.getInstance().setWealthCostType(1);
            }
            EventBus.getDefault().post(new ModelBase());
        }
        if (!TextUtils.isEmpty(settingInfo.quote_tab_order)) {
            // Stored in AppPreferences, not AccountPreferences, as the integer
            // NumberUtils.parseInt returns.
            AppPreferences.setIntValue("quote_tab_order", NumberUtils.parseInt(settingInfo.quote_tab_order));
        }
        if (!TextUtils.isEmpty(settingInfo.stock_style)) {
            setStockStyle(settingInfo.stock_style);
        }
        if (!TextUtils.isEmpty(settingInfo.position_marker)) {
            setPositionMarker(settingInfo.position_marker);
        }
        if (!TextUtils.isEmpty(settingInfo.options_tab_layout)) {
            setOptionsTabLayout(settingInfo.options_tab_layout);
        }
        if (!TextUtils.isEmpty(settingInfo.options_tab_sort)) {
            setOptionsTabSort(settingInfo.options_tab_sort);
        }

        // These panel and notice flags default to false when empty.
        if (TextUtils.isEmpty(settingInfo.delegated_orders_panel)) {
            AccountPreferences.getInstance().setDelegatedOrdersPanel(false);
        } else {
            AccountPreferences.getInstance().setDelegatedOrdersPanel("YES".equals(settingInfo.delegated_orders_panel));
        }

        if (TextUtils.isEmpty(settingInfo.market_order_reminder)) {
            AccountPreferences.getInstance().setMarketOrderReminder(false);
        } else {
            AccountPreferences.getInstance().setMarketOrderReminder("YES".equals(settingInfo.market_order_reminder));
        }

        if (TextUtils.isEmpty(settingInfo.change_unit_notice)) {
            AccountPreferences.getInstance().setChangeUnitNotice(false);
        } else {
            AccountPreferences.getInstance().setChangeUnitNotice("YES".equals(settingInfo.change_unit_notice));
        }

        // Posted on every apply, whether or not any group-related setting changed.
        EventBusHelper.post(new StockGroupEvent(null, true));

        if (TextUtils.isEmpty(settingInfo.close_position_conflict_notice)) {
            AccountPreferences.getInstance().setDealConditionalOrderConflict(false);
        } else {
            AccountPreferences.getInstance().setDealConditionalOrderConflict("YES".equals(settingInfo.close_position_conflict_notice));
        }

    }

    /**
     * Works out the holding column order and the option column order, saving each one and posting
     * an event only when it differs from the saved value. A server order wins: only entries in
     * SUMMARY_FIELDS are kept, in server order, "name_code" is dropped, and missing
     * SUMMARY_FIELDS_ALT columns are appended. Example: server "name_code,a,b" with a and b
     * allowed and ALT holding b and c gives "a,b,c".
     */
    public static void applyColumnOrders(SettingInfo settingInfo) {
        String order = AccountPreferences.getInstance().getString2("hold_column_order");
        String sortOrder = "";
        if (TextUtils.isEmpty(settingInfo.hold_column_order)) {
            String szOrder = LocalStorage.getHoldColumnOrder();

            // A locally stored legacy order is carried over only when nothing is saved yet.
            // Otherwise sortOrder stays empty, and the check below then replaces any non-empty
            // saved order with an empty one.
            if (!TextUtils.isEmpty(szOrder) && TextUtils.isEmpty(order)) {
                // Only "name_code," with a trailing comma is removed: "name_code,a,b" becomes
                // "a,b", while a final "name_code" without a comma would stay.
                sortOrder = szOrder.replace("name_code,", "");
                // Sends the migrated order to the server; the local preference is written by the
                // change check below.
                RequestHelper.sendRequest("hold_column_order", sortOrder);
            }
        } else {
            String[] columnOrders = settingInfo.hold_column_order.split(",");
            List<String> filterList = new ArrayList<>();
            List<String> orderArray = Arrays.asList(columnOrders);
            for (String s : orderArray) {
                if (DataConstants.SUMMARY_FIELDS.contains(s) && !"name_code".equals(s)) {
                    filterList.add(s);
                }
            }
            for (String column : DataConstants.SUMMARY_FIELDS_ALT) {
                if (!filterList.contains(column) && !"name_code".equals(column)) {
                    filterList.add(column);
                }
            }
            sortOrder = TextUtils.join(",", filterList);
        }
        // Writes and posts only when the order changed, so re-applying the same settings sends no
        // wealth_column_order event.
        if (!sortOrder.equals(order)) {
            AccountPreferences.getInstance().putString("hold_column_order", sortOrder);
            EventBusHelper.post(new PairHolder("wealth_column_order", sortOrder));
        }

        /**
         * 保存服务器获取到的期权列表选中项
         */
        String savedOptionOrder = AccountPreferences.getInstance().getString2("hold_option_order");
        String optionOrder = "";
        // Same rules as the holding columns, using OPTION_FIELDS for filtering and
        // OPTION_GREEK_FIELDS for the appended columns.
        if (TextUtils.isEmpty(settingInfo.hold_option_order)) {
            String option = LocalStorage.getHoldOptionOrder();
            if (!TextUtils.isEmpty(option) && TextUtils.isEmpty(savedOptionOrder)) {
                optionOrder = option.replace("name_code,", "");
                // Written here as well; the check below still compares against the value read
                // before, so a non-empty migrated order is written again and its event is posted.
                AccountPreferences.getInstance().putString("hold_option_order", optionOrder);
                RequestHelper.sendRequest("hold_option_order", optionOrder);
            }
        } else {
            String[] optionOrders = settingInfo.hold_option_order.split(",");
            List<String> filter = new ArrayList<>();
            List<String> optionArray = Arrays.asList(optionOrders);
            for (String option : optionArray) {
                if (DataConstants.OPTION_FIELDS.contains(option) && !"name_code".equals(option)) {
                    filter.add(option);
                }
            }
            for (String column : DataConstants.OPTION_GREEK_FIELDS) {
                if (!filter.contains(column) && !"name_code".equals(column)) {
                    filter.add(column);
                }
            }
            optionOrder = TextUtils.join(",", filter);
        }
        if (!optionOrder.equals(savedOptionOrder)) {
            AccountPreferences.getInstance().putString("hold_option_order", optionOrder);
            EventBusHelper.post(new PairHolder("wealth_option_column_order", optionOrder));
        }
    }

    /**
     * Writes one member's profile fields into preferences. Nickname and avatar are overwritten
     * only when non-empty, while uuid, phone, country code, region, description, email and the
     * other fields are written even when null or empty. Phone, country code and region also update
     * the last-login values in AccountSettings. MemberInfoChangedEvent is posted only after every
     * write, and a null info writes nothing and posts nothing.
     */
    public void applyMemberInfo2(MemberInfo info) {
        if (info == null) return;
        setUuid(info.uuid);
        setMobileForAccount(info.mobile);
        setCountryCode(info.country_code);
        setUserRegion(info.user_region);
        if (!TextUtils.isEmpty(info.nickname)) {
            setNickname(info.nickname);
        }
        setCanNickModified(info.can_nick_modified);
        if (!TextUtils.isEmpty(info.getAvatar())) {
            setAvatarUrl(info.getAvatar());
        }
        setDesc(info.desc);
        setEmail(info.email);
        AccountPreferences.getInstance().setCheckEmail(info.email_check);
        AccountPreferences.getInstance().setMemberId(info.getMember_id());
        AccountPreferences.getInstance().setAccountNo(info.getAccount());
        AccountPreferences.getInstance().setRealName(info.real_name);
        EventBus.getDefault().post(new MemberInfoChangedEvent());
    }

    public void applySecurity(SecurityInfo info) {
        if (info == null) return;
        setPasswordSet(info.password_set);
    }

    /**
     * Stores the user base before the verify level. A negative base makes isLoginLocked return
     * true while logged in.
     */
    public void applyLevelInfo(LevelInfo levelInfo) {
        if (levelInfo == null) return;
        AccountPreferences.getInstance().setUserBase(levelInfo.base);
        setVerifyLevel(getMaxVerifyLevel(levelInfo.verify_info));
    }

    /**
     * A missing social result or profile leaves the agreement state and the chatgpt status
     * unchanged.
     */
    private void applySocialProfile(MemberSocial profile) {
        if (profile == null || profile.getProfile() == null) return;

        AgreementManager agreement = AgreementManager.INSTANCE;
        agreement.setAgreed(profile.isOpened());
        agreement.setUserUpdatedInfo(profile.isIs_updated_info());
        AccountPreferences.getInstance().setChatgptStatus(profile.getProfile().getChatgpt_status());

    }

    // highest level among verify entries of kind 6
    private int getMaxVerifyLevel(List<VerifyInfo> verifyInfoList) {
        // A null or empty list gives 0. Example: entries (kind 6, level 2), (kind 3, level 5) and
        // (kind 6, level 4) give 4. Levels of 0 or below never replace the starting 0, so the
        // result is never negative.
        if (ListUtils.isEmpty(verifyInfoList)) return 0;
        int verifyLevel = 0;
        for (VerifyInfo verifyInfo : verifyInfoList) {
            if (verifyInfo.kind == 6 && verifyInfo.level > verifyLevel) {
                verifyLevel = verifyInfo.level;
            }
        }
        return verifyLevel;
    }

    /**
     * Reloads web URLs, the JS cache, announcements, banners and configs before reopening the main
     * screen at the given tab, so the new screen starts from refreshed data. The top activity,
     * when present, starts it with no transition animation; otherwise plain router navigation is
     * used. The account refresh, the language event and the trade cache clearing follow.
     */
    public void restartApp(String tab) {
        CommonConst.WebUrlConfig.initWebUrls();
        LBJsApi.clearCache();
        QuoteAnnouncementManagerImpl.getInstance().refreshAnnouncements();
        AppConfigManager.getInstance().loadBanners(true);
        AppConfigManager.getInstance().refreshAllConfigs();
        AppConfigManager.getInstance().fetchAppConfigAsync();
        Activity a = AppContextHolder.getTopActivity();
        if (a != null) {
            RouterTable.INSTANCE.openMain(tab).startWithTransition(a, 0, 0);
        } else {
            RouterTable.INSTANCE.openMain(tab).navigation();
        }
        RouterTable.INSTANCE.openAccountService().navigation().get().fetchLatest();
        EventBusHelper.post(new SwitchLanguageEvent(LanguageUtils.getCurrentLanguage()));
        clearTradeCache();
    }

    public static String getAvatar() {
        return AccountPreferences.getInstance().getMemberAvatar();
    }

    public static void setWchOrder(String watchList) {
        AccountPreferences.getInstance().setWchOrder(watchList);
    }

    public static void setSymbolChangeMarker(String symbolChangeMarker) {
        AccountPreferences.getInstance().setSymbolChangeMarker(symbolChangeMarker);
    }

    public static void setSymbolDelistMarker(String symbolDelistMarker) {
        AccountPreferences.getInstance().setSymbolDelistMarker(symbolDelistMarker);
    }

    public static void setEarningsMarker(String earningsMarker) {
        AccountPreferences.getInstance().setEarningsMarker(earningsMarker);
    }

    public static void setLiveMarker(String liveMarker) {
        AccountPreferences.getInstance().setLiveMarker(liveMarker);
    }

    public static void setPositionMarker(String positionMarker) {
        AccountPreferences.getInstance().setPositionMarker(positionMarker);
    }

    public static void setExrightMarker(String positionMarker) {
        AccountPreferences.getInstance().setExrightMarker(positionMarker);
    }

    public static void setModuleOrder(String moduleOrder) {
        AccountPreferences.getInstance().setMarketModuleData(moduleOrder);
    }

    public static void setMarketOrder(String marketOrder) {
        AccountPreferences.getInstance().setMarketOrder(marketOrder);
    }

    public static void setWchMarketOrder(String wchMarketOrder) {
        AccountPreferences.getInstance().setMarketOrderOn(wchMarketOrder);
    }

    public static void setHeaderData(String headerData) {
        AccountPreferences.getInstance().setHeaderData(headerData);
    }

    public static void setAccountId(String id) {
        AccountPreferences.getInstance().setInviteCode(id);
    }

    public static String getUsername() {
        return AccountPreferences.getInstance().getMemberNickname();
    }

    public static void setNickname(String nickname) {
        AccountPreferences.getInstance().setMemberNickname(nickname);
    }

    /**
     * Backed by the uuid in AccountStorage. fetchMemberInfoInternal sends it with the request and
     * applyMemberInfo compares against it to drop stale responses.
     */
    public String getAccountId() {
        return AccountStorage.getUuid();
    }

    public static void setDesc(String desc) {
        AccountPreferences.getInstance().setMemberDecs(desc);
    }

    public static String getDesc() {
        return AccountPreferences.getInstance().getMemberDecs();
    }

    /**
     * getEmail never returns null, so the mask utility is passed an empty string when no email is
     * stored.
     */
    public static String getMaskedEmail() {
        return MaskUtils.maskEmail(getEmail());
    }

    public static String getLanguage() {
        return AccountPreferences.getInstance().getDialectLanguage();
    }

    /**
     * Null and empty values both store an empty string.
     */
    public static void setDialectLanguage(String dialectLanguage) {
        if (!TextUtils.isEmpty(dialectLanguage)) {
            AccountPreferences.getInstance().setDialectLanguage(dialectLanguage);
            return;
        }
        AccountPreferences.getInstance().setDialectLanguage("");
    }

    /**
     * Stores the currency under the member-id and channel key from currencyNameKey, clears
     * CurrencyManager caches so later lookups read the new value, then posts TextFlagHolder
     * carrying the primary flag.
     */
    static void saveCurrencyPreference(String currency, CapitalAccountItem account, boolean primary) {
        AccountPreferences.getInstance().putString(currencyNameKey(account), currency);
        CurrencyManager.getInstance().clearCaches();
        EventBus.getDefault().post(new TextFlagHolder(currency, primary));
    }

    public static String getEmail() {
        String email = AccountPreferences.getInstance().getMemberEmail();
        return email == null ? "" : email;
    }

    /**
     * The key joins level, display name and suffix with no separator: level "L1" and name "Main"
     * give "L1Main_hold_group_auto_sort", so each account keeps its own value.
     */
    public static void setHoldGroupAutoSort(boolean autoSort) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        AccountPreferences.getInstance().putBoolean(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_hold_group_auto_sort"), autoSort);
    }

    public static boolean isHoldGroupAutoSort() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Reads the same key as setHoldGroupAutoSort and defaults to true when nothing is stored.
        return AccountPreferences.getInstance().getBooleanWithDefault(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_hold_group_auto_sort"), true);
    }

    public String getAccountKey() {
        return AccountPreferences.getInstance().getMemberId();
    }

    /**
     * Returns an empty string instead of null when no token is stored.
     */
    public static String getAccessToken() {
        String access_token = AccountStorage.getAccessToken();
        return access_token == null ? "" : access_token;
    }

    public String getPasswordHint() {
        return AccountPreferences.getInstance().getMemberCountryCode();
    }

    public boolean isPhoneAvailable() {
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public String getPhoneMasked() {
        return MaskUtils.maskMiddle(getPhoneNumber());
    }

    /**
     * Never returns null, so isPhoneAvailable and getPhoneMasked see an empty string when no phone
     * is stored.
     */
    public String getPhoneNumber() {
        String phone = AccountPreferences.getInstance().getPhone();
        return phone == null ? "" : phone;
    }

    /**
     * Parses getPasswordHint as an int. Integer.parseInt throws NumberFormatException for null,
     * empty or non-numeric text, so all of those give 0.
     */
    public int getVerifyLevelInt() {
        try {
            return Integer.parseInt(getPasswordHint());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A locked login or an empty email gives false. With an email present, the result is true only
     * while that email is not checked.
     */
    public boolean isLoginRequired() {
        if (isLoginLocked()) return false;
        if (!TextUtils.isEmpty(getEmail())) {
            return !AccountPreferences.getInstance().isCheckEmail();
        }
        return false;
    }

    public void setAccountLoginFlag(boolean flag) {
        AccountPreferences.getInstance().setHalfTokenExpire(flag);
    }

    public void setRefreshTokenExpireFlag(boolean flag) {
        AccountPreferences.getInstance().setHalfRefreshTokenExpire(flag);
    }

    public void setTokenRefreshFlag(boolean refreshed) {
        AccountPreferences.getInstance().putBoolean("token_refreshed", refreshed);
    }

    /**
     * Logged-out users are never locked; a logged-in user is locked when the stored user base is
     * below 0.
     */
    public boolean isLoginLocked() {
        if (!AccountStorage.isLoggedIn()) return false;
        return AccountPreferences.getInstance().getUserBase() < 0;
    }

    public int getUserBase() {
        return AccountPreferences.getInstance().getUserBase();
    }

    /**
     * The account level is sent as the account number. Settings are applied before the caller's
     * callback runs, and the request is bound to the given lifecycle.
     */
    public void fetchAccountSetting(LifecycleOwner lifecycleOwner, RequestCallback3<AccountSettingInfo> callback) {
        String accountNo = accountService.getLevel();
        AccountApi.api.getAccountSetting(accountNo).bindLifecycle(lifecycleOwner).execute(new RequestCallback2<AccountSettingInfo>() {
            @Override
            public void onReqSuccess(AccountSettingInfo accountSettingInfo) {
                applyAccountSetting(accountSettingInfo);
                if (callback != null) {
                    callback.onReqSuccess(accountSettingInfo);
                }
            }

            @Override
            public void onReqFailed(int i, String s) {
                if (callback != null) {
                    callback.onReqFailed(i, s);
                }
            }
        });
    }

    public String getMemberSettingCacheValue() {
        return AccountPreferences.getInstance().getMemberSettingCache();
    }

    /**
     * Null or empty JSON is skipped, so the previous settings cache survives, including when the
     * login payload had no settings.
     */
    public void saveSettingCache(@Nullable String settingJson) {
        if (TextUtils.isEmpty(settingJson)) return;
        AccountPreferences.getInstance().setMemberSettingCache(settingJson);
    }

    public boolean isFirstLogin() {
        return AccountPreferences.getInstance().isFirstLogin();
    }

    public boolean isFirstLoginPending() {
        return AccountPreferences.getInstance().isFirstLoginPending();
    }

    /**
     * True only when an email is stored and that email has been checked.
     */
    public boolean isAccountLinked() {
        return !TextUtils.isEmpty(AccountPreferences.getInstance().getMemberEmail()) && AccountPreferences.getInstance().isCheckEmail();
    }

    public static void setTradeExpiresIn(int tradeExpiresIn) {
        AccountPreferences.getInstance().setTradeExpiresIn(tradeExpiresIn);
    }

    public static int getTalentKind() {
        return AccountPreferences.getInstance().getTalentKind();
    }

    public void setTalentKindValue(int talentKind) {
        AccountPreferences.getInstance().setTalentKind(talentKind);
    }

    /**
     * Also records the number as the last login phone in AccountSettings.
     */
    public void setMobileForAccount(String mobile) {
        AccountPreferences.getInstance().setPhone(mobile);
        AccountSettings.setLastLoginPhone(mobile);
    }

    public void setUuid(String uuid) {
        AccountStorage.setUuid(uuid);
    }

    public void setCountryCode(String code) {
        AccountPreferences.getInstance().setMemberCountryCode(code);
        AccountSettings.setLastLoginCountryCode(code);
    }

    public void setUserRegion(String userRegion) {
        AccountPreferences.getInstance().setUserRegion(userRegion);
        AccountSettings.setLastLoginUserRegion(userRegion);
    }

    /**
     * Resets only uuid, nickname, the nickname-modify flag, description, email and region. Avatar,
     * phone, country code and the other preferences are kept. The region reset also clears the
     * last-login region in AccountSettings.
     */
    public void clearAccountData() {
        setUuid("");
        setNickname("");
        setCanNickModified(false);
        setDesc("");
        setEmail("");
        setUserRegion("");
    }

    public static void setRecommend(boolean recommend) {
        AccountPreferences.getInstance().setRecommend(recommend);
    }

    public static boolean isZeroHoldShown() {
        // Defaults to true until setZeroHoldShow writes the same key.
        return AccountPreferences.getInstance().getBooleanWithDefault("show_zero_hold", true);
    }

    public void setStockColorGreenUp(boolean up) {
        AccountPreferences.getInstance().setGreenUpRedDown(up);
    }

    public boolean isGreenUpRedDown() {
        return AccountPreferences.getInstance().isGreenUpRedDown();
    }

    public static boolean isTouchIdSwitchOn() {
        return AccountPreferences.getInstance().isTouchIdSwitchOn();
    }

    public static void setTwoFactorEnabled(boolean flag) {
        AccountPreferences.getInstance().setVerifySecondSwitch(flag);
    }

    public static void setWchOptionsClear(String clear) {
        AccountPreferences.getInstance().setWchOptionsClear(clear);
    }

    public static void clearDelistHoldMark() {
        AccountPreferences.getInstance().putBoolean("delist_hold_show_mark", false);
    }

    public static void setMemberCertified(boolean memberCertified) {
        putFlag("member_certified", memberCertified);
    }

    public static void setCanNickModified(boolean canNickModified) {
        AccountPreferences.getInstance().setNicknameCanModify(canNickModified);
    }

    public static void setHideEmptyGroup(boolean hide) {
        AccountPreferences.getInstance().setHideEmptyGroup(hide);
    }

    public static void setAvatarUrl(String avatarUrl) {
        AccountPreferences.getInstance().setMemberAvatar(avatarUrl);
    }

    public static boolean isCommissionCardEnabled() {
        return AccountPreferences.getInstance().isCommissionCardOpen();
    }

    public static List<String> getMarketList() {
        return AccountPreferences.getInstance().getFundHeaderKeys();
    }

    public static boolean isOvernightPriced() {
        // True only when both the stored preference and the asset_setting_overnight_price feature
        // flag are on.
        return AccountPreferences.getInstance().isAssetUsOvernightPrice() && ConfigManager.getInstance().isFeatureEnabled("asset_setting_overnight_price");
    }

    public static boolean isDelistedHoldingsShown() {
        // Defaults to true until setDelistHoldShow writes the same key.
        return AccountPreferences.getInstance().getBooleanWithDefault("show_delisted_holdings", true);
    }

    /**
     * Lookup order: the member-scoped key for the channel, then the legacy global key, then the
     * channel default. The legacy key has no suffix for the SG channel, and "_" plus the channel
     * for any other channel. A null item reads the member-scoped key without a channel, then gives
     * the default channel's currency.
     */
    static String getCurrencyName(CapitalAccountItem capitalItem) {
        // Example: member id "M" and channel "X" read "M_current_money_name_X". If that is empty,
        // the legacy key "current_money_name_X" is read, and if that is empty too,
        // defaultCurrency("X") is used.
        String currencyName = AccountPreferences.getInstance().getString2(currencyNameKey(capitalItem));
        if (capitalItem == null) {
            return TextUtils.isEmpty(currencyName) ? defaultCurrency(AccountServiceImpl.getDefaultChannelName()) : currencyName;
        }
        if (TextUtils.isEmpty(currencyName)) {
            String key = "current_money_name";
            String accountChannel = capitalItem.getAccount_channel();
            if (!CommonConst.PSPL_SG_CODE.equals(accountChannel)) {
                key = "current_money_name" + "_" + accountChannel;
            }
            currencyName = AccountPreferences.getInstance().getString2(key);
        }
        return TextUtils.isEmpty(currencyName) ? defaultCurrency(capitalItem.getAccount_channel()) : currencyName;
    }

    /**
     * Example: member id "M" with channel "X" gives "M_current_money_name_X"; a null item gives
     * "M_current_money_name".
     */
    static String currencyNameKey(@Nullable CapitalAccountItem capitalItem) {
        String key = AccountPreferences.getInstance().getMemberId() + "_current_money_name";
        if (capitalItem != null) {
            return key + "_" + capitalItem.getAccount_channel();
        }
        return key;
    }

    /**
     * The SG channel code gives "USD"; any other channel, including null, gives "HKD".
     */
    static String defaultCurrency(String channel) {
        if (CommonConst.PSPL_SG_CODE.equals(channel)) {
            return "USD";
        }
        return "HKD";
    }

    /**
     * Parses a comma-separated id list from AccountSettings into a new mutable list. An empty
     * setting gives an empty list. Long.parseLong throws NumberFormatException for any non-numeric
     * entry, including the empty piece in "1,,2".
     */
    public static List<Long> getHoldGroupIds() {
        String idString = AccountSettings.getLiveTradingMsgTypeSetting();
        List<Long> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(idString)) {
            String[] array = idString.split(",");
            List<String> idsString = new ArrayList<>(Arrays.asList(array));
            for (String id : idsString) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    /**
     * Reads and writes the multiple-accounts index list through getHoldGroupIds2 and
     * saveWatchGroupIds. An id already present is left alone, so the list holds no duplicates
     * added here.
     */
    public static void addHoldGroupId(long id) {
        List<Long> list = getHoldGroupIds2();
        if (list.contains(id)) return;
        list.add(id);
        saveWatchGroupIds(list);
    }

    public static void removeHoldGroupId(long id) {
        List<Long> list = getHoldGroupIds2();
        // Boxed to Long so the value is removed rather than an index. Only the first match goes,
        // and the list is saved even when nothing was removed.
        list.remove(Long.valueOf(id));
        saveWatchGroupIds(list);
    }

    /**
     * Same parsing as getHoldGroupIds, but reads the multiple-accounts index list instead.
     */
    public static List<Long> getHoldGroupIds2() {
        String idString = AccountSettings.getMultipleAccountsIndexList();
        List<Long> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(idString)) {
            String[] array = idString.split(",");
            List<String> idsString = new ArrayList<>(Arrays.asList(array));
            for (String id : idsString) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    /**
     * Joins the ids with commas and drops the final comma: [3, 7] gives "3,7", and an empty list
     * gives "". The result is written to the live-trading setting that getHoldGroupIds reads.
     */
    private static void saveHoldGroupIds(List<Long> list) {
        if (list == null) {
            return;
        }
        StringBuilder newIdString = new StringBuilder();
        for (Long holder : list) {
            newIdString.append(holder);
            newIdString.append(",");
        }
        if (newIdString.length() >= 1) {
            newIdString.deleteCharAt(newIdString.length() - 1);
        }
        AccountSettings.setLiveTradingMsgTypeSetting(newIdString.toString());
    }

    /**
     * Same joining as saveHoldGroupIds, written to the multiple-accounts index list that
     * getHoldGroupIds2 reads.
     */
    private static void saveWatchGroupIds(List<Long> list) {
        if (list == null) {
            return;
        }
        StringBuilder newIdString = new StringBuilder();
        for (Long holder : list) {
            newIdString.append(holder.longValue());
            newIdString.append(",");
        }
        if (newIdString.length() >= 1) {
            newIdString.deleteCharAt(newIdString.length() - 1);
        }
        AccountSettings.setMultipleAccountsIndexList(newIdString.toString());
    }

    public static boolean isWatchGroupIdAbsent(Long followId) {
        List<Long> list = getHoldGroupIds();
        // Long.contains compares by value, so a different Long object with the same number counts
        // as present.
        return ListUtils.isEmpty(list) || !list.contains(followId);
    }

    /**
     * Adds to the list read by getHoldGroupIds and saves it back to the same setting through
     * saveHoldGroupIds; an id already present is skipped.
     */
    public static void addWatchGroupId(Long followId) {
        List<Long> list = getHoldGroupIds();
        if (list.contains(followId)) return;
        list.add(followId);
        saveHoldGroupIds(list);
    }

    public static void removeWatchGroupId(Long followId) {
        List<Long> list = getHoldGroupIds();
        // followId is a Long, so remove(Object) runs and the value is removed, not the element at
        // that index.
        list.remove(followId);
        saveHoldGroupIds(list);
    }

    /**
     * Leaves the index list as "0", so getHoldGroupIds2 returns [0] rather than an empty list
     * afterwards.
     */
    public static void clearHoldGroupIds() {
        AccountStorage.setNowLoginAccountIndex(0L);
        AccountSettings.setMultipleAccountsIndexList("0");
    }

    /**
     * When required is true, a stored trade password must also be present; when false, the switch
     * alone decides.
     */
    public static boolean isTouchIdTradeEnabled(boolean required) {
        return AccountPreferences.getInstance().isTouchIdTradeSwitch()
                && (!required || !StringHelper2.isEmpty(AccountStorage.getTradePassword()));
    }

    public static int getTokenExpireOrDefault() {
        // A stored 0 means no value, so 7200 seconds is returned in its place.
        if (AccountPreferences.getInstance().getTokenExpires() == 0) {
            return DEFAULT_TOKEN_EXPIRE_SECONDS;
        }
        return AccountPreferences.getInstance().getTokenExpires();
    }

    public static int getLevelCount() {
        if (AccountPreferences.getInstance().getLevelCount() == 0) {
            return DEFAULT_LEVEL_COUNT;
        }
        return AccountPreferences.getInstance().getLevelCount();
    }

    public static boolean isTradeOtcEnabled() {
        // Only profile status 2 counts; setProfileStatus stores the value from the social profile.
        return AccountPreferences.getInstance().getProfileStatus() == 2;
    }

    public static boolean isOtcTradeEnabled() {
        // Both the remote feature flag and the stored preference must be on.
        return ConfigManager.getInstance().isFeatureEnabled("trade_order_otc") && AccountPreferences.getInstance().isOtcDelay();
    }

    public static boolean isTradeSellNull() {
        return ConfigManager.getInstance().isFeatureEnabled("trade_op_sell_null") && AccountPreferences.getInstance().isSellOptionEmpty();
    }

    public static void setHoldListPreference(String holding) {
        AccountPreferences.getInstance().setListInteraction(holding);
    }

    public static List<String> getMarketModuleList(String key) {
        return AccountPreferences.getInstance().getMarketModuleList(key);
    }

    public static boolean shouldShowBiometricGuide(Context context) {

        // Requires biometric login to be available and the guide dot flag, which defaults to true,
        // to still be set.
        return LoginUtil.isBiometricLoginAvailable(context) && AccountPreferences.getInstance().getBooleanWithDefault("biometric_login_guide_dot", true);
    }

    public static void setTradeDoubleCheckFlag(boolean kyc) {
        AccountPreferences.getInstance().setTradeDoubleCheck(kyc);
    }

    public static void setOptionExtendPrice(boolean optionExtendPrice) {
        AccountPreferences.getInstance().setOptionUsExtendPrice(optionExtendPrice);
    }

    public static void setTradeLimitNotice(boolean tradeLimitNotice) {
        AccountPreferences.getInstance().setTradeLimitNotice(tradeLimitNotice);
    }

    public static boolean isOptionExtendPriceEnabled() {
        // The stored preference alone is not enough; the remote options-overnight switch must also
        // be on.
        return AccountPreferences.getInstance().isOptionUsExtendPrice()
                && RemoteFeatureConfig.INSTANCE.isOptionsOvernight();
    }

    public static void setTradeSound(boolean tradeSound) {
        AccountPreferences.getInstance().setTradeSoundOn(tradeSound);
    }

    public static void setAssetNightPrice(boolean price) {
        AccountPreferences.getInstance().setAssetUsOvernightPrice(price);
    }

    public static void setAssetPrePostPrice(boolean prepost) {
        AccountPreferences.getInstance().setAssetUsPrePostPrice(prepost);
    }

    public static void setTokenExpire(int tokenExpire) {
        AccountPreferences.getInstance().setTokenExpires(tokenExpire);
    }

    public static int getWatchlistLimit() {
        return AccountPreferences.getInstance().getMarketSelect();
    }

    public static void setDisplayMode(int displayMode) {
        AccountPreferences.getInstance().setMarketSelect(displayMode);
    }

    public static int getVerifyLevelValue() {
        return AccountPreferences.getInstance().getVerifyLevel();
    }

    public static void setVerifyLevel(int verifyLevel) {
        AccountPreferences.getInstance().setVerifyLevel(verifyLevel);
    }

    public static boolean isCanNickModified() {
        return AccountPreferences.getInstance().canModifyNickname();
    }

    public static boolean isQuoteLevelEnabled() {
        return AccountPreferences.getInstance().isSymbolChangeMarkerOn();
    }

    public static void setCommissionCard(boolean commissionCard) {
        AccountPreferences.getInstance().setCommissionCardOpen(commissionCard);
    }

    public static void setTradeAuthCheck(boolean tradeAuthCheck) {
        AccountPreferences.getInstance().setTradeAuthCheck(tradeAuthCheck);
    }

    public static void setWchOrderOn(boolean wchOrderOn) {
        AccountPreferences.getInstance().setWchOrderOn(wchOrderOn);
    }

    public static void setDelistHoldShow(boolean show) {
        AccountPreferences.getInstance().putBoolean("show_delisted_holdings", show);
    }

    public static void markAutoDebtPopShown() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Same level-plus-display-name key scheme as the hold group settings, so the shown mark is
        // kept for each account.
        AccountPreferences.getInstance().putBoolean(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_auto_debt_pop"), true);
    }

    public static void setOptionsTabLayout(String str) {
        AccountPreferences.getInstance().setOptionsTabLayout(str);
    }

    public static void setOptionsTabSort(String str) {
        AccountPreferences.getInstance().setOptionsTabSort(str);
    }

    public static boolean isAutoDebtPopShown() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Defaults to false, so the popup counts as not shown until markAutoDebtPopShown writes
        // the key.
        return AccountPreferences.getInstance().getBooleanWithDefault(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_auto_debt_pop"), false);
    }

    public static void setEmail(String email) {
        AccountPreferences.getInstance().setMemberEmail(email);
    }

    public static void setCostType(int costType) {
        AccountPreferences.getInstance().setWealthCostType(costType);
    }

    public static JSONObject getHoldGroupJson() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        // The key with the "_hold_group" suffix is read first; when it is empty, the key without
        // the suffix is read.
        String cacheJson = AccountPreferences.getInstance().getString2(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_hold_group"));
        if (TextUtils.isEmpty(cacheJson)) {
            cacheJson = AccountPreferences.getInstance().getString2(String.format("%s%s", accountService.getLevel(), accountService.getDisplayName()));
        }
        return JsonUtils.stringToJsonObject(cacheJson);
    }

    public static void saveHoldGroup(JSONObject json) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Writes only the suffixed key, so once anything is saved the unsuffixed key is no longer
        // read.
        AccountPreferences.getInstance().putString(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_hold_group"), json.toString());
    }

    public static boolean isChatgptEnabled() {
        // Only status 1 counts as enabled; setChatgptEnabled writes 1 or 0.
        return AccountPreferences.getInstance().getChatgptStatus() == 1;
    }

    public static void setChatgptEnabled(boolean enabled) {
        AccountPreferences.getInstance().setChatgptStatus(enabled ? 1 : 0);
    }

    public static boolean isZeroHoldMarkShown() {
        // The mark is shown only when the remote zero-hold switch is on, and then defaults to true
        // until clearZeroHoldMark writes false.
        if (!RemoteFeatureConfig.INSTANCE.isShowZeroHold()) return false;
        return AccountPreferences.getInstance().getBooleanWithDefault("zero_hold_show_mark", true);
    }

    public static void setZeroHoldShow(boolean show) {
        AccountPreferences.getInstance().putBoolean("show_zero_hold", show);
    }

    public static void clearZeroHoldMark() {
        AccountPreferences.getInstance().putBoolean("zero_hold_show_mark", false);
    }

    public static Boolean getMarketOrderReminder() {
        return AccountPreferences.getInstance().isMarketOrderReminder();
    }

    public static void saveHoldGroupSort(String sort) {
        // Null is stored as an empty string, which matches what getHoldGroupSortOrder returns when
        // nothing is stored.
        if (sort == null) sort = "";
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        AccountPreferences.getInstance().putString(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_hold_group_sort_order"), sort);
    }

    public static String getHoldGroupSortOrder() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        String sort = AccountPreferences.getInstance().getString2(String.format("%s%s%s", accountService.getLevel(), accountService.getDisplayName(), "_hold_group_sort_order"));
        return sort == null ? "" : sort;
    }

    public static boolean isDelistHoldMarkShown() {
        // Same rule as the zero-hold mark, gated by the remote delisted-holdings switch.
        if (!RemoteFeatureConfig.INSTANCE.isShowDelistedHoldings()) return false;
        return AccountPreferences.getInstance().getBooleanWithDefault("delist_hold_show_mark", true);
    }

    public static String getStringSetting(String type) {
        return AccountPreferences.getInstance().getString2(type);
    }

    /**
     * Splits the stored order on "|" into groups and each group on ",", flattening them in order,
     * then appends "VAHK" if it is missing. Example: "A,B|C" gives [A, B, C, VAHK]. An empty order
     * returns Collections.EMPTY_LIST, which cannot be modified and does not get "VAHK" added.
     */
    public static List<String> getWatchGroupList() {
        String wchOrder = AccountPreferences.getInstance().getWchOrder();
        if (TextUtils.isEmpty(wchOrder)) return Collections.EMPTY_LIST;
        List<String> watchList = new ArrayList<>();
        String[] headers = wchOrder.split("\\|");
        if (headers.length > 0) {
            for (String str : headers) {
                String[] elements = str.split(",");
                List<String> list = new ArrayList<>(Arrays.asList(elements));
                watchList.addAll(list);
            }
        }
        if (!watchList.contains("VAHK")) watchList.add("VAHK");
        return watchList;
    }

    public static String getWchOrder() {
        return AccountPreferences.getInstance().getWchOrder();
    }

    public static List<String> getWatchGroupSettings() {
        return AccountPreferences.getInstance().getMarketOrder();
    }

    public static List<String> getAssetList() {
        return AccountPreferences.getInstance().getOptionsHeaderKeys();
    }

    public static List<String> getUserIdList() {
        return AccountPreferences.getInstance().getGeneralHeaderKeys();
    }

    public static String saveListSetting(String key, List<String> setting) {
        return AccountPreferences.getInstance().updateMarketModule(key, setting);
    }

    public static String saveMarketOrderList(List<String> order) {
        return AccountPreferences.getInstance().joinMarketOrder(order);
    }

    public static void setWatchGroupSortOrder(String headerOrder) {
        AccountPreferences.getInstance().setUserIntro(headerOrder);
    }

    public static void setSubscribeOrderStock(boolean subscribe) {
        AccountPreferences.getInstance().setAutoFollowSwitch(subscribe);
    }

    public static void setTradeSellNull(boolean sellNull) {
        AccountPreferences.getInstance().setSellOptionEmpty(sellNull);
    }

    public static void saveSecurityUpdatedAt(String updatedAt) {
        AccountPreferences.getInstance().putString(buildSecurityUpdateKey(), updatedAt);
    }

    public static void setProfileStatus(int profileStatus) {
        AccountPreferences.getInstance().setProfileStatus(profileStatus);
    }

    private static String getSettingSuffix() {
        return AccountStorage.getCapitalAccount();
    }

    /**
     * Example: member id "M" and capital account "C" give "M_Csecurity_setting_updated_at"; there
     * is no separator before the suffix.
     */
    private static String buildSecurityUpdateKey() {
        return new StringBuilder().append(AccountPreferences.getInstance().getMemberId())
                .append('_')
                .append(getSettingSuffix())
                .append("security_setting_updated_at")
                .toString();
    }

    public static long getSecurityUpdatedAt() {
        // A stored value of zero or below becomes Long.MIN_VALUE, so any positive timestamp
        // compares as newer.
        long updatedAt = NumberUtils.parseLong(AccountPreferences.getInstance().getString2(buildSecurityUpdateKey()));
        return updatedAt <= 0 ? Long.MIN_VALUE : updatedAt;
    }

    public void refreshMyTab() {
        // Refreshes without a callback or lifecycle binding, asking for the non-forced strategy.
        fetchMyTab(null, null, false);
    }

    public void fetchMyTab(final RequestCallback2<MyTabInfo> callback, final LifecycleOwner lifecycleOwner, boolean forceRefresh) {
        String utmChannelJson = LocalStorage.getUtmChannel();
        String level = accountService.getLevel();
        // When the level changed since the last call, the forced strategy is turned off for this
        // call and the new level is remembered, so the next call for the same level may use it.
        if (!lastAccountId.equals(level)) {
            lastAccountId = "" + level;
            forceRefresh = false;
        }
        // cache strategy 4 only when refreshing the same account, otherwise 0
        ApiCache.loadWithStrategy(forceRefresh ? 4 : 0, AccountApi.api.getMyTabInfo(level, utmChannelJson).bindLifecycle(lifecycleOwner), new RequestCallback3<MyTabInfo>() {
            @Override
            public void onReqSuccess(boolean fromCache, final MyTabInfo myTabInfo) {
                // The cache write is sent to the computation executor and the caller's callback
                // runs at once without waiting for it. A null result is passed to the callback but
                // not cached.
                TaskExecutor.computationExecutor.submit(() -> {
                    if (myTabInfo != null) {
                        // Cached under a key built from the primary capital account, not from the
                        // level used for the request.
                        AppCache.putStringAsync(AccountConst.getCacheMyTabInfoKey(AccountManager.this.accountService.getPrimaryCapital()), JsonUtils.objectToJson(myTabInfo));
                    }
                });
                if (callback != null) {
                    callback.onReqSuccess(myTabInfo);
                }
            }

            @Override
            public void onReqFailed(int i, String s) {
                if (callback != null) {
                    callback.onReqFailed(i, s);
                }
            }
        });
    }

    public static boolean isAuthEnabled() {
        return AccountPreferences.getInstance().isAssetUsPrePostPrice();
    }

    public static boolean isTradeLimitOn() {
        return AccountPreferences.getInstance().isLimitedTradeOn();
    }

    public void refreshAfterLogin(String uuid) {
        // Refreshes web cookies and configs first, then the tab data that depends on the new
        // login.
        JsTokenManager.instance.synchonizeCookieAndLoadUrl(null);
        AppConfigManager.getInstance().refreshAllConfigs();
        AppConfigManager.getInstance().fetchAppConfigAsync();
        AccountManager.getInstance().refreshMyTab();
        // Tracker setup errors are caught and printed, so the agreement, wealth, notice and
        // customer-service refreshes below still run.
        try {
            LbTrackerManager.initTracker(AppContextHolder.getContext(), null, uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AgreementManager.INSTANCE.fetchMemberSocial();
        // Cleared before the reload so data from the previous account is not shown.
        wealthService.clearData();
        wealthService.reloadData();
        SocialNoticeCenter.getInstance().refreshSummary();
        QiyukfHelper.fetchTokenAndLogin();
    }

    public static boolean isSortEnabled() {
        return AccountPreferences.getInstance().isQuickModifyOrderTip();
    }

    public static String getStockStyle() {
        return AccountPreferences.getInstance().getStockStyle();
    }

    /**
     * Uses the cache strategy chosen when setFlag is true.
     */
    public void fetchMemberInfo(Context context, @Nullable MemberInfoCallback callback) {
        fetchMemberInfoInternal(context, callback, true);
    }

    public void fetchMemberInfoInternal(final Context context, final @Nullable MemberInfoCallback callback, boolean setFlag) {
        // Captured before the request so applyMemberInfo can drop the response if the account
        // changes while it is in flight.
        final String accountId = getAccountId();
        RequestCall<String> request = AccountApi.api.getMemberInfo(accountId);
        // Built here but sent only from applyMemberInfo, for a fresh matching response that passes
        // the throttle.
        final RequestCall<MemberSocial> socialCall = SocialApi.instance.getSocialProfile("");
        // Both calls are tied to the activity's lifecycle only when the context is a
        // FragmentActivity; other contexts leave them unbound.
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            request.bindLifecycle(fragmentActivity);
            socialCall.bindLifecycle(fragmentActivity);
        }
        // setFlag true picks ApiCache strategy 3, otherwise 0; the isCached argument passed to the
        // callback reports which source answered.
        ApiCache.loadWithStrategy(setFlag ? 3 : 0, request, new RequestCallback3<String>() {
            @Override
            public void onReqSuccess(final boolean isCached, String jsonText) {
                // A null body calls onNoData at once, without touching preferences or the member
                // cache.
                if (jsonText == null) {
                    if (callback != null) {
                        callback.onNoData();
                    }
                } else {
                    // Parses on the io executor and then returns to the main thread, so
                    // applyMemberInfo and the callbacks it fires run on the main thread.
                    TaskExecutor.ioExecutor.submit(() -> {
                        final MemberInfoBean memberInfoBean = JsonUtils.jsonToObject(jsonText, MemberInfoBean.class);
                        TaskExecutor.runOnMainThread(() -> applyMemberInfo(isCached, accountId, context, memberInfoBean, jsonText, callback, socialCall));
                    });
                }
            }

            @Override
            public void onReqFailed(int i, String s) {
                // Only a failure of the member request reaches onReqFailed; social or settings
                // failures never do.
                if (callback != null) callback.onReqFailed(i, s);
            }
        });
    }

    public static void setStockStyle(String stockStyle) {
        AccountPreferences.getInstance().setStockStyle(stockStyle);
    }

    /**
     * Reports device status 0 before clearing the session, while the session data is still
     * present.
     */
    public void logoutAndReset() {
        PushHelper.reportDeviceStatus(0);
        clearSession();
    }

    public void onPushStateChanged(boolean enabled) {
        // The status report happens only when enabled is true; the customer-service logout happens
        // either way.
        if (enabled) {
            PushHelper.reportDeviceStatus(0);
        }
        QiyukfHelper.logOut(null);
    }

    /**
     * Returns true, after opening a phone-binding screen, when no phone is stored. The web binding
     * page is used when the remote half-day switch is on, otherwise the native login activity with
     * type 0. Returns false without navigating when a phone exists.
     */
    public boolean checkLoginOrRedirect(Context context) {
        if (TextUtils.isEmpty(getPhoneNumber())) {
            if (AppConfigManager.getInstance().isHalfDayCounter("user_binding_phone_h5_enable")) {
                RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.bindMobileNewUrl).navigation().get();
            } else {
                LBOneLoginActivity.Companion.startWithType(context, 0);
            }
            return true;
        }
        return false;
    }

    public void handleLoginSuccess(Login defaultLogin) {
        // A null login does nothing; nothing is cleared or stored.
        if (defaultLogin == null) return;

        // Clears the previous trade token and account service state before the new tokens are
        // saved.
        logoutTrade();
        saveCredentials(defaultLogin);
        AccountStorage.setLoggedIn(true);
        PushHelper.reportDeviceStatus(1);
        // Without member info, only the tokens, the logged-in flag and the device status are
        // updated. Settings, level data, the SignInEvent and the service refreshes are all
        // skipped.
        if (defaultLogin.getMemberInfo() != null) {
            MemberInfo memberInfo = defaultLogin.getMemberInfo();
            applyMemberInfo2(memberInfo);
            setFirstLoginFlag(defaultLogin.first_login);
            setFirstLoginPending(defaultLogin.first_login);
            applySecurity(defaultLogin.getSecurityInfo());
            // The settings cache is written before the settings are applied, so a later cache-path
            // member load reads these login settings.
            AccountManager.getInstance().saveSettingCache(JsonUtils.objectToJson(defaultLogin.getSettingInfo()));
            applySettings(null, defaultLogin.getSettingInfo(), defaultLogin.first_login);

            applyLevelInfo(defaultLogin.getLevelInfo());
            // Runs after applySettings, which already stored the theme and may have scheduled a
            // language restart. This call sets the language directly and posts SwitchLanguageEvent
            // only if it changed.
            applyLocaleSettings(defaultLogin.getSettingInfo());

            refreshAfterLogin(memberInfo.uuid);
            EventBus.getDefault().post(new SignInEvent());
            WSApi.bindQuoteLevelChange(wsCallback);
            longPortService.refreshPosition();
            ISingularService singularService = RouterTable.INSTANCE.openSingularService().navigation().get();
            // Singular setup and the login or first-registration events run on the computation
            // executor. onUserLogin below runs on the calling thread without waiting for that
            // task.
            TaskExecutor.computationExecutor.submit(() -> {
                singularService.initSingular();
                singularService.setCustomUserId();
                if (defaultLogin.first_login) {
                    singularService.registerEvent(true);
                    singularService.loginEvent(true, true);
                } else {
                    singularService.loginEvent(true, false);
                }
            });
            singularService.onUserLogin();
        }
    }

    public boolean isLoggedIn() {
        return AccountStorage.isLoggedIn();
    }

    /**
     * Posts LogoutEvent after the tokens and logged-in flag are cleared but before
     * clearAccountData. A subscriber delivered on the posting thread therefore still sees the old
     * uuid, nickname and email. The websocket callback is unbound after the trade state is
     * cleared.
     */
    public void clearSession() {
        setTokenRefreshFlag(false);
        clearHoldGroupIds();
        AccountStorage.setAccessToken("");
        AccountStorage.setRefreshToken("");
        AccountStorage.setLoggedIn(false);
        EventBus.getDefault().post(new LogoutEvent());
        clearAccountData();
        logoutTrade();
        WSApi.unbindQuoteLevelChange(wsCallback);
        AgreementManager.INSTANCE.rejectAgreement();
        LbTrackerManager.refreshSession();
        QiyukfHelper.logOut(null);
        RustEngine.instance.activate();
        RouterTable.INSTANCE.openSingularService().navigation().get().unsetCustomUserId();
    }

    public void saveLoginToken(Login data) {
        if (data == null) return;
        // Stores only the half access token; the full tokens and the logged-in flag are left
        // unchanged.
        AccountStorage.setHalfAccessToken(data.credentials.token);
    }

    /**
     * Stores both tokens but does not set the logged-in flag; handleLoginSuccess does that next.
     */
    public void saveCredentials(Login data) {
        if (data == null) return;
        AccountStorage.setAccessToken(data.credentials.token);
        AccountStorage.setRefreshToken(data.credentials.refresh_token);
    }

    public void logoutTrade() {
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
        // The router may give null for the trade service, in which case only the account state and
        // JS cache are cleared.
        if (tradeService != null) {
            tradeService.setTradeToken(null);
        }
        accountService.clearState();
        LBJsApi.clearCache();
    }

    public void applyLocaleSettings(SettingInfo settingInfo) {
        if (settingInfo != null) {
            // Read before switching, so the change check below compares the old language with the
            // new one.
            String lastLanguage = LanguageUtils.getCurrentLanguage();
            LanguageUtils.setLanguage(AppContextHolder.getContext(), settingInfo.lang);
            AccountPreferences.getInstance().setAppTheme(settingInfo.theme_preference);
            ThemeUtils.applyTheme();
            CommonConst.WebUrlConfig.initWebUrls();
            if (!lastLanguage.equals(settingInfo.lang)) EventBusHelper.post(new SwitchLanguageEvent(settingInfo.lang));
        }
    }

    public void setLanguage(String language) {
        AccountPreferences.getInstance().setMemberLanguage(language);
        // Stored first in every case. A null language or one equal, ignoring case, to the current
        // language code stops here; otherwise the switch and restart are posted to the main
        // thread.
        if (language == null || language.equalsIgnoreCase(LanguageUtils.getLanguageCode())) return;
        TaskExecutor.runOnMainThread(() -> onLanguageChanged(language));
    }

    private void onLanguageChanged(String language) {
        LanguageUtils.setLanguage(AppContextHolder.getContext(), language);
        // Restarts on the current main tab, which reloads configs and posts SwitchLanguageEvent
        // through restartApp.
        restartApp(MainTabHelper.currentTab);
    }

    public static int getAccountIndex() {
        // The stored index is a long and is cast to int here, so values outside the int range
        // wrap.
        return (int) AccountStorage.getNowLoginAccountIndex();
    }

    public static boolean isAppAuthenticatorOn() {
        return AccountPreferences.getInstance().isAppAuthenticatorOn();
    }

    public static boolean isAutoFollowOn() {
        return AccountPreferences.getInstance().isAutoFollowSwitch();
    }

    public static boolean isTradeDoubleCheckOn() {
        return AccountPreferences.getInstance().isTradeDoubleCheck();
    }

    public static void clearTradeCache() {
        AccountPreferences.getInstance().clearTradeCache();
    }

    public static boolean isHalfTokenExpired() {
        return AccountPreferences.getInstance().isHalfTokenExpire();
    }

    public static String getUserIntro() {
        return AccountPreferences.getInstance().getUserIntro();
    }

    public static void setOtcDelay(boolean otcDelay) {
        AccountPreferences.getInstance().setOtcDelay(otcDelay);
    }

    public static boolean isTradeLimitNoticeOn() {
        return AccountPreferences.getInstance().isTradeLimitNotice();
    }

    public static boolean isTradeSoundOn() {
        return AccountPreferences.getInstance().isTradeSoundOn();
    }

    public static void setOptionsOrderConfirm(boolean confirm) {
        AccountPreferences.getInstance().setOptionsOrderConfirm(confirm);
    }

    public static boolean isDealConditionalOrderConflict() {
        return AccountPreferences.getInstance().isDealConditionalOrderConflict();
    }

    public static String getUserRegion() {
        return AccountPreferences.getInstance().getUserRegion();
    }

    public static String getLastLoginAccount() {
        return AccountSettings.getLastLoginAccount();
    }

    public static boolean isTwoFactorOn() {
        return AccountPreferences.getInstance().isVerifySecondSwitch();
    }

    public static void setPasswordSet(boolean passwordSet) {
        AccountPreferences.getInstance().setSetPassword(passwordSet);
    }

    public static boolean isTradeAuthCheckOn() {
        return AccountPreferences.getInstance().isTradeAuthCheck();
    }

    public static boolean isThirdAuthenticatorOn() {
        return AccountPreferences.getInstance().isThirdAuthenticator();
    }

    public static void setPositionMarkerOn(boolean on) {
        AccountPreferences.getInstance().setPositionMarkerOn(on);
    }

    public static void setQuickDeal(boolean quickDeal) {
        AccountPreferences.getInstance().setQuickDeal(quickDeal);
    }

    public static void setQuickModifyOrderTip(boolean tip) {
        AccountPreferences.getInstance().setQuickModifyOrderTip(tip);
    }

    public static boolean isHideEmptyGroup() {
        return AccountPreferences.getInstance().isHideEmptyGroup();
    }

    public static void setRankDetailFilterPenny(boolean filter) {
        AccountPreferences.getInstance().setRankDetailFilterPenny(filter);
    }

    public static void setRepeatOrderRisk(boolean risk) {
        AccountPreferences.getInstance().setRepeatOrderRisk(risk);
    }

    public static String getInviteCode() {
        return AccountPreferences.getInstance().getInviteCode();
    }

    public static boolean isWatchlistSettingSaved() {
        return AccountPreferences.getInstance().isWatchlistSettingSaved();
    }

    public static void saveHoldGroupSecurityDate(String s) {
        saveSecurityUpdatedAt(s);
    }

    public static boolean isWealthCheckSwitchOn() {
        return AccountPreferences.getInstance().isWealthCheckSwitchOn();
    }

    public static boolean isDividendMarkerOn() {
        return AccountPreferences.getInstance().isDividendMarkerOn();
    }

    public static void setStockColorPreferenceRefresh() {
    }

    public static boolean isExrightMarkerOn() {
        return AccountPreferences.getInstance().isExrightMarkerOn();
    }

    public static boolean isInnerSwitch3Enabled() {
        return AccountPreferences.getInstance().isInnerSwitch3Enable();
    }

    public static void setTouchIdSwitchAndLog(boolean on) {
        FingerLoginTracker.INSTANCE.trackFingerEvent("setTouchIdSwitch " + on);
        AccountPreferences.getInstance().setTouchIdSwitch(on);
    }

    public static boolean isPasswordSet() {
        return AccountPreferences.getInstance().isSetPassword();
    }

    public static void setTouchIdTradeSwitch(boolean on) {
        AccountPreferences.getInstance().setTouchIdTradeSwitch(on);
    }

    public static boolean isQuickDeal() {
        return AccountPreferences.getInstance().isQuickDeal();
    }

    public static boolean isPositionMarkerOn() {
        return AccountPreferences.getInstance().isPositionMarkerOn();
    }

    public static void setFirstLoginFlag(boolean flag) {
        AccountPreferences.getInstance().setFirstLogin(flag);
    }

    public static boolean isRankDetailFilterPenny() {
        return AccountPreferences.getInstance().isRankDetailFilterPenny();
    }

    public static boolean isRankDetailShowMinute() {
        return AccountPreferences.getInstance().isRankDetailShowMinute();
    }

    public static boolean isSymbolDelistMarkerOn() {
        return AccountPreferences.getInstance().isSymbolDelistMarkerOn();
    }

    public static void setFirstLoginPending(boolean pending) {
        AccountPreferences.getInstance().setFirstLoginPending(pending);
    }

    public static boolean isRecommend() {
        return AccountPreferences.getInstance().isRecommend();
    }

    public static void setLastLoginAccount(String account) {
        AccountSettings.setLastLoginAccount(account);
    }

    public static boolean isRepeatOrderRisk() {
        return AccountPreferences.getInstance().isRepeatOrderRisk();
    }

    public static boolean isChangeUnitNotice() {
        return AccountPreferences.getInstance().isChangeUnitNotice();
    }

    public static boolean isShowHighLow() {
        return AccountPreferences.getInstance().isShowHighLowSwitch();
    }

    public static void setVerifyToken(String token) {
        AccountPreferences.getInstance().setVerifyToken(token);
    }

    public static boolean isShowLogo() {
        return AccountPreferences.getInstance().isShowLogo();
    }

    public static void setTradeLimitOn(boolean on) {
        AccountPreferences.getInstance().setLimitedTradeOn(on);
    }

    public static void clearVerifyState() {
        AccountPreferences.getInstance().clearVerifyState();
    }

    public static void setThemePreference(String theme) {
        // "light" is sent and stored as "light", and "night" is sent and stored as "dark". Any
        // other value sends and stores nothing, but the theme is still reapplied and the skin
        // event posted.
        if ("light".equals(theme)) {
            RequestHelper.sendRequest("theme_preference", "light");
            AccountPreferences.getInstance().setAppTheme("light");
        } else if ("night".equals(theme)) {
            RequestHelper.sendRequest("theme_preference", "dark");
            AccountPreferences.getInstance().setAppTheme("dark");
        }
        ThemeUtils.applyTheme();
        EventBusHelper.post(new ScopeHolder("skin"));
    }

    public static String getTalentKindName() {
        return AccountPreferences.getInstance().getStockStyle();
    }

    public String getRealName() {
        return AccountPreferences.getInstance().getRealName();
    }

    public String getAccountMemberId() {
        return getAccountKey();
    }

    public void saveEmailCheckFlag() {
    }

    /**
     * Holds the only instance; its static field is created when get is first called, which gives
     * lazy, thread-safe creation.
     */
    private static class SingletonHolder {
        private static final AccountManager instance = new AccountManager();

        static AccountManager get() {
            return instance;
        }
    }

    // The account settings AccountServiceImpl reads and writes under its own names; each is kept
    // in the account's preferences under the key it is named by.
    private static boolean flag(String key, boolean defaultValue) {
        // Reads a boolean preference, returning the given default when the key is absent.
        return AccountPreferences.getInstance().getBooleanWithDefault(key, defaultValue);
    }

    private static void putFlag(String key, boolean value) {
        AccountPreferences.getInstance().putBoolean(key, value);
    }

    private static String text(String key) {
        // Returns an empty string when the key is absent, so textList and the string getters never
        // see null from this path.
        return AccountPreferences.getInstance().getStringWithDefault(key, "");
    }

    private static List<String> textList(String key) {
        String value = text(key);
        // Example: "a,b" gives [a, b] and "" gives an empty list. Both are new mutable lists, and
        // String.split drops a trailing empty piece, so "a,b," also gives [a, b].
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public static boolean isMemberCertified() { return flag("member_certified", false); }

    public static void setNeedBindPhone(boolean need) { putFlag("need_bind_phone", need); }

    public static boolean isMarketOpen() { return flag("market_open", false); }

    public static boolean isMarginAccount() { return flag("margin_account", false); }

    /**
     * Looks up the currency of the primary capital account through the router, using
     * getCurrencyName's fallback chain.
     */
    public static String getCurrency() { return getCurrencyName(RouterTable.INSTANCE.openAccountService().navigation().get().getPrimaryCapital()); }

    public static boolean isStockVisible() { return flag("stock_visible", true); }

    public static JSONObject getUserInfoJson() {
        // Reads the same preference that saveMemberInfoCache writes, which holds the raw member
        // JSON from the server.
        return JsonUtils.stringToJsonObject(AccountPreferences.getInstance().getMemberInfoCache());
    }

    public static void setUserInfoJson(JSONObject json) {
        // Null stores an empty string rather than clearing the key.
        AccountPreferences.getInstance().setMemberInfoCache(json == null ? "" : json.toString());
    }

    public static int getSkinModeValue() { return AccountPreferences.getInstance().getIntWithDefault("skin_mode", 0); }

    public static boolean isAccountExpired() { return AccountPreferences.getInstance().isLastLoginTokenExpire(); }

    public static String getAccountType() { return text("account_type"); }

    public static boolean isRealAccount() { return flag("real_account", true); }

    public static boolean isCashAccount() { return flag("cash_account", false); }

    /** The login's lifetime in hours (the token expiry, kept in seconds). */
    public static int getLoginExpireHours() { return getTokenExpireOrDefault() / 3600; }

    public boolean isLoginExpireTipShown() { return AccountPreferences.getInstance().isLastLoginTokenExpireGuideShown(); }

    public void setLoginExpireTipShown(boolean shown) { AccountPreferences.getInstance().setLastLoginTokenExpireGuideShown(shown); }

    public String getTokenType() { return text("token_type"); }

    public static void setCode(int code) { AccountPreferences.getInstance().putInt("code", code); }

    public static int getCount() { return AccountPreferences.getInstance().getIntWithDefault("count", 0); }

    public static String joinMarketOrder(List<String> markets) { return saveMarketOrderList(markets); }

    public static String joinModuleOrder(String group, List<String> modules) { return saveListSetting(group, modules); }

    public static void setPro(boolean pro) { putFlag("pro", pro); }

    public static List<String> getWatchMarketOrder() { return getMarketList(); }

    public static boolean isIncomplete() { return flag("incomplete", false); }

    public static boolean isSynced() { return flag("synced", false); }

    public static boolean isRequired() { return flag("required", false); }

    public static List<String> getHiddenColumns() { return textList("hidden_columns"); }

    public static boolean isDismissed() { return flag("dismissed", false); }

    /**
     * The boolean becomes part of the key, so the two cases read "trade_setting_true" and
     * "trade_setting_false" separately.
     */
    public static boolean isTradeSettingEnabled(boolean member) { return flag("trade_setting_" + member, false); }

    public static boolean isAutoTrade() { return flag("auto_trade", false); }

    public static String getLastToken() { return text("last_token"); }

    public static void setRealTime(boolean realTime) { putFlag("real_time", realTime); }

    public static boolean isAccountReady() { return flag("account_ready", false); }

    /** The current account has its deposit (what trading waits for once the account is open). */
    public static void setAccountReady(boolean ready) { putFlag("account_ready", ready); }

    public static boolean isConnected() { return flag("connected", true); }

    public static List<String> getIdList() { return getUserIdList(); }

    /**
     * A null item gives an empty string instead of throwing.
     */
    public static String getAccountDisplayName(CapitalAccountItem item) {
        return item == null ? "" : item.getAccount_name();
    }

    public static String getAccountLabel(String channel) { return text("account_label_" + channel); }

    public static void setExpanded(boolean expanded) { putFlag("expanded", expanded); }

    public static boolean isExpanded() { return flag("expanded", false); }

    /**
     * Writes the inverse into the "expanded" key, so setCollapsed(true) makes isExpanded return
     * false.
     */
    public static void setCollapsed(boolean collapsed) { putFlag("expanded", !collapsed); }

    public static void setListInteraction(String state) { AccountPreferences.getInstance().setListInteraction(state); }

    public static void setOnline(boolean online) { putFlag("online", online); }

    public static List<String> getRegionCodes() { return textList("region_codes"); }

    public static boolean isOk() { return flag("ok", false); }

    public static List<String> getWatchColumnOrder() { return getWatchGroupSettings(); }

    public static boolean isEmailVerified() { return AccountPreferences.getInstance().isCheckEmail(); }

    public static List<String> getListByKey(String key) { return getMarketModuleList(key); }

    public static boolean isHoldingHidden() { return flag("holding_hidden", false); }

    public static boolean isSimpleMode() { return flag("simple_mode", false); }

    /**
     * Reads the first-login flag that handleLoginSuccess sets from the login payload.
     */
    public static boolean isNewMember() { return getInstance().isFirstLogin(); }

    public static String getTradeCurrency() { return text("trade_currency"); }

    public static boolean isPushEnabled() { return flag("push_enabled", true); }

    public static boolean isAssetHidden() { return flag("asset_hidden", false); }

    public static void setTradeGuideShown(boolean shown) { putFlag("trade_guide_shown", shown); }

    public static int getTradePasswordMode() { return AccountPreferences.getInstance().getIntWithDefault("trade_password_mode", 0); }

    /**
     * True while the trade password preference is not set.
     */
    public boolean needsTradePasswordSetup() { return !AccountPreferences.getInstance().isSetTradePassword(); }

    /**
     * True only when no phone is stored and an email is stored.
     */
    public boolean needsEmailTradePassword() { return !isPhoneAvailable() && !TextUtils.isEmpty(getEmail()); }

    public static void setOptionsGuideShown(boolean shown) { putFlag("options_guide_shown", shown); }

    public static boolean isTradeReminderEnabled() { return flag("trade_reminder", true); }

    public static int getQuoteLevel() { return AccountPreferences.getInstance().getIntWithDefault("quote_level", 0); }

    public static void setWatchMarketOrderOn(String on) { AccountPreferences.getInstance().putString("wch_market_order_on", on); }

    public static boolean isVibrateEnabled() { return flag("vibrate", true); }

    public static boolean isPriceAlertEnabled() { return flag("price_alert", true); }

    public static boolean isSmartOrderEnabled() { return flag("smart_order", false); }

    public static boolean isSymbolTagEnabled() { return flag("symbol_tag", true); }

    public static boolean isDarkChartEnabled() { return flag("dark_chart", false); }

    public static boolean isLargeFontEnabled() { return flag("large_font", false); }

    /**
     * Only onReqFailed must be implemented; the other methods default to no-ops. For a fresh
     * matching load, onMemberInfoLoaded is called before onMemberInfoUpdated with fromCache false.
     * onSettingsSkipped is always followed by onNoData, and onReqFailed is called only when the
     * member request fails.
     */
    public interface MemberInfoCallback {
        default void onMemberInfoLoaded(MemberInfoBean bean) {}

        default void onNoData() {}

        default void onSettingsSkipped() {}

        default void onMemberInfoUpdated(MemberInfoBean bean, boolean fromCache) {}

        void onReqFailed(int code, String message);
    }
}
