/*
 * Shows one stock row in a news detail list: name, code, market tag, last price, change rate, a
 * latency mark, a US extended-hours quote and a follow toggle. bindStock takes the name, code,
 * market and counter id from the given Stock, but reads prices from the QuoteDataCenter cache by
 * counter id, so the row shows placeholders until that cache holds the stock. The watchlist is
 * loaded in the constructor. Its callback and bindStock both call updateFollowStatus, which sets
 * the icon and its click handler only after a counter id and an adapter are set. Tapping the icon
 * hides it and runs a FollowStockTask. FollowResultCallback then shows the icon again and
 * refreshes the adapter.
 */
package com.melritec.market.mvp.ui.widget;

import app.watchlist.ListResultCallback;
import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.agent.FollowStockTask;
import com.melritec.market.mvp.ui.adapter.NewsDetailStockAdapter;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class StockItemViewInNews extends RelativeLayout implements SkinCompatSupportable {
    private final TextView nameView;
    private final TextView counterIdView;
    private final TextView priceView;
    private final TextView rateView;
    private final TextView typeView;
    private final TextView delayView;
    private final View gradientView;
    private final View contentView;
    private final AccountService accountService;
    /**
     * One shared rounded fill for the rate label. Each bind with a nonzero rate sets its color to
     * the rise or fall color.
     */
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Flashes the gradient overlay after a price tick. It is built once and cancelled at the start
     * of every bind, so a reused row does not keep flashing for the stock it showed before.
     */
    private final ObjectAnimator animator;
    private final TextView preAfterPriceView;
    private final TextView preAfterRateView;
    private final TextView preAfterView;
    private final ImageView followStatusView;
    private final int placeholderColor;
    /**
     * Both flags start false, so the flash and the extended-hours quote stay off until the owner
     * turns them on.
     */
    private boolean needAnimated;
    private boolean needPreAndAfter;
    private WatchListManagerService watchListManager;
    /**
     * Key for both the quote cache lookup and the follow actions. A non-null bind sets it; a null
     * bind leaves the old value.
     */
    private String counterId;
    private String stockName;
    private NewsDetailStockAdapter adapter;

    public StockItemViewInNews(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Fetched first because initFollowList, called at the end of the constructor, needs it.
        watchListManager = WatchListRouter.instance.getManagerService().get();
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.market_view_stock_in_news, this, true);
        this.nameView = this.findViewById(R.id.market_tv_market_item_name);
        this.counterIdView = this.findViewById(R.id.market_tv_market_item_counter_id);
        this.priceView = this.findViewById(R.id.market_tv_market_item_price);
        this.rateView = this.findViewById(R.id.market_tv_market_item_rate);
        this.typeView = this.findViewById(R.id.market_iv_market_item_type);
        this.delayView = this.findViewById(R.id.market_tv_market_item_delay);
        this.gradientView = this.findViewById(R.id.market_view_stock_gradient);
        this.contentView = this.findViewById(R.id.market_view_stock_content);
        this.placeholderColor = ContextCompat.getColor(context, R.color.color_C8D0D6);
        // Supplies the rise and fall colors and the new-user flag that swaps the flash colors.
        this.accountService = RouterTable.INSTANCE.openAccountService().get();

        this.background.setShape(GradientDrawable.RECTANGLE);
        this.background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.background.setCornerRadius(DensityUtils.dp2px(2.5f));

        this.animator = ObjectAnimator.ofPropertyValuesHolder(this.gradientView, PropertyValuesHolder.ofFloat("alpha", 0.5f, 1.0f), PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        this.animator.setDuration(1200);
        this.animator.setRepeatCount(0);
        this.animator.setInterpolator(new LinearInterpolator());

        this.preAfterPriceView = this.findViewById(R.id.market_tv_market_item_pre_after_price);
        this.preAfterRateView = this.findViewById(R.id.market_tv_market_item_pre_after_rate);
        this.preAfterView = this.findViewById(R.id.market_tv_market_item_pre_after);
        this.followStatusView = this.findViewById(R.id.market_iv_stock_follow_status);


        // The follow list may finish loading after a bind, so the callback re-runs
        // updateFollowStatus. It ignores isSuccess and the list it is given, and does nothing
        // until bindStock has set a counter id and an adapter.
        watchListManager.initFollowList(getContext(), new ListResultCallback() {
            @Override
            public void onResult(boolean isSuccess, @NonNull WatchlistType watchlistType, @NonNull List<String> list) {
                updateFollowStatus();
            }

            @Override
            public boolean isSilent() {
                return false;
            }
        });
    }

    /**
     * Package-level accessor so FollowResultCallback can reach this row's adapter.
     */
    static NewsDetailStockAdapter getAdapter(StockItemViewInNews news) {
        return news.adapter;
    }

    /**
     * Leaves the icon unchanged while there is no counter id or adapter. The click lambda captures
     * hasFollow as it is now, so the action a tap takes matches the icon shown until the next
     * call.
     */
    private void updateFollowStatus() {
        if (TextUtils.isEmpty(counterId)
                || adapter == null) {
            return;
        }
        boolean hasFollow = watchListManager.hasCounter(counterId);
        followStatusView.setImageResource(hasFollow ? R.mipmap.common_stock_item_follow : R.mipmap.market_iv_stock_detail_unfollow);
        this.followStatusView.setOnClickListener(v -> onFollowClick(hasFollow,v));
    }

    /**
     * Sends padding to the inner content view instead of applying it to the row itself.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        contentView.setPadding(left, top, right, bottom);
    }

    /**
     * Clears the row's background on every skin change, so the row has no background of its own.
     */
    @Override
    public void applySkin() {
        this.setBackgroundResource(0);
    }

    /**
     * Call this on each bind. A null stock shows placeholders and returns early, so counterId
     * keeps its old value and the follow icon is not updated. The adapter is stored in every case.
     */
    public void bindStock(final Stock stock, NewsDetailStockAdapter adapter) {
        this.adapter = adapter;
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }

        // Drops any leftover flash drawable before the overlay is used again.
        this.gradientView.setBackgroundResource(0);

        if (stock == null) {
            this.nameView.setText(R.string.market_text_placeholder);
            this.counterIdView.setText(R.string.market_text_placeholder);
            this.priceView.setText(R.string.market_text_placeholder);
            this.rateView.setText(R.string.market_text_placeholder);
            this.rateView.setBackgroundResource(R.drawable.market_item_rate_normal);
            this.typeView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_secondary));
            this.typeView.setText(R.string.market_text_placeholder);
            this.delayView.setVisibility(GONE);

            this.preAfterPriceView.setVisibility(GONE);
            this.preAfterRateView.setVisibility(GONE);
            this.preAfterView.setVisibility(GONE);

            return;
        }
        final String name = stock.getName();

        if (!TextUtils.isEmpty(name)) {
            this.nameView.setText(name);
        } else {
            this.nameView.setText(R.string.market_text_placeholder);
        }

        final String code = stock.getCode();
        if (!TextUtils.isEmpty(code)) {
            this.counterIdView.setText(code);
        } else {
            this.counterIdView.setText(R.string.market_text_placeholder);
        }
        final String market = stock.getMarket();
        this.typeView.setTextColor(StockMarketUtils.getMarketTintAlpha(market));
        this.typeView.setText(market);
        counterId = stock.getCounter_id();
        stockName = stock.getName();
        // From here on, price data comes from the cached stock (stock1), not from the stock passed
        // in.
        final Stock stock1 = QuoteDataCenter.getInstance().getCachedStock(counterId);
        if (stock1 != null) {
            final String lastDone = stock1.getLast_done();
            final int tradeStatus = stock1.getTrade_status();
            if (!TextUtils.isEmpty(lastDone)) {
                this.priceView.setText(lastDone);
                // Only the sign of rate picks the color below. For example, 0.0123 uses the rise
                // color, -0.5 the fall color, and exactly 0 keeps the neutral drawable.
                double rate = StockMarketUtils.getScaledChange(stock1.getPrev_close(), lastDone);
                final int upColor = this.accountService.getRiseColor();
                final int downColor = this.accountService.getFallColor();
                this.delayView.setVisibility(stock1.isLatency() ? VISIBLE : GONE);
                // Branch order: if isValidStatus is false and the status is not a warning, the
                // rate is colored by its sign. If it is a warning status, the rate is forced to 0
                // on the neutral drawable. If isValidStatus is true, the status text is shown in
                // place of a rate.
                if (!StockMarketUtils.isValidStatus(tradeStatus)) {
                    if (!StockMarketUtils.isWarningStatus(tradeStatus)) {
                        if (rate == 0) {
                            this.rateView.setBackgroundResource(R.drawable.market_item_rate_normal);
                        } else {
                            final boolean isUp = rate > 0;
                            this.background.setColor(isUp ? upColor : downColor);
                            this.rateView.setBackground(background);
                        }
                        // Flashes only when the owner enabled it and the cached stock is marked as
                        // animated. The mark is cleared after the animator starts, so one tick
                        // flashes only once, even if the row is bound again.
                        if (needAnimated && stock1.isAnimated()) {
                            int greenBlur = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_stock_gradient_green);
                            int redBlur = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_stock_gradient_red);
                            // For new users the colors are swapped: a price rise flashes red and a
                            // fall flashes green. Other users see green for a rise.
                            if (accountService.isNewUser()) {
                                gradientView.setBackgroundResource(stock1.isPriceUp() ? redBlur : greenBlur);
                            } else {
                                gradientView.setBackgroundResource(stock1.isPriceUp() ? greenBlur : redBlur);
                            }
                            this.animator.start();
                            stock1.setAnimated(false);
                        }
                    } else {
                        this.rateView.setBackgroundResource(R.drawable.market_item_rate_normal);
                        // Zeroing rate makes the text below show a zero change, not the real
                        // change.
                        rate = 0;
                    }
                    this.rateView.setText(StockMarketUtils.formatSignedPercent2(rate));
                } else {
                    this.rateView.setBackgroundResource(R.drawable.market_item_rate_normal);

                    if (StockMarketUtils.isValidStatus(tradeStatus)) {
                        this.rateView.setText(CommonConst.getTradeStatusRes(tradeStatus));
                    }
                }

                String mPrice = stock1.getMarket_price();
                // 只有美股才有盘前盘后的信息
                if (StockMarketUtils.isUsMarket(market) && !TextUtils.isEmpty(mPrice) && needPreAndAfter) {
                    TextViewHelper.setTextIfDifferent(preAfterPriceView, mPrice);
                    // The base is whichever price choosePriceText picks from the trade status, the
                    // pre-trade close and the last done price. The rate shown is mPrice measured
                    // against that base.
                    double preAfterValue = StockMarketUtils.getScaledChange(
                            StockMarketUtils.choosePriceText(stock1.getTrade_status(), stock1.getPretrade_close(),
                                    stock1.getLast_done()), mPrice);
                    TextViewHelper.setTextIfDifferent(preAfterRateView, StockMarketUtils.formatSignedPercent2(preAfterValue));
                    preAfterPriceView.setVisibility(VISIBLE);
                    preAfterRateView.setVisibility(VISIBLE);
                    preAfterView.setVisibility(VISIBLE);
                    // isPreMarketStatus maps to the "pre" label and isPostMarketStatus to the
                    // "after" label. Any other status hides all three extended-hours views.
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
            } else {
                this.preAfterPriceView.setVisibility(GONE);
                this.preAfterRateView.setVisibility(GONE);
                this.preAfterView.setVisibility(GONE);
                this.delayView.setVisibility(GONE);
                this.priceView.setText(R.string.market_text_placeholder);
                this.rateView.setText(R.string.market_text_placeholder);
                this.rateView.setBackgroundResource(R.drawable.market_item_rate_normal);
                if (StockMarketUtils.isValidStatus(tradeStatus)) {
                    this.rateView.setText(CommonConst.getTradeStatusRes(tradeStatus));
                }
            }
        } else {
            this.preAfterPriceView.setVisibility(GONE);
            this.preAfterRateView.setVisibility(GONE);
            this.preAfterView.setVisibility(GONE);
            this.delayView.setVisibility(GONE);
            this.priceView.setText(R.string.market_text_placeholder);
            this.rateView.setText(R.string.market_text_placeholder);
            this.rateView.setBackgroundResource(R.drawable.market_item_rate_normal);
        }
        // Runs last, so the follow icon and its click action match the counter id just set.
        updateFollowStatus();
    }

    /**
     * The icon stays hidden until FollowResultCallback shows it again, so no second task can start
     * in the meantime. followStatus is the value captured at the last updateFollowStatus call, not
     * a fresh watchlist check at tap time.
     */
    @SensorsDataInstrumented
    private void onFollowClick(boolean followStatus, View view
    ) {
        view.setVisibility(GONE);
        FollowStockTask task = new FollowStockTask(counterId, new FollowResultCallback(this, view));
        if (followStatus) {
            task.onDismiss();
        } else {
            task.onStockNameChanged(stockName);
        }
        // Records the click for Sensors Analytics after the follow task has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Takes effect from the next bindStock call; a flash already running is not stopped.
     */
    public void setNeedAnimated(final boolean flag) {
        this.needAnimated = flag;
    }

    /**
     * Takes effect from the next bindStock call, which then shows or hides the extended-hours
     * views.
     */
    public void setNeedPreAndAfter(final boolean flag) {
        this.needPreAndAfter = flag;
    }
}
