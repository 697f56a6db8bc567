/*
 * A Carousel that follows the skin-support library's theming. A background helper records the
 * background resource from XML attributes and from setBackgroundResource, and reloads it when the
 * skin changes. The view registers its observer with the global SkinCompatManager only while
 * attached to a window. The no-argument applySkin refreshes only the carousel's own background,
 * while applySkin(theme) also reaches skinnable children.
 */
package com.melritec.common.uiLib.epoxy.skin

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import skin.support.observe.SkinObservable
import skin.support.observe.SkinObserver
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper

open class SkinCompatCarousel
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val skinHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)
    private val skinObserver: SkinObserver

    init {
        skinHelper.loadFromAttributes(attrs, defStyleAttr)
        // skinHelper is initialised at its declaration, before this block runs, so
        // loadFromAttributes can use it here.
        skinObserver = SkinObserver { event, skinType -> onThemeChanged(event, skinType) }
    }

    // Called by the skin manager whenever the skin changes.
    private fun onThemeChanged(event: SkinObservable?, skinType: Any?) {
        applySkin()
    }

    override fun applySkin() {
        skinHelper.applySkin()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        skin.support.SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    public override fun onDetachedFromWindow() {
        // Removing the observer on detach keeps the global manager from holding a detached view
        // and calling it on later skin changes.
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver)

        super.onDetachedFromWindow()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The helper records the id after the view applies it, so later skin switches reload the
        // same resource.
        skinHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin(theme: String?) {
        skinHelper.applySkin(theme)
        // Only direct children are visited. Each child is responsible for passing the theme
        // further down.
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val skinSupportable = getChildAt(i) as SkinCompatSupportable
                skinSupportable.applySkin(theme)
            }
        }
    }
}
