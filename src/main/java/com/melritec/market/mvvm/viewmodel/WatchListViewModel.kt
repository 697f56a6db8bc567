package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.watchlist.WatchListRouter
import com.melritec.common.kotlin.extends_.launchInScope
import com.melritec.common.kotlin.extends_.withMainContext
import com.melritec.watchlist.export.router.WatchListManagerService

class WatchListViewModel : ViewModel() {

    /**
     * call is invoked only when the invalid ticker count is above zero and local stocks exist;
     * otherwise it is never called.
     */
    fun countInvalidTickers(call: (Int) -> Unit) {
        viewModelScope.launchInScope {
            WatchListRouter.getInstance().managerService.get().run {
                val service = this as WatchListManagerService
                service.invalidTickers().size.run {
                    // A count of zero returns from the whole launch, skipping the local stock
                    // check.
                    if(!(this > 0)) return@launchInScope
                    if (service.hasLocalStocks()) {
                        withMainContext { call(this@run) }
                    }
                }
            }
        }
    }

}
