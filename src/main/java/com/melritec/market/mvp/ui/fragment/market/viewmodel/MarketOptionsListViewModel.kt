/*
 * Shows an options index list as one Epoxy row, built only when the account-guide flag is true and
 * the tab categories are non-empty. Two data models are fetched lazily from the context's
 * ViewModelStore, so every screen sharing that store owner sees the same instances. Calling
 * bindMarketConfig registers the observers, and each model change asks the host to rebuild or
 * reload. The switch state in checkedBeforeSwitch is shared by the row's toggle callback, the
 * statusSwitchFlag observer and loadData, which passes it to loadCategories.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.trade.market.MarketContextProvider
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.melritec.market.mvvm.viewmodel.MarketOptionsListTabDataModel

class MarketOptionsListViewModel : BaseMarketEpoxyViewModel() {
    /**
     * The lazy delegate reads context only on first access; it must then be a ViewModelStoreOwner,
     * or the cast throws.
     */
    private val changeDataModelLazy = lazy {
        ViewModelProvider(context as ViewModelStoreOwner)
            .get(MarketOptionsChangeDataModel::class.java)
    }
    private val changeDataModel: MarketOptionsChangeDataModel by changeDataModelLazy

    private val tabDataModelLazy = lazy {
        ViewModelProvider(context as ViewModelStoreOwner)
            .get(MarketOptionsListTabDataModel::class.java)
    }
    private val tabDataModel: MarketOptionsListTabDataModel by tabDataModelLazy


    /**
     * A null value means there is no switch state yet. loadData treats null as true when the
     * market is supported, and as false when asking for categories.
     */
    private var checkedBeforeSwitch: Boolean? = null


    private fun observeModels() {
        // If context is not a LifecycleOwner, no observer is registered and model changes never
        // trigger a rebuild.
        val lifecycleOwner = context as? LifecycleOwner ?: return
        changeDataModel.openAccountGuideVisible.observe(lifecycleOwner, Observer {
            requestBuildModelCallBack?.invoke()
        })

        tabDataModel.categories.observe(lifecycleOwner, Observer {
            requestBuildModelCallBack?.invoke()
        })
        // This subscribes to the status of the current market, or of "" when there is no config,
        // and refreshes on every status callback.
        changeDataModel.quoteService.subMarketStatus(
            arrayOf(mConfig?.getCurrentMarket() ?: ""), lifecycleOwner, true) { _, status, progressStatus ->
            refresh()
        }
        changeDataModel.statusSwitchFlag.observe(lifecycleOwner, Observer {
            logContent("测试期权", "checkedBeforeSwitch.observe $it checkedBeforeSwitch=$checkedBeforeSwitch")
            // Refreshing only on a real change skips a reload when the same flag value is emitted
            // again.
            if (it != checkedBeforeSwitch) {
                checkedBeforeSwitch = it
                refresh()
            }
        })
    }

    private fun updateCheckedState(newState: Boolean) {
        // An unsupported market resets the state to null, so loadData then asks for categories
        // with false.
        checkedBeforeSwitch = if (changeDataModel.isMarketSupported(mConfig?.getCurrentMarket())) {
            newState
        } else {
            null
        }
    }

    override fun bindMarketConfig(config: MarketContextProvider) {
        super.bindMarketConfig(config)
        observeModels()
    }

    override fun buildModel(controller: EpoxyController?) {
        // A null guide flag counts as hidden, so the row is left out until the flag is explicitly
        // true.
        if (changeDataModel.openAccountGuideVisible.value == true &&
            !tabDataModel.categories.value.isNullOrEmpty() &&
            controller != null
        ) {
            val viewModel = MarketOptionsListViewModel2()
            viewModel.id("MarketOptionsListView")
            viewModel.setTitle(mConfig?.getCurrentMarket())
            viewModel.setIndexItems(tabDataModel.categories.value)
            viewModel.setChecked(checkedBeforeSwitch)
            viewModel.setOnCheckedChange { isChecked: Boolean? ->
                logContent("测试期权", "setOnCheckedChangeListener isChecked=$isChecked")
                // The user's choice is stored before the forced reload; loadData then checks it
                // against market support.
                checkedBeforeSwitch = isChecked
                loadData(true)
            }
            viewModel.setVisibilityStateListener { model: MarketOptionsListViewModel2, view: MarketOptionsListView, visibilityState: Int ->
                updateModelVisibleState(visibilityState)
            }
            controller.add(viewModel)
        }
    }

    override fun forceRefresh() {
        loadData(true)
    }

    override fun loadData(forceLoad: Boolean) {
        // For example, starting from null on a supported market, the state becomes true and
        // categories load with true. On an unsupported market it stays null and they load with
        // false.
        updateCheckedState(checkedBeforeSwitch ?: true)
        changeDataModel.observeGuideType(lifecycleOwner)
        tabDataModel.run {
            loadCategories("index", checkedBeforeSwitch ?: false)
        }
    }

}
