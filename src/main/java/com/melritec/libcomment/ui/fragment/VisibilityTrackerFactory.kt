/*
 * Creates a new Epoxy visibility tracker on each call, so callers never share one.
 */
package com.melritec.libcomment.ui.fragment

import com.airbnb.epoxy.EpoxyVisibilityTracker

internal object VisibilityTrackerFactory : () -> EpoxyVisibilityTracker {
    override fun invoke(): EpoxyVisibilityTracker = EpoxyVisibilityTracker()
}
