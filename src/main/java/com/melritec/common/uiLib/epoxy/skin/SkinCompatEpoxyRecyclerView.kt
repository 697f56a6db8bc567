package com.melritec.common.uiLib.epoxy.skin

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import rd.b_2
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.a_2

open class SkinCompatEpoxyRecyclerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : EpoxyRecyclerView(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val skinHelper: a_2 = a_2(this)
    private val skinObserver: b_2

    init {
        skinHelper.d(attrs, defStyleAttr)
        skinObserver = b_2 { event, skinType -> onThemeChanged(event, skinType) }
    }

    // Called by the skin manager whenever the skin changes.
    private fun onThemeChanged(event: rd.a_2?, skinType: Any?) {
        applySkin()
    }

    override fun applySkin() {
        skinHelper.a()
        // Children that support skinning are refreshed as well, so visible items change along with
        // the list background.
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val skinSupportable = getChildAt(i) as SkinCompatSupportable
                skinSupportable.applySkin()
            }
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registers for skin changes only while attached; paired with the removal on detach so the
        // observer never outlives the window.
        skin.support.a_2.s().a(skinObserver)
    }

    public override fun onDetachedFromWindow() {
        skin.support.a_2.s().c(skinObserver)

        super.onDetachedFromWindow()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Keeps the helper's record in step so the new background is reloaded on the next skin
        // change.
        skinHelper.e(resId)
    }

    override fun applySkin(theme: String?) {
        skinHelper.b(theme)
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val skinSupportable = getChildAt(i) as SkinCompatSupportable
                skinSupportable.applySkin(theme)
            }
        }
    }
}
