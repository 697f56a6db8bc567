/*
 * Holds one arbitrage news row as observable string fields, so data-bound views refresh whenever a
 * field is set.
 */
package com.melritec.market.mvvm.viewmodel.arbitrageviewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * 套利新闻 item model
 */
class ArbitrageNewsItemModel : ViewModel() {
    /**
     * Each field holds null until it is set.
     */
    val code = ObservableField<String>()
    val name = ObservableField<String>()
    val price = ObservableField<String>()
    val rate = ObservableField<String>()
    val volume = ObservableField<String>()
    val time = ObservableField<String>()
}
