/*
 * Wraps an OrderBaseView as the item view of a RecyclerView view holder, with no extra state.
 */
package com.melritec.mdtrade.activity

import androidx.recyclerview.widget.RecyclerView
import com.melritec.mdtrade.activity.GridOrderDetailActivity.OrderBaseView

class ViewPagerViewHolder(view: OrderBaseView) : RecyclerView.ViewHolder(view)
