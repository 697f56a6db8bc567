/*
 * Wraps the app's shared preference store for the widgets. The prefixed methods build their key as
 * "appWidget_" plus an int or nullable int key, while the plain methods use the key as given.
 * Reads fall back to the default when the store returns null.
 */
package com.melritec.homewidget.utils

import com.melritec.core.preferences.PreferenceStore
import app.account.AppPreferences

object AppWidgetPrefs {

    val preferences: PreferenceStore = AppPreferences.preferences

    val keyPrefix: String = "appWidget_"

    fun getPrefixedString(key: Int, defaultValue: String): String {
        return preferences.sharedPreferences.getString(keyPrefix + key, defaultValue) ?: defaultValue
    }

    fun getString(key: String, defaultValue: String): String {
        return preferences.sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    fun removePrefixed(key: Int) {
        preferences.remove(keyPrefix + key)
    }

    fun putPrefixedString(key: Int?, value: String?) {
        preferences.putValue(keyPrefix + key, value)
    }

    fun putString(key: String, value: String) {
        preferences.putValue(key, value)
    }
}
