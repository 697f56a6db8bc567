/*
 * Shows a ranked list of the companies in one concept, loaded page by page from
 * MarketApi3.getConceptList, sorted by the metric picked in a four-tab toggle and priced in a
 * currency picked from a popup. initParams reads the launch extras (name, id, total, sort index,
 * currency) before initViews builds the views, and initRefresh then starts the first page-1
 * request. Every request goes through loadConceptPage, which cancels the previous call and records
 * the requested page in the shared page field. applyConceptList then drops any reply whose page no
 * longer matches, replaces the rows on page 1 and appends them otherwise. rankingAdapter renders
 * conceptList directly, so the list is changed in place before refreshData is called.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.ConceptListModel;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;
import com.melritec.market.mvp.ui.adapter.PopupListAdapter;
import com.melritec.market.mvp.ui.adapter.RankingOfEnterprisesAdapter;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import callback.RequestCallback2;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The router opens this screen by this path; start below opens it by class with the same extras.
 */
@Route(path = "/market/stock/enterprise_distribution")
public class StockEnterpriseDistributionActivity extends FBaseActivity {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tv_select_currency)
    TextView tvCurrency;
    @BindView(R2.id.tl_item_group)
    ToggleItemLayout toggleItemLayout;
    @BindView(R2.id.tv_stock_pk)
    TextView tvStockPK;
    @BindView(R2.id.rl_financial)
    RecyclerView rlFinancial;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    private String stockName;
    /**
     * Concept identifier sent as the first argument of every list request.
     */
    private String conceptId;
    /**
     * Currency code used for requests and for the label; it stays USD unless the launch intent or
     * the currency popup replaces it.
     */
    private String currency = "USD";
    private PopupListAdapter currencyPopupAdapter;
    private RankingOfEnterprisesAdapter rankingAdapter;
    /**
     * Selected sort tab from 0 to 3; it picks the API sort key in getSortKey and the adapter's
     * sort mode.
     */
    private int index;
    /**
     * Expected company count from the launch intent; load-more stops once conceptList holds at
     * least this many, so with 0 no page after the first is requested.
     */
    private int total;
    /**
     * Last page requested; the callbacks compare it with their own page to notice that a newer
     * load has started.
     */
    private int page = 0;
    /**
     * Call in flight, kept so that the next load can cancel it.
     */
    private RequestCall<ConceptListModel> request;

    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();

    private boolean forceReload = false;// 是否重新加载

    /**
     * Backing list shared with rankingAdapter; it is only changed in place and never reassigned.
     */
    private final ArrayList<ConceptOverViewItemModel> conceptList = new ArrayList<>();

    private static final String NAME = "name";
    private static final String ID = "id";
    private static final String TOTAL = "total";
    private static final String INDEX = "index";
    private static final String CURRENCY_TYPE = "currency";

    @Override
    protected int getLayoutId() {
        return R.layout.market_view_enterprise_distribution;
    }

    @Override
    protected void initParams() {
        // Each extra is read only when present, so missing ones keep the field defaults: USD,
        // total and index 0, and a null name and id.
        if (getIntent() != null) {
            if (getIntent().hasExtra(NAME)) {
                stockName = getIntent().getStringExtra(NAME);
            }
            if (getIntent().hasExtra(ID)) {
                conceptId = getIntent().getStringExtra(ID);
            }
            if (getIntent().hasExtra(TOTAL)) {
                total = getIntent().getIntExtra(TOTAL, 0);
            }
            if (getIntent().hasExtra(INDEX)) {
                index = getIntent().getIntExtra(INDEX, 0);
            }
            if (getIntent().hasExtra(CURRENCY_TYPE)) {
                currency = getIntent().getStringExtra(CURRENCY_TYPE);
            }
        }
    }

    @Override
    protected void initViews() {
        page = 0;
        forceReload = true;
        customTitleBar.getTitleBarTitle().setText(stockName);
        // The back button closes the screen and then reports the click to the analytics helper.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rankingAdapter = new RankingOfEnterprisesAdapter(conceptList);
        rankingAdapter.setSortMode(index);
        rankingAdapter.setOnItemClickListener((adapter, view, position) -> onRankingItemClick(adapter, view, position));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlFinancial.setLayoutManager(layoutManager);
        rlFinancial.setAdapter(rankingAdapter);

        // Tab backgrounds follow dark mode; the label at position i is the tab that getSortKey
        // maps with case i.
        toggleItemLayout.setDefaultTextColor(R.color.color_neutral_colour_11);
        toggleItemLayout.setBackgroundDrawables(
                ContextCompat.getDrawable(getContext(),
                        accountService.isDarkMode() ?
                                R.drawable.radius_half_solid_3f1d0f :
                                R.drawable.radius_half_solid_ffede5),
                ContextCompat.getDrawable(getContext(),
                        accountService.isDarkMode() ?
                                R.drawable.radius_2_stroke_1_neutral_colour_50_night :
                                R.drawable.radius_2_stroke_1_neutral_colour_50));
        toggleItemLayout.setTextItems(
                getResources().getString(R.string.market_market_value),
                getResources().getString(R.string.market_total_asset_curreny),
                getResources().getString(R.string.market_per_enterprises_get),
                getResources().getString(R.string.market_income_curreny));

        if (!LanguageUtils.isChinese()) {
            tvStockPK.setTextSize(12);
            toggleItemLayout.setItemTextSize(12);
        }

        toggleItemLayout.setItemClickCallback(index -> onIndexSelected(index));
        // Selecting the launch index keeps the highlighted tab in step with the sort key of the
        // first request.
        toggleItemLayout.setSelectedIndex(index);
        tvCurrency.setText(String.format("%s %s", getResources().getString(R.string.market_currency), currency));
        // initCurrencyPopup reads currency, so it must run after initParams; initRefresh fires the
        // first page-1 request.
        initCurrencyPopup();
        initRefresh();
        updateStockPkIcon();
        tvStockPK.setOnClickListener(v -> {
            // With no rows the click is only tracked and no comparison opens.
            if (conceptList==null || conceptList.size()==0){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int size = conceptList.size();
            String[] array;
            // The comparison takes the counter ids of at most the first six rows: 10 rows give an
            // array of length 6 filled from rows 0 to 5, and 3 rows give an array of length 3.
            if (size<7){
                array = new String[size];
            }else {
                array = new String[6];
            }
            for (int i = 0; i < size; i++) {
                if (i < 6) {
                    array[i] = conceptList.get(i).getCounter_id();
                }
            }
            FinancialIndustryComparisonNewActivity.startFromSupply(getContext(),
                    array, "",
                    currency);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // The footer is added after the adapter exists, because addPolicyFooter asks it for its
        // footer count.
        addPolicyFooter();
    }


    /**
     * Picks one of four icons: Chinese or English text, crossed with the look chosen by
     * accountService.isDarkMode().
     */
    private void updateStockPkIcon() {
        Drawable drawable;
        if (LanguageUtils.isChinese()) {
            if (accountService.isDarkMode()) {
                drawable = getResources().getDrawable(R.mipmap.icon_stock_pk_night);
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_stock_pk);
            }
        } else {
            if (accountService.isDarkMode()) {
                drawable = getResources().getDrawable(R.mipmap.icon_stock_pk_en_night);
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_stock_pk_en);
            }
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvStockPK.setCompoundDrawables(null, null, drawable, null);
    }

    @SensorsDataInstrumented
    private void showCurrencyPopup(RelativePopupWindow popupWindow, View v) {
        // Anchors the popup to the currency label and shifts it by 10 dp.
        popupWindow.showRelativeToWithOffsetAndClipping(tvCurrency, 2, 4, DensityUtils.dp2px(10), 0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Advances the page before loading: after the first page (page 1), the next footer drag
        // requests page 2.
        loadConceptPage(++page, false, true);
    }

    /**
     * Opens stock detail for the tapped row, passing its counter id as a one-element list; an
     * exception such as an out-of-range position is printed and the tap does nothing.
     */
    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            ArrayList<String> counterIdList = new ArrayList<>();
            counterIdList.add(conceptList.get(position).getCounter_id());
            RouterTable.INSTANCE.stockDetail(0, counterIdList).navigate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onIndexSelected(int selectedIndex) {
        // Switching tabs restarts at page 1, so the reply clears and refills conceptList in
        // applyConceptList.
        page = 1;
        forceReload = true;
        index = selectedIndex;
        toggleItemLayout.setSelectedIndex(index);
        rankingAdapter.setSortMode(index);
        loadConceptPage(page, false, true);
    }

    private List<String> buildPlaceholderList(int num) {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add("");
        }
        return list;
    }

    /**
     * Puts the extras that initParams reads: total limits paging and index selects the first sort
     * tab.
     */
    public static void start(Context context, String name, String id, int total, String currency, int index) {
        Intent intent = new Intent(context, StockEnterpriseDistributionActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        intent.putExtra(TOTAL, total);
        intent.putExtra(INDEX, index);
        intent.putExtra(CURRENCY_TYPE, currency);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh empty-state view; the success callback asks for one only while the adapter
     * has none.
     */
    private DataEmptyView getEmptyView() {
        DataEmptyView dataEmptyView = new DataEmptyView(getContext());
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return dataEmptyView;
    }

    private void applyConceptList(List<ConceptOverViewItemModel> modelList, int requestPage, boolean forceUpdate,
                                  boolean loadMore) {
        // Empty results and stale replies change nothing. A reply is stale when another load has
        // set page to a different value since its request started: if page 2 is in flight and the
        // user switches tabs, page becomes 1, and the page-2 reply is dropped.
        if (CollectionUtils.isEmpty(modelList) || page != requestPage) {
            return;
        }
        // A call that is neither forced nor load-more replaces the rows instead of appending.
        if (!forceUpdate && !loadMore) {
            conceptList.clear();
        }
        // Page 1 always replaces the rows, so a new sort or currency never mixes with old rows.
        if (page == 1) {
            conceptList.clear();
        }
        conceptList.addAll(modelList);
        // The null check covers a reply that arrives before initViews has created the adapter.
        if (rankingAdapter != null) {
            rankingAdapter.refreshData();
        }
    }

    private void loadConceptPage(int requestPage, boolean forceUpdate, boolean loadMore) {
        page = requestPage;
        // Later pages stop before any network call once conceptList.size() reaches total. With
        // total 45 and 40 rows, page 3 loads the last 5 rows and page 4 stops here. page has
        // already been set to requestPage, so the counter keeps advancing on these stops.
        if (requestPage != 1 && loadMore) {
            if (conceptList.size() >= total) {
                smartRefreshLayout.finishLoadMore();
                return;
            }
        }
        // Cancelling the previous call keeps only one request in flight.
        if (request != null) {
            request.cancel();
        }

        // Pages hold 20 rows; bindLifecycle ties the call to this activity's lifecycle.
        request = MarketApi3.instance.getConceptList(conceptId, getSortKey(), currency, page, 20)
                .bindLifecycle(this)
                .withCallback(new RequestCallback2<ConceptListModel>() {
                    @Override
                    public void onReqSuccess(ConceptListModel conceptListModel) {
                        if (conceptListModel != null) {
                            // The empty view is attached on the first successful reply, so no "no
                            // data" message shows before any data has arrived.
                            if (rankingAdapter.getEmptyView() == null) {
                                rankingAdapter.setEmptyView(getEmptyView());
                            }
                            applyConceptList(conceptListModel.getList(), requestPage, forceUpdate, loadMore);
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    // A failure leaves the list as it is and closes the footer load state; the page
                    // counter is stepped back, so the next load-more asks for the same page again.
                    @Override
                    public void onReqFailed(int i, String s) {
                        // The counter steps back only if no newer load has started and the failed
                        // page was above 1: a failed page 3 sets page to 2, and a failed first
                        // page leaves it at 1.
                        if (page == requestPage && requestPage > 1) {
                            page = requestPage - 1;
                        }
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Maps the tab index to the API sort key; any index outside 0 to 3 falls back to market_value.
     */
    private String getSortKey() {
        String sort;
        switch (index) {
            case 0:
                sort = "market_value";
                break;
            case 1:
                sort = "total_assets";
                break;
            case 2:
                sort = "operating_revenue";
                break;
            case 3:
                sort = "net_profit";
                break;
            default:
                sort = "market_value";
                break;
        }
        return sort;

    }

    /**
     * Builds the popup once; its click listener keeps the items list and popupWindow for later
     * selections.
     */
    private void initCurrencyPopup() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.market_view_popup_list, null);
        RelativePopupWindow popupWindow = new RelativePopupWindow(view, ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        // A transparent background drawable makes the popup show only its own layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        final List<PopupListItemBean> items = new ArrayList<>();
        // Four fixed currencies; the item equal to the current currency starts selected, and none
        // is selected if the launch currency is another code.
        items.add(new PopupListItemBean("HKD", 0, currency.equals("HKD")));
        items.add(new PopupListItemBean("USD", 1, currency.equals("USD")));
        items.add(new PopupListItemBean("SGD", 2, currency.equals("SGD")));
        items.add(new PopupListItemBean("CNY", 3, currency.equals("CNY")));
        currencyPopupAdapter = new PopupListAdapter(R.layout.market_item_grade, items, Gravity.END);
        recyclerView.setAdapter(currencyPopupAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a currency closes the popup, updates the label, reloads from page 1 and
                // moves the selected flag to the tapped row.
                popupWindow.dismiss();
                currency = items.get(position).getDisplayStr();
                tvCurrency.setText(String.format("%s %s", getResources().getString(R.string.market_currency), currency));
                forceReload = true;
                page = 1;
                loadConceptPage(page, false, true);
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(i == position);
                }
                currencyPopupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
        tvCurrency.setOnClickListener(v -> showCurrencyPopup(popupWindow, v));
    }

    private void addPolicyFooter() {
        // The footer-count check means repeated calls add only one policy footer.
        if (rankingAdapter.getFooterLayoutCount() == 0) {
            final StockDetailPolicyView footerView = new StockDetailPolicyView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final int margin = DensityUtils.dp2px(20);
            // The footer gets 20 dp margins on the left, top and right, and 36 dp at the bottom.
            params.setMargins(margin, margin, margin, DensityUtils.dp2px(36));
            footerView.setLayoutParams(params);
            rankingAdapter.addFooterView(footerView);
        }
    }

    private void initRefresh() {
        // Pull-to-refresh and automatic load-more are off, so later pages come only from the user
        // dragging the footer, and not while the content is shorter than the screen.
        loadConceptPage(1, false, true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }
}
