/*
 * Renders one order book level: the price rounded to two decimals and colored against a compare
 * price, the volume shortened with K or M, and a colored flash when the level changed. bindDepth
 * draws the row using the comparePrice that setmComparePrice stored beforehand, and
 * setmDealDirection picks the press background for the side. When the account service reports a
 * new user, the red and green choices for both the flash and the press background are swapped.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;

import lb.quote.gateway.DepthOuterClass;

import skin.support.content.res.SkinCompatResources;

public class OptionOrderBookItemView extends ConstraintLayout {
    /**
     * Supplies the rise, fall and flat colors and the new-user flag that swaps red and green.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private final TextView bboTv;
    private final TextView priceTv;
    private final TextView amountTv;
    private final View gradientView;
    private final View pressView;
    /**
     * Text shown for a missing price, a negative volume or a null depth.
     */
    private final String placeholder;

    private final ObjectAnimator flashAnimator;
    /**
     * Drawable ids resolved once through SkinCompatResources at construction.
     */
    private final int greenGradient;
    private final int redGradient;
    /**
     * Stored by setmComparePrice before bindDepth; each row's price is compared against it.
     */
    private String comparePrice;

    public OptionOrderBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read from the OptionOrderBookItemView styleable, and the index used
        // belongs to OptionOrderBookItemView.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OptionOrderBookItemView);
        // The row layout can be replaced through the attribute, but the replacement must still
        // hold tv_sequence, tv_bbo, tv_price, tv_amount and the gradient view; only the press view
        // may be missing.
        int resId = array.getResourceId(R.styleable.OptionOrderBookItemView_option_order_item_layoutId, R.layout.market_view_order_book_item);
        array.recycle();
        LayoutInflater.from(context).inflate(resId, this, true);
        // The sequence column is hidden in every row of this view.
        findViewById(R.id.tv_sequence).setVisibility(GONE);
        bboTv = findViewById(R.id.tv_bbo);
        priceTv = findViewById(R.id.tv_price);
        amountTv = findViewById(R.id.tv_amount);
        gradientView = findViewById(R.id.market_view_order_book_gradient);
        pressView = findViewById(R.id.view_order_book_press);
        placeholder = context.getString(R.string.common_text_placeholder);
        greenGradient = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_green);
        redGradient = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_red);
        // Fades the gradient overlay once over 500 ms with a linear curve.
        flashAnimator = ObjectAnimator.ofPropertyValuesHolder(gradientView, PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        flashAnimator.setDuration(500L);
        flashAnimator.setRepeatCount(0);
        flashAnimator.setInterpolator(new LinearInterpolator());
        flashAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the background on end or on cancel removes the tint, so the row doesn't
                // stay highlighted.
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

    public void bindDepth(DepthOuterClass.Depth depth, boolean changed, boolean up) {
        // The bbo label is shown on every bind, including placeholder rows.
        bboTv.setVisibility(VISIBLE);
        if (depth != null) {
            if (StringUtils.isEmpty(depth.getPrice())) {
                priceTv.setText(placeholder);
            } else {
                priceTv.setText(ChartNumberFormat.formatFixed(NumberUtils.toDouble(depth.getPrice()), 2));
            }
            // A price below the compare price gets the fall color, an equal price the flat color,
            // and anything above it the rise color. For example, with comparePrice "1.20" a row at
            // 1.15 is colored fall and a row at 1.25 is colored rise.
            if (NumberUtils.toDouble(depth.getPrice()) < NumberUtils.toDouble(comparePrice)) {
                priceTv.setTextColor(accountService.getFallColor());
            } else if (NumberUtils.toDouble(depth.getPrice()) == NumberUtils.toDouble(comparePrice)) {
                priceTv.setTextColor(accountService.getFlatColor());
            } else {
                priceTv.setTextColor(accountService.getRiseColor());
            }
            String finalVolumeFormatted;
            // The volume is shortened by range: 1,000 to 999,999 is divided by 1,000 and given a
            // K, so 1500 yields formatNumber("1.5") + "K". From 1,000,000 up it is divided by a
            // million and given an M, so 2,000,000 yields formatNumber("2.0") + "M". Values 0 to
            // 999 show as plain digits, and negative values show the placeholder.
            if (depth.getVolume() >= 1_000 && depth.getVolume() < 1_000_000) {
                finalVolumeFormatted = NumberUtils.formatNumber(String.valueOf((double) depth.getVolume() / 1000)) + "K";
            } else if (depth.getVolume() >= 1_000_000) {
                finalVolumeFormatted = NumberUtils.formatNumber(String.valueOf((double) depth.getVolume() / 1_000_000)) + "M";
            } else if (depth.getVolume() >= 0) {
                finalVolumeFormatted = String.valueOf(depth.getVolume());
            } else {
                finalVolumeFormatted = placeholder;
            }
            // An empty formatted value also falls back to the placeholder, and setTextIfChanged
            // leaves an unchanged amount alone.
            TextViewHelper.setTextIfChanged(amountTv, TextUtils.isEmpty(finalVolumeFormatted) ? placeholder : finalVolumeFormatted);
            if (changed) {
                // A running flash is cancelled first, and its cancel listener clears the
                // background. Only after that is the new tint set, so the cancel can't wipe the
                // tint before the flash restarts.
                if (flashAnimator.isRunning()) {
                    flashAnimator.cancel();
                }
                if (!accountService.isNewUser()) {
                    // Up flashes red and down flashes green, swapped for new users.
                    int colorRes = up ? redGradient : greenGradient;
                    gradientView.setBackgroundResource(colorRes);
                } else {
                    int colorRes = up ? greenGradient : redGradient;
                    gradientView.setBackgroundResource(colorRes);
                }
                flashAnimator.start();
            }
        } else {
            // A null depth shows only placeholders; the text color and any running flash are left
            // as an earlier bind set them.
            priceTv.setText(R.string.common_text_placeholder);
            amountTv.setText(placeholder);
        }
    }

    public void setmComparePrice(String comparePrice) {
        this.comparePrice = comparePrice;
    }

    public void setmDealDirection(int dealDirection) {
        // Direction 1 uses the green press drawable and 2 the red one, swapped for new users; any
        // other value clears the background with 0. A layout without the press view skips this
        // step.
        int colorRes = 0;
        if (pressView != null) {
            if (dealDirection == 1) {
                colorRes = accountService.isNewUser() ? SkinCompatResources.getTargetResId(getContext(), R.drawable.market_depth_item_red) : SkinCompatResources.getTargetResId(getContext(), R.drawable.market_depth_item_green);
            } else if (dealDirection == 2) {
                colorRes = accountService.isNewUser() ? SkinCompatResources.getTargetResId(getContext(), R.drawable.market_depth_item_green) : SkinCompatResources.getTargetResId(getContext(), R.drawable.market_depth_item_red);
            }
            pressView.setBackgroundResource(colorRes);
        }
    }
}
