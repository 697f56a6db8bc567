/*
 * Builds a fixed list of sort options for supply-chain stocks and publishes it through sortItems.
 * Only the option whose id equals sortId is checked.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.market.R
import com.melritec.market.mvvm.entity.SupplySort
import appcontext.AppContextHolder

class SupplySortViewModel : ViewModel() {
    val sortItems = MutableLiveData<ArrayList<SupplySort>>(arrayListOf())
    var sortId: String? = null

    /**
     * Each option holds an id, a direction and a label. A null sortId leaves every option
     * unchecked as built, while sortId "18" checks only the supply_sort_roe entry.
     */
    fun loadSortItems() {
        val items = arrayListOf<SupplySort>()
        items.add(SupplySort("0", "desc", AppContextHolder.getContext().getString(R.string.supply_sort_default), false))
        items.add(SupplySort("10", "asc", AppContextHolder.getContext().getString(R.string.supply_sort_pe), false))
        items.add(SupplySort("18", "desc", AppContextHolder.getContext().getString(R.string.supply_sort_roe), false))
        items.add(SupplySort("36", "desc", AppContextHolder.getContext().getString(R.string.supply_sort_custom_num), false))
        items.add(SupplySort("37", "desc", AppContextHolder.getContext().getString(R.string.supply_sort_value), false))
        items.add(SupplySort("38", "desc", AppContextHolder.getContext().getString(R.string.supply_sort_profit), false))
        items.forEach {
            if (sortId != null) {
                it.isChecked = it.id == sortId
            }
        }
        // The items are appended to the existing list, so refreshLiveData is needed to make
        // observers see the in-place change.
        sortItems.value?.addAll(items)
        sortItems.refreshLiveData()
    }
}
