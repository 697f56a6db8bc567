/*
 * Epoxy recycler view based on the skin-compatible base class, with skinning always switched off
 * by isSkinEnabled returning false.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.uiLib.epoxy.skin.SkinCompatEpoxyRecyclerView

class LBEpoxyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatEpoxyRecyclerView(context, attrs, defStyleAttr) {
    override fun isSkinEnabled(): Boolean {
        return false
    }
}
