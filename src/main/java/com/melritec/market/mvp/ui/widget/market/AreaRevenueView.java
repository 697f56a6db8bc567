/*
 * A skinnable panel that pairs a revenue chart over reporting periods with a two-column legend of
 * segments, taken from each period's business list or regional list depending on the mode. setData
 * stores the raw periods and sends them to a computation thread, where prepareData builds
 * per-period copies with check flags and totals of checked values. The result comes back through a
 * callback that shows the last period. Chart clicks (selectIndex) and legend clicks
 * (getUseFulData) rerun the same pipeline from the raw periods. Generation counters let only the
 * newest pending result reach the UI, and checkedIds carries the legend selection to the worker.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.StockBusiness;
import com.melritec.market.mvp.model.entity.StockMainBusinesses;
import com.melritec.market.mvp.ui.chart.AreaRevenueChat;
import com.melritec.market.mvp.ui.utils.ListDeepCopier;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRevenueView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockBusinessProcessor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * The layout inflated in initView supplies the RecyclerView and chart bound below; initView runs
 * from the two-argument constructor.
 */
public class AreaRevenueView extends SkinCompatLinearLayout {
    @BindView(R2.id.rl_financial)
    RecyclerView recyclerView;
    @BindView(R2.id.ar_chat)
    AreaRevenueChat areaRevenueChat;
    /**
     * Ids of the legend items the user left checked; an empty list means every item counts as
     * checked. It is volatile because prepareData reads it on a worker thread while clicks replace
     * it on the UI thread.
     */
    private volatile List<String> checkedIds;
    /**
     * Mode key compared with StockDetailRevenueView.TAB_KEYS[0]. If it is equal, each period's
     * business list is used; any other value, null included, selects the regional list.
     */
    private String revenueMode;
    /**
     * Processed copies currently shown, replaced by each applied worker result; the legend reads
     * the selected period from here.
     */
    private List<StockMainBusinesses> mainBusinesses;
    /**
     * Periods exactly as passed to setData; every reprocess starts again from this list.
     */
    private List<StockMainBusinesses> rawBusinesses;
    private AreaRevenueNameListAdapter adapter;
    /**
     * Period shown in the legend: -1 before the first result, then the last period, then whatever
     * index the chart reports on click.
     */
    private int selectedIndex = -1;
    private StockBusinessProcessor utils;
    private int[] colors;
    private int chartType;
    /**
     * Bumped on the UI thread by each new data set and each new refresh; results of older requests
     * are dropped.
     */
    private int dataGeneration;
    /**
     * Bumped by setData, selectIndex and getUseFulData. Callbacks of the last two apply only while
     * their token still matches, so a later setData also drops their pending results.
     */
    private int viewGeneration;

    /**
     * Refresh chart visible state(checked items)
     * and recalculate totals for current display mode.
     */
    private void refreshChart(List<StockMainBusinesses> dataCopy) {

        // Runs on the UI thread with a worker result and reapplies the current checkedIds, because
        // the user may have changed the selection after the worker read it.
        List<StockMainBusinesses> processedBusinesses = new ArrayList<>();

        for (int i = 0; i < dataCopy.size(); i++) {
            StockMainBusinesses businesses = dataCopy.get(i);

            if (businesses == null) {
                continue;
            }

            // Apply top-level checked filtering
            if (StockDetailRevenueView.TAB_KEYS[0].equals(revenueMode)) {
                List<StockBusiness> business = businesses.getBusiness();
                if (business != null) {
                    List<StockBusiness> checked = markChecked(business);
                    businesses.setBusiness(checked);
                    // The total counts only checked items with positive values and is stored as a
                    // double string; for example, checked values 30 and 20 give "50.0".
                    businesses.setTotal(String.valueOf(sumCheckedValue(checked)));
                }
            } else {
                List<StockBusiness> regionalItems = businesses.getRegionals();
                if (regionalItems != null) {
                    regionalItems = markChecked(regionalItems);
                    businesses.setRegionals(regionalItems);
                    businesses.setTotal(String.valueOf(sumCheckedValue(regionalItems)));
                }
            }

            processedBusinesses.add(businesses);
        }

        // Passes selectedIndex so the chart keeps the period the user picked; null periods were
        // skipped above, so the chart can receive fewer entries than the data.
        areaRevenueChat.setData(
                processedBusinesses,
                revenueMode,
                colors,
                chartType,
                selectedIndex,
                true
        );
    }

    /**
     * Refresh list and chart with selected date point.
     */
    private void applyDataAt(int index, List<StockMainBusinesses> data) {
        // The legend gets the selected period's items from the fresh copies, so later legend
        // clicks flip flags on these copies. The index must lie within data.
        mainBusinesses = data;

        adapter.setNewData(
                StockDetailRevenueView.TAB_KEYS[0].equals(revenueMode)
                        ? mainBusinesses.get(selectedIndex).getBusiness()
                        : mainBusinesses.get(selectedIndex).getRegionals()
        );

        // Select-all mode follows the flags of the reprocessed period, so a reduced selection
        // stays in toggle mode after switching periods.
        adapter.setSelectAll(isAllChecked());
        areaRevenueChat.setData(mainBusinesses, revenueMode, colors, chartType, index, true);
    }

    /**
     * Handle x-axis point click from chart.
     */
    private void selectIndex(int index) {
        selectedIndex = index;
        // Only the latest click applies: if clicks raise viewGeneration to 4 and then 5, the
        // result carrying token 4 is dropped.
        int token = ++viewGeneration;
        processAsync(rawBusinesses, data -> {
            if (token == viewGeneration) {
                applyDataAt(index, data);
            }
        });
    }

    /**
     * Write default data into UI after async preprocessing.
     */
    private void showInitialData(String mode, int[] colors, int chartType, List<StockMainBusinesses> dataCopy) {
        mainBusinesses = dataCopy;
        // Defaults to the last period, so the list must hold at least one period, since index
        // size() - 1 is read.
        selectedIndex = mainBusinesses.size() - 1;
        areaRevenueChat.setData(mainBusinesses, mode, colors, chartType, selectedIndex, false);
        // setData has just emptied checkedIds, so prepareData checked every item and select-all
        // mode matches.
        adapter.setSelectAll(true);
        adapter.setNewData(
                StockDetailRevenueView.TAB_KEYS[0].equals(mode)
                        ? mainBusinesses.get(mainBusinesses.size() - 1).getBusiness()
                        : mainBusinesses.get(mainBusinesses.size() - 1).getRegionals()
        );
        showContent();
    }

    /**
     * Restore check state from previously selected ids.
     */
    private List<StockBusiness> markChecked(List<StockBusiness> business) {
        // With no stored ids, the input list comes back unchanged with its flags untouched.
        // Otherwise each item is checked only if its id is in checkedIds, has its percent
        // overwritten with "-1", and is added to a new list holding the same item objects.
        List<StockBusiness> checked = new ArrayList<>();
        if (checkedIds == null || checkedIds.size() <= 0) {
            return business;
        }
        for (int i = 0; i < business.size(); i++) {
            StockBusiness business1 = business.get(i);
            business1.setChecked(checkedIds.contains(business1.getId()));
            business1.setPercent("-1");
            checked.add(business1);
        }
        return checked;
    }

    /**
     * Show recycler list and chart view.
     */
    private void showContent() {
        recyclerView.setVisibility(VISIBLE);
        areaRevenueChat.setVisibility(VISIBLE);
    }

    /**
     * Refresh chart when user toggles segment visibility.
     */
    private void getUseFulData() {
        // Nothing can be reprocessed before the first setData.
        if (rawBusinesses == null || checkedIds == null) {
            return;
        }
        // The same token scheme as selectIndex, so rapid legend clicks draw only the last
        // selection.
        int token = ++viewGeneration;
        processAsync(rawBusinesses, data -> {
            if (token == viewGeneration) {
                refreshChart(data);
            }
        });
    }

    /**
     * Setup list/chart layout and bind user interactions.
     */
    private void initView() {
        // Inflates into this view itself; the ButterKnife bind must follow, since it looks up ids
        // in the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_area_revenue, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        utils = new StockBusinessProcessor();
        // Two columns: odd adapter positions form the right column, which convert relies on.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty, meaning all items count as checked.
        checkedIds = new ArrayList<>();
        adapter = new AreaRevenueNameListAdapter();
        recyclerView.setAdapter(adapter);
        // Chart x-axis clicks report the period index to selectIndex.
        areaRevenueChat.setOnClickListeners(this::selectIndex);
    }

    /**
     * An empty legend counts as all checked.
     */
    private boolean isAllChecked() {
        List<StockBusiness> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StockBusiness b = data.get(i);
            if (!b.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Run heavy data transformation off the main thread.
     */
    private void processAsync(List<StockMainBusinesses> data, BaseCallbacks.ValueCallback2<List<StockMainBusinesses>> callback) {
        // prepareData runs on TaskExecutor.computationExecutor, and the callback receives the
        // processed list through BaseCallbacks.postResult.
        TaskExecutor.computationExecutor.execute(() -> prepareData(data, callback));
    }

    /**
     * Clone one item and attach current palette color.
     */
    private StockBusiness copyWithColor(StockBusiness business, int index) {
        // The color wraps around the palette; for example, index 7 with 5 colors takes colors[2].
        StockBusiness copy = new StockBusiness();
        copy.setChecked(business.isChecked());
        int[] colors = this.colors;
        copy.setColor(colors[index % colors.length]);
        copy.setName(business.getName());
        copy.setPercent(business.getPercent());
        copy.setValue(business.getValue());
        return copy;
    }

    /**
     * Remember the ids of the checked items.
     */
    private void onSelectionChanged(List<StockBusiness> business) {
        // Rebuilt from the full legend each time, so the list always mirrors the current check
        // flags. A new list is built and then swapped in, so a worker never sees it half-built.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < business.size(); i++) {
            StockBusiness business1 = business.get(i);
            if (business1.isChecked()) {
                ids.add(business1.getId());
            }
        }
        checkedIds = ids;
    }

    /**
     * Recalculate total from current checked segments.
     */
    private double sumCheckedValue(List<StockBusiness> business) {
        // Null gives 0. Only checked items with positive parsed values count: values 30 (checked),
        // -5 (checked) and 20 (unchecked) sum to 30.
        if (business == null) {
            return 0;
        }
        double total = 0;
        for (int i = 0; i < business.size(); i++) {
            StockBusiness business1 = business.get(i);
            double value = NumberUtils.toDouble(business1.getValue());
            if (value > 0 && business1.isChecked()) {
                total += value;
            }
        }
        return total;
    }

    /**
     * Source-data worker. Copy lists, apply selected ids, and recompute total value.
     */
    private void prepareData(List<StockMainBusinesses> data, BaseCallbacks.ValueCallback2 callback) {
        // If the hosting activity is finishing, nothing is posted and the callback never runs.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        List<StockMainBusinesses> processedBusinesses = new ArrayList<>();
        // Each period gets a new container with currency, date and the copy flag; only the list
        // matching revenueMode is filled, and the other stays unset.
        for (StockMainBusinesses b : data) {
            StockMainBusinesses stockMainBusinesses = new StockMainBusinesses();
            stockMainBusinesses.setCurrency(b.getCurrency());
            stockMainBusinesses.setDate(b.getDate());
            stockMainBusinesses.setCopyData(b.isCopyData());
            // Read on the worker thread; the UI thread replaces checkedIds rather than changing it.
            boolean hasUseFulIds = checkedIds != null && checkedIds.size() > 0;
            // business
            if (StockDetailRevenueView.TAB_KEYS[0].equals(revenueMode)) {
                //Copy data.
                if (b.getBusiness() != null) {
                    List<StockBusiness> copy = ListDeepCopier.deepCopy(b.getBusiness());
                    // With stored ids the legend selection is reapplied; otherwise every item
                    // starts checked, matching the select-all mode that showInitialData sets.
                    if (hasUseFulIds) {
                        stockMainBusinesses.setBusiness(markChecked(copy));
                    } else {
                        for (StockBusiness business : copy) {
                            business.setChecked(true);
                        }
                        stockMainBusinesses.setBusiness(copy);
                    }
                }
                // A period without a business list gets the total "0.0".
                stockMainBusinesses.setTotal(String.valueOf(sumCheckedValue(stockMainBusinesses.getBusiness())));
            } else {
                //Copy data.
                if (b.getRegionals() != null) {
                    List<StockBusiness> copy = ListDeepCopier.deepCopy(b.getRegionals());
                    if (hasUseFulIds) {
                        stockMainBusinesses.setRegionals(markChecked(copy));
                    } else {
                        for (StockBusiness business : copy) {
                            business.setChecked(true);
                        }
                        stockMainBusinesses.setRegionals(copy);
                    }
                }
                stockMainBusinesses.setTotal(String.valueOf(sumCheckedValue(stockMainBusinesses.getRegionals())));
            }
            processedBusinesses.add(stockMainBusinesses);
        }
        // The list holds one entry per input period, in input order.
        BaseCallbacks.postResult(true, callback, processedBusinesses);
    }

    /* =========================
       ===== Constructor ======
       ========================= */

    public AreaRevenueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /* =========================
       ===== Public API =======
       ========================= */

    public void setData(
            List<StockMainBusinesses> businesses,
            String mode,
            int chartType,
            boolean reset,
            int[] colors
    ) {
        // Inputs are kept for later reprocesses triggered by chart and legend clicks.
        this.rawBusinesses = businesses;
        revenueMode = mode;
        this.colors = colors;
        this.chartType = chartType;
        adapter.setColors(colors);
        // A new data set drops the previous selection, so every item starts checked.
        checkedIds = new ArrayList<>();
        // Both counters move, so older initial loads and older chart or legend refreshes are all
        // discarded.
        int token = ++dataGeneration;
        viewGeneration++;
        processAsync(businesses, data -> {
            if (token == dataGeneration) {
                // The callback uses the mode, colors and chart type captured by this call.
                showInitialData(mode, colors, chartType, data);
            }
        });
    }

    /* =========================
       ===== Adapter ==========
       ========================= */

    public class AreaRevenueNameListAdapter extends BaseQuickAdapter<StockBusiness, BaseViewHolder> {

        /**
         * True while the legend shows everything; the next click then isolates one item instead of
         * toggling it.
         */
        private boolean selectAllMode = true;
        private int[] colors;

        public AreaRevenueNameListAdapter() {
            super(R.layout.item_area_revenue_name);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, StockBusiness item) {
            // Odd positions sit in the right column of the two-column grid and show the v_length
            // view; even positions hide it.
            if (helper.getAdapterPosition() % 2 == 1) {
                helper.getView(R.id.v_length).setVisibility(VISIBLE);
            } else {
                helper.getView(R.id.v_length).setVisibility(GONE);
            }
            if (item.isChecked()) {
                ((TextView) helper.getView(R.id.tv_company_name)).setTextColor(SkinCompatResources.getColor(mContext,
                        R.color.color_neutral_colour_100));
            } else {
                ((TextView) helper.getView(R.id.tv_company_name)).setTextColor(SkinCompatResources.getColor(mContext,
                        R.color.color_neutral_colour_80));
            }
            helper.setText(R.id.tv_company_name, item.getName());
            ImageView colourView = helper.getView(R.id.iv_company_color);
            // The circle drawable is mutated before it is recolored per item, so rows do not
            // affect each other.
            GradientDrawable drawable = (GradientDrawable) SkinCompatResources.getDrawable(mContext, R.drawable.market_shape_circle).mutate();
            // Unchecked items keep their color at half alpha.
            drawable.setColor(item.isChecked() ? item.getColor() : ColorUtils.withAlphaFraction(item.getColor()
                    , 0.5F));
            colourView.setImageDrawable(drawable);

            // The listener is reset on every bind, so it always captures the item currently in
            // that row.
            helper.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(StockBusiness item, View view) {
            // With A, B and C all checked, clicking B leaves only B. Clicking A then checks A with
            // select-all still off, and clicking C checks all three and turns select-all back on.
            if (selectAllMode) {
                // Leave select-all mode and keep only the clicked item.
                uncheckAll();
                item.setChecked(true);
                selectAllMode = false;
            } else {
                toggleItem(item);
            }

            // checkedIds must be rebuilt before getUseFulData, because the worker reads it.
            onSelectionChanged(getData());

            getUseFulData();
            // Every row is redrawn because one click can change many flags.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void uncheckAll() {
            for (StockBusiness b : getData()) {
                b.setChecked(false);
            }
        }

        /**
         * Clicking the only checked item changes nothing, so at least one item stays checked.
         */
        private void toggleItem(StockBusiness item) {
            // check has one selected.
            boolean hasSelected = false;

            for (StockBusiness b : getData()) {
                if (item == b) {
                    continue;
                }
                if (b.isChecked()) {
                    hasSelected = true;
                    break;
                }
            }

            if (hasSelected) {
                // reverse current status.
                item.setChecked(!item.isChecked());

                if (item.isChecked()) {
                    // check all selected.
                    selectAllMode = allItemsChecked();
                } else {
                    selectAllMode = false;
                }
            } else {
                // Keep at least one item checked.
                if (!item.isChecked()) {
                    item.setChecked(!item.isChecked());
                }
            }
        }

        private boolean allItemsChecked() {
            for (StockBusiness b : getData()) {
                if (!b.isChecked()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Called by showInitialData with true and by applyDataAt with the flags of the new period.
         */
        public void setSelectAll(boolean all) {
            selectAllMode = all;
        }

        /**
         * Set colors for adapter.
         */
        public void setColors(int[] colors) {
            this.colors = colors;
        }
    }
}
