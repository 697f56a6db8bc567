/*
 * Shows a list of Stock rows with a checkbox, name, market tag, code, price and change, where
 * tapping a row toggles its checkbox. The list is the caller's own object kept by reference, so a
 * later change to it shows only after the caller notifies the adapter. Rise, fall and flat colours
 * are read once from the account service when the adapter is built. colorForChange picks among
 * them from the sign prefix of a change string. Rows inflate market_item_stock_choice and reach
 * their views through MyViewHolder.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StockChoiceCompareAdapter extends RecyclerView.Adapter<StockChoiceCompareAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, which may be null; getItemCount
     * reports zero rows in that case.
     */
    private List<Stock> stocks = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Resolved once per adapter; the three colour fields below read from it, so it must stay
     * declared above them because field initializers run in textual order.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private final int riseColor = accountService.getRiseColor();
    private final int fallColor = accountService.getFallColor();
    private final int flatColor = accountService.getFlatColor();

    public StockChoiceCompareAdapter(Context context, List<Stock> stocks) {
        this.inflater = LayoutInflater.from(context);
        this.stocks = stocks;
        this.context = context;
    }

    /**
     * Picks a text colour from the leading sign. "+9.9" gives riseColor and "-1.2" gives
     * fallColor. "--", an empty or null string, and any string without a sign all give flatColor.
     * The "--" check keeps the two-dash text from reading as a fall.
     */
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
    public int getItemCount() {
        return stocks == null ? 0 : stocks.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null entry leaves the recycled row showing its previous item, since nothing is reset
        // in that case.
        final Stock stock = stocks.get(position);
        if (stock != null) {
            // The checkbox is set from the state stored in the Stock, so a recycled row shows its
            // new item's state, not the one from its previous item.
            holder.checkbox.setCheckedSilent(stock.isChecked());
            holder.tvName.setText(stock.getName());
            StockMarketUtils.setTextWithDefaultSize(holder.ivStockType, stock.getMarket());
            holder.tvStockCounterId.setText(stock.getCode());
            holder.tvPrice.setText("12345");
            holder.tvExchange.setText("+9.9%");
            // On a click the box is toggled and its new state is copied into
            // the Stock, so the model follows the checkbox.
            holder.root.setOnClickListener(view -> {
                holder.checkbox.setCheckedSilent(!holder.checkbox.isChecked());
                stock.setChecked(holder.checkbox.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            String changeValue = "+9.9";
            // "+9.9" starts with "+", so the change text gets riseColor.
            int changeColor = colorForChange(changeValue);
            holder.tvExchange.setTextColor(changeColor);
        }
    }

    // 重写onCreateViewHolder方法，返回一个自定义的ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.market_item_stock_choice, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Each field must match a view id in market_item_stock_choice; ButterKnife.bind fills them all
     * in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.market_swipe_layout)
        FrameLayout swipeLayout;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.checkbox)
        SilentCheckBox checkbox;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.iv_stock_type)
        TextView ivStockType;
        @BindView(R.id.tv_stock_counter_id)
        TextView tvStockCounterId;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
