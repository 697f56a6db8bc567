/*
 * Shows how a stock's related enterprises are spread out: a circle chart, a two-column grid of
 * four totals, a two-column grid of company names, and a ranked list of up to 20 companies.
 * newInstance writes the stock id, name and counter id into the arguments, and initParams reads
 * them back. initViews then takes the default currency from the counter id, wires the sort toggle,
 * the currency popup and the click handlers, and sends both requests. selectedIndex and currency
 * are shared by loadOverview and loadRanking through getSortKey, so every change of sort tab or
 * currency sends both requests again. Each ranking response replaces concepts, which the compare
 * button and ranking row taps read later.
 */
package com.melritec.market.mvp.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.ConceptListModel;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;
import com.melritec.market.mvp.model.ConceptOverviewModel;
import com.melritec.market.mvp.ui.activity.FinancialIndustryComparisonNewActivity;
import com.melritec.market.mvp.ui.activity.StockEnterpriseDistributionActivity;
import com.melritec.market.mvp.ui.adapter.EnterpriseAssetsAdapter;
import com.melritec.market.mvp.ui.adapter.EnterpriseDistributionNameListAdapter;
import com.melritec.market.mvp.ui.adapter.PopupListAdapter;
import com.melritec.market.mvp.ui.adapter.RankingOfEnterprisesAdapter;
import com.melritec.market.mvp.ui.widget.market.ConceptPieChart;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class StockEnterpriseDistributionFragment extends BaseDrawerFragment {
    @BindView(R2.id.tv_select_currency)
    TextView tvCurrency;
    @BindView(R2.id.rl_lbs)
    RecyclerView rlLibs;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tl_item_group)
    ToggleItemLayout toggleItemLayout;
    @BindView(R2.id.tv_stock_pk)
    TextView tvStockPK;
    @BindView(R2.id.rl_data)
    RecyclerView rlData;
    @BindView(R2.id.tv_all_foot)
    TextView tvAllFoot;
    @BindView(R2.id.group_circle_chart)
    CircleChart groupCircleChart;

    @BindView(R2.id.tv_stock_name_num)
    TextView tvStockNameNum;
    @BindView(R2.id.rv_market_com_names)
    RecyclerView rvComNames;


    /**
     * Holds the four totals written by showTotals, laid out two per row by the grid set up in
     * initViews.
     */
    private EnterpriseAssetsAdapter enterpriseAssetsAdapter;

    /**
     * Backs the ranked list; onSortChanged keeps its sort mode equal to selectedIndex.
     */
    private RankingOfEnterprisesAdapter rankingOfEnterprisesAdapter;

    private String stockId;
    private String stockName;
    private String counterId;
    /**
     * Count from the last successful overview response, passed on to the full list screen; it
     * stays 0 until that request succeeds.
     */
    private int totalCount;

    /**
     * Index of the active sort tab, 0 to 3. The same index picks the toggle label at that position
     * and the key returned by getSortKey, so the two orders must match.
     */
    private int selectedIndex = 0;
    /**
     * "USD" holds only until initViews replaces it with the code derived from counterId; after
     * that only the popup changes it, to one of its four codes.
     */
    private String currency = "USD";
    /**
     * Rows of the last ranking response; it becomes null when that response carries no list, and
     * openComparison checks for that.
     */
    private ArrayList<ConceptOverViewItemModel> concepts = new ArrayList<>();
    /**
     * Does the drawing for groupCircleChart; initChart sets its colors once, and each overview
     * response gives it new data.
     */
    private final ConceptPieChart drawProxy = new ConceptPieChart();
    private PopupListAdapter popupListAdapter;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_enterprise_distribution;
    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {
        // Reads the three keys that newInstance writes; all three stay null when the fragment has
        // no arguments.
        if (getArguments() != null) {
            stockId = getArguments().getString("id");
            stockName = getArguments().getString("name");
            counterId = getArguments().getString("counterId");
        }
    }

    AccountService accountServiceRef = RouterTable.INSTANCE.openAccountService().get();

    /**
     * Order matters here: currency must be set before initCurrencyPopup marks the matching popup
     * row and before the two loads use it, and both adapters are created before the loads whose
     * callbacks fill them.
     */
    @Override
    protected void initViews() {
        currency = StockMarketUtils.getCurrencyCode(counterId);

        initChart();
        toggleItemLayout.setDefaultTextColor(R.color.color_neutral_colour_11);
        // isDarkMode() picks between the two background sets here and between the night and day
        // icons in updatePkIcon, so both must stay on the same condition.
        toggleItemLayout.setBackgroundRes(accountService.isDarkMode() ? R.drawable.radius_half_solid_3f1d0f : R.drawable.radius_half_solid_ffede5,
                accountService.isDarkMode() ? R.drawable.radius_2_stroke_1_neutral_colour_50_night : R.drawable.radius_2_stroke_1_neutral_colour_50);
        toggleItemLayout.setTextItems(getResources().getString(R.string.market_market_value),
                getResources().getString(R.string.market_total_asset_curreny),
                getResources().getString(R.string.market_per_enterprises_get),
                getResources().getString(R.string.market_income_curreny));
        // Labels in languages other than Chinese get a smaller size of 12 on the compare button
        // and on the toggle items.
        if (!LanguageUtils.isChinese()) {
            tvStockPK.setTextSize(12);
            toggleItemLayout.setItemTextSize(12);
        }
        // Each tab tap goes to onSortChanged, which sends both requests again with the new sort
        // key.
        toggleItemLayout.setItemClickCallback(this::onSortChanged);

        // Index 0 matches the starting value of selectedIndex, so the highlighted tab and the
        // first request's sort key agree.
        toggleItemLayout.setSelectedIndex(0);

        enterpriseAssetsAdapter = new EnterpriseAssetsAdapter();
        // Two columns turn the four totals into a 2 by 2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rlLibs.setLayoutManager(gridLayoutManager);
        rlLibs.setAdapter(enterpriseAssetsAdapter);


        rankingOfEnterprisesAdapter = new RankingOfEnterprisesAdapter();

        rankingOfEnterprisesAdapter.setOnItemClickListener(this::onRankingItemClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlData.setLayoutManager(linearLayoutManager);
        rlData.setAdapter(rankingOfEnterprisesAdapter);

        tvAll.setOnClickListener(this::onAllClick);
        // This link opens the same full list screen as tvAll and the footer view, with the current
        // sort index and currency.
        tvAllFoot.setOnClickListener(v -> {
            openDistributionActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The label is the localized currency word followed by the code; the popup's row handler
        // writes it again in the same format.
        tvCurrency.setText(String.format("%s %s", getResources().getString(R.string.market_currency), currency));
        initCurrencyPopup();

        // The two requests run on their own and either may finish first; a failed request changes
        // nothing on screen.
        loadOverview();
        loadRanking();
        updatePkIcon();
        tvStockPK.setOnClickListener(this::openComparison);
    }

    /**
     * Sends at most the first six counter ids of the current ranking to the comparison screen. The
     * array holds min(size, 6) entries: 4 rows give 4 ids, 20 rows give 6, and the index guard in
     * the loop skips rows 6 and later. While concepts is null it returns without opening anything,
     * but the click is still tracked.
     */
    private void openComparison(View v) {
        if (concepts == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int size = concepts.size();
        String[] counterIds;
        if (size < 7) {
            counterIds = new String[size];
        } else {
            counterIds = new String[6];
        }
        for (int i = 0; i < concepts.size(); i++) {
            if (i < 6) {
                counterIds[i] = concepts.get(i).getCounter_id();
            }
        }
        FinancialIndustryComparisonNewActivity.startFromSupply(getContext(), counterIds, "", currency);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Builds the currency popup once. The window and the list mCurrencys are captured by the row
     * listener and by the tvCurrency click handler, so both live as long as those listeners. The
     * row whose code equals the current currency starts selected; if currency matches none of the
     * four codes, no row is selected.
     */
    private void initCurrencyPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.market_view_popup_list, null);
        RelativePopupWindow mPopupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        // A fully transparent background, so only the content view's own drawing is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        RecyclerView rlView = contentView.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rlView.setLayoutManager(linearLayoutManager);
        ArrayList<PopupListItemBean> mCurrencys = new ArrayList<>();
        mCurrencys.add(new PopupListItemBean("HKD", 0, currency.equals("HKD")));
        mCurrencys.add(new PopupListItemBean("USD", 1, currency.equals("USD")));
        mCurrencys.add(new PopupListItemBean("SGD", 2, currency.equals("SGD")));
        mCurrencys.add(new PopupListItemBean("CNY", 3, currency.equals("CNY")));
        popupListAdapter = new PopupListAdapter(R.layout.market_item_grade, mCurrencys, Gravity.END);
        rlView.setAdapter(popupListAdapter);
        rlView.addItemDecoration(new RecyclerViewItemDecoration.Builder(getContext())
                .thickness(DensityUtils.dp2px(0.5f)).color(SkinCompatResources.getColor(getContext(), R.color.line_color))
                .build());
        rlView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rlView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // On a choice the popup closes, the row's display string becomes the new currency,
                // the label is rewritten, both requests are sent again, and the selection mark
                // moves to the tapped row alone.
                mPopupWindow.dismiss();
                currency = mCurrencys.get(position).getDisplayStr();
                tvCurrency.setText(String.format("%s %s", getResources().getString(R.string.market_currency), currency));
                loadOverview();
                loadRanking();
                for (int i = 0; i < mCurrencys.size(); i++) {
                    mCurrencys.get(i).setSelect(i == position);
                }
                popupListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));

        tvCurrency.setOnClickListener(v -> showCurrencyPopup(mPopupWindow, v));
    }

    /**
     * A new names adapter replaces the old one on every overview response, and it gets
     * selectedIndex as it stands when the adapter is built, laid out in two columns.
     */
    private void showCompanyNames(List<ConceptOverViewItemModel> list) {
        EnterpriseDistributionNameListAdapter mAdapter = new EnterpriseDistributionNameListAdapter(getContext(), list, selectedIndex);
        GridLayoutManager linearlayoutManager = new GridLayoutManager(getContext(), 2);
        linearlayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvComNames.setLayoutManager(linearlayoutManager);
        rvComNames.setAdapter(mAdapter);
    }

    /**
     * Picks one of four icons by language and dark mode and places it after the compare button's
     * text.
     */
    private void updatePkIcon() {
        Drawable faceVerification;
        if (LanguageUtils.isChinese()) {
            if (accountServiceRef.isDarkMode()) {
                faceVerification = getResources().getDrawable(
                        R.mipmap.icon_stock_pk_night);
            } else {
                faceVerification = getResources().getDrawable(
                        R.mipmap.icon_stock_pk);
            }
        } else {
            if (accountServiceRef.isDarkMode()) {
                faceVerification = getResources().getDrawable(
                        R.mipmap.icon_stock_pk_en_night);
            } else {
                faceVerification = getResources().getDrawable(
                        R.mipmap.icon_stock_pk_en);
            }
        }
        // setCompoundDrawables draws a drawable within its own bounds, so without this setBounds
        // call the icon would have zero size.
        faceVerification.setBounds(0, 0, faceVerification.getMinimumWidth(), faceVerification.getMinimumHeight());
        tvStockPK.setCompoundDrawables(null, null, faceVerification, null);
    }

    /**
     * Passes the current sort index and currency, plus totalCount from the last overview response,
     * so the full list opens in the same state.
     */
    private void openDistributionActivity() {
        StockEnterpriseDistributionActivity.start(getContext(), stockName, stockId, totalCount, currency, selectedIndex);
    }

    private void showCurrencyPopup(RelativePopupWindow mPopupWindow, View v) {
        // The meaning of the numeric arguments of showRelativeToWithOffsetAndClipping is set by RelativePopupWindow; they place the
        // popup relative to the currency label with a 10dp offset.
        mPopupWindow.showRelativeToWithOffsetAndClipping(tvCurrency, 2, 4, DisplayUtils.dpToPx(10), 0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The null check matters because the toggle callback is set in initViews before the ranking
     * adapter is created.
     */
    private void onSortChanged(int index) {
        selectedIndex = index;
        toggleItemLayout.setSelectedIndex(selectedIndex);
        if (rankingOfEnterprisesAdapter != null) {
            rankingOfEnterprisesAdapter.setSortMode(selectedIndex);
        }
        loadOverview();
        loadRanking();
    }

    /**
     * Opens the stock detail for the row's counter id, read from concepts at the same position. If
     * concepts is null or the position falls outside it, the exception is caught and printed, and
     * the tap does nothing.
     */
    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            ArrayList<String> codes = new ArrayList<>();
            codes.add(concepts.get(position).getCounter_id());
            RouterTable.INSTANCE.openStockDetail(0, codes).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAllClick(View v) {
        openDistributionActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Adds the footer layout below the ranking list; a tap on it opens the full list screen.
     */
    private void addFooterView() {
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.market_fragment_enterprise_distribution_footer, null);
        view.setOnClickListener(this::onFooterClick);
        rankingOfEnterprisesAdapter.addFooterView(view);
    }

    private void onFooterClick(final View v) {
        openDistributionActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills the totals grid in a fixed order: market value, total assets, operating revenue, net
     * profit. Each value's meaning comes from its position. A null total leaves the old values on
     * screen.
     */
    private void showTotals(@Nullable ConceptOverviewModel.TotalModel totals) {
        if (totals == null) {
            return;
        }
        List<String> data = new ArrayList<>();
        data.add(totals.getMarket_value());
        data.add(totals.getTotal_assets());
        data.add(totals.getOperating_revenue());
        data.add(totals.getNet_profit());
        enterpriseAssetsAdapter.setNewData(data);
    }

    /**
     * The bundle keys written here must match the ones initParams reads.
     */
    public static StockEnterpriseDistributionFragment newInstance(String stockName, String stockId, String counterId) {
        StockEnterpriseDistributionFragment stockConceptDistributionFragment = new StockEnterpriseDistributionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", stockId);
        bundle.putString("counterId", counterId);
        bundle.putString("name", stockName);
        stockConceptDistributionFragment.setArguments(bundle);
        return stockConceptDistributionFragment;
    }

    /**
     * Requests the overview for the current stock, sort key and currency. On success it stores the
     * count, fills the "all" label with it, hands the list and totals to the chart proxy, fills
     * the totals grid and rebuilds the names grid. Failures are ignored.
     */
    private void loadOverview() {
        MarketApi3.instance.getConceptOverview(stockId, getSortKey(), currency, "").bindLifecycle(this)
                .enqueue(new RequestCallback2<ConceptOverviewModel>() {
                    @Override
                    public void onReqSuccess(ConceptOverviewModel data) {
                        dismissProgress();
                        totalCount = data.getCount();
                        tvAll.setText(String.format(getString(R.string.market_stock_ranking_enterprises_all), data.getCount()));
                        drawProxy.setData(getContext(), data.getList(), selectedIndex, data.getTotal());
                        showTotals(data.getTotal());
                        showCompanyNames(data.getList());
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Builds a view with the shared empty-list image and the no-data message.
     */
    private DataEmptyView createEmptyView() {
        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return emptyView;
    }

    /**
     * Asks for page 1 with 20 rows. The footer link is visible only when 20 or more rows come back
     * (size > 19): 20 rows show it, 12 hide it. INVISIBLE keeps its space in the layout. A null
     * list counts as 0 for the label, and the adapter gets an empty list, while concepts itself
     * stays null.
     */
    private void loadRanking() {
        MarketApi3.instance.getConceptList(stockId, getSortKey(), currency, 1, 20)
                .bindLifecycle(this).enqueue(new RequestCallback2<ConceptListModel>() {
            @Override
            public void onReqSuccess(ConceptListModel data) {
                if (data == null) {
                    return;
                }
                concepts = data.getList();
                int size = concepts == null ? 0 : concepts.size();
                if (size > 19) {
                    tvAllFoot.setVisibility(View.VISIBLE);
                } else {
                    tvAllFoot.setVisibility(View.INVISIBLE);
                }
                tvStockNameNum.setText(String.format(getString(R.string.market_stock_ranking_enterprises_20), size));
                rankingOfEnterprisesAdapter.updateData(concepts == null ? new ArrayList<>() : concepts);
            }

            @Override
            public void onReqFailed(int code, String msg) {

            }
        });
    }

    /**
     * Turns selectedIndex into the sort key sent with both requests; any index outside 0 to 3
     * falls back to market_value, the same as 0.
     */
    private String getSortKey() {
        switch (selectedIndex) {
            case 0:
                return "market_value";
            case 1:
                return "total_assets";
            case 2:
                return "operating_revenue";
            case 3:
                return "net_profit";
            default:
                return "market_value";
        }
    }

    /**
     * Six colors, resolved by the skin library for the current theme, go to the proxy before it is
     * attached to the chart.
     */
    private void initChart() {
        accountServiceRef.isLoginRequired();
        int[] colors = new int[]{
                SkinCompatResources.getColor(getContext(), R.color.brand_100),
                SkinCompatResources.getColor(getContext(), R.color.brand_70),
                SkinCompatResources.getColor(getContext(), R.color.color_sky_blue_60),
                SkinCompatResources.getColor(getContext(), R.color.stock_55DCA6),
                SkinCompatResources.getColor(getContext(), R.color.color_tip_25),
                SkinCompatResources.getColor(getContext(), R.color.color_gold_100)
        };
        drawProxy.initColor(colors);
        groupCircleChart.setDrawProxy(drawProxy);
    }
}
