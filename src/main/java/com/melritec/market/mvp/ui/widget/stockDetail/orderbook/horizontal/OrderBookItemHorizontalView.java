/*
 * Renders one row of a horizontal stock order book. A market-dependent label comes first: Hong
 * Kong, Singapore and mainland China show the 1-based level number, while US markets show a BBO
 * tag. Next come the price, coloured against a compare price, and the volume abbreviated with K or
 * M. For Hong Kong at quote level 2, the order count follows the volume in parentheses, padded
 * with tabs so that rows line up. setMarket, setmComparePrice and setmDealDirection feed bindDepth
 * and must be set before it; the flash animation works as in the option row.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

public class OrderBookItemHorizontalView extends RelativeLayout {
    private final TextView sequenceTv;
    private final TextView bboTv;
    private final TextView priceTv;
    private final TextView amountTv;
    private final View gradientView;
    private final int greenBgRes;
    private final int redBgRes;
    private final ObjectAnimator flashAnimator;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private String market; //市场
    private String comparePrice;
    private int dealDirection;
    private final String placeholderText;

    public OrderBookItemHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.market_view_order_book_hor_item, this, true);
        sequenceTv = this.findViewById(R.id.tv_sequence);
        bboTv = this.findViewById(R.id.tv_bbo);
        priceTv = this.findViewById(R.id.tv_price);
        amountTv = this.findViewById(R.id.tv_amount);
        gradientView = this.findViewById(R.id.market_view_order_book_gradient);

        placeholderText = context.getString(R.string.common_text_placeholder);
        greenBgRes = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_green);
        redBgRes = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_red);

        flashAnimator = ObjectAnimator.ofPropertyValuesHolder(gradientView,
                PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        flashAnimator.setDuration(500L);
        flashAnimator.setRepeatCount(0);
        flashAnimator.setInterpolator(new LinearInterpolator());
        flashAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gradientView.setBackgroundResource(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                gradientView.setBackgroundResource(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Pads a count so that 1-, 2- and 3-digit values end at the same tab stop, with one tab fewer
     * for negatives to make room for the minus sign. For example, 7 gets three tabs, -7 two, 42
     * two, 512 one, and 1000 or more none.
     */
    private String buildAlignmentPadding(final long count) {
        boolean isLessThanZero = count < 0;
        if (Math.abs(count) < 10) {//不满十，只有一位
            if (isLessThanZero) {
                return "\t\t";
            }
            return "\t\t\t";
        } else if (Math.abs(count) < 100) {//小于100两位
            if (isLessThanZero) {
                return "\t";
            }
            return "\t\t";
        } else if (Math.abs(count) < 1000) {//小于1000三位
            if (isLessThanZero) {
                return "";
            }
            return "\t";
        } else {//超过三位数不补齐
            return "";
        }
    }

    /**
     * set the color of the text view's background drawable
     */
    private void setViewColor(TextView textView, @ColorInt int textColor) {
        GradientDrawable blackDrawable = (GradientDrawable) textView.getBackground();
        blackDrawable.setColor(textColor);
    }

    /**
     * Counts are shown only when the market is Hong Kong and its quote level is 2.
     */
    private boolean shouldShowCount(String market) {
        if (AppConfigManager.getInstance().getQuoteLevel(market) == 2 && StockMarketUtils.isHongKong(market)) {
            return true;
        }
        return false;
    }

    public void bindDepth(StockBidAskDepths stockBidAskDepths, int position) {
        // A market that matches none of the branches leaves both labels as they were from an
        // earlier bind.
        if (StockMarketUtils.isHongKong(market) || StockMarketUtils.isSingaporeMarket(market) || StockMarketUtils.isChinaMainland(market)) {
            sequenceTv.setVisibility(View.VISIBLE);
            bboTv.setVisibility(View.GONE);
            // position is zero-based, so the top level displays as 1.
            sequenceTv.setText(String.valueOf(position + 1));
            if (dealDirection == 1) {
                setViewColor(sequenceTv, accountService.getRiseColor());
            } else if (dealDirection == 2) {
                setViewColor(sequenceTv, accountService.getFallColor());
            }
        } else if (StockMarketUtils.isUsMarket(market)) {
            sequenceTv.setVisibility(View.GONE);
            bboTv.setVisibility(View.VISIBLE);
            if (dealDirection == 1) {
                setViewColor(bboTv, accountService.getRiseColor());
            } else if (dealDirection == 2) {
                setViewColor(bboTv, accountService.getFallColor());
            }
        }

        // A null depth still gets its label above; only the price and amount fall back to
        // placeholders.
        if (stockBidAskDepths != null) {
            if (StringHelper2.isEmpty(stockBidAskDepths.getPrice())) {
                priceTv.setText(placeholderText);
            } else {
                // Unlike the option row, the price string is shown exactly as received; it is
                // parsed only for the colour comparison.
                priceTv.setText(stockBidAskDepths.getPrice());
            }
            double currentPrice_ = NumberUtils.parseDouble(stockBidAskDepths.getPrice());
            double comparePrice_ = NumberUtils.parseDouble(comparePrice);
            if (currentPrice_ < comparePrice_) {
                priceTv.setTextColor(accountService.getFallColor());
            } else if (currentPrice_ == comparePrice_) {
                priceTv.setTextColor(accountService.getFlatColor());
            } else {
                priceTv.setTextColor(accountService.getRiseColor());
            }
            String volumeText = null;
            if (stockBidAskDepths.getVolume() >= 1000 && stockBidAskDepths.getVolume() < 1000000) {
                volumeText = NumberUtils.formatDecimal(String.valueOf((stockBidAskDepths.getVolume() / 1000.0))) + "K";
            } else if (stockBidAskDepths.getVolume() >= 1000000) {
                volumeText = NumberUtils.formatDecimal(String.valueOf((stockBidAskDepths.getVolume() / 1000000.0))) + "M";
            } else if (stockBidAskDepths.getVolume() >= 0) {
                volumeText = String.valueOf(stockBidAskDepths.getVolume());
            } else {
                volumeText = placeholderText;
            }
            if (shouldShowCount(market)) {
                // The padding depends on the count's own width. For example, volume 2500 with
                // count 12 gives formatDecimal("2.5") plus "K(\t\t12)".
                String format = "%s(" + buildAlignmentPadding(stockBidAskDepths.getCount()) + "%s)";
                String count_str = (TextUtils.isEmpty(volumeText) ? placeholderText : volumeText);
                // A count of -1 is shown as the placeholder, although its padding is still
                // computed for -1, which gives two tabs.
                String totalCount = stockBidAskDepths.getCount() == -1 ? placeholderText : String.valueOf(stockBidAskDepths.getCount());
                TextViewHelper.setTextIfDifferent(amountTv, String.format(format, count_str, totalCount));
            } else {
                String volume_str = TextUtils.isEmpty(volumeText) ? placeholderText : volumeText;
                TextViewHelper.setTextIfDifferent(amountTv, volume_str);
            }
            // Whether to flash, and in which colour, comes from the depth object itself; the
            // new-user reversal matches the option row.
            if (stockBidAskDepths.isNeedAnimate()) {
                if (flashAnimator.isRunning()) {
                    flashAnimator.cancel();
                }
                if (!accountService.isNewUser()) {
                    gradientView.setBackgroundResource(stockBidAskDepths.isUp() ? redBgRes : greenBgRes);
                } else {
                    gradientView.setBackgroundResource(!stockBidAskDepths.isUp() ? redBgRes : greenBgRes);
                }
                flashAnimator.start();
            }
        } else {
            priceTv.setText(R.string.common_text_placeholder);
            // In count mode the empty row keeps the same shape, with a two-tab gap between the
            // placeholders.
            if (shouldShowCount(market)) {
                amountTv.setText(String.format("%s(\t\t%s)", placeholderText, placeholderText));
            } else {
                amountTv.setText(placeholderText);
            }
        }
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setmComparePrice(String comparePrice) {
        this.comparePrice = comparePrice;
    }

    public void setmDealDirection(int dealDirection) {
        this.dealDirection = dealDirection;
    }
}
