/*
 * A UTItemProvider variant with its own layout, view type 2 and expand type 1, which binds from
 * the bean's ut2 part through the inherited bindData. updateMMFEntry picks the entry label from
 * the mmf summary status. It shows that label as a collapsed entry when there is no holding, as a
 * title entry when expanded with holdings, and otherwise hides both, setting mmfEnabled to match.
 * Both views open the mmf screen on a time-throttled click.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.util.MmfNavigator
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setTimeThrottledClickListener

open class UT2ItemProvider : UTItemProvider() {

    override fun expandType(): Int {
        return 1
    }

    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.wealth_item_fund_distribution_ut_2
    }

    override fun updateMMFEntry(helper: BaseViewHolder, data: UTDataItem?, isExpand: Boolean, hasHold: Boolean) {
        // This is reset on every bind so that only the visible branches turn it back on.
        mmfEnabled = false
        val collapseMmfTv = helper.getView<TextView>(R.id.tv_collapse_mmf)
        val titleMmfTv = helper.getView<TextView>(R.id.tv_title_mmf)
        //标题和折叠条目根据资金是否激活设置文案
        val entryLabel = if (data?.mmfSummary?.status == 1) {
            R.string.wealth_mmf_entry_label
        } else {
            R.string.wealth_mmf_entry_label_2
        }
        val label = mContext.getString(entryLabel)
        ViewHelper.setText(collapseMmfTv, label)
        ViewHelper.setText(titleMmfTv, label)


        //处理显示与点击
        if (!hasHold) {
            setAllVisible(collapseMmfTv)
            setAllGone(titleMmfTv)
            mmfEnabled = true
        } else if (isExpand) {
            setAllGone(collapseMmfTv)
            setAllVisible(titleMmfTv)
            mmfEnabled = true
        } else {
            setAllGone(titleMmfTv, collapseMmfTv)
        }
        // The listeners are set even on views made gone, and a gone view receives no clicks.
        collapseMmfTv.setTimeThrottledClickListener {
            MmfNavigator.navigateToMmf(mContext)
        }
        titleMmfTv.setTimeThrottledClickListener {
            MmfNavigator.navigateToMmf(mContext)
        }

    }

    override fun convert(helper: BaseViewHolder, data: FundDistributionBean?, position: Int) {
        // Null data or a null ut2 passes nulls on to bindData.
        bindData(helper, data?.ut2?.dataItem, data?.ut2?.holdList)
    }
}
