/*
 * View holder for a money market fund record row, looking up its date, description and amount text
 * views once at creation.
 */
package com.melritec.wealth.mvp.ui.holder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R

class MMFRecordItemHolder(view: View) : BaseViewHolder(view) {

    var mTvDate: TextView = view.findViewById(R.id.tv_date)
    val mTvDesc: TextView = view.findViewById(R.id.tv_desc)
    var mTvAmount: TextView = view.findViewById(R.id.tv_amount)
}
