/*
 * Shows one tappable row with the name, last price and change of the underlying security linked to
 * the stock on the detail page, and hides the row when there is none. loadData requests a StockDlc
 * for the host's counter id and hands it to setData. setData shows the name, fetches a quote for
 * the underlying id, subscribes to it and registers a listener whose callbacks redraw the price
 * and change from QuoteDataCenter's cache. Every visibility change is also posted over EventBus.
 * onDetachedFromWindow undoes the listener and subscription that setData set up.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDlc;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melritec.market.api.MarketApi3;
import event2.UsAhDlcVisibleEvent;
import callback.RequestCallback2;
import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StockDetailDlcRelatedView extends BaseStockDetailView {
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    /**
     * Set by setData and read by the quote listener, the click handler, updatePriceView and
     * onDetachedFromWindow; stays null until a StockDlc with a non-empty underlying id arrives.
     */
    private String underlyingCounterId;
    /**
     * Registered in setData and removed on detach; null if setData never got past its early
     * return.
     */
    private QuoteSubListener quoteListener;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_rate)
    TextView tvRate;
    @BindView(R2.id.tv_price)
    TextView tvPrice;

    public StockDetailDlcRelatedView(Context context) {
        this(context, null);
    }

    public StockDetailDlcRelatedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here, so the layout is inflated and the fields are bound
     * whichever constructor the platform uses.
     */
    public StockDetailDlcRelatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflation into this view must come before ButterKnife.bind, because binding throws when
        // a required TextView is not found.
        LayoutInflater.from(this.getContext()).inflate(R.layout.market_layout_stock_dlc_related_view, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void applySkin() {
        // The background is set again so the color resource is resolved under the active skin.
        super.applySkin();
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void loadData(String counterId) {
        if (stockDetailInterface == null) {
            return;
        }
        // Without a host the method returns above. The request is keyed by the host's counter id
        // rather than the counterId argument, and a failed request leaves the view as it was.
        MarketApi3.instance.getDlcInfo(stockDetailInterface.getCounterId())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<StockDlc>() {
                    @Override
                    public void onReqSuccess(StockDlc stockDlc) {
                        setData(stockDlc);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        volcengineService.e("QuoteScribeLog", "StockDetailDlcRelatedView onDetachedFromWindow");
        // Both guards cover a view detached before setData received a usable StockDlc, when
        // neither the listener nor the id exists.
        if (quoteListener != null) {
            QuoteDataCenter.getInstance().removeStockListener(quoteListener);
        }
        if (!TextUtils.isEmpty(underlyingCounterId)) {
            QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(underlyingCounterId);
        }
    }

    @Override
    public void refreshData() {
    }

    public void setData(StockDlc stockDlc) {
        // A missing StockDlc or an empty underlying id hides the row; through the setVisibility
        // override this also posts a not-visible event.
        if (stockDlc == null || TextUtils.isEmpty(stockDlc.getUnderlying_counter_id())) {
            setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        underlyingCounterId = stockDlc.getUnderlying_counter_id();
        tvName.setText(stockDlc.getUnderlying());
        //接收行情
        List<StockQuoteParam> subCounterList = new ArrayList<>();
        // Builds a single param for the underlying id; once the fetch completes, updatePriceView
        // redraws from the cache.
        StockQuoteParam param = new StockQuoteParam();
        param.setCounter_id(underlyingCounterId);
        param.setLast_line_no(0);
        param.setIndex(0);
        subCounterList.add(param);
        volcengineService.e("QuoteScribeLog", "StockDetailDlcRelatedView setData");
        QuoteDataCenter.getInstance().fetchStockQuotes(subCounterList, () -> {
            updatePriceView();
        });
        QuoteDataCenter.getInstance().subscribeQuoteListIds(underlyingCounterId);
        // getSubQuoteList returns null because the underlying id is subscribed directly on the
        // line above. onSymbolUpdated redraws only for the underlying id, onRefresh3 redraws on
        // any refresh, and onClear does nothing.
        quoteListener = new QuoteSubListener() {
            @Override
            public Set<String> getSubQuoteList() {
                return null;
            }

            @Override
            public void onSymbolUpdated(String str) {
                if (!TextUtils.isEmpty(str) && str.equals(underlyingCounterId)) {
                    updatePriceView();
                }
            }

            @Override
            public void onRefresh3() {
                updatePriceView();
            }

            @Override
            public void onClear() {

            }
        };
        QuoteDataCenter.getInstance().addStockListener(quoteListener);
        // The row becomes clickable only after an underlying id is stored, so onRelatedClick
        // always has an id to open.
        this.setOnClickListener(this::onRelatedClick);
    }

    @SensorsDataInstrumented
    private void onRelatedClick(View view) {
        // Opens the detail page for the underlying id alone, passed as a one-item list, then
        // reports the click to the auto-track helper.
        ArrayList<String> counterIdList = new ArrayList<>();
        counterIdList.add(underlyingCounterId);
        RouterTable.INSTANCE.openStockDetail(0, counterIdList).navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updatePriceView() {
        // When the cache has no entry, the method returns without touching the texts, so the
        // values last shown stay on screen.
        Stock stockQuote = QuoteDataCenter.getInstance().getCachedStock(underlyingCounterId);
        if (stockQuote == null) {
            return;
        }
        String lastDone = stockQuote.getLast_done();
        // With no last price, price and change both show the placeholder string and keep their
        // previous colors.
        if (TextUtils.isEmpty(lastDone)) {
            tvPrice.setText(R.string.market_text_placeholder);
            tvRate.setText(R.string.market_text_placeholder);
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        int upColor = accountService.getRiseColor();
        int downColor = accountService.getFallColor();
        int flatColor = SkinCompatResources.getColor(getContext(), R.color.common_color_level_2);
        tvPrice.setText(lastDone);
        // The color follows the sign of change: for example 0.02 takes the rise color, -0.02 the
        // fall color, and exactly 0 the skin's level-2 color. Price and change always share one
        // color, and the change is shown inside parentheses.
        double change = StockMarketUtils.getScaledChange(stockQuote.getPrev_close(), lastDone);
        tvRate.setText("(" + StockMarketUtils.formatSignedPercent2(change) + ")");
        int color = change > 0 ? upColor : (change < 0) ? downColor : flatColor;
        tvPrice.setTextColor(color);
        tvRate.setTextColor(color);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            EventBus.getDefault().post(new UsAhDlcVisibleEvent(true, stockDetailInterface != null ? stockDetailInterface.getCounterId() : "", "dlc"));
        } else {
            EventBus.getDefault().post(new UsAhDlcVisibleEvent(false, stockDetailInterface != null ? stockDetailInterface.getCounterId() : "", "dlc"));
        }
    }
}
