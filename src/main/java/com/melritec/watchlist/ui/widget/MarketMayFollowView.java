/*
 * Shows a card of suggested stocks to follow, hidden until data arrives. loadData fetches the
 * suggestion list, then requestQuotes asks the quote center for each counter's quote.
 * bindStockItems then rebuilds the shared item list from the cached quotes and refreshes the
 * adapter. The loading flag blocks overlapping loads; it is cleared on failure, on an empty
 * result, or once items are bound. The bottom slogan's visibility follows the result and is posted
 * on the event bus.
 */
package com.melritec.watchlist.ui.widget;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.watchlist.R;
import com.melritec.watchlist.R2;
import com.melritec.watchlist.entity.MayFollowStockBean;
import com.melritec.watchlist.entity.MayFollowStockInfo;
import com.melritec.watchlist.export.widget.WatchListView;
import com.melritec.watchlist.ui.adapter.MarketFollowStockAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import callback.RequestCallback2;
import skin.support.constraint.SkinCompatConstraintLayout;
import followapi.MayFollowApi;
import watchlist.model.QuoteItemObservables;

public class MarketMayFollowView extends SkinCompatConstraintLayout implements WatchListView {
    /**
     * The adapter holds this same list by reference, and bindStockItems clears and refills it in
     * place, so the field must not be reassigned.
     */
    List<QuoteItemObservables> stockItems = new ArrayList<>();
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.rv_stock)
    RecyclerView rvStock;
    @BindView(R2.id.tv_add_stock_list)
    TextView tvAddStockList;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_slog)
    TextView tvSlog;
    private MarketFollowStockAdapter adapter;
    /**
     * True from the start of loadData until the request fails, returns nothing, or its items are
     * bound. While it is true, loadData returns at once.
     */
    private boolean loading;

    public MarketMayFollowView(Context context) {
        this(context, null);
    }

    public MarketMayFollowView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketMayFollowView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void ensureAdapter() {
        if (adapter == null) {
            // Created lazily with a cap of five rows. The view's base context must be a
            // LifecycleOwner or this cast throws.
            adapter = new MarketFollowStockAdapter((LifecycleOwner) getViewContext(), stockItems, 5);
            rvStock.setAdapter(adapter);
        }
    }

    private void bindStockItems(final MayFollowStockInfo mayFollowStockInfo) {
        stockItems.clear();
        for (MayFollowStockBean map : mayFollowStockInfo.getStock_list()) {
            // Quote data comes from the cache filled by fetchStockQuotes, and a stock with no
            // cached entry gets placeholders in the else branch.
            Stock stock = QuoteDataCenter.getInstance().getCachedStock(map.getCounter_id());
            QuoteItemObservables item = new QuoteItemObservables();
            item.primaryText.set(map.getName());
            item.turnover.set(map.getCounter_id());
            item.change.set(map.getIntro());
            item.status.set(map.getAvatar());
            item.price.set(StockMarketUtils.getMarketPrefix(map.getCounter_id()));
            item.secondaryText.set(StockMarketUtils.getMarketCode(map.getCounter_id()));
            if (null != stock) {
                // The change rate is (last done minus previous close) divided by previous close.
                // For example, last 10.5 and previous close 10 give 0.5 / 10 = 0.05, which is
                // formatted with its sign into volume and kept raw in lastPrice for the name
                // color.
                if (!TextUtils.isEmpty(stock.getLast_done()) && !TextUtils.isEmpty(stock.getPrev_close())) {
                    double sub = DecimalUtils.subtractStrings(stock.getLast_done(), stock.getPrev_close());
                    double rate = DecimalUtils.divideStrings(String.valueOf(sub), stock.getPrev_close());
                    item.volume.set(StockMarketUtils.formatSignedPercent2(rate));
                    item.lastPrice.set(rate);
                } else {
                    // If either price is missing, volume shows placeholder text and the rate is
                    // zero, while changeRate below still receives the last price as stored.
                    item.volume.set(getViewContext().getString(R.string.common_text_placeholder));
                    item.lastPrice.set(0d);
                }

                // 最新价
                item.changeRate.set(stock.getLast_done());
            } else {
                item.volume.set(getViewContext().getString(R.string.common_text_placeholder));
                item.lastPrice.set(0d);
                item.changeRate.set(getViewContext().getString(R.string.common_text_placeholder));
            }
            stockItems.add(item);
        }
        // The adapter is notified and loading cleared only after the list is fully rebuilt.
        adapter.notifyDataSetChanged();
        loading = false;
    }

    private void requestQuotes(final MayFollowStockInfo mayFollowStockInfo) {
        List<StockQuoteParam> hotStockQuoteParams = new ArrayList<>();
        for (MayFollowStockBean map : mayFollowStockInfo.getStock_list()) {
            // Entries with an empty counter ID get no quote request but are still turned into rows
            // by bindStockItems.
            if (TextUtils.isEmpty(map.getCounter_id())) {
                continue;
            }
            StockQuoteParam param = new StockQuoteParam();
            param.setCounter_id(map.getCounter_id());
            param.setIndex(0);
            param.setLast_line_no(0);
            hotStockQuoteParams.add(param);
        }
        // Binding waits for the quote fetch to complete, so rows are built after the cache has
        // been filled.
        QuoteDataCenter.getInstance().fetchStockQuotes(hotStockQuoteParams, () -> {
            bindStockItems(mayFollowStockInfo);
        });
    }

    private void updateSlogan(boolean visible) {
        String slog = ConfigManager.getInstance().getLocalizedText("follow_tab_bottom_slogan");
        // The slogan is shown only when requested and its localized text is non-empty. The posted
        // event carries the resulting visibility, not the request.
        if (visible && !TextUtils.isEmpty(slog)) {
            tvSlog.setVisibility(VISIBLE);
            tvSlog.setText(slog);
        } else {
            tvSlog.setVisibility(GONE);
        }
        LiveEventBusUtils.postEvent("follow_slogan_marketmayfollowview_show", tvSlog.getVisibility() == VISIBLE);
    }

    private Context getViewContext() {
        Context context = getContext();
        // Unwrapping lets the LifecycleOwner casts in ensureAdapter and loadData see the
        // underlying context rather than the wrapper.
        if (context instanceof MutableContextWrapper) {
            return ((MutableContextWrapper) getContext()).getBaseContext();
        }
        return context;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_may_follow_stock, this, true);
        ButterKnife.bind(this, this);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The card starts hidden, and loadData makes it visible only when suggestions arrive.
        setVisibility(GONE);
        tvTitle.setText(R.string.market_may_follow_hot_title);
        tvAll.setOnClickListener(v -> {
            RouterTable.INSTANCE.openStockHotList("", "ib_watchlist_heat-us").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void loadData() {
        if (loading) {
            return;
        }
        // The adapter must exist before the request so that bindStockItems can notify it.
        ensureAdapter();
        loading = true;
        MayFollowApi.INSTANCE.getMayFollowStocks().bindLifecycle((LifecycleOwner) getViewContext()).enqueue(new RequestCallback2<MayFollowStockInfo>() {
            @Override
            public void onReqFailed(int code, String msg) {
                setVisibility(GONE);
                loading = false;
            }

            @Override
            public void onReqSuccess(MayFollowStockInfo mayFollowStockInfo) {
                // A null result, missing list or empty list hides the card and slogan and ends
                // loading here, since no quote request follows.
                if (mayFollowStockInfo == null || mayFollowStockInfo.getStock_list() == null || mayFollowStockInfo.getStock_list().size() == 0) {
                    updateSlogan(false);
                    setVisibility(View.GONE);
                    loading = false;
                } else {
                    // The card is shown before quotes arrive, and loading stays true until
                    // bindStockItems finishes.
                    setVisibility(View.VISIBLE);
                    requestQuotes(mayFollowStockInfo);
                    updateSlogan(true);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setAddStockListVisible(boolean visible) {
        tvAddStockList.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnAddStockClickListener(OnClickListener listener) {
        // A null listener is ignored, leaving any earlier listener in place.
        if (listener == null) {
            return;
        }
        tvAddStockList.setOnClickListener(listener);
    }
}
