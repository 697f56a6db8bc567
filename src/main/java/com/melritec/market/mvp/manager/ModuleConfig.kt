/*
 * Holds module on/off selections in an in-memory map backed by the module_config SharedPreferences
 * file, plus three feature flags and a version number copied from AppPreferences.
 * loadFromPreferences must run first; until then isModuleSelected reports false for every module
 * and the flags keep their defaults. Writes update the map first and then persist through the
 * preferences editor.
 */
package com.melritec.market.mvp.manager

import android.content.Context
import app.account.AppPreferences
import com.melritec.market.mvp.ui.activity.DetailConfigActivity.ModuleItem
import java.util.concurrent.ConcurrentHashMap

object ModuleConfig {
    private const val PREFS_NAME = "module_config"
    private const val DEBUG_FLAG = false
    /**
     * Concurrent map so readers on other threads see selections written by the save methods.
     */
    private val moduleSelections: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()

    var isFeatureOneEnabled: Boolean = false
    var isFeatureTwoEnabled: Boolean = false
    var isFeatureThreeEnabled: Boolean = false
    var configVersion: Int = -1

    fun loadFromPreferences(context: Context) {
        val preferences = context.getSharedPreferences(PREFS_NAME, 0)
        val allEntries = preferences.all
        for ((key, value) in allEntries) {
            // Stored values that are not Boolean are read as false instead of throwing.
            moduleSelections[key] = value as? Boolean ?: false
        }
        // 初始化开关状态
        isFeatureOneEnabled = AppPreferences.isInnerSwitchEnable()
        isFeatureTwoEnabled = AppPreferences.isInnerSwitch2Enable()
        isFeatureThreeEnabled = AppPreferences.isInnerSwitch3Enable()
        configVersion = AppPreferences.getInnerQuoteDynamicData()
    }

    @Deprecated("Use cache version instead", ReplaceWith("isModuleSelectedCache(moduleId)"))
    fun isModuleSelectedLegacy(context: Context, moduleId: String): Boolean {
        val preferences = context.getSharedPreferences(PREFS_NAME, 0)
        return preferences.getBoolean(moduleId, false)
    }

    fun isModuleSelected(moduleId: String): Boolean {
        // Ids never loaded or saved count as unselected.
        return moduleSelections[moduleId] ?: false
    }

    /* 保存用户选择 */
    fun saveModuleSelections(context: Context, modules: List<ModuleItem>) {
        // 更新内存缓存（异步安全）
        modules.forEach { module ->
            moduleSelections[module.id] = module.isChecked
        }

        val editor = context.getSharedPreferences(PREFS_NAME, 0).edit()
        modules.forEach { module ->
            editor.putBoolean(module.id, module.isChecked)
        }
        // apply updates the preferences in memory at once and writes to disk in the background, so
        // a failed write is not reported here.
        editor.apply()
    }

    // 设置单个模块选择状态
    fun setModuleSelected(context: Context, moduleId: String, isSelected: Boolean) {
        moduleSelections[moduleId] = isSelected
        val editor = context.getSharedPreferences(PREFS_NAME, 0).edit()
        editor.putBoolean(moduleId, isSelected)
        editor.apply()
    }
}
