/*
 * A fragment that shows one broker's daily holding for a counter: a stock header, a chart, a list
 * and a floating highlight card. newInstance stores the counter id and participant number as
 * arguments. initParams reads them back, and initViews binds the header, chart and list with them.
 * The list data is requested in onResume, and loadCounter can later rebind everything with new
 * ids. A selection on the chart goes through chartListener to showHighlight. That moves the card
 * to one side of the parent and fills it with the selected point.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import butterknife.BindView
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyChartView
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyHighlightView
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyListView
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CircleDrawable
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CommonStockHeadView
import chart.CandlePoint
import chart.ChartPoint
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
class BrokerHoldingDailyFragment : FBaseFragment<IPresenter<*>>() {
    companion object {

        /**
         * The bundle keys here must match the ones initParams reads back.
         */
        fun newInstance(counterId: String, partiNumber: String): BrokerHoldingDailyFragment {
            val fragment = BrokerHoldingDailyFragment()
            val bundle = Bundle()
            bundle.putString("counter_id", counterId)
            bundle.putString("parti_number", partiNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both ids stay null until initParams or loadCounter sets them. Null values are passed on as
     * they are to the header, chart and list in initViews.
     */
    private var counterId: String? = null
    private var partiNumber: String? = null

    @BindView(R2.id.topLine)
    lateinit var mTopLine: View

    @BindView(R2.id.first_circle)
    lateinit var mFirstCircle: ImageView

    @BindView(R2.id.second_circle)
    lateinit var mSecondCircle: ImageView

    @BindView(R2.id.third_circle)
    lateinit var mThirdCircle: ImageView

    @BindView(R2.id.common_stock_head_view)
    lateinit var mCommonStockHeadView: CommonStockHeadView

    @BindView(R2.id.broker_daily_chart_view)
    lateinit var mBrokerDailyChartView: BrokerDailyChartView

    @BindView(R2.id.broker_daily_list_view)
    lateinit var mBrokerDailyListView: BrokerDailyListView

    @BindView(R2.id.unit_view)
    lateinit var mUnitView: TextView

    @BindView(R2.id.cardView)
    lateinit var mCardView: CardView

    @BindView(R2.id.broker_daily_highlight_view)
    lateinit var mBrokerDailyHighlightView: BrokerDailyHighlightView

    /**
     * A chart refresh hides the card and the highlight. A selection shows both again through
     * showHighlight.
     */
    val chartListener = object : BrokerDailyChartView.ChartActionListener {
        override fun onRefresh() {
            mCardView.visibility = View.GONE
            mBrokerDailyHighlightView.visibility = View.GONE
        }

        override fun onChartSelected(entry: ChartPoint, preEntry: ChartPoint?, entryIndex: Int, isLeft: Boolean) {
            showHighlight(entry, preEntry, entryIndex, isLeft)
        }
    }

    /**
     * 显示浮层
     */
    private fun showHighlight(entry: ChartPoint, preEntry: ChartPoint?, entryIndex: Int, isLeft: Boolean) {
        preEntry?.let { preEntry ->
            val preClose = (preEntry as CandlePoint).close.value
        }
        val layoutParams = mCardView.layoutParams as ConstraintLayout.LayoutParams
        // A selection on the left pins the card to the parent's right edge, and any other
        // selection pins it to the left edge. The opposite constraint is set to -1 so the card
        // keeps only one horizontal anchor.
        if (isLeft) {
            layoutParams.rightToRight = ConstraintSet.PARENT_ID
            layoutParams.leftToLeft = -1
        } else {
            layoutParams.leftToLeft = ConstraintSet.PARENT_ID
            layoutParams.rightToRight = -1
        }
        // Assigning the params again makes the layout apply the changed constraints.
        mCardView.layoutParams = layoutParams
        mCardView.visibility = View.VISIBLE
        mBrokerDailyHighlightView.visibility = View.VISIBLE
        // Without a counter id the card is still shown, but the highlight keeps whatever content
        // it already had.
        counterId?.let {
            mBrokerDailyHighlightView.bindData(it, entry)
        }
    }


    /**
     * Uses the lateinit views, so it must run after the views are bound. The chart gets a null
     * listener here, unlike in initViews, and the list is requested at once instead of waiting for
     * onResume.
     */
    fun loadCounter(counterId: String, partiNumber: String) {
        this.counterId = counterId
        this.partiNumber = partiNumber

        mCommonStockHeadView.bindCounter(counterId)

        mBrokerDailyChartView.initWith(counterId, partiNumber, null)
        mBrokerDailyListView.updateCounter(counterId, partiNumber)
        mBrokerDailyListView.requestData()
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_broker_daily
    }

    /**
     * The ids are read from the fragment's arguments rather than from the bundle parameter. A
     * fragment built without newInstance keeps null ids.
     */
    override fun initParams(bundle: Bundle?) {
        arguments?.let {
            counterId = it.getString("counter_id")
            partiNumber = it.getString("parti_number")
        }
    }

    override fun initViews() {
        mTopLine.setBackgroundColor(SkinCompatResources.getColor(context, com.melritec.common.R.color.line_color))
        val scale = resources.displayMetrics.density
        // The three legend dots get three different colours with the same size argument of 6,
        // scaled by the screen density.
        mFirstCircle.setImageDrawable(CircleDrawable(Color.parseColor("#FF4040"), 6, scale))
        mSecondCircle.setImageDrawable(CircleDrawable(Color.parseColor("#FFC700"), 6, scale))
        mThirdCircle.setImageDrawable(CircleDrawable(Color.parseColor("#37A0FF"), 6, scale))

        mCommonStockHeadView.bindCounter(counterId)
        // Passing chartListener here is what connects chart selections to the highlight card.
        mBrokerDailyChartView.initWith(counterId, partiNumber, chartListener)
        mBrokerDailyListView.updateCounter(counterId, partiNumber)
        mUnitView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        rootView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, and this is its first load, since initViews only
        // sets the ids on the list.
        mBrokerDailyListView.requestData()
    }

}
