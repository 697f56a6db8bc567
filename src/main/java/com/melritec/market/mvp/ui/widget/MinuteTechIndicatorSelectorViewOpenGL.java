/*
 * Horizontal strip of toggleable minute-chart auxiliary indicators that builds its items only once
 * it has a width. onLayout rebuilds them whenever this view's width changes. The rebuild sizes the
 * items to share the container equally, or to a fixed 40dp each when an equal share would be
 * narrower. Selection, saving and the "auxiliary_change" event work the same way as in the
 * horizontal scroll selector. A RefreshEvent forces a full rebuild.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 分时指标选择样式
 */
public class MinuteTechIndicatorSelectorViewOpenGL extends SkinCompatLinearLayout {

    @BindView(R2.id.indicator_container)
    LinearLayout llContainerIndicator;
    /**
     * Width seen at the last rebuild. It starts at 0, so the first layout with a non-zero width
     * triggers the first build.
     */
    private float lastWidth;

    private List<PopupListItemBean> items;
    private List<String> selectedKeys;

    public MinuteTechIndicatorSelectorViewOpenGL(Context context) {
        this(context, null);
    }

    public MinuteTechIndicatorSelectorViewOpenGL(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MinuteTechIndicatorSelectorViewOpenGL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastWidth = 0f;
        LayoutInflater.from(context).inflate(R.layout.market_view_sub_tech_indicator_selector_opengl, this, true);
        // No items are built here because the container has no width yet; onLayout does the first
        // build.
        ButterKnife.bind(this, this);

    }

    /**
     * 刷新设置指标数据
     */
    private void refreshIndicators() {
        buildIndicators();
    }

    /**
     * 更新选中状态
     */
    private void updateSelectedState() {
        selectedKeys = IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators();
        for (int i = 0; i < llContainerIndicator.getChildCount(); i++) {
            TextView childAt = (TextView) llContainerIndicator.getChildAt(i);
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
        items.addAll(ChartsUtils.getDefaultIndicatorPopupItems(IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators()));
        llContainerIndicator.removeAllViews();
        // Called from onLayout after super.onLayout, so the container already has its laid-out
        // width.
        int containerWidth = llContainerIndicator.getWidth();
        int itemWidth = 0;
        if (!items.isEmpty()) {
            // An empty list leaves itemWidth at 0, and the loop below adds nothing.
            itemWidth = containerWidth / items.size();
        }
        // 40dp in pixels, the narrowest an item may be; for example, at density 3 this is 120px.
        int dispItemWidth = DensityUtils.dp2px(40.0F);
        for (int i = 0; i < items.size(); i++) {
            PopupListItemBean bean = items.get(i);
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.market_view_tech_indicator_minute_opengl_item,
                    null, false);
            view.setText(bean.getDisplayStr());
            view.setTag(bean.saveKey);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            view.setSelected(selectedKeys.contains(bean.saveKey));
            view.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (selectedKeys.contains(view.getTag().toString())) {
                        selectedKeys.remove(view.getTag().toString());
                    } else {
                        selectedKeys.add(view.getTag().toString());
                    }
                    //保存指标信息
                    IndicatorSettingsStore.getInstance().setAuxiliaryMinuteIndicators(selectedKeys);
                    //发送事件
                    UserBehaviorEvent event = new UserBehaviorEvent();
                    event.recordKey("auxiliary_change");
                    EventBus.getDefault().post(event);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            LinearLayout.LayoutParams params;
            // For example, a 300px container with 5 items gives 60px each, which is below 120px,
            // so every item gets a fixed 120px. A 1080px container gives 216px each, so every item
            // gets weight 1 and an equal share.
            if (itemWidth < dispItemWidth) {
                params = new LinearLayout.LayoutParams(dispItemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = 1.0f;
            }
            llContainerIndicator.addView(view, params);
        }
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
    public void onEventIndicatorUpdate(event2.RefreshEvent event) {
        // A rebuild re-reads the store and the items, so indicators added or removed elsewhere
        // appear. updateSelectedState then reapplies the selection from the store.
        refreshIndicators();
        updateSelectedState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(event2.UserBehaviorEvent event) {
        if (event.getSavedKeys().contains("auxiliary_change")) {
            updateSelectedState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //布局宽度更新的时候重新构建布局
        if (getWidth() != lastWidth) {
            lastWidth = getWidth();
            refreshIndicators();
        }
    }
}
