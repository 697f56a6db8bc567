package com.melritec.common.rust

import android.text.TextUtils
import com.melritec.common.global.entity.Currency
import com.melritec.common.interceptor.ApiCallRecordReporter
import com.melritec.common.interceptor.ResponseCacheInterceptor
import com.melritec.common.interceptor.TimingInterceptor
import com.melritec.common.interceptor.TokenRefreshInterceptor
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.network.ApiMethod
import com.melritec.core.network.CallResult
import com.melritec.core.network.NetworkRequest
import com.melritec.core.rust.EngineTrackListener
import com.melritec.core.rust.RustEngine as CoreRustEngine
import com.melritec.core.uitls.JwtUtils
import com.melritec.core.uitls.LogUtils2
import security.token.TokenCodec
import uniffi.engine_uniffi.AppConfig
import uniffi.engine_uniffi.HttpClient
import uniffi.engine_uniffi.PortfolioConfig

object RustEngine {

    private val accountService: AccountService by lazy {
        RouterTable.openAccountService().build().navigation() as AccountService
    }

    @get:JvmName("featureEnabledLazy") private val featureEnabled: Boolean by lazy {
        true
    }

    @get:JvmName("websocketEnabledLazy") private val websocketEnabled: Boolean by lazy {
        true
    }

    @get:JvmName("fortuneEnabledLazy") private val fortuneEnabled: Boolean by lazy {
        true
    }

    // 移除不支持的api
    private val rustUnsupportedPaths = mutableSetOf(
        "/file/upload", // 不支持上传文件
        "/file/logs",
    )

    private fun isRustSupported(apiMethod: ApiMethod?): Boolean {
        if (apiMethod == null) {
            return false
        }
        // Matching is by exact path, so a path with extra segments or a query is not treated as
        // unsupported.
        val isUnsupported = rustUnsupportedPaths.contains(apiMethod.apiPath)
        LogUtils2.info("RustEngine", "isSupportRust ${apiMethod.apiPath} $isUnsupported")
        return !isUnsupported
    }

    fun sendMessage(type: Int, jsonStr: String) {
        CoreRustEngine.getEngine().recordBeacon(type.toUByte(), jsonStr)
    }

    fun appendOverseasSuffix(headers: MutableMap<String, String>?) {
        if (headers.isNullOrEmpty()) return

        val currentValue = headers["x-position-page"]?.trim() ?: ""
        if (currentValue.isEmpty()) return

        // If the region lookup throws, the request is treated as mainland, so no suffix is added.
        val isMainland = try {
            NetworkStateManager.getInstance().isMainland
        } catch (e: Throwable) {
            LogUtils2.warn("RustEngine", "Failed to get network region: ${e.message}")
            true
        }

        // The case-insensitive check keeps the suffix from being appended twice when a header is
        // processed again.
        if (!isMainland && !currentValue.endsWith("_overseas", ignoreCase = true)) {
            headers["x-position-page"] = "${currentValue}_overseas"
        }
    }

    private fun onRequestError(request: NetworkRequest, code: Int, message: String, result: CallResult?) {
    }

    /// 执行回调 若引擎已初始化
    fun runIfEngineReady(cb: () -> Unit) {
        // Initialises on demand, so the callback runs only once init has succeeded; otherwise it
        // is silently dropped.
        initEngine()
        if (CoreRustEngine.getEngine().isInitialized) {
            cb()
        }
    }


    fun getHttpClient(): HttpClient? {
        return CoreRustEngine.getEngine().getHttpClient()
    }

    private fun addAuthHeaders(request: NetworkRequest) {
        val accountService = RouterTable.openAccountService().build().navigation() as AccountService

        // Biometric silent login reads the stored last member, not the session, so no header is
        // set when lastMember is null.
        if (request.apiMethod.apiPath == "/v1/auth/bio_login" || request.apiMethod.apiPath == "/v1/auth/trade/bio_login") {
            // 生物认证静默登入需要直接从lastMember里面读信息
            accountService.lastMember?.let { member ->
                val now = System.currentTimeMillis() + 5 * 60 * 1000
                // The token is valid for five minutes: expires_at is (now + 300000 ms) / 1000, in
                // seconds, and the same millisecond value is passed to jwtEncode.
                val payload = mapOf(
                    "expires_at" to now / 1000,
                    "mid" to TokenCodec.encodeWithRandomSuffix(member.memberId),
                    "bio_id" to TokenCodec.encodeWithRandomSuffix(member.bio_id),
                )
                request.headers["authorization"] = JwtUtils.createJwt(payload, member.bio_s, now)
            }
        } else if (request.apiMethod.halfLogin) {
            // 半登入状态下的Header
            val sessionId = accountService.sessionId
            // A null or empty session id leaves the authorization header unset instead of sending
            // an empty value.
            if (!TextUtils.isEmpty(sessionId)) {
                request.headers["authorization"] = sessionId!!
            }
        } else if (accountService.isVisibleAccount) {
            // 已经登入状态下的Header
            val token = accountService.token
            if (!token.isNullOrBlank()) {
                request.headers["authorization"] = token
            }
            // The trade token goes in a separate x-authorization header and is only added when
            // non-blank, independent of whether the login token was present.
            val tradeToken = (RouterTable.openTradeService().build().navigation() as TradeService).getTradeToken(null)
            if (!tradeToken.isNullOrBlank()) {
                request.headers["x-authorization"] = tradeToken
            }
        }

        // Runs for every request, after the auth branches, so the region suffix is applied whether
        // or not any auth header was set.
        appendOverseasSuffix(request.headers)
    }

    fun shouldUseRust(apiMethod: ApiMethod?): Boolean {
        val engine = CoreRustEngine.getEngine()
        // Unlike isEngineAvailable, this also rejects a failed init and checks the path against
        // the unsupported list.
        return engine.isInitialized && !engine.isInitFailed && getLocalEnabled() && isRustSupported(apiMethod)
    }

    fun isEngineAvailable(): Boolean {
        val engine = CoreRustEngine.getEngine()
        // Does not consult isInitFailed, so beacon calls gated by this can still run after a
        // failed init.
        return engine.isInitialized && getLocalEnabled() && getFeatureEnabled()
    }

    /**
     * Synchronized so concurrent callers cannot both pass the isInitialized check and register
     * interceptors twice.
     */
    @Synchronized
    fun initEngine() {
        if (!getLocalEnabled()) {
            return
        }
        val engine = CoreRustEngine.getEngine()
        if (engine.isInitialized) {
            return
        }
        // Interceptors are added in the order written, auth headers before any request is sent and
        // the response chain after.
        CoreRustEngine.getEngine()
            .init(RustEnvProvider(), object : EngineTrackListener {
                override fun reportEvent(page: String, controllerId: Int, controlValue: String?, control_value_ext: MutableMap<String, String>?) {
                    // Events for page 60001 are dropped while the tracking switch is off; all
                    // other pages always pass through.
                    if (page == "60001" && !EngineTrackListener.isEnabled()) {
                        return
                    }
                    LbTrackerManager.reportBehaviorMap(page, controllerId, controlValue ?: "", control_value_ext)
                }
            })
            .addRequestInterceptor(this::addAuthHeaders)
            .addResponseInterceptor(this::onRequestError)
            .addResponseInterceptor(TimingInterceptor())
            .addResponseInterceptor(ResponseCacheInterceptor())
            .addResponseInterceptor(TokenRefreshInterceptor())
            .addResponseInterceptor(ApiCallRecordReporter())
    }

    fun getFeatureEnabled(): Boolean {
        return featureEnabled
    }

    fun getFortuneEnabled(): Boolean {
        return fortuneEnabled
    }

    fun getWebsocketEnabled(): Boolean {
        return websocketEnabled;
    }

    fun getLocalEnabled(): Boolean {
        return true
    }

    fun bindUser(uuid: String, memberId: String) {
        if (!isEngineAvailable()) {
            return
        }
        CoreRustEngine.getEngine().updateBeacon(uuid, memberId)
    }

    fun updateAppConfig() {
        val engine = CoreRustEngine.getEngine()
        val currencies: List<Currency> = CurrencyManager.getInstance().getAppShowCurrencies()
        // Keeps only the currency codes, in the order returned, for PortfolioConfig.
        val currencies2: MutableList<String> = ArrayList(currencies.size)
        for (i in currencies) {
            currencies2.add(i.currency)
        }

        val portfolioConfig = PortfolioConfig(
            currencies2,
            ConfigManager.getInstance().isFeatureEnabled("assets_float_pnl_server"),
            RemoteFeatureConfig.isSkipNegativeTotalCash
        )
        engine.setAppConfig(AppConfig(portfolioConfig))
    }

    fun activate() {
        if (!isEngineAvailable()) {
            return
        }
        CoreRustEngine.getEngine().rotateBeacon()
    }

    /// 持久化userBeacon
    fun stop() {
        CoreRustEngine.getEngine().saveBeacon()
    }

    /**
     * Rotating before updating makes the new identity start on a fresh beacon rather than
     * overwriting the previous user's.
     */
    fun switchUser(uuid: String, memberId: String) {
        if (!isEngineAvailable()) {
            return
        }
        val engine = CoreRustEngine.getEngine()
        engine.rotateBeacon()
        engine.updateBeacon(uuid, memberId)
    }

    fun reportStatus() {
        val map = hashMapOf<String, Any>()
        // Flags are reported as "1" and "0" strings, not booleans.
        map["feature_enabled"] = if (getFeatureEnabled()) "1" else "0"
        map["local_enabled"] = if (getLocalEnabled()) "1" else "0"
        map["websocket_enabled"] = if (getWebsocketEnabled()) "1" else "0"
        map["fortune_enabled"] = if (getFortuneEnabled()) "1" else "0"
        TrackDataManager.trackMap("engine_status", map)
    }
}
