/*
 * Shows a stock's revenue breakdown card, split by business line or by region, for either the
 * latest report or a five or ten year history. A new counter id starts two cached requests, one
 * for the historical list and one for the latest main businesses; each callback makes the card
 * visible and calls refreshContent. Two pieces of shared state decide what is drawn:
 * selectedSegment, the tab key, and timeChoice, where 0 is latest, 1 is five years and 2 is ten
 * years. timeChoice 0 renders through industryRevenueView and showIndustryRevenue; any other value
 * renders through areaRevenueView and setHistryData. When the chosen data is missing, the chart
 * and time chooser are hidden and the empty view is shown instead.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.StockBusiness;
import com.melritec.market.mvp.model.entity.StockMainBusinesses;
import com.melritec.market.mvp.model.entity.StockMainBusinessesOuterModel;
import com.melritec.market.mvp.ui.widget.market.AreaRevenueView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;
import com.melritec.market.mvp.ui.widget.market.IndustryRevenueView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockBusinessProcessor;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import callback.RequestCallback3;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class StockDetailRevenueView extends BaseStockDetailConstraintView implements SkinCompatSupportable {

    @BindView(R2.id.tv_no_data)
    DataEmptyView emptyView;
    @BindView(R2.id.ft_time)
    FinancialTimeChoseView ftChoseView;
    @BindView(R2.id.si_group)
    SwitchIndicator siGroup;
    @BindView(R2.id.title_bar)
    CommonStockTitleBarView titleBarView;
    @BindView(R2.id.industry_income)
    IndustryRevenueView industryRevenueView;
    @BindView(R2.id.area_income)
    AreaRevenueView areaRevenueView;

    /**
     * Index 0 is the business tab and index 1 the regional tab, the same order as the indicator
     * menus set in the constructor; selectedSegment holds one of these keys and is also passed on
     * to areaRevenueView.
     */
    public static final String[] TAB_KEYS = {"business", "regionals"};
    private String selectedSegment = TAB_KEYS[0];
    // 0 = latest, 1 = five years, 2 = ten years
    private int timeChoice = 0;
    /**
     * Indicator index of the tab last handled, so a tap on the already selected tab is ignored.
     */
    private int segmentIndex = 0;
    /**
     * Both history lists stay null until a successful historical response carries a non-empty
     * list; setHistryData treats null as no data.
     */
    private List<StockMainBusinesses> fiveYearList;
    private List<StockMainBusinesses> tenYearList;
    /**
     * Latest main businesses, null until fetchMainBusinesses succeeds; showIndustryRevenue shows
     * the empty state while it is null.
     */
    private StockMainBusinesses mainBusinesses;
    private String currency = "";
    private StockBusinessProcessor revenueHelper;

    public StockDetailRevenueView(Context context) {
        this(context, null);
    }

    public StockDetailRevenueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_main_bussiness_new, this, true);
        // Binding must come after inflation, and every bound field is null until this call, so the
        // indicator and title bar setup below depends on this order.
        unbinder = ButterKnife.bind(this, this);
        siGroup.setMenus(new String[]{AppContextHolder.getContext().getString(R.string.market_business), AppContextHolder.getContext().getString(R.string.market_regionals)});
        siGroup.setCheckIndex(0);
        siGroup.setItemCheckListener(index -> {
            onSegmentChanged(index);
        });
        setPadding(0, 0, 0, DensityUtils.dp2px(14.0F));
        // Must run before any data arrives, because both render paths read colors from
        // revenueHelper.
        initRevenueHelper();
        titleBarView.init(getResources().getString(R.string.market_main_business), true, false, false, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onMoreClick() {
                //do nothing
            }

            @Override
            public void onShareClick() {
                shareStockDetail();
            }

            @Override
            public void onTipsClick() {
                //do nothing
            }
        });
    }

    private void show6() {
        setVisibility(VISIBLE);
    }

    /**
     * Success and failure both push history into areaRevenueView with setHistryData(false),
     * whatever the current time choice is, then refreshContent renders the view that the choice
     * selects; on failure the lists keep their previous values.
     */
    private void fetchHistoricalData(String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return;
        }
        ApiCache.loadWithDefaultStrategy(MarketApi3.instance.getBusinessHistorical(counterId).bindLifecycle(getLifecycleOwner()), new RequestCallback3<StockMainBusinessesOuterModel>() {
            @Override
            public void onReqSuccess(boolean isFromCache, StockMainBusinessesOuterModel data) {
                show6();
                processRevenueList(data.getHistorical());
                setHistryData(false);
                refreshContent();
            }

            @Override
            public void onReqFailed(int code, String message) {
                show6();
                setHistryData(false);
                refreshContent();
            }
        });
    }

    /**
     * On success this replaces the currency taken from the history, so the title shows the
     * currency of whichever response arrived last.
     */
    private void fetchMainBusinesses(String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return;
        }
        ApiCache.loadWithDefaultStrategy(MarketApi3.instance.getMainBusinesses(counterId).bindLifecycle(getLifecycleOwner()), new RequestCallback3<StockMainBusinesses>() {
            @Override
            public void onReqSuccess(boolean isFromCache, StockMainBusinesses newData) {
                show6();
                mainBusinesses = newData;
                currency = mainBusinesses.getCurrency();
                refreshContent();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                show6();
                refreshContent();
            }
        });

    }

    private void initRevenueHelper() {
        revenueHelper = new StockBusinessProcessor(SkinCompatResources.getColor(getContext(), R.color.tag_border_color));
        StockDetailUtils.INSTANCE.setCardBackground(this);
    }

    /**
     * Trims the newest-first list to at most 5 and at most 10 entries, then passes each list
     * through processMainBusinesses and padDates with targets 5 and 10. With 12 entries the lists
     * get entries 0 to 4 and 0 to 9; with 3 entries both start as the same 3. An empty or null
     * input leaves the lists and currency as they were.
     */
    private void processRevenueList(List<StockMainBusinesses> businesses) {
        if (CollectionUtils.isEmpty(businesses)) {
            return;
        }
        currency = businesses.get(0).getCurrency();
        if (businesses.size() > 5) {
            fiveYearList = businesses.subList(0, 5);
        } else {
            fiveYearList = businesses;
        }

        if (businesses.size() > 10) {
            tenYearList = businesses.subList(0, 10);
        } else {
            tenYearList = businesses;
        }
        fiveYearList = revenueHelper.processMainBusinesses(fiveYearList);
        revenueHelper.padDates(fiveYearList, 5);
        tenYearList = revenueHelper.processMainBusinesses(tenYearList);
        revenueHelper.padDates(tenYearList, 10);
    }

    /**
     * The item ids 0, 1 and 2 are the timeChoice values; each counter change resets the chooser
     * and the visible chart to the latest period.
     */
    private void showTimeChoices() {
        List<PopupListItemBean> times = new ArrayList<>();
        times.add(new PopupListItemBean(AppContextHolder.getContext().getString(R.string.market_revenue_new), 0, false));
        times.add(new PopupListItemBean(String.format(AppContextHolder.getContext().getString(R.string.market_revenue_years), "5"), 1, false));
        times.add(new PopupListItemBean(String.format(AppContextHolder.getContext().getString(R.string.market_revenue_years), "10"), 2, false));
        ftChoseView.setItems(times, 0);
        timeChoice = 0;
        updateRevenueViewVisibility();
        ftChoseView.setFinancialTimeChoseInterface(index -> {
            onTimeChoiceChanged(index);
        });
    }

    private void onTimeChoiceChanged(int index) {
        timeChoice = index;
        updateRevenueViewVisibility();
        refreshContent();
    }

    /**
     * Only a real tab change reaches setSegmentChecked, which also skips the work when the key
     * already matches.
     */
    private void onSegmentChanged(int index) {
        if (segmentIndex == index) {
            return;
        }
        segmentIndex = index;
        setSegmentChecked(index);
    }

    /**
     * Rebuilds the helper so chart colors and the card background follow the new skin; data
     * already drawn is not reset here.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        initRevenueHelper();
    }

    @Override
    public List<View> getShareHideViews() {
        return new ArrayList<>(titleBarView.getNeedHideBtnViews());
    }

    @Override
    public void refreshData() {
        //do nothing
    }

    @Override
    public void onInitView() {
        // Module label used by the tracking base class for this card.
        sensorModeName = "营收构成";
    }

    /**
     * The counter id is read again from stockDetailInterface rather than taken from the argument;
     * if no interface is attached yet, only the empty-view padding is applied.
     */
    @Override
    public void onCounterIdChanged(String counterId) {
        StockDetailUtils.INSTANCE.setDefaultEmptyPadding(emptyView);
        if (stockDetailInterface == null) {
            return;
        }
        setCounterId(stockDetailInterface.getCounterId());
        showTimeChoices();
    }

    /**
     * Public entry point; an empty id starts no request, and both requests start together with no
     * ordering between their callbacks.
     */
    public void setCounterId(String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return;
        }
        fetchHistoricalData(counterId);
        fetchMainBusinesses(counterId);

    }

    /**
     * With currency "HKD" the description reads "<currency label> : HKD"; before any data arrives
     * currency is "", so only the label and separator show.
     */
    private void updateTitleBar() {
        titleBarView.setDesc(String.format("%s : %s", AppContextHolder.getContext().getString(R.string.market_currency), currency), ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent, 0.0F, 0, 0.0F));
    }

    /**
     * Renders the latest period: it picks the business or regional list by selectedSegment and
     * falls back to the empty state with a segment-specific message when mainBusinesses or that
     * list is empty.
     */
    private void showIndustryRevenue() {
        if (mainBusinesses == null) {
            industryRevenueView.setVisibility(GONE);
            showEmptyState(R.string.market_no_business_data);
            return;
        }
        List<StockBusiness> businesses;
        int tipsRes;
        if (TAB_KEYS[0].equals(selectedSegment)) {
            businesses = mainBusinesses.getBusiness();
            tipsRes = R.string.market_no_business_data;
        } else {
            businesses = mainBusinesses.getRegionals();
            tipsRes = R.string.market_no_regionals_data;
        }
        if (CollectionUtils.isEmpty(businesses)) {
            showEmptyState(tipsRes);
            industryRevenueView.setVisibility(GONE);
            return;
        }

        emptyView.setVisibility(GONE);
        ftChoseView.setVisibility(VISIBLE);
        industryRevenueView.setVisibility(VISIBLE);
        // Brings back the title bar buttons that hideForEmpty hid on an earlier empty state.
        titleBarView.restoreVisibilityTags();
        industryRevenueView.setData(mainBusinesses, businesses, revenueHelper.getColors());
        updateTitleBar();
    }


    /**
     * The five and ten year choices share areaRevenueView; only the latest choice uses
     * industryRevenueView.
     */
    private void updateRevenueViewVisibility() {
        if (timeChoice == 0) {
            industryRevenueView.setVisibility(VISIBLE);
            areaRevenueView.setVisibility(GONE);
        } else {
            industryRevenueView.setVisibility(GONE);
            areaRevenueView.setVisibility(VISIBLE);
        }
    }

    private void refreshContent() {
        if (timeChoice == 0) {
            showIndustryRevenue();
        } else {
            setHistryData(true);
        }
    }

    /**
     * Also hides the time chooser, so the user cannot switch periods while the empty view is
     * shown.
     */
    private void showEmptyState(@StringRes int stringRes) {
        emptyView.setVisibility(VISIBLE);
        ftChoseView.setVisibility(GONE);
        titleBarView.hideForEmpty();
    }

    /**
     * Renders the history chart. When timeChoice is 1 it uses the five year list; any other value,
     * including 0 from the fetch callbacks, uses the ten year list.
     */
    private void setHistryData(boolean fromCache) {
        int tipsRes;
        if (TAB_KEYS[0].equals(selectedSegment)) {
            tipsRes = R.string.market_no_business_data;
        } else {
            tipsRes = R.string.market_no_regionals_data;
        }
        List<StockMainBusinesses> showData = timeChoice == 1 ? fiveYearList : tenYearList;
        int size = 0;
        if (showData != null) {
            size = showData.size();
        }
        // The list is judged empty when it is null or empty, or when its last entry has no items
        // for the current segment; for a list of 5 that is index 4. The first check
        // short-circuits, so get(size - 1) only runs when size is at least 1.
        if (CollectionUtils.isEmpty(showData)
                || (TAB_KEYS[0].equals(selectedSegment) ? CollectionUtils.isEmpty(showData.get(size - 1).getBusiness()) : CollectionUtils.isEmpty(showData.get(size - 1).getRegionals()))) {
            showEmptyState(tipsRes);
            return;
        }
        emptyView.setVisibility(GONE);
        ftChoseView.setVisibility(VISIBLE);
        titleBarView.restoreVisibilityTags();
        areaRevenueView.setData(showData, selectedSegment, timeChoice, fromCache, revenueHelper.getColors());
        updateTitleBar();
    }

    /**
     * position must be 0 or 1, the bounds of TAB_KEYS; a tracking event with the tab's label is
     * sent before the content is redrawn.
     */
    private void setSegmentChecked(int position) {
        if (TAB_KEYS[position].equals(selectedSegment)) {
            return;
        }
        selectedSegment = TAB_KEYS[position];
        if (TAB_KEYS[0].equals(selectedSegment)) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 22, "行业");
        } else {
            LbTrackerManager.reportBehaviorWithDetail("80000", 22, "地区");
        }
        updateRevenueViewVisibility();
        refreshContent();
    }
}
