/*
 * Draws a horizontal bar split into a left and a right coloured segment whose widths follow the
 * ratio of two counts, and animates the split on the main looper. setRatio cancels any running
 * animation, reports the two formatted percentages to the listener, sets the target widths and
 * posts the first step message. The Handler advances currentLeft by a fixed delta on each step
 * until the step count is reached, then snaps both widths to their targets. onDraw paints the two
 * rectangles from currentLeft and currentRight, using the colours set by updateColors, which stay
 * 0 until that method is called.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;

public class BuySellPercentView extends View {

    /**
     * Read once when the view is created; updateColors takes both bar colours from it.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    private final Paint paint;
    private final Context context;
    private int leftColor, rightColor;

    /**
     * Total pixel length that the left and right widths share; every step keeps currentLeft +
     * currentRight equal to it.
     */
    private int screenWidth;


    /**
     * Left width when the current animation started; the interpolation reads only the left value
     * and derives the right one from screenWidth.
     */
    private int animFromLeft = 0;
    private int animFromRight = 0;

    private int targetLeft = 0;
    private int targetRight = 0;

    private int currentLeft = 0;
    private int currentRight = 0;
    /**
     * Counts steps since setRatio; steps 1 to 9 draw intermediate widths, and step 10 hands over
     * to MSG_FINISH.
     */
    private int animStep = 0;

    private static final int STEP_COUNT = 10;


    private static final int MSG_STEP = 1;
    private static final int MSG_FINISH = 2;


    // 分步动画：每一步把左右宽度向目标值推进，结束后直接对齐到目标值
    private final Handler animHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STEP:
                    animStep++;
                    if (animStep < STEP_COUNT) {
                        // Integer division drops the remainder, so the last intermediate step can
                        // fall short of the target: from 492 to 738 the delta is 24, so step 9
                        // gives 708, and MSG_FINISH then snaps to 738.
                        int delta = (targetLeft - animFromLeft) / 10;
                        currentLeft = animFromLeft + delta * animStep;
                        currentRight = screenWidth - currentLeft;
                        // Sent with no delay, so the steps run back to back as fast as the main
                        // looper handles them, each followed by a redraw.
                        animHandler.sendEmptyMessage(MSG_STEP);
                        invalidate();
                        return;
                    }
                    if (animStep == STEP_COUNT) {
                        animHandler.sendEmptyMessage(MSG_FINISH);
                    }
                    break;
                case MSG_FINISH:
                    // Clears the counter and any queued messages, then stores the targets as the
                    // start values for the next setRatio.
                    animStep = 0;
                    animHandler.removeMessages(MSG_STEP);
                    animHandler.removeMessages(MSG_FINISH);

                    currentLeft = targetLeft;
                    currentRight = targetRight;
                    animFromLeft = targetLeft;
                    animFromRight = targetRight;
                    invalidate();
                    break;
                default:
                    break;
            }


        }
    };

    private PercentChangeListener percentChangeListener;

    /**
     * The bar starts split evenly, and the targets are set to the same halves so a first animation
     * starts from the middle.
     */
    public BuySellPercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayUtils.updateDisplayMetrics(context);
        // Leaves 32dp of margin: on a 1080px screen at density 3 this gives 1080 - 96 = 984, so
        // each half is 492.
        screenWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(32.0F);
        currentLeft = screenWidth / 2;
        currentRight = screenWidth / 2;
        targetLeft = currentLeft;
        targetRight = currentRight;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

    }


    /**
     * Only stores the colours; they take effect on the next redraw.
     */
    public void updateColors(boolean isIncreaseBgColor) {
        leftColor = accountService.getBackgroundColor(isIncreaseBgColor);
        rightColor = accountService.getSelectedColor(isIncreaseBgColor);
    }


    public interface PercentChangeListener {
        void onPercentChanged(String leftPercent, String rightPercent);
    }


    /**
     * Starts each animation from the previous target, not from the width currently drawn, because
     * queued steps are dropped before animFromLeft is reset.
     */
    public void setRatio(long leftValue, long rightValue) {
        animStep = 0;
        animHandler.removeMessages(MSG_STEP);
        animHandler.removeMessages(MSG_FINISH);
        animFromLeft = targetLeft;
        animFromRight = targetRight;
        // Two zero counts would divide by zero; they are shown as an even 50/50 split instead.
        if (leftValue == 0 && rightValue == 0) {
            leftValue = 1;
            rightValue = 1;
        }

        // For 300 and 100 the ratio is 0.75, so buyPercent is formatted from 75. sellPercent is
        // 100 minus the parsed buy string, so the two displayed values always add up to 100 after
        // rounding.
        double buyRatio = DecimalUtils.divideDefault(leftValue, leftValue + rightValue);
        String buyPercent = NumberUtils.formatNumber(buyRatio * 100);
        String sellPercent = NumberUtils.formatNumber(100f - NumberUtils.parseDouble(buyPercent));
        if (percentChangeListener != null) {
            percentChangeListener.onPercentChanged(context.getResources().getString(R.string.market_buy_sell_percent, buyPercent), context.getResources().getString(R.string.market_buy_sell_percent, sellPercent));
        }

        // With screenWidth 984 and ratio 0.75 the targets are 738 and 246.
        targetLeft = (int) (screenWidth * buyRatio);
        targetRight = screenWidth - targetLeft;

        animHandler.sendEmptyMessage(MSG_STEP);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending step or finish message so nothing invalidates the view after it
        // leaves the window.
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    protected void onDraw(@androidx.annotation.NonNull Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        int pl = getPaddingStart(), pt = getPaddingTop(), pr = getPaddingEnd(), pb = getPaddingBottom();

        paint.setColor(leftColor);
        canvas.drawRect(pl, pt, pl + currentLeft, h - pb, paint);

        int rl = pl + currentLeft;

        paint.setColor(rightColor);
        canvas.drawRect(rl, pt, Math.min(rl + currentRight, w - pr), h - pb, paint);
    }


    public void setPercentChangeCallBack(PercentChangeListener listener) {
        this.percentChangeListener = listener;
    }

    /**
     * Affects only later steps and setRatio calls; the current widths are not recomputed.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
}
