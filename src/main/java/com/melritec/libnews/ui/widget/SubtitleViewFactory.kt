/*
 * Picks a subtitle view implementation from a live entity's settings and passes those settings to
 * it before returning it.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import com.melritec.android.mdnews.export.entity.LiveEntity

object SubtitleViewFactory {

    @JvmStatic
    fun create(context: Context, liveEntity: LiveEntity?): com.melritec.libnews.ui.widget.SubtitleView2 {
        // A single-row setting uses the one-line view, anything else the two-line view.
        val view:com.melritec.libnews.ui.widget.SubtitleView2 = when(liveEntity?.getSettingBean()?.stt_online_subtitle_rows) {
            1 -> LivingSubtitleView(context)
            else -> LivingSubtitleView2Line(context)
        }
        // A null entity reaches here as a null setting, after the when has already picked the
        // two-line view.
        view.setSetting(liveEntity?.getSettingBean())
        return view
    }
}
