/*
 * Shows two rows of selectable technical-indicator chips, main and sub, whose selection lives in
 * IndicatorSettingsStore. Both rows are rebuilt on the first posted pass after inflation and on
 * every RefreshEvent. Each rebuild clears the row and inflates one TextView per item, tagged with
 * its save key and marked selected when the store's list holds that key. Clicking a chip updates
 * the store and posts a UserBehaviorEvent. While attached, this view receives that event too and
 * re-reads the selection flags of just one row. EventBus registration follows window attach and
 * detach.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.market.R;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import event2.RefreshEvent;
import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 技术指标选择器
 *
 */
public class TechIndicatorSelectorViewOpenGL extends SkinCompatLinearLayout {
    /**
     * Kept for toggleMainIndicator, which takes a context.
     */
    private Context context;

    /**
     * The last key lists read from the store. They are refreshed at the start of every build and
     * every selection update.
     */
    private List<String> mainSelectedKeys;
    private List<PopupListItemBean> mainIndicatorItems;
    private List<String> subSelectedKeys;
    private List<PopupListItemBean> subIndicatorItems;

    @BindView(R.id.main_indicator_container)
    LinearLayout llContainerMainIndicator;
    @BindView(R.id.sub_indicator_container)
    LinearLayout llContainerSubIndicator;

    public TechIndicatorSelectorViewOpenGL(Context context) {
        this(context, null);
    }

    public TechIndicatorSelectorViewOpenGL(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TechIndicatorSelectorViewOpenGL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // attachToRoot is true, so the layout's children become children of this view.
        // ButterKnife.bind can then find both containers in this view's hierarchy.
        LayoutInflater.from(context).inflate(R.layout.market_view_tech_indicator_selector_opengl, this, true);
        ButterKnife.bind(this, this);
        // Defers the first build to the message queue, so it runs after the constructor has
        // returned.
        post(() -> refreshAllIndicatorsNow());
    }

    private void refreshAllIndicators() {
        buildMainIndicators();
        buildSubIndicators();
    }

    private void refreshAllIndicatorsNow() {
        refreshAllIndicators();
    }

    /**
     * Only the selected flags change here; no chips are re-inflated. Every child must be a
     * TextView whose tag is set, as the build methods ensure, or getTag().toString() throws.
     */
    private void updateMainIndicatorSelection() {
        mainSelectedKeys = IndicatorSettingsStore.getInstance().getMainIndicators();
        for (int i = 0; i < llContainerMainIndicator.getChildCount(); i++) {
            TextView textView = (TextView) llContainerMainIndicator.getChildAt(i);
            boolean isSelected = mainSelectedKeys.contains(textView.getTag().toString());
            textView.setSelected(isSelected);
        }
    }

    private void updateSubIndicatorSelection() {
        subSelectedKeys = IndicatorSettingsStore.getInstance().getSubIndicators();
        for (int i = 0; i < llContainerSubIndicator.getChildCount(); i++) {
            TextView textView = (TextView) llContainerSubIndicator.getChildAt(i);
            boolean isSelected = subSelectedKeys.contains(textView.getTag().toString());
            textView.setSelected(isSelected);
        }
    }

    /**
     * 开始加载主图指标
     */
    private void buildMainIndicators() {
        // The row's items come from ChartsUtils, given the current main keys.
        mainSelectedKeys = IndicatorSettingsStore.getInstance().getMainIndicators();

        mainIndicatorItems = new ArrayList<>();
        List<PopupListItemBean> popupListItemBeanList = ChartsUtils.getSelectedIndicatorPopupItems(mainSelectedKeys);
        mainIndicatorItems.addAll(popupListItemBeanList);

        // The row is cleared first so that a rebuild replaces the chips instead of appending
        // duplicates.
        llContainerMainIndicator.removeAllViews();

        for (int i = 0; i < mainIndicatorItems.size(); i++) {
            final PopupListItemBean item = mainIndicatorItems.get(i);
            // With a null parent, the item's root layout attributes are not applied. addView then
            // gives the chip the container's default params.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.market_view_tech_indicator_opengl_item, null, false);
            textView.setText(item.getDisplayStr());
            textView.setTag(item.saveKey);
            textView.setSelected(mainSelectedKeys.contains(item.saveKey));
            textView.setOnClickListener(v -> {
                String selectKey = item.saveKey;
                int sensorsAnalyticsKey = item.getValue();
                // The key "0" clears every main indicator. Any other key is toggled by the store,
                // and the list it returns replaces mainSelectedKeys.
                if (TextUtils.equals(selectKey, "0")) {
                    IndicatorSettingsStore.getInstance().setMainIndicators(new ArrayList<>());
                } else {
                    mainSelectedKeys = IndicatorSettingsStore.getInstance().toggleMainIndicator(context, selectKey);
                }
                // The event carries the clicked item's value and is delivered to every registered
                // subscriber, this view included.
                UserBehaviorEvent event = new UserBehaviorEvent();
                event.setMainTiType(sensorsAnalyticsKey);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llContainerMainIndicator.addView(textView);
        }
    }

    /**
     * 加载辅图指标，多选
     */
    private void buildSubIndicators() {
        subSelectedKeys = IndicatorSettingsStore.getInstance().getSubIndicators();

        subIndicatorItems = new ArrayList<>();
        List<PopupListItemBean> popupListItemBeen = ChartsUtils.getAllIndicatorPopupItems(subSelectedKeys);
        subIndicatorItems.addAll(popupListItemBeen);

        llContainerSubIndicator.removeAllViews();

        for (int i = 0; i < subIndicatorItems.size(); i++) {
            PopupListItemBean item = subIndicatorItems.get(i);
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.market_view_tech_indicator_opengl_item, null, false);
            textView.setText(item.getDisplayStr());
            textView.setTag(item.saveKey);
            textView.setSelected(subSelectedKeys.contains(item.saveKey));
            textView.setOnClickListener(v -> {
                // Toggles the tag key in the list read from the store, then writes the whole list
                // back. For example, with keys [A], clicking B gives [A, B]; clicking A then gives
                // [B].
                if (subSelectedKeys.contains(v.getTag().toString())) {
                    subSelectedKeys.remove(v.getTag().toString());
                } else {
                    subSelectedKeys.add(v.getTag().toString());
                }
                IndicatorSettingsStore.getInstance().setSubIndicators(subSelectedKeys);
                UserBehaviorEvent event = new UserBehaviorEvent();
                // This is the same key that onUserBehaviorEvent checks before refreshing the sub
                // row's flags.
                event.recordKey("auxiliary_change");
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llContainerSubIndicator.addView(textView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered checks keep repeated attach or detach calls from registering twice or
        // unregistering an unknown subscriber, either of which EventBus rejects.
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

    /**
     * Delivered on the main thread because it rebuilds views. Both rows are rebuilt, then each
     * row's flags are re-read from the store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIndicatorUpdate(RefreshEvent event) {
        refreshAllIndicators();
        updateMainIndicatorSelection();
        updateSubIndicatorSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        Set<String> actions = event.getSavedKeys();
        // When an event holds both keys, only the main row is updated, because of the else-if.
        if (actions.contains("main_ti_type")) {
            updateMainIndicatorSelection();
        } else if (actions.contains("auxiliary_change")) {
            updateSubIndicatorSelection();
        }
    }
}
