/*
 * View holder for a dividend row, looking up its type, date and amount text views plus a divider
 * view once at creation.
 */
package com.melritec.wealth.mvp.ui.holder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R

class SingleUTDivItemHolder(view: View) : BaseViewHolder(view) {
    var mTvType: TextView = view.findViewById(R.id.tv_type)
    var mTvDate: TextView = view.findViewById(R.id.tv_date)
    var mTvAmount: TextView = view.findViewById(R.id.tv_amount)
    var mLine: View = view.findViewById(R.id.view_line)
}
