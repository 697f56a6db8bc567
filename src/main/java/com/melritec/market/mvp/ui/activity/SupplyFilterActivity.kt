/*
 * Full-screen picker for supply-chain filters on the market passed in the "market" extra. The view
 * model holds the filter groups and the picked values. The adapter edits the groups in place, and
 * every change asks the view model to recount. The view model reports the result back through
 * applyListener, which updates the result button. Pressing that button opens the result screen
 * with the picked values.
 */
package com.melritec.market.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.DialogSupplyFilterBinding
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup
import com.melritec.market.mvp.ui.adapter.StockFilterPickerAdapter
import com.melritec.market.mvvm.entity.SupplyMarket
import com.melritec.market.mvvm.viewmodel.SupplyFilterViewModel

@Route(path = "/market/supply/filter")
class SupplyFilterActivity : MBaseActivity<DialogSupplyFilterBinding>() {
    private var viewModel: SupplyFilterViewModel? = null
    private lateinit var mAdapter: StockFilterPickerAdapter


    companion object Launcher {
        /**
         * The extra key "market" must match the one read in initDataBinding.
         */
        fun start(activity: Activity, market: SupplyMarket) {
            val intent = Intent(activity, SupplyFilterActivity::class.java)
            intent.putExtra("market", market)
            activity.startActivity(intent)
        }
    }

    /**
     * The transition is overridden after super.finish so the screen leaves with the slide-out
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_silent_from_bottom, R.anim.slide_out_from_bottom)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_supply_filter
    }

    override fun initDataBinding() {
        viewModel = getActivityViewModel(SupplyFilterViewModel::class.java)
        // pickedMarket starts as the market that was passed in.
        viewModel?.market = intent.getParcelableExtra("market")
        viewModel?.run {
            pickedMarket = market
        }
    }

    override fun initViews() {
        // All three arguments must be non-null, because each one is force-unwrapped. The second
        // flag starts or stops the button's loading state, the third sets whether the button is
        // enabled, and the list is then redrawn.
        val applyListener: (result: String?, applyEnable: Boolean?, clearEnable: Boolean?) -> Unit =
            { result, applyEnable, clearEnable ->
                mBinding.totalResultButton.text = result!!
                if (applyEnable!!) {
                    mBinding.totalResultButton.startLoading()
                } else {
                    mBinding.totalResultButton.stopLoading()
                }
                mBinding.totalResultButton.isEnabled = clearEnable!!
                mAdapter.notifyDataSetChanged()
            }

        mBinding.resetButton.setOnClickListener {
            viewModel?.resetFilters(mAdapter.data, applyListener)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is built from whatever groups the view model holds right now, which can be
        // null before loading finishes.
        mAdapter = StockFilterPickerAdapter(viewModel?.market?.code, viewModel?.filterGroups?.value, 1)
        mBinding.recyclerView.adapter = mAdapter
        // On each update, the non-null groups are copied, their picked state is restored, and they
        // replace the adapter's data in place. The counts are then reapplied, so a reload keeps
        // earlier choices. A null group or a null value throws at the force-unwrap.
        viewModel?.filterGroups?.observe(this, Observer {
            val list = ArrayList<FilterIndicatorGroup>()
            viewModel?.filterGroups?.value!!.forEach {
                list.add(it!!)
            }
            viewModel?.restorePickedState(list)
            mAdapter.data.clear()
            mAdapter.data.addAll(list)
            mAdapter.notifyDataSetChanged()
            viewModel?.applyFilterGroups(mAdapter.data, applyListener)
        })

        mAdapter.setFilterChangeListener {
            viewModel?.applyFilterGroups(mAdapter.data, applyListener)
        }

        // The loading request is made only after the observer is registered, so loaded groups
        // reach the adapter.
        viewModel?.loadFilterIndicators()
        mBinding.totalResultButton.setOnClickListener {
            viewModel?.run {
                SupplyFilterResultActivity.start(
                    context,
                    pickedMarket,
                    pickedIndustryId,
                    industryName,
                    plateId,
                    plateName,
                    filters
                )
            }
        }
    }
}
