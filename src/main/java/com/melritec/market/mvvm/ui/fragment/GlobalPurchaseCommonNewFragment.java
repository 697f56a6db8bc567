/*
 * Shows a ranked stock list for one market category, with a strip of sub-category tabs and a popup
 * menu as a second way to pick a tab. Selecting a sub-category copies its query settings into
 * fields; requestStocks then pages through the rank list in steps of PAGE_SIZE, and applyStocks
 * merges each page into stocks and subscribes to live quotes. currentOffset and totalCount decide
 * which requests go out and which replies are kept. Quote pushes for loaded counters redraw the
 * list through a debounced handler, and the activity-wide default category can swap the tab set
 * while the fragment is visible.
 */
package com.melritec.market.mvvm.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdnews.export.api.NewsNavApi;
import com.melritec.android.mdnews.export.inter.TabPopupWindow;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.model.entity.MarketStockCategory;
import com.melritec.market.mvp.model.entity.MarketStockCategoryTag;
import com.melritec.market.mvp.model.entity.MarketStockSubCategory;
import com.melritec.market.mvp.model.entity.re.ReStockRankListStocks;
import com.melritec.market.mvp.ui.adapter.MarketStockAdapter;
import com.melritec.market.mvp.ui.adapter.StockChildCategoryAdapter;
import com.melritec.market.mvvm.ui.widget.GlobalPurchaseContainerView;
import com.melritec.market.mvvm.viewmodel.RankGroupEditVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import appcontext.AppContextHolder;

import callback.RequestCallback2;

/**
 * 排行榜列表
 */
@SuppressLint("NonConstantResourceId")
public class GlobalPurchaseCommonNewFragment extends FBaseFragment<IPresenter<?>> implements QuoteSubListener, SkinCompatSupportable {
    /**
     * Rows requested per page. Load-more asks for the next page starting at the number of rows
     * already held.
     */
    public static final int PAGE_SIZE = 50;
    @BindView(9122)
    TextView filterTitle;
    @BindView(13764)
    View vAnchor;

    @BindView(10682)
    TextView lastPriceSortTv;
    @BindView(10683)
    TextView rateSortTv;
    /**
     * MSG_REFRESH and DEBOUNCE_DELAY_MS together coalesce quote pushes. Each new push cancels the
     * pending message, so a burst of updates yields one redraw 300 ms after the last one.
     */
    private static final int MSG_REFRESH = 1;
    private static final long DEBOUNCE_DELAY_MS = 300;
    @BindView(10778)
    RecyclerView followsRv;
    @BindView(9290)
    GlobalPurchaseContainerView gpcvContainer;

    /**
     * Computed once, when the class loads, from the screen height at that moment. onFilterClicked
     * compares the filter title's window y against it.
     */
    private static final int HALF_SCREEN_HEIGHT = DensityUtils.getScreenHeight(AppContextHolder.getContext()) / 2;
    @BindView(11231)
    ImageView filterView;

    @BindView(11441)
    CoordinatorLayout coordinatorLayout;
    @BindView(8416)
    AppBarLayout appBarLayout;

    @BindView(8809)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(11863)
    ViewGroup tabContainer;

    /**
     * pennyEnabled is the filter actually sent with requests. isPenny says whether the selected
     * sub-category offers the penny switch at all.
     */
    private boolean pennyEnabled = false;
    /**
     * Query settings copied from the selected sub-category by applyCategory and passed to the rank
     * list request.
     */
    private int indicator = -1;
    private int order;
    private int color;
    private int format;
    private String key = "";
    private String v2Key = "";
    private String categoryId = "";
    private String categoryName;
    private String module;


    /**
     * Turned on once any loaded stock is a counter for which isHkCounter holds and isIndexOrBoard
     * does not. Nothing here turns it back off.
     */
    private boolean footerEnabled;
    private boolean isPenny = false;
    /**
     * Total rows reported by the last successful response. Load-more stops once the next offset
     * reaches it.
     */
    private int totalCount;
    /**
     * Guards the scroll-idle refresh so only one runs at a time. It is cleared when that request
     * succeeds or when any request fails.
     */
    private boolean loadingMore = false;
    private Observer<MarketStockCategory> categoryObserver;
    private MarketStockSubCategory selectedSubCategory;

    private MessageHandler handler = new MessageHandler(this);
    /**
     * Holds the fragment weakly, so a delayed refresh message on the main looper does not keep a
     * destroyed fragment alive. If the reference has been cleared, the message is simply dropped.
     */
    private static class MessageHandler extends Handler {
        final WeakReference<GlobalPurchaseCommonNewFragment> fragmentRef;

        MessageHandler(GlobalPurchaseCommonNewFragment instance) {
            this.fragmentRef = new WeakReference<>(instance);
        }

        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH:
                    GlobalPurchaseCommonNewFragment fragment = fragmentRef.get();
                    if (fragment != null) {
                        fragment.refreshAdapter();
                    }
                    break;
            }
        }

    }

    @BindView(10791)
    RecyclerView stockTb;
    @BindView(11143)
    SilentCheckBox pennySwitch;
    @BindView(11223)
    SilentCheckBox quoteSwitch;
    @BindView(8942)
    SilentCheckBox descSwitch;
    @BindView(10292)
    View lineDiv;


    public static GlobalPurchaseCommonNewFragment newInstance(String market, MarketStockCategory category) {
        return newInstanceWithModule(market, null, category);
    }

    /**
     * module may be null. initParams reads it back as both module and the initial v2Key, which
     * findDefaultCategoryIndex uses to choose the first tab.
     */
    public static GlobalPurchaseCommonNewFragment newInstanceWithModule(String market, String module, MarketStockCategory category) {
        GlobalPurchaseCommonNewFragment fragment = new GlobalPurchaseCommonNewFragment();
        Bundle args = new Bundle();
        args.putString("market", market);
        args.putString("module", module);
        args.putParcelable("marketCategory", category);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Makes the default tab selection happen once, the first time the fragment becomes visible.
     */
    private boolean firstLoad = true;
    private List<MarketStockCategoryTag> tags;
    private StockChildCategoryAdapter categoryAdapter;
    private MarketStockAdapter stockAdapter;
    private List<Stock> stocks = new ArrayList<>();
    /**
     * Offset of the latest request sent. -1 means none since the last category change, so a
     * request for offset 0 is never taken as a duplicate.
     */
    private int currentOffset = -1;
    /**
     * Arguments kept so they can be handed to the container on first visibility.
     */
    private Bundle params;
    /**
     * Counter ids of every stock loaded so far. The quote center reads the set through
     * getSubQuoteList, and onSymbolUpdated ignores symbols outside it.
     */
    private Set<String> subQuoteSet = new HashSet<>();
    private MarketStockCategory category;
    /**
     * Full sub-category list in server order, hidden entries included. The tab adapter holds only
     * the visible entries, so positions in the two lists differ.
     */
    private ArrayList<MarketStockSubCategory> subCategories = new ArrayList<>();
    private TabPopupWindow<MarketStockSubCategory> popup;
    private View footerView;

    /**
     * The two sort headers take the names of the first two tags. The selected sub-category's color
     * and format are handed to the adapter for drawing rows.
     */
    private void updateSortLabels() {
        if (!CollectionUtils.isEmpty(tags)) {
            if (tags.get(0) != null) {
                lastPriceSortTv.setText(tags.get(0).getName());
            }
            if (tags.get(1) != null) {
                rateSortTv.setText(tags.get(1).getName());
            }
        }
        if (stockAdapter != null) {
            stockAdapter.setColorType(color);
            stockAdapter.setFormatType(format);
        }
    }

    /**
     * Shows the penny switch only for penny sub-categories and otherwise forces the filter off, so
     * a hidden switch never narrows the list. The other two switches are restored from
     * preferences, and all listeners are set again on every call.
     */
    private void bindSwitches() {
        if (!isPenny) {
            pennySwitch.setVisibility(View.GONE);
            pennyEnabled = false;
        } else {
            pennyEnabled = MarketPreferences.isRankFilterPenny();
            pennySwitch.setVisibility(View.VISIBLE);
        }
        pennySwitch.setChecked(pennyEnabled);
        pennySwitch.setOnCheckedChangeListener((button, isChecked) -> GlobalPurchaseCommonNewFragment.this.onPennyChecked(button, isChecked));
        pennySwitch.setOnClickListener(v -> GlobalPurchaseCommonNewFragment.this.onPennyClicked(v));
        quoteSwitch.setChecked(MarketPreferences.isRankQuote());
        quoteSwitch.setOnCheckedChangeListener((button, isChecked) -> GlobalPurchaseCommonNewFragment.this.onQuoteChecked(button, isChecked));
        quoteSwitch.setOnClickListener(v -> GlobalPurchaseCommonNewFragment.this.onQuoteClicked(v));
        descSwitch.setChecked(MarketPreferences.isRankDesc());
        descSwitch.setOnCheckedChangeListener((button, isChecked) -> GlobalPurchaseCommonNewFragment.this.onDescChecked(button, isChecked));
        descSwitch.setOnClickListener(v -> GlobalPurchaseCommonNewFragment.this.onDescClicked(v));
    }

    /**
     * Called with each new value of the activity-wide default category. It ignores values while
     * the fragment is hidden and does nothing unless a sub-category was already selected. It then
     * keeps that selection if its key is still present and visible, or else falls back to the
     * default tab. In both cases the stock list reloads from offset 0.
     */
    private void onCategoryLoaded(MarketStockCategory category) {
        if (categoryAdapter != null && category != null) {
            if (!CollectionUtils.isEmpty(category.getCategories())) {
                if (!isFragmentVisible) {
                    return;
                }
                // Replaces the field with the category's own list, so later index lookups run
                // against the new set.
                subCategories = category.getCategories();
                if (subCategories != null) {
                    ArrayList<MarketStockSubCategory> vmSubCategories = getVisibleSubCategories();
                    categoryAdapter.setNewData(vmSubCategories);
                    if (selectedSubCategory != null) {
                        int index = findCategoryIndex(subCategories, selectedSubCategory.getKey());
                        if (index != -1) {
                            selectCategoryAt(index);
                            if (popup != null) {
                                popup.setSubpages(subCategories, selectedSubCategory);
                            }
                        } else {
                            //没找到之前选中项 选择默认项
                            int defaultIndex = findDefaultCategoryIndex();
                            selectCategoryAt(defaultIndex);
                            if (popup != null) {
                                popup.setSubpages(subCategories, subCategories.get(findDefaultCategoryIndex()));
                            }
                        }
                    }
                }
            }
        }
    }


    @SensorsDataInstrumented
    private void onPennyChecked(CompoundButton v, boolean isChecked) {
        pennyEnabled = isChecked;
        requestStocks(0, true, false, true, false);
        if (isPenny) {
            MarketPreferences.setRankFilterPenny(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onPennyClicked(View v) {
        if (category != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("market", category.getKey());
            LbTrackerManager.reportBehaviorMap("70013", 53, "低价股", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onQuoteChecked(CompoundButton v, boolean isChecked) {
        if (stockAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        stockAdapter.setShowMarket(isChecked);
        MarketPreferences.setRankQuote(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onQuoteClicked(View v) {
        if (category != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("market", category.getKey());
            LbTrackerManager.reportBehaviorMap("70013", 53, "分时", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onDescChecked(CompoundButton v, boolean isChecked) {
        if (stockAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        stockAdapter.setShowDescription(isChecked);
        MarketPreferences.setRankDesc(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onDescClicked(View v) {
        if (category != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("market", category.getKey());
            LbTrackerManager.reportBehaviorMap("70013", 53, "资讯", params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * position indexes the visible tabs only; indexOf maps it back to the full list that
     * applyCategory expects. Example: with entries A, hidden B and C, tapping C at position 1
     * applies index 2.
     */
    private void onSubCategoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketStockSubCategory category = categoryAdapter.getData().get(position);
        int realPosition = subCategories.indexOf(category);
        applyCategory(realPosition, true);
    }

    /**
     * The next offset is the number of rows already shown, e.g. 100 after two full pages. Through
     * loadStocks this becomes an append request, which requestStocks drops once the offset reaches
     * totalCount.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        int offset = stockAdapter.getData().size();
        LogUtils2.debug("smartRefreshLayout", "LoadMore");
        loadStocks(offset, false, true, false);
    }

    private void collapseAppBar() {
        appBarLayout.setExpanded(false, true);
    }

    private void refreshContainer() {
        gpcvContainer.trackShow();
    }

    private void scrollFilterIntoView() {
        scrollToView(vAnchor);
    }

    //筛选按钮
    @SensorsDataInstrumented
    private void onFilterClicked(View v) {
        // Does nothing unless sub-categories exist and the selected tab position is in range. Each
        // click builds a new popup wired to FilterCallback and EditGroupClickListener, and both of
        // those reach back into this fragment.
        if (!CollectionUtils.isEmpty(subCategories) && categoryAdapter != null && categoryAdapter.getSelectedPosition() < subCategories.size()) {
            popup = NewsNavApi.api.getNewsService().get().createSubpageMenu(getActivity(), subCategories, selectedSubCategory, new FilterCallback(this));
            popup.setItemClickListener(new EditGroupClickListener(this));
            if (popup.isShowing()) {
                popup.dismiss2();
                filterTitle.setVisibility(View.GONE);
            } else {
                int scrollRequired = 0;
                int[] location = new int[2];
                filterTitle.getLocationInWindow(location);
                // 筛选栏位于屏幕下半部分时先收起 AppBarLayout
                if (location[1] > HALF_SCREEN_HEIGHT) {
                    scrollRequired = 1;
                }
                if (scrollRequired == 1) {
                    // Collapses at once rather than animating, so the title has already moved when
                    // the delayed anchoring below runs.
                    appBarLayout.setExpanded(false, false);
                }

                // While the popup is open, the tab strip is hidden and the filter title is shown
                // in its place. FilterCallback.onDismiss reverses all three changes.
                stockTb.setVisibility(View.GONE);
                filterTitle.setVisibility(View.VISIBLE);
                filterView.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_icon_arrow_up2));
                // Anchoring waits 25 ms after a collapse, and otherwise runs on the next message,
                // so layout gets a pass after the visibility changes.
                filterTitle.postDelayed(this::scrollFilterIntoView, scrollRequired == 1 ? 25 : 0);

                if (category != null) {
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put("market", category.getKey());
                    LbTrackerManager.reportBehaviorMap("70013", 51, "展开", params);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void selectCategoryAt(int realPosition) {
        applyCategory(realPosition, false);
    }

    /**
     * Shared by tab taps, popup picks and the default selection. realPosition indexes the full
     * list, and the tab strip is scrolled to the matching visible position. Resetting
     * currentOffset to -1 lets the request for offset 0 pass requestStocks' duplicate check, even
     * when the previous category was also at offset 0.
     */
    void applyCategory(int realPosition, boolean sendTracker) {
        if (!CollectionUtils.isEmpty(subCategories)) {
            int position = findAdapterPosition(realPosition);
            categoryAdapter.setSelectedPosition(position);
            stockTb.scrollToPosition(position);
            MarketStockSubCategory selectedSubCategory1 = subCategories.get(realPosition);
            this.selectedSubCategory = selectedSubCategory1;
            categoryId = selectedSubCategory1.getId();
            categoryName = selectedSubCategory1.getName();
            this.key = selectedSubCategory1.getKey();
            this.v2Key = this.selectedSubCategory.getV2_key();
            tags = this.selectedSubCategory.getTags();
            currentOffset = -1; //重置偏移量
            indicator = this.selectedSubCategory.getIndicator();
            isPenny = this.selectedSubCategory.isPenny();
            tags = this.selectedSubCategory.getTags();
            order = this.selectedSubCategory.getOrder();
            format = this.selectedSubCategory.getFormat();
            color = this.selectedSubCategory.getColor();
            updateSortLabels();
            // Must follow the copy of isPenny above, because isPenny decides whether the penny
            // switch shows and whether its filter goes into the request below.
            bindSwitches();
            // Plain first-page load, so applyStocks clears the old category's rows before adding
            // the new ones.
            requestStocks(0, false, false, false, false);
            if (sendTracker && category != null) {
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("market", category.getKey());
                LbTrackerManager.reportBehaviorMap("70013", 50, categoryName, params);
            }

        }
    }

    private void bindFilterClick() {
        filterView.setOnClickListener(this::onFilterClicked);
    }

    /**
     * The footer shows only when it was inflated, isHkMarketLevelZero holds and footerEnabled is
     * set. It is removed before being added, so repeated calls never stack two copies.
     */
    private void updateFooter() {
        if (stockAdapter == null) {
            return;
        }
        if (footerView == null || !AppConfigManager.getInstance().isHkMarketLevelZero() || !footerEnabled) {
            stockAdapter.removeFooterView(footerView);
            return;
        }
        stockAdapter.removeFooterView(footerView);
        stockAdapter.addFooterView(footerView);
    }

    /**
     * Skipped when the fragment is not attached. On API 24 and 25 the popup is shown as a
     * drop-down using offsets from the anchor's window position; on other versions the popup's
     * anchorTo places it.
     */
    private void scrollToView(View v) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            popup.showAsDropDown(v, 0, location[0], location[1] + v.getHeight());
        } else {
            popup.anchorTo(v);
        }
    }

    /**
     * observeForever ties the observer to no lifecycle, so it keeps firing while the fragment is
     * hidden. onCategoryLoaded filters on visibility, and onDestroy removes the observer.
     */
    private void initObserver() {
        categoryObserver = this::onCategoryLoaded;
        ModelManager.getInstance()
                .getViewModelProvider(getActivity())
                .get(RankGroupEditVM.class)
                .getDefaultCategory()
                .observeForever(categoryObserver);
    }

    /**
     * Builds a new empty view on every call, choosing the night or day image from the account
     * service's dark mode flag.
     */
    private void setEmptyView() {
        int drawable = RouterTable.INSTANCE.openAccountService().get().isDarkMode() ? R.mipmap.common_list_empty_night : R.mipmap.common_list_empty;
        DataEmptyView v = new DataEmptyView(getContext());
        v.showImageAndMessage(drawable, R.string.common_no_data);
        v.setVisibility(View.VISIBLE);
        stockAdapter.setEmptyView(v);
    }

    /**
     * Merges one response page into stocks. An empty page is dropped after ending the load-more
     * animation, as is a page whose offset no longer equals currentOffset (outside the scroll-idle
     * path), so a slow reply for an old category cannot overwrite the new one. The flags select
     * the case: a first load clears and then appends, load-more appends, and a refresh adds
     * nothing here while the loop below overwrites rows in place. skipCheck replaces the whole
     * list first.
     */
    private void applyStocks(List<Stock> data, final int offset, final boolean isCurRefresh, final boolean isLoadMore, boolean skipCheck, boolean isCurLoadMore) {
        if (CollectionUtils.isEmpty(data)) {
            smartRefreshLayout.finishLoadMore();
            return;
        } else if (!isCurLoadMore && currentOffset != offset) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        if (skipCheck) {
            this.stocks.clear();
            this.stocks.addAll(data);
        }
        if (!isCurRefresh && !isLoadMore) {
            this.stocks.clear();
        }
        if (!isCurRefresh || isLoadMore) {
            this.stocks.addAll(data);
        }

        // Each stock is normalized, subscribed to live quotes and written over the row at its
        // absolute position while that row exists. Stocks without a counter id are skipped and do
        // not advance the position. Example: a refresh at offset 25 with 50 stocks against 60 held
        // rows rewrites rows 25 to 59 and leaves out the other 15.
        List<StockQuoteParam> stockQuoteParams = new ArrayList<>();
        int listSize = this.stocks.size();
        int page = offset;
        for (Stock stock : data) {
            StockMarketUtils.normalizeStock(stock);
            String counterId = stock.getCounter_id();
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            subQuoteSet.add(counterId);
            StockQuoteParam stockQuoteParam = new StockQuoteParam();
            stockQuoteParam.setCounter_id(counterId);
            stockQuoteParam.setLast_line_no(0);
            stockQuoteParam.setIndex(0);
            stockQuoteParams.add(stockQuoteParam);
            if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                footerEnabled = true;
            }
            if (page < listSize) {
                this.stocks.set(page, stock);
            }
            page++;
        }
        updateFooter();
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
        // Snapshot quotes for the whole page are fetched in one call, with line number and index
        // 0. onRefresh3 redraws when they arrive.
        QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParams, this::onRefresh3);
    }


    /**
     * Keeps server order and drops entries whose isShow is false. This is the list the tab adapter
     * shows.
     */
    private ArrayList<MarketStockSubCategory> getVisibleSubCategories() {
        ArrayList<MarketStockSubCategory> vmsubCategories = new ArrayList<>();
        for (MarketStockSubCategory subCategory : subCategories) {
            if (subCategory.isShow()) {
                vmsubCategories.add(subCategory);
            }
        }
        return vmsubCategories;
    }

    /**
     * Finds the visible tab with the same key as the full-list entry. A hidden entry maps to 0,
     * the first tab.
     */
    private int findAdapterPosition(int realPosition) {
        MarketStockSubCategory subCategory = subCategories.get(realPosition);
        List<MarketStockSubCategory> vmsubCategories = categoryAdapter.getData();
        for (int index = 0; index < vmsubCategories.size(); index++) {
            if (vmsubCategories.get(index).getKey().equals(subCategory.getKey())) {
                return index;
            }
        }
        return 0;
    }

    /**
     * The fourth argument reaches requestStocks as isCurLoadMore, not as skipCheck, and skipCheck
     * is always false on this path. The scroll-idle refresh is the only caller here that passes
     * true.
     */
    private void loadStocks(int page, boolean isCurRefresh, boolean isLoadoMore, boolean skipCheck) {
        requestStocks(page, isCurRefresh, isLoadoMore, false, skipCheck);
    }

    /**
     * Two early exits. The first refuses a repeat of the current offset unless it is a refresh.
     * The second refuses load-more past totalCount unless on the scroll-idle path. Example: with
     * totalCount 120 after pages at 0, 50 and 100, the next load-more at offset 150 stops here.
     * currentOffset is set before the second check, so a refused load-more still marks that offset
     * as taken.
     */
    private void requestStocks(final int offset, final boolean isCurRefresh, final boolean loadMore, final boolean skipCheck, final boolean isCurLoadMore) {
        if (offset == currentOffset && !isCurRefresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        currentOffset = offset;
        if (!isCurLoadMore && loadMore && offset >= totalCount) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        LogUtils2.info("&offset=" + " isCurRefresh：" + isCurRefresh + " isLoadMore ：" + loadMore);
        // category must be non-null here because its key is always sent. bindLifecycle ties the
        // call to this fragment.
        MarketApi2.instance.getStockRankList(offset, PAGE_SIZE, categoryId, indicator, order, pennyEnabled, key, v2Key, category.getKey())
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<ReStockRankListStocks>() {
            @Override
            public void onReqSuccess(ReStockRankListStocks result) {
                dismissProgress();
                // Scroll-idle replies leave the load-more animation alone and only release the
                // loadingMore guard.
                if (!isCurLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    loadingMore = false;
                }
                // An empty or missing page, on any path, clears all rows and shows the empty view.
                // totalCount keeps its old value.
                if (result == null || result.getStocks() == null || result.getStocks().size() == 0) {
                    smartRefreshLayout.finishLoadMore();
                    stocks.clear();
                    stockAdapter.notifyDataSetChanged();
                    setEmptyView();
                    return;
                }
                totalCount = result.getTotal();
                List<Stock> data = result.getStocks();
                applyStocks(data, offset, isCurRefresh, loadMore, skipCheck, isCurLoadMore);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (loadingMore) {
                    loadingMore = false;
                }
                dismissProgress();
                setEmptyView();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Prefers the sub-category whose v2 key equals v2Key, ignoring case; at first load v2Key holds
     * the module argument. Otherwise it takes the first visible tab and returns that tab's index
     * in the full list. It returns 0 when there are no sub-categories or no adapter yet.
     */
    private int findDefaultCategoryIndex() {
        if (CollectionUtils.isEmpty(subCategories) || categoryAdapter == null) {
            return 0;
        }
        if (!TextUtils.isEmpty(v2Key)) {

            for (int i = 0; i < subCategories.size(); i++) {
                if (v2Key.equalsIgnoreCase(subCategories.get(i).getV2_key())) {
                    return i;
                }
            }
        }
        List<MarketStockSubCategory> vmsubCategories = categoryAdapter.getData();
        return subCategories.indexOf(vmsubCategories.get(0));
    }

    /**
     * Returns the full-list index of a visible entry with the given key, or -1 when that entry is
     * absent or hidden. On -1, onCategoryLoaded falls back to the default tab.
     */
    private int findCategoryIndex(ArrayList<MarketStockSubCategory> subCategories, String key) {
        int size = subCategories.size();
        for (int index = 0; index < size; index++) {
            MarketStockSubCategory mcategory = subCategories.get(index);
            if (mcategory.getKey().equals(key) && mcategory.isShow()) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Package-level access for FilterCallback and EditGroupClickListener. The returned list is the
     * field itself, which onCategoryLoaded may replace.
     */
    ArrayList<MarketStockSubCategory> getSubCategories() {
        return subCategories;
    }

    MarketStockCategory getCategory() {
        return category;
    }

    /**
     * Null until the filter button has been pressed once.
     */
    TabPopupWindow<MarketStockSubCategory> getPopup() {
        return popup;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_purchase_common_new;
    }

    /**
     * Returns the field itself, so later pages keep adding to what the quote center sees.
     */
    @Override
    public Set<String> getSubQuoteList() {
        return subQuoteSet;
    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {
        handler = new MessageHandler(this);
        if (arguments == null) {
            return;
        }
        params = arguments;
        category = arguments.getParcelable("marketCategory");
        v2Key = module = arguments.getString("module");
    }

    @Override
    protected void initViews() {
        footerView = View.inflate(activity, R.layout.common_view_bmp_tips_footer, null);

        stockTb.setHasFixedSize(true);
        categoryAdapter = new StockChildCategoryAdapter(subCategories);
        categoryAdapter.setOnItemClickListener(this::onSubCategoryItemClick);
        stockTb.setAdapter(categoryAdapter);
        stockTb.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });

        stockAdapter = new MarketStockAdapter(stocks);
        stockAdapter.setBoldText(true);
        followsRv.setAdapter(stockAdapter);
        stockAdapter.setShowDescription(MarketPreferences.isRankDesc());
        stockAdapter.setShowMarket(MarketPreferences.isRankQuote());

        if (category != null) {
            subCategories.clear();
            ArrayList<MarketStockSubCategory> categorys = category.getCategories();
            if (!CollectionUtils.isEmpty(categorys)) {
                subCategories.addAll(categorys);
                categoryAdapter.replaceData(subCategories);
                if (subCategories.size() <= 1) {//只有一个类目
                    stockTb.setVisibility(View.GONE);
                } else {
                    stockTb.setVisibility(View.VISIBLE);
                }
            }
        }
        ArrayList<MarketStockSubCategory> vmsubCategories = getVisibleSubCategories();
        categoryAdapter.setNewData(vmsubCategories);


        // Opens stock detail with the ids of all non-null rows and the tapped row's place among
        // them. Example: rows A, null, B with B tapped give ids [A, B] and position 1. If a
        // counter id repeats, the last match wins.
        followsRv.addOnItemTouchListener(new RecyclerItemClickListener(activity, followsRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<Stock> stockList = GlobalPurchaseCommonNewFragment.this.stockAdapter.getData();
                if (position >= 0 && position < stockList.size()) {
                    Stock stock = stockList.get(position);
                    if (stock != null) {
                        String counterId = stock.getCounter_id();
                        if (StockMarketUtils.isValidCounterId(counterId)) {
                            int index = 0;
                            int currentPosition = 0;
                            ArrayList<String> stockIds = new ArrayList<>();
                            for (Stock eventData : stockList) {
                                if (eventData != null) {
                                    stockIds.add(eventData.getCounter_id());
                                    if (counterId.equals(eventData.getCounter_id())) {
                                        currentPosition = index;
                                    }
                                    index++;
                                }
                            }
                            RouterTable.INSTANCE.openStockDetailPlain(currentPosition, stockIds).navigate();
                            if (category != null) {
                                ArrayMap<String, String> params = new ArrayMap<>();
                                params.put("market", category.getKey());
                                LbTrackerManager.reportBehaviorMap("70013", 52, counterId, params);
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));

        // Pull-to-refresh and automatic load-more are off, and load-more is not offered when the
        // rows do not fill the screen. Further pages therefore load only on an explicit pull-up.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        followsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, rows from ten above the first visible one are reloaded in
                // place to refresh their values. Example: a first visible row of 35 gives offset
                // 25, and 10 or less gives 0. loadingMore keeps a second refresh from starting
                // until the first one returns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils2.debug("smartRefreshLayout", "SCROLL_STATE_IDLE");
                    if (followsRv.getLayoutManager() != null) {
                        int firstVisibleItem = ((LinearLayoutManager) followsRv.getLayoutManager()).findFirstVisibleItemPosition();
                        if (firstVisibleItem > 10) {
                            firstVisibleItem = firstVisibleItem - 10;
                        } else {
                            firstVisibleItem = 0;
                        }
                        if (!loadingMore) {
                            loadingMore = true;
                            loadStocks(firstVisibleItem, true, false, true);
                        }
                    }
                }
            }
        });

        // Runs before any category is selected, so isPenny is still false and the penny switch
        // starts hidden.
        bindSwitches();
        initObserver();
        updateSortLabels();
        bindFilterClick();
        // Registers for quote pushes. onSymbolUpdated filters them by subQuoteSet, and onDestroy
        // unregisters.
        QuoteDataCenter.getInstance().addStockListener(this);
    }

    /**
     * Both registrations made in initViews end here. Without removing the forever-observer, the
     * view model would keep calling this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer from the DefaultCategory data that initObserver registered it on.
        QuoteDataCenter.getInstance().removeStockListener(this);
        if (categoryObserver != null) {
            ModelManager.getInstance()
                    .getViewModelProvider(getActivity())
                    .get(RankGroupEditVM.class)
                    .getDefaultCategory()
                    .removeObserver(categoryObserver);
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            bindSwitches();
            if (firstLoad) {
                firstLoad = false;
                gpcvContainer.setArguments(params);
                gpcvContainer.onHide();
                int defaultPosition = findDefaultCategoryIndex();
                selectCategoryAt(defaultPosition);
                if (!TextUtils.isEmpty(module)) {
                    TaskExecutor.postDelayed(this::collapseAppBar, 1500);
                }
            }
            gpcvContainer.loadData();
            TaskExecutor.postDelayed(this::refreshContainer, 650);
        } else {
            gpcvContainer.onReload();
        }
    }

    @Override
    public void onSymbolUpdated(String symbol) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (!subQuoteSet.contains(symbol)) {
            return;
        }
        if (handler.hasMessages(MSG_REFRESH)) {
            handler.removeMessages(MSG_REFRESH);
        }
        Message message = new Message();
        message.what = MSG_REFRESH;
        handler.sendMessageDelayed(message, DEBOUNCE_DELAY_MS);
    }

    @Override
    public void onRefresh3() {
        if (stockAdapter != null && stockAdapter.isShowMarket()) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Target of the debounced MSG_REFRESH. It is skipped while the fragment is not user-visible.
     */
    public void refreshAdapter() {
        if (this.getUserVisibleHint()) {
            if (stockAdapter != null) {
                stockAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * After a skin change, both adapters rebind so rows pick up the new theme resources.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(10712)
    public void clickRefresh() {
        showProgress("");
        loadStocks(0, true, false, false);
        if (category != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("market", category.getKey());
            LbTrackerManager.reportBehaviorMap("70013", 53, "刷新", params);
        }

    }

    @Override
    public void onClear() {
        loadStocks(0, true, false, false);
    }
}
