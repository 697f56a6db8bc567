/*
 * Header view of an order detail screen: name, last price, change amount and rate, best ask and
 * bid with volumes, and a pre/post-market line. bindCounter creates an OptionQuote or StockQuote
 * for a counter id, loads it and subscribes to quote and depth pushes. The quote calls back into
 * this view through QuoteCallback. Most callbacks redraw from quoteSnapshot rather than from the
 * pushed message, but the two depth callbacks write the pushed depth directly. setOrder chooses
 * between the option-leg block and the normal name block. A tap opens stock detail for the current
 * counterId, and detaching from the window unsubscribes.
 */
package com.melritec.mdtrade.widget.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.mdtrade.quote.single.AbstractQuoteDepth;
import com.melritec.mdtrade.quote.single.OptionQuote;
import com.melritec.mdtrade.quote.single.QuoteCallback;
import com.melritec.mdtrade.quote.single.StockQuote;
import com.melritec.trade.R;
import com.melritec.trade.databinding.WealthViewOrderHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 订单详情头部报价view
 */
public class OrderDetailQuoteTopView extends SkinCompatLinearLayout implements QuoteCallback {
    /**
     * Quote source for the bound counter. It is null until bindCounter runs, and
     * updateTradeStatus, updatePriceText and updateDepth do nothing while it is null.
     */
    private AbstractQuoteDepth quoteSnapshot;
    private WealthViewOrderHeaderBinding binding;
    /**
     * counterId is the id used for display, formatting and the click target. setCounterId can
     * change it without creating a new quote.
     */
    private String counterId;
    /**
     * Id the current quoteSnapshot was created for. bindCounter compares against it to decide
     * whether to replace the quote.
     */
    private String boundCounterId;
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();

    public OrderDetailQuoteTopView(Context context) {
        this(context, null);
    }

    public OrderDetailQuoteTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Read from the show_quote_info XML attribute, defaulting to true. When false, updateDepth
     * hides the ask/bid row whatever the permissions.
     */
    boolean showQuoteInfo;

    public OrderDetailQuoteTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailQuoteTopView);
        showQuoteInfo = array.getBoolean(R.styleable.OrderDetailQuoteTopView_show_quote_info, true);
        // The TypedArray must be recycled after reading. initView runs last so the binding exists
        // before any public setter can be called.
        array.recycle();
        initView();
    }

    /**
     * Colours a depth price against a reference picked by trade status from preClose, lastDone,
     * marketPrice and pretradeClose: equal gives flat, higher gives rise, lower gives fall.
     * Example: with reference 10.00, an ask of 10.05 gets the rise colour. With no snapshot or no
     * account service, the main text colour is used.
     */
    private int getPriceColor(String price) {
        if (quoteSnapshot != null) {
            double priceDouble = NumberUtils.parseDouble(price);
            double compareValue = NumberUtils.parseDouble(
                    StockMarketUtils.pickByStatus(
                            quoteSnapshot.getTradeStatus(),
                            quoteSnapshot.getPreClose(),
                            quoteSnapshot.getLastDone(),
                            quoteSnapshot.getMarketPrice(),
                            quoteSnapshot.getPretradeClose()));
            if (accountService != null) {
                if (priceDouble == compareValue) {
                    return accountService.getFlatColor();
                } else if (priceDouble > compareValue) {
                    return accountService.getRiseColor();
                } else {
                    return accountService.getFallColor();
                }
            }
        }
        return SkinCompatResources.getColor(getContext(), R.color.common_color_main);
    }

    private void initView() {
        // Inflates with this view as parent, so the binding's views become children of this
        // LinearLayout.
        binding = WealthViewOrderHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(VERTICAL);
        setOnClickListener(v -> {
            ArrayList<String> counterIds = new ArrayList<>();
            // counterId is read at click time, so the target follows later setCounterId or
            // bindCounter calls.
            counterIds.add(counterId);
            RouterTable.INSTANCE.openStockDetail(0, counterIds).navigate();
        });
    }

    /**
     * Full redraw after an initial load: status line, price texts, then depth. Quote-detail and
     * option-price pushes skip the depth step.
     */
    private void refreshAll() {
        updateTradeStatus();
        updatePriceText();
        updateDepth();
    }

    /**
     * Shows lastDone and, when preClose is also present, the change d = lastDone - preClose and
     * the rate d / preClose. Example: lastDone 10.50 and preClose 10.00 give d 0.5 and rate 0.05,
     * and all three texts take the rise colour. A missing lastDone leaves every text unchanged; a
     * missing preClose updates only the last price.
     */
    private void updatePriceText() {
        if (quoteSnapshot == null) {
            return;
        }
        String lastDone = quoteSnapshot.getLastDone();
        String preClose = quoteSnapshot.getPreClose();


        if (!(StringHelper2.isEmpty(lastDone))) {
            binding.tvLastDone.setText(lastDone);
        } else {
            return;
        }
        if (StringHelper2.isEmpty(preClose)) {
            return;
        }

        double d = DecimalUtils.subtractStrings(lastDone, preClose);
        // Decimal places for the change amount come from the counter id together with the last
        // price string.
        int digits = StockMarketUtils.getPriceDecimals(counterId, lastDone);

        TextViewHelper.setTextIfDifferent(binding.tvChangeAmount, StockMarketUtils.formatSignedNumber(d, digits));
        binding.tvChangeRate.setText(
                "("
                        .concat(
                                StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(d), preClose)))
                        .concat(
                                ")"));
        if (d > 0) {

            binding.tvChangeAmount.setTextColor(accountService.getRiseColor());
            binding.tvChangeRate.setTextColor(accountService.getRiseColor());
            binding.tvLastDone.setTextColor(accountService.getRiseColor());
        } else if (d == 0) {
            // An unchanged price uses a theme colour here, while getPriceColor and
            // updateTradeStatus use the account's flat colour.
            binding.tvChangeAmount.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_stock_detail_mine));
            binding.tvChangeRate.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_stock_detail_mine));
            binding.tvLastDone.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_stock_detail_mine));
        } else {
            binding.tvChangeAmount.setTextColor(accountService.getFallColor());
            binding.tvChangeRate.setTextColor(accountService.getFallColor());
            binding.tvLastDone.setTextColor(accountService.getFallColor());
        }
    }

    /**
     * Fills only the first, best ask and bid levels. The row and its divider are shown when
     * showQuoteInfo is set and AppConfigManager allows quotes for this counter and status. An
     * empty list or a null first level leaves that side's previous text in place.
     */
    private void updateDepth() {
        if (quoteSnapshot == null) {
            return;
        }
        if (showQuoteInfo && AppConfigManager.getInstance().canShowQuote(counterId, this.quoteSnapshot.getTradeStatus(), null)) {
            List<StockBidAskDepths> asks = quoteSnapshot.getAskDepths();
            List<StockBidAskDepths> bids = quoteSnapshot.getBidDepths();
            if (!CollectionUtils.isEmpty(asks) && asks.get(0) != null) {
                String mPrice = asks.get(0).getPrice();
                binding.tvAsk.setText(mPrice);
                binding.tvAsk.setTextColor(getPriceColor(mPrice));
                long num = asks.get(0).getVolume();
                TextViewHelper.setTextIfDifferent(binding.tvAskNum, ChartNumberFormat.formatEnUnits(num, true, true));
            }
            if (!CollectionUtils.isEmpty(bids) && bids.get(0) != null) {
                String mPrice = bids.get(0).getPrice();
                binding.tvBid.setText(mPrice);
                binding.tvBid.setTextColor(getPriceColor(mPrice));
                long num = bids.get(0).getVolume();
                TextViewHelper.setTextIfDifferent(binding.tvBidNum, ChartNumberFormat.formatEnUnits(num, true, true));
            }
            binding.llQuote.setVisibility(VISIBLE);
            binding.lineQuote.setVisibility(VISIBLE);
        } else {
            binding.llQuote.setVisibility(GONE);
            binding.lineQuote.setVisibility(GONE);
        }
    }

    /**
     * Drives the pre/post-market line. Statuses 202 and 121 hide it outright. Otherwise a
     * pre-market or post-market status shows it with the matching label, and any other status
     * hides it and returns. The local preClose actually holds pretradeClose, and open holds
     * lastDone.
     */
    private void updateTradeStatus() {
        if (quoteSnapshot != null) {
            int status = quoteSnapshot.getTradeStatus();
            String marketPrice = quoteSnapshot.getMarketPrice();
            String preClose = quoteSnapshot.getPretradeClose();
            String open = quoteSnapshot.getLastDone();
            if (status == 202 || status == 121) {
                binding.tvUsBeforeAfterStatus.setVisibility(GONE);
                binding.tvUsBeforeAfterPrice.setVisibility(GONE);
            } else {
                if (StockMarketUtils.isPreMarketStatus(status)) {
                    //盘前
                    binding.tvUsBeforeAfterStatus.setVisibility(VISIBLE);
                    binding.tvUsBeforeAfterPrice.setVisibility(VISIBLE);
                    TextViewHelper.setTextIfDifferent(binding.tvUsBeforeAfterStatus, getContext().getString(R.string.market_trade_status_us_prev));
                } else if (StockMarketUtils.isPostMarketStatus(status)) {
                    binding.tvUsBeforeAfterStatus.setVisibility(VISIBLE);
                    binding.tvUsBeforeAfterPrice.setVisibility(VISIBLE);
                    TextViewHelper.setTextIfDifferent(binding.tvUsBeforeAfterStatus, getContext().getString(R.string.market_trade_status_us_after));
                    //盘后
                } else {
                    binding.tvUsBeforeAfterStatus.setVisibility(GONE);
                    binding.tvUsBeforeAfterPrice.setVisibility(GONE);
                    return;
                }
                // Options hide the line again unless the options-overnight feature is on and the
                // status is valid.
                if (StockMarketUtils.isOp(counterId) && (!RemoteFeatureConfig.INSTANCE.isOptionsOvernight() || !StockMarketUtils.isValidStatus(status))) {
                    binding.tvUsBeforeAfterStatus.setVisibility(GONE);
                    binding.tvUsBeforeAfterPrice.setVisibility(GONE);
                } else {
                    // Shows the bare market price first. Below, it is replaced by the full text
                    // when marketPrice is non-empty, or by a placeholder string when it is empty.
                    TextViewHelper.setTextIfDifferent(binding.tvUsBeforeAfterPrice, marketPrice);

                    if (!StringHelper2.isEmpty(marketPrice)) {
                        //市价，以及涨跌幅

                        String preClosePrice = StockMarketUtils.choosePriceText(status, preClose, open);
                        // The reference comes from choosePriceText by status. Example: marketPrice
                        // 10.20 against 10.00 gives change 0.2 and rate 0.02, shown as the price,
                        // the amount and the rate in brackets, separated by two spaces, in the
                        // rise colour.
                        double changeAmountDouble = DecimalUtils.subtractStrings(marketPrice, preClosePrice);
                        String changeAmount = StockMarketUtils.formatSignedNumber(changeAmountDouble, StockMarketUtils.getPriceDecimals(counterId, marketPrice));
                        String changeRate = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(changeAmountDouble), preClosePrice));
                        String dealPrice = marketPrice.concat("  ").concat(changeAmount).concat("  ").concat("(").concat(changeRate).concat(")");
                        TextViewHelper.setTextIfDifferent(binding.tvUsBeforeAfterPrice, dealPrice);
                        if (changeAmountDouble > 0) {
                            binding.tvUsBeforeAfterPrice.setTextColor(accountService.getRiseColor());
                        } else if (changeAmountDouble == 0) {
                            binding.tvUsBeforeAfterPrice.setTextColor(accountService.getFlatColor());
                        } else {
                            binding.tvUsBeforeAfterPrice.setTextColor(accountService.getFallColor());
                        }
                    } else {
                        binding.tvUsBeforeAfterPrice.setTextColor(getResources().getColor(R.color.text_color_2, null));
                        binding.tvUsBeforeAfterPrice.setText(R.string.market_trade_status_us_prev_after_null);
                    }
                }
            }

        }
    }

    /**
     * Initial option data has arrived, so everything is redrawn, including depth. A null response
     * is ignored.
     */
    @Override
    public void onOptionDetailLoaded(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
        if (optionDetailResponse == null) {
            return;
        }
        refreshAll();
    }

    @Override
    public void onOptionPriceUpdated(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice) {
        if (optionPrice == null) {
            return;
        }
        // Only pushes for the displayed counter are applied. They redraw status and price but not
        // depth.
        if (optionPrice.getCounterId().equals(counterId) && !TextUtils.isEmpty(counterId)) {
            updateTradeStatus();
            updatePriceText();
        }
    }

    /**
     * Initial stock data has arrived, so everything is redrawn, including depth.
     */
    @Override
    public void onStockDetailLoaded(StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }
        refreshAll();
    }

    /**
     * Empty ids are ignored. The quote object is kept while the counter stays the same; a call with
     * another counter unsubscribes the old quote and creates a new one for that counter.
     */
    public void bindCounter(String mCounter) {
        if (TextUtils.isEmpty(mCounter)) {
            return;
        }
        counterId = mCounter;
        if (quoteSnapshot != null && !mCounter.equals(boundCounterId)) {
            quoteSnapshot.unsubscribe();
            quoteSnapshot.unsubscribeDepth();
            quoteSnapshot = null;
        }
        // An option id gets an OptionQuote and any other id gets a StockQuote. Both report back to
        // this view as QuoteCallback.
        if (quoteSnapshot == null) {
            boundCounterId = mCounter;
            if (StockMarketUtils.isOp(mCounter)) {
                quoteSnapshot = new OptionQuote(this.counterId, this);
            } else {
                quoteSnapshot = new StockQuote(this.counterId, this);
            }
        }
        // Runs on every call, even for the same counter, so rebinding reloads data and subscribes
        // again, for example after onDetachedFromWindow unsubscribed.
        quoteSnapshot.loadData();
        quoteSnapshot.subscribe();
        quoteSnapshot.subscribeDepth();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only unsubscribes and keeps quoteSnapshot, so a later bindCounter with the same id
        // reuses it and subscribes again.
        if (quoteSnapshot != null) {
            volcengineService.e("QuoteScribeLog", "OrderDetailQuoteTopView onDetachedFromWindow unbindWS");
            quoteSnapshot.unsubscribe();
            quoteSnapshot.unsubscribeDepth();

        }
    }

    /**
     * The no-quote container is shown when quotes are not allowed for this counter (checked with
     * status -1) or when visible is true. The price container is shown only for a false argument
     * with quotes allowed.
     */
    public void setPriceLayoutVisible(boolean visible) {
        if (!AppConfigManager.getInstance().canShowQuote(counterId, -1, null) || visible) {
            binding.viewStockContainer.setVisibility(GONE);
            binding.viewStockContainerNoQuote.setVisibility(VISIBLE);
        } else {
            binding.viewStockContainer.setVisibility(VISIBLE);
            binding.viewStockContainerNoQuote.setVisibility(GONE);
        }
    }

    /**
     * tvStockName always gets the plain name. The wider name label shows just the name for
     * options, and for other ids the name followed by the code prefix and market code joined with
     * a dot.
     */
    public void setStockName(String counter, String stockName) {
        binding.tvStockName.setText(stockName);
        String market = StockMarketUtils.getMarketCode(counter);
        String stockCode = StockMarketUtils.getMarketPrefix(counter);
        boolean isOption = StockMarketUtils.isOp(counter);
        if (isOption) {
            binding.wealthTvStockName.setText(stockName );
        } else {
            binding.wealthTvStockName.setText(String.format("%s %s.%s", stockName, stockCode, market));
        }

        if (isOption) {
            binding.wealthTvStockName.setText(stockName);
        } else {
            binding.wealthTvStockName.setText(String.format("%s %s.%s", stockName, stockCode, market));
        }

    }

    /**
     * A pushed depth is written straight into the ask cells and coloured against the snapshot's
     * reference price. onDepthReceived below does the same for the bid cells.
     */
    @Override
    public void onDepthUpdated(DepthOuterClass.Depth depth) {

        binding.tvAsk.setText(depth.getPrice());
        binding.tvAsk.setTextColor(getPriceColor(depth.getPrice()));
        long num = depth.getVolume();
        TextViewHelper.setTextIfDifferent(binding.tvAskNum, ChartNumberFormat.formatEnUnits(num, true, true));
    }

    @Override
    public void onQuoteDetailUpdated(OSLQuoteDetail.QuoteDetail quoteDetail) {
        // Pushes are ignored until a counter is set. After that, status and price are redrawn from
        // quoteSnapshot, not from the pushed message.
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        updateTradeStatus();
        updatePriceText();
    }

    @Override
    public void onDepthReceived(DepthOuterClass.Depth depth) {
        binding.tvBid.setText(depth.getPrice());
        binding.tvBid.setTextColor(getPriceColor(depth.getPrice()));
        long num = (depth.getVolume());
        TextViewHelper.setTextIfDifferent(binding.tvBidNum, ChartNumberFormat.formatEnUnits(num, true, true));
    }

    /**
     * Changes only the displayed id and the code label and does not rebind the quote, so
     * bindCounter is still needed to load data for a new id.
     */
    public void setCounterId(String counterId) {
        this.counterId = counterId;
        if (StockMarketUtils.isOp(counterId)) {
            binding.tvStockCode.setVisibility(GONE);
        } else {
            binding.tvStockCode.setVisibility(VISIBLE);
        }
        // The label reads "(prefix.MARKET)" with the market code upper-cased. It is still built
        // for options even though it is hidden for them.
        binding.tvStockCode.setText("(".concat(StockMarketUtils.getMarketPrefix(this.counterId)).concat(".").concat(StockMarketUtils.getMarketCode(this.counterId).toUpperCase()).concat(")"));
    }

    /**
     * An order with an option strategy leg shows the leg block and hides the normal block.
     * Otherwise the name labels are filled from the order's counter id and name.
     */
    public void setOrder(OrderCompose orderCompose) {
        OptionStrategyLeg optionLegStrategy = orderCompose.getOptionLegStrategy();
        if (optionLegStrategy != null) {
            binding.llNormalData.setVisibility(GONE);
            binding.optionLegTopInfo.setVisibility(VISIBLE);
            binding.optionLegTopInfo.setData(optionLegStrategy);
        } else {
            binding.llNormalData.setVisibility(VISIBLE);
            binding.optionLegTopInfo.setVisibility(GONE);
            setStockName(orderCompose.getCounterId(), orderCompose.getName());
        }
    }
}
