/*
 * Renders one stock row in a quote list: name, code, market tag, last price, change, US pre- or
 * after-hours price, holding details, status icons and an intraday minute chart. setData drives
 * everything. It looks up the live quote in QuoteDataCenter and the holding through the wealth
 * service, then fills each sub-view, falling back to placeholder text when data is missing. The
 * public setters only store flags that setData reads on its next call, so they should be set
 * before data is bound. applySkin re-resolves the flash drawables for the current skin, and the
 * chart is exposed for callers.
 */
package com.melritec.market.mvp.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.account.AppPreferences;

import com.melritec.android.mdaccount.export.entity.WatchListHeaderData;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.model.entity.StockShowRate;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;

import java.util.ArrayList;
import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class StockItemView extends SkinCompatConstraintLayout implements SkinCompatSupportable {
    protected final TextView preAfterPriceView;
    protected final TextView preAfterRateView;
    public AppCompatTextView rateView;
    public View rateItemView;
    protected final AccountService accountService;
    private final TextView nameView;
    private final TextView counterIdView;
    private final StockItemIconView iconsView;
    private final TextView typeView;
    private final StockItemIconView iconsViewTop;
    private final TextView liteTypeView;
    private final MinutesChartView chartView;
    private final View gradientView;
    private final LinearLayout holdingInfoGroup;
    private final TextView holdingCostView;
    private final TextView profitLossView;
    private final TextView sharesHeldView;
    private final ImageView liveView;
    private final TextView priceView;
    protected final TextView preAfterView;
    private final ObjectAnimator gradientAnimator;
    private final TradeService tradeService;
    /**
     * Mask shown instead of cost, shares and profit when the user has hidden wealth figures for
     * the watch list.
     */
    private final String hiddenPlaceholder = "******";
    private final WealthService wealthService;
    /**
     * One drawable is reused for every bordered rate badge, so only its colour is changed per bind
     * instead of allocating a new background.
     */
    private final GradientDrawable rateBackground = new GradientDrawable();
    /**
     * Line colour of the empty minute chart drawn whenever no minutes are available.
     */
    private final int placeholderColor;
    /**
     * Read once from the stock_item_watchlist XML attribute (default false). Enables holding
     * details, name/code swapping for beta users and the preference-driven chart visibility.
     */
    private boolean watchlist;
    private View baseLine;
    private boolean needAnimated;
    private boolean needPreAndAfter;
    private boolean needDelay;
    /**
     * Chooses how setRateText formats a dynamic value: 0 shows the raw string, 1 a signed percent
     * of diff, 2 a formatted amount. Any other value leaves the rate text untouched.
     */
    private int formatType;
    private boolean rateBorder;
    /**
     * Selects the change shown for cached quotes: 0 uses formatChange on previous close and last
     * price, 1 the absolute difference, 2 the change against the previous year's close.
     */
    private int rateType;
    private boolean needHideDiv;
    /**
     * When true, price, change and minutes come from the bound stock itself (if it is a Stock) or
     * the live quote, instead of being recomputed from the cache.
     */
    private boolean dynamicValue;
    /**
     * Only consulted with dynamicValue: value 0 suppresses rise/fall colouring of the rate.
     */
    private int colorType;
    /**
     * Skin-resolved drawable ids for the price flash. They are refreshed in applySkin so a skin
     * change takes effect on the next flash.
     */
    private int gradientGreen;
    private int gradientRed;

    /**
     * Inflates market_view_stock into this layout, reads the watchlist attribute, then caches
     * every child view. It also prepares the rounded rate badge and the one-shot flash animator
     * used by setData. The TypedArray is recycled right after the single attribute is read.
     */
    public StockItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tradeService = RouterTable.INSTANCE.openTradeService().get();
        wealthService = RouterTable.INSTANCE.openWealthService().get();
        LayoutInflater.from(context).inflate(R.layout.market_view_stock, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockItemView);
        watchlist = typedArray.getBoolean(R.styleable.StockItemView_stock_item_watchlist, false);
        typedArray.recycle();
        nameView = findViewById(R.id.market_tv_market_item_name);
        counterIdView = findViewById(R.id.market_tv_market_item_counter_id);
        baseLine = findViewById(R.id.market_v_base_line);
        iconsView = findViewById(R.id.icons_view);
        iconsViewTop = findViewById(R.id.icons_view_top);
        priceView = findViewById(R.id.market_tv_market_item_price);
        rateView = findViewById(R.id.market_tv_market_item_rate);
        typeView = findViewById(R.id.market_iv_market_item_type);
        liteTypeView = findViewById(R.id.market_iv_market_lite_type);
        chartView = findViewById(R.id.market_chart_market_item);
        gradientView = findViewById(R.id.market_view_stock_gradient);
        holdingInfoGroup = findViewById(R.id.group_holding_info);
        holdingCostView = findViewById(R.id.tv_holding_cost);
        profitLossView = findViewById(R.id.tv_profit_and_loss_of_the_day);
        sharesHeldView = findViewById(R.id.tv_number_of_shares_held);
        rateItemView = findViewById(R.id.market_rate_item);
        liveView = findViewById(R.id.live);
        placeholderColor = ContextCompat.getColor(context, R.color.color_C8D0D6);
        accountService = RouterTable.INSTANCE.openAccountService().get();
        rateBackground.setShape(GradientDrawable.RECTANGLE);
        rateBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        rateBackground.setCornerRadius(DensityUtils.dp2px(2.5f));
        // The flash animates the gradient overlay's alpha over 1200 ms, once, at a linear pace.
        // setData cancels it before rebinding so a recycled row never keeps flashing for the
        // previous stock.
        gradientAnimator = ObjectAnimator.ofPropertyValuesHolder(gradientView, PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        gradientAnimator.setDuration(1200L);
        gradientAnimator.setRepeatCount(0);
        gradientAnimator.setInterpolator(new LinearInterpolator());
        preAfterPriceView = findViewById(R.id.market_tv_market_item_pre_after_price);
        preAfterRateView = findViewById(R.id.market_tv_market_item_pre_after_rate);
        preAfterView = findViewById(R.id.market_tv_market_item_pre_after);
        gradientGreen = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_stock_gradient_green);
        gradientRed = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_stock_gradient_red);
        chartView.setLinePaintStrokeWidth(1.5f);
    }

    /**
     * Fallback used by setData when a live quote exists but the second cache lookup returns
     * nothing. It hides the pre/after rows, clears the code's compound drawable and draws an empty
     * chart sized for the market. Codes in the lb category show the unlisted text instead of the
     * dash placeholder.
     */
    private void showPlaceholder(String counterId, String market) {
        preAfterPriceView.setVisibility(View.GONE);
        preAfterRateView.setVisibility(View.GONE);
        preAfterView.setVisibility(View.GONE);
        counterIdView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        priceView.setText(R.string.market_text_placeholder);
        rateView.setText(StockMarketUtils.isLbCategory(counterId) ? R.string.market_text_unlisted : R.string.market_text_placeholder);
        updateRateStyle();
        chartView.setMinutes(null, 0, 0, 0, false
                , placeholderColor, StockMarketUtils.getLimitCount(market, false));
    }

    /**
     * Resets the rate view to its neutral look. Bordered mode uses a 14sp centred text on the
     * normal badge resource; otherwise it uses 16sp end-aligned text with no background and the
     * skin's primary text colour. Only the plain mode resets the text colour.
     */
    private void updateRateStyle() {
        if (rateBorder) {
            rateView.setTextSize(14);
            rateView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            rateView.setBackgroundResource(R.drawable.market_item_rate_normal);
        } else {
            rateView.setTextSize(16);
            rateView.setGravity(Gravity.END);
            rateView.setBackgroundResource(0);
            rateView.setTextColor(SkinCompatResources.getColor(rateView.getContext(), R.color.text_color_1));
        }
    }

    public void setTextFakeBold(boolean b) {
    }

    /**
     * Toggles fake bold on the view's paint and returns quietly when the view is null.
     */
    private void setBoldText(TextView textview, boolean b) {
        if (textview == null) {
            return;
        }
        TextPaint paint = textview.getPaint();
        paint.setFakeBoldText(b);
    }

    /**
     * Placeholder path for a stock that has no cached live quote. It still shows whatever name,
     * code and market the BaseStock carries. For beta users in a watch list the two text views
     * swap roles, so the name lands in the code view and the code in the name view, matching
     * setData.
     */
    private void setNullPlaceholder(BaseStock stock) {
        String name = stock.getName();
        TextView textView = (accountService.isBetaUser() && watchlist) ? counterIdView : nameView;
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else {
            textView.setText(R.string.market_text_placeholder);
        }

        String counterId = stock.getCode();
        TextView counterIdView = (accountService.isBetaUser() && watchlist) ? nameView : this.counterIdView;
        if (!TextUtils.isEmpty(counterId)) {
            counterIdView.setText(counterId);
        } else {
            counterIdView.setText(R.string.market_text_placeholder);
        }

        if (!TextUtils.isEmpty(stock.getMarket())) {
            StockMarketUtils.bindStockCell(typeView, stock.getMarket(), false);
        } else {
            typeView.setBackgroundResource(0);
            typeView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_2));
            typeView.setText(R.string.market_text_placeholder);
        }
        priceView.setText(R.string.market_text_placeholder);
        // The rate uses the watch-list header's default placeholder for the quote-change column
        // rather than the generic dash.
        rateView.setText(WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE.getDefaultPlaceHolder());
        updateRateStyle();
        // An empty market string is passed, so the chart's limit count does not depend on this
        // stock's market.
        chartView.setMinutes(null, 0, 0, 0, false
                , placeholderColor, StockMarketUtils.getLimitCount("", false));
        this.counterIdView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        preAfterPriceView.setVisibility(View.GONE);
        preAfterRateView.setVisibility(View.GONE);
        preAfterView.setVisibility(View.GONE);
    }

    /**
     * Writes a dynamic change value according to formatType. A null stock changes nothing, and an
     * empty value string shows the placeholder before formatType is checked. The diff argument is
     * only used for formatType 1, where setData parsed it from the same value string.
     */
    private void setRateText(Stock stock, double diff) {
        if (stock != null) {
            if (TextUtils.isEmpty(stock.getValue())) {
                rateView.setText(R.string.market_text_placeholder);
                return;
            }
            if (formatType == 0) {
                rateView.setText(stock.getValue());
            } else if (formatType == 1) {
                rateView.setText(StockMarketUtils.formatSignedPercent2(diff));
            } else if (formatType == 2) {
                rateView.setText(StockDetailFormatter.formatAmountPlain(getContext(), stock.getValue(), false));
            }
        }
    }

    //设置宽度
    public void updateLayoutWidth(boolean hasChart, String market) {
        // With a chart, names cap at 123dp and codes at 115dp for non-global markets or 85dp
        // otherwise. Without a chart, the caps widen to 195dp and 180dp. The chart is hidden with
        // GONE, so its space is released.
        nameView.setMaxWidth(DensityUtils.dp2px(hasChart ? 123f : 195f));
        counterIdView.setMaxWidth(DensityUtils.dp2px(hasChart ? (StockMarketUtils.isNonGlobalMarket(market) ? 115f : 85f) : 180f));
        chartView.setVisibility(hasChart ? VISIBLE : GONE);
    }

    public void setColorType(int type) {
        this.colorType = type;
    }

    /**
     * Binds a stock in a fixed order. It first takes the early placeholder exit when no live quote
     * is cached. It then fills in holdings, name and code, widths, market tag, price and change
     * with colouring and flash, the pre/after-hours row, and the minute chart. Icons are collected
     * into a list along the way and placed in one of the two icon rows at the end.
     */
    public void setData(BaseStock stock) {
        Stock live = QuoteDataCenter.getInstance().getCachedStock(stock.getCounter_id());
        if (gradientAnimator.isRunning()) {
            gradientAnimator.cancel();
        }
        gradientView.setBackgroundResource(0);
        // No cached quote: clear holdings and both icon rows, show placeholders and stop, so none
        // of the later state is touched.
        if (live == null) {
            holdingInfoGroup.setVisibility(GONE);
            iconsView.removeAllViews();
            iconsViewTop.removeAllViews();
            setNullPlaceholder(stock);
            return;
        }
        String market = stock.getMarket();
        StockHold stockHold = wealthService.findStockHold(stock.getCounter_id());
        boolean hasStock = stockHold != null;
        // Hidden by default on every bind and shown again only when every holding condition below
        // passes, so recycled rows never keep a previous stock's holdings.
        holdingInfoGroup.setVisibility(GONE);
        List<StockItemIconView.StockIconType> stockIconTypeList = new ArrayList();
        // The visibility preference is looked up by the hosting context's class name paired with
        // the watch-list key.
        boolean wealthSettingOn = AppPreferences.isWealthVisibleForPair(
                holdingCostView.getContext().getClass().getName(),
                "wealth_watch_list");
        // Holdings appear inline only when auto update is on and a holding exists. The inline
        // block also needs the watch list, an open market, and either a trade password or a
        // logged-out user. Otherwise a holdings icon is queued instead.
        if (accountService.isAutoUpdate() && hasStock) {
            //持仓信息
            if ((tradeService.isPwdSet() || !accountService.isLoggedIn()) && accountService.isMarketOpen() && watchlist) {
                holdingInfoGroup.setVisibility(VISIBLE);
                String cost = HoldUtils.toFormattedDecimal(stockHold.getCost());
                double marketValueDif = stockHold.incomeToday.doubleValue();
                if (wealthSettingOn) {
                    sharesHeldView.setText(stockHold.getQuantityShowContent(true));
                    holdingCostView.setText(cost);
                    // Profit colour follows the sign of today's income: rise colour above zero,
                    // flat at exactly zero, fall colour below.
                    if (marketValueDif > 0) {
                        profitLossView.setTextColor(accountService.getRiseColor());
                    } else if (marketValueDif == 0) {
                        profitLossView.setTextColor(accountService.getFlatColor());
                    } else {
                        profitLossView.setTextColor(accountService.getFallColor());
                    }
                    // The displayed profit text is the first entry of the tags the wealth data
                    // service builds for this holding.
                    String[] arg = RouterTable.INSTANCE.openWealthDataService().get().getTags(stockHold);
                    profitLossView.setText(arg[0]);
                } else {
                    profitLossView.setText(hiddenPlaceholder);
                    holdingCostView.setText(hiddenPlaceholder);
                    sharesHeldView.setText(hiddenPlaceholder);
                    profitLossView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
                    sharesHeldView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
                    holdingCostView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
                }
            } else {
                stockIconTypeList.add(StockItemIconView.StockIconType.ICON_HODLINGS);
            }
        }

        String name = stock.getName();
        TextView textView = (accountService.isBetaUser() && watchlist) ? counterIdView : nameView;
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else {
            textView.setText(R.string.market_text_placeholder);
        }
        // The bold stroke is applied to name, code and market tag on every bind, not only to the
        // view that received the name.
        TextViewHelper.setBoldStroke(nameView);
        TextViewHelper.setBoldStroke(counterIdView);
        TextViewHelper.setBoldStroke(typeView);

        String counterIdStr = stock.getCode();
        TextView counterIdView = (accountService.isBetaUser() && watchlist) ? nameView : this.counterIdView;
        if (!TextUtils.isEmpty(counterIdStr)) {
            counterIdView.setText(counterIdStr);
        } else {
            counterIdView.setText(R.string.market_text_placeholder);
        }

        if (watchlist) {
            // INVISIBLE rather than GONE keeps the chart's space when the user turns minute charts
            // off, so row columns stay aligned.
            chartView.setVisibility(MarketPreferences.isMarketMinutesShow() ? View.VISIBLE : View.INVISIBLE);
        }
        if (watchlist) {
            // In a watch list, names get 123dp with charts on and 210dp otherwise. Codes get 115dp
            // or 85dp only for beta users with charts on, and 180dp otherwise. Outside a watch
            // list both are fixed at 123dp and 85dp.
            nameView.setMaxWidth(DensityUtils.dp2px((MarketPreferences.isMarketMinutesShow() && watchlist) ? 123f : 210F));
            this.counterIdView.setMaxWidth(DensityUtils.dp2px(accountService.isBetaUser() && MarketPreferences.isMarketMinutesShow() ? (StockMarketUtils.isNonGlobalMarket(market) ? 115f : 85f) : 180f));
        } else {
            nameView.setMaxWidth(DensityUtils.dp2px(123F));
            this.counterIdView.setMaxWidth(DensityUtils.dp2px(85F));
        }

        if (live.isLive()) {
            stockIconTypeList.add(StockItemIconView.StockIconType.ICON_LIVE);
        }
        String counterId = stock.getCounter_id();
        StockMarketUtils.bindStockCell(typeView, market, false);
        // The secondary type label shows only for markets that isNonGlobalMarket rejects.
        liteTypeView.setVisibility(StockMarketUtils.isNonGlobalMarket(market) ? GONE : VISIBLE);

        Stock quote;
        // Dynamic mode reuses the live quote; otherwise the cache is queried again by counter id.
        if (dynamicValue) {
            quote = live;
        } else {
            quote = QuoteDataCenter.getInstance().getCachedStock(counterId);
        }
        if (quote != null) {
            String lastDone;
            if (dynamicValue) {
                // In dynamic mode, fields come from the bound object when it is a full Stock,
                // falling back to the live quote. The same pattern repeats below for previous
                // close, value, market price and minutes.
                lastDone = stock instanceof Stock ? (((Stock) stock)).getLast_done() : live.getLast_done();
            } else {
                lastDone = quote.getLast_done();
            }
            int tradeStatus = quote.getTrade_status();
            // A delay icon is added only when the caller asked for it and the quote reports
            // latency.
            if (needDelay && quote.isLatency()) {
                stockIconTypeList.add(StockItemIconView.StockIconType.ICON_DELAY_QUOTE);
            }
            int upColor = accountService.getRiseColor();
            int downColor = accountService.getFallColor();
            String prev = dynamicValue ? (stock instanceof Stock ? (((Stock) stock)).getPrev_close() : live.getPrev_close()) : quote.getPrev_close();
            double diff = 0;
            // diff is seeded here only for dynamic mode with formatType 1. In every other dynamic
            // case it stays 0, which keeps the rate uncoloured.
            if (dynamicValue && formatType == 1) {
                diff = stock instanceof Stock ? NumberUtils.parseDouble((((Stock) stock)).getValue()) : NumberUtils.parseDouble(live.getValue());
            }
            if (!TextUtils.isEmpty(lastDone)) {
                priceView.setText(lastDone);
                if (!dynamicValue) {
                    switch (rateType) {
                        case 0:
                            diff = StockMarketUtils.formatChange(prev, lastDone, 6);
                            break;
                        case 1:
                            diff = DecimalUtils.subtractStrings(lastDone, prev);
                            break;
                        case 2:
                            String prevYear = quote.getPrev_year_close();
                            // A previous-year close of 0 yields the sentinel -1, which later shows
                            // the placeholder. Otherwise the change is divided by the absolute
                            // previous-year close at 5 places; for example, last 12 and
                            // previous-year 10 give a change of 2 divided by 10.
                            diff = NumberUtils.parseDouble(prevYear) == 0 ? -1 : DecimalUtils.divideScaled(DecimalUtils.subtractStrings(lastDone, prevYear), Math.abs(NumberUtils.parseDouble(prevYear)), 5);
                            break;
                        default:
                            break;
                    }
                }

                // For cached quotes, a status accepted by isValidStatus replaces the change with
                // the status text, and colouring and flashing are skipped.
                if (StockMarketUtils.isValidStatus(tradeStatus) && !dynamicValue) {
                    updateRateStyle();
                    rateView.setText(CommonConst.getTradeStatusRes(tradeStatus));
                } else {
                    // Warning statuses zero the change and use the neutral style, except when
                    // rateType is 2, which still shows the year change.
                    if (!StockMarketUtils.isWarningStatus(tradeStatus) || rateType == 2) {
                        // Only a non-zero change gets rise/fall colour. In bordered mode the
                        // colour fills the shared badge; otherwise it tints the text.
                        if (diff != 0 && !(dynamicValue && colorType == 0)) {
                            boolean isPositive = diff > 0;
                            if (rateBorder) {
                                rateView.setTextSize(14);
                                rateView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                                rateBackground.setColor(isPositive ? upColor : downColor);
                                rateView.setBackground(rateBackground);
                            } else {
                                rateView.setTextSize(16);
                                rateView.setGravity(Gravity.END);
                                rateView.setBackgroundResource(0);
                                rateView.setTextColor(isPositive ? upColor : downColor);
                            }
                        } else {
                            updateRateStyle();
                        }
                        // The flash runs only when enabled and the row is actually visible, and
                        // only for quotes flagged as animated. Clearing the flag afterwards makes
                        // each price update flash once. New users get the red/green drawables
                        // swapped relative to everyone else.
                        if (needAnimated && ViewVisibilityUtils.isLocalVisible(this)) {
                            if (quote.isAnimated()) {
                                if (accountService.isNewUser()) {
                                    gradientView.setBackgroundResource(quote.isPriceUp() ? gradientRed : gradientGreen);
                                } else {
                                    gradientView.setBackgroundResource(quote.isPriceUp() ? gradientGreen : gradientRed);
                                }
                                gradientAnimator.start();
                                quote.setAnimated(false);
                            }
                        }
                    } else {
                        diff = 0;
                        updateRateStyle();
                    }
                    if (dynamicValue) {
                        if (stock instanceof Stock) {
                            setRateText(((Stock) stock), diff);
                        } else {
                            setRateText(live, diff);
                        }
                    } else {
                        // Cached mode formats the change by rateType: percent for 0 and 2,
                        // absolute for 1 with as many decimals as getPriceScale finds in the last
                        // price.
                        switch (rateType) {
                            case 0:
                            case 2:
                                // Option codes with trade status 1007 show the expired text
                                // instead of a percentage.
                                if (StockMarketUtils.isOp(counterId) && tradeStatus == 1007) {
                                    rateView.setText(R.string.common_order_status_expired_status2);
                                } else {
                                    rateView.setText(StockMarketUtils.formatSignedPercent2(diff));
                                }
                                break;
                            case 1:
                                int newSize = StockMarketUtils.getPriceScale(lastDone);
                                rateView.setText(StockMarketUtils.formatSigned(diff, newSize));
                                break;
                            default:
                                break;
                        }
                        // Any diff of exactly -1, including the case-2 sentinel, ends up as the
                        // placeholder, overriding the text just set.
                        if (diff == -1) {
                            rateView.setText(R.string.market_text_placeholder);
                        }
                    }
                }
                String market_price;
                if (dynamicValue) {
                    market_price = stock instanceof Stock ? (((Stock) stock)).getMarket_price() : live.getMarket_price();
                } else {
                    market_price = quote.getMarket_price();
                }
                // The extra pre/after-hours row appears only for US stocks with a market price and
                // only when the caller enabled it. Its text is set only when it differs from what
                // is shown.
                if (StockMarketUtils.isUsMarket(market) && !TextUtils.isEmpty(market_price) && needPreAndAfter) {
                    TextViewHelper.setTextIfDifferent(preAfterPriceView, market_price);
                    // The reference price for the extended-session change is picked by
                    // choosePriceText from the pre-trade close or the last price, depending on
                    // status.
                    String pretrady_close = StockMarketUtils.choosePriceText(tradeStatus, quote.getPretrade_close(), quote.getLast_done());
                    double rate = StockMarketUtils.getScaledChange(pretrady_close, market_price);
                    // rateType is compared with the CHANGEVALUE ordinal. During an extended
                    // session that setting shows an absolute difference, using the cached quote's
                    // market price; otherwise it shows a percent.
                    if (rateType == StockShowRate.CHANGEVALUE.ordinal() && StockMarketUtils.isExtendedSession(tradeStatus)) {
                        double price_diff = TextUtils.isEmpty(quote.getMarket_price()) ? 0 : DecimalUtils.subtractStrings(quote.getMarket_price(), pretrady_close);
                        int newSize = StockMarketUtils.getPriceScale(lastDone);
                        TextViewHelper.setTextIfDifferent(preAfterRateView, StockMarketUtils.formatSigned(price_diff, newSize));
                    } else {
                        TextViewHelper.setTextIfDifferent(preAfterRateView, StockMarketUtils.formatSignedPercent2(rate));
                    }
                    preAfterPriceView.setVisibility(VISIBLE);
                    preAfterRateView.setVisibility(VISIBLE);
                    preAfterView.setVisibility(VISIBLE);
                    // The row stays visible only with a pre- or post-market status, labelled
                    // accordingly. Any other status hides all three views again.
                    if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                        preAfterView.setText(R.string.market_list_trade_status_pre);
                    } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
                        preAfterView.setText(R.string.market_list_trade_status_after);
                    } else {
                        preAfterView.setVisibility(GONE);
                        preAfterPriceView.setVisibility(GONE);
                        preAfterRateView.setVisibility(GONE);
                    }
                } else {
                    preAfterView.setVisibility(GONE);
                    preAfterPriceView.setVisibility(GONE);
                    preAfterRateView.setVisibility(GONE);
                }
                // Runs only when a last price was rendered. It receives the quote actually used,
                // which in dynamic mode is the live quote.
                setOverNightDataIfSupport(quote);
            } else {
                // No last price: the pre/after row is hidden, the price shows a dash, and the rate
                // falls back to the dynamic value or the trade status text. The neutral style is
                // then applied.
                preAfterPriceView.setVisibility(GONE);
                preAfterRateView.setVisibility(GONE);
                preAfterView.setVisibility(GONE);
                priceView.setText(R.string.market_text_placeholder);
                if (dynamicValue) {
                    if (stock instanceof Stock) {
                        setRateText(((Stock) stock), diff);
                    } else {
                        setRateText(live, diff);
                    }
                } else {
                    rateView.setText(StockMarketUtils.isLbCategory(counterId)
                            ? R.string.market_text_unlisted : R.string.market_text_placeholder);
                    rateView.setText(CommonConst.getTradeStatusRes(tradeStatus));
                    if (StockMarketUtils.isOp(counterId) && tradeStatus == 1007) {
                        rateView.setText(R.string.common_order_status_expired_status2);
                    }
                }
                updateRateStyle();
            }

            List<StockMinutes> minutes;
            if (dynamicValue) {
                minutes = stock instanceof Stock ? (((Stock) stock)).getMinutes() : live.getMinutes();
            } else {
                minutes = QuoteDataCenter.getInstance().getMinutes2(counterId);
            }
            // The isStatus207 result feeds getLimitCount for both the filled and the empty chart.
            boolean overNight = StockMarketUtils.isStatus207(tradeStatus);
            if (!CollectionUtils.isEmpty(minutes)) {
                // The chart colour is the rise colour when the last price is at or above the
                // previous close, and the fall colour otherwise.
                boolean isPriceUp = DecimalUtils.subtractStrings(lastDone, prev) >= 0;
                long timeStamp = quote.getTimestamp();
                boolean isTrading = StockMarketUtils.isTrading(tradeStatus);
                int firstMinute = dynamicValue && stock instanceof Stock ? (((Stock) stock)).getMinutes_count() :
                        quote.getMinutes_count();
                // The chart's slot count is the larger of the points received and the quote's
                // minutes count. For example, 120 points with a count of 390 give 390. A count of
                // 0 or less falls back to the market's limit count.
                int size = Math.max(minutes.size(), firstMinute);
                chartView.setMinutes(minutes
                        , NumberUtils.parseFloat(prev)
                        , NumberUtils.parseFloat(lastDone)
                        , timeStamp, isTrading, isPriceUp
                                ? upColor
                                : downColor
                        , firstMinute <= 0 ? StockMarketUtils.getLimitCount(market, overNight) : size);
            } else {
                chartView.setMinutes(null, 0, 0, 0, false
                        , placeholderColor, StockMarketUtils.getLimitCount(market, overNight));
            }
        } else {
            showPlaceholder(counterId, market);
        }
        // Beta users get icons in the top row and an empty inline row; everyone else the reverse,
        // so only one row ever shows icons.
        if (accountService.isBetaUser()) {
            iconsViewTop.setIcons(stockIconTypeList.toArray(new StockItemIconView.StockIconType[0]));
            iconsView.removeAllViews();
        } else {
            iconsView.setIcons(stockIconTypeList.toArray(new StockItemIconView.StockIconType[0]));
            iconsViewTop.removeAllViews();
        }
    }

    /**
     * Protected no-op hook, invoked by setData after a non-empty last price has been shown.
     */
    protected void setOverNightDataIfSupport(Stock stock) {

    }

    /**
     * Allows the price-change flash; setData still requires the row to be visible and the quote
     * flagged as animated.
     */
    public void setNeedAnimated(boolean needAnimated) {
        this.needAnimated = needAnimated;
    }

    /**
     * Allows the US pre/after-hours price row when the quote has a market price.
     */
    public void setNeedPreAndAfter(boolean needPreAndAfter) {
        this.needPreAndAfter = needPreAndAfter;
    }

    /**
     * Allows the delayed-quote icon for quotes that report latency.
     */
    public void setNeedDelay(boolean needDelay) {
        this.needDelay = needDelay;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    /**
     * Switches the rate between a coloured rounded badge and coloured plain text.
     */
    public void setNeedRateBorder(boolean rateBorder) {
        this.rateBorder = rateBorder;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }

    public void setNeedHideDiv(boolean needHideDiv) {
        this.needHideDiv = needHideDiv;
    }

    /**
     * Takes values from the bound object rather than recomputing from cached quotes; affects
     * price, change, colouring and chart input.
     */
    public void setDynamicValue(boolean dynamicValue) {
        this.dynamicValue = dynamicValue;
    }

    @Override
    public void applySkin() {
        setBackgroundResource(0);
        gradientGreen = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_stock_gradient_green);
        gradientRed = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_stock_gradient_red);
    }

    /**
     * Exposes the minute chart so callers can adjust it outside setData.
     */
    public MinutesChartView getChartView() {
        return chartView;
    }

}
