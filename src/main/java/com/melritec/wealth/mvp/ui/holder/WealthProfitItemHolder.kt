/*
 * View holder for a profit row that finds its name and profit text views and a WealthCircleView
 * indicator in the init block, once per holder.
 */
package com.melritec.wealth.mvp.ui.holder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdwealth.export.view.WealthCircleView
import com.melritec.wealth.R

class WealthProfitItemHolder(view: View) : BaseViewHolder(view) {
    val mTvName: TextView
    var mTvProfit: TextView
    val mViewCircle: WealthCircleView

    init {
        mTvName = view.findViewById(R.id.tv_name)
        mTvProfit = view.findViewById(R.id.tv_profit)
        mViewCircle = view.findViewById(R.id.view_indicator)
    }
}
