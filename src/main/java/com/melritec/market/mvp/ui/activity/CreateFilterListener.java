/*
 * Passes the name typed into the create-filter dialog to
 * StockFilterPickerActivity.saveFilterWithName, which ignores empty names; cancelling the dialog
 * does nothing.
 */
package com.melritec.market.mvp.ui.activity;

import com.melritec.market.mvp.ui.dialog.CreateStockFilterDialog;

class CreateFilterListener implements CreateStockFilterDialog.CreateFilterCallback {
    final StockFilterPickerActivity activity;

    CreateFilterListener(StockFilterPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(String string) {
        activity.saveFilterWithName(string);
    }
}
