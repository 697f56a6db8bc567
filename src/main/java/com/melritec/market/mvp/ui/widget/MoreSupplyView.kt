/*
 * Shows a bordered, rounded card with a highlighted description once a remote check reports the
 * given counter as a star supply, and keeps itself hidden otherwise. The view starts hidden and
 * only becomes visible inside the success callback of the request that updateSupply starts. The
 * name passed to updateSupply is stored in a field and read back when the reply arrives, while the
 * counter id is captured per call. A failed request, or a reply that is null or not flagged, hides
 * the view again.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.IsStarSupply
import callback.RequestCallback2
import skin.support.content.res.SkinCompatResources

class MoreSupplyView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val llTextBg: View by bindView(R.id.ll_text_bg)
    private val tvDesc: TextView by bindView(R.id.tv_desc)
    private var stockName: String? = null

    /**
     * Hidden from the start, so nothing shows until a reply to updateSupply marks the counter as a
     * star supply.
     */
    init {
        View.inflate(context, R.layout.item_more_supply, this)
        visibility = View.GONE
        applyBackground()
    }

    /**
     * Only the inner text container gets the shape: a half-dp stroke in the line colour, 8dp
     * corners and the front background fill, with colours resolved through the skin resources.
     */
    private fun applyBackground() {
        val bg = StockMarketUtils.getRoundedBackground(context)
        bg.setStroke(DensityUtils.dp2px(0.5f), SkinCompatResources.getColor(context, R.color.line_color))
        bg.cornerRadius = DensityUtils.dp2px(8f).toFloat()
        bg.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        llTextBg.background = bg
    }

    /**
     * Empty arguments return before any request, leaving visibility and the click target as they
     * were.
     */
    fun updateSupply(counterId: String, stockName: String) {
        if (counterId.isEmpty() || stockName.isEmpty()) return
        // The callback reads this field rather than the argument, so if a second call lands before
        // the first reply, the first reply's text uses the newer name.
        this.stockName = stockName
        MarketApi2.instance
                .isStarSupply(counterId)
                .enqueue(object : RequestCallback2<IsStarSupply?> {

                    override fun onReqSuccess(result: IsStarSupply?) {
                        // A null or false result hides the view.
                        if (result?.is_star == true) {
                            visibility = View.VISIBLE
                            // Joins labels with "、", drops the trailing separator and appends the
                            // "soon" string; for example ["A", "B"] becomes "A、B" plus that
                            // suffix, and null labels leave only the suffix.
                            var labels = ""
                            result!!.labels?.forEach { label -> labels = labels + label + "、" }
                            labels = labels.removeSuffix("、") + context.getString(R.string.soon)
                            val descText = String.format(context.getString(R.string.supply_desc_more), this@MoreSupplyView.stockName, labels)
                            tvDesc.text = descText
                            // The joined label text is passed as the part to show in the link
                            // colour within the full description.
                            tvDesc.setHighlightedText(descText, labels, SkinCompatResources.getColor(context, R.color.link_text_color), false)
                            // Each successful reply replaces the listener, so a tap opens the
                            // detail page for the counter id of the latest reply.
                            setOnClickListener {
                                RouterTable.openSupplyStarDetailById(counterId)
                                        .navigate()
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        visibility = View.GONE
                    }
                })
    }
}
