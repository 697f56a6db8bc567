/*
 * Shows a collapsible row with a US stock's overnight-session quote. The row holds the last price,
 * its signed change and percent change against the overnight previous close, colored by direction,
 * and a US-time stamp. A detail panel with high, low, amount and balance opens on demand. Data
 * comes from the host's stockDetailInterface: loadData (also reached from onStockUpdate and
 * refreshData) and onQuoteDetailChanged both feed updateOvernightView, which writes the bound
 * TextViews. Visibility follows the trade status: the row is shown only while
 * StockMarketUtils.isStatus207 accepts it, checked once at construction from cached quote fields
 * and again on each update.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.OvernightPrice;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;

import java.text.DecimalFormat;

import event2.TradeSessionChangeEvent;
import lb.push.quote.gateway.OSLQuoteDetail;
import lb.quote.gateway.GetStocksFieldsResponseOuterClass;
import org.greenrobot.eventbus.EventBus;

public class StockDetailUsStockOvernightView extends BaseStockDetailView {
    @BindView(R.id.tv_us_overnight_price)
    TextView usOvernightPriceTv;
    @BindView(R.id.tv_us_overnight_time)
    TextView usOvernightTimeTv;
    @BindView(R.id.iv_show_hide)
    ImageView ivShowHide;
    @BindView(R.id.imgBeforeAfterTip)
    ImageView imgBeforeAfterTip;
    @BindView(R.id.vs_us_overnight_detail)
    ViewStub vsDetail;
    /**
     * Detail fields stay null until inflateDetailViews runs; updateOvernightView writes them only
     * while detailCollapsed is false, and that flag is cleared only after inflation in
     * clickHideAndShow.
     */
    TextView highTv;
    TextView lowTv;
    TextView amountTv;
    TextView balanceTv;
    View detailView;
    /**
     * True while the detail panel is hidden; starting true makes the first click expand it.
     */
    private boolean detailCollapsed = true;
    /**
     * Counter id from the last accepted update, reused for price decimals and for the reload after
     * expanding.
     */
    private String counterId = "";
    /**
     * Resolved once per instance through the router and used only for the rise, flat and fall text
     * colors.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService()
            .navigate()
            .get();
    private Context context;

    public StockDetailUsStockOvernightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.market_view_us_stock_overnight, this, true);
        // When no cached fields exist, visibility is left unchanged here; any exception during the
        // lookup hides the row.
        try {
            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security os = QuoteDataCenter.getInstance().getCachedStockFields(getCounterID());
            if (os != null) {
                if (StockMarketUtils.isStatus207(os.getField().getTradeStatus())) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            setVisibility(GONE);
            LogUtils2.i("StockDetailUsStockOvernightView", "StockDetailUsStockOvernightView error");
        }
        // Binding has to run before the listener below, because imgBeforeAfterTip stays null until
        // ButterKnife assigns it.
        unbinder = ButterKnife.bind(this, this);
        setBackgroundResource(R.color.front_bg_color_1);
        // Opens the configured intro page in a webview; an empty or missing config value makes the
        // tap do nothing.
        imgBeforeAfterTip.setOnClickListener(v -> {
            String webViewUrl = ConfigManager.getInstance().getStringConfig("US_Overnight_introduce");
            if (TextUtils.isEmpty(webViewUrl)) {
                return;
            }
            RouterTable.INSTANCE.openWebview(webViewUrl).navigate();
        });
    }

    /**
     * A ViewStub can be inflated only once, so the null check on amountTv keeps a second call from
     * inflating it again.
     */
    private void inflateDetailViews() {
        if (null == amountTv) {
            detailView = vsDetail.inflate();
            amountTv = detailView.findViewById(R.id.tv_amount);
            highTv = detailView.findViewById(R.id.tv_high);
            lowTv = detailView.findViewById(R.id.tv_low);
            balanceTv = detailView.findViewById(R.id.tv_balance);
        }
    }

    /**
     * An empty balance shows "0"; otherwise the string is parsed to a double and passed to
     * ChartNumberFormat.formatByLocale.
     */
    private String formatVolume(String balance) {
        if (StringHelper2.isEmpty(balance)) {
            return "0";
        }
        return ChartNumberFormat.formatByLocale(NumberUtils.toDouble(balance), true);
    }


    /**
     * counter_id is only tested for emptiness: an empty id yields an empty string, otherwise the
     * formatted amount is followed by the market_stock_unit2 string.
     */
    private String formatAmountWithUnit(double amount, String counter_id) {
        if (StringHelper2.isEmpty(counter_id)) {
            return "";
        }
        String unit = context.getString(R.string.market_stock_unit2);
        return ChartNumberFormat.formatByLocale(amount, true) + unit;
    }

    /**
     * Returns with nothing changed when stockQuote or its overnight_price is null, and hides the
     * row and stops when the status fails isStatus207. The counter id is stored before any text is
     * written, so later price formatting uses it.
     */
    public void updateOvernightView(String counterId, int status, long timestamp, String lastDone, String high, String low, long amount, String balance, StockDetail stockQuote, DecimalFormat df) {
        if (null == stockQuote || null == stockQuote.overnight_price) {
            return;
        }
        if (StockMarketUtils.isStatus207(status)) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        this.counterId = counterId;
        // A collapsed panel keeps stale values; clickHideAndShow reloads right after expanding so
        // the panel is filled at once.
        if (!detailCollapsed) {
            TextViewHelper.setTextIfDifferent(highTv, DecimalFormatUtils.formatString(high, df));
            TextViewHelper.setTextIfDifferent(lowTv, DecimalFormatUtils.formatString(low, df));
            TextViewHelper.setTextIfDifferent(amountTv, formatAmountWithUnit(amount, counterId));
            TextViewHelper.setTextIfDifferent(balanceTv, formatVolume(balance));
        }
        TextViewHelper.setTextIfDifferent(usOvernightPriceTv, lastDone);
        if (!StringHelper2.isEmpty(lastDone)) {
            TextViewHelper.setTextIfDifferent(usOvernightPriceTv, lastDone);
            // rate is the price difference, not a ratio; for lastDone "10.50" and prev_close
            // "10.00" it is 0.5, the ratio passed to formatSignedPercent2 is 0.5 / 10.00 = 0.05,
            // and the text reads last price, signed change, then the percent in parentheses.
            String prvClose = stockQuote.overnight_price.prev_close;
            double rate = DecimalUtils.subtractStrings(lastDone, prvClose);
            String minPrice = StockMarketUtils.formatSignedNumber(rate, StockMarketUtils.getPriceDecimals(this.counterId, lastDone));

            String rateResult = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(rate), prvClose));
            String diffStr = lastDone.concat("  ").concat(minPrice).concat("  ").concat("(").concat(rateResult).concat(")");
            TextViewHelper.setTextIfDifferent(usOvernightPriceTv, diffStr);
            // Color follows the sign of the difference: above prev_close rises, equal is flat,
            // below falls.
            if (rate > 0) {
                usOvernightPriceTv.setTextColor(accountService.getRiseColor());
            } else if (rate == 0) {
                usOvernightPriceTv.setTextColor(accountService.getFlatColor());
            } else {
                usOvernightPriceTv.setTextColor(accountService.getFallColor());
            }
            usOvernightTimeTv.setVisibility(VISIBLE);
            usOvernightPriceTv.setVisibility(VISIBLE);
        } else {
            // An empty last price hides both the price and the time, though the time text below is
            // still updated.
            usOvernightPriceTv.setVisibility(GONE);
            usOvernightTimeTv.setVisibility(GONE);
        }
        // timestamp is in seconds and is multiplied by 1000 for milliseconds, then shown as
        // HH:mm:ss in US time; zero leaves the previous text.
        if (0 != timestamp) {
            TextViewHelper.setTextIfDifferent(usOvernightTimeTv,
                    MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
        }
    }

    /**
     * The background is set again after the base skin pass so this row keeps front_bg_color_1.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        setBackgroundResource(R.color.front_bg_color_1);
    }

    /**
     * The first click inflates the stub; expanding also posts TradeSessionChangeEvent(4) and
     * reloads, while collapsing only hides the panel and swaps the arrow icon.
     */
    @OnClick(R.id.cl_content)
    public void clickHideAndShow(View view) {
        if (null == detailView) {
            inflateDetailViews();
        }
        if (detailCollapsed) {
            detailCollapsed = false;
            detailView.setVisibility(View.VISIBLE);
            ivShowHide.setImageResource(R.mipmap.market_common_up_small);
            EventBus.getDefault().post(new TradeSessionChangeEvent(4));
            loadData(counterId);
        } else {
            detailCollapsed = true;
            detailView.setVisibility(View.GONE);
            ivShowHide.setImageResource(R.mipmap.market_common_down_small);
        }
    }

    /**
     * The code argument is not read; all data comes from stockDetailInterface. A null detail or
     * empty sub_market returns without changing visibility, while a non-US counter or missing
     * overnight_price hides the row.
     */
    @Override
    public void loadData(String code) {
        StockDetail stockDetail = stockDetailInterface.getStockDetail();
        if (null == stockDetail || TextUtils.isEmpty(stockDetail.sub_market)) {
            return;
        }

        if (null != stockDetail.overnight_price && StockMarketUtils.isUsCounter(stockDetail.getCounter_id())) {
            updateOvernightView(stockDetailInterface.getCounterId(),
                    stockDetail.getTrade_status(),
                    stockDetail.overnight_price.timestamp,
                    stockDetail.overnight_price.last_done,
                    stockDetail.overnight_price.high,
                    stockDetail.overnight_price.low,
                    NumberUtils.toLong(stockDetail.overnight_price.amount),
                    stockDetail.overnight_price.balance,
                    stockDetail,
                    stockDetailInterface.getPriceFormat()
            );
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Both quote pushes and refreshes rebuild the row from the interface's current detail through
     * loadData.
     */
    @Override
    public void onStockUpdate(StockDetail stockQuote) {
        loadData(getCounterID());
    }

    @Override
    public void refreshData() {
        loadData(getCounterID());
    }

    /**
     * Unlike loadData, this path requires support_overnight, skips the US-counter and sub_market
     * checks, and never hides the row when its conditions fail.
     */
    @Override
    public void onQuoteDetailChanged(OSLQuoteDetail.QuoteDetail quoteDetail) {
        super.onQuoteDetailChanged(quoteDetail);
        if (null != stockDetailInterface) {
            StockDetail sd = stockDetailInterface.getStockDetail();
            // Gated on support_overnight and on overnight_price being non-null; this path
            // reads overnight_price fields directly before updateOvernightView gets to check it.
            if (null != sd && sd.support_overnight && null != sd.overnight_price) {
                updateOvernightView(stockDetailInterface.getCounterId(),
                        sd.getTrade_status(),
                        sd.overnight_price.timestamp,
                        sd.overnight_price.last_done,
                        sd.overnight_price.high,
                        sd.overnight_price.low,
                        NumberUtils.toLong(sd.overnight_price.amount),
                        sd.overnight_price.balance,
                        sd,
                        stockDetailInterface.getPriceFormat()
                );
            }
        }
    }
}
