/*
 * Decides from a JSON config string whether the fastJson2 path is switched on, and keeps the error
 * substrings that JsonEngine.reportError withholds from its callback. initialize parses the string
 * through isConfigAllowed and stores the verdict in enabled, which isEnabled reads later; until
 * initialize runs, enabled stays false. Every rule in the config can only veto: the first failing
 * check returns false, and true needs enable set plus every bound passed.
 */
package com.melritec.core.uitls.json

import android.os.Build
import android.text.TextUtils
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.LogUtils2
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object FastJsonSwitch {
    private var enabled = false
    /**
     * Read by JsonEngine.reportError; the copy-on-write list lets that iteration run while
     * initialize clears and refills it.
     */
    var ignoreErrorMessages: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()

    private fun isConfigAllowed(config: String?): Boolean {
        LogUtils2.log("FastJsonConfig", "config = $config")
        if (TextUtils.isEmpty(config)) {
            return false
        }
        var bean: FastJsonConfigBean?
        bean = try {
            Gson().fromJson(config, FastJsonConfigBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Cleared after parsing and refilled before the enable check, so bad JSON empties the list
        // while a disabled config still sets it.
        ignoreErrorMessages.clear()
        if (bean == null) {
            return false
        }
        val ignoreErrorPostMsg = bean.ignore_error_post_msg
        if (ignoreErrorPostMsg != null) {
            val ignoreErrorList: MutableList<String> = ignoreErrorPostMsg.toMutableList()
            ignoreErrorMessages.addAll(ignoreErrorList)
        }
        if (!bean.enable) {
            return false
        }
        val sdk = Build.VERSION.SDK_INT
        // A bound of 0 means unset: min_sdk 26 on SDK 24 returns false.
        if (bean.min_sdk != 0) {
            if (sdk < bean.min_sdk) {
                return false
            }
        }
        if (bean.max_sdk != 0) {
            if (sdk > bean.max_sdk) {
                return false
            }
        }
        val disabledVersions: Array<Int>? = bean.disabled_versions
        if (disabledVersions != null && disabledVersions.isNotEmpty()) {
            if (disabledVersions.contains(sdk)) {
                return false
            }
        }
        // Only the device name is uppercased, so config entries must be uppercase to match.
        val manufacturer = Build.MANUFACTURER.uppercase(Locale.getDefault())
        val excludeManufacturers: Array<String>? = bean.exclude_manufacturers
        if (excludeManufacturers != null && excludeManufacturers.isNotEmpty()) {
            if (excludeManufacturers.contains(manufacturer)) {
                return false
            }
        }
        val buildCode = DeviceUtils.getVersionCode()
        // Version code 0 skips both build-code bounds.
        if (buildCode != 0) {
            if (bean.min_build_code != 0) {
                if (buildCode < bean.min_build_code) {
                    return false
                }
            }
            if (bean.max_build_code != 0) {
                if (buildCode > bean.max_build_code) {
                    return false
                }
            }
        }
        return true
    }

    // When the app-level flag is off, fastJson2 is always used regardless of the remote config
    fun isEnabled(): Boolean {
        return if (!AppContextHolder.isConfigEnabled()) true else enabled
    }

    fun initialize(config: String?) {
        enabled = isConfigAllowed(config)
        LogUtils2.log("FastJsonConfig", "myEnable = $enabled")
    }
}
