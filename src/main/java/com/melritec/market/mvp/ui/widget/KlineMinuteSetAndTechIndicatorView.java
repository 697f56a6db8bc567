/*
 * Builds a horizontal chart toolbar from a layout and binds its child views. It wires icons for
 * statistics, CYQ, overlay and line drawing. A host sets the KlineTypeProvider and the overlay
 * listener, then calls updateData with a symbol and name; that call sets visibility from remote
 * and feature switches and restores icon state, and later clicks read those stored fields. The
 * statistics and CYQ toggles save their state, to a preference or to IndicatorSettingsStore, and
 * post events on the default EventBus. The draw and overlay icons open dialog fragments on the
 * hosting FragmentActivity, and the drawing state comes from the provider.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.market.R;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.dialog.LandOverlayResultDialog;
import com.melritec.market.mvp.ui.utils.FeatureSwitches;
import com.melritec.market.mvp.ui.widget.stockDetail.CyqOpenChangedEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.DrawBrand;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.StockDetailDrawTypeDialog;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.StockDetailDrawTypeDialogHorizontal;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.DrawShapeUtils;

import app.account.AppPreferences;
import event2.StatisticsToggleEvent;
import org.greenrobot.eventbus.EventBus;

import skin.support.widget.SkinCompatLinearLayout;

public class KlineMinuteSetAndTechIndicatorView extends SkinCompatLinearLayout {
    @BindView(R.id.tech_indicator_selector_hor)
    TechIndicatorSelectorHorizontalView mTechIndicatorSelectorView;
    @BindView(R.id.tech_indicator_selector_hor_opengl)
    TechIndicatorSelectorHorizontalViewOpenGL mTechIndicatorSelectorViewOpengl;
    @BindView(R.id.minute_tech_indicator_selector_hor)
    MinuteTechIndicatorSelectorHorizontalView mMinuteTechIndicatorSelectorView;
    @BindView(R.id.iv_draw_setting_hor)
    ImageView ivDrawSetting;
    @BindView(R.id.iv_quote_statistics)
    ImageView ivQuoteStatistics;
    @BindView(R.id.view_split_statistics)
    View view_split_statistics;
    @BindView(R.id.view_split_cyq)
    View view_split_cyq;
    @BindView(R.id.iv_quote_cyq)
    ImageView ivQuoteCYQ;
    @BindView(R.id.id_overlay_setting_entrance)
    ImageView mOverlayEntrance;
    @BindView(R.id.view_split_overlay)
    View mOverlayLine;

    /**
     * Supplies the chart period and drawing state; while it is null, updateCyqVisibility and
     * updateDrawSettingColor return without changing anything, and the draw-setting click expects
     * it to be set.
     */
    private KlineTypeProvider klineTypeProvider;


    /**
     * Cached draw-type dialog; drawTypeDialogSymbol records the symbol it was built for, so
     * showDrawTypeDialog can decide whether to reuse it.
     */
    private StockDetailDrawTypeDialogHorizontal drawTypeDialog;
    private String drawTypeDialogSymbol;
    /**
     * Gate for the statistics click, written by updateData and updateStatisticsVisibility, so taps
     * are ignored until statistics are enabled.
     */
    private boolean showStatistics;
    private String symbol, name;


    public KlineMinuteSetAndTechIndicatorView(Context context) {
        this(context, null);
    }

    public KlineMinuteSetAndTechIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public KlineMinuteSetAndTechIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true so the layout's views become children of this view;
        // ButterKnife.bind must run before the listeners below touch the bound fields.
        View root = LayoutInflater.from(context).inflate(R.layout.market_kline_minute_set_and_tech_indicator_view, this, true);
        ButterKnife.bind(this, root);
        ivQuoteStatistics.setOnClickListener(this::onStatisticsClick);
        ivQuoteCYQ.setOnClickListener(this::onCyqClick);
        mOverlayEntrance.setOnClickListener(this::onOverlayEntranceClick);
    }

    private void onStatisticsClick(View v) {
        // The throttle check comes first, so a rapid double tap cannot flip the state twice.
        if (ClickThrottle.isFastClick()) return;
        if (!showStatistics) return;
        // The icon's own selected state is the source of truth: it is flipped, the matching image
        // is set, the choice is saved under the key that updateData reads, and a
        // StatisticsToggleEvent is posted.
        boolean selected = !ivQuoteStatistics.isSelected();
        ivQuoteStatistics.setSelected(selected);
        ivQuoteStatistics.setImageResource(selected ? R.mipmap.market_icon_quote_statistics : R.mipmap.market_icon_quote_statistics_normal);
        AppPreferences.setBooleanValue("index_statistics_show_horizontal", selected);
        EventBus.getDefault().post(new StatisticsToggleEvent(selected));
    }

    private void onCyqClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        // Reads the stored flag rather than the icon state; for example, stored true becomes
        // false, the event carries false and the icon switches to the unselected image.
        boolean open = IndicatorSettingsStore.getInstance().isCyqExpand();
        IndicatorSettingsStore.getInstance().setCyqExpand(!open);
        EventBus.getDefault().post(new CyqOpenChangedEvent(!open));
        ivQuoteCYQ.setImageResource(open ? R.mipmap.market_icon_quote_cyq_unselected : R.mipmap.market_icon_quote_cyq_selected);
    }

    private OverlayFinishListener overlayFinishListener;

    private void onOverlayEntranceClick(View v) {
        showOverlayDialog();
    }

    public void showOverlayDialog() {
        Context context = getContext();
        // The dialog opens only with a live activity and after updateData has supplied both symbol
        // and name; otherwise the call does nothing.
        if (ActivityUtils.isActivityAlive(context) && symbol != null && name != null) {
            LandOverlayResultDialog dialog = LandOverlayResultDialog.newInstance(symbol, name, "");
            // Dismissal is forwarded to overlayFinishListener, which stays null unless
            // setOverlayFinishListener was called.
            dialog.setDismissListener(new LandOverlayResultDialog.OverlayDismissListener() {
                @Override
                public void onDismiss() {
                    if (overlayFinishListener != null) {
                        overlayFinishListener.onOverlayFinished();
                    }
                }
            });
            // Only a FragmentActivity provides the fragment manager; with any other context the
            // dialog is built but not shown.
            if (context instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), LandOverlayResultDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Call this after setKlineTypeProvide, because updateDrawSettingColor returns early while the
     * provider is null and leaves the icon untinted.
     */
    public void updateData(final String symbol, boolean showStatistics, boolean openCYQ, LifecycleOwner lifecycleOwner, String name) {
        if (AppConfigManager.getInstance().isSwitchOn("stock.charts.draw.shape")) {
            ivDrawSetting.setVisibility(VISIBLE);
        } else {
            ivDrawSetting.setVisibility(GONE);
        }
        this.symbol = symbol;
        this.name =name;
        this.showStatistics = showStatistics;
        updateDrawSettingColor();
        // The draw icon has no click listener until the first updateData call.
        ivDrawSetting.setOnClickListener(this::onDrawSettingClick);
        // Example: with showStatistics true and an Osl counter symbol, the else branch passes
        // (true, GONE), so the icon hides but the click gate stays open.
        if (showStatistics && !StockMarketUtils.isOslMarketCounter(symbol)) {
            if (AppPreferences.getBooleanPrefixed("index_statistics_show_horizontal", false)) {
                ivQuoteStatistics.setSelected(true);
                ivQuoteStatistics.setImageResource(R.mipmap.market_icon_quote_statistics);
            } else {
                ivQuoteStatistics.setSelected(false);
                ivQuoteStatistics.setImageResource(R.mipmap.market_icon_quote_statistics_normal);
            }
            // VISIBLE can still become GONE inside updateStatisticsVisibility, for example for an
            // Op symbol.
            updateStatisticsVisibility(true, VISIBLE);
        } else {
            updateStatisticsVisibility(showStatistics, GONE);
        }
        setCyqVisible(openCYQ);
        if (FeatureSwitches.Companion.isStockOverlayEnabled()) {
            mOverlayEntrance.setVisibility(VISIBLE);
            mOverlayLine.setVisibility(VISIBLE);
        } else {
            mOverlayEntrance.setVisibility(GONE);
            mOverlayLine.setVisibility(GONE);
        }
    }

    public void updateStatisticsVisibility(boolean showStatistics, int visibility) {
        this.showStatistics = showStatistics;
        // Any one of these three conditions forces GONE whatever the caller passed; the icon and
        // its divider always get the same visibility.
        if (!showStatistics || StockMarketUtils.isOslMarketCounter(this.symbol) || StockMarketUtils.isOp(this.symbol)) {
            visibility = GONE;
        }
        // These null checks let the method run after unbind has cleared the fields.
        if (ivQuoteStatistics != null) {
            ivQuoteStatistics.setVisibility(visibility);
        }
        if (view_split_statistics != null) {
            view_split_statistics.setVisibility(visibility);
        }
    }

    public void setCyqVisible(boolean openCYQ) {
        ivQuoteCYQ.setVisibility(openCYQ ? VISIBLE : GONE);
        view_split_cyq.setVisibility(openCYQ ? VISIBLE : GONE);
    }

    /**
     * Only the icon is toggled here, not view_split_cyq; daily or five-day periods hide it before
     * ChartsUtils.isNeedCYQ is asked with symbol, precision and period.
     */
    public void updateCyqVisibility(int precision) {
        if (klineTypeProvider == null) return;
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineTypeProvider.getKlinePeriod())) {
            ivQuoteCYQ.setVisibility(GONE);
            return;
        }
        boolean needCyq = ChartsUtils.isNeedCYQ(symbol, precision, klineTypeProvider.getKlinePeriod());
        if (needCyq) {
            ivQuoteCYQ.setVisibility(VISIBLE);
        } else {
            ivQuoteCYQ.setVisibility(GONE);
        }
    }


    /**
     * 点击画线按钮
     */
    private void onDrawSettingClick(View v) {
        // Daily or five-day periods ignore the tap, which matches the fixed tint set in
        // updateDrawSettingColor; a tap while drawing ends drawing instead of opening the dialog.
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineTypeProvider.getKlinePeriod())) {
            return;
        }
        if (klineTypeProvider.isDrawing()) {
            klineTypeProvider.closeDrawing();
            return;
        }

        showDrawTypeDialog();
    }

    /**
     * Nothing here observes the provider, so the tint (fixed color, brand color while drawing, or
     * no filter) changes only when this method is called.
     */
    public void updateDrawSettingColor() {
        if (klineTypeProvider == null) return;
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineTypeProvider.getKlinePeriod())) {
            ivDrawSetting.setColorFilter(Color.parseColor("#AFB3B6"));
            return;
        }
        if (klineTypeProvider.isDrawing()) {
            ivDrawSetting.setColorFilter(Color.parseColor(DrawBrand.BRAND.getColor()));
        } else {
            ivDrawSetting.clearColorFilter();
        }
    }

    /**
     * 弹出画线选择框
     */
    public void showDrawTypeDialog() {
        FragmentActivity activity = (FragmentActivity) getContext();
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // One dialog instance is reused while the symbol stays the same; a new one is built when
        // updateData has changed the symbol and the old dialog is not attached.
        if (drawTypeDialog == null || (!drawTypeDialog.isAdded() && !TextUtils.equals(drawTypeDialogSymbol, symbol))) {
            drawTypeDialog = StockDetailDrawTypeDialogHorizontal.newInstance(true, symbol);
            drawTypeDialogSymbol = symbol;
        }
        // Showing a fragment that is already added would throw, so a tap while the dialog is open
        // does nothing.
        if (drawTypeDialog.isAdded()) return;
        drawTypeDialog.show(activity.getSupportFragmentManager(), StockDetailDrawTypeDialog.class.getSimpleName());
        DrawShapeUtils.trackDrawClick("横屏画线", symbol);
    }

    public void setKlineTypeProvide(KlineTypeProvider klineTypeProvider) {
        this.klineTypeProvider = klineTypeProvider;
    }

    public void setTechIndicatorSelectorViewVisibility(int visibility) {
        mTechIndicatorSelectorViewOpengl.setVisibility(visibility);
    }

    public void setMinuteTechIndicatorSelectorViewVisibility(int visibility) {
        mMinuteTechIndicatorSelectorView.setVisibility(visibility);
    }


    public void refreshData() {

        mTechIndicatorSelectorViewOpengl.refreshIndicators();
    }


    /**
     * Implemented by the chart host; the period decides whether drawing and CYQ are offered, and
     * the drawing calls let the toolbar end drawing mode.
     */
    public interface KlineTypeProvider {
        int getKlinePeriod();   // 得到k线周期

        boolean isDrawing();  // 是否画画线模式中

        void closeDrawing();  //关闭画线
    }

    public void setOverlayFinishListener(OverlayFinishListener listener) {
        this.overlayFinishListener = listener;
    }

    public interface OverlayFinishListener {
        void onOverlayFinished();
    }
}
