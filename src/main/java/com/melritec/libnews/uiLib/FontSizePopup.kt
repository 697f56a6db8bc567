package com.melritec.libnews.uiLib

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import com.melritec.libnews.R

/**
 * The font size panel of a news article: a five-step slider from the smallest to the largest text.
 * Moving it reports the size in sp and its step (0-4), which the article page stores and hands to
 * the page's script.
 */
class FontSizePopup(activity: Activity, width: Int, height: Int) : PopupWindow(width, height) {

    fun interface OnFontSizeChangedListener {
        fun onFontSizeChanged(fontSize: Float, position: Int)
    }

    private var listener: OnFontSizeChangedListener? = null
    private val seekBar = SeekBar(activity)

    init {
        val title = TextView(activity).apply {
            setText(R.string.news_font_size)
            textSize = 16f
            gravity = Gravity.CENTER
        }
        seekBar.max = SIZES.size - 1
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener?.onFontSizeChanged(SIZES[progress], progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        contentView = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
            addView(title)
            addView(seekBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnFontSizeChangedListener(listener: OnFontSizeChangedListener) {
        this.listener = listener
    }

    /** Sets the slider to the stored step (0-4). */
    fun setFontSize(position: Int?) {
        seekBar.progress = (position ?: 0).coerceIn(0, SIZES.size - 1)
    }

    companion object {
        private val SIZES = floatArrayOf(14f, 16f, 18f, 20f, 22f)
    }
}
