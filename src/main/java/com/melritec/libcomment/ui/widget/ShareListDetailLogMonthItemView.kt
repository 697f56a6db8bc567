/*
 * Shows one month header row of a share-list log as an Epoxy model view. Epoxy sets the props and
 * then calls bind(). bind() parses logTime, shows the arrow only when the section is not expanded,
 * routes arrow clicks to clickArrowCallback and writes the month label through formatMonth.
 * applySkin rebuilds the arrow's rounded background after a skin change, and bind() also rebuilds
 * it on every bind.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone
import java.util.Date

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailLogMonthItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var operate: Int? = null

    @set:ModelProp
    var addCount: Int? = null

    @set:ModelProp
    var isExpanded: Boolean? = null

    @set:ModelProp
    var logTime: String? = null

    @set:CallbackProp
    var clickArrowCallback: ((View) -> Unit)? = null

    private val tvMonth: TextView by lazy { findViewById<TextView>(R.id.tv_month) }
    private val flArrow: View by lazy { findViewById<View>(R.id.fl_arrow) }

    init {
        // Inflation has to come first: the lazy tvMonth lookup on the next line needs the child
        // views to exist, and a missing view would fail because the property type is non-null
        // TextView.
        View.inflate(context, R.layout.comment_item_share_list_detail_log_month_item_view, this)
        ViewHelper.styleTextView(tvMonth)
    }

    override fun applySkin() {
        super.applySkin()
        // Runs on a skin switch, so the arrow background is rebuilt from the current
        // front_bg_color with a 100dp corner radius converted to pixels.
        flArrow.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, 100.toPx().toFloat());
    }

    @AfterPropsSet
    fun bind() {
        // A missing, unparsable or zero time clears the month text and hides the arrow with its
        // click action, so a recycled view shows nothing stale.
        val logTime = logTime?.toLongOrZero() ?: 0L
        if (logTime == 0L) {
            tvMonth.text = ""
            setVisibleOrGone(flArrow, false)
            flArrow.setOnClickListener(null)
            return
        }
        // Only an explicit true hides the arrow; false and null both show it.
        setVisibleOrGone(flArrow, isExpanded != true)
        flArrow.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, 100.toPx().toFloat());
        // The callback is read at click time, so a null callback makes the click do nothing.
        flArrow.setOnClickListener {
            clickArrowCallback?.invoke(flArrow)
        }
        tvMonth.text = formatMonth(logTime)
    }

    fun formatMonth(date: Long): String {
        // Timestamps given in seconds are converted to milliseconds
        val time = if (DateUtils.isSecondTimestamp(date)) date * 1000 else date
        // With the month pattern "M ", a March timestamp gives "3 " followed by the core_month
        // string.
        return "${DateUtils.format(Date(time), "M ")}${resources.getString(R.string.core_month)}"
    }

}
