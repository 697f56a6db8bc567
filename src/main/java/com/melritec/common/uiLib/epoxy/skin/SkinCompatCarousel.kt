package com.melritec.common.uiLib.epoxy.skin

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import rd.b_2
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.a_2

open class SkinCompatCarousel
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr), SkinCompatSupportable {
    // The helper must exist before init calls it, so it stays initialised above the init block.
    private val skinHelper: a_2 = a_2(this)
    private val skinObserver: b_2

    init {
        // Reads the background attributes from the XML so that applySkin can reload them later.
        skinHelper.d(attrs, defStyleAttr)
        skinObserver = b_2 { event, skinType -> onThemeChanged(event, skinType) }
    }

    // Called by the skin manager whenever the skin changes.
    private fun onThemeChanged(event: rd.a_2?, skinType: Any?) {
        applySkin()
    }

    override fun applySkin() {
        skinHelper.a()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registers only while attached, so a detached carousel is not kept alive by the skin
        // manager.
        skin.support.a_2.s().a(skinObserver)
    }

    public override fun onDetachedFromWindow() {
        // Unregisters before the superclass detach, mirroring the order used on attach.
        skin.support.a_2.s().c(skinObserver)

        super.onDetachedFromWindow()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Tells the helper about the new resource so later skin changes resolve it again rather
        // than keeping the old drawable.
        skinHelper.e(resId)
    }

    override fun applySkin(theme: String?) {
        skinHelper.b(theme)
        // Only the themed overload passes the theme on to children; the plain applySkin skins the
        // carousel itself and nothing else.
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val skinSupportable = getChildAt(i) as SkinCompatSupportable
                skinSupportable.applySkin(theme)
            }
        }
    }
}
