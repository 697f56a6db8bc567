/*
 * Supplies the OptionStrategyViewModel scoped to the context's ViewModelStore, so repeated calls
 * share one instance; the context must be a ViewModelStoreOwner or the cast throws.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyViewModel

/**
 * 期权策略ViewModel工厂
 */
internal class OptionStrategyViewModelFactory(
    private val context: Context
) : () -> OptionStrategyViewModel {

    override fun invoke(): OptionStrategyViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(OptionStrategyViewModel::class.java)
}
