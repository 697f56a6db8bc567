/*
 * An image view that keeps a checked flag, shows it through its drawable state and notifies one
 * listener when the flag flips. Construction reads the starting checked and uncheckable flags from
 * XML attributes and sets up skin background support. A click goes through toggle, which does
 * nothing when the view is disabled or uncheckable. Otherwise toggle calls setChecked, which
 * refreshes the drawable state and notifies the listener only on a real change.
 */
package com.melritec.android.libui.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.DrawableRes
import com.melritec.common.R
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatImageView
import skin.support.widget.SkinCompatSupportable

open class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatImageView(context, attrs, defStyleAttr), Checkable, SkinCompatSupportable {
    private var checked = false
    private var uncheckable = false
    private lateinit var mBackgroundTintHelper: SkinCompatBackgroundHelper
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        init(context, attrs)
    }

    /**
     * 初始化默认设置
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckableImageView, 0, 0
        )
        // The helper is assigned here and is used by setBackgroundResource, so a background set
        // before this point would reach an uninitialised lateinit field.
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        mBackgroundTintHelper.loadFromAttributes(attrs, 0)
        try {
            // This assignment goes through setChecked; because checked starts false, only a true
            // attribute triggers a refresh, and no listener is registered yet to be called.
            isChecked =
                array.getBoolean(R.styleable.CheckableImageView_isChecked, false)
            uncheckable =
                array.getBoolean(R.styleable.CheckableImageView_uncheckable, false)
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            array.recycle()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested because exactly one state, checked or enabled, is merged in
        // below.
        val drawableState = super.onCreateDrawableState(
            extraSpace + 1
        )
        // A disabled view gets neither extra state; an enabled view gets state_checked when
        // checked, otherwise state_enabled.
        if (isEnabled) {
            if (isChecked) {
                mergeDrawableStates(drawableState, checkedStateSet)
            } else {
                mergeDrawableStates(drawableState, enabledStateSet)
            }
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling first means click listeners run by super.performClick already see the new
        // checked value.
        toggle()
        return super.performClick()
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    /**
     * 设置 是否是 选中状态 进行 ui 的变化
     */
    override fun setChecked(checked: Boolean) {
        // Setting the same value again neither redraws nor calls the listener.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener!!.onCheckedChanged(this, this.checked)
            }
        }
    }

    fun setIsChecked(checked: Boolean) {
        setChecked(checked)
    }

    /**
     * 设置选中状态监听事件
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun toggle() {
        // Uncheckable only blocks toggling; a direct setChecked call still changes the state.
        if (isEnabled && !uncheckable) {
            setChecked(!checked)
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked state
     * is changed.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(
            checkableView: View?,
            isChecked: Boolean
        )
    }

    companion object {
        private val checkedStateSet = intArrayOf(
            android.R.attr.state_checked
        )
        private val enabledStateSet = intArrayOf(
            android.R.attr.state_enabled
        )
    }
}
