/*
 * An abstract Epoxy model base that applies optional background, padding and click listener
 * settings to its view on bind, and removes the listener again on unbind. Each setting is
 * nullable, and null means the view keeps whatever value it already has. The fields are Epoxy
 * attributes, so they feed the generated model's equality checks; the listener is the exception.
 * Public accessors cover padding and the listener, while the background accessors are protected
 * for subclasses.
 */
package com.melritec.common.uiLib.epoxy.base

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import skin.support.content.res.SkinCompatResources

@Suppress("DEPRECATION")
abstract class BaseEpoxyModel<T : View> : EpoxyModel<T>() {
    @EpoxyAttribute
    private var backgroundRes: Int? = null

    @EpoxyAttribute
    private var paddingStart: Int? = null

    @EpoxyAttribute
    private var paddingTop: Int? = null

    @EpoxyAttribute
    private var paddingEnd: Int? = null

    @EpoxyAttribute
    private var paddingBottom: Int? = null


    /**
     * DoNotHash keeps the listener out of the model's hash, so a new listener instance alone does
     * not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    private var clickListener: View.OnClickListener? = null

    // A resource id of 0 clears the background; null leaves it untouched.
    private fun applyBackground(view: T) {
        // Null passes this test but fails the inner null check, so it does nothing. Any non-zero
        // id loads a drawable through SkinCompatResources, which resolves it against the current
        // skin.
        if (backgroundRes == null || backgroundRes != 0) {
            // The local copy lets the compiler smart-cast the mutable property to Int.
            val backgroundResId = backgroundRes
            if (backgroundRes != null
                    && backgroundResId != null) {
                view.background = SkinCompatResources.getDrawable(view.context, backgroundResId)
            }
        } else {
            view.background = null
        }
    }

    private fun applyPadding(view: T) {
        // Each side falls back to the view's current padding. For example, with only paddingTop =
        // 8 on a view padded 16 on every side, the result is 16, 8, 16, 16. Start and end follow
        // the layout direction.
        val paddingStart = paddingStart ?: view.paddingStart
        val paddingTop = paddingTop ?: view.paddingTop
        val paddingEnd = paddingEnd ?: view.paddingEnd
        val paddingBottom = paddingBottom ?: view.paddingBottom
        view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    override fun bind(view: T) {
        super.bind(view)
        applyBackground(view)

        applyPadding(view)

        // A null listener leaves the view's own click handling in place; a listener set here is
        // taken off again in unbind, so a recycled view does not keep another item's action.
        clickListener?.run {
            view.setOnClickListener(this)
        }
    }

    override fun unbind(view: T) {
        super.unbind(view)
        // The check matches bind, so views whose own click handling was never replaced are left
        // alone. Setting a listener makes a view clickable, so clickability is reset here too.
        if (clickListener != null) {
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }

    fun getPaddingBottom(): Int? {
        return paddingBottom
    }

    fun setPaddingBottom2(paddingBottom: Int?) {
        this.paddingBottom = paddingBottom
    }

    fun getPaddingEnd(): Int? {
        return paddingEnd
    }

    fun setPaddingEnd2(paddingEnd: Int?) {
        this.paddingEnd = paddingEnd
    }

    fun getPaddingStart(): Int? {
        return paddingStart
    }

    fun setPaddingStart2(paddingStart: Int?) {
        this.paddingStart = paddingStart
    }

    fun getPaddingTop(): Int? {
        return paddingTop
    }

    fun setPaddingTop2(paddingTop: Int?) {
        this.paddingTop = paddingTop
    }

    protected fun getBackgroundRes(): Int? {
        return backgroundRes
    }

    protected fun setBackgroundRes(backgroundRes: Int?) {
        this.backgroundRes = backgroundRes
    }


    fun getClickListener(): View.OnClickListener? {
        return clickListener
    }

    fun setClickListener2(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }
}
