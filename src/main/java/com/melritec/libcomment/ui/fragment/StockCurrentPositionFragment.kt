/*
 * Shows one stock holding for the counter id passed in the arguments: its name and code, income
 * rate, price, cost and a background image. Holding data comes from a WealthService resolved
 * through the router. All binding happens in initDataBinding, which returns early and leaves the
 * views unset when no holding matches. doRequestData only sets a flag on the activity-scoped
 * StockPositionViewModel.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import binding2.BindingAdapters
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragStockCurrentPositionBinding
import com.melritec.libcomment.viewmodel.StockPositionViewModel

class StockCurrentPositionFragment : MBaseFragment<FragStockCurrentPositionBinding>() {
    private lateinit var model: StockPositionViewModel

    /**
     * Both services are resolved from the router when the fragment is constructed and are cast to
     * their interfaces.
     */
    private val wealthService = RouterTable.wealthRoute().provider().get() as WealthService
    private val accountService = RouterTable.accountRoute().provider().get() as AccountService

    companion object {
        /**
         * The counter id is stored under "counter_id", which initDataBinding reads back with
         * getStringExtra.
         */
        fun newInstance(counterId: String?): StockCurrentPositionFragment {
            val fragment = StockCurrentPositionFragment()
            val bundle = Bundle()
            bundle.putString("counter_id", counterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun doRequestData() {
        model.refreshLiveData.value = true
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_current_position
    }

    override fun initDataBinding() {
        // The model is assigned before the early return, so doRequestData can use it even when no
        // holding is found.
        model = getActivityViewModel(StockPositionViewModel::class.java)
        val hold = wealthService.findStockHold(getStringExtra("counter_id")) ?: return

        mBinding.tvStockName.text = "${hold.name} ${StockMarketUtils.getCodeOnly(hold.counter_id)}"

        // The rate shows "--" when the value from getHoldName parses to zero or less. Otherwise
        // the "+" prefix depends on the sign of income rather than income_rate, and a negative
        // rate keeps the minus from its own formatting; for example, positive income with
        // income_rate 3.456 becomes "+" plus the rate formatted with formatStringNumber(2) and a
        // "%".
        if (NumberUtils.parseDouble(wealthService.getHoldName(hold)) <= 0) {
            BindingAdapters.applyStockText(mBinding.tvIncomeRate, "--", "", false)
        } else {
            BindingAdapters.applyStockText(
                mBinding.tvIncomeRate,
                "${if (hold.income.toFloat() < 0) "" else "+"}${"${hold.income_rate.toString().formatStringNumber(2)}%"}",
                "",
                false
            )
        }

        mBinding.tvPrice.text = "${getString(R.string.common_price)} ${hold.last_done}"

        mBinding.tvCost.text = "${getString(R.string.common_cost)} ${
            HoldUtils.toFormattedDecimal(
                hold.cost
            )
        }"

        // The image depends on both the new-user flag and the sign of income_rate; a negative rate
        // picks the "down" mipmap in each branch.
        if (accountService.isNewUser()) {
            mBinding.vBackground.setBackgroundResource(
                if (hold.income_rate.toDouble() < 0) R.mipmap.common_share_green_down1 else R.mipmap.common_share_red_up2
            )
        } else {
            mBinding.vBackground.setBackgroundResource(
                if (hold.income_rate.toDouble() < 0) R.mipmap.common_share_red_down1 else R.mipmap.common_share_green_up2
            )
        }
    }

    override fun initViews() {
    }
}
