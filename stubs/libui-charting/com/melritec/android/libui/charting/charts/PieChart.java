// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.melritec.android.libui.charting.data.PieData;
import com.melritec.android.libui.charting.data.PieDataSet;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.renderer.PieChartRenderer;

/**
 * A pie (or ring, with a hole) of slices whose angles are their share of the sum, starting at
 * the rotation angle and going clockwise; a tap on a slice highlights it.
 */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initRenderer() {
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The circle: centred in the content, leaving room for the selection shift. */
    @Override
    protected void prepare() {
        float shift = mData == null ? 0f : mData.getDataSet().getSelectionShift();
        mViewPortHandler.restrainViewPort(getExtraLeftOffset(), getExtraTopOffset(), getExtraRightOffset(), getExtraBottomOffset());
        RectF c = mViewPortHandler.getContentRect();
        float radius = Math.max(0f, Math.min(c.width(), c.height()) / 2f - shift);
        mCircleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
        calcAngles();
    }

    private void calcAngles() {
        if (mData == null) return;
        PieDataSet set = mData.getDataSet();
        int n = set.getEntryCount();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[n];
        mAbsoluteAngles = new float[n];
        float total = 0f;
        for (int i = 0; i < n; i++) {
            mDrawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas)) return;
        prepare();
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        // MPAndroidChart also draws the legend and the description before the markers; this stub
        // draws neither.
        drawMarkers(canvas);
    }

    /** The slice under the touch, or null outside the ring. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        prepare();
        float dx = x - mCircleBox.centerX(), dy = y - mCircleBox.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = getRadius();
        // Unlike MPAndroidChart, a tap inside the drawn hole gives no slice; the library checks
        // only the outer radius.
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > angle) return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    /** Whether the index-th slice is highlighted. */
    public boolean needsHighlight(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == index) return true;
        return false;
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        // Kept exactly as given in this stub, whereas MPAndroidChart stores the angle normalized
        // to 0 to 360 for getRotationAngle.
        mRotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

}
