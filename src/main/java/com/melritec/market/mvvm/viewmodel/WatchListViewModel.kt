/*
 * Counts invalid watchlist tickers in a coroutine started with launchIO and passes the count to
 * the callback inside withMain, only when it is above zero and local stocks exist.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.watchlist.WatchListRouter
import com.melritec.common.kotlin.extends_.launchIO
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.watchlist.export.router.WatchListManagerService

class WatchListViewModel : ViewModel() {

    fun countInvalidTickers(call: (Int) -> Unit) {
        viewModelScope.launchIO {
            WatchListRouter.instance.managerService.get().run {
                // Throws ClassCastException if the router's service is another type.
                val service = this as WatchListManagerService
                service.invalidTickers().size.run {
                    if(!(this > 0)) return@launchIO
                    if (service.hasLocalStocks()) {
                        withMain { call(this@run) }
                    }
                }
            }
        }
    }

}
