/*
 * Drives the live notification: play and setMP3AudioUri initialise it with the entity's title and
 * JSON form, then show a playing or paused state, and release hides it; each method does nothing
 * when no application context is available.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.core.uitls.JsonUtils
import com.melritec.libnews.media.LiveNotificationHelper
import appcontext.AppContextHolder

object LivePlayerHelper {
    @JvmStatic
    fun release() {
        AppContextHolder.getContext() ?: return
        LiveNotificationHelper.getInstance().hide()
    }

    @JvmStatic
    fun play(entity: LiveEntity?) {
        setMP3AudioUri(entity)
    }

    @JvmStatic
    fun setMP3AudioUri(liveData: LiveEntity?, play: Boolean? = null) {
        AppContextHolder.getContext() ?: return
        LiveNotificationHelper.getInstance().init(
            AppContextHolder.getContext(),
            if (liveData == null) "" else liveData.title,
            if (liveData != null) JsonUtils.objectToJson(liveData) else ""
        )
        // Only an explicit false shows paused; null, the default that play passes, shows playing.
        if (play == false) {
            LiveNotificationHelper.getInstance().showPaused()
        } else {
            LiveNotificationHelper.getInstance().showPlaying()
        }
    }
}
