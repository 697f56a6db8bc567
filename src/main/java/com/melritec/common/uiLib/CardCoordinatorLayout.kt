/*
 * Coordinator layout with skin support that also creates a CardLayoutHelper for itself from the
 * same constructor arguments.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import global.melritec.libpierui.card.CardLayoutHelper
import skin.support.design.widget.SkinMaterialCoordinatorLayout

class CardCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    SkinMaterialCoordinatorLayout(context, attrs) {
    /**
     * defStyleAttr, which defaults to -1, is passed only to the helper; the superclass receives
     * just context and attrs.
     */
    val cardLayoutHelper: CardLayoutHelper = CardLayoutHelper(context, attrs, defStyleAttr, this)
}
