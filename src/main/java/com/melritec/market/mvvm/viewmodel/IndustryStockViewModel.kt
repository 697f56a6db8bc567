/*
 * Holds an industry-chain stock tree and updates it. loadSecurities fetches the tree from one of
 * two MarketApi2 endpoints, marks the stock matching counterId as first chosen, opens groups, and
 * stores both the request status and the tree. selectStock and refreshData pass the current tree
 * through updateSelection, which rebuilds only the lists along changed paths, so unchanged entries
 * stay shared with the previous state. The tree has three levels: top entries, their child
 * ItemEntry groups, and each group's stocks.
 */
package com.melritec.market.mvvm.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.network.RequestCall
import com.melritec.market.api.MarketApi2

class IndustryStockViewModel(initialState: IndustryStockState) :
    RequestViewModel<IndustryStockState>(initialState) {

    fun setData(data: IndustryStockEntry?) {
        setState { copy(data = data) }
    }

    fun loadSecurities(id: String?, counterId: String?, isIndustry: Boolean = true) {
        withState {
            // Chooses the endpoint by isIndustry; both take the same id and give an
            // IndustryStockEntry.
            val request: () -> RequestCall<IndustryStockEntry> = {
                if (isIndustry) MarketApi2.instance.getIndustrialChainSecurities(id)
                else MarketApi2.instance.getChainSecurities(id)
            }
            // The block builds the next state from the request status it receives; while Loading
            // or after Fail the previous tree is kept, so the screen is not cleared.
            request.executeCallback {
                // Keep the current data for these request states, otherwise take the response
                val newData = if (it !is Loading && it !is Fail) {
                    val result = it()
                    var defaultSelected = false
                    // Marks the response objects in place: only the first stock whose counter_id
                    // equals counterId gets isFirstChose true and opens its group; later
                    // duplicates and all other stocks get false.
                    run {
                        result?.items?.forEach {
                            it.items?.forEach { items ->
                                items?.stocks?.forEach { model ->
                                    if (model.counter_id == counterId) {
                                        if (!defaultSelected) {
                                            items.opened = true
                                            model.isFirstChose = true
                                            defaultSelected = true
                                        } else {
                                            model.isFirstChose = false
                                        }
                                    } else {
                                        model.isFirstChose = false
                                    }
                                }
                            }
                        }
                    }
                    // With no match, the first group of the first top entry is opened instead; if
                    // either level is missing, this does nothing.
                    if (!defaultSelected) {
                        val list = result?.items
                        list?.getOrNull(0)?.items?.getOrNull(0)?.opened = true
                    }
                    result
                } else {
                    data
                }
                copy(dataRequest = it, data = newData)
            }
        }
    }

    /**
     * Indices of -1 with isSecondChose true match nothing, so the content is unchanged, but the
     * top entry and its list are fresh copies; a null tree stays null.
     */
    fun refreshData(data: IndustryStockEntry?) {
        withState {
            var newData = updateSelection(data, -1, -1, "", true)
            setState { copy(data = newData) }
        }
    }

    fun setShowFollow(showFollow: Boolean = true) {
        // quoteIndex grows on every call, even when showFollow is unchanged.
        setState { copy(showFollow = showFollow, quoteIndex = quoteIndex + 1) }
    }

    /**
     * 更新item打开和个股选择状态
     */
    fun selectStock(
        firstIndex: Int,
        secondIndex: Int,
        counterId: String,
        isSecondChose: Boolean
    ) {
        withState {
            val newData = updateSelection(
                it.data,
                firstIndex,
                secondIndex,
                counterId,
                isSecondChose
            )
            setState { copy(data = newData) }
        }
    }

    /**
     * 更新item打开状态
     */
    private fun updateSelection(
        data: IndustryStockEntry?,
        firstIndex: Int,
        secondIndex: Int,
        counterId: String,
        isSecondChose: Boolean
    ): IndustryStockEntry? {
        val model = data?.copy()
        // Returns the input as it is when it or its items are null; otherwise works on a shallow
        // copy whose items list is replaced at the end.
        val list = data?.items?.toMutableList() ?: return data
        list.forEachIndexed { parentItemIndex, itemEntry ->
            var childList: MutableList<ItemEntry>? = null
            itemEntry.items?.forEachIndexed { childItemIndex, itemModel ->
                var newItemEntry: ItemEntry? = null
                // Group toggle, only when isSecondChose: the child at (firstIndex, secondIndex)
                // flips opened, e.g. (1, 0) toggles items[1].items[0].
                if (firstIndex == parentItemIndex && childItemIndex == secondIndex && isSecondChose) {
                    newItemEntry = itemModel.copy(opened = !itemModel.opened)
                }
                var stocks: MutableList<ItemModel>? = null
                // Stock toggle, only when isSecondChose is false: every stock whose counter_id
                // equals counterId flips chose in any group, and the indices are ignored.
                itemModel.stocks?.forEachIndexed { stockIndex, stockModel ->
                    val newLeafModel = if (counterId == stockModel.counter_id
                        && !isSecondChose
                    ) {
                        stockModel.copy(chose = !stockModel.chose)
                    } else null
                    if (newLeafModel != null) {
                        // The stock list is copied on the first change only, so untouched groups
                        // keep their original list.
                        if (stocks == null) {
                            stocks = itemModel.stocks?.toMutableList()
                        }
                        stocks!!.set(stockIndex, newLeafModel)
                    }
                }
                val changedStocks = stocks
                if (changedStocks != null) {
                    if (newItemEntry == null) {
                        newItemEntry = itemModel.copy(stocks = changedStocks)
                    } else {
                        // newItemEntry is already a fresh copy here, so setting stocks leaves the
                        // old state untouched.
                        newItemEntry.stocks = changedStocks
                    }
                }
                if (newItemEntry != null) {
                    // The child list is copied lazily in the same way, once per changed top entry.
                    if (childList == null) {
                        childList = itemEntry.items?.toMutableList()
                    }
                    childList!!.set(childItemIndex, newItemEntry)
                }
            }
            val changedList = childList
            if (changedList != null) {
                // copy() is shallow, so items is reassigned on the copy, not on the original
                // entry.
                val newItem = itemEntry.copy()
                newItem.items = changedList
                list.set(parentItemIndex, newItem)
            }
        }
        model?.items = list
        return model
    }
}
