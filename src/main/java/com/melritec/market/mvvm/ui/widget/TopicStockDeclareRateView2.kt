/*
 * Draws a two-part bar that splits the view width between an "up" (call) image and a "down" (put)
 * image, each with an optional percentage label. updateRatios turns the two counts into callRatio
 * and putRatio, which are the only state shared between the methods. updateIndicators uses those
 * ratios and measuredWidth to pick icons, widths, margins and label texts. onMeasure runs it again
 * after every measure, so the layout follows width changes. The view is hidden until a complete
 * pass succeeds. Taps pass the current ratio to the listener and report the click to Sensors
 * tracking.
 */
package com.melritec.market.mvvm.ui.widget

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatFrameLayout
import java.util.Locale

class TopicStockDeclareRateView2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved through the router on first use, which is the first updateIndicators call with both
     * ratios set.
     */
    private val accountService by lazy {
        RouterTable.openAccountService().route().get() as AccountService
    }
    private var stockDetailViewModel: StockDetailDataViewModel? = null
    private var clickListener: OptionRateListener? = null

    /**
     * Both stay null until updateRatios receives usable counts; after that they add up to 1, and
     * callRatio is rounded to two decimals.
     */
    private var callRatio: Float? = null
    private var putRatio: Float? = null
    private val ivStockDeclareUp: ImageView by lazy { findViewById<ImageView>(R.id.iv_stock_declare_up) }
    private val ivStockDeclareDown: ImageView by lazy { findViewById<ImageView>(R.id.iv_stock_declare_down) }
    private val tvStockDeclareUp: TextView by lazy { findViewById<TextView>(R.id.tv_stock_declare_up) }
    private val tvStockDeclareDown: TextView by lazy { findViewById<TextView>(R.id.tv_stock_declare_down) }

    /**
     * Converted to pixels once at construction, so they follow the display density at that moment.
     */
    private val iconGap = DensityUtils.dpToPx(24f) //图标间隙
    private val iconInset = DensityUtils.dpToPx(18f) //图标内边距
    private val rowGap = DensityUtils.dpToPx(44f) //文字间隙
    private val rightInset = DensityUtils.dpToPx(56f) //右边内边距
    private val minTextWidth = DensityUtils.dpToPx(60f) //文字最小宽度
    private val iconWidth = DensityUtils.dpToPx(28f) //icon宽度

    /**
     * Inflating with attachToRoot makes the layout's views children of this view. The lazy
     * findViewById fields therefore work only after this call, which is why the listeners are set
     * up afterwards.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_topic_stock_declare_rate2, this, true)
        ivStockDeclareUp.setOnClickListener {
            onUpClick(it)
        }
        ivStockDeclareDown.setOnClickListener {
            onDownClick(it)
        }
        // INVISIBLE keeps the view's space but hides the bar until updateIndicators has sized it.
        visibility = View.INVISIBLE
        // The activity-scoped ViewModel is fetched only when the view is hosted directly by an
        // FBaseActivity; otherwise it stays null.
        if (context is FBaseActivity<*>) {
            stockDetailViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
        }
    }

    @SensorsDataInstrumented
    private fun onUpClick(view: View) {
        // The ratio passed on may be null if updateRatios has never received valid counts.
        clickListener?.onCallRateChanged(this, callRatio)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDownClick(view: View) {
        clickListener?.onPutRateChanged(this, putRatio)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Returns the width of the glyphs' tight bounding box, or 0 for null or empty text. When
     * textSize is null it falls back to 16sp.
     */
    private fun measureTextWidth(text: String?, textSize: Float?): Int {
        if (TextUtils.isEmpty(text)) {
            return 0
        }
        val rect = Rect()
        val paint = Paint()
        paint.textSize = textSize ?: DensityUtils.spToPx(16f).toFloat()
        paint.getTextBounds(text, 0, text!!.length, rect)
        return rect.width()
    }

    /**
     * Leaves the view unchanged while it is GONE or either ratio is missing. Otherwise it picks
     * one of three layouts: call is zero, put is zero, or a proportional split. Icon colours swap
     * depending on accountService.isNewUser().
     */
    private fun updateIndicators() {
        if (visibility == View.GONE || callRatio == null || putRatio == null) {
            return
        }
        val isHkUser = accountService.isNewUser()
        // Example at density 3, so rowGap is 132px: a width of 1000 with putRatio 0.3 gives 300 +
        // 66 = 366.
        val padding = (measuredWidth.toFloat() * putRatio!!).toInt() + rowGap / 2
        val upAllIcon = if (isHkUser) R.mipmap.icon_stock_declare_all_red2 else R.mipmap.icon_stock_declare_all_green2
        val upNoneIcon = if (isHkUser) R.mipmap.icon_stock_declare_none_red2 else R.mipmap.icon_stock_declare_none_green2
        val downAllIcon = if (isHkUser) R.mipmap.icon_stock_declare_all_green2 else R.mipmap.icon_stock_declare_all_red2
        val downNoneIcon = if (isHkUser) R.mipmap.icon_stock_declare_none_green2 else R.mipmap.icon_stock_declare_none_red2
        val upIcon = if (isHkUser) R.mipmap.icon_stock_declare_up_red2 else R.mipmap.icon_stock_declare_up_green2
        val downIcon = if (isHkUser) R.mipmap.icon_stock_declare_down_green2 else R.mipmap.icon_stock_declare_down_red2

        when {
            // Checked before putRatio, and both cannot be zero because they add up to 1. The down
            // image fills the width less rightInset plus iconInset, and the up image shrinks to
            // iconWidth.
            callRatio == 0f -> {
                ivStockDeclareUp.setImageResource(upNoneIcon)
                ivStockDeclareDown.setImageResource(downAllIcon)
                ivStockDeclareUp.layoutParams = (ivStockDeclareUp.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { marginEnd = (measuredWidth - rightInset + iconInset) }
                ivStockDeclareUp.layoutParams = ivStockDeclareUp.layoutParams.apply {
                    width = iconWidth
                }
                ivStockDeclareDown.layoutParams = ivStockDeclareDown.layoutParams.apply {
                    width = (measuredWidth - rightInset + iconInset)
                }
                tvStockDeclareUp.visibility = View.GONE
                tvStockDeclareDown.visibility = View.VISIBLE
                // The down label shows 100.
                tvStockDeclareDown.text = context.getString(R.string.topic_stock_declare_rate_down, (1 * 100))
            }
            putRatio == 0f -> {
                ivStockDeclareUp.setImageResource(upAllIcon)
                ivStockDeclareDown.setImageResource(downNoneIcon)
                // This is the mirror case: the up image takes the wide width and shows 100, while
                // the down image becomes icon-sized.
                ivStockDeclareUp.layoutParams = (ivStockDeclareUp.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { marginEnd = (rightInset - iconInset) }
                ivStockDeclareUp.layoutParams = ivStockDeclareUp.layoutParams.apply {
                    width = (measuredWidth - rightInset + iconInset)
                }
                ivStockDeclareDown.layoutParams = ivStockDeclareDown.layoutParams.apply {
                    width = iconWidth
                }
                tvStockDeclareUp.visibility = View.VISIBLE
                tvStockDeclareUp.text = context.getString(R.string.topic_stock_declare_rate_up, (100))
                tvStockDeclareDown.visibility = View.GONE
            }
            else -> {
                ivStockDeclareUp.setImageResource(upIcon)
                ivStockDeclareDown.setImageResource(downIcon)
                // Example at density 3 (minTextWidth 180, rowGap 132, iconGap 72), width 1000,
                // padding 366. wu is clamped to 180..820 and stays 366. wd = 1000 - 366 + 132 =
                // 766, and the up margin is 366 - 132 + 72 = 306. The two widths always overlap by
                // rowGap.
                val wu = padding.coerceAtLeast(minTextWidth).coerceAtMost(measuredWidth - minTextWidth)
                val wd = (measuredWidth - wu + rowGap).coerceAtLeast(minTextWidth)
                ivStockDeclareUp.layoutParams = (ivStockDeclareUp.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { marginEnd = (wu - rowGap + iconGap) }
                ivStockDeclareUp.layoutParams = ivStockDeclareUp.layoutParams.apply {
                    width = wd
                }
                ivStockDeclareDown.layoutParams = ivStockDeclareDown.layoutParams.apply {
                    width = wu
                }
                // Each label tries the long text first, then the short one, and is hidden if
                // neither fits. Both labels are measured with the up label's text size.
                val tempTextChangeStr = context.getString(R.string.topic_stock_declare_rate_up, (callRatio!! * 100).toInt())
                val temp2TextChangeStr = context.getString(R.string.topic_stock_declare_rate_short, (callRatio!! * 100).toInt())
                val textChangeWidth = measureTextWidth(tempTextChangeStr, tvStockDeclareUp.textSize)
                val textChangeWidth2 = measureTextWidth(temp2TextChangeStr, tvStockDeclareUp.textSize)
                val textChangeStr = if (wd >= minTextWidth + textChangeWidth) tempTextChangeStr else when {
                    wd >= minTextWidth + textChangeWidth2 -> temp2TextChangeStr
                    else -> ""
                }
                tvStockDeclareUp.visibility = if (!TextUtils.isEmpty(textChangeStr)) View.VISIBLE else View.GONE
                tvStockDeclareUp.text = textChangeStr

                // The down percentage is 100 minus the truncated call percentage, so the two
                // labels always add up to 100. For example, callRatio 0.67 gives 67 and 33.
                val tempTextChangeStr2 = context.getString(R.string.topic_stock_declare_rate_down, 100 - (callRatio!! * 100).toInt())
                val temp2TextChangeStr2 = context.getString(R.string.topic_stock_declare_rate_short, 100 - (callRatio!! * 100).toInt())
                val textChangeWidth3 = measureTextWidth(tempTextChangeStr2, tvStockDeclareUp.textSize)
                val textChangeWidth4 = measureTextWidth(temp2TextChangeStr2, tvStockDeclareUp.textSize)
                // The down label uses a strict greater-than comparison, while the up label accepts
                // an exact fit.
                val textChangeStr2 = if (wu > minTextWidth + textChangeWidth3) tempTextChangeStr2 else when {
                    wu > minTextWidth + textChangeWidth4 -> temp2TextChangeStr2
                    else -> ""
                }

                tvStockDeclareDown.visibility = if (!TextUtils.isEmpty(textChangeStr2)) View.VISIBLE else View.GONE
                tvStockDeclareDown.text = textChangeStr2
            }
        }
        // The view becomes visible only after a full pass, and requestLayout applies the changed
        // child widths and margins.
        this.visibility = View.VISIBLE
        this.requestLayout()
    }


    /**
     * Null counts or a zero sum hide the view but keep the earlier ratios. For example, call 2 and
     * put 1 give 2/3, formatted as "0.67" and stored as 0.67, with putRatio about 0.33.
     */
    fun updateRatios(call: Int?, put: Int?) {
        if (call == null || put == null || (call + put) == 0) {
            visibility = View.GONE
            return
        }
        // Locale.US forces a '.' decimal separator, so that toFloat can parse the formatted
        // string.
        callRatio = String.format(Locale.US, "%.2f", call / (call + put).toFloat()).toFloat()
        putRatio = (1f - callRatio!!)
        // A GONE view is moved to INVISIBLE so that updateIndicators does not return early;
        // onMeasure repeats the pass once a real width exists.
        if (visibility == View.GONE) visibility = View.INVISIBLE
        updateIndicators()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without layout params this returns before the 8dp top padding is applied, too. With
        // them, every attach forces a 36dp height.
        val params = (layoutParams ?: return)
        params.height = DensityUtils.dpToPx(36f)
        layoutParams = params
        setPadding(0, DensityUtils.dpToPx(8f), 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super, so that measuredWidth holds the width just measured.
        updateIndicators()
    }


    /**
     * Passing null removes the listener, so later taps only report tracking.
     */
    fun setOnCallPutClickListener(listener: OptionRateListener?) {
        this@TopicStockDeclareRateView2.clickListener = listener
    }
}
