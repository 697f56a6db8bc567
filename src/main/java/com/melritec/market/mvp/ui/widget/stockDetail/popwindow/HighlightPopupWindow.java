/*
 * Shows a full-width detail popup for the chart point the user is highlighting, with one inflated
 * layout holding both a K-line detail view and a minute-chart detail view. Each public show method
 * opens the window through showAtView only when it is not already showing, which picks the visible
 * child, and then passes the point data to that child. The child also gets the decimal format,
 * counter id and precision from the shared stockContext. showAtView posts a PopupVisibilityEvent
 * with visible true just before showing. hidePopup resets both children, dismisses the window and
 * posts the matching visible false event.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.KlineHighlightDetailView;
import com.melritec.market.mvp.ui.fragment.MinuteHighlightDetailView;

import chart.BandPoint;
import chart.CandlePoint;
import chart.ChartPoint;

import event2.PopupVisibilityEvent;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import org.greenrobot.eventbus.EventBus;

import app.quote.StockDetailInterface;

public class HighlightPopupWindow extends RelativePopupWindow {
    private View contentView;
    private MinuteHighlightDetailView minuteDetailView;
    private KlineHighlightDetailView klineDetailView;
    /**
     * Supplies counter id, decimal format, quote precision and the stock, warrant or option info;
     * showMinuteValue and showMinuteHighlight return early when it is null.
     */
    private StockDetailInterface stockContext;

    public HighlightPopupWindow(Context context, StockDetailInterface stockContext) {
        super(context);
        this.stockContext = stockContext;

        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.market_view_kline_popupwindow, null);
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the top corners are rounded by 36 and the bottom corners stay square.
        contentView.findViewById(R.id.fl_content).setBackground(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.front_bg_color_1,
                new float[]{36f, 36f, 36f, 36f, 0, 0, 0, 0}));

        minuteDetailView = contentView.findViewById(R.id.minute_highlight_detail_view);
        klineDetailView = contentView.findViewById(R.id.kline_highlight_detail_view);

        // Measuring with UNSPECIFIED on both axes gives the content its natural size before the
        // window is attached.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so touches outside the window do not close it
        // here; within this class only hidePopup dismisses it.
        setFocusable(false);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
    }

    /**
     * Runs only when the window is not yet showing. It always switches the child views, even when
     * the anchor check below then prevents showing.
     */
    private void showAtView(boolean isKline, View anchor) {
        if (anchor.getContext() == null) {
            return;
        }
        if (null != klineDetailView) {
            klineDetailView.setVisibility(isKline ? View.VISIBLE : View.GONE);
        }
        if (null != minuteDetailView) {
            minuteDetailView.setVisibility(isKline ? View.GONE : View.VISIBLE);
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // With clipping off and Gravity.TOP at offset 0, the window can start at the very top of
        // the screen, over the status bar area.
        setClippingEnabled(false);
        // only show when the anchor sits far enough below the status bar
        if (location[1] >= QMUIStatusBarHelper.h(anchor.getContext()) * 4) {
            // Window and content height both equal the anchor's top edge on screen. For example,
            // with a 24px status bar the threshold is 96; an anchor at y=600 gives a 600px window
            // that ends exactly at the anchor. An anchor at y=80 shows nothing and posts no event.
            setHeight(location[1]);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, location[1]);
            } else {
                layoutParams.height = location[1];
            }
            contentView.setLayoutParams(layoutParams);
            // Posted only on the branch that actually shows the window, so listeners are not told
            // about a popup that stayed hidden.
            PopupVisibilityEvent visibilityEvent = new PopupVisibilityEvent();
            visibilityEvent.visible = true;
            EventBus.getDefault().post(visibilityEvent);
            showAtLocation(anchor, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Needs both points to be CandlePoint, or the cast throws. With a next point, its close value
     * is passed. For the last point, with no next one, the candle's own auxiliary5 value is used
     * instead.
     */
    private void updateKlineHighlight(int index, ChartPoint candlePoint, @Nullable ChartPoint nextPoint) {

        float value = nextPoint == null ? ((CandlePoint) candlePoint).getAuxiliary5().value
                : ((CandlePoint) nextPoint).getClose().value;
        if (null != klineDetailView) {
            klineDetailView.showHighlightPoint(index, value, candlePoint,
                    stockContext.getDecimalFormat(), stockContext.getCounterId());
        }
    }

    /**
     * Turning statistic mode off makes isKlineHighlightVisible return false afterwards. The hidden
     * event is posted even when the window was not showing.
     */
    public void hidePopup() {
        if (isShowing()) {
            if (null != klineDetailView) {
                klineDetailView.setStatisticMode(false);
                klineDetailView.setVisibility(View.GONE);
            }
            if (null != minuteDetailView) {
                minuteDetailView.setVisibility(View.GONE);
            }
            dismiss();
        }
        PopupVisibilityEvent visibilityEvent = new PopupVisibilityEvent();
        visibilityEvent.visible = false;
        EventBus.getDefault().post(visibilityEvent);
    }

    /**
     * True only when the K-line child exists, is visible and is in statistic mode.
     */
    public boolean isKlineHighlightVisible() {
        return null != klineDetailView
                && klineDetailView.isStatisticMode()
                && klineDetailView.getVisibility() == View.VISIBLE;
    }

    /**
     * 展示K线图详情弹出框
     *
     * @param index     选中点索引
     * @param candle    蜡烛点数据
     * @param nextPoint 下一个点数据
     * @param totalSize 点数据总数
     * @param anchor    锚点视图
     */
    public void showKlineCandle(int index, ChartPoint candle, @Nullable ChartPoint nextPoint, int totalSize, View anchor) {
        // The first call opens the window. Later calls while it is showing only refresh the K-line
        // content.
        if (!isShowing()){
            showAtView(true, anchor);
        }
        updateKlineHighlight(index, candle, nextPoint);
    }

    /**
     * 展示分时图详情弹出框
     *
     * @param point 点数据
     */
    public void showMinuteValue(BandPoint point, float prevClose, int totalSize, View anchor, String source) {
        if (!isShowing()) {
            showAtView(false, anchor);
        }
        // Checked after the window may already be open, so a null context leaves the popup showing
        // with its previous content.
        if (null == stockContext) {
            return;
        }
        if (null != minuteDetailView) {
            minuteDetailView.loadQuoteInfoAsync(stockContext.getCounterId(), point, source, prevClose,
                    stockContext.getDecimalFormat(), true);
        }
    }

    /**
     * 展示K线图高亮信息
     *
     * @param index   当前选中点索引
     * @param anchor  Window 挂载的锚点视图
     */
    public void showKlineHighlight(int index, HighLightInfo info, View anchor, int totalSize, String source) {
        if (!isShowing()) {
            showAtView(true, anchor);
        }
        if (null != klineDetailView) {
            klineDetailView.showHighlightInfo(index,
                    info,
                    stockContext.getDecimalFormat(),
                    stockContext.getCounterId(),
                    totalSize,
                    stockContext.getQuote().getAmountPrecision(),
                    source
            );
        }
    }

    public void showMinuteHighlight(HighLightInfo info, View anchor, int count) {
        // Points without minute data or with a price of zero or below are dropped before the
        // window opens.
        if (null == info.minute || info.minute.price <= 0) {
            return;
        }
        if (!isShowing()) {
            showAtView(false, anchor);
        }
        if (null == stockContext) {
            return;
        }
        if (null != minuteDetailView) {
            String sub_market = "";
            // The sub-market comes from warrant info for warrants, option info for options, and
            // stock info otherwise. If that info is not loaded, the method returns without
            // updating the child, though the window may already be showing.
            if (StockMarketUtils.isWarrant(stockContext.getCounterId())) {
                if (null == stockContext.getWarrantInfo()) {
                    return;
                }
                sub_market = stockContext.getWarrantInfo().getSub_market();
            } else if (StockMarketUtils.isOp(stockContext.getCounterId())) {
                if (null == stockContext.getOptionInfo()) {
                    return;
                }
                sub_market = stockContext.getOptionInfo().getSubMarket();
            } else {
                if (null == stockContext.getStock()) {
                    return;
                }
                sub_market = stockContext.getStock().sub_market;
            }
            minuteDetailView.setHighlightInfo(stockContext.getCounterId(), info, info.prev_close,
                    stockContext.getDecimalFormat(), true, count, sub_market);
        }

    }

    public void showKlineTextHighlight(int index, String content, View anchor, int totalSize, String source) {
        // Empty or null text is ignored before anything opens, so the window never shows for a
        // blank statistic.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!isShowing()) {
            showAtView(true, anchor);
        }
        if (null != klineDetailView) {
            klineDetailView.showStatistic(content,
                    index,
                    stockContext.getDecimalFormat(),
                    stockContext.getCounterId(),
                    totalSize,
                    stockContext.getQuote().getAmountPrecision());
        }
    }
}
