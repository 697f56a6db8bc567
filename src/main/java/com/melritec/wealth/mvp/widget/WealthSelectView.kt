/*
 * Provides a selectable field with a title, a content text and an error line; its content is set
 * only through setInput. setInput notifies the change listener, may clear the error state, and
 * then reapplies the typeface. That typeface is bold only when isBold is set and the content is
 * non-empty. Error display and the trailing expand icon are each toggled through their own
 * setters.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes

import com.melritec.android.libui.edittext.WealthContentChangeListener
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthViewSelectBinding

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

import unnamed.setVisibleOrGone

class WealthSelectView : SkinCompatConstraintLayout {

    private var isBold = true
    private var mContentChangeListener: WealthContentChangeListener? = null

    private lateinit var mBinding: WealthViewSelectBinding

    /**
     * Current content text; because it comes from toString it is never null, but it is empty when
     * nothing has been set.
     */
    val input: String?
        get() = mBinding.tvContent.text.toString()


    constructor(context: Context) : this(context, null)

    /**
     * Passes -1 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = WealthViewSelectBinding.inflate(LayoutInflater.from(context), this)
        isBold = true
    }

    fun setContentTextBold(isBold: Boolean) {
        this.isBold = isBold
        changeTextTypeFace()
    }

    /**
     * Empty content always gets the normal typeface, whatever isBold says, so
     * setContentTextBold(true) on an empty field has no visible effect until setInput fills it.
     */
    private fun changeTextTypeFace() {
        if (!TextUtils.isEmpty(input)) {
            if (isBold) {
                mBinding.tvContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                mBinding.tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } else {
            mBinding.tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun setContentTextColor(color: Int) {
        mBinding.tvContent.setTextColor(color)
    }

    /**
     * Showing the error also gives tvContent a 1dp border; hiding it sets the border width back to
     * 0.
     */
    fun setErrorShow(show: Boolean) {
        mBinding.tvError.setVisibleOrGone(show)
        if (show) {
            mBinding.tvContent.setBorderWidth(DensityUtils.dp2px(1.0f))
        } else {
            mBinding.tvContent.setBorderWidth(0)
        }
    }

    /**
     * Sets only the end drawable and clears any start, top or bottom drawable on tvContent; unlike
     * setSelectEnable, it leaves isEnabled unchanged.
     */
    fun setSelectDrawableVisible(visible: Boolean) {
        val end = when (visible) {
            true -> SkinCompatResources.getDrawable(context, R.mipmap.wealth_ic_expend)
            false -> null
        }
        mBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, end, null)
    }

    /**
     * Disabling removes all compound drawables, including the expand icon.
     */
    fun setSelectEnable(canChange: Boolean) {
        isEnabled = canChange
        if (canChange) {
            setSelectDrawable(null, null, SkinCompatResources.getDrawable(context, R.mipmap.wealth_ic_expend), null)
        } else {
            setSelectDrawable(null, null, null, null)
        }
    }

    private fun setSelectDrawable(leftDrawable: Drawable?, topDrawable: Drawable?, rightDrawable: Drawable?, bottomDrawable: Drawable?) {
        mBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    fun setError(@StringRes resId: Int) {
        mBinding.tvError.setText(resId)
    }

    fun setError(msg: String) {
        mBinding.tvError.text = msg
    }

    fun setOnWealthContentChangeListener(listener: WealthContentChangeListener?) {
        this.mContentChangeListener = listener
    }

    fun setInput(@StringRes resId: Int) {
        setInput(context.getString(resId))
    }

    /**
     * The listener is called after the text is set, so it can read the new value through input.
     */
    fun setInput(input: String?) {
        mBinding.tvContent.setText(input)
        if (mContentChangeListener != null) {
            mContentChangeListener!!.onContentChanged()
        }

        // The error is cleared only when the new input is non-empty and isBold is true; in
        // non-bold mode an existing error stays visible.
        if (!TextUtils.isEmpty(input) && isBold) {
            setErrorShow(false)
        }
        changeTextTypeFace()
    }

    fun setTitle(@StringRes resId: Int) {
        mBinding.tvTitle.setText(resId)
    }
}
