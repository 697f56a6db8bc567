/*
 * Builds and fills a grid of stock detail parameters, where each grid row is a row of titles above
 * a row of values, followed by a thin spacer, with a taller spacer at the bottom. applyParams or
 * setPLineCount choose the items and call rebuildLayout. In single-line mode the items are a fixed
 * list of four; otherwise they come from the template layout of StockDetailTemplateHelper. Each
 * value text view is tagged with its item key, and each currency title with "title" plus the key,
 * so the bind methods can find those cells later via findViewWithTag and fill them through
 * StockDetailTemplateHelper. When the config flag read into useCache is on, old child views are
 * pooled for reuse; the pools are emptied on detach.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockParamTitleTextView
import com.melritec.market.mvp.ui.widget.stockDetail.config.StockDetailParamConfig
import com.melritec.market.mvp.ui.widget.stockDetail.config.StockDetailTemplateHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.DecimalFormat
import lb.quote.gateway.OptionDetailResponseOuterClass
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class StockDetailParamsContainer(
    context: Context,
    attrs: AttributeSet?
) : SkinCompatLinearLayout(context, attrs) {

    /**
     * Called with the item of the tapped value cell; the click is still tracked when this is null.
     */
    var valueClick: ((StockDetailParamConfig?) -> Unit)? = null
    var titleClick: ((StockDetailParamConfig?) -> Unit)? = null
    /**
     * Set true after applyParams builds the grid; clearing it makes the next applyParams rebuild
     * even when every argument matches.
     */
    private var layoutBuilt = false
    /**
     * Template id from applyParams; the value 35 selects fictitiousAssetItems instead of
     * basicItems in single-line mode.
     */
    private var marketType: Int = 1
    /**
     * Items in display order; item index = row * columnCount + col in rebuildLayout, and the bind
     * methods walk this list in the same order.
     */
    private var currentItems: List<StockDetailParamConfig> = listOf()

    private var basicItems: List<StockDetailParamConfig> = arrayListOf(
        StockDetailParamConfig.HIGH,
        StockDetailParamConfig.LOW,
        StockDetailParamConfig.OPEN,
        StockDetailParamConfig.PRE_CLOSE
    )

    private var fictitiousAssetItems: List<StockDetailParamConfig> = arrayListOf(
        StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_HIGH,
        StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_LOW,
        StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_AMOUNT,
        StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_BALANCE
    )

    private var bigRowMinHeight: Float = 82.intDpToPx()
    /**
     * Heights are converted to pixels once at construction and used as the fixed heights of every
     * title row and value row.
     */
    private var titleRowHeight: Float = 14.intDpToPx()
    private var cornerMarkSize: Float = 10.intSpToPx()
    private var valueRowHeight: Float = 18.intDpToPx()
    /**
     * Passed to the TextView textSize setter, which reads it in sp.
     */
    private var valueTextSize: Float = 12f
    private var spacingSize: Float = 12.intDpToPx()
    /**
     * Each row always holds this many cells; a short last row is padded with empty views so the
     * cells keep the same widths.
     */
    private var columnCount: Int = 4
    private var currencyText: String = ""
    var hasConstituent: Boolean = false
    /**
     * 1 shows the fixed four-item list; 2 shows only the template's first row; any other value
     * concatenates its first two rows. It also caps the number of grid rows drawn.
     */
    var lineCount: Int = 2

    /**
     * Pools are reused last-in first-out via removeAt(size - 1); recycleView caps title and value
     * pools at 40 entries and the others at 20.
     */
    private val titleViewPool = mutableListOf<StockParamTitleTextView>()
    private val valueViewPool = mutableListOf<AppCompatTextView>()
    private val containerPool = mutableListOf<SkinCompatLinearLayout>()
    private val emptyViewPool = mutableListOf<View>()
    /**
     * Read once per instance; when false, rebuildLayout skips recycling and every obtain/create
     * call builds a new view.
     */
    private var useCache: Boolean = AppConfigManager.getInstance().getBoolean("stock_detail_head_show_use_cache")

    init {
        orientation = VERTICAL
    }

    /**
     * Must run before removeAllViews in rebuildLayout, since it walks the still-attached direct
     * children: title rows, value rows and spacers.
     */
    private fun recycleChildren() {
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            recycleView(getChildAt(i)!!)
        }
    }

    // Puts reusable views back into their bounded pools; image views are only cleared.
    private fun recycleView(view: View) {
        when (view) {
            is StockParamTitleTextView -> {
                if (titleViewPool.size < 40) {
                    titleViewPool.add(view)
                }
            }
            is AppCompatTextView -> {
                if (valueViewPool.size < 40) {
                    valueViewPool.add(view)
                }
            }
            is SkinCompatLinearLayout -> {
                // Children are recycled and then detached, so a pooled child or container has no
                // parent and can be added again without addView throwing IllegalStateException.
                val endIndex = view.childCount
                for (j in 0 until endIndex) {
                    recycleView(view.getChildAt(j))
                }
                view.removeAllViews()
                if (containerPool.size < 20) {
                    containerPool.add(view)
                }
            }
            is ImageView -> {
                view.setImageResource(0)
            }
            else -> {
                if (emptyViewPool.size < 20) {
                    emptyViewPool.add(view)
                }
            }
        }
    }

    /**
     * A pooled title view may still show the previous item's corner mark, notice icon or tag, so
     * these are reset before the new item is applied.
     */
    private fun bindTitleView(titleView: StockParamTitleTextView, stockDetailParamsItem: StockDetailParamConfig?) {
        titleView.setCornerMarkValue(null)
        titleView.setNoticeVisible(View.GONE)
        titleView.setTag(null)
        stockDetailParamsItem?.apply {
            if (rightTopTitleRes != 0) {
                titleView.setCornerMarkValue(context.getString(rightTopTitleRes))
            }
            if (showCurrencyType) {
                titleView.setContentText(currencyText)
                // Only titles that show a currency get a tag, so the bind methods find a title
                // view just for those items.
                titleView.setTag("title${stockDetailParamsItem.key}")
            }
            if (titleRightDrawable != 0) {
                titleView.setNoticeVisible(View.VISIBLE)
            }
            // Runs last, so the title text always ends up as titleRes, even when showCurrencyType
            // set the content text just above.
            titleView.setContentText(context.getString(stockDetailParamsItem.titleRes))
        }
    }

    /**
     * The key tag is what the bind methods and getItemText search for; a null item leaves both the
     * text and the tag null.
     */
    private fun bindValueView(valueView: AppCompatTextView, stockDetailParamsItem: StockDetailParamConfig?) {
        valueView.text = stockDetailParamsItem?.defaultPlaceHolder
        valueView.tag = stockDetailParamsItem?.key
    }

    /**
     * A reused container has its old listener removed and is made non-clickable again, because
     * setOnClickListener makes a view clickable even when given null.
     */
    private fun getOrCreateContainer(): SkinCompatLinearLayout {
        return if (useCache && containerPool.isNotEmpty()) {
            containerPool.removeAt(containerPool.size - 1).apply {
                setOnClickListener(null)
                isClickable = false
            }
        } else {
            SkinCompatLinearLayout(context)
        }
    }

    /**
     * Empty views serve both as filler cells and as the spacers between and below rows.
     */
    private fun getOrCreateEmptyView(): View {
        return if (useCache && emptyViewPool.isNotEmpty()) {
            emptyViewPool.removeAt(emptyViewPool.size - 1)
        } else {
            View(context)
        }
    }

    /**
     * Drops every pooled reference; the next rebuild after reattaching creates fresh views.
     */
    private fun clearViewPools() {
        titleViewPool.clear()
        valueViewPool.clear()
        containerPool.clear()
        emptyViewPool.clear()
    }

    /**
     * Reached from obtainValueView for a null item or for an item with a right drawable. The row
     * itself is always new, while its text view may come from the pool; it is pooled as a
     * container on the next recycle.
     */
    private fun createValueRow(stockDetailParamsItem: StockDetailParamConfig?): View {
        val afterValueLayout = SkinCompatLinearLayout(context).apply {
            orientation = HORIZONTAL
        }

        val textView = if (useCache && valueViewPool.isNotEmpty()) {
            valueViewPool.removeAt(valueViewPool.size - 1).also {
                bindValueView(it, stockDetailParamsItem)
                it.setOnClickListener(null)
                it.isClickable = false
            }
        } else {
            AppCompatTextView(context).apply {
                textSize = valueTextSize
                // Tabular figures keep digits the same width, so numbers don't shift sideways as
                // values update.
                setFontFeatureSettings("tnum")
                setEmojiCompatEnabled(false)
                setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                gravity = Gravity.CENTER_VERTICAL
                text = stockDetailParamsItem?.defaultPlaceHolder
                // The tag sits on the inner text view, and findViewWithTag searches descendants,
                // so bind methods reach it through the wrapping row.
                tag = stockDetailParamsItem?.key
            }
        }

        if (stockDetailParamsItem != null && stockDetailParamsItem.valueRightDrawable == 0) {
            afterValueLayout.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        } else {
            // The text wraps its content so the image sits 5dp after it; a null item still gets an
            // ImageView, with no image set.
            afterValueLayout.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            val rightImage = ImageView(context).apply {
                if (stockDetailParamsItem != null) {
                    setImageResource(stockDetailParamsItem.valueRightDrawable)
                }
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                marginStart = 5.intDpToPx().toInt()
            }
            afterValueLayout.addView(rightImage, layoutParams)
        }
        return afterValueLayout
    }

    /**
     * Any click listener left on a pooled title is replaced by rebuildLayout right after this
     * returns.
     */
    private fun obtainTitleView(stockDetailParamsItem: StockDetailParamConfig?): StockParamTitleTextView {
        val titleView = if (useCache && titleViewPool.isNotEmpty()) {
            titleViewPool.removeAt(titleViewPool.size - 1)
        } else {
            StockParamTitleTextView(context)
        }
        bindTitleView(titleView, stockDetailParamsItem)
        return titleView
    }

    /**
     * Returns a bare text view when the item has no right drawable; otherwise returns a horizontal
     * row built by createValueRow.
     */
    private fun obtainValueView(stockDetailParamsItem: StockDetailParamConfig?): View {
        return if (stockDetailParamsItem != null && stockDetailParamsItem.valueRightDrawable == 0) {
            val textView = if (useCache && valueViewPool.isNotEmpty()) {
                valueViewPool.removeAt(valueViewPool.size - 1)
            } else {
                AppCompatTextView(context).apply {
                    textSize = valueTextSize
                    setFontFeatureSettings("tnum")
                    setEmojiCompatEnabled(false)
                    setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            bindValueView(textView, stockDetailParamsItem)
            textView
        } else {
            createValueRow(stockDetailParamsItem)
        }
    }

    /**
     * Rows = ceil(size / columnCount) capped at lineCount. For 10 items and 4 columns, (10 + 3) /
     * 4 = 3 rows; with lineCount 2 only 2 rows are drawn, so items 8 and 9 get no views. With no
     * items, only the 10dp bottom spacer is added.
     */
    private fun rebuildLayout() {
        val size = currentItems.size
        if (useCache) {
            recycleChildren()
        }
        removeAllViews()

        val rows = ((size + columnCount - 1) / columnCount).coerceAtMost(lineCount)
        for (row in 0 until rows) {
            val titleRow = getOrCreateContainer()
            val valueRow = getOrCreateContainer()

            // Each cell gets weight 1 in both rows, so a title and its value share the same column
            // position.
            for (col in 0 until columnCount) {
                val index = row * columnCount + col
                if (index < currentItems.size) {
                    val item = currentItems[index]

                    val titleView = obtainTitleView(item)
                    titleView.setOnClickListener {
                        titleClick?.invoke(item)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    val valueView = obtainValueView(item)
                    valueView.setOnClickListener {
                        valueClick?.invoke(item)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }

                    titleRow.addView(titleView, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    ))
                    valueRow.addView(valueView, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    ))
                } else {
                    titleRow.addView(getOrCreateEmptyView(), LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    ))

                    valueRow.addView(getOrCreateEmptyView(), LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    ))
                }
            }

            addView(titleRow, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                titleRowHeight.toInt()
            ))
            addView(valueRow, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                valueRowHeight.toInt()
            ))
            // Thin spacer after each title/value pair; the taller bottom spacer is added once
            // after the loop.
            addView(getOrCreateEmptyView(), LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2.intDpToPx().toInt()
            ))
        }
        addView(getOrCreateEmptyView(), LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            10.intDpToPx().toInt()
        ))
    }

    /**
     * Items whose value view wasn't laid out, such as those beyond the row cap, are skipped. Items
     * with needValue false get their text cleared.
     */
    fun bindStockDetail(stockDetail: StockDetail, decimalFormat: DecimalFormat, isVAHK: Boolean) {
        for (index in 0 until currentItems.size) {
            val stockDetailParamsItem = currentItems.getOrNull(index)
            val textCell = findViewWithTag<TextView>(stockDetailParamsItem?.key)
            if (textCell != null) {
                if (stockDetailParamsItem == null || stockDetailParamsItem.needValue) {
                    stockDetailParamsItem?.apply {
                        StockDetailTemplateHelper.bindStockDetailItem(stockDetail, this, textCell, context, decimalFormat, isVAHK)
                    }
                    val titleView = findViewWithTag<StockParamTitleTextView>("title${stockDetailParamsItem?.key}")
                    if (stockDetailParamsItem?.showCurrencyType == true) {
                        // This item's corner mark comes from the part of stock_name before the
                        // first "/", e.g. "AAA/BBB" gives "AAA"; a name without "/" leaves the
                        // mark unchanged.
                        if (stockDetailParamsItem == StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_AMOUNT) {
                            if (!TextUtils.isEmpty(stockDetail.stock_name) && stockDetail.stock_name.contains("/")) {
                                val currency = stockDetail.stock_name.split("/")
                                titleView?.setCornerMarkValue(currency.getOrNull(0))
                            }
                        } else {
                            titleView?.setCornerMarkValue(stockDetail.currency)
                        }
                    }
                } else {
                    textCell.text = ""
                }
            }
        }
    }

    /**
     * Same lookup flow as bindStockDetail, but every currency title gets the fixed mark "HKD".
     */
    fun bindWarrantDetail(warrantDetail: WarrantDetail, stockDetail: StockDetail?) {
        for (index in 0 until currentItems.size) {
            val stockDetailParamsItem = currentItems.getOrNull(index)
            val textCell = findViewWithTag<TextView>(stockDetailParamsItem?.key)
            if (textCell != null) {
                if (stockDetailParamsItem == null || stockDetailParamsItem.needValue) {
                    stockDetailParamsItem?.apply {
                        StockDetailTemplateHelper.bindWarrantDetailItem(warrantDetail, this, textCell, context, stockDetail)
                    }
                    val titleView = findViewWithTag<StockParamTitleTextView>("title${stockDetailParamsItem?.key}")
                    if (stockDetailParamsItem?.showCurrencyType == true) {
                        titleView?.setCornerMarkValue("HKD")
                    }
                } else {
                    textCell.text = ""
                }
            }
        }
    }

    /**
     * Same lookup flow as bindStockDetail, but every currency title gets the fixed mark "USD".
     */
    fun bindOptionDetail(optionDetail: OptionDetailResponseOuterClass.OptionDetailResponse, stockDetail: StockDetail?) {
        for (index in 0 until currentItems.size) {
            val stockDetailParamsItem = currentItems.getOrNull(index)
            val textCell = findViewWithTag<TextView>(stockDetailParamsItem?.key)
            if (textCell != null) {
                if (stockDetailParamsItem == null || stockDetailParamsItem.needValue) {
                    stockDetailParamsItem?.apply {
                        StockDetailTemplateHelper.bindOptionDetailItem(optionDetail, this, textCell, context, stockDetail)
                    }
                    val titleView = findViewWithTag<StockParamTitleTextView>("title${stockDetailParamsItem?.key}")
                    if (stockDetailParamsItem?.showCurrencyType == true) {
                        titleView?.setCornerMarkValue("USD")
                    }
                } else {
                    textCell.text = ""
                }
            }
        }
    }

    /**
     * Matches by key across all of currentItems, including items not drawn because of the row cap.
     */
    fun hasBidAskRatioItem(): Boolean{
        return currentItems.find { it.key == StockDetailParamConfig.BID_ASK_RATIO.key } != null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearViewPools()
    }

    /**
     * Returns the displayed text of the item's value cell, or "" when no cell has that key; it
     * never returns null.
     */
    fun getItemText(stockDetailParamsItem: StockDetailParamConfig?): String?{
        return findViewWithTag<TextView>(stockDetailParamsItem?.key)?.text?.toString() ?: ""
    }

    /**
     * lineCount is updated before applyParams runs, so layoutBuilt is cleared here to stop
     * applyParams from taking its early return.
     */
    fun setPLineCount(pLineCount: Int) {
        if (pLineCount == lineCount) return
        lineCount = pLineCount
        layoutBuilt = false
        if (pLineCount == 1) {
            // Single-line mode swaps in the fixed list without consulting the template;
            // layoutBuilt stays false, so the next applyParams call rebuilds.
            currentItems = if (marketType == 35) fictitiousAssetItems else basicItems
            rebuildLayout()
        } else {
            applyParams(marketType, currencyText, hasConstituent, pLineCount)
        }
    }

    /**
     * Returns early when template, constituent flag and line count are unchanged and a layout
     * exists; a change in pCurrency alone also returns early.
     */
    fun applyParams(pTPL: Int, pCurrency: String, pHasConstituent: Boolean = false, pLineCount: Int) {
        if (marketType == pTPL && layoutBuilt && pHasConstituent == hasConstituent && pLineCount == lineCount) {
            return
        }
        marketType = pTPL
        currencyText = pCurrency
        this@StockDetailParamsContainer.hasConstituent = pHasConstituent
        lineCount = pLineCount

        if (pLineCount == 1) {
            currentItems = if (pTPL == 35) fictitiousAssetItems else basicItems
            rebuildLayout()
            layoutBuilt = true
            return
        }

        // With no layout for the template, the fields above are already updated but the old views
        // stay in place.
        val layout = StockDetailTemplateHelper.getLayoutForTemplate(pTPL) ?: return
        // The rise/down/equal counts only appear when there are constituents, placed before the 52-week low.
        if (!hasConstituent) {
            layout.getOrNull(1)?.remove(StockDetailParamConfig.RISE_UP)
            layout.getOrNull(1)?.remove(StockDetailParamConfig.DOWN_LOW)
            layout.getOrNull(1)?.remove(StockDetailParamConfig.EQUAL)
        } else {
            val secondRow = layout.getOrNull(1)
            // Edits the returned second-row list in place; the contains check means the three
            // items are inserted at most once into that list.
            if (secondRow != null && !secondRow.contains(StockDetailParamConfig.RISE_UP)) {
                val insertItems = listOf(
                    StockDetailParamConfig.RISE_UP,
                    StockDetailParamConfig.DOWN_LOW,
                    StockDetailParamConfig.EQUAL
                )
                val insertIndex = secondRow.indexOf(StockDetailParamConfig.LOW_52_WEEK)
                // Inserts only when LOW_52_WEEK exists and isn't first: [A, B, LOW_52_WEEK] gives
                // [A, B, RISE_UP, DOWN_LOW, EQUAL, LOW_52_WEEK].
                if (insertIndex > 0) {
                    secondRow.addAll(insertIndex, insertItems)
                }
            }
        }
        // For lineCount 3 with two rows of 8, the list holds 16 items, but rebuildLayout draws
        // min(4, 3) = 3 rows, i.e. 12 cells.
        currentItems = if (lineCount == 2) {
            layout[0]
        } else {
            val items = mutableListOf<StockDetailParamConfig>()
            items.addAll(layout[0])
            items.addAll(layout[1])
            items
        }
        rebuildLayout()
        layoutBuilt = true
    }
}
