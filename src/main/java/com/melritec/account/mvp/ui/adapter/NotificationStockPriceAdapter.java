/*
 * Lists stock price alerts, showing each alert's name, plus the market prefix and market code
 * derived from its counter_id, and a delete icon while in edit mode. Tapping the icon opens a
 * confirm dialog. Confirming sends the delete request for that counter_id, removes the item from
 * the adapter's data and closes the dialog; the request's callbacks only show a success or error
 * toast. Edit mode is a plain flag that is read during binding.
 */
package com.melritec.account.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.api.AccountApi;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.StockPriceNotify;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NotificationStockPriceAdapter extends BaseQuickAdapter<StockPriceNotify, BaseViewHolder> {

    private final Context context;

    public NotificationStockPriceAdapter(@Nullable List<StockPriceNotify> data, Context context) {
        super(R.layout.account_item_notification_stock_price, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockPriceNotify item) {
        // A null entry binds nothing for that row.
        if (item == null) {
            return;
        }
        String stockName = item.name;
        if (!TextUtils.isEmpty(stockName)) {
            helper.setText(R.id.market_tv_stock_item_name, stockName);
        } else {
            helper.setText(R.id.market_tv_stock_item_name, "");
        }

        String counter_id = item.counter_id;
        // Both the prefix label and the market code label come from counter_id. An empty prefix
        // clears the label rather than leaving text from a recycled row.
        String market = StockMarketUtils.getMarketPrefix(counter_id);
        if (!TextUtils.isEmpty(market)) {
            helper.setText(R.id.market_tv_stock_item_counter_id, market);
        } else {
            helper.setText(R.id.market_tv_stock_item_counter_id, "");
        }

        TextView tvMdLabel = helper.getView(R.id.market_iv_market_item_type);
        String mdLabel = StockMarketUtils.getMarketCode(counter_id);
        StockMarketUtils.setTextWithDefaultSize(tvMdLabel, mdLabel);

        ImageView ivDeleteIcon = helper.getView(R.id.iv_delete_icon);
        // The icon uses GONE rather than INVISIBLE, so outside edit mode it takes no space in the
        // row.
        ivDeleteIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        ivDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showDeleteDialog(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SensorsDataInstrumented
    private void deleteConfirmed(StockPriceNotify item, CommonDialog commonDialog, View v) {
        // The list change below does not wait for this request: the item leaves mData and the list
        // redraws at once, whatever the server answers.
        AccountApi.api.deletePriceNotify(item.counter_id)
                .enqueue(
                        new RequestCallback2<String>() {
                            @Override
                            public void onReqSuccess(String s) {
                                ToastUtils.showSuccessToastRes(R.string.delete_price_alert_success);
                            }

                            @Override
                            public void onReqFailed(int code, String msg) {
                                // A failure that comes with an empty message shows nothing.
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showTopToastText(msg);
                                }
                            }
                        }
                );
        mData.remove(item);
        notifyDataSetChanged();
        commonDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showDeleteDialog(StockPriceNotify item) {
        // The dialog has an empty title. Its message is the delete_price_alert_notice string with
        // the alert's name filled in through String.format.
        final CommonDialog commonDialog = CommonDialog.create("", String.format(context.getString(R.string.delete_price_alert_notice), item.name));
        commonDialog.setDismissLeftBtn(R.string.comm_cancel);
        commonDialog.setRightBtn(mContext.getString(R.string.common_delete), v -> deleteConfirmed(item, commonDialog, v));
        commonDialog.show(mContext);
    }

    private boolean editMode = false;

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * This only stores the flag. Rows read it in convert, so the delete icons change only after
     * the caller refreshes the adapter.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
