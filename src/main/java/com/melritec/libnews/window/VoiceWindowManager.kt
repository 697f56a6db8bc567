package com.melritec.libnews.window

import appcontext.AppContextHolder
import com.lzf.easyfloat.EasyFloat
import com.melritec.common.router.RouterTable
import com.melritec.libnews.R

/**
 * The floating voice window shown while news is read aloud: a small bar over the top activity that
 * opens the voice play list; dismissed when playback is stopped and cleared.
 */
object VoiceWindowManager {
    private const val TAG = "news_voice_window"

    @JvmStatic
    fun show() {
        val activity = AppContextHolder.getTopActivity() ?: return
        if (EasyFloat.getAppFloatView(TAG) != null) {
            return
        }
        EasyFloat.with(activity)
            .setTag(TAG)
            .setDragEnable(true)
            .setLayout(R.layout.news_layout_voice_window) { view ->
                view.setOnClickListener { RouterTable.openVoiceList().start() }
            }
            .show()
    }

    @JvmStatic
    fun dismiss() {
        EasyFloat.dismissAppFloat(TAG)
    }
}
