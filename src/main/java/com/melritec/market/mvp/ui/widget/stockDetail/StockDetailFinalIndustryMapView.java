/*
 * Builds the industry section of a stock detail page: a title bar with a share button, the main
 * industry item, an IndustryRankView and an empty-state view. loadData sets up the title bar and
 * styling, then calls loadIndustries with the host's counter id and stock name. loadIndustries
 * binds the rank view and requests the industry channels. A non-empty result stores mainIndustry,
 * adds its counter id to counterIds, fetches its quote and registers a listener that redraws the
 * item when quotes refresh; an empty or failed result sets loadFailed. updateViewVisibility
 * decides which child views show from loadFailed and from forceEmpty, which the rank view's load
 * callback sets. A StatusPostModel event reruns loadIndustries with the last counter id and name.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.StatusPostModel;
import com.melritec.market.mvp.model.entity.IndustriesModel;
import com.melritec.market.mvp.model.entity.re.ReIndustries;
import com.melritec.market.mvp.ui.activity.IndustryPlateActivity;
import com.melritec.market.mvp.ui.utils.CircleDrawableUtil;
import com.melritec.market.mvp.ui.widget.market.IndustryMapItemNewView;
import com.melritec.market.mvp.ui.widget.market.IndustryRankView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.melritec.market.mvvm.viewmodel.EventViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import callback.RequestCallback2;
import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockDetailFinalIndustryMapView extends BaseStockDetailView {
    @BindView(R2.id.fim_view)
    IndustryMapItemNewView view;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.stock_rank_view)
    IndustryRankView stockRankView;
    @BindView(R2.id.tv_not_available_expect)
    DataEmptyView dataEmptyView;
    @BindView(R2.id.title_bar)
    CommonStockTitleBarView titleBarView;
    private DetailClickListener detailClickListener;
    /**
     * Obtained from the hosting activity's ViewModelProvider, so it is the same instance any other
     * code in that activity gets for EventViewModel.
     */
    private final EventViewModel eventViewModel;
    private ReIndustries.IndustryModel mainIndustry;
    private QuoteSubListener quoteListener;
    /**
     * Holds the last value passed to loadIndustries; refreshStatus reloads with it.
     */
    private String counterId;
    /**
     * Set by loadIndustries and by setStockDetail; refreshStatus reloads with whichever was set
     * last.
     */
    private String stockName;
    /**
     * Quote ids used by the listener and by getQuote. Ids are only ever added, so repeated loads
     * of the same industry keep a single entry.
     */
    private final Set<String> counterIds = new HashSet<>();
    /**
     * True after an empty or failed industry request, false after a non-empty one.
     */
    private boolean loadFailed;
    /**
     * Only ever set to true, by the rank view's onLoaded callback, so once set the rank view stays
     * hidden.
     */
    private boolean forceEmpty = false;

    public StockDetailFinalIndustryMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_map_final, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // The cast requires a FragmentActivity context; any other context throws
        // ClassCastException here.
        eventViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(EventViewModel.class);
        StockDetailUtils.INSTANCE.setDefaultEmptyPadding(dataEmptyView);
        view.setOnClickListener(this::onIndustryClick);
    }

    private void updateViewVisibility() {
        // The empty view shows, and the title bar hides its share via hideForEmpty, only when both
        // flags are set. Otherwise each flag hides its own child: for example, loadFailed true and
        // forceEmpty false hide the industry item but keep the rank view and the share button.
        if (forceEmpty && loadFailed) {
            dataEmptyView.setVisibility(VISIBLE);
            view.setVisibility(GONE);
            stockRankView.setVisibility(GONE);
            titleBarView.hideForEmpty();
        } else {
            dataEmptyView.setVisibility(GONE);
            view.setVisibility(loadFailed ? GONE : VISIBLE);
            stockRankView.setVisibility(forceEmpty ? GONE : VISIBLE);
            titleBarView.setShareVisibility(true);
        }
    }

    private void applyViewStyle() {
        view.setPadding(0, DimenUtils.dp2px(12), 0, DimenUtils.dp2px(16));
        view.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color, DimenUtils.dp2px(8f), 0, 0));
        // Requires the view to already have layout params of the LinearLayout kind; loadData and
        // applySkin both call this method.
        LinearLayout.LayoutParams lp = (LayoutParams) getLayoutParams();
        lp.setMargins(DimenUtils.dp2px(8), 0, DimenUtils.dp2px(8), DimenUtils.dp2px(8));
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, DimenUtils.dp2px(8f), R.color.front_bg_color_1, 1));
    }

    @SensorsDataInstrumented
    private void onIndustryClick(View view) {
        // The tap is reported only when a main industry exists, and navigation happens only when
        // its counter id passes StockMarketUtils.isInListedSet. The auto-track call runs on every
        // tap.
        if (mainIndustry != null) {
            LbTrackerManager.reportBehaviorDefault("80000", 93);
            if (StockMarketUtils.isInListedSet(mainIndustry.getCounter_id())) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add(mainIndustry.getCounter_id());
                RouterTable.INSTANCE.openStockDetail(0, stringArrayList).navigation();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateTotal(int total) {
        view.setTotal(total);
    }

    public void loadIndustries(String counterId, String stockName) {
        this.stockName = stockName;
        this.counterId = counterId;
        // The rank view gets its own callbacks: onLoaded sets forceEmpty, and the total listener
        // forwards each total to the industry item.
        stockRankView.bind(counterId, stockName, new IndustryLoadListener() {
            @Override
            public void onLoaded() {
                forceEmpty = true;
                updateViewVisibility();
            }
        });
        stockRankView.setTotalListener(total -> updateTotal(total));
        // Every load puts a fresh MutableLiveData for this counter id into the shared map,
        // replacing any earlier entry.
        eventViewModel.symbolListLiveDataMap.put(counterId, new MutableLiveData<>());
        MarketApi3.instance.getIndustryChannels(counterId)
                .enqueue(new RequestCallback2<ReIndustries>() {
                    @Override
                    public void onReqSuccess(ReIndustries industries) {
                        // A null response and an empty industries list are both treated like a
                        // failure.
                        if (industries == null || CollectionUtils.isEmpty(industries.getIndustries())) {
                            loadFailed = true;
                            updateViewVisibility();
                        } else {
                            // mainIndustry can still be null when the list is non-empty; the item
                            // is then given null and no id is added to counterIds.
                            mainIndustry = industries.getMain_industry();
                            loadFailed = false;
                            updateViewVisibility();
                            view.setData(mainIndustry);
                            if (mainIndustry != null) {
                                counterIds.add(mainIndustry.getCounter_id());
                            }
                            getQuote();
                            // Each successful load replaces the previous listener, so only one
                            // is registered and it is removed on detach.
                            registerQuoteListener();
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        loadFailed = true;
                        updateViewVisibility();
                    }
                });
    }

    private void updateIndustryView() {
        // Quote callbacks land here; mainIndustry does not change, and the item view is given the
        // same object again so it redraws.
        if (view != null) {
            view.setData(mainIndustry);
        }
    }

    private void registerQuoteListener() {
        if (quoteListener != null) {
            QuoteDataCenter.getInstance().removeStockListener(quoteListener);
        }
        quoteListener = new QuoteSubListener() {

            @Override
            public Set<String> getSubQuoteList() {
                return counterIds;
            }

            @Override
            public void onSymbolUpdated(String symbol) {
            }

            @Override
            public void onRefresh3() {
                updateIndustryView();
            }

            @Override
            public void onClear() {
                getQuote();
            }
        };
        QuoteDataCenter.getInstance().addStockListener(quoteListener);
    }

    private void getQuote() {
        // An empty set does nothing. Blank ids are skipped, so a set of {"", "X"} sends one param.
        // The loop variable shadows the counterId field.
        if (!CollectionUtils.isEmpty(counterIds)) {
            final List<StockQuoteParam> subCounterList = new ArrayList<>();
            for (String counterId : counterIds) {
                if (TextUtils.isEmpty(counterId)) {
                    continue;
                }
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                param.setIndex(0);
                subCounterList.add(param);
            }
            // The item is redrawn once the fetch completes.
            QuoteDataCenter.getInstance().fetchStockQuotes(subCounterList, () -> {
                updateIndustryView();
            });
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        applyViewStyle();
    }

    @Override
    public List<View> getShareHideViews() {
        // Collects the views to hide while the section is shared: the rank view's own list, when
        // the rank view is bound, plus the title bar's buttons.
        List<View> hideViews = new ArrayList<>();
        IndustryRankView stockRankView = this.stockRankView;
        if (stockRankView != null) {
            hideViews.addAll(stockRankView.getShareHideViews());
        }
        hideViews.addAll(titleBarView.getNeedHideBtnViews());
        return hideViews;
    }

    @Override
    public void loadData(String counterId) {
        // The title bar and styling are set up before the host check, so they are ready even when
        // no data loads. Only share is wired; the more and tips clicks do nothing.
        titleBarView.init(getResources().getString(R.string.market_stock_industry_name),
                true,
                false,
                false,
                new CommonStockTitleBarView.OnTitleBarClickListener() {
                    @Override
                    public void onShareClick() {
                        shareStockDetail();
                    }

                    @Override
                    public void onMoreClick() {

                    }

                    @Override
                    public void onTipsClick() {

                    }
                });
        applyViewStyle();
        // Needs both a host and its StockDetail. The counterId argument is ignored; the host's id
        // and the security provider's stock name are used instead.
        if (stockDetailInterface == null || stockDetailInterface.getStockDetail() == null) {
            return;
        }
        loadIndustries(stockDetailInterface.getCounterId(), securityInfoProvider.getStockName());
    }

    @Override
    public void setStockDetail(StockDetail detail) {
        // The base class receives the detail first, even when it is null. The name then goes
        // straight to the rank view without waiting for a reload.
        super.setStockDetail(detail);
        if (detail == null) {
            return;
        }
        this.stockName = detail.getStock_name();
        stockRankView.setStockName(this.stockName);
    }

    @Override
    public void onInit() {
        // Sets the base-class field sensorModeName to a fixed label when the view initialises.
        sensorModeName = "所属行业";
    }

    /**
     * Adapter for rows of IndustriesModel. Each row shows the industry name and a revenue-share
     * label with a colored circle, and a tap opens IndustryPlateActivity for that industry.
     */
    public class IndustryAdapter extends BaseQuickAdapter<IndustriesModel, BaseViewHolder> {

        private final int cornerRadius = com.melritec.core.uitls.DimenUtils.dp2px(6);

        public IndustryAdapter() {
            super(R.layout.item_finalindustrymap_dis);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, IndustriesModel item) {
            TextView tvDesc = helper.getView(R.id.tv_desc);
            TextView tvName = helper.getView(R.id.tv_name);
            if (item != null) {
                tvName.setText(item.getName());
                GradientDrawable drawable;
                String desc;
                // Scale selects the label and color: 1 gives ">50%" with color_orange_100, 2 gives
                // "10%-50%" with color_orange_60, and 3 or any other value gives "<10%" with
                // color_orange_30. The label is inserted into market_revenue_s.
                switch (item.getScale()) {
                    case 2:
                        desc = String.format(AppContextHolder.getMainContext().getString(R.string.market_revenue_s), "10%-50%");
                        drawable = CircleDrawableUtil.createCircleDrawable(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.color_orange_60),
                                cornerRadius);
                        break;
                    case 1:
                        desc = String.format(AppContextHolder.getMainContext().getString(R.string.market_revenue_s), ">50%");
                        drawable = CircleDrawableUtil.createCircleDrawable(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.color_orange_100),
                                cornerRadius);
                        break;
                    case 3:
                    default:
                        desc = String.format(AppContextHolder.getMainContext().getString(R.string.market_revenue_s), "<10%");
                        drawable = CircleDrawableUtil.createCircleDrawable(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.color_orange_30),
                                cornerRadius);
                        break;
                }
                tvDesc.setCompoundDrawables(drawable, null, null, null);
                tvDesc.setText(desc);
            }
            // Each bind replaces the row's click listener, so a tap opens the item bound last.
            helper.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(IndustriesModel item, View v) {
            // Opens the plate screen with the item's counter id, name and industry id, then
            // reports the click to the auto-track helper.
            IndustryPlateActivity.start(StockDetailFinalIndustryMapView.this.getContext(), item.getCounter_id(), item.getName(), item.getIndustry_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the single listener kept by registerQuoteListener.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener);
    }

    /**
     * EventBus delivers StatusPostModel on the main thread. The whole load reruns with the last
     * counterId and stockName, including binding the rank view again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(StatusPostModel statusPostModel) {
        loadIndustries(counterId, stockName);
    }

    /**
     * 详情点击事件
     */
    public void setclickDetailListener(DetailClickListener clickDetailListener) {
        detailClickListener = clickDetailListener;
    }

    public interface DetailClickListener {
        void onDetailClick(int position);
    }

    /**
     * Passed to IndustryRankView.bind; here its onLoaded sets forceEmpty and refreshes visibility.
     */
    public interface IndustryLoadListener {
        void onLoaded();
    }

    public interface EmptyStateListener {
        void onEmptyChanged(boolean isEmpty);
    }
}
