/*
 * Classifies the device as FOLD, POCKET, PAD or PHONE and checks whether the screen has a
 * configured open fold size. Both use a fold_device_config.json asset that is loaded lazily into a
 * lock-guarded cache. Fold entries match Build.MODEL exactly, while pocket entries match it by
 * regex after the pattern is screened. The detected type and the pocket result are cached in plain
 * fields. updateConfig swaps in a new config and clears both, so the next getDeviceType
 * recomputes. judgeDeviceType overrides the classification when a foldingFeature arrives.
 */
package com.melritec.common.utils.foldscreen

import android.os.Build

import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.AssetFileUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.JsonUtils

import appcontext.AppContextHolder

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object FoldableStateMonitor2 {
    /**
     * Only ever holds FOLD or POCKET. PAD and PHONE are never stored, so they are recomputed on
     * every call.
     */
    private var deviceType: DeviceType? = null
    /**
     * Caches false as well, including when no config could be loaded, until updateConfig resets
     * it.
     */
    private var cachedPocketByConfig: Boolean? = null

    /**
     * Fair lock that serializes the first asset load against updateConfig swaps.
     */
    private val configLock = ReentrantLock(true)
    @Volatile
    private var cachedConfig: FoldDeviceConfig? = null

    private val logService: IVolcengineService = ServiceLocator.getVolcengineService()

    private fun loadConfig(): FoldDeviceConfig? {
        // Fast path without the lock. The volatile field makes a config published by another
        // thread visible here.
        cachedConfig?.let { return it }
        configLock.withLock {
            // Rechecked under the lock, so when parsing succeeds only one of several concurrent
            // first callers reads and parses the asset.
            cachedConfig?.let { return it }
            val json = AssetFileUtils.readAssetText("fold_device_config.json")
            // A null parse result is stored as null, so the next call reads the asset again.
            return JsonUtils.jsonToObject(json, FoldDeviceConfig::class.java).also {
                cachedConfig = it
            }
        }
    }

    fun isFoldByResolution(): Boolean {
        val cfg = loadConfig() ?: return false

        return cfg.folds?.any { foldDevice ->
            val w = DensityUtils.getScreenWidth(AppContextHolder.getApplication())
            val h = DensityUtils.getScreenHeight(AppContextHolder.getApplication())
            // The open size is accepted in either orientation. For example, with openWidth 2200
            // and openHeight 1800, screens of 2200x1800 and 1800x2200 both match.
            if (foldDevice.model == Build.MODEL) {
                (w == foldDevice.openWidth && h == foldDevice.openHeight) || (h == foldDevice.openWidth && w == foldDevice.openHeight)
            } else {
                false
            }
        } == true
    }

    private fun isFoldByConfig(): Boolean {
        val cfg = loadConfig() ?: return false
        // Exact model equality, unlike pocket entries, which are regex patterns.
        return cfg.folds?.any { it.model == Build.MODEL } == true
    }

    private fun isPocketByConfig(): Boolean {

        val res = cachedPocketByConfig
        if (res != null) {
            return res
        } else {
           val res = loadConfig()?.let {
                it.pockets?.any { pocket ->
                    val regex = pocket.modelRegex
                    // Each pocket pattern must match the whole model string, not just a part of
                    // it.
                    matchesModel(regex, Build.MODEL)
                }
            } ?: false
            cachedPocketByConfig = res
            return res
        }
    }

    private fun isSafeRegex(regex: String): Boolean {
        // Patterns over 24 characters are refused before any other check.
        if (regex.length > 24) return false
        // 防指数级回溯：关键子表达式 + * 或 + 再 * 的情况
        val dangerousPatterns = listOf(
            Regex("\\([^\\)]*[\\*\\+][^\\)]*\\)[\\*\\+]"), // (…*…)+ 或 (…+…)*
            Regex("(\\.\\*)[\\*\\+]"), // (.*)+ / (.*)*
            Regex("(\\w\\+\\)\\+)"),   // e.g. ((a+)+)（粗略兜底）
        )
        if (dangerousPatterns.any { it.containsMatchIn(regex) }) return false

        // 限制分组个数与逻辑或数量
        if (regex.count { it == '(' } > 3) return false
        // Also refused are patterns with more than 3 opening parentheses or more than 2
        // alternations. For example, "A|B|C" passes and "A|B|C|D" fails.
        return regex.count { it == '|' } <= 2
    }

    private fun matchesModel(modelRegex: String, model: String): Boolean {
        // A refused pattern is logged and counts as no match.
        if (!isSafeRegex(modelRegex)) {
            logService.e("FoldableStateMonitor", "isSafeRegex false $modelRegex")
            return false
        }
        return try {
            Regex(modelRegex).matches(model)
        } catch (e: Exception) {
            // Invalid pattern syntax counts as no match instead of throwing to the caller.
            false
        }
    }

    fun updateConfig(json: String?) {
        configLock.withLock {
            val newConfig = JsonUtils.jsonToObject(json, FoldDeviceConfig::class.java)
            // Both caches are cleared under the same lock as the config swap, so the next
            // getDeviceType reclassifies with the new data. A null parse result clears the config
            // and makes loadConfig reread the asset.
            cachedPocketByConfig = null
            deviceType = null
            cachedConfig =newConfig
        }
    }

    fun getConfiguredHeight(): Int {
        // Falls back to 1650 when there is no config or the config has no value for this field.
        return loadConfig()?.foldOpenWidthThresholdPx ?: 1650
    }

    /**
     * 获取设备类型：优先按配置判定折叠屏、口袋屏，否则区分平板与手机
     */
    fun getDeviceType(): DeviceType {
        if(deviceType!=null) {
            return deviceType!!
        }else {
            // A fold config match takes precedence over a pocket match, and only these two results
            // are cached.
            val isDetermineAsFoldByConfig=isFoldByConfig()
            if(isDetermineAsFoldByConfig){
                deviceType= DeviceType.FOLD
                logService.d("FoldableStateMonitor","DeviceType=FOLD isDetermineAsFoldByConfig:$isDetermineAsFoldByConfig")
                return deviceType!!
            }else {
                val isDetermineAsPocketByConfig=isPocketByConfig()
                if(isDetermineAsPocketByConfig){
                    deviceType= DeviceType.POCKET
                    logService.d("FoldableStateMonitor","DeviceType=POCKET isDetermineAsPocketByConfig:$isDetermineAsPocketByConfig")
                    return deviceType!!
                }else {
                    // PAD or PHONE is returned without caching, so this tablet check runs again on
                    // each call until a fold or pocket type is stored.
                    val isPadByDevice= DeviceUtils.isTablet(AppContextHolder.getApplication())
                    if(isPadByDevice){
                        return DeviceType.PAD
                    }else {
                        return  DeviceType.PHONE
                    }
                }

            }
        }

    }

    fun isPad(deviceType: DeviceType): Boolean {
        return deviceType == DeviceType.PAD
    }
    fun isPadLandscape(deviceType: DeviceType): Boolean {
        // Requires the screen to be strictly wider than tall, so a square screen is not landscape.
        return deviceType == DeviceType.PAD && DensityUtils.getScreenWidth(AppContextHolder.getApplication()) > DensityUtils.getScreenHeight(AppContextHolder.getApplication())
    }


    fun isPocket(deviceType: DeviceType): Boolean {
        return deviceType == DeviceType.POCKET
    }

    /**
     * 收到 foldingFeature 时判定设备类型（未命中口袋屏配置则视为折叠屏）
     */
    fun judgeDeviceType() {
        // Unlike getDeviceType, this always overwrites the cached type. A device that is not
        // matched as pocket becomes FOLD even without a fold config entry.
        val isDetermineAsFoldByConfig=isFoldByConfig()

        if(isDetermineAsFoldByConfig){
            deviceType= DeviceType.FOLD
            logService.d("FoldableStateMonitor","DeviceType=FOLD 通过foldingFeature judgeFoldDeviceType isDetermineAsFoldByConfig")

            return
        }else {

            val isPocketByConfig=isPocketByConfig()
            if(isPocketByConfig){
                deviceType= DeviceType.POCKET
                logService.d("FoldableStateMonitor","DeviceType=POCKET 通过foldingFeature judgeFoldDeviceType")
                return
            }else {
                deviceType= DeviceType.FOLD
                logService.d("FoldableStateMonitor","DeviceType=FOLD 通过foldingFeature judgeFoldDeviceType other")
                return
            }

        }

    }
}
