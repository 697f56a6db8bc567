/*
 * Hosts a trade statistics view for one counter ID passed through newInstance. initParams reads
 * the ID back from the arguments. Each time the fragment becomes visible, the view loads stats for
 * that ID after a 10 ms delay. onStart and onStop forward resume and pause to the view.
 */
package com.melritec.market.mvp.ui.widget.option

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.market.R
import com.melritec.market.databinding.FragmentOptionTradeStatBinding

class TradeStatsFragment: MBaseFragment<FragmentOptionTradeStatBinding>() {

    var counterId = ""

    companion object {
        private const val COUNTER_ID = "counter_id"

        fun newInstance(counterId: String) = TradeStatsFragment().apply {
            arguments = Bundle().apply {
                putString(COUNTER_ID, counterId)
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // Empty when the argument is missing, and loadStatsFor then receives the empty ID.
        counterId = bundle?.getString(COUNTER_ID) ?: ""
    }

    override fun initDataBinding() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_option_trade_stat
    }

    override fun initViews() {

    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if(isVisible) {
            TaskExecutor.postDelayed({applyCounterId()}, 10)
        }
    }

    private fun applyCounterId() {
        mBinding.tradeStatsView.loadStatsFor(counterId)
    }

    override fun onStart() {
        super.onStart()
        mBinding.tradeStatsView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tradeStatsView.onPause()
    }

}
