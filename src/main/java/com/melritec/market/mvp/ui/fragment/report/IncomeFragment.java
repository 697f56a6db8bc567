/*
 * Fragment that shows one financial statement for a counter as a header view above a list of rows,
 * with the header's horizontal scroll kept in step with every row. initViews wires the header
 * callbacks and starts fetchStatement with an empty period. A successful reply builds a
 * StatementChartLoader, and restoreReport turns the stored entity into items; its callback,
 * onReportLoaded, records the period and hands the items to applyItems. applyItems filters them,
 * keeps expanded rows, shows them and scrolls to the row named by locationName. Header toggles
 * re-run applyItems on the stored list or fetch again for a new period, and an empty or failed
 * reply shows the empty view.
 */
package com.melritec.market.mvp.ui.fragment.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.adapter.IncomeFragmentListAdapter;
import com.melritec.market.mvp.ui.utils.StatementChartLoader;
import com.melritec.market.mvp.ui.widget.IncomeHeaderView;
import com.melritec.market.mvvm.entity.StatementEntity;
import com.melritec.market.mvvm.entity.StatementfieldModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class IncomeFragment extends FBaseFragment {
    @BindView(R2.id.in_header)
    IncomeHeaderView inHeader;
    /**
     * "IS" and "BS" choose their own page names; any other value, null included, is treated as
     * cash flow. The value is also passed to the header and the request.
     */
    private String kind;
    @BindView(R2.id.rl_view)
    RecyclerView rlView;
    private String counterId;
    private IncomeFragmentListAdapter adapter;
    @BindView(R2.id.tv_not_available_expect)
    DataEmptyView dataEmptyView;
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    private StatementEntity statementEntity;
    /**
     * Set by the header's onEmptyToggled and passed to filterHiddenItems on every applyItems.
     */
    private boolean yoy = false;
    /**
     * Period of the last loaded report, reused when onEmptyToggled re-applies the stored items.
     */
    private String period;
    /**
     * Unfiltered rows from the last load. applyItems stores them before filtering, so a later
     * toggle filters again from the full list.
     */
    List<IncomeFragmentListAdapter.StatementItem> items;
    private String locationName;
    /**
     * Null until the first successful fetch; restoreReport and applyItems do nothing until then.
     */
    private StatementChartLoader dataHelper;

    @Override
    public String getSensorPageName() {
        if ("IS".equals(kind)) {
            return "lb_stock_profit_detail";
        } else if ("BS".equals(kind)) {
            return "lb_stock_belance_sheet_detail";
        } else {
            return "lb_stock_cash_flow_detail";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    /**
     * counterId falls back to an empty string while kind and locationName may be null; the
     * stockName put in by newInstance is not read here.
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        counterId = savedInstanceState.getString("counterId", "");
        kind = savedInstanceState.getString("kind");
        locationName = savedInstanceState.getString("locationName");
    }


    public static IncomeFragment newInstance(String counterId, String stockName, String kind, String locationName) {
        IncomeFragment fragment = new IncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("counterId", counterId);
        bundle.putString("stockName", stockName);
        bundle.putString("kind", kind);
        bundle.putString("locationName", locationName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_not_valuation_index_information);
        dataEmptyView.setSpaceVisiby(View.GONE);
        rlView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IncomeFragmentListAdapter(counterId, new ArrayList<>());
        rlView.setAdapter(adapter);
        inHeader.setPadding(0, 0, 0, 0);
        inHeader.bind(counterId, kind);
        // Header scrolling moves every row's scroll view to the same x offset.
        inHeader.setOnMyScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> syncHorizontalScroll(scrollX, scrollY, oldScrollX, oldScrollY));
        inHeader.setClickYoyListener(new IncomeHeaderView.YoyClickListener() {
            // The toggled value becomes yoy, and the stored unfiltered items are filtered again
            // with the last period.
            @Override
            public void onEmptyToggled(boolean NotAvailable) {
                yoy = NotAvailable;
                applyItems(items, period, yoy);

            }

            @Override
            public void onYoyVisibleToggled(boolean yoy) {
                adapter.setYoyVisible(yoy);
            }

            // Chart mode drops the 20dp left padding. Each current row's mode is switched, and the
            // full refresh redraws them all.
            @Override
            public void onYoyToggled(boolean isYoy) {
                if (isYoy) {
                    rlView.setPadding(0, rlView.getPaddingTop(), 0, rlView.getPaddingBottom());
                } else {
                    rlView.setPadding(DensityUtils.dp2px(20.0F), rlView.getPaddingTop(), 0, rlView.getPaddingBottom());
                }
                List<IncomeFragmentListAdapter.StatementItem> data = adapter.getData();
                if (data != null) {
                    for (IncomeFragmentListAdapter.StatementItem item : data) {
                        if (item != null) {
                            item.setChartMode(isYoy);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // A new period goes back to the server rather than reusing the rows already loaded.
            @Override
            public void onPeriodChanged(String report) {
                fetchStatement(report);
            }
        });
        // Row scrolling moves the header in turn; inHeader is null-checked because rows can scroll
        // after the views are unbound.
        adapter.setScrollListener(new IncomeFragmentListAdapter.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                if (inHeader != null) {
                    inHeader.setOnScroll(scrollX);
                }
            }
        });
        // An empty period is sent for the first load.
        fetchStatement("");

    }

    /**
     * Items are built from the stored entity and applied only when refreshChart calls back; a
     * scroll offset the adapter holds, other than -1, is then applied to the rows again.
     */
    private void restoreReport(String report) {
        if (dataHelper == null) return;
        List<IncomeFragmentListAdapter.StatementItem> items = dataHelper.buildItems(statementEntity);
        dataHelper.refreshChart(items, counterId, report, () -> onReportLoaded(report, items));
        if (adapter.scrollX != -1) {
            adapter.syncScroll(null, adapter.scrollX);
        }
    }

    /**
     * The unfiltered list is stored first. Expanded ids are taken from the filtered rows before
     * setNewData, so expansion state matches what is shown.
     */
    private void applyItems(List<IncomeFragmentListAdapter.StatementItem> items, String report, boolean yoy) {
        if (dataHelper == null) return;
        this.items = items;
        items = dataHelper.filterHiddenItems(items, yoy);
        adapter.setChartTag(report);
        HashSet<String> expanded = new HashSet<>();
        for (IncomeFragmentListAdapter.StatementItem f : items) {
            if (f != null && f.isExpanded()) expanded.add(f.getId());
        }
        adapter.setExpandedIds(expanded);
        adapter.setNewData(items);
        // findLocationIndex reads the adapter's data, so it has to run after setNewData.
        int loc = findLocationIndex();
        rlView.getLayoutManager().scrollToPosition(loc);
    }

    /**
     * Returns the first row whose first field's name equals locationName, or 0 when there is no
     * name, no data or no match. For rows whose first fields are "Revenue" and "Cost" and a
     * locationName of "Cost", it returns 1.
     */
    private int findLocationIndex() {
        if (TextUtils.isEmpty(locationName)) return 0;
        List<IncomeFragmentListAdapter.StatementItem> data = adapter.getData();
        if (ListUtils.isEmpty(data)) return 0;
        for (int i = 0; i < data.size(); i++) {
            List<StatementfieldModel> keys = data.get(i).getFields();
            if (ListUtils.isEmpty(keys)) continue;
            if (TextUtils.equals(keys.get(0).getName(), locationName)) {
                return i;
            }
        }
        return 0;
    }

    private void onReportLoaded(String report, List<IncomeFragmentListAdapter.StatementItem> items) {
        this.period = report;
        applyItems(items, report, yoy);
    }

    /**
     * Only the x offset is used; rows are always kept at vertical offset 0.
     */
    private void syncHorizontalScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        List<HorizontalScrollView> scrollViews = adapter.getScrollViews();
        if (scrollViews != null) {
            for (int i = 0, len = scrollViews.size(); i < len; i++) {
                scrollViews.get(i).scrollTo(scrollX, 0);
            }
        }
    }


    private void fetchStatement(String report) {
        MarketApi3.instance.getStatement(counterId, kind, report).bindLifecycle(this).enqueue(new RequestCallback2<StatementEntity>() {
            @Override
            public void onReqSuccess(StatementEntity statementEntity) {
                // A null entity or an empty list clears and resets the header and shows the empty
                // view, the same as a failed request.
                if (statementEntity == null || CollectionUtils.isEmpty(statementEntity.getList())) {
                    inHeader.clearStatements();
                    showEmpty();
                    inHeader.reset();
                    return;
                }

                try {
                    // A new loader for each reply, seeded with the adapter's expanded ids so rows
                    // stay open across fetches, plus the empty fields and the header's current yoy
                    // state.
                    dataHelper = new StatementChartLoader(adapter.getExpandedIds(), statementEntity.getEmpty_fields(), inHeader.isYoy());
                    // Must be stored before restoreReport, which builds its items from this field.
                    IncomeFragment.this.statementEntity = statementEntity;
                    restoreReport(IncomeFragment.this.statementEntity.getReport());
                    adapter.setFilterKeys(statementEntity.getEmpty_fields());
                    inHeader.updateData(statementEntity.getList(), statementEntity.getCurrency(), statementEntity.getReport());
                    showContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                inHeader.clearStatements();
                showEmpty();
                inHeader.reset();
            }
        });

    }

    private void showEmpty() {
        dataEmptyView.setVisibility(View.VISIBLE);
        rlView.setVisibility(View.GONE);

    }

    private void showContent() {
        dataEmptyView.setVisibility(View.GONE);
        rlView.setVisibility(View.VISIBLE);
    }

    /**
     * A full refresh redraws the rows so they pick up the new skin.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        RecyclerView.Adapter d = adapter;
        if (d != null) d.notifyDataSetChanged();
    }
}
