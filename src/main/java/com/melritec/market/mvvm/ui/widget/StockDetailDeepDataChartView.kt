/*
 * Shows one deep-data chart card for a stock: a title, a frequency label, a unit, a legend of
 * coloured indicator dots, and share, description and detail actions. Epoxy sets the four model
 * props and then calls updateUi, which also runs on every skin change. If chartData is null,
 * updateUi hides the whole card. Otherwise it fills the header, hands the data to
 * DeepDataChartRenderer, builds the legend from the indicators the renderer reports, and wires the
 * action icons. Sharing hides the action views while a share dialog is open, and
 * DismissRefreshListener brings them back when it closes.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemViewBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.IndicatorEntity
import com.melritec.market.mvvm.ui.activity.StockDeepDataChartDetailActivity
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import helper.ViewHelper
import com.melritec.android.libui.charting.data.DataSet

/**
 * Epoxy generates a model class for this view and gives it match-width, wrap-height layout params.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class StockDetailDeepDataChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    companion object {
        /**
         * Epoxy reads this default through the defaultValue string on showDetailEnter, so it
         * applies when a model leaves that prop unset.
         */
        const val DEFAULT_SHOW_DETAIL_ENTER = false
    }

    /**
     * IgnoreRequireHashCode stops Epoxy from requiring a hashCode implementation on this type for
     * model diffing.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stockDetail: StockDetail? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var chartData: ChartData? = null

    /**
     * When true, hideShareActions removes the icons and the detail entry after each bind, because
     * the card is being rendered for sharing.
     */
    @set:ModelProp
    var isShareView = false

    @set:ModelProp(defaultValue = "DEFAULT_SHOW_DETAIL_ENTER")
    var showDetailEnter = false

    /**
     * The binding is inflated with attachToParent set to true, so the item layout becomes a child
     * of this view at construction. The binding is protected so subclasses reach the same views.
     */
    protected val mBinding: MarketStockDetailDeepDataChartItemViewBinding =
        MarketStockDetailDeepDataChartItemViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * The renderer draws into chartView. After bind, updateUi reads the frequency label and the
     * indicators back from it.
     */
    protected val chartViewProxy = DeepDataChartRenderer(mBinding.chartView)

    init {
        // toPx converts 20 to pixels for the left and right padding. Top and bottom padding are
        // set to zero.
        val padding = 20.toPx()
        setPadding(padding, 0, padding, 0)
        ViewHelper.setBold(mBinding.valueSixText)
        // This empties the legend container, which then stays empty until bindIndicators fills it.
        mBinding.flexLayout.removeAllViews()
    }

    /**
     * This runs last in updateUi, after showActions has made the icons visible. Calling it earlier
     * would let showActions show them again on a share view.
     */
    private fun hideShareActions() {
        if (!isShareView) return
        mBinding.leftIcon setVisibleOrGone false
        mBinding.rightIcon setVisibleOrGone false
        mBinding.valueOneText setVisibleOrGone false
    }

    /**
     * DismissRefreshListener also calls this to restore the header after the share dialog closes.
     * The description is captured when this runs, so the right icon's click shows the text from
     * the latest bind.
     */
    private fun showActions() {
        mBinding.leftIcon setVisibleOrGone true
        mBinding.leftIcon.setOnClickListener { onShareClick() }
        val description = chartData?.description
        mBinding.rightIcon setVisibleOrGone description.isNullOrEmpty().not()
        mBinding.rightIcon.setOnClickListener { onDescriptionClick(description) }
        mBinding.valueOneText setVisibleOrGone showDetailEnter
        mBinding.valueOneText.setOnClickListener { onDetailClick() }
    }

    /**
     * A non-empty list clears the container and rebuilds one dot item per indicator. A null or
     * empty list only hides the container, and any earlier items stay inside it.
     */
    private fun bindIndicators(indicators: List<IndicatorEntity>?) {
        if (!indicators.isNullOrEmpty()) {
            mBinding.flexLayout.removeAllViews()
            mBinding.flexLayout setVisibleOrGone true
            indicators.forEach { indicator ->
                val dotItemBinding = MarketStockDetailDeepDataChartItemDotViewBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                // The dot is a round drawable in the indicator's colour, with 6.toPx() as its size
                // value.
                dotItemBinding.dotIcon.background = ShapeDrawables.createColorRoundDrawable(
                    indicator.color,
                    6.toPx()
                )
                dotItemBinding.titleText.text = indicator.title
                // The tips icon and the click handler are added only when the description is
                // non-empty and the chart is not flagged as single-indicator. A null
                // isSingleIndicator counts as not single, so tips are shown.
                indicator.description?.let { description ->
                    if (description.isNotEmpty() && chartData?.isSingleIndicator != true) {
                        dotItemBinding.tipsIcon setVisibleOrGone true
                        dotItemBinding.root.setOnClickListener {
                            onIndicatorClick(indicator)
                        }
                    }
                }
                // The item was inflated with no parent, so the root's XML layout params were
                // dropped, and addView gives it the container's default params.
                mBinding.flexLayout.addView(dotItemBinding.root)
            }
        } else {
            mBinding.flexLayout setVisibleOrGone false
        }
    }

    private fun bindTitle() {
        mBinding.valueSixText.text = chartData?.title
        // Only the renderer knows this label. An empty label hides valueFourText.
        val frequencyLabel = chartViewProxy.getFrequencyLabel(chartData)
        mBinding.valueFourText.text = frequencyLabel
        mBinding.valueFourText setVisibleOrGone (frequencyLabel.isNotEmpty())
        mBinding.valueOneText setVisibleOrGone showDetailEnter
    }

    /**
     * This is open so that a subclass can show the unit in a different text view and format.
     */
    protected open fun bindUnit() {
        val unit = chartData?.unit
        mBinding.valueFiveText setVisibleOrGone unit.isNullOrEmpty().not()
        mBinding.valueFiveText.text = unit
    }

    /**
     * Epoxy calls this once all props are set for a bind, so it sees a consistent set. The steps
     * below run in order. bindIndicators reads from the renderer and so needs chartViewProxy.bind
     * to have run first. hideShareActions must come after showActions.
     */
    @AfterPropsSet
    open fun updateUi() {
        val chartData = chartData ?: run {
            this setVisibleOrGone false
            return
        }
        this setVisibleOrGone true
        bindTitle()
        bindUnit()
        chartViewProxy.bind(chartData)
        bindIndicators(chartViewProxy.getIndicators())
        showActions()
        hideShareActions()
    }

    /**
     * Re-running the full bind rebuilds anything made from resolved colours, such as the legend
     * dot drawables, when the skin changes.
     */
    override fun applySkin() {
        super.applySkin()
        updateUi()
    }

    private fun onShareClick() {
        // The share URL is built from the stock's counter id and the chart id. Either may be null.
        val chartUrl = ChartUrlBuilder.buildChartUrl(stockDetail?.counter_id, chartData?.id)
        val shareContent = StockDetailUtils.createShareContent(
            chartUrl,
            stockDetail,
            R.string.market_financial_deep_data_analysis
        )
        (context as? AppCompatActivity)?.let { activity ->
            setBackgroundColor(
                SkinCompatResources.getColor(context, R.color.front_bg_color_1)
            )
            mBinding.leftIcon setVisibleOrGone false
            mBinding.rightIcon setVisibleOrGone false
            mBinding.valueOneText setVisibleOrGone false
            OverviewShareDialog2(
                this,
                stockDetail,
                DismissRefreshListener(this),
                shareContent,
                true
            ).show(activity.supportFragmentManager)
        }
    }

    /**
     * The dialog uses the chart title as its heading and has one right button that dismisses it.
     * If the context is not an AppCompatActivity, the dialog is built but never shown.
     */
    private fun onDescriptionClick(description: String?) {
        val dialog = CommonDialog.create(chartData?.title, description).apply {
            clearRightBtnTypeFace()
            setRightBtn(
                this@StockDetailDeepDataChartView.resources.getString(R.string.common_i_know_2)
            ) {
                dismiss()
            }
        }
        (context as? AppCompatActivity)?.let { activity ->
            dialog.show(activity.supportFragmentManager)
        }
    }

    /**
     * This opens the detail page from a URL built from the counter id, the stock name and the
     * chart id. Null values are passed through unchanged.
     */
    private fun onDetailClick() {
        PageOpener.openCurrentPageUrl(
            StockDeepDataChartDetailActivity.buildChartIdUrl(
                stockDetail?.counter_id,
                stockDetail?.stock_name,
                chartData?.id
            )
        )
    }

    /**
     * Shows a bottom sheet with the indicator's title and description. Null fields become empty
     * strings.
     */
    private fun onIndicatorClick(indicator: IndicatorEntity) {
        BottomTipDialog().setTitleText(indicator.title.orEmpty())
            .setContent1Text(indicator.description.orEmpty())
            .show(context)
    }

    /**
     * Passed to the share dialog. When that dialog is dismissed, this restores the action icons on
     * the card it holds.
     */
    class DismissRefreshListener(private val chartView: StockDetailDeepDataChartView) :
        ShareListener {
        override fun dismiss() {
            chartView.showActions()
        }
    }

    /**
     * Highlights the entry at the given index by synthesizing a tap on it. Calls with no chart
     * data, or with a position outside 0 until entryCount, do nothing. For example, with 12
     * entries, position 12 is ignored. Position 3 is converted to pixel coordinates on that data
     * set's axis, and a DOWN then UP event is dispatched at that pixel.
     */
    fun selectEntryAt(position: Int) {
        val chart = mBinding.chartView
        val lineData = chart.data ?: return
        // If no data set is a LineDataSet, index stays 0 and the first data set, of whatever type,
        // is used.
        var index = 0
        for (i in 0 until lineData.dataSetCount) {
            val data: DataSet<*> = lineData.getDataSetByIndex(i)
            if (data is LineDataSet) {
                index = i
                break
            }
        }
        val entry = lineData.getDataSetByIndex(index) as DataSet<*>?
        if (position in 0 until (entry?.entryCount ?: 0)) {
            val targetEntry = entry?.getEntryForIndex(position) ?: return
            val selected =
                chart.getPixelForValues(targetEntry.x, targetEntry.y, entry.axisDependency)
            // Simulate a tap on the entry's position so the chart highlights it
            val motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                selected.x.toFloat(),
                selected.y.toFloat(),
                0
            )
            chart.dispatchTouchEvent(motionEvent)
            // The same event object is reused for the UP with only its action changed. It is
            // recycled once both events have been dispatched.
            motionEvent.action = MotionEvent.ACTION_UP
            chart.dispatchTouchEvent(motionEvent)
            motionEvent.recycle()
        }
    }
}
