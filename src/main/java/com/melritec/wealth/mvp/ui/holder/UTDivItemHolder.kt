/*
 * View holder for a dividend record row listing name, type, date, amount and currency text views
 * plus a divider view, all looked up once when the holder is created.
 */
package com.melritec.wealth.mvp.ui.holder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R

/**
 * UTDIV记录item holder
 */
class UTDivItemHolder(view: View) : BaseViewHolder(view) {
    var mTvName: TextView = view.findViewById(R.id.tv_name)
    var mTvType: TextView = view.findViewById(R.id.tv_type)
    var mTvDate: TextView = view.findViewById(R.id.tv_date)
    var mTvAmount: TextView = view.findViewById(R.id.tv_amount)
    var mTvCurrency: TextView = view.findViewById(R.id.tv_currency)
    var mLine: View = view.findViewById(R.id.view_line)
}
