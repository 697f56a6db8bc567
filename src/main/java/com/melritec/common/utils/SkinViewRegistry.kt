/*
 * Adds a skin-capable view, held weakly, to the skin helper list of its context's delegate, unless
 * the view is already listed.
 */
package com.melritec.common.utils

import android.view.View
import java.lang.ref.WeakReference

object SkinViewRegistry {

    fun registerSkinView(view: View?) {
        if (view == null) return

        if (view !is skin.support.widget.SkinCompatSupportable) return
        val skinManager = skin.support.app.SkinActivityLifecycle.getInstance() ?: return
        val delegate = skinManager.getSkinDelegate(view.context)
        val skinViews = delegate?.getSkinHelpers() ?: return

        // Cleared references never match, so only a live entry for this same view prevents adding
        // it again.
        val registered = skinViews.any { it?.get() != null && it.get() == view }
        if (registered) return

        skinViews.add(WeakReference(view))
    }

}
