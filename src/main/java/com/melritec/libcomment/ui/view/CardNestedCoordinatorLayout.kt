/*
 * A skin-aware coordinator layout that builds one CardLayoutHelper from its own constructor
 * arguments and exposes it through a read-only property, while both nested-scroll stop callbacks
 * end without reaching the parent class.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import global.melritec.libpierui.card.CardLayoutHelper
import skin.support.design.widget.SkinMaterialCoordinatorLayout

@Suppress("UNUSED_PARAMETER")
class CardNestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinMaterialCoordinatorLayout(context, attrs) {

    /**
     * defStyleAttr reaches only the helper; the superclass receives just context and attrs.
     */
    private val cardHelper: CardLayoutHelper = CardLayoutHelper(context, attrs, defStyleAttr, this)

    val cardLayoutHelper: CardLayoutHelper
        get() = cardHelper


    // Stop events are deliberately not passed on to super.
    override fun onStopNestedScroll(target: View) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }
}
