/*
 * While the chart is touched, shows text boxes for the milestones at the touched candle's time.
 * drawForeground checks touch and attachment. drawMilestones then fetches and filters the
 * milestone groups for the current index and draws each group as one rounded box, stacked below
 * the previous one, sized from its text and kept inside the horizontal bounds by clampX.
 * maxTextWidth is reset once per draw and only grows across groups, so later boxes are never
 * narrower than earlier ones. init sets every size from dp values and the style, and must run
 * before drawing.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;

import com.ll.chart.R;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.util.MilestoneUtils;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;
import skin.support.content.res.SkinCompatResources;

import java.util.List;

/**
 * 里程碑信息框
 */
public class MilestoneDrawing extends BaseDrawing {
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private android.graphics.Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // boxWidth：信息框最终绘制的宽度（最大文本宽度加左右内边距）
    // maxTextWidth：每次绘制前根据文本宽度重新计算的最大宽度
    private float boxWidth;
    private float lineSpacing; // 文本行间距
    private float horizontalPadding;// 水平内边距
    private float verticalPadding;// 垂直内边距
    private float defaultWidth; // 默认宽度：绘制区域宽度的 1/3 再加 40
    private float maxTextWidth; // 实际的文本的宽度（最大值）
    private float groupSpacing; // 每个分组内间距
    private float strokeWidth;
    private float arrowSize;
    private float fillOffset;
    private float cornerRadius;

    public MilestoneDrawing() {
    }

    /**
     * Returns the left edge of a boxWidth-wide box centred on centerX, pushed back inside the
     * bounds. With bounds 0..1000, boxWidth 300 and centerX 900, the start of 750 would end at
     * 1050, so 700 is returned.
     */
    private float clampX(float centerX) {
        float w = boxWidth;
        float startX = centerX - w / 2f;
        if (startX < bounds.left) return bounds.left;
        if (startX + w > bounds.right) return bounds.right - w;
        return startX;
    }

    private void drawMilestones(Canvas canvas) {
        if (renderer.getAdapter().getCallback() == null || !renderer.getAdapter().getCallback().isShowMilestone()) {
            return;
        }
        int currentIdx = renderer.getAdapter().getCurrentIndex();
        // computeCandleBounds must run before candleBounds is read below; it fills the mapped box
        // of the current candle.
        computeCandleBounds(currentIdx);

        PointF point1 = renderer.getTouchPoint();
        ChartPoint currentPoint = renderer.getAdapter().getItem(currentIdx);

        // 在K线柱图上绘制里程碑数据
        float candleEndX = candleBounds[2];
        // The anchor x is capped at the current candle's right edge, so touching to the right of a
        // candle centres the box no further right than that edge.
        if (candleEndX <= point1.x) { // 不超出当前K线柱的右边界
            point1.x = candleEndX;
        }

        // Groups are looked up by the current item's time; an empty result or an empty filtered
        // list draws nothing.
        List milestones = renderer.getAdapter().getMilestoneGroups(currentPoint.getTime());
        if (milestones == null || milestones.size() == 0) {
            return;
        }
        List<List<KlineMilestone>> raw = MilestoneUtils.filterNestedMilestones(milestones);
        if (raw.size() == 0) {
            return;
        }


        RectF contrentRec = new RectF();
        contrentRec.top = bounds.top + style.tickLength + 2; // 绘制区域顶部 + 线宽 + 2px的间隙
        RectF rec = new RectF(); // 文本所在的矩形
        // Starting from defaultWidth minus both paddings keeps boxWidth at defaultWidth or more.
        maxTextWidth = defaultWidth - (horizontalPadding * 2);

        for (List<KlineMilestone> milestoneGroup : raw) {
            float boardHeight = 0;
            int groupSize = milestoneGroup.size();

            for (int i = 0; i < groupSize; i++) {
                String[] items = milestoneGroup.get(i).overview.split("\n"); // 标题，阶段1，...阶段n
                for (int idx = 0; idx < items.length; idx++) {
                    // Only lines longer than 20 characters are measured, so shorter lines never
                    // widen the box.
                    if (items[idx].length() > 20) {
                        int textWidth = DensityUtil.getTextWidth(textPaint, items[idx]); // 较长的行才参与最大宽度计算
                        maxTextWidth = Math.max(maxTextWidth, textWidth);
                    }
                }

                float tHeight = DensityUtil.getTextHeight(textPaint, "YEARLY 派息") * items.length; // 行高 * 行数
                float bHeight = verticalPadding * 2 + tHeight + lineSpacing * (items.length - 1); // 头尾各一个padding
                // Worked value: three lines with font height 30, padding 16 and spacing 12 add 32
                // + 90 + 24 = 146 to the box height.
                boardHeight += bHeight;
            }

            boxWidth = maxTextWidth + horizontalPadding * 2; // 修正宽度
            contrentRec.left = clampX(point1.x); // 初始化Left
            contrentRec.right = contrentRec.left + boxWidth;
            contrentRec.bottom = contrentRec.top + boardHeight;

            // The fill uses the same rounded corners as the stroke, so it stays inside the border.
            canvas.drawRoundRect(contrentRec, cornerRadius, cornerRadius, fillPaint);
            // The border is drawn after the fill, so it stays on top.
            canvas.drawRoundRect(contrentRec, cornerRadius, cornerRadius, strokePaint);

            // 文本区域
            rec.left = contrentRec.left + horizontalPadding;
            rec.right = contrentRec.right - horizontalPadding;
            // rec is a one-line text box that walks down the box. Only its top is set per group;
            // the loop below moves it line by line.
            rec.top = contrentRec.top + verticalPadding;


            for (int i = 0; i < groupSize; i++) {
                String[] strArr = milestoneGroup.get(i).overview.split("\n");
                // Line height comes from a fixed sample string, so every line gets the same height
                // whatever its content.
                float fontHeight = DensityUtil.getTextHeight(textPaint, "YEARLY 派息");
                int lineNumbers = strArr.length;
                PointF startPoint = new PointF(); // 每个里程碑，起始位置都从此开始
                startPoint.x = contrentRec.left + horizontalPadding; // x
                startPoint.y = contrentRec.top + verticalPadding + fontHeight / 2;
                rec.bottom = rec.top + fontHeight;

                for (int j = 0; j < strArr.length; j++) {
                    float baseline = j * fontHeight;
                    startPoint.y += baseline;
                    // The first line of each milestone is its title and is drawn bold; the flag is
                    // set on every line so bold never carries over to the next one.
                    textPaint.setFakeBoldText(j == 0 ? true : false);
                    drawTextLine(canvas, rec, fontHeight, strArr[j]);
                    if (j == strArr.length - 1) { // j 行号
                        if (milestoneGroup.size() > 0 && i != milestoneGroup.size() - 1) { // 组内最后一个里程碑之后不画分隔线
                            // The separator sits groupSpacing below the last line of each
                            // milestone, except the last milestone in the group.
                            canvas.drawLine(rec.left, rec.bottom + groupSpacing, rec.right, rec.bottom + groupSpacing, linePaint);
                        }

                        // After a milestone's last line, rec moves by fontHeight plus 2 *
                        // groupSpacing. groupSpacing and verticalPadding are both 8 dp in init, so
                        // this matches the two paddings that boardHeight counts per milestone.
                        rec.top = rec.top + fontHeight + groupSpacing * 2;
                        rec.bottom = rec.bottom + fontHeight + groupSpacing * 2;
                    } else {
                        rec.top = rec.top + fontHeight + lineSpacing;
                        rec.bottom = rec.bottom + fontHeight + lineSpacing;
                    }
                }
            }
            // The next group's box starts groupSpacing below this one.
            contrentRec.top = contrentRec.bottom + groupSpacing;
        }
    }


    private float textBaseline(RectF rect) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Offset from the rect's centre to a baseline that centres the glyph box. With font top
        // -30 and bottom 8, (38 / 2) - 8 = 11, so the text spans centerY - 19 to centerY + 19.
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        return rect.centerY() + baseline;
    }

    private void drawTextLine(Canvas canvas, RectF rect, float lineHeight, String text) {
        // Text starts at rect.left and is centred vertically in rect by textBaseline.
        canvas.drawText(text, rect.left, textBaseline(rect), textPaint);
    }


    // 更新画笔位置范围（渲染之前的逻辑处理）
    @Override
    public void setRange(int from, int to, int offset) {

    }

    @Override
    public void drawData(Canvas canvas, int from, int to, float[] minMax) {

    }

    // 绘制前景层(最上面的一层)
    @Override
    public void drawForeground(Canvas canvas) {
        // drawData is empty, so this is the only place boxes are drawn, and only while touching
        // and attached.
        if (renderer.isTouchHit() && renderer.isAttached()) {
            drawMilestones(canvas);
        }
    }

    @Override
    public void onRefresh() {

    }

    private final float[] candleBounds = new float[4];

    /**
     * Fills candleBounds with [left, higher of open/close, right, lower] in index units, then maps
     * it; drawMilestones reads only the mapped right edge. The item at index must be a
     * CandlePoint.
     */
    private void computeCandleBounds(int index) {
        CandlePoint p = (CandlePoint) renderer.getAdapter().getItem(index);
        candleBounds[0] = index + fillOffset;
        candleBounds[2] = index + 1f - fillOffset;
        if (p.getOpen().value > p.getClose().value) {
            candleBounds[1] = p.getOpen().value;
            candleBounds[3] = p.getClose().value;
        } else {
            candleBounds[1] = p.getClose().value;
            candleBounds[3] = p.getOpen().value;
        }
        renderer.mapPoints(candleBounds);
    }

    @Override
    public void init(AbsRender render, ChartModule m) {
        super.init(render, m);
        strokeWidth = DensityUtil.dp2px(style.context, 0.5f);
        groupSpacing = DensityUtil.dp2px(style.context, 8f);
        horizontalPadding = DensityUtil.dp2px(style.context, 8f);
        verticalPadding = DensityUtil.dp2px(style.context, 8f);
        lineSpacing = DensityUtil.dp2px(style.context, 6.f);
        arrowSize = DensityUtil.dp2px(style.context, 2f) * 0.35f;
        textPaint.setTextSize(style.maxVisibleCount);
        linePaint.setStrokeWidth(style.tickLength);
        linePaint.setColor(SkinCompatResources.getColor(style.context, R.color.line_color));

        // defaultWidth uses the bounds as they are at init; a 900 px wide area gives 340.
        float width = bounds.width();
        defaultWidth = width / 3f + 40f;
        boxWidth = defaultWidth;
        maxTextWidth = boxWidth;
        textPaint.setColor(SkinCompatResources.getColor(style.context, R.color.dash_board_text_color));
        fillPaint.setTextSize(DensityUtil.dp2px(style.context, 18f));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(SkinCompatResources.getColor(style.context, R.color.dash_board_fill_color));
        fillPaint.setAlpha(255);

        strokePaint.setTextSize(DensityUtil.dp2px(style.context, 18f));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth((float) (strokeWidth * 1.5));
        strokePaint.setColor(SkinCompatResources.getColor(style.context, R.color.dash_board_stroke_color));

        CandleChartStyle m1 = (CandleChartStyle) this.style;
        // Half the dot-size-to-height ratio in index units: a ratio of 0.2 gives 0.1, so the box
        // for index 7 spans 7.1 to 7.9.
        fillOffset = m1.candleZoomDotSize / m1.candleZoomHeight / 2;

        cornerRadius = DensityUtil.dp2px(style.context, 4f); // 圆角大小
    }
}
