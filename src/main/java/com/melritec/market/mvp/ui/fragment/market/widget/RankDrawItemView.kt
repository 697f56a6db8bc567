/*
 * Draws one row of a market ranking list onto a draw layer, choosing its cells from whichever data
 * the caller last set. Each data setter stores its argument, then calls rebuildLayer and
 * invalidate, so the base view runs getLayerBuilder again. That builder checks its branches in a
 * fixed order: rank data with its sub-category tag, then screener, hot-list, concept or item-info
 * rows, and otherwise the A/H premium row. A non-null premium skips both earlier branches.
 * setFullColumn swaps every size between a full and a compact set. Change colours come from the
 * account service or from RankIndicatorFormatter.adjustColor keyed on changeType.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import android.content.Context
import android.util.AttributeSet
import com.alibaba.android.arouter.utils.TextUtils
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.ConceptRankItemModel
import com.melritec.market.mvp.model.entity.Premium
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.market.widget.StockListItemInfo
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl
import java.util.Locale
import skin.support.content.res.SkinCompatResources

/**
 * DrawLayerView 版本的 Rank Item
 */
class RankDrawItemView(
    context: Context,
    attrs: AttributeSet?
) : BaseDrawLayerView(context, attrs) {

    /**
     * No shown code resets these data fields to null, so data set earlier stays in place.
     * getLayerBuilder draws only the first branch whose data is present.
     */
    private var rankItemData: MarketRankItemData? = null
    private var secTag: MarketRankSecTag? = null
    private var screenerItem: ScreenerResultItem? = null
    private var hotListBean: HotListBean? = null
    private var premium: Premium? = null
    /**
     * When true, the premium row adds the A/H price difference and the year's average premium
     * after the premium rate.
     */
    private var showFullPremium: Boolean = false
    private var conceptModel: ConceptRankItemModel? = null
    /**
     * For concept rows, true stops the row after the price and change cells.
     */
    private var isHot: Boolean = false
    private var itemInfoList: List<StockListItemInfo>? = null
    /**
     * Passed to the account service's colour getters in getChangeColor. setIsVAHK does not
     * rebuild, so a new value only shows from the next rebuild.
     */
    private var isVAHK: Boolean = false

    /**
     * Read by indicatorColor, where Int.MAX_VALUE means use changeType instead.
     */
    private var indicatorChangeType: Int = 0

    /**
     * Read only by createContent. When true, the price column stacks the market price over
     * marketPriceLabel; otherwise the price fills the whole height.
     */
    private var showMarketPrice: Boolean = true

    /**
     * Handed to RankIndicatorFormatter.adjustColor for every sign colour. Any value of zero or
     * more also makes useColorSign true.
     */
    private var changeType: Int = 0

    /**
     * Text of the price cell in createContent's second row. marketPriceLabel below is drawn under
     * it only while showMarketPrice is true.
     */
    private var marketPrice: String? = null

    private var marketPriceLabel: String? = null

    /**
     * Every cell in the data rows is limited to one line. The premium price texts in
     * getLayerBuilder use maxLines instead.
     */
    private val maxLineCount = 1

    /**
     * Height that createContent gives to every row and most texts. The premium columns in
     * getLayerBuilder pass -1f instead.
     */
    private val layerHeight: Float = -2f

    /**
     * Shown where a value is missing. getChangeColor matches it exactly and gives it the plain
     * text colour rather than a rise or fall colour.
     */
    private val placeholderText = "--"
    private val maxLines = 20

    /**
     * Fetched once when the view is built. The `as` cast throws ClassCastException if the router
     * returns some other type.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService

    // 全量/精简模式的尺寸（默认全量，setFullColumn 会覆盖）
    private var textSizeLarge = intSpToPx(15).toFloat()
    /**
     * These defaults match setFullColumn(true), so a view never switched to compact mode uses the
     * full sizes.
     */
    private var columnWidth = intDpToPx(80).toFloat()
    private var paddingSmall = intDpToPx(12).toFloat()
    private var paddingLarge = intDpToPx(24).toFloat()

    // 其他尺寸
    private val iconSize = intDpToPx(18).toFloat()
    /**
     * Size of the smaller second line under a value.
     */
    private val textSizeSmall = intSpToPx(12).toFloat()
    /**
     * Height of each row and of a single-line cell. setFullColumn also copies it into mLayerHeight
     * so the base view's height follows.
     */
    private var layerHeight2 = intDpToPx(42).toFloat()

    /**
     * The concept branch reads only data.stock. A null model, or a model whose stock is null, does
     * not select that branch.
     */
    fun setConceptData(data: ConceptRankItemModel?, pIsHot: Boolean) {
        this.conceptModel = data
        this.isHot = pIsHot
        rebuildLayer()
        invalidate()
    }

    /**
     * A non-null premium makes the premium row win over every other data this view holds.
     */
    fun setPremiumData(data: Premium?, pShowFullPremium: Boolean) {
        this.premium = data
        this.showFullPremium = pShowFullPremium
        rebuildLayer()
        invalidate()
    }

    /**
     * The row draws one column for each indicator in tag, not for each value in data. A null tag
     * leaves the row empty.
     */
    fun setRankData(data: MarketRankItemData, tag: MarketRankSecTag?) {
        this.rankItemData = data
        this.secTag = tag
        rebuildLayer()
        invalidate()
    }

    fun setData(data: ScreenerResultItem?) {
        this.screenerItem = data
        rebuildLayer()
        invalidate()
    }

    /**
     * Only changes sizes; it neither rebuilds nor invalidates. In compact mode, for example, a
     * rebuild gives 14sp text, 72dp columns, 8dp spacing and 38dp rows.
     */
    fun setFullColumn(isFullColumn: Boolean) {
        if (isFullColumn) {
            textSizeLarge = intSpToPx(15).toFloat()
            columnWidth = intDpToPx(80).toFloat()
            paddingSmall = intDpToPx(12).toFloat()
            paddingLarge = intDpToPx(24).toFloat()
            layerHeight2 = intDpToPx(42).toFloat()
        } else {
            textSizeLarge = intSpToPx(14).toFloat()
            columnWidth = intDpToPx(72).toFloat()
            paddingSmall = intDpToPx(8).toFloat()
            paddingLarge = intDpToPx(20).toFloat()
            layerHeight2 = intDpToPx(38).toFloat()
        }
        // Keeps the base view's layer height equal to the row height just chosen.
        mLayerHeight = layerHeight2
    }

    /**
     * Unlike the data setters, this does not rebuild, so the colours change only at the next
     * rebuild.
     */
    fun setIsVAHK(isVAHK: Boolean) {
        this.isVAHK = isVAHK
    }

    fun setData(data: HotListBean?) {
        this.hotListBean = data
        rebuildLayer()
        invalidate()
    }

    /**
     * A non-empty list draws one cell per item, in list order. An empty list still selects that
     * branch and draws an empty row.
     */
    fun setData(listItemInfo: List<StockListItemInfo>) {
        this.itemInfoList = listItemInfo
        rebuildLayer()
        invalidate()
    }

    /**
     * Returns the block that the base view runs on each rebuild. The block returns from the first
     * branch it draws, so only one row is ever added.
     */
    override fun getLayerBuilder(): DrawDsl.ContainerBuilder.() -> Unit = layer@{
        // Each rebuild starts from an empty layer, as the tree's other draw rows do.
        recycle()
        // Read from the current skin each time the layer builds, so a skin change shows at the
        // next rebuild.
        val textColor1 = SkinCompatResources.getColor(context, R.color.text_color_1)
        // A rank row: one column for each of its sub-category's indicators, the value right-aligned
        // under the indicator's title.
        if (premium == null && rankItemData != null) {
            addRow({
                gravity(64)
                spacing = paddingSmall
                height = layerHeight2
            }) {
                // Each index reads the value and the format at the same position in the data and
                // in the tag.
                secTag?.indicators?.indices?.forEach { index ->
                    addText(getIndicatorText(index)) {
                        gravity(20)
                        textSize = textSizeLarge
                        textColor = getIndicatorColor(index)
                        width = columnWidth
                        height = layerHeight2
                        maxLines = maxLineCount
                    }
                }
            }
            return@layer
        }
        // The other lists' rows: one value a column, in the order of their list's column titles.
        val screener = screenerItem
        val hotBean = hotListBean
        val stock = conceptModel?.stock
        val infoList = itemInfoList
        // When several of these are set, the when below picks screener first, then the hot bean,
        // then the concept stock, then the info list.
        if (premium == null && (screener != null || hotBean != null || stock != null || infoList != null)) {
            val textColor2 = SkinCompatResources.getColor(context, R.color.text_color_2)
            addRow({
                gravity(64)
                spacing = paddingSmall
                height = layerHeight2
            }) {
                // One value right-aligned in its column, or a value over a smaller second line.
                fun DrawDsl.ContainerBuilder.cell(text: String?, color: Int, second: String? = null, secondColor: Int = textColor2) {
                    addColumn({ gravity(4) }) {
                        addText(text) {
                            gravity(20)
                            textSize = textSizeLarge
                            textColor = color
                            width = columnWidth
                            height = if (second == null) layerHeight2 else paddingLarge
                            maxLines = maxLineCount
                        }
                        if (second != null) {
                            addText(second) {
                                gravity(20)
                                textSize = textSizeSmall
                                textColor = secondColor
                                width = columnWidth
                                height = iconSize
                                maxLines = maxLineCount
                            }
                        }
                    }
                }
                when {
                    screener != null -> {
                        // The previous change's sign colours the price and the change.
                        val prevChg = screener.indicators?.lastOrNull { it.key == "filter_prevchg" }
                        val sign = NumberUtils.parseFloat(prevChg?.value).compareTo(0f)
                        screener.indicators?.forEach {
                            // Only the previous close and the previous change take the sign
                            // colour; every other indicator uses the plain text colour.
                            val colored = it.key == "filter_prevchg" || it.key == "filter_prevclose"
                            cell(formatScreenerValue(it), if (colored) indicatorColor(sign) else textColor1)
                        }
                    }
                    hotBean != null -> {
                        // A null extend_state counts as 0, the regular session, which shows the
                        // last price and the day's change.
                        if ((hotBean.extend_state ?: 0) == 0) {
                            cell(hotBean.last_done ?: placeholderText, textColor1)
                            // A chg that cannot be parsed is treated as 0.0 before formatting.
                            val chg = StockMarketUtils.formatSignedPercent2(hotBean.chg.toDoubleOrDefault(0.0))
                            cell(chg, changeColor(chg))
                        } else {
                            // Pre-market, after-hours or overnight: the session's name and its change.
                            val (extendChg, label) = getHotBeanTradeAfterTextArray()
                            cell(label, textColor2)
                            cell(extendChg, changeColor(extendChg))
                        }
                        // Net inflow is coloured by its own sign through changeColor; the balance
                        // and the two bean-formatted cells stay plain.
                        cell(RankIndicatorFormatter.format(hotBean.inflow, "big_signed"), changeColor(hotBean.inflow))
                        cell(RankIndicatorFormatter.format(hotBean.balance, "big"), textColor1)
                        cell(hotBean.getTuroverRate(context), textColor1)
                        cell(hotBean.getRealTotalShare(context), textColor1)
                    }
                    stock != null -> {
                        cell(RankIndicatorFormatter.format(stock.last_done, ""), textColor1)
                        // The change is worked out from prev_close and last_done; the stock
                        // carries no change field here.
                        val change = StockMarketUtils.getScaledChange(stock.prev_close, stock.last_done)
                        val percent = RankIndicatorFormatter.format(change.toString(), "percent_signed")
                        cell(percent, changeColor(percent))
                        // A hot concept's rows stop after the price and the change.
                        if (!isHot) {
                            cell(RankIndicatorFormatter.format(stock.inflow, "big_signed"), changeColor(stock.inflow))
                            cell(RankIndicatorFormatter.format(stock.balance, "big"), textColor1)
                            // Turnover is the volume over the circulating shares, China's volume
                            // counted in lots of 100.
                            val turnover = DecimalUtils.divideStrings(stock.amount, stock.circulating_shares)
                                .let { if (StockMarketUtils.isChinaStock(stock.counter_id)) it * 100 else it }
                            cell(RankIndicatorFormatter.format(turnover.toString(), "percent"), textColor1)
                            // Market cap is total_shares times last_done; for example, 1,000,000 ×
                            // 12.5 gives 12,500,000 before the "big" format.
                            val marketCap = DecimalUtils.multiplyStrings(stock.total_shares, stock.last_done)
                            cell(RankIndicatorFormatter.format(marketCap.toString(), "big"), textColor1)
                        }
                    }
                    else -> infoList?.forEach { item ->
                        val main = item.mainText()
                        val sub = item.subText()
                        cell(
                            main, if (item.isHot()) changeColor(main) else textColor1,
                            sub.ifEmpty { null }, if (item.isSubTextHot()) changeColor(sub) else textColor2
                        )
                    }
                }
            }
            return@layer
        }
        // Also reached when premium is null and no other data is set. Every text then comes from a
        // null premium field.
        addRow({
            gravity(64)
            spacing = paddingSmall
            height = layerHeight2
        }) {
            // A 股价格与涨跌幅
            addColumn({
                gravity(64)
                height = -1f
            }) {
                // Null when premium or its cnStock is null.
                val lastDone = premium?.cnStock?.last_done
                addText(lastDone) {
                    textSize = textSizeLarge
                    textColor = textColor1
                    width = columnWidth
                    height = paddingLarge
                    maxLines = this@RankDrawItemView.maxLines
                }
                // The change is (last_done − prev_close) / prev_close; for example, 10.5 and 10
                // give 0.05 before formatting.
                val cnChg = StockMarketUtils.formatSignedPercent2(
                    DecimalUtils.divideByString(
                        DecimalUtils.subtractStrings(lastDone, premium?.cnStock?.prev_close),
                        premium?.cnStock?.prev_close
                    )
                )
                addText(cnChg) {
                    textSize = intSpToPx(12)
                    // Unlike the cells that use changeColor, this colours by the formatted text's
                    // sign through getChangeColor.
                    textColor = getChangeColor(cnChg)
                    width = columnWidth
                    height = iconSize
                    maxLines = this@RankDrawItemView.maxLines
                }
            }
            // 港股价格与涨跌幅
            addColumn({
                gravity(64)
                height = -1f
            }) {
                // Same computation as the A-share column, using the H-share quote.
                val lastDone = premium?.hkStock?.last_done
                addText(lastDone) {
                    textSize = textSizeLarge
                    textColor = textColor1
                    width = columnWidth
                    height = paddingLarge
                    maxLines = this@RankDrawItemView.maxLines
                }
                val hkChg = StockMarketUtils.formatSignedPercent2(
                    DecimalUtils.divideByString(
                        DecimalUtils.subtractStrings(lastDone, premium?.hkStock?.prev_close),
                        premium?.hkStock?.prev_close
                    )
                )
                addText(hkChg) {
                    textSize = intSpToPx(12)
                    textColor = getChangeColor(hkChg)
                    width = columnWidth
                    height = iconSize
                    maxLines = this@RankDrawItemView.maxLines
                }
            }
            // The H share's premium over the A share; the full list adds the price difference and
            // the year's average premium.
            addText(RankIndicatorFormatter.format(premium?.ah_premium_rate, "percent")) {
                textSize = textSizeLarge
                // The premium rate's colour follows its sign through changeColor and changeType.
                textColor = changeColor(premium?.ah_premium_rate)
                width = columnWidth
                height = layerHeight2
                maxLines = maxLineCount
            }
            if (showFullPremium) {
                addText(premium?.getAHCNPriceDiff(context)) {
                    textSize = textSizeLarge
                    textColor = textColor1
                    width = columnWidth
                    height = layerHeight2
                    maxLines = maxLineCount
                }
                addText(RankIndicatorFormatter.format(premium?.avg_year_premium_rate, "percent")) {
                    textSize = textSizeLarge
                    textColor = changeColor(premium?.avg_year_premium_rate)
                    width = columnWidth
                    height = layerHeight2
                    maxLines = maxLineCount
                }
            }
        }
    }

    /**
     * Checks run in order: the placeholder, then a "+" anywhere, then a "-" anywhere, then the
     * parsed number. "--" is caught by the first check before the "-" test. "-3.10%" gives
     * getSelectedColor, while an unsigned "2.5%" parses to 2.5 and gives getBackgroundColor.
     */
    private fun getChangeColor(text: String?): Int {
        return if (text == placeholderText) {
            SkinCompatResources.getColor(context, accountService.getTextColorRes())
        } else if (text?.contains("+") == true) {
            accountService.getBackgroundColor(isVAHK)
        } else if (text?.contains("-") == true) {
            accountService.getSelectedColor(isVAHK)
        } else {
            // 移除百分号后判断正负
            val value = text?.replace("%", "").toDoubleOrDefault(0.0)
            if (value > 0) {
                accountService.getBackgroundColor(isVAHK)
            } else if (value < 0) {
                accountService.getSelectedColor(isVAHK)
            } else {
                SkinCompatResources.getColor(context, accountService.getTextColorRes())
            }
        }
    }

    /**
     * 获取Indicator文本
     */
    private fun getIndicatorText(index: Int): String {
        // A tag indicator with no format passes "" to the formatter.
        val value = rankItemData?.indicators?.getOrDefault(index)
        val indicator = secTag?.indicators?.getOrDefault(index)
        val format = indicator?.format ?: ""
        return RankIndicatorFormatter.format(value, format)
    }

    /**
     * 获取Indicator颜色
     */
    private fun getIndicatorColor(index: Int): Int {
        // Only an indicator whose color is "volatile" takes the rise or fall colour; any other
        // indicator stays plain. For example, "1.2" gives getRiseColor, "-0.5" gives getFallColor,
        // and "0" or an unparseable value stays plain.
        val value = rankItemData?.indicators?.getOrDefault(index)
        val indicator = secTag?.indicators?.getOrDefault(index)
        val color = indicator?.color ?: ""
        val d = value.toDoubleOrDefault(0.0)
        return if (value.isNullOrEmpty() || color != "volatile") {
            SkinCompatResources.getColor(context, R.color.text_color_1)
        } else if (d > 0) {
            accountService.getRiseColor()
        } else if (d < 0) {
            accountService.getFallColor()
        } else {
            SkinCompatResources.getColor(context, R.color.text_color_1)
        }
    }

    /**
     * 格式化 screener 价值数据
     * 支持百分号、抽象数值、文本等类型
     */
    private fun formatScreenerValue(item: ScreenerResultItemIndicator?): String {
        // Keys are checked before unit and field_name, so the previous close and change keep their
        // own formats whatever their unit.
        if (item == null) return placeholderText
        return when {
            // The previous close is shown as sent, or as "" when the value is null.
            item.key == "filter_prevclose" -> item.value ?: ""
            item.key == "filter_prevchg" -> {
                // Zero and negative values get no plus sign: 1.234 gives "+1.23%", -0.5 gives
                // "-0.50%" and 0 gives "0.00%". Locale.getDefault can print a comma as the decimal
                // separator.
                val f = NumberUtils.parseFloat(item.value)
                if (f <= 0.0) {
                    String.format(Locale.getDefault(), "%.2f%%", f)
                } else {
                    String.format(Locale.getDefault(), "+%.2f%%", f)
                }
            }
            "%" == item.unit -> {
                NumberUtils.formatPercent(NumberUtils.parseFloat(item.value))
            }
            "text" == item.field_name -> item.value ?: ""
            else -> NumberUtils.formatNum(item.value, 2)
        }
    }

    /**
     * 获取盘前盘后数据文本
     */
    private fun getHotBeanTradeAfterTextArray(): Array<String> {
        // Returns the signed extended-hours change followed by the session name. State 2 maps to
        // after-hours, 3 to overnight, and any other value to pre-market.
        return if (hotListBean == null) {
            arrayOf(placeholderText, placeholderText)
        } else {
            arrayOf("", "").apply {
                this[0] = StockMarketUtils.formatSignedPercent2(hotListBean?.extend_chg.toSafeDouble())!!
                this[1] = context.getString(
                    when (hotListBean?.extend_state) {
                        2 -> R.string.market_list_trade_status_after  // 盘后
                        3 -> R.string.market_list_trade_status_overnight  // 夜间
                        else -> R.string.market_list_trade_status_pre  // 盘前
                    }
                )
            }
        }
    }

    /**
     * Same shape as getHotBeanTradeAfterTextArray, but built from the rank item's pre_post_chg and
     * is_pre_post.
     */
    private fun getTradeAfterTextArray(): Array<String> {
        return if (rankItemData == null) {
            arrayOf(placeholderText, placeholderText)
        } else {
            arrayOf("", "").apply {
                this[0] = StockMarketUtils.formatSignedPercent2(rankItemData?.pre_post_chg.toSafeDouble())!!
                this[1] = context.getString(
                    when (rankItemData?.is_pre_post) {
                        2 -> R.string.market_list_trade_status_after  // 盘后
                        3 -> R.string.market_list_trade_status_overnight  // 夜间
                        else -> R.string.market_list_trade_status_pre  // 盘前
                    }
                )
            }
        }
    }

    /**
     * In createContent, this gates the price difference and year-average premium cells.
     */
    private val useColorSign: Boolean
        get() = changeType >= 0

    private fun changeColor(value: String?): Int {
        return RankIndicatorFormatter.adjustColor(changeType, value)
    }

    /**
     * The local copy shadows the field. The field value Int.MAX_VALUE means fall back to
     * changeType. type is a sign, such as the compareTo result from the screener branch.
     */
    private fun indicatorColor(type: Int): Int {
        var indicatorChangeType = indicatorChangeType
        if (indicatorChangeType == Int.MAX_VALUE)
            indicatorChangeType = changeType
        return RankIndicatorFormatter.adjustColor(indicatorChangeType, type)
    }

    /**
     * Builds a second layout with the same DSL, independent of getLayerBuilder. It uses the
     * premium when one is set, and otherwise the info list followed by a market-price row.
     */
    fun createContent(context: Context): DrawDsl.ContainerBuilder.() -> Unit = {
        val textColor1 = R.color.text_color_1.skinColorFromRes()
        val showMarketPrice = this@RankDrawItemView.showMarketPrice
        if (premium != null) {
            addRow({
                gravity(64)
                paddingHorizontal(paddingSmall)
                height = layerHeight
            }) {
                addColumn({ gravity(64) }) {
                    addText("H股") {
                        textSize(textSizeLarge)
                        textColor = textColor1
                        width = columnWidth
                        height = layerHeight
                        maxLines = maxLineCount
                    }
                    addText("A股") {
                        textSize(textSizeLarge)
                        textColor = textColor1
                        width = columnWidth
                        height = layerHeight
                        maxLines = maxLineCount
                    }
                }
                addColumn({ gravity(64) }) {
                    val lastDone = premium?.hkStock?.last_done
                    addText(lastDone) {
                        textSize(textSizeLarge)
                        textColor = textColor1
                        width = columnWidth
                        height = layerHeight
                        maxLines = maxLineCount
                    }
                    val prevClose = premium?.hkStock?.prev_close
                    // The HK change is (last_done − prev_close) / prev_close, formatted as a
                    // signed percent and coloured by changeColor.
                    val change = DecimalUtils.subtractStrings(lastDone, prevClose)
                    val changeText = StockMarketUtils.formatSignedPercent2(
                        DecimalUtils.divideByString(change, premium?.hkStock?.prev_close)
                    )
                    addText(changeText) {
                        textSize(textSizeLarge)
                        textColor = changeColor(changeText)
                        width = columnWidth
                        height = layerHeight
                        maxLines = maxLineCount
                    }
                }
                addText(RankIndicatorFormatter.format(premium?.ah_premium_rate, "percent")) {
                    textSize(textSizeLarge)
                    textColor = changeColor(premium?.ah_premium_rate)
                    width = columnWidth
                    height = layerHeight
                    maxLines = maxLineCount
                }
                // Shown whenever changeType is zero or more; showFullPremium plays no part here.
                if (useColorSign) {
                    addText(premium?.getAHCNPriceDiff(context)) {
                        textSize(textSizeLarge)
                        textColor = textColor1
                        width = columnWidth
                        height = layerHeight
                        maxLines = maxLineCount
                    }
                    addText(RankIndicatorFormatter.format(premium?.avg_year_premium_rate, "percent")) {
                        textSize(textSizeLarge)
                        textColor = changeColor(premium?.avg_year_premium_rate)
                        width = columnWidth
                        height = layerHeight
                        maxLines = maxLineCount
                    }
                }
            }
        } else {
            addRow({
                gravity(64)
                paddingHorizontal(paddingSmall)
                height = layerHeight
            }) {
                // An item with no sub text draws its main text at the full paddingLarge + iconSize
                // height, for example 24 + 18 = 42dp in full mode. With a sub text, only items
                // whose kind() is 0 draw anything.
                itemInfoList?.forEachIndexed { _, item ->
                    if (TextUtils.isEmpty(item.subText())) {
                        addText(item.mainText()) {
                            textSize(textSizeLarge)
                            textColor = if (item.isHot()) changeColor(item.mainText()) else textColor1
                            width = columnWidth
                            height = paddingLarge + iconSize
                            maxLines = maxLineCount
                        }
                    } else when (item.kind()) {
                        0 -> {
                            addColumn({
                                gravity(64)
                                height = paddingLarge + iconSize
                            }) {
                                val value = item.mainText()
                                addText(value) {
                                    textSize(textSizeLarge)
                                    textColor = if (item.isHot()) changeColor(value) else textColor1
                                    width = columnWidth
                                    height = paddingLarge
                                    maxLines = maxLineCount
                                }
                                addText(item.subText()) {
                                    textSize(textSizeSmall)
                                    textColor = if (item.isSubTextHot()) changeColor(item.subText()) else R.color.text_color_2.skinColorFromRes()
                                    width = columnWidth
                                    height = iconSize
                                    maxLines = maxLineCount
                                }
                            }
                        }
                    }
                }
            }
            // This row is added after the item row, so the market price follows the info-list
            // cells.
            addRow({
                gravity(64)
                paddingHorizontal(paddingSmall)
                height = layerHeight
            }) {
                // With the market price shown the column wraps a price line and a label line
                addColumn({
                    gravity(64)
                    height = if (showMarketPrice) -1f else layerHeight
                }) {
                    addText(marketPrice) {
                        textSize(textSizeLarge)
                        // Passes 0 as the sign, so adjustColor gets the neutral case for the
                        // chosen change type.
                        textColor = indicatorColor(0)
                        width = columnWidth
                        height = if (showMarketPrice) paddingLarge else layerHeight
                        maxLines = maxLineCount
                    }
                    if (showMarketPrice) {
                        addText(marketPriceLabel) {
                            textSize(intSpToPx(12))
                            textColor = R.color.text_color_2.skinColorFromRes()
                            width = columnWidth
                            height = iconSize
                            maxLines = maxLineCount
                        }
                    }
                }
            }
        }
    }
}
