/*
 * Draws a stacked revenue bar chart: one column per period, each split into the checked business
 * or regional items of that period, over a three-label value axis with dashed gridlines, plus a
 * tap popup listing each checked item's share. setData resets the range state, records the min and
 * max column totals and invalidates. onDraw then runs drawAxes, drawZeroLine and drawBars in that
 * order, because each step reads geometry fields the previous one writes; drawBars also stores bar
 * edges in barRegions. Touch events hit-test against barRegions to set selectedIndex and the popup
 * side, notify the listener and redraw, and the Handler hides the popup three seconds after
 * release.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockBusiness;
import com.melritec.market.mvp.model.entity.StockMainBusinesses;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRevenueView;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class AreaRevenueChat extends SkinCompatView {
    /**
     * 布局总高度
     */
    private int viewHeight;
    /**
     * 布局总宽度
     */
    private int viewWidth;
    /**
     * 坐标轴绘制高度
     */
    private float plotHeight;
    /**
     * 左轴的宽度
     */
    private float leftAxisWidth = DensityUtils.dp2px(0);
    /**
     * y坐标轴文字间隔
     */
    private float yStep;
    /**
     * 图表区域宽度
     */
    private float plotWidth;
    /**
     * 顶部空白
     */
    private final float topMargin = DensityUtils.dp2px(12);
    /**
     * 最大值
     */
    private float maxValue = -Float.MAX_VALUE;
    /**
     * 最小值
     */
    private float minValue = Float.MAX_VALUE;
    /**
     * 为 true 时左轴下限也按 1.2 倍计算
     */
    private boolean useWideRange;
    /**
     * 柱状区域左右两侧的边距
     */
    private final float barLeftOffset = DensityUtils.dp2px(20);
    /**
     * X轴到底部文字的间隙
     */
    private final float labelGap = DensityUtils.dp2px(4);
    /**
     * 画笔
     */
    private Paint barPaint;
    /**
     * 零轴线画笔
     */
    private Paint zeroLinePaint;
    /**
     * X轴画笔
     */
    private Paint gridPaint;
    /**
     * 标签画笔
     */
    private Paint labelPaint;
    /**
     * 柱子之间的间距
     */
    private float barSpacing;
    private float zeroLineY;
    /**
     * 柱状图所允许的最大高度
     */
    private float maxBarHeight;
    /**
     * 第一根柱子中心的X坐标
     */
    private float barStartX;
    /**
     * 柱子的宽度
     */
    private float barWidth = DensityUtils.dp2px(14);
    /**
     * X轴起点横坐标
     */
    private float plotLeftX;
    /**
     * 底部y坐标
     */
    private float axisBottomY;
    /**
     * 左侧留白
     */
    private final float leftPadding = DensityUtils.dp2px(0);
    /**
     * 弹框文字画笔
     */
    private Paint textPaint;
    /**
     * 底部文字高度
     */
    private final float labelHeight = DensityUtils.dp2px(12);
    private final float xLabelOffset = DensityUtils.dp2px(6);
    /**
     * 无数据时的柱状区域高度
     */
    private final float bottomMargin = DensityUtils.dp2px(20);
    /**
     * 柱状区域高度
     */
    private float topPadding;
    /**
     * 最上方网格线的Y坐标
     */
    private float chartTop;
    /**
     * 触摸坐标
     */
    private float touchX, touchY;
    /**
     * 间隙
     */
    private final float barSpacingPx = DensityUtils.dp2px(4);
    /**
     * 左轴刻度上限
     */
    float yAxisMin = 0f;
    /**
     * 左轴刻度下限
     */
    float yAxisMax = 0f;
    /**
     * 底部文字位置微调
     */
    private final float labelGapPx = DensityUtils.dp2px(2);
    private double scaleFactor;
    /**
     * 最小数据
     */
    private double minTotal = Float.MAX_VALUE;
    /**
     * 最大数据
     */
    private double maxTotal = -Float.MAX_VALUE;
    /**
     * 图表数据
     */
    private List<StockMainBusinesses> businesses;
    /**
     * 是否绘制零轴线
     */
    private boolean showZeroLine;
    /**
     * 选中回调
     */
    private OnSelectListener selectListener;
    /**
     * 弹框区域边界大小
     */
    private RectF popupRect;
    /**
     * 弹框是否可见
     */
    private boolean popupVisible;
    /**
     * 零轴线计算的预留高度
     */
    private final float popupWidth = DensityUtils.dp2px(20);
    /**
     * 选中高亮区域宽度
     */
    private float highlightWidth = DensityUtils.dp2px(32);
    /**
     * Constructor context, read by initPaints and drawBarSegment for color lookups, so it must be
     * assigned before initPaints runs.
     */
    private final Context context;
    /**
     * 各柱子左右边界横坐标
     */
    private final List<Float> barRegions = new ArrayList<>();
    /**
     * Vertical gap between popup rows, also used to place each row's color dot half a gap above
     * the baseline.
     */
    private final int rowSpacing = DensityUtils.dp2px(6);
    /**
     * Text size applied to textPaint for the popup title and rows.
     */
    private final int yearTextSize = DensityUtils.sp2px(10);
    private final int smallTextSize = DensityUtils.sp2px(9);
    private final int mediumTextSize = DensityUtils.sp2px(12);
    /**
     * Inner padding of the popup; the title and row names start at two paddings from the popup's
     * left edge.
     */
    private final float padding8 = DensityUtils.dp2px(8);
    /**
     * Index into the list given to setData, counting copy entries too; drawBars highlights this
     * column and drawPopup describes it.
     */
    private int selectedIndex = 0;
    /**
     * Fallback palette, picked by an item's position in its list (i % length) whenever the item's
     * color is -1, so a bar segment and its popup dot share a color.
     */
    private int[] barColors;
    private Paint popupStrokePaint;
    /**
     * Entry count of the last list given to setData; drawAxes divides the plot width into
     * itemCount - 1 gaps.
     */
    private int itemCount = 5;
    private Paint dashPaint;
    /**
     * Number of copy entries found by computeValueRange; it is added to a hit index because
     * barRegions holds only the bars actually drawn.
     */
    private int copyDataCount = 0;
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * 弹窗最大宽度
     */
    private final int popupMaxWidth = DensityUtils.dp2px(126);
    /**
     * 横坐标区域高亮
     */
    private Paint highlightPaint;
    /**
     * setData gives MODE_ONE 12dp bars and every other mode 10dp bars.
     */
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    /**
     * 当前展示信息类型
     */
    private String dataType;
    /**
     * Message 1 is sent 3000 ms after ACTION_UP or ACTION_CANCEL and hides the popup. A later
     * ACTION_DOWN removes a pending message.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled; it is the delayed hide sent by onTouchEvent.
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    popupVisible = false;
                    // postInvalidate schedules a redraw in which onDraw skips drawPopup because
                    // popupVisible is now false.
                    AreaRevenueChat.this.postInvalidate();
                    break;
            }
        }
    };
    /**
     * 小圆点半径
     */
    private final int dotRadius = DensityUtils.dp2px(2);
    public static float UNSET_VALUE = -255000f;

    public AreaRevenueChat(Context context) {
        // Delegates with no attributes, so both constructors reach initPaints.
        this(context, null);
    }

    public AreaRevenueChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must precede initPaints, which reads this field for dashPaint and zeroLinePaint.
        this.context = context;
        initPaints();
    }

    /**
     * 柱子选中回调
     */
    public interface OnSelectListener {
        /**
         * index is a position in the list passed to setData, copy entries included.
         */
        void onItemSelected(int index);
    }

    /**
     * Restores the min and max sentinels so computeValueRange starts from an empty range;
     * leftAxisWidth is not reset, so it keeps the widest label width seen so far.
     */
    private void resetState() {
        this.maxValue = -Float.MAX_VALUE;
        this.minValue = Float.MAX_VALUE;
        this.useWideRange = false;
        this.maxTotal = -Float.MAX_VALUE;
        this.minTotal = Float.MAX_VALUE;
        this.showZeroLine = false;
        this.copyDataCount = 0;
        this.selectedIndex = 0;
        this.popupVisible = false;
    }

    /**
     * 画坐标轴和刻度文字
     */
    private void drawAxes(Canvas canvas) {
        // Must come first: getLeftLength sets yAxisMin and yAxisMax and may widen leftAxisWidth,
        // which barStartX and plotLeftX below depend on.
        List<String> leftLength = getLeftLength();
        // The X axis sits above a 12dp label row and a 4dp gap. For example, at density 1 with
        // viewHeight 200, axisBottomY is 184, plotHeight is 172 and yStep is 86.
        axisBottomY = viewHeight - labelHeight - labelGap;
        plotHeight = axisBottomY - topMargin;
        // Two steps give three levels: the axis, a middle gridline and a top gridline at
        // axisBottomY - 2 * yStep, which equals topMargin.
        yStep = plotHeight * 1.0f / 2;
        barStartX = leftAxisWidth + leftPadding + barLeftOffset;
        plotWidth = viewWidth - barStartX;
        plotLeftX = leftPadding + leftAxisWidth;
        // X轴,每个柱状图的长度
        int segmentCount = Math.max(itemCount - 1, 1);
        barSpacing = plotWidth - barLeftOffset;
        barSpacing = barSpacing / segmentCount;
        // The highlight band and the touch hit zone share this width, which is 12 px narrower than
        // one bar step so neighboring zones do not touch.
        highlightWidth = barSpacing - 12;
        // 画X轴
        canvas.drawLine(plotLeftX, axisBottomY, viewWidth, axisBottomY, gridPaint);
        labelPaint.setTextSize(DensityUtils.sp2px(10));
        // 画柱状图X轴长度范围
        for (int i = 0; i < businesses.size(); i++) {
            StockMainBusinesses dt = businesses.get(i);
            if (dt != null) {
                String date = dt.getDate();
                // "--" is drawn as is; any other date keeps only the text before its first '-'.
                if (!"--".equals(date)) {
                    String[] times = date.split("-");
                    date = times.length > 0 ? times[0] : date;
                }
                // Each label is centered on its bar center, whose X matches the one drawBars
                // computes for the same index.
                float xText = barStartX + (barSpacing) * i;
                float xOffset = labelPaint.measureText(date) * 1.0f / 2;
                canvas.drawText(date, xText - xOffset, axisBottomY + labelGap + labelHeight - labelGapPx, labelPaint);
            }
        }
        // minValue is only ever assigned Float.MAX_VALUE, so the test turns on whether
        // computeValueRange found any non-empty total. With none, bars get a 20dp scale; otherwise
        // the full plot height is the pixel span from the lower to the upper axis bound.
        if (maxTotal == -Float.MAX_VALUE && minValue == Float.MAX_VALUE) {
            topPadding = bottomMargin;
        } else {
            topPadding = plotHeight;
        }
        labelPaint.setTextSize(DensityUtils.sp2px(9));
        // The first label, which is the lower bound, goes at the X axis; the loop puts the middle
        // and upper bounds at one and two steps above it, each with a dashed gridline spanning the
        // full width.
        canvas.drawText(leftLength.get(0), 0f, axisBottomY + labelHeight * 1.0f / 5 - 10, labelPaint);
        for (int i = 1; i < leftLength.size(); i++) {
            canvas.drawLine(0f, axisBottomY - yStep * i, viewWidth, axisBottomY - yStep * i, dashPaint);
            canvas.drawText(leftLength.get(i), 0f, axisBottomY - yStep * i + labelHeight * 1.0f / 5 - 10, labelPaint);
        }
    }

    /**
     * 画柱状条
     */
    private void drawBars(Canvas canvas) {
        // Rebuilds barRegions on every draw as left/right pairs for non-null, non-copy entries
        // only, in list order; updateSelectionFromTouch depends on this pairing.
        if (businesses != null) {
            barRegions.clear();
            barPaint.setXfermode(null);
            for (int i = 0; i < businesses.size(); i++) {
                StockMainBusinesses dt = businesses.get(i);
                // barStartX + i * barSpacing is the bar center, so the bar spans half a width on
                // each side.
                float barLeft = barStartX + i * barSpacing - barWidth / 2;
                if (dt != null && !dt.isCopyData()) {
                    barRegions.add(barLeft);
                    barRegions.add(barLeft + barWidth);
                    if (i == selectedIndex) {
                        // The selected column is shaded only when it has at least one checked
                        // item, which matches the rule getBusinessAt uses for the popup.
                        if (hasCheckedBusiness(getBusinessList(businesses.get(i)))) {
                            drawSelectionHighlight(canvas, barLeft, highlightPaint);
                        }
                    }
                    drawBusinessBars(canvas, barLeft, businesses.get(i), barPaint);
                }
            }
        }
    }

    /**
     * Returns true on the first non-null checked item; a null list or an all-unchecked list gives
     * false.
     */
    private boolean hasCheckedBusiness(List<StockBusiness> businessList) {
        if (businessList != null) {
            for (StockBusiness business : businessList) {
                if (business != null && business.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Paints a band of width highlightWidth centered on the bar, from the top gridline down to the
     * X axis; it is drawn before the bar segments so they stay on top.
     */
    private void drawSelectionHighlight(Canvas canvas, float barLeft, Paint highlightPaint) {
        float cx = barLeft + barWidth / 2; // 柱子中心
        // 阴影矩形边界
        float l = cx - highlightWidth / 2;
        float r = cx + highlightWidth / 2;
        float t = chartTop;      // 顶部: 最上方网格线
        float b = axisBottomY;   // 底部: X轴
        canvas.drawRect(l, t, r, b, highlightPaint);
    }

    /**
     * Draws one stacked segment whose base is bottom and returns its top Y, which the caller
     * passes back in as the next segment's base.
     */
    private float drawBarSegment(Canvas canvas, float barLeft, String percent, Paint paint, float bottom, String percentage, int index, int total) {
        float total2 = NumberUtils.parseFloat(percentage);
        float w = barLeft + barWidth;
        // Maps the column total linearly from the lower bound (0 px) to the upper bound
        // (topPadding px). Example: bounds 40 and 240, total 200 and topPadding 172 give 172 * 160
        // / 200 = 137.6 px.
        float rupPrevious = topPadding * ((total2 - yAxisMax) / (yAxisMin - yAxisMax));
        // Capped at maxBarHeight as set by drawZeroLine for this frame.
        if (rupPrevious > maxBarHeight) {
            rupPrevious = maxBarHeight;
        }
        // The segment takes its percent share of the column height, e.g. 40 of 137.6 px gives
        // 55.04 px.
        float rup = rupPrevious * NumberUtils.parseFloat(percent) / 100;
        float top = bottom - rup;
        // A zero total gives every item a 0 percent share, so top equals bottom and nothing is
        // drawn.
        if (total2 == 0) {
            return top;
        }
        canvas.drawRect(barLeft, top, w, bottom, paint);
        // 绘制分割线
        if (index != total - 1) {
            // Copies the paint so that changing the divider color leaves the segment paint's color
            // alone.
            Paint linPaint = new Paint(paint);
            linPaint.setColor(SkinCompatResources.getColor(context, R.color.market_revenue_bar_div));
            canvas.drawRect(barLeft, top, w, top + 1.0f, linPaint);
        }
        return top;
    }

    private void drawBusinessBars(Canvas canvas, float barLeft, StockMainBusinesses bar, Paint paint) {
        List<StockBusiness> dataInfos = getBusinessList(bar);
        if (dataInfos == null) {
            return;
        }
        // Segments stack upward from the X axis, in list order.
        float bottom = axisBottomY;
        float percentage = NumberUtils.parseFloat(bar.getTotal());
        for (int i = 0; i < dataInfos.size(); i++) {
            StockBusiness dataInfo = dataInfos.get(i);
            if (dataInfo.isChecked()) {
                // -1 means the item has no own color, so the palette entry for its list position
                // is used.
                int color = dataInfo.getColor() == -1 ? barColors[i % barColors.length] : dataInfo.getColor();
                paint.setColor(color);
                double percent = NumberUtils.parseDouble(dataInfo.getValue());
                // Stores the item's share of the column total in percent, e.g. value 80 of total
                // 200 gives 40.0; drawPopup later reads this stored string, so popup figures come
                // from the latest draw.
                double percentageValue = percentage == 0 ? 0 : (percent / percentage) * 100;
                dataInfo.setPercent(String.valueOf(percentageValue));
                // Negative values still get a stored share but add no segment; the popup shows
                // "--" for them.
                if (percent >= 0) {
                    bottom = drawBarSegment(canvas, barLeft, dataInfo.getPercent(), paint, bottom, bar.getTotal(), i, dataInfos.size());
                }
            }
        }
    }

    private void drawBusinessLabel(Canvas canvas, String text, float left, float bottom, int number, Paint paint) {
        if (String.valueOf(-255).equals(text) || StringHelper2.isEmpty(text)) {
            return;
        }
        String value = "--";
        if (!text.equals(value)) {
            value = NumberUtils.formatValue(text);
        }
        if (number == 1) {
            // 保持传入的起始位置
        } else if (number == 2) {
            float which = barWidth * 2 + barSpacingPx;
            float len = paint.measureText(value);
            float offset = (which - len) / 2;
            left += offset;
        } else {
            left = left + barWidth / 2 - paint.measureText(value) * 1.0f / 2;
        }
        if (text.equals("--")) {
            canvas.drawText("--", left, bottom, paint);
        } else {
            canvas.drawText(value, left, bottom, paint);
        }
    }

    private double findMaxTotal(List<StockMainBusinesses> data) {
        double maxValue = 0.0;
        for (StockMainBusinesses bt : data) {
            double value = NumberUtils.parseDouble(bt.getTotal());
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    /**
     * dataType equal to the first tab key selects business items; any other value, null included,
     * selects regional items.
     */
    private List<StockBusiness> getBusinessList(StockMainBusinesses business) {
        if (business == null) {
            return null;
        }
        if (StockDetailRevenueView.TAB_KEYS[0].equals(dataType)) {
            return business.getBusiness();
        } else {
            return business.getRegionals();
        }
    }

    /**
     * Counts non-null checked items; a null list gives 0.
     */
    private int countCheckedBusiness(List<StockBusiness> list) {
        int count = 0;
        if (list != null) {
            for (StockBusiness business : list) {
                if (business != null && business.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }

    private void initPaints() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_30));
        barPaint.setTextSize(DensityUtils.sp2px(10));
        // X轴画笔
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setTextSize(0.5f);
        gridPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_60));
        // 弹框文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtils.sp2px(10));
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_100));
        // 坐标轴文字
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtils.sp2px(10));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(2f);
        dashPaint.setTextSize(0.5f);
        dashPaint.setColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_70));
        // Dashes are 2 px drawn and 8 px skipped.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{1f * 2, 4f * 2}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        zeroLinePaint.setStyle(Paint.Style.FILL);
        // Read directly from resources, unlike the other paints, which go through
        // SkinCompatResources.
        zeroLinePaint.setColor(context.getResources().getColor(R.color.market_dash_high_light));
        // 高亮块画笔（柱子中心）
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setTextSize(DensityUtils.sp2px(2f));
        highlightPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_10));
        popupStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupStrokePaint.setStyle(Paint.Style.STROKE);
        popupStrokePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_org_grade_chart_pop_stroke));
        // 0.5dp outline for the popup rectangle.
        popupStrokePaint.setStrokeWidth(DensityUtils.dip2px(context, 0.5f));
    }

    /**
     * Only widens maxTotal and minTotal, so resetState must run first. Copy entries are counted
     * but not ranged, and empty totals are skipped; totals 50, 200 and an empty one give min 50
     * and max 200.
     */
    private void computeValueRange(List<StockMainBusinesses> data) {
        showZeroLine = false;
        copyDataCount = 0;
        for (StockMainBusinesses item : data) {
            if (item.isCopyData()) {
                copyDataCount++;
            } else {
                if (StringHelper2.isEmpty(item.getTotal())) continue;
                double value = NumberUtils.parseDouble(item.getTotal());
                if (value > maxTotal) {
                    maxTotal = value;
                }
                if (value < minTotal) {
                    minTotal = value;
                }
            }
        }
    }

    /**
     * 画子View弹框内容
     */
    private void drawPopup(Canvas canvas) {
        // Returns with nothing drawn when the index is out of range or the entry has no checked
        // items.
        StockMainBusinesses bar = getBusinessAt(selectedIndex);
        if (bar == null) {
            return;
        }
        List<StockBusiness> dataInfos = getBusinessList(bar);
        if (dataInfos == null) {
            return;
        }
        // Number of popup rows; the popup is skipped when there are none.
        int negCount = countCheckedBusiness(dataInfos);
        if (negCount == 0) {
            return;
        }
        String labelText = bar.getDate();
        if (labelText.contains("-")) {
            String[] split = labelText.split("-");
            labelText = split[0];
        }
        // The year part of the date is inserted into the localized title format.
        String thisYearText = String.format(AppContextHolder.getContext().getString(R.string.market_revenue_chat_years), labelText);
        float textSize = yearTextSize;
        textPaint.setTextSize(textSize);
        // All rows use this height, measured from the title string.
        float singleLineHeight = measureTextHeight(thisYearText, textPaint);
        // Height is three paddings, n + 1 text lines and n - 1 row gaps. With 2 rows, 10 px lines,
        // 8 px padding and 6 px gaps: 24 + 30 + 6 = 60 px.
        float popupBottom = padding8 * 3 + (negCount + 1) * singleLineHeight + rowSpacing * (negCount - 1);
        // The popup is always popupMaxWidth wide, pinned to the top edge at the left (offset 0) or
        // the right (offset viewWidth - popupMaxWidth).
        popupRect = new RectF(popupOffsetX, 0f, popupOffsetX == 0 ? popupMaxWidth : viewWidth, popupBottom);
        // barPaint is borrowed for the popup fill and the dots; drawBusinessBars sets its color
        // again per segment on the next draw, which runs before this method.
        barPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        // 画弹框矩形
        int cornerRadius = DensityUtils.dp2px(4);
        canvas.drawRoundRect(popupRect, cornerRadius, cornerRadius, barPaint);
        canvas.drawRoundRect(popupRect, cornerRadius, cornerRadius, popupStrokePaint);

        // 画年份标题
        float currentY = padding8 + singleLineHeight;
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        canvas.drawText(thisYearText, popupOffsetX + padding8 * 2, currentY, textPaint);

        // 画每项内容
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        for (int i = 0; i < dataInfos.size(); i++) {
            StockBusiness info = dataInfos.get(i);
            if (!info.isChecked()) {
                continue;
            }
            currentY += rowSpacing + singleLineHeight;

            String infoName = StringHelper2.isEmpty(info.getName()) ? "" : info.getName();
            double numberValue = NumberUtils.parseDouble(info.getValue());
            // Shows the share stored by drawBusinessBars, or "--" for negative values.
            String percent = numberValue >= 0 ? NumberUtils.formatPercent(NumberUtils.parseDouble(info.getPercent())) : "--  ";

            float labelNameW = barPaint.measureText(infoName);
            float labelValueW = barPaint.measureText(percent);
            // Room left for the name after the outer paddings, the dot and the right-hand value.
            float availableNameW = popupMaxWidth - padding8 * 2 - labelValueW - dotRadius;
            if (labelNameW > availableNameW) {
                // Keeps a character count in proportion to the space that fits, minus one, then
                // adds "..". Example: a 10-char name 100 px wide with 60 px free keeps 5 chars.
                int cropLen = (int) ((availableNameW / labelNameW) * infoName.length()) - 1;
                infoName = String.format("%s..", infoName.substring(0, cropLen));
            }
            // Same color rule as the bar segments, so each dot matches its segment.
            if (info.getColor() == -1) {
                barPaint.setColor(barColors[i % barColors.length]);
            } else {
                barPaint.setColor(info.getColor());
            }
            // 画文字前面的小圆点
            canvas.drawCircle(popupOffsetX + padding8 + dotRadius, currentY - rowSpacing / 2, dotRadius, barPaint);
            // 画文字左侧名称
            canvas.drawText(infoName, popupOffsetX + padding8 * 2, currentY, textPaint);
            // 画文字右侧右对齐内容
            float valueW = textPaint.measureText(percent);
            // Right-aligns the value one padding inside the popup's right edge.
            float xLocation = popupOffsetX + popupMaxWidth - padding8 - valueW;
            canvas.drawText(percent, xLocation, currentY, textPaint);
        }
    }

    private float measureTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Adds the descent below the baseline to the full glyph height; bounds from -9 to 2 give
        // 11 + 2 = 13.
        return bounds.bottom + bounds.height();
    }

    private List<String> getLeftLength() {
        if (useWideRange) {
            yAxisMin = (float) ((maxTotal) * 1.2);
            yAxisMax = (float) ((minTotal) * 1.2);
        } else {
            yAxisMin = (float) ((maxTotal) * 1.2);
            yAxisMax = (float) ((minTotal) * 0.8);
        }
        List<String> list = new ArrayList<>();
        float rawMin = yAxisMin;
        float rawMax = yAxisMax;
        String topText = NumberUtils.formatValue(String.valueOf(rawMax));
        float topW = textPaint.measureText(topText) + DensityUtils.dp2px(4);
        String maxText = NumberUtils.formatValue(String.valueOf((double) ((rawMin - rawMax) / 2) + rawMax));
        float maxW = textPaint.measureText(maxText) + DensityUtils.dp2px(4);
        String minText = NumberUtils.formatValue(String.valueOf(rawMin));
        float minW = textPaint.measureText(minText) + DensityUtils.dp2px(4);

        if (topW > leftAxisWidth) {
            leftAxisWidth = topW;
        }
        if (maxW > leftAxisWidth) {
            leftAxisWidth = maxW;
        }
        if (minW > leftAxisWidth) {
            leftAxisWidth = minW;
        }
        list.add(topText);
        list.add(maxText);
        list.add(minText);
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data nothing is drawn, and geometry fields keep their values from the last
        // frame.
        if (CollectionUtils.isEmpty(businesses)) {
            return;
        }
        drawAxes(canvas);
        drawZeroLine(canvas);
        drawBars(canvas);
        if (popupVisible) {
            // The popup is drawn only when the last touch lies right of the plot's left edge and
            // below the top gridline.
            if (touchX < plotLeftX || touchY < chartTop) {
                return;
            }
            drawPopup(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for drawAxes, which lays everything out from these two values on each draw.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    private void drawZeroLine(Canvas canvas) {
        // The top gridline, which is topMargin after drawAxes; drawSelectionHighlight and the
        // touch band use it.
        chartTop = axisBottomY - 2 * yStep;
        if (showZeroLine) {
            if (maxTotal > 0) {
                zeroLineY = axisBottomY - topPadding - popupWidth;
                maxBarHeight = (float) (1.0 * maxTotal / (maxTotal - minTotal) * zeroLineY + topPadding);
                canvas.drawLine(plotLeftX, maxBarHeight, viewWidth, maxBarHeight, zeroLinePaint);
            } else {
                zeroLineY = 2 * yStep - popupWidth;
                maxBarHeight = chartTop;
            }
        } else {
            // In this branch the segment height cap is the X axis Y coordinate.
            maxBarHeight = axisBottomY;
            zeroLineY = axisBottomY - topPadding;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        touchX = event.getX();
        touchY = event.getY();
        // Touches outside the band between the top gridline and the X axis fall through to the
        // default handling; an ACTION_UP or ACTION_CANCEL there still starts the hide timer.
        if (touchY > axisBottomY || touchY < chartTop) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.sendEmptyMessageDelayed(1, 3000);
            }
            return super.onTouchEvent(event);
        }
        // DOWN cancels a pending hide, shows the popup and is consumed, so the MOVE and UP events
        // of the gesture reach this view.
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeMessages(1);
            popupVisible = true;
            updateSelectionFromTouch();
            postInvalidate();
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 在 MOVE 时始终更新选中
            updateSelectionFromTouch();
            // Keeps the parent from taking the gesture over while the finger drags across bars.
            getParent().requestDisallowInterceptTouchEvent(true);
            postInvalidate();
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // Starts the three-second hide; another DOWN inside the band cancels it.
            handler.sendEmptyMessageDelayed(1, 3000);
            postInvalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateSelectionFromTouch() {
        int matchedIndex = -1; // 点击命中目标对应子柱索引（基于可见子柱）
        float sliceMid = -1f;  // 选中点左界，用于判定提示位置
        boolean hit = false;
        // barRegions holds two floats per drawn bar, and each hit zone is centered on the bar with
        // width highlightWidth. Example: left 100, width 10, highlight 60 gives 75 to 135. The
        // first matching zone wins.
        for (int i = 0; i < barRegions.size() / 2; i++) {
            float start = barRegions.get(i * 2) + barWidth / 2 - highlightWidth / 2;
            float end = barRegions.get(i * 2) + barWidth / 2 + highlightWidth / 2;
            if (touchX >= start && touchX <= end) {
                matchedIndex = i;
                sliceMid = start;
                hit = true;
                break;
            }
        }
        if (!hit) {
            popupVisible = false;
            return;
        }

        // Turns a drawn-bar index into a list index; this matches only while all copy entries come
        // before the real ones.
        matchedIndex = matchedIndex + copyDataCount;

        // A bar in the left half puts the popup at the right edge, and any other bar puts it at
        // the left, keeping the popup opposite the touch.
        if (sliceMid + DensityUtils.dp2px(4) < plotLeftX + plotWidth / 2) {
            popupOffsetX = viewWidth - popupMaxWidth;
        } else {
            popupOffsetX = 0f;
        }

        // 找到对应真实 dataIndex 的 mapping
        StockMainBusinesses bar = getBusinessAt(matchedIndex);
        if (bar != null) {
            selectedIndex = matchedIndex;
            if (selectListener != null) {
                selectListener.onItemSelected(matchedIndex);
            }
        } else {
            popupVisible = false;
        }
    }

    /**
     * Left X of the popup, either 0 or viewWidth - popupMaxWidth, set on each hit.
     */
    private float popupOffsetX;

    private StockMainBusinesses getBusinessAt(int index) {
        StockMainBusinesses item;
        // -1 and indexes past the end give null; an entry whose item list is null is still
        // returned.
        if (index == -1 || (businesses.size() <= index)) {
            item = null;
        } else {
            item = businesses.get(index);
        }
        List<StockBusiness> list = getBusinessList(item);
        if (list != null) {
            int total = countCheckedBusiness(list);
            if (total == 0) {
                return null;
            }
        }
        return item;
    }

    public void setData(List<StockMainBusinesses> list, String dataType, int[] colors, int mode, int selectIndex, boolean showPop) {
        // A null list is ignored, and the previous data stays on screen.
        if (list == null) {
            return;
        }
        // Must run before computeValueRange, which only widens the range it finds.
        resetState();
        itemCount = list.size();
        this.dataType = dataType;
        barWidth = DensityUtils.dp2px(mode == MODE_ONE ? 12 : 10);
        barColors = colors;
        businesses = list;
        // -1 or an out-of-range index selects the last entry.
        if (selectIndex == -1 || selectIndex >= list.size()) {
            selectedIndex = list.size() - 1;
        } else {
            selectedIndex = selectIndex;
        }
        computeValueRange(businesses);
        this.popupVisible = showPop;
        // Uses invalidate, so this method must be called on the UI thread.
        invalidate();
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setOnClickListeners(AreaRevenueChat.OnSelectListener listener) {
        this.selectListener = listener;
    }


}
