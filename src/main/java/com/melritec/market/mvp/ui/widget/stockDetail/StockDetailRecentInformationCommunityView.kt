/*
 * Community-page variant of the recent-information card. It drops the card background and uses
 * 12dp side padding with 16dp top and bottom padding. After the base report binding runs, it hides
 * cl, tvCommonMore and stockPickerView and makes llRecent unclickable. super runs first so that
 * its binding cannot show these views again.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.kotlin.extends_.dp
import unnamed.setVisibleOrGone

class StockDetailRecentInformationCommunityView : StockDetailRecentInformationView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun applyCardStyle() {
        background = null
        val padding = 12.dp.toInt()
        val paddingV = 16.dp.toInt()
        setPadding(padding, paddingV, padding, paddingV)
    }

    override fun bindReport() {
        super.bindReport()
        mBinding.cl.setVisibleOrGone(false)
        mBinding.tvCommonMore.setVisibleOrGone(false)
        mBinding.stockPickerView.setVisibleOrGone(false)
        mBinding.llRecent.isClickable = false
    }
}
