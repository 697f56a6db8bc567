/*
 * Key strings for the speed and language settings.
 */
package com.melritec.libnews.ui.fragment

object SettingKeys {
    const val SPEED_KEY = "key_setting_speed"
    const val LANGUAGE_KEY = "key_setting_language"
}
