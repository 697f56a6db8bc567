/*
 * Draws a horizontal bar that compares call and put counts, with a clickable icon and a percentage
 * label for each side. updateCallPut turns the counts into a rounded call fraction and its
 * complement, then refreshLayout resizes the two icons and picks a full, short or empty label for
 * each side to fit. onMeasure also calls refreshLayout, so the sizes follow the measured width.
 * AccountService.isNewUser decides which side is red and which is green. The view starts GONE, and
 * refreshLayout does nothing while it is GONE or while either rate is null.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatFrameLayout

class TopicStockDeclareRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fractions in 0..1 that updateCallPut sets together, with putRate equal to 1 minus callRate;
     * both stay null until the first valid update.
     */
    private var callRate: Float? = null
    private var putRate: Float? = null
    /**
     * The router lookup is deferred until refreshLayout first reads accountService.
     */
    private val accountServiceLazy = lazy {
        RouterTable.openAccountService().build().navigation() as AccountService
    }
    private val accountService by accountServiceLazy
    private var callPutClickListener: RateChangeListener? = null
    /**
     * Each view lookup is lazy, so findViewById runs on first use; in init that use comes after
     * inflate, and reading one earlier would find no view.
     */
    private val ivStockDeclareUpLazy = lazy {
        findViewById<ImageView>(R.id.iv_stock_declare_up)
    }
    private val ivStockDeclareUp by ivStockDeclareUpLazy
    private val ivStockDeclareDownLazy = lazy {
        findViewById<ImageView>(R.id.iv_stock_declare_down)
    }
    private val ivStockDeclareDown by ivStockDeclareDownLazy
    private val tvStockDeclareUpLazy = lazy {
        findViewById<TextView>(R.id.tv_stock_declare_up)
    }
    private val tvStockDeclareUp by tvStockDeclareUpLazy
    private val tvStockDeclareDownLazy = lazy {
        findViewById<TextView>(R.id.tv_stock_declare_down)
    }
    private val tvStockDeclareDown by tvStockDeclareDownLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.view_topic_stock_declare_rate, this, true)
        // Each click passes the current fraction for its side, which is still null if no data has
        // arrived.
        ivStockDeclareUp.setOnClickListener {
            callPutClickListener?.onCallRateChanged(this, callRate)
        }
        ivStockDeclareDown.setOnClickListener {
            callPutClickListener?.onPutRateChanged(this, putRate)
        }
        visibility = GONE
    }


    /**
     * Kotlin runs property initializers and init blocks in textual order, so these pixel sizes are
     * set after init has run and init must not read them.
     */
    private val arrowPadding = DensityUtils.dp2px(2f)
    private val thumbWidth = DensityUtils.dp2px(44f)
    private val arrowWidth = DensityUtils.dp2px(26f)
    private val edgeMargin = DensityUtils.dp2px(84f)

    /**
     * Returns the pixel width of the text's bounding box, using a fresh Paint at the given size
     * (16sp if none is given); empty text gives 0.
     */
    private fun measureText(text: String, textSize: Float?): Int {
        if (TextUtils.isEmpty(text)) return 0
        val bounds = Rect()
        val p = Paint()
        p.textSize = textSize ?: DensityUtils.sp2px(16f).toFloat()
        p.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    private fun refreshLayout() {
        if (visibility == View.GONE) return
        if (callRate == null || putRate == null) return
        val isNewUser = accountService.isNewUser()
        // Width share of the put side plus half the thumb, in pixels; only the mixed case below
        // uses it.
        val upIconX = ((measuredWidth * putRate!!).toInt()) + thumbWidth / 2
        val declareUpAll = if (isNewUser) R.mipmap.icon_stock_declare_all_red else R.mipmap.icon_stock_declare_all_green
        val declareUpNone = if (isNewUser) R.mipmap.icon_stock_declare_none_red else R.mipmap.icon_stock_declare_none_green
        val declareDownAll = if (isNewUser) R.mipmap.icon_stock_declare_all_green else R.mipmap.icon_stock_declare_all_red
        val declareDownNone = if (isNewUser) R.mipmap.icon_stock_declare_none_green else R.mipmap.icon_stock_declare_none_red
        val declareUp = if (isNewUser) R.mipmap.icon_stock_declare_up_red else R.mipmap.icon_stock_declare_up_green
        val declareDown = if (isNewUser) R.mipmap.icon_stock_declare_down_green else R.mipmap.icon_stock_declare_down_red
        when {
            // When every count is a put, the up icon is pushed to an arrow-wide stub by a large
            // end margin, and the down icon fills the rest, showing 100.
            callRate == 0f -> {
                ivStockDeclareUp.setImageResource(declareUpNone)
                ivStockDeclareDown.setImageResource(declareDownAll)
                val columnLayoutParams2 = ivStockDeclareUp.layoutParams as? ViewGroup.MarginLayoutParams
                columnLayoutParams2?.marginEnd = measuredWidth - arrowWidth
                ivStockDeclareUp.layoutParams = columnLayoutParams2
                val layoutParams2 = ivStockDeclareDown.layoutParams
                layoutParams2.width = measuredWidth - arrowWidth - arrowPadding
                ivStockDeclareDown.layoutParams = layoutParams2
                tvStockDeclareUp.visibility = View.GONE
                tvStockDeclareDown.visibility = View.VISIBLE
                tvStockDeclareDown.text = context.getString(R.string.topic_stock_declare_rate_down, 100)
            }
            // When every count is a call, the rounded call fraction is 1.00 and putRate is exactly
            // 0f, so the down icon shrinks to the arrow width and the up label shows 100.
            putRate == 0f -> {
                ivStockDeclareUp.setImageResource(declareUpAll)
                ivStockDeclareDown.setImageResource(declareDownNone)
                val columnLayoutParams = ivStockDeclareUp.layoutParams as? ViewGroup.MarginLayoutParams
                columnLayoutParams?.marginEnd = arrowWidth + arrowPadding
                ivStockDeclareUp.layoutParams = columnLayoutParams
                val layoutParams = ivStockDeclareDown.layoutParams
                layoutParams.width = arrowWidth
                ivStockDeclareDown.layoutParams = layoutParams
                tvStockDeclareUp.visibility = View.VISIBLE
                tvStockDeclareUp.text = context.getString(R.string.topic_stock_declare_rate_up, 100)
                tvStockDeclareDown.visibility = View.GONE
            }
            else -> {
                ivStockDeclareUp.setImageResource(declareUp)
                ivStockDeclareDown.setImageResource(declareDown)
                // Keeps the split at least edgeMargin from both edges. At density 1 with width 300
                // and putRate 0.5: 150 + 22 = 172, which lies within 84..216 and so stays 172.
                val upRgLeftMargin = upIconX.coerceAtLeast(edgeMargin).coerceAtMost((measuredWidth - edgeMargin))
                // Space left for the up label; in the example 300 - 172 + 44 = 172, which is above
                // the 84 floor.
                val downRgRightMargin = (measuredWidth - upRgLeftMargin + thumbWidth).coerceAtLeast(edgeMargin)

                val columnLayoutParams = ivStockDeclareUp.layoutParams as? ViewGroup.MarginLayoutParams
                // The up icon ends half a thumb before the split plus the padding, so the two
                // icons overlap there; in the example 172 - 22 + 2 = 152.
                columnLayoutParams?.marginEnd = upRgLeftMargin - thumbWidth / 2 + arrowPadding
                ivStockDeclareUp.layoutParams = columnLayoutParams

                val layoutParams = ivStockDeclareDown.layoutParams
                layoutParams.width = upRgLeftMargin
                ivStockDeclareDown.layoutParams = layoutParams

                val upRate = (callRate!! * 100).toInt()
                val upText = context.getString(R.string.topic_stock_declare_rate_up, upRate)
                val upTextMini = context.getString(R.string.topic_stock_declare_rate_short, upRate)
                val upTextWidth = measureText(upText, tvStockDeclareUp.textSize)
                val upTextMiniWidth = measureText(upTextMini, tvStockDeclareUp.textSize)
                // Fall back to the short label, or hide it, when the space is too narrow
                val upStr = if (downRgRightMargin < upTextWidth + edgeMargin) {
                    if (downRgRightMargin >= (upTextMiniWidth + edgeMargin)) upTextMini else ""
                } else upText
                tvStockDeclareUp.visibility = if (TextUtils.isEmpty(upStr)) View.GONE else View.VISIBLE
                tvStockDeclareUp.text = upStr

                // The down percentage is the complement of the truncated up percentage, so the two
                // labels always add up to 100.
                val downRate = 100 - upRate
                val downText = context.getString(R.string.topic_stock_declare_rate_down, downRate)
                val downTextMini = context.getString(R.string.topic_stock_declare_rate_short, downRate)
                val textWidth = measureText(downText, tvStockDeclareUp.textSize)
                val textMiniWidth = measureText(downTextMini, tvStockDeclareUp.textSize)
                // Unlike the up label, this uses strict comparisons, and it measures with the up
                // label's text size.
                val downStr = when {
                    upRgLeftMargin > textWidth + edgeMargin -> downText
                    upRgLeftMargin > textMiniWidth + edgeMargin -> downTextMini
                    else -> ""
                }
                tvStockDeclareDown.visibility = if (TextUtils.isEmpty(downStr)) View.GONE else View.VISIBLE
                tvStockDeclareDown.text = downStr
            }
        }
        // The view shows itself only after the icons and labels have been set; requestLayout then
        // applies the changed margins and widths.
        visibility = View.VISIBLE
        requestLayout()
    }

    /**
     * Null counts, or counts that add up to zero, hide the view and leave the old rates in place.
     */
    fun updateCallPut(call: Int?, put: Int?) {
        if (call == null || put == null) {
            setVisibility(GONE)
            return
        }
        val total = call + put
        if (total == 0) {
            setVisibility(GONE)
            return
        }
        // Rounds the call share to two decimals, with Locale.US fixing '.' as the separator; for
        // example, call 3 and put 1 give "0.75", so callRate is 0.75 and putRate is 0.25.
        val rate = String.format(Locale.US, "%.2f", call.toFloat() / total).toFloat()
        callRate = rate
        putRate = 1f - rate!!
        refreshLayout()
    }

    /**
     * Forces a fixed 26dp height whenever a parent has set layout params.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParams = this.layoutParams ?: return
        layoutParams.height = DensityUtils.dp2px(26f)
        this.layoutParams = layoutParams
    }

    /**
     * Recomputes the bar after each measure pass, because the margins and widths depend on
     * measuredWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        refreshLayout()
    }

    /**
     * Replaces any earlier listener; passing null turns off the click callbacks.
     */
    fun setOnCallPutClickListener(listener: RateChangeListener?) {
        callPutClickListener = listener
    }
}
