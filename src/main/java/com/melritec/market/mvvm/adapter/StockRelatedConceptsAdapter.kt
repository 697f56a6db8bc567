/*
 * Lists the tags related to one stock, using two row kinds: StockRelatedConcept entries as "hot"
 * rows and all other entries as concept rows. setNewData replaces the internal list and redraws
 * it. Each holder's bind reads its entry from that list by position and casts it to the type it
 * expects. Hot rows show a name and a live price change found by counter_id, and tapping one opens
 * that stock. Concept rows show a label name, with a coloured change rate added when the label's
 * target_type is the concept tag; tapping one opens the label. Both kinds of tap send a tracking
 * event with the adapter's current counterId and the row's 1-based rank.
 */
package com.melritec.market.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockDetailRelationListBinding
import com.melritec.market.databinding.ItemStockRelatedConceptBinding
import com.melritec.market.mvvm.entity.StockLabelBean
import com.melritec.market.mvvm.entity.StockRelatedConcept
import com.melritec.market.mvvm.entity.StockTagBean
import com.melritec.market.mvp.ui.utils.PriceChangeBinder
import com.melritec.market.mvvm.utils.SpanUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources

class StockRelatedConceptsAdapter(private var counterId: String?) : RecyclerView.Adapter<StockRelatedConceptsAdapter.BaseViewHolder>() {

    /**
     * Owned by the adapter and changed only through setNewData, which always redraws the whole
     * list afterwards.
     */
    private val items = mutableListOf<StockTagBean>()

    private val accountService = RouterTable.openAccountService().build().get() as AccountService

    override fun getItemCount(): Int = items.size

    /**
     * Only StockRelatedConcept selects the hot layout; every other StockTagBean, whatever its
     * subtype, gets the concept layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.getOrDefault(position) is StockRelatedConcept) {
            VIEW_TYPE_HOT
        } else {
            VIEW_TYPE_CONCEPT
        }
    }

    fun setNewData(data: List<StockTagBean>?) {
        items.clear()
        // Null input leaves the list empty rather than keeping the old entries.
        items.addAll(data ?: mutableListOf<StockTagBean>())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == VIEW_TYPE_HOT) {
            HotViewHolder(
                ItemStockRelatedConceptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ConceptViewHolder(
                ItemStockDetailRelationListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The holders are inner classes so that bind can read items, accountService and getCounterId
     * from the adapter.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    inner class HotViewHolder(val binding: ItemStockRelatedConceptBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            // If the entry is not a StockRelatedConcept, bind returns before touching any view.
            val relatedConcept = items.getOrDefault(position) as? StockRelatedConcept ?: return
            binding.root.setOnClickListener {
                // Tapping a row whose counter_id is null does nothing: there is no tracking event
                // and no navigation.
                relatedConcept.counter_id?.let {
                    StockTrackEvents.trackStockRankClick(
                        "overview-top",
                        "industry-list",
                        getCounterId(),
                        it,
                        "${position + 1}"
                    )
                    StockDetailUtils.jumpToStock(it)
                }
            }
            binding.tvName.text = relatedConcept.name
            ViewHelper.applyTextStyle(binding.tvName)
            // A null counter_id is passed on as an empty string.
            PriceChangeBinder.setPriceChange(binding.tvRate, relatedConcept.counter_id ?: "")
            ViewHelper.applyTextStyle(binding.tvRate)
        }
    }

    inner class ConceptViewHolder(val binding: ItemStockDetailRelationListBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            // If the entry is not a StockLabelBean, bind returns before setting any text or click
            // handler.
            val conceptLabel = items.getOrDefault(position) as? StockLabelBean ?: return
            ViewHelper.applyTextStyle(binding.tvContent)
            // Only labels whose target_type equals "Concept" get a change rate added; all other
            // labels show just their name.
            binding.tvContent.text = if (conceptLabel.target_type == getConceptTagValue()) {
                var c_res = R.color.text_color_1
                // The leading space separates the rate from the name. A chg for which every
                // comparison is false, such as NaN, reaches the else branch and adds nothing.
                val strChgRate = when {
                    conceptLabel.chg == 0.0 -> {
                        c_res = R.color.text_color_3
                        " 0.00%"
                    }

                    conceptLabel.chg > 0.0 -> {
                        // The colours swap with isNewUser: a positive chg uses common_color_brand
                        // for new users and green_up_down_color otherwise, and a negative chg uses
                        // the reverse.
                        c_res = if (accountService.isNewUser()) R.color.common_color_brand else R.color.green_up_down_color
                        " ${
                            StockDetailUtils.formatSignedPercent(
                                conceptLabel.chg
                            )
                        }"
                    }

                    conceptLabel.chg < 0.0 -> {
                        c_res = if (accountService.isNewUser()) R.color.green_up_down_color else R.color.common_color_brand
                        " ${
                            StockDetailUtils.formatSignedPercent(
                                conceptLabel.chg
                            )
                        }"
                    }

                    else -> ""
                }
                // The colour chosen in c_res is applied through setForegroundColor after the name
                // and rate have been appended.
                SpanUtils().append(conceptLabel.name ?: "")
                    .append(strChgRate)
                    .setForegroundColor(SkinCompatResources.getColor(itemView.context, c_res))
                    .create()
            } else {
                conceptLabel.name
            }

            // getCounterId is read when the row is tapped, so a later setCounterId also affects
            // rows that are already bound.
            binding.root.setOnClickListener {
                StockTrackEvents.trackStockRankClick(
                    "overview-top",
                    "top-list",
                    getCounterId(),
                    "",
                    "${position + 1}"
                )
                StockDetailUtils.jumpToLabel(conceptLabel, getCounterId())
            }
        }
    }

    fun getCounterId(): String? = counterId

    /**
     * Only stores the new id. Nothing is redrawn, because the id is read only when a row is
     * tapped.
     */
    fun setCounterId(counterId: String?) {
        this.counterId = counterId
    }

    companion object {
        const val VIEW_TYPE_HOT = 1
        const val VIEW_TYPE_CONCEPT = 2

        /**
         * The concept tag is the value that the concept rows compare against target_type.
         */
        private val topRankTag = "TopRankTag"
        private val shareListTag = "Sharelist"
        private val conceptTag = "Concept"

        fun getTopRankTagValue(): String {
            return topRankTag
        }

        fun getShareListTagValue(): String {
            return shareListTag
        }

        fun getConceptTagValue(): String {
            return conceptTag
        }

    }
}
