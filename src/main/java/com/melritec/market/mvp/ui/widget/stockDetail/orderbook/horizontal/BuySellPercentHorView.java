/*
 * Draws a horizontal bar split into a buy part in the rise color and a sell part in the fall
 * color, with percentage labels, sized by the buy share of buy plus sell volume. updatePercent
 * ends any running animation by snapping to the previous targets, sets the labels, computes new
 * target widths over screenWidth and sends the first step. The handler then moves the buy width
 * toward its target over ten steps, giving the sell part the rest of the width each time. A finish
 * message then places both parts at their exact targets.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;

import java.text.DecimalFormat;

public class BuySellPercentHorView extends RelativeLayout {

    /**
     * Number of animation steps; steps 1 to 9 move the bar and step 10 sends the finish.
     */
    private static final int STEP_COUNT = 10;
    private static final int MSG_START = 1;
    private static final int MSG_FINISH = 2;
    @BindView(R.id.view_buy)
    View viewBuy;
    @BindView(R.id.view_sell)
    View viewSell;
    @BindView(R.id.tv_buy_percent)
    TextView tvBuyPercent;
    @BindView(R.id.tv_sell_percent)
    TextView tvSellPercent;
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private final Context context;

    private int currentBuyWidth = 0;
    private int currentSellWidth = 0;
    private int targetBuyWidth = 0;
    private int targetSellWidth = 0;
    private int step = 0;
    /**
     * Same value as MSG_START, so messages sent with it are handled by the MSG_START case.
     */
    private static final int MSG_ANIMATE = 1;
    /**
     * Full bar width in pixels shared by both parts; 150 dp unless setScreenWidth changes it.
     */
    private int screenWidth;

    /**
     * Built with no looper argument, so it runs on the looper of the thread that creates the view;
     * steps are sent with no delay and run one after another as the queue drains.
     */
    private final Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    step++;
                    if (step < STEP_COUNT) {
                        // Integer division happens before the multiply: from 0 to 75 each step
                        // adds 75 / 10 = 7, giving 21 at step 3, and the finish step covers the
                        // leftover.
                        int buyWidth = currentBuyWidth + (targetBuyWidth - currentBuyWidth) / STEP_COUNT * step;
                        int sellWidth = screenWidth - buyWidth;
                        setViewWidth(buyWidth, viewBuy);
                        setViewWidth(sellWidth, viewSell);
                        animationHandler.sendEmptyMessage(MSG_ANIMATE);
                    } else if (step == STEP_COUNT) {
                        animationHandler.sendEmptyMessage(MSG_FINISH);
                    }
                    break;
                case MSG_FINISH:
                    step = 0;
                    // Drops any queued step so nothing moves the views after the exact targets are
                    // set.
                    animationHandler.removeMessages(MSG_START);
                    animationHandler.removeMessages(MSG_FINISH);
                    setViewWidth(targetBuyWidth, viewBuy);
                    setViewWidth(targetSellWidth, viewSell);
                    // The targets become the starting widths of the next animation.
                    currentBuyWidth = targetBuyWidth;
                    currentSellWidth = targetSellWidth;
                    break;
            }
        }
    };

    public BuySellPercentHorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayUtils.updateDisplayMetrics(context);
        // The layout has to be inflated into this view before binding, because the bound fields
        // come from it.
        LayoutInflater.from(context).inflate(R.layout.market_view_buy_sell_percent_hor, this, true);
        ButterKnife.bind(this, this);
        screenWidth = DimenUtils.dpToPx(150.0F);
        viewBuy.setBackgroundColor(accountService.getRiseColor());
        viewSell.setBackgroundColor(accountService.getFallColor());
    }

    /**
     * Assumes the child carries RelativeLayout params, as the cast requires.
     */
    private void setViewWidth(int w, View view) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.width = w;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Animates a ProgressBar's progress to the target over 200 ms at constant speed; it is static
     * and does not touch this view's state.
     */
    public static void animateProgress(ProgressBar progressBar, int targetProgress) {
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", targetProgress);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void updatePercent(long buyVolume, long sellVolume) {
        // Cancels any running animation and fixes both parts at the old targets, so the new
        // animation starts from a settled width.
        step = 0;
        animationHandler.removeMessages(MSG_START);
        animationHandler.removeMessages(MSG_FINISH);
        setViewWidth(targetBuyWidth, viewBuy);
        setViewWidth(targetSellWidth, viewSell);
        currentBuyWidth = targetBuyWidth;
        currentSellWidth = targetSellWidth;
        tvBuyPercent.setTextColor(getResources().getColor(R.color.white));
        tvSellPercent.setTextColor(getResources().getColor(R.color.white));
        // Two zero volumes become 1 and 1, giving an even 50.00% split instead of a division by
        // zero.
        if (buyVolume == 0 && sellVolume == 0) {
            buyVolume = 1;
            sellVolume = 1;
        }
        double buyPercent = DecimalUtils.divideDefault(buyVolume, (buyVolume + sellVolume));
        DecimalFormat decimalFormat1 = new DecimalFormat("0.00");
        String format = decimalFormat1.format(buyPercent * 100);
        // Sell is 100 minus the rounded buy text, so the labels add up to 100: buy 3 and sell 1
        // give "75.00" and "25.00".
        String sellFormat = decimalFormat1.format(100.0F - NumberUtils.parseFloat(format));
        tvBuyPercent.setText(String.format("%s%%", format));
        tvSellPercent.setText(String.format("%s%%", sellFormat));
        // With a width of 300 px and a share of 0.75, buy targets 225 px and sell the remaining 75
        // px.
        targetBuyWidth = (int) (screenWidth * buyPercent);
        targetSellWidth = screenWidth - targetBuyWidth;
        animationHandler.sendEmptyMessage(MSG_ANIMATE);
    }


    /**
     * Used by the next updatePercent and by later animation steps; the current widths are not
     * redrawn.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
}
