/*
 * Holds the group row's two views, looked up once by id: the label text and the nested list that
 * ChoiceGroupAdapter fills with choices.
 */
package com.melritec.common.uiLib.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R

class ChoiceGroupViewHolder(view: View) : BaseViewHolder(view) {
    val tvGroupName: TextView = view.findViewById(R.id.tv_group_name)
    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
}
