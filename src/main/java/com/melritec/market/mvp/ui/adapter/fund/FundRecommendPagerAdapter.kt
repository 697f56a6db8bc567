/*
 * Supplies one fund-list page per class in the grid data, plus a leading page at position 0 that
 * uses class id 0. Any position p above 0 maps to classes[p-1] and takes that entry's asset class
 * and time interval. Page 0 borrows the first class's interval, or "1y" when there is no grid data
 * or the class list is empty.
 */
package com.melritec.market.mvp.ui.adapter.fund

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melritec.common.base.FBaseFragment
import com.melritec.common.global.entity.FundRecommendGridVo
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.mvp.ui.fragment.fund.FundListFragment
import global.melritec.libpierui.adapter.BaseTabAdapter

class FundRecommendPagerAdapter(
    fm: FragmentManager?,
    context: Context?,
    tabs: Array<String?>?,
    types: Array<String?>?,
    private val gridVo: FundRecommendGridVo?
) : BaseTabAdapter(fm, context, tabs, types) {

    override fun getCount(): Int {
        // For example, 3 classes give 4 pages, and missing grid data gives page 0 alone.
        return if (gridVo == null) 1 else CollectionUtils.sizeOf(gridVo.classes) + 1
    }

    override fun createFragment(position: Int): FBaseFragment<out IPresenter<*>> {
        val classId: Int
        val index = position - 1
        val tinInterval: String
        if (position == 0) {
            tinInterval = if (gridVo != null && CollectionUtils.sizeOf(gridVo.classes) > 0) {
                gridVo.classes[0].time_interval
            } else {
                "1y"
            }
            return FundListFragment.newInstance(0, tinInterval)
        }
        // Positions above 0 only exist when getCount counted classes, so gridVo is non-null here
        // as long as the pager asks only for positions below getCount; position 2 reads
        // classes[1].
        classId = gridVo!!.classes[index].fund.asset_class
        tinInterval = gridVo.classes[index].time_interval
        return FundListFragment.newInstance(classId, tinInterval)
    }
}
