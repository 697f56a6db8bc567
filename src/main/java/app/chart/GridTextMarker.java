/*
 * Lays out and draws a crosshair value label pinned to the right edge of the parent rect, with a
 * rounded outlined box behind the text. layout must run before draw in each frame, because draw
 * reuses the box and the text bounds that layout stored.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.enumeration.HorizontalAlign;
import com.ll.chart.marker.AbsMarker;
import com.ll.chart.render.AbsRender;

/**
 * 十字线标记文字：优先显示 markerText[1]，为空时显示 markerText[3]，固定在右侧
 */
public class GridTextMarker extends AbsMarker<AbsRender> {
    private static final String TAG  = "GridTextMarker";

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF markerInsets = new RectF(0f, 0f, 0f, 0f);
    private final Rect textBounds = new Rect();

    private float padding = 0f;
    private float maxWidth = 0f;
    private float maxHeight = 0f;
    private HorizontalAlign position;

    @Override
    public void init(AbsRender render) {
        super.init(render);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(style.markerTextColor);
        textPaint.setTextSize(style.markerTextSize);

        strokePaint.setStyle(style.fillStyle);
        strokePaint.setStrokeWidth(style.dashWidth);
        strokePaint.setColor(style.markerBorderColor);

        padding = style.dashWidth / 2f;
        position = style.timeScale;
    }


    @Override
    public void draw(Canvas canvas, String[] markerText) {
        // The outline uses strokePaint, whose style comes from style.fillStyle, with corner radius
        // dashOffset; it is drawn first so the text lands on top of it.
        canvas.drawRoundRect(markerInsets, style.dashOffset, style.dashOffset, strokePaint);
        // This text choice must match the one in layout, since textBounds was measured from that
        // text.
        if (markerText[1] != null) {
            canvas.drawText(markerText[1], markerInsets.left + markerInsets.width() / 2f, markerInsets.top + (markerInsets.height() + textBounds.height()) / 2f, textPaint);
        } else if(markerText[3] != null){
            String valueText = ChartNumberFormat.formatString(markerText[3], true);
            canvas.drawText(valueText, markerInsets.left + markerInsets.width() / 2f, markerInsets.top + (markerInsets.height() + textBounds.height()) / 2f, textPaint);
        }
    }

    @Override
    public void layout(RectF parentRect, Matrix mapper, float positionX, float positionY, String[] markerText, @Size(min = 4) @NonNull float[] area) {
        if (parentRect.top > positionY || positionY > parentRect.bottom) {
            return;
        }
        String valueText;
        if (markerText[1] != null) {
            valueText = markerText[1];
        } else if(markerText[3] != null){
            valueText = ChartNumberFormat.formatString(markerText[3], true);
        }else {
            valueText = "";
        }
        // textBounds is measured here and reused by draw for vertical centring.
        textPaint.getTextBounds(valueText, 0, valueText.length(), textBounds);

        // Sizes only grow across calls. Example: a 30 by 10 text with arrowSize 6, dotSpacing 4
        // and dashWidth 2 gives 38 by 14.
        maxWidth = Math.max(maxWidth, textBounds.width() + (style.arrowSize - style.dashWidth) * 2f);
        maxHeight = Math.max(maxHeight, textBounds.height() + (style.dotSpacing - style.dashWidth) * 2f);

        float markerY = positionY - maxHeight / 2f;

        // Same vertical clamp as the left marker: the box stays within the parent, with padding at
        // the edges.
        if (markerY < parentRect.top) {
            markerY = parentRect.top + padding;
        }
        if (markerY > parentRect.bottom - maxHeight) {
            markerY = parentRect.bottom - maxHeight - padding;
        }

        // 固定在右侧即可
        markerInsets.left = parentRect.right - maxWidth - padding;
        markerInsets.top = markerY;
        markerInsets.right = markerInsets.left + maxWidth;
        markerInsets.bottom = markerY + maxHeight;

        // The box's left and right, widened by padding, go back to the highlight drawing, which
        // uses them to cut the horizontal line short.
        area[0] = markerInsets.left - padding;
        area[2] = markerInsets.right + padding;
    }
}
