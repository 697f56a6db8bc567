/*
 * Horizontal strip of K-line period buttons for the landscape stock detail screen. It shows which
 * period is active, lets the user switch the period or the trade session, and announces each
 * change over EventBus. The constructor inflates and binds the views. setBannerData then supplies
 * the symbol, market and quote: refreshCurrentType turns them into a trade-session label, and
 * refreshExtendedViews sets button visibility and calls showLoading to redraw the selection. Click
 * handlers go through selectPeriod, which persists the choice, posts a UserBehaviorEvent and
 * redraws. period, savedPeriod and tradeSession are the shared state all of these read and write.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ll.chart.compat.DensityUtil;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.dialog.ChooseUsStockAfterBeforePop;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.dialog.PeriodChooseDialog;
import com.melritec.market.util.TradeSessionUtils;

import app.quote.StockDetailInterface;

import event2.TradeSessionChangeEvent;
import event2.UsStockTypeChangeEvent;
import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * Description : 股票详情-横屏-K线类型选择
 */
public class KlineTypeSelectorHorizontal extends LinearLayout implements KlineTypeContract {

    /**
     * Container of tvMinute. It is selected together with tvMinute for period 0, and hideLoading
     * gives it its own rounded background.
     */
    @BindView(R2.id.line_minute)
    LinearLayout lineMinute;
    @BindView(R2.id.tv_1day)
    AppCompatTextView tv1day;

    @BindView(R2.id.tv_week)
    AppCompatTextView tvWeek;
    @BindView(R2.id.tv_minute)
    AppCompatTextView tvMinute;

    @BindView(R2.id.tv_month)
    AppCompatTextView tvMonth;

    @BindView(R2.id.tv_1min)
    AppCompatTextView tvOneMinute;

    @BindView(R2.id.tv_5min)
    AppCompatTextView tv5Minute;
    @BindView(R2.id.tv_15min)
    AppCompatTextView tv15Minute;
    @BindView(R2.id.tv_30min)
    AppCompatTextView tv30Minute;
    @BindView(R2.id.tv_5_day_minute)
    AppCompatTextView tv5DayMinute;

    /**
     * One button stands for every period in the variable group. Its text always shows
     * savedPeriod's name, and its container mVariableVg is selected with it.
     */
    @BindView(R2.id.mVariableTv)
    AppCompatTextView mVariableTv;

    @BindView(R2.id.tv_year)
    AppCompatTextView tvYear;
    @BindView(R2.id.mVariableVg)
    LinearLayout mVariableVg;

    private static final String TAG = "KlineTypeSelectorHorizontal";
    /**
     * Empty until setBannerData runs. showLoading does nothing while it is empty, so the
     * showLoading call made from the constructor draws no selection.
     */
    private String symbol = "";
    private int marketCode;
    /**
     * Currently selected period code. The click handlers show the mapping: tv_minute passes 0,
     * tv_1day 1000, tv_week 2000, tv_month 3000, tv_year 4000 and tv_5_day_minute 50.
     */
    private int period;
    /**
     * Last period for which isPeriodHidden holds, kept so the variable button can return to it.
     * loadPeriodSettings falls back to 2 when the stored value does not qualify.
     */
    private int savedPeriod;
    /**
     * Makes showLoading read the stored settings only once, on the first call that has a symbol.
     * Later redraws keep the in-memory period.
     */
    private boolean initialized = false;
    private String market = "";
    private String userId;
    /**
     * Stays -1 until refreshCurrentType computes it. getTradeSession exposes it, and
     * updateTradeSession compares against it to skip repeated values.
     */
    public int tradeSession = -1;

    /**
     * Taken from the quote's stock detail in setBannerData. It keeps its previous value when the
     * quote or its detail is null.
     */
    private boolean overnightSupported;
    private StockDetailInterface quote;
    /**
     * Built lazily on first show, using the overnight flag, symbol and market current at that
     * moment. Later setBannerData calls do not rebuild it.
     */
    private ChooseUsStockAfterBeforePop stockPopup;
    private final Context context;
    private AccountService accountService;

    /**
     * 显示分时弹窗
     */
    private void showMinutePopup() {
        // While this view is attached it is subscribed with ThreadMode.MAIN, and the click arrives
        // on the main thread. So onUsStockTradeSessionChange runs during the post and sets
        // tradeSession first. The listener's own updateTradeSession call then returns early, and
        // only one UserBehaviorEvent is posted.
        if (stockPopup == null) {
            stockPopup = new ChooseUsStockAfterBeforePop(getContext(), overnightSupported, symbol, market);
            stockPopup.setListener(new ChooseUsStockAfterBeforePop.PopupSelectListener() {
                @Override
                public void onItemSelected(String text, int value) {
                    tvMinute.setText(text);
                    period = 0;
                    IndicatorSettingsStore.getInstance().setMinuteMergeType(value);
                    EventBus.getDefault().post(new TradeSessionChangeEvent(value));
                    updateTradeSession(value);
                }
            });
        }

        // 设置当前选中项
        int selectedValue = TradeSessionUtils.getSessionIndex(overnightSupported, tradeSession, symbol);
        // The row index comes from TradeSessionUtils.getSessionIndex, which combines tradeSession,
        // the overnight flag and the symbol, rather than using tradeSession directly.
        stockPopup.setSelectedPosition(selectedValue);

        stockPopup.showRelativeToWithOffsetAndClipping(tvMinute, 2, 4, (int) DensityUtil.dp2px(getContext(), 5), 0, true);
    }

    private void updateTradeSession(int value) {
        // Posts a UserBehaviorEvent carrying the current period only when the session actually
        // changes; a second call with the same value posts nothing. Unlike selectPeriod, it does
        // not mark the event as user triggered.
        if (tradeSession == value) {
            return;
        }
        tradeSession = value;
        UserBehaviorEvent userEvent = new UserBehaviorEvent();
        userEvent.setKlineType(period);
        EventBus.getDefault().post(userEvent);
    }

    private void setVariableText(String text) {
        mVariableTv.setText(text);
    }


    /**
     * 判断是否代表想要拿美股盘前盘后数据
     * 首先需要是美股，且控制盘前盘后的字段需要是打开的
     *
     * @return true-则可以拿到美股盘前盘后数据，false-不要拿美股盘前盘后数据
     */
    private boolean isExtendedKline() {
        return StockMarketUtils.isUsCounter(symbol) && TradeSessionUtils.isUsMarketCodeExtended(market);
    }

    /**
     * 是否可以点击分时展示交易时段选择弹窗
     */
    private boolean isKlineAvailable() {
        // If either condition holds, tapping the selected minute button opens the session popup
        // and tvMinute shows a down arrow. When both are false, refreshCurrentType resets the
        // label and sets the session to 0.
        return MarketUtils.Companion.isTradeAvailable(symbol, market) || isExtendedKline();
    }


    /**
     * 创建一个背景
     */
    private Drawable createTypeBackground(boolean isFalling) {
        // All eight radii, an x and y pair per corner, use the same 20dp value. The state drawable
        // is transparent normally and shows the colour fill only when selected, with isFalling
        // choosing between the two colours.
        float cornerRadius = DensityUtils.dp2px(20);
        return ShapeDrawables.INSTANCE.createStateDrawable(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.transparent, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}), ShapeDrawables.INSTANCE.createCornerRadiiDrawable(isFalling ? accountService.getBackgroundColorRes(true) : accountService.getTitleColor(true), new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}), ShapeDrawables.ViewState.SELECT);
    }


    private void applyPopupItem(@NonNull PopupListItemBean item) {
        int value = item.getValue();
        // selectPeriod may return early when the chosen period is already active, but the label is
        // still updated from the item's display string.
        selectPeriod(value);
        setVariableText(item.getDisplayStr());
    }

    /**
     * 选择K线类型并进行相关消息的埋点上报
     */
    private void selectTypeAndTrack() {
        // Used for symbols where isOp is false. It also covers week, month, year and 3500. Period
        // 0 highlights both lineMinute and tvMinute, and any code not listed highlights tvMinute.
        switch (period) {
            case 0:
                lineMinute.setSelected(true);
                setSelectedIndicator(tvMinute);
                break;
            case 1:
                setSelectedIndicator(tvOneMinute);
                break;
            case 2:
                setSelectedIndicator(mVariableTv);
                setSelectedIndicator(mVariableTv);
                break;
            case 3:
                setSelectedIndicator(mVariableTv);
                break;
            case 10:
            case 20:
            case 45:
            case 60:
            case 120:
            case 180:
            case 240:
            case 3500:
                setSelectedIndicator(mVariableTv);
                break;
            case 50:
                setSelectedIndicator(tv5DayMinute);
                break;
            case 5:
                setSelectedIndicator(tv5Minute);
                break;
            case 15:
                setSelectedIndicator(tv15Minute);
                break;
            case 2000:
                setSelectedIndicator(tvWeek);
                break;
            case 3000:
                setSelectedIndicator(tvMonth);
                break;
            case 30:
                setSelectedIndicator(tv30Minute);
                break;
            case 4000:
                setSelectedIndicator(tvYear);
                break;
            case 1000:
                setSelectedIndicator(tv1day);
                break;
            default:
                setSelectedIndicator(tvMinute);
                break;
        }
        // The period label is reported under a different event id for index or board symbols, for
        // ETFs and for all other symbols.
        String klineType = CommonConst.KlinePeriod.getPeriodLabel(period);
        if (StockMarketUtils.isIndexOrBoard(symbol)) {
            LbTrackerManager.reportBehaviorWithDetail("80005", 2, klineType);
        } else if (StockMarketUtils.isEtf(symbol)) {
            LbTrackerManager.reportBehaviorWithDetail("80006", 2, klineType);
        } else {
            LbTrackerManager.reportBehaviorWithDetail("80000", 3, klineType);
        }
        // The variable button always shows savedPeriod's name, so it keeps naming the last
        // variable period even while another button is highlighted.
        mVariableTv.setText( CommonConst.KlinePeriod.getPeriodNameRes(savedPeriod));
    }

    public KlineTypeSelectorHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        RouterTable router = RouterTable.INSTANCE;
        // The account service supplies the fill colours used by createTypeBackground.
        accountService = router.openAccountService().navigation().getService();
        this.context = context;
        // The layout must be inflated before ButterKnife.bind can find the views, and binding must
        // come before initViews and setupLongClick, which use the bound views.
        LayoutInflater.from(context).inflate(R.layout.market_kline_type_selector_horizontal, this, true);
        // Guarded because EventBus throws when the same subscriber registers twice, and
        // onAttachedToWindow registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, this);
        initViews();
        setupLongClick();
        userId = RouterTable.INSTANCE.openAccountService().get().getAccountType();
    }

    /**
     * Used by showLoading for isOp symbols. It has no cases for week, month or year, whose buttons
     * refreshExtendedViews hides for the same symbols, and it makes no tracking report.
     */
    private void updateSelectedType() {
        switch (period) {
            case 0:
                lineMinute.setSelected(true);
                setSelectedIndicator(tvMinute);
                break;
            case 1:
                setSelectedIndicator(tvOneMinute);
                break;
            case 2:
                setSelectedIndicator(mVariableTv);
                break;
            case 3:
                setSelectedIndicator(mVariableTv);
                break;
            case 10:
            case 20:
            case 45:
            case 60:
            case 120:
            case 180:
            case 240:
                setSelectedIndicator(mVariableTv);
                break;
            case 50:
                setSelectedIndicator(tv5DayMinute);
                break;
            case 5:
                setSelectedIndicator(tv5Minute);
                break;
            case 15:
                setSelectedIndicator(tv15Minute);
                break;
            case 30:
                setSelectedIndicator(tv30Minute);
                break;
            case 1000:
                setSelectedIndicator(tv1day);
                break;
            default:
                setSelectedIndicator(tvMinute);
                break;
        }
        mVariableTv.setText(  CommonConst.KlinePeriod.getPeriodNameRes(savedPeriod));
    }

    private void initViews() {
        // At construction symbol is still empty, so this call returns without drawing a selection.
        showLoading();
    }

    /**
     * 更新当前显示的类型
     */
    private void refreshCurrentType() {
        if (!isKlineAvailable()) {
            tvMinute.setText(R.string.common_kline_minute);
            tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            tradeSession = 0;
            return;
        }

        // The stored merge type is the starting point. When it is 4 on a quote without overnight
        // support it becomes 100. Values other than 100 are then remapped with marketCode:
        // getStatusCode for tradeable symbols, mapStatusCode otherwise.
        tradeSession = IndicatorSettingsStore.getInstance().getMinuteMergeType();

        // 处理对美股盘前盘后逻辑
        if (tradeSession == 4 && !overnightSupported) {
            tradeSession = 100;
        }

        if (tradeSession != 100) {
            if (MarketUtils.Companion.isTradeAvailable(symbol, market)) {
                tradeSession = StockMarketUtils.getStatusCode(marketCode, tradeSession);
            } else {
                tradeSession = StockMarketUtils.mapStatusCode(marketCode, tradeSession);
            }
        }

        // The arrow follows tvMinute's current selected state. setSelectedIndicator redraws both
        // arrows on the next selection pass.
        if (tvMinute.isSelected()) {
            Drawable drawable = SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_white_down_arrow);
            tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Drawable drawable = SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_grey_down_arrow);

            tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }


        // The final tradeSession picks the string resource shown on the minute button.
        String label = getContext().getString(TradeSessionUtils.getSessionLabel(tradeSession));
        tvMinute.setText(label);
    }

    /**
     * 设置可变周期的长按监听
     */
    private void setupLongClick() {
        mVariableTv.setOnLongClickListener(this::onVariableLongClick);
    }

    /**
     * 可变周期长按事件处理
     */
    private boolean onVariableLongClick(View v) {
        // Period-limited symbols get no chooser on long press. That branch returns false, so the
        // long press is not reported as consumed there.
        if (StockMarketUtils.isOp(symbol)) {
            return false;
        }
        showPeriodDialog();
        return true;
    }

    /**
     * 周期弹窗选择事件处理
     */
    private void onPopupItemSelected(PopupListItemBean item) {
        applyPopupItem(item);
    }

    /**
     * 加载K线周期设置
     */
    private void loadPeriodSettings(String symbol) {
        period = KlineSettings.getKlineType(symbol);
        savedPeriod = KlineSettings.getKlineSubType(symbol, true);
        // If the stored type qualifies under isPeriodHidden, it also becomes savedPeriod. If the
        // resulting savedPeriod does not qualify, it becomes 2. So savedPeriod always ends as a
        // qualifying code or 2.
        if (CommonConst.KlinePeriod.isPeriodHidden(symbol, period)) {
            savedPeriod = period;
        }
        if (!CommonConst.KlinePeriod.isPeriodHidden(symbol, savedPeriod)) {
            savedPeriod = 2;
        }
    }

    /**
     * 设置选中的指标
     */
    private void setSelectedIndicator(TextView textView) {
        // Only sets flags, so clearAllSelections must run first or the previous button stays
        // highlighted. Both arrows are recomputed after every selection so their colours follow
        // the new state.
        textView.setSelected(true);
        if (textView == mVariableTv) {
            mVariableVg.setSelected(true);
        }
        // When no session choice is available, tvMinute shows no arrow, since tapping it cannot
        // open the popup.
        if (!isKlineAvailable()) {
            tvMinute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            if (tvMinute.isSelected()) {
                Drawable drawable = SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_white_down_arrow);
                tvMinute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.img_kline_stock_grey_down_arrow);
                tvMinute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            }
        }
        if (mVariableTv.isSelected()) {
            Drawable drawable = SkinCompatResources.getDrawable(context, R.mipmap.img_kline_stock_white_down_arrow);
            mVariableTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.img_kline_stock_grey_down_arrow);
            mVariableTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * 更新扩展视图
     */
    private void refreshExtendedViews() {
        // For isOp symbols the week, month and year buttons are hidden. Both branches set the same
        // variable label and then redraw through showLoading.
        if (StockMarketUtils.isOp(symbol)) {
            tvWeek.setVisibility(GONE);
            tvMonth.setVisibility(GONE);
            tvYear.setVisibility(GONE);
            mVariableTv.setText(  CommonConst.KlinePeriod.getPeriodNameRes(savedPeriod));
        } else {
            tvWeek.setVisibility(VISIBLE);
            tvMonth.setVisibility(VISIBLE);
            tvYear.setVisibility(VISIBLE);
            mVariableTv.setText(  CommonConst.KlinePeriod.getPeriodNameRes(savedPeriod));
        }
        showLoading();
    }

    private void clearAllSelections() {
        // Every button and both containers are cleared so that only the views picked by the next
        // switch end up highlighted.
        lineMinute.setSelected(false);
        tvMinute.setSelected(false);
        tv5DayMinute.setSelected(false);
        tv1day.setSelected(false);
        tvWeek.setSelected(false);
        tvMonth.setSelected(false);
        tvYear.setSelected(false);
        tvOneMinute.setSelected(false);
        tv5Minute.setSelected(false);
        tv15Minute.setSelected(false);
        tv30Minute.setSelected(false);
        mVariableVg.setSelected(false);
        mVariableTv.setSelected(false);
    }

    @OnClick(R2.id.tv_week)
    public void selectOne() {
        selectPeriod(2000);
    }

    @OnClick(R2.id.tv_year)
    public void selectThree() {
        selectPeriod(4000);
    }

    /**
     * 选择一个周期，与上次的不同才触发切换
     *
     * @param newPeriod 周期
     */
    private void selectPeriod(int newPeriod) {
        // Tapping the active button again does nothing, so repeated taps neither persist nor post.
        if (period == newPeriod) {
            return;
        }
        period = newPeriod;

        // Every period is stored as the type. Periods for which isPeriodHidden holds also become
        // savedPeriod and are stored as the sub type, so the variable button remembers them.
        if (CommonConst.KlinePeriod.isPeriodHidden(symbol, period)) {
            savedPeriod = period;
            KlineSettings.setKlineSubType(symbol, period);
        }
        KlineSettings.setKlineType(symbol, period);
        UserBehaviorEvent userEvent = new UserBehaviorEvent();
        // userTriggered sets this event apart from the one updateTradeSession posts. showLoading
        // then redraws the highlight and, for non-isOp symbols, reports the period.
        userEvent.setUserTriggered(true);
        userEvent.setKlineType(period);
        EventBus.getDefault().post(userEvent);
        showLoading();
    }

    @OnClick(R2.id.tv_1day)
    public void select1day() {
        selectPeriod(1000);
    }

    @OnClick(R2.id.tv_1min)
    public void selectFour() {
        selectPeriod(1);
    }

    @OnClick(R2.id.tv_5min)
    public void selectFive() {
        selectPeriod(5);
    }

    @OnClick(R2.id.tv_5_day_minute)
    public void selectFiveMinute() {
        selectPeriod(50);
    }

    @OnClick(R2.id.tv_15min)
    public void select15() {
        selectPeriod(15);
    }

    @OnClick(R2.id.tv_30min)
    public void select30() {
        selectPeriod(30);
    }

    @OnClick(R2.id.mVariableTv)
    public void selectVariableText() {

        // When the current period is outside the variable group, a tap returns to savedPeriod.
        // Only when a variable period is already active does the tap open the chooser.
        if (!CommonConst.KlinePeriod.isPeriodHidden(symbol, period)) {
            selectPeriod(savedPeriod);
            return;
        }

        showPeriodDialog();
    }

    public void showPeriodDialog(){
        // The dialog receives the current period and the isOp flag. The cast requires this view to
        // live in a FragmentActivity; otherwise it throws ClassCastException.
        PeriodChooseDialog klineChartDialog = PeriodChooseDialog.newInstance(true, symbol,
                period, StockMarketUtils.isOp(symbol));
        klineChartDialog.setListener(this::onPopupItemSelected);
        if (!klineChartDialog.isAdded()) {
            klineChartDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                    PeriodChooseDialog.class.getSimpleName());
        }
    }

    @OnClick(R2.id.tv_month)
    public void selectTwo() {
        selectPeriod(3000);
    }

    @OnClick(R2.id.tv_minute)
    public void selectMinute() {
        // A tap on the already selected minute button opens the session popup when sessions are
        // available. Otherwise it selects period 0, which does nothing if period is already 0.
        if (tvMinute.isSelected() && isKlineAvailable()) {
            showMinutePopup();
            return;
        }

        selectPeriod(0);
    }

    @OnClick(R2.id.iv_setting)
    public void clickSetting() {
        RouterTable.INSTANCE.openChartSet().navigation();
        LbTrackerManager.reportBehaviorDefault("80000", 79);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setBannerData(String symbol, int squoteStatus,
                              String market, StockDetailInterface quote) {
        this.quote = quote;
        this.symbol = symbol;
        // squoteStatus is kept as marketCode and later feeds the status-code mapping in
        // refreshCurrentType.
        this.marketCode = squoteStatus;
        this.market = market;
        // Only this method touches the five-day button's visibility, and only to hide it, for OSL
        // counter symbols.
        if (StockMarketUtils.isOslMarketCounter(symbol)) {
            tv5DayMinute.setVisibility(GONE);
        }
        // The overnight flag is updated before refreshCurrentType and refreshExtendedViews run,
        // so those calls see the value for this quote.
        if (quote != null && quote.getStockDetail() != null) {
            overnightSupported = quote.getStockDetail().support_overnight;
        }
        refreshCurrentType();
        refreshExtendedViews();

    }

    @Override
    public void setSelectedTab(int type) {
        // Unlike selectPeriod, it stores only the sub type, posts no event and does not redraw;
        // the highlight changes only on the next showLoading.
        if (period == type) {
            return;
        }
        period = type;
        if (CommonConst.KlinePeriod.isPeriodHidden(symbol, period)) {
            savedPeriod = type;
            KlineSettings.setKlineSubType(symbol, savedPeriod);
        }
    }

    @Override
    public void setTradeSession(int tradeSession) {

    }

    @Override
    public int getTradeSession() {
        return tradeSession;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor's registration covers the time before the first attach. Detach
        // unregisters and a later attach registers again, keeping the subscription tied to the
        // window.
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
    public void onUsStockTradeSessionChange(TradeSessionChangeEvent event) {
        // The context is cast to Activity, so the view must live in one. Events that arrive while
        // it is finishing are ignored.
        if (((Activity) getContext()).isFinishing()) {
            return;
        }
        int status = event.index;
        // Mirrors the popup listener: it sets the label, resets period to 0 and stores the
        // session, then updateTradeSession posts only if the session differs.
        tvMinute.setText(TradeSessionUtils.getSessionLabel(status));
        period=0;
        IndicatorSettingsStore.getInstance().setMinuteMergeType(status);
        updateTradeSession(status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsStockTypeChange(UsStockTypeChangeEvent event) {
    }



    @Override
    public void showLoading() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        // The first call that has a symbol loads the stored period and sub type. After that the
        // in-memory values win.
        if (!initialized) {
            loadPeriodSettings(symbol);
            initialized = true;
        }

        // Selection is rebuilt from scratch on every call, so the highlight always matches period.
        clearAllSelections();

        if (StockMarketUtils.isOp(symbol)) {
            updateSelectedType();
        } else {
            selectTypeAndTrack();
        }
    }

    @Override
    public void hideLoading() {
        // Only OSL counter symbols get the coloured pill backgrounds.
        if (!StockMarketUtils.isOslMarketCounter(symbol)) {
            return;
        }
        // isFalling holds when lastDone minus preClose is negative. For example, lastDone 9.5 and
        // preClose 10 give -0.5 and select the background colour. A null quote or security info
        // counts as not falling.
        boolean isFalling = quote != null && quote.getSecurityInfo() != null
                && DecimalUtils.subtractStrings(quote.getSecurityInfo().getLastDone(), quote.getSecurityInfo().getPreClose()) < 0;
        // Each view gets its own drawable instance, since a Drawable carries one set of bounds and
        // state.
        lineMinute.setBackgroundDrawable(createTypeBackground(isFalling));
        tv1day.setBackgroundDrawable(createTypeBackground(isFalling));
        tvWeek.setBackgroundDrawable(createTypeBackground(isFalling));
        tvMonth.setBackgroundDrawable(createTypeBackground(isFalling));
        tvYear.setBackgroundDrawable(createTypeBackground(isFalling));
        tvOneMinute.setBackgroundDrawable(createTypeBackground(isFalling));
        tv5Minute.setBackgroundDrawable(createTypeBackground(isFalling));
        tv15Minute.setBackgroundDrawable(createTypeBackground(isFalling));
        tv30Minute.setBackgroundDrawable(createTypeBackground(isFalling));
        mVariableVg.setBackgroundDrawable(createTypeBackground(isFalling));
        mVariableTv.setBackgroundDrawable(createTypeBackground(isFalling));
    }

    @Override
    public void collapse() {
        // Closes the session popup only if it has been created and is currently showing.
        if (stockPopup != null && stockPopup.isShowing()) {
            stockPopup.dismiss();
        }
    }
}
