/*
 * Scrollable vertical list of toggleable minute-chart auxiliary indicators. Items and the selected
 * keys come from IndicatorSettingsStore and ChartsUtils, and each item is a TextView tagged with
 * its save key. A tap flips that key in selectedKeys, saves the list back to the store, and posts
 * a UserBehaviorEvent with "auxiliary_change". While attached, the view receives such events,
 * including its own, and redraws the selected state from the store, so every selector showing
 * these indicators stays in step. While detached it is unregistered and does not update.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatScrollView;

/**
 * 分时指标选择样式
 */
public class MinuteTechIndicatorSelectorHorizontalView extends SkinCompatScrollView {

    /**
     * Bound by the matching _ViewBinding class when ButterKnife.bind runs in the constructor, so
     * it is null before that call.
     */
    @BindView(R2.id.lineMinuteTech)
    LinearLayoutCompat llContainerIndicator;

    private final Context context;
    private List<PopupListItemBean> items;
    /**
     * Replaced with the store's list by both buildIndicators and updateSelectedState. Click
     * handlers read this field when the tap happens, so they always work on the most recently
     * loaded list.
     */
    private List<String> selectedKeys;

    public MinuteTechIndicatorSelectorHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_minute_tech_indicator_selector_horizontal, this, true);
        ButterKnife.bind(this, this);
        setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_maket_view_minute_indicator));
        buildIndicators();
    }

    /**
     * 更新选中状态
     */
    private void updateSelectedState() {
        // Reads the saved keys again rather than trusting the field, so changes made by any other
        // selector are picked up.
        selectedKeys = IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators();
        for (int i = 0; i < llContainerIndicator.getChildCount(); i++) {
            TextView childAt = (TextView) llContainerIndicator.getChildAt(i);
            // Every child must be a TextView with a non-null tag; buildIndicators creates only
            // children of that kind.
            childAt.setSelected(selectedKeys.contains(childAt.getTag().toString()));
        }
    }

    /**
     * 构造辅助指标项
     */
    private void buildIndicators() {
        //获取保存的分时辅助指标
        selectedKeys = IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators();
        items = new ArrayList<>();
        // ChartsUtils is given the currently saved keys and returns the popup items to show.
        items.addAll(ChartsUtils.getDefaultIndicatorPopupItems(IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators()));
        // Clearing first means a rebuild replaces the items instead of adding a duplicate set.
        llContainerIndicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            PopupListItemBean bean = items.get(i);
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.market_view_minute_tech_indicator_selector_horizontal_item, null, false);
            view.setText(bean.getDisplayStr());
            // The save key stored as the tag is what the click handler and updateSelectedState
            // match against selectedKeys.
            view.setTag(bean.saveKey);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            view.setSelected(selectedKeys.contains(bean.saveKey));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The toggle works on a string: a key that is present is removed, otherwise it
                    // is added. The view's own selected flag is not changed here; it changes when
                    // the posted event reaches onUserBehaviorEvent.
                    if (selectedKeys.contains(view.getTag().toString())) {
                        selectedKeys.remove(view.getTag().toString());
                    } else {
                        selectedKeys.add(view.getTag().toString());
                    }
                    //保存指标信息
                    IndicatorSettingsStore.getInstance().setAuxiliaryMinuteIndicators(selectedKeys);
                    //发送事件
                    event2.UserBehaviorEvent event = new event2.UserBehaviorEvent();
                    // The "auxiliary_change" key is what onUserBehaviorEvent filters on before
                    // refreshing.
                    event.recordKey("auxiliary_change");
                    EventBus.getDefault().post(event);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            llContainerIndicator.addView(view, params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking the registration first keeps repeated attach calls from registering twice.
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
        // Events without the "auxiliary_change" key are ignored, so other user behaviour does not
        // refresh this view.
        if (event.getSavedKeys().contains("auxiliary_change")) {
            updateSelectedState();
        }
    }
}
