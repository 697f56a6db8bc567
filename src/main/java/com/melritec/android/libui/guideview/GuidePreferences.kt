/*
 * Wraps a PlainPreferenceStore named lb_guide_preference behind a lazily created shared instance.
 * Reads go to its sharedPreferences with fixed defaults, and writes go through putValue.
 */
package com.melritec.android.libui.guideview

import com.melritec.core.preferences.PlainPreferenceStore

class GuidePreferences {
    /**
     * Publicly reassignable, and every accessor reads whichever store is current.
     */
    var preferences = PlainPreferenceStore("lb_guide_preference")

    fun removeKey(key: String) {
        preferences?.remove(key)
    }

    // 未记录时默认为 true
    fun getFlag(key: String): Boolean {
        return getBoolean(key, true)
    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        return preferences.sharedPreferences.getBoolean(key, def)
    }

    fun getInt(key: String): Int {
        // A missing key reads as 0.
        return preferences.sharedPreferences.getInt(key, 0)
    }

    fun getString(name: String): String? {
        // A missing key reads as null, which GuideManager.getTimestamp turns into 0.
        return preferences.sharedPreferences.getString(name, null)
    }

    fun putInt(key: String, value: Int) {
        preferences.putValue(key, value)
    }

    fun putString(key: String, value: String) {
        preferences.putValue(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.putValue(key, value)
    }

    companion object {
        private var instance: GuidePreferences? = null

        /**
         * The first call creates the shared instance, and later calls return that same one.
         */
        fun getInstance(): GuidePreferences {
            return ensureInstance()!!
        }

        private fun ensureInstance(): GuidePreferences? {
            if (instance == null) {
                instance = GuidePreferences()
            }
            return instance
        }
    }
}
