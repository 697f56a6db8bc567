/*
 * Builds two rows of indicator chips from saved settings. The main row comes from
 * ChartsUtils.getSelectedIndicatorPopupItems and the auxiliary row from getAllIndicatorPopupItems,
 * each driven by the save-key lists in IndicatorSettingsStore. A click edits the relevant key list
 * in place, saves it and posts a UserBehaviorEvent. Because the view subscribes while attached,
 * that event calls refreshIndicators, which reloads both lists and rebuilds every chip from
 * scratch.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.utils.ToastUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 技术指标选择水平列表（OpenGL）
 */
public class TechIndicatorSelectorHorizontalViewOpenGL extends SkinCompatLinearLayout {

    /**
     * Containers for the chip rows, bound in the constructor before the first refresh fills them.
     */
    @BindView(R2.id.ll_main_indicator)
    LinearLayout llMainIndicator;
    @BindView(R2.id.ll_sub_indicator)
    LinearLayout llSubIndicator;
    private final Context context;
    private List<PopupListItemBean> mainItems;
    private List<PopupListItemBean> subItems;
    /**
     * Replaced on every refresh. The click listeners read these fields through the outer instance,
     * so a listener always acts on the latest loaded list.
     */
    private List<String> mainSaveKeys;
    private List<String> subSaveKeys;

    public TechIndicatorSelectorHorizontalViewOpenGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_tech_indicator_selector_horizontal_opengl, this, true);
        ButterKnife.bind(this, this);
        setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_maket_view_minute_indicator));
        // Chips are built here because event-driven refreshes only start once the view is
        // attached.
        refreshIndicators();
    }

    /**
     * 刷新指标数据
     */
    public void refreshIndicators() {
        loadMainIndicators();
        loadSubIndicators();
    }

    /**
     * 加载主指标
     */
    private void loadMainIndicators() {
        mainSaveKeys = IndicatorSettingsStore.getInstance().getMainIndicators();
        mainItems = new ArrayList<>();
        mainItems.addAll(ChartsUtils.getSelectedIndicatorPopupItems(mainSaveKeys));
        // Old chips are cleared so each rebuild does not append duplicates.
        llMainIndicator.removeAllViews();
        for (int i = 0; i < mainItems.size(); i++) {
            PopupListItemBean item = mainItems.get(i);
            TextView textView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.market_view_tech_indicator_horizontal_opengl_item, null, false);
            textView.setText(item.getDisplayStr());
            // The save key is kept as the tag.
            textView.setTag(item.saveKey);
            // A chip is selected when its save key is in the saved list.
            textView.setSelected(mainSaveKeys.contains(item.saveKey));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String key = item.saveKey;
                    item.getValue();
                    // Key "0" replaces the saved list with an empty one. Tapping a listed key
                    // removes it, and if none remain "0" is put back. Tapping an unlisted key adds
                    // it only while fewer than five are saved. Otherwise a toast is shown and the
                    // unchanged list is saved, so with five keys saved a sixth tap stores the same
                    // five.
                    if (TextUtils.equals(key, "0")) {
                        IndicatorSettingsStore.getInstance().setMainIndicators(new ArrayList<String>());
                    } else {
                        if (mainSaveKeys.contains(key)) {
                            mainSaveKeys.remove(key);
                            if (mainSaveKeys.size() == 0) {
                                mainSaveKeys.add("0");
                            }
                        } else {
                            if (mainSaveKeys.size() < 5) {
                                mainSaveKeys.add(key);
                            } else {
                                ToastUtils.showDToastRes(R.string.market_main_indicator_limit);
                            }
                            IndicatorSettingsStore.getInstance().setMainIndicators(mainSaveKeys);
                        }
                    }
                    // The event carries the chip's value as the main type, and its post triggers
                    // this view's own rebuild.
                    UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
                    userBehaviorEvent.setMainTiType(item.getValue());
                    EventBus.getDefault().post(userBehaviorEvent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llMainIndicator.addView(textView);
        }
    }

    /**
     * 加载辅助指标
     */
    private void loadSubIndicators() {
        // Every auxiliary indicator gets a chip, and those whose key is in subSaveKeys are shown
        // selected.
        subSaveKeys = IndicatorSettingsStore.getInstance().getSubIndicators();
        subItems = new ArrayList<>();
        subItems.addAll(ChartsUtils.getAllIndicatorPopupItems(subSaveKeys));
        llSubIndicator.removeAllViews();
        for (int i = 0; i < subItems.size(); i++) {
            PopupListItemBean item = subItems.get(i);
            TextView textView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.market_view_tech_indicator_horizontal_opengl_item, null, false);
            textView.setText(item.getDisplayStr());
            textView.setTag(item.saveKey);
            textView.setSelected(subSaveKeys.contains(item.saveKey));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Toggles the tag key's membership with no upper limit, then saves the whole
                    // list before posting so the rebuild reads the new state.
                    if (subSaveKeys.contains(v.getTag().toString())) {
                        subSaveKeys.remove(v.getTag().toString());
                    } else {
                        subSaveKeys.add(v.getTag().toString());
                    }
                    IndicatorSettingsStore.getInstance().setSubIndicators(subSaveKeys);
                    UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
                    // Only the "auxiliary_change" key is recorded, with no per-indicator flag.
                    userBehaviorEvent.recordKey("auxiliary_change");
                    EventBus.getDefault().post(userBehaviorEvent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llSubIndicator.addView(textView);
        }
    }

    /**
     * Any UserBehaviorEvent rebuilds both rows, including the events posted by this view's own
     * clicks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        refreshIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration, so it is guarded for repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops rebuilds of a view that is off screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onAuxiliaryToggled(boolean isVisible, String attribute) {

    }

    public void onMainIndicatorSelected(int type) {

    }

}
