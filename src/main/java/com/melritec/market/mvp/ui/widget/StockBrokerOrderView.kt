/*
 * Draws a broker queue for one order-book side. Each group row shows a 1-based level number in a
 * coloured box, plus a price and a volume(order count) summary fetched from priceProvider; the
 * item rows below it list each broker's display name and raw broker id. The side field mirrors
 * every row: BUY_SIDE puts the number box and names on the left and the price on the right, while
 * null or any other side does the reverse. updateData supplies the groups, market and side and
 * clears priceCache. drawGroup then fills priceCache, so each level's provider call receives the
 * previous level's price. A press is matched to a price by replaying the row stacking in
 * handleTouch and collectPriceRects, and the matched price goes to priceClickCallback.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockBroker
import com.melritec.common.global.entity.StockBrokerInfo
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.textLineHeight
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.config.StockBrokerCache
import com.melritec.market.mvvm.adapter.AmountBindingAdapter
import global.longbridge.libpierui.widget.SampleGroupListView
import skin.support.content.res.SkinCompatResources

/**
 * 经纪队列视图
 */
class StockBrokerOrderView : SampleGroupListView<StockBrokerInfo, StockBroker> {

    /**
     * Shared paint for broker names, broker ids and the volume summary; drawItem shrinks its size
     * per row and resets it to 12sp afterwards, so later measurements start from 12sp again.
     */
    private var textPaint = Paint().configurePaint(textSize = 12.intSpToPx().toFloat(), paintColor = R.color.text_color_1) ///通用
    private var indexTextPaint = Paint().configurePaint(textSize = 10.intSpToPx().toFloat(), paintColor = R.color.white)
    private val priceTextPaint = Paint().configurePaint(textSize = 12.intSpToPx().toFloat())
    private val indexBackgroundPaint = Paint().configurePaint()
    private val borderPaint = Paint().configurePaint()
    /**
     * Number of broker rows the height is sized for; onMeasure reserves one extra 36dp row on top
     * of these.
     */
    private var rowCount: Int = 5/// 经纪商行数
    private val enabledFlag: Boolean = LanguageUtils.isRightToLeft()
    private val placeholderText: String by lazy { context?.getString(R.string.common_text_placeholder) ?: "" }
    /**
     * Captured once from the initial textPaint and used for every vertical centring; it is not
     * recomputed when textPaint is rebuilt or resized.
     */
    private val textHeight: Float = textPaint.defaultTextAscent
    private val textDescent: Float = textPaint.textLineHeight

    /**
     * Only BUY_SIDE selects the buy layout; null, SELL_SIDE or any other value takes the mirrored
     * one.
     */
    private var side: Int? = 0/// 买卖盘分类
    private val accountService: AccountService = RouterTable.openAccountService().route().get() as AccountService
    /**
     * Reference price for colouring: a level price above it uses the rise colour, below it the
     * fall colour, and equal to it the flat colour.
     */
    private var comparePrice: String = "" /// 比较价格
    fun setComparePrice(price: String) {
        this.comparePrice = price
    }

    /**
     * Receives the price text of the level price found under a press by handleTouch.
     */
    private var priceClickCallback: ((String) -> Unit)? = null
    fun setPriceClickCallBack(it: (String) -> Unit) {
        priceClickCallback = it
    }

    /**
     * Called once per group while drawing and again per group on each press, with the level's
     * price_level, whether side is BUY_SIDE, and the previous level's cached price or an empty
     * string for the first level; a null result makes drawGroup show placeholders and adds no hit
     * area.
     */
    private var priceProvider: ((priceLevel: Int?, isLeft: Boolean, ask: String) -> StockBidAskDepths?)? = null
    fun setPriceProvider(call: (priceLevel: Int?, isLeft: Boolean, ask: String) -> StockBidAskDepths?) {
        priceProvider = call
    }

    private val horizontalPadding: Float = 8.intDpToPx().toFloat()///左右边距
    private val endPadding: Float = 8.intDpToPx().toFloat()///左右边距
    private val indexBoxWidth: Float = 14.intDpToPx().toFloat()
    private val spacing: Float = 18.intDpToPx().toFloat()

    /**
     * Market passed to StockBrokerCache together with each broker id; set by updateData.
     */
    private var marketCode: String = ""
    private val roundRectPath: Path = Path()

    /**
     * Rebuilds the two text paints so their sp sizes are converted again, then reapplies the side
     * colours; priceTextPaint and textHeight keep their earlier values.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        indexTextPaint = Paint().configurePaint(textSize = 10.intSpToPx().toFloat(), paintColor = R.color.white)
        textPaint = Paint().configurePaint(textSize = 12.intSpToPx().toFloat(), paintColor = R.color.text_color_1) ///通用
        refreshColors()
    }

    /**
     * Looks up the broker for the id at this index of the group's brokers list within marketCode;
     * drawItem shows the placeholder when this is null.
     */
    override fun getItemData(parent: StockBrokerInfo?, index: Int): StockBroker? {
        return StockBrokerCache.getInstance().getStockBroker(marketCode, parent?.brokers?.getOrDefault(index))
    }

    /**
     * The raw broker id entry, which drawItem draws beside the broker name.
     */
    override fun getExtra(parent: StockBrokerInfo?, index: Int): Any? {
        return parent?.brokers?.getOrDefault(index)
    }

    override fun getGroupHeight(): Float {
        return 36.intDpToPx().toFloat()
    }

    override fun getItemHeight(): Float {
        return 36.intDpToPx().toFloat()
    }

    /**
     * Only a changed count triggers requestLayout, because the measured height is derived from it.
     */
    fun setRowCount(type: Int) {
        if (this.rowCount != type) {
            this.rowCount = type
            requestLayout()
        }
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Draws one broker row; the name is vertically centred using the ascent of its fitted size,
     * while the id uses textHeight at 12sp.
     */
    override fun drawItem(canvas: Canvas?, width: Float, topY: Float, bottomY: Float, data: StockBroker?, extra: Any?) {
        val content = if (data == null) placeholderText else data.getDislayName()
        // Room left for the name after both paddings, the id width and a 3dp gap; e.g. width 200
        // px, paddings 8 px each, an id measuring 30 px and a 9 px gap leave 145 px.
        val maxWidth = width - (horizontalPadding + textPaint.measureText(extra?.toString() ?: "") + 3.intDpToPx() + endPadding)
        textPaint.textSize = fitTextSize(12.intSpToPx().toFloat(), maxWidth, content)
        val drawTop = textPaint.defaultTextAscent
        // Non-buy rows right-align the name and put the id at the left padding; buy rows swap the
        // two.
        if (side == null || side != BUY_SIDE) {
            canvas?.drawText(content, 0, content.length, width - endPadding - textPaint.measureText(content), (topY + bottomY + drawTop) / 2, textPaint)
            // Reset after drawing the fitted name so the id and the next measurement use 12sp.
            textPaint.textSize = 12.intSpToPx().toFloat()
            if (extra?.toString() != null) {
                canvas?.drawText((extra as String), 0, extra.length, horizontalPadding, (topY + bottomY + textHeight) / 2, textPaint)//起始坐标为当前位置坐下方
            }

        } else {/// 买方分布不一致
            canvas?.drawText(content, 0, content.length, horizontalPadding, (topY + bottomY + drawTop) / 2, textPaint)
            textPaint.textSize = 12.intSpToPx().toFloat()
            if (extra?.toString() != null) {
                canvas?.drawText((extra as String), 0, extra.length, width - endPadding - textPaint.measureText(extra), (topY + bottomY + textHeight) / 2, textPaint)//起始坐标为当前位置坐下方
            }
        }
    }

    /**
     * Tab prefix placed before the order count inside the parentheses, shrinking as the count
     * gains digits and using one tab fewer for negatives: 7 gives three tabs, 42 two, 512 one,
     * 1000 and above none, and -1 two.
     */
    private fun Long.countPadding(): String {
        return when {
            Math.abs(this) < 10 -> if (this < 0) "\t\t" else "\t\t\t"
            Math.abs(this) < 100 -> if (this < 0) "\t" else "\t\t"
            Math.abs(this) < 1000 -> if (this < 0) "" else "\t"
            else -> ""
        }
    }

    /**
     * Shrinks by 2 px per recursive call until the text fits the width or the size drops below
     * 6sp, in which case that size is returned even if still too wide; e.g. from 36 px, text too
     * wide at 36 and 34 but fitting at 32 returns 32. textPaint is left set to the returned size.
     */
    private fun fitTextSize(originSize: Float, width: Float, text: String): Float {
        textPaint.textSize = originSize
        if (originSize < 6.intSpToPx()) {
            return originSize
        }
        return if (textPaint.measureText(text) > width) {
            fitTextSize(originSize - 2, width, text)
        } else {
            originSize
        }
    }

    /**
     * Draws one level header: the background, the numbered box, and the price and volume summary
     * from priceProvider; the shown price is stored in priceCache so the next level's provider
     * call receives it.
     */
    override fun drawGroup(canvas: Canvas?, width: Float, topY: Float, bottomY: Float, data: StockBrokerInfo, index: Int) {
        // A row whose bottom meets the measured height is drawn as a path built by addRoundRect
        // with the side's radii; other rows are plain rectangles.
        if (bottomY == measuredHeight.toFloat()) {
            canvas?.apply {
                roundRectPath.reset()
                // 绘制圆角
                val radii = if (side == null || side != BUY_SIDE) floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f) else floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                roundRectPath.addRoundRect(0f, topY, width, bottomY, radii, Path.Direction.CW)
                drawPath(roundRectPath, borderPaint)
            }

        } else {
            canvas?.drawRect(0f, topY, width, bottomY, borderPaint)
        }

        // The displayed number is one-based, so group 0 shows 1.
        val indexContent = (index + 1).toString()//序号
        if (side == null || side != BUY_SIDE) {///居右展示
            /// 绘制盒子
            val rectF = RectF(width - endPadding - indexBoxWidth, (topY + bottomY - indexBoxWidth) / 2, width - endPadding, (topY + bottomY + indexBoxWidth) / 2)
            canvas?.drawRoundRect(rectF, 2.intDpToPx().toFloat(), 2.intDpToPx().toFloat(), indexBackgroundPaint)
            /// 绘制文字
            val indexTextPadding = (rectF.centerX() - indexTextPaint.measureText(indexContent) / 2)
            canvas?.drawText(indexContent, 0, indexContent.length, (indexTextPadding.plus(1)), (topY + bottomY + textHeight) / 2 - 2, indexTextPaint)
        } else {
            /// 绘制盒子
            canvas?.drawRoundRect(RectF(horizontalPadding, (topY + bottomY - indexBoxWidth) / 2, horizontalPadding + indexBoxWidth, (topY + bottomY + indexBoxWidth) / 2), 2.intDpToPx().toFloat(), 2.intDpToPx().toFloat(), indexBackgroundPaint)
            /// 绘制文字
            val indexTextPadding = (horizontalPadding * 2 + indexBoxWidth - indexTextPaint.measureText(indexContent)) / 2
            canvas?.drawText(indexContent, 0, indexContent.length, (indexTextPadding + 1), (topY + bottomY + textHeight) / 2 - 2, indexTextPaint)
        }

        if (priceProvider != null) {
            // Price cached by the previous level's draw; for the first level an empty string is
            // passed instead.
            val ask = priceCache[index - 1] ?: ""
            priceProvider?.invoke(data.price_level, side == BUY_SIDE, if (index == 0) {
                ""
            } else {
                ask
            })?.let {
                // Empty, zero or negative prices become the placeholder, and so does a null price.
                val price = it.price?.let {
                    when {
                        it.isEmpty() -> placeholderText
                        it.toFloat() <= 0 -> placeholderText
                        else -> it
                    }
                } ?: placeholderText
                priceCache[index] = price ////cache current price for next
                // The placeholder is given the flat colour before any numeric comparison is made.
                priceTextPaint.color = when {
                    price == placeholderText -> accountService.getFlatColor()
                    price.toFloat() > comparePrice.toFloat() -> accountService.getRiseColor()
                    price.toFloat() < comparePrice.toFloat() -> accountService.getFallColor()
                    else -> accountService.getFlatColor()
                }

                // Falls back to the placeholder when the compact volume text is empty.
                val volume = if (TextUtils.isEmpty(AmountBindingAdapter.formatCompactNumber(it.volume))) placeholderText else AmountBindingAdapter.formatCompactNumber(it.volume)
                // A zero count from the provider is replaced by this group's broker count, written
                // back into the returned object.
                if (it.count == 0L && getItemCount(data) > 0) {
                    it.count = getItemCount(data).toLong()
                }
                // A count of -1 shows the placeholder instead of a number.
                val orderCount = if (it.count == -1L) placeholderText else "${it.count}"

                // For a count of 42 this gives a space, the volume text, an opening parenthesis,
                // two tabs, 42, a closing parenthesis and a trailing space.
                val priceDesc = String.format(" %s(${it.count.countPadding()}%s) ", volume, orderCount)

                // Non-buy rows put the summary 4dp left of the right-hand box and the price at the
                // left padding; buy rows put the summary 4dp right of the left-hand box and
                // right-align the price.
                if (side == null || side != BUY_SIDE) {///居左绘制|---盒子---|固定右侧
                    /// 价格|量
                    canvas?.drawText(priceDesc, 0, priceDesc.length, width - endPadding - indexBoxWidth - textPaint.measureText(priceDesc) - 4.intDpToPx(), (topY + bottomY + textHeight) / 2, textPaint)
                    ///价格
                    canvas?.drawText(price, 0, price.length, horizontalPadding, (topY + bottomY + textHeight) / 2, priceTextPaint)
                } else {///居右绘制固定左侧|---盒子---|固定左侧
                    ///价格|量
                    canvas?.drawText(priceDesc, 0, priceDesc.length, horizontalPadding + indexBoxWidth + 4.intDpToPx(), (topY + bottomY + textHeight) / 2, textPaint)
                    ///价格
                    canvas?.drawText(price, 0, price.length, width - endPadding - textPaint.measureText(price), (topY + bottomY + textHeight) / 2, priceTextPaint)
                }
            } ?: run {
                // Without a provider result, both slots show the placeholder at the same anchors,
                // except that the buy summary has no 4dp gap after the box.
                if (side == null || side != BUY_SIDE) {///居左绘制|---盒子---|固定右侧
                    /// 价格|量
                    canvas?.drawText(placeholderText, 0, placeholderText.length, width - endPadding - indexBoxWidth - textPaint.measureText(placeholderText), (topY + bottomY + textHeight) / 2, textPaint)
                    ///价格
                    canvas?.drawText(placeholderText, 0, placeholderText.length, horizontalPadding, (topY + bottomY + textHeight) / 2, priceTextPaint)
                } else {///居右绘制固定左侧|---盒子---|固定左侧
                    /// 价格|量
                    canvas?.drawText(placeholderText, 0, placeholderText.length, horizontalPadding + indexBoxWidth, (topY + bottomY + textHeight) / 2, textPaint)
                    ///价格
                    canvas?.drawText(placeholderText, 0, placeholderText.length, width - endPadding - textPaint.measureText(placeholderText), (topY + bottomY + textHeight) / 2, textPaint)
                }
            }
        }

    }

    /**
     * Replaces the groups and sets market and side; the redraw comes from refreshColors'
     * invalidate, and rowCount is left unchanged, so height changes go through setRowCount.
     */
    fun updateData(datas: List<StockBrokerInfo>, market: String, type: Int) {
        mData = datas
        // Colours depend on side, so they are refreshed after side is set; the price cache is
        // cleared on new data.
        priceCache.clear()
        this.side = type
        marketCode = market
        refreshColors()
    }

    /**
     * Maps a level index to the price text drawGroup last showed for it, placeholders included;
     * drawGroup and collectPriceRects read it as the previous level's price.
     */
    private val priceCache = HashMap<Int, String>()

    /**
     * The index box uses the fall colour for non-buy sides and the rise colour for buy; the border
     * colour pair swaps with both side and isNewUser.
     */
    private fun refreshColors() {
        indexBackgroundPaint.color = if (side == null || side != BUY_SIDE) accountService.getFallColor() else accountService.getRiseColor()
        borderPaint.color = if (side == null || side != BUY_SIDE) SkinCompatResources.getColor(context, if (accountService.isNewUser()) R.color.color_cyan_20 else R.color.color_orange_30) else SkinCompatResources.getColor(context, if (accountService.isNewUser()) R.color.color_orange_30 else R.color.color_cyan_20)
        invalidate()
    }

    override fun getItemCount(data: StockBrokerInfo?): Int {
        return data?.brokers?.size ?: 0
    }

    /**
     * Height is forced to rowCount + 1 rows of 36dp, e.g. 5 rows give 216dp, whatever the parent's
     * height spec; the width stays as the base class measured it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, ((rowCount + 1) * 36.intDpToPx()).toInt())
    }


    /**
     * Only ACTION_DOWN is checked, so the price callback fires on press, and the event is handed
     * to the base class whatever handleTouch returns.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {//判断触摸点是否在价格可点击区域内
        event?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    handleTouch(x, y, false)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Rebuilds the price hit areas on every press by stacking, per group, a row of getGroupHeight
     * followed by getItemCount rows of getItemHeight, stopping once a row would end below the view
     * height; the first group's area is always collected. The first rectangle containing the point
     * wins.
     */
    private fun handleTouch(x: Float, y: Float, press: Boolean): Boolean {
        //获取手指点击的点,获取data-->data对应的价格区域
        val clickMap = HashMap<Rect, String>()
        var drawTop = 0f
        var drawBottom = getGroupHeight()
        out@ for (i in 0 until mData.size) {
            val data = mData[i]
            collectPriceRects(width.toFloat(), drawTop, drawBottom, data, i, clickMap)/////价格点击区域
            /// item 绘制
            for (j in 0 until getItemCount(data)) {
                drawBottom += getItemHeight()
                if (drawBottom > height) {///item实际区域超过控件高度 ,则跳出item循环-->跳出Group循环
                    break@out
                }
            }
            drawTop = drawBottom
            drawBottom += getGroupHeight()
            if (drawBottom > height) {///Group实际区域超过控件高度,则跳出Group循环
                break@out
            }
        }

        // The bounds are exclusive on every side, so a touch exactly on an edge misses.
        if (!CollectionUtils.isEmpty(clickMap.keys)) {
            for (rect in clickMap.keys) {
                if (x > rect.left && x < rect.right && y > rect.top && y < rect.bottom) {
                    clickMap[rect]?.let {
                        priceClickCallback?.invoke(it)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Repeats drawGroup's provider call with the cached previous price and records the price's
     * text box, truncated to an integer Rect, as the map key; equal rectangles overwrite each
     * other.
     */
    private fun collectPriceRects(width: Float, top: Float, bottom: Float, data: StockBrokerInfo, index: Int, map: HashMap<Rect, String>) {
        if (priceProvider != null) {
            priceProvider?.invoke(data.price_level, side == BUY_SIDE,
                    if (index == 0) {
                        ""
                    } else {
                        priceCache[index - 1] ?: ""
                    })?.let {
                // Levels whose price is null, empty or not above zero get no hit area; the bare
                // return leaves collectPriceRects for this group only.
                val price = it.price?.takeIf { p -> p.isNotEmpty() && p.toFloat() > 0 } ?: return
                // The colour is computed here too, so priceTextPaint keeps the colour of the last
                // hit-tested level until the next draw.
                priceTextPaint.color = when {
                    // As in drawGroup, a null, empty or zero price gets no hit area; a non-numeric
                    // price still throws on a touch.
                    price.toFloat() > comparePrice.toFloat() -> accountService.getRiseColor()
                    price.toFloat() < comparePrice.toFloat() -> accountService.getFallColor()
                    else -> accountService.getFlatColor()
                }
                // Hit areas start where drawGroup draws the price and are sized with
                // priceTextPaint.
                val start = if (side == null || side != BUY_SIDE) horizontalPadding else width - endPadding - textPaint.measureText(price)
                // The box reaches up from this baseline by textHeight, and drawGroup uses the same
                // baseline for the price.
                val verticalCenter = (top + bottom + textHeight) / 2
                val rectRight = start + priceTextPaint.measureText(price)
                val rectTop = verticalCenter - textHeight
                val rect = Rect(start.toInt(), rectTop.toInt(), rectRight.toInt(), verticalCenter.toInt())
                map[rect] = price!!
            }
        }
    }

    /**
     * Side codes passed to updateData; only BUY_SIDE is compared in this view.
     */
    companion object {
        const val SELL_SIDE = 100
        const val BUY_SIDE = 99
    }
}
