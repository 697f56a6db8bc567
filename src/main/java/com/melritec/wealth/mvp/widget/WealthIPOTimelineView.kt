/*
 * Shows a three-step IPO timeline using three WealthIPOStatusView children from a view binding.
 * setData first finds the current step, then binds entries 0, 1 and 2 to the start, middle and end
 * views. Any entries after the third are ignored. With fewer than three entries, the remaining
 * views keep whatever they showed before.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.melritec.common.manager.CurrencyManager
import com.melritec.wealth.databinding.WealthViewIpoTimelineBinding
import com.melritec.wealth.mvp.model.entity.IPORecordTimeline

class WealthIPOTimelineView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var mBinding: WealthViewIpoTimelineBinding
    private val mViewStatus1: WealthIPOStatusView
    private val mViewStatus2: WealthIPOStatusView
    private val mViewStatus3: WealthIPOStatusView
    var mCurrency: String = CurrencyManager.getInstance().currentCurrency.currency

    init {
        mBinding = WealthViewIpoTimelineBinding.inflate(LayoutInflater.from(context), this, true)
        mViewStatus1 = mBinding.status1
        mViewStatus2 = mBinding.status2
        mViewStatus3 = mBinding.status3
    }

    fun setData(timeline: List<IPORecordTimeline>) {
        // The current step is the last lit step among indices 1 and 2, otherwise 0. For example,
        // lights true,true,false give 1; true,false,true give 2; all false give 0, so the first
        // step is still shown as current.
        var current = 0;
        timeline.forEachIndexed { index, iporecordTimeline ->
            when (index) {
                1 -> {
                    if (iporecordTimeline.light) {
                        current = 1
                    }
                }
                2 -> {
                    if (iporecordTimeline.light) {
                        current = 2
                    }
                }
            }
        }
        // A separate pass is needed because current must be known before any view is bound.
        timeline.forEachIndexed { index, iporecordTimeline ->
            when (index) {
                0 -> {
                    mViewStatus1.setData(WealthIPOStatusView.POSITION_START, iporecordTimeline, current == 0)
                }
                1 -> {
                    mViewStatus2.setData(WealthIPOStatusView.POSITION_MIDDLE, iporecordTimeline, current == 1)
                }
                2 -> {
                    mViewStatus3.setData(WealthIPOStatusView.POSITION_END, iporecordTimeline, current == 2)
                }
            }
        }
    }
}
