/*
 * Looks up the name and profit text views and a circle indicator view once from one row layout, so
 * adapter binding code can reuse them.
 */
package com.melritec.market.mvp.ui.holder

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdwealth.export.view.WealthCircleView
import com.melritec.market.R

class AssetAllocationPieItemHolder(view: View) : BaseViewHolder(view) {
    val mTvName: TextView = view.findViewById(R.id.tv_name)

    var mTvProfit:TextView=view.findViewById(R.id.tv_profit)

    val mViewCircle: WealthCircleView = view.findViewById(R.id.view_indicator)
}
