/*
 * Shows a fixed header row of three titles for the intraday finance list, as an Epoxy model view
 * inflated from its default layout.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R

@ModelView(defaultLayout = R.layout.market_epoxy_view_intraday_finance)
class MarketIntradedayFinancePoxy(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @set:ModelProp
    var titleName1: String? = ""

    @set:ModelProp
    var titleName2: String? = ""

    @set:ModelProp
    var titleName3: String? = ""

    private val tvHeaderTitle1: TextView by lazy { findViewById<TextView>(R.id.tv_header_title1) }
    private val tvHeaderTitle2: TextView by lazy { findViewById<TextView>(R.id.tv_header_title2) }
    private val tvHeaderTitle3: TextView by lazy { findViewById<TextView>(R.id.tv_header_title3) }

    /**
     * Epoxy calls this after all props are set, so the three titles are applied together. The
     * TextViews are looked up lazily on first bind, and a null title shows empty text.
     */
    @AfterPropsSet
    fun bindTitles() {
        tvHeaderTitle1.text = titleName1
        tvHeaderTitle2.text = titleName2
        tvHeaderTitle3.text = titleName3
    }

}
