/*
 * Provides data-binding adapters used from layout XML for stock label rows. They handle visibility
 * toggles, a label background and icon chosen from StockLabelBean.target_type, timestamp text, and
 * coloured percent text through StockDetailUtils. Every function is @JvmStatic on one object, so
 * generated binding code can call it as a static method. Two adapters share the attribute
 * upOrDownColorForPercent and differ only in taking a Float or a String, and data binding picks
 * one by the type of the bound expression.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockLabelBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

object StockLabelBindingAdapters {
    @BindingAdapter("gone")
    @JvmStatic
    fun setGone(view: View, visibility: Boolean) {
        // "gone" uses GONE, which frees the layout space; the "visibility" adapter below uses
        // INVISIBLE instead, which keeps it.
        view.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * requireAll is left at its default, so this adapter runs only when a layout sets both
     * attributes.
     */
    @BindingAdapter(value = ["labelBackground", "styleType"])
    @JvmStatic
    fun setLabelBackground(view: View?, item: StockLabelBean?, styleType: Int = 0) {
        // Top-rank labels get a gold fill with an 8-unit radius converted to pixels. Share-list
        // and concept labels get a front background that depends on styleType. A null item or any
        // other type leaves the background as it was.
        when (item?.target_type) {
            StockRelatedConceptsAdapter.getTopRankTagValue() -> {
                view?.background = ShapeDrawables.createSolidDrawable(R.color.color_gold_3, 8.toPx().toFloat())
            }
            StockRelatedConceptsAdapter.getShareListTagValue(), StockRelatedConceptsAdapter.getConceptTagValue() -> {
                if (styleType == 0) {
                    view?.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color)
                } else
                    view?.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1)
            }
        }
    }

    /**
     * With requireAll = false, roundRadius may be omitted and then arrives as 0, which selects the
     * plain loadImage path.
     */
    @BindingAdapter(value = ["labelIcon", "roundRadius"], requireAll = false)
    @JvmStatic
    fun setLabelIcon(view: ImageView?, item: StockLabelBean?, roundRadius: Int = 0) {
        try {
            when (item?.target_type) {
                StockRelatedConceptsAdapter.getTopRankTagValue() -> {
                    view?.visibility = View.VISIBLE
                    // An empty or missing cover falls back to the bundled list icon; otherwise the
                    // cover is loaded, rounded only when roundRadius is non-zero.
                    if (item.cover.isNullOrEmpty()) {
                        view?.setImageResource(R.mipmap.icon_lb_list)
                    } else
                        if (roundRadius == 0)
                            ImageLoader2.loadImage(view!!, item.cover ?: "")
                        else
                            ImageLoader2.loadCornerRadius(view!!, item.cover ?: "", roundRadius)
                }
                StockRelatedConceptsAdapter.getShareListTagValue(), StockRelatedConceptsAdapter.getConceptTagValue() -> {

                    // Share-list and concept labels show no icon; other target types leave the
                    // view unchanged.
                    view?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Any exception raised while choosing or loading the icon hides the view.
            view?.visibility = View.GONE
        }
    }

    @BindingAdapter("time")
    @JvmStatic
    fun setTime(tv: TextView, date: Long) {
        val timeFormat = if (date != 0L) {
            // A value of exactly 10 digits is taken as seconds and scaled to milliseconds, so
            // 1234567890 becomes 1234567890000; any other non-zero value is passed on as it is,
            // and 0 gives empty text.
            if (date.toString().length == 10) {
                DateUtils.formatTime(date * 1000)
            } else {
                DateUtils.formatTime(date)
            }
        } else {
            ""
        }
        tv.text = timeFormat
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("upOrDownColorForPercent")
    @JvmStatic
    fun setUpOrDownColorForPercent(view: TextView?, value: Float = 0f) {
        StockDetailUtils.setChangePercent(view, value.toDouble(), false)
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("upOrDownColorForPercent")
    @JvmStatic
    fun setUpOrDownColorForPercentText(view: TextView?, value: String? = null) {
        // A null or empty string shows "--" instead of being parsed.
        if (value == null || value.isEmpty()) {
            view?.text = "--"
        } else {
            StockDetailUtils.setChangePercent(view, value.toDoubleOrDefault(), false)
        }
    }

    @BindingAdapter("visibility")
    @JvmStatic
    fun setVisibilityFlag(view: View, visibility: Boolean) {
        view.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("showDrawableArrow")
    @JvmStatic
    fun setShowDrawableArrow(tv: TextView?, show: Boolean) {
        // Only the right drawable slot is used; when show is false, all compound drawables are
        // cleared.
        tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (show) R.mipmap.common_icon_arrow_right else 0, 0)

    }
}
