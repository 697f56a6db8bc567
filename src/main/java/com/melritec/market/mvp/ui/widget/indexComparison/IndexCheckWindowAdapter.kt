/*
 * Renders each CommonFilterGroup as a name above a three-column grid of its indicators, and each
 * grid is backed by its own FilterPickerItemAdapter. Indicators are filtered again on every bind.
 * Clicking one toggles its isPicked flag in place on the FilterItem object. Only a new pick is
 * reported through checkItemCall, which IndexCheckWindow uses to deliver the item and dismiss.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils

class IndexCheckWindowAdapter(
    data: List<CommonFilterGroup>?,
    val checkItemCall: ((FilterItem?) -> Unit)? = null
) :
    BaseQuickAdapter<CommonFilterGroup, IndexCheckWindowAdapter.FilterPickerViewHolder>(R.layout.common_item_filter_picker, data) {
    /**
     * Resolved once per adapter, and the !! throws at construction if no account service is
     * routed.
     */
    private val accountService: AccountService = RouterTable.openAccountService().get()!!
    override fun convert(helper: FilterPickerViewHolder, item: CommonFilterGroup) {
        val showName = item.getShowName()
        helper.tvGroupName.let {
            it.text = showName
        }
        helper.recyclerView.let {
            // A new grid manager and a new child adapter are created on every bind, so the nested
            // grid is rebuilt each time a row is bound.
            it.layoutManager = GridLayoutManager(mContext, 3)
        }

        // Null indicators are skipped. When isOptionEnabled is true, every indicator is kept.
        // Otherwise only those whose is_support_hk is not false are kept, so null counts as
        // supported: [true, null, false] keeps the first two.
        val list = mutableListOf<FilterItem>()
        if (item.indicators != null)
            for (data in item.indicators) {
                data ?: continue
                if (accountService.isOptionEnabled()) {
                    list.add(data)
                } else {
                    if (data.is_support_hk != false) {
                        list.add(data)
                    }
                }
            }
        val adapter = FilterPickerItemAdapter(list)
        helper.recyclerView.adapter = adapter
        val params = helper.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // Here data is the adapter's own group list, not the loop variable. With four groups, only
        // position 3 gets the 16dp bottom margin and the others get 20dp.
        if (helper.layoutPosition == data.size - 1) {
            params.bottomMargin = intDpToPx(16).toInt()
        } else {
            params.bottomMargin = intDpToPx(20).toInt()
        }
        // The clicked item is looked up by position in the child adapter's list. A picked item
        // becomes unpicked without any callback, while an item with a false or null flag becomes
        // picked and is passed to checkItemCall.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val data = clickedAdapter?.data?.get(position) as FilterItem?
            if (data?.isPicked == true) {
                data.isPicked = false
            } else {
                data?.isPicked = true
                checkItemCall?.invoke(data)
            }
            // Redraws the child grid so each CheckedTextView reflects its new isPicked flag.
            adapter.notifyDataSetChanged()
        }
        // Visibility is decided from the raw indicators list, so a group whose indicators are all
        // filtered out still shows its name above an empty grid.
        if (CollectionUtils.isEmpty(item.indicators)) {
            helper.tvGroupName.visibility = View.GONE
            helper.recyclerView.visibility = View.GONE
        } else {
            helper.tvGroupName.visibility = View.VISIBLE
            helper.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * ButterKnife binds the group name and the nested recycler view in the constructor, and the !!
     * throws on a null view.
     */
    class FilterPickerViewHolder : BaseViewHolder {
        @BindView(com.melritec.common.R.id.tv_group_name)
        lateinit var tvGroupName: TextView
        @BindView(com.melritec.common.R.id.recycler_view)
        lateinit var recyclerView: RecyclerView

        constructor(view: View?) : super(view) {
            ButterKnife.bind(this, view!!)
        }
    }
}
