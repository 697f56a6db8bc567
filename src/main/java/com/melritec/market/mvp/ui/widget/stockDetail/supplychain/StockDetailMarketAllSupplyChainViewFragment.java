/*
 * Shows a horizontally scrolling list of supply-chain cards for one stock and keeps the prices
 * inside them current. newInstance stores the stock id and position name, initParams reads them
 * back, and initViews registers for events, sets up the card adapter and quote listeners, then
 * starts the first load. A loaded result refills the models list that the adapter shares. A
 * non-cached result also gathers the target ids into subQuoteIds, which the quote listener
 * exposes, and fetches quotes whose arrival redraws the cards. Each card binds a nested list of up
 * to three rows through bindChainList, and taps on cards, names or rows open other screens and are
 * tracked.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.supplychain;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.base.MBaseFragment;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.MarketTimeListener;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.databinding.MarketLayoutSupplyChainPlateBinding;
import com.melritec.market.mvp.model.SupplyChainInnerModel;
import com.melritec.market.mvp.model.SupplyChainModel;
import com.melritec.market.mvp.model.entity.AccessMsg;
import com.melritec.market.mvp.model.entity.re.ReSupplyChains;
import com.melritec.market.mvp.ui.activity.StockSupplyActivity;
import com.melritec.market.mvp.ui.adapter.MarketSupplyChainAdapter;
import com.melritec.market.mvp.ui.widget.market.SupplyHideTopView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinalIndustryMapView;
import com.melritec.market.mvvm.viewmodel.StockSupplyPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lb.quote.gateway.MarketTimeOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

public class StockDetailMarketAllSupplyChainViewFragment extends MBaseFragment<MarketLayoutSupplyChainPlateBinding>
        implements MarketTimeListener {
    public final static String COUNTER_ID_ARG = "counter_id";
    private HotPlateAdapter adapter;
    private ReSupplyChains supplyChains;

    private QuoteSubListener quoteListener;
    private RequestCallback2 callback;

    /**
     * Backing list handed to the adapter at construction; handleChains clears and refills it in
     * place, so the adapter sees new data without being replaced.
     */
    private final List<SupplyChainModel> models = new ArrayList<>();
    /**
     * Target counter ids of every inner chain row; the quote listener returns this same set from
     * getSubQuoteList, so refilling it changes what the quote center asks for.
     */
    private final Set<String> subQuoteIds = new HashSet<>();

    private String counterId;
    private String positionName;

    private StockDetailFinalIndustryMapView.DetailClickListener mapClickListener;
    private StockDetailFinalIndustryMapView.EmptyStateListener indexListener;

    /**
     * Stores the stock id and position name under the keys that initParams reads back; the
     * position name later forms the tracking labels.
     */
    public static StockDetailMarketAllSupplyChainViewFragment newInstance(String counterId, String positionName) {
        StockDetailMarketAllSupplyChainViewFragment fragment = new StockDetailMarketAllSupplyChainViewFragment();
        Bundle args = new Bundle();
        args.putString(COUNTER_ID_ARG, counterId);
        args.putString("position_name", positionName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_layout_supply_chain_plate;
    }

    @Override
    protected void initDataBinding() {
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        // Assumes the arguments were set through newInstance; a null bundle here would throw a
        // NullPointerException.
        counterId = bundle.getString(COUNTER_ID_ARG);
        positionName = bundle.getString("position_name");
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroyView; changeStatus receives events only between
        // these two calls.
        EventBus.getDefault().register(this);
        adapter = new HotPlateAdapter(models);
        // Tapping a whole card reports a kind to mapClickListener, while the name and detail views
        // inside the card open the supply activity instead.
        adapter.setOnItemClickListener((adapter, view, position) -> onHotPlateClick(adapter, view, position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(adapter);
        // The quote and market-time listeners are in place before loadSupplyChains runs below, so
        // pushes for the ids collected after the first load reach this fragment.
        registerQuoteListener();
        // The title bar is hidden, but it is still initialised below with its more and tips
        // actions.
        mBinding.titleBar.setVisibility(View.GONE);

        mBinding.titleBar.init(getContext().getString(R.string.market_stock_supply_title), false,
                true, true, new CommonStockTitleBarView.OnTitleBarClickListener() {
                    @Override
                    public void onShareClick() {

                    }

                    @Override
                    public void onMoreClick() {
                        Intent intent = new Intent(getContext(), StockSupplyActivity.class);
                        intent.putExtra("counterId", counterId);
                        intent.putExtra("index", 0);
                        // Opens the supply activity at the first tab and passes the first card's
                        // kind when data exists; with an empty list the kind extra is left out.
                        if (adapter.getData() != null && adapter.getData().size() > 0) {
                            SupplyChainModel supplyChainModel = adapter.getData().get(0);
                            if (supplyChainModel != null) {
                                intent.putExtra("kind", supplyChainModel.getKind());
                            }
                        }
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onTipsClick() {
                        // Opens a web page whose address comes from the remote config key
                        // supplychain.
                        RouterTable.INSTANCE.openWebPage(ConfigManager.getInstance().getStringConfig("supplychain"), LBJsApi.class).navigation();
                    }
                });

        loadSupplyChains(counterId, false);
    }

    public void loadSupplyChains(final String counterId, final boolean needShowTips) {
        // Remembers the id so that later event matching and card clicks use it; the request is
        // bound to this fragment's lifecycle.
        this.counterId = counterId;
        ApiCache.loadWithDefaultStrategy(MarketApi3.instance.getSupplyChains(counterId).bindLifecycle(this), new RequestCallback3<ReSupplyChains>() {
            @Override
            public void onReqSuccess(boolean b, ReSupplyChains reSupplyChains) {
                // The boolean is forwarded as isCache, and per handleChains only a false value
                // leads to a quote subscription.
                supplyChains = reSupplyChains;
                handleChains(needShowTips, b);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // Failures are ignored once any result has arrived, so an error after cached data
                // keeps the cached cards on screen.
                if (null == supplyChains) {
                    showEmpty();
                    if (null != callback) {
                        callback.onReqFailed(code, msg);
                    }
                }
            }
        });
    }

    private void handleChains(boolean showToast, boolean isCache) {
        // The host callback hears success before the content check, so an empty result gives it
        // onReqSuccess followed by onReqFailed with code 0 and an empty message.
        if (null != callback) {
            callback.onReqSuccess(supplyChains);
        }

        if (null == supplyChains || CollectionUtils.isEmpty(supplyChains.getChains())) {
            showEmpty();
            if (null != callback) {
                callback.onReqFailed(0, "");
            }
            return;
        }

        // Reached only with a non-empty chain list, so the listener is told true, and only when
        // the caller asked for tips.
        if (null != indexListener && showToast) {
            indexListener.onEmptyChanged(!CollectionUtils.isEmpty(supplyChains.getChains()));
        }
        if (CollectionUtils.isEmpty(supplyChains.getChains())) {
            showEmpty();
            return;
        }
        // The largest inner-row count across cards goes to the adapter as cardMode; see
        // maxChainCount.
        int maxCount = maxChainCount(supplyChains.getChains());
        adapter.setListParams(maxCount, supplyChains.getAccess(), counterId);
        adapter.setAccessMsg(supplyChains.getAccess_msg());
        models.clear();
        models.addAll(supplyChains.getChains());
        notifyDataChanged();
        // Cached results redraw the cards without touching quote subscriptions; only a fresh
        // result rebuilds subQuoteIds and fetches quotes.
        if (!isCache) {
            collectSubQuoteIds();
            subscribeQuotes();
        }
    }

    private void collectSubQuoteIds() {
        // Cleared first so ids from an earlier result do not linger; being a set, it also drops
        // duplicates when two cards list the same target.
        subQuoteIds.clear();
        if (CollectionUtils.isEmpty(models)) {
            return;
        }

        for (SupplyChainModel model : models) {
            List<SupplyChainInnerModel> chainList = model.getChains();
            if (CollectionUtils.isEmpty(chainList)) {
                continue;
            }
            for (SupplyChainInnerModel innerModel : chainList) {
                // Null or empty ids may enter the set here; subscribeQuotes skips them when it
                // builds requests.
                subQuoteIds.add(innerModel.getTarget_counter_id());
            }
        }
    }

    private void registerQuoteListener() {
        quoteListener = new QuoteSubListener() {
            @Override
            public void onSymbolUpdated(String s) {

            }

            @Override
            public void onRefresh3() {
                refreshAdapter();
            }

            @Override
            public Set<String> getSubQuoteList() {
                return subQuoteIds;
            }

            @Override
            public void onClear() {
                // When the quote center clears its subscriptions, the current set is requested
                // again so prices keep updating.
                subscribeQuotes();
            }
        };
        QuoteDataCenter.getInstance().addStockListener(quoteListener);
        QuoteDataCenter.getInstance().addMarketTimeListener(this);
    }

    private void subscribeQuotes() {
        // With no ids nothing is fetched; each non-empty id becomes a request starting at line
        // number 0 and index 0, and the completion callback redraws the cards.
        if (!CollectionUtils.isEmpty(subQuoteIds)) {
            List<StockQuoteParam> stockQuotes = new ArrayList<>();
            for (String str : subQuoteIds) {
                if (!TextUtils.isEmpty(str)) {
                    StockQuoteParam param = new StockQuoteParam();
                    param.setCounter_id(str);
                    param.setLast_line_no(0);
                    param.setIndex(0);
                    stockQuotes.add(param);
                }
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(stockQuotes,
                    StockDetailMarketAllSupplyChainViewFragment.this::refreshAdapter);
        }
    }

    private void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    private void refreshAdapter() {
        // Redraws only while the fragment is marked visible to the user and has cards, so quote
        // pushes in the background do no layout work.
        if (getUserVisibleHint() && !CollectionUtils.isEmpty(models)) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showEmpty() {
        // Hides the card list and puts the empty-state view into its no-data text.
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.tvNotAvailableExpect.setDataEmpty(R.string.common_no_data);
    }

    @Override
    public void onMarketTimeUpdate(MarketTimeOuterClass.MarketTime marketTime) {
        // Market time arrives in seconds and is scaled to milliseconds, for example 60 becomes
        // 60000, before trading status is compared.
        if (hasStatusChanged(marketTime.getTimestamp() * 1000L)) {
            notifyDataChanged();
        }
    }

    private boolean hasStatusChanged(long newTime) {
        // Returns true as soon as one market's stored in-trading flag differs from the status
        // computed for the new time; with no stored entries the result is false.
        for (Map.Entry<String, Boolean> entry : statusMap.entrySet()) {
            boolean newToggle = StockMarketUtils.isInTradingHours(newTime, entry.getKey());
            if (!entry.getValue().equals(newToggle)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps a market key to its last known in-trading flag; it is a concurrent map and is cleared
     * in onDestroy.
     */
    private final Map<String, Boolean> statusMap = new ConcurrentHashMap<>();

    /**
     * 跟踪供应链板块卡片的更多点击
     */
    private void trackMoreClick(int position) {
        // Labels count cards from one: a position name of top and index 0 give top-card-1-more.
        StockTrackEvents.trackStockRankClick("overview-supplychain", String.format("%s-card-%d-more", positionName, (position + 1)), counterId, "", "");
    }

    private void trackCardClick(int position, String stockCounterId, String stockCounterName) {
        StockTrackEvents.trackStockRankClick("overview-supplychain", String.format("%s-card-%d-stock", positionName, (position + 1)), counterId, stockCounterId, stockCounterName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both quote-center listeners before the shared collections are cleared, so no
        // further pushes reach this fragment; the adapter is removed from the list last.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener);
        QuoteDataCenter.getInstance().removeMarketTimeListener(this);
        statusMap.clear();
        models.clear();
        subQuoteIds.clear();
        quoteListener = null;
        mBinding.recyclerView.setAdapter(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStatus(StockSupplyPermissions supplyPermissions) {
        // Events for other stocks are ignored through a case-insensitive id match; a matching
        // event reloads the chains without tips.
        if (supplyPermissions == null || !counterId.equalsIgnoreCase(supplyPermissions.getCounterId())) {
            return;
        }
        loadSupplyChains(counterId, false);
    }

    /**
     * Returns 0 for a null list and otherwise at least 1: cards with 2, 5 and no rows give 5, and
     * a list whose cards all lack rows gives 1.
     */
    private int maxChainCount(List<SupplyChainModel> supplyChainModels) {
        if (null == supplyChainModels) {
            return 0;
        }
        int max = 1;

        for (SupplyChainModel model : supplyChainModels) {
            if (null == model.getChains()) {
                continue;
            }
            int size = model.getChains().size();
            if (size > max) {
                max = size;
            }
        }

        return max;
    }

    public void setCallback(RequestCallback2 callback) {
        this.callback = callback;
    }

    public void setIndexListener(StockDetailFinalIndustryMapView.EmptyStateListener indexListener) {
        this.indexListener = indexListener;
    }

    public void setMapClickListener(StockDetailFinalIndustryMapView.DetailClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public class HotPlateAdapter extends BaseQuickAdapter<SupplyChainModel, HotPlateAdapter.MarketAllHotPlateViewHolder> {
        /**
         * Receives the value of maxChainCount through setListParams.
         */
        int cardMode = 0;
        String sourceTag;
        String counterId;
        /**
         * Resolved from the router once, when the fragment builds the adapter.
         */
        AccountService accountService = RouterTable.INSTANCE.accountServiceRoute().get();
        AccessMsg accessMsg;

        HotPlateAdapter(@Nullable List<SupplyChainModel> data) {
            super(R.layout.market_item_supply_chain_plate_new, data);
        }

        private int getCardWidth() {
            return DensityUtils.getScreenWidth(mContext) * 4 / 5;
        }

        private void applyCornerBackground(View view, int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(16);
            drawable.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(drawable);
        }

        @Override
        protected void convert(HotPlateAdapter.MarketAllHotPlateViewHolder helper, final SupplyChainModel item) {
            helper.tvName.setText(item.getName());
            helper.tvName.setOnClickListener(v -> {
                openSupplyFromName(item, v);
            });
            helper.tvDetail.setOnClickListener(v -> {
                openSupplyFromDetail(item, v);
            });

            // The hide-top view is always hidden here and the apply group shown, which also
            // settles the background choice further down.
            helper.shtView.setVisibility(View.GONE);
            helper.groupApply.setVisibility(View.VISIBLE);
            // Value kind picks the right-hand caption: 1 shows the monthly range label, 3 the
            // data-source label, and any other value the business label, each right-aligned and
            // centred vertically.
            if (item.getValue_kind() == 1) {
                helper.tvDesc2.setText(mContext.getResources().getString(R.string.market_stock_upAndDown_range_month));
                helper.tvDesc2.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            } else if (item.getValue_kind() == 3) {
                helper.tvDesc2.setText(mContext.getResources().getString(R.string.market_data_source));
                helper.tvDesc2.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            } else {
                helper.tvDesc2.setText(mContext.getResources().getString(R.string.market_stock_work_about));
                helper.tvDesc2.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            }
            // The card index is the item's position in the data, and tracking and row clicks
            // report it; indexOf returns the first equal item.
            helper.bindSupplyChain(item, getData().indexOf(item));
            int normalMargin = DensityUtils.dp2px(8);
            int startMargin = 0, endMargin = 0;
            // With three cards, the first gets no margins, the middle one an 8 dp start margin,
            // and the last 8 dp on both sides; a single card gets only the end margin.
            if (helper.getLayoutPosition() != 0) {
                startMargin = normalMargin;
            }
            if (helper.getLayoutPosition() == mData.size() - 1) {
                endMargin = normalMargin;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    helper.itemView.getLayoutParams();
            params.setMarginStart(startMargin);
            params.setMarginEnd(endMargin);

            // A lone card stretches to the parent width, since -1 is match_parent; otherwise cards
            // are 260 dp wide, and every card is 170 dp tall.
            if (getItemCount() == 1) {
                params.width = -1;
            } else {
                params.width = DensityUtils.dp2px(260f);
            }
            params.height = DensityUtils.dp2px(170f);

            // Because shtView was hidden above, the else branch runs and applies the skin-aware
            // bordered background.
            if (helper.shtView.getVisibility() == View.VISIBLE) {
                helper.llItem.setBackground(null);
            } else {
                helper.llItem.setBackground(SkinCompatResources.getDrawable(StockDetailMarketAllSupplyChainViewFragment.this.getContext(),
                        R.drawable.bg_sp_stroke_r8_border));

            }
            helper.llItem.setLayoutParams(params);
        }

        @SensorsDataInstrumented
        private void openSupplyFromName(final SupplyChainModel item, View v) {
            Intent intent = new Intent(mContext, StockSupplyActivity.class);
            intent.putExtra("counterId", counterId);
            intent.putExtra("index", mData.indexOf(item));
            intent.putExtra("kind", item.getKind());
            mContext.startActivity(intent);
            trackMoreClick(getData().indexOf(item));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void openSupplyFromDetail(final SupplyChainModel item, View v) {
            Intent intent = new Intent(mContext, StockSupplyActivity.class);
            intent.putExtra("counterId", counterId);
            intent.putExtra("index", mData.indexOf(item));
            intent.putExtra("kind", item.getKind());
            mContext.startActivity(intent);
            trackMoreClick(getData().indexOf(item));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


        public void setAccessMsg(AccessMsg accessMsg) {
            this.accessMsg = accessMsg;
        }

        public void setListParams(int cardMode, String sourceTag, String counterId) {
            // Called from handleChains before the list is refreshed, so each redraw binds with the
            // current stock id.
            this.cardMode = cardMode;
            this.sourceTag = sourceTag;
            this.counterId = counterId;
        }


        class MarketAllHotPlateViewHolder extends BaseViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_detail)
            ImageView tvDetail;
            @BindView(R.id.tv_description)
            TextView tvDescription;
            @BindView(R.id.tv_desc2)
            TextView tvDesc2;
            @BindView(R.id.recycler_view_tag)
            RecyclerView recyclerViewTag;
            @BindView(R.id.ll_item)
            ConstraintLayout llItem;
            @BindView(R.id.sht_view)
            SupplyHideTopView shtView;
            @BindView(R.id.group_apply)
            Group groupApply;


            public MarketAllHotPlateViewHolder(View view) {
                super(view);
                // Fills the annotated fields through the matching view-binding class.
                ButterKnife.bind(this, view);
            }

            /**
             * 上报供应链个股点击
             *
             * @param index 这里是位置
             */
            private void fireCardClick(Integer index, String code, String name) {
                trackCardClick(index, code, name);
            }

            public void bindSupplyChain(SupplyChainModel item, int position) {
                // A null model leaves the holder as last bound; otherwise the row list is hidden
                // first, and bindChainList shows it again only when the card has rows.
                if (null == item) {
                    return;
                }
                recyclerViewTag.setVisibility(View.GONE);
                tvDescription.setText(item.getText());
                bindChainList(item, recyclerViewTag, position, (clickPosition, code, name) -> fireCardClick(clickPosition, code, name));
            }
        }
    }


    /**
     * Fills a card's nested row list: it finds the largest row value, shows at most three rows
     * scaled against that maximum, and sends row taps to the stock detail page.
     */
    public static void bindChainList(SupplyChainModel model, RecyclerView recyclerView,
                                     int position, BaseCallbacks.SortConfig<Integer, String, String> sortConfig) {
        if (CollectionUtils.isEmpty(model.getChains())) {
            return;
        }
        // Largest parsed value across all rows, not only the three shown: values 3.2, 7.5 and 1
        // give 7.5, and the -1 start lets the first row seed it.
        float maxValue = -1;
        for (SupplyChainInnerModel innerModel : model.getChains()) {
            float val = NumberUtils.parseFloat(innerModel.getValue());
            if (maxValue == -1 || maxValue < val) {
                maxValue = val;
            }
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Vertical scrolling is turned off so the nested rows never scroll inside the horizontal
        // card.
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        // Only the first three rows are shown; subList is a view of the model's list, not a copy.
        MarketSupplyChainAdapter chainAdapter = new MarketSupplyChainAdapter(model.getChains().size() > 3 ? model.getChains().subList(0, 3) : model.getChains());
        chainAdapter.setDisplayMode(model.getValue_kind(), maxValue);
        recyclerView.setAdapter(chainAdapter);
        chainAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // position1 is one of the first three rows, so it picks the same row from the full
            // list.
            SupplyChainInnerModel innerModel = model.getChains().get(position1);
            // Rows that are not supported securities or not in the listed set do nothing;
            // otherwise a stock detail page opens for that one id.
            if (!innerModel.isSecuritySupported()) {
                return;
            }
            String counterId = innerModel.getTarget_counter_id();
            if (!StockMarketUtils.isInListedSet(counterId)) {
                return;
            }
            ArrayList<String> supportCounterIds = new ArrayList<>();
            supportCounterIds.add(counterId);
            RouterTable.INSTANCE.openStockDetail(0, supportCounterIds).navigation();
            LbTrackerManager.reportBehaviorDefault("80000", 96);
            if (null != sortConfig) {
                // The callback receives the card index, the target id and the one-based row number
                // as a string.
                sortConfig.invoke(position, counterId, String.valueOf(position1 + 1));
            }
        });

    }

    private void onHotPlateClick(BaseQuickAdapter adapter, View view, int position) {
        // Maps the card kind to a map index: CUSTOMER gives 2, COMPETITOR gives 0, and any other
        // kind, null included, gives 1.
        SupplyChainModel model = this.adapter.getData().get(position);
        int kind = 1;
        if ("CUSTOMER".equals(model.getKind())) {
            kind = 2;
        } else if ("COMPETITOR".equals(model.getKind())) {
            kind = 0;
        }
        if (null != mapClickListener) {
            mapClickListener.onDetailClick(kind);
        }
        LbTrackerManager.reportBehaviorDefault("80000", 95);
    }

    /**
     * 是否已经登录
     *
     * @return true-登录
     */
    private boolean isUserLoggedIn() {
        // Counts as logged in only when the account service resolves and reports sync enabled.
        AccountService accountService = RouterTable.INSTANCE.accountServiceRoute().get();
        return accountService != null && accountService.isSyncEnabled();
    }
}
