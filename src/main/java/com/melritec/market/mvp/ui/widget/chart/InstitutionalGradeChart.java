/*
 * Draws a price chart of close, high and low series over time, with a value axis from zero to 120%
 * of the largest price, five gridlines, date labels along the bottom and a touch crosshair.
 * setItems copies the data, builds five evenly spaced date labels and the value ceiling, then asks
 * the host callback to refresh. calculate then lays out the plot rectangle and rebuilds the three
 * line paths, and drawChart strokes them. The gesture callbacks share touchPoint, selectedItem,
 * isLongPressing and isPinned with the drawing code: a long press, or a drag after one, selects
 * the item under the finger and redraws, and clearRunnable drops the selection again. Item
 * timestamps are read as seconds and scaled to milliseconds for Calendar.
 */
package com.melritec.market.mvp.ui.widget.chart;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.InstitutionalViewT;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import skin.support.content.res.SkinCompatResources;

/**
 * 机构评级图表
 */
public class InstitutionalGradeChart extends MinutesChartView2 {
    /**
     * 绘图区域顶部内边距
     */
    private static final int TOP_PADDING_DP = 10;
    /**
     * X轴下方的内边距
     */
    private static final int BOTTOM_PADDING_DP = 23;
    /**
     * Y轴文字与绘图区域的间距
     */
    private static final int SIDE_PADDING_DP = 3;
    /**
     * 弹框最小高度
     */
    private static final int POPUP_MIN_HEIGHT_DP = 68;
    /**
     * 弹框最小宽度
     */
    private static final int POPUP_MIN_WIDTH_DP = 92;
    /**
     * 默认的点的个数
     */
    private static final int DEFAULT_POINT_COUNT = 60;
    /**
     * 弹框的间距
     */
    private static final int POPUP_GAP_DP = 5;
    /**
     * 标签文字与价格线间距
     */
    private static final int LABEL_GAP_DP = 5;
    /**
     * 所有的数据
     */
    private List<InstitutionalViewT> items;
    /**
     * 点的个数
     */
    private int pointCount = DEFAULT_POINT_COUNT;
    /**
     * 值域最大值
     */
    private float maxValue;
    /**
     * 是否正在长按
     */
    private boolean isLongPressing = false;
    /**
     * 绘图区域
     */
    private RectF plotRect;
    /**
     * 手指按住时点
     */
    private PointF touchPoint;
    /**
     * Reused by drawPopup and drawDateLabel to turn an item's seconds timestamp into year, month
     * and day; created lazily on first use.
     */
    private Calendar calendar;
    /**
     * Built once by createGestureDetector and returned on every later call, so the touch state
     * held by its listener survives repeated requests.
     */
    private GestureDetector gestureDetector;
    /**
     * Receives selection and touch-state callbacks; may stay null, and each call site checks for
     * that before calling it.
     */
    private ChartListener listener;
    /**
     * 选中的点
     */
    private InstitutionalViewT selectedItem;
    /**
     * 是否固定(单击时)
     */
    private boolean isPinned;
    /**
     * 数值格式
     */
    private DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(3);
    /**
     * x轴日期标签
     */
    private final String[] xAxisLabels = new String[5];
    /**
     * 最近价格标签
     */
    private PriceLabel[] lastLabels = new PriceLabel[3];

    /**
     * Touch markers are an outer disc of outerDotRadius in the page background colour with an
     * inner disc of innerDotRadius in the series colour on top, so a 1dp ring separates the dot
     * from the line under it.
     */
    private float innerDotRadius = DensityUtils.dpToPxFloat(2f);
    private float outerDotRadius = DensityUtils.dpToPxFloat(3f);
    /**
     * When false, every gesture callback returns at once without touching pinned, long-press or
     * selection state.
     */
    private boolean isTouchEnabled = true;
    private Context context;
    /**
     * Fetched in the constructor only to ask isNewUser, which decides which of the two colours the
     * high and low series get.
     */
    private AccountService accountService;

    /**
     * These final colours are resolved once in the constructor; only the dot background colour in
     * drawTouchPoints is looked up again on each draw.
     */
    private final int gridColor;
    private final int axisTextColor;
    private final int closeColor;
    private final int closeShadowColor;
    private final int highColor;
    private final int lowColor;
    private final int touchLineColor;
    private final int touchPointFillColor;
    private final int touchPointStrokeColor;
    private final int popupTextColor;
    private final int popupTimeColor;
    private final int popupFillColor;
    private final int popupStrokeColor;
    private final int lastTargetTextColor;
    private final int lastCloseTextColor;
    private final int dateTextColor;
    private final int dateBgColor;

    /**
     * Created on the first calculate call and then reset and refilled on every later one instead
     * of being reallocated.
     */
    private Path closePath;
    private Path closeOffsetPath;
    private Path highPath;
    private Path lowPath;

    /**
     * Paints are created lazily on first use and reused; each FontMetrics field is captured right
     * after its paint's text size is set, so it is only valid once the matching init has run.
     */
    private Paint gridPaint;
    private Paint axisTextPaint;
    private Paint.FontMetrics axisFontMetrics;

    private Paint closePaint;
    private Paint closeShadowPaint;
    private Paint highLinePaint;
    private Paint lowLinePaint;

    private Paint closePointPaint;
    private Paint touchPointFillPaint;
    private Paint touchLinePaint;

    private Paint popupFillPaint;
    private Paint popupStrokePaint;
    private Paint popupTextPaint;
    private Paint.FontMetrics popupTextMetrics;
    private Paint popupTimePaint;
    private Paint.FontMetrics popupTimeMetrics;
    private RectF popupRect;

    private Paint lastLabelPaint;
    private Paint.FontMetrics lastLabelMetrics;

    private Paint dateTextPaint;
    private Paint.FontMetrics dateFontMetrics;
    private Paint dateBgPaint;

    /**
     * Stores the context for later string, dimension and colour lookups and resolves all theme
     * colours up front. The high and low colours swap between orange and cyan depending on
     * isNewUser, so the high series in one mode uses the colour of the low series in the other.
     */
    public InstitutionalGradeChart(Context context) {
        this.context = context;
        accountService = RouterTable.INSTANCE.openAccountService().get();

        gridColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_coordinate);
        axisTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_coordinate_text);
        closeColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_close);
        closeShadowColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_close_shadow);
        highColor = SkinCompatResources.getColor(context, accountService.isNewUser() ? R.color.color_orange_100 : R.color.color_cyan_100);
        lowColor = SkinCompatResources.getColor(context, accountService.isNewUser() ? R.color.color_cyan_100 : R.color.color_orange_100);
        touchLineColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_line);
        touchPointFillColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_target_point_fill);
        touchPointStrokeColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_target_point_stroke);
        popupTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_pop_text);
        popupTimeColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_pop_time_text);
        popupFillColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_pop_fill);
        popupStrokeColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_pop_stroke);
        lastTargetTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_last_target_text);
        lastCloseTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_last_close_text);
        dateTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_date_text);
        dateBgColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_date_bg);
    }

    /**
     * 设置数据
     */
    public void setItems(List<InstitutionalViewT> items) {
        // Null or empty input is ignored and keeps the previous data, labels and ceiling, so the
        // chart cannot be emptied through this method.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The data is copied into a list the chart owns, so later changes to the caller's list do
        // not reach the chart until setItems is called again.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
        // 点的数量
        int sz = this.items.size();
        if (sz > 0) {
            // Timestamps are in seconds; multiplying by 1000L in long arithmetic gives
            // milliseconds without int overflow.
            long firstTs = this.items.get(0).getTimestamp() * 1000L;
            long lastTs = this.items.get(sz - 1).getTimestamp() * 1000L;
            Calendar cal = Calendar.getInstance();
            //生成x轴标签
            for (int i = 0; i < xAxisLabels.length; i++) {
                // Interpolates the five dates evenly over the data's time span: with i from 0 to 4
                // they fall at 0, 1/4, 1/2, 3/4 and all of it, so a 40-day span gives labels 10
                // days apart. Multiplying before dividing keeps the long arithmetic precise.
                long ts = firstTs + (lastTs - firstTs) * i / (xAxisLabels.length - 1);
                cal.setTimeInMillis(ts);
                // Calendar months are zero-based, hence the +1; the label is the year, two-digit
                // month and two-digit day joined by dots.
                xAxisLabels[i] = String.format(Locale.getDefault(), "%d.%02d.%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            }
            // The point count equals the item count and sets the horizontal step that stepWidth
            // computes for layout and hit testing.
            pointCount = this.items.size();
        } else {
            pointCount = DEFAULT_POINT_COUNT;
        }
        // The ceiling is the largest high, close or low across all items, with unparsable or
        // missing values counting as 0 through parseValue; the axis itself always starts at zero.
        maxValue = 0;
        for (InstitutionalViewT i : items) {
            maxValue = Math.max(maxValue, parseValue(i.getHigh_price()));
            maxValue = Math.max(maxValue, parseValue(i.getClose()));
            maxValue = Math.max(maxValue, parseValue(i.getLow_price()));
        }
        // 增大20%
        maxValue *= 1.2f;
        // After the 20% headroom step, a top value of 50 gives a ceiling of 60, so the highest
        // point sits at 5/6 of the plot height. The host callback is then asked to refresh so
        // layout and drawing use the new data.
        getCallback().refresh();
    }

    /**
     * Null, empty or malformed text yields 0 because the caught exception covers both the null and
     * the number-format cases, so such values map to the zero baseline unless a caller checks the
     * string first.
     */
    private static float parseValue(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e1) {
            return 0f;
        }
    }

    /**
     * 设置触摸监听器
     *
     * @param listener 监听器
     */
    public void setTouchListener(ChartListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否可以触碰
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.isTouchEnabled = touchEnabled;
    }

    /**
     * 设置decimalFormat
     */
    public void setDecimalFormat(DecimalFormat decimalFormat) {
        // Affects axis values, last-value labels and popup values from the next draw on, replacing
        // the format built with argument 3.
        this.decimalFormat = decimalFormat;
    }

    /**
     * 构建手势检测
     */
    @Override
    public GestureDetector createGestureDetector(Context context) {
        // The detector and its listener are created once; each callback first checks
        // isTouchEnabled before changing any state.
        if (gestureDetector == null) {
            gestureDetector = new ChartGestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    if (!isTouchEnabled) {
                        return true;
                    }
                    // Any new touch unpins and posts clearRunnable right away, dropping the
                    // previous selection before the new gesture starts; removing first keeps a
                    // delayed clear from an earlier tap from also firing later.
                    isPinned = false;
                    getCallback().removeCallbacks(clearRunnable);
                    getCallback().post(clearRunnable);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (!isTouchEnabled) {
                        return true;
                    }
                    // A fling only unpins; it neither redraws nor changes the selection.
                    isPinned = false;
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (!isTouchEnabled) {
                        return;
                    }
                    // Cancels a pending delayed clear so the selection made here is not wiped by
                    // an earlier tap's timer.
                    isPinned = false;
                    getCallback().removeCallbacks(clearRunnable);
                    // The guard reports STATE_LONG_PRESS once per press; isLongPressing is only
                    // reset by clearRunnable.
                    if (!isLongPressing) {
                        isLongPressing = true;
                        // Stops parent views from intercepting the following move events, so a
                        // drag across the chart moves the crosshair instead of scrolling the page.
                        getChartView().requestDisallowInterceptTouchEvent(true);
                        if (touchPoint == null) {
                            touchPoint = new PointF();
                        }
                        touchPoint.x = e.getX();
                        touchPoint.y = e.getY();
                        if (listener != null) {
                            listener.onTouchStateChanged(ChartListener.STATE_LONG_PRESS);
                        }
                        // The item is the one at the truncated index under the finger, clamped to
                        // the data range; plotRect comes from the latest calculate call.
                        InstitutionalViewT item = findItemAt(e, plotRect);
                        if (item != null) {
                            selectedItem = item;
                            if (listener != null) {
                                listener.onItemSelected(item);
                            }
                        }
                        getCallback().invalidate();
                    }
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (!isTouchEnabled) {
                        return true;
                    }
                    isPinned = false;
                    // Moves only steer the crosshair after a long press; a plain drag just unpins
                    // and leaves the parent free to intercept.
                    if (isLongPressing) {
                        getChartView().requestDisallowInterceptTouchEvent(true);
                        if (touchPoint == null) {
                            touchPoint = new PointF();
                        }
                        touchPoint.x = e2.getX();
                        touchPoint.y = e2.getY();
                        InstitutionalViewT item = findItemAt(e2, plotRect);
                        if (item != null) {
                            selectedItem = item;
                            if (listener != null) {
                                listener.onItemSelected(item);
                            }
                        }
                        getCallback().invalidate();
                    }
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (!isTouchEnabled) {
                        return true;
                    }
                    // ChartGestureDetector calls this on every finger lift, including the end of a
                    // long-press drag, so the crosshair stays up for 3000 ms before clearRunnable
                    // removes it. The parent may intercept again from here on.
                    isPinned = true;
                    getCallback().postDelayed(clearRunnable, 3000L);
                    getChartView().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
            });
        }
        // Long press has to stay enabled because it is the only way into crosshair mode.
        gestureDetector.setIsLongpressEnabled(true);
        return gestureDetector;
    }

    /**
     * 执行清除操作
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the long press and drops the selection, then redraws so the crosshair
            // disappears. The state reported depends on isPinned when it runs: from onDown it runs
            // at once with isPinned false (STATE_NONE), and after a tap it runs 3 seconds later
            // with STATE_PINNED unless a later gesture unpinned first.
            isLongPressing = false;
            selectedItem = null;
            getCallback().invalidate();
            if (listener != null) {
                listener.onTouchStateChanged(isPinned ? ChartListener.STATE_PINNED : ChartListener.STATE_NONE);
            }
        }
    };

    /**
     * Reads items without a null check, so setItems must have stored data before the host calls
     * this; the paths built here are what drawChart strokes.
     */
    @Override
    public void calculate(float drawWidth, float left, float top, float bottom) {
        float right = left + drawWidth;
        if (closePath == null) {
            closePath = new Path();
        }
        if (closeOffsetPath == null) {
            closeOffsetPath = new Path();
        }
        if (highPath == null) {
            highPath = new Path();
        }
        if (lowPath == null) {
            lowPath = new Path();
        }
        closePath.reset();
        closeOffsetPath.reset();
        highPath.reset();
        lowPath.reset();
        if (plotRect == null) {
            plotRect = new RectF();
        }
        //初始化坐标轴画笔
        initAxisPaint();
        //初始化价格标签画笔
        initLastLabelPaint();
        // The left margin fits the formatted ceiling value, the top axis label, plus a 3dp gap
        // before the plot.
        float yAxisW =
                axisTextPaint.measureText(DecimalFormatUtils.formatFloat(maxValue, decimalFormat));
        InstitutionalViewT lastItem = items.get(items.size() - 1);
        float lastClose = parseValue(lastItem.getClose());
        float lastHigh = parseValue(lastItem.getHigh_price());
        float lastLow = parseValue(lastItem.getLow_price());
        String lastHighText =
                context.getString(R.string.market_stock_chart_last_high
                        , DecimalFormatUtils.formatFloat(lastHigh, decimalFormat));
        String lastCloseText =
                context.getString(R.string.market_stock_chart_last_close
                        , DecimalFormatUtils.formatFloat(lastClose, decimalFormat));
        String lastLowText =
                context.getString(R.string.market_stock_chart_last_low
                        , DecimalFormatUtils.formatFloat(lastLow, decimalFormat));
        lastLabelPaint.measureText(lastHighText);
        lastLabelPaint.measureText(lastLowText);
        lastLabelPaint.measureText(lastCloseText);
        // The plot's right edge is inset by POPUP_GAP_DP (5dp) from the drawing width.
        int labelW = DensityUtils.dipToPxWithContext(context, POPUP_GAP_DP);
        float lastRight = right - labelW;
        // For left 0, top 0, width 300 and bottom 200, a 30px ceiling label and 2px per dp, the
        // plot spans x 36 to 290 and y 20 to 154, leaving a 46px strip below for the date labels.
        plotRect.set(left + yAxisW + DensityUtils.dipToPxWithContext(context, SIDE_PADDING_DP),
                top + DensityUtils.dipToPxWithContext(context, TOP_PADDING_DP),
                lastRight,
                bottom - DensityUtils.dipToPxWithContext(context, BOTTOM_PADDING_DP));
        // 值域
        float v = maxValue;
        // 每个点占用的x宽度
        float stepW = stepWidth(plotRect.width(), pointCount);
        // 绘图高度
        float plotHeight = plotRect.height();
        // 收盘偏移线的x、y偏移
        int strokeW = DensityUtils.dipToPxWithContext(context, 1f);
        // closeOffsetPath follows the close line shifted 1dp left and 5dp down.
        int closeOffset = DensityUtils.dipToPxWithContext(context, 5f);
        int i = 0;
        for (InstitutionalViewT item : items) {
            // Points are spaced by index, not by time: the first sits on the plot's left edge and,
            // with more than one item, the last on its right edge.
            float x = plotRect.left + i * stepW;
            // 收盘的y坐标
            float yClose = plotRect.bottom - parseValue(item.getClose()) / v * plotHeight;
            float yHigh = plotRect.bottom - parseValue(item.getHigh_price()) / v * plotHeight;
            float yLow = plotRect.bottom - parseValue(item.getLow_price()) / v * plotHeight;
            // The first point starts the path with moveTo and each later one extends it with
            // lineTo, giving one connected polyline per series.
            if (closePath.isEmpty()) {
                closePath.moveTo(x, yClose);
            } else {
                closePath.lineTo(x, yClose);
            }
            if (closeOffsetPath.isEmpty()) {
                closeOffsetPath.moveTo(x - strokeW, yClose + closeOffset);
            } else {
                closeOffsetPath.lineTo(x - strokeW, yClose + closeOffset);
            }
            // Items with an empty high string add no point, so the high line joins its neighbours
            // across the gap; the close path has no such check and plots an empty close at zero
            // through parseValue.
            if (!StringHelper2.isEmpty(item.getHigh_price())) {
                if (highPath.isEmpty()) {
                    highPath.moveTo(x, yHigh);
                } else {
                    highPath.lineTo(x, yHigh);
                }
            }
            if (!StringHelper2.isEmpty(item.getLow_price())) {
                if (lowPath.isEmpty()) {
                    lowPath.moveTo(x, yLow);
                } else {
                    lowPath.lineTo(x, yLow);
                }
            }
            i++;
        }
    }

    /**
     * The grid is drawn first so the series lie on top, then high, low and close are stroked in
     * that order so close ends uppermost; with no data only the grid is drawn.
     */
    @Override
    public void drawChart(Canvas canvas, float width, float height, float time) {
        //绘制网格线
        drawAxis(canvas);
        if (items == null || items.isEmpty()) {
            return;
        }
        // Line paints are created on first draw; stroke widths are converted from dp once at that
        // point.
        if (highLinePaint == null) {
            highLinePaint = new Paint();
            highLinePaint.setStyle(Paint.Style.STROKE);
            highLinePaint.setStrokeWidth(DensityUtils.dipToPxWithContext(context, 0.8f));
            highLinePaint.setColor(highColor);
            highLinePaint.setAntiAlias(true);
        }
        if (lowLinePaint == null) {
            lowLinePaint = new Paint();
            lowLinePaint.setStyle(Paint.Style.STROKE);
            lowLinePaint.setStrokeWidth(DensityUtils.dipToPxWithContext(context, 0.8f));
            lowLinePaint.setColor(lowColor);
            lowLinePaint.setAntiAlias(true);
        }
        if (closePaint == null) {
            closePaint = new Paint();
            closePaint.setStyle(Paint.Style.STROKE);
            closePaint.setStrokeWidth(DensityUtils.dipToPxWithContext(context, 1.5f));
            closePaint.setColor(closeColor);
            closePaint.setAntiAlias(true);
        }
        if (closeShadowPaint == null) {
            closeShadowPaint = new Paint();
            // 设置抗锯齿，使图线更加平滑
            closeShadowPaint.setAntiAlias(true);
            closeShadowPaint.setStyle(Paint.Style.STROKE);
            closeShadowPaint.setStrokeWidth(DensityUtils.dipToPxWithContext(context, 3f));
            closeShadowPaint.setColor(closeShadowColor);
            closeShadowPaint.setStrokeCap(Paint.Cap.ROUND);
            closeShadowPaint.setPathEffect(new CornerPathEffect(DensityUtils.dipToPxWithContext(context, 2f)));
            closeShadowPaint.setMaskFilter(new BlurMaskFilter(DensityUtils.dipToPxWithContext(context, 10f), BlurMaskFilter.Blur.SOLID));
        }
        if (highPath != null) {
            canvas.drawPath(highPath, highLinePaint);
        }
        if (lowPath != null) {
            canvas.drawPath(lowPath, lowLinePaint);
        }
        if (closePath != null) {
            canvas.drawPath(closePath, closePaint);
        }
        // The crosshair is drawn last so it overlays all series lines.
        if (isLongPressing) {
            // 绘制触摸指示线
            drawTouchIndicator(canvas);
        } else if (items != null) {
            items.isEmpty();
        }
    }

    /**
     * 绘制坐标轴
     */
    private void drawAxis(Canvas canvas) {
        // Apart from paint setup, nothing is drawn until calculate has created plotRect.
        if (gridPaint == null) {
            gridPaint = new Paint();
            gridPaint.setColor(gridColor);
        }
        //初始化坐标轴画笔
        initAxisPaint();
        if (plotRect != null) {
            float plotHeight = plotRect.height();
            //x轴最顶部
            float xAxisTop = plotRect.top;
            //第一个y轴
            float stepY = plotHeight * 1 / 4f;
            // The plot height is split into four bands, giving five gridlines at 0, 1/4, 1/2, 3/4
            // and the full height from the top.
            float y1 = xAxisTop + stepY;
            //第二个y轴
            stepY = plotHeight * 2 / 4f;
            float y2 = xAxisTop + stepY;
            //第三个y轴
            stepY = plotHeight * 3 / 4f;
            float y3 = xAxisTop + stepY;
            //第四个y轴 (x轴最底部)
            float y4 = xAxisTop + plotHeight;

            // Axis values are drawn at x 0 with their baseline 2dp above each gridline, so each
            // number sits just over its line, from maxValue at the top down to 0 at the bottom.
            float baselineOffsetX = DensityUtils.dipToPxWithContext(context, 2f);
            //左对齐
            axisTextPaint.setTextAlign(Paint.Align.LEFT);
            //最高价
            canvas.drawText(DecimalFormatUtils.formatFloat(maxValue, decimalFormat), 0,
                    xAxisTop - baselineOffsetX, axisTextPaint);
            //3/4高价
            float y = maxValue * 3 / 4f;
            // With a ceiling of 60 the labels read 60, 45, 30, 15 and 0 from top to bottom.
            canvas.drawText(DecimalFormatUtils.formatFloat(y, decimalFormat), 0,
                    y1 - baselineOffsetX, axisTextPaint);
            //1/2高价
            y = maxValue * 2 / 4f;
            canvas.drawText(DecimalFormatUtils.formatFloat(y, decimalFormat), 0,
                    y2 - baselineOffsetX, axisTextPaint);
            //1/4高价
            y = maxValue * 1 / 4f;
            canvas.drawText(DecimalFormatUtils.formatFloat(y, decimalFormat), 0,
                    y3 - baselineOffsetX, axisTextPaint);
            //最低价
            canvas.drawText(String.valueOf(0), 0,
                    y4 - baselineOffsetX, axisTextPaint);

            // Gridlines span the whole canvas width, from x 0 past the plot's left edge, so they
            // also run under the axis values.
            canvas.drawLine(0, xAxisTop, canvas.getWidth(), xAxisTop, gridPaint);
            canvas.drawLine(0, y1, canvas.getWidth(), y1, gridPaint);
            canvas.drawLine(0, y2, canvas.getWidth(), y2, gridPaint);
            canvas.drawLine(0, y3, canvas.getWidth(), y3, gridPaint);
            canvas.drawLine(0, y4, canvas.getWidth(), y4, gridPaint);
            //设置居中对齐
            axisTextPaint.setTextAlign(Paint.Align.CENTER);
            // Date labels only exist once setItems has filled them, so before that only the value
            // axis is drawn.
            if (xAxisLabels.length > 0 && !TextUtils.isEmpty(xAxisLabels[0])) {
                //x轴标签宽度
                float xTextW = axisTextPaint.measureText(xAxisLabels[0]);
                //x轴占用宽度
                float dw = canvas.getWidth() - plotRect.left - xTextW;
                //每个x轴标签间隔宽度（一共5个标签）
                float xAxisStepW = dw / (xAxisLabels.length - 1);
                // Labels are spread from plotRect.left to the canvas edge minus one label width,
                // taking the first label's width for all: with a 400px canvas, left 40 and 60px
                // labels the step is (400-40-60)/4 = 75, centres fall at 70, 145, 220, 295 and
                // 370, and the last label ends at the canvas edge.
                for (int m = 0; m < xAxisLabels.length; m++) {
                    String label = xAxisLabels[m];
                    if (TextUtils.isEmpty(label)) {
                        continue;
                    }
                    float x = plotRect.left + m * xAxisStepW + xTextW / 2f;
                    // centerOffset gives the baseline that centres the text vertically in the 23dp
                    // strip below the plot.
                    float offsetY = centerOffset(DensityUtils.dipToPxWithContext(context, BOTTOM_PADDING_DP), axisFontMetrics);
                    canvas.drawText(label, x, plotRect.bottom + offsetY, axisTextPaint);
                }
            }
        }
    }

    /**
     * 最近价格标签
     */
    private static class PriceLabel implements Comparable<PriceLabel> {
        /**
         * 数据值
         */
        float value;
        /**
         * 显示文本
         */
        String text;
        /**
         * 绘制颜色
         */
        int color;
        /**
         * 基准线
         */
        float labelY;
        /**
         * 实际的Y
         */
        float targetY;

        public PriceLabel() {

        }

        /**
         * Lets drawLastLabels reuse the same three objects on each draw; labelY is left for the
         * overlap pass to set.
         */
        public void update(float value, String text, int color, float targetY) {
            this.value = value;
            this.text = text;
            this.color = color;
            this.targetY = targetY;
        }

        public PriceLabel(float value, String text, int color, float targetY) {
            this.value = value;
            this.text = text;
            this.color = color;
            this.targetY = targetY;
        }

        @Override
        public int compareTo(PriceLabel o) {
            if (o == null) {
                return 1;
            }
            // The negated comparison sorts labels by descending value, which is top to bottom on
            // screen since larger values have smaller y; a null argument ranks before this label.
            return -Float.compare(value, o.value);
        }
    }

    /**
     * 绘制最近的高开低标签
     */
    private void drawLastLabels(Canvas canvas) {
        // Places the latest high, close and low as text just right of the last data point, spaced
        // so they do not overlap and kept above the plot bottom.
        if (items == null || items.isEmpty() || plotRect == null) {
            return;
        }
        //当前值域
        float v = maxValue;
        //每个点的间距
        float stepW = stepWidth(plotRect.width(), pointCount);
        //整个绘图高度
        float plotHeight = plotRect.height();
        //最后一个图表x坐标
        float x = plotRect.left + (items.size() - 1) * stepW;
        //最后一个item
        InstitutionalViewT lastItem = items.get(items.size() - 1);
        //初始化最后标签画笔
        initLastLabelPaint();
        // 1. 先计算出最后的数据和高开低标签
        float lastClose = parseValue(lastItem.getClose());
        float lastHigh = parseValue(lastItem.getHigh_price());
        float lastLow = parseValue(lastItem.getLow_price());
        // 2. 计算出最后的三个标签的y值
        float lastCloseTargetY = plotRect.bottom - lastClose / v * plotHeight;
        float lastHighTargetY = plotRect.bottom - lastHigh / v * plotHeight;
        float lastLowTargetY = plotRect.bottom - lastLow / v * plotHeight;
        lastCloseTargetY = baselineOffset(lastCloseTargetY, lastLabelMetrics);
        lastHighTargetY = baselineOffset(lastHighTargetY, lastLabelMetrics);
        lastLowTargetY = baselineOffset(lastLowTargetY, lastLabelMetrics);
        // Labels count as 14dp tall when spacing them apart.
        float lableTextH = DensityUtils.dipToPxWithContext(context, 14f);
        float labelGapH = DensityUtils.dipToPxWithContext(context, LABEL_GAP_DP);
        // An empty source string shows -- instead of a formatted 0.
        String lastHighText = context.getString(R.string.market_stock_chart_last_high
                , TextUtils.isEmpty(lastItem.getHigh_price()) ? "--" :
                        DecimalFormatUtils.formatFloat(lastHigh, decimalFormat));
        String lastCloseText = context.getString(R.string.market_stock_chart_last_close
                ,
                TextUtils.isEmpty(lastItem.getClose()) ? "--" :
                        DecimalFormatUtils.formatFloat(lastClose, decimalFormat));
        String lastLowText = context.getString(R.string.market_stock_chart_last_low
                , TextUtils.isEmpty(lastItem.getLow_price()) ? "--" :
                        DecimalFormatUtils.formatFloat(lastLow, decimalFormat));
        //复用对象避免重复创建
        if (lastLabels[0] == null) {
            lastLabels[0] = new PriceLabel();
        }
        if (lastLabels[1] == null) {
            lastLabels[1] = new PriceLabel();
        }
        if (lastLabels[2] == null) {
            lastLabels[2] = new PriceLabel();
        }
        lastLabels[0].update(lastHigh, lastHighText, lastTargetTextColor, lastHighTargetY);
        lastLabels[1].update(lastClose, lastCloseText, lastCloseTextColor, lastCloseTargetY);
        lastLabels[2].update(lastLow, lastLowText, lastTargetTextColor, lastLowTargetY);
        // 3. 处理遮挡
        Arrays.sort(lastLabels);
        // Walking top to bottom, the first label keeps its target and each next one takes its own
        // target or one label height below the previous, whichever is lower; minY at or below 0
        // counts as no label placed yet. For targets 100, 105, 200 and a 28px height the baselines
        // become 100, 128, 200.
        float minY = 0;
        float labelY = 0;
        for (PriceLabel label : lastLabels) {
            if (minY <= 0) {
                minY = label.targetY;
            } else {
                labelY = minY + lableTextH;
                minY = Math.max(labelY, label.targetY);
            }
            label.labelY = minY;
        }
        //绘图区域底部对应的基线位置
        float offsetY = baselineOffset(plotRect.bottom, lastLabelMetrics);
        // 超出底部，则自下而上逐项调整
        if (minY > offsetY) {
            // If the lowest baseline passes the plot bottom's baseline, the last label is set
            // there and earlier ones move up to stay a label height apart, stopping at the first
            // that is already high enough. For 60, 128, 160 with a limit of 150 and height 28: the
            // last goes to 150, the middle to 122, and the first stays at 60 because 94 is not
            // above it.
            float maxY = offsetY;
            for (int j = lastLabels.length - 1; j >= 0; j--) {
                PriceLabel label = lastLabels[j];
                if (j == lastLabels.length - 1) {
                    label.labelY = maxY;
                } else {
                    maxY = maxY - lableTextH;
                    minY = Math.min(maxY, label.labelY);
                    if (minY < label.labelY) {
                        label.labelY = minY;
                    } else {
                        break;
                    }
                }
            }
        }
        //绘制文字
        for (PriceLabel data : lastLabels) {
            lastLabelPaint.setColor(data.color);
            // Each label is drawn left-aligned LABEL_GAP_DP to the right of the last point's x, in
            // its own colour.
            canvas.drawText(data.text, x + labelGapH, data.labelY, lastLabelPaint);
        }
    }

    /**
     * 绘制触摸点
     */
    private void drawTouchPoints(Canvas canvas, int index, boolean needDrawCloseDot) {
        // Expects items to hold data and index to come from indexAt; the clamp below keeps the
        // list lookup in range.
        if (plotRect == null) {
            return;
        }
        // 值域（收盘、最高一定在值域内）
        float v = maxValue;
        // 每个点占用的x宽度
        float stepW = stepWidth(plotRect.width(), pointCount);
        // 绘图高度
        float plotHeight = plotRect.height();
        // 选中点的x坐标
        float x = plotRect.left + index * stepW;
        // 选中点的数据
        int safeIndex = Math.max(0, Math.min(index, items.size() - 1));
        // x uses index as given while the item uses the clamped copy; indexAt already clamps, so
        // both agree for its caller.
        InstitutionalViewT item = items.get(safeIndex);
        // 绘制选中点的圆点
        if (closePointPaint == null) {
            closePointPaint = new Paint();
            closePointPaint.setColor(closeColor);
            closePointPaint.setStyle(Paint.Style.FILL);
            closePointPaint.setAntiAlias(true);
        }
        if (touchPointFillPaint == null) {
            touchPointFillPaint = new Paint();
            touchPointFillPaint.setStyle(Paint.Style.FILL);
            touchPointFillPaint.setAntiAlias(true);
        }
        // 收盘y坐标
        float yClose = plotRect.bottom - parseValue(item.getClose()) / v * plotHeight;
        // 最高y坐标
        float yHigh = plotRect.bottom - parseValue(item.getHigh_price()) / v * plotHeight;
        // 最低y坐标
        float yLow = plotRect.bottom - parseValue(item.getLow_price()) / v * plotHeight;
        DensityUtils.dipToPxWithContext(context, 1f);
        // 高点
        touchPointFillPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
        // The high marker: a background disc of the outer radius, then the inner disc in the high
        // colour.
        canvas.drawOval(x - outerDotRadius, yHigh - outerDotRadius, x + outerDotRadius, yHigh + outerDotRadius, touchPointFillPaint);
        touchPointFillPaint.setColor(highColor);
        canvas.drawOval(x - innerDotRadius, yHigh - innerDotRadius, x + innerDotRadius, yHigh + innerDotRadius, touchPointFillPaint);
        // 低点
        touchPointFillPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
        // The low marker follows the same two-disc pattern in the low colour.
        canvas.drawOval(x - outerDotRadius, yLow - outerDotRadius, x + outerDotRadius, yLow + outerDotRadius, touchPointFillPaint);
        touchPointFillPaint.setColor(lowColor);
        canvas.drawOval(x - innerDotRadius, yLow - innerDotRadius, x + innerDotRadius, yLow + innerDotRadius, touchPointFillPaint);
        // 收盘
        if (needDrawCloseDot) {
            // The close marker is optional and drawn last so it stays visible where it overlaps
            // the high or low marker.
            closePointPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
            canvas.drawOval(
                    x - outerDotRadius,
                    yClose - outerDotRadius,
                    x + outerDotRadius,
                    yClose + outerDotRadius,
                    closePointPaint);
            closePointPaint.setColor(closeColor);
            canvas.drawOval(
                    x - innerDotRadius,
                    yClose - innerDotRadius,
                    x + innerDotRadius,
                    yClose + innerDotRadius,
                    closePointPaint);
        }
    }

    /**
     * 绘制触摸弹出框
     */
    private void drawPopup(Canvas canvas) {
        // Builds a four-row box: the date, then high, close and low, with each label left-aligned
        // and its value right-aligned.
        if (selectedItem == null || plotRect == null) {
            return;
        }
        if (popupFillPaint == null) {
            popupFillPaint = new Paint();
            popupFillPaint.setStyle(Paint.Style.FILL);
            popupFillPaint.setColor(popupFillColor);
        }
        if (popupStrokePaint == null) {
            popupStrokePaint = new Paint();
            popupStrokePaint.setStyle(Paint.Style.STROKE);
            popupStrokePaint.setColor(popupStrokeColor);
            popupStrokePaint.setStrokeWidth(DensityUtils.dipToPxWithContext(context, 0.5f));
        }
        if (popupTextPaint == null) {
            popupTextPaint = new TextPaint();
            popupTextPaint.setTextSize(DensityUtils.spToPxByContext(context, 11F));
            popupTextPaint.setColor(popupTextColor);
            popupTextPaint.setTextAlign(Paint.Align.LEFT);
            popupTextPaint.setAntiAlias(true);
            popupTextMetrics = popupTextPaint.getFontMetrics();
        }
        if (popupTimePaint == null) {
            popupTimePaint = new TextPaint();
            popupTimePaint.setTextSize(DensityUtils.spToPxByContext(context, 11F));
            popupTimePaint.setColor(popupTimeColor);
            popupTimePaint.setTextAlign(Paint.Align.LEFT);
            popupTimePaint.setAntiAlias(true);
            popupTimeMetrics = popupTimePaint.getFontMetrics();
        }
        if (popupRect == null) {
            popupRect = new RectF();
        }
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // The selected item's seconds timestamp is scaled to milliseconds before reading year,
        // month and day.
        calendar.setTimeInMillis(selectedItem.getTimestamp() * 1000L);
        float hp = parseValue(selectedItem.getHigh_price());
        float cp = parseValue(selectedItem.getClose());
        float lp = parseValue(selectedItem.getLow_price());
        // 弹窗文本
        String highLabel = context.getString(R.string.market_stock_chart_pop_high);
        String highValue = TextUtils.isEmpty(selectedItem.getHigh_price()) ? "--" :
                DecimalFormatUtils.formatFloat(hp, decimalFormat);
        String highText = highLabel + highValue;
        String closeLabel = context.getString(R.string.market_stock_chart_pop_close);
        String closeValue = TextUtils.isEmpty(selectedItem.getClose()) ? "--" :
                DecimalFormatUtils.formatFloat(cp, decimalFormat);
        String closeText = closeLabel + closeValue;
        String lowLabel = context.getString(R.string.market_stock_chart_pop_low);
        String lowValue = TextUtils.isEmpty(selectedItem.getLow_price()) ? "--" :
                DecimalFormatUtils.formatFloat(lp, decimalFormat);
        String lowText = lowLabel + lowValue;
        String timeStr = String.format(Locale.getDefault(), "%d.%02d.%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        // 计算文本宽度
        float hw = popupTextPaint.measureText(highText);
        float cw = popupTextPaint.measureText(closeText);
        float lw = popupTextPaint.measureText(lowText);
        // The widest label-plus-value text decides the width, measured as one string per row.
        float tw = Math.max(Math.max(hw, cw), lw);
        // 动态调整弹窗大小
        float padding = DensityUtils.dipToPxWithContext(context, 10f);
        float paddingV = DensityUtils.dipToPxWithContext(context, 3f);
        // 弹框高度
        float popupHeight = DensityUtils.dipToPxWithContext(context, POPUP_MIN_HEIGHT_DP);
        //弹框与右边缘的距离
        float gapSpacing = DensityUtils.dipToPxWithContext(context, POPUP_GAP_DP);
        // 弹框宽度
        float popupWidth = Math.max(
                DensityUtils.dipToPxWithContext(context, POPUP_MIN_WIDTH_DP),
                tw + padding * 2);
        // 弹框位置（按触摸点位置放在左上角或右上角）
        if (touchPoint != null && touchPoint.x > canvas.getWidth() / 2f) {
            // The box goes to the half away from the finger: a touch on the right half puts it at
            // the top-left, otherwise it sits at the top-right inset 5dp from the canvas edge. A
            // missing touchPoint counts as the left half.
            popupRect.set(
                    DensityUtils.dipToPxWithContext(context, 1),
                    DensityUtils.dipToPxWithContext(context, 1),
                    popupWidth,
                    popupHeight
            );
        } else {
            popupRect.set(
                    canvas.getWidth() - gapSpacing - popupWidth,
                    DensityUtils.dipToPxWithContext(context, 1),
                    canvas.getWidth() - gapSpacing,
                    popupHeight
            );
        }
        // Fill is drawn before the stroke so the 0.5dp border stays visible on top.
        int bgCorner = DensityUtils.dipToPxWithContext(context, 4f);
        canvas.drawRoundRect(popupRect, bgCorner, bgCorner, popupFillPaint);
        canvas.drawRoundRect(popupRect, bgCorner, bgCorner, popupStrokePaint);
        popupTextPaint.setTextAlign(Paint.Align.LEFT);
        // The box height minus 3dp padding above and below is split into four equal rows: a 136px
        // box with 6px padding gives 31px rows. The date row is centred on a quarter of the full
        // height instead.
        float boxRowHeight = (popupRect.height() - paddingV * 2) / 4;
        float textOffsetY = centerOffset(boxRowHeight, popupTextMetrics);
        canvas.drawText(timeStr, popupRect.left + padding,
                popupRect.top + paddingV + centerOffset(popupRect.height() / 4, popupTimeMetrics),
                popupTimePaint);
        canvas.drawText(highLabel, popupRect.left + padding,
                popupRect.top + paddingV + boxRowHeight + textOffsetY, popupTextPaint);
        canvas.drawText(closeLabel, popupRect.left + padding,
                popupRect.top + paddingV + boxRowHeight * 2 + textOffsetY, popupTextPaint);
        canvas.drawText(lowLabel, popupRect.left + padding, popupRect.top + paddingV + boxRowHeight * 3 + textOffsetY, popupTextPaint);
        // Values switch to right alignment so their right edges line up 10dp inside the box.
        popupTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(highValue,
                popupRect.right - padding,
                popupRect.top + paddingV + boxRowHeight + textOffsetY,
                popupTextPaint
        );
        canvas.drawText(closeValue,
                popupRect.right - padding,
                popupRect.top + paddingV + boxRowHeight * 2 + textOffsetY,
                popupTextPaint
        );
        canvas.drawText(lowValue,
                popupRect.right - padding, popupRect.top + paddingV + boxRowHeight * 3 + textOffsetY,
                popupTextPaint
        );
    }

    /**
     * 绘制日期标签
     */
    private void drawDateLabel(Canvas canvas) {
        // Draws the selected item's date in a filled box in the strip below the crosshair, over
        // the static date labels.
        if (touchPoint == null) {
            return;
        }
        if (dateTextPaint == null) {
            dateTextPaint = new TextPaint();
            dateTextPaint.setTextSize(DensityUtils.spToPxByContext(context, 10f));
            dateTextPaint.setColor(dateTextColor);
            dateTextPaint.setAntiAlias(true);
            dateTextPaint.setTextAlign(Paint.Align.LEFT);
            dateFontMetrics = dateTextPaint.getFontMetrics();
        }
        if (dateBgPaint == null) {
            dateBgPaint = new Paint();
            dateBgPaint.setColor(dateBgColor);
        }
        // plotRect is read without a check here; the only caller, drawTouchIndicator, has already
        // returned when it is null.
        int index = indexAt(touchPoint.x, plotRect);
        float stepW = stepWidth(plotRect.width(), pointCount);
        float x = plotRect.left + index * stepW;
        int safeIndex = Math.max(0, Math.min(index, items.size() - 1));
        InstitutionalViewT item = items.get(safeIndex);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(item.getTimestamp() * 1000L);
        String str = String.format(Locale.getDefault(), "%d.%02d.%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        float strW = dateTextPaint.measureText(str);

        // Centres the date on the crosshair but clamps it inside the plot: for a 60px label with
        // the plot from 36 to 290, x 50 gives a start of 20 raised to 36, and x 280 gives 250
        // lowered to 230.
        float labelX = Math.min(Math.max(plotRect.left, x - strW / 2), plotRect.right - strW);
        float paddingH = DensityUtils.dipToPxWithContext(context, 3f);
        // The background spans the full 23dp strip height with 3dp of horizontal padding on each
        // side of the text.
        canvas.drawRect(
                labelX - paddingH, plotRect.bottom,
                labelX + strW + paddingH, plotRect.bottom + DensityUtils.dipToPxWithContext(context, BOTTOM_PADDING_DP),
                dateBgPaint
        );
        float offsetY = centerOffset(DensityUtils.dipToPxWithContext(context, BOTTOM_PADDING_DP), dateFontMetrics);
        canvas.drawText(str, labelX, plotRect.bottom + offsetY, dateTextPaint);

    }

    /**
     * 绘制触摸指示器
     */
    private void drawTouchIndicator(Canvas canvas) {
        // Draws nothing until both a touch and a layout exist.
        if (touchPoint == null || plotRect == null) {
            return;
        }
        // 选中点的索引
        int index = indexAt(touchPoint.x, plotRect);
        // 每个点占用的x宽度
        float stepW = stepWidth(plotRect.width(), pointCount);
        // 选中点的x坐标
        float x = plotRect.left + index * stepW;
        // 绘制竖线（用户手指点）
        if (touchLinePaint == null) {
            touchLinePaint = new Paint();
            touchLinePaint.setColor(touchLineColor);
            touchLinePaint.setStrokeWidth(DensityUtils.dipToPxWithContext(context, 0.5f));
        }
        // The line is snapped to the data point at index rather than the raw finger x, so it jumps
        // from point to point while dragging.
        canvas.drawLine(x, plotRect.top, x, plotRect.bottom, touchLinePaint);
        // 选中点高、收盘、低
        drawTouchPoints(canvas, index, true);
        // 绘制时间标签（X轴上的日期）
        drawDateLabel(canvas);
    }

    //获取点距离左边最近的下标
    private int indexAt(float x, RectF plotRect) {
        // Returns -1 with no data. Otherwise the index truncates toward the point on the left:
        // with a 20px step, x 39px past the left edge gives 1. With one item the step is 0, the
        // division gives infinity, and the clamp still yields 0.
        if (items == null || items.isEmpty()) {
            return -1;
        }
        int index;
        if (x >= plotRect.right) {
            index = items.size() - 1;
        } else if (x <= plotRect.left) {
            index = 0;
        } else {
            // 每个点占用的x宽度
            float stepW = stepWidth(plotRect.width(), pointCount);
            // 当前触摸x的时间点
            index = (int) ((x - plotRect.left) / stepW);
        }
        return Math.min(Math.max(0, index), items.size() - 1);
    }

    /**
     * Same index rule as indexAt applied to the event's x, returning the item there or null when
     * there is no data.
     */
    private InstitutionalViewT findItemAt(MotionEvent e, RectF plotRect) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        int index;
        if (e.getX() >= plotRect.right) {
            index = items.size() - 1;
        } else if (e.getX() <= plotRect.left) {
            index = 0;
        } else {
            // 每个点占用的x宽度
            float stepW = stepWidth(plotRect.width(), pointCount);
            // 当前触摸x的时间点
            index = (int) ((e.getX() - plotRect.left) / stepW);
        }
        index = Math.min(Math.max(0, index), items.size() - 1);
        return items.get(index);
    }

    /**
     * Routes moves and lifts straight to the listener instead of through the base detector's own
     * scroll and tap detection, while down events still start the base detector's long-press
     * timer.
     */
    private static class ChartGestureDetector extends GestureDetector {
        /**
         * 按下时的触控点
         */
        private float lastX = 0, lastY = 0;
        private GestureDetector.OnGestureListener gestureListener;
        /**
         * Kept as the first argument passed to onScroll for every move.
         */
        private MotionEvent downEvent;

        public ChartGestureDetector(Context context,
                                    GestureDetector.OnGestureListener gestureListener) {
            super(context, gestureListener);
            this.gestureListener = gestureListener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            int action = ev.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downEvent = ev;
                    lastX = ev.getX();
                    lastY = downEvent.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move goes to onScroll with distances measured from the down point, not
                    // the previous move, and is never passed to the base detector. Because the
                    // base never sees moves, finger movement does not cancel its pending long
                    // press.
                    gestureListener.onScroll(downEvent, ev, ev.getX() - lastX, ev.getY() - lastY);
                    return true;
                case MotionEvent.ACTION_UP:
                    //手指抬起时手动触发gestureListener的onSingleTapUp
                    gestureListener.onSingleTapUp(ev);
                    // The base detector gets a CANCEL copy instead of the UP, clearing its pending
                    // long-press and tap state without firing its own tap callbacks; the copy is
                    // recycled once handled.
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    boolean handled = super.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return handled;
            }
            // Down and other actions reach the base detector unchanged.
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 图表监听器
     */
    public interface ChartListener {
        /**
         * 无状态
         */
        int STATE_NONE = 0;
        /**
         * 长按状态
         */
        int STATE_LONG_PRESS = 1;
        /**
         * 固定状态
         */
        int STATE_PINNED = 2;

        /**
         * 选中机构评级项目
         *
         * @param item 机构评级项目
         */
        void onItemSelected(InstitutionalViewT item);

        /**
         * 触摸状态变更
         *
         * @param state 触摸状态
         */
        void onTouchStateChanged(int state);
    }

    /**
     * 上下居中偏移
     *
     * @param height   高度
     * @param textSize 字体度量
     * @return y轴偏移
     */
    public static float centerOffset(float height, Paint.FontMetrics textSize) {
        // Returns the baseline offset that centres text in a band measured from its top: half the
        // band plus the gap between the text's middle and its baseline. With top -12 and bottom 3,
        // a 20px band gives 10 + (7.5 - 3) = 14.5.
        return height / 2 + ((textSize.bottom - textSize.top) / 2 - textSize.bottom);
    }

    /**
     * 基线偏移
     *
     * @param y        文本中心y
     * @param textSize 字体度量
     * @return 文本基线y
     */
    public static float baselineOffset(float y, Paint.FontMetrics textSize) {
        // The same shift without the half band, turning a y meant as the text's vertical centre
        // into its baseline.
        return y + ((textSize.bottom - textSize.top) / 2 - textSize.bottom);
    }

    /**
     * 计算每个x坐标步长
     *
     * @param range x坐标总长度
     * @param size  x坐标数量
     * @return x坐标步长
     */
    private float stepWidth(float range, int size) {
        // Fewer than two points gives a step of 0, so a single item sits on the left edge;
        // otherwise n points span the range with n-1 gaps, e.g. 5 points over 200px gives 50.
        if (size <= 1) {
            return 0;
        }
        return range / (size - 1);
    }

    /**
     * 初始化坐标轴画笔
     */
    private void initAxisPaint() {
        // Created once with its metrics cached for centerOffset; both calculate and drawAxis call
        // this because either may run first.
        if (axisTextPaint == null) {
            axisTextPaint = new TextPaint();
            axisTextPaint.setTextSize(DensityUtils.spToPxByContext(context, 10f));
            axisTextPaint.setColor(axisTextColor);
            axisTextPaint.setAntiAlias(true);
            axisFontMetrics = axisTextPaint.getFontMetrics();
        }
    }

    /**
     * 初始化最近值画笔
     */
    private void initLastLabelPaint() {
        // Created once, bold at 11sp, with its metrics cached for baselineOffset; calculate and
        // drawLastLabels both call it so either can run first.
        if (lastLabelPaint == null) {
            lastLabelPaint = new TextPaint();
            lastLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
            lastLabelPaint.setTextSize(DensityUtils.spToPxByContext(context, 11f));
            lastLabelPaint.setColor(lastTargetTextColor);
            lastLabelPaint.setAntiAlias(true);
            lastLabelPaint.setTextAlign(Paint.Align.LEFT);
            lastLabelMetrics = lastLabelPaint.getFontMetrics();
        }
    }
}
