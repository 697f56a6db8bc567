/*
 * A widget that shows a revenue breakdown as a hollow pie chart beside a list, and keeps the
 * selection in sync both ways. setData builds one slice per business from its percent, shows the
 * total, and puts the same business list and colors into a RevenueAdapter. Tapping a slice
 * highlights the row whose id matches the slice tag, and tapping a row highlights it and selects
 * the slice with that id. RevenueAdapter is public and static so that IndustryMarketValueView can
 * reuse it for its own list.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.pieview.PieView;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockBusiness;
import com.melritec.market.mvp.model.entity.StockMainBusinesses;

import java.util.ArrayList;
import java.util.List;

import entry.PieItem;
import entry.PieSlice;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class IndustryRevenueView extends SkinCompatConstraintLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.chart_income)
    PieView chartIncome;
    @BindView(R.id.tv_in_value)
    TextView tvValue;
    @BindView(R.id.tv_in_name)
    TextView tvName;
    RevenueAdapter adapter;

    /**
     * Wraps each item one to one, keeping the order, with the same fixed parameter for every
     * slice.
     */
    private List<PieSlice> toPieEntries(@NonNull List<PieItem> items) {
        List<PieSlice> entries = new ArrayList<>();
        for (PieItem item : items) {
            entries.add(new PieSlice(item, 0.6f));
        }
        return entries;
    }

    public IndustryRevenueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * With null data the chart keeps its previous entries and no click listener is set.
     */
    private void showChart(List<StockBusiness> data, int[] colors) {
        if (data == null) {
            return;
        }
        int size = data.size();
        for (StockBusiness source : data) {
            if (source == null) {
                continue;
            }
            NumberUtils.parseFloat(source.getValue());
        }
        List<PieItem> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            StockBusiness item = data.get(i);
            if (data.get(i) == null) {
                continue;
            }

            // Percent arrives as a string on a 0 to 100 scale, for example "25.5" becomes 25.5f
            // and then a slice value of 0.255.
            float value = NumberUtils.parseFloat(item.getPercent());

            // Zero or negative shares get no slice, so the chart can have fewer slices than the
            // list has rows.
            if (value <= 0F) {
                continue;
            }

            PieItem dataSet = new PieItem();
            dataSet.setTag(item.getId());
            dataSet.setValue(value / 100);
            //不显示文字
            dataSet.setLabel("");
            if (colors != null) {
                // The color index is the position in the full list, not the count of slices added,
                // so a slice keeps the color the adapter gives the row at that position.
                dataSet.setColor(colors[i % colors.length]);
            }
            items.add(dataSet);
        }

        chartIncome.setHollowPieEntries(toPieEntries(items));
        chartIncome.setOnPieViewItemClickListener(this::onPieItemSelected);
    }

    private void checkValues(List<StockBusiness> data) {
        if (data != null) {
            for (StockBusiness source : data) {
                if (source == null) {
                    continue;
                }
                NumberUtils.parseFloat(source.getValue());
            }
        }
    }

    /**
     * Matches the slice tag against row ids; a selected slice highlights its row, a deselected one
     * clears the highlight with -1. Any exception is printed and leaves the selection as it was.
     */
    private void onPieItemSelected(PieItem item) {
        try {
            if (adapter != null) {
                List<StockBusiness> data = adapter.getData();
                if (!CollectionUtils.isEmpty(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId().equals(item.getTag())) {
                            adapter.setSelectedIndex(item.isSelected() ? i : -1);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the tapped row, then selects the slice carrying the same id; exceptions are
     * printed and swallowed.
     */
    private void onRevenueItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            this.adapter.setSelectedIndex(position);
            String id = this.adapter.getData().get(position).getId();
            chartIncome.selectEntry(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflating comes before binding; the layout manager is set once here, while adapters are
     * created later in setData.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_industry_revenue, this, true);
        ButterKnife.bind(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
    }


    /**
     * Rows show name, formatted amount, percent and a colored dot, with at most one row
     * highlighted.
     */
    public static class RevenueAdapter extends BaseQuickAdapter<StockBusiness, BaseViewHolder>

    {
        private final Context context;
        /**
         * -1 means no row is highlighted.
         */
        private int selectedIndex = -1;
        private final int[] colors;

        public RevenueAdapter(Context context, int layoutResId, @Nullable List<StockBusiness> data, int[] colors) {
            super(layoutResId, data);
            this.context = context;
            this.colors = colors;
        }

        @Override
        protected void convert(BaseViewHolder helper, StockBusiness item) {
            TextView tvBusinessName = helper.getView(R.id.tv_business_name);
            TextView tvBusinessValue = helper.getView(R.id.tv_business_value);
            tvBusinessValue.setText(NumberUtils.formatAmount(item.getValue()));
            tvBusinessName.setText(item.getName());
            TextView tvPercent = helper.getView(R.id.tv_percent);
            // A negative value hides the share, for example a value of "-3" shows "--" instead of
            // a percent.
            if (NumberUtils.parseDouble(item.getValue()) >= 0) {
                tvPercent.setText(NumberUtils.formatPercent(NumberUtils.parseDouble(item.getPercent())));
            } else {
                tvPercent.setText("--");
            }
            // indexOf returns the first element equal to this item, and the highlight check
            // compares selectedIndex against that position.
            int position = getData().indexOf(item);

            if (selectedIndex == -1 || selectedIndex != position) {
                helper.itemView.setBackground(null);
            } else {
                helper.itemView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.recharge_bg));
            }

            //设置颜色
            ImageView ivCircle = helper.getView(R.id.iv_circle);
            // mutate gives this row its own drawable state, so setColor does not recolor the dots
            // of other rows.
            GradientDrawable drawable = (GradientDrawable) SkinCompatResources.getDrawable(context, R.drawable.market_shape_circle).mutate();
            // colors must be non-null and non-empty here, since the modulo runs on its length.
            drawable.setColor(colors[helper.getPosition() % colors.length]);
            ivCircle.setImageDrawable(drawable);
        }

        /**
         * A full refresh redraws every row, so the previously highlighted row loses its
         * background.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }

    /**
     * components must be non-null because its total fills the value label. The chart and the
     * adapter get the same rvData and colors, so slice tags, row ids and colors line up by
     * position.
     */
    public void setData(StockMainBusinesses components, List<StockBusiness> rvData, int[] colors) {
        showChart(rvData, colors);
        checkValues(rvData);
        tvName.setText(String.format(getResources().getString(R.string.market_total_revenue), ""));
        tvValue.setText(NumberUtils.formatAmount(components.getTotal()));
        adapter = new RevenueAdapter(getContext(), R.layout.market_item_revenue, rvData, colors);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onRevenueItemClick);
    }
}
