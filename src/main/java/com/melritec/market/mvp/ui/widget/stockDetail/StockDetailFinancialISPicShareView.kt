/*
 * A financial card for share images, built on StockDetailFinancialISView. A tab tap writes the tab
 * into viewModel.position and notifies an optional external listener. loadData resets the loaded
 * state, loads totals only when kind is "IS", and then observes the statement for the current
 * kind. The BS and CF subclasses override kind, so they skip the totals load.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.uiLib.adapter.CommonFilterPickerAdapter

open class StockDetailFinancialISPicShareView(context: Context?, attrs: AttributeSet?) :
        StockDetailFinancialISView(context, attrs) {
    /**
     * Optional; when it is null, a tab tap only updates the stored position.
     */
    private var statusChangeListener: CommonFilterPickerAdapter.StatusListener? = null
    fun setStatusChangeListener(statusChangeListener: CommonFilterPickerAdapter.StatusListener) {
        this.statusChangeListener = statusChangeListener
    }


    private fun selectTab(pos: Int) {
        viewModel.position = pos
        statusChangeListener?.onStatusChanged()
    }

    override fun setTabNames(tabNames: List<String>) {
        // Preselects viewModel.position, so the tabs match the position kept in the view model.
        mBinding.capsuleMenu.setItemsWith(tabNames, viewModel.position) { position: Int ->
            selectTab(position)
        }
    }

    override fun loadData(counterId: String?) {
        // A null id returns at once, keeping the current id and loaded data.
        if (counterId == null) return
        curCounterId = counterId
        // Clears the loaded state before new observation starts for this counter.
        resetDataLoaded()
        if ("IS" == kind) {
            viewModelTotal.loadData(counterId)
        }
        viewModel.observeFinancial(counterId, kind, lifecycleOwner, viewModelTotal)
    }

    /**
     * Runs the base setup first, so the share-mode title bar setup applies last.
     */
    override fun initView() {
        super.initView()
        mBinding.stockTitleBar.initForShare()
    }
}
