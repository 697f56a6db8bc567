package guide

import app.account.AppPreferences

/**
 * Records (in the app preferences) that the watchlist drawer's drag hint has been played.
 */
object GuideRecorder {
    private const val KEY_DRAWER_HINT_FINISHED = "drawer_hint_finished"

    @JvmStatic
    fun onHintFinished() {
        AppPreferences.preferences.sharedPreferences.edit().putBoolean(KEY_DRAWER_HINT_FINISHED, true).apply()
    }
}
