/*
 * An EpoxyRecyclerView that follows the skin-support library's theming. A background helper
 * remembers the background resource from XML and from setBackgroundResource, and reloads it on
 * skin changes. While attached to a window, the view is registered with the global
 * SkinCompatManager, whose notifications go to the no-argument applySkin. That path is gated by
 * isSkinEnabled and forwards to skinnable children. applySkin(theme) has no such gate.
 */
package com.melritec.common.uiLib.epoxy.skin

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import skin.support.observe.SkinObservable
import skin.support.observe.SkinObserver
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper

open class SkinCompatEpoxyRecyclerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : EpoxyRecyclerView(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val skinHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)
    private val skinObserver: SkinObserver

    init {
        skinHelper.loadFromAttributes(attrs, defStyleAttr)
        skinObserver = SkinObserver { event, skinType -> onThemeChanged(event, skinType) }
    }

    // Called by the skin manager whenever the skin changes.
    private fun onThemeChanged(event: SkinObservable?, skinType: Any?) {
        applySkin()
    }

    /** A subclass returning false keeps its look when the skin changes. */
    open fun isSkinEnabled(): Boolean = true

    override fun applySkin() {
        // A disabled view skips both its own background and its children's skins.
        if (!isSkinEnabled()) return
        skinHelper.applySkin()
        // childCount covers only children currently attached to this view. Item views held by the
        // recycler but not attached are not visited here.
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val skinSupportable = getChildAt(i) as SkinCompatSupportable
                skinSupportable.applySkin()
            }
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registration happens only while attached and is paired with removal on detach.
        skin.support.SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    public override fun onDetachedFromWindow() {
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver)

        super.onDetachedFromWindow()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        skinHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin(theme: String?) {
        skinHelper.applySkin(theme)
        // This themed path does not consult isSkinEnabled. It always updates the background and
        // the direct skinnable children.
        for (i in 0 until childCount) {
            if (getChildAt(i) is SkinCompatSupportable) {
                val skinSupportable = getChildAt(i) as SkinCompatSupportable
                skinSupportable.applySkin(theme)
            }
        }
    }
}
