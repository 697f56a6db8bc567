/*
 * Lists filter indicator groups, each shown as a title above a three-column grid driven by a fresh
 * StockFilterPickerItemAdapter. The market code, color style and multi-select flag held here are
 * handed to each inner adapter when its group is bound. When an inner adapter reports a picked
 * indicator, its picked state is copied onto every indicator with the same id across all groups.
 * The whole list is then redrawn and the outer listener is told the filter changed. Picker changes
 * from inner adapters are forwarded to that listener as they are.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup;

import java.util.List;

/**
 * <p>股票筛选</p>
 *
 */
public class StockFilterPickerAdapter extends BaseQuickAdapter<FilterIndicatorGroup, StockFilterPickerAdapter.StockFilterPickerViewHolder> {
    public static final int COLOR_STYLE_DEFAULT = 0;
    public static final int COLOR_STYLE_SECONDARY = 1;
    private String marketCode;
    private OnFilterChangeListener filterChangeListener;
    private boolean multiSelect = false;
    /**
     * Passed through to each inner adapter. There, 0 picks the default unpicked text color and any
     * other value picks the secondary one.
     */
    private int colorStyle = 0;

    public StockFilterPickerAdapter(String marketCode, @Nullable List<FilterIndicatorGroup> data, int colorStyle) {
        super(R.layout.market_item_stock_filter_picker, data);
        this.marketCode = marketCode;
        this.colorStyle = colorStyle;
    }

    /**
     * Only stored, like the multi-select flag below. Groups already on screen keep the old value
     * until they are bound again, because inner adapters receive it only in convert.
     */
    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setFilterChangeListener(OnFilterChangeListener filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    protected void convert(@NonNull StockFilterPickerViewHolder helper, FilterIndicatorGroup item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The first group sits 20 dp from the top and later groups 28 dp, which puts wider gaps
        // between groups.
        layoutParams.topMargin = DensityUtils.dp(helper.getLayoutPosition() != 0 ? 28.0F : 20.0F);
        helper.tvGroupName.setText(item.getGroup_name());
        // A new layout manager and inner adapter are built on every bind, so a recycled holder
        // never keeps the indicators of the group it showed before.
        helper.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        StockFilterPickerItemAdapter stockFilterPickerItemAdapter = new StockFilterPickerItemAdapter(marketCode,
                item.getGroup_type(),
                item.getGroup_name(), item.getIndicators(), colorStyle);
        stockFilterPickerItemAdapter.setMultiSelect(multiSelect);
        helper.recyclerView.setAdapter(stockFilterPickerItemAdapter);
        stockFilterPickerItemAdapter.setListener(new StockFilterPickerItemAdapter.OnIndicatorChangeListener() {
            @Override
            public void onIndicatorPicked(FilterIndicator indicator) {
                // Matching by id rather than by object keeps every entry that shares the id in
                // step across all groups.
                for (FilterIndicatorGroup group : mData) {
                    if (CollectionUtils.isEmpty(group.getIndicators())) {
                        continue;
                    }
                    for (FilterIndicator adapterIndicator : group.getIndicators()) {
                        if (adapterIndicator.getId() == indicator.getId()) {
                            adapterIndicator.setPicked(indicator.isPicked());
                            adapterIndicator.setPickedMin(indicator.getPickedMin());
                            adapterIndicator.setPickedMax(indicator.getPickedMax());
                            adapterIndicator.setPickedSubIndicator(indicator.getPickedSubIndicator());
                            adapterIndicator.setPickedTechIndicator(indicator.getPickedTechIndicator());
                            // Runs once per matching entry and rebinds every group, which rebuilds
                            // their inner adapters from the updated indicators.
                            notifyDataSetChanged();
                        }
                    }
                }
                // Called once per pick, even when no entry matched the id.
                if (filterChangeListener != null) {
                    filterChangeListener.onFilterChanged();
                }
            }

            @Override
            public void onPickerChanged() {
                if (filterChangeListener != null) {
                    filterChangeListener.onFilterChanged();
                }
            }
        });
    }

    static class StockFilterPickerViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public StockFilterPickerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fired for every pick or picker change in any group; nothing about what changed is passed
     * along.
     */
    public interface OnFilterChangeListener {
        void onFilterChanged();
    }
}
