/*
 * Hosts an index map view and an index list view inside a scroll view, and starts their work only
 * while the fragment is visible. initParams keeps the arguments bundle, which newInstance builds
 * with a market string. Each time the fragment becomes visible, that bundle is handed to the map
 * view and both views load data. Hiding the fragment hides both views and calls onHide on the map.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragmentGlobalPurchaseOverviewBinding

class GlobalPurchaseOverViewFragment : MBaseFragment<FragmentGlobalPurchaseOverviewBinding>() {
    private var args: Bundle? = null

    override fun initParams(arguments: Bundle?) {
        this.args = arguments
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_global_purchase_overview
    }

    override fun initViews() {
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)

        // Data is reloaded on every transition to visible, not only the first.
        if (isVisible) {
            mBinding.indexMapView.arguments = args
            mBinding.indexMapView.setVisible(true)
            mBinding.indexMapView.loadData()
            mBinding.indexListView.isVisible = true
            mBinding.indexListView.loadData()
        } else {
            mBinding.indexMapView.onHide()
            mBinding.indexListView.isVisible = false
            mBinding.indexMapView.setVisible(false)
        }
    }

    override fun initDataBinding() {
        // Every scroll of the outer scroll view is forwarded to the list view, whatever the
        // offsets.
        mBinding?.scrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            mBinding.indexListView.onParentScroll()
        }
    }

    companion object Factory {
        fun newInstance(market: String?): GlobalPurchaseOverViewFragment {
            val fragment = GlobalPurchaseOverViewFragment()
            val bundle = Bundle()
            bundle.putString("market", market)
            fragment.arguments = bundle
            return fragment
        }
    }
}
