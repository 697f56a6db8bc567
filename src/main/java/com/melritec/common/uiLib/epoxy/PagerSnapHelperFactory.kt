/*
 * Makes a new PagerSnapHelper per request, so a carousel using this factory snaps one item per
 * fling.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context?): SnapHelper {
        return PagerSnapHelper()
    }
}
