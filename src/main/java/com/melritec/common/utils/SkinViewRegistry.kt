package com.melritec.common.utils

import android.view.View
import java.lang.ref.WeakReference

object SkinViewRegistry {

    fun registerSkinView(view: View?) {
        if (view == null) return

        if (view !is skin.support.widget.h_2) return
        val skinManager = skin.support.app.a_2.d() ?: return
        val delegate = skinManager.c(view.context)
        val skinViews = delegate?.d() ?: return

        // Skips views already held, comparing only live references so cleared entries never match.
        val registered = skinViews.any { it?.get() != null && it.get() == view }
        if (registered) return

        skinViews.add(WeakReference(view))
    }

}
