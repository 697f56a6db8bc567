/*
 * Shows a one-row summary of an option's underlying stock (name, status text, price, change with
 * percent, and quote time) and opens that stock's detail page when tapped. refreshData reads the
 * underlying counter id from the option detail held by stockDetailInterface and subscribes through
 * QuoteDataCenter. Each pushed StockDetail is stored in stockDetail5 and drawn by updateViews,
 * which takes either the market_price fields or the last_done/prev_close fields. After the first
 * full draw with a non-empty name, a posted runnable caps the name width once, using the widths of
 * the sibling views.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.option;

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

import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.SimpleStockDetailCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import lb.quote.gateway.OptionDetailResponseOuterClass;

import appcontext.AppContextHolder;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.config.QuoteLevelManager;
import app.quote.OptionDetailListener;

public class OptionDetailUnderlyStockView extends BaseStockDetailView implements View.OnClickListener {
    @BindView(R.id.tv_option_detail_underlying_stock_name)
    TextView tvUnderlyStockName;
    @BindView(R.id.tv_option_detail_underlying_stock_status)
    TextView tvUnderlyStockState;
    @BindView(R.id.tv_option_detail_underlying_stock_price)
    TextView tvUnderlyStockPrice;
    @BindView(R.id.tv_option_detail_underlying_stock_price_percent)
    TextView tvUnderlyStockPercent;
    @BindView(R.id.tv_option_detail_underlying_time)
    TextView tvUnderlyMarketTime;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Latest detail from the subscription; it is null until the first update, and updateViews does
     * nothing while it is null.
     */
    private StockDetail stockDetail5;
    /**
     * 55dp converted to pixels, subtracted along with the sibling widths when the name's maximum
     * width is computed.
     */
    private final int reservedWidth = DensityUtils.dp2px(AppContextHolder.getAppContext(), 55.0F);
    /**
     * Set once the name width has been capped, so the cap is computed on the first qualifying
     * update only and later updates keep it.
     */
    private boolean maxWidthAdjusted;
    /**
     * Supplies the rise, flat and fall colors applied to both the price and the change text.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public OptionDetailUnderlyStockView(@NonNull Context context) {
        this(context, null);
    }

    public OptionDetailUnderlyStockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr -1 to the three-argument constructor, which inflates and
        // binds the layout.
        this(context, attrs, -1);
    }

    public OptionDetailUnderlyStockView(@NonNull Context context, @Nullable AttributeSet
            attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the bound child views exist before any subscription update can call
        // updateViews.
        initView();
    }

    /**
     * Callback handed to QuoteDataCenter; it reports this view's context, and each update replaces
     * stockDetail5 and redraws.
     */
    private SimpleStockDetailCallback subscriber = new SimpleStockDetailCallback() {
        @Nullable
        @Override
        public Context getSubscriberContext() {
            return getContext();
        }

        @Override
        public void onStockDetailUpdate(@NonNull StockDetail stockDetail) {
            stockDetail5 = stockDetail;
            updateViews();
        }
    };

    private void initView() {
        // Inflates with attachToRoot true so ButterKnife can find the child views under this view
        // itself.
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_option_underly_stock,
                this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        llContent.setOnClickListener(this);
        setBackgroundResource(R.color.front_bg_color_1);
    }

    private void updateViews() {
        if (stockDetail5 == null) {
            return;
        }
        // The decimal count comes from the counter id and last_done, and it is used for the change
        // and zero placeholders on both branches, including the market_price branch.
        int priceDecimals = StockMarketUtils.getPriceDecimals(stockDetail5.getCounter_id(), String.valueOf(stockDetail5.getLast_done()));
        DecimalFormat defFormatter = DecimalFormatUtils.getDecimalFormat(priceDecimals);
        //设置股票名称
        if (stockDetail5.getCounter_id() != null) {
            tvUnderlyStockName.setText(stockDetail5.getStock_name());
        }
        //设置收盘价，更新时间，升跌幅，升跌率
        if (QuoteLevelManager.Companion.getInstance().hasPrePost(stockDetail5.sub_market) && StockMarketUtils.isCheckStatus(stockDetail5.getTrade_status())) {
            tvUnderlyStockState.setText(R.string.market_list_trade_status_pre);
            String market_price = stockDetail5.getMarket_price();
            String pretrade_close = StockMarketUtils.choosePriceText(stockDetail5.getTrade_status(), stockDetail5.getPretrade_close(), stockDetail5.getLast_done());
            //设置最新价
            TextViewHelper.setTextIfDifferent(tvUnderlyStockPrice, DecimalFormatUtils.formatDouble(NumberUtils.parseNumber(market_price), defFormatter));

            // If either price is empty, the change shows zero (an empty price shows as zero), the
            // highlight color is used, and the method returns early.
            // adjustNameMaxWidth is then skipped on that update.
            if (TextUtils.isEmpty(market_price) || TextUtils.isEmpty(pretrade_close)) {
                int color = accountService.getFlatColor();
                tvUnderlyStockPrice.setTextColor(color);

                tvUnderlyStockPercent.setTextColor(color);
                if (TextUtils.isEmpty(market_price)) {
                    TextViewHelper.setTextIfDifferent(tvUnderlyStockPrice, StockMarketUtils.formatSignedNumber(0.0, priceDecimals));
                }
                TextViewHelper.setTextIfDifferent(tvUnderlyStockPercent, "0.00 (0.00%)");
                return;
            } else {
                // For example, 10.50 against 10.00 gives d = 0.5 and a ratio of 0.05 for
                // formatPercent2. The text is the signed change followed by the percent in
                // parentheses, and the sign of d picks the color.
                double d = DecimalUtils.subtractStrings(market_price, pretrade_close);
                TextViewHelper.setTextIfDifferent(tvUnderlyStockPercent, StockMarketUtils.formatSignedNumber(d, priceDecimals).concat(" (")
                    .concat(StockMarketUtils.formatPercent2(DecimalUtils.divideStrings(String.valueOf(d), pretrade_close)))
                    .concat(")"));
                if (d > 0) {
                    int nightTextColor = accountService.getRiseColor();
                    tvUnderlyStockPercent.setTextColor(nightTextColor);
                    tvUnderlyStockPrice.setTextColor(nightTextColor);
                } else if (d == 0) {
                    int color = accountService.getFlatColor();
                    tvUnderlyStockPercent.setTextColor(color);
                    tvUnderlyStockPrice.setTextColor(color);
                } else {
                    int highlightMinorColor = accountService.getFallColor();
                    tvUnderlyStockPercent.setTextColor(highlightMinorColor);
                    tvUnderlyStockPrice.setTextColor(highlightMinorColor);
                }
            }
            // The timestamp is read as seconds and multiplied by 1000 to get milliseconds, then
            // formatted as HH:mm:ss in the zone of the market derived from the counter id.
            String time = MarketDateUtils.formatDateInZone(NumberUtils.parseLong(stockDetail5.getMarket_timestamp()) * 1000L, StockMarketUtils.getMarketCode(stockDetail5.getCounter_id()), "HH:mm:ss", true);
            tvUnderlyMarketTime.setText(time);
        } else {
            tvUnderlyStockState.setText("");
            String last_done = stockDetail5.getLast_done();
            String prev_close = stockDetail5.getPrev_close();
            //设置最新价
            TextViewHelper.setTextIfDifferent(tvUnderlyStockPrice, DecimalFormatUtils.formatDouble(NumberUtils.parseNumber(last_done), defFormatter));
            // Same early return as in the first branch; the time view also keeps its previous text
            // when this path is taken.
            if (TextUtils.isEmpty(last_done) || TextUtils.isEmpty(prev_close)) {
                int color = accountService.getFlatColor();
                tvUnderlyStockPrice.setTextColor(color);

                tvUnderlyStockPercent.setTextColor(color);
                if (TextUtils.isEmpty(last_done)) {
                    TextViewHelper.setTextIfDifferent(tvUnderlyStockPrice, StockMarketUtils.formatSignedNumber(0.0, priceDecimals));
                }
                TextViewHelper.setTextIfDifferent(tvUnderlyStockPercent, "0.00 (0.00%)");
                return;
            } else {
                // For example, 9.80 against 10.00 gives d = -0.2 and a ratio of -0.02, so both
                // views get the fall color.
                double d = DecimalUtils.subtractStrings(String.valueOf(last_done), String.valueOf(prev_close));
                TextViewHelper.setTextIfDifferent(tvUnderlyStockPercent, StockMarketUtils.formatSignedNumber(d, priceDecimals).concat(" (")
                        .concat(StockMarketUtils.formatPercent2(DecimalUtils.divideStrings(String.valueOf(d), String.valueOf(prev_close))))
                        .concat(")"));
                if (d > 0) {
                    final int nightTextColor = accountService.getRiseColor();
                    tvUnderlyStockPercent.setTextColor(nightTextColor);
                    tvUnderlyStockPrice.setTextColor(nightTextColor);
                } else if (d == 0) {
                    int color = accountService.getFlatColor();
                    tvUnderlyStockPercent.setTextColor(color);
                    tvUnderlyStockPrice.setTextColor(color);
                } else {
                    int highlightMinorColor = accountService.getFallColor();
                    tvUnderlyStockPercent.setTextColor(highlightMinorColor);
                    tvUnderlyStockPrice.setTextColor(highlightMinorColor);
                }
            }
            String time = MarketDateUtils.formatDateInZone(NumberUtils.parseLong(stockDetail5.getTimestamp()) * 1000L, StockMarketUtils.getMarketCode(stockDetail5.getCounter_id()), "HH:mm:ss", true);
            tvUnderlyMarketTime.setText(time);
        }

        // Reached only when both prices on the chosen branch are non-empty.
        adjustNameMaxWidth();
    }

    private void adjustNameMaxWidth() {
        if (maxWidthAdjusted) {
            return;
        }
        String name = tvUnderlyStockName.getText().toString();
        // Without a name there is nothing to size, and the flag stays false so a later update can
        // try again.
        if (StringHelper2.isEmpty(name)) {
            return;
        }

        // The flag is set before posting, so updates arriving before the runnable runs do not
        // queue more runnables.
        maxWidthAdjusted = true;
        // The runnable runs later on the UI thread and reads the widths the views have at that
        // time. For example, a 1080px row, 165px reserved and 600px of siblings give a cap of
        // 315px.
        tvUnderlyStockName.post(new Runnable() {
            @Override
            public void run() {
                int maxWidth = getWidth() - reservedWidth
                        - tvUnderlyStockState.getWidth()
                        - tvUnderlyStockPrice.getWidth()
                        - tvUnderlyStockPercent.getWidth()
                        - tvUnderlyMarketTime.getWidth();
                tvUnderlyStockName.setMaxWidth(maxWidth);
            }
        });
    }

    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse response) {
        // After the base handling, resubscribes using the underlying id from the current option
        // detail.
        super.onOptionDetail(response);
        refreshData();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onCounterIdChanged(String counterID) {
        // refreshData takes the underlying id from the option detail, not from the counterID
        // argument.
        refreshData();
    }

    @Override
    public void onClick(View v) {
        // Needs an option detail; it opens the stock detail page with a one-element list holding
        // the underlying id and index 0.
        if (stockDetailInterface != null && stockDetailInterface.getOptionDetail() != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(stockDetailInterface.getOptionDetail().getUnderlyingCounterId());
            RouterTable.INSTANCE.openStockDetail(0, list).build().navigation();

        }
    }

    @Override
    public void refreshData() {
        // With no interface, no option detail or an empty id, nothing is subscribed. Otherwise the
        // subscription is tied to getLifecycleOwner.
        if (stockDetailInterface != null) {
            String counterID = "";
            final OptionDetailResponseOuterClass.OptionDetailResponse optionResp = stockDetailInterface.getOptionDetail();
            if (optionResp != null) {
                counterID = optionResp.getUnderlyingCounterId();
            }
            if (!TextUtils.isEmpty(counterID)) {
                QuoteDataCenter.getInstance().subscribeStockDetail(counterID, getLifecycleOwner(), subscriber);
            }
        }
    }
}
