/*
 * Hosts two child fragments, a strategy list and an RSP tab, and swaps between them under a
 * two-label filter. Switching hides and shows fragments in one container rather than replacing
 * them, so each child keeps its state. Each child is looked up by tag first, so a restored
 * instance is reused. Otherwise it is built through Router with its arguments. switchFragment
 * records the visible child and every child shown so far, and pull refresh is passed on to those
 * children. initContentView must run before initViews, because initViews uses mBinding.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.ExpireTimeUtils
import com.melritec.common.router.Router
import com.melritec.wealth.R
import com.melritec.wealth.databinding.FragmentWealthStrategyAndRspOrderBinding

class WealthStrategyAndRspOrderFragment : BaseVisibilityFragment<ExpireTimeUtils<*>>() {
    private lateinit var mBinding: FragmentWealthStrategyAndRspOrderBinding
    /**
     * Built once on first selection, or taken back from the child manager after a restore. Its
     * arguments are set before a new fragment is ever added.
     */
    private val strategyFragment by lazy {
        childFragmentManager.findFragmentByTag(TAG_STRATEGY) ?: run {
        val f = Router.getInvestService().getInvestStrategyMineFragment().fragment as Fragment
        val bundle = Bundle()
        bundle.putString("extra_scene", "wealth_page")
        f.arguments = bundle
        f
        }
    }
    /**
     * Built the same way as strategyFragment, with an extra status argument, and only when tab 1
     * is first selected.
     */
    private val rspFragment by lazy {
        childFragmentManager.findFragmentByTag(TAG_RSP) ?: run {
        val f = Router.getTradeService().getRSPTabFragment().fragment as Fragment
        val bundle = Bundle()
        bundle.putString("extra_status", "Active")
        bundle.putString("extra_scene", "wealth_page")
        f.arguments = bundle
        f
        }
    }
    /**
     * Each child shown at least once, in order of first showing and without duplicates; it is read
     * only by doSmartPullRefresh.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Null until the first switch, even after a restore, because it is not saved.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_strategy_and_rsp_order
    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        mBinding = FragmentWealthStrategyAndRspOrderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initViews() {
        val functionLabels: MutableList<String> = ArrayList()
        functionLabels.add(resources.getString(R.string.wealth_menu_strategy_label))
        functionLabels.add(resources.getString(R.string.wealth_menu_rsp_label))
        mBinding.strategyAndRspFilter.setLabels(functionLabels)
        // Index 0 maps to strategy and 1 to RSP; any other index does nothing.
        mBinding.strategyAndRspFilter.setOnItemSelectedListener {
            when (it) {
                0 -> {
                    switchFragment(strategyFragment)
                }
                1 -> {
                    switchFragment(rspFragment)
                }
            }
        }
        // Shows strategy first, so strategyFragment is already built whenever the identity check
        // in switchFragment reads it.
        switchFragment(strategyFragment)
    }

    private fun switchFragment(targetFragment: Fragment) {
        // Selecting the tab that is already shown creates no transaction.
        if (currentFragment != targetFragment) {
            val transaction = childFragmentManager.beginTransaction()
            // A restored child found by tag is already added, so it is not added twice. The tag is
            // chosen by identity so that later lookups find the child.
            if (!targetFragment.isAdded) {
                transaction.add(
                    R.id.strategyAndRspOrderContainer,
                    targetFragment,
                    if (targetFragment === strategyFragment) TAG_STRATEGY else TAG_RSP
                )
            }
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            } else {
                // On the first switch after a restore, restored children may still be visible, so
                // every tagged child other than the target is hidden.
                listOf(TAG_STRATEGY, TAG_RSP)
                    .mapNotNull { childFragmentManager.findFragmentByTag(it) }
                    .filter { it !== targetFragment }
                    .forEach { transaction.hide(it) }
            }
            transaction.show(targetFragment)
            // commit is asynchronous, but currentFragment is set at once, so a quick second switch
            // compares against the new target.
            transaction.commit()
            currentFragment = targetFragment
            if (!fragments.contains(targetFragment)) {
                fragments.add(targetFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    /**
     * Refreshes this fragment, then each child shown so far, hidden ones included; children that
     * are not FBaseFragment are skipped.
     */
    override fun doSmartPullRefresh() {
        super.doSmartPullRefresh()
        fragments.forEach {
            if (it is FBaseFragment<*>) {
                it.doSmartPullRefresh()
            }
        }
    }

    companion object {
        private const val TAG_STRATEGY = "wealth_strategy_fragment"
        private const val TAG_RSP = "wealth_rsp_fragment"

        @JvmStatic
        fun newInstance(): WealthStrategyAndRspOrderFragment {
            val fragment = WealthStrategyAndRspOrderFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
