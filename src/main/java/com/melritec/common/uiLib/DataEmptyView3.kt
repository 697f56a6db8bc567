/*
 * Shows an empty-state block of icon, title, content text and a link inside a vertical,
 * horizontally centred layout, with each part driven by an Epoxy model property. Each setter hides
 * its child view when given 0, null or empty input and shows and fills it otherwise, so a part
 * stays hidden unless a value is bound. The resource and string setters for content, and those for
 * the link, write to the same child view, so the later call decides what shows. setTitle also
 * reads the link's listener and text, which the link setters and setLinkClickListener control.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DataEmptyView3 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var linkView: TextView? = null

    init {
        // Inflating with attachToRoot true returns this view itself, so the four lookups search
        // the children just added.
        val view = LayoutInflater.from(context).inflate(R.layout.common_view_list_data_empty3, this, true)
        iconView = view.findViewById(R.id.common_iv_data_empty)
        titleView = view.findViewById(R.id.common_tv_data_title)
        contentView = view.findViewById(R.id.common_tv_data_content)
        linkView = view.findViewById(R.id.common_tv_link)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = LinearLayout.VERTICAL
    }

    @ModelProp
    fun setContentRes(@StringRes stringId:Int) = this.apply {
        if(stringId == 0){
            contentView?.run { visibility = View.GONE }
        } else {
            contentView?.run { visibility = View.VISIBLE }
            contentView?.run { setText(stringId) }
        }
    }

    @ModelProp
    fun setContent(content:String?) = this.apply {
        if(content.isNullOrEmpty()){
            contentView?.run { visibility = View.GONE }
        } else {
            contentView?.run { visibility = View.VISIBLE }
            contentView?.run { text = content }
        }
    }

    @ModelProp
    fun setIconRes(@DrawableRes resId:Int) = this.apply {
        if(resId == 0){
            iconView?.run { visibility = View.GONE }
        } else {
            iconView?.run { visibility = View.VISIBLE }
            iconView?.run { setImageResource(resId) }
        }
    }

    @ModelProp
    fun setLinkRes(@StringRes stringId:Int) = this.apply {
        if(stringId == 0){
            // Clearing the text as well as hiding the link makes the link-text check in setTitle
            // fail, so setTitle does not show it again.
            linkView?.run { visibility = View.GONE; text = "" }
        } else {
            linkView?.run { visibility = View.VISIBLE }
            linkView?.run { setText(stringId) }
        }
    }

    @ModelProp
    fun setLinkContent(linkContent:String?) = this.apply {
        if(linkContent.isNullOrEmpty()){
            // Text is cleared for the same reason as in setLinkRes.
            linkView?.run { visibility = View.GONE; text = "" }
        } else {
            linkView?.run { visibility = View.VISIBLE }
            linkView?.run { text = linkContent }
        }
    }

    @ModelProp
    fun setHeight(height: Int) {
        // The change is posted so it runs from the message queue rather than during binding;
        // reassigning layoutParams makes the view request a new layout with the new height.
        this.post {
            layoutParams.height = height
            layoutParams = layoutParams
        }
    }

    @CallbackProp
    fun setLinkClickListener(listener: OnClickListener?) = this.apply {
        linkView?.run {
            // the listener receives this whole view, not the link text view
            setOnClickListener { v ->
                listener?.onClick(this@DataEmptyView3)
                // The click is reported to the analytics helper with the link view itself.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    @ModelProp
    fun setTitleRes(@StringRes stringId:Int) = this.apply {
        if(stringId == 0){
            titleView?.run { visibility = View.GONE }
        } else {
            titleView?.run { visibility = View.VISIBLE }
            titleView?.run { setText(stringId) }
        }
    }

    @ModelProp
    fun setTitle(string: String) = this.apply {
        // Unlike the content and link setters, this uses isBlank, so a title of only spaces is
        // also hidden.
        if(string.isBlank()) {
            titleView?.run { visibility = View.GONE }
        } else {
            titleView?.run { visibility = View.VISIBLE }
            titleView?.run { text = string }
        }
        // a link with a click listener and text stays visible
        if (linkView?.hasOnClickListeners() == true && !linkView?.text.isNullOrEmpty()) {
            linkView?.run { visibility = View.VISIBLE }
        }
    }

}
