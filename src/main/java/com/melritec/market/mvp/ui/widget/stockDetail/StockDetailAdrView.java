/*
 * Shows, for a stock that has a paired ADR and Hong Kong listing, the ADR price converted into HKD
 * per Hong Kong share, its difference from the Hong Kong price, and the premium percent. setData,
 * reached from stock updates, reads the paired counter and ratio from the detail's adr_rate,
 * inflates the layout if needed, and subscribes to the paired counter. Both that subscription and
 * quote pushes for the page recompute price and rate. The price getters take the page's own data
 * or the paired detail, depending on whether the page shows a US or a Hong Kong counter. The
 * subscription ends when the view detaches.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.SimpleStockDetailCallback;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.router.RouterTable;
import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.config.UsAdrHkCodeMap;
import com.melritec.market.mvp.ui.widget.stockDetail.dialog.AdrInfoDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

import lb.push.quote.gateway.OSLQuoteDetail;

public class StockDetailAdrView extends BaseStockDetailView {
    /**
     * adrRate is the ratio string from adr_rate. adrCounterId is the subscribed paired counter,
     * first taken from UsAdrHkCodeMap and then from the detail. stockDetail3 is that counter's
     * latest detail from the subscriber, cleared by refreshData.
     */
    private String adrRate;
    private String adrCounterId;
    private StockDetail stockDetail3;

    private DecimalFormat priceFormat = DecimalFormatUtils.getDecimalFormat(3);
    @BindView(R.id.market_adr_title)
    TextView tvAdrTitle;
    @BindView(R.id.market_adr_price)
    TextView tvPrice;
    @BindView(R.id.market_adr_rate)
    TextView tvRate;
    @BindView(R.id.market_adr_ratio_change_info)
    TextView tvAdrChangeInfo;

    public StockDetailAdrView(@NonNull Context context) {
        this(context, null);
    }

    public StockDetailAdrView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailAdrView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Counters known to UsAdrHkCodeMap get the layout and a paired id at construction. Others
        // start GONE until setData shows them.
        if (UsAdrHkCodeMap.hasCode(stockDetailInterface.getCounterId())) {
            adrCounterId = UsAdrHkCodeMap.convertCode(stockDetailInterface.getCounterId());
            inflateLayout();
        } else {
            setVisibility(GONE);
        }
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_adr_info, this, true);
        unbinder = ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setVisibility(VISIBLE);
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void onStockUpdate(StockDetail stockDetail) {
        super.onStockUpdate(stockDetail);
        // Ignores the passed detail and reloads the one held by stockDetailInterface.
        onCounterIdChanged(getCounterID());
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        if (stockDetailInterface == null) return;
        StockDetail stockDetail = stockDetailInterface.getStockDetail();
        setData(stockDetail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the current adrCounterId, the same id subscribeQuote last used.
        QuoteDataCenter.getInstance().unsubscribeStockDetail(adrCounterId, subscriber);
    }

    /**
     * Stores the paired detail before redrawing, because getAdrPrice, getHKPrice and getAdrName
     * read it.
     */
    private SimpleStockDetailCallback subscriber = new SimpleStockDetailCallback() {
        @Nullable
        @Override
        public Context getSubscriberContext() {
            return StockDetailAdrView.this.getContext();
        }

        @Override
        public void onStockDetailUpdate(@NonNull StockDetail stockDetail) {
            StockDetailAdrView.this.stockDetail3 = stockDetail;
            updatePriceView();
            updateRateView(getAdrPrice(), getHKPrice(), adrRate);
        }
    };

    private void setData(StockDetail stockDetail) {
        if (stockDetail == null || TextUtils.isEmpty(stockDetail.sub_market)) return;

        // With no adr_rate or an empty paired counter id, the view hides and nothing is
        // subscribed.
        if (stockDetail.getAdr_rate() == null || TextUtils.isEmpty(stockDetail.getAdr_rate().getAdrCounterId())) {
            setVisibility(GONE);

            return;
        }
        if (tvAdrTitle == null) {
            inflateLayout();
        }
        setVisibility(VISIBLE);
        adrRate = stockDetail.getAdr_rate().getAdrRate();
        adrCounterId = stockDetail.getAdr_rate().getAdrCounterId();

        // Listeners and the subscription are set again on each setData call.
        setOnClickListener(v -> onAdrContainerClick(v));

        subscribeQuote();

        tvAdrChangeInfo.setOnClickListener(v -> {
            onAdrChangeInfoClick(v);
        });
    }

    /**
     * The color compares the converted ADR price with the Hong Kong price, and the text shows the
     * converted price to three decimals. The null check covers a view whose layout was never
     * inflated.
     */
    private void updatePriceView() {
        if (tvPrice != null) {
            float adrConversionPrice = getAdrConversionPrice();
            float hkPrice = NumberUtils.toFloat(getHKPrice());
            if (adrConversionPrice > hkPrice) {
                tvPrice.setTextColor(BaseStockDetailView2.globalAccountService.getRiseColor());
            } else if (adrConversionPrice < hkPrice) {
                tvPrice.setTextColor(BaseStockDetailView2.globalAccountService.getFallColor());
            } else {
                tvPrice.setTextColor(BaseStockDetailView2.globalAccountService.getFlatColor());
            }
            tvPrice.setText(NumberUtils.format(adrConversionPrice, 3));
        }
    }

    /**
     * The rate is adrPrice × USD/HKD ÷ (hkPrice × adrRate) − 1. Example: ADR 10, exchange rate
     * 7.8, ratio 5, Hong Kong price 15 gives 78 ÷ 75 − 1 = 0.04. The difference is 15.6 − 15 =
     * 0.6, shown as "+0.600" with the percent. Empty prices, or a missing account service, leave
     * the text unchanged.
     */
    private void updateRateView(String adrPrice, String hkPrice, String adrRate) {
        float adrRateRmb = CurrencyManager.getInstance().getExchangeRate("USD", "HKD").floatValue();
        if (TextUtils.isEmpty(adrPrice) || TextUtils.isEmpty(hkPrice)) return;

        AccountService accountService = BaseStockDetailView2.globalAccountService;
        if (accountService != null) {
            float rate = NumberUtils.toFloat(adrPrice) * adrRateRmb / (NumberUtils.toFloat(hkPrice) * NumberUtils.toFloat(adrRate)) - 1;
            int rateColor = rate > 0 ? accountService.getRiseColor() : rate == 0 ?
                    accountService.getFlatColor() : accountService.getFallColor();
            if (tvRate != null) {
                tvRate.setTextColor(rateColor);
                float adrPriceTemp = getAdrConversionPrice();
                float hkPriceTemp = NumberUtils.toFloat(getHKPrice());
                float diff = adrPriceTemp - hkPriceTemp;

                // Only a positive difference gets an explicit "+". Zero is written without a sign.
                if (diff > 0) {
                    tvRate.setText("+" + NumberUtils.format(diff, 3) + " (" + StockMarketUtils.formatPercent2(rate) + ")");
                } else {
                    tvRate.setText(NumberUtils.format(diff, 3) + " (" + StockMarketUtils.formatPercent2(rate) + ")");
                }
            }
        }
    }

    /**
     * Converts the ADR price to HKD per Hong Kong share: price × exchange rate ÷ ratio. The
     * exchange rate is first formatted to four decimals and parsed back, so it can differ slightly
     * from the unrounded rate in updateRateView.
     */
    private float getAdrConversionPrice() {
        float adrRateRmb = CurrencyManager.getInstance().getExchangeRate("USD", "HKD").floatValue();
        String adrRateRmbString = NumberUtils.format(adrRateRmb, 4);
        return NumberUtils.toFloat(getAdrPrice()) * NumberUtils.toFloat(adrRateRmbString) / NumberUtils.toFloat(adrRate);
    }

    /**
     * On a US page the name comes from the page's security info. Otherwise it comes from the
     * paired detail, or is empty until one arrives.
     */
    private String getAdrName() {
        String adrName = "";
        if (stockDetailInterface != null && StockMarketUtils.isUsCounter(stockDetailInterface.getCounterId()))
            adrName = stockDetailInterface.getSecurityInfo().getStockName();
        else if (stockDetail3 != null) {
            adrName = stockDetail3.getStock_name();
        }
        return adrName;
    }

    /**
     * On a US page this is the page's last price across all statuses. Otherwise it is the paired
     * detail's price. An empty string makes updateRateView return early.
     */
    private String getAdrPrice() {
        StockDetail stockDetail;
        if (stockDetailInterface != null && StockMarketUtils.isUsCounter(stockDetailInterface.getCounterId()))
            stockDetail = stockDetailInterface.getStockDetail();
        else {
            stockDetail = stockDetail3;
        }
        return stockDetail != null ? stockDetail.getLastDoneWithAllStatus() : "";
    }

    /**
     * On a Hong Kong page this is the page's own last price. Otherwise it is the paired detail's,
     * or empty before the first callback.
     */
    private String getHKPrice() {
        String lastDone = "";
        if (stockDetailInterface != null && StockMarketUtils.isHkCounter(stockDetailInterface.getCounterId()))
            lastDone = stockDetailInterface.getSecurityInfo().getLastDone();
        else if (stockDetail3 != null) {
            lastDone = stockDetail3.getLast_done();
        }
        return lastDone;
    }

    private void subscribeQuote() {
        QuoteDataCenter.getInstance().subscribeStockDetail(adrCounterId, getLifecycleOwner(), subscriber);
    }

    @SensorsDataInstrumented
    private void onAdrContainerClick(View v) {
        ArrayList<String> stocks = new ArrayList<>();
        stocks.add(adrCounterId);
        RouterTable.INSTANCE.openStockDetail(0, stocks).navigate();
        LbTrackerManager.reportBehaviorDefault("80000", 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAdrChangeInfoClick(View v) {
        // The dialog receives the same name, prices and ratio that the rate calculation uses.
        AdrInfoDialog.createWithPrices(getAdrName(), getAdrPrice(), getHKPrice(), adrRate)
                .show(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void refreshData() {
        // Drops the cached paired detail, so getters that fall back to it return empty values
        // until the next callback.
        stockDetail3 = null;
    }

    @Override
    public void onQuoteDetailPush(OSLQuoteDetail.QuoteDetail quoteDetail) {
        super.onQuoteDetailPush(quoteDetail);
        // Hidden views, or views still without an ADR ratio, skip recalculation on each push.
        if (getVisibility() == VISIBLE && NumberUtils.toFloat(adrRate) != 0) {
            updateRateView(getAdrPrice(), getHKPrice(), adrRate);
            updatePriceView();
        }

    }
}
