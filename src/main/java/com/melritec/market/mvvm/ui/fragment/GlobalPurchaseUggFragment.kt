/*
 * Shows a single ugg view whose data is loaded each time the fragment becomes visible. Hiding the
 * fragment does nothing to that view. newInstance stores the market string under the "market" key,
 * and initParams keeps the arguments bundle in args.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragmentGlobalPurchaseOtherBinding

class GlobalPurchaseUggFragment : MBaseFragment<FragmentGlobalPurchaseOtherBinding>() {
    private var args: Bundle? = null

    override fun initParams(arguments: Bundle?) {
        this.args = arguments
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_global_purchase_other
    }

    override fun initViews() {
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)

        // Only the visible transition is handled, so each show triggers a fresh load.
        if (isVisible) {
            mBinding.uggView.loadData()
        }
    }

    override fun initDataBinding() {
    }

    companion object Factory {
        /**
         * market may be null and is stored as given.
         */
        fun newInstance(market: String?): GlobalPurchaseUggFragment {
            val fragment = GlobalPurchaseUggFragment()
            val bundle = Bundle()
            bundle.putString("market", market)
            fragment.arguments = bundle
            return fragment
        }
    }
}
