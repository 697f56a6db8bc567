/*
 * Shows the funds that hold a given stock. It reads counterId and stockName from the extras
 * written by start and requests the reverse stock list for that ID. The result is shown in a
 * single StockHoldFundFragment. A failed request still shows the fragment, with null data. A
 * successful but null result shows nothing.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.databinding.ActivityStockHoldFundBinding
import com.melritec.market.mvp.model.entity.ReverseStockList
import callback.RequestCallback2

/**
 * @Description 基金持仓Activity
 *
 */
@Route(path = "/market/stock_hold_fund_list")
class StockHoldFundActivity : MBaseActivity<ActivityStockHoldFundBinding>() {

    /**
     * Filled from the intent in initViews and passed to the fragment when it is created.
     */
    private var counterId: String = ""
    private var stockName: String = ""

    companion object Launcher {
        fun start(counterId: String, stockName: String, context: Context) {
            val intent = Intent(context, StockHoldFundActivity::class.java)
            intent.putExtra("counterId", counterId)
            intent.putExtra("stockName", stockName)
            context.startActivity(intent)
        }
    }

    override fun initDataBinding() {
        // Lets data binding in the layout observe LiveData against this activity's lifecycle.
        mBinding.lifecycleOwner = this
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_stock_hold_fund

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { v -> onBackClick(v) }
        mBinding.customTitleBar.titleBarTitle.setText(R.string.market_stock_hold_fund)
        counterId = getStringExtra("counterId")
        stockName = getStringExtra("stockName")
        MarketApi.api.getReverseStocks(counterId, -1).enqueue(object : RequestCallback2<ReverseStockList> {
            override fun onReqSuccess(result: ReverseStockList?) {
                // A null success returns before any fragment is added, which leaves the container
                // empty.
                if (result == null) {
                    return
                }
                showHoldFundFragment(result)
            }

            override fun onReqFailed(code: Int, message: String?) {
                // On failure, the fragment is still shown, with null data.
                showHoldFundFragment(null)
            }
        })
    }

    private fun showHoldFundFragment(result: ReverseStockList?) {
        val tag = "StockHoldFundFragment"
        // If a fragment with this tag already exists, for example one restored by the
        // FragmentManager after recreation, it is kept and no second one is added.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        val fragment = StockHoldFundFragment.create(counterId, stockName, result)
        // The callback may arrive after the state has been saved. commitAllowingStateLoss avoids
        // the exception in that case, but the transaction can then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, tag).commitAllowingStateLoss()
    }
}
