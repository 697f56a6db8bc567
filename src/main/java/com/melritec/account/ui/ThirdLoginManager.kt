/*
 * Decides which third-party login platforms the login screen offers. fetchFeatureFlags loads
 * remote flags through ApiCache, and FeatureFlagsCallback keeps any non-empty result in
 * featureFlags. Those flags later gate Google, Facebook and Twitter. getEnabledPlatforms builds
 * the primary list from the stored last-login type and the region. getAvailableLoginPlatforms
 * returns the remaining platforms that pass device checks and flags, and both lists follow
 * RemoteFeatureConfig.loginThirdPlatformOrder. getEnabledPlatforms also refreshes lastLoginType,
 * so isLastLoginPlatform reflects the stored value only after it has run.
 */
package com.melritec.account.ui

import android.app.Activity
import androidx.collection.arrayMapOf
import androidx.lifecycle.LifecycleOwner
import app.model.ApiService
import callback.RequestCallback3
import com.melritec.account.utils.LoginUtil
import com.melritec.common.global.entity.FeatureFlags
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libshare.login.platform.GoogleLogin
import com.melritec.libshare.login.platform.WeChatLogin
import app.account.AppPreferences

/**
 * 三方登录开关控制
 */
object ThirdLoginManager {
    /**
     * Shared by isFlagEnabled and getEnabledPlatforms; while it is null, every flag lookup yields
     * false, so Google, Facebook and Twitter count as switched off.
     */
    private var featureFlags: FeatureFlags? = null

    /**
     * 获取最新的三方登录配置
     */
    fun fetchFeatureFlags(owner: LifecycleOwner?, callBack: RequestCallback3<FeatureFlags>) {
        // Strategy 2 is passed straight to ApiCache; the callback may fire with isCache set, and
        // it also reports a null or empty flag set.
        ApiCache.loadWithStrategy(2,
                ApiService
                        .getFeatureFlags("third_login_cache", "thirdLogin.twitter",  "thirdLogin.facebook", "thirdLogin.google")
                        .bindLifecycle(owner),
                FeatureFlagsCallback(callBack)
        )
    }


    /**
     * 获取可用的三方登录平台
     */
    fun getAvailableLoginPlatforms(activity: Activity, isMainLand: Boolean): List<String?> {
        // ignoreFlag is true here, so the skip list holds every primary platform whatever the
        // flags say; this call also updates lastLoginType.
        val enabledPlatforms = getEnabledPlatforms(isMainLand, true)
        val result: MutableList<String?> = java.util.ArrayList()
        for (name in RemoteFeatureConfig.loginThirdPlatformOrder) {
            if (enabledPlatforms.contains(name)) {
                // Primary platforms are left out: for example, last login type 0 with isMainLand
                // true makes WeChat and Alipay primary, leaving Google, Facebook and Twitter as
                // candidates if they are in the order list.
                continue
            }

            if (isPlatformAvailable(activity, name) && isFlagEnabled(name)) {
                result.add(name)
            }
        }
        return result
    }

    private val PLATFORM_FLAG_KEYS = mapOf(
            "Google" to "thirdLogin.google",
            "Facebook" to "thirdLogin.facebook",
            "Twitter" to "thirdLogin.twitter"
    )

    private fun isFlagEnabled(thirdLogin: String): Boolean {
        if (PLATFORM_FLAG_KEYS.containsKey(thirdLogin)) {
            val key = PLATFORM_FLAG_KEYS[thirdLogin]
            // A platform with a flag key needs that flag to be exactly true; a missing key or a
            // null featureFlags gives false.
            return key != null && featureFlags?.flags?.get(key) == true
        }
        return true // 无标志位的情况下，默认为开启
    }


    fun getEnabledPlatforms(isMainLand: Boolean, ignoreFlag: Boolean = false): List<String?> {
        val enabledPlatforms: MutableMap<String, Boolean> = arrayMapOf(
                "Alipay" to false,
                "WeChat" to false,
                "Facebook" to false,
                "Google" to false,
                "Twitter" to false
        )
        // Kept in the field so isLastLoginPlatform can compare against it later.
        lastLoginType = AppPreferences.preferences.getInteger("third_account_last_login")
        when (lastLoginType) {
            // Codes 1 and 3 (Alipay and WeChat in platformCodes) select the domestic pair, and 6,
            // 7 and 8 select the overseas trio, whatever isMainLand is; any other code falls back
            // to the region.
            1, 3 -> {
                enabledPlatforms["WeChat"] = true
                enabledPlatforms["Alipay"] = true
            }
            6, 7, 8 -> {
                enabledPlatforms["Google"] = true
                enabledPlatforms["Facebook"] = true
                enabledPlatforms["Twitter"] = true
            }
            else -> {
                enabledPlatforms["WeChat"] = isMainLand
                enabledPlatforms["Alipay"] = isMainLand
                enabledPlatforms["Google"] = !isMainLand
                enabledPlatforms["Facebook"] = !isMainLand
                enabledPlatforms["Twitter"] = !isMainLand
            }
        }
        if (!ignoreFlag) {
            // Only Google, Facebook and Twitter are filtered, so Alipay and WeChat keep their
            // values; for example, last login 7 with only thirdLogin.google true leaves Google as
            // the only one enabled.
            PLATFORM_FLAG_KEYS.forEach { (platform, flagKey) ->
                var enabled = false
                if (enabledPlatforms[platform] == true) {
                    enabled = featureFlags?.flags?.get(flagKey) == true
                }
                enabledPlatforms[platform] = enabled
            }
        }
        val finalPlatforms: MutableList<String?> = java.util.ArrayList()
        // Names absent from loginThirdPlatformOrder are dropped even when enabled, and the output
        // follows that list's order.
        for (name in RemoteFeatureConfig.loginThirdPlatformOrder) {
            if (enabledPlatforms[name] == true) {
                finalPlatforms.add(name)
            }
        }
        return finalPlatforms
    }

    fun isPlatformAvailable(activity: Activity, thirdLogin: String?): Boolean {
        val inWhitelist = LoginUtil.isInWhitelist(thirdLogin)
        // Unknown names, including null, are never available; WeChat also needs the app installed
        // and supported, and Google needs Play services.
        return when (thirdLogin) {
            "Alipay" -> inWhitelist
            "WeChat" -> {
                val weChatLogin = WeChatLogin(activity)
                inWhitelist && weChatLogin.isAppInstalled && weChatLogin.isSupported(activity)
            }
            "Google" -> inWhitelist && GoogleLogin.isPlayServicesAvailable(activity)
            "Facebook", "Twitter" -> inWhitelist
            else -> false
        }
    }

    private val platformCodes: Map<String?, Int?> by lazy {
        mapOf(
            "Alipay" to 1,
            "WeChat" to 3,
            "Facebook" to 7,
            "Google" to 8,
            "Twitter" to 6
        )
    }

    private var lastLoginType = 0
    fun isLastLoginPlatform(thirdLogin: String?): Boolean {
         // lastLoginType starts at 0, which matches no code, so this stays false until
         // getEnabledPlatforms has read the preference.
         return platformCodes[thirdLogin] == lastLoginType
    }

    class FeatureFlagsCallback(private val callBack: RequestCallback3<FeatureFlags>) : RequestCallback3<FeatureFlags> {
        override fun onReqSuccess(isCache: Boolean, result: FeatureFlags?) {
            if (result != null && !CollectionUtils.isEmpty(result.flags)) {
                // Only a non-empty flag set replaces the cached flags;
                // a null or empty result still reaches the caller.
                featureFlags = result
                // This branch calls the one-argument overload, so isCache is not forwarded, unlike
                // in the else branch.
                callBack.onReqSuccess(result)
            } else {
                callBack.onReqSuccess(isCache, result)
            }
        }

        override fun onReqFailed(code: Int, message: String?) {
            callBack.onReqFailed(code, message)
        }

    }

}
