/*
 * Shows a filtered list of KlineMilestone events in the bound RecyclerView and moves the list's
 * end margin to follow a horizontal position. The adapter is built once in init over the shared
 * `events` list. setEvents changes that list in place and notifies the adapter, so the adapter
 * never needs a new list. filterEvents drops type codes 7 and 11 and repeated ids before the
 * result is compared with what is shown. updateMarginEnd works on its own, setting marginEnd from
 * a distance and the view width.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.drawing.entity.KlineMilestone
import com.ll.chart.drawing.util.MilestoneIcons
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemContrastCorporateInfoBinding
import com.melritec.market.databinding.StockContrastCorporateActionBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setVisibleOrGone

/**
 * Shows the corporate action events of a stock in a list.
 */
class StockCorporateActionContainer(
    private val binding: StockContrastCorporateActionBinding
) {
    private val accountService: AccountService =
        RouterTable.openAccountService().provider().get() as AccountService

    /**
     * Backing list of the adapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing the current contents.
     */
    private val events: ArrayList<KlineMilestone> = ArrayList()

    /**
     * Threshold in pixels, converted once at construction and used for every margin decision.
     */
    private val marginLimit = 61.5F.dpToPx()

    init {
        showContainer()
        val adapter = object : BaseBindingAdapter<ItemContrastCorporateInfoBinding, KlineMilestone>(events) {

            override fun getLayoutResId(viewType: Int) = R.layout.item_contrast_corporate_info

            override fun onBindItem(
                binding: ItemContrastCorporateInfoBinding?,
                item: KlineMilestone?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                binding?.imageView?.setImageDrawable(MilestoneIcons.getEventDrawable(item))
                binding?.data = item
            }

            override fun onCreateBindItem(binding: ItemContrastCorporateInfoBinding?) {
                super.onCreateBindItem(binding)
                val root = binding?.root ?: return
                // The rounded background with a thin border is set once when an item view is
                // created, not on every bind.
                root.background = ShapeDrawables.createSolidDrawable(
                    R.color.front_bg_color_1,
                    4.intDpToPx().toFloat(),
                    R.color.tag_border_color,
                    0.5f.dpToPx()

                )
            }
        }

        binding.recyclerView.let {
            // A transparent 4 dp divider acts only as spacing between items.
            it.addColorDivider(
                4.intDpToPx().toFloat(),
                R.color.transparent
            )
            it.adapter = adapter
        }
    }


    private fun showContainer() {
        binding.recyclerView.setVisibleOrGone(true)
    }

    private fun filterEvents(datas: List<KlineMilestone>?): List<KlineMilestone> {
        val data = datas ?: arrayListOf()
        if (data.isEmpty()) {
            return mutableListOf()
        }
        val newList = ArrayList<KlineMilestone>()
        data.forEach {
            // events of action types 7 and 11 are not listed
            val type = MilestoneIcons.getTypeCode(it.action)
            if (type != 7 && type != 11) {
                newList.add(it)
            }
        }
        return try {
            // keep only the first event of each id
            val set = HashSet<Any?>()
            // HashSet.add returns false for an id already seen, so only the first event of each id
            // passes; all null ids count as one. If filtering throws, the type-filtered list is
            // returned without removing repeated ids.
            newList.filter { set.add(it.id) }
        } catch (e: Exception) {
            newList
        }
    }

    fun getBinding() = binding

    /**
     * Expects ConstraintLayout params, or the cast throws. With viewWidth 1000 and marginLimit
     * 150: a scaleTempDisMax of 900 gives right 100 and a margin of 0, 100 gives 1000 - 300 = 700,
     * and 700 gives right 300 and a margin of 150. If scaleTempDisMax equals marginLimit exactly
     * and right is larger, nothing changes.
     */
    fun updateMarginEnd(scaleTempDisMax: Float, viewWidth: Int) {
        val lp = binding.recyclerView.layoutParams
        val lpSub = lp as ConstraintLayout.LayoutParams
        val right = viewWidth - scaleTempDisMax
        if (right <= marginLimit && lpSub.marginEnd != 0) {
            lpSub.marginEnd = 0
            // Reassigning layoutParams makes the view lay out again with the new margin.
            binding.recyclerView.layoutParams = lp
        } else if (scaleTempDisMax < marginLimit && lpSub.marginEnd != (viewWidth - 2 * marginLimit).toInt()) {
            lpSub.marginEnd = (viewWidth - 2 * marginLimit).toInt()
            binding.recyclerView.layoutParams = lp
        } else if (scaleTempDisMax > marginLimit && right > marginLimit) {
            lpSub.marginEnd = (right - marginLimit).toInt()
            binding.recyclerView.layoutParams = lp
        }
    }

    /**
     * When isEvent is false, only the list is made visible. When the input is null or empty, the
     * list is cleared and hidden only if it held events; otherwise it stays visible and empty.
     */
    fun setEvents(newEvents: List<KlineMilestone>?, isEvent: Boolean) {
        showContainer()

        if (isEvent) {
            if (!newEvents.isNullOrEmpty()) {
                val filterList = filterEvents(newEvents)
                // Only a list that differs from the shown one replaces it.
                if (filterList != events) {
                    events.clear()
                    events.addAll(filterList)
                    // The whole dataset is refreshed because the contents were replaced wholesale.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.recyclerView.setVisibleOrGone(true)
                }
            } else if (events.isNotEmpty()) {
                events.clear()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.recyclerView.setVisibleOrGone(false)
            }
        }
    }
}
