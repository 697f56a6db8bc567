/*
 * Reads the system screen brightness, switches the system brightness mode to manual, and sets
 * brightness for a single activity window.
 */
package com.melritec.libnews.ui.newslive

import android.app.Activity
import android.content.Context
import android.provider.Settings

object ScreenBrightnessUtils {
    @JvmStatic
    fun getScreenBrightness(context: Context?): Int {
        if (context == null) {
            return 0
        }
        val resolver = context.contentResolver
        var brightness = 0
        try {
            // Gives 255 when the setting is absent, and brightness stays 0 if the read throws or
            // context is null.
            brightness = Settings.System.getInt(
                resolver,
                Settings.System.SCREEN_BRIGHTNESS,
                255
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return brightness
    }

    @JvmStatic
    fun disableAutoBrightness(context: Context?) {
        if (context == null) {
            return
        }
        try {
            // Writing system settings can throw without permission to do so; the failure is only
            // printed.
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setWindowBrightness(activity: Activity?, brightness: Int) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val window = activity.window
        // Set screen brightness
        val localLayoutParams = window.attributes
        // Brightness is taken on a 0 to 100 scale, e.g. 50 becomes 0.5f, unlike the system value
        // getScreenBrightness reads.
        localLayoutParams.screenBrightness = brightness / 100f
        // Assigning the attributes back is what applies the change to the window.
        window.attributes = localLayoutParams
    }
}
