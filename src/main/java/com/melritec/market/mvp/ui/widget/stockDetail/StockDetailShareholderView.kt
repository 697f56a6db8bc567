/*
 * Shows the shareholder section of a stock detail page. It is hidden until the ViewModel emits a
 * non-empty list, and reports each visibility change to an optional listener. `loadCounter` sets
 * the counter id and requests all shareholders. The capsule menu re-requests by change type for
 * the same id. Each emission stores the list and rebuilds the Epoxy models: one header plus one
 * item per shareholder, all sharing one scroll sync manager. The LiveData observer is tied to
 * window attachment: removed on detach and added again on the next attach.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailShareholderViewBinding
import com.melritec.market.mvvm.entity.CompanyShareHolderBean2
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderViewModel
import skin.support.constraint.SkinCompatConstraintLayout
import helper.ViewHelper
import unnamed.setVisibleOrGone

/**
 * 展示控件为股票详情页的（公司股权持仓明细--- 百大股东/主要机构持股 list)
 */
class StockDetailShareholderView(context: Context, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs) {
    /**
     * Created on first use; the context must be a ViewModelStoreOwner, and a FragmentActivity for
     * observing, or the casts throw.
     */
    private val viewModel: StockDetailShareholderViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(
            StockDetailShareholderViewModel::class.java
        )
    }

    /**
     * One instance is handed to the header and every row so their stat strips scroll in step.
     */
    private val syncScrollManager = ScrollSyncManager()

    private val binding: MarketStockDetailShareholderViewBinding =
        MarketStockDetailShareholderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read by the `withModels` callback each time models are rebuilt.
     */
    private var shareholderList: List<CompanyShareHolderBean2>? = null

    private var counterId: String? = null
    private var visibleChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Non-null exactly while an observer is registered; `onAttachedToWindow` checks it to avoid
     * observing twice.
     */
    private var removeShareholderObserver: (() -> Unit)? = null

    /**
     * Observes from construction and starts hidden until data arrives.
     */
    init {
        initViews()
        observeData()
        this.setVisibleOrGone(false)
    }

    /**
     * Does nothing before `loadCounter` has set an id; the menu index is mapped to a change type
     * by the ViewModel.
     */
    private fun loadShareholders(index: Int) {
        val cid = counterId ?: return
        viewModel.loadEntry(
            cid,
            StockDetailShareholderViewModel.getChangeType(index)
        )
    }

    /**
     * A null or empty list hides the view and tells the listener false. Otherwise it shows the
     * view, rebuilds the models, and fills the label with the total, or 0 when it is missing.
     */
    private fun observeData() {
        observeUntilDetached(viewModel.shareholderData, Observer { entry ->
            shareholderList = entry?.shareholder_list
            if (shareholderList.isNullOrEmpty()) {
                this.setVisibleOrGone(false)
                visibleChangeListener?.invoke(false)
                return@Observer
            }
            this.setVisibleOrGone(true)
            visibleChangeListener?.invoke(true)
            binding.recyclerView.requestModelBuild()
            binding.tvLabel.text = resources.getString(
                R.string.stock_detail_share_holder_more, (entry?.total ?: 0).toString()
            )
        })
    }

    /**
     * The activity is the lifecycle owner, so the observer would outlive this view; keeping a
     * remover lets detach drop it.
     */
    private fun <T> observeUntilDetached(data: LiveData<T>, observer: Observer<T>) {
        data.observe(context as FragmentActivity, observer)
        removeShareholderObserver = { data.removeObserver(observer) }
    }

    /**
     * A null id is ignored and keeps any earlier id; otherwise loads the "all" list.
     */
    fun loadCounter(counterId: String?) {
        if (counterId == null) return
        this.counterId = counterId
        viewModel.loadEntry(
            counterId,
            "all"
        )
    }

    private fun onSortSelected(i: Int) {
        loadShareholders(i)
    }

    /**
     * Opens the stock analysis container on the "tab_grade" tab for the current counter id.
     */
    private fun onMoreClicked(view: View) {
        RouterTable.openStockAnalysisContainer(
            null,
            "tab_grade",
            counterId,
            null,
            "2",
            "0"
        ).navigate()
    }

    private fun initViews() {
        ViewHelper.applyTitleStyle(binding.tvTopTitle)
        val options = listOf(
            resources.getString(R.string.common_market_all),
            resources.getString(R.string.stock_detail_share_holder_increased),
            resources.getString(R.string.stock_detail_share_holder_decreased)
        )
        // Menu index 0 is all, 1 is increased, 2 is decreased; index 0 starts selected.
        binding.capsuleMenu.setItemsWith(
            options,
            0
        ) {
            onSortSelected(it)
        }
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
        )
        // Builds nothing while the list is null. The header has id "header" and rows use "item-"
        // plus their position, so ids follow list position.
        binding.recyclerView.withModels {
            shareholderList?.let {
                val headerModel = StockDetailShareholderHeaderViewModel()
                headerModel.setStringId("header")
                headerModel.setSyncScrollManager(syncScrollManager)
                add(headerModel)
                it.forEachIndexed { index, d ->
                    val item = StockDetailShareholderItemViewModel()
                    item.setStringId("item-$index")
                    item.setSyncScrollManager(syncScrollManager)
                    item.setData(d)
                    add(item)
                }
            }
        }
        binding.tvLabel.setOnClickListener { onMoreClicked(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `init` has already registered an observer, so this only re-registers after a detach.
        if (removeShareholderObserver == null) observeData()
    }

    /**
     * Dropping the remover marks the observer as gone so the next attach observes again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeShareholderObserver?.invoke()
        removeShareholderObserver = null
    }

    /**
     * Called on every emission with the resulting visibility, including repeats of the same value.
     */
    fun setVisibleChangeListener(listener: (Boolean) -> Unit) {
        visibleChangeListener = listener
    }
}
