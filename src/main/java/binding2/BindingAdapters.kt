/*
 * Data-binding adapters that style text views, image views and refresh layouts from layout
 * attributes, mostly for quote display. Change values are stripped of signs, units and commas,
 * parsed, and mapped by their sign to colors from accountService. accountService is looked up once
 * through the router. applyStockText and applyStockColor both go through resolveChangeColor.
 * Images load through Glide with an optional rounded placeholder. Formatting and coloring fall
 * back to the placeholder string or the theme color on empty or bad input.
 */
package binding2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melritec.android.libui.drawable.RadiusBitmapDrawable
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import skin.support.content.res.SkinCompatResources

object BindingAdapters {
    /**
     * Matches one plus sign, percent sign or magnitude unit character at a time; the minus sign is
     * not matched, so a negative value keeps its sign after stripping.
     */
    private val unitPattern = Regex("(?:\\+|%|K|B|M|十|百|千|万|亿|萬|億)")

    /**
     * Obtained through router navigation and cast when the object is first used; every color
     * lookup in this object goes through it.
     */
    var accountService =
        RouterTable.openAccountService().build().navigation() as AccountService

    /**
     *按钮是否可用
     */
    @JvmStatic
    @BindingAdapter("bindEnable")
    fun applyEnabled(view: TextView, bindEnable: Boolean) {
        // Every call reapplies the whole button style (gravity, color state list, rounded
        // background, text size) before it sets the enabled flag.
        with(view) {
            gravity = Gravity.CENTER
            setTextColor(
                ColorUtil.createColorStateList(
                    com.melritec.common.R.color.text_color_3,
                    com.melritec.common.R.color.front_bg_color_1
                )
            )
            background = ShapeDrawables.createSolidDrawable(
                colorRes = com.melritec.common.R.color.line_color,
                strokeColorRes = com.melritec.common.R.color.text_color_1,
                radius = intDpToPx(50)
            )
            // 16sp is converted to pixels first and passed with COMPLEX_UNIT_PX, so the size is
            // not scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, intSpToPx(16))
            isEnabled = bindEnable
        }
    }

    /**
     *股票代码
     */
    @JvmStatic
    @BindingAdapter("stockCode")
    fun applyStockCode(view: TextView, counterId: String?) {
        // When getMarketPrefix yields null, the view shows "--".
        view.text = StockMarketUtils.getMarketPrefix(counterId) ?: "--"
    }

    @JvmStatic
    @ColorInt
    fun resolveChangeColor(
        text: String?,
        isVAHK: Boolean = false
    ): Int {
        // Empty or null text gets the theme color. Otherwise units and commas are removed, and the
        // sign of the parsed number picks the color: "+1,234.5%" becomes "1234.5" and takes
        // getBackgroundColor, "-0.5%" becomes "-0.5" and takes getSelectedColor, and zero takes
        // the theme color.
        return if (TextUtils.isEmpty(text)) {
            accountService.getThemeColor(isVAHK)
        } else try {
            var num = text?.replace(unitPattern, "")?.replace(",", "")
            val v = NumberUtils.parseDouble(num)
            when {
                v > 0 -> {
                    accountService.getBackgroundColor(isVAHK)
                }

                v < 0 -> {
                    accountService.getSelectedColor(isVAHK)
                }

                else -> {
                    accountService.getThemeColor(isVAHK)
                }
            }
        } catch (e: Exception) {
            accountService.getThemeColor(isVAHK)
        }
    }

    @JvmStatic
    @BindingAdapter(
        "stockMarket",
        "textSize",
        requireAll = false
    )
    fun applyMarketTextSize(
        view: TextView,
        counterId: String?,
        size: Float? = 10f
    ) {
        // With requireAll false, a missing textSize arrives as null from generated binding code,
        // so the elvis fallback supplies 10f, not the parameter default.
        StockMarketUtils.setColoredText(
            view,
            StockMarketUtils.getMarketCode(counterId),
            size ?: 10f
        )
    }

    @JvmStatic
    @SuppressLint("ResourceType")
    @BindingAdapter(
        "imageUrl",
        "placeHolder",
        "radius", requireAll = false
    )
    fun loadImage(view: ImageView, url: String?, placeHolder: Drawable?, radius: Int) {
        // The placeholder is drawn into a bitmap and wrapped in a RadiusBitmapDrawable with the
        // same dp radius on all four entries, so it matches the rounded image. A null placeholder
        // leaves holder null.
        val holder: Drawable? = placeHolder?.let {
            val bitmap: Bitmap
            if (placeHolder is BitmapDrawable) {
                bitmap = placeHolder.bitmap
            } else {
                // A zero or negative intrinsic size means the drawable has no usable one; 10px is
                // used so createBitmap gets a valid size.
                val w = if (placeHolder.intrinsicWidth > 0) {
                    placeHolder.intrinsicWidth
                } else {
                    10
                }
                val h = if (placeHolder.intrinsicHeight > 0) {
                    placeHolder.intrinsicHeight
                } else {
                    10
                }
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // Bounds must be set before draw, so that the drawable fills the whole w by h
                // bitmap.
                placeHolder.setBounds(0, 0, w, h)
                placeHolder.draw(Canvas(bitmap))
            }
            RadiusBitmapDrawable(
                bitmap,
                floatArrayOf(
                    intDpToPx(radius),
                    intDpToPx(radius),
                    intDpToPx(radius),
                    intDpToPx(radius)
                )
            )
        }

        // A radius of 0, which a missing radius attribute also binds to, skips the corner
        // transformation. Otherwise the loaded bitmap is rounded by radius dp, converted to whole
        // pixels, with zero margin.
        if (radius != 0) {
            Glide.with(view.context).load(url)
                .placeholder(holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(intDpToPx(radius).toInt(), 0)
                    )
                ).into(view)
        } else {
            Glide.with(view.context).load(url)
                .placeholder(holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)
        }
    }


    @JvmStatic
    @BindingAdapter(
        "refreshProxy",
        "loadmoreProxy",
        requireAll = false
    )
    fun bindRefreshProxy(
        refreshLayout: SmartRefreshLayout,
        refreshListener: OnRefreshListener?,
        loadMoreListener: OnLoadMoreListener?,
    ) {
        // Each listener, null included, replaces the one already set. Refresh and load-more are
        // each enabled only when their listener is non-null, so binding without loadmoreProxy
        // turns load-more off.
        refreshLayout.setOnRefreshListener(refreshListener)
        refreshLayout.setOnLoadMoreListener(loadMoreListener)
        refreshLayout.setEnableLoadMore(loadMoreListener != null)
        refreshLayout.setEnableRefresh(refreshListener != null)
    }


    /**
     * 格式化数字
     * @param roundNumber 格式化前数字
     * @param roundLength 精度
     * @param roundSuffix 后缀
     */
    @JvmStatic
    @BindingAdapter(
        "roundNumber", "roundLength", "roundSuffix",
        requireAll = false
    )
    fun applyRoundedNumber(tv: TextView, roundNumber: String?, roundLength: Int, roundSuffix: String?) {
        try {
            // A negative scale throws, so it lands in the catch branch with every other failure.
            if (roundLength < 0) {
                throw IllegalArgumentException("The scale must be a positive integer or zero")
            } else {
                // Dividing by 1 at scale roundLength with HALF_UP rounds to that many decimals:
                // "2.345", 2 and "%" give "2.35%". A null or non-numeric roundNumber makes the
                // constructor throw, and the view shows the placeholder string.
                val b1 = BigDecimal(roundNumber)
                val b2 = BigDecimal("1")
                val text = String.format(
                    "%s%s", b1.divide(b2, roundLength, BigDecimal.ROUND_HALF_UP).toString(),
                    if (TextUtils.isEmpty(roundSuffix)) "" else roundSuffix
                )
                tv.text = text
            }
        } catch (e: Exception) {
            tv.text = tv.resources.getString(R.string.common_text_placeholder)
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter(
        "selected",
        requireAll = false
    )
    fun applySelected(view: View, select: Boolean) {
        view.isSelected = select
    }

    @JvmStatic
    @SuppressLint("ResourceType")
    @BindingAdapter(
        "imageResId"
    )
    fun applyImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }


    @JvmStatic
    @BindingAdapter(
        "skinColor"
    )
    fun applySkinColor(view: View?, @ColorRes resId: Int) {
        if (view == null) return

        // The color comes from the skin resources. Text views, subclasses included, take it as
        // text color; every other view takes it as background.
        val color = SkinCompatResources.getColor(view.context, resId)
        if (view is TextView) {
            view.setTextColor(color)
        } else {
            view.setBackgroundColor(color)
        }
    }


    @JvmStatic
    @BindingAdapter(
        "stockColor", "isVAHK",
        requireAll = false
    )
    fun applyStockColor(textView: TextView?, text: String?, isVAHK: Boolean = false) {
        // Empty text, or the placeholder string itself, gets the theme color without parsing; a
        // null textView makes the call do nothing.
        if (TextUtils.isEmpty(text) || AppContextHolder.getContext()
                .getString(R.string.common_text_placeholder) == text
        ) {
            textView?.let {
                it.setTextColor(accountService.getThemeColor(isVAHK))
            }
        } else {
            textView?.let { it.setTextColor(resolveChangeColor(text, isVAHK)) }
        }
    }

    @JvmStatic
    @BindingAdapter(
        "stockText", "stockFormate", "isVAHK",
        requireAll = false
    )
    fun applyStockText(textView: TextView?, text: String?,
                       stockFormate: String? = null, isVAHK: Boolean = false) {
        // Empty text returns early and leaves the view's text and color as they were.
        if (TextUtils.isEmpty(text)) {
            return
        }
        // stockFormate is a format string applied to text; for example, "%s%%" with "1.2" shows
        // "1.2%".
        if (TextUtils.isEmpty(stockFormate)) {
            textView?.text = text
        } else {
            stockFormate?.let {
                text?.let {
                    textView?.text = stockFormate.format(text)
                }
            }
        }
        // The color is taken from the raw text, not the formatted one, so characters added by the
        // format do not affect it.
        applyStockColor(textView, text, isVAHK)
    }
}
