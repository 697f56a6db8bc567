/*
 * Lists everyone who grabbed a red packet, with each person's amount, above a progress text. init
 * inflates the layout and attaches a vertical LinearLayoutManager and the private adapter to the
 * RecyclerView. bindRecords hands the list to the adapter, which redraws every row, and sets the
 * progress text. Each row shows the member's name and balance.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.libnews.R
import com.melritec.libnews.entity.RedPacketGrabbedRecordEntity
import skin.support.constraint.SkinCompatConstraintLayout

class LiveRedPacketLookAllResultView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val recycleView by lazy { findViewById<RecyclerView>(R.id.recycle_view) }
    private val tvProgress by lazy { findViewById<TextView>(R.id.tv_progress) }

    /**
     * Created lazily but first touched in init, so it exists as soon as the view is constructed.
     */
    private val lookAllAdapter by lazy { LookAllAdapter() }

    init {
        View.inflate(context, R.layout.news_live_redpacket_lookall_result_view, this)
        // Vertical and not reversed, so the first record is drawn at the top.
        recycleView.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
        )
        recycleView.adapter = lookAllAdapter
    }

    fun bindRecords(redPacketRecords: List<RedPacketGrabbedRecordEntity>?, progress: String?) {
        // A null list returns early, keeping the previous rows and progress text.
        redPacketRecords ?: return
        lookAllAdapter.setData(redPacketRecords)
        tvProgress.text = progress
    }

    private class LookAllAdapter : RecyclerView.Adapter<LookAllAdapter.RecordViewHolder>() {
        /**
         * Holds the caller's list reference as given; it is null until setData runs.
         */
        private var records: List<RedPacketGrabbedRecordEntity>? = null
        /**
         * A null list counts as zero rows.
         */
        override fun getItemCount(): Int = records?.size ?: 0

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            // Only called for positions below getItemCount, so get(position) stays in range.
            holder.bind(records?.get(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
            val recordItemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_live_redpacket_lookall_result_item_view, parent, false
            )
            return RecordViewHolder(recordItemView)
        }

        fun setData(redPacketRecords: List<RedPacketGrabbedRecordEntity>) {
            records = redPacketRecords
            // Every call redraws all rows; no per-item change is computed.
            notifyDataSetChanged()
        }

        class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val userNameView: TextView by lazy { itemView.findViewById(R.id.tv_user_name) }
            private val amountView: TextView by lazy { itemView.findViewById(R.id.tv_amount) }

            fun bind(itemData: RedPacketGrabbedRecordEntity?) {
                itemData ?: return
                // Shows an empty string when the profile or its name is null, so recycled rows
                // don't keep an earlier name.
                userNameView.text = itemData.member_profile?.name ?: ""
                // The balance is shown as the record provides it, with no formatting.
                amountView.text = itemData.balance
            }
        }
    }
}
