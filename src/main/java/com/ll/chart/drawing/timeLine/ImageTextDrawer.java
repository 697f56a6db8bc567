/*
 * Draws a row of labels in an 18 dp strip under the chart bounds, each placed at the x slot given
 * by its key in the adapter's sparse array. A label can carry a bitmap resource id after an "img"
 * marker, and that bitmap is drawn to the left of the text. init creates textPaint, onRefresh
 * caches baselineY from that paint, and drawData redraws every label on each pass, so init must
 * run before onRefresh. Each label is clamped so its text stays inside the bounds.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;
import android.util.SparseArray;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.core.uitls.StringHelper2;

public class ImageTextDrawer extends BaseDrawing<AbsRender> {

    /**
     * Cached by onRefresh and reused for every label; stays stale until onRefresh runs again.
     */
    protected float baselineY;
    protected TextPaint textPaint;
    private SparseArray<String> labels;

    private static final String TAG = "n";

    @Override
    public void setRange(int start, int end, int current) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
        drawLabels(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void init(AbsRender render, ChartModule module) {
        super.init(render, module);
        textPaint = style.createLabelPaint();
    }

    @Override
    public void onRefresh() {
        baselineY = computeBaseline();
    }

    private float computeBaseline() {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float ascent = fontMetrics.top;
        float descent = fontMetrics.bottom;
        // The strip's centre is bounds.bottom + 9 dp, and subtracting the mean of top and bottom
        // centres the glyph box there; with top = -20 and bottom = 5 the baseline sits 7.5 px
        // below the strip centre.
        return bounds.bottom + DensityUtil.dp(style.context, 18f) / 2f - ascent / 2f - descent / 2f;
    }

    protected void drawLabels(Canvas canvas) {
        // Re-read on every draw; a null array draws nothing.
        labels = renderer.getAdapter().getLabels();
        if (labels == null) {
            return;
        }
        PointF pt = new PointF();
        int size = labels.size();
        for (int i = 0; i < size; i++) {
            int index = labels.keyAt(i);
            // Slots are spaced so that displayCount points span the full width; with width 240 and
            // displayCount 241, w = 1 and key 11 lands at x = 10, because keys are shifted down by
            // one.
            float w = bounds.width() / (renderer.getAdapter().getDisplayCount() - 1);
            float x = (index - 1) * w;
            pt.x = x;
            String text = labels.valueAt(i);
            Bitmap bitmap = null;
            // Empty labels are skipped before any image parsing.
            if (StringHelper2.isEmpty(text))
                continue;
            // 文本中 "img" 之后为图标资源 id
            String resImg = "";
            // Text before the marker is drawn and text after it is parsed as the resource id, so
            // "Aimg42" draws "A" with resource 42.
            if (text.contains("img")) {
                String[] imageRes = text.split("img");
                text = imageRes[0];
                resImg = imageRes[1];
            }
            int realwidth = 0;
            int realheight = 0;
            int textWidth = DensityUtil.measureWidth(textPaint, text);
            try {
                if (!StringHelper2.isEmpty(resImg)) {
                    // If the id does not parse, the catch only logs it and the finally block still
                    // draws the text without an icon.
                    bitmap = BitmapFactory.decodeResource(style.context.getResources(), Integer.parseInt(resImg));
                }
                if (bitmap != null) {
                    // The extra 10 px is the gap between the icon and the text.
                    realwidth = bitmap.getWidth() + 10;
                    realheight = bitmap.getHeight();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } finally {
                // The arithmetic treats pt.x as the text centre: with bounds 0..300, textWidth 40
                // and x = 290, the right edge 310 overflows and x becomes 280. The left check also
                // counts the icon width.
                if (textWidth / 2f + pt.x > bounds.right) {
                    pt.x = bounds.right - textWidth / 2;
                } else if (pt.x - textWidth / 2f - realwidth < bounds.left) {
                    pt.x = bounds.left + textWidth / 2 + realwidth;
                }
                if (bitmap != null) {
                    // The icon's left edge is the text's left edge minus realwidth, which leaves
                    // the 10 px gap before the text.
                    canvas.drawBitmap(bitmap, pt.x - realwidth - (textWidth >> 1), bitmapY(realheight), textPaint);
                }
                canvas.drawText(text, pt.x, baselineY, textPaint);
            }
        }
    }

    private float bitmapY(int height) {
        // Centres the bitmap vertically in the same 18 dp strip that computeBaseline uses; height
        // / 2 is integer division.
        return bounds.bottom + DensityUtil.dp(style.context, 18f) / 2f - height / 2;
    }
}
