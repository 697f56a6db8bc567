/*
 * A bottom sheet listing industry chain entries for one counter. The constructor takes the counter
 * id, an optional stock name for the title, an isIndustry flag that picks which view-model load to
 * call, and a callback run after an item tap. initView binds the inflated view, then
 * initDataBinding wires the close button, obtains the view model and disables refresh and
 * load-more, then setupViews builds the adapter over chainList, and only then loadChains runs.
 * That order matters: without the view model and adapter in place, the null-safe calls in
 * loadChains would do nothing.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogStockRelationIndustryChainBinding
import com.melritec.market.mvp.ui.adapter.StockRelationIndustryChainAdapter
import com.melritec.market.mvvm.entity.IndustrialChainModel
import com.melritec.market.mvvm.viewmodel.StockIndustryChainViewModel
import skin.support.content.res.SkinCompatResources

class StockRelationIndustryChainListDialog(private val mCounter_id: String?,
                                           val stockName: String? = null,
                                           val isIndustry: Boolean,
                                           val clickListener: () -> Unit) : BaseBottomSheetDialog<IPresenter<*>>(true) {
    private var binding: MarketDialogStockRelationIndustryChainBinding? = null

    private var chainList: MutableList<IndustrialChainModel> = arrayListOf()
    private var adapter: StockRelationIndustryChainAdapter? = null
    private var emptyView: DataEmptyView? = null

    private var viewModel: StockIndustryChainViewModel? = null

    override fun getResourceId(): Int {
        return R.layout.market_dialog_stock_relation_industry_chain
    }

    override fun isProgressShowing(): Boolean {
        return false
    }

    override fun initView() {
        view?.let {
            // The bind call attaches to the root already inflated from getResourceId; if view is
            // null, binding stays null and every binding?. call is skipped.
            binding = DataBindingUtil.bind(it)
        }
        initDataBinding()
        setupViews()

        binding?.imageView?.setColorFilter(SkinCompatResources.getColor(context, R.color.text_color_1))
        loadChains()
    }

    private fun loadChains() {
        if (isIndustry) {
            // Both branches share one success handler that clears the backing list and appends the
            // results; the empty error handler means a failed load is ignored.
            viewModel?.loadIndustrialChain(mCounter_id,{
                chainList.clear()
                adapter?.addData(it)
            },{})
        } else {
            viewModel?.loadIndustrialChainEntity(mCounter_id,{
                chainList.clear()
                adapter?.addData(it)
            },{})
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // The title is the stock name, or nothing when it is null, followed by the localized chain
        // title.
        binding?.textView?.text = "${stockName ?: ""}${context?.getString(R.string.market_relation_industry_chain_title)}"
        emptyView = DataEmptyView(context)
        emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
        adapter = StockRelationIndustryChainAdapter(chainList, isIndustry).apply {
            binding?.recyclerView?.adapter = this
            setEmptyView(this@StockRelationIndustryChainListDialog.emptyView)
            // The sheet is dismissed before the callback runs, and the callback receives no
            // information about which item was tapped.
            setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ ->
                dismiss()
                clickListener.invoke()
            })
        }
    }

    private fun initDataBinding() {
        binding?.imageView?.setOnClickListener {
            dismiss()
        }
        // The view model is scoped to the hosting context, so it is shared with that owner, and
        // the cast fails if the context is not a ViewModelStoreOwner.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockIndustryChainViewModel::class.java)
        binding?.smartRefreshLayout?.setupRefreshLayout(enableRefresh = false, enableLoadmore = false)
    }
}
