/*
 * Reads and writes widget settings under each enum entry's preference key, using the entry's
 * default as fallback. isSettingDefault compares the stored string with that default, and a null
 * write is stored as an empty string.
 */
package com.melritec.homewidget.utils

object WidgetSettings {

    fun getSettingValue(type: WidgetSettingType): String {
        return AppWidgetPrefs.getString(type.spKey, type.defaultValue)
    }

    fun isLightTheme(): Boolean {
        return isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
    }

    fun isSettingDefault(type: WidgetSettingType): Boolean {
        return getSettingValue(type) == type.defaultValue
    }

    fun setSettingValue(type: WidgetSettingType, value: String?) {
        AppWidgetPrefs.putString(type.spKey, value ?: "")
    }
}
