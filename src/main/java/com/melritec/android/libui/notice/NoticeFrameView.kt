/*
 * Hosts up to three notices in an inflated layout: a network warning in one LinearLayout, and a
 * quote notice and a BMP tip in a second one that has skinned dividers and background. Styled
 * attributes choose which notices to create, the quote page position and the margins. The network
 * view's visibility callback hides the second row whenever the warning shows. After each layout, a
 * posted pass sets the top and bottom margins and drops them to zero while nothing inside has
 * visible height.
 */
package com.melritec.android.libui.notice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.android.libui.R
import com.melritec.android.libui.notice.QuoteNotifyView.NotifyPosition
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.NetworkWarningView
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.core.uitls.DimenUtils
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setVisibleOrGone

/**
 * 网络警告、Bmp提示、Quote行情通知组件的外层容器
 */
class NoticeFrameView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    //region 属性
    var networkWarningView: NetworkWarningView? = null
    var quoteNotifyView: QuoteNotifyView? = null
    var bmpTipView: BMPTipView? = null
    /**
     * Resolved lazily, so the first access has to come after the inflate call in init.
     */
    private val llNetwork: LinearLayout? by lazy {
        findViewById<LinearLayout>(R.id.ll_network)
    }

    private val llOther: LinearLayout? by lazy {
        findViewById<LinearLayout>(R.id.ll_bmp_quote)
    }

    var attrs: AttributeSet? = null

    /**
     * 是否显示Bmp标注
     */
    private var showBmp = false

    /**
     * 是否显示Quote通知
     */
    private var showQuote = false

    /**
     * 是否显示网络提示
     */
    private var showNetwork = false

    private var quotePosition: Int = 0

    private var marginBottom: Int = 0
    private var marginTop: Int = 0

    var childHeight = 0

    var myMaxHeight = 0

    //endregion
    //region 构造方法
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        this.attrs = attrs
        childHeight = intDpToPx(35).toInt()
        // Room for two 35dp rows plus a 0.5dp divider, about 141 px at density 2 (70 + 70 + 1).
        myMaxHeight = childHeight * 2 + DimenUtils.dpToPx(0.5f)
        // Inflation has to come before the lazy lookups of ll_network and ll_bmp_quote that the
        // add methods below rely on.
        View.inflate(context, R.layout.ui_notice_frame_view, this)
        val a = context!!.obtainStyledAttributes(attrs, R.styleable.NoticeFrameView, defStyleAttr, 0)
        showBmp = a.getBoolean(R.styleable.NoticeFrameView_notice_frame_bmp, false)
        showQuote = a.getBoolean(R.styleable.NoticeFrameView_notice_frame_quote, false)
        showNetwork = a.getBoolean(R.styleable.NoticeFrameView_notice_frame_network, false)
        quotePosition = a.getInt(R.styleable.NoticeFrameView_notice_frame_quote_position, 0)
        marginBottom = a.getDimensionPixelSize(R.styleable.NoticeFrameView_notice_frame_margin_bottom, 0)
        marginTop = a.getDimensionPixelSize(R.styleable.NoticeFrameView_notice_frame_margin_top, 0)
        a.recycle()
        SkinViewRegistry.registerSkinView(this)
        setMaxHeight(myMaxHeight)
        updateOtherBackground()
        updateDividerDrawable()
        // Views are added in this order, so in llOther the quote notice sits before the BMP tip.
        if (showNetwork) {
            addNetworkWarningView()
        }
        if (showQuote) {
            addQuoteNotifyView(quotePosition)
        }
        if (showBmp) {
            addBmpTipView()
        }
        registerLayoutListener()
        // Runs after the network view exists, so a warning that is shown from the start hides
        // llOther right away.
        updateOtherVisibility()
    }
    //endregion

    private fun addBmpTipView() {
        bmpTipView = BMPTipView(context, null)
        llOther?.addView(bmpTipView, -1, childHeight)
    }

    private fun addNetworkWarningView() {
        networkWarningView = NetworkWarningView(context, null)
        networkWarningView?.setVisibilityChangeListener(this::onNetworkVisibilityChanged)
        networkWarningView?.setQuotePosition(getQuotePositionString())
        llNetwork?.addView(networkWarningView, -1, -2)
    }

    private fun onNetworkVisibilityChanged(visible: Int) {
        updateOtherVisibility()
    }

    private fun addQuoteNotifyView(value: Int?) {
        var p = ""
        val positions = QuoteNotifyView.NotifyPosition::class.java.enumConstants
        // Takes the name of the first NotifyPosition whose position equals the attribute. If
        // nothing matches, or the value is null, an empty name is passed on.
        for (pos in positions) {
            if (value != null) {
                if (pos.position == value) {
                    p = pos.posName
                    break
                }
            }
        }
        quoteNotifyView = QuoteNotifyView(context, attrs, p)
        quoteNotifyView?.id = R.id.quote_notice_view
        llOther?.addView(quoteNotifyView, -1, childHeight)
    }

    private fun isContentHidden(): Boolean {
        // A zero-height frame counts as empty. Otherwise, one visible direct child with non-zero
        // height is enough to keep the margins.
        if (height == 0) return true
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view != null && view.isVisible() && view.height > 0) return false
        }
        return true
    }

    /**
     * 如果网络提示显示了，就不显示 llOther 中的内容
     * llNetwork 中是网络通知，
     * llOther 中是其他的通知，比如行情通知，bmp通知
     */
    private fun updateOtherVisibility() {
        val visible = networkWarningView?.isVisible()
        // Without a network view, visible is null and llOther stays shown.
        llOther?.setVisibleOrGone(visible != true)
    }

    private fun registerLayoutListener() {
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            post {
                updateMargins()
            }
        }
    }

    private fun updateMargins() {
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                ?: return
        val marginTop = if (isContentHidden()) 0 else marginTop
        val marginBottom = if (isContentHidden()) 0 else marginBottom
        // Reassigning layoutParams requests another layout, which fires the listener again, so
        // writing only on change stops the cycle.
        if (layoutParams.topMargin != marginTop || layoutParams.bottomMargin != marginBottom) {
            layoutParams.topMargin = marginTop
            layoutParams.bottomMargin = marginBottom
            this.layoutParams = layoutParams
        }
    }

    /**
     * 网络提示使用的页面位置名
     */
    private fun getQuotePositionString(): String {
        // Maps the quote position to the page name the network warning uses, and an unmatched
        // value gives an empty name.
        return when (quotePosition) {
            NotifyPosition.WATCHLIST.position -> "home"
            NotifyPosition.MARKET.position -> "market"
            NotifyPosition.PORTFOLIO.position -> "portfolio"
            NotifyPosition.DYNAMIC.position -> "feed"
            NotifyPosition.MY_TAB.position -> "mine"
            else -> ""
        }
    }

    /**
     * 可直接添加子view到llOther中，注意这里最多添加两个view
     */
    fun addChildToOther(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        llOther?.let {
            // Requests are ignored once llOther holds two views, which the quote and BMP views
            // already fill when both are enabled.
            if (it.childCount < 2)
                it.addView(child, index, params)
        }
    }

    /**
     * 停止行情通知
     */
    fun stopQuoteNotifyView() {
        quoteNotifyView?.unregisterListener()
    }

    fun updateOtherBackground() {
        llOther?.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.market_stock_notice_bg))
    }

    fun updateDividerDrawable() {
        llOther?.dividerDrawable = SkinCompatResources.getDrawable(context, R.drawable.tip_frame_divider)
    }

    override fun applySkin() {
        // Re-resolves the divider and background for the new skin and reskins the quote view
        // explicitly.
        super.applySkin()
        updateDividerDrawable()
        updateOtherBackground()
        quoteNotifyView?.applySkin()
    }
}
