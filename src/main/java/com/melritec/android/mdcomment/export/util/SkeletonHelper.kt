/*
 * Shows a skeleton placeholder over a ViewGroup and later hides it. showSkeleton adds a full-size
 * child view, binds a SkeletonBuilder to it, stores the resulting layer in the root's tag and
 * records the root weakly. hideSkeleton must get that same root to find the tag and hide it.
 */
package com.melritec.android.mdcomment.export.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.melritec.android.libui.skeleton.SkeletonBuilder
import com.melritec.android.libui.skeleton.SkeletonLayer
import java.lang.ref.WeakReference

/**
 * Skeleton helper class
 *
 */
object SkeletonHelper {
    /**
     * Weak references let recorded roots be garbage collected. hideSkeleton reads entries but does
     * not remove them.
     */
    private val skeletonViews: MutableSet<WeakReference<View>> = HashSet()

    /**
     * hide the skeleton screen corresponding to the view
     */
    fun hideSkeleton(rootView: ViewGroup?) {
        if (rootView == null) return
        val weakReference = skeletonViews.firstOrNull { it.get() == rootView } ?: return
        val view = weakReference.get() ?: return
        val tag = view.tag
        // The tag is type-checked because other code may have replaced it after showSkeleton.
        if (tag != null && tag is SkeletonLayer) {
            tag.hide()
        }
    }

    /**
     * Show the skeleton page corresponding to the view
     */
    fun showSkeleton(rootView: ViewGroup?, @LayoutRes skeletonLayoutResID: Int) {
        if (rootView == null) return
        val skeletonLayer = View(rootView.context)
        // -1 by -1 is match_parent in both directions. Calling this twice on one root adds a
        // second layer and overwrites the tag, so only the latest layer can be hidden.
        rootView.addView(skeletonLayer, ViewGroup.LayoutParams(-1, -1))
        val skeletonLayerWrapper = SkeletonBuilder
            .bind(skeletonLayer)
            .load(skeletonLayoutResID)
            .duration(1000)
            .color(Color.TRANSPARENT)
            .show()
        rootView.tag = skeletonLayerWrapper
        skeletonViews.add(WeakReference(rootView))
    }
}
