/*
 * Shows stocks related to one counter, grouped by quote tags that an activity-scoped
 * NoQuoteViewModel holds per counter id. Each tag-list emission rebuilds the capsule menu and
 * loads page 1 of the first tag through the fragment-scoped TagStockViewModel, and choosing
 * another tag does the same for that tag. Stocks appear in a two-column grid, and tapping a card
 * opens its stock detail. selectedPage is changed by tab selection, by the view model's page
 * LiveData and by setSelectedPage, and getSelectedPage reads it. loadPage reloads the view model's
 * current tag at a given page.
 */
package com.melritec.market.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.decoration.GridSpacingItemDecoration
import com.melritec.android.mdnews.export.entity.BaseTabData
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.market.R
import com.melritec.market.databinding.FragRelatedStockBinding
import com.melritec.market.databinding.ItemRelatedStockBinding
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil
import com.melritec.market.mvvm.entity.NoQuoteStock
import com.melritec.market.mvvm.entity.QuoteTag
import com.melritec.market.mvvm.viewmodel.NoQuoteViewModel
import com.melritec.market.mvvm.viewmodel.TagStockViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter

class RelatedStockFragment : MBaseFragment<FragRelatedStockBinding>(), TraceInfoListener {
    /**
     * The same page name serves as the key in onTraceInfo.
     */
    override fun getSensorPageName(): String = StockDetailTabUtil.getTabResName("relate_stock")

    companion object {
        fun newInstance(counterId: String): RelatedStockFragment {
            val fragment = RelatedStockFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved once, when the fragment object is constructed; the cast throws if the router
     * returns another type.
     */
    private val accountService =
        RouterTable.openAccountService().navigate().getService() as AccountService
    /**
     * Pages are counted from 1.
     */
    private var selectedPage = 1
    private lateinit var model: NoQuoteViewModel
    private lateinit var stockModel: TagStockViewModel

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        var inflater = inflater
        // Cloning gives this fragment its own inflater, so the skin factory below applies only to
        // its views and the incoming inflater is left untouched.
        inflater = inflater.cloneInContext(context)
        // 使用代理处理组件换肤
        inflater.factory2 = ViewInflaterFactory()

        return super.initContentView(inflater, container)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_related_stock
    }

    override fun initDataBinding() {
        // The activity-scoped model is shared with other fragments of the same activity, and its
        // tags and counts maps are keyed by counter id.
        model = getActivityViewModel(NoQuoteViewModel::class.java)
        stockModel = getFragmentViewModel(TagStockViewModel::class.java)
        mBinding.self = this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        // If the map has no entry for this counter id, no observer is attached and the menu stays
        // empty.
        model.quoteTags[getCounterId()]?.observe(this, {
            val tags = it.map { quoteTag -> quoteTag.title }
            mBinding.capsuleMenu.setItemsWith(tags, 0) { pos ->
                onTabSelected(it[pos])
            }
            if (it.isNotEmpty()) {
                onTabSelected(it[0])
            }
        })

        // The emitted value is used directly as the menu position to check.
        model.counts[getCounterId()]?.observe(this, {
            mBinding.capsuleMenu.setCheckedPosition(it)
        })

        stockModel.stockList.observe(this, {
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // Any loading emission, whatever its value, ends the load-more indicator.
        stockModel.loading.observe(this, {
            mBinding.refreshLayout.finishLoadMore()
        })
        // The page the view model reports overrides the local value.
        stockModel.page.observe(this, {
            selectedPage = it
        })
    }

    /**
     * The local page is reset to 1 before loading, so a new tag always starts at its first page.
     */
    private fun onTabSelected(tab: BaseTabData) {
        selectedPage = 1
        // Every tab is expected to be a QuoteTag; any other type makes the cast throw.
        stockModel.loadStocks((tab as QuoteTag).tag_id, selectedPage)
    }

    override fun initViews() {
        // This reads stockModel, so initDataBinding must have run first, or the lateinit access
        // throws. The adapter receives the list stockList holds at this moment, and later
        // emissions only trigger notifyDataSetChanged.
        val adapter =
            object :
                BaseBindingAdapter<ItemRelatedStockBinding, NoQuoteStock>(stockModel.stockList.value) {
                override fun onBindItem(
                    mBinding: ItemRelatedStockBinding?,
                    item: NoQuoteStock?,
                    position: Int,
                    helper: BaseViewHolder?
                ) {
                    mBinding?.vm = item
                    // The item border depends on whether dark mode is on, and is
                    // chosen again on every bind.
                    helper?.itemView?.background = if (accountService.isDarkMode()) {
                        // The !! throws if a bind happens while the fragment is detached from its
                        // context.
                        ContextCompat.getDrawable(this@RelatedStockFragment.context!!, R.drawable.radius_8_stroke_1_384149)
                    } else {
                        ContextCompat.getDrawable(this@RelatedStockFragment.context!!, R.drawable.radius_8_stroke_1_eaebec)
                    }
                }

                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_related_stock
                }
            }
        // The clicked stock is looked up in the adapter's data at click time, by position.
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            openStockDetail(adapter.data[position].counter_id)
        })
        // The placeholder layout appears whenever the adapter has no items.
        adapter.setEmptyView(R.layout.empty_no_data_page, mBinding.recyclerView)
        mBinding.recyclerView.adapter = adapter
        // Two columns with 10 dp spacing.
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                intDpToPx(10).toInt(),
                false,
                true
            )
        )
    }

    private fun getCounterId(): String? {
        return arguments?.getString("counterId")
    }

    private fun openStockDetail(counterId: String?) {
        // A stock without a counter id is ignored instead of opening an empty detail page.
        if (counterId == null) {
            return
        }
        RouterTable.openStockDetail(0, arrayListOf(counterId)).navigate()
    }

    fun loadPage(page: Int) {
        // This reuses the tag last sent to the view model; selectedPage is updated only when the
        // page LiveData emits.
        stockModel.loadStocks(stockModel.tag, page)
    }

    fun setSelectedPage(currentItem: Int) {
        selectedPage = currentItem
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        // Both writes are skipped when properties is null; the value is the counter id, which can
        // be null.
        properties?.key = sensorPageName
        properties?.value = getCounterId()
    }

    fun getSelectedPage(): Int {
        return selectedPage
    }
}
