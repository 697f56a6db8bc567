/*
 * Fetches a stock's supply-chain groups, shows them as horizontally scrolling cards, and keeps the
 * quotes of their linked counters live. requestSupplyChains loads the groups and copies them into
 * the list the card adapter reads. It then rebuilds counterIdSet from every group's chains and
 * asks QuoteDataCenter for quotes; the quote listener hands that set to QuoteDataCenter and
 * redraws the cards on its callbacks. Redraws triggered by quotes happen only while the fragment
 * passed to setFragment is user-visible. Each card renders at most three chain rows through
 * MarketSupplyChainAdapter, and its height comes from the largest chain count across all groups.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.MarketTimeListener;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.SupplyChainInnerModel;
import com.melritec.market.mvp.model.SupplyChainModel;
import com.melritec.market.mvp.model.entity.AccessMsg;
import com.melritec.market.mvp.model.entity.re.ReSupplyChains;
import com.melritec.market.mvp.ui.activity.StockSupplyActivity;
import com.melritec.market.mvp.ui.adapter.MarketSupplyChainAdapter;
import com.melritec.market.mvp.ui.widget.market.SupplyHideTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lb.quote.gateway.MarketTimeOuterClass;

/**
 * Card on the stock detail page listing supply-chain groups in a horizontal list, each showing up
 * to three linked counters with live quotes. It is registered with QuoteDataCenter from
 * construction, and again on each reattach, until it is detached from the window.
 */
public class MarketAllSupplyChainView extends BaseStockDetailView implements MarketTimeListener {
    @BindView(R2.id.title_bar)
    CommonStockTitleBarView titleBarView;
    @BindView(R2.id.hot_plate_rv)
    LBRecyclerView hotPlateRv;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    private StockDetailFinalIndustryMapView.EmptyStateListener supplyDataListener;
    private StockDetailFinalIndustryMapView.DetailClickListener clickDetailListener;
    private HotPlateAdapter hotPlateAdapter;
    /**
     * Keyed by market, holding the trading state last recorded for it; hasQuoteChanged compares
     * each entry with the state at the current time.
     */
    private final Map<String, Boolean> marketStates = new ConcurrentHashMap<>();
    private QuoteSubListener quoteListener;
    //持有 所有供应链标的 counterID
    private final Set<String> counterIdSet = new HashSet<>();
    /**
     * Counter whose chains were last requested; the More action passes it on to
     * StockSupplyActivity.
     */
    private String counterId;
    /**
     * Same list object the adapter was built with, so clearing it, refilling it and then notifying
     * is how new data reaches the cards.
     */
    private final List<SupplyChainModel> supplyChains = new ArrayList<>();
    /**
     * Source of the visibility check in getUserVisibleHint; while it is null, quote-driven redraws
     * are skipped.
     */
    private Fragment fragment;
    /**
     * Outside listener told about each request outcome; for an empty result it receives both
     * onReqSuccess and then onReqFailed(0, "").
     */
    private RequestCallback2 reqCallback;


    public MarketAllSupplyChainView(Context context) {
        this(context, null);
    }

    public MarketAllSupplyChainView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketAllSupplyChainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Returns true as soon as one market's stored state differs from
     * StockMarketUtils.isInTradingHours at timeStamp, given in milliseconds; an empty map yields
     * false, so no redraw follows.
     */
    private boolean hasQuoteChanged(long timeStamp) {
        for (Map.Entry<String, Boolean> entry : marketStates.entrySet()) {
            Boolean stateMarket = entry.getValue();
            boolean stateNow = StockMarketUtils.isInTradingHours(timeStamp, entry.getKey());
            if (!stateMarket.equals(stateNow)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Largest chain-list size across groups, never below 1 for a non-null list: groups with 0, 2
     * and 5 chains give 5, groups with no chains at all give 1, and a null list gives 0.
     */
    private int computeMaxChainCount(List<SupplyChainModel> supplyChains) {
        if (supplyChains == null) {
            return 0;
        }
        int maxCount = 1;
        for (SupplyChainModel supplyChain : supplyChains) {
            if (supplyChain.getChains() != null) {
                int size = supplyChain.getChains().size();
                if (size > maxCount) {
                    maxCount = size;
                }
            }

        }
        return maxCount;
    }

    /**
     * True only when the account service resolves and reports isSyncEnabled.
     */
    private boolean isLoggedIn() {
        AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService()
                .e()
                .a();

        return accountService != null && accountService.isSyncEnabled();
    }

    /**
     * Maps the tapped group's kind to the number handed to the detail listener: CUSTOMER gives 2,
     * COMPETITOR gives 0, and any other kind, null included, gives 1. The tracker event is sent
     * even when no listener is set.
     */
    private void onHotPlateClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        SupplyChainModel bean = (SupplyChainModel) hotPlateAdapter.getData().get(position);
        int kind = 1;
        if ("CUSTOMER".equals(bean.getKind())) {
            kind = 2;
        } else if ("COMPETITOR".equals(bean.getKind())) {
            kind = 0;
        } else {
            kind = 1;
        }
        if (clickDetailListener != null) {
            clickDetailListener.onDetailClick(kind);
        }
        LbTrackerManager.t("80000", 95);
    }

    private void refreshAdapterIfVisible() {
        // Skips the redraw when the fragment is not user-visible, which includes having no
        // fragment, or when CollectionUtils.t holds for the chain list.
        if (!getUserVisibleHint() || CollectionUtils.t(supplyChains)) return;
        hotPlateAdapter.notifyDataSetChanged();
    }

    private void registerQuoteListener() {
        // This one listener object is what onDetachedFromWindow removes and onAttachedToWindow
        // re-adds, so it is created only here.
        quoteListener = new QuoteSubListener() {
            @Override
            public void onSymbolUpdated(String changedCId) {

            }

            // Each quote refresh redraws all cards, subject to the visibility check.
            @Override
            public void onRefresh3() {
                refreshAdapterIfVisible();
            }

            // Returns the field itself rather than a copy, so later rebuilds of counterIdSet are
            // seen through this method without registering again.
            @Override
            public Set<String> getSubQuoteList() {
                return counterIdSet;
            }

            // When the data center clears its quotes, they are fetched again for the current set.
            @Override
            public void onClear() {
                getQuote();
            }
        };

        QuoteDataCenter.getInstance().addStockQuoteListener(quoteListener);
        QuoteDataCenter.getInstance().addMarketStatusListener(this);
    }

    private void notifyAdapter() {
        hotPlateAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the set from every chain of every group, including chains beyond the three a card
     * shows; duplicate ids collapse in the HashSet. It must run after supplyChains is refilled and
     * before getQuote.
     */
    private void getAllCounterIdSet() {
        counterIdSet.clear();
        if (!CollectionUtils.t(supplyChains)) {
            for (SupplyChainModel model : supplyChains
            ) {
                List<SupplyChainInnerModel> childModels = model.getChains();
                if (!CollectionUtils.t(childModels)
                ) {
                    for (SupplyChainInnerModel childModel : childModels
                    ) {
                        counterIdSet.add(childModel.getTarget_counter_id());
                    }
                }

            }
        }
    }

    private void getQuote() {
        if (!CollectionUtils.t(counterIdSet)) {
            List<StockQuoteParam> counterIdParam = new ArrayList<>();
            for (String counterId : counterIdSet
            ) {
                if (!TextUtils.isEmpty(counterId)) {
                    StockQuoteParam stockQuoteParam = new StockQuoteParam();
                    stockQuoteParam.setCounter_id(counterId);
                    stockQuoteParam.setLast_line_no(0);
                    stockQuoteParam.setIndex(0);
                    counterIdParam.add(stockQuoteParam);

                }
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(counterIdParam, () ->
                    refreshAdapterIfVisible()
            );
        }
    }

    /**
     * False when no fragment was set or it is detached; otherwise the fragment's own hint decides.
     */
    private boolean getUserVisibleHint() {
        if (fragment != null && !fragment.isDetached()) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_supply_chain_plate, this, true);
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        hotPlateAdapter = new HotPlateAdapter(supplyChains);
        hotPlateAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onHotPlateClick(baseQuickAdapter, view, position));
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        hotPlateRv.setLayoutManager(layoutManager2);
        // Declares that adapter changes do not alter the list's own size; card sizes are set per
        // item in convert.
        hotPlateRv.setHasFixedSize(true);
        hotPlateRv.setAdapter(hotPlateAdapter);
        // Registered here, removed in onDetachedFromWindow and registered again in
        // onAttachedToWindow.
        registerQuoteListener();
        titleBarView.init(getContext().getString(R.string.market_stock_supply_title), false, true, true, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onShareClick() {
            }

            // Opens the full supply-chain screen at index 0, adding the kind of the first card
            // when there is one; counterId is null until requestSupplyChains has run.
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), StockSupplyActivity.class);
                intent.putExtra("counterId", counterId);
                intent.putExtra("index", 0);
                if (hotPlateAdapter.getData() != null && hotPlateAdapter.getData().size() > 0) {
                    SupplyChainModel currentInfo = hotPlateAdapter.getData().get(0);
                    if (currentInfo != null) {
                        intent.putExtra("kind", currentInfo.getKind());
                    }
                }
                getContext().startActivity(intent);
            }

            // The help page address is read from the config value stored under supplychain.
            @Override
            public void onTipsClick() {
                RouterTable.INSTANCE.openWebviewApi(ConfigManager.getInstance().getStringConfig("supplychain"), LBJsApi.class).e();
            }
        });
    }


    /**
     * Only the fragment is kept; levelType is not stored.
     */
    public void setFragment(FBaseFragment fragment, String levelType) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketTimeUpdate(MarketTimeOuterClass.MarketTime marketTime) {
        // The market-time timestamp is in seconds and is scaled to milliseconds, so 1,000 becomes
        // 1,000,000 before the trading-hours check.
        long curTime = marketTime.getTimestamp() * 1000L;
        if (hasQuoteChanged(curTime)) {
            notifyAdapter();
        }
    }

    /**
     * isFirst only decides whether supplyDataListener hears about the result. The call is given
     * getLifecycleOwner(), and also the activity when the context is an AppCompatActivity.
     */
    public void requestSupplyChains(final String counterId, final boolean isFirst) {
        this.counterId = counterId;
        RequestCall<ReSupplyChains> call =
                MarketApi3.instance.getSupplyChains(counterId)
                        .c(getLifecycleOwner())
                        .k(new RequestCallback2<ReSupplyChains>() {
                            @Override
                            public void onReqSuccess(ReSupplyChains data) {
                                // The outside callback hears of success before the data is
                                // checked, so an empty result reaches it as onReqSuccess followed
                                // by onReqFailed(0, "").
                                if (reqCallback != null) {
                                    reqCallback.onReqSuccess(data);
                                }
                                if (data == null || CollectionUtils.t(data.getChains())) {
                                    setVisibility(GONE);
                                    if (reqCallback != null) {
                                        reqCallback.onReqFailed(0, "");
                                    }
                                    return;
                                }
                                // Reached only with a non-empty chain list, so the listener is
                                // always passed true here.
                                if (supplyDataListener != null&&isFirst) {
                                    supplyDataListener.onEmptyChanged(!CollectionUtils.t(data.getChains()));
                                }
                                if (CollectionUtils.t(data.getChains())) {
                                    setVisibility(GONE);
                                    return;
                                }
                                setVisibility(VISIBLE);
                                bindOverviewViewModel();
                                // Groups holding 1 and 4 chains give 4, which convert turns into
                                // the tallest card height.
                                int maxChainCount = computeMaxChainCount(data.getChains());
                                // The chain count and access data are stored before the list is
                                // replaced and notified, so the redraw already uses the new
                                // values.
                                hotPlateAdapter.setAccessInfo(maxChainCount, data.getAccess(), counterId);
                                hotPlateAdapter.setAccessMsg(data.getAccess_msg());
                                // The order matters: the shared list is replaced and notified,
                                // then counterIdSet is derived from it, then getQuote reads that
                                // set.
                                supplyChains.clear();
                                supplyChains.addAll(data.getChains());
                                notifyAdapter();
                                getAllCounterIdSet();
                                getQuote();
                            }

                            @Override
                            public void onReqFailed(int code, String error) {
                                // A failed request hides the whole card.
                                setVisibility(GONE);
                                if (reqCallback != null) {
                                    reqCallback.onReqFailed(code, error);
                                }
                            }
                        });

        if (getContext() instanceof AppCompatActivity) {
            call.c(((AppCompatActivity) getContext()));
        }
    }

    /**
     * Redraws without the visibility check that refreshAdapterIfVisible applies.
     */
    public void refreshHotPlates() {
        if (hotPlateAdapter != null) {
            hotPlateAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void applySkin() {
        super.applySkin();
        // Skin changes redraw the cards only while the fragment is visible; that redraw picks each
        // card's background from isDarkMode again.
        refreshAdapterIfVisible();

    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) super.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        params.bottomMargin = DensityUtils.a(8);
        return super.getLayoutParams();
    }

    @Override
    public List<View> getShareHideViews() {
        if (titleBarView == null) {
            return null;
        }
        return titleBarView.getNeedHideBtnViews();
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        // Margins and the rounded background are applied before the null check, so they take
        // effect even when no request follows.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.setMarginStart(DensityUtils.a(8));
        params.setMarginEnd(DensityUtils.a(8));
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(
                R.color.front_bg_color_1,
                DensityUtils.a(8),
                R.color.front_bg_color_1,
                1.0f
        ));
        if (stockDetailInterface == null) {
            return;
        }

        // Counter changes reload with isFirst false, so supplyDataListener is not notified again.
        requestSupplyChains(stockDetailInterface.getCounterId(), false);
    }

    @Override
    public void onInit() {
        sensorModeName = "供应链";
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing both listeners before adding them means an attach that follows the
        // constructor's registration adds each object right after its removal.
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteListener);
        QuoteDataCenter.getInstance().removeMarketStatusListener(this);
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteListener);
        QuoteDataCenter.getInstance().addMarketStatusListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both listeners are removed on detach; onAttachedToWindow adds them again.
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteListener);
        QuoteDataCenter.getInstance().removeMarketStatusListener(this);
    }

    public void setReqCallBack(RequestCallback2 callBack) {
        this.reqCallback = callBack;
    }

    public void setSupplyDataListener(StockDetailFinalIndustryMapView.EmptyStateListener supplyDataListener) {
        this.supplyDataListener = supplyDataListener;
    }

    public void setclickDetailListener(StockDetailFinalIndustryMapView.DetailClickListener clickDetailListener) {
        this.clickDetailListener = clickDetailListener;
    }

    public class HotPlateAdapter extends BaseQuickAdapter<SupplyChainModel, HotPlateAdapter.MarketAllHotPlateViewHolder> {

        /**
         * Resolved once when the adapter is created; convert reads isDarkMode from it for every
         * card.
         */
        AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService()
                .e()
                .a();

        AccessMsg accessMsg;
        String accessType;
        /**
         * Counter id sent to StockSupplyActivity when a card's detail icon is tapped; set through
         * setAccessInfo.
         */
        String counterId;
        /**
         * Largest chain count across all groups, set through setAccessInfo; it stays 0 until then,
         * which gives the shortest card height.
         */
        int chainCount = 0;


        HotPlateAdapter(@Nullable List<SupplyChainModel> data) {
            super(R.layout.market_item_supply_chain_plate_new, data);
        }

        private int getItemWidth() {
            return DensityUtils.l(mContext) * 4 / 5;
        }

        /**
         * Fills the view with a rectangle in the given colour with a corner radius of 16 pixels.
         */
        private void applyRoundedBackground(View view, int color) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(color);
            gd.setCornerRadius(16);
            gd.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(gd);
        }


        @Override
        protected void convert(MarketAllHotPlateViewHolder helper, final SupplyChainModel item) {
            helper.tvName.setText(item.getName());
            helper.tvDetail.setOnClickListener(view -> openStockSupply(item, view));
            // shtView is hidden on every bind, so the height chosen below always comes from
            // chainCount.
            helper.shtView.setVisibility(GONE);
            helper.groupApply.setVisibility(VISIBLE);
            // The result of isDarkMode selects the dark background colour, otherwise the light
            // one. A malformed colour string makes Color.parseColor throw.
            Boolean isLogin = accountService.isDarkMode();
            if (isLogin) {
                if (!TextUtils.isEmpty(item.getDark_background())) {
                    applyRoundedBackground(helper.llItem, Color.parseColor(item.getDark_background()));
                }
            } else {
                if (!TextUtils.isEmpty(item.getLight_background())) {
                    applyRoundedBackground(helper.llItem, Color.parseColor(item.getLight_background()));
                }
            }
            // A value_kind of 1 labels the value column with the monthly range text; every other
            // value gets the other label.
            if (item.getValue_kind() == 1) {
                helper.tvDesc2.setText(mContext.getResources().getString(R.string.market_stock_upAndDown_range_month));
                helper.tvDesc2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            } else {
                helper.tvDesc2.setText(mContext.getResources().getString(R.string.market_stock_work_about));
                helper.tvDesc2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
            helper.bindData(item);

            // The first card gets no start margin and the last gets an end margin, so three cards
            // get start/end margins of 0/0, a(8)/0 and a(8)/a(8), each a(8) being
            // DensityUtils.a(8).
            int marginStart = 0;
            int marginEnd = 0;
            if (helper.getLayoutPosition() != 0) {
                //非第一个
                marginStart = DensityUtils.a(8);
            }
            if (helper.getLayoutPosition() == mData.size() - 1) {
                //最后一个
                marginEnd = DensityUtils.a(8);
            }
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.setMarginStart(marginStart);
            params.setMarginEnd(marginEnd);
            int itemWidth = 0;
            // A single card fills the row; with two or more, each card is DensityUtils.a(260)
            // wide.
            if (getItemCount() == 1) {
                itemWidth = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.width = itemWidth;
            } else {
                params.width = DensityUtils.a(260);
            }
            //根据显示内容多少调整高度
            if (helper.shtView.getVisibility() == VISIBLE) {
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            } else {
                // chainCount 0 gives a(67), 1 gives a(108), 2 gives a(129), and 3 or more gives
                // a(160). Since chainCount is the maximum over all groups, every card gets the
                // same height: groups with 1 and 4 chains both use a(160).
                if (chainCount == 0) {
                    params.height = DensityUtils.a(67);
                } else if (chainCount == 1) {
                    params.height = DensityUtils.a(108);
                } else if (chainCount == 2) {
                    params.height = DensityUtils.a(129);
                } else {
                    params.height = DensityUtils.a(160);
                }
            }
            helper.itemView.setLayoutParams(params);
        }

        @SensorsDataInstrumented
        private void openStockSupply(final SupplyChainModel item, View view) {
            final Intent intent = new Intent(mContext, StockSupplyActivity.class);
            intent.putExtra("counterId", counterId);
            intent.putExtra("index", mData.indexOf(item));
            intent.putExtra("kind", item.getKind());

            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void setAccessMsg(AccessMsg accessMsg) {
            this.accessMsg = accessMsg;
        }

        public void setAccessInfo(int chainCount, String accessType, String counterId) {
            this.chainCount = chainCount;
            this.accessType = accessType;
            this.counterId = counterId;
        }


        /**
         * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
         * class, which assigns them by name, so names and types must stay in step with it.
         */
        class MarketAllHotPlateViewHolder extends BaseViewHolder {
            @BindView(R2.id.tv_name)
            TextView tvName;
            @BindView(R2.id.tv_detail)
            ImageView tvDetail;
            @BindView(R2.id.tv_description)
            TextView tvDescription;
            @BindView(R2.id.tv_desc2)
            TextView tvDesc2;
            @BindView(R2.id.recycler_view_tag)
            RecyclerView recyclerViewTag;
            @BindView(R2.id.ll_item)
            ConstraintLayout llItem;
            @BindView(R2.id.sht_view)
            SupplyHideTopView shtView;
            @BindView(R2.id.group_apply)
            Group groupApply;

            public MarketAllHotPlateViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * A null item returns before anything changes, leaving the description and rows of the
             * previous group in place.
             */
            public void bindData(SupplyChainModel item) {
                if (item == null) {
                    return;
                }
                // The row list is hidden first and shown again by bindChains only when the group
                // has chains, so a recycled holder does not keep an earlier group's rows.
                recyclerViewTag.setVisibility(View.GONE);
                tvDescription.setText(item.getText());
                bindChains(item, recyclerViewTag);
            }

            private void bindChains(SupplyChainModel item, RecyclerView recyclerView) {
                if (CollectionUtils.t(item.getChains())) {
                    return;
                }
                // maxValue starts at -1 as a not-yet-set marker, so the first value always
                // replaces it; values 3.5, 7 and 2 give 7. The maximum covers every chain,
                // including those beyond the three shown.
                float maxValue = -1;
                for (SupplyChainInnerModel chain : item.getChains()) {
                    float curValue = NumberUtils.E(chain.getValue());
                    if (maxValue == -1 || maxValue < curValue) {
                        maxValue = curValue;
                    }
                }
                recyclerView.setVisibility(View.VISIBLE);
                // Vertical scrolling is disabled for the row list.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false) {

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // At most the first three chains are shown; subList returns a view backed by the
                // group's own list, not a copy.
                List<SupplyChainInnerModel> renderData = item.getChains().size() > 3 ? item.getChains().subList(0, 3) : item.getChains();
                final MarketSupplyChainAdapter marketSupplyChainAdapter = new MarketSupplyChainAdapter(renderData);
                marketSupplyChainAdapter.setDisplayMode(item.getValue_kind(), maxValue);
                recyclerView.setAdapter(marketSupplyChainAdapter);
                marketSupplyChainAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    // position indexes item.getChains() directly, which matches because the
                    // rendered rows are that list's first entries. Only counters that
                    // StockMarketUtils.isInListedSet accepts open a stock detail page.
                    String targetId = item.getChains().get(position).getTarget_counter_id();
                    if (StockMarketUtils.isInListedSet(targetId)) {
                        ArrayList<String> counterIdList = new ArrayList<>();
                        counterIdList.add(targetId);
                        RouterTable.INSTANCE.openStockDetail(0, counterIdList).e();
                        LbTrackerManager.t("80000", 96);
                    }
                });
            }
        }
    }
}
