/*
 * Builds the header row for the expiring-options section. The constructor inflates a layout into
 * this frame, then binds two throttled click handlers. Tapping the more icon opens the
 * active-expiring-option route. Tapping the title shows a tips dialog built from the clicked
 * view's context.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.ModelView
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.mvp.ui.dialog.ActiveExpiringOptionTipsDialog
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setTimeThrottledClickListener

@SuppressLint("SetTextI18n")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketActiveExpiringDayOptionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups are lazy, so they run on first use inside init, after inflation has added the
     * child views.
     */
    private val ivMore by lazy {
        findViewById<ImageView>(R.id.options_list_iv_more)
    }
    private val tvTitle by lazy {
        findViewById<TextView>(R.id.tv_title)
    }

    init {
        View.inflate(
                context, R.layout.market_discover_active_expiring_day_option_model_view,
                this
        )

        ivMore.setTimeThrottledClickListener {
            RouterTable.openActiveExpiringOption().open()
        }
        tvTitle.setTimeThrottledClickListener {
            ActiveExpiringOptionTipsDialog(it.context).show()
        }
    }
}
