/*
 * Implements the period tab strip above a stock chart. The strip has a minute tab, fixed period
 * tabs, and a variable tab whose label follows the last chosen sub-period, plus a settings or
 * live-trading entry that opens a popup of chart actions. setBannerData supplies the counter and
 * chart; after that, showLoading loads the persisted periods once and re-applies tab selection.
 * Tab taps go through selectPeriod, which persists the choice, posts a UserBehaviorEvent and
 * refreshes the strip. The minute tab's trade session comes from a popup or a
 * TradeSessionChangeEvent and is kept both in tradeSession and in IndicatorSettingsStore. Tab
 * widths are recomputed through a posted layout pass, and the instance stays registered on the
 * EventBus while attached.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.ll.chart.compat.DensityUtil;
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService;
import com.melritec.android.mdmarket.export.util.ChartViewIdUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.track.TrackUtils;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.model.LiveTradingChatModel;
import com.melritec.market.mvp.model.entity.LiveTradingOpenStatus;
import com.melritec.market.mvp.ui.activity.ChartSetActivity;
import com.melritec.market.mvp.ui.adapter.StockDetailSettingAdapter;
import com.melritec.market.mvp.ui.dialog.ChooseUsStockAfterBeforePop;
import com.melritec.market.mvp.ui.utils.FeatureSwitches;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.dialog.PeriodChooseDialog;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.StockDetailDrawTypeDialog;
import com.melritec.market.mvp.ui.widget.stockDetail.EventPauseChart;
import com.melritec.market.mvp.ui.widget.stockDetail.EventShowHistoryTimeLine;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.DrawShapeUtils;
import com.melritec.market.util.TradeSessionUtils;
import com.melritec.watchlist.export.manager.OrientationManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.quote.StockDetailInterface;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.option.ServiceLocator;

import kotlin.Unit;

import event2.TradeSessionChangeEvent;
import event2.UsStockTypeChangeEvent;
import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import app.events.EventBusHelper;

/**
 * Selection state lives in klineType (the current period) and variableKlineType (the period the
 * variable tab switches to); every tab refresh is derived from these two fields plus counterId.
 */
public class KlineTypeSelector extends LinearLayout implements KlineTypeContract {
    private static final String TAG = "KlineTypeSelector";
    private final Context context;
    @BindView(12544)
    AppCompatTextView mVariableTv;
    @BindView(10278)
    LinearLayout mVariableVg;
    @BindView(13867)
    View viewSplitKLineSet;
    /**
     * Set by setBannerData and may be null; every use below checks it first, so dialogs, sharing
     * and chart ids are skipped without it.
     */
    private StockDetailInterface chartView;
    /**
     * Set when a live-trading room exists but is closed, which makes buildSettingItems offer the
     * full-screen item instead of the live item.
     */
    private boolean liveTradingFullScreen;
    /**
     * Empty until setBannerData, and showLoading does nothing while it is empty.
     */
    private String counterId = "";
    private String userId;
    @BindView(9107)
    LottieAnimationView lottieAnimationView;
    @BindView(10083)
    ImageView ivQuoteSettingEntrance;
    /**
     * 是否已载入k线周期设置
     */
    private boolean periodSettingsLoaded = false;
    /**
     * Current period code: 0 lights the minute tab and 50 and 1000 light tv5Minute and tv1day; the
     * remaining codes are mapped per counter type by the two selection switches.
     */
    private int klineType;
    /**
     * Period used by the variable tab. It starts at 2, and after loadPeriodSettings it only keeps
     * a value for which KlinePeriod.isPeriodHidden is true.
     */
    private int variableKlineType;
    private ChooseUsStockAfterBeforePop stockAfterBeforePop;
    private int marketType;//市场类型
    /**
     * Copied from the stock detail in setBannerData; without it, a stored session of 4 falls back
     * to 100 in refreshMinuteLabel.
     */
    private boolean supportsOvernight;
    /**
     * True only while the live-trading room is open, which swaps the settings icon for the Lottie
     * entry and adds the live item to the popup.
     */
    private boolean liveTradingOpen;
    private RelativePopupWindow settingPopup;
    @BindView(12864)
    AppCompatTextView tvMinute;
    @BindView(12523)
    AppCompatTextView tv5Minute;
    @BindView(12150)
    AppCompatTextView tv1day;
    @BindView(12962)
    AppCompatTextView tvOne;
    @BindView(13599)
    AppCompatTextView tvTwo;
    @BindView(13472)
    AppCompatTextView tvThree;
    @BindView(10283)
    LinearLayout lineMinute;
    private StockDetailSettingAdapter mStockDetailSettingAdapter;
    /**
     * The adapter receives this same list instance, so buildSettingItems clears and refills it in
     * place and never replaces it.
     */
    private final List<PopupListItemBean> settingList = new ArrayList<>();
    /**
     * Stays -1 until refreshMinuteLabel runs; it becomes 0 when the counter has no session choice.
     */
    public int tradeSession = -1;
    private String extraTag = "";
    private LiveTradingChatModel liveTradingModel;
    private StockDetailDrawTypeDialog drawTypeDialog;
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private int backgroundState = 0;//背景颜色切换记录 1表示涨，-1表示跌

    private MarketTenantConfigService tenantConfigService = ServiceLocator.instance.tenantConfigService().get();

    /**
     * The context must be a FragmentActivity because it is cast for the ViewModelProvider; any
     * other context type throws ClassCastException here.
     */
    public KlineTypeSelector(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setPadding((int) DensityUtil.dpToPx(context, 16), (int) DensityUtil.dpToPx(context, 8), (int) DensityUtil.dpToPx(context, 8), (int) DensityUtil.dpToPx(context, 8));
        liveTradingModel = new ViewModelProvider((FragmentActivity) context).get(LiveTradingChatModel.class);
        LayoutInflater.from(context).inflate(R.layout.market_kline_type_selector, this, true);
        // Registration happens here and again in onAttachedToWindow, each time guarded, because
        // onDetachedFromWindow unregisters and a view can be reattached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding has to follow inflation so that ButterKnife finds the inflated children,
        // including the tvMinute used on the next line.
        ButterKnife.bind(this, this);
        tvMinute.setTextColor(SkinCompatResources.getColorStateList(context, R.color.market_selector_kline_switch_btn_text));
        this.setOrientation(HORIZONTAL);
        // The showLoading call inside resetDefaults does nothing at this point because counterId
        // is still empty.
        resetDefaults();
        setupListeners();
        userId = RouterTable.INSTANCE.openAccountService().get().getAccountType();
    }

    /**
     * selectPeriod refreshes the strip first, and only when the period changes; the chooser's
     * display string is then written over the variable label.
     */
    private void applyPopupItem(@NonNull PopupListItemBean item) {
        selectPeriod(item.getValue());
        setVariableLabel(item.getDisplayStr());
    }

    /**
     * Tab mapping for non-option counters: 0 lights the minute tab and its container, 50 and 1000
     * light their own tabs, and 2000, 3000 and 4000 light the three fixed tabs. The listed
     * sub-periods light the variable tab, and any other code leaves every tab unselected. Callers
     * run clearTabSelection first.
     */
    private void updateMinutePeriodSelection() {
        switch (klineType) {
            case 0:
                lineMinute.setSelected(true);
                setTabSelected(tvMinute);
                break;
            case 50:
                setTabSelected(tv5Minute);
                break;
            case 1000:
                setTabSelected(tv1day);
                break;
            case 2000:
                setTabSelected(tvOne);
                break;
            case 3000:
                setTabSelected(tvTwo);
                break;
            case 4000:
                setTabSelected(tvThree);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 10:
            case 15:
            case 20:
            case 30:
            case 45:
            case 60:
            case 120:
            case 180:
            case 240:
            case 3500:
                setTabSelected(mVariableTv);
                break;
            default:
                break;
        }
        // This reports the current period on every refresh, including refreshes after
        // configuration changes, not only after clicks.
        DrawShapeUtils.trackDrawClick(CommonConst.KlinePeriod.getPeriodLabel(klineType), counterId);
        // The variable label is rebuilt from variableKlineType, whichever tab is lit.
        setVariableLabel(getContext().getString(CommonConst.KlinePeriod.getPeriodNameRes(variableKlineType)));
    }

    /**
     * Option counters map 1, 5 and 15 to the three fixed tabs, which updateTabLabels labels 1, 5
     * and 15 minutes. Unlike the non-option table, an unlisted code falls back to highlighting the
     * minute tab.
     */
    private void updateDayPeriodSelection() {
        switch (klineType) {
            case 0:
                lineMinute.setSelected(true);
                setTabSelected(tvMinute);
                break;
            case 1000:
                setTabSelected(tv1day);
                break;
            case 50:
                setTabSelected(tv5Minute);
                break;
            case 1:
                setTabSelected(tvOne);
                break;
            case 5:
                setTabSelected(tvTwo);
                break;
            case 15:
                setTabSelected(tvThree);
                break;
            case 2:
            case 3:
            case 10:
            case 20:
            case 30:
            case 45:
            case 60:
            case 120:
            case 180:
            case 240:
                setTabSelected(mVariableTv);
                break;
            default:
                setTabSelected(tvMinute);
                break;
        }
        setVariableLabel(getContext().getString(CommonConst.KlinePeriod.getPeriodNameRes(variableKlineType)));
    }

    /**
     * Minute period with sub-period 2 until persisted settings are read; showLoading then
     * overwrites both once counterId is set.
     */
    private void resetDefaults() {
        klineType = 0;
        variableKlineType = 2;
        showLoading();
    }

    /**
     * Derives tradeSession from the stored merge type and the market, then shows the session label
     * with a dropdown arrow. Example: a stored 4 on a counter without overnight support becomes
     * 100, which skips the market mapping, so the label is TradeSessionUtils.getSessionLabel(100).
     */
    private void refreshMinuteLabel() {
        if (!isMinuteSupported()) {
            tvMinute.setText(R.string.common_kline_minute);
            tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // 0 marks that no session choice applies, so the tab shows the plain minute text
            // without an arrow.
            tradeSession = 0;
            scheduleLayoutTabs();
            return;
        }

        tradeSession = IndicatorSettingsStore.getInstance().getMinuteMergeType();
        // 不支持夜盘时退回到 100
        if (tradeSession == 4 && !supportsOvernight) {
            tradeSession = 100;
        }
        QuoteLevelManager.Companion.getInstance().updateTag(extraTag);
        // 100 passes through unchanged; any other value is remapped by market type through the
        // option or the stock helper.
        if (tradeSession != 100) {
            if (MarketUtils.Companion.isTradeAvailable(counterId, extraTag)) {//期权
                tradeSession = StockMarketUtils.getOptionTradeSession(marketType, tradeSession);
            } else {
                tradeSession = StockMarketUtils.getStockTradeSession(marketType, tradeSession);
            }
        }

        // The arrow colour follows the current selection: white when the minute tab is selected,
        // grey otherwise.
        Drawable arrow = tvMinute.isSelected()
                ? SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_white_down_arrow)
                : SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_grey_down_arrow);
        tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        tvMinute.setText(TradeSessionUtils.getSessionLabel(tradeSession));
        // The label text changes the tab's measured width, so tabs are laid out again after the
        // post.
        scheduleLayoutTabs();
    }

    /**
     * Long-pressing the variable tab opens the period chooser. For option counters it returns
     * false, so the long press is not consumed.
     */
    private void setupListeners() {
        mVariableTv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (StockMarketUtils.isOp(counterId)) return false;
                showPeriodChooseDialog();
                return true;
            }
        });

        lottieAnimationView.setOnClickListener(view -> onLottieClick(view));
        ivQuoteSettingEntrance.setOnClickListener(view -> onSettingsClick(view));
    }

    /**
     * Starts Lottie playback; handleLiveTradingStatus calls it 300 ms after loading the live
     * animation.
     */
    private void stopLottieAnimation() {
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Callback from LiveTradingChatModel; it returns null as the Kotlin Unit result. An existing
     * room with the feature flag on swaps the settings icon for the live animation when the room
     * is open, or keeps the icon and sets the full-screen flag when it is closed. Otherwise both
     * flags are cleared, and any exception restores the settings icon.
     */
    private Unit handleLiveTradingStatus(com.melritec.market.mvp.model.entity.LiveTradingOpenStatus status) {
        try {
            if (status.getExist() && ConfigManager.getInstance().isFeatureEnabled("stockdetail_fullscreen")) {
                if (status.getOpen()) {
                    liveTradingOpen = true;
                    lottieAnimationView.setImageAssetsFolder("images/");
                    lottieAnimationView.setAnimation("live_trading_ani.json");
                    ivQuoteSettingEntrance.setVisibility(View.GONE);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    postDelayed(() -> stopLottieAnimation(), 300);
                } else {
                    liveTradingFullScreen = true;
                    liveTradingOpen = false;
                    lottieAnimationView.pauseAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    ivQuoteSettingEntrance.setVisibility(View.VISIBLE);
                }
            } else {
                liveTradingOpen = false;
                liveTradingFullScreen = false;
            }
        } catch (Exception e) {
            lottieAnimationView.setVisibility(View.GONE);
            ivQuoteSettingEntrance.setVisibility(View.VISIBLE);
        }
        return null;
    }

    private void onPeriodChosen(PopupListItemBean item) {
        applyPopupItem(item);
    }

    // 分时和可变周期两个标签按文字宽度布局，其余标签平分剩余宽度
    private void layoutTabs() {
        // Three children are left out of count. Example at density 1: width 1000 with measured
        // minute 80 and variable 60 leaves 1000-80-60-58 = 802; with 10 children, count is 7 and
        // each fixed tab gets 802/7-2 = 112 px.
        final int count = getChildCount() - 3;
        Drawable normalBack = ContextCompat.getDrawable(getContext(), R.mipmap.img_kline_stock_white_down_arrow);
        // The arrow's intrinsic width is added to the text width of both tabs that can show a
        // dropdown arrow.
        float minuteTextWidth = measureTab(null == normalBack ? 0 : normalBack.getIntrinsicWidth(), tvMinute, lineMinute);
        float counterTextWidth = measureTab(null == normalBack ? 0 : normalBack.getIntrinsicWidth(), mVariableTv, mVariableVg);
        float remainingWidth = getWidth() - minuteTextWidth - counterTextWidth - DensityUtils.dp2px(58f);
        for (int i = 1; i < count; i++) {
            // Child 6 is skipped and keeps the width from its layout params.
            if (i != 6) {
                // The int cast applies to remainingWidth before the division, so the share is
                // integer-divided.
                setTabWidth((int) remainingWidth / (count) - 2, (TextView) getChildAt(i));
            }
        }
        requestLayout();
    }

    /**
     * Reads the persisted period and variable sub-period for the counter. Afterwards
     * variableKlineType is either a period for which isPeriodHidden is true, or 2. A stored type
     * passing that check becomes the variable period; a stored sub-period failing the check is
     * replaced by 2.
     */
    private void loadPeriodSettings(String sc) {
        klineType = KlineSettings.getKlineType(sc);
        variableKlineType = KlineSettings.getKlineSubType(sc, false);
        if (CommonConst.KlinePeriod.isPeriodHidden(sc, klineType)) {
            variableKlineType = klineType;
        }
        if (!CommonConst.KlinePeriod.isPeriodHidden(sc, variableKlineType)) {
            variableKlineType = 2;
        }
    }

    /**
     * Only adds selection, so callers clear the strip first through clearTabSelection. The arrows
     * of both dropdown tabs are then refreshed, white when selected and grey otherwise; the minute
     * tab loses its arrow when the counter has no session choice.
     */
    private void setTabSelected(TextView tabSelected) {
        tabSelected.setSelected(true);
        if (tabSelected == mVariableTv) {
            mVariableVg.setSelected(true);
        }
        if (!isMinuteSupported()) {
            tvMinute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            if (tvMinute.isSelected()) {
                Drawable dw = SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_white_down_arrow);
                tvMinute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dw, null);
            } else {
                Drawable dw = ContextCompat.getDrawable(context, R.mipmap.img_kline_stock_grey_down_arrow);
                tvMinute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dw, null);
            }
        }
        if (mVariableTv.isSelected()) {
            Drawable dw = SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_white_down_arrow);
            mVariableTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dw, null);
        } else {
            Drawable dw = ContextCompat.getDrawable(context, R.mipmap.img_kline_stock_grey_down_arrow);
            mVariableTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dw, null);
        }
    }

    /**
     * Option counters relabel the fixed tabs to 1, 5 and 15 minutes and drop the variable tab's
     * arrow; other counters use week, month and year. The final showLoading re-applies selection
     * under the new labels.
     */
    private void updateTabLabels(String counterId) {
        if (StockMarketUtils.isOp(counterId)) {
            tvOne.setText(R.string.common_kline_1_minute);
            tvOne.setTag(1);
            tvTwo.setText(R.string.common_kline_5_minute);
            tvThree.setText(R.string.common_kline_15_minute);
            setVariableLabel(getContext().getString(CommonConst.KlinePeriod.getPeriodNameRes(variableKlineType)));
            mVariableTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            tvOne.setText(R.string.common_kline_1_week);
            tvTwo.setText(R.string.common_kline_1_month);
            tvThree.setText(R.string.common_kline_1_year);
            setVariableLabel(getContext().getString(CommonConst.KlinePeriod.getPeriodNameRes(variableKlineType)));
        }
        showLoading();
    }

    private void clearTabSelection() {
        lineMinute.setSelected(false);
        mVariableVg.setSelected(false);
        tvMinute.setSelected(false);
        tv5Minute.setSelected(false);
        tv1day.setSelected(false);
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
        mVariableTv.setSelected(false);
    }

    /**
     * notifyDayPeriodLeaving must run before klineType is overwritten, because it compares the old
     * value. Selecting the current period again does nothing. When the new period passes
     * isPeriodHidden, it also becomes the variable tab's period and is persisted as the sub-type.
     */
    private void selectPeriod(int period) {
        notifyDayPeriodLeaving(period);

        if (klineType != period) {
            klineType = period;
            if (CommonConst.KlinePeriod.isPeriodHidden(counterId, period)) {
                variableKlineType = period;
                KlineSettings.setKlineSubType(counterId, period);
            }
            KlineSettings.setKlineType(counterId, klineType);
            UserBehaviorEvent event = new UserBehaviorEvent();
            event.setKlineType(period);
            // Other subscribers, this view included while registered, learn of the change through
            // this event; showLoading then redraws the tabs and tracking follows.
            EventBus.getDefault().post(event);
            showLoading();
            trackKlineTypeChange();
        }
    }

    /**
     * Rebuilds the items, tells the adapter which period is current for its colouring, then
     * anchors the popup to the tapped view shifted 20 dp.
     */
    private void showDrawSettingsPopup(View anchor) {
        showSettingPopup();
        mStockDetailSettingAdapter.setColorMode(klineType);
        settingPopup.showRelativeToWithOffsetAndClipping(anchor, 2, 2, -DensityUtils.dp2px(20), 0, true);
    }

    /**
     * The popup is built on first use and reused, so its constructor receives the counter,
     * extraTag and overnight flag of that first call. The highlighted row is recomputed from
     * tradeSession on every show.
     */
    private void showStockAfterBeforePop() {
        if (null == stockAfterBeforePop) {
            stockAfterBeforePop = new ChooseUsStockAfterBeforePop(getContext(), supportsOvernight, counterId, extraTag);
            stockAfterBeforePop.setListener(new ChooseUsStockAfterBeforePop.PopupSelectListener() {
                @Override
                public void onItemSelected(String data, int position) {
                    if (MarketUtils.Companion.isTradeAvailable(counterId, extraTag)) {
                        String title = "期权详情-" + data;
                        TrackUtils.reportStockDetailElementClick(counterId, "", "期权详情页面-分时切换", title);
                    }

                    // Sets the minute period directly rather than through selectPeriod, so no
                    // period is persisted or tracked here; an event is posted only when
                    // setTradeSession2 sees a different session.
                    tvMinute.setText(data);
                    klineType = 0;

                    // The chosen row index is stored as the merge type, which refreshMinuteLabel
                    // reads back later.
                    IndicatorSettingsStore.getInstance().setMinuteMergeType(position);
                    setTradeSession2(position);
                }
            });
        }
        stockAfterBeforePop.setSelectedPosition(TradeSessionUtils.getSessionIndex(supportsOvernight, tradeSession, counterId));
        stockAfterBeforePop.showRelativeToWithOffsetAndClipping(tvMinute, 1, 4, (int) DensityUtil.dpToPx(getContext(), 5), 0, true);
    }

    /**
     * The chart view id is added only when a chart is attached.
     */
    private void trackKlineTypeChange() {
        Map<String, String> map = new HashMap<>();
        map.put("counter_id", counterId);
        map.put("is_old_chart", "xgchart_android");
        map.put("klineType", String.valueOf(klineType));
        if (chartView != null) {
            map.put("lbchartViewId", String.valueOf(ChartViewIdUtils.getOrCreateId(chartView.getListenerKey())));
        }
        TrackDataManager.trackEvent("quote_kchart_op", map);
    }

    /**
     * Posts a UserBehaviorEvent carrying the current klineType only when the session differs. It
     * also re-lays out the tabs, since the minute label width may have changed.
     */
    private void setTradeSession2(int period) {
        if (tradeSession != period) {
            tradeSession = period;
            scheduleLayoutTabs();
            UserBehaviorEvent event = new UserBehaviorEvent();
            event.setKlineType(klineType);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Measures the text at 12 dp and adds index. The tab container's width becomes that sum plus 6
     * dp, and the sum without the 6 dp is returned. Example: text 40 px and index 10 return 50,
     * and the container is set to 50 px plus 6 dp.
     */
    private float measureTab(int index, TextView tabTv, LinearLayout tabLayout) {
        final LayoutParams lp = (LayoutParams) tabLayout.getLayoutParams();
        String text = tabTv.getText().toString();
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.dp2px(12));
        float textWidth = paint.measureText(text);

        textWidth += index;
        lp.width = (int) (textWidth + DensityUtils.dp2px(6));
        return textWidth;
    }

    /**
     * Only changes the layout params; layoutTabs requests the layout pass after every tab is set.
     */
    private void setTabWidth(int width, TextView tabTv) {
        final LayoutParams lp = (LayoutParams) tabTv.getLayoutParams();
        lp.width = width;
    }

    private void setVariableLabel(String text) {
        mVariableTv.setText(text);
    }

    /**
     * Posted so that layoutTabs runs as a later message on the view's queue rather than in the
     * middle of the current update.
     */
    private void scheduleLayoutTabs() {
        post(() -> layoutTabs());
    }

    /**
     * True for counters where MarketUtils reports trading available, or where extraTag is an
     * extended US market code; only these get the session popup and arrow.
     */
    private boolean isMinuteSupported() {
        return MarketUtils.Companion.isTradeAvailable(counterId, extraTag) || TradeSessionUtils.isUsMarketCodeExtended(extraTag);
    }

    @Override
    public int getTradeSession() {
        return tradeSession;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Only OSL market counters recolour their tabs, red or green by last done versus previous
        // close. backgroundState skips rebuilding drawables when the direction hasn't changed.
        // Without a quote or its security info the tabs take the rising colour.
        if (StockMarketUtils.isOslMarketCounter(counterId)) {
            boolean isDown = chartView != null && chartView.getSecurityInfo() != null
                    && DecimalUtils.subtractStrings(chartView.getSecurityInfo().getLastDone(), chartView.getSecurityInfo().getPreClose()) < 0;
            // backgroundState starts at 0, so the first call for an OSL counter always builds the
            // drawables.
            if ((isDown && backgroundState == -1) || (!isDown && backgroundState == 1)) {
                return;
            }
            // Each view receives its own drawable instance, because createTabBackground builds a
            // new one per call.
            tvOne.setBackgroundDrawable(createTabBackground(isDown));
            lineMinute.setBackgroundDrawable(createTabBackground(isDown));
            tv1day.setBackgroundDrawable(createTabBackground(isDown));
            tvTwo.setBackgroundDrawable(createTabBackground(isDown));
            tvThree.setBackgroundDrawable(createTabBackground(isDown));
            mVariableVg.setBackgroundDrawable(createTabBackground(isDown));
            if (isDown) {
                backgroundState = -1;
            } else {
                backgroundState = 1;
            }
        }
    }

    /**
     * Fields are stored before the refresh calls, because isMinuteSupported, refreshMinuteLabel
     * and showLoading read counterId, extraTag, marketType and supportsOvernight. A period that
     * IndicatorSettingsStore does not allow for this counter is reset to minute. The live-trading
     * request at the end later changes the settings entry.
     */
    @Override
    public void setBannerData(String counterId, int marketType, String extraTag, StockDetailInterface chartView) {
        this.chartView = chartView;
        this.counterId = counterId;
        this.marketType = marketType;
        this.extraTag = extraTag;
        if (!IndicatorSettingsStore.getInstance().isIndicatorAllowed(this.counterId, klineType)) {
            klineType = 0;
        }

        // OSL counters hide the 5-minute tab.
        if (StockMarketUtils.isOslMarketCounter(counterId)) {
            tv5Minute.setVisibility(View.GONE);
        }

        if (chartView != null && chartView.getStockDetail() != null) {
            supportsOvernight = chartView.getStockDetail().support_overnight;
        }
        refreshMinuteLabel();
        updateTabLabels(counterId);
        requestLiveTradingStatus();
    }

    /**
     * Works like selectPeriod but does not persist the type, post an event, track or notify the
     * day timeline; only a variable period is saved as the sub-type.
     */
    @Override
    public void setSelectedTab(int tabKlineType) {
        if (klineType != tabKlineType) {
            klineType = tabKlineType;
            if (CommonConst.KlinePeriod.isPeriodHidden(counterId, tabKlineType)) {
                variableKlineType = tabKlineType;
                KlineSettings.setKlineSubType(counterId, tabKlineType);
            }
            showLoading();
        }
    }

    /**
     * Sets only the visibility of viewSplitKLineSet; the tradeSession field is not touched.
     */
    @Override
    public void setTradeSession(int visibility) {
        viewSplitKLineSet.setVisibility(visibility);
    }

    /**
     * Opens the drawing-type dialog, which is created once and reused. The click is tracked even
     * without a chart, but the dialog needs chartView for its fragment manager.
     */
    @Override
    public void showEmpty() {
        if (drawTypeDialog == null) {
            drawTypeDialog = StockDetailDrawTypeDialog.createInstance(false, counterId);
        }
        DrawShapeUtils.trackDrawClick("竖屏画线", counterId);
        if (chartView != null) {
            FragmentManager fragmentManager = chartView.getActivityFragmentManager();
            drawTypeDialog.show(fragmentManager, StockDetailDrawTypeDialog.class.getSimpleName());
        }
    }

    /**
     * Persisted periods are read only on the first call after a reset of periodSettingsLoaded.
     * Every call then clears all tabs and lights them again from klineType, using the option table
     * or the non-option table.
     */
    @Override
    public void showLoading() {
        if (!TextUtils.isEmpty(counterId)) {
            if (!periodSettingsLoaded) {
                loadPeriodSettings(counterId);
                periodSettingsLoaded = true;
            }
            clearTabSelection();
            if (StockMarketUtils.isOp(counterId)) {
                updateDayPeriodSelection();
            } else {
                updateMinutePeriodSelection();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Re-applies selection and arrow drawables after a configuration change.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Ignored for counters without a session choice. Otherwise it switches to the minute period,
     * persists the session index as the merge type, then applies it; setTradeSession2 posts only
     * when the index differs from tradeSession.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsStockTradeSessionChange(TradeSessionChangeEvent event) {
        if (!isMinuteSupported()) {
            return;
        }
        int ts = event.index;
        tvMinute.setText(TradeSessionUtils.getSessionLabel(ts));
        selectPeriod(0);
        IndicatorSettingsStore.getInstance().setMinuteMergeType(ts);
        setTradeSession2(ts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsStockTypeChange(UsStockTypeChangeEvent data) {
    }

    /**
     * Any saved key makes the next showLoading reread the persisted periods. A saved kline_type is
     * adopted directly, followed by an immediate refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        if (!event.getSavedKeys().isEmpty()) {
            periodSettingsLoaded = false;
        }
        if (event.getSavedKeys().contains("kline_type")) {
            klineType = event.getKlineType();
            showLoading();
        }
    }

    /**
     * Item values drive the popup's click handler, which opens live trading for 1 and 5, the
     * horizontal screen for 2, chart settings for 3, sharing for 4, drawing for 6, indicators for
     * 7 and overlays for 8. The live and full-screen items never appear together; drawing, overlay
     * and share depend on switches.
     */
    void buildSettingItems() {
        settingList.clear();

        if (liveTradingOpen) {
            settingList.add(new PopupListItemBean(getResources().getString(R.string.stock_detail_live_model_setting), 5, R.mipmap.stock_detail_live));
        } else if (liveTradingFullScreen) {
            settingList.add(new PopupListItemBean(getResources().getString(R.string.stock_detail_full_screen_setting), 1, R.mipmap.icon_full_screen3));
        }

        settingList.add(new PopupListItemBean(getResources().getString(R.string.stock_detail_horizontal_screen_setting), 2, R.mipmap.stock_detail_rotate_screen));

        if (AppConfigManager.getInstance().isSwitchOn("stock.charts.draw.shape")) {
            settingList.add(new PopupListItemBean(getResources().getString(R.string.stock_detail_drawing_setting), 6, R.mipmap.stock_detail_draw));
        }

        settingList.add(new PopupListItemBean(getResources().getString(R.string.market_chart_candlestick_indicator_title), 7, R.mipmap.stock_detail_candlestick_indictor));

        if (FeatureSwitches.Companion.isStockOverlayEnabled()) {
            settingList.add(new PopupListItemBean(getResources().getString(R.string.stock_detail_overlay_setting), 8, R.mipmap.icon_detail_overlay));
        }

        settingList.add(new PopupListItemBean(getResources().getString(R.string.stock_detail_chart_setting), 3, R.mipmap.stock_detail_setting));
        if (tenantConfigService.isAlwaysAvailable()) {
            settingList.add(new PopupListItemBean(getResources().getString(R.string.common_share), 4, R.mipmap.stock_detail_share));
        }
    }

    @OnClick(12150)
    public void select1day() {
        selectPeriod(1000);
    }

    @OnClick(12523)
    public void selectFiveMinute() {
        selectPeriod(50);
    }

    /**
     * A tap from another period switches to the remembered variable period; when the current
     * period already passes isPeriodHidden, the tap opens the chooser instead.
     */
    @OnClick(12544)
    public void selectFour() {
        if (!CommonConst.KlinePeriod.isPeriodHidden(counterId, klineType)) {
            selectPeriod(variableKlineType);
        } else {
            showPeriodChooseDialog();
        }
    }

    /**
     * A tap on the already-selected minute tab opens the session popup for counters with session
     * choice; any other tap switches to the minute period.
     */
    @OnClick(12864)
    public void selectMinute() {
        if (tvMinute.isSelected() && isMinuteSupported()) {
            showStockAfterBeforePop();
        } else {
            selectPeriod(0);
        }
    }

    /**
     * Option counters use 1, 5 and 15 on the three fixed tabs, matching their minute labels; other
     * counters use 2000, 3000 and 4000.
     */
    @OnClick(12962)
    public void selectOne() {
        if (StockMarketUtils.isOp(counterId)) {
            selectPeriod(1);
        } else {
            selectPeriod(2000);
        }
    }

    @OnClick(13472)
    public void selectThree() {
        if (StockMarketUtils.isOp(counterId)) {
            selectPeriod(15);
        } else {
            selectPeriod(4000);
        }
    }

    @OnClick(13599)
    public void selectTwo() {
        if (StockMarketUtils.isOp(counterId)) {
            selectPeriod(5);
        } else {
            selectPeriod(3000);
        }
    }

    @SensorsDataInstrumented
    private void onSettingsClick(View anchor) {
        showDrawSettingsPopup(anchor);
        SensorsDataAutoTrackHelper.trackViewOnClick(anchor);
    }

    /**
     * Does nothing when the activity is no longer alive or chartView is missing; the chosen item
     * is applied through onPeriodChosen.
     */
    public void showPeriodChooseDialog() {
        if (ActivityUtils.isActivityAlive(context)) {
            PeriodChooseDialog dialog = PeriodChooseDialog.newInstance(false, counterId, klineType, StockMarketUtils.isOp(counterId));
            dialog.setListener(this::onPeriodChosen);
            if (chartView != null) {
                dialog.show(chartView.getActivityFragmentManager(), PeriodChooseDialog.class.getSimpleName());
            }
        }
    }

    private void requestLiveTradingStatus() {
        if (liveTradingModel != null) {
            liveTradingModel.getLiveTradingStatus(counterId, this::handleLiveTradingStatus);
        }
    }

    /**
     * When moving from period 1000 to any other period, and only then, posts an
     * EventShowHistoryTimeLine with false on the main thread.
     */
    private void notifyDayPeriodLeaving(int newPeriod) {
        if (klineType == 1000 && newPeriod != 1000) {
            TaskExecutor.runOnMainThread(() -> {
                EventBusHelper.post(new EventShowHistoryTimeLine(false, "", null));
            });
        }
    }

    /**
     * A selectable state drawable: transparent when not selected, and filled when selected, with
     * the falling colour resource if isDown and the title colour otherwise. The eight equal radii
     * round all four corners by 20 dp.
     */
    private Drawable createTabBackground(boolean isDown) {
        final float radius = DensityUtils.dp2px(20);
        return ShapeDrawables.INSTANCE.createStateDrawable(
                ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.transparent, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}),
                ShapeDrawables.INSTANCE.createCornerRadiiDrawable(isDown ? accountService.getBackgroundColorRes(true) :
                                accountService.getTitleColor(true),
                        new float[]{radius, radius, radius, radius, radius, radius, radius, radius}),
                ShapeDrawables.ViewState.SELECT);
    }

    /**
     * Pauses the animation near its first frame while the popup is open; the dismiss listener
     * resumes it if the view is still visible.
     */
    @SensorsDataInstrumented
    private void onLottieClick(View view) {
        lottieAnimationView.setProgress(0.01f);
        lottieAnimationView.pauseAnimation();
        showDrawSettingsPopup(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The popup, adapter and click listener are built once; later calls only refill settingList
     * and refresh the adapter. The dismiss listener is set again on every call, replacing the
     * previous one.
     */
    void showSettingPopup() {
        buildSettingItems();
        if (settingPopup == null) {
            CircularRevealCardView contentView = (CircularRevealCardView) LayoutInflater.from(context)
                    .inflate(R.layout.detail_setting_pop_list_view, null);
            settingPopup = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            settingPopup.setContentView(contentView);
            settingPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            contentView.setCardBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            StockDetailSettingAdapter mAdapter = new StockDetailSettingAdapter(R.layout.market_stock_setting_item, settingList);
            mStockDetailSettingAdapter = mAdapter;
            recyclerView.setAdapter(mAdapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context,
                    recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 点击后是否隐藏历史分时
                    boolean addDelay = true;
                    // The value comes from the item that buildSettingItems created at this
                    // position.
                    int intentValue = mAdapter.getItem(position).getValue();
                    switch (intentValue) {
                        case 1:
                        case 5:
                            if (!StringHelper2.isEmpty(counterId)) {
                                RouterTable.INSTANCE
                                        .openLiveTrading(counterId)
                                        .start();
                            }
                            break;
                        case 2:
                            // Orientation is locked, and this chart is paused by its view id,
                            // before the horizontal screen opens with the rotate transition; the
                            // cast needs an Activity context.
                            OrientationManager.INSTANCE.setOrientationLocked(true);
                            if (chartView != null)
                                EventBus.getDefault().post(new EventPauseChart(true, ChartViewIdUtils.getOrCreateId(chartView.getListenerKey())));
                            RouterTable.INSTANCE.openStockDetailHorizontalAlt(counterId, 0).startWithTransition((Activity) getContext(), R.anim.rotate_in_open, R.anim.rotate_in_close);
                            break;
                        case 6:
                            if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineType)) {
                                // Returning here skips dismissing the popup and posting the
                                // timeline event, so for daily or five-day periods the popup stays
                                // open.
                                return;
                            } else {
                                showEmpty();
                            }
                            addDelay = false;
                            break;
                        case 3:
                            context.startActivity(new Intent(getContext(), ChartSetActivity.class));
                            LbTrackerManager.reportBehaviorDefault("80000", 79);
                            break;
                        case 4:
                            if (chartView != null) {
                                chartView.onShare(0);
                            }
                            addDelay = false;
                            break;
                        case 8:
                            String name = "";
                            if (StockMarketUtils.isOp(counterId)) {
                                if (chartView != null && null != chartView.getOptionDetail()) {
                                    name = chartView.getOptionDetail().getStockName();
                                }
                            } else {
                                if (chartView != null && null != chartView.getStockDetail()) {
                                    name = chartView.getStockDetail().getStock_name();
                                }
                            }
                            RouterTable.INSTANCE.openOverlaySettings(counterId, name, "").start();
                            break;
                        case 7:
                            TrackUtils.reportStockDetailElementClick("", "指标入口", "主图指标", "");
                            RouterTable.INSTANCE.openOpenglListSetting().start();
                            break;
                        default:
                            addDelay = false;
                            break;
                    }
                    if (mStockDetailSettingAdapter != null) {
                        mStockDetailSettingAdapter.notifyDataSetChanged();
                    }
                    settingPopup.dismiss();
                    // Items that open another screen also hide the history timeline after
                    // dismissal; drawing, share and unknown values do not.
                    if (addDelay) {
                        TaskExecutor.runOnMainThread(() -> {
                            EventBusHelper.post(new EventShowHistoryTimeLine(false, "", null));
                        });
                    }
                }

                @Override
                public void onItemLongPress(View view, int position) {

                }
            }));
        }

        // Needed on reuse, because settingList has just been refilled in place.
        mStockDetailSettingAdapter.notifyDataSetChanged();

        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resumes only when the live animation is showing; the settings icon has nothing
                // to resume.
                if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                    lottieAnimationView.playAnimation();
                }

            }
        });
    }
}
