/*
 * Contract for a subtitle display: the host takes its view, pushes subtitle entities along with a
 * language, and sets the display mode and the live settings.
 */
package com.melritec.libnews.ui.widget

import android.view.View
import app.display.DisplayMode
import com.melritec.android.mdnews.export.entity.LiveSettingEntity
import com.melritec.common.global.entity.LiveSocketEntity

interface SubtitleView2 {

    val view: View

    fun showSubtitle(subtitle: LiveSocketEntity.LiveSubtitle?, language: String)

    fun setMode(mode: DisplayMode)

    fun setSetting(setting: LiveSettingEntity?)
}
