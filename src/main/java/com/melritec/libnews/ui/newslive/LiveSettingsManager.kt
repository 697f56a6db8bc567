/*
 * Keeps the chosen subtitle language and playback speed, passes them into the settings dialogs as
 * arguments, and listens on event-bus keys for the values sent back, storing each one and
 * notifying the given listener. Subscriptions are made only when the context is a LifecycleOwner,
 * so they follow its lifecycle; for any other context nothing is observed.
 */
package com.melritec.libnews.ui.newslive

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libnews.ui.fragment.LiveSettingDialog
import com.melritec.libnews.ui.fragment.LiveSettingLanguageDialog
import app.display.DisplayMode

class LiveSettingsManager {
    var language: String = LanguageUtils.getCurLanguage()
    private var speed: Float = 1.0f

    /**
     * True only when isSubtitleReady holds, a language is set and the entity has a non-empty
     * subtitles list; e.g. status 4 with no subtitles gives false here.
     */
    fun hasValidSubtitles(liveEntity: LiveEntity?): Boolean {
        return isSubtitleReady(liveEntity) && language.isNotEmpty() && liveEntity?.subtitles?.isNotEmpty() == true
    }

    fun isSubtitleReady(liveEntity: LiveEntity?): Boolean {
        liveEntity ?: return false
        // Status 2 counts as ready only with subtitles present; for any other status only 4 does.
        return if (liveEntity.status == 2) {
            !liveEntity.subtitles.isNullOrEmpty()
        } else {
            liveEntity.status == 4
        }
    }

    /**
     * Listens on the same language key as observeSettings, so calling both for one owner delivers
     * each change twice.
     */
    fun observeLanguage(context: Context?, languageListener: LanguageChangeListener) {
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            LiveEventBusUtils.observeEvent(lifecycleOwner, "key_setting_language", String::class.java, Observer<String> { language ->
                applyLanguageSelection(languageListener, language)
            })
        }
    }

    fun observeSettings(
        context: Context?,
        speedListener: PlaybackSpeedListener,
        languageListener: LanguageChangeListener
    ) {
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            LiveEventBusUtils.observeEvent(lifecycleOwner, "key_setting_speed", Float::class.java, Observer<Float> { speed ->
                applySpeed(speedListener, speed)
            })
            LiveEventBusUtils.observeEvent(lifecycleOwner, "key_setting_language", String::class.java, Observer<String> { language ->
                applyLanguageFromDialog(languageListener, language)
            })
        }
    }

    fun showLanguageDialog(context: Context, screenMode: DisplayMode, liveEntity: LiveEntity?) {
        val settingDialog = LiveSettingLanguageDialog(screenMode)
        settingDialog.arguments = Bundle().also {
            it.putString("param_language", language)
            if (null != liveEntity) {
                it.putParcelable("param_data", liveEntity)
            }
        }
        settingDialog.show(context)
    }

    fun showSettingDialog(context: Context, screenMode: DisplayMode, liveEntity: LiveEntity?) {
        liveEntity ?: return
        val settingDialog = LiveSettingDialog(screenMode)
        settingDialog.arguments = Bundle().also {
            // Speed goes into the arguments only for status 4, so for other statuses the dialog
            // gets no speed.
            if (liveEntity.status == 4) {
                it.putFloat("param_speed", speed)
            }
            it.putString("param_language", language)
            it.putParcelable("param_data", liveEntity)
        }
        settingDialog.show(context)
    }

    private fun applyLanguageSelection(languageListener: LanguageChangeListener, language: String) {
        // The listener is told before the field changes, so during the callback language still
        // holds the old value; applySpeed stores first, then notifies.
        languageListener.onLanguageChanged(language)
        this.language = language
    }

    private fun applySpeed(speedListener: PlaybackSpeedListener, speedValue: Float) {
        speed = speedValue
        speedListener.onSpeedChanged(speed)
    }

    private fun applyLanguageFromDialog(languageListener: LanguageChangeListener, newLanguage: String) {
        languageListener.onLanguageChanged(newLanguage)
        language = newLanguage
    }
}
