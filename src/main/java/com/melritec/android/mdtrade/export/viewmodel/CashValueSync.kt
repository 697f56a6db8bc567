/*
 * Stores a non-null cash amount in the cash LiveData; null changes nothing.
 */
package com.melritec.android.mdtrade.export.viewmodel

suspend fun CashValueSync(cash: Double?, viewModel: StockDealViewModel){
    if (cash == null) return
    viewModel.cashLiveData().value = cash
}
