/*
 * Shows an option's extended-hours snapshot: a session label, the last price with its change and
 * percentage, a quote time, and an expandable panel of high, low, amount and balance. Data comes
 * from the host's option detail response: refreshData, onOptionDetail, qualifying onOptionPrice
 * pushes and header taps all route through loadData or updateFromResponse into updateExtendQuote.
 * The view hides itself when the sub-market has no pre/post quotes or the trade status is not
 * tradable. The hidden flag gates both the detail panel and which fields updateExtendQuote writes,
 * and tradeStatus keeps the last status for the session event posted on expand.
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
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.ui.utils.MarketUtils;

import java.text.DecimalFormat;

import event2.TradeSessionChangeEvent;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteSrcOuterClass;
import org.greenrobot.eventbus.EventBus;
import app.quote.OptionDetailListener;

public class UsOptionDetailBeforeAfterView extends BaseStockDetailView implements OptionDetailListener {
    private static final String TAG = "UsOptionDetailBeforeAfterViewTag";

    private Context context;
    @BindView(R.id.tv_us_before_after_status)
    TextView usBeforeAfterStatusTv;

    @BindView(R.id.tv_us_before_after_price)
    TextView usBeforeAfterPriceTv;

    @BindView(R.id.tv_us_before_after_time)
    TextView usBeforeAfterTimeTv;

    @BindView(R.id.iv_show_hide)
    ImageView ivShowHide;

    @BindView(R.id.tv_delay)
    TextView tv_delay;

    @BindView(R.id.vs_us_before_after_detail)
    ViewStub vsDetail;

    @BindView(R.id.imgBeforeAfterTip)
    ImageView imgBeforeAfterTip;

    TextView tvHigh;
    TextView tvAmount;
    TextView tvLow;
    TextView tvBalance;
    View detailView;

    /**
     * True while the detail panel is collapsed; it starts collapsed, so the ViewStub is not
     * inflated until the first expand.
     */
    private boolean hidden = true;
    /**
     * Last trade status passed to updateExtendQuote, read by postTradeStatus; before any update it
     * holds 0.
     */
    private int tradeStatus = 0;


    private final AccountService accountService;

    public UsOptionDetailBeforeAfterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.accountService = RouterTable.INSTANCE.openAccountService().get();
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // Inflation must come before ButterKnife.bind, because binding looks up the child views
        // this layout adds, and the tip icon's listener below uses a bound field.
        LayoutInflater.from(context).inflate(R.layout.market_view_us_option_before_after, this, true);
        unbinder = ButterKnife.bind(this, this);
        setBackgroundResource(R.color.front_bg_color_1);
        imgBeforeAfterTip.setOnClickListener(v -> {
            if (stockDetailInterface != null) {
                TrackReporter.trackClick(stockDetailInterface.getCounterId(), "", "期权详情页面-夜盘快照展示", "期权详情页-盘前-点击帮助中心");
            }
            // The help page address comes from remote config; when none is configured, the tap
            // does nothing beyond the tracking above.
            String itemUrl = ConfigManager.getInstance().getStringConfig("Option_overnight");
            if (TextUtils.isEmpty(itemUrl)) {
                return;
            }
            RouterTable.INSTANCE.openWebview(itemUrl).navigate();
        });
    }

    /**
     * 格式化带单位的数值
     *
     * @param value       数值
     * @param countryCode 股票代码，用于获取单位
     * @return 格式化后的字符串
     */
    private String formatValueWithUnit(double value, String countryCode) {
        // countryCode receives the counter id from updateExtendQuote, and an empty one yields an
        // empty string, leaving the amount field blank. Otherwise a unit string is chosen for
        // China stocks, options or the default case, and appended to the locale-formatted number.
        if (StringHelper2.isEmpty(countryCode)) {
            return "";
        }
        String unitId;
        if (StockMarketUtils.isChinaStock(countryCode)) {
            unitId = context.getString(R.string.market_stock_unit_cn);
        } else if (StockMarketUtils.isOp(countryCode)) {
            unitId = context.getString(R.string.option_unit);
        } else {
            unitId = context.getString(R.string.market_stock_unit2);
        }


        String formattedString = ChartNumberFormat.formatByLocale(value, true);
        return formattedString + unitId;
    }

    private void inflateDetailViews() {
        // tvAmount doubles as the already-inflated marker. A ViewStub can be inflated only once,
        // because inflating removes it from its parent, so a second inflate call would throw.
        if (tvAmount == null) {
            detailView = vsDetail.inflate();
            tvAmount = detailView.findViewById(R.id.tv_amount);
            tvHigh = detailView.findViewById(R.id.tv_high);
            tvLow = detailView.findViewById(R.id.tv_low);
            tvBalance = detailView.findViewById(R.id.tv_balance);
        }
    }


    private void postTradeStatus() {
        // 2：盘前；3：盘后或夜盘；0：其他时段
        TradeSessionChangeEvent event;
        // Maps the stored status to the session code carried by the event; status 207 is grouped
        // with post-market.
        if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
            event = new TradeSessionChangeEvent(2);
        } else if (StockMarketUtils.isPostMarketStatus(tradeStatus) || StockMarketUtils.isStatus207(tradeStatus)) {
            event = new TradeSessionChangeEvent(3);
        } else {
            event = new TradeSessionChangeEvent(0);
        }
        EventBus.getDefault().post(event);
    }


    private void updateFromResponse(OptionDetailResponseOuterClass.OptionDetailResponse response) {
        // A missing response or host hides the whole view instead of leaving stale text on screen.
        if (response == null || stockDetailInterface == null) {
            setVisibility(GONE);
            return;
        }
        if (isTradingHidden(stockDetailInterface.getOptionDetail().getTradeStatus(), response.getSubMarket())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // All quote fields come from the response's extended quote; the counter id and price
        // format come from the host.
        updateExtendQuote(stockDetailInterface.getCounterId(),
                response.getTradeStatus(),
                response.getExtendQuote().getTimestamp(),
                response.getExtendQuote().getLastDone(),
                response.getExtendQuote().getHigh(),
                response.getExtendQuote().getLow(),
                response.getExtendQuote().getAmount(),
                response.getExtendQuote().getBalance(),
                response,
                stockDetailInterface.getPriceFormat());
    }

    private void toggleDetailVisibility() {
        // Expanding inflates the stub on first use; collapsing clears the padding. A collapse
        // before any expand finds detailView null, which is why both branches check it.
        if (hidden) {
            hidden = false;
            inflateDetailViews();
            if (detailView != null) {
                detailView.setVisibility(VISIBLE);
            }
            ivShowHide.setImageResource(R.mipmap.market_common_up_small);
        } else {
            hidden = true;
            if (detailView != null) {
                detailView.setVisibility(GONE);
            }
            setPadding(0, 0, 0, 0);
            ivShowHide.setImageResource(R.mipmap.market_common_down_small);
        }
    }

    private String formatAmount(String amount) {
        // An empty balance shows "0"; otherwise the parsed value goes through
        // ChartNumberFormat.formatByLocale.
        if (StringHelper2.isEmpty(amount)) {
            return "0";
        }
        double value = NumberUtils.parseDouble(amount);
        return ChartNumberFormat.formatByLocale(value, true);
    }

    public boolean isTradingHidden(int tradeStatus, String subMarket) {
        // Returns true (hide) when the sub-market's quote level lacks pre/post data, whatever the
        // status. Otherwise it hides only when isTradableStatus, called with true as its second
        // argument, rejects the status.
        if (!QuoteLevelManager.Companion.getInstance().hasPrePost(subMarket)) {
            return true;
        }
        return !StockMarketUtils.isTradableStatus(tradeStatus, true);
    }

    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse resp) {
        // The pushed response is not read; loadData re-renders the host's stored detail.
        loadData(getCounterID());
    }

    /**
     * Stores tradeStatus for postTradeStatus and hides the delay label. It fills the detail fields
     * only when expanded, then sets the session label, the price line and the time.
     */
    public void updateExtendQuote(String counterId, int tradeStatus, long timestamp, String lastDone, String high, String low,
                                  long amount, String balance, OptionDetailResponseOuterClass.OptionDetailResponse response,
                                  DecimalFormat priceDecimalFormat) {
        if (response == null || stockDetailInterface == null) {
            return;
        }
        this.tradeStatus = tradeStatus;
        tv_delay.setVisibility(GONE);

        // Skipped while collapsed, because the detail TextViews are null until the first expand.
        // clickHideAndShow reloads after expanding, so the panel fills at that point.
        if (!hidden) {
            TextViewHelper.setTextIfDifferent(tvHigh, DecimalFormatUtils.formatString(high, priceDecimalFormat));
            TextViewHelper.setTextIfDifferent(tvLow, DecimalFormatUtils.formatString(low, priceDecimalFormat));
            TextViewHelper.setTextIfDifferent(tvAmount, formatValueWithUnit(amount, counterId));
            TextViewHelper.setTextIfDifferent(tvBalance, formatAmount(balance));
        }
        LogUtils2.i("TAG", "zkprice marketPrice is " + lastDone);
        TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, lastDone);

        // Only pre-market and post-market/207 statuses set the label and force the view visible;
        // any other status leaves the previous label text.
        if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {//美股盘前
            // 显示美股盘前的view
            setVisibility(VISIBLE);
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusTv, context.getString(R.string.market_trade_status_us_prev));
            // Timestamps are in seconds, so they are multiplied by 1000 before formatting as
            // US-zone HH:mm:ss; a 0 means no time and keeps the old text.
            if (timestamp != 0) {
                TextViewHelper.setTextIfDifferent(usBeforeAfterTimeTv, MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
            }

        } else if (StockMarketUtils.isPostMarketStatus(tradeStatus) || StockMarketUtils.isStatus207(tradeStatus)) {//美股盘后 隔夜
            // 显示美股盘后的view
            setVisibility(VISIBLE);
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusTv, context.getString(R.string.market_trade_status_us_after));
            if (timestamp != 0) {
                TextViewHelper.setTextIfDifferent(usBeforeAfterTimeTv, MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
            }

        }
        double change;
        double percentage;
        String percentageChangeString;
        String changeValue;
        String lastDone2;

        // prevClose is picked from the extended quote's prevClose or lastDone according to the
        // trade status, and serves as the base for the change.
        String prevClose = StockMarketUtils.choosePriceText(response.getTradeStatus(), response.getExtendQuote().getPrevClose(), response.getExtendQuote().getLastDone());
        // Falls back to the response's extended lastDone when the passed price is empty. If both
        // are empty, the price field keeps the raw lastDone set above and no change is computed.
        lastDone2 = TextUtils.isEmpty(lastDone) ? response.getExtendQuote().getLastDone() : lastDone;
        // Example: lastDone2 "1.50" and prevClose "1.20" give a change of 0.30 and a percentage of
        // 0.25 (0.30 / 1.20). The text becomes the price, the signed change at the counter's price
        // decimals, and the formatted percentage in parentheses, separated by two spaces, drawn in
        // the rise colour.
        if (!StringHelper2.isEmpty(lastDone2)) {
            // 设置 TextView 文本
            TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, lastDone2);
            // 计算涨跌值
            change = DecimalUtils.subtractStrings(lastDone2, prevClose);
            // 显示涨跌值
            changeValue = StockMarketUtils.formatSignedNumber(change, StockMarketUtils.getPriceDecimals(stockDetailInterface.getCounterId(), lastDone2));

            // 计算涨跌百分比
            percentage = DecimalUtils.divideStrings(String.valueOf(change), prevClose);
            percentageChangeString = StockMarketUtils.formatPercent2(percentage);
            // 拼接最终文本
            String finalText = lastDone2 + "  " + changeValue + "  " + "(" + percentageChangeString + ")";

            // 设置 TextView 文本
            TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, finalText);
            // Colour follows the sign of change: rise above zero, flat at exactly zero, fall below
            // zero.
            if (change > 0.0d) {
                usBeforeAfterPriceTv.setTextColor(accountService.getRiseColor());
            } else if (change == 0.0d) {
                usBeforeAfterPriceTv.setTextColor(accountService.getFlatColor());
            } else {
                usBeforeAfterPriceTv.setTextColor(accountService.getFallColor());
            }
            usBeforeAfterTimeTv.setVisibility(View.VISIBLE);
            usBeforeAfterPriceTv.setVisibility(View.VISIBLE);

        }

        // Sets the time again for every status, so a status outside pre/post still shows the
        // latest quote time.
        if (timestamp != 0) {
            TextViewHelper.setTextIfDifferent(usBeforeAfterTimeTv, MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
        }


    }

    @Override
    public void onSubMarketTime(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTimeBean) {

    }

    @Override
    public void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice data) {
        super.onOptionPrice(data);
        // Only pushes from the OPRA AVS quote source refresh this view, and the push's own values
        // are not read; the host's stored detail is re-rendered instead.
        if (stockDetailInterface != null
                && data.getQuoteSrc() == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_OPRA_AVS.getNumber()) {
            int tradeStatus = this.stockDetailInterface.getOptionDetail().getTradeStatus();
            OptionDetailResponseOuterClass.OptionDetailResponse response = this.stockDetailInterface.getOptionDetail();
            if (this.isTradingHidden(tradeStatus, response.getSubMarket())) {
                this.setVisibility(GONE);
            } else {
                this.setVisibility(VISIBLE);
                this.updateFromResponse(response);
            }

        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The background is a skin colour, so it is reapplied after a skin change.
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @OnClick({
            R.id.iv_show_hide,
            R.id.tv_us_before_after_time,
            R.id.tv_us_before_after_price,
            R.id.tv_us_before_after_status,
            R.id.tv_delay
    })
    public void clickHideAndShow(View v) {
        LogUtils2.i("TAG", "zkclick clickHideAndShow hide is " + hidden);
        // The session event is posted only when going from collapsed to expanded, using the status
        // stored by the last update.
        if (hidden) {
            postTradeStatus();
        }
        // Toggling before reloading ensures hidden is already false and the detail views exist
        // when updateExtendQuote fills them.
        toggleDetailVisibility();
        if (stockDetailInterface != null) {
            loadData(stockDetailInterface.getCounterId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData(String counterId) {
        // counterId is ignored; the view always renders the host's current option detail.
        updateFromResponse(stockDetailInterface.getOptionDetail());
    }

    @Override
    public void refreshData() {
        loadData(getCounterID());
    }
}
