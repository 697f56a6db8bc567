/*
 * Draws one line per series key on a percent scale, with percent labels in a 40dp column on the
 * left. setPriceData hands the price lists to mCenter (a DynamicDataCenter) and registers an empty
 * Path for each counter id. Once the view is attached, a main-thread runnable checks mCenter every
 * refresh interval. When the center reports that the view needs a refresh, the runnable rebuilds
 * every path, invalidates the view and calls refreshing on the center. onDraw draws the border,
 * then reference lines for the current mode, then the colored paths, then the labels.
 */
package com.melritec.common.uiLib.chart.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melritec.common.R;
import com.melritec.common.uiLib.drawableview.BaseCustomView;
import com.melritec.core.uitls.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class DynamicMinutesChartView extends BaseCustomView {

    /**
     * Bound to the main looper so the polling runnable runs on the UI thread, where invalidate may
     * be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by counter id; setPriceData adds entries and nothing in this class removes them.
     */
    private final HashMap<String, Path> mPaths = new HashMap<>();
    /**
     * Zero means not yet computed; resetPath sets both width caches back to zero so each rebuild
     * uses the current measured width.
     */
    private float mDrawWidth;// 计算整个曲线使用的宽度
    private float mPercentWidth;// 文字使用的宽度
    private Paint paint;
    private int mTextHeight;
    private HashMap<String, Integer> mColors;
    DynamicDataCenter mCenter;
    private DrawDynamic mCurrentDynamic;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mCenter.needRefreshView()) {
                resetPath();
                invalidate();
                mCenter.refreshing();
            }
            // The runnable reposts itself on every tick, whether or not it redrew, so polling
            // continues until onDetachedFromWindow removes it.
            handler.postDelayed(this, mCenter.getRefreshInterval());
        }
    };

    private void calculateTextSize() {
        Rect rect = new Rect();
        paint.getTextBounds("50%", 0, 3, rect);
        // Bounds are measured from the baseline, so top is negative: top -7 and bottom 1 give a
        // height of 6. onDraw uses this value as the baseline of the top label so the text fits
        // inside the view.
        mTextHeight = -(rect.bottom + rect.top);
    }

    private float calculateY(float percent) {
        // Maps linearly so that max lands at y 0 and min at the bottom: with height 200, min -0.01
        // and max 0.01, a percent of 0 gives 200 - 0.01*200/0.02 = 100, the middle.
        return (float) (getRealHeight() - (percent - mCenter.getMinPercent()) * getRealHeight() / (mCenter.getMaxPercent() - mCenter.getMinPercent()));
    }

    private float calculateY(double percent) {
        return (float) (getRealHeight() - (percent - mCenter.getMinPercent()) * getRealHeight() / (mCenter.getMaxPercent() - mCenter.getMinPercent()));
    }

    private float getDrawWidth() {
        if (0 == mDrawWidth) {
            mDrawWidth = getRealWidth() - getPercentTextWidth();
        }
        return mDrawWidth;
    }

    private float getPercentTextWidth() {
        if (0 == mPercentWidth) {
            mPercentWidth = DensityUtils.dipToPxWithContext(getContext(), 40);
        }
        return mPercentWidth;
    }

    private float getPointWidth() {
        // Spacing between neighboring points, e.g. a draw width of 320px with maxCount 240 gives
        // about 1.33px.
        return getDrawWidth() / mCenter.getMaxCount();
    }

    private int getRealHeight() {
        // Falls back to 149dp until the view has been measured.
        if (0 == getMeasuredHeight()) {
            return DensityUtils.dp2px(149f);
        }
        return getMeasuredHeight();
    }

    private int getRealWidth() {
        return getMeasuredWidth();
    }

    private void resetPath() {
        mDrawWidth = 0;
        mPercentWidth = 0;
        for (HashMap.Entry<String, Path> path : mPaths.entrySet()) {
            Path pathBlue = path.getValue();
            List<DynamicPoint> list = mCenter.getDynamicData().get(path.getKey());
            String blue = path.getKey();
            // A key with no list, or an empty list, keeps whatever path it already had.
            if (list != null && list.size() != 0) {
                pathBlue.reset();
                pathBlue.moveTo(getPercentTextWidth(), calculateY(list.get(0).invalidatePercent));
                for (int i = 1; i < list.size(); i++) {
                    // Point i sits at x = textWidth + i*pointWidth, so the first point starts
                    // where the label column ends.
                    pathBlue.lineTo(getPercentTextWidth() + (i * getPointWidth()), calculateY(list.get(i).invalidatePercent));
                }
            }
        }
    }

    @Override
    protected void initProperty() {
        mCenter = new DynamicDataCenter();
        paint = new Paint();
        paint.setAntiAlias(true);
        // In edit mode the paint keeps its default text size.
        if (!isInEditMode()) {
            paint.setTextSize(DensityUtils.sp2px(10f));
        }
        paint.setStrokeWidth(1f);
        paint.setFakeBoldText(false);
        // Has to run after the text size is set, because it measures with this paint.
        calculateTextSize();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first check comes one interval after attach, not straight away.
        handler.postDelayed(runnable, mCenter.getRefreshInterval());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(runnable);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_line_layer));
        canvas.drawLine(0, getRealHeight() - DensityUtils.dp2px(1f), getRealWidth(), getRealHeight() - DensityUtils.dp2px(1f), paint);
        canvas.drawLine(0, DensityUtils.dp2px(1f), getRealWidth(), DensityUtils.dp2px(1f), paint);
        // With no data, draws a placeholder midline and fixed labels, then returns before any
        // paths are drawn.
        if (mCenter.getDynamicData().size() == 0) {
            // 空心页面
            canvas.drawLine(0, getRealHeight() / 2, getRealWidth(), getRealHeight() / 2, paint);
            paint.setColor(getResources().getColor(R.color.color_828B93));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText("0.01%", 0, 5, 0, mTextHeight + DensityUtils.dp2px(3f), paint);
            canvas.drawText("0%", 0, 2, 0, getRealHeight() / 2 - DensityUtils.dp2px(2f), paint);
            canvas.drawText("-0.01%", 0, 6, 0, getRealHeight() - DensityUtils.dp2px(3f), paint);
            return;
        }
        // 第一部分，画出横向参考线
        if (mCurrentDynamic == DrawDynamic.NORMAL) {
            canvas.drawLine(0, calculateY(mCenter.getPortPercent(1)), getRealWidth(), calculateY(mCenter.getPortPercent(1)), paint);
            canvas.drawLine(0, calculateY(mCenter.getPortPercent(2)), getRealWidth(), calculateY(mCenter.getPortPercent(2)), paint);
            canvas.drawLine(0, calculateY(mCenter.getPortPercent(3)), getRealWidth(), calculateY(mCenter.getPortPercent(3)), paint);
        } else if (mCurrentDynamic == DrawDynamic.MINUTES) {
            // The dashed zero line appears only when 0 lies strictly between min and max. The path
            // effect is cleared afterwards so the curves and later lines are drawn solid.
            if (mCenter.getMaxPercent() > 0 && mCenter.getMinPercent() < 0) {
                paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                paint.setColor(ContextCompat.getColor(getContext(), R.color.color_828B93));
                canvas.drawLine(0, calculateY(0f), getRealWidth(), calculateY(0f), paint);
                paint.setPathEffect(null);
            }
        }
        // Curves are stroked 1dp wide; the stroke goes back to 1f before the labels, so the border
        // lines on the next draw are thin.
        paint.setStrokeWidth(DensityUtils.dp2px(1f));
        for (HashMap.Entry<String, Path> entry : mPaths.entrySet()) {
            // Without a color map, no curves are drawn.
            if (mColors == null) break;
            Integer getColor = mColors.get(entry.getKey());
            paint.setColor(getColor);
            canvas.drawPath(entry.getValue(), paint);
        }

        paint.setStrokeWidth(1f);
        paint.setColor(getResources().getColor(R.color.color_828B93));
        paint.setStyle(Paint.Style.FILL);
        // The fraction is multiplied by 100 and rounded to 2 places through the center, so 0.0123
        // is labeled as about 1.23%.
        String upText = mCenter.round(mCenter.getMaxPercent() * 100, 2) + "%";
        canvas.drawText(upText, 0, upText.length(), 0, mTextHeight + DensityUtils.dp2px(3f), paint);
        if (mCurrentDynamic == DrawDynamic.NORMAL) {
            String centerText = mCenter.round(mCenter.getPortPercent(1) * 100, 2) + "%";
            // Each reference label sits 2dp above its line.
            canvas.drawText(centerText, 0, centerText.length(), 0, calculateY(mCenter.getPortPercent(1)) - DensityUtils.dp2px(2f), paint);
            centerText = mCenter.round(mCenter.getPortPercent(2) * 100, 2) + "%";
            canvas.drawText(centerText, 0, centerText.length(), 0, calculateY(mCenter.getPortPercent(2)) - DensityUtils.dp2px(2f), paint);
            centerText = mCenter.round(mCenter.getPortPercent(3) * 100, 2) + "%";
            canvas.drawText(centerText, 0, centerText.length(), 0, calculateY(mCenter.getPortPercent(3)) - DensityUtils.dp2px(2f), paint);
        }

        String bottomText = mCenter.round(mCenter.getMinPercent() * 100, 2) + "%";
        canvas.drawText(bottomText, 0, bottomText.length(), 0, getRealHeight() - DensityUtils.dp2px(3f), paint);
    }

    public DynamicMinutesChartView(Context context) {
        super(context);
    }

    public void setPathColors(HashMap<String, Integer> colors) {
        this.mColors = colors;
    }

    /**
     * Sets NORMAL mode and gives every counter id a fresh empty Path, replacing any path already
     * stored under that id; the curves appear once the next tick rebuilds them.
     */
    public void setPriceData(List<PriceContrast> list) {
        mCurrentDynamic = DrawDynamic.NORMAL;
        mCenter.addNewData(list);
        for (int i = 0; i < list.size(); i++) {
            mPaths.put(list.get(i).getCounter_id(), new Path());
        }
    }

    /**
     * Same as above but in MINUTES mode, and the stock map is also passed on to the center.
     */
    public void setPriceData(List<PriceContrast> list, Map<String, Float> stockMapList) {
        mCurrentDynamic = DrawDynamic.MINUTES;
        mCenter.addNewData(list, stockMapList);
        for (int i = 0; i < list.size(); i++) {
            mPaths.put(list.get(i).getCounter_id(), new Path());
        }
    }

    public void setSpecifyMax(int max) {
        mCenter.setSpecifyMax(max);
    }

    /**
     * onDraw checks only NORMAL and MINUTES; the other values draw no reference lines.
     */
    enum DrawDynamic {
        NORMAL,
        RISE,
        DOWN,
        NONE,
        MINUTES
    }

    public DynamicMinutesChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicMinutesChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
