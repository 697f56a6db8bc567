/*
 * Receives stock picks from the picker dialog opened by MyOrderActivity and passes them back to
 * it. Each pick fills the search box and filters the tabs before the dialog closes, while progress
 * calls and close requests go to the activity or dialog.
 */
package com.melritec.mdtrade.activity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.common.router.service.TradeService;
import com.melritec.mdtrade.adapter.OrderTabAdapter;

class StockSelectListener implements TradeService.TradeActionListener {

    final MyOrderActivity activity;
    final OrderTabAdapter adapter;
    final BottomSheetDialogFragment fragment;

    StockSelectListener(MyOrderActivity activity, OrderTabAdapter adapter, BottomSheetDialogFragment fragment) {
        this.activity = activity;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onSelectStock(String counterId, String productName, String symbol) {
        activity.applyStockSelection(adapter, counterId, productName);
        fragment.dismiss();
    }

    @Override
    public void showProgress() {
        activity.showProgress();
    }

    @Override
    public void dismissProgress() {
        activity.dismissProgress();
    }

    @Override
    public void onCloseDealActivity() {
        fragment.dismiss();
    }
}
