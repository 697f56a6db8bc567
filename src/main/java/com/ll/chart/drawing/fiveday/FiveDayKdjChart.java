/*
 * Computes and draws KDJ lines for a five-day chart, with one set of three paths per day. reset3
 * builds a list of values for each day group and tracks one max and min shared by all days.
 * drawData maps those values onto the bounds, placing each day after the previous day's interval
 * span. drawExtra and the max label read the same range. drawExtra needs reset3 to have run first,
 * because the max and min holders are created there.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.util.MutableFloat;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.IndicatorCalculator;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.timeLine.TimeLineKdjDrawer;

import java.util.ArrayList;
import java.util.List;

import chart.ChartPoint;

public class FiveDayKdjChart extends TimeLineKdjDrawer {
    /**
     * Passed to every kdjFromBars call, so a single range covers all five days.
     */
    private MutableFloat maxValue2;
    private MutableFloat minValue2;
    /**
     * One KDJ list per day group, in the same order as the groups.
     */
    private List<List<KDJ>> kdjData;
    /**
     * Last point of the final day group at the last rebuild, or null if that group was empty.
     * isSameLayout compares it by identity.
     */
    private ChartPoint lastPoint;

    @Override
    public void reset3() {
        List<ArrayList<ChartPoint>> data = renderer.getAdapter().getDecorator().getGroups();
        // The cache is reused only when the number of days matches and the last day's length and
        // last point are unchanged; edits inside earlier points are not detected.
        if(kdjData!=null&&kdjData.size() != 0&&kdjData.size()==data.size()&&isSameLayout(data))return;
        // Rebuilds from scratch. The new holders start the range fresh instead of widening the old
        // one.
        kdjData = new ArrayList();
        maxValue2=new MutableFloat(-Float.MAX_VALUE);
        minValue2=new MutableFloat(Float.MAX_VALUE);
        for (int i = 0; i < data.size(); i++) {
            kdjData.add(IndicatorCalculator.kdjFromBars(data.get(i),maxValue2,minValue2,9));
            // Overwritten on each pass, so only the final group's last point is kept.
            lastPoint = data.get(i).isEmpty() ? null : data.get(i).get(data.get(i).size() - 1);
        }

    }
    @Override
    public void drawData(Canvas canvas, int since, int visibleCount, float[] scalePosition) {
        if(kdjData==null||kdjData.size()<1)return;
        float max=maxValue2.value;
        float min=minValue2.value;
        // Pixels per unit of value. With max 100 and min 0 on bounds 200px high, unitY is 2.
        float unitY = bounds.height() / (max - min);
        boolean[] flags= renderer.getAdapter().getFlags();
        // 先设置总宽度，由于只要显示5天，就不存在缩放情况，所以直接将总区间 * 5设置即可；
        int totalSpace = 0;
        for (int i = 0; i < 5 && i < flags.length; i++) {
            int currentIntervalCount = flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount();
            // 求前n日的区间个数；
            totalSpace += currentIntervalCount-1;
        }
        // Horizontal step per interval, on the same grid as the five-day price chart.
        float unitX = bounds.width() / (float) totalSpace;

        float start_x=0;
        for (int i1 = 0; i1<kdjData.size(); i1++) {
            List<KDJ> group=kdjData.get(i1);
            kPath.reset();
            dPath.reset();
            jPath.reset();
            for(int i=0;i<group.size();i++){
                KDJ kdj = group.get(i);
                // At a day's first value, start_x moves forward by the previous day's span. A
                // prior day of 61 points shifts the next day 60 steps right. flags needs an entry
                // for every day before the last.
                if(i1 > 0&& i==0){
                    int count=flags[i1-1]?renderer.getAdapter().getAnimCount():renderer.getAdapter().getNormalCount();
                    start_x+=(count-1)*unitX;
                }
                float x=i*unitX+start_x;
                float topY = bounds.top;
                // Higher values sit nearer the top: y = top + (max - value) * unitY, so a value
                // equal to max lands on bounds.top.
                float start_y = topY + (max - kdj.K) * unitY;
                float end_y = topY + (max - kdj.D) * unitY;
                float next_y = topY + (max - kdj.J) * unitY;

                // Each day starts fresh subpaths and draws them separately, so no line joins one
                // day's end to the next day's start.
                if(i==0) {
                    kPath.moveTo(x, start_y);
                    dPath.moveTo(x, end_y);
                    jPath.moveTo(x, next_y);
                }else{
                    kPath.lineTo(x,start_y);
                    dPath.lineTo(x,end_y);
                    jPath.lineTo(x,next_y);
                }
            }
            canvas.drawPath(kPath,kPaint);
            canvas.drawPath(dPath,dPaint);
            canvas.drawPath(jPath,jPaint);
        }
        drawMaxLabel(canvas);
    }

    @Override
    public void drawExtra(Canvas canvas) {
        drawPriceTag(canvas, maxValue2.value, minValue2.value);
    }
    /**
     * Skips drawing while the max is still at its starting sentinel. Otherwise it draws the
     * formatted max near the top-left: half its width in from the left edge and 5dp plus half the
     * text height below the top.
     */
    private void drawMaxLabel(Canvas canvas) {
        float max = maxValue2.value;
        if (max == -Float.MAX_VALUE) {
            return;
        }
        String maxStr = priceFormat.format(max);
        float w = DensityUtil.textWidth(textPaint, maxStr);

        canvas.drawText(maxStr,bounds.left + w/2,bounds.top + DensityUtil.dp(style.context,5)
                + DensityUtil.textHeight(textPaint,maxStr)/2,textPaint);
    }
    /**
     * Compares only the last day's lengths and last point, which a live update replaces, to decide
     * whether the cached values are still valid.
     */
    private boolean isSameLayout(List<ArrayList<ChartPoint>> data) {
        List<KDJ> kList = kdjData.get(kdjData.size() - 1);
        List<ChartPoint> dataLast = (List<ChartPoint>) data.get(data.size() - 1);
        return kList != null && dataLast != null && kList.size() == dataLast.size()
                && (dataLast.isEmpty() || dataLast.get(dataLast.size() - 1) == lastPoint);
    }

    /**
     * Returns the cached per-day lists themselves, not a copy; FiveDayKdjLabels reads them.
     */
    public List<List<KDJ>> getKdjData() {
        return kdjData;
    }
}
