/*
 * Renders one row of the horizontal option order book. The row shows a price reformatted to two
 * fixed digits and coloured against a compare price, a volume abbreviated with K or M, and a BBO
 * tag coloured by deal direction. When a depth changes, the row can flash a red or green
 * background for half a second. setmComparePrice and setmDealDirection must be set before
 * bindDepth for the colours to reflect them; a null depth shows placeholder text.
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

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;

import lb.quote.gateway.DepthOuterClass;

import skin.support.content.res.SkinCompatResources;

public class OptionOrderBookItemHorView extends RelativeLayout {
    private final TextView bboTv;
    private final TextView priceTv;
    private final TextView amountTv;
    private final View gradientView;
    /**
     * Both background ids are resolved through the skin library, so the flash uses the drawable of
     * the active skin.
     */
    private final int greenBgRes;
    private final int redBgRes;
    private final ObjectAnimator flashAnimator;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Reference price that the row price is compared against to choose the fall, flat or rise
     * colour.
     */
    private String comparePrice;
    /**
     * 1 paints the BBO tag in the rise colour and 2 in the fall colour; any other value leaves its
     * colour unchanged.
     */
    private int dealDirection;
    private final String placeholderText;

    public OptionOrderBookItemHorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.market_view_option_order_book_item_hor, this, true);
        bboTv = this.findViewById(R.id.tv_bbo);
        priceTv = this.findViewById(R.id.tv_price);
        amountTv = this.findViewById(R.id.tv_amount);
        gradientView = this.findViewById(R.id.market_view_order_book_gradient);

        placeholderText = context.getString(R.string.common_text_placeholder);
        greenBgRes = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_green);
        redBgRes = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_red);

        // Two holders both target alpha, 0.5 to 1 and 1 to 0, run once over 500 ms with linear
        // timing.
        flashAnimator = ObjectAnimator.ofPropertyValuesHolder(gradientView,
                PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        flashAnimator.setDuration(500L);
        flashAnimator.setRepeatCount(0);
        flashAnimator.setInterpolator(new LinearInterpolator());
        // Both end and cancel clear the background, so an interrupted flash never leaves a tint
        // behind.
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
     * set the color of the text view's background drawable
     */
    private void setViewColor(TextView textView, @ColorInt int textColor) {
        // The text view's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable blackDrawable = (GradientDrawable) textView.getBackground();
        blackDrawable.setColor(textColor);
    }

    /**
     * needAnimate and isUp only matter for a non-null depth; they choose whether to flash and in
     * which colour.
     */
    public void bindDepth(DepthOuterClass.Depth depth, boolean needAnimate, boolean isUp) {
        bboTv.setVisibility(View.VISIBLE);
        if (depth != null) {
            // With a direction other than 1 or 2, the tag keeps whatever colour it had from an
            // earlier bind.
            if (dealDirection == 1) {
                setViewColor(bboTv, accountService.getRiseColor());
            } else if (dealDirection == 2) {
                setViewColor(bboTv, accountService.getFallColor());
            }
            // A non-empty price is parsed and reformatted with a digit argument of 2 rather than
            // shown as received.
            if (StringHelper2.isEmpty(depth.getPrice())) {
                priceTv.setText(placeholderText);
            } else {
                priceTv.setText(ChartNumberFormat.formatFixed(NumberUtils.parseDouble(depth.getPrice()), 2));
            }
            // For example, with a compare price of "2.00", a price of "2.05" gets the rise colour,
            // "2.00" the flat colour and "1.95" the fall colour.
            double currentPrice_ = NumberUtils.parseDouble(depth.getPrice());
            double comparePrice_ = NumberUtils.parseDouble(comparePrice);
            if (currentPrice_ < comparePrice_) {
                priceTv.setTextColor(accountService.getFallColor());
            } else if (currentPrice_ == comparePrice_) {
                priceTv.setTextColor(accountService.getFlatColor());
            } else {
                priceTv.setTextColor(accountService.getRiseColor());
            }
            String volumeText = null;
            // Volume tiers: 1500 becomes formatDecimal("1.5") plus K, 2500000 becomes
            // formatDecimal("2.5") plus M, 999 is shown as "999", and a negative volume shows the
            // placeholder.
            if (depth.getVolume() >= 1000 && depth.getVolume() < 1000000) {
                volumeText = NumberUtils.formatDecimal(String.valueOf(depth.getVolume() / 1000.0)) + "K";
            } else if (depth.getVolume() >= 1000000) {
                volumeText = NumberUtils.formatDecimal(String.valueOf(depth.getVolume() / 1000000.0)) + "M";
            } else if (depth.getVolume() >= 0) {
                volumeText = String.valueOf(depth.getVolume());
            } else {
                volumeText = placeholderText;
            }
            // The placeholder also covers an empty result from formatDecimal.
            String volume_str = TextUtils.isEmpty(volumeText) ? placeholderText : volumeText;
            TextViewHelper.setTextIfDifferent(amountTv, volume_str);
            // A running flash is cancelled first, which clears its background, so the new colour
            // starts from a fresh animation.
            if (needAnimate) {
                if (flashAnimator.isRunning()) {
                    flashAnimator.cancel();
                }
                // Normally up flashes red and down flashes green; for a new user the mapping is
                // reversed.
                if (!accountService.isNewUser()) {
                    gradientView.setBackgroundResource(isUp ? redBgRes : greenBgRes);
                } else {
                    gradientView.setBackgroundResource(!isUp ? redBgRes : greenBgRes);
                }
                flashAnimator.start();
            }
        } else {
            // The BBO tag was made visible above even in this case, and the price keeps the text
            // colour from the last non-null bind.
            priceTv.setText(R.string.common_text_placeholder);
            amountTv.setText(placeholderText);
        }
    }

    public void setmComparePrice(String comparePrice) {
        this.comparePrice = comparePrice;
    }

    public void setmDealDirection(int dealDirection) {
        this.dealDirection = dealDirection;
    }
}
