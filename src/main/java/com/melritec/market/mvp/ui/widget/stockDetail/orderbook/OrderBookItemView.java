/*
 * Renders one order-book row: a row number or a separate label depending on the market, a price
 * colored against a compare price, a volume optionally followed by an order count, a press
 * background and a short fading highlight when the row's data changed. The owner configures the
 * row through setMarket, setAmountPrecision, setmComparePrice and setmDealDirection, then calls
 * bindDepth for each item. The market flags set in setMarket decide both which label shows and
 * which gradient drawables the highlight uses. A single ObjectAnimator per row drives the
 * highlight, and its listener clears the gradient background whenever the animation ends or is
 * cancelled.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvvm.adapter.AmountBindingAdapter;

/**
 * orderbook item view
 */
public class OrderBookItemView extends ConstraintLayout {
    private final TextView sequenceView;
    private final TextView bboView;//for usa stock
    private final TextView amountView;
    private final View gradientView;
    private final View pressView;
    private final ObjectAnimator gradientAnimator;
    private final String placeholderText;
    /**
     * Starts at -10; setmDealDirection treats any value other than 1 or 2 as no direction,
     * clearing the press background and leaving the sequence tint unchanged.
     */
    private int dealDirection = -10;
    /**
     * Stays -1 until setAmountPrecision is called; bindDepth passes it unchanged to
     * AmountBindingAdapter.formatVolume.
     */
    private int amountPrecision = -1;
    private final TextView priceView;
    private String market;
    /**
     * Parsed value that bindDepth compares each row price with to choose the price color; it stays
     * 0 until setmComparePrice is called.
     */
    private float comparePrice;
    private final AccountService accountService;
    private boolean specialMarket;
    private boolean delayedQuote;//is hongkong
    private boolean futuresMarket;//is singapore
    private boolean optionMarket;//is china mainland
    /**
     * True only when the quote level for the market is 2 and the market is Hong Kong, as computed
     * in setMarket.
     */
    private boolean showCount;//whether to show order number
    private int redBgRes = R.drawable.market_depth_item_red;
    private int greenBgRes = R.drawable.market_depth_item_green;
    /**
     * Filled by updateGradientRes, so they follow specialMarket.
     */
    private int buyGradientRes;
    private int sellGradientRes;

    /**
     * The layout can be replaced through the order_item_layoutId attribute, but it must contain
     * the sequence, bbo, price, amount and gradient views, because they are used without null
     * checks.
     */
    public OrderBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        accountService = RouterTable.INSTANCE.openAccountService().get();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderBookItemView);
        int layoutId = a.getResourceId(R.styleable.OrderBookItemView_order_item_layoutId, R.layout.market_view_order_book_item);
        a.recycle();
        LayoutInflater.from(context).inflate(layoutId, this, true);
        sequenceView = findViewById(R.id.tv_sequence);
        bboView = findViewById(R.id.tv_bbo);
        priceView = findViewById(R.id.tv_price);
        amountView = findViewById(R.id.tv_amount);
        gradientView = findViewById(R.id.market_view_order_book_gradient);
        pressView = findViewById(R.id.view_order_book_press);
        placeholderText = context.getString(R.string.common_text_placeholder);
        // The highlight runs once for 500 ms with linear timing, animating the gradient view's
        // alpha while its background holds the gradient chosen in bindDepth.
        gradientAnimator = ObjectAnimator.ofPropertyValuesHolder(gradientView,
                PropertyValuesHolder.ofFloat("alpha", 0.5f, 1),
                PropertyValuesHolder.ofFloat("alpha", 1, 0));
        gradientAnimator.setDuration(500);
        gradientAnimator.setRepeatCount(0);
        gradientAnimator.setInterpolator(new LinearInterpolator());
        gradientAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the background after the run keeps the highlight from staying visible
                // between updates.
                gradientView.setBackgroundResource(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Clearing on cancel as well lets bindDepth and onDetachedFromWindow stop a
                // running highlight without leaving its gradient behind.
                gradientView.setBackgroundResource(0);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // specialMarket is still false here, so the non-special gradients apply until setMarket
        // runs.
        updateGradientRes(specialMarket);
    }

    /**
     * Tab padding placed between volume and count; larger absolute counts get less, and negative
     * counts get one tab fewer to make room for the minus sign. Examples: 5 gives three tabs, -5
     * two, 42 two, -42 one, 500 one, -500 none, 1000 or more none. The placeholder count -1 gets
     * two tabs.
     */
    private String buildCountPadding(long amount) {
        boolean isNegative = false;
        if (amount < 0) {
            isNegative = true;
        }
        if (Math.abs(amount) < 10) {
            return "\t" + (isNegative ? "\t" : "\t\t");
        } else if (Math.abs(amount) < 100) {
            return "" + (isNegative ? "\t" : "\t\t");
        } else if (Math.abs(amount) < 1000) {
            return "" + (isNegative ? "" : "\t") + "";
        } else {
            return "";
        }
    }

    private void updateGradientRes(boolean isSpecialMarket) {
        if (isSpecialMarket) {
            buyGradientRes = R.drawable.market_stock_gradient_green_va;
        } else {
            buyGradientRes = R.drawable.market_order_book_gradient_green;
        }
        if (isSpecialMarket) {
            sellGradientRes = R.drawable.market_stock_gradient_red_va;
        } else {
            sellGradientRes = R.drawable.market_order_book_gradient_red;
        }
    }

    /**
     * Recolors the view's existing background in place, so that background must be a
     * GradientDrawable; any other drawable throws ClassCastException, and a null background throws
     * NullPointerException.
     */
    private void setViewTint(TextView view, @ColorInt int color) {
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        bg.setColor(color);
    }

    public boolean isSpecialMarket() {
        return specialMarket;
    }

    /**
     * bind stock market depth data
     *
     * @param depths stock bid ask depth
     */
    public void bindDepth(StockBidAskDepths depths, int position) {
        //1.data process
        //2.binding data
        if (delayedQuote || futuresMarket || optionMarket || specialMarket) {
            // The label shows the 1-based row number, e.g. position 0 displays 1; for markets
            // matching neither branch, the visibility of both labels is left as it was.
            sequenceView.setVisibility(VISIBLE);
            bboView.setVisibility(GONE);
            sequenceView.setText(String.valueOf(position + 1));
        } else if (StockMarketUtils.isUsMarket(market)) {
            sequenceView.setVisibility(GONE);
            bboView.setVisibility(VISIBLE);
        }
        // A null item shows placeholders for the price and amount and starts no highlight.
        if (depths != null) {
            if (StringHelper2.isEmpty(depths.getPrice())) {
                priceView.setText(placeholderText);
            } else {
                priceView.setText(depths.getPrice());
            }

            // With a compare price of 10.50, a row at 10.40 takes the selected color, 10.50 the
            // theme color and 10.60 the background color, each taken from accountService for the
            // current market kind.
            float price = NumberUtils.toFloat(depths.getPrice());
            if (price < comparePrice) {
                priceView.setTextColor(accountService.getSelectedColor(specialMarket));
            } else if (price == comparePrice) {
                priceView.setTextColor(accountService.getThemeColor(specialMarket));
            } else {
                priceView.setTextColor(accountService.getBackgroundColor(specialMarket));
            }
            String content = AmountBindingAdapter.formatVolume(depths.getVolume(), amountPrecision);
            // A zero volume always displays as 0, replacing whatever formatVolume produced.
            if (depths.getVolume() == 0) {
                content = "0";
            }
            // The count format receives the volume (or the placeholder if it is empty), the
            // padding from buildCountPadding and the count, with a count of -1 shown as the
            // placeholder.
            if (showCount) {
                TextViewHelper.setTextIfDifferent(amountView, getContext().getString(R.string.trade_buy_sell_order_book_item, TextUtils.isEmpty(content) ? placeholderText : content, buildCountPadding(depths.getCount()), depths.getCount() == -1 ? placeholderText : String.valueOf(depths.getCount())));
            } else {
                TextViewHelper.setTextIfDifferent(amountView, TextUtils.isEmpty(content) ? placeholderText : content);
            }

            if (depths.isNeedAnimate()) {
                // Cancelling first lets the cancel listener clear the old gradient before the new
                // one is set; in the reverse order, the new background would be wiped.
                if (gradientAnimator.isRunning()) {
                    gradientAnimator.cancel();
                }
                // When isNewUser is false, a row marked up gets the sell gradient and any other
                // row the buy gradient; when it is true, the two swap.
                if (!accountService.isNewUser()) {
                    gradientView.setBackgroundResource(depths.isUp() ? sellGradientRes : buyGradientRes);
                } else {
                    gradientView.setBackgroundResource(depths.isUp() ? buyGradientRes : sellGradientRes);
                }
                gradientAnimator.start();
            }
        } else {
            // The placeholder layout mirrors a count of -1, using the same two-tab padding.
            priceView.setText(R.string.common_text_placeholder);
            if (showCount) {
                amountView.setText(getContext().getString(R.string.trade_buy_sell_order_book_item, placeholderText, "\t\t", placeholderText));
            } else {
                amountView.setText(placeholderText);
            }
        }
    }

    public int getAmountPrecision() {
        return amountPrecision;
    }

    public void setAmountPrecision(int amountPrecision) {
        this.amountPrecision = amountPrecision;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Must run before bindDepth and setmDealDirection, because both read the flags derived here;
     * it also refreshes the gradient resources.
     */
    public void setMarket(String market) {
        this.market = market;
        this.specialMarket = StockMarketUtils.isOslOrHas(market);
        this.delayedQuote = StockMarketUtils.isHongKong(market);
        this.futuresMarket = StockMarketUtils.isSingaporeMarket(market);
        this.optionMarket = StockMarketUtils.isChinaMainland(market);
        this.showCount = AppConfigManager.getInstance().getQuoteLevel(market) == 2 && delayedQuote;
        updateGradientRes(specialMarket);
    }

    public float getmComparePrice() {
        return comparePrice;
    }

    public void setmComparePrice(String mComparePrice) {
        this.comparePrice = NumberUtils.toFloat(mComparePrice);
    }

    public int getmDealDirection() {
        return dealDirection;
    }

    /**
     * Direction 1 sets the red press background when isNewUser is true and green otherwise;
     * direction 2 does the reverse; any other value sets resource 0, which clears it.
     */
    public void setmDealDirection(int dealDirection) {
        this.dealDirection = dealDirection;
        if (pressView != null) {
            int bg = 0;
            if (dealDirection == 1) {
                bg = accountService.isNewUser() ? redBgRes : greenBgRes;
            } else if (dealDirection == 2) {
                bg = accountService.isNewUser() ? greenBgRes : redBgRes;
            }
            pressView.setBackgroundResource(bg);
        }
        // The sequence label is tinted with the background color for 1 and the selected color for
        // 2, and is not touched for other values.
        if (dealDirection == 1) {
            setViewTint(sequenceView, accountService.getBackgroundColor(specialMarket));
        } else if (dealDirection == 2) {
            setViewTint(sequenceView, accountService.getSelectedColor(specialMarket));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach also clears the gradient background through the listener.
        if (null != gradientAnimator && (gradientAnimator.isStarted() || gradientAnimator.isRunning())) {
            gradientAnimator.cancel();
        }
    }
}
