/*
 * Row of four fixed indicator labels, for volume, MACD, KDJ and RSI, whose visibility flags live
 * in AppPreferences. A tap reads the label's current flag and calls toggleIndicator, which stores
 * the inverted flag, posts a UserBehaviorEvent and sends an analytics report. While attached, any
 * UserBehaviorEvent recolours all four labels from the stored flags: text_color_1 when enabled and
 * text_color_2 when not.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.AppPreferences;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.market.R;
import com.melritec.market.R2;

import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 辅助指标选择样式
 */
public class MinuteTechIndicatorSelectorView extends SkinCompatLinearLayout {

    @BindView(R2.id.tvVol)
    TextView tvVol;
    @BindView(R2.id.tvMacd)
    TextView tvMacd;
    @BindView(R2.id.tvKdj)
    TextView tvKdj;
    @BindView(R2.id.tvRsi)
    TextView tvRsi;

    private final Context context;

    public MinuteTechIndicatorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_minute_tech_indicator_selector, this, true);
        ButterKnife.bind(this, this);
        updateIndicatorColors();
    }

    /**
     * 更新指标颜色
     */
    private void updateIndicatorColors() {
        // Each label's colour is taken from its stored flag rather than from the view's own state,
        // so a change made elsewhere shows here after the next event.
        if (AppPreferences.isEnabled("auxiliary_volume_visible_minute")) {
            tvVol.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        } else {
            tvVol.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
        }
        if (AppPreferences.isEnabled("auxiliary_macd_visible_minute")) {
            tvMacd.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        } else {
            tvMacd.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
        }
        if (AppPreferences.isEnabled("auxiliary_kdj_visible_minute")) {
            tvKdj.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        } else {
            tvKdj.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
        }
        if (AppPreferences.isEnabled("auxiliary_rsi_visible_minute")) {
            tvRsi.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        } else {
            tvRsi.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
        }
    }

    /**
     * visible is the indicator's current state; the stored value and the event flag become its
     * inverse. Codes: 4 is volume, 5 is KDJ, 6 is MACD and 7 is RSI. For example, with volume on,
     * onVolClick calls toggleIndicator(4, true), which stores false and sets
     * setVolumeVisible(false).
     */
    public void toggleIndicator(int indicatorType, boolean visible) {
        UserBehaviorEvent event = new UserBehaviorEvent();
        event.recordKey("auxiliary_change");
        if (4 == indicatorType) {
            event.setVolumeVisible(!visible);
            AppPreferences.putBoolean("auxiliary_volume_visible_minute", !visible);
        } else if (6 == indicatorType) {
            event.setMacdVisible(!visible);
            AppPreferences.putBoolean("auxiliary_macd_visible_minute", !visible);
        } else if (5 == indicatorType) {
            event.setKdjVisible(!visible);
            AppPreferences.putBoolean("auxiliary_kdj_visible_minute", !visible);
        } else if (7 == indicatorType) {
            event.setRsiVisible(!visible);
            AppPreferences.putBoolean("auxiliary_rsi_visible_minute", !visible);
        }
        // The event is posted even for an unknown type code. In that case no preference changes,
        // but listeners still receive "auxiliary_change".
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(event2.UserBehaviorEvent event) {
        // Recolours on every UserBehaviorEvent without checking its keys, including the one this
        // view posts from toggleIndicator.
        updateIndicatorColors();
    }

    @OnClick(R2.id.tvVol)
    public void onVolClick() {
        // Reads the flag at tap time and passes it as the current state, so each tap flips it. The
        // tracker call then reports the tap with the indicator's label.
        toggleIndicator(4, AppPreferences.isEnabled("auxiliary_volume_visible_minute"));
        LbTrackerManager.reportBehaviorWithDetail("80000", 102, "成交量");
    }

    @OnClick(R2.id.tvMacd)
    public void onMacdClick() {
        toggleIndicator(6, AppPreferences.isEnabled("auxiliary_macd_visible_minute"));
        LbTrackerManager.reportBehaviorWithDetail("80000", 102, "macd");
    }

    @OnClick(R2.id.tvKdj)
    public void onKdjClick() {
        toggleIndicator(5, AppPreferences.isEnabled("auxiliary_kdj_visible_minute"));
        LbTrackerManager.reportBehaviorWithDetail("80000", 102, "kdj");
    }

    @OnClick(R2.id.tvRsi)
    public void onRsiClick() {
        toggleIndicator(7, AppPreferences.isEnabled("auxiliary_rsi_visible_minute"));
        LbTrackerManager.reportBehaviorWithDetail("80000", 102, "rsi");
    }
}
