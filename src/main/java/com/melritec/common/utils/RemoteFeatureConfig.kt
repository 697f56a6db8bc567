/*
 * Collects the app's feature switches, URLs and lists from two kinds of source: boolean, string
 * and array resources read against the application context, and remote values from ConfigManager,
 * AppConfigManager and the LongPortService reached through RouterTable. Most values sit in private
 * lazy properties, so each is read once on first access and kept for the rest of the process, and
 * the public getters and functions just return those cached values. Members written as a plain
 * get() query their sources on every call, so they follow remote changes. A group of setters
 * writes call-site state into private mutable fields.
 */
package com.melritec.common.utils

import appcontext.AppContextHolder
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.melritec.common.R
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import com.melritec.core.uitls.ConfigUtils

/**
 * 功能开关配置
 *
 * 读取 vendor 资源中的开关与字符串，以及远程配置中的开关、链接和列表。
 * 大部分配置在首次访问时读取并缓存。
 */
object RemoteFeatureConfig {

    /**
     * Plain mutable flags that start false and change only through the matching setters further
     * down; being fields of an object, they hold their last value for the whole process.
     */
    private var assetHidden = false
    private var guideShown = false
    private var tipShown = false
    private var noticeShown = false
    private var dialogShown = false
    private var bannerClosed = false
    private var loginChecked = false
    private var upgradeChecked = false
    private var pushChecked = false
    private var remoteLoaded = false
    private var localLoaded = false

    /**
     * Both start as empty strings until setPageUrl or setPageTitle is called.
     */
    private var pageUrl = ""
    private var pageTitle = ""
    /**
     * Starts as an empty mutable list; setThirdPlatformOverride replaces the reference with the
     * caller's list instead of copying its items.
     */
    private var thirdPlatformOverride: List<String> = mutableListOf()

    /**
     * Each resource-backed lazy value needs AppContextHolder to return a context at its first
     * access; afterwards the cached result is returned even if the resource source changes.
     */
    private val onePassSupported by lazy {
        loadBool(R.bool.vendor_function_support_one_pass)
    }

    private val loginStyleWhite by lazy {
        loadBool(R.bool.login_style_white)
    }

    private val loginWidgetAutoTheme by lazy {
        loadBool(R.bool.login_widget_auto_theme)
    }

    private val supportGeeCheck by lazy {
        loadBool(R.bool.vendor_function_support_gee_check)
    }

    /**
     * 支持在线客服，或配置了客服链接
     */
    private val onlineClient by lazy {
        // The resource flag is checked first, so the customer service URL is loaded only when that
        // flag is false; a non-empty URL turns the feature on even when the resource says false.
        loadBool(R.bool.online_client) || !customerServiceUrlValue.isNullOrEmpty()
    }

    private val guideImageShowHeadImage by lazy {
        loadBool(R.bool.guide_image_show_head_image)
    }

    private val redPacket by lazy {
        loadBool(R.bool.vendor_function_red_packet)
    }

    private val openWxShare by lazy {
        loadBool(R.bool.vendor_open_wx_share)
    }

    private val shareCardQrcode by lazy {
        loadBool(R.bool.vendor_share_card_qrcode)
    }

    private val userProfileShareQrcode by lazy {
        loadBool(R.bool.user_profile_share_qrcode)
    }

    private val multiLogin by lazy {
        loadBool(R.bool.vendor_func_multi_login)
    }

    private val exchangeRecord by lazy {
        loadBool(R.bool.vendor_func_exchange_record)
    }

    private val frozenDetail by lazy {
        loadBool(R.bool.vendor_func_frozen_detail)
    }

    private val costPl by lazy {
        loadBool(R.bool.vendor_func_cost_pl)
    }

    private val cashRecordFilter by lazy {
        loadBool(R.bool.vendor_func_cash_record_filter)
    }

    private val cashRecordDetail by lazy {
        loadBool(R.bool.vendor_func_cash_record_detail)
    }

    private val markQrCodeAsDownload by lazy {
        loadBool(R.bool.mark_qr_code_as_download)
    }

    private val wealthBlurGroup by lazy {
        // Holds one array instance, and myWealthBlurGroup hands out that same instance, so a
        // change made through one caller is seen by every later caller.
        AppContextHolder.getContext().resources.getStringArray(R.array.vendor_wealth_blur_group)
    }

    private val maxPurchase by lazy {
        loadBool(R.bool.vendor_func_max_purchase)
    }

    private val accountInformationConfig by lazy {
        // Read once through ConfigManager.getFullUrl and cached, so later remote updates to this
        // key are not reflected.
        ConfigManager.getInstance().getFullUrl("account_information_configuration")
    }

    /**
     * JSBridge 白名单配置
     */
    private val jsBridgeWhitelist by lazy {
        // Cached on first access; jsBridgeDomainWhitelist returns this same list on every call.
        ConfigManager.getInstance().getListConfig("jsbridge_domain_whitelist")
    }

    /**
     * 优先使用 customer_service_URL_v2，为空时使用 customer_service_URL
     */
    private val customerServiceUrl by lazy {
        // The v2 key wins only when its text is not blank; for example, a v2 value of "  " falls
        // through to the older key.
        val url = ConfigManager.getInstance().getLocalizedText("customer_service_URL_v2")
        if (!url.isNullOrBlank()) {
            url
        } else {
            // This fallback is returned as is, so it may itself be empty, which makes onlineClient
            // depend on the resource flag alone.
            ConfigManager.getInstance().getLocalizedText("customer_service_URL")
        }
    }

    private val onlineClientMessageCenter by lazy {
        loadBool(R.bool.vendor_func_online_client_message_center)
    }

    private val showZeroHold by lazy {
        loadBool(R.bool.vendor_func_show_zero_hold)
    }

    private val pushSmallIconEnabled by lazy {
        loadBool(R.bool.push_small_icon_enable)
    }

    /**
     * 本地配置的三方登录平台，首项为空时视为未配置
     */
    private val thirdLoginPlatforms by lazy {
        // Reads the local list of third-party login platforms once.
        val result = AppContextHolder.getContext().resources.getStringArray(R.array.vendor_third_login_platform)
        // A leading blank item disables the whole list: ["", "b"] gives an empty list, while ["a",
        // "b"] gives ["a", "b"].
        if (result.isNotEmpty() && !result[0].isNullOrBlank()) {
            result.toList()
        } else {
            emptyList()
        }
    }

    private val forceMarginUrl by lazy {
        // The raw string is returned without placeholder replacement, unlike the password URLs
        // below.
        loadString(R.string.vendor_func_force_margin)
    }

    private val menuExpand by lazy {
        loadBool(R.bool.vendor_func_menu_expand)
    }

    private val uiExpand by lazy {
        loadBool(R.bool.vendor_func_ui_expand)
    }

    private val fundBuyFee by lazy {
        loadBool(R.bool.vendor_func_fund_buy_fee)
    }

    private val fundBuyMax by lazy {
        loadBool(R.bool.vendor_func_fund_buy_max)
    }

    private val agreeCheckAdapt by lazy {
        loadBool(R.bool.vendor_func_agree_check_adapt)
    }

    private val dealQuantity by lazy {
        loadBool(R.bool.vendor_func_deal_quantity)
    }

    private val dealWarehouse by lazy {
        loadBool(R.bool.vendor_func_deal_warehouse)
    }

    private val orderTypeFilter by lazy {
        loadBool(R.bool.vendor_func_order_type_filter)
    }

    private val stockBorrowUrl by lazy {
        loadString(R.string.vendor_func_stock_borrow_url)
    }

    private val splashScreenEnabled by lazy {
        loadBool(R.bool.vendor_enable_splash_screen)
    }

    private val splashGuide by lazy {
        loadBool(R.bool.vendor_func_splash_guide)
    }

    private val showDelistedHoldings by lazy {
        loadBool(R.bool.vendor_func_show_delisted_holdings)
    }

    private val maxCanBuyCountEnabled by lazy {
        loadBool(R.bool.vendor_func_maximum_purchasing_power_max_can_buy_count)
    }

    /**
     * Placeholders are replaced once at first access, so the values substituted at that moment
     * stay in the cached URL.
     */
    private val forgetPasswordUrl by lazy {
        val url = loadString(R.string.vendor_func_forget_password_url)
        if (!url.isNullOrEmpty()) {
            // Used only for a non-empty resource string; otherwise the result is "" without
            // calling replacePlaceholders.
            CommonConst.WebUrlConfig.replacePlaceholders(url)
        } else {
            ""
        }
    }

    /**
     * Follows the same empty check and one-time placeholder replacement as forgetPasswordUrl.
     */
    private val changePasswordUrl by lazy {
        val url = loadString(R.string.vendor_func_change_password_url)
        if (!url.isNullOrEmpty()) {
            CommonConst.WebUrlConfig.replacePlaceholders(url)
        } else {
            ""
        }
    }

    private val replaceDisplaySecurity by lazy {
        loadBool(R.bool.vendor_func_replace_display_security)
    }

    private val loginDurationGuide by lazy {
        loadBool(R.bool.vendor_func_login_duration_guide)
    }

    private val userLoginInfo by lazy {
        loadBool(R.bool.vendor_func_user_login_info)
    }

    private val tradeContactTip by lazy {
        loadBool(R.bool.vendor_func_setting_trade_contact_tip)
    }

    private val showMaxBuy by lazy {
        loadBool(R.bool.vendor_func_show_max_buy)
    }

    private val securityBioLoginEmailNotify by lazy {
        loadBool(R.bool.vendor_func_security_bio_login_email_notify)
    }

    private val skipNegativeTotalCash by lazy {
        loadBool(R.bool.vendor_func_skip_negative_total_cash)
    }

    private val orderStatusDoneIgnorePartialFilled by lazy {
        loadBool(R.bool.vendor_order_status_done_ignore_partial_filled)
    }

    private val forceHomeTitleWhite by lazy {
        loadBool(R.bool.force_home_title_white)
    }

    /**
     * login_third_platform_order：去重后只保留本地支持的三方登录平台
     */
    val loginThirdPlatformOrder: List<String> by lazy {
        // The remote list decides the order, and the local thirdLoginPlatforms decides which
        // entries are allowed.
        val source = ConfigManager.getInstance().getListConfig("login_third_platform_order")
        // If either list is null or empty the result is an empty list, so an empty local list
        // hides every remote entry.
        if (!source.isNullOrEmpty() && thirdLoginPlatforms.isNotEmpty()) {
            // For a remote list ["a", "c", "a", "d"] and local ["c", "a"]: distinct gives ["a",
            // "c", "d"], and the filter keeps ["a", "c"] in remote order.
            source
                .distinct()
                .filter { platform -> thirdLoginPlatforms.contains(platform) }
        } else {
            emptyList()
        }
    }

    /**
     * open_market_url 开户营销url
     */
    val openMarketUrl by lazy {
        // Public and lazy, so the resource string is read and cached on first use without
        // placeholder replacement.
        loadString(R.string.vendor_func_open_market)
    }

    /**
     * Callers see the cached value; a resource change after the first read is not picked up.
     */
    fun isOnePassSupported() = onePassSupported

    /**
     * Returns the list cached in jsBridgeWhitelist rather than asking ConfigManager again.
     */
    val jsBridgeDomainWhitelist: List<String> get() = jsBridgeWhitelist

    val isLoginStyleWhite: Boolean get() = loginStyleWhite

    val isLoginWidgetAutoTheme: Boolean get() = loginWidgetAutoTheme

    /**
     * Reading this first may also trigger the lazy load of customerServiceUrl through
     * customerServiceUrlValue.
     */
    val isOnlineClient: Boolean get() = onlineClient

    val isOnlineClientMessageCenter: Boolean get() = onlineClientMessageCenter

    fun isAgreeCheckAdapt() = agreeCheckAdapt

    val isDealWarehouse: Boolean get() = dealWarehouse

    fun isDealQuantity() = dealQuantity

    val isOrderTypeFilter: Boolean get() = orderTypeFilter

    val isSplashGuide: Boolean get() = splashGuide

    val isSplashScreenEnabled: Boolean get() = splashScreenEnabled

    val isFundBuyFee: Boolean get() = fundBuyFee

    val isFundBuyMax: Boolean get() = fundBuyMax

    val isMenuExpand: Boolean get() = menuExpand

    val isUiExpand: Boolean get() = uiExpand

    val isEnableRedPacket: Boolean get() = redPacket

    val isOpenWxShare: Boolean get() = openWxShare

    val isShareCardQrcode: Boolean get() = shareCardQrcode

    fun isMultiLogin() = multiLogin

    fun exchangeRecord() = exchangeRecord

    val isFrozenDetail: Boolean get() = frozenDetail

    val isCostPl: Boolean get() = costPl

    val isCashRecordFilter: Boolean get() = cashRecordFilter

    val isCashRecordDetail: Boolean get() = cashRecordDetail

    val isMarkQrCodeAsDownload: Boolean get() = markQrCodeAsDownload

    val isMaxPurchase: Boolean get() = maxPurchase

    val isShowZeroHold: Boolean get() = showZeroHold

    val isPushSmallIconEnabled: Boolean get() = pushSmallIconEnabled

    val isShowDelistedHoldings: Boolean get() = showDelistedHoldings

    val isMaxCanBuyCountEnabled: Boolean get() = maxCanBuyCountEnabled

    val isReplaceDisplaySecurity: Boolean get() = replaceDisplaySecurity

    val isLoginDurationGuide: Boolean get() = loginDurationGuide

    val isUserLoginInfo: Boolean get() = userLoginInfo

    val isTradeContactTip: Boolean get() = tradeContactTip

    val isShowMaxBuy: Boolean get() = showMaxBuy

    val isSecurityBioLoginEmailNotify: Boolean get() = securityBioLoginEmailNotify

    val isSkipNegativeTotalCash: Boolean get() = skipNegativeTotalCash

    val isOrderStatusDoneIgnorePartialFilled: Boolean get() = orderStatusDoneIgnorePartialFilled

    val isForceHomeTitleWhite: Boolean get() = forceHomeTitleWhite

    val isUserProfileShareQrcode: Boolean get() = userProfileShareQrcode

    val isVendorFunctionSupportGeeCheck: Boolean get() = supportGeeCheck

    val isGuideImageShowHeadImage: Boolean get() = guideImageShowHeadImage

    /**
     * Gives "" when no forget-password URL is configured; otherwise the URL with its placeholders
     * already replaced.
     */
    val forgetPasswordUrlForLink: String get() = forgetPasswordUrl

    val changePasswordUrlValue: String get() = changePasswordUrl

    /**
     * Returns the cached result of the v2-then-v1 fallback.
     */
    val customerServiceUrlValue: String get() = customerServiceUrl

    val stockBorrowUrlValue: String get() = stockBorrowUrl

    val forceMarginUrlValue: String get() = forceMarginUrl

    /**
     * land_config_url 获取账户设置相关配置
     */
    val accountInformationConfigValue: String get() = accountInformationConfig

    /**
     * my_wealth_blur_group 我的账户资产字段 蒙层
     */
    val myWealthBlurGroup: Array<String> get() = wealthBlurGroup

    /**
     * options_overnight 隔夜期权
     */
    val isOptionsOvernight: Boolean get() = AppConfigManager.getInstance().isSwitchOn("options_overnight") &&
        ConfigManager.getInstance().isFeatureEnabled("options_overnight")

    /**
     * options_extend 期权延长时段 (the stock page's option entry and its guide; key a guess, after options_overnight)
     */
    fun isOptionExtendEnabled(): Boolean = AppConfigManager.getInstance().isSwitchOn("options_extend") &&
        ConfigManager.getInstance().isFeatureEnabled("options_extend")

    /**
     * position_opportunity 持仓机会
     */
    val isPositionOpportunity: Boolean get() = AppConfigManager.getInstance().isSwitchOn("position_opportunity") && ConfigManager.getInstance().isFeatureEnabled("position_opportunity")

    /**
     * asset_fund_latest_pl
     */
    val isAssetFundLatestPl: Boolean get() = ConfigManager.getInstance().isFeatureEnabled("asset_fund_latest_pl")

    /**
     * asset_fund_totalreturn
     */
    val isAssetFundTotalReturn: Boolean get() = ConfigManager.getInstance().isFeatureEnabled("asset_fund_totalreturn")

    /**
     * asset_bond_latest_pl
     */
    val isAssetBondLatestPl: Boolean get() = ConfigManager.getInstance().isFeatureEnabled("asset_bond_latest_pl")

    /**
     * asset_bond_totalreturn
     */
    val isAssetBondTotalReturn: Boolean get() = ConfigManager.getInstance().isFeatureEnabled("asset_bond_totalreturn")

    /**
     * asset_otc_other_latest_pl
     */
    val isAssetOtcOtherLatestPl: Boolean get() = ConfigManager.getInstance().isFeatureEnabled("asset_otc_other_latest_pl")

    /**
     * fund_document_send_email
     */
    val isFundDocumentSendEmail: Boolean get() = ConfigManager.getInstance().isFeatureEnabled("fund_document_send_email")

    /**
     * vendor_funds_home_url
     */
    val vendorFundsHomeUrl: String get() = getRemoteString(R.string.vendor_func_funds_home_url, "")

    /**
     * vendor_func_asset_statement_setting_url
     */
    val assetStatementSettingUrl: String get() = getRemoteString(R.string.vendor_func_asset_statement_setting_url, "")

    /**
     * funds_record_screening
     */
    val fundsRecordScreening: List<String> get() = ConfigManager.getInstance().getListConfig("funds_record_screening")

    /**
     * vendor_func_credit_purchase = true 展示现金和信用
     */
    fun isCreditPurchaseEnabled(): Boolean = getRemoteBool(R.bool.vendor_func_credit_purchase, true)

    /**
     * vendor_trade_notify_setting = true 开关消息通知
     */
    fun isEnableTradeNotifyEnabled(): Boolean = getRemoteBool(R.bool.vendor_trade_notify_setting, false)

    /**
     * vendor_support_touch_id = true 支持 touch id
     */
    fun isTouchIdEnabled(): Boolean = loadBool(R.bool.vendor_support_touch_id) && ConfigManager.getInstance().isFeatureEnabled("face_fingerprint_settings")

    /**
     * vendor_func_setting_trade_pwd = true 修改密码
     */
    fun isTradePasswordSettingEnabled(): Boolean = loadBool(R.bool.vendor_func_setting_trade_pwd) && ConfigManager.getInstance().isFeatureEnabled("set_update_trade_pw_settings")

    /**
     * This setter and the ones after it only overwrite their field; they trigger no reload or
     * callback.
     */
    fun setAssetHidden(value: Boolean) {
        assetHidden = value
    }

    /**
     * The stored list is the caller's own reference, so later changes the caller makes to a
     * mutable list show up here.
     */
    fun setThirdPlatformOverride(list: List<String>) {
        thirdPlatformOverride = list
    }

    fun setGuideShown(value: Boolean) {
        guideShown = value
    }

    fun setTipShown(value: Boolean) {
        tipShown = value
    }

    fun setPageUrl(url: String) {
        pageUrl = url
    }

    fun setNoticeShown(value: Boolean) {
        noticeShown = value
    }

    fun setDialogShown(value: Boolean) {
        dialogShown = value
    }

    fun setBannerClosed(value: Boolean) {
        bannerClosed = value
    }

    fun setPageTitle(title: String) {
        pageTitle = title
    }

    fun setLoginChecked(value: Boolean) {
        loginChecked = value
    }

    fun setUpgradeChecked(value: Boolean) {
        upgradeChecked = value
    }

    fun setPushChecked(value: Boolean) {
        pushChecked = value
    }

    fun setRemoteLoaded(value: Boolean) {
        remoteLoaded = value
    }

    fun setLocalLoaded(value: Boolean) {
        localLoaded = value
    }

    /**
     * Unlike the cached password URLs, this asks the service on every call and replaces
     * placeholders each time.
     */
    fun getReplacedUrl(@StringRes id: Int): String {
        // An empty or null remote value arrives as "", and "" is still passed through
        // replacePlaceholders.
        return getRemoteString(id, "").let { value -> CommonConst.WebUrlConfig.replacePlaceholders(value) }
    }

    /**
     * Reads the resource through ConfigUtils against the current application context each time it
     * is called; the lazy wrappers above are what cache it.
     */
    private fun loadString(@StringRes id: Int) = ConfigUtils.getStringRes(AppContextHolder.getContext(), id)

    /**
     * Used both by the lazy flags and directly by isTouchIdEnabled and
     * isTradePasswordSettingEnabled, which read the resource on every call.
     */
    private fun loadBool(@BoolRes id: Int): Boolean {
        return ConfigUtils.getBooleanRes(AppContextHolder.getContext(), id)
    }

    /**
     * Resolves the service on every call; the cast throws ClassCastException if the provider
     * returns another type.
     */
    private fun getRemoteBool(@BoolRes id: Int, defaultBool: Boolean): Boolean {
        // checkFlag receives the resource id and the default, for example true for the credit
        // purchase switch and false for trade notifications.
        return (RouterTable.openLongPortService().provider().get() as LongPortService).checkFlag(id, defaultBool)
    }

    /**
     * Backs the remote URL getters and getReplacedUrl, each called with "" as the default.
     */
    private fun getRemoteString(@StringRes id: Int, defaultStr: String): String {
        // Surrounding whitespace is trimmed, and a null result becomes "", so callers never
        // receive null.
        return (RouterTable.openLongPortService().provider().get() as LongPortService).getErrorMessage(id, defaultStr)?.trim() ?: ""
    }
}
