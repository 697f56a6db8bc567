/*
 * Builds StockDetailViewModel for ViewModelProvider, passing the counter id and lifecycle owner
 * the factory was constructed with; a request for any other class throws IllegalArgumentException.
 */
package com.melritec.market.mvp.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StockDetailViewModelFactory(
    private val counterId: String,
    private val lifecycleOwner: LifecycleOwner
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
        return if (modelClass.isAssignableFrom(StockDetailViewModel::class.java)) {
            StockDetailViewModel(counterId, lifecycleOwner) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
