/*
 * Shows an empty-state panel, stacked vertically and centred horizontally, with an optional icon,
 * title, content text and link. Each setter takes a resource id and hides its part when the id is
 * 0; otherwise it shows the part and sets it. Every setter returns this, so calls can be chained
 * in any order. A link click runs the caller's lambda and then reports the click to the Sensors
 * Analytics tracker.
 */
package com.melritec.android.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melritec.common.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatLinearLayout

class DataEmptyView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {


    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var linkView: TextView? = null

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.common_view_list_data_empty2, this, true)
        iconView = view.findViewById<ImageView>(R.id.common_iv_data_empty)
        titleView = view.findViewById<TextView>(R.id.common_tv_data_title)
        contentView = view.findViewById<TextView>(R.id.common_tv_data_content)
        linkView = view.findViewById<TextView>(R.id.common_tv_link)
        // Set after the superclass has read the XML attributes, so these values win over any
        // gravity or orientation given in layout XML.
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
    }

    /**
     * The caller's action runs first; if it throws, the click is not tracked.
     */
    @SensorsDataInstrumented
    private fun invokeClickListener(action: () -> Unit, v: View) {
        action.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setContentText(@StringRes stringId: Int): DataEmptyView2 {
        // 0 serves as "no resource" here, since Android never assigns 0 to a real resource.
        if (stringId == 0) {
            contentView?.visibility = View.GONE
        } else {
            contentView?.visibility = View.VISIBLE
            contentView?.setText(stringId)
        }
        return this
    }

    fun setIconResource(@DrawableRes resId: Int): DataEmptyView2 {
        if (resId == 0) {
            iconView?.visibility = View.GONE
        } else {
            iconView?.visibility = View.VISIBLE
            iconView?.setImageResource(resId)
        }
        return this
    }

    fun setLinkText(@StringRes stringId: Int): DataEmptyView2 {
        if (stringId == 0) {
            linkView?.visibility = View.GONE
        } else {
            linkView?.visibility = View.VISIBLE
            linkView?.setText(stringId)
        }
        return this
    }

    fun setLinkClickListener(listener: () -> Unit): DataEmptyView2 {
        // Each call replaces the previous listener; the link stays invisible until setLinkText is
        // given a nonzero id.
        linkView?.setOnClickListener { invokeClickListener(listener, it) }
        return this
    }

    fun setTitleText(@StringRes stringId: Int): DataEmptyView2 {
        if (stringId == 0) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.visibility = View.VISIBLE
            titleView?.setText(stringId)
        }
        return this
    }

}
