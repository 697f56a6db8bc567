/*
 * Plots a valuation series (values from a ValuationV2Entry, chosen by valueType) over time,
 * together with a price line derived from K-lines, an optional industry median line, a percentile
 * band and a percentile median line, plus a long-press crosshair with a popup. bindData resets the
 * ranges, pulls the series through StockDetailUtils, aligns the K-lines to the valuation dates,
 * computes the time and value ranges and the x labels, then invalidates. onDraw depends on
 * drawAxes running first, because drawAxes derives chartBottom, chartLeft, plotTop and xScale from
 * the measured size, and every later draw step reads those fields. Touches go through a
 * GestureDetector whose TouchListener arms the crosshair on long press, moves the selection
 * through getXY while scrolling, and hides it on tap.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;
import com.melritec.market.databinding.MarketValuationChartMarkItemViewBinding;
import com.melritec.market.mvp.model.entity.MonthPE;
import com.melritec.market.mvp.model.entity.PIndustryMedian;
import com.melritec.market.mvp.model.entity.PValue;
import com.melritec.market.mvp.model.entity.ValuationV2Entry;
import com.melritec.market.mvp.ui.utils.DateUtils;
import com.melritec.market.mvp.ui.widget.chart.KlineChartView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

/**
 * Skin-aware chart view; applySkin rebuilds every paint, so colours resolved through
 * SkinCompatResources follow the active skin.
 */
public class ValuationIndexChart extends SkinCompatView {
    /**
     * Returned by computeKLineValue when close, factor_a or factor_b is empty; the drawing and
     * range loops skip any point equal to it, and drawAxes draws y labels only while peMax is
     * above it.
     */
    public static float NO_VALUE = -255000f;
    public NoDataListener noDataListener;
    private final Context context;
    private List<StockKLine> klineList;
    private String klineType;
    /**
     * 每个时间单位对应的横向像素
     */
    private float xScale;
    /**
     * Both are epoch seconds (other code multiplies them by 1000 to get milliseconds); firstTime
     * is the later of the first PE date and the first aligned K-line, and lastTime is the last
     * aligned K-line. Each point's x is chartLeft + (t - firstTime) * xScale.
     */
    private long firstTime;
    private long lastTime;
    private final float yAxisWidth = DimenUtils.dp2px(30f);
    private final float topMargin = DimenUtils.dp2px(18f);
    private final float leftInset = DimenUtils.dp2px(0f);
    private final float bottomSpacing = DimenUtils.dp2px(6f);
    private final float rightInset = DimenUtils.dp2px(0f);
    /**
     * Y轴刻度数量
     */
    private final int gridLineCount = 5;
    /**
     * view的高度
     */
    private int viewHeight;
    /**
     * view的宽度
     */
    private int viewWidth;
    /**
     * 画表格线的画笔
     */
    private Paint gridPaint;
    private Paint markerPaint;//选中标记的画笔
    private Paint axisPaint;//画坐标轴的画笔
    private float gridLeft;
    private float chartTop;
    private float chartBottom;
    private float gridStep;
    /**
     * Scale of the price line only: set by updateKLineRange with 5% padding and reset by
     * resetState before each bind.
     */
    private float klineMax = Float.MIN_VALUE;//k 线 变动的最大值
    private float klineMin = Float.MAX_VALUE;//k 线 变动的最小值
    /**
     * Shared value axis for the PE line, the industry median line, the percentile band and the
     * left y labels; set by updateValueRange.
     */
    private float peMax = Float.MIN_VALUE;
    private float peMin = Float.MAX_VALUE;
    /**
     * 点击事件监听
     */
    private GestureDetector gestureDetector;

    private Paint levelPaint;
    private Paint accentPaint;
    private Paint klinePaint;
    private Paint industryLinePaint;

    private final float labelHeight = DimenUtils.dp2px(12);
    private final float tickLength = DimenUtils.dp2px(6);
    private final float markSpacing = DimenUtils.dp2px(8);
    private float chartLeft;

    /**
     * 虚线画笔
     */
    private Paint dashPaint;
    /**
     * 虚线高亮画笔
     */
    private Paint dashHighlightPaint;
    private float plotTop;
    /**
     * Five "year.month" strings evenly spaced across the K-line span, filled by updateXAxisLabels;
     * drawAxes prints only the first and the last.
     */
    private String[] axisLabels = new String[5];//月份数组
    private Paint labelPaint;
    private float touchX;
    private boolean scrolling = false;
    private List<MonthPE> monthPeList;
    private float plotHeight;
    private float plotWidth;

    private Paint peLinePaint;
    private Paint percentileMedianPaint;
    private Paint rangeFillPaint;
    /**
     * x of the first PE point, written during drawPeLine; onDraw shows the crosshair only right of
     * it, and getXY measures touch offsets from it. resetState sets it to -1.
     */
    private float firstPeX;
    private boolean crosshairVisible;
    private List<PIndustryMedian> industryMedianList;
    private StockKLine selectedKLine;
    private MonthPE selectedPe;
    private PIndustryMedian selectedMedian;
    private float selectedX;
    private float scrollOffset;
    private boolean longPressActive = false;
    private boolean longPressEnabled = true;

    private final int scrollRange = DimenUtils.dp2px(100.0f);
    private final int popupWidth = DimenUtils.dp2px(64.0f);
    private final int popupMargin = DimenUtils.dp2px(4.0f);
    private final int labelTextSize = DimenUtils.sp2px(9.0f);
    private long lastTrackTime = 0;
    private final float labelPadding = DimenUtils.dp2px(2.0f);
    private float dotInnerRadius = DimenUtils.dp2px(2.0f);
    private float dotOuterRadius = DimenUtils.dp2px(3.0f);
    private Paint guidePaint;
    private float touchY;
    private String trackPage;
    private String trackSource;
    private boolean showPriceLine = true;
    private boolean showIndustryMedian = false;
    private boolean showPercentileRange = true;
    private boolean showPercentileMedian = false;
    private String titleText;
    private PValue percentileRange;
    private int valueType;
    private RectF roundRect;
    private String unitText;
    private Vibrator vibrator;
    /**
     * Last computed valuation index; getXY vibrates whenever a newly computed index differs from
     * it.
     */
    private int selectedIndex;//选中的估值下标
    private AccountService accountService;

    /**
     * Plot sizes start at zero and are recomputed by drawAxes on every draw.
     */
    public ValuationIndexChart(Context context) {
        this(context, null);
        plotHeight = 0;
        plotWidth = 0;
    }

    /**
     * The context must be stored before initPaints, which uses it for the vibrator service and for
     * the colour resources.
     */
    public ValuationIndexChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        accountService = RouterTable.INSTANCE.account().get();
        this.context = context;
        initPaints();
    }

    public boolean isPriceLineShown() {
        return showPriceLine;
    }

    /**
     * 设置数据找最大值最小值
     */
    public void bindData(List<StockKLine> kLines, ValuationV2Entry valuationEntry, int valueType, String stockCode, String trackPage) {
        if (valuationEntry == null) {
            return;
        }
        // For example, a trackPage of "detail" becomes "detail-chart".
        this.trackPage = String.format("%s-chart", trackPage);
        this.trackSource = stockCode;
        resetState();
        klineType = valuationEntry.getKline_type();
        this.valueType = valueType;
        unitText = StockDetailUtils.getUnitText(valueType);
        this.klineList = kLines;
        titleText = StockDetailUtils.getValuationTitle(valueType);
        monthPeList = StockDetailUtils.getValuationHistory(valuationEntry, valueType);
        percentileRange = StockDetailUtils.getValuationRange(valuationEntry, valueType);
        industryMedianList = StockDetailUtils.getIndustryMedians(valuationEntry, valueType);
        indexPeByDate(monthPeList);
        updateKLineRange(klineList);
        alignIndustryMedian(monthPeList, industryMedianList);
        updateXAxisLabels(klineList);//x轴坐标
        invalidate();
    }

    /**
     * Restores the extremes to their seed values so that new data is not compared against the
     * previous stock's ranges, and hides any open crosshair.
     */
    private void resetState() {
        klineMax = Float.MIN_VALUE;
        klineMin = Float.MAX_VALUE;
        peMax = Float.MIN_VALUE;
        peMin = Float.MAX_VALUE;
        firstPeX = -1;
        crosshairVisible = false;
    }

    /**
     * initPaints also recreates the vibrator and the gesture detector, besides refreshing the
     * colours.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        initPaints();
        postInvalidate();
    }

    /**
     * 当 PE 存在时数据才绘制.
     *
     * @param monthPeList
     * @param klineList
     */
    private void setChartData(ArrayList<MonthPE> monthPeList, ArrayList<StockKLine> klineList) {
        this.klineList = klineList;
        this.monthPeList = monthPeList;
        notifyDataState();
    }

    /**
     * Needs at least two K-lines, which is the same threshold notifyDataState reports as no data.
     * The band is drawn before the lines so the lines sit on top, and the PE line is drawn last.
     * drawPeLine also sets firstPeX, which the crosshair check right after it reads in the same
     * frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (CollectionUtils.isEmpty(klineList) || klineList.size() < 2) {
            return;
        }
        drawAxes(canvas);
        drawReasonableRange(canvas);
        if (showPriceLine) {
            drawKLine(canvas);
        }
        if (showIndustryMedian) {
            drawIndustryMedianLine(canvas);
        }


        drawPeLine(canvas);
        // touchY must also be at or below chartTop, so a touch in the top margin shows no
        // crosshair.
        if (crosshairVisible && touchX >= firstPeX && touchY >= chartTop) {
            drawSelectedMarkers(canvas);
            drawMarkerInfo(canvas);
        }
    }

    /**
     * 画PE折线图 拿真实数据+复合K线数据
     *
     * @param canvas
     */
    private void drawPeLine(Canvas canvas) {
        if (monthPeList == null) {
            return;
        }
        float curYAxisLeftVal = peMax;
        float LeftYAxisRange = peMin;
        for (int i = 1; i < monthPeList.size(); i++) {
            float prePe = String.valueOf(-255).equals(monthPeList.get(i - 1).getPe()) ? 0 : NumberUtils.toFloat(monthPeList.get(i - 1).getPe());
            float nextPe = String.valueOf(-255).equals(monthPeList.get(i).getPe()) ? 0 : NumberUtils.toFloat(monthPeList.get(i).getPe());
            long preTimeStamp = NumberUtils.toLong(monthPeList.get(i - 1).getTrading_date());
            long nextTimeStamp = NumberUtils.toLong(monthPeList.get(i).getTrading_date());
            float xPreAxisLocation = chartLeft + (preTimeStamp - firstTime) * xScale;
            float yPreAxisLocation = chartBottom - (prePe - LeftYAxisRange) * 1.0f / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
            float xNextAxisLocation = chartLeft + (nextTimeStamp - firstTime) * xScale;
            float yNextAxisLocation = chartBottom - (nextPe - LeftYAxisRange) * 1.0f / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
            canvas.drawLine(xPreAxisLocation, yPreAxisLocation, xNextAxisLocation, yNextAxisLocation, peLinePaint);
            if (i == 1) {
                firstPeX = xPreAxisLocation;
            }
        }
    }

    /**
     * Draws a vertical guide at the selected PE date (its x capped at viewWidth) and a two-ring
     * dot on the PE line. The outer ring uses the background colour and the inner one the brand
     * colour. When a median is selected, a pink dot is drawn at the same x on the median's y.
     */
    private void drawSelectedMarkers(Canvas canvas) {
        if (selectedPe == null) {
            return;
        }
        float pointValueY = String.valueOf(-255).equals(selectedPe.getPe()) ? 0 : NumberUtils.toFloat(selectedPe.getPe());
        float pointY = chartBottom - (pointValueY - peMin) / (peMax - peMin) * (chartBottom - plotTop);
        long date = NumberUtils.toLong(selectedPe.getTrading_date());
        float pointX = chartLeft + (date - firstTime) * xScale;
        canvas.drawLine(Math.min(pointX, viewWidth), chartTop, Math.min(pointX, viewWidth), chartBottom, markerPaint);
        // The outer, larger oval is painted first so the smaller inner one stays visible on top of
        // it.
        markerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        canvas.drawOval(pointX - dotOuterRadius, pointY - dotOuterRadius, pointX + dotOuterRadius, pointY + dotOuterRadius, markerPaint);
        markerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.brand_100));
        canvas.drawOval(pointX - dotInnerRadius, pointY - dotInnerRadius, pointX + dotInnerRadius, pointY + dotInnerRadius, markerPaint);
        if (selectedMedian != null) {
            float medianValueY = NumberUtils.toFloat(selectedMedian.getValue());
            float medianY = chartBottom - (medianValueY - peMin) / (peMax - peMin) * (chartBottom - plotTop);
            markerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
            canvas.drawOval(pointX - dotOuterRadius, medianY - dotOuterRadius, pointX + dotOuterRadius, medianY + dotOuterRadius, markerPaint);
            markerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_peach_pink_100));
            canvas.drawOval(pointX - dotInnerRadius, medianY - dotInnerRadius, pointX + dotInnerRadius, medianY + dotInnerRadius, markerPaint);
        }
        // markerPaint is shared and its colour was changed for the dots, so it is put back to the
        // guide-line colour before the next frame.
        markerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
    }

    /**
     * Fills the band from the low to the high percentile bound and draws the dashed median line,
     * both spanning from chartLeft to the right edge. A null or unparsable bound throws inside its
     * try block, and that element is then left out of the frame.
     */
    private void drawReasonableRange(Canvas canvas) {
        if (percentileRange == null) {
            return;
        }
        float startX = chartLeft;
        if (showPercentileRange) {
            try {
                rangeFillPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.brand_10));
                float minY = valueToY(Float.parseFloat(Objects.requireNonNull(percentileRange.getLow())));
                float maxY = valueToY(Float.parseFloat(Objects.requireNonNull(percentileRange.getHigh())));
                canvas.drawRect(startX, maxY, viewWidth, minY, rangeFillPaint);
            } catch (Exception e) {
            }
        }
        if (showPercentileMedian) {
            try {
                percentileMedianPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
                float medY = valueToY(Float.parseFloat(Objects.requireNonNull(percentileRange.getMedian())));
                canvas.drawLine(startX, medY, viewWidth, medY, percentileMedianPaint);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same mapping as the PE line. Example: with peMin 10, peMax 30, chartBottom 200 and plotTop
     * 20, a value of 25 returns 200 - 0.75 * 180 = 65.
     */
    private float valueToY(float value) {
        float minY = peMax;
        float dual = peMin;
        return chartBottom - (value - dual) / (minY - dual) * (chartBottom - plotTop);
    }

    /**
     * Clips the canvas to the area under the price line and paints the skin drawable across the
     * plot from topMargin to chartBottom, so only the part inside the path shows. restoreToCount
     * removes the clip before the later layers are drawn.
     */
    private void drawFadeClip(Path path, Canvas canvas) {
        int count = canvas.save();
        canvas.clipPath(path);
        Drawable mShader = SkinCompatResources.getDrawable(getContext(), R.drawable.market_pel_fade_valuation_chart);
        mShader.setBounds((int) chartLeft, (int) topMargin, viewWidth, (int) chartBottom);
        mShader.draw(canvas);
        canvas.restoreToCount(count);
    }

    /**
     * Path.addRoundRect takes an x,y radius pair per corner in the order top-left, top-right,
     * bottom-right, bottom-left; each flag sets its pair to 8dp and leaves the others square.
     */
    private Path buildRoundedPath(boolean isTopLeft, boolean isTopRight, boolean isBottomRight, boolean isBottomLeft, RectF rect) {
        float mRadius = DimenUtils.dp2px(8.0f);
        Path mPath = new Path();
        float[] radius = new float[8];
        if (isTopLeft) {
            radius[0] = mRadius;
            radius[1] = mRadius;
        }
        if (isTopRight) {
            radius[2] = mRadius;
            radius[3] = mRadius;
        }
        if (isBottomRight) {
            radius[4] = mRadius;
            radius[5] = mRadius;
        }
        if (isBottomLeft) {
            radius[6] = mRadius;
            radius[7] = mRadius;
        }
        mPath.addRoundRect(rect, radius, Path.Direction.CW);
        return mPath;
    }

    /**
     * Price value = close * factor_a + factor_b. Example: close 10, factor_a 2, factor_b 1 gives
     * 21. If any of the three strings is empty, it returns NO_VALUE instead.
     */
    private float computeKLineValue(StockKLine kLine) {
        if (TextUtils.isEmpty(kLine.getClose())
                || TextUtils.isEmpty(kLine.getFactor_a())
                || TextUtils.isEmpty(kLine.getFactor_b())) {
            return NO_VALUE;
        }
        return NumberUtils.toFloat(kLine.getClose()) * NumberUtils.toFloat(kLine.getFactor_a()) + NumberUtils.toFloat(kLine.getFactor_b());
    }

    /**
     * Draws segments between consecutive aligned medians on the PE axis, with "-255" treated as 0.
     */
    private void drawIndustryMedianLine(Canvas canvas) {
        if (ListUtils.isEmpty(industryMedianList)) {
            return;
        }
        float curYAxisLeftVal = peMax;
        float LeftYAxisRange = peMin;
        for (int i = 1; i < industryMedianList.size(); i++) {
            float preValue = String.valueOf(-255).equals(industryMedianList.get(i - 1).getValue())
                    ? 0
                    : NumberUtils.toFloat(industryMedianList.get(i - 1).getValue());

            float nextPe = String.valueOf(-255).equals(industryMedianList.get(i).getValue())
                    ? 0
                    : NumberUtils.toFloat(industryMedianList.get(i).getValue());

            long preTimeStamp = NumberUtils.toLong(industryMedianList.get(i - 1).getTimestamp());
            long nextTimeStamp = NumberUtils.toLong(industryMedianList.get(i).getTimestamp());
            float xPreAxisLocation = chartLeft + (preTimeStamp - firstTime) * xScale;
            float xNextAxisLocation = chartLeft + (nextTimeStamp - firstTime) * xScale;
            float yPreAxisLocation;
            float yNextAxisLocation;
            // When peMin is negative, non-positive values are measured down from the top. Since
            // plotTop equals topMargin, this gives the same y as the other formula for values up
            // to peMax. Example: with peMax 30, peMin -10, topMargin 20 and chartBottom 220, a
            // value of -5 gives 20 + 35/40 * 200 = 195, and the other formula also gives 220 -
            // 5/40 * 200 = 195.
            if (peMin < 0) {
                if (preValue > 0) {
                    yPreAxisLocation = chartBottom - (preValue - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                } else {//y轴显示在顶部，需要翻转。
                    yPreAxisLocation = topMargin + (Math.abs(preValue - curYAxisLeftVal)) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                }
                if (nextPe > 0) {
                    yNextAxisLocation = chartBottom - (nextPe - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                } else {//y轴显示在顶部，需要翻转。
                    yNextAxisLocation = topMargin + (Math.abs(nextPe - curYAxisLeftVal)) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                }
            } else {
                yNextAxisLocation = chartBottom - (nextPe - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                yPreAxisLocation = chartBottom - (preValue - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
            }
            canvas.drawLine(xPreAxisLocation, yPreAxisLocation, xNextAxisLocation, yNextAxisLocation, industryLinePaint);
        }
    }

    /**
     * Draws the price line on its own klineMin/klineMax scale, separate from the PE axis that the
     * y labels show, and builds a closed path for the fade fill. The path starts at chartBottom
     * under the first point, rises to it, follows each close and drops back to chartBottom. A pair
     * is skipped when either end is NO_VALUE, so the next valid segment's lineTo bridges the gap
     * in the fill.
     */
    private void drawKLine(Canvas canvas) {
        float curYAxisLeftVal = klineMax;
        float LeftYAxisRange = klineMin;
        Path kLinePath = new Path();
        float firstX = chartLeft;
        float endX = viewWidth;
        for (int i = 1; i < klineList.size(); i++) {
            float klineOpPrice = computeKLineValue(klineList.get(i - 1));
            float klineClPrice = computeKLineValue(klineList.get(i));
            if (klineOpPrice != NO_VALUE && klineClPrice != NO_VALUE) {
                float opY, clY;
                // The top-measured branch matches the earlier median line: for values up to
                // klineMax it lands on the same y as the bottom formula, because plotTop equals
                // topMargin.
                if (klineMin < 0) {
                    if (klineOpPrice > 0) {
                        opY = chartBottom - (klineOpPrice - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                    } else {//y轴显示在顶部，需要翻转。
                        opY = topMargin + (Math.abs(klineOpPrice - curYAxisLeftVal)) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                    }
                    if (klineClPrice > 0) {
                        clY = chartBottom - (klineClPrice - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                    } else {//y轴显示在顶部，需要翻转。
                        clY = topMargin + (Math.abs(klineClPrice - curYAxisLeftVal)) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                    }
                } else {
                    clY = chartBottom - (klineClPrice - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                    opY = chartBottom - (klineOpPrice - LeftYAxisRange) / (curYAxisLeftVal - LeftYAxisRange) * (chartBottom - plotTop);
                }
                long preTimeStamp = NumberUtils.toLong(klineList.get(i - 1).getTimestamp());
                long nextTimeStamp = NumberUtils.toLong(klineList.get(i).getTimestamp());
                float xPreAxisLocation = chartLeft + (preTimeStamp - firstTime) * xScale;
                float xNextAxisLocation = chartLeft + (nextTimeStamp - firstTime) * xScale;
                //设置第一个点位置
                if (i == 1) {
                    firstX = xPreAxisLocation;
                    kLinePath.moveTo(firstX, chartBottom);
                    kLinePath.lineTo(firstX, opY);
                }
                endX = xNextAxisLocation;
                //k线最后一位空白位填充最后一个点
                if (i == klineList.size() - 1) {
                    endX = viewWidth;
                }
                kLinePath.lineTo(endX, clY);
                canvas.drawLine(xPreAxisLocation, opY, endX, clY, klinePaint);
            }
        }
        // Closes the fill shape down to the baseline and back to the first x before clipping with
        // it.
        kLinePath.lineTo(endX, chartBottom);
        kLinePath.lineTo(firstX, chartBottom);
        drawFadeClip(kLinePath, canvas);
    }

    /**
     * Builds the popup as a fresh LinearLayout on each frame: a date row, the valuation row, and
     * then price, industry median, percentile range and percentile median rows, each added only
     * when its layer is shown. The date comes from the selected PE when there is one, otherwise
     * from the K-line, and is read as seconds (multiplied by 1000). The popup is measured by hand
     * and drawn straight onto the canvas at the top.
     */
    private void drawMarkerInfo(Canvas canvas) {
        if (selectedKLine == null) {
            return;
        }
        String kLineValue = NumberUtils.formatDecimal(computeKLineValue(selectedKLine), 2);
        String dateStr = selectedKLine.getTimestamp();
        String peValue = "";
        String medianValue = "";
        if (selectedPe != null) {
            dateStr = selectedPe.getTrading_date();
            peValue = NumberUtils.formatNumber(selectedPe.getPe());
        }
        if (selectedMedian != null) {
            medianValue = NumberUtils.formatDecimal(NumberUtils.toFloat(selectedMedian.getValue()), 2);
        }

        String simplifiedNumber1 = com.melritec.core.uitls.DateUtils.format(new Date(NumberUtils.toLong(dateStr) * 1000), "YYYY.MM.dd");
        Context context = getContext();
        int dotSize = DimenUtils.dp2px(5.0f);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(DimenUtils.dp2px(4.0f), DimenUtils.dp2px(4.0f), DimenUtils.dp2px(4.0f), DimenUtils.dp2px(4.0f));
        container.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, DimenUtils.dp2px(4.0f), R.color.line_color, DimenUtils.dp2px(0.5f)));
        TextView textView = new TextView(context);
        textView.setTextSize(10);
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
        textView.setText(simplifiedNumber1);
        container.addView(textView);
        MarketValuationChartMarkItemViewBinding peViewBinding = MarketValuationChartMarkItemViewBinding.inflate(LayoutInflater.from(context), container, true);
        int color = R.color.common_color_new_brand;
        float radius = DimenUtils.dp2px(16.0f);
        Drawable dotDrawable = ShapeDrawables.INSTANCE.createSolidDrawable(color, radius, 0, 0.0f);

        peViewBinding.ivIcon.setPadding(dotSize, dotSize, dotSize, dotSize);
        peViewBinding.ivIcon.setImageDrawable(dotDrawable);
        peViewBinding.tvName.setText(titleText);
        peViewBinding.tvValue.setText(StockDetailUtils.formatIndicator(peValue, valueType));
        if (showPriceLine) {
            MarketValuationChartMarkItemViewBinding markOhlcViewBinding = MarketValuationChartMarkItemViewBinding.inflate(LayoutInflater.from(context), container, true);
            Drawable ohlcDotDrawable = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_tip_25, DimenUtils.dp2px(16.0f), 0, 0.0f);

            markOhlcViewBinding.ivIcon.setPadding(dotSize, dotSize, dotSize, dotSize);
            markOhlcViewBinding.ivIcon.setImageDrawable(ohlcDotDrawable);
            markOhlcViewBinding.tvName.setText(AppContextHolder.getContext().getString(R.string.market_stock_price));
            markOhlcViewBinding.tvValue.setText(kLineValue);
        }
        if (showIndustryMedian) {
            MarketValuationChartMarkItemViewBinding markIndustryBinding = MarketValuationChartMarkItemViewBinding.inflate(LayoutInflater.from(context), container, true);
            Drawable ohlcDotDrawable = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_peach_pink_100, DimenUtils.dp2px(16.0f), 0, 0.0f);

            markIndustryBinding.ivIcon.setPadding(dotSize, dotSize, dotSize, dotSize);
            markIndustryBinding.ivIcon.setImageDrawable(ohlcDotDrawable);
            markIndustryBinding.tvName.setText(AppContextHolder.getContext().getString(R.string.market_stock_industry_median));
            markIndustryBinding.tvValue.setText(medianValue);
        }

        if (showPercentileRange && percentileRange != null) {
            MarketValuationChartMarkItemViewBinding percentileBinding = MarketValuationChartMarkItemViewBinding.inflate(LayoutInflater.from(context), container, true);
            Drawable fillDrawable = SkinCompatResources.getDrawable(context, R.mipmap.icon_blue_oval1);
            DrawableCompat.setTint(fillDrawable, SkinCompatResources.getColor(context, R.color.brand_20));

            percentileBinding.ivIcon.setImageDrawable(fillDrawable);

            StringBuilder builder = new StringBuilder(titleText);
            if (LanguageUtils.isEnglish()) {
                builder.append(" ");
            }
            builder.append(AppContextHolder.getContext().getString(R.string.market_percentile_reasonable_range_short));
            percentileBinding.tvName.setText(builder);
            // For valueType 5 each bound gets a percent sign, matching the "%" that drawAxes
            // appends to the y labels for the same type.
            if (valueType == 5) {
                percentileBinding.tvValue.setText(String.format("%s~%s", percentileRange.getLow() + "%", percentileRange.getHigh() + "%"));
            } else {
                percentileBinding.tvValue.setText(String.format("%s~%s", percentileRange.getLow(), percentileRange.getHigh()));
            }
        }

        if (showPercentileMedian && percentileRange != null) {
            MarketValuationChartMarkItemViewBinding medianPercentileBinding = MarketValuationChartMarkItemViewBinding.inflate(LayoutInflater.from(context), container, true);
            Drawable dashedDrawable = SkinCompatResources.getDrawable(context, R.mipmap.icon_pe_avg);
            DrawableCompat.setTint(dashedDrawable, SkinCompatResources.getColor(context, R.color.text_color_3));

            medianPercentileBinding.ivIcon.setImageDrawable(dashedDrawable);
            StringBuilder builder = new StringBuilder(titleText);
            if (LanguageUtils.isEnglish()) {
                builder.append(" ");
            }
            builder.append(AppContextHolder.getContext().getString(R.string.market_percentile_median_level));
            medianPercentileBinding.tvName.setText(builder);
            medianPercentileBinding.tvValue.setText(percentileRange.getMedian());
        }

        layoutMarkView(container);
        // A touch in the left half moves the popup flush to the right edge, and a touch in the
        // right half leaves it at x 0, so it sits in the half away from the finger.
        boolean alignLeft = touchX < viewWidth / 2.0f;
        int offset = alignLeft ? viewWidth - container.getMeasuredWidth() : 0;
        int count = canvas.save();
        canvas.translate(offset, 0);
        container.draw(canvas);
        canvas.restoreToCount(count);
    }

    /**
     * Turns touchX into indices. The offset is measured from firstPeX over the plot width minus
     * any gap before the first point, and is scaled by list size, minus one. Example: with 12
     * K-lines, a usable width of 300 and an offset of 150, this gives 12 * 150 / 300 - 1 = 5. The
     * PE index is clamped at 0 below, and to peSize - 1 once the scaled offset reaches peSize. A
     * median is picked only when the index fits the median list; otherwise the previous one stays.
     */
    private void getXY() {
        if (monthPeList == null) {
            return;
        }
        //根据xy值计算里面的数据的点击坐标应该在什么地方
        int klineSize = klineList.size();//k 数据的长度
        int peSize = monthPeList.size();//PE图标长度
        float width = plotWidth;//绘制图表正文实际区域宽度
        float offsetX = touchX - firstPeX;
        selectedX = offsetX;
        if (firstPeX > chartLeft) {
            width -= firstPeX - chartLeft;
        }
        // The K-line index is clamped to [0, klineSize - 1] so that get() stays in bounds.
        int index = (int) (klineSize * offsetX / width) - 1;
        if (index < 0) {
            index = 0;
        } else if (index >= klineSize) {
            index = klineSize - 1;
        }
        float peXSpec = offsetX * peSize / width;
        int peIndex = (int) peXSpec - 1;
        // The unclamped index is compared here, so the feedback fires on each step the finger
        // crosses.
        if (peIndex != selectedIndex) {
            vibrateShort();
        }

        selectedIndex = peIndex;
        if (selectedIndex < 0) {
            selectedIndex = 0;
        } else if (peXSpec >= peSize) {
            selectedIndex = peSize - 1;
        }
        if (!CollectionUtils.isEmpty(klineList)) {
            selectedKLine = klineList.get(index);
        }
        if (!CollectionUtils.isEmpty(monthPeList)) {
            selectedPe = monthPeList.get(selectedIndex);
        }
        if (!CollectionUtils.isEmpty(industryMedianList) &&
                selectedIndex < industryMedianList.size()) {
            selectedMedian = industryMedianList.get(selectedIndex);
        }
    }

    /**
     * Derives the layout from the measured size. chartBottom leaves labelHeight plus bottomSpacing
     * for the x labels, and the plot height is split into four grid steps, so plotTop and chartTop
     * both equal topMargin. chartLeft is the 30dp y-axis column, since both insets are 0. xScale
     * is pixels per second: for example, 990px over 31,536,000 s (one year) gives about 3.14e-5
     * px/s.
     */
    private void drawAxes(Canvas canvas) {
        chartBottom = viewHeight - labelHeight - bottomSpacing;//K 线窗口绘制不到x坐标
        plotHeight = chartBottom - topMargin;
        gridStep = plotHeight * 1f / 4f;
        gridLeft = 0;
        //  绘制横向网格线
        for (int i = 1; i < 5; i++) {
            canvas.drawLine(gridLeft, chartBottom - i * gridStep, viewWidth, chartBottom - i * gridStep, gridPaint);
        }
        chartTop = chartBottom - gridStep * 4;
        //绘制 最下面一条横线
        canvas.drawLine(gridLeft, chartBottom, viewWidth, chartBottom, gridPaint);
        chartLeft = yAxisWidth + rightInset + leftInset;
        plotWidth = viewWidth - chartLeft;
        xScale = (plotWidth) / (lastTime - firstTime);
        plotTop = chartBottom - (gridStep) * 4;
        //绘制x轴行线
        canvas.drawLine(viewWidth, chartBottom, viewWidth, chartBottom - tickLength, gridPaint);
        //绘制X轴的刻度值
        float temp = plotWidth - labelPaint.measureText(axisLabels[0]) / 2;    //计算第一个月轴长度
        float space1 = (temp - labelPaint.measureText(axisLabels[axisLabels.length - 1]) / 2) / (axisLabels.length - 1);
        for (int i = 0; i < axisLabels.length; i++) {    //绘制字，对齐
            if (i == 0 || i == axisLabels.length - 1) {
                float nowCaculate = chartLeft + i * space1;
                canvas.drawText(axisLabels[i], nowCaculate, chartBottom + bottomSpacing + labelHeight - labelPadding, labelPaint);
            }
        }
        int mLeftyAxisSize = 5;    //左侧Y轴坐标数量
        float curYAxisLeftVal = peMax;
        float LeftYAxisRange = peMin;
        //绘制左侧Y轴刻度值
        float mLeftInterval = (curYAxisLeftVal - LeftYAxisRange) / (mLeftyAxisSize - 1);
        for (int i = 0; i < mLeftyAxisSize; i++) {
            // Five labels run evenly from peMin up to peMax in the left column; the bottom one
            // sits on chartBottom and the others are nudged down by a fifth of labelHeight.
            // Example: peMin 10 and peMax 30 give 10, 15, 20, 25, 30.
            float drawCurrentY = i == 0 ? chartBottom : chartBottom - gridStep * i + labelHeight * 1.0f / 5;
            if (curYAxisLeftVal > NO_VALUE) {
                float yAxisLeftVal = i == 0 ? LeftYAxisRange : i == mLeftyAxisSize - 1 ? curYAxisLeftVal : LeftYAxisRange + i * mLeftInterval;
                String leftVal = NumberUtils.formatDecimal(yAxisLeftVal, 2);
                if (valueType == 5) {
                    leftVal += "%";
                }
                canvas.drawText(leftVal, 0, drawCurrentY - measureTextHeight(leftVal, axisPaint) / 2 - DimenUtils.dp2px(4), axisPaint);
            }
        }
    }

    /**
     * Returns the descent below the baseline plus the full bounds height; the y labels use half of
     * it to shift themselves upward.
     */
    private float measureTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.bottom + rect.height();
    }

    /**
     * 坐标轴M，12M
     *
     * @param valuesFromOldest
     */
    private void updateXAxisLabels(List<StockKLine> valuesFromOldest) {
        if (valuesFromOldest == null) {
            return;
        }
        int kLineSize = valuesFromOldest.size();
        if (kLineSize > 1) {
            String oldestDate = valuesFromOldest.get(0).getTimestamp();
            String newestDate = valuesFromOldest.get(kLineSize - 1).getTimestamp();
            long startTime = NumberUtils.toLong(oldestDate) * 1000;
            long endTime = NumberUtils.toLong(newestDate) * 1000;
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < 5; ++i) {
                calendar.setTimeInMillis(startTime + (endTime - startTime) * i / 4);
                axisLabels[i] = String.format(Locale.getDefault(), "%d.%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            }
        }
    }

    /**
     * Keys each entry by its raw trading_date string, so a K-line matches only on an identical
     * timestamp string. With duplicate dates, the later entry wins.
     */
    private void indexPeByDate(List<MonthPE> monthPeList) {
        HashMap<String, MonthPE> peMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(monthPeList)) {//找出PE和K 线 数据的交集
            for (MonthPE monthPE : monthPeList) {
                peMap.put(monthPE.getTrading_date(), monthPE);
            }
        }
        alignKLinesWithPe(peMap, monthPeList);
    }

    /**
     * 查找K线和估值交集
     *
     * @param peMap
     * @param monthPeList
     */
    private void alignKLinesWithPe(HashMap<String, MonthPE> peMap, List<MonthPE> monthPeList) {
        List<MonthPE> dataValuationEntries = new ArrayList<>();
        List<StockKLine> data = new ArrayList<>();
        Collections.sort(klineList, new Comparator<StockKLine>() {

            @Override
            public int compare(StockKLine stockKLine, StockKLine t1) {
                return NumberUtils.toLong(stockKLine.getTimestamp()) > NumberUtils.toLong(t1.getTimestamp()) ? 1 : -1;
            }
        });
        for (int i = 0; i < klineList.size(); i++) {
            StockKLine kLine = klineList.get(i);
            if (kLine == null) {
                continue;
            }

            if (i > 0) {
                StockKLine preDate = klineList.get(i - 1);
                int monthRange = DateUtils.absMonthsBetween(kLine.getTimestamp(), preDate.getTimestamp());

                for (int j = 0; j < monthRange - 1; j++) {
                    StockKLine newDate = new StockKLine();
                    newDate.setClose(preDate.getClose());
                    newDate.setFactor_a(preDate.getFactor_a());
                    newDate.setFactor_b(preDate.getFactor_b());
                    newDate.setTimestamp(DateUtils.addMonths(preDate.getTimestamp(), j + 1));
                    data.add(newDate);
                }
            }
            MonthPE monthPE = peMap.get(kLine.getTimestamp());
            if (monthPE != null) {
                dataValuationEntries.add(monthPE);
                data.add(kLine);
            }
        }
        peMap.clear();
        // With no overlap, both lists are cleared and the listener is told there is no data.
        if (data.isEmpty()) {//如果无 有交集的
            setChartData(new ArrayList<MonthPE>(), new ArrayList<StockKLine>());
            return;
        }
        //取最大时间
        lastTime = NumberUtils.toLong(data.get(data.size() - 1).getTimestamp());
        setChartData((ArrayList<MonthPE>) dataValuationEntries, (ArrayList<StockKLine>) data);
        // This must follow setChartData because computeStartTime reads klineList, which is now the
        // aligned list; updateValueRange then scans the aligned PE list.
        firstTime = computeStartTime(monthPeList);
        updateValueRange();
    }

    /**
     * Reports false when there are fewer than two K-lines or no PE entries, the same condition
     * under which onDraw draws nothing, and true otherwise. Without a listener it does nothing.
     */
    private void notifyDataState() {
        if (CollectionUtils.isEmpty(klineList) || klineList.size() < 2 || CollectionUtils.isEmpty(monthPeList)) {
            if (noDataListener != null) {
                noDataListener.onDataState(false);
            }
            return;
        }
        if (noDataListener != null) {
            noDataListener.onDataState(true);
        }
    }

    /**
     * Ignores NO_VALUE points and pads the result. Example: prices from 8 to 20 give klineMax 21
     * and klineMin 7.6. If every point is NO_VALUE, the seed values are padded instead.
     */
    private void updateKLineRange(List<StockKLine> kLines) {
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;
        for (StockKLine kline : kLines) {
            float value = computeKLineValue(kline);
            if (value == NO_VALUE) {
                continue;
            }
            if (value > maxValue) {
                maxValue = value;
            }
            if (value < minValue) {
                minValue = value;
            }
        }
        klineMax = padRange(maxValue, 1.05f);
        klineMin = padRange(minValue, 0.95f);
    }

    /**
     * The axis covers the PE values (with "-255" taken as 0), every raw industry median, and both
     * percentile bounds, so the band and the median line fit inside the plot. A PE that parses to
     * exactly NO_VALUE is skipped.
     */
    private void updateValueRange() {
        float maxValue = -Float.MAX_VALUE;
        float minValue = Float.MAX_VALUE;
        for (MonthPE monthPE : monthPeList) {
            float value = String.valueOf(-255).equals(monthPE.getPe()) ? 0 : NumberUtils.toFloat(monthPE.getPe());
            if (value == NO_VALUE) {
                continue;
            }
            if (value > maxValue) {
                maxValue = value;
            }
            if (value < minValue) {
                minValue = value;
            }
        }

        if (industryMedianList != null) {
            for (PIndustryMedian median : industryMedianList) {
                float value = NumberUtils.toFloat(median.getValue());
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }
        }

        //合理区间的上下限也纳入最大、最小值
        if (percentileRange != null) {
            try {
                float low = Float.parseFloat(Objects.requireNonNull(percentileRange.getLow()));
                float high = Float.parseFloat(Objects.requireNonNull(percentileRange.getHigh()));
                if (low < minValue) {
                    minValue = low;
                }
                if (high > maxValue) {
                    maxValue = high;
                }
            } catch (Exception e) {
            }
        }

        // Example: a minimum of -10 and a maximum of 30 become peMin -10/0.95 ≈ -10.53 and peMax
        // 31.5.
        peMax = padRange(maxValue, 1.05f);
        peMin = padRange(minValue, 0.95f);
    }

    /**
     * 按估值日期对齐行业中位数，缺失的日期沿用前一个值
     */
    private void alignIndustryMedian(List<MonthPE> monthPeList, List<PIndustryMedian> medianList) {
        if (ListUtils.isEmpty(monthPeList) || ListUtils.isEmpty(medianList)) {
            return;
        }
        HashMap<String, PIndustryMedian> medianMap = new HashMap<>();
        for (PIndustryMedian median : medianList) {
            medianMap.put(median.getTimestamp(), median);
        }
        ArrayList<PIndustryMedian> alignedList = new ArrayList<>();
        for (MonthPE monthPE : monthPeList) {
            String tradingDate = monthPE.getTrading_date();
            PIndustryMedian median = medianMap.get(tradingDate);
            if (median == null) {
                alignedList.add(!alignedList.isEmpty() ? alignedList.get(alignedList.size() - 1) : new PIndustryMedian(tradingDate, "0"));
                continue;
            }
            alignedList.add(median);
        }
        industryMedianList = alignedList;
    }

    /**
     * Positive values are multiplied and others are divided, so a factor below one widens the
     * range downward for negative numbers as well. Examples: padRange(-10, 0.95) ≈ -10.53 and
     * padRange(-10, 1.05) ≈ -9.52. Zero stays zero.
     */
    private float padRange(float value, float factor) {
        if (value > 0) {
            return value * factor;
        }
        return value / factor;
    }

    /**
     * Returns the later of the first PE date and the first K-line, in seconds, so the time axis
     * begins where both series exist. If either list is empty, it returns the current time.
     */
    private long computeStartTime(final List<MonthPE> monthPeList) {
        Calendar calendar = Calendar.getInstance();
        //计算开始时间
        if (!CollectionUtils.isEmpty(klineList) && !CollectionUtils.isEmpty(monthPeList)) {
            try {
                long firstTimeStamp = NumberUtils.toLong(monthPeList.get(0).getTrading_date()) * 1000;
                long klinesFirstTimeStamp = NumberUtils.toLong(klineList.get(0).getTimestamp()) * 1000;
                if (firstTimeStamp > klinesFirstTimeStamp) {
                    calendar.setTimeInMillis(firstTimeStamp);
                } else {
                    calendar.setTimeInMillis(klinesFirstTimeStamp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Called from the constructor and from applySkin. Besides the paints, it creates the vibrator
     * and the gesture detector. Colours read through SkinCompatResources follow the skin; those
     * read through context.getResources() do not.
     */
    private void initPaints() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        gestureDetector = new KlineChartView.ChartGestureDetector(getContext(), new TouchListener());
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(context.getResources().getColor(R.color.market_FF5000));
        accentPaint.setTextSize(DimenUtils.sp2px(10));

        Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        layerPaint.setStyle(Paint.Style.FILL);
        layerPaint.setColor(context.getResources().getColor(R.color.common_color_line));
        layerPaint.setTextSize(DimenUtils.sp2px(10));

        levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(context.getResources().getColor(R.color.market_financing_level_b));
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setTextSize(0.5f);
        gridPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_60));

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setTextSize(DimenUtils.sp2px(0.5f));
        markerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //坐标轴字体
        axisPaint.setStyle(Paint.Style.FILL);//充满
        axisPaint.setTextSize(DimenUtils.sp2px(10)); //大小
        axisPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_color_AFB3B6)); //颜色

        //画坐标轴字体及绘制颜色
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DimenUtils.sp2px(10));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        //虚线
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(1.5f);//虚线宽度
        dashPaint.setColor(SkinCompatResources.getColor(context, R.color.market_color_AFB3B6));
        dashPaint.setTextSize(0.8f);
        PathEffect mEffects = new DashPathEffect(new float[]{2, 8}, 0);//线虚线长度
        dashPaint.setPathEffect(mEffects);
        // This switches the whole view to software rendering each time the paints are rebuilt.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        dashHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashHighlightPaint.setStyle(Paint.Style.FILL);
        dashHighlightPaint.setColor(context.getResources().getColor(R.color.market_dash_high_light));

        peLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        peLinePaint.setStrokeWidth(DimenUtils.dp2px(1.5f));
        peLinePaint.setStyle(Paint.Style.FILL);
        peLinePaint.setTextSize(1.5f);
        int brand100 = SkinCompatResources.getColor(getContext(), R.color.brand_100);
        peLinePaint.setColor(brand100);
        // Copying peLinePaint carries over its anti-aliasing and style; only the stroke width and
        // colour are overridden for the price line and the median line.
        klinePaint = new Paint(peLinePaint);
        klinePaint.setStrokeWidth(DimenUtils.dp2px(0.5f));
        klinePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_tip_25));

        industryLinePaint = new Paint(peLinePaint);
        industryLinePaint.setStrokeWidth(DimenUtils.dp2px(1.5f));
        industryLinePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_peach_pink_100));

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setAntiAlias(true);
        guidePaint.setStrokeWidth(DimenUtils.dp2px(1.5f));
        guidePaint.setTextSize(1.5f);
        guidePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
        PathEffect effects = new DashPathEffect(new float[]{8, 8}, 0);//线虚线长度
        guidePaint.setPathEffect(effects);

        rangeFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rangeFillPaint.setStyle(Paint.Style.FILL);
        rangeFillPaint.setAntiAlias(true);

        percentileMedianPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentileMedianPaint.setStyle(Paint.Style.STROKE);
        percentileMedianPaint.setAntiAlias(true);
        percentileMedianPaint.setStrokeWidth(DimenUtils.dp2px(1f));
        percentileMedianPaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
    }

    /**
     * Caches the measured size for drawAxes and the popup placement.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    /**
     * The coordinates are stored before the detector runs because the gesture callbacks, getXY and
     * the popup side all read touchX and touchY.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * An event is sent only when more than one second has passed since the previous tap, and the
     * timestamp is refreshed on every tap. Example: taps at 0 s, 0.8 s and 1.6 s send only the
     * first one.
     */
    private void trackOverview() {
        if (lastTrackTime == 0 || System.currentTimeMillis() - lastTrackTime > 1000) {
            StockTrackEvents.trackStockElementClick("overview-valuation", trackPage, trackSource);
        }
        lastTrackTime = System.currentTimeMillis();
    }

    public void setDrawIndustryMedian(boolean showIndustryMedian) {
        this.showIndustryMedian = showIndustryMedian;
    }

    public void setDrawPercentileMedian(boolean showPercentileMedian) {
        this.showPercentileMedian = showPercentileMedian;
    }

    public void setDrawPercentileReasonableRange(boolean showPercentileRange) {
        this.showPercentileRange = showPercentileRange;
    }

    public void setDrawPriceLine(boolean showPriceLine) {
        this.showPriceLine = showPriceLine;
    }

    public void setLongPressable(boolean enable) {
        this.longPressEnabled = enable;
    }

    /**
     * Sends a 50 ms pulse, at amplitude 64 on API 26 and above, or through the legacy call on
     * older versions.
     */
    private void vibrateShort() {
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50L, 64));
            } else {
                vibrator.vibrate(50L);
            }
        }
    }

    public void setNoDataListener(NoDataListener noDataListener) {
        this.noDataListener = noDataListener;
    }

    /**
     * The popup is never attached to a window, so it is measured unconstrained and laid out at the
     * origin by hand before drawing. Its width is the widest child plus the left and right
     * padding.
     */
    private void layoutMarkView(LinearLayout mMarkView) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mMarkView.measure(spec, spec);
        int width = 0;
        for (int i = 0; i < mMarkView.getChildCount(); i++) {
            View child = mMarkView.getChildAt(i);
            int w = child.getMeasuredWidth();
            if (w > width) {
                width = w;
            }
        }
        width += mMarkView.getPaddingLeft() + mMarkView.getPaddingRight();
        mMarkView.layout(0, 0, width, mMarkView.getMeasuredHeight());
        for (int i = 0; i < mMarkView.getChildCount(); i++) {
            View child = mMarkView.getChildAt(i);
            child.requestLayout();
        }
    }

    /**
     * Sets scrollOffset to 0 for a touch right of centre, and to viewWidth minus 100dp otherwise.
     */
    private void resetScroll() {
        if (touchX > viewWidth / 2) {
            scrollOffset = 0;
        } else {
            scrollOffset = viewWidth - scrollRange;
        }
    }

    /**
     * Called on every bind that reaches alignment: true when at least two aligned K-lines and some
     * PE data exist.
     */
    public interface NoDataListener {
        void onDataState(boolean hasData);
    }

    /**
     * A long press arms the crosshair mode; after that, scroll events move the selection only
     * while it is armed, and a single tap disarms it. onDown returns true so the detector keeps
     * receiving the rest of the gesture.
     */
    class TouchListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            resetScroll();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!longPressEnabled) {
                return;
            }
            // Stops the parent from taking over the drag, so later move events keep reaching this
            // view while the selection follows the finger.
            getParent().requestDisallowInterceptTouchEvent(true);
            scrolling = true;
            longPressActive = true;
            crosshairVisible = true;
            getXY();
            postInvalidate();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            resetScroll();
            if (longPressActive) {
                scrolling = true;
                crosshairVisible = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                getXY();
                postInvalidate();
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            trackOverview();
            // A tap ends long-press mode and hides the crosshair.
            longPressActive = false;
            crosshairVisible = false;
            invalidate();
            return true;
        }
    }
}
