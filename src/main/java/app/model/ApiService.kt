package app.model

import callback.RequestCallback2
import com.melritec.common.global.entity.AllStockBroker
import com.melritec.common.global.entity.AppGuide
import com.melritec.common.global.entity.AvailableWithdraw
import com.melritec.common.global.entity.BindCardsEntity
import com.melritec.common.global.entity.CheckTradableResult
import com.melritec.common.global.entity.CompanyInfo
import com.melritec.common.global.entity.BookmarkEntity
import com.melritec.common.global.entity.ConfigFileUrl
import com.melritec.common.global.entity.CurrencyExchangeBean
import com.melritec.common.global.entity.CurrencyExchangeList
import com.melritec.common.global.entity.EventStep
import com.melritec.common.global.entity.FeatureFlags
import com.melritec.common.global.entity.ExchangesRateResult
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.GuideTaskConfigData
import com.melritec.common.global.entity.LiveUnReadEntity
import com.melritec.common.global.entity.MessageDevice
import com.melritec.common.global.entity.MultiRate
import com.melritec.common.global.entity.NewsLanguageConfig
import com.melritec.common.global.entity.PublicCert
import com.melritec.common.global.entity.SearchSignalData
import com.melritec.common.global.entity.Security
import com.melritec.common.global.entity.ShareCardConfigWrapper
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.global.entity.StockStartWrap
import com.melritec.common.global.entity.UploadImageParam
import com.melritec.common.global.entity.UploadUrl
import com.melritec.common.global.entity.WarrantConfigBean
import com.melritec.common.global.entity.WxSceneInfo
import com.melritec.common.global.entity.re.ReMarketConfig
import com.melritec.common.global.entity.re.ReTradeToken
import com.melritec.common.webview.offlinepkg.OfflinePackage
import com.melritec.common.webview.offlinepkg.OfflinePackageList
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.CacheKeySuffix
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.IsTrade
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.Path
import com.melritec.core.network.annotation.ParamArray
import com.melritec.core.network.annotation.ParamMap

/**
 * The app's own endpoints that common and the feature modules share (config, popups, upload,
 * currency, push devices, verification codes ...), through [HttpManager.getService] on the app's
 * host. Callers reach it as `ApiService.api`, `ApiService.INSTANCE`, `ApiService.service`,
 * `ApiService.instance` or, in Kotlin, `ApiService.x()`: all are the one service proxy.
 */
interface ApiService {

    /** The guides the server has on for this user, each by its key. */
    @get:GET("/v1/config/app_guides")
    val appGuides: RequestCall<FPageResult<AppGuide>>

    /** How often the social task's guide may show (reach count, cool-down, tooltip). */
    @get:GET("/v1/social/task/guide_config")
    val socialTaskConfig: RequestCall<GuideTaskConfigData?>

    /** The markets' half trading days, as JSON: {"holidays": ["yyyy-MM-dd", ...]}. */
    @get:GET("/v1/quote/market/holidays")
    val marketHolidays: RequestCall<String?>

    @GET("/v1/config/file_urls")
    fun getConfigFileUrls(@Param("type") type: String?, @Param("scene") scene: String?,
                          @Param("channel") channel: String?, @Param("market") market: String?): RequestCall<FPageResult<ConfigFileUrl>>

    @GET("/v1/config/app_config")
    fun getAppConfigByType(@Param("scene") scene: String?, @Param("type") type: String?): RequestCall<String>

    @GET("/v1/config/app")
    fun getAppConfig(@Param("platform") platform: String?, @ParamArray("keys") vararg keys: String?): RequestCall<Map<String, String>>

    /** The newest build for this version code, channel and ABI width (64 or 32), as JSON of ApkVersion. */
    @GET("/v1/config/app_version")
    fun getBuildVersion(@Param("build") build: String?, @Param("channel") channel: String?, @Param("abi") abi: Int): RequestCall<String>

    /** The token that signs the user in to the customer service, as JSON {"token": ...}. */
    @GET("/v1/customer_service/token")
    fun getQiyuToken(@Param("user_id") userId: String?): RequestCall<String>

    @GET("/v1/quote/announcements")
    fun getAnnouncements(): RequestCall<FPageResult<com.melritec.common.global.entity.QuoteAnnouncement>>

    @GET("/v1/config/access_points")
    fun getAccessPoints(): RequestCall<String?>

    @GET("/v1/cert/public")
    fun getPublicCert(@Param("cksum") cksum: String?): RequestCall<PublicCert>

    @GET("/v1/popup/pull")
    fun getPopupForPull(@Param("id") id: String?, @Param("pull") pull: Boolean): RequestCall<EventStep>

    @GET("/v1/popup/startup")
    fun getStartupPopup(@Param("pull") pull: Boolean, @Param("startup") startup: Boolean): RequestCall<EventStep?>

    @POST("/v1/popup/read")
    fun markPopupRead(@ParamMap("meta") meta: Map<String, String>): RequestCall<Any?>

    @GET("/v1/wechat/scene")
    fun getWechatSceneInfo(@Param("scene_id") sceneId: String?): RequestCall<WxSceneInfo>

    @POST("/v1/wechat/subscribe_msg")
    fun sendSubscribeMsg(@Param("scene_id") sceneId: String?, @Param("open_id") openId: String?): RequestCall<Any>

    @POST("/v1/news/topic/focus")
    fun focusTopic(@Param("topic") topic: String?, @Param("focus") focus: Boolean): RequestCall<Any>

    @GET("/v1/upload/url")
    fun getUploadUrl(@Param("biz_type") bizType: String?, @Param("area") area: String?,
                     @Param("format") format: String?, @Param("nonce") nonce: Long): RequestCall<UploadUrl>

    @GET("/v1/upload/service_url")
    fun getUploadUrlForService(@Param("meta_type") metaType: String?, @Param("format") format: String?,
                               @Param("nonce") nonce: Long): RequestCall<UploadUrl>

    @GET("/v1/upload/image_param")
    fun getUploadImageParam(@Param("nonce") nonce: Long): RequestCall<UploadImageParam>

    @GET("/v1/currency/exchange_rates")
    fun getExchangeRates(): RequestCall<ExchangesRateResult>

    @GET("/v1/currency/multi_rate")
    fun getMultiRate(): RequestCall<MultiRate>

    @POST("/v1/currency/estimate")
    fun estimateExchangeAmount(@Param("items") items: List<CurrencyExchangeBean>): RequestCall<CurrencyExchangeList>

    @GET("/v1/currency/list")
    fun getCurrencyList(@ParamArray("channels") channels: Array<String>?, @Param("key") key: String?): RequestCall<String>

    @GET("/v1/support/topic_url")
    fun getSupportTopicUrl(): RequestCall<Map<String, String>>

    @GET("/v1/quote/socket_otp")
    fun getSocketOtp(): RequestCall<Map<String, String>>

    @GET("/v1/websocket/otp")
    fun getWebsocketOtp(): RequestCall<Map<String, String>>

    @POST("/v1/watchlist/stars")
    fun updateWatchlistStars(@Param("counter_ids") counterIds: String?): RequestCall<StockStartWrap>

    @POST("/v1/message/device/register")
    fun registerMessageDevice(@Param("enable") enable: Int, @Param("device_id") deviceId: String?): RequestCall<MessageDevice>

    @POST("/v1/message/device/unregister")
    fun unregisterMessageDevice(@Param("device_id") deviceId: String?): RequestCall<String>

    @GET("/v1/share/card_config")
    fun getShareCardConfig(@Param("kind") kind: String?): RequestCall<ShareCardConfigWrapper>

    @POST("/v1/share/report")
    fun reportShare(@Param("target_type") targetType: String?, @Param("target_id") targetId: String?): RequestCall<Any>

    @POST("/v1/share/social_target")
    fun shareSocialTarget(@Param("target_type") targetType: String?, @Param("target_id") targetId: String?): RequestCall<Any?>

    @POST("/v1/bookmark/update")
    fun updateBookmark(@Param("type") type: String?, @Param("key") key: String?, @Param("id") id: String?,
                       @Param("collect") collect: Boolean?): RequestCall<BookmarkEntity>

    @GET("/v1/live/unread")
    fun getLiveUnread(@Param("last_id") lastId: String?): RequestCall<LiveUnReadEntity>

    @POST("/v1/news/report_error")
    fun reportPostError(@Param("news_id") newsId: String?, @Param("type") type: Int, @Param("message") message: String?): RequestCall<Any>

    @POST("/v1/web/exchange_token")
    fun exchangeToken(@Param("host") host: String?, @Param("token") token: String?,
                      @Param("account_channel") accountChannel: String?): RequestCall<Any>

    @GET("/v1/member/bind_cards")
    fun getBindCards(@Param("type") type: String?): RequestCall<BindCardsEntity>

    @GET("/v1/security/info")
    fun getSecurityInfo(@Param("counter_id") counterId: String?): RequestCall<Security?>

    /** The offline (H5) packages published for a web host. */
    @GET("/v1/web/offline_packages")
    fun getOfflinePackage(@Param("host") host: String?, @Param("biz_type") bizType: String?,
                          @Param("env") env: String?): RequestCall<OfflinePackageList?>

    /** One offline package of a web host, by name. */
    @GET("/v1/web/offline_package")
    fun getOfflinePackageDetail(@Param("host") host: String?, @Param("biz_type") bizType: String?,
                                @Param("app_id") appId: String?, @Param("env") env: String?): RequestCall<OfflinePackage>

    /** A plain GET of a whole URL (the network probe). */
    @GET("{url}")
    fun getUrl(@Path("url") url: String?): RequestCall<String?>

    @GET("/v1/security/company_info")
    fun getCompanyInfo(@Param("counter_id") counterId: String?, @Param("symbol") symbol: String?): RequestCall<CompanyInfo>

    @GET("/v1/news/language")
    fun getNewsLanguage(): RequestCall<NewsLanguageConfig>

    @GET("/v1/search/signal_codes")
    fun searchSignalCodes(@Param("key") key: String?): RequestCall<SearchSignalData>

    @POST("/v1/auth/logout")
    fun logout(): RequestCall<Any>

    @GET("/v1/captcha")
    fun getCaptcha(@Param("scene") scene: String?): RequestCall<Map<String, String>>

    @GET("/v1/auth/captcha")
    fun getAuthCaptcha(@Param("type") type: String?): RequestCall<Map<String, String>>

    @POST("/v1/auth/send_email_code")
    fun sendEmailCode(@Param("email") email: String?, @Param("scene") scene: String?,
                      @ParamMap("captcha") captcha: Map<String, Map<String, Any>>?): RequestCall<Any>

    @POST("/v1/auth/send_sms_code")
    fun sendSmsCode(@Param("mobile") mobile: String?, @Param("scene") scene: String?, @Param("type") type: String?,
                    @Param("country_code") countryCode: Int, @ParamMap("captcha") captcha: Map<String, Map<String, Any>>?): RequestCall<Any>

    @POST("/v1/member/send_auth_code")
    fun sendAuthCode(@Param("mobile") mobile: String?, @Param("scene") scene: String?, @Param("type") type: String?,
                     @Param("country_code") countryCode: Int, @ParamMap("captcha") captcha: Map<String, Map<String, Any>>?): RequestCall<Any>

    @POST("/v1/trade/authenticate")
    fun authenticateTrade(@Param("password") password: String?, @Param("trade_token") tradeToken: String?,
                          @Param("scene") scene: String?): RequestCall<ReTradeToken>

    @POST("/v1/agreement/sign")
    fun signAgreement(@Param("type") type: String?, @ParamMap("params") params: Map<String, String>?): RequestCall<Any?>

    @POST("/v1/questionnaire/submit")
    fun submitQuestionnaire(@Param("type") type: String?, @ParamMap("answers") map: Map<String, String>?): RequestCall<Any?>

    @GET("/v1/trade/check_tradable")
    fun checkTradable(@Param("counter_id") counterId: String?): RequestCall<CheckTradableResult>

    @POST("/v1/trade/refresh_token")
    fun refreshTradeToken(@Param("refresh_token") refreshToken: String?): RequestCall<ReTradeToken>

    @GET("/v1/trade/check_token")
    fun checkTradeToken(): RequestCall<Any>

    @POST("/v1/banner/delete")
    fun deleteAppBanner(@Param("id") id: String?): RequestCall<Any>

    @POST("/v1/banner/close")
    fun closeBanner(@Param("id") id: String?): RequestCall<Any>

    /** The banners of one app position (e.g. the stock page's "banner_counter") for a counter. */
    @GET("/v1/banner/list")
    fun getBanners(
        @Param("position") position: String?, @Param("tpl") tpl: String?, @Param("market") market: String?,
        @Param("counter_id") counterId: String?, @Param("underlying_counter_id") underlyingCounterId: String?,
    ): RequestCall<FPageResult<com.melritec.common.global.entity.Banner>>

    /** One security's detail (quote, limits, depths) for the deal page's repositories. */
    @GET("/v1/quote/stock_detail")
    fun getStockDetail(@Param("counter_id") counterId: String?): RequestCall<com.melritec.common.global.entity.StockDetail>

    @GET("/v1/quote/market_indexes")
    fun getMarketIndexes(@Param("market") market: String?): RequestCall<FPageResult<StockIndex>>

    @GET("/v1/quote/app_config")
    fun getQuoteAppConfig(@Param("code") code: String?): RequestCall<ReMarketConfig>

    /** The quote config: each market's name and trade status (the market widgets' rows). */
    @GET("/v1/quote/config")
    fun getQuoteConfig(): RequestCall<com.melritec.common.global.entity.re.ReQuoteConfig>

    @GET("/v1/quote/bond_yield_rate")
    fun getBondYieldRate(@Param("year") year: Int, @Param("month") month: Int): RequestCall<String?>

    @GET("/v1/quote/brokers")
    fun getAllStockBrokers(@Param("last_update") lastUpdate: String?): RequestCall<AllStockBroker>

    @GET("/v1/quote/warrant/filter_config")
    fun getWarrantFilterConfig(): RequestCall<WarrantConfigBean>

    /**
     * One page of an underlying's warrants (offset and page size as text), sorted by a column
     * (order "1" descending), filtered by the picked values of each filter key and carrying the
     * given columns. The path is a guess beside the filter config's.
     */
    @GET("/v1/quote/warrant/list")
    fun getWarrantList(@Param("counter_id") counterId: String?, @Param("sort_field") sortField: String?,
                       @Param("sort_order") sortOrder: String?, @Param("offset") offset: String?,
                       @Param("limit") limit: String?, @ParamMap("filter") filter: Map<String, String>?,
                       @ParamArray("heads") heads: Array<String>): RequestCall<com.melritec.common.global.entity.WarrantListBean>

    /** Whether each of the given feature flags is on; the first argument names the cached answer. */
    @GET("/v1/feature_flags")
    fun getFeatureFlags(@CacheKeySuffix("cache") cache: String?, @ParamArray("keys") vararg keys: String): RequestCall<FeatureFlags>

    /**
     * Cancels one order of a capital account; the id goes as the number and as the text the V2
     * socket request also carries.
     */
    @POST("/v1/orders/withdraw")
    fun withdrawOrder(@Param("order_id") orderId: String?, @Param("order_id_str") orderIdStr: String?,
                      @Param("account_channel") accountChannel: String?, @Param("org_id") orgId: String?,
                      @Param("aaid") aaid: String?): RequestCall<Any?>

    /**
     * What the current account may put into a fund (total, limit, whether financing may be used,
     * the buy limit, the cash now available), in the given currency: the fund buy page's purchasing
     * power. The path is a guess beside the fund order's `/ut/order/info` and `/ut/order/validate`.
     */
    @IsTrade(true)
    @GET("/ut/order/available")
    fun getAvailableWithdraw(@Param("counter_id") counterId: String?, @Param("currency") currency: String?): RequestCall<AvailableWithdraw>

    /** Cancels an attached order (the take-profit or stop-loss leg of a main order). */
    @POST("/v1/orders/attached/cancel")
    fun cancelAttachedOrder(@Param("order_id") orderId: String?, @Param("account_channel") accountChannel: String?,
                            @Param("org_id") orgId: String?, @Param("aaid") aaid: String?): RequestCall<Any?>

    /** A request callback that ignores the result: for reports whose answer nobody reads. */
    open class EmptyRequestCallback : RequestCallback2<Any> {
        override fun onReqSuccess(result: Any?) {}
        override fun onReqFailed(code: Int, message: String?) {}
    }

    companion object INSTANCE : ApiService by HttpManager.getInstance().getService(ApiService::class.java) {
        @JvmField
        val api: ApiService = INSTANCE

        @JvmField
        val service: ApiService = INSTANCE

        @JvmField
        val instance: ApiService = INSTANCE
    }
}
