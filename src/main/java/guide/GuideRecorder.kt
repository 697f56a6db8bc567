package guide

import app.account.AppPreferences

/**
 * Records that the watchlist drawer's drag hint has been played, so it plays once.
 */
object GuideRecorder {
    private const val KEY_DRAWER_HINT_FINISHED = "drawer_hint_finished"

    @JvmStatic
    val isHintFinished: Boolean
        get() = AppPreferences.preferences.sharedPreferences.getBoolean(KEY_DRAWER_HINT_FINISHED, false)

    @JvmStatic
    fun onHintFinished() {
        AppPreferences.preferences.sharedPreferences.edit().putBoolean(KEY_DRAWER_HINT_FINISHED, true).apply()
    }
}
