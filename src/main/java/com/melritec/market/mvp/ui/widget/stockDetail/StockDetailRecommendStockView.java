/*
 * Shows a two-column grid of stocks recommended alongside the current one, four at a time, with a
 * change control that cycles through pages of the list held so far. setCounterId loads the first
 * batch, resetting the held list and page. onChangeClick advances the page, and when the pages
 * left run short it asks for more, using the last held stock's id as a cursor. stocks is the
 * shared source of truth: the adapter receives four-item windows of it, and quote updates and
 * follow events redraw the grid. The loading flag allows only one load-more request at a time.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.RecommendStock;
import com.melritec.market.mvp.ui.adapter.MarketRecommendStockAdapter;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import app.stock.event.CounterFollowEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

@BindEventBus
public class StockDetailRecommendStockView extends BaseStockDetailConstraintView {

    private final Context context;
    /**
     * Every recommendation received for the current counter, in arrival order; each page is a
     * four-item window into it.
     */
    private final List<RecommendStock> stocks = new ArrayList<>();
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_change)
    ImageView changeIv;
    @BindView(R2.id.tv_change)
    TextView changeTv;
    private String counterId;
    private MarketRecommendStockAdapter adapter;
    /**
     * Set while a load-more request is in flight and cleared in both callbacks, so loadMoreStocks
     * ignores calls until the previous one ends.
     */
    private boolean loading;
    private ObjectAnimator rotateAnimator;
    /**
     * Zero-based index of the four-item window on screen.
     */
    private int page;
    private boolean inDrawer;

    public StockDetailRecommendStockView(Context context) {
        this(context, null);
    }

    public StockDetailRecommendStockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(getContext(), R.layout.market_stock_detail_recommend_stock_layout, this);
        // Binding must follow the inflate because it looks views up in the inflated tree, and
        // initView must follow the binding because it uses changeIv and recyclerView.
        unbinder = ButterKnife.bind(this, this);
        initView();
    }

    /**
     * Collects the counter ids of the given batch and subscribes them for quotes; each update
     * redraws the whole grid through notifyAdapterChanged.
     */
    private void subscribeQuotes(List<RecommendStock> stocks) {
        if (CollectionUtils.isCollectionEmpty(stocks)) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (RecommendStock stock : stocks) {
            list.add(stock.counter_id);
        }
        StockDetailUtils.INSTANCE.subscribeQuotes(list, () -> notifyAdapterChanged());
    }

    /**
     * Only reapplies item padding and card background; called on skin changes and counter changes.
     */
    private void registerListeners() {
        StockDetailUtils.INSTANCE.setItemPadding(StockDetailRecommendStockView.this);
        StockDetailUtils.INSTANCE.setCardBackground(StockDetailRecommendStockView.this);
    }

    /**
     * Returns Unit so it fits the Kotlin callback that subscribeQuotes expects.
     */
    private Unit notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * Pivots on the icon's measured centre, so before the first layout the pivot is 0,0.
     * Cancelling first restarts the spin from 0 degrees on rapid clicks.
     */
    private void startRotateAnimation() {
        int pivotX = changeIv.getMeasuredWidth() / 2;
        int pivotY = changeIv.getMeasuredHeight() / 2;
        changeIv.setPivotX(pivotX);
        changeIv.setPivotY(pivotY);
        rotateAnimator.cancel();
        rotateAnimator.start();
    }

    /** A new first page replaces the stocks held and shows from its first four. */
    private void refreshRecommendations() {
        stocks.clear();
        page = 0;
    }

    /**
     * Tints the change icon from the current skin and prepares a 500 ms full turn. The adapter
     * starts empty until setCounterId supplies data.
     */
    private void initView() {
        changeIv.setColorFilter(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        rotateAnimator = ObjectAnimator.ofFloat(changeIv, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new MarketRecommendStockAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

    }

    /**
     * Uses the id of the last held stock as the cursor. requestCounterId captures the counter at
     * request time, so a response that arrives after setCounterId switched counters is dropped.
     * New items are appended and subscribed but the adapter is not refreshed here; they appear on
     * later page changes.
     */
    private void loadMoreStocks() {
        if (CollectionUtils.isCollectionEmpty(stocks) || loading) {
            return;
        }
        loading = true;
        RecommendStock stock = stocks.get(stocks.size() - 1);
        final String requestCounterId = counterId;
        MarketApi3.instance.getRecommendStockByStockV2(counterId, stock.id).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<FPageResult<RecommendStock>>() {
                    @Override
                    public void onReqSuccess(FPageResult<RecommendStock> result) {
                        loading = false;
                        if (result == null || !Objects.equals(requestCounterId, counterId)) {
                            return;
                        }
                        List<RecommendStock> list = result.getList();
                        if (!CollectionUtils.isCollectionEmpty(list)) {
                            stocks.addAll(list);
                            subscribeQuotes(list);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        loading = false;
                    }
                });
    }

    @Override
    public void onInitView() {
        sensorModeName = "看了这支股票还喜欢";
    }

    @Override
    public void applySkin() {
        super.applySkin();
        registerListeners();
    }

    @Override
    public List<View> getShareHideViews() {
        List<View> list = new ArrayList<>();
        list.add(changeIv);
        list.add(changeTv);
        return list;
    }

    @Override
    public void onCounterIdChanged(String oldCounter) {
        registerListeners();
        if (stockDetailInterface == null) {
            return;
        }
        setCounterId(stockDetailInterface.getCounterId());
    }

    @OnClick({R2.id.tv_change, R2.id.iv_change})
    public void onChangeClick() {
        if (CollectionUtils.isCollectionEmpty(stocks)) {
            return;
        }
        startRotateAnimation();
        page += 1;
        // Example with 10 stocks: from page 0 a click gives page 1, 2*4=8 is not above 10, so
        // items 4 to 7 show; the next click gives page 2, 12 > 10, so it wraps to 0. With four or
        // fewer stocks the page always wraps to 0 and the whole list shows.
        if ((page + 1) * 4 > stocks.size()) {
            page = 0;
        }
        // Any exception from windowing or replacing the data is swallowed, leaving the old page on
        // screen.
        try {
            if (!CollectionUtils.isCollectionEmpty(stocks)) {
                adapter.replaceData(stocks.size() > 4 ? stocks.subList(page * 4, (page * 4) + 4) : stocks);
            }
        } catch (Exception ignored) {

        }
        // More are requested once the window after next would fall within 8 items of the end, e.g.
        // page 0 with 10 stocks gives 4+8=12, which is at least 10.
        if ((page + 1) * 4 + 8 >= stocks.size()) {
            loadMoreStocks();
        }
        // click_source is 抽屉 when no stockDetailInterface is attached, otherwise A; the reported
        // value is the page after any wrap.
        Map<String, String> map = new HashMap<>();
        map.put("click_source", stockDetailInterface == null ? "抽屉" : "A");
        LbTrackerManager.reportBehaviorMap("80000", 85, String.valueOf(page), map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(CounterFollowEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the counter before requesting, which is what loadMoreStocks compares against. A
     * non-empty first page resets the held list and page and shows the first four; an empty or
     * failed result hides the view but keeps the old list.
     */
    public void setCounterId(String counterId) {
        this.counterId = counterId;
        MarketApi3.instance.getRecommendStockByStockV2(counterId, "").bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<FPageResult<RecommendStock>>() {
                    @Override
                    public void onReqSuccess(FPageResult<RecommendStock> result) {
                        List<RecommendStock> list = result == null ? null : result.getList();
                        if (!CollectionUtils.isCollectionEmpty(list)) {
                            setVisibility(VISIBLE);
                            refreshRecommendations();
                            stocks.addAll(list);
                            adapter.replaceData(stocks.size() > 4 ? stocks.subList(0, 4) : stocks);
                            subscribeQuotes(list);
                        } else {
                            setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        setVisibility(GONE);
                    }
                });
    }

    public void setInDrawer(boolean inDrawer) {
        this.inDrawer = inDrawer;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
