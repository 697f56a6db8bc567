/*
 * Shows a red tag with fixed side padding and a skinned background, but only where the long-port
 * service reports a supported region. The region check runs once in init and hides the view when
 * unsupported. setVisibility then refuses VISIBLE while the tag is disabled, so later show calls
 * are ignored.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class NewsLiveRedTagView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Setting this to true later does not show the view; a later setVisibility(VISIBLE) is still
     * needed.
     */
    var redTagEnabled = false

    init {

        LayoutInflater.from(context).inflate(R.layout.view_news_live_red_tag, this, true)

        val horizontalPadding = DensityUtils.dp2px(5f)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        orientation = HORIZONTAL

        background = SkinCompatResources.getDrawable(context, R.color.news_live_red_tag_bg)

        // The router provider result is cast with as, which throws if it is not a LongPortService.
        redTagEnabled = (RouterTable.openLongPortService().provider().get() as LongPortService).isSupportedRegion()

        if (!redTagEnabled) {
            visibility = GONE
        }
    }

    override fun setVisibility(visibility: Int) {
        // GONE and INVISIBLE always pass through; only VISIBLE is blocked while the tag is
        // disabled.
        if (visibility == VISIBLE && !redTagEnabled) {
            return
        }
        super.setVisibility(visibility)
    }
}
