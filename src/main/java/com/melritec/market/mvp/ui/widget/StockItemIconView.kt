/*
 * Lays out a horizontal row of stock status icons, ordered by each icon type's index, with spacing
 * from the item_icon_space_width attribute between them. setIcons sorts the given types, skips the
 * rebuild when the sorted array matches the current one, and otherwise replaces every child. Image
 * icons become ImageViews sized by a fixed order of rules, and Lottie icons become looping
 * animation views that pause while detached. Sizes come first from the view's own icon width and
 * height attributes, then from the size declared on the enum entry, then from the drawable's
 * intrinsic size.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import unnamed.setDividers

class StockItemIconView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val spaceWidth: Float
    private val iconWidth: Float
    private val iconHeight: Float
    private var icons: Array<StockIconType>? = null

    /**
     * -1 marks an unset width or height in both the attributes and the enum, and every sizing
     * check below compares against it.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StockItemIconView)
        spaceWidth = array.getDimension(R.styleable.StockItemIconView_item_icon_space_width, 0f)
        iconWidth = array.getDimension(R.styleable.StockItemIconView_item_icon_width, -1f)
        iconHeight = array.getDimension(R.styleable.StockItemIconView_item_icon_height, -1f)
        showDividers = SHOW_DIVIDER_MIDDLE
        setDividers(this, spaceWidth)
        // All dimensions are read before the TypedArray is recycled, since a recycled array must
        // not be used.
        array.recycle()
    }

    /**
     * index sets the display order, lowest first. ICON_LIVING is the only entry with a Lottie file
     * and a declared size, and the only one with res -1.
     */
    enum class StockIconType(cnName: String, @DrawableRes val res: Int, val lottieFile: String, val index: Int, val width: Float = -1f, val height: Float = -1f) {
        //        "延迟行情" R.mipmap.icon_stock_delay_quote 优先级0
        ICON_DELAY_QUOTE("延迟行情", R.mipmap.icon_stock_delay_quote, "",
                0),

        //"持仓提示 R.mipmap.icon_stock_holdings" 优先级1
        ICON_HODLINGS("持仓提示", R.mipmap.icon_stock_holdings, "", 1),

        //"直播"   "common_live_ing.json" 优先级2
        ICON_LIVING("直播", -1, "common_live_ing.json", 2, 12.toPx().toFloat(), 12.toPx().toFloat()),

        //"直播" R.mipmap.icon_stock_live" 优先级3
        ICON_LIVE("直播", R.mipmap.icon_stock_live, "", 3),

        //"公司行动" R.mipmap.icon_stock_company_active 优先级4
        ICON_COMPANY_ACTIVE("公司行动", R.mipmap.icon_stock_company_active, "", 4),

        //"财报提示" R.mipmap.icon_stock_fund_report 优先级5
        ICON_FUND_REPORT("财报提示", R.mipmap.icon_stock_fund_report, "", 5),

        //"置顶新闻提示" R.mipmap.icon_stock_top_news" 优先级6
        ICON_TOP_NEWS("置顶新闻提示", R.mipmap.icon_stock_top_news, "", 6)
    }

    fun setIcons(icons: Array<StockIconType>) {
        if (icons.size > 1) {
            // The caller's array is sorted in place and then kept as this.icons. Because the
            // comparison comes after sorting, [ICON_LIVE, ICON_DELAY_QUOTE] followed by
            // [ICON_DELAY_QUOTE, ICON_LIVE] does not trigger a rebuild.
            icons.sortWith(IconIndexComparator())
        }
        if (this.icons?.contentEquals(icons) == true) {
            return
        }
        this.icons = icons
        // An empty array still clears the old icons before returning.
        removeAllViews()
        if (icons.isEmpty()) {
            return
        }
        for (icon in icons) {
            if (TextUtils.isEmpty(icon.lottieFile)) {
                val drawable = ContextCompat.getDrawable(context, icon.res)
                if (null != drawable) {
                    if (iconWidth != -1f && iconHeight != -1f) { //优先设置统一固定的width 和height
                        drawable.setSizeBounds(iconWidth, iconHeight)
                    } else if (iconWidth != -1f) { //设置统一iconWidth 再取对应的iconHeight
                        // This keeps the drawable's aspect ratio. For example, iconWidth 30 px
                        // with an intrinsic 40 x 20 drawable gives 30 x 15.
                        drawable.setSizeBounds(iconWidth, iconWidth * drawable.intrinsicHeight / drawable.intrinsicWidth)
                    } else if (iconHeight != -1f) {//设置统一iconHeight 再取对应的iconWidth
                        drawable.setSizeBounds(iconHeight * drawable.intrinsicWidth / drawable.intrinsicHeight, iconHeight)
                    } else {
                        // Reached only when neither attribute is set. Every image entry leaves
                        // width and height at -1, so these icons end up at their intrinsic size.
                        if (icon.width != -1f && icon.height != -1f) {//根据在枚举声明的width和height 设置各自的宽高
                            drawable.setSizeBounds(icon.width, icon.height)
                        } else {
                            if (icon.height == -1f) {//针对icon 有width 但无height的
                                if (icon.width != -1f) {
                                    drawable.setSizeBounds(icon.width, icon.width * drawable.intrinsicHeight / drawable.intrinsicWidth)
                                } else {
                                    drawable.setSizeBounds(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                                }
                            } else {//针对icon 有height 但无width的
                                drawable.setSizeBounds(icon.height * drawable.intrinsicWidth / drawable.intrinsicHeight, icon.height)
                            }
                        }

                    }
                    ImageView(context).run {
                        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        lp.gravity = Gravity.CENTER_VERTICAL
                        this.layoutParams = lp
                        setImageDrawable(drawable)
                        addView(this)
                    }
                }
            } else {
                // Lottie entries without a positive declared size are skipped and add no view.
                if (icon.width > 0 && icon.height > 0) {
                    addLottieIcon(icon)
                }
            }
        }
    }

    private fun addLottieIcon(iconInfo: StockIconType) {
        if (iconInfo.width <= 0 || iconInfo.height <= 0) {
            return
        }
        val animationView = LottieAnimationView(context)
        // The view takes the enum's declared width and height, truncated to whole pixels.
        animationView.layoutParams = LayoutParams(iconInfo.width.toInt(), iconInfo.height.toInt())
        animationView.setAnimation(iconInfo.lottieFile)
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.addOnAttachStateChangeListener(LottieAttachListener(animationView))
        addView(animationView)
        // Playback starts immediately, and the attach listener calls playAnimation again on reattach and pauseAnimation on
        // detach.
        animationView.playAnimation()
    }

    private class LottieAttachListener(private val view: LottieAnimationView) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            view.pauseAnimation()
        }

        override fun onViewAttachedToWindow(v: View) {
            view.playAnimation()
        }
    }

    private class IconIndexComparator : Comparator<StockIconType> {
        override fun compare(o1: StockIconType, o2: StockIconType): Int {
            // Sorts ascending by index, so ICON_DELAY_QUOTE (0) comes first and ICON_TOP_NEWS (6)
            // last.
            return compareValues(o1.index, o2.index)
        }

    }

}
