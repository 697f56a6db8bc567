/*
 * Renders live-replay subtitles whose size and spacing follow a DisplayMode. setMode recomputes
 * margins, text size and padding, then redraws the last shown subtitle. addView gives every added
 * child the subtitle background and current padding and remembers it as the container, and show
 * records the subtitle so setMode can draw it again.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.aliyun.subtitle.SubtitleView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.libnews.R

import app.display.DisplayMode

import com.melritec.libplayer.util.ScreenUtils

class LiveBackPlaySubtitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SubtitleView(context, attrs) {
    private var container: View? = null
    private var subtitle:SubtitleView.Subtitle?=null
    private var paddingHorizontal: Int = 0
    private var paddingVertical: Int = 0

    init {
        id = R.id.alivc_player_subtitle
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    }

    fun setMode(mode: DisplayMode) {
        // Small mode uses 12dp side margins, any other mode 89dp.
        val marginHorizontal =
            (if (mode == DisplayMode.Small) intDpToPx(12) else intDpToPx(
                89
            )).toInt()
        val marginBottom =
            intDpToPx(if (mode != DisplayMode.Small) 24 else 12).toInt()
        val oldParams = this.layoutParams
        var params: ViewGroup.MarginLayoutParams? = null
        // Margins are changed only when the current layout params are MarginLayoutParams; they are
        // edited in place.
        if (oldParams is ViewGroup.MarginLayoutParams) {
            params = oldParams
        }
        if (params != null) {
            params.marginStart = marginHorizontal
            params.marginEnd = marginHorizontal
            params.bottomMargin = marginBottom
        }

        val textSize: Float = if (mode == DisplayMode.Small) {
            12f
        } else {
            18f
        }
        // Padding is kept in fields so that children added later by addView get the values for the
        // current mode.
        paddingHorizontal =
            (if (mode == DisplayMode.Small) intDpToPx(8) else intDpToPx(
                16
            )).toInt()
        paddingVertical =
            (if (mode == DisplayMode.Small) intDpToPx(4) else intDpToPx(
                8
            )).toInt()
        val defaultValueBuilder = SubtitleView.DefaultValueBuilder()
        defaultValueBuilder.setLocation(64)
        defaultValueBuilder.setColor("#ffffff")
        // Text size is given in sp and converted to pixels: 12sp in Small mode, 18sp otherwise.
        defaultValueBuilder.setSize(ScreenUtils.spToPx(context, textSize))
        setDefaultValue(defaultValueBuilder)
        // set padding for subtitle container
        container?.setPadding(
            paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
        )
        // Only a previously shown subtitle is redrawn: the old container is removed and show
        // builds it again with the new defaults.
        subtitle?.let {
            container?.let { c->
                removeView(c)
            }
            show(it)
        }
    }

    /**
     * Each new child replaces the stored container, so only the most recently added child is
     * updated by setMode.
     */
    override fun addView(child: View) {
        child.setBackgroundResource(R.drawable.news_live_subtitle_bg)
        super.addView(child)
        this.container = child

        child.setPadding(
            paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
        )
    }

    fun setSmallMode() {
        this.setMode(DisplayMode.Small)
    }

    /**
     * A null subtitle is recorded too, so setMode then redraws nothing.
     */
    override fun show(subtitle: SubtitleView.Subtitle?) {
        super.show(subtitle)
        this.subtitle = subtitle
    }

}
