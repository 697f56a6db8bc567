package com.melritec.account.mvp.ui.fragment

/**
 * Callback for a changed preference value.
 */
interface PreferenceChangeListener {
    /**
     * Reports a preference key together with its new value as a string.
     */
    fun onPreferenceChanged(preference: String, value: String)

}
