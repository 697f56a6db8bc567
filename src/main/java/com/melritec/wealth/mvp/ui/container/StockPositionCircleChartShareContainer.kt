/*
 * Fills a share card that shows stock positions as a pie chart with a ranked top list and an
 * others list. initPositionList sets the header text, wires the chart to the palette and draw
 * proxy, turns each position into a pie item, and sorts and rescales the items to shares of the
 * total. It then splits them into top and others, feeding the top items plus one combined others
 * slice to the chart proxy and each list to its own adapter.
 */
package com.melritec.wealth.mvp.ui.container

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFgStockPositionCircleChartBinding
import com.melritec.wealth.mvp.model.entity.ProfitSharePieItem
import com.melritec.wealth.mvp.ui.adapter.WealthShareProfitAdapter
import com.melritec.wealth.mvp.ui.fragment.MarketStockPositionCircleProxy
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import java.util.Locale

class StockPositionCircleChartShareContainer(val mBinding: WealthFgStockPositionCircleChartBinding) {
    private val context: Context = mBinding.root.context
    private val circleProxy = MarketStockPositionCircleProxy()
    /**
     * Read once at construction with the skin then in effect; ranked slices take indices 0 to 4 by
     * their sorted position.
     */
    private val colorArrays = intArrayOf(
        SkinCompatResources.getColor(context, R.color.wealth_circle_chart_indicator_line1),
        SkinCompatResources.getColor(context, R.color.wealth_circle_chart_indicator_line2),
        SkinCompatResources.getColor(context, R.color.wealth_circle_chart_indicator_line3),
        SkinCompatResources.getColor(context, R.color.wealth_circle_chart_indicator_line4),
        SkinCompatResources.getColor(context, R.color.wealth_circle_chart_indicator_line5),
        SkinCompatResources.getColor(context, R.color.wealth_circle_chart_indicator_line6)
    )

    fun initPositionList(params: PositionCircleChartContainerParams) {
        mBinding.name.text = params.title
        mBinding.time.text = params.subTitle
        circleProxy.initColor(colorArrays)
        mBinding.circleChart.setDrawProxy(circleProxy)
        // The last color is reserved for the "others" slice
        val categoryMaxSize = colorArrays.size - 1
        val hasOthers = true

        val allList = arrayListOf<ProfitSharePieItem>()
        var totalPercent = 0.0
        var firstTopTotalPercent = 0.0
        // Every item starts with the reserved last color, so any item that lands in othersList
        // keeps it; only ranked items are recolored below.
        params.list.forEach { positionItem ->
            val profitItem = ProfitSharePieItem(
                positionItem.name,
                "",
                positionItem.percent,
                colorArrays[categoryMaxSize]
            )
            // Sum of the raw percentages, used below as the divisor that turns each value into a
            // share of the whole.
            totalPercent += profitItem.percentage
            allList.add(profitItem)
        }
        val topList = arrayListOf<ProfitSharePieItem>()
        val chartTopList = arrayListOf<ProfitSharePieItem>()
        val othersList = arrayListOf<ProfitSharePieItem>()
        // Descending by percentage, with ties broken by name ascending; the resulting position
        // decides both top membership and color, so tied items get a fixed order.
        allList.sortWith { o1, o2 ->
                if (o2.percentage == o1.percentage) {
                    o1.name.compareTo(o2.name)
                } else {
                    o2.percentage.compareTo(o1.percentage)
                }
            }
        // Dividing every value by the same positive total keeps the sorted order. Example: raw 30,
        // 20 and 10 give a total of 60 and shares of 0.5, 0.333 and 0.167.
        if (totalPercent > 0f) {
            allList.forEach {
                it.percentage /= totalPercent
            }
        }
        // An item joins the top list only if its share exceeds 0.01 and it is among the first
        // five; shares 0.5, 0.3, 0.195 and 0.005 give three top items and one other.
        allList.forEachIndexed { index, profitItem ->
            if (profitItem.percentage > 0.01 && index < categoryMaxSize) {
                profitItem.color = colorArrays[index]
                firstTopTotalPercent += profitItem.percentage
                topList.add(profitItem)
            } else {
                othersList.add(profitItem)
            }
        }
        if (topList.isEmpty()) {
            mBinding.topTitle.setVisibleOrGone(false)
        } else {
            mBinding.topTitle.setVisibleOrGone(true)
            mBinding.topTitle.text =
                String.format(context.getString(R.string.wealth_share_position_top_2), topList.size)
        }
        with(mBinding.topList) {
            layoutManager = LinearLayoutManager(context)
            adapter = WealthShareProfitAdapter(R.layout.wealth_item_share_profit, topList)
            setHasFixedSize(true)
        }
        chartTopList.addAll(topList)
        if (hasOthers && othersList.isNotEmpty()) {
            // The others slice covers whatever the top items leave: a top sum of 0.873 gives
            // 0.127, formatted with Locale.US as 12.7%.
            val namePer = 1.0 - firstTopTotalPercent
            chartTopList.add(
                ProfitSharePieItem(
                    context.getString(R.string.common_others),
                    "",
                    String.format(Locale.US, "%.1f%%", namePer.times(100)),
                    colorArrays[5]
                )
            )
        }
        circleProxy.initData(chartTopList, 11)
        // Both others views are hidden together when every item made the top list.
        if (hasOthers && othersList.isNotEmpty()) {
            mBinding.otherTitle.visibility = View.VISIBLE
            mBinding.otherList.visibility = View.VISIBLE
            with(mBinding.otherList) {
                layoutManager = LinearLayoutManager(context)
                adapter = WealthShareProfitAdapter(R.layout.wealth_item_share_profit, othersList)
            }
        } else {
            mBinding.otherTitle.visibility = View.GONE
            mBinding.otherList.visibility = View.GONE
        }
    }


    data class PositionCircleChartContainerParams(
        val list: List<PositionCircleChartItem>,
        val title: String,
        val subTitle: String,
        val hasOthers: Boolean,
        val isShowBottomQR: Boolean,
    )

    data class PositionCircleChartItem(
        val counterId: String,
        val name: String,
        private val percentStr: String?
    ) {
        /**
         * Falls back to -- when the stored string is null or empty.
         */
        val percent: String
            get() {
                return percentStr?.takeIf { it.isNotEmpty() } ?: "--"
            }
    }

}
