/*
 * Loads a chart's detail data, either the whole chart or a single indicator, and turns its
 * per-line series into table rows grouped by date, while keeping a windowed copy of the chart for
 * display. Both loaders store the raw chart in chartData, build rows, reset the visible range to
 * the last five points, slice the chart to that window and highlight row 0. Table rows and chart
 * points are linked only through matching date strings, in both directions. Scrolling and range
 * changes re-slice from chartData, so nothing is shown until a load has succeeded.
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.google.gson.Gson
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.DateUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.ChartDataDetailEntity
import com.melritec.market.mvvm.entity.DeepChartDataItemEntity
import com.melritec.market.mvvm.entity.DeepChartDataItemValueEntity
import com.melritec.market.mvvm.entity.Value
import com.melritec.market.mvvm.entity.XAxisStyle
import currency.IntRange2

/**
 * FundamentalChartDetail ViewModule
 *
 */
class StockDeepDataChartDetailViewModule : ViewModel() {

    /**
     * 可见的范围
     */
    val visibleRangeLiveData: MutableLiveData<IntRange2> = MutableLiveData(IntRange2(0, 5))

    /**
     * 当前选中的图表数据序号
     */
    val selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * 定位到指定数据
     */
    val highlightLiveData = MutableLiveData<Int>(-1)

    /**
     * (在屏幕中出现的位置 和 relativePosition)
     */
    val relativeSelectionLiveData = MutableLiveData<Int>()

    /**
     * 当前的图表数据
     */
    val chartLiveData = MutableLiveData<ChartData>()

    /**
     * 当前的指数数据列表
     */
    val dataItemsLiveData = MutableLiveData<List<DeepChartDataItemEntity>>()

    companion object {

        const val OBSERVE_DATA_COUNT_KEY = "observe_data_count"
    }

    /**
     * Unsliced chart from the last successful load; every slice, getValueCount and findDateIndex
     * read from it, and it is never trimmed unless the Gson copy in sliceChartValues fails.
     */
    private var chartData: ChartData? = null

    /**
     * The chartData instance that the current chartLiveData copy was made from; compared by
     * identity so a new load forces a fresh deep copy instead of reusing the old one.
     */
    private var displaySourceChartData: ChartData? = null

    /**
     * 触发高亮，position 表示【数据】的位置
     * @param isInit 是否是初始化时触发
     */
    private fun toggleHighlight(tablePosition: Int, isInit: Boolean = false) {
        val tmpTablePosition = if (isInit) {
            tablePosition
        } else {
            // A repeated non-init call on the already highlighted row sets -1, so tapping the same
            // row twice clears the highlight; isInit always sets the value.
            if (highlightLiveData.value == tablePosition) -1 else tablePosition
        }
        highlightLiveData.setLiveDataValue(tmpTablePosition)
    }

    /**
     * 根据表格位置 找到表格日期在图表中的位置
     */
    private fun findDateIndex(tablePosition: Int): Int {
        // Searches every chart line and returns the index of the first value whose date equals the
        // row's raw date; with no match or no chart it returns 0, so an unmatched row maps to the
        // first chart point.
        val date = dataItemsLiveData.value.getOrDefault(tablePosition)?.date
        val items = chartData?.items ?: return 0
        items.forEach { itemLine ->
            val values = itemLine.values ?: return@forEach
            values.forEachIndexed { index, value ->
                if (TextUtils.equals(date, value?.date)) return index
            }
        }
        return 0
    }

    /**
     * 根据图表位置 找到表格的位置
     */
    private fun findEntityIndex(chartSelectPosition: Int): Int {
        // Only the first line of the displayed, sliced chart is read, so chartSelectPosition
        // counts from the start of the visible window, not the whole series.
        val date = chartLiveData.value?.items?.firstOrNull()?.values?.getOrDefault(chartSelectPosition)?.date
        dataItemsLiveData.value?.let { items ->
            items.forEachIndexed { index, deepChartDataItemEntity ->
                if (TextUtils.equals(date, deepChartDataItemEntity.date)) return index
            }
            // -1 means rows exist but none matches, and selectChartPosition then ignores the tap;
            // 0 is returned only when no rows are loaded.
            return -1
        }
        return 0
    }

    /**
     * Produces the row label used to merge values: at weekly frequency two values in the same week
     * share one label and end up in one row; unmatched frequencies use the day format.
     */
    private fun formatDateByFrequency(frequence: Int, date: String?): String {
        val dateTimestamp = date.toLongOrZero()
        return when (frequence) {
            XAxisStyle.day.value -> DateUtils.YearMonthDay(dateTimestamp)
            XAxisStyle.week.value -> DateUtils.Year(dateTimestamp) + "W${DateUtils.weekOfYear(dateTimestamp)}"
            XAxisStyle.month.value -> DateUtils.YearMonth(dateTimestamp)
            XAxisStyle.quarter.value -> DateUtils.Year(dateTimestamp) + "Q${DateUtils.quarterOfYear(dateTimestamp)}"
            XAxisStyle.halfyear.value -> DateUtils.Year(dateTimestamp) + "H${DateUtils.halfOfYear(dateTimestamp)}"
            XAxisStyle.year.value -> DateUtils.Year(dateTimestamp)
            else -> DateUtils.YearMonthDay(dateTimestamp)
        }
    }

    /**
     * 更新可见的范围
     */
    private fun updateVisibleRange() {
        val valueCount = getValueCount()
        // With 12 values the range becomes 7..12 and with 3 values 0..3; sliceChartValues treats
        // upper as exclusive.
        visibleRangeLiveData.setLiveDataValue(IntRange2(maxOf(valueCount - 5, 0), valueCount))
    }

    /**
     * 构建表格行数据
     */
    private fun buildDataItems(result: ChartDataDetailEntity?): List<DeepChartDataItemEntity> {
        val chartDataItemEntities = mutableListOf<DeepChartDataItemEntity>()

        val detailChart = result?.chart
        StockDetailDeepDataChartViewModule.run {
            // Runs on the same chart object the success callbacks store in chartData, so whatever
            // it changes also applies to the chart later sliced for display.
            alignChartItems(detailChart)
        }
        // The first key's frequency sets the label format for every line; 0 is used when it is
        // missing.
        val frequence = detailChart?.keys?.values?.firstOrNull()?.frequence ?: 0

        detailChart?.items?.forEach { chartItem ->
            val yAxisRight = if (chartItem.use_left_y_axis == 2) {
                // Lines on the right axis (use_left_y_axis == 2) check the right axis style,
                // others the left, and style 3 sets the flag passed to each value entity.
                detailChart.right_y_axis_value_style == 3
            } else {
                detailChart.left_y_axis_value_style == 3
            }

            //遍历values
            chartItem.values?.forEach { value ->
                if (value != null) {
                    val date = formatDateByFrequency(frequence, value.date)
                    // Rows are found by linear search on the label; the first line reaching a
                    // label creates the row and later lines append their value, so values sit in
                    // line order.
                    val chartDataItemEntity = chartDataItemEntities.firstOrNull { it.time == date }
                    if (chartDataItemEntity == null) {
                        val valueEntity = DeepChartDataItemValueEntity(
                            chartItem.key,
                            chartItem.title,
                            value,
                            yAxisRight,
                            chartItem.key_data?.is_range
                        )
                        val values = mutableListOf<DeepChartDataItemValueEntity?>(valueEntity)
                        val deepChartDataItemEntity = DeepChartDataItemEntity(value.date, date, values)
                        chartDataItemEntities.add(deepChartDataItemEntity)
                    } else {
                        val entity = DeepChartDataItemValueEntity(
                            chartItem.key,
                            chartItem.title,
                            value,
                            yAxisRight,
                            chartItem.key_data?.is_range
                        )
                        chartDataItemEntity.values?.add(entity)
                    }
                }
            }
        }

        //找出最长的日期列表
        val s = Comparator {
            // Orders rows by value count; maxWithOrNull keeps the first row with the largest
            // count, whose column order becomes the template.
            o1: DeepChartDataItemEntity?,
            o2: DeepChartDataItemEntity?
            -> (o1?.values?.size ?: 0) - (o2?.values?.size ?: 0)
        }
        val maxDataItem = chartDataItemEntities.maxWithOrNull(s)
        val count = maxDataItem?.values?.size ?: 0
        chartDataItemEntities.forEach {
            // Shorter rows are rebuilt in the template's column order, matched by name, with
            // null-valued placeholders for missing columns: template A,B,C and a row holding only
            // C becomes A(null),B(null),C. Rows already at full count are left as built.
            if ((it.values?.size ?: 0) < count) {
                val copyValues = mutableListOf<DeepChartDataItemValueEntity?>()
                for (i in 0 until count) {
                    val maxValue = maxDataItem?.values?.getOrDefault(i)
                    var value = it.values?.firstOrNull { v -> v?.name == maxValue?.name }
                    if (value == null) {
                        value = DeepChartDataItemValueEntity(maxValue?.key, maxValue?.name, null)
                    }
                    copyValues.add(value)
                }

                // The row's own list is refilled in place, so the entity keeps its identity.
                it.values?.let { values ->
                    values.clear()
                    values.addAll(copyValues)
                }
            }
        }
        // Rows were in order of first appearance; reversing makes the last label row 0, which the
        // loaders highlight first.
        chartDataItemEntities.reverse()
        return chartDataItemEntities
    }

    private fun sliceChartValues(lower: Int, upper: Int) {
        val detailChartData = this.chartData ?: return
        //复制一份chart data 用作显示
        val tmpChartData = chartLiveData.value?.takeIf { displaySourceChartData === detailChartData } ?: try {
            val gson = Gson()
            gson.fromJson(gson.toJson(detailChartData), ChartData::class.java)!!
        } catch (e: Exception) {
            detailChartData
        }

        //计算图表需要显示的 detailChart 数据部分
        tmpChartData.items?.forEachIndexed { index, itemLine ->
            val rawChartLineValues = detailChartData.items?.getOrDefault(index)?.values
            // Each displayed line always gets upper - lower entries, index i of the window taking
            // raw index lower + i.
            val values = mutableListOf<Value?>()
            for (i in lower until upper) {
                values.add(rawChartLineValues?.getOrDefault(i))
            }
            // The cast only silences the warning; entries may still be null.
            @Suppress("UNCHECKED_CAST")
            itemLine.values = values as MutableList<Value>
        }
        // Recorded after slicing so the next call reuses this copy.
        displaySourceChartData = detailChartData
        chartLiveData.setLiveDataValue(tmpChartData)
    }

    /**
     * 根据数据位置，更新显示在屏幕的相对位置
     */
    private fun updateRelativePosition(position: Int) {
        visibleRangeLiveData.value?.let { range ->
            if (!range.contains(position)) return
            // With range 7..12 and position 9 the relative selection is 2; positions the range
            // does not contain leave it unchanged.
            relativeSelectionLiveData.setLiveDataValue(position - range.lower)
        }
    }

    /**
     * 选择了 chart 中的 position
     */
    fun selectChartPosition(chartSelectPosition: Int) {
        // A tap on the same chart point twice clears the highlight but still republishes the
        // selected row.
        val entityIndex = findEntityIndex(chartSelectPosition)
        if (entityIndex < 0) return
        toggleHighlight(entityIndex)
        selectedIndexLiveData.setLiveDataValue(entityIndex)
    }

    /**
     * 图表中的总数量
     */
    fun getValueCount() = chartData?.items?.firstOrNull()?.values?.size ?: 0

    /**
     * @param chartId 图表id
     */
    fun loadChart(chartId: String?, max_years: String?) {
        // A null id returns before any request, leaving all LiveData unchanged.
        chartId ?: return
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getChartDataDetail(chartId, max_years, null),
                object : RequestCallback3<ChartDataDetailEntity> {
                    override fun onReqSuccess(isCache: Boolean, result: ChartDataDetailEntity?) {
                        // chartData must be set before updateVisibleRange and slicing, since
                        // getValueCount and sliceChartValues read it; isCache is not checked, so
                        // cached and fresh results take the same path.
                        chartData = result?.chart
                        val list = buildDataItems(result)
                        dataItemsLiveData.setLiveDataValue(list)

                        updateVisibleRange()

                        //重新捕获画面图表的数据
                        visibleRangeLiveData.value?.let {
                            sliceChartValues(it.lower, it.upper)
                        }

                        // isInit forces row 0 even when it is already highlighted, so a reload
                        // never toggles it off.
                        toggleHighlight(0, true)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        chartLiveData.refreshLiveData()
                        dataItemsLiveData.refreshLiveData()
                    }
                }
        )

    }

    /**
     * 指数
     */
    fun loadSingleIndicator(counter_id: String?, key: String?) {
        if (counter_id == null || key == null) return
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getDataChartOne(counter_id, key, null),
                object : RequestCallback3<ChartDataDetailEntity> {
                    override fun onReqSuccess(isCache: Boolean, result: ChartDataDetailEntity?) {

                        // Same path as loadChart, except the chart is flagged as a single
                        // indicator before rows are built.
                        chartData = result?.chart?.apply { isSingleIndicator = true }
                        val list = buildDataItems(result)
                        dataItemsLiveData.setLiveDataValue(list)

                        updateVisibleRange()

                        //重新捕获画面图表的数据
                        visibleRangeLiveData.value?.let {
                            sliceChartValues(it.lower, it.upper)
                        }

                        toggleHighlight(0, true)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        chartLiveData.refreshLiveData()
                        dataItemsLiveData.refreshLiveData()
                    }
                }
        )
    }

    /**
     * 设置表格的可见范围
     */
    fun setVisibleRange(lower: Int, upper: Int) {
        //重新捕获画面图表的数据
        sliceChartValues(lower, upper)

        // The existing range is mutated in place rather than replaced, so visibleRangeLiveData
        // observers are not notified; when no range is set the chart is still sliced but no range
        // is stored.
        visibleRangeLiveData.value?.apply {
            this.lower = lower
            this.upper = upper
        }
    }

    /**
     * 根据位置，跳转到表格中对应的数据位置
     */
    fun scrollToPosition(tablePosition: Int) {
        // Falls back to chart position 0 when the row's date is not found.
        val chartPosition = findDateIndex(tablePosition)//当前数据在图表的位置
        val detailChartData = this.chartData ?: return//缓存的图表数据


        val visibleRange = visibleRangeLiveData.value ?: return//当前可见的范围
        val hasValue = detailChartData.items?.firstOrNull()?.values?.size ?: 0

        if (chartPosition >= hasValue) return

        val visibleCount = visibleRange.upper - visibleRange.lower
        // Centres the point in a window of the current size. With 20 values, size 5 and position
        // 18: lower 16, but only 4 values remain, so lower becomes 15 and upper 20. Position 1
        // gives lower -1, clamped to 0, upper 5.
        var lower = chartPosition - visibleCount / 2
        if (hasValue - lower < visibleCount) lower = hasValue - visibleCount
        if (lower < 0) lower = 0
        var upper = lower + visibleCount
        // With fewer values than the window, e.g. 3 values and size 5, lower ends at 0 and upper
        // is clamped to 3.
        if (upper >= hasValue) upper = hasValue
        if (lower > upper) upper = lower

        // Window unchanged and the point already visible: only the relative position is updated
        // and no re-slice happens.
        if (lower == visibleRange.lower && upper == visibleRange.upper && visibleRange.contains(chartPosition)) {//同一行

            updateRelativePosition(chartPosition)
            return
        }
        // A new range object is set so observers are notified, then the chart is re-sliced and the
        // relative position is computed against the new range.
        visibleRangeLiveData.setLiveDataValue(IntRange2(lower, upper))
        sliceChartValues(lower, upper)
        updateRelativePosition(chartPosition)
    }
}
