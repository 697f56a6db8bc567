/*
 * Renders a section header with a title and an optional "more" arrow, driven by Epoxy props. Each
 * padding prop changes only its own side. setArrowRouterUrl shows the arrow only for a non-empty
 * url and makes the whole header open that url on click.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.router.PageOpener
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.layout_topic_featured_header)
class TopicFeaturedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val viewHeaderMore: View by lazy {
        findViewById(R.id.ll_header_more)
    }

    private val tvHeaderTitle: TextView by lazy {
        findViewById(R.id.tv_header_title)
    }

    /**
     * default: 0
     */
    @ModelProp
    fun setPaddingTop(top: Int) {
        // Negative values are ignored, so -1 keeps the current top padding rather than clearing
        // it.
        if (top < 0) return
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
    }

    /**
     * default: 0
     */
    @ModelProp
    fun setPaddingBottom(bottom: Int) {
        if (bottom < 0) return
        setPadding(paddingLeft, paddingTop, paddingRight, bottom)
    }

    /**
     * default: DEFAULT_SHOW_MORE
     */
    @ModelProp(defaultValue = "DEFAULT_SHOW_MORE")
    fun setShowMore(showMore: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden arrow takes no space in the layout.
        viewHeaderMore.visibility = if (showMore) VISIBLE else GONE
    }

    @TextProp
    fun setHeaderTitle(title: CharSequence?) {
        ViewHelper.resetTextSize(tvHeaderTitle)
        tvHeaderTitle.text = title
    }

    @ModelProp
    fun setArrowRouterUrl(routerUrl: String?) {
        // Null and empty urls both hide the arrow, but the click listener below is still installed
        // on the whole header.
        setShowMore(!TextUtils.isEmpty(routerUrl))
        setOnClickListener {
            PageOpener.openCurrentPageUrl(routerUrl)
        }
    }

    companion object {
        const val DEFAULT_SHOW_MORE = true
    }
}
