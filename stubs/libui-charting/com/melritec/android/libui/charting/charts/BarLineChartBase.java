// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.melritec.android.libui.charting.components.XAxis;
import com.melritec.android.libui.charting.components.YAxis;
import com.melritec.android.libui.charting.data.BarLineScatterCandleBubbleData;
import com.melritec.android.libui.charting.data.CombinedData;
import com.melritec.android.libui.charting.data.DataSet;
import com.melritec.android.libui.charting.data.Entry;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.renderer.XAxisRenderer;
import com.melritec.android.libui.charting.renderer.YAxisRenderer;
import com.melritec.android.libui.charting.utils.MPPointF;
import com.melritec.android.libui.charting.utils.Transformer;
import com.melritec.android.libui.charting.utils.Utils;
import java.util.Collections;
import java.util.List;

/**
 * A chart on an x axis and two y axes: lays the content out inside the room the axis labels and
 * offsets need, maps values to it through one transformer per y axis, draws grid, data, highlight,
 * labels and marker, and finds the value nearest a touch.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends DataSet<? extends Entry>>>
        extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mClipDataToContent = true;
    private boolean mClipDataToBg = true;
    private boolean mHighLightDrawBg;
    private boolean mForceDrawValueAboveBar;
    private float mMinOffset = 15f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        super.init();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    @Override
    protected void prepare() {
        if (mData == null) return;
        mXAxisRenderer.computeAxis(mData.getXMin(), mData.getXMax());
        mAxisRendererLeft.computeAxis(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRendererRight.computeAxis(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        float bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mXAxisRenderer.getRequiredHeight() : 0f;
        float top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mXAxisRenderer.getRequiredHeight() : 0f;
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        // The legend takes no room here; MPAndroidChart's offset calculation also adds the space a
        // legend needs around the content.
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, getExtraLeftOffset() + mAxisRendererLeft.getRequiredWidth()),
                Math.max(minOffset, getExtraTopOffset() + top),
                Math.max(minOffset, getExtraRightOffset() + mAxisRendererRight.getRequiredWidth()),
                Math.max(minOffset, getExtraBottomOffset() + bottom));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum, mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum, mAxisRight.isInverted());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas) || mRenderer == null) return;
        prepare();
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        if (mHighLightDrawBg && valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        int save = canvas.save();
        if (mClipDataToContent) canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (!mHighLightDrawBg && valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
    }

    /** The data whose sets a highlight's dataIndex counts: a combined chart's sub-data, else the data itself. */
    private List<? extends BarLineScatterCandleBubbleData<?>> highlightableData() {
        if (mData instanceof CombinedData) return ((CombinedData) mData).getAllData();
        return Collections.singletonList(mData);
    }

    /** The highlight-enabled value whose x is nearest the touch's x (in pixels), or null. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        prepare();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends BarLineScatterCandleBubbleData<?>> all = highlightableData();
        for (int d = 0; d < all.size(); d++) {
            if (!all.get(d).isVisible()) continue;
            List<? extends DataSet<? extends Entry>> sets = all.get(d).getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                DataSet<? extends Entry> set = sets.get(s);
                if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
                Transformer trans = getTransformer(set.getAxisDependency());
                int index = set.getEntryIndexForXValue(trans.getValuesByTouchPoint(x, y).x);
                Entry e = set.getEntryForIndex(index);
                MPPointF p = trans.getPixelForValues(e.getX(), e.getY());
                // Only the horizontal pixel distance counts here, with no upper limit;
                // MPAndroidChart's highlighter picks among the x-nearest values by their distance
                // to the touch on both axes and drops any farther than the chart's maximum
                // highlight distance.
                float distance = Math.abs(p.x - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s, d);
                    best.setDraw(p.x, p.y);
                }
            }
        }
        return best;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** Where the value (x, y) of the given axis is drawn, in pixels. */
    public MPPointF getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getPixelForValues(x, y);
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public boolean isAxisInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    /** Without zoom the whole x range is visible. */
    public float getLowestVisibleX() {
        // This is always the axis minimum here; MPAndroidChart maps the content rect's left edge
        // back to a value, so zooming or scrolling raises it.
        return mXAxis.mAxisMinimum;
    }

    public float getHighestVisibleX() {
        // This is always the axis maximum here; MPAndroidChart maps the content rect's right edge
        // back to a value, so zooming or scrolling lowers it.
        return mXAxis.mAxisMaximum;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        // The flag is only stored, since onDraw here never fills the content rect;
        // MPAndroidChart's onDraw paints the grid background behind the content when it is on.
        mDrawGridBackground = enabled;
    }

    @Override
    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setClipDataToContent(boolean enabled) {
        mClipDataToContent = enabled;
    }

    /** Whether a highlight drawn as background stays inside the content rect (else it spans the chart's height). */
    public void setClipDataToBg(boolean enabled) {
        mClipDataToBg = enabled;
    }

    public boolean isClipDataToBgEnabled() {
        return mClipDataToBg;
    }

    /** Draws the highlight as a band behind the data instead of over it. */
    public void setHighLightDrawBgEnabled(boolean enabled) {
        mHighLightDrawBg = enabled;
    }

    public boolean isHighLightDrawBgEnabled() {
        return mHighLightDrawBg;
    }

    /** Draws bar value labels above the bar even for negative values. */
    public void setForceDrawValueAboveBar(boolean enabled) {
        mForceDrawValueAboveBar = enabled;
    }

    public boolean isForceDrawValueAboveBarEnabled() {
        return mForceDrawValueAboveBar;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Least room (dp) around the content. */
    public void setMinOffset(float offset) {
        mMinOffset = offset;
    }
}
