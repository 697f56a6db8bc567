/*
 * A View subclass that defines shared spacing, radius and padding constants in pixels, together
 * with fields for bar and line chart geometry and data. Its constructors only call View's
 * constructor and store the context.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melritec.core.uitls.DensityUtils;

import java.util.List;

public class BaseLineBarChart extends View {

    /**
     * dp2px runs once when the class loads, so these values use the display density at that time.
     */
    public static final float DEFAULT_MARGIN_LARGE = DensityUtils.dp2px(20);
    public static final float DEFAULT_MARGIN_SMALL = DensityUtils.dp2px(10);
    public static final float DEFAULT_SPACING_LARGE = DensityUtils.dp2px(20);
    public static final float DEFAULT_SPACING = DensityUtils.dp2px(6);
    public static final float DEFAULT_DOT_RADIUS = DensityUtils.dp2px(5);
    public static final float DEFAULT_TEXT_PADDING = DensityUtils.dp2px(12);
    public static final float DEFAULT_LINE_PADDING = DensityUtils.dp2px(6);
    /**
     * Same sentinel value as AreaRevenueChat.UNSET_VALUE; it is public and not final, so other
     * code can reassign it.
     */
    public static float UNSET_VALUE = -255000f;
    private final Context context;
    private final boolean isEnabled = true;
    float offsetY = 0f;
    float offsetX = 0f;
    private final float stepWidth = DensityUtils.dp2px(2);
    private float maxValue;
    private float minValue;
    /**
     * The max starts at -Float.MAX_VALUE and the min at Float.MAX_VALUE, so the first real value
     * compared replaces each one.
     */
    private final float defaultMax = -Float.MAX_VALUE;
    private final float defaultMin = Float.MAX_VALUE;
    private final float initialMax = -Float.MAX_VALUE;
    private final float initialMin = Float.MAX_VALUE;
    private Paint barPaint;
    private Paint gridPaint;
    private Paint strokePaint;
    private Paint linePaint;
    private Paint pointPaint;
    private Paint textPaintAlt;
    private Paint labelPaint;
    private float lineWidth;
    private int dataCount;
    private boolean hasData;
    private float barSpacing;
    private float barStartX;
    private float topY;
    private float baseY;
    private int columnCount;
    private int rowCount;
    private List<String> axisLabels;
    private final boolean showLabels = false;
    private int labelCount;
    private List<Float> linePoints;
    private float popupX;
    private float popupY;

    public BaseLineBarChart(Context context) {
        // Delegates with null attributes, so both constructors share one path.
        this(context, null);
    }

    public BaseLineBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
