/*
 * Shows a horizontal row of chart indicator buttons. Four are mutually exclusive main-indicator
 * options and eight are auxiliary ones that toggle independently. The view keeps no selection
 * state of its own: updateSelectedStates reads the main type from IndicatorSettingsStore and the
 * auxiliary flags from AppPreferences. A click writes the new setting and posts a
 * UserBehaviorEvent on the default EventBus. While attached, the view subscribes to that event, so
 * any such event, its own or another's, makes it re-read the settings and redraw its selections.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;

import event2.UserBehaviorEvent;

import app.account.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 技术指标选择水平列表
 */
public class TechIndicatorSelectorHorizontalView extends SkinCompatLinearLayout {
    /**
     * Filled by ButterKnife.bind in the constructor; every field must be bound before
     * updateSelectedStates dereferences it.
     */
    @BindView(R2.id.tv_ma)
    TextView tvMa;
    @BindView(R2.id.tv_boll)
    TextView tvBoll;
    @BindView(R2.id.tv_b_bi)
    TextView tvBBI;
    @BindView(R2.id.tv_kdj)
    TextView tvKdj;
    @BindView(R2.id.tv_macd)
    TextView tvMacd;
    @BindView(R2.id.tv_vol)
    TextView tvVol;
    @BindView(R2.id.tv_rsi)
    TextView tvRsi;
    @BindView(R2.id.tv_ema)
    TextView tvEma;
    @BindView(R2.id.tv_wmsr)
    TextView tvWMSR;
    @BindView(R2.id.tv_dmi)
    TextView tvDMI;
    @BindView(R2.id.tv_obv)
    TextView tvOBV;
    @BindView(R2.id.tv_cci)
    TextView tvCCI;

    private final Context context;

    public TechIndicatorSelectorHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_tech_indicator_selector_horizontal, this, true);
        // Binding has to come before updateSelectedStates, which reads the bound TextViews.
        ButterKnife.bind(this, this);
        setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_maket_view_minute_indicator));
        // The initial state is drawn here because event delivery only starts once the view is
        // attached.
        updateSelectedStates();
    }

    private void updateSelectedStates() {
        // The type codes match the click handlers: 1 MA, 2 BOLL, 18 BBI, 16 EMA. Any other value,
        // including 0 after a deselect, leaves all four unselected.
        int type = IndicatorSettingsStore.getInstance().getMainTiType();
        tvMa.setSelected(1 == type);
        tvBoll.setSelected(2 == type);
        tvBBI.setSelected(18 == type);
        tvEma.setSelected(16 == type);

        // RSI, KDJ, MACD and volume count as shown when no preference has been saved.
        tvRsi.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_rsi_visible", true));
        tvKdj.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_kdj_visible", true));
        tvMacd.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_macd_visible", true));
        tvVol.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_volume_visible", true));

        // DMI, OBV, WMSR and CCI count as hidden when no preference has been saved.
        tvDMI.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_dmi_visible", false));
        tvOBV.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_obv_visible", false));
        tvWMSR.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_wmsr_visible", false));
        tvCCI.setSelected(AppPreferences.getBooleanPrefixed("auxiliary_cci_visible", false));
    }

    @OnClick(R2.id.tv_ma)
    public void onMaClick() {
        selectMainIndicator(1);
    }

    @OnClick(R2.id.tv_boll)
    public void onBollClick() {
        selectMainIndicator(2);
    }

    @OnClick(R2.id.tv_b_bi)
    public void onBBiClick() {
        selectMainIndicator(18);
    }

    @OnClick(R2.id.tv_ema)
    public void onEmaClick() {
        selectMainIndicator(16);
    }

    @OnClick(R2.id.tv_kdj)
    public void onKdjClick() {
        // Passes the selected state before the click. toggleAuxiliary stores its inverse.
        toggleAuxiliary(tvKdj.isSelected(), "auxiliary_kdj_visible");
    }

    @OnClick(R2.id.tv_macd)
    public void onMacdClick() {
        toggleAuxiliary(tvMacd.isSelected(), "auxiliary_macd_visible");
    }

    @OnClick(R2.id.tv_vol)
    public void onVolClick() {
        toggleAuxiliary(tvVol.isSelected(), "auxiliary_volume_visible");
    }

    @OnClick(R2.id.tv_rsi)
    public void onRsiClick() {
        toggleAuxiliary(tvRsi.isSelected(), "auxiliary_rsi_visible");
    }

    @OnClick(R2.id.tv_wmsr)
    public void onWmsrClick() {
        toggleAuxiliary(tvWMSR.isSelected(), "auxiliary_wmsr_visible");
    }

    @OnClick(R2.id.tv_dmi)
    public void onDmiClick() {
        toggleAuxiliary(tvDMI.isSelected(), "auxiliary_dmi_visible");
    }

    @OnClick(R2.id.tv_obv)
    public void onObvClick() {
        toggleAuxiliary(tvOBV.isSelected(), "auxiliary_obv_visible");
    }

    @OnClick(R2.id.tv_cci)
    public void onCCIClick() {
        toggleAuxiliary(tvCCI.isSelected(), "auxiliary_cci_visible");
    }

    /**
     * isVisible is the state before the toggle, and both the stored preference and the event flag
     * get !isVisible. For example, if KDJ is currently selected (true), the preference becomes
     * false and setKdjVisible(false) is called. The event also records "auxiliary_change" and the
     * key. For a key not listed in the chain, only those two keys are recorded.
     */
    public void toggleAuxiliary(boolean isVisible, String attribute) {
        UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
        userBehaviorEvent.recordKey("auxiliary_change");
        userBehaviorEvent.recordKey(attribute);
        // The preference is written before the post, so subscribers that re-read it, including
        // this view, see the new value.
        AppPreferences.setBooleanValue(attribute, !isVisible);
        if (StringUtils.equalsNotEmpty(attribute, "auxiliary_volume_visible")) {
            userBehaviorEvent.setVolumeVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_macd_visible")) {
            userBehaviorEvent.setMacdVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_kdj_visible")) {
            userBehaviorEvent.setKdjVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_rsi_visible")) {
            userBehaviorEvent.setRsiVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_wmsr_visible")) {
            userBehaviorEvent.setWmsrVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_dmi_visible")) {
            userBehaviorEvent.setDmiVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_obv_visible")) {
            userBehaviorEvent.setObvVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_cci_visible")) {
            userBehaviorEvent.setCciVisible(!isVisible);
        } else if (StringUtils.equalsNotEmpty(attribute, "auxiliary_macd_visible")) {
            userBehaviorEvent.setMacdVisible(!isVisible);
        }
        EventBus.getDefault().post(userBehaviorEvent);
    }

    /**
     * The posted event carries the final type. For example, with 1 stored, tapping MA stores and
     * posts 0, while tapping BOLL stores and posts 2.
     */
    public void selectMainIndicator(int type) {
        // selecting the current main indicator again clears it
        if (IndicatorSettingsStore.getInstance().getMainTiType() == type) {
            type = 0;
            IndicatorSettingsStore.getInstance().setMainTiType(type);
        } else {
            IndicatorSettingsStore.getInstance().setMainTiType(type);
        }
        UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
        userBehaviorEvent.setMainTiType(type);
        EventBus.getDefault().post(userBehaviorEvent);
    }

    /**
     * Runs on the main thread for any UserBehaviorEvent, whatever its contents, and re-reads every
     * setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        updateSelectedStates();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded for repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops a detached view from being refreshed by later events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
