/*
 * Shows a live options-change card in an Epoxy list, backed by a shared data model and a WebSocket
 * push feed. Data model loads fill the change lists. Pushed changes come in through onQuoteChange,
 * are merged into the current list, cut to four entries and posted back. The socket listener is
 * bound only while the frame is visible and the open-account guide flag is true. It is unbound on
 * hide, on destroy or when that flag stops being true. visibleFlag is the state shared between the
 * frame callbacks and the LiveData observer.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.kotlin.extends_.throttle
import com.melritec.common.ws.WSApi
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import lb.quote.gateway.QuoteChangeDetailOuterClass
import app.trade.market.MarketContextProvider

class MarketOptionsChangeViewModel : BaseMarketEpoxyViewModel() {

    /**
     * Resolved on first use from the context cast to ViewModelStoreOwner, so that context must be
     * one or the access throws ClassCastException. The provider returns the same instance to every
     * caller using that owner.
     */
    private val dataModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MarketOptionsChangeDataModel::class.java) }

    private var visibleFlag: Boolean = false

    /**
     * One instance is kept so that bind and unbind always pass the same listener object.
     */
    private val changeListener = QuoteChangeCallback(this)

    /**
     * Wraps the type-2 load in throttle with a 1000 ms window on viewModelScope, so repeated
     * loadData calls are rate-limited by that helper.
     */
    private val loadTopChangesType2 = throttle<Unit>(1000L, viewModelScope) { dataModel.loadTopChangesType2() }

    private fun bindWsIfVisible() {
        // Both conditions are needed: the guide flag must be true and the frame must currently be
        // visible.
        if (dataModel.openAccountGuideVisible.value == true && visibleFlag) {
            WSApi.bindOptionsChangeChange(changeListener)
        }
    }

    private fun observeDataChanges() {
        (context as? LifecycleOwner)?.let { owner ->
            dataModel.openAccountGuideVisible.observe(owner) {
                if (visibleFlag) {
                    bindWsIfVisible()
                }
                // A null or false flag unbinds at once, even while visible, and the build callback
                // then lets buildModel drop the card.
                if (it != true) {
                    WSApi.unBindOptionsChangeChange(changeListener)
                }
                requestBuildModelCallBack?.invoke()
            }
        }
    }

    private fun mergeWsChange(data: QuoteChangeDetailOuterClass.QuoteChangeDetail?, datas: List<QuoteChange>): List<QuoteChange> {
        if (data == null) {
            return datas
        }
        val id = data.id.toString()
        // Skip changes that are already listed or older than the newest entry
        if (datas.any { it.id == id }) {
            return datas
        }
        // An empty list compares against 0. With a first entry at 1000, an alert at 900 is
        // dropped, while 1000 or later is inserted.
        if (data.alertTime < (datas.firstOrNull()?.alert_time
                        ?: 0L)
        ) {
            return datas
        }
        val listChange = QuoteChange(
                data.counterId,
                data.name,
                data.alertType,
                data.alertName,
                data.alertTime,
                data.emotion,
                id,
                null,
                data.changeValuesList?.toTypedArray() ?: arrayOf(),
                true)
        // Inserts the new change at index 0, so the newest alert always sits
        // first.
        return listOf(listChange) + datas
    }

    /**
     * Observation starts only after the base class has taken the config.
     */
    override fun bindMarketConfig(config: MarketContextProvider) {
        super.bindMarketConfig(config)
        observeDataChanges()
    }

    override fun buildModel(controller: EpoxyController?) {
        // Without a true guide flag no model is added, so the card disappears from the list.
        if (dataModel.openAccountGuideVisible.value != true) {
            return
        }
        controller?.add(MarketOptionsChangeViewModel2().also { model ->
            model.id("MarketOptionsChangeView")
            model.onVisibilityStateChanged { _, _, visibilityState ->
                updateModelVisibleState(visibilityState)
            }
        })
    }

    fun onQuoteChange(data: QuoteChangeDetailOuterClass.QuoteChangeDetail?) {
        if (data == null) {
            return
        }
        // Types 12 and 13 update quoteChanges and type 14 updates quoteChangeTop. Any other type
        // is ignored.
        if (data.alertType == 12 || data.alertType == 13) {
            //更新
            val datas = mergeWsChange(data, dataModel.quoteChanges.value ?: mutableListOf())
            // Four entries plus one new entry gives five, and subList(0, 4) drops the last one.
            // postValue is used because it can be called from any thread.
            val list = if (datas.size > 4) datas.subList(0, 4) else datas
            dataModel.quoteChanges.postValue(list)
            return
        }

        if (data.alertType == 14) {
            val datas = mergeWsChange(data, dataModel.quoteChangeTop.value ?: mutableListOf())
            val list = if (datas.size > 4) datas.subList(0, 4) else datas
            dataModel.quoteChangeTop.postValue(list)
        }
    }

    override fun loadData(forceLoad: Boolean) {
        dataModel.observeGuideType(lifecycleOwner)
        dataModel.loadTopChanges()
        loadTopChangesType2(Unit)
    }
    /**
     * Unbinding here keeps the socket from calling back into a destroyed view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        WSApi.unBindOptionsChangeChange(changeListener)
    }

    override fun onFrameHide() {
        super.onFrameHide()
        visibleFlag = false
        WSApi.unBindOptionsChangeChange(changeListener)
    }

    override fun onFrameVisible() {
        super.onFrameVisible()
        visibleFlag = true
        // Binding still depends on the guide flag, so becoming visible alone does not subscribe.
        bindWsIfVisible()
    }

    override fun refresh() {
        // The rebuild is requested before the reload, so the card reflects the current flag right
        // away.
        requestBuildModelCallBack?.invoke()
        loadData(true)
    }
}
