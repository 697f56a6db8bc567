/*
 * Base for fragments that show a list in a vertical RecyclerView for one counter, identified by a
 * counter id and stock name. createFragment builds a subclass through its no-argument constructor
 * and puts both strings into the arguments bundle, and initParams reads them back under the same
 * keys. initViews sets the layout manager and a 12dp spacing decoration, then calls loadData.
 * onResume calls loadData again, but only on the first resume. Subclasses provide bindAdapter and
 * loadData, and can call showEmptyView to swap the list for the empty-state view.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.market.R
import com.melritec.market.databinding.MarketIndustryChainFragmentBinding
import com.melritec.market.mvvm.viewmodel.StakeholdersViewModel

import unnamed.setVisibleOrGone

abstract class BaseSupplyChainFragment : MBaseFragment<MarketIndustryChainFragmentBinding>() {

    protected var counterId: String = ""
        set(value) {
            field = value
        }
    protected var stockName: String = ""
    /**
     * Guards onResume so that its extra loadData call happens at most once per fragment instance.
     */
    private var hasLoadedData = false

    /**
     * Scoped to this fragment through ViewModelProvider(this), and created only on first access.
     */
    protected val stakeholdersViewModel: StakeholdersViewModel by lazy {
        ViewModelProvider(this).get(StakeholdersViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.market_industry_chain_fragment

    override fun initDataBinding() {}

    override fun initParams(bundle: Bundle?) {
        // A missing or null argument becomes an empty string, so counterId and stockName are never
        // null.
        counterId = getStringExtra("counterId") ?: ""
        stockName = getStringExtra("stockName") ?: ""
    }

    override fun initViews() {
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        mBinding.recyclerView.addItemDecoration(
            RecyclerViewItemDecoration.Builder(requireContext())
                .color(0)
                .thickness(12.intDpToPx())
                .build()
        )
        loadData()
    }

    abstract fun bindAdapter(recyclerView: RecyclerView)

    abstract fun loadData()

    override fun onResume() {
        super.onResume()
        // The flag is set before loadData runs, so only the first resume triggers the load and
        // every later resume skips it.
        if (!hasLoadedData) {
            hasLoadedData = true
            loadData()
        }
    }

    protected fun showEmptyView() {
        mBinding.recyclerView.setVisibleOrGone(false)
        mBinding.emptyView.setVisibleOrGone(true)
        mBinding.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
    }

    companion object {
        /**
         * fragmentClass must have a public no-argument constructor, otherwise getConstructor
         * throws NoSuchMethodException. A null counterName is stored under "stockName" and then
         * read back as an empty string by initParams.
         */
        fun createFragment(
            counterId: String,
            counterName: String?,
            fragmentClass: Class<out BaseSupplyChainFragment>
        ): BaseSupplyChainFragment {
            // 使用反射创建实例
            val fragment = fragmentClass.getConstructor().newInstance()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            bundle.putString("stockName", counterName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
