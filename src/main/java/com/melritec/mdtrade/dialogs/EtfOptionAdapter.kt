/*
 * Renders the option items as a RecyclerView list of text rows whose background follows each
 * item's selected flag. Each row click is reported to onToggle with the row's position and item.
 * The adapter never changes selection itself; the owner of the callback updates the items and
 * refreshes the list.
 */
package com.melritec.mdtrade.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.trade.R

class EtfOptionAdapter(
    private val items: List<EtfTradeConfirmDialog.OptionItem>,
    private val onToggle: (position: Int, item: EtfTradeConfirmDialog.OptionItem) -> Unit
) : RecyclerView.Adapter<EtfOptionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_option_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_etf_confirm_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.text
        // The background is set again on every bind, so a recycled row never keeps the previous
        // item's selected look.
        val backgroundRes = if (item.selected) {
            R.drawable.bg_etf_option_item_selected
        } else {
            R.drawable.bg_etf_option_item_normal
        }
        holder.itemView.background =
            skin.support.content.res.SkinCompatResources.getDrawable(holder.itemView.context, backgroundRes)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, because
            // inserts or moves can shift it. NO_POSITION means the row is not currently bound to a
            // position, so the click is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onToggle(currentPosition, items[currentPosition])
            }
        }
    }
}
