/*
 * Obtains Google reCAPTCHA tokens for account actions and wraps each token in a nested map under
 * the key "google". Call initialize first to store the skip flag and the site key. When the site
 * key changes, initialize drops the cached client. verify runs on the IO dispatcher and has two
 * outcomes. When skipping, it returns an empty inner map. Otherwise it fetches a client under a
 * mutex, runs the mapped action and adds the site key and action name to the token. The volatile
 * fields are shared by initialize and the coroutine path, and failures come back as
 * Result.failure.
 */
package com.melritec.account.geetest

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object GoogleRecaptchaManager {

    private const val logTag = "GoogleRecaptcha"

    /**
     * Timeout passed to each client.execute call: 10 seconds.
     */
    private const val executeTimeoutMillis = 10_000L

    private const val providerKey = "google"
    private const val tokenKey     = "token"
    private const val siteKeyProp  = "siteKey"
    private const val actionKey    = "action"

    @Volatile
    private var cachedSiteKey: String? = null

    @Volatile
    private var skipVerification: Boolean = false

    @Volatile
    private var cachedClient: ClientHolder? = null

    private val clientMutex = Mutex()

    /** 缓存的 siteKey 及其对应的 RecaptchaClient */
    private data class ClientHolder(val siteKey: String, val client: RecaptchaClient)

    /**
     * Example result: {"google": {"token": t, "siteKey": k, "action": "register"}}. The action
     * value is the GeetestAction name, not the RecaptchaAction.
     */
    private fun buildRequestMap(token: String, action: String): Map<String, Map<String, String>> =
        mapOf(
            providerKey to mapOf(
                tokenKey    to token,
                siteKeyProp to getCachedSiteKey(),
                actionKey   to action,
            )
        )

    private fun getCachedSiteKey(): String =
        cachedSiteKey
            ?: error("Google reCAPTCHA siteKey 未初始化")

    /**
     * 获取（或按需创建）RecaptchaClient。
     * 使用 Mutex 串行化，保证并发场景下仅创建一次。
     * 若 siteKey 发生变化，自动重建 client。
     */
    private suspend fun getOrCreateClient(): RecaptchaClient = clientMutex.withLock {
        // If initialize changes the key after this read, the next call sees the mismatch and
        // rebuilds the client.
        val siteKey = cachedSiteKey
            ?: error("Google reCAPTCHA 未初始化 siteKey")

        // This non-local return leaves the function, and withLock still releases the mutex.
        cachedClient?.let { holder ->
            if (holder.siteKey == siteKey) return holder.client
        }

        // Reached only on the first call or after the site key changed.
        val client = Recaptcha.fetchClient(Utils.getApp(), siteKey)
        cachedClient = ClientHolder(siteKey, client)
        return client
    }

    // ---------------------------------------------------------------
    //  公开 API
    // ---------------------------------------------------------------

    @JvmStatic
    fun initialize(shouldSkip: Boolean, siteKey: String?) {
        // The flag is set before the key is checked. So a non-skip call with a blank key clears
        // skipping but keeps the earlier key and client.
        skipVerification = shouldSkip

        if (shouldSkip) {
            LogUtils2.warn(logTag, "Google reCAPTCHA 验证已跳过，后续 verify 返回空 Map")
            return
        }

        if (siteKey.isNullOrBlank()) {
            LogUtils2.error(logTag, "Google reCAPTCHA siteKey 不能为空")
            return
        }

        // 已初始化且 siteKey 没变，无需重复初始化
        if (cachedClient != null && cachedSiteKey == siteKey) {
            LogUtils2.debug(logTag, "reCAPTCHA 已初始化，无需重复初始化")
            return
        }

        // siteKey 发生变化，清除旧 client 让其下次 verify 时重建
        if (cachedSiteKey != siteKey) {
            cachedClient = null
        }
        cachedSiteKey = siteKey
        LogUtils2.info(logTag, "Google reCAPTCHA 初始化完成")
    }

    /**
     * Login and Google both map to LOGIN. Geetest becomes custom("geetest").
     */
    private fun mapAction(action: GeetestAction): RecaptchaAction = when (action) {
        GeetestAction.Login, GeetestAction.Google -> RecaptchaAction.LOGIN
        GeetestAction.Register -> RecaptchaAction.SIGNUP
        GeetestAction.Geetest, is GeetestAction.Custom -> RecaptchaAction.custom(action.name)
    }

    /**
     * Stays false after initialize until a verify has fetched a client.
     */
    fun hasClient(): Boolean = cachedClient != null

    /**
     * True after a skip or a non-blank key, even before any client exists.
     */
    fun isReady(): Boolean = skipVerification || cachedSiteKey != null

    // ---------------------------------------------------------------
    //  执行验证
    // ---------------------------------------------------------------

    suspend fun verify(
        action: GeetestAction = GeetestAction.Login,
    ): Result<Map<String, Map<String, String>>> = withContext(Dispatchers.IO) {
        // Returns {"google": {}} rather than an empty outer map.
        if (skipVerification) {
            return@withContext Result.success(mapOf(providerKey to emptyMap()))
        }

        // Errors here cover a missing site key or a failed fetch. They get their own log message
        // but still return as failures.
        val client = try {
            getOrCreateClient()
        } catch (e: Throwable) {
            LogUtils2.errorWithThrowable(logTag, "Google reCAPTCHA 客户端未就绪", e)
            return@withContext Result.failure(e)
        }

        runCatching {
            val recaptchaAction = mapAction(action)
            // getOrThrow turns a failed token Result into an exception that runCatching captures.
            val token = client.execute(recaptchaAction, executeTimeoutMillis)
                .getOrThrow()
            buildRequestMap(token, action.name)
        }.onFailure { e ->
            LogUtils2.errorWithThrowable(logTag, "reCAPTCHA 执行失败", e)
        }
    }

    // ---------------------------------------------------------------
    //  对外类型
    // ---------------------------------------------------------------

    sealed class GeetestAction(val name: String) {
        object Login    : GeetestAction("login")
        object Register : GeetestAction("register")
        /** The captcha params' sms types: no type (or "google") is a login check, "geetest" its own action. */
        object Google   : GeetestAction("google")
        object Geetest  : GeetestAction("geetest")
        /**
         * Outside this module it is built through of(). Blank names throw
         * IllegalArgumentException.
         */
        class  Custom internal constructor(name: String) : GeetestAction(name) {
            init { require(name.isNotBlank()) { "Action.Custom name must not be blank" } }
        }

        companion object {
            /**
             * Always returns Custom, so of("login") is not the Login object.
             */
            @JvmStatic fun of(name: String): GeetestAction = Custom(name)
        }
    }
}
