/*
 * A text view that cycles through default, ascending and descending sort states and shows a
 * matching compound icon for each. Attributes supply the three icons, an optional highlight colour
 * and the cycle mode, and the view starts in the default state. Clicks advance the state, but only
 * once a listener has been set; setState and resetState change it from code. Every change
 * refreshes the icon and colour together, and only clicks and setState also report the new value
 * to the listener.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.melritec.common.R
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.utils.ClickThrottle
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatTextView

/**
 * Description: 带有箭头上下切换
 */
class CommonSortTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : SkinCompatTextView(context, attrs) {
    // 升序 - 1,降序 - -1, 普通情况-0
    private var state: Int = STATE_DEFAULT;

    private var upIconRes = 0
    private var downIconRes = 0
    private var normalIconRes = 0
    private var sortTextColor = 0;
    /**
     * Captured from the text colour the superclass set during construction; it is restored
     * whenever the state leaves up or down.
     */
    private var defaultTextColor = currentTextColor
    /**
     * With 0, a click on descending returns to default; with any other value it jumps back to
     * ascending.
     */
    private var cycleMode: Int = 0;

    private var stateChangeListener: BaseCallbacks.ValueCallback2<Int>? = null

    init {
        val ts = context?.obtainStyledAttributes(attrs, R.styleable.CommonSortTextView)
        ts?.run {
            upIconRes = getResourceId(R.styleable.CommonSortTextView_cst_up_icon, R.mipmap.common_icon_sort_rise)
            downIconRes = getResourceId(R.styleable.CommonSortTextView_cst_down_icon, R.mipmap.common_icon_sort_fall)
            normalIconRes = getResourceId(R.styleable.CommonSortTextView_cst_normal_icon, R.mipmap.common_icon_sort_normal)
            val sortTextColorResId = getResourceId(R.styleable.CommonSortTextView_cst_text_sort_color, 0)
            cycleMode = getInteger(R.styleable.CommonSortTextView_cst_cycle_mode, 0)
            if (sortTextColorResId != 0) {// 将颜色资源转为 RGB 真实值
                sortTextColor = SkinResources.getColor(context, sortTextColorResId)
            }
            // Runs after the icon ids and sort colour are read, so the initial icon comes from the
            // configured resources rather than the zero placeholders.
            resetState();
            recycle()
        }
    }

    fun getCurrentState(): Int {
        return this.state
    }

    fun setStateChangeListener(stateChangeListener: BaseCallbacks.ValueCallback2<Int>?) {
        this@CommonSortTextView.stateChangeListener = stateChangeListener
        if (stateChangeListener != null) {
            // The click handler is installed only for a non-null listener; without one, a tap
            // never changes the state.
            setOnClickListener {
                if (ClickThrottle.isFastClick()) { //限频
                    return@setOnClickListener
                }
                // Default -> UP -> DOWN -> Default 或者 UP -> DOWN -> UP
                state = if (state == STATE_DEFAULT) STATE_UP else if (state == STATE_UP) STATE_DOWN else if (cycleMode == STATE_DEFAULT) STATE_NORMAL else STATE_UP
                // Example: starting at 0, clicks give 1, then -1, then 0 in cycle mode 0, or 1 in
                // any other mode.
                notifyStateChanged()
            }
        }
    }

    private fun updateIcon() {
        val image = when (state) {
            STATE_DOWN -> downIconRes
            STATE_UP -> upIconRes
            else -> normalIconRes
        }
        // The id goes through SkinResources so the active skin can supply its own drawable; it is
        // drawn at 6 by 10 dp.
        setCompoundDrawableCompat(ContextCompat.getDrawable(context, SkinResources.getSkinResId(context, image)), 6.intDpToPx(), 10.intDpToPx(), direction = 3)
    }

    private fun updateTextColor() {
        // A sort colour of 0 means the attribute was absent, and then the text colour is never
        // touched.
        if (sortTextColor != 0) {
            setTextColor(
                    when (state) {
                        STATE_DOWN,STATE_UP -> sortTextColor
                        else -> defaultTextColor
                    });
        }
    }

    private fun notifyStateChanged() {
        updateIcon()
        updateTextColor()
        // The listener runs last, so the icon and colour already match the state it receives.
        stateChangeListener?.onValue(state)
    }

    fun setState(state: Int) {
        // The check compares the raw argument, so passing 5 in the default state still passes, is
        // normalised to 0 and notifies again.
        if (this.state == state) return
        this.state = if (state == STATE_DOWN || state == STATE_UP || state == STATE_NORMAL) state else STATE_DEFAULT
        notifyStateChanged()
    }

    fun resetState() {
        // Unlike setState, this refreshes the visuals without calling the listener.
        this.state = STATE_DEFAULT
        updateIcon();
        updateTextColor();
    }

    companion object {
        const val STATE_UP = 1
        const val STATE_DOWN = -1
        const val STATE_NORMAL = 0
        /**
         * NORMAL and DEFAULT share 0 and ACTIVE equals UP, so a reported value cannot tell these
         * pairs apart.
         */
        const val STATE_DEFAULT = 0
        const val STATE_ACTIVE = 1
    }
}
