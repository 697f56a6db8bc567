/*
 * Builds AppAuth authorization Intents that open an OAuth authorization page in a Custom Tab, and
 * turns the Intent delivered back into a small result object. There are two entry paths. The
 * deprecated one parses a full service configuration from JSON and adds PKCE values and
 * purpose_id. The FAPI2 one checks a server-supplied https URL under gov.sg, derives the endpoints
 * from it and passes request_uri. Both paths build an AuthorizationRequest, open a short-lived
 * AuthorizationService with a browser-matching configuration, style the tab, and return null after
 * logging on any failure. parseAuthResult is the counterpart that reads the returned Intent.
 */
package com.melritec.account.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.melritec.account.R
import com.melritec.core.uitls.LogUtils2
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.VersionRange
import net.openid.appauth.browser.VersionedBrowserMatcher
import net.openid.appauth.browser.Browsers
import net.openid.appauth.browser.BrowserAllowList
import org.json.JSONObject

/**
 * 使用 AppAuth SDK 处理 Singpass/MyInfo OAuth 2.0 授权
 *
 * 使用 Custom Tabs 打开授权页面，并解析授权返回结果
 */
object SingpassAuthHelper {

    /**
     * Tag passed to every LogUtils2 call in this object, for both error and debug output.
     */
    private const val LOG_TAG = "SingpassHelper"
    /**
     * Only this exact host is accepted as-is; subdomains pass separately through the ".gov.sg"
     * suffix check in createFapiOAuthIntent.
     */
    private const val TRUSTED_DOMAIN = "gov.sg"

    /**
     * OAuth 授权结果
     */
    data class AuthResult(
        val authCode: String? = null,
        val state: String? = null,
        val error: String? = null
    ) {
        /**
         * With org.json, putting a null value removes the key, so absent fields are omitted rather
         * than written as JSON null; AuthResult(error = "x") becomes {"error":"x"}.
         */
        fun toJson(): String {
            val json = JSONObject()
            json.put("authCode", authCode)
            json.put("state", state)
            json.put("error", error)
            return json.toString()
        }
    }

    /**
     * MyInfo 授权配置
     */
    @Deprecated("请使用 MyInfoFapiConfig 以支持新的 FAPI2 标准")
    data class MyInfoAuthConfig(
        val configJson: String,
        val clientId: String,
        val redirectUri: String,
        val scope: String,
        val purposeId: String,
        val codeChallenge: String,
        val codeChallengeMethod: String
    )

    /**
     * 创建 OAuth 授权 Intent
     *
     * @param application Application context
     * @param myInfoAuthConfig OAuth 授权配置
     * @return 用于启动授权流程的 Intent，失败时为 null
     */
    @Deprecated(
        "请使用 createFapiOAuthIntent() 以支持新的 FAPI2 标准",
        ReplaceWith("createFapiOAuthIntent(application, fapiConfig)")
    )
    /**
     * JvmStatic lets Java callers invoke this on the object directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun createOAuthIntent(
        application: Application,
        myInfoAuthConfig: MyInfoAuthConfig
    ): Intent? {
        /**
         * Every step runs inside runCatching, so a failure is caught rather than thrown: malformed
         * config JSON, the !! on a null config, or an AppAuth error. In each case the caller gets
         * null and only a log line.
         */
        val resultResult = runCatching {
            // 1. 从 JSON 解析出 AuthorizationServiceConfiguration
            val configRaw = myInfoAuthConfig.configJson
            val serviceConfig = AuthorizationServiceConfiguration.fromJson(configRaw)!!

            // 构建 AuthorizationRequest
            val authRequest = buildAuthRequest(
                myInfoAuthConfig,
                serviceConfig
            )

            // 创建 AuthorizationService
            val appAuthConfig = buildBrowserAppAuthConfig()

            // 生成授权 Intent
            val authService = AuthorizationService(application, appAuthConfig)
            // The try/finally disposes the service whether or not building the Intent succeeds;
            // disposal happens after getAuthorizationRequestIntent has already returned the
            // finished Intent.
            try {
                // The full authorization URL, query included, is handed to the Custom Tabs builder
                // as the URL the tab is expected to open.
                val uri = authRequest.toUri()
                val customTabsIntent = buildCustomTabsIntent(application, uri, authService)
                authService.getAuthorizationRequestIntent(authRequest, customTabsIntent)
            } finally {
                authService.dispose()
            }
        }
        /**
         * Only the exception's toString is logged here; the caller sees nothing but the null
         * return.
         */
        resultResult.exceptionOrNull()?.let {
            LogUtils2.error(LOG_TAG, "createOAuthIntent error: $it")
        }
        return resultResult.getOrNull()
    }

    /**
     * 构建授权请求
     */
    private fun buildAuthRequest(
        myInfoAuthConfig: MyInfoAuthConfig,
        config: AuthorizationServiceConfiguration
    ): AuthorizationRequest {
        // 构建 AuthorizationRequest
        val authRequestBuilder = AuthorizationRequest.Builder(
            config,
            myInfoAuthConfig.clientId,
            "code",
            Uri.parse(myInfoAuthConfig.redirectUri)
        )
            .setScope(myInfoAuthConfig.scope.trim())
            .setNonce(null)
            .setState(null)                 // 不指定 State

        // 如果提供了自定义的 PKCE 参数,则使用它
        if (myInfoAuthConfig.codeChallenge.isNotBlank() && myInfoAuthConfig.codeChallengeMethod.isNotBlank()) {
            // Runs only when both challenge and method are non-blank; otherwise the builder keeps
            // the verifier settings it had from its constructor.
            authRequestBuilder.setCodeVerifier(
                myInfoAuthConfig.codeChallenge,
                myInfoAuthConfig.codeChallenge,
                myInfoAuthConfig.codeChallengeMethod
            )
        }

        // 添加 MyInfo 特定的参数
        authRequestBuilder.setAdditionalParameters(
            mapOf(
                "purpose_id" to myInfoAuthConfig.purposeId
            )
        )

        // The finished request carries response_type "code", the trimmed scope, no state or nonce,
        // and purpose_id as an extra query parameter.
        return authRequestBuilder.build()
    }

    /**
     * 构建 Custom Tabs Intent
     */
    private fun buildCustomTabsIntent(
        context: Context,
        uri: Uri,
        authService: AuthorizationService
    ): CustomTabsIntent {
        // The builder comes from the service so the tab is tied to the browser the service
        // selected; this is why the service must still be undisposed when this method runs.
        val builder = authService.createCustomTabsIntentBuilder(uri)

        // 设置浅色模式
        builder.setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_LIGHT,
            createColorSchemeParams(context, isDarkMode = false)
        )
        // 设置深色模式
        builder.setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_DARK,
            createColorSchemeParams(context, isDarkMode = true)
        )

        // 设置显示标题
        builder.setShowTitle(true)

        // 设置动画
        builder.setStartAnimations(
            context,
            android.R.anim.slide_in_left,
            android.R.anim.fade_out
        )
        // Entering slides the tab in from the left while the old screen fades out; exiting mirrors
        // it with a fade in and a slide out to the right.
        builder.setExitAnimations(
            context,
            android.R.anim.fade_in,
            android.R.anim.slide_out_right
        )

        return builder.build()
    }

    /**
     * 创建颜色方案参数
     */
    private fun createColorSchemeParams(context: Context, isDarkMode: Boolean): CustomTabColorSchemeParams {
        // Light mode uses front_bg_color_1 and dark mode its _night variant; each resolved color
        // fills both the toolbar and the secondary toolbar.
        val color = ContextCompat.getColor(
            context,
            if (isDarkMode) R.color.front_bg_color_1_night else R.color.front_bg_color_1
        )
        val builder = CustomTabColorSchemeParams.Builder()
        return builder
            .setToolbarColor(color)
            .setSecondaryToolbarColor(color)
            .build()
    }

    /**
     * 解析授权结果
     * 从授权返回的 Intent 中提取授权结果
     */
    @JvmStatic
    fun parseAuthResult(data: Intent?): AuthResult {
        // A null Intent becomes an error result instead of a throw, so every path of this method
        // returns a non-null AuthResult.
        if (data == null) {
            return AuthResult(
                null,
                null,
                "Intent data is null"
            )
        }

        val authResult: AuthResult
        val resultResult = runCatching {
            // 尝试从 Intent 中提取授权响应
            val response = AuthorizationResponse.fromIntent(data)
            // 尝试从 Intent 中提取授权异常
            val exception = AuthorizationException.fromIntent(data)
            // The exception is checked before the response, so an Intent carrying both is reported
            // as a failure. The message falls back from errorDescription to the error code to a
            // fixed text.
            if (exception != null) {
                // 授权失败,返回错误信息
                val errorMsg = exception.errorDescription ?: exception.error ?: "Authorization failed"

                AuthResult(
                    null,
                    null,
                    errorMsg
                )
            } else if (response != null) {
                // 授权成功,提取 authCode 和 state
                val authCode = response.authorizationCode
                // State is passed through exactly as received in the response, and may be null.
                val state = response.state
                AuthResult(authCode, state, null)
            } else {
                // 未知错误
                AuthResult(null, null, "Unknown response")
            }
        }
        // Any throw during parsing becomes an error result prefixed "Exception: ", followed by the
        // exception's localized message.
        authResult = resultResult.fold(
            onSuccess = { it },
            onFailure = { exception -> AuthResult(null, null, "Exception: ${exception.localizedMessage}") }
        )

        return authResult
    }

    /**
     * FAPI2授权方式配置
     * 使用新的 FAPI2 request object 方式进行授权
     */
    data class MyInfoFapiConfig(
        val clientId: String,
        val requestUri: String,
        val redirectUri: String,
        val url: String = "",
        val state: String = ""
    )

    /**
     * 创建FAPI2 OAuth 授权 Intent
     * 使用新的 FAPI2 request object 方式
     *
     * 授权流程:
     * 1. Server 提供完整的授权 URL
     * 2. 客户端校验该 URL 后，以其授权端点和 request_uri 构建授权请求
     *
     * @param application Application context
     * @param fapiConfig FAPI2 授权配置
     * @return 用于启动授权流程的 Intent，失败时为 null
     */
    @JvmStatic
    fun createFapiOAuthIntent(
        application: Application,
        fapiConfig: MyInfoFapiConfig
    ): Intent? {
        /**
         * A blank URL, a non-https scheme or a host outside gov.sg raises SecurityException inside
         * runCatching. Those cases therefore also end as a logged error and a null return.
         */
        val resultResult = runCatching {
            // 1. 校验并解析 URL，确保只允许 gov.sg 域名
            val urlString = fapiConfig.url
            if (urlString.isBlank()) {
                throw SecurityException("Singpass auth URL is blank, server must provide a valid url")
            }
            val uri = Uri.parse(urlString)
            val host = uri.host
            val scheme = uri.scheme
            if (scheme != "https" || (
                    host != TRUSTED_DOMAIN &&
                        (host == null || !host.endsWith(".gov.sg"))
                    )
            ) {
                throw SecurityException(
                    "Untrusted Singpass auth URL: host=$host is not under gov.sg"
                )
            }
            // 2. 从 URL 中提取 authorization_endpoint（去除 query 部分）
            val authorizationEndpoint = urlString.substringBefore("?")
            // 3. 从 URL 中提取 host，构造 token_endpoint
            val tokenEndpoint = "https://$host/token"
            LogUtils2.debug(LOG_TAG, "createFapiOAuthIntent host=$host")

            // 4. 构建 AuthorizationServiceConfiguration
            val serviceConfig = AuthorizationServiceConfiguration(
                Uri.parse(authorizationEndpoint),
                Uri.parse(tokenEndpoint)
            )

            // 构建 AuthorizationRequest
            val authRequestBuilder = AuthorizationRequest.Builder(
                serviceConfig,
                fapiConfig.clientId,
                "code",
                Uri.parse(fapiConfig.redirectUri)
            )
                .setState(
                    fapiConfig.state
                        .takeIf { it.isNotEmpty() }
                ) // 使用 server 提供的 state
                .setNonce(null)
            // Prompt, nonce and PKCE are all cleared here. State is included only when the server
            // supplied a non-empty value; an empty string leaves it out.
            authRequestBuilder.setPrompt(null)

            // FAPI2 方式不使用 PKCE 参数
            authRequestBuilder.setCodeVerifier(
                null, // codeVerifier
                null, // codeVerifierChallenge
                null  // codeVerifierChallengeMethod
            )

            // 添加 FAPI2 特定的参数：request_uri 和 redirect_uri_https_type
            authRequestBuilder.setAdditionalParameters(
                mapOf(
                    "request_uri" to fapiConfig.requestUri,
                    "redirect_uri_https_type" to "app_claimed_https"
                )
            )

            // request_uri and the fixed redirect_uri_https_type value "app_claimed_https" are
            // appended to the authorization URL as extra parameters.
            val authRequest = authRequestBuilder.build()

            // 创建 AuthorizationService
            // 使用排除了部分浏览器的 AppAuthConfiguration
            val appAuthConfig = buildFilteredAppAuthConfig()

            // 生成授权 Intent
            val authService = AuthorizationService(application, appAuthConfig)
            // Same pattern as the deprecated path: the Intent is built first, then the service is
            // disposed in finally.
            try {
                val requestUri = authRequest.toUri()
                val customTabsIntent = buildCustomTabsIntent(application, requestUri, authService)
                authService.getAuthorizationRequestIntent(authRequest, customTabsIntent)
            } finally {
                authService.dispose()
            }
        }
        resultResult.exceptionOrNull()?.let {
            LogUtils2.error(LOG_TAG, "createFapiOAuthIntent error: $it")
        }
        return resultResult.getOrNull()
    }


    /**
     * 构建 AppAuth 配置
     * 只允许 Microsoft Edge 与 Samsung 浏览器，并使用 Custom Tabs
     */
    private fun buildBrowserAppAuthConfig(): AppAuthConfiguration {
        val builder = AppAuthConfiguration.Builder()
        // ANY_VERSION means no browser version is excluded by either matcher below.
        val allowedDefault = VersionRange.ANY_VERSION
        val l2Browsers = arrayOf(
            // Microsoft Edge
            VersionedBrowserMatcher(
                "com.microsoft.emmx",
                setOf("Ivy-Rk6ztai_IudfbyUrSHugzRqAtHWslFvHT0PTvLMsEKLUIgv7ZZbVxygWy_M5mOPpfjZrd3vOx3t-cA6fVQ=="),
                true,
                allowedDefault
            ),
            // 三星浏览器
            VersionedBrowserMatcher(
                "com.sec.android.app.sbrowser",
                Browsers.SBrowser.SIGNATURE_SET,
                true,
                allowedDefault
            )
        )

        // BrowserAllowList admits a browser only if it matches one of the two package and
        // signature pairs. If neither is installed, AppAuth finds no browser and building the
        // Intent throws; runCatching in the caller then turns that into null.
        return builder.setBrowserMatcher(BrowserAllowList(*l2Browsers)).build()
    }

    /**
     * 构建过滤后的 AppAuth 配置（针对 FAPI2）
     * 排除 Edge、Samsung、Huawei、UC 与 Bing 浏览器
     */
    private fun buildFilteredAppAuthConfig(): AppAuthConfiguration {
        // The matcher is a predicate, so every browser outside the blocked set is accepted, unlike
        // the fixed allow list used by the deprecated path.
        return AppAuthConfiguration.Builder()
            .setBrowserMatcher { browser -> isNotBlockedBrowser(browser) }
            .build()
    }

    /**
     * 检查浏览器是否不被阻止
     * 排除 Edge、Samsung、Huawei、UC 与 Bing 浏览器
     */
    private fun isNotBlockedBrowser(browser: BrowserDescriptor): Boolean {
        val blockedPackages = setOf(
            "com.microsoft.emmx",
            "com.samsung.android.sbrowser",
            "com.huawei.browser",
            "com.UCMobile.intl",
            "com.microsoft.bingintl"
        )
        // Matching is an exact comparison on package name alone, with signatures and versions
        // ignored; "com.huawei.browser" is rejected, and any package not in the set is accepted.
        return !blockedPackages.contains(browser.packageName)
    }
}
