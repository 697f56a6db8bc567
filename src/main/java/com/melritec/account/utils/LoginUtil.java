/*
 * Static login helpers shared across the account screens. Channel configuration is parsed once
 * from the remote list into a visible list and a hidden list, and the dialogs for choosing a
 * channel or resetting a password build on it. After a login, onLoginSuccess goes through
 * routeAfterLogin. That step may pick an account slot and saves the login, then waits for the
 * account service status before routing to binding, the novice guide or the main screen.
 * switchAccount refreshes the target account's token on the IO executor and continues on the main
 * thread with AccountSwitchCallback. Public static flags and the stored index override carry state
 * between screens; openPhoneLogin and openWelcome set pendingAccountSwitch, and
 * restoreAccountIndex clears it.
 */
package com.melritec.account.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.account.R;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.mvp.model.entity.AppToken;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.model.entity.NoviceInfo;
import com.melritec.account.mvp.model.entity.re.ReRefreshToken;
import com.melritec.account.mvp.ui.activity.CheckPasswordActivity;
import com.melritec.account.mvp.ui.activity.LBOneLoginActivity;
import com.melritec.account.mvp.ui.activity.PhoneLoginActivity;
import com.melritec.account.mvp.ui.activity.WelcomeActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.rust.RustEngine;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.ItemListDialog;
import com.melritec.common.uiLib.dialog.TextContentDialog;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.trackdata.ThirdPartyEventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.deviceid.AndroidIdUtils;
import com.melritec.core.deviceid.IMEIUtils;
import com.melritec.core.deviceid.impl.DeviceIdProviderBase;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;

import appcontext.AppContextHolder;
import app.account.AccountStorage;
import app.account.AppPreferences;
import app.account.api.AccountApi;
import app.event2.ClassSetFilter;
import app.shim.AccountChangedEvent;
import callback.RequestCallback2;
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;
import global.longbridge.libpierui.dialog.DialogItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ Description: 登录工具类
 */
public class LoginUtil {
    /**
     * Only PHONE, EMAIL, ACCOUNT, BIOMETRIC and SECURITIES_ACCOUNT are accepted from remote
     * config. PHONE_PWD and PHONE_OTHER are used only for labels in getChannelLabel.
     */
    public static final String PHONE = "Phone";
    public static final String EMAIL = "Email";
    public static final String ACCOUNT = "Account";
    public static final String SECURITIES_ACCOUNT = "Securities_account";
    public static final String PHONE_PWD = "PhonePwd";
    public static final String PHONE_OTHER = "PhoneOther";
    public static final String BIOMETRIC = "Biometric";//生物识别
    public static final String KEY_LOGIN_CHANNEL = "key_login_channel";

    /**
     * Null until ensureChannelsLoaded first runs. Nothing here sets it back to null, so later
     * remote config changes are not read again while the class is loaded.
     */
    private static List<String> mainChannels;
    /**
     * Enabled channels that get no visible entry. Only BIOMETRIC is ever added here.
     */
    private static List<String> hiddenChannels = new ArrayList<>();

    public static final String PARAM_SMS_TYPE = "param_sms_type";
    public static final String LOGIN_TFA_DATA = "login_tfa_data";
    public static final String LOGIN_STATUS = "login_status";
    public static final String PARAM_TFA_SCENE = "param_tfa_scene";

    /**
     * Shared 2000 ms throttle. switchAccount asks it before showing the token-expired dialog.
     */
    public static final IntervalThrottle clickThrottle = new IntervalThrottle(2000);

    /** 添加账号流程中：登录成功后按 uuid 恢复账号槽位 */
    public static boolean pendingAccountSwitch = false;
    /** 账户切换进行中 */
    public static boolean switchingAccount = false;
    public static boolean resetFlag = false;
    public static boolean loginFlag = false;
    /**
     * routeAfterLogin resets this to false at the start of every call.
     */
    public static boolean thirdLoginHandled = false;
    public static boolean navigationFlag = false;
    /** 一键登录页已勾选协议：再进登录/注册页时自动勾选 */
    public static boolean protocolAgreed = false;
    /** 验证码页显示完整的手机号/邮箱（一次性，读后复位） */
    public static boolean plainDisplay = false;
    /** 登录二次验证（密码页）进行中 */
    public static boolean isVerifyingTwoFactor = false;
    /** 设置密码属于登录流程：完成后关闭登录页而非进入成功页 */
    public static boolean loginFlowEnabled = false;
    /** 重新登录弹窗显示中 */
    public static boolean reloginShowing = false;

    /**
     * setInviteCode maps null to an empty string and trims other values, so getInviteCode does not
     * return null.
     */
    private static String inviteCode = "";
    
    /**
     * 获取登录渠道列表
     * 如果配置为空，默认使用 Phone 登录
     */
    public static List<String> getLoginChannels() {
        ensureChannelsLoaded();
        // A copy is returned, so callers cannot change the cached list.
        return new ArrayList<>(mainChannels);
    }
    
    /**
     * 是否只有一个登录渠道
     */
    public static boolean hasSingleLoginChannel() {
        ensureChannelsLoaded();
        // A loaded list always holds at least one entry, so this is false only when several
        // channels remain after filtering.
        return CollectionUtils.sizeOf(mainChannels) == 1;
    }

    /**
     * 是否只有手机号登录渠道
     */
    public static boolean isPhoneOnlyLogin() {
        ensureChannelsLoaded();
        // Example: config [" Phone ", "Biometric"] loads as visible [Phone] with Biometric hidden,
        // so this returns true.
        return CollectionUtils.sizeOf(mainChannels) == 1 && PHONE.equals(mainChannels.get(0));
    }
    
    /**
     * 获取渠道显示名称
     */
    public static String getChannelLabel(Context context, String channel) {
        // Unknown channels, including Biometric and Securities_account, get an empty label. The
        // dialog builders below drop entries with an empty label.
        switch (channel) {
            case PHONE_PWD:
                return context.getString(R.string.account_phone_pwd_channel);
            case EMAIL:
                return context.getString(R.string.account_email);
            case PHONE:
                return context.getString(R.string.account_phone);
            case PHONE_OTHER:
                return context.getString(R.string.account_phone_other_channel);
            case ACCOUNT:
                return context.getString(R.string.account_label);
            default:
                return "";
        }
    }


    /**
     * 获取设备标识符（IMEI、OAID、ANDROID_ID）
     */
    public static Map<String, String> getDeviceIdentifiers() {
        final Application application = AppContextHolder.getApplication();
        String imei = IMEIUtils.getInstance().getImei(application);
        String oaid = DeviceIdProviderBase.getInstance().getOaid(application);
        String androidId = AndroidIdUtils.getInstance().getAndroidId(application);

        // HashMap accepts null values, so an identifier lookup that yields null is stored as a
        // null value under its key.
        Map<String, String> result = new HashMap<>();
        result.put("imei", imei);
        result.put("oaid", oaid);
        result.put("android_id", androidId);
        LogUtils2.logTagged("LoginUtil", "imei=" + imei + "oaid=" + oaid + "android_id=" + androidId);
        return result;
    }

    /**
     * 懒加载登录渠道配置
     */
    private static void ensureChannelsLoaded() {
        // The null check makes the whole load run once. The steps below depend on their order:
        // filter, pull out Biometric, fall back to Phone, then apply the Securities_account
        // override.
        if (mainChannels == null) {
            // 从远程配置获取渠道列表
            List<String> channels = ConfigManager.getInstance().getListConfig("login_main_channels");

            HashSet<String> supportedChannels = new HashSet<>();
            supportedChannels.add(PHONE);
            supportedChannels.add(EMAIL);
            supportedChannels.add(ACCOUNT);
            supportedChannels.add(BIOMETRIC);
            supportedChannels.add(SECURITIES_ACCOUNT);
            
            // 过滤出当前版本支持的渠道
            mainChannels = new ArrayList<>();
            for (String channel : channels) {
                // Null entries become empty strings and surrounding spaces are dropped. " Email "
                // is accepted as Email, and unknown names are discarded.
                String trimmedChannel = (channel == null) ? "" : channel.trim();
                if (supportedChannels.contains(trimmedChannel)) {
                    // Duplicates are kept, so ["Phone", "Phone"] counts as two channels for
                    // hasSingleLoginChannel.
                    mainChannels.add(trimmedChannel);
                }
            }
            
            // BIOMETRIC不显示在登录列表 其他情况不变
            boolean tempBiometric = mainChannels.remove(BIOMETRIC);

            // 如果配置为空，默认使用 Phone 登录
            if (mainChannels.isEmpty()) {
                // Example: a config containing only Biometric becomes visible [Phone], and
                // Biometric is still recorded as hidden below.
                mainChannels.add(PHONE);
            }
            //证券账号登录时隐藏其他所有登录方式 其他情况不变
            if (mainChannels.contains(SECURITIES_ACCOUNT)) {
                // Securities_account replaces everything else: [Phone, Securities_account] becomes
                // [Securities_account]. The Phone fallback above cannot fire in this case because
                // the list was not empty.
                mainChannels.clear();
                mainChannels.add(SECURITIES_ACCOUNT);
            }

            // Cleared here so hiddenChannels depends only on this load. This line is reached on
            // every load.
            hiddenChannels.clear();
            if (tempBiometric) {
                hiddenChannels.add(BIOMETRIC);
            }
        }
    }
    
    /**
     * 检查指定登录渠道是否可用（含隐藏渠道）
     */
    public static boolean isChannelAvailable(String target) {
        ensureChannelsLoaded();
        // Hidden channels count as available. Biometric login is found this way even though it has
        // no entry in the visible list.
        return mainChannels.contains(target) || hiddenChannels.contains(target);
    }


    public static boolean isInWhitelist(String channel) {
        if (TextUtils.isEmpty(channel)) return false;

        // The channel string is matched against the remote third-party platform order as given,
        // without trimming.
        return RemoteFeatureConfig.INSTANCE.getLoginThirdPlatformOrder().contains(channel);
    }
    
    /**
     * 显示联系客服对话框
     */
    public static void showContactServiceDialog(Activity activity, String title, String content) {
        final CommonDialog dialog = CommonDialog.create(title, content);
        dialog.setLeftBtn(R.string.comm_cancel, v -> dialog.dismiss());
        dialog.setRightBtn(R.string.common_contract_service, v -> {
            String phoneUrl = null;
            // The mainland number is tried first. A null value, or one shorter than 3 characters
            // after trimming, falls back to the general support entry. Example: " 1 " trims to
            // length 1 and is replaced.
            boolean isMainLand = NetworkStateManager.getInstance().isMainland();
            if(isMainLand){
                phoneUrl = ConfigManager.getInstance().getFullUrl("support_zuhu_CNcontact");
            }
            if(null==phoneUrl || phoneUrl.trim().length()<3){
                phoneUrl = ConfigManager.getInstance().getFullUrl("support_zuhu_contact");
            }
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneUrl.trim());
            intent.setData(data);
            activity.startActivity(intent);
            dialog.dismiss();
        });
        dialog.show(activity);
    }

    /**
     * 显示其他渠道弹窗（统一封装）
     */
    public static void showOtherChannelsDialog(Context context, List<String> channels,
                                               BaseQuickAdapter.OnItemClickListener listener) {
        List<DialogItem> items = new ArrayList<>();
        for (String channel : channels) {
            String label = getChannelLabel(context, channel);
            // Channels with an empty label are skipped. A list holding only Biometric or
            // Securities_account therefore shows no dialog at all.
            if (!TextUtils.isEmpty(label)) {
                items.add(new DialogItem().withText(label));
            }
        }
        if (!CollectionUtils.isEmpty(items)) {
            ItemListDialog itemListDialog = new ItemListDialog(context).setItems(items);
            itemListDialog.setOnItemClickListener(listener);
            int color = R.color.common_color_new_brand;
            itemListDialog.setColors(color, color);
            itemListDialog.setTitle(R.string.account_login_other_channel_title);
            itemListDialog.show();
        }
    }

    /**
     * 显示其他渠道弹窗(底部弹窗)
     */
    public static void showOtherChannelsSheet(FragmentActivity activity, List<String> channels,
                                              BaseQuickAdapter.OnItemClickListener listener) {
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(activity);
        // When no channel yields a label, the builder is dropped and no sheet is shown.
        boolean hasItems = false;
        for (String channel : channels) {
            String label = getChannelLabel(activity, channel);
            if (!TextUtils.isEmpty(label)) {
                builder.addTextItem(label);
                hasItems = true;
            }
        }
        if (hasItems) {
            builder.setTitle(R.string.account_login_other_channel_title)
                .createWithItemClickListener(listener)
                .show(activity.getSupportFragmentManager(), "login_channels");
        }
    }


    /**
     * 显示重设密码渠道选择弹窗
     */
    public static void showResetPasswordChannels(FragmentActivity activity, String account) {
        String forgetPasswordUrl = RemoteFeatureConfig.INSTANCE.getForgetPasswordUrlForLink();
        // A configured remote reset URL takes precedence over the channel picker. A non-empty
        // account is added to it as the account_no query parameter.
        if (!TextUtils.isEmpty(forgetPasswordUrl)) {
            final String url;
            if (!TextUtils.isEmpty(account)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("account_no", account);
                url = UrlUtils.appendParams(forgetPasswordUrl, params);
            } else {
                url = forgetPasswordUrl;
            }
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate();
            return;
        }
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(activity);
        builder.setTitle(R.string.account_reset_pwd_channel);

        final String labelPhone = activity.getString(R.string.account_reset_pwd_phone);
        final String labelEmail = activity.getString(R.string.account_reset_pwd_email);
        final List<String> displayTexts = new ArrayList<>();
        // Only the Phone and Email entries of mainChannels produce options, in list order. Account
        // and Securities_account never appear here.
        for (String channel : mainChannels) {
            if (PHONE.equals(channel)) {
                displayTexts.add(labelPhone);
            }
            if (EMAIL.equals(channel)) {
                displayTexts.add(labelEmail);
            }
        }
        // With neither Phone nor Email configured, the contact-service dialog is shown instead of
        // a picker.
        if (displayTexts.isEmpty()) {
            showContactServiceDialog(activity,
                activity.getString(R.string.account_tip),
                activity.getString(R.string.account_forget_password_not_config));
            return;
        }
        // A single option skips the sheet and opens its flow directly. contains(PHONE) tells which
        // of the two labels it was.
        if (displayTexts.size() == 1) {
            if (mainChannels.contains(PHONE)) {
                LBOneLoginActivity.Companion.startWithType(activity, 1);
                LbTrackerManager.reportBehaviorDefault("50005", 4);
            } else {
                RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.forgetPasswordEmailUrl).navigate();
            }
            return;
        }
        for (String text : displayTexts) {
            builder.addTextItem(text);
        }
        builder.createWithItemClickListener((adapter, view, pos) -> {
            // pos indexes displayTexts, whose texts were added to the builder in the same order.
            // The choice is then matched back by its label text.
            String selectedText = displayTexts.get(pos);
            if (labelPhone.equals(selectedText)) {
                LBOneLoginActivity.Companion.startWithType(activity, 1);
                LbTrackerManager.reportBehaviorDefault("50005", 4);
            } else if (labelEmail.equals(selectedText)) {
                RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.forgetPasswordEmailUrl).navigate();
            }
        }).show(activity.getSupportFragmentManager(), "reset_password_channels");
    }
    
    /**
     * 检查多地登录
     */
    public static void showMultiDeviceLoginDialog(Context context, int code, String msg, String data) {
        // Only code 401044 shows the dialog. Any other code returns with no effect, so callers can
        // pass every failure here.
        if (code != 401044) {
            return;
        }
        LogUtils2.logMultiDevice("loginMultiDevice", data);
        final TextContentDialog dialog = new TextContentDialog(context);
        dialog.setTitleText(msg);
        dialog.setContent(context.getString(R.string.account_multi_device_login_tips));
        dialog.setRightButton(context.getString(R.string.account_intro_reason), v -> {
            dialog.dismiss();
            if (data != null) {
                final JSONObject object = JsonUtils.stringToJsonObject(data);
                try {
                    // The JSON field token is handed to the account service as the region name
                    // before the equipment limit page opens. If that field is missing, getString
                    // throws JSONException, the stack trace is printed and no page opens.
                    String regionName = object.getString("token");
                    RouterTable.INSTANCE.openAccountService().navigate().getService().setRegionName(regionName);
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.equipmentLimitUrl, LBJsApi.class).navigate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setLeftButton(context.getString(R.string.comm_cancel), view -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }

    /** 登录后确定账号槽位：优先使用已存在的同 uuid 账号 */
    private static void restoreAccountIndex(Context context, Login login, NavigationCallback callback) {
        // The flag is cleared first, so only one login consumes a pending switch.
        pendingAccountSwitch = false;
        Long index = AccountStorage.getAccountIndexOverride();
        // The index comes from the override set by openPhoneLogin or switchAccount. Without one,
        // the current time in milliseconds serves as a new slot id.
        if (index == null) index = System.currentTimeMillis();
        for (Long gid : AccountManager.getHoldGroupIds2()) {
            // A stored account whose key suffix equals the member uuid replaces that index, so
            // logging in again as a known user reuses its slot. If several match, the last one
            // iterated wins.
            if (TextUtils.equals(AccountPreferences.getInstanceForAccount(gid).getAccountKeySuffix(), login.getMemberInfo().uuid)) {
                index = gid;
            }
        }
        AccountManager.getInstance().onPushStateChanged(false);
        AccountManager.addHoldGroupId(index);
        // The slot is registered and made the current login index before loadAccountAndNavigate
        // saves the login.
        AccountStorage.setNowLoginAccountIndex(index);
        loadAccountAndNavigate(context, login, callback);
    }

    public static void handleLoginResult(Context context, Login login) {
        if (login == null) {
            return;
        }
        // Unlike routeAfterLogin, this path saves only the token and passes type 1 to the
        // check-password route.
        if (login.need_tfa) {
            AccountManager.getInstance().saveLoginToken(login);
            RouterTable.INSTANCE.openCheckPassword(6, 1).navigate(context, null);
        } else {
            // If the server language differs from the app language, the setting is pushed to the
            // server first. Login completes once that update returns, whether it succeeds or
            // fails.
            if(LanguageUtils.getCurrentLanguage().equals(login.getSettingInfo().lang)){
               completeLogin(login);
            }else {
                // Credentials and member info are stored before the language request is sent.
                // completeLogin runs the full login handling once the request returns.
                AccountManager.getInstance().saveCredentials(login);
                AccountManager.getInstance().applyMemberInfo2(login.getMemberInfo());
                RequestHelper.updateSetting("lang", LanguageUtils.getCurrentLanguage(), new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object response) {
                        // login's lang is overwritten only on success. After a failed update,
                        // login still carries the server's language.
                        login.getSettingInfo().lang = LanguageUtils.getCurrentLanguage();
                        finishLogin(login);
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        finishLogin(login);
                    }
                });
            }
        }
    }

    private static void completeLogin(Login login) {
        //保存登录状态
        AccountManager.getInstance().setTokenRefreshFlag(true);
        // Only saves state and posts events. Any navigation is left to listeners of these events.
        AccountManager.getInstance().handleLoginSuccess(login);
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
        accountService.addStatusCallback(null);
        EventBus.getDefault().post(new AccountChangedEvent());
        // Posted after AccountChangedEvent. It carries the phone-login, welcome and check-password
        // activity classes.
        EventBus.getDefault().post(new ClassSetFilter(PhoneLoginActivity.class,
                WelcomeActivity.class, CheckPasswordActivity.class));
    }

    private static void finishLogin(Login login) {
        completeLogin(login);
    }

    public static void saveLoginState(Login login){
        //保存登录状态
        AccountManager.getInstance().setTokenRefreshFlag(true);
        AccountManager.getInstance().handleLoginSuccess(login);
        // Login state is saved regardless. The guest uuid is stored and the main screen opened
        // only when member info is present.
        if(login != null && login.getMemberInfo() != null) {
            AccountStorage.setGuestUuid(login.getMemberInfo().uuid);
            // 进入主界面
            RouterTable.INSTANCE.openMainDefault().navigate();
        }

    }

    /**
     * 应用登录结果并刷新用户信息后进入主页
     */
    public static void applyLoginAndRefresh(Context context, Login login) {
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
        AccountManager.getInstance().setTokenRefreshFlag(true);
        AccountManager.getInstance().handleLoginSuccess(login);
        // Unlike saveLoginState, this clears the guest uuid and fetches member info with no
        // callback. Opening the main screen is not tied to the fetch result.
        final AccountService service = accountService;
        service.addStatusCallback(null);
        AccountManager.getInstance().fetchMemberInfo(context, null);
        AccountStorage.setGuestUuid("");
        RouterTable.INSTANCE.openMainDefault().navigate();
    }

    /** @param callback 路由回调，可为 null */
    private static void routeAfterLogin(Context context, Login login, @Nullable NavigationCallback callback) {
        thirdLoginHandled = false;

        // A non-empty third_code opens the set-phone route with the platform and code, and nothing
        // else here runs. trackLoginSuccess skips reporting for the same case.
        if (!TextUtils.isEmpty(login.third_code)) {
            RouterTable.INSTANCE.openSetPhone(2, true, login.thirdPlatform, login.third_code, true).navigate();
            return;
        }
        if (login.need_tfa) {
            // A password login that needs a second factor returns here with nothing saved or
            // routed.
            if (login.isPwdLogin) {
                return;
            }
            AccountManager.getInstance().saveLoginToken(login);
            // Type is 2 for third-party bind logins and 0 otherwise. handleLoginResult uses 1.
            int type = login.isThirdBindLogin ? 2 : 0;
            RouterTable.INSTANCE.openCheckPassword(6, type).navigate(context, callback);
        } else {
            // openPhoneLogin and openWelcome set pendingAccountSwitch, so logins started there
            // choose an account slot before loading.
            if (pendingAccountSwitch) {
                restoreAccountIndex(context, login, callback);
            } else {
                loadAccountAndNavigate(context, login, callback);
            }
        }
    }

    /** 统一处理登录失败的上报 */
    public static void trackLoginEvent(String message, String loginMode) {
        // The index override is cleared on failure, so a later restoreAccountIndex does not reuse
        // the slot chosen for this attempt.
        AccountStorage.setAccountIndexOverride(null);
        TrackDataManager.trackLoginFailure(loginMode, message);
        RouterTable.INSTANCE.openSingularService().navigate().getService().loginEvent(false, false);
    }

    /** 统一处理登录成功的路由跳转和上报 */
    public static void onLoginSuccess(Context context, Login login, String loginMode) {
        // The platform is stored as last used only for third-party logins (platform above 0) with
        // no second factor pending.
        if (!login.need_tfa && login.thirdPlatform > 0) {
            AppPreferences.preferences.putInteger("third_account_last_login", login.thirdPlatform);
        }
        // Routing runs before tracking. Tracking skips logins that still need a second factor or
        // carry a third_code.
        routeAfterLogin(context, login, null);
        trackLoginSuccess(login, loginMode);
    }

    /** 登录成功后路由（携带导航回调 {@code callback}）并上报 */
    public static void onLoginSuccessWithCallback(Context context, Login login, String loginMode,
                                                   @Nullable NavigationCallback callback) {
        routeAfterLogin(context, login, callback);
        trackLoginSuccess(login, loginMode);
    }
    
    private static void loadAccountAndNavigate(Context context, Login login, NavigationCallback callback) {
        AccountManager.getInstance().setTokenRefreshFlag(true);
        AccountManager.getInstance().handleLoginSuccess(login);
        // Member id tracking falls back to an empty id when login or its member info is null.
        if (login != null && login.getMemberInfo() != null) {
            trackMemberId(login.getMemberInfo().getMember_id());
        } else {
            trackMemberId("");
        }
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
        // Routing waits for the status result but runs on failure as well as success, so a status
        // error does not stop the user from moving on.
        accountService.addStatusResultCallback(new AccountService.StatusCallback() {
            @Override
            public void onFailed() {
                routeLogin(context, login, callback);
            }

            @Override
            public void onStatusGet(CapitalAccountItem result) {
                routeLogin(context, login, callback);
            }
        });
        // bindUser runs right after the callback is registered, without waiting for status. It
        // uses the phone and region the service holds at that moment.
        RustEngine.INSTANCE.bindUser(accountService.getPhone(), accountService.getRegion());
    }

    private static void routeLogin(Context context, Login login, NavigationCallback callback) {
        routeByLoginState(context, login, callback);
    }

    private static void routeByLoginState(Context context, Login login, NavigationCallback callback) {
        // First-login binding takes precedence over app_first_login. The H5 binding page opens
        // when its config flag is on. Otherwise the native screen opens, in its securities variant
        // when isSecuritiesLoginEnabled is true.
        if(login.isFirstLoginBind()){
            if(AppConfigManager.getInstance().isEnabled("user_binding_phone_h5_enable")) {
                String url = CommonConst.WebUrlConfig.bindMobileNewUrl;
                RouterTable.INSTANCE.openWebview(url).navigate();
            } else {
                if(isSecuritiesLoginEnabled()) {
                    RouterTable.INSTANCE.openBindPhoneFirstLogin(0, login.first_login).navigate();
                } else {
                    RouterTable.INSTANCE.openSetPhoneSimple(0, login.first_login).navigate();
                }
            }
        } else if (login.app_first_login) {
            // Only an app first login asks the server whether the user is a novice.
            routeNoviceCheck(context, callback);
        } else {
            routeToHome(context, callback);
        }
    }

    /**
     * Package-visible wrapper around routeToHome. The novice check routes through it.
     */
    static void routeToMain(Context context, NavigationCallback callback) { routeToHome(context, callback);}

    /**
     * AccountSwitchCallback calls this on each of its failure paths.
     */
    static void notifySwitchFailed(ResultCallback callback, long previousIndex) {
        onSwitchAccountFailed(callback, previousIndex);
    }

    /**
     * 路由至主页。
     */
    private static void routeToHome(Context context, NavigationCallback callback) {
        // With a callback, navigation goes through the context so the callback receives the route
        // result. Without one, plain navigate is used.
        if (callback != null) {
            RouterTable.INSTANCE.openMainDefault().navigate(context, callback);
        } else {
            RouterTable.INSTANCE.openMainDefault().navigate();
        }
    }

    private static void routeNoviceCheck(Context context, NavigationCallback callback) {
        AccountApi.api.checkIsNovice().enqueue(new RequestCallback2<NoviceInfo>() {
            @Override
            public void onReqSuccess(NoviceInfo response) {
                // The guide opens only when the response marks the user as novice and the guide is
                // enabled. A null body, any other answer or a failed request goes to the main
                // screen.
                if (response != null && response.isIs_novice()) {
                    if (ConfigManager.getInstance().isNewUserGuideEnabled()) {
                        RouterTable.INSTANCE.openNewGuide().navigate();
                        return;
                    }
                }
                routeToMain(context, callback);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                routeToMain(context, callback);
            }
        });
    }
    private static void onSwitchAccountFailed(ResultCallback callback, long previousIndex) {
        // The previous index is restored only while still logged in. The toast and onFail run
        // either way, so callback must not be null.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountStorage.setNowLoginAccountIndex(previousIndex);
        }
        ToastUtils.showTopToastRes(R.string.account_switch_failed_please_add_again);
        callback.onFail();
    }

    public interface ResultCallback {
        void onSuccess();
        void onFail();
    }

    public static boolean isSecuritiesLoginEnabled() {
        // Both conditions are needed: one-click login v3 enabled and a mainland network state.
        return GeetestHelper.isOneClickLoginV3Enabled() && NetworkStateManager.getInstance().isMainland();
    }

    public static void saveUserConfig(String account, int countryCode){
        AccountSettings.setLastLoginPhone(account);
        // The country code is stored as its decimal string, for example 86 becomes "86".
        AccountSettings.setLastLoginCountryCode("" + countryCode);
    }

    /**
     * 未登录时打开欢迎页（一键登录与其他登录渠道）还是直接打开手机号登录：只有手机号一个渠道且不能一键登录时直接手机号登录
     */
    public static boolean shouldOpenLoginRoute() {
        // Example: visible channels [Phone] with securities login disabled give false, so phone
        // login opens directly. [Phone, Email] gives true.
        return !isPhoneOnlyLogin() || isSecuritiesLoginEnabled();
    }

    public static void trackMemberId(String memberId){
        // Null or empty ids are sent as an empty string.
        TrackDataManager.login2(TextUtils.isEmpty(memberId) ? "" : memberId);
    }
    /**
     * 开启 phoneLogin
     */
    public static void openPhoneLogin(Context context) {
        // A fresh time-based override plus pendingAccountSwitch makes the coming login take a new
        // slot, unless its uuid matches a stored account.
        AccountStorage.setAccountIndexOverride(System.currentTimeMillis());
        pendingAccountSwitch = true;
        PhoneLoginActivity.startLogin(context, true);
    }
    /**
     * 开启 WelcomeActivity
     */
    public static void openWelcome(Context context, long index) {
        pendingAccountSwitch = true;
        if(-1 != index){
            WelcomeActivity.startWithUserIndex(context, index);
        } else {
            WelcomeActivity.start(context);
        }
    }

    private static void trackLoginSuccess(Login login, String loginMode) {
        // Reports only completed logins: no second factor pending and no third_code. A missing
        // member info sends an empty uuid.
        if (login != null && !login.need_tfa && TextUtils.isEmpty(login.third_code)) {
            TrackDataManager.trackLoginSuccess(loginMode, login.first_login);
            ThirdPartyEventTracker.trackSignUpOrLogin(login.first_login,
                login.getMemberInfo() == null ? "" : login.getMemberInfo().getUuid());
        }
    }

    /**
     * 切换到指定账号，失败时回调 onFail
     */
    public static void switchAccount(final Context context, final long index, final long oldIndex, final ResultCallback callback) {
        // An index not in the held groups fails at once with a toast and no network call.
        if(!AccountManager.getHoldGroupIds2().contains(index)){
            ToastUtils.showTopToastRes(R.string.account_current_user_does_not_exist);
            callback.onFail();
            return;
        }
        switchingAccount = true;
        // The target index is held as the override while the request runs. Each of the three
        // result branches below sets it back to null.
        AccountStorage.setAccountIndexOverride(index);
        TaskExecutor.IO.submit(() -> {
            // The refresh runs synchronously on the IO executor with the target's stored refresh
            // token. Its result is handled on the main thread.
            final ApiResponse2<ReRefreshToken> response = AccountApi.api.refreshToken(AccountStorage.getRefreshToken(index)).execute();
            TaskExecutor.runOnMainThread(() -> {
                // Success needs code 200 and a body with credentials. A 200 without them falls
                // through to the generic failure branch.
                if(response.getCode()==200 && response.getBody()!=null && response.getBody().getCredentials()!=null){
                    AccountManager.getInstance().onPushStateChanged(true);
                    AccountManager.getInstance().logoutTrade();
                    final AppToken token = response.getBody().getCredentials();
                    // The target becomes current and its new tokens are stored under its index
                    // before member info is fetched. AccountSwitchCallback then completes the
                    // switch or restores oldIndex.
                    AccountStorage.setNowLoginAccountIndex(index);
                    AccountStorage.setAccountIndexOverride(null);
                    AccountStorage.setAccessToken(token.getToken(), index);
                    AccountStorage.setRefreshToken(token.getRefresh_token(), index);
                    AccountManager.settingUpdatedAt = 0;
                    AccountManager.getInstance().fetchMemberInfo(context, new AccountSwitchCallback(callback, oldIndex));
                } else if(response.getCode()==401){
                    // If the throttle rejects the call, no dialog is shown, but the override is
                    // still cleared and callback.onFail still runs.
                    if (!clickThrottle.tryAcquire()) {
                        AccountStorage.setAccountIndexOverride(null);
                        callback.onFail();
                        return;
                    }
                    AccountStorage.setAccountIndexOverride(null);
                    final CommonDialog dialog = CommonDialog.createFromResources(R.string.account_tip, R.string.account_token_expire);
                    // Confirm opens the welcome screen for this index, which also sets
                    // pendingAccountSwitch.
                    dialog.setRightBtn(R.string.comm_confirm, v -> openWelcome(context, index));
                    dialog.setDismissLeftBtn(R.string.comm_cancel);
                    dialog.setCancelable(false);
                    dialog.show(context);
                    // onFail runs right after the dialog is shown, not after the user answers it.
                    callback.onFail();
                } else {
                    AccountStorage.setAccountIndexOverride(null);
                    ToastUtils.showTopToastRes(R.string.account_switch_failed_please_add_again);
                    callback.onFail();
                }
            });
        });
    }

    public static void setInviteCode(String code) {
        if(code==null){
            inviteCode = "";
        } else {
           inviteCode = code.trim();
        }
        LogUtils2.logInfo("InputInviteCode:"+inviteCode);
    }

    public static String getInviteCode() {
        return inviteCode;
    }

    public static boolean isRegisterInviteCodeEntry(){
        return ConfigManager.getInstance().isFeatureEnabled("register_invite_code_entry");
    }

    public static boolean isInviteCodeDefaultDisplay(){
        return ConfigManager.getInstance().isFeatureEnabled("register_invite_code_entry_default_display");
    }

    public static void updateInviteCodeVisibility(Context context, TextView inviteTipTv, boolean isTextViewLink, View inviteLayout) {
        // Both views must be non-null. With the entry disabled, both are hidden. Otherwise the tip
        // shows, and the input layout starts open only when default display is on.
        if (inviteTipTv == null || inviteLayout == null) {
            return;
        }
        if (!isRegisterInviteCodeEntry()) {
            inviteTipTv.setVisibility(View.GONE);
            inviteLayout.setVisibility(View.GONE);
            return;
        }
        inviteTipTv.setVisibility(View.VISIBLE);

        boolean isDefaultDisplay = isInviteCodeDefaultDisplay();
        updateInviteArrowIcon(context, inviteTipTv, isTextViewLink, isDefaultDisplay);
        inviteLayout.setVisibility(isDefaultDisplay ? View.VISIBLE : View.GONE);
    }

    public static void updateInviteArrow(Context context, TextView inviteTv, boolean isDefaultDisplay) {
        // Always uses the non-link style, so the night arrows are never chosen here.
        updateInviteArrowIcon(context, inviteTv, false, isDefaultDisplay);
    }

    public static void updateInviteArrowIcon(Context context, TextView inviteTv, boolean isTextViewLink, boolean isDefaultDisplay) {
        if (inviteTv == null || context == null) {
            return;
        }
        int iconRes;
        // Only the link style checks the login theme, and a non-white theme gets the night arrows.
        // The up arrow pairs with the invite input being shown.
        if (isTextViewLink) {
            if (!RemoteFeatureConfig.INSTANCE.isLoginStyleWhite()) {
                iconRes = isDefaultDisplay ? R.mipmap.common_arrow_up_night : R.mipmap.common_arrow_down_night;
            } else {
                iconRes = isDefaultDisplay ? R.mipmap.common_arrow_up : R.mipmap.common_arrow_down;
            }
        } else {
            iconRes = isDefaultDisplay ? R.mipmap.common_arrow_up : R.mipmap.common_arrow_down;
        }
        Drawable arrowDown = skin.support.content.res.SkinCompatResources.getDrawable(context, iconRes);
        // Bounds are fixed at 32 by 32 pixels because setCompoundDrawablesRelative uses the
        // drawable's bounds as set, unlike the WithIntrinsicBounds variant.
        arrowDown.setBounds(0, 0, 32, 32);
        inviteTv.setCompoundDrawablesRelative(null, null, arrowDown, null);
    }

    public static void clearLoginSession() {
        RouterTable.INSTANCE.openAccountService().navigate().getService().saveSession(null, null);
    }

    public static boolean isBiometricLoginAvailable(Context context) {
        // Availability also counts hiddenChannels, where Biometric is placed on load. The local
        // biometric_login feature and device support must both also hold.
        return LoginUtil.isChannelAvailable(LoginUtil.BIOMETRIC)
                && AppPreferences.isLoginFeature("biometric_login")
                && BiometricHelper.isBiometricAvailable(context);
    }
    /**
     * 获取第三方平台名称
     */
    public static String getThirdPlatformName(int thirdPlatform) {
        // Unmapped platform ids, including 0, return an empty string.
        switch (thirdPlatform) {
            case 3://微信
                return "微信";
            case 6://推特
                return "推特";
            case 7://脸书
                return "脸书";
            case 8://谷歌
                return "Google";
            case 1://支付宝
                return "支付宝";
            default:
                return "";
        }
    }

    public static String getStoredInviteCode() {
        String inviteCode = AppPreferences.getWebInviteCode();
        LogUtils2.logTagged("getWebInviteCode","inviteCode: " + inviteCode);
        // The raw value is logged before checking. Null becomes an empty string, and other values
        // are trimmed.
        if (inviteCode == null) {
            return "";
        }
        return inviteCode.trim();
    }
}
