/*
 * Binds each CommonFilterGroup to a titled section whose indicators are laid out by a
 * FlexboxLayoutManager and shown through a CommonFilterPickerItemAdapter. Before binding,
 * indicators are filtered by the account service: when isOptionEnabled() is true every non-null
 * indicator is kept, otherwise those with is_support_hk set to false are dropped. Tapping an
 * indicator toggles its isPicked flag and, only when it becomes picked, passes it to
 * checkItemCall. The last section gets a smaller bottom margin, and sections with no indicators
 * are hidden.
 */
package com.melritec.common.uiLib.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.melritec.common.R
import com.melritec.common.R2
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import mvp.ui.adapter.CommonFilterPickerItemAdapter

class CommonFilterPickerAdapter constructor(data: List<CommonFilterGroup>?, val checkItemCall :((FilterItem?)-> Unit)? = null) :
    BaseQuickAdapter<CommonFilterGroup, CommonFilterPickerAdapter.CommonFilterPickerViewHolder>(R.layout.common_item_filter_picker, data) {

    var statusListener: StatusListener? = null

    /**
     * Resolved through the router when the adapter is constructed; the cast throws if navigation
     * returns anything other than an AccountService.
     */
    var accountService: AccountService =
        RouterTable.openAccountService().build().navigation() as AccountService

    override fun convert(helper: CommonFilterPickerViewHolder, item: CommonFilterGroup) {
        val group = item.getShowName()
        helper.tvGroupName.text = group
        helper.recyclerView.layoutManager = FlexboxLayoutManager(mContext)

        val realList = ArrayList<FilterItem>()
        item.indicators?.forEach {
            it?.let {
                if (accountService.isOptionEnabled()){
                    realList.add(it)
                }else{
                    // A null is_support_hk counts as supported, since only an explicit false is
                    // rejected.
                    if (it.is_support_hk != false) {
                        realList.add(it)
                    }
                }
            }
        }
        val adapter = CommonFilterPickerItemAdapter(realList)
        helper.recyclerView.adapter = adapter
        val params = helper.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // Example: with 3 groups, position 2 gets 16 dp and positions 0 and 1 get 29 dp.
        if (helper.layoutPosition == data.size - 1) {
            params.bottomMargin = 16.intDpToPx().toInt()
        } else {
            params.bottomMargin = 29.intDpToPx().toInt()
        }
        adapter.setOnItemClickListener { clickedAdapter, view, position ->
            val cpfi = clickedAdapter?.data?.get(position) as FilterItem?
            if (cpfi?.isPicked == true) {
                cpfi.isPicked = false
            } else {
                cpfi?.isPicked = true
                checkItemCall?.invoke(cpfi)
            }
            adapter.notifyDataSetChanged()
        }
        // Visibility follows the raw indicators list rather than realList, and an empty indicators
        // list hides both views.
        if (CollectionUtils.isEmpty(item.indicators)) {
            helper.tvGroupName.visibility = View.GONE
            helper.recyclerView.visibility = View.GONE
        } else {
            helper.tvGroupName.visibility = View.VISIBLE
            helper.recyclerView.visibility = View.VISIBLE
        }
    }

    class CommonFilterPickerViewHolder(view: View?) : BaseViewHolder(view) {
        @BindView(R2.id.tv_group_name)
        lateinit var tvGroupName: TextView

        @BindView(R2.id.recycler_view)
        lateinit var recyclerView: RecyclerView

        init {
            ButterKnife.bind(this, view!!)
        }
    }

    interface StatusListener {
        fun onStatusChanged()
    }

}
