/*
 * Shows a paged, sortable list of stocks fetched through MarketApi2.getConceptStocks, with a
 * horizontal row of filter tabs above it. Every fetch goes through loadData, which records the
 * requested offset in the shared offset field, cancels the previous request and passes the reply
 * to updateItems, which drops replies whose offset no longer matches. Callers wanting a fresh
 * first page set offset to -1 before calling loadData(0, false, false), because a non-refresh load
 * to the last requested offset is otherwise skipped. Tab clicks, column sorting, load-more, the
 * refresh icon and every scroll stop all end in loadData with different refresh and more flags.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdnews.export.adapter.SubPageTabAdapter;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.ConceptRankItemModel;
import com.melritec.market.mvp.model.ConceptRanksModel;
import com.melritec.market.mvp.model.ConceptRanksTagModel;
import com.melritec.market.mvp.ui.adapter.HotStockAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class HotStockFragment extends BaseDrawerFragment {
    @BindView(R2.id.rl_lbs)
    RecyclerView rlLibs;
    @BindView(R2.id.rl_data)
    RecyclerView rlData;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_up_down)
    TextView tvUpDown;
    @BindView(R2.id.in_view)
    View inView;
    @BindView(R2.id.iv_stock_name)
    ImageView ivStockName;
    @BindView(R2.id.iv_stock_refesh)
    ImageView ivStockRefesh;
    @BindView(R2.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Sort state 0; updateSortIcon shows the falling icon for it and sends it as sort order 0.
     */
    private final int sortNone = 0;
    /**
     * 顺序
     */
    private final int sortRise = 1;


    /**
     * The one in-flight request; loadData cancels it before starting another, so only the newest
     * reply arrives through this field.
     */
    private RequestCall<ConceptRanksModel> request;

    /**
     * Total row count reported by the last successful reply; load-more stops once the requested
     * offset reaches it.
     */
    private int totalCount;

    private SubPageTabAdapter tabAdapter;
    private int upDownSortState = sortNone;
    private int priceSortState = sortNone;
    private String conceptIndex;
    private String conceptId;
    private String tabKey;
    private int sortOrder;
    private String sortField = "1";
    /**
     * Offset of the most recent loadData call, or -1 for none; updateItems compares replies
     * against it.
     */
    private int offset = -1;

    private final int pageSize = 50;
    private HotStockAdapter adapter;
    /**
     * Shared with HotStockAdapter, which receives this same list, so changes here need only a
     * notifyDataSetChanged.
     */
    private final List<ConceptRankItemModel> items = new ArrayList<>();

    private final boolean autoRefresh = true;
    /**
     * One-shot flag set by the refresh icon so only that path shows the progress dialog.
     */
    private boolean showLoading = false;
    private int type;
    private String tagKey;
    private boolean hasSpecialStock;
    private boolean descExpanded = true;

    @Override
    protected void onFirstVisible() {
    }

    /**
     * Only concept_id, type and tab_key are stored; initParams also reads an optional
     * concept_index key, and conceptIndex stays null when it is absent.
     */
    public static HotStockFragment newInstance(String conceptId, int type, String tabKey) {
        HotStockFragment fragment = new HotStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("concept_id", conceptId);
        bundle.putInt("type", type);
        bundle.putString("tab_key", tabKey);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_hot_stock;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        // Each key is read only when present, so absent keys leave the fields at null or 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("concept_index")) {
                conceptIndex = getArguments().getString("concept_index");
            }
            if (getArguments().containsKey("concept_id")) {
                conceptId = getArguments().getString("concept_id");
            }
            if (getArguments().containsKey("tab_key")) {
                tabKey = getArguments().getString("tab_key");
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
        }

    }

    @Override
    protected void initViews() {
        inView.setVisibility(View.GONE);
        setupLayoutManager(rlLibs, LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager = setupLayoutManager(rlData, LinearLayoutManager.VERTICAL);
        setupAdapter();
        resetSortIcons();
        setupScrolling(layoutManager);


        // Resetting to -1 keeps loadData's same-offset guard from skipping this first request for
        // offset 0.
        offset = -1;
        loadData(0, false, false);
        ivStockRefesh.setOnClickListener(view -> onRefreshClick(view));
        ivStockName.setOnClickListener(view -> onStockNameClick(view));
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in initViews, so it can still be null here.
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Merges one page of rows into items. A response is dropped when its offset is no longer the
     * one last requested, so a late reply from an older request cannot overwrite newer data. An
     * empty response changes nothing, except that an empty plain load clears the list.
     */
    private void updateItems(List<ConceptRankItemModel> subItems, int offset, boolean refresh, boolean more) {
        // Empty pages and stale replies both stop here; a stale reply never touches items.
        if (CollectionUtils.isEmpty(subItems) || this.offset != offset) {
            // Only a current, empty, plain load clears the list, so a filter with no matches shows
            // the empty view instead of old rows.
            if (this.offset == offset && !refresh && !more) {
                this.items.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
            return;
        }
        // A plain load replaces the list; a more load appends.
        if (!refresh && !more) {
            this.items.clear();
        }
        // A refresh without more adds nothing here; its rows are written over existing positions
        // by the loop below.
        if (!refresh || more) {
            this.items.addAll(subItems);
        }
        // Bounds the in-place overwrite: with 60 rows and a refresh at offset 40 returning 50
        // rows, positions 40 to 59 are replaced and the other 30 rows are ignored.
        int itemSize = this.items.size();
        for (ConceptRankItemModel item : subItems) {
            String counterId = item.getStock().getCounter_id();
            // Rows with an empty counter id are skipped.
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            // hasSpecialStock is set once any row is a Hong Kong counter that is not an index or
            // board, and is never cleared here.
            if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                hasSpecialStock = true;
            }
            if (offset < itemSize) {
                this.items.set(offset, item);
            }
            offset++;
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

    private DataEmptyView createEmptyView() {
        DataEmptyView dataEmptyView = new DataEmptyView(getContext());
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return dataEmptyView;
    }

    /**
     * Fetches one page of up to pageSize rows from offset; refresh rewrites rows already shown,
     * more appends, and neither means replace the whole list.
     */
    private void loadData(final int offset, final boolean refresh, boolean more) {
        // Repeated load-more or tab requests for the same offset are ignored, but refreshes always
        // pass.
        if (offset == this.offset && !refresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        this.offset = offset;
        // More rows are requested only while offset is below totalCount; with 120 total rows and
        // 120 shown, a load-more at 120 ends here.
        if (more && offset >= totalCount) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        if (showLoading) {
            showLoading = false;
            showProgress();
        }
        if (request != null)
            request.cancel();
        // The sort order is sent only when a sort field is set; the request is bound to this
        // fragment's lifecycle.
        request = MarketApi2.instance
                .getConceptStocks(conceptId, conceptIndex, tabKey, tagKey, offset, pageSize, sortField, TextUtils.isEmpty(sortField) ? "" : String.valueOf(sortOrder), AppConfigManager.getInstance().isHkMarketLevelZero())
                .bindLifecycle(HotStockFragment.this)
                .withCallback(new RequestCallback2<ConceptRanksModel>() {
                    @Override
                    public void onReqSuccess(ConceptRanksModel result) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                        // The empty view is attached on the first reply, not at setup, so it does
                        // not flash before any data arrives.
                        if (adapter.getEmptyView() == null) {
                            adapter.setEmptyView(createEmptyView());
                        }
                        if (result == null) {
                            return;
                        }
                        setupTabs(result.getFilter_tags());
                        inView.setVisibility(View.VISIBLE);
                        totalCount = result.getTotal_count();
                        updateItems(result.getItems(), offset, refresh, more);
                        // When every row is loaded (for example 50, 100, then 120 of 120),
                        // load-more is turned off and a tail footer added; removing footers first
                        // keeps the tail from being added twice.
                        if (totalCount == adapter.getData().size()) {
                            smartRefreshLayout.setEnableLoadMore(false);
                            adapter.removeAllFooterView();
                            adapter.addFooterView(createTailView());
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                            adapter.removeAllFooterView();
                        }
                    }

                    // Only the progress and load-more indicators are reset; items, totalCount and
                    // offset keep their values.
                    @Override
                    public void onReqFailed(int code, String reason) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The default branch keeps LinearLayoutManager's own default orientation.
     */
    private LinearLayoutManager setupLayoutManager(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        switch (orientation) {
            case LinearLayoutManager.VERTICAL:
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                break;

            case LinearLayoutManager.HORIZONTAL:

                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                break;

            default:
                break;
        }
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    private void setupAdapter() {
        adapter = new HotStockAdapter(HotStockFragment.this, items, type == 0);
        rlData.setAdapter(adapter);
    }

    private void setupTabs(List<ConceptRanksTagModel> tabs) {
        // With no filter tags in the reply, the tab row is hidden.
        if (tabs == null || tabs.isEmpty()) {
            rlLibs.setVisibility(View.GONE);
            return;
        }
        // Selects the first activated tag, or the first tab when none is activated.
        int position = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isActivated()) {
                position = i;
                break;
            }
        }
        rlLibs.setVisibility(View.VISIBLE);

        // A new tab adapter is built on each successful reply, so the selected position is reset
        // from the reply's activated flags.
        tabAdapter = new SubPageTabAdapter<>(tabs);
        rlLibs.setAdapter(tabAdapter);
        tabAdapter.setSelectedPosition(position);
        tabAdapter.setOnItemClickListener((adapter, view, pos) -> onTabClick(tabs, adapter, view, pos));
    }

    /**
     * Only type 0 lists hide both column sort icons.
     */
    private void resetSortIcons() {
        if (type != 0) {
            return;
        }
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Clicking the selected tab does nothing; any other tab reports a click event, stores its key
     * as tagKey and reloads from the first page.
     */
    private void onTabClick(List tabs, BaseQuickAdapter adapter, View view, int position) {
        if (position == tabAdapter.getSelectedPosition()) {
            return;
        }

        tabAdapter.setSelectedPosition(position);
        ConceptRanksTagModel tag = (ConceptRanksTagModel) tabs.get(position);
        if (tag != null) {
            if (type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 6, tag.getTitle());
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 5, tag.getTitle());
            }
            offset = -1;
            tagKey = tag.getKey();
            loadData(0, false, false);
        }
    }

    @OnClick({R2.id.tv_price, R2.id.tv_up_down})
    public void onTopClick(View view) {
        int id = view.getId();
        rlData.scrollToPosition(0);
        // Type 0 lists scroll to the top but never re-sort.
        if (type == 0) {
            return;
        }
        if (id == R.id.tv_price) {
            // Each column toggles its own state between 0 and 1, independent of the other column.
            priceSortState = priceSortState == sortNone ? sortRise : sortNone;
            // The price column sends sort field "2" and the change column sends "1".
            sortField = "2";
            updateSortIcon(tvPrice, priceSortState);
            //trace
            if (type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "最新价");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "最新价");
            }
        } else if (id == R.id.tv_up_down) {
            upDownSortState = upDownSortState == sortNone ? sortRise : sortNone;
            sortField = "1";
            updateSortIcon(tvUpDown, upDownSortState);
            //trace
            if (type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "涨跌幅");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "涨跌幅");
            }
        }
        // Reloads the list from offset 0 as a plain load, replacing all rows in the new order.
        offset = -1;
        loadData(0, false, false);
    }

    @SensorsDataInstrumented
    private void onRefreshClick(View view) {
        showLoading = true;
        // Re-fetches the page at the last requested offset, or the first page if none was
        // requested, as a refresh that overwrites rows in place.
        loadData(offset == -1 ? 0 : offset, true, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onStockNameClick(View view) {
        // Starts expanded; each click flips the icon and tells the adapter whether to show the
        // intro.
        descExpanded = !descExpanded;
        if (descExpanded) {
            ivStockName.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_stock_desc_show));
        } else {
            ivStockName.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_stock_desc_close));
        }
        adapter.setShowIntro(descExpanded);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The next page starts after the rows already held: with 50 rows, offset 50 is requested with
     * more set.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(adapter.getData().size(), false, true);
    }

    private View createTailView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.common_list_tail, null);
    }

    private void setupScrolling(final LinearLayoutManager layoutManager) {

        // Pull-to-refresh and automatic load-more are off, so new pages come only from an explicit
        // load-more gesture.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        rlData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the page around the visible rows is refreshed in place,
                // starting 10 rows above the first visible one: first visible 37 gives offset 27,
                // and any position up to 10 gives 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position <= 10) {
                        position = 0;
                    } else {
                        position -= 10;
                    }
                    loadData(position, true, false);
                }
            }
        });
    }

    /**
     * Marks both columns neutral, then gives the clicked column the falling icon for state 0 or
     * the rising icon for state 1, and stores the state as the order sent with the next request.
     */
    private void updateSortIcon(TextView textView, int sortState) {
        resetUpDownIcon();
        if (sortState == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
        } else if (sortState == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
        }
        this.sortOrder = sortState;
    }

    /**
     * Both the change and the price columns are reset before a new icon is set.
     */
    private void resetUpDownIcon() {
        tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
    }

}
