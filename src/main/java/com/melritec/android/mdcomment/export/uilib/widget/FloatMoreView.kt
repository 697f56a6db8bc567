/*
 * Shows a centred, skin-aware rounded box holding a text label, and provides a static helper that
 * reports click tracking events.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.melritec.android.mdcomment.export.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.trackdata.TrackDataManager
import skin.support.widget.SkinCompatLinearLayout

class FloatMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the lookup happens after init has inflated the layout that contains tv_more.
     */
    private val tvMore by lazy {
        findViewById<TextView>(R.id.tv_more)
    }

    /**
     * Set before the init block runs, because Kotlin runs property initializers and init blocks in
     * declaration order; the applySkin call in init depends on it.
     */
    private val accountService =
        RouterTable.openAccountService().build().navigation() as AccountService

    init {
        inflate(context, R.layout.comment_float_more_view, this)
        gravity = Gravity.CENTER
        applySkin()
    }

    /**
     * Runs from init and again whenever the skin library reapplies skins, rebuilding the
     * background from the current dark-mode flag.
     */
    override fun applySkin() {
        super.applySkin()
        // Rounded fill with a 1dp stroke, using the night colours when isDarkMode is true.
        background = ShapeDrawables.createSolidDrawable(
            if (accountService.isDarkMode()) R.color.list_bg_color_night else R.color.list_bg_color,
            intDpToPx(30),
            if (accountService.isDarkMode()) R.color.brand_20_night else R.color.brand_20,
            intDpToPx(1)
        )
    }

    fun setMoreText(moreText: String?) {
        tvMore.text = moreText
    }

    companion object {
        @JvmOverloads
        fun trackNewsClick(
            mode_name: String?,
            position_name: String?,
            status: String? = null,
        ) {
            // Only non-null arguments become entries, so a call with all three null still sends
            // news_element_click with an empty map.
            val map = hashMapOf<String, Any>()
            mode_name?.let {
                map["mode_name"] = it
            }
            position_name?.let {
                map["position_name"] = it
            }
            status?.let {
                map["status"] = it
            }
            TrackDataManager.trackMap("news_element_click", map)
        }
    }
}
