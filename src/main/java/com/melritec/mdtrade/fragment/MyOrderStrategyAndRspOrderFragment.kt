/*
 * Hosts a strategy order list and an RSP order list under a two-tab header, showing one at a time
 * in a shared container, each with its own filter button and count badge. Tab selection goes
 * through switchFragment, which adds a child on first use and afterwards only hides and shows, so
 * each list keeps its state. Each filter dialog starts from its child's current selected status,
 * writes the choice back to that child and then recomputes that child's badge. setCounterId passes
 * a new counter id on to every child shown so far.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.mvp.ExpireTimeUtils
import com.melritec.mdtrade.dialogs.RspOrderFilterDialog
import com.melritec.mdtrade.dialogs.StrategyOrderFilterDialog
import com.melritec.trade.R
import com.melritec.trade.databinding.FragmentMyOrderStrategyAndRspOrderBinding
import app.trade.deal.CounterChangeListener
import unnamed.hideView
import unnamed.setOnThrottledClickListener
import unnamed.showView

/**
 * Page wrapping：
 *  - Strategy list (reuse [StrategyOrderFragment])
 *  - Rsp list (reuse [MyRspOrderFragment])
 *
 */
class MyOrderStrategyAndRspOrderFragment : BaseVisibilityFragment<ExpireTimeUtils<*>>(), CounterChangeListener {

    companion object {
        private const val ARG_COUNTER_ID = "counter_id"

        @JvmStatic
        fun newInstance(counterId: String? = ""): MyOrderStrategyAndRspOrderFragment {
            val fragment = MyOrderStrategyAndRspOrderFragment()
            // A null counterId is stored as null here; initParams later turns it into "".
            fragment.setArguments(
                Bundle().apply {
                    putString(ARG_COUNTER_ID, counterId)
                }
            )
            return fragment
        }
    }

    private lateinit var mBinding: FragmentMyOrderStrategyAndRspOrderBinding

    /**
     * Built on first access, which is the default switchFragment call in initViews, so it captures
     * whatever counterId holds at that moment.
     */
    private val strategyFragment: StrategyOrderFragment by lazy {
        StrategyOrderFragment.newInstance(
            isClearAfterLoadMore = false,
            isPageAttachedToMenu = true,
            shouldOpenOrderDetail = false,
            counterId = counterId
        )
    }
    private val rspFragment: MyRspOrderFragment by lazy {
        MyRspOrderFragment.newInstance(counterId, "order_query_page")
    }

    private var currentFragment: Fragment? = null
    /**
     * Holds only children that have passed through switchFragment, so setCounterId cannot reach a
     * list that was never shown; that list instead reads the latest counterId when it is lazily
     * created.
     */
    private val childFragments: MutableList<Fragment> = mutableListOf()

    private var counterId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    /**
     * Only children in childFragments that implement CounterChangeListener are updated.
     */
    override fun setCounterId(counterId: String?) {
        this.counterId = counterId
        //Update counterIds according to each suborder

        childFragments.forEach { fragment ->
            if (fragment is CounterChangeListener) {
                fragment.setCounterId(counterId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_order_strategy_and_rsp_order

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        mBinding = FragmentMyOrderStrategyAndRspOrderBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        // Bundle.getString with a default returns "" both when the key is missing and when null
        // was stored, and the elvis covers missing arguments, so counterId is never null after
        // this.
        counterId = arguments?.getString(ARG_COUNTER_ID, "") ?: ""
    }

    override fun initViews() {
        // Title
        mBinding.strategyAndRspFilter.setTabs(
            mutableListOf(
                resources.getString(R.string.wealth_menu_strategy_label),
                resources.getString(R.string.wealth_menu_rsp_label)
            )
        )

        // Tab switching
        mBinding.strategyAndRspFilter.setOnTabSelectedListener { position ->
            when (position) {
                // Each tab shows only its own filter button, so the visible filter always acts on
                // the visible list.
                0 -> {
                    switchFragment(strategyFragment)
                    mBinding.strategyFilter.showView()
                    mBinding.rspFilter.hideView()
                }
                1 -> {
                    switchFragment(rspFragment)
                    mBinding.strategyFilter.hideView()
                    mBinding.rspFilter.showView()
                }
            }
        }

        // Filtering for strategy orders
        mBinding.strategyFilter.setOnThrottledClickListener {
            // The dialog opens with the strategy list's current status preselected.
            val dialog = StrategyOrderFilterDialog.newInstance(strategyFragment.selectedStatus)
            dialog.setListener { iSelectedId ->
                var finalId = iSelectedId
                // A null result from the dialog becomes GridOrder.ALL, so the strategy list never
                // stores a null status.
                if (finalId == null) {
                    // Cancel selection/Restore default, uniform to[GridOrder.ALL]
                    finalId = GridOrder.ALL
                }
                strategyFragment.setSelectedStatus(finalId)
                refreshStrategyBadge()
            }
            dialog.show(requireActivity())
        }

        // Filtering for RSP orders
        mBinding.rspFilter.setOnThrottledClickListener {
            val dialog = RspOrderFilterDialog.newInstance(rspFragment.selectedStatus)
            dialog.setListener { iSelectedId ->
                // Update the selected status and refresh the badge
                rspFragment.setSelectedStatus(iSelectedId)
                refreshRspBadge()
            }
            dialog.show(requireActivity())
        }
        // Show the strategy list by default
        switchFragment(strategyFragment)
    }

    /**
     * Fragment switching: Use show/hide to keep the state alive and avoid repeated creation
     */
    private fun switchFragment(target: Fragment) {
        // Returning early when the target is already shown avoids an empty transaction on a
        // repeated tab tap.
        if (currentFragment == target) return
        val beginTransaction = childFragmentManager.beginTransaction()

        // Without the isAdded check, a second visit would add the same fragment instance again.
        if (!target.isAdded) {
            beginTransaction.add(R.id.strategyAndRspOrderContainer, target)
        }
        // On the first call currentFragment is null, so nothing is hidden.
        currentFragment?.let { beginTransaction.hide(it) }
        beginTransaction.show(target)
        // commitAllowingStateLoss lets the switch run even after the host state is saved, at the
        // cost of losing it if the state is restored.
        beginTransaction.commitAllowingStateLoss()
        currentFragment = target
        if (!childFragments.contains(target)) {
            childFragments.add(target)
        }
    }

    /**
     * Refresh the status logo of the Strategy Filtration button (based on the currently selected state)
     */
    private fun refreshStrategyBadge() {
        // Show the dot only for a non-all status
        val status = strategyFragment.selectedStatus
        // GridOrder.ALL maps to "", so for example status ALL gives a count of 0 and the badge is
        // hidden, while any other non-empty status gives a count of 1 and the badge shows "1".
        val statusForTag = if (status == GridOrder.ALL) "" else status
        val finalCount = mutableListOf(statusForTag).count { !TextUtils.isEmpty(it) }
        if (finalCount > 0) {
            mBinding.strategyFilterTag.visibility = View.VISIBLE
            mBinding.strategyFilterTag.text = finalCount.toString()
        } else {
            mBinding.strategyFilterTag.visibility = View.GONE
        }
    }

    /**
     * Refresh the status label (number of points) of the Rsp Filter button (based on the currently selected state)
     */
    private fun refreshRspBadge() {
        val status = rspFragment.selectedStatus
        // A null or empty status gives 0 and hides the badge; any other value shows "1".
        val count = if (!TextUtils.isEmpty(status)) 1 else 0
        if (count > 0) {
            mBinding.rspFilterTag.visibility = View.VISIBLE
            mBinding.rspFilterTag.text = count.toString()
        } else {
            mBinding.rspFilterTag.visibility = View.GONE
        }
    }
}
