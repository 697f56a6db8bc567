/*
 * Draws a premium-rate line chart for a list of AHStockEntity records in day, week or month mode,
 * with a long-press crosshair that reports the touched record. Data enters through
 * setEntitiesInternal, setEntities, appendEntities or addEntity; each of them reruns computeStats,
 * which turns premium strings into the parallel premiumValues list (null for gaps) and derives
 * min, max, range, average and the first and last valid index, then invalidates. onDraw turns
 * those values into stepX and yScale and paints grid, zero line, price line, Y labels, time
 * labels, average line and crosshair in that order, using valueToY and indexToX to map data to
 * pixels. Touches go through handleChartTouch, where a delayed runnable starts selection;
 * updateSelection maps the finger X to an index with indexAt and fills the crosshair fields that
 * drawAssistMarks reads. The label arrays, dataLoaded and the handler are static, so every
 * instance shares them.
 */
package com.melritec.common.uiLib.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.global.entity.AHStockEntity;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Custom View that allocates its lists, paths, rects and paints once and resets and refills them
 * on each draw.
 */
public class ArbitrageChartView extends View {

    // ==================== 图表类型常量 ====================
    public static final int TYPE_DAY = 0;
    /**
     * setEntitiesInternal maps any value outside TYPE_DAY..TYPE_MONTH to TYPE_DAY, but setType
     * stores any value as given.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;

    // ==================== 最大数据点数量 ====================
    public static final int MAX_POINTS_DAY = 332;
    /**
     * Caps on stored points per type; maxPoints is also the divisor for stepX, so a full day
     * series of 332 points spans the plot width exactly.
     */
    public static final int MAX_POINTS_WEEK = 250;
    public static final int MAX_POINTS_MONTH = 250;
    /**
     * Pixel margin around label text; label boxes grow by it, and indexAt uses it as the snap
     * distance once points are more than 16 px apart.
     */
    private static final float TEXT_PADDING = 8.0f;

    /**
     * The static fields below are shared by every instance of this view, not held per view.
     */
    private static boolean longPressed = false;
    /**
     * Hold time for the timestamp check in isLongPressTimeout; handleChartTouch instead posts its
     * runnable after 500 ms.
     */
    private static final long LONG_PRESS_MS = 1000;
    /**
     * Cleared by setEntitiesInternal and set at the end of onDraw; once true, appendEntities and
     * addEntity refuse new week and month data. Being static, a draw in any instance sets it.
     */
    private static boolean dataLoaded = false;
    /**
     * Refilled by every constructor through initTimeLabels; getLabels picks one of the three
     * arrays per chart type.
     */
    private static final String[] timeLabels = new String[3];
    private static final String[] weekDateLabels = new String[2];
    private static final String[] monthDateLabels = new String[5];
    /**
     * Main-thread handler that runs the delayed long-press runnable.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fixed at 1, so the width used for X spacing is never scaled.
     */
    private final float scaleFactor = 1.0f;
    // ==================== 图表布局 ====================
    private final float plotRatio = 0.89f;
    // ==================== 数据列表 ====================
    private List<SegmentRange> segments;
    /**
     * Parallel to entities: one entry per entity, null where the entity or its premium string is
     * missing.
     */
    private List<Float> premiumValues;
    private final int lineStrokeWidth;
    private final int markStrokeWidth;
    // ==================== 视图尺寸 ====================
    private int viewWidth;
    private int viewHeight;
    private final int assistStrokeWidth;
    private final int dotRadius;
    private float padding = 0f;
    /**
     * applyAttributes replaces this 20 dp value with the attribute, which defaults to 0 when not
     * set.
     */
    private float bottomTimeHeight = DensityUtils.dp2px(20f);
    // ==================== 绘图区域 ====================
    private float plotHeight;
    private float plotWidth;
    /**
     * Set by computeStats from valid premiums only; a valueRange of 0 makes valueToY and indexToY
     * return the vertical middle.
     */
    private float minValue;
    private float maxValue;
    private float valueRange;
    private float maxAbsValue;
    private float averageValue;
    // ==================== 坐标轴参数 ====================
    private float stepX;           // 每个数据点的X间距
    /**
     * Set in onDraw as plotHeight * plotRatio / valueRange, so the value span fills 89% of the
     * plot height.
     */
    private float yScale;          // Y轴缩放比例
    private float startX;          // X轴起始位置
    /**
     * Decides the label set, the time format, and whether the average and zero lines are drawn.
     */
    private int type = TYPE_DAY;
    // ==================== 可见数据范围 ====================
    private int indexOffset;
    /**
     * Size of entities after the last recompute; drawPriceLine and updateSelection use it as the
     * point count.
     */
    private int entityCount;
    private float scrollOffset;
    private Rect textBounds;        // 文本边界矩形（用于复用）
    // ==================== 矩形区域 ====================
    private RectF timeLabelRect;
    private RectF xLabelRect;
    /**
     * Scratch rectangles cleared at the start of every onDraw.
     */
    private RectF rectP, rectQ, rectR, rectS, rectT, rectU, rectV;
    private List<AHStockEntity> entities;
    private Paint gridPaint;
    /**
     * True until the first onSizeChanged; later size changes are ignored.
     */
    private boolean needsLayout = true;
    /**
     * Reused by setCurTime so formatting a timestamp does not allocate a Date.
     */
    private Date tempDate;
    // ==================== Paint ====================
    private Paint linePaint;           // 线条画笔
    private Paint dashPaint;
    private Paint dashTextPaint;
    private Paint markPaint;
    private Paint timeTextPaint;
    private Paint assistTextPaint;     // 辅助文本画笔
    private Paint rectPaint;
    // ==================== Path ====================
    private Path linePath;         // 溢价率折线路径
    private Path zeroPath;         // 零线路径
    private Path averagePath;      // 平均线路径
    // ==================== 虚线效果 ====================
    private DashPathEffect dashEffect;
    private int assistLineColor;       // 辅助线颜色
    private int assistMarkColor;       // 标记线颜色
    private int timeTextColor;         // 时间文本颜色
    private int dashColor;
    private int rectColor;
    /**
     * Latest DOWN or MOVE event, read by the long-press runnable when it fires to place the first
     * selection.
     */
    private MotionEvent pendingEvent;
    private int unusedCount;
    /**
     * Set once the finger moves more than 50 px between events, which also removes the pending
     * long-press runnable.
     */
    private boolean pressCancelled;
    private final float unusedGap;
    private int validCount;
    /**
     * True from long-press start until endTouch; only while it is set do MOVE events update the
     * selection and endTouch call onTouchEnd.
     */
    private boolean longPressActive;
    private boolean moved;           // 是否触发滑动
    private boolean selected;
    private int selectedIndex;
    private float downX;
    /**
     * Written only by handleTouch on ACTION_DOWN and read by isLongPressTimeout.
     */
    private long touchDownTime;
    private float downY;
    // ==================== 选中状态 ====================
    private Float currentX;        // 当前选中点X坐标（null表示未选中）
    private Float currentY;        // 当前选中点Y坐标（null表示未选中）
    /**
     * Bottom crosshair label text; emptied whenever setCurrentXValue runs without a gesture flag.
     */
    private String timeLabel;
    private String premiumLabel;
    /**
     * Y of the highlighted dot; set and cleared with currentY in setCurrentY, and nulled when
     * indexAt returns -1.
     */
    private Float currentDotY;
    private final int textGap;
    /**
     * Index of the first non-null premium, -1 when there is none; computeStats resets it on each
     * run.
     */
    private int firstValidIndex;
    /**
     * Index of the last non-null premium; computeStats sets it at the end of each valid run but
     * does not reset it, so with no valid value it keeps its previous value.
     */
    private int lastValidIndex;
    // ==================== 加载状态 ====================
    private boolean full;
    private final boolean enabled;
    /**
     * Posted 500 ms after ACTION_DOWN and removed on UP, CANCEL or a large move; when it runs, the
     * long press starts.
     */
    private final Runnable longPressRunnable;
    // ==================== 回调 ====================
    private OnChartEventListener eventListener;

    /**
     * 构造函数（代码创建）
     */
    public ArbitrageChartView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数（XML创建）
     */
    public ArbitrageChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数（带默认样式）
     */
    public ArbitrageChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Field setup runs before applyAttributes and initObjects; maxPoints starts at the month
        // cap until data is loaded.
        super(context, attrs, defStyleAttr);
        this.validCount = 0;
        this.maxPoints = MAX_POINTS_MONTH;
        this.longPressActive = false;
        this.selected = false;
        this.selectedIndex = -1;
        this.downX = 0f;
        this.downY = 0f;
        this.currentX = null;
        this.currentY = null;
        this.timeLabel = "";
        this.premiumLabel = "";
        this.currentDotY = null;
        this.firstValidIndex = -1;
        this.lastValidIndex = -1;
        this.full = false;
        this.enabled = true;
        this.lineStrokeWidth = DensityUtils.dp2px(1f);
        this.markStrokeWidth = DensityUtils.dp2px(0.5f);
        this.assistStrokeWidth = DensityUtils.dp2px(0.75f);
        this.textGap = 10;
        this.unusedGap = 10.0f;
        this.dotRadius = DensityUtils.dp2px(3.5f);
        this.longPressRunnable = new Runnable() {
            @Override
            public void run() {
                // Marks the long press first so later MOVE events in handleChartTouch update the
                // selection.
                longPressActive = true;
                if (eventListener != null) {
                    eventListener.onLongPressStart();
                }
                // Stops parent views from intercepting the rest of the gesture while the crosshair
                // is shown.
                getParent().requestDisallowInterceptTouchEvent(true);
                LogUtils2.debug("ChartEvent", "LongClickStart");

                // Without a stored event there is no X position to select.
                if (pendingEvent == null) {
                    return;
                }
                // Passes true so the premium label is filled and onItemSelected is called for a
                // valid entity.
                updateSelection(pendingEvent, true);
            }
        };
        // Order matters: the paint setup in initObjects reads the colours resolved here, so
        // swapping the calls would give every paint colour 0.
        applyAttributes(context, attrs);
        initObjects();
    }

    // ==================== 属性配置 ====================

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Each colour falls back to a resource id when its attribute is absent and is resolved
        // through SkinCompatResources.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArbitrageChat);
        mainLineColor = SkinCompatResources.getColor(context, ta
                .getResourceId(R.styleable.ArbitrageChat_arbitrage_main_line_color, R.color.color_geek_blue_100));
        assistLineColor = SkinCompatResources.getColor(context, ta
                .getResourceId(R.styleable.ArbitrageChat_arbitrage_assist_normal_color, R.color.common_color_line_layer));
        assistMarkColor = SkinCompatResources.getColor(context, ta
                .getResourceId(R.styleable.ArbitrageChat_arbitrage_assist_mark_color, R.color.color_neutral_colour_90));
        timeTextColor = SkinCompatResources.getColor(context, ta
                .getResourceId(R.styleable.ArbitrageChat_arbitrage_time_text_color, R.color.common_color_level_2));
        dashColor = SkinCompatResources.getColor(context, ta
                .getResourceId(R.styleable.ArbitrageChat_arbitrage_dash_color, R.color.color_tip_40));
        rectColor = SkinCompatResources.getColor(context, ta
                .getResourceId(R.styleable.ArbitrageChat_arbitrage_rect_color, R.color.market_arbitrage_rect_color));
        // Padding applies on both sides of the plot width and height.
        padding = ta.getDimension(R.styleable.ArbitrageChat_arbitrage_padding, 0f);
        bottomTimeHeight = ta.getDimension(R.styleable.ArbitrageChat_arbitrage_bottom_time_height, 0f);
        // The TypedArray must be recycled after its values are read.
        ta.recycle();
    }

    // ==================== 对象初始化 ====================

    private int mainLineColor;         // 主折线颜色

    /**
     * Builds year.month labels, oldest first: the week array gets the previous and current year,
     * the month array the current year and four before it, each with the current month padded to
     * two digits. For year Y and month value 3, the week labels are (Y-1).03 and Y.03.
     */
    private void initDateLabels() {
        Date curDate = new Date(System.currentTimeMillis());
        int curYear = DateUtils.getYear(curDate);
        String monthDay = String.valueOf(DateUtils.getMonth(curDate));
        if (monthDay.length() < 2) {
            monthDay = "0" + monthDay;
        }
        // Slot length-1-i receives curYear - i, so the oldest year lands in slot 0.
        for (int i = weekDateLabels.length - 1; i >= 0; i--) {
            weekDateLabels[weekDateLabels.length - 1 - i] = (curYear - i) + "." + monthDay;
        }
        for (int i = monthDateLabels.length - 1; i >= 0; i--) {
            monthDateLabels[monthDateLabels.length - 1 - i] = (curYear - i) + "." + monthDay;
        }
    }

    /**
     * Day labels are fixed time strings; the date labels are rebuilt from the current clock.
     */
    private void initTimeLabels() {
        timeLabels[0] = "09:30";
        timeLabels[1] = "12:00/13:00";
        timeLabels[2] = "16:00";
        initDateLabels();
    }

    /**
     * 初始化各种对象
     */
    private void initObjects() {
        entities = new ArrayList<>();
        premiumValues = new ArrayList<>();
        segments = new ArrayList<>();
        // 7.5 px dashes with 7.5 px gaps, used for the average line.
        dashEffect = new DashPathEffect(new float[]{7.5f, 7.5f}, 0);
        textBounds = new Rect();
        timeLabelRect = new RectF();
        xLabelRect = new RectF();
        rectP = new RectF();
        rectQ = new RectF();
        rectR = new RectF();
        rectS = new RectF();
        rectT = new RectF();
        rectU = new RectF();
        rectV = new RectF();
        tempDate = new Date();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        assistTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each paint takes its style and its colour from the fields filled in applyAttributes.
        setupPaint(linePaint, Paint.Style.STROKE);
        setDashPaint(dashPaint);
        setDashAboveTextPaint(dashTextPaint);
        setTimeTextPaint(timeTextPaint);
        setAssistTextPaint(assistTextPaint);
        setAssistLinePaint(gridPaint);
        setAssistMarkPaint(markPaint);
        setRectPaint(rectPaint);
        linePath = new Path();
        zeroPath = new Path();
        averagePath = new Path();
        initTimeLabels();
    }

    /**
     * 数据是否已达到最大数量
     */
    public boolean isFull() {
        // True once a load or an append reached maxPoints; nothing in this class sets it back to
        // false.
        return full;
    }

// ==================== 数据加载 ====================

    /**
     * 设置数据，覆盖原有数据
     */
    public void setEntities(List<AHStockEntity> data) {
        // Only a day chart accepts this call. It replaces the list without the maxPoints cap or
        // the indexOffset update that setEntitiesInternal applies.
        if (type != TYPE_DAY) {
            return;
        }
        entities.clear();
        entities.addAll(data);
        entityCount = entities.size();
        // Statistics are recomputed before invalidating because onDraw reads them directly.
        refreshData();
        refresh();
    }

    /**
     * 设置指定类型的数据
     */
    public void setEntitiesWithType(List<AHStockEntity> data, int chartType) {
        // -1 means no explicit cap, so the per-type default applies.
        setEntitiesInternal(data, chartType, -1);
    }

    /**
     * Point capacity of the X axis; onDraw divides the width by it, so it fixes the spacing even
     * when fewer points are loaded.
     */
    private int maxPoints;              // 最大数据点数

    /**
     * 设置实体数据
     */
    public void setEntitiesInternal(List<AHStockEntity> data, int chartType, int maxDataPoints) {
        // dataLoaded is cleared so appends are accepted until the next draw.
        entities.clear();
        dataLoaded = false;

        // maxPoints below is chosen from the raw chartType, so for an out-of-range type with no
        // explicit cap it keeps its previous value.
        if (chartType < TYPE_DAY || chartType > TYPE_MONTH) {
            this.type = TYPE_DAY;
        } else {
            this.type = chartType;
        }

        if (maxDataPoints > 0) {
            maxPoints = maxDataPoints;
        } else if (chartType == TYPE_DAY) {
            maxPoints = MAX_POINTS_DAY;
        } else if (chartType == TYPE_WEEK) {
            maxPoints = MAX_POINTS_WEEK;
        } else if (chartType == TYPE_MONTH) {
            maxPoints = MAX_POINTS_MONTH;
        }

        // full is set here but never cleared; a list of exactly maxPoints items counts as full.
        if (data != null && data.size() >= maxPoints) {
            full = true;
        }

        if (data == null || data.size() == 0) {
            entityCount = 0;
        } else if (data.size() > maxPoints) {
            // Keeps the first maxPoints items: of 400 day items only indices 0..331 stay.
            entities.addAll(data.subList(0, maxPoints));
            entityCount = entities.size();
        } else {
            entityCount = data.size();
            entities.addAll(data);
        }

        // Must run before the offset below, which reads firstValidIndex.
        refreshData();
        if (data != null) {
            if (type != TYPE_DAY) {
                // Example: maxPoints 250, 100 items and firstValidIndex 0 give 249 - 100 = 149;
                // with no valid premium, firstValidIndex is -1 and the result is 148. Since onDraw
                // sets startX = indexOffset * stepX, indexToX reduces to stepX * index.
                indexOffset = maxPoints - 1 - (data.size() - firstValidIndex);
            } else {
                indexOffset = 0;
            }
        }
        scrollOffset = 0f;
        refresh();
    }

    /**
     * 追加数据
     *
     * @return true表示不需要再加载（已满）
     */
    public boolean appendEntities(List<AHStockEntity> data) {
        // An empty or null batch is ignored and reported as not full.
        if (data == null || data.size() == 0) {
            return false;
        }
        // The batch is rejected whole when it would pass maxPoints: 300 values plus 40 items gives
        // 340 > 332, so full is set and nothing is added.
        if (premiumValues.size() + data.size() > maxPoints) {
            full = true;
            return true;
        }
        // Week and month charts accept appends only until the first draw after a load.
        if (type != TYPE_DAY && dataLoaded) {
            return true;
        }
        // Items go after the existing ones, and statistics are recomputed over the whole list.
        entities.addAll(data);
        entityCount = entities.size();
        refreshData();
        refresh();
        return false;
    }

    /**
     * 添加单个数据点
     */
    public boolean addEntity(AHStockEntity entity) {
        // Same limits as appendEntities for one item, but every path here returns true, a
        // successful add included.
        if (premiumValues.size() + 1 > maxPoints) {
            full = true;
            return true;
        }
        if (type != TYPE_DAY && dataLoaded) {
            return true;
        }
        entities.add(entity);
        refreshData();
        refresh();
        return true;
    }

    public int getType() {
        return this.type;
    }

    /**
     * 清空所有数据
     */
    public void clearEntities() {
        // Recomputing over an empty list zeroes min, max and range and sets firstValidIndex to -1;
        // averageValue and lastValidIndex keep their old values.
        entities.clear();
        entityCount = entities.size();
        refreshData();
        refresh();
    }

    // ==================== 生命周期 ====================

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending callback and message on the static handler, the long-press runnable
        // included, so it cannot run after detaching; this covers callbacks posted by any
        // instance.
        mainHandler.removeCallbacksAndMessages(null);
    }

// ==================== 绘制方法 ====================

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Spreads maxPoints slots, not the loaded count, across the width: plotWidth 331 with the
        // day cap of 332 gives 331 / 331 = 1 px per point. The max() avoids dividing by zero when
        // maxPoints is 1.
        stepX = plotWidth * scaleFactor / Math.max(maxPoints - 1, 1);
        // plotHeight 200 and range 4 give 200 * 0.89 / 4 = 44.5 px per unit; a zero range divides
        // by 1 instead.
        yScale = plotHeight * plotRatio / (valueRange > 0 ? valueRange : 1);
        startX = indexOffset * stepX;
        // The draw helpers only append moveTo and lineTo and set rect edges, so without these
        // resets earlier frames would be drawn again.
        linePath.reset();
        zeroPath.reset();
        averagePath.reset();
        xLabelRect.setEmpty();
        timeLabelRect.setEmpty();
        rectP.setEmpty();
        rectQ.setEmpty();
        rectR.setEmpty();
        rectS.setEmpty();
        rectT.setEmpty();
        rectU.setEmpty();
        rectV.setEmpty();

        canvas.save();
        // Draw order sets the layering; the crosshair comes last so it stays on top.
        drawGrid(canvas);
        drawZeroLine(canvas);
        drawPriceLine(canvas);
        drawYLabels(canvas);
        drawBottomTimes(canvas);
        drawAverageLine(canvas);
        drawAssistMarks(canvas);
        canvas.restore();

        // After this, appendEntities and addEntity refuse further week or month data.
        dataLoaded = true;
    }

    /**
     * Returns the shared static array itself; any type other than week or month gets the day
     * labels.
     */
    private String[] getLabels(int chartType) {
        switch (chartType) {
            case TYPE_WEEK:
                return weekDateLabels;
            case TYPE_MONTH:
                return monthDateLabels;
            default:
                return timeLabels;
        }
    }

    // ==================== 布局 ====================

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The body runs only once; later size changes leave plotWidth and plotHeight at their
        // first values.
        if (!needsLayout) {
            return;
        }

        // getWidth and getHeight already hold the new size when this callback runs.
        viewHeight = getHeight();
        viewWidth = getWidth();
        // The bottom band holds the time labels: a 240 px view with padding 0 and a 40 px band
        // leaves 200 px of plot.
        plotHeight = viewHeight - padding * 2 - bottomTimeHeight;
        plotWidth = viewWidth - padding * 2;
        needsLayout = false;
    }

    // ==================== 触摸处理 ====================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleChartTouch(event);
        // Returning true claims the whole gesture, so MOVE and UP events reach this view.
        return true;
    }

    // ==================== 回调 ====================

    /**
     * 设置事件监听器
     */
    public void setOnChartEventListener(OnChartEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Compares wall-clock time since the ACTION_DOWN seen in handleTouch against LONG_PRESS_MS.
     */
    private boolean isLongPressTimeout() {
        return System.currentTimeMillis() - touchDownTime >= LONG_PRESS_MS;
    }

    /**
     * 重置当前选中状态
     */
    private void resetCurrent() {
        // Runs 800 ms after endTouch; clearing X also empties timeLabel, and clearing Y drops the
        // line and the dot.
        setCurrentX(null);
        setCurrentY(null);
        refresh();
    }

    private void refresh() {
        // Only invalidates; callers must already have run refreshData.
        invalidate();
    }

    /**
     * 将值转换为Y坐标
     *
     * @param value 数据值
     * @return Y坐标
     */
    private float valueToY(float value) {
        // Relies on the yScale set in the current onDraw. Example: plotHeight 200, minValue -1,
        // yScale 44.5: value 3 gives 178 - 178 + 11 = 11, and value -1 gives 178 + 11 = 189. A
        // zero range puts every value at plotHeight / 2.
        if (valueRange > 0) {
            // 上下各留 (1 - plotRatio) / 2 的边距
            float topMargin = plotHeight * 0.055000007f;
            return plotHeight * plotRatio - (value - minValue) * yScale + topMargin;
        }
        return plotHeight / 2;
    }

    /**
     * 将索引转换为X坐标
     *
     * @param index 数据索引
     * @return X坐标
     */
    private float indexToX(int index) {
        // Because onDraw sets startX to indexOffset * stepX, the offset cancels and the result is
        // stepX * index; index 10 with stepX 1.5 gives 15. No padding is added.
        return startX + stepX * (index - indexOffset) + plotWidth * 0.0f;
    }

    /**
     * 将索引转换为Y坐标
     *
     * @param index 数据索引
     * @return Y坐标，如果值为null则返回null
     */
    private Float indexToY(int index) {
        // A gap returns null so callers can skip it; otherwise this is the valueToY mapping. The
        // index must lie inside premiumValues.
        if (premiumValues.get(index) == null) {
            return null;
        }
        if (valueRange > 0) {
            // 上下各留 (1 - plotRatio) / 2 的边距
            float topMargin = plotHeight * 0.055000007f;
            return plotHeight * plotRatio - (premiumValues.get(index) - minValue) * yScale + topMargin;
        }
        return plotHeight / 2;
    }

    /**
     * Timestamp-based gesture handler: no timer is posted, so the long-press check runs only when
     * a MOVE event arrives at least LONG_PRESS_MS after DOWN with the finger within 50 px.
     */
    private void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录按下时间和位置
            touchDownTime = System.currentTimeMillis();
            moved = false;
            selected = false;
            longPressed = false;
            downX = event.getX();
            downY = event.getY();
            LogUtils2.debug("ChartEvent", "ACTION_DOWN");
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Distances are measured from the previous event, since downX and downY are
            // overwritten at the end of every MOVE.
            if (Math.abs(downX - event.getX()) < 50 && Math.abs(downY - event.getY()) < 50) {
                if (!moved && !longPressActive) {
                    // 检查是否达到长按时间
                    if (isLongPressTimeout()) {
                        // 拦截事件，防止父布局滚动
                        getParent().requestDisallowInterceptTouchEvent(true);
                        LogUtils2.debug("ChartEvent", "LongClickStart");
                        // false shows the crosshair but sets no premium label and does not call
                        // onItemSelected.
                        updateSelection(event, false);
                        longPressActive = true;
                        if (eventListener != null) {
                            eventListener.onLongPressStart();
                        }
                    }
                }
            } else if (!longPressActive) {
                // A large move before the long press blocks long-press detection until the next
                // DOWN.
                moved = true;
            }
            // 如果已处于长按状态，更新选中点
            if (longPressActive) {
                updateSelection(event, true);
            }
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            endTouch();
            LogUtils2.debug("ChartEvent", "ACTION_UP");
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            endTouch();
            LogUtils2.debug("ChartEvent", "ACTION_CANCEL");
        }
    }

    /**
     * Timer-based handler used by onTouchEvent: DOWN posts the long-press runnable for 500 ms, a
     * large move cancels it, and UP or CANCEL removes it and ends the touch.
     */
    private void handleChartTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Removes a runnable left from an earlier gesture before a new one is posted.
            mainHandler.removeCallbacks(longPressRunnable);
            // 记录按下位置
            selected = false;
            longPressed = false;
            pressCancelled = false;
            downX = event.getX();
            downY = event.getY();
            // Kept so the runnable can select at the press point if no MOVE follows.
            pendingEvent = event;
            mainHandler.postDelayed(longPressRunnable, 500);
            LogUtils2.debug("ChartEvent", "ACTION_DOWN");
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            pendingEvent = event;
            // 如果移动距离超过阈值，取消长按
            if (!pressCancelled && Math.abs(downX - event.getX()) > 50 || Math.abs(downY - event.getY()) > 50) {
                pressCancelled = true;
                mainHandler.removeCallbacks(longPressRunnable);
            }
            // 如果已处于长按状态，更新选中点
            if (longPressActive) {
                // Once the long press is active, every move updates the selection, however large.
                updateSelection(event, true);
            }
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mainHandler.removeCallbacks(longPressRunnable);
            endTouch();
            LogUtils2.debug("ChartEvent", "ACTION_UP");
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            mainHandler.removeCallbacks(longPressRunnable);
            endTouch();
            LogUtils2.debug("ChartEvent", "ACTION_CANCEL");
        }
    }

    /**
     * 结束触摸
     */
    private void endTouch() {
        // onTouchEnd fires only after an active long press, so a plain tap or swipe reports
        // nothing.
        if (eventListener != null && longPressActive) {
            eventListener.onTouchEnd();
        }
        longPressed = false;
        longPressActive = false;
        // The crosshair stays visible for 800 ms after release before resetCurrent clears it.
        TaskExecutor.postDelayed(ArbitrageChartView.this::resetCurrent, 800);
    }

    /**
     * 更新选中状态
     */
    private void updateSelection(MotionEvent event, boolean update) {
        // With no entities the previous crosshair is left as it is.
        if (entityCount < 1) {
            return;
        }
        // indexAt returns -1 when stepX is not positive; otherwise it clamps its result between
        // firstValidIndex and lastValidIndex.
        int targetIndex = indexAt(event.getX());
        boolean shouldSelect = false;
        if (targetIndex != -1) {
            selectedIndex = targetIndex;
            currentY = indexToY(selectedIndex);
            AHStockEntity entity = entities.get(selectedIndex);
            // A null Y means the index is a gap, so this update sets no horizontal line or dot.
            if (currentY != null) {
                selected = true;
                shouldSelect = true;
                setCurrentY(currentY);
                // The premium label and the listener are updated only for valid entities and only
                // when update is true.
                if (entity != null && entity.getValid() && update) {
                    setCurPremiumRate(entity.getPremium());
                    if (eventListener != null) {
                        eventListener.onItemSelected(entity);
                    }
                }
            }
            // The time label is set for any non-null entity, gap or not.
            if (entity != null) {
                setCurTime(entity.getTime());
            }
        } else {
            currentDotY = null;
        }

        // selected stays true for the rest of the gesture once a valid point was hit, so later
        // moves are clamped as well.
        if (selected) {
            float firstX = indexToX(firstValidIndex);
            // Holds the vertical line between the first valid point and 2 px left of the last one;
            // passing true keeps the time label.
            float lastX = indexToX(lastValidIndex) - 2;
            if (event.getX() < firstX) {
                setCurrentXValue(firstX, true);
            } else if (event.getX() > lastX) {
                setCurrentXValue(lastX, true);
            } else {
                setCurrentXValue(event.getX(), shouldSelect);
            }
        } else {
            setCurrentXValue(event.getX(), shouldSelect);
        }
        refresh();
    }

    /**
     * 刷新数据统计
     */
    private void refreshData() {
        // computeStats does not fill segments; only computeSegmentStats builds them.
        computeStats();
    }

    /**
     * 分段统计计算
     */
    private void computeSegmentStats() {
        // Same statistics as computeStats, plus each stretch of consecutive valid premiums becomes
        // a closed SegmentRange with inclusive bounds: premiums 1.2, empty, 0.8, 2.0 give ranges
        // 0..0 and 2..3.
        entityCount = entities.size();
        premiumValues.clear();
        segments.clear();
        if (!CollectionUtils.isEmpty(entities)) {
            int size = entities.size();
            boolean firstPrice = true;
            float pMax = 0, pMin = 0, v, sum = 0f;
            SegmentRange range = null;
            // s is true while outside a run, so the next valid premium opens a new range.
            boolean s = true;
            int effective = 0;
            for (int i = 0; i < size; i++) {
                if (entities.get(i) != null) {
                    String p = entities.get(i).getPremium();
                    if (TextUtils.isEmpty(p)) {
                        // A gap closes the open run at the previous index.
                        if (!s && range != null && !range.closed) {
                            range.endIndex = i - 1;
                            range.closed = true;
                            segments.add(range);
                            s = true;
                        }
                        premiumValues.add(null);
                    } else {
                        if (s) {
                            range = new SegmentRange();
                            range.startIndex = i;
                            s = false;
                        }
                        // A run still open at the last element is closed there so it is kept.
                        if (!s && i == size - 1) {
                            range.endIndex = i;
                            range.closed = true;
                            segments.add(range);
                        }
                        v = NumberUtils.parseFloat(p);
                        effective++;
                        sum += v;
                        if (firstPrice) {
                            pMax = v;
                            pMin = v;
                            firstPrice = false;
                        } else {
                            pMax = Math.max(v, pMax);
                            pMin = Math.min(v, pMin);
                        }
                        premiumValues.add(v);
                        validCount++;
                    }
                } else {
                    if (!s && range != null && !range.closed) {
                        range.endIndex = i - 1;
                        range.closed = true;
                        segments.add(range);
                        s = true;
                    }
                    premiumValues.add(null);
                }
            }
            // With no valid premium, pMin and pMax stay 0 and the range is 0.
            minValue = pMin;
            maxValue = pMax;
            valueRange = pMax - pMin;
            // averageValue is left unchanged when no premium is valid, which avoids dividing by
            // zero.
            if (effective != 0) {
                averageValue = sum / effective;
            }
            maxAbsValue = Math.max(Math.abs(pMax), Math.abs(pMin));
        } else {
            minValue = 0;
            maxValue = 0;
            valueRange = 0;
            maxAbsValue = 0;
        }
    }

    /**
     * 统计计算
     */
    private void computeStats() {
        // For premiums 1.2, empty, 0.8, 2.0 this gives values 1.2, null, 0.8, 2.0; firstValidIndex
        // 0 and lastValidIndex 3; min 0.8, max 2.0, range 1.2; average 4.0 / 3, about 1.333.
        entityCount = entities.size();
        premiumValues.clear();
        // Reset so that the first valid value seeds pMax and pMin; lastValidIndex has no such
        // reset.
        firstValidIndex = -1;
        if (!CollectionUtils.isEmpty(entities)) {
            int size = entities.size();
            float pMax = 0, pMin = 0, v, sum = 0f;
            boolean s = true;
            int effective = 0;
            for (int i = 0; i < size; i++) {
                if (entities.get(i) != null) {
                    String p = entities.get(i).getPremium();
                    if (TextUtils.isEmpty(p)) {
                        // The end of each valid run is recorded, so after the loop lastValidIndex
                        // is the end of the last run.
                        if (!s) {
                            lastValidIndex = i - 1;
                            s = true;
                        }
                        premiumValues.add(null);
                    } else {
                        if (s) {
                            s = false;
                        }
                        // A run that reaches the end of the list ends at the last index.
                        if (!s && i == size - 1) {
                            lastValidIndex = i;
                        }
                        v = NumberUtils.parseFloat(p);
                        sum += v;
                        effective++;
                        // Seeding from the first valid value keeps an all-negative series from
                        // holding a false 0 maximum.
                        if (firstValidIndex == -1) {
                            firstValidIndex = i;
                            pMax = v;
                            pMin = v;
                        } else {
                            pMax = Math.max(v, pMax);
                            pMin = Math.min(v, pMin);
                        }
                        premiumValues.add(v);
                        validCount++;
                    }
                } else {
                    if (!s) {
                        lastValidIndex = i - 1;
                        s = true;
                    }
                    premiumValues.add(null);
                }
            }
            minValue = pMin;
            maxValue = pMax;
            valueRange = pMax - pMin;
            if (effective != 0) {
                averageValue = sum / effective;
            }
            maxAbsValue = Math.max(Math.abs(pMax), Math.abs(pMin));
        } else {
            // Zero bounds make drawGrid, drawYLabels and drawZeroLine skip their value-based
            // parts, since maxValue equals minValue.
            minValue = 0;
            maxValue = 0;
            valueRange = 0;
            maxAbsValue = 0;
        }
    }

    /**
     * markPaint switches between line and text styles inside this method, so it must be reset to a
     * stroke at the start of every call.
     */
    private void drawAssistMarks(Canvas canvas) {
        setAssistMarkPaint(markPaint);
        if (currentX != null) {
            // The vertical line stops above the time band.
            canvas.drawLine(currentX, 0, currentX, viewHeight - bottomTimeHeight, markPaint);
        }
        if (currentY != null) {
            canvas.drawLine(0, currentY, viewWidth, currentY, markPaint);
        }
        // From here on markPaint is a filled 12 sp text paint for both labels.
        setAssistMarkTextPaint(markPaint);

        // 绘制底部时间标签
        if (currentX != null && !TextUtils.isEmpty(timeLabel)) {
            float timeWidth = measureTextSafe(markPaint, timeLabel);
            // Keeps the time box inside the plot: with a 60 px label and padding 0, currentX 20
            // gives 20 <= 30, so the box is pinned to 0..68 and the text starts at 4.
            boolean leftEdge = currentX - padding <= timeWidth / 2;
            boolean rightEdge = plotWidth - padding - currentX <= timeWidth / 2;
            float xPos = currentX - timeWidth / 2;
            if (leftEdge) {
                xLabelRect.left = 0;
                xLabelRect.right = timeWidth + TEXT_PADDING;
                xPos = TEXT_PADDING / 2;
            } else if (rightEdge) {
                xLabelRect.left = plotWidth - padding - timeWidth - TEXT_PADDING;
                xLabelRect.right = plotWidth - padding;
                xPos = plotWidth - padding - timeWidth - TEXT_PADDING / 2;
            } else {
                xLabelRect.left = currentX - timeWidth / 2 - TEXT_PADDING / 2;
                xLabelRect.right = currentX + timeWidth / 2 + TEXT_PADDING / 2;
            }
            // The box runs from above the text to 10 px above the view bottom; the baseline sits
            // the descent plus 9 px above the bottom.
            xLabelRect.top = viewHeight - (markPaint.getFontMetrics().descent + 9.0f - markPaint.getFontMetrics().ascent);
            xLabelRect.bottom = viewHeight - 10;
            // Boxes are drawn before their text so the text stays on top.
            canvas.drawRoundRect(xLabelRect, 3, 3, rectPaint);
            canvas.drawText(timeLabel, xPos, viewHeight - markPaint.getFontMetrics().descent - 9.0f, markPaint);
        }

        // 绘制左侧标签
        if (currentY != null && !TextUtils.isEmpty(premiumLabel)) {
            // The premium box is anchored at the left edge around the baseline at currentY.
            float labelWidth = measureTextSafe(markPaint, premiumLabel);
            timeLabelRect.left = TEXT_PADDING / 2;
            timeLabelRect.right = labelWidth + TEXT_PADDING;
            timeLabelRect.top = currentY + markPaint.getFontMetrics().ascent + TEXT_PADDING * 0.75f;
            timeLabelRect.bottom = currentY + markPaint.getFontMetrics().descent + TEXT_PADDING * 1.125f;
            canvas.drawRoundRect(timeLabelRect, 3, 3, rectPaint);
        }

        // 绘制选中点
        if (currentX != null && currentY != null && currentDotY != null) {
            // linePaint is left in FILL for the dot; drawPriceLine restores STROKE on the next
            // frame.
            setupPaint(linePaint, Paint.Style.FILL);
            canvas.drawCircle(currentX, currentDotY, dotRadius, linePaint);
        }
        // The premium text is drawn after the dot so the dot cannot cover it.
        if (currentY != null && !TextUtils.isEmpty(premiumLabel)) {
            canvas.drawText(premiumLabel, TEXT_PADDING / 2, currentY + markPaint.getFontMetrics().descent, markPaint);
        }
    }

    /**
     * Emptied first, so empty text leaves an empty rect. The right edge is width + TEXT_PADDING,
     * not offset by left, and both edges sit 10 px higher than the premium box, shifted by
     * borderOffset.
     */
    private void drawLabelBox(Canvas canvas, RectF labelRect, String text, Paint paint, float left, float y, float borderOffset) {
        labelRect.setEmpty();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float width = measureTextSafe(paint, text);
        labelRect.left = left;
        labelRect.right = width + TEXT_PADDING;
        labelRect.top = paint.getFontMetrics().ascent + y + TEXT_PADDING * 0.75f - 10.0f + borderOffset;
        labelRect.bottom = y + paint.getFontMetrics().descent + TEXT_PADDING * 1.125f - 10.0f + borderOffset;
        canvas.drawRoundRect(labelRect, 3, 3, rectPaint);
    }

    /**
     * 绘制底部时间标签
     */
    private void drawBottomTimes(Canvas canvas) {
        // At least two labels are needed, because the spacing divides by count - 1.
        if (getLabels(type).length <= 1) {
            return;
        }
        float availableWidth = plotWidth * scaleFactor;
        // Every label is spaced using the width of the first label only.
        timeTextPaint.getTextBounds(getLabels(type)[0], 0, getLabels(type)[0].length(), textBounds);
        float textHeight = textBounds.height();
        float textWidth = textBounds.width();
        // Centres the text in the bottom band, lifted by half the font descent.
        float cY = viewHeight - (bottomTimeHeight - textHeight) / 2 - timeTextPaint.getFontMetrics().descent / 2;
        // plotWidth 300 with three 40 px labels gives (300 - 120) / 2 = 90, so with padding 0 the
        // day labels land at 2, 130 - 30 = 100 and 258.
        float spacing = (availableWidth - getLabels(type).length * textWidth) / (getLabels(type).length - 1);
        float offsetX = padding + plotWidth * 0.0f;
        for (int i = 0; i < getLabels(type).length; i++) {
            // End labels move 2 px (day) or 4 px (week, month) inward; the middle day label moves
            // left by a third of the spacing.
            if (i == 0 || i == getLabels(type).length - 1) {
                if (type == TYPE_DAY) {
                    canvas.drawText(getLabels(type)[i], i * (spacing + textWidth) + offsetX + (i == 0 ? 2 : -2), cY, timeTextPaint);
                } else {
                    canvas.drawText(getLabels(type)[i], i * (spacing + textWidth) + offsetX + (i == 0 ? 4 : -4), cY, timeTextPaint);
                }
            } else {
                if (type == TYPE_DAY) {
                    canvas.drawText(getLabels(type)[i], i * (spacing + textWidth) + offsetX - spacing / 3, cY, timeTextPaint);
                } else {
                    canvas.drawText(getLabels(type)[i], i * (spacing + textWidth) + offsetX, cY, timeTextPaint);
                }
            }
        }
    }

    /**
     * 绘制平均线
     */
    private void drawAverageLine(Canvas canvas) {
        // Only week and month charts get the dashed average line.
        if (type == TYPE_DAY || CollectionUtils.isEmpty(premiumValues)) {
            return;
        }
        float avgY = valueToY(averageValue);
        averagePath.moveTo(0, avgY);
        averagePath.lineTo(viewWidth - padding, avgY);
        canvas.drawPath(averagePath, dashPaint);

        // 绘制平均值标签
        String avgText = StockMarketUtils.formatPercent2(averageValue);
        if (!TextUtils.isEmpty(avgText)) {
            float textWidth = measureTextSafe(dashTextPaint, avgText);
            // The text runs along the path, right-aligned 4 px before the plot end; the offset 12
            // - sp(12) lifts it above the dashes.
            canvas.drawTextOnPath(avgText, averagePath, plotWidth - textWidth - TEXT_PADDING / 2, -DensityUtils.sp2px(12f) + TEXT_PADDING * 1.5f, dashTextPaint);
        }
    }

    /**
     * Resets the given path and strokes one straight segment from start to end.
     */
    private void drawSegmentLine(Canvas canvas, Paint paint, Path path, float startX, float startY, float endX, float endY) {
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制溢价率折线
     */
    private void drawPriceLine(Canvas canvas) {
        if (CollectionUtils.isEmpty(premiumValues)) {
            return;
        }
        // STROKE must be restored, since drawAssistMarks leaves linePaint in FILL.
        setupPaint(linePaint, Paint.Style.STROKE);
        // A single valid value is drawn as a point sized by the stroke width, because a path
        // holding one moveTo draws nothing.
        if (firstValidIndex >= 0 && firstValidIndex < premiumValues.size() && firstValidIndex == lastValidIndex) {
            Float y = indexToY(firstValidIndex);
            if (y != null) {
                canvas.drawPoint(indexToX(firstValidIndex), y, linePaint);
            }
            return;
        }

        // The path starts at the first valid value and joins each later valid value with lineTo;
        // null values are skipped, so gaps are bridged by straight lines.
        if (entityCount > 1) {
            boolean firstPoint = true;
            Float y = indexToY(0);
            if (y != null) {
                float x = indexToX(0);
                linePath.moveTo(x, y);
                firstPoint = false;
            }
            // With exactly two entities only indices 0 and 1 are used.
            if (entityCount <= 2) {
                Float secondY = indexToY(1);
                float secondX = indexToX(1);
                if (!firstPoint) {
                    if (secondY != null) {
                        linePath.lineTo(secondX, secondY);
                    }
                } else if (secondY != null) {
                    linePath.moveTo(secondX, secondY);
                }
            } else {
                for (int i = 1; i < entityCount; i++) {
                    float x = indexToX(i);
                    Float y1 = indexToY(i);
                    if (!firstPoint) {
                        if (y1 != null) {
                            linePath.lineTo(x, y1);
                        }
                    } else if (y1 != null) {
                        linePath.moveTo(x, y1);
                        firstPoint = false;
                    }
                }
            }
            canvas.drawPath(linePath, linePaint);
            return;
        }
        // 唯一的数据点无有效值时 firstValidIndex 为 -1
        if (entityCount == 1 && firstValidIndex >= 0) {
            Float y = indexToY(firstValidIndex);
            if (y != null) {
                canvas.drawPoint(indexToX(firstValidIndex), y, linePaint);
            }
        }
    }

    private void drawZeroLine(Canvas canvas) {
        // A constant series, or one wholly above or below zero, gets no zero line.
        if (type == TYPE_DAY || minValue > 0 || maxValue < 0 || maxValue == minValue) {
            return;
        }
        // For an empty list the line passes through valueToY(0) and starts at x 0.
        if (CollectionUtils.isEmpty(premiumValues)) {
            float zeroY = valueToY(0.0f);
            zeroPath.moveTo(0, zeroY);
            zeroPath.lineTo(viewWidth - padding, zeroY);
            canvas.drawPath(zeroPath, gridPaint);
            String zeroLabel = "0%";
            float labelWidth = measureTextSafe(assistTextPaint, zeroLabel);
            canvas.drawTextOnPath(zeroLabel, zeroPath, plotWidth - labelWidth - TEXT_PADDING / 2, -DensityUtils.sp2px(12f) + TEXT_PADDING * 1.5f, assistTextPaint);
        } else {
            // plotHeight 200, max 3 and min -1 give 200 * 0.75 + 11 = 161.
            float zeroY = plotHeight * (maxValue / (maxValue - minValue)) + 0.110000014f * plotHeight / 2;
            zeroPath.moveTo(padding, zeroY);
            zeroPath.lineTo(viewWidth - padding, zeroY);
            canvas.drawPath(zeroPath, gridPaint);
            String zeroLabel = "0%";
            float labelWidth = measureTextSafe(assistTextPaint, zeroLabel);
            canvas.drawTextOnPath(zeroLabel, zeroPath, plotWidth - labelWidth - TEXT_PADDING / 2, -DensityUtils.sp2px(12f) + TEXT_PADDING * 1.5f, assistTextPaint);
        }
    }

    /**
     * Each closed range from computeSegmentStats becomes its own subpath, so the space between
     * runs stays open; null points inside a range are skipped.
     */
    private void drawSegments(Canvas canvas) {
        if (CollectionUtils.isEmpty(premiumValues) || segments.size() == 0) {
            return;
        }

        setupPaint(linePaint, Paint.Style.STROKE);
        Float y;
        for (int j = 0; j < segments.size(); j++) {
            if (segments.get(j).closed) {
                int x = segments.get(j).startIndex;
                boolean first = true;
                while (x <= segments.get(j).endIndex) {
                    y = indexToY(x);
                    if (y == null) {
                        x++;
                        continue;
                    }
                    if (first) {
                        linePath.moveTo(indexToX(x), y);
                        first = false;
                    } else {
                        linePath.lineTo(indexToX(x), y);
                    }
                    x++;
                }
            }
        }
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * The top and bottom borders are always drawn, inset by the stroke width; the three inner
     * lines need a non-zero range.
     */
    private void drawGrid(Canvas canvas) {
        // 绘制顶部分隔线
        canvas.drawLine(padding, lineStrokeWidth, viewWidth - padding, lineStrokeWidth, gridPaint);

        // 绘制底部分隔线
        float bottomY = viewHeight - padding - bottomTimeHeight - lineStrokeWidth;
        // The bottom border sits just above the time band.
        canvas.drawLine(padding, bottomY, viewWidth - padding, bottomY, gridPaint);

        if (maxValue == minValue) {
            return;
        }

        // 绘制网格线
        float y1 = valueToY(minValue + valueRange * 3 / 4);
        // For min -1, range 4 and a 200 px plot, the values 2, 0 and 1 land at 55.5, 144.5 and
        // 100.
        float y2 = valueToY(minValue + valueRange / 4);
        float y3 = valueToY(minValue + valueRange / 2);
        canvas.drawLine(padding, y1, viewWidth - padding, y1, gridPaint);
        canvas.drawLine(padding, y2, viewWidth - padding, y2, gridPaint);
        canvas.drawLine(padding, y3, viewWidth - padding, y3, gridPaint);
    }

    /**
     * 绘制Y轴标签
     */
    private void drawYLabels(Canvas canvas) {
        // Five percent labels at the left; the three grid values sit 16 px above their lines.
        if (maxValue == minValue) {
            return;
        }
        float y1 = valueToY(minValue + valueRange * 3 / 4);
        float y2 = valueToY(minValue + valueRange / 4);
        float y3 = valueToY(minValue + valueRange / 2);
        // Max and min use fixed positions instead of valueToY.
        canvas.drawText(StockMarketUtils.formatPercent2(maxValue), TEXT_PADDING / 2, TEXT_PADDING + DensityUtils.sp2px(12f), assistTextPaint);
        canvas.drawText(StockMarketUtils.formatPercent2(minValue), TEXT_PADDING / 2, plotHeight - TEXT_PADDING * 2, assistTextPaint);
        canvas.drawText(StockMarketUtils.formatPercent2(minValue + valueRange * 3 / 4), TEXT_PADDING / 2, y1 - TEXT_PADDING * 2, assistTextPaint);
        canvas.drawText(StockMarketUtils.formatPercent2(minValue + valueRange / 4), TEXT_PADDING / 2, y2 - TEXT_PADDING * 2, assistTextPaint);
        canvas.drawText(StockMarketUtils.formatPercent2(minValue + valueRange / 2), TEXT_PADDING / 2, y3 - TEXT_PADDING * 2, assistTextPaint);
    }

    /**
     * Stores the value without the range check of setEntitiesInternal and without recomputing
     * maxPoints or the offset.
     */
    public void setType(int type2) {
        type = type2;
        refresh();
    }

    /**
     * Returns 0 for null or empty text instead of measuring it.
     */
    private float measureTextSafe(Paint paint, String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return paint.measureText(text);
    }

    // ==================== 样式配置 ====================

    private void setupPaint(Paint paint, Paint.Style style) {
        // Every call also resets the colour to mainLineColor.
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setDither(true);
        // FILL sets width 12, which does not change a filled circle.
        if (style == Paint.Style.STROKE) {
            paint.setStrokeWidth(lineStrokeWidth);
        } else {
            paint.setStrokeWidth(12);
        }
        paint.setColor(mainLineColor);
    }

    /**
     * Fill for the boxes behind the crosshair labels.
     */
    private void setRectPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(20.0f);
        paint.setColor(rectColor);
    }

    /**
     * Thin dashed stroke for the average line.
     */
    private void setDashPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(markStrokeWidth);
        paint.setPathEffect(dashEffect);
        paint.setColor(dashColor);
    }

    /**
     * Text for the average value, in the same colour as the dashes.
     */
    private void setDashAboveTextPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(12f));
        paint.setColor(dashColor);
    }

    private void setTimeTextPaint(Paint paint) {
        paint.setColor(timeTextColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(12f));
    }

    private void setAssistTextPaint(Paint paint) {
        paint.setColor(timeTextColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(12f));
    }

    /**
     * Turns markPaint into a text paint partway through drawAssistMarks.
     */
    private void setAssistMarkTextPaint(Paint paint) {
        paint.setColor(assistMarkColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(12f));
    }

    /**
     * Restores markPaint to a thin stroke for the crosshair lines.
     */
    private void setAssistMarkPaint(Paint paint) {
        paint.setColor(assistMarkColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(markStrokeWidth);
    }

    /**
     * Paint for the grid, the borders and the zero line.
     */
    private void setAssistLinePaint(Paint paint) {
        paint.setColor(assistLineColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(assistStrokeWidth);
    }

    /**
     * 设置当前溢价率
     */
    private void setCurPremiumRate(String premium) {
        // Empty input returns early and keeps the previous premiumLabel, also when setCurrentY
        // passes an empty string.
        if (TextUtils.isEmpty(premium)) {
            return;
        }
        premiumLabel = StockMarketUtils.formatPercent2(NumberUtils.toNumber(premium));
    }

    /**
     * 设置当前时间
     */
    private void setCurTime(long timestamp) {
        // Cleared first so that -1 or an unknown type leaves an empty label.
        timeLabel = "";
        if (timestamp == -1) {
            return;
        }
        tempDate.setTime(timestamp);
        // Day charts show time of day; week and month charts show a date.
        if (type == TYPE_DAY) {
            timeLabel = DateUtils.formatTime(tempDate);
        } else if (type == TYPE_WEEK || type == TYPE_MONTH) {
            timeLabel = DateUtils.formatDate(tempDate);
        }
    }

    /**
     * 设置当前X坐标
     */
    private void setCurrentX(Float x) {
        // false makes every call here clear the time label.
        setCurrentXValue(x, false);
    }

    private void setCurrentXValue(Float currentX2, boolean fromGesture) {
        currentX = currentX2;
        // Only a non-null X from a gesture keeps timeLabel; every other call empties it.
        if (currentX != null && fromGesture) {
            return;
        }
        setCurTime(-1);
    }

    /**
     * 设置当前Y坐标
     */
    private void setCurrentY(Float y) {
        // null clears the line and the dot together.
        if (y == null) {
            setCurPremiumRate("");
            currentDotY = null;
            currentY = null;
        } else {
            currentDotY = y;
            currentY = y;
        }
    }

    /**
     * 获取指定坐标对应的索引
     *
     * @param x 手指X坐标
     * @return 数据索引，-1表示无效
     */
    private int indexAt(float x) {
        // stepX is 0 before the first draw, so no mapping is possible then.
        if (stepX <= 0) {
            return -1;
        }
        // startX is subtracted here and indexOffset added back below, so the index follows from (x
        // - padding) / stepX.
        float startAdjusted = x - padding - startX;
        float offsetWidth = plotWidth * 0.0f / 2;
        float relativePos = startAdjusted - offsetWidth;
        int index = (int) (relativePos / stepX);
        float remainder = relativePos % stepX;
        float threshold = stepX / 2;
        float edgeThreshold = stepX / 2;
        // The snap zone is half a step by default and shrinks to TEXT_PADDING at each side once
        // stepX exceeds 16. With stepX 20, a remainder of 7 snaps left, 13 snaps right and 10
        // gives -1.
        if (stepX / 2 > TEXT_PADDING) {
            threshold = TEXT_PADDING;
            edgeThreshold = stepX - TEXT_PADDING;
        }
        if (remainder <= threshold) {
            index += indexOffset;
        } else if (remainder >= edgeThreshold) {
            index += indexOffset + 1;
        } else {
            index = -1;
        }
        // Every result, -1 included, is clamped: a -1 becomes firstValidIndex when one exists.
        if (index >= lastValidIndex) {
            index = lastValidIndex;
        } else if (index < firstValidIndex) {
            index = firstValidIndex;
        }
        return index;
    }

    /**
     * 图表事件监听器
     */
    public interface OnChartEventListener {
        /**
         * 选中项回调
         */
        void onItemSelected(AHStockEntity entity);

        /**
         * 触摸结束回调
         */
        void onTouchEnd();

        /**
         * Called once per gesture when a long press starts.
         */
        void onLongPressStart();
    }

    /**
     * 分段范围
     */
    public static class SegmentRange {
        /**
         * Inclusive bounds of a run of valid values in premiumValues.
         */
        public int startIndex;
        public int endIndex;
        /**
         * Set once endIndex is known; drawSegments draws closed ranges only.
         */
        public boolean closed;
    }

}
