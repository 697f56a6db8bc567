/*
 * Custom view that draws milestone overview text inside a filled rectangle with a rounded outline.
 * setKlineMilestones stores the nested list and invalidates. onDraw filters it through
 * MilestoneUtils and wraps it with MilestoneOverviewFormatter to the width set by setWidgetWidth,
 * less the horizontal padding. It then draws each milestone's lines one under another, with a
 * divider between milestones of the same group, and a line that starts with "H&" is drawn in fake
 * bold without the marker. measureContentHeight runs the same filtering and wrapping to return the
 * height the text needs, so setWidgetWidth has to come first for either to wrap correctly, and
 * empty input hides the view.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ll.chart.R;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.util.MilestoneUtils;
import com.melritec.libplayer.util.ScreenUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * @ Description:公司事件展示控件
 */
public class CompanyActionView extends View {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which all four paints use.
     */
    private Paint fillPaint = new Paint(1);
    private Paint strokePaint = new Paint(1);
    /**
     * Sizes in pixels, set once by initPaints from dp values.
     */
    private float cornerRadius, cardGap, paddingH, paddingV, lineGap, smallSpacing, baseStrokeWidth;
    private float contentWidth, maxTextWidth, columnWidth, reserved;

    private TextPaint textPaint = new TextPaint(1);
    private Paint dividerPaint = new Paint(1);
    private final float[] buffer = new float[4];
    /**
     * Width passed in by setWidgetWidth; it stays 0 until then.
     */
    private int widgetWidth = 0;

    /**
     * Spacing comes from dp values, while the text size (28) and the divider width (3) are raw
     * pixels.
     */
    private void initPaints() {
        baseStrokeWidth = DensityUtil.dpToPx(getContext(), 0.5f);
        cardGap = DensityUtil.dpToPx(getContext(), 8f);
        paddingH = DensityUtil.dpToPx(getContext(), 8f);
        paddingV = DensityUtil.dpToPx(getContext(), 8f);
        lineGap = DensityUtil.dpToPx(getContext(), 6f);
        smallSpacing = DensityUtil.dpToPx(getContext(), 2f) * 0.35f;

        textPaint.setTextSize(28);
        dividerPaint.setStrokeWidth(3f);
        dividerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.line_color));

        // A third of the screen width less 60 px, plus 40 px: on a 1080 px screen, (1080 - 60) / 3
        // + 40 = 380.
        float initialWidth = (ScreenUtils.getScreenWidth(getContext()) - 60) / 3 + 40;
        contentWidth = initialWidth;
        maxTextWidth = initialWidth;
        columnWidth = initialWidth;
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.dash_board_text_color));

        fillPaint.setTextSize(DensityUtil.dpToPx(getContext(), 18));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.dash_board_fill_color));
        fillPaint.setAlpha(255);

        strokePaint.setTextSize(DensityUtil.dpToPx(getContext(), 18));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is 1.5 times the 0.5dp base width, that is 0.75dp.
        strokePaint.setStrokeWidth((float) (baseStrokeWidth * 1.5));
        strokePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.dash_board_stroke_color));

        cornerRadius = DensityUtil.dpToPx(getContext(), 4f);
    }

    public CompanyActionView(Context context) {
        this(context, null);
    }

    public CompanyActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CompanyActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Every constructor chains to this one, so initPaints runs whichever constructor the inflater
     * calls.
     */
    public CompanyActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Returns the baseline that centres the font's top-to-bottom box on item's centre. With top
     * -30 and bottom 8, the height is 38 and the offset 38 / 2 - 8 = 11, so the baseline lies 11
     * px below the centre.
     */
    private float getTextBaseline(RectF item) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
        return item.centerY() + offY;
    }

    /**
     * Draws at item's left edge, vertically centred by getTextBaseline.
     */
    private void drawTextLine(Canvas canvas, RectF item, float height, String text) {
        float baseY = getTextBaseline(item);
        canvas.drawText(text, item.left, baseY, textPaint);
    }

    /**
     * Every line counts as the height of a fixed sample title, and each milestone adds paddingV
     * above and below plus lineGap between its lines. For 3 lines of height 30, with paddingV 24
     * and lineGap 18, that is 90 + 48 + 36 = 174. As a side effect, lines that fit may widen
     * maxTextWidth.
     */
    public float measureContentHeight(List<List<KlineMilestone>> data) {
        float offY = 0;
        data = MilestoneUtils.filterNestedMilestones(data);
        List<List<KlineMilestone>> milestones = MilestoneOverviewFormatter.INSTANCE.formatOverviews(data, widgetWidth - paddingH * 2, textPaint);
        for (List<KlineMilestone> datum : milestones) {
            for (int i = 0; i < datum.size(); i++) {
                KlineMilestone milestone = datum.get(i);
                String content = milestone.overviewContent;
                String[] contents = content.split("\n");
                int lineCountPlus = 0;
                for (int j = 0; j < contents.length; j++) {
                    // Only lines longer than 20 characters are measured. A measured line wider
                    // than widgetWidth counts as one extra line; a line that fits may widen
                    // maxTextWidth.
                    if (contents[j].length() > 20) {
                        int lineCountWidth = DensityUtil.getTextWidth(textPaint, contents[j]);
                        if (lineCountWidth > widgetWidth) {
                            lineCountPlus += 1;
                        } else {
                            maxTextWidth = Math.max(maxTextWidth, lineCountWidth);
                        }
                    }
                }
                String title = "YEARLY 派息";

                // The cornerRadius term adds nothing, so the padding is paddingV above and below
                // each milestone.
                float offYPlus = cornerRadius * 0 + paddingV * 2;
                float height = DensityUtil.measureTextHeight(textPaint, title);
                int lineCount = contents.length + lineCountPlus;
                offY += height * lineCount + offYPlus + lineGap * (lineCount - 1);
            }
        }
        return offY;
    }

    /**
     * Hides the view and returns when there is nothing to draw; otherwise draws each group's card
     * and then its lines from top to bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // milestones here is the field; from the next line on, a local of the same name hides it.
        if (milestones == null || milestones.size() == 0) {
            setVisibility(GONE);
            return;
        }
        List<List<KlineMilestone>> data = MilestoneUtils.filterNestedMilestones(milestones);
        // Wrapped with the same width as measureContentHeight, so the drawn lines match the
        // measured height.
        List<List<KlineMilestone>> milestones = MilestoneOverviewFormatter.INSTANCE.formatOverviews(data, widgetWidth - paddingH * 2, textPaint);
        if (milestones.size() == 0) {
            setVisibility(GONE);
            return;
        }
        // The card first covers the whole canvas; after each group canvasRect.top moves to where
        // the drawing stopped.
        RectF canvasRect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        RectF itemRect = new RectF();
        // maxTextWidth is reset each frame to the column width less its padding, then widened by
        // the measured lines.
        maxTextWidth = columnWidth - paddingH * 2;

        for (List<KlineMilestone> datum : milestones) {
            for (int i = 0; i < datum.size(); i++) {
                KlineMilestone milestone = datum.get(i);
                String content = milestone.overviewContent;
                String[] contents = content.split("\n");
                for (int j = 0; j < contents.length; j++) {
                    if (contents[j].length() > 20) {
                        // The bold marker is removed before measuring because it is never drawn.
                        String temp = contents[j].replace("H&", "");
                        int lineCountWidth = DensityUtil.getTextWidth(textPaint, temp);
                        maxTextWidth = Math.max(maxTextWidth, lineCountWidth);
                    }
                }
                DensityUtil.measureTextHeight(textPaint, "YEARLY 派息");
            }
            contentWidth = maxTextWidth + paddingH * 2;

            // The fill and the outline are drawn once per group, over canvasRect, before that
            // group's text.
            canvas.drawRect(canvasRect, fillPaint);
            canvas.drawRoundRect(canvasRect, cornerRadius, cornerRadius, strokePaint);

            itemRect.left = canvasRect.left + paddingH;
            itemRect.right = canvasRect.right - paddingH;
            itemRect.top = canvasRect.top + paddingV;
            for (int i = 0; i < datum.size(); i++) {
                KlineMilestone milestone = datum.get(i);
                String content = milestone.overviewContent;
                String[] contents = content.split("\n");
                String title = "YEARLY 派息";
                float height = DensityUtil.measureTextHeight(textPaint, title);
                PointF pointF = new PointF();

                pointF.x = canvasRect.left + paddingH;
                pointF.y = canvasRect.top + paddingV + height / 2;
                //计算矩形 文字上下均匀显示 保证空间居中

                itemRect.bottom = itemRect.top + height;
                for (int k = 0; k < contents.length; k++) {
                    pointF.y +=  k * height;
                    // The flag is set on every line, so bold never carries over from a marked line
                    // to the next one.
                    boolean fakeBold = contents[k].startsWith("H&") ? true : false;
                    textPaint.setFakeBoldText(fakeBold);
                    String replace = contents[k].replace("H&", "");
                    drawTextLine(canvas, itemRect, height, replace);
                    if (k == contents.length - 1) {
                        // A divider goes under the last line of each milestone except the group's
                        // last, cardGap below that line.
                        if (datum.size() > 0 && i != datum.size() - 1) {
                            canvas.drawLine(itemRect.left, itemRect.bottom + cardGap, itemRect.right, itemRect.bottom + cardGap, dividerPaint);
                        }
                        // After a milestone the rect moves down by its height plus two cardGaps,
                        // which leaves the divider centred in the gap; within a milestone it moves
                        // by the height plus lineGap.
                        itemRect.top = itemRect.top + height + cardGap * 2;
                        itemRect.bottom = itemRect.bottom + height + cardGap * 2;
                    } else {
                        itemRect.top = itemRect.top + height + lineGap;
                        itemRect.bottom = itemRect.bottom + height + lineGap;
                    }
                }
            }
            canvasRect.top = itemRect.top;
        }
    }

    /**
     * Set by setKlineMilestones; null or empty makes onDraw hide the view.
     */
    private List<List<KlineMilestone>> milestones;

    public void setKlineMilestones(List<List<KlineMilestone>> milestones) {
        this.milestones = milestones;
        // VISIBLE is restored here because an earlier empty draw may have set GONE.
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Used as the wrapping width (less two paddingH) and as the limit for an extra line in
     * measureContentHeight. It does not change the layout or trigger a redraw.
     */
    public void setWidgetWidth(int width) {
        this.widgetWidth = width;
    }
}
