/*
 * Epoxy row for a leading concept board. After its props are set, it fills in the concept name and
 * change, colours the card by that change, and shows the first top stock with its change. When the
 * concept or top stock is absent, the text falls back to a placeholder string. A tap on either
 * area sends a click event with market, index and id to TrackReporter. It then navigates through
 * openStockDetailPlain with a one-element list holding that id. The static companion handlers
 * always finish by reporting the view click to Sensors.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.Concept
import com.melritec.market.mvp.model.entity.ConceptBoard
import com.melritec.market.util.MarketHeatMapHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketConceptItem(context: Context?, attributes: AttributeSet?, defStyleAttr: Int) : SkinCompatFrameLayout(context, attributes, defStyleAttr) {

    /**
     * Rank value sent as "rank" with each click tracking event.
     */
    @set:ModelProp
    var index: Int = 0

    /**
     * Compared with "en" to decide whether the top stock shows its code instead of its name.
     */
    @set:ModelProp
    var language = "zh-CN"

    @set:ModelProp
    var market = "US"

    /**
     * Epoxy does not require ConceptBoard to implement hashCode for this prop.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var conceptBoard: ConceptBoard? = null

    private val tvConceptName by bindView<TextView>(R.id.tv_concept_name)
    private val tvConceptRate by bindView<TextView>(R.id.tvConceptRate)
    private val conceptViewGroup by bindView<ConstraintLayout>(R.id.conceptViewGroup)
    private val tvStockConceptName by bindView<TextView>(R.id.tv_stock_concept_name)
    private val tvStockConceptRate by bindView<TextView>(R.id.tv_stock_concept_rate)
    private val groupConceptName by bindView<View>(R.id.groupConceptName)
    private val groupStockConcept by bindView<View>(R.id.groupStockConcept)

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attributes: AttributeSet?) : this(context, attributes, -1)

    init {
        // Inflates the row layout as a child of this frame; the bound child views are looked up
        // inside it.
        View.inflate(context, R.layout.market_concept_item_view, this)
    }


    private fun trackConceptClick(rank: Int, counterId: String?) {
        TrackReporter.trackMarketElementClick("lead-concept", "concept") {
            put("market_code", market)
            put("rank", rank)
            put("object_id", counterId)
        }
    }

    /**
     * Resolved through the router when the view is constructed, then queried on each background
     * update.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigation().getResult() as AccountService

    private fun applyCardBackground(chg: Float) {
        val isFinished = accountService.isFinished()
        // The heat colour resource depends on both the account flag and the change value.
        val heatColor = MarketHeatMapHelper.getHeatMapColorRes(isFinished, chg)
        val drawable = ShapeDrawables.createSolidDrawable(heatColor, context.resources.getDimension(R.dimen.card_radius_2))
        conceptViewGroup.background = drawable
    }


    /**
     * Skips a null view and null or empty text, leaving the previous text in place.
     */
    fun setTextIfNotEmpty(textView: TextView?, text: String?) {
        if (TextUtils.isEmpty(text) || textView == null) {
            return
        }
        textView.setText(text)
    }

    private companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun onConceptClick(concept: Concept?, item: MarketConceptItem, view: View) {
            // With an empty counter id the click is neither tracked nor navigated, but the view
            // click is still reported.
            if (!StringHelper2.isEmpty(concept?.counter_id)) {
                item.trackConceptClick(item.index, concept?.counter_id)
                RouterTable.openStockDetailPlain(0, arrayListOf(concept?.counter_id)).navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onConceptNameClick(name: String?, item: MarketConceptItem, view: View) {
            if (!StringHelper2.isEmpty(name)) {
                item.trackConceptClick(item.index, name)
                RouterTable.openStockDetailPlain(0, arrayListOf(name)).navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    @AfterPropsSet
    fun bindConcept() {
        // With no board nothing is rebound, so the views keep whatever an earlier bind left.
        val board = this.conceptBoard ?: return
        ViewHelper.applyTextStyle(tvConceptName)
        tvConceptName.text = board.concept?.name
        val conceptInfo = board.concept
        val counterId = conceptInfo?.counter_id
        // Without concept data the rate shows a placeholder and the card background is not
        // touched.
        if (conceptInfo == null) {
            tvConceptRate.setText(R.string.market_text_placeholder)
        } else {
            // The change comes from prev_close and last_done, and the same value drives both the
            // card colour and the signed percent text.
            val percent2 = StockMarketUtils.getScaledChange(conceptInfo.prev_close, conceptInfo.last_done)
            applyCardBackground(percent2.toFloat())
            tvConceptRate.text = StockMarketUtils.formatSignedPercent2(percent2)
        }
        if (ListUtils.isNotEmpty(board.top_stocks)) {
            // Only the first top stock is shown, and that entry may itself be null.
            val concept = board.top_stocks[0]
            if (StringHelper2.equalsNotEmpty(language, "en")) {
                tvStockConceptName.text = concept?.code
            } else {
                tvStockConceptName.text = concept?.name
            }
            if (concept == null) {
                tvStockConceptRate.setText(R.string.market_text_placeholder)
            } else {
                val percent = StockMarketUtils.getScaledChange(concept.prev_close,concept.last_done)
                tvStockConceptRate.text = StockMarketUtils.formatSignedPercent2(percent)
            }
            // This listener is set only when top stocks exist. With an empty list, the listener
            // from an earlier bind stays on the view.
            groupStockConcept?.setOnClickListener {
                onConceptClick(concept, this,it)
            }

        } else {
            tvStockConceptName.setText(R.string.market_text_placeholder)
            tvStockConceptRate.setText(R.string.market_text_placeholder)
        }
        // The concept's counter id, not its name, is what onConceptNameClick tracks and navigates
        // with.
        groupConceptName?.setOnClickListener {
            onConceptNameClick(counterId, this, it)
        }

    }
}
