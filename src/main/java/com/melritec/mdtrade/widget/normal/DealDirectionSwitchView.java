/*
 * A buy/sell toggle whose state lives in a shared DealInfoBean, where orderAction 1 is buy and 2
 * is sell. updateDirection stores the bean and redraws from it without notifying anyone. A tap on
 * the unselected side redraws, writes the new action into the bean and reports it to the
 * SwitchDirectionListener. Redrawing tints a rounded background with the account's rise colour for
 * buy or fall colour for sell, slides it under the chosen label and makes that label bold.
 */
package com.melritec.mdtrade.widget.normal;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;

/**
 * <p>
 * Description 买/卖
 */
public class DealDirectionSwitchView extends SkinCompatRelativeLayout {

    /**
     * Slide duration in milliseconds, passed to AnimatorSet.setDuration.
     */
    public static final int ANIMATION_DURATION = 200;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.iv_select_bg)
    ImageView ivSelectBg;

    private DealInfoBean dealInfo;
    private SwitchDirectionListener switchListener;
    /**
     * Supplies the rise and fall colours used to tint the selection background.
     */
    private final AccountService accountService;
    private final Context context;

    public DealDirectionSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_switch, this, true);
        ButterKnife.bind(this, this);
        initView();
    }

    @SensorsDataInstrumented
    private void onBuyClicked(View view) {

        // A tap on the side already selected only records the click for analytics; every exit path
        // records it once.
        if (dealInfo != null && 1 == dealInfo.orderAction) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showBuyState();
        // The bean is written only together with notifying a listener, so without a listener the
        // display changes while orderAction keeps its old value.
        if (switchListener != null) {
            dealInfo.orderAction = 1;
            switchListener.onDirectionChanged(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSellClicked(View view) {

        if (dealInfo != null && 2 == dealInfo.orderAction) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showSellState();
        if (switchListener != null) {
            dealInfo.orderAction = 2;
            switchListener.onDirectionChanged(2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void initView() {
        // Buy starts in the selected text colour until updateDirection sets the real state.
        tvBuy.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2));
        tvBuy.setOnClickListener(v -> onBuyClicked(v));
        tvSell.setOnClickListener(v -> onSellClicked(v));
    }


    private void showBuyState() {
        ivSelectBg.setImageDrawable(CollectionUtils.tintDrawable(getResources().getDrawable(R.drawable.market_shape_brand_corners_5, null), accountService.getRiseColor()));
        // Buy sits at translation 0, the left edge.
        slideSelectBg(ivSelectBg, 0);
        tvBuy.setTypeface(Typeface.DEFAULT_BOLD);
        tvSell.setTypeface(Typeface.DEFAULT);
        tvSell.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        tvBuy.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2));
    }

    private void showSellState() {

        ivSelectBg.setImageDrawable(CollectionUtils.tintDrawable(getResources().getDrawable(R.drawable.market_shape_brand_corners_5, null), accountService.getFallColor()));
        // Sell shifts the background by one button width rounded to whole pixels, for example
        // 60.4px becomes 60.
        slideSelectBg(ivSelectBg, Math.round(getResources().getDimension(R.dimen.switch_btn_width)));
        tvSell.setTypeface(Typeface.DEFAULT_BOLD);
        tvBuy.setTypeface(Typeface.DEFAULT);
        tvBuy.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        tvSell.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2));
    }

    private void playAnimation(ObjectAnimator animator) {
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        set.setDuration(ANIMATION_DURATION);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    private void slideSelectBg(View view, int xTranslation) {
        // Animates from the current translationX to the target, so a quick second tap continues
        // from wherever the background is.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", xTranslation);
        playAnimation(objectAnimator);
    }

    public void updateDirection(DealInfoBean dealInfo) {
        if (dealInfo == null) {
            return;
        }
        this.dealInfo = dealInfo;
        // Values other than 1 or 2 store the bean but leave the display unchanged.
        if (1 == dealInfo.orderAction) {
            showBuyState();
            return;
        }
        if (2 == dealInfo.orderAction) {
            showSellState();
        }
    }

    public void setSwitchDealDirectionListener(SwitchDirectionListener listener) {
        this.switchListener = listener;
    }

    public interface SwitchDirectionListener {
        /**
         * Receives the new order action, 1 for buy or 2 for sell.
         */
        void onDirectionChanged(@CommonConst.ORDER_ACTION.OrderAction int orderAction);
    }
}
