/*
 * Manages a dismissable tips banner at the top of the industry list. Callers set its text and ask
 * for it to be shown or hidden. The close button latches a dismissed flag that keeps the banner
 * hidden afterwards, and it also sets the model's loadingLiveData to false.
 */
package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.HeaderIndustryListTipsBinding
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import unnamed.setVisibleOrGone

class IndustryListTipsHeader(val binding: HeaderIndustryListTipsBinding, val model: IndustrySortViewModel) {

    /**
     * This flag is never reset, so one close lasts for the life of this header instance.
     */
    private var dismissed = false


    init {
        binding.apply {

            tipsLayout.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, 8.intDpToPx())
            root.tag = "header"
            ivClose.setOnClickListener {
                dismissed = true
                model.loadingLiveData.setLiveDataValue(false)
                tipsLayout.setVisibleOrGone(false)
            }
        }
    }


    fun setTipsText(text: String) {
        binding.tvTips.text = text
    }

    fun setTipsVisible(visible: Boolean) {
        // The banner shows only if it is asked for and has never been closed; after a close,
        // passing true still hides it.
        binding.tipsLayout.setVisibleOrGone(visible && !dismissed)
    }
}
