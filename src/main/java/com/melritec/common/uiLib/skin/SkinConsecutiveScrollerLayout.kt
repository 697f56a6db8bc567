/*
 * Adds skin support to ConsecutiveScrollerLayout. The background is read from XML attributes at
 * construction and resolved again by SkinCompatBackgroundHelper whenever the skin changes. The
 * layout listens to SkinCompatManager only while it is attached to a window, so a detached layout
 * gets no skin updates.
 */
package com.melritec.common.uiLib.skin

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 具有换肤功能的ConsecutiveScrollerLayout
 */
open class SkinConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConsecutiveScrollerLayout(
    context, attrs, defStyleAttr
), SkinCompatSupportable {

    private val skinHelper = SkinCompatBackgroundHelper(this)
    /**
     * Kept as a field so that the same observer instance is added on attach and removed on detach.
     */
    private val themeListener = SkinObserver { s, o -> onSkinUpdate(s, o) }

    init {
        skinHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * Both arguments are ignored, and each notification re-applies only this view's background,
     * not its children.
     */
    private fun onSkinUpdate(s: SkinObservable, o: Any?) {
        applySkin()
    }

    override fun applySkin() {
        skinHelper.applySkin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkinCompatManager.getInstance().addObserver(themeListener)
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(themeListener)
        super.onDetachedFromWindow()
    }

    /**
     * The helper is told about the new resource so that later skin applications resolve this
     * resource.
     */
    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        skinHelper.onSetBackgroundResource(resid)
    }

    /**
     * This overload also passes the theme to direct children that implement SkinCompatSupportable;
     * deeper descendants get it only if those children forward it.
     */
    override fun applySkin(theme: String?) {
        skinHelper.applySkin(theme)
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val child = getChildAt(i) as SkinCompatSupportable
                child.applySkin(theme)
            }
        }
    }
}
