/*
 * Shows a supply-chain recommendation as cards, where the model's index in the data list picks the
 * category: 0 competitors, 1 suppliers, 2 customers, and any other index binds nothing. Each card
 * hosts a nested list built by StockSupplyRecommendInnerAdapter over the same selectedStocks list,
 * which this adapter reads but never modifies. A tap in a nested list redraws that list and passes
 * the tapped entry to the listener, if one is set.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.SupplyRecommendModel;
import com.melritec.market.mvvm.entity.StockSupplyInfo;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * Describe：产业链推荐上层级适配器
 * <p>
 */
public class StockSupplyRecommendAdapter extends BaseQuickAdapter<SupplyRecommendModel, StockSupplyRecommendAdapter.ViewHolder> {

    /**
     * Held by reference and shared with every inner adapter, so changes made to it elsewhere show
     * up on the next redraw.
     */
    private final ArrayList<Stock> selectedStocks;
    public OnSupplyInfoSelectedListener listener;

    public StockSupplyRecommendAdapter(@Nullable List<SupplyRecommendModel> data, ArrayList<Stock> selectedStocks) {
        super(R.layout.item_chose_stock_supply_recommend, data);
        this.selectedStocks = selectedStocks;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, SupplyRecommendModel item) {
        // The index comes from indexOf, which matches by equals over the data list, not from the
        // holder's adapter position; with three distinct models, indices 0, 1 and 2 map to the
        // three categories.
        switch (getData().indexOf(item)) {
            case 0:
                holder.tvTypeName.setText(AppContextHolder.getResources().getString(R.string.market_stock_supply_competitor));
                bindChainList(holder, item.getCompetitor_chains());
                break;
            case 1:
                holder.tvTypeName.setText(AppContextHolder.getResources().getString(R.string.market_stock_supply_supplier));
                bindChainList(holder, item.getSupply_chains());
                break;
            case 2:
                holder.tvTypeName.setText(AppContextHolder.getResources().getString(R.string.market_stock_supply_customer));
                bindChainList(holder, item.getCustomer_chains());
                break;
            default:
                break;
        }
    }

    /**
     * A null list shows the empty label and hides the nested list; an empty but non-null list
     * shows the nested list with no rows.
     */
    private void bindChainList(ViewHolder holder, List<StockSupplyInfo> list) {
        if (list == null) {
            holder.tvEmpty.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.tvEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new inner adapter is made on every bind, so a recycled card never keeps the
            // previous card's rows or click handler.
            final StockSupplyRecommendInnerAdapter innerAdapter = new StockSupplyRecommendInnerAdapter(list, selectedStocks);
            holder.recyclerView.setAdapter(innerAdapter);
            innerAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Rows are redrawn so each row's add or remove icon is recomputed from
                // selectedStocks.
                innerAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSupplyInfoSelected(list.get(position));
                }
            });
        }
    }

    public void setListener(OnSupplyInfoSelectedListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.rv_recommend)
        RecyclerView recyclerView;
        @BindView(R2.id.tv_type_name)
        AppCompatTextView tvTypeName;
        @BindView(R2.id.tv_empty)
        TextView tvEmpty;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Card width is the screen width minus 24dp, split three ways; height keeps a 236:178
            // ratio. Example: a 1080 px screen at density 3 gives (1080 - 72) / 3 = 336 px wide
            // and 336 * 178 / 236 = 253 px high. Multiplying before dividing keeps integer
            // precision.
            int width = (AppContextHolder.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(24.0F)) / 3;
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = width * 178 / 236;
        }
    }

    /**
     * Receives the StockSupplyInfo tapped in any card's nested list.
     */
    public interface OnSupplyInfoSelectedListener {
        void onSupplyInfoSelected(StockSupplyInfo info);
    }


}
