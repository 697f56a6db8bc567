/*
 * Lists the stocks picked for comparison. Each row shows name, market tag, code, last price and
 * percent change, with price and change coloured by the change's direction, plus a delete button
 * that removes the stock from the adapter's data. Colours come from the account service once per
 * adapter. convert fixes each row's look: a stock without a last price shows "--" in the flat
 * colour, and the last row hides its divider and shows its delete button only when
 * showDeleteButton is set. A delete removes the item and redraws the whole list. If a
 * SelectionListener is set, it is then told true when the removed row was the last one and false
 * otherwise.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 对比↑的adapter
 *
 */

public class StockChoiceComparesAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    /**
     * Null until setSelectionListener is called; deletes still remove items without it.
     */
    private SelectionListener listener;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private final int riseColor = accountService.getRiseColor();
    private final int fallColor = accountService.getFallColor();
    private final int flatColor = accountService.getFlatColor();

    public interface SelectionListener {
        void onSelectionChanged(boolean shouldRemove);
    }
    /**
     * Fixed at construction and only consulted for the last row's delete button.
     */
    private final boolean showDeleteButton;

    public StockChoiceComparesAdapter(@Nullable List<Stock> list,boolean showDeleteButton) {
        super(R.layout.market_item_stock_choice, list);
        this.showDeleteButton = showDeleteButton;
    }

    private int colorForChange(String change) {
        if (TextUtils.isEmpty(change)) {
            return flatColor;
        }
        if (change.startsWith("+")) {
            return riseColor;
        } else if (change.startsWith("-") && !change.equals("--")) {
            return fallColor;
        } else {
            return flatColor;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final Stock item) {
        // getView looks each view up by id on every bind, so the row layout must contain iv_del,
        // tv_stock_type and v_line as well as the name, code, price and exchange views.
        final ImageView mDel = helper.getView(R.id.iv_del);
        final AppCompatTextView mTvName = helper.getView(R.id.tv_name);
        TextView mTvStockType = helper.getView(R.id.tv_stock_type);
        final TextView mTvStockCounterId = helper.getView(R.id.tv_stock_counter_id);
        final TextView mTvPrice = helper.getView(R.id.tv_price);
        final TextView mTvExchange = helper.getView(R.id.tv_exchange);
        mTvName.setText(item.getName());
        StockMarketUtils.setTextWithDefaultSize(mTvStockType, item.getMarket());
        mTvStockCounterId.setText(item.getCode());
        String lastDone = item.getLast_done();
        String prevClose = item.getPrev_close();
        // Only last_done is checked for emptiness; prev_close goes to getScaledChange as it is.
        // The sign of percent alone picks one colour for both texts: above zero gives rise, below
        // zero gives fall, and exactly zero gives flat.
        if (!TextUtils.isEmpty(item.getLast_done())) {
            mTvPrice.setText(item.getLast_done());
            double percent = StockMarketUtils.getScaledChange(prevClose, lastDone);
            mTvExchange.setText(StockMarketUtils.formatSignedPercent2(percent));
            if (percent > 0) {
                mTvExchange.setTextColor(riseColor);
                mTvPrice.setTextColor(riseColor);
            } else if (percent < 0) {
                mTvExchange.setTextColor(fallColor);
                mTvPrice.setTextColor(fallColor);
            } else {
                mTvExchange.setTextColor(flatColor);
                mTvPrice.setTextColor(flatColor);
            }
        } else {
            // Setting the flat colour here also replaces any rise or fall colour a recycled row
            // carried from an earlier stock.
            mTvExchange.setText("--");
            mTvPrice.setText("--");
            mTvExchange.setTextColor(flatColor);
            mTvPrice.setTextColor(flatColor);
        }
        // indexOf matches by Stock.equals and returns the first match. If a stock equal to the
        // last item also appears earlier, the last row is treated as an ordinary row.
        if (getData().indexOf(item) == getData().size() - 1) {
            if (!showDeleteButton) {
                mDel.setVisibility(View.INVISIBLE);
                // Drops any delete listener a recycled row kept from an earlier bind, so this row
                // cannot remove a stock.
                mDel.setOnClickListener(null);
            } else {
                mDel.setVisibility(View.VISIBLE);
                mDel.setOnClickListener(v -> {
                    // Removing and then calling notifyDataSetChanged rebinds every row, so the new
                    // last row has its divider and button rules reapplied.
                    getData().remove(item);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelectionChanged(true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // The last row has no divider; every other row shows one.
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
            mDel.setVisibility(View.VISIBLE);
            // Non-last rows always show a working delete button, whatever showDeleteButton says.
            mDel.setOnClickListener(v -> {
                getData().remove(item);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

    }

    /**
     * Each delete click reads the listener at that moment, so replacing it or setting null takes
     * effect at once.
     */
    public void setSelectionListener(SelectionListener listener){
        this.listener = listener;
    }
}
