package uihelper

import android.view.View
import com.melritec.core.uitls.DisplayUtils

/** Scales a view on both axes by the screen's scale for the design size, so rows laid out for it fit the same. */
fun View.scaleXY() {
    DisplayUtils.updateDisplayMetrics(context)
    val scale = DisplayUtils.getDesignScale()
    scaleX = scale
    scaleY = scale
}
