/*
 * Places and draws one crosshair value label, showing text only with no box outline, beside the
 * parent content rect. layout must run before draw in each frame. It measures the chosen text into
 * textBounds, grows the box size, clamps the box vertically, places it by the alignment read in
 * init and stores it in markerInsets, which draw then reads. layout also reports the box's
 * horizontal extent back through the area array.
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
import com.melritec.core.uitls.LogUtils2;

/**
 * 十字线标记文字：优先显示 markerText[2]，为空时显示 markerText[4]
 */
public class BrokerLeftTextMarker extends AbsMarker<AbsRender> {
    private static final String TAG = "BrokerChartsLeftTextMarkerTag";

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel box computed by layout and reused by draw; it keeps its last value when layout returns
     * early.
     */
    private final RectF markerInsets = new RectF(0f, 0f, 0f, 0f);
    private final Rect textBounds = new Rect();

    private float padding = 0f;
    /**
     * maxWidth and maxHeight only grow across layout calls, so the box keeps the largest size
     * measured since this marker was created.
     */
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

        // Half the border width, used as the gap between the box and the parent edges.
        padding = style.dashWidth / 2f;
        position = style.timeScale;
    }


    @Override
    public void draw(Canvas canvas, String[] markerText) {
        // markerText[2] 为空时取 markerText[4] 的值
        LogUtils2.debug(TAG, "zk0306 drawRoundRect222 markerText[2] is " + markerText[2]);
        LogUtils2.debug(TAG, "zk0306 drawRoundRect222 markerInsets.left is " + markerInsets.left + " markerInsets.width() is " + markerInsets.width());
        if (markerText[2] != null) {
            String valueText = ChartNumberFormat.formatString(markerText[2], true);
            // The text is centred horizontally by the CENTER alignment set in init, and vertically
            // by adding half the measured text height to the box's centre.
            canvas.drawText(valueText, markerInsets.left + markerInsets.width() / 2f, markerInsets.top + (markerInsets.height() + textBounds.height()) / 2f, textPaint);
        } else if (markerText[4] != null) {
            String valueText = ChartNumberFormat.formatString(markerText[4], true);
            canvas.drawText(valueText, markerInsets.left + markerInsets.width() / 2f, markerInsets.top + (markerInsets.height() + textBounds.height()) / 2f, textPaint);
        }
    }

    @Override
    public void layout(RectF parentRect, Matrix mapper, float positionX, float positionY, String[] markerText, @Size(min = 4) @NonNull float[] area) {
        // A touch y outside the parent rect skips layout entirely, leaving markerInsets and area
        // unchanged.
        if (parentRect.top > positionY || positionY > parentRect.bottom) {
            return;
        }
        String valueText;
        if (markerText[2] != null) {
            valueText = ChartNumberFormat.formatString(markerText[2], true);
        } else if(markerText[4] != null) {
            valueText = ChartNumberFormat.formatString(markerText[4], true);
        }else {
            valueText = "";
        }
        textPaint.getTextBounds(valueText, 0, valueText.length(), textBounds);

        // Example: text 40 px wide with arrowSize 8 and dashWidth 2 gives 40 + 12 = 52, unless an
        // earlier call already set a larger width.
        maxWidth = Math.max(maxWidth, textBounds.width() + (style.arrowSize - style.dashWidth) * 2f);
        maxHeight = Math.max(maxHeight, textBounds.height() + (style.dotSpacing - style.dashWidth) * 2f);

        float markerY = positionY - maxHeight / 2f;

        // The box is centred on the touch y, then clamped: past the top it snaps to top plus
        // padding, and past the bottom it moves up so its bottom sits padding above the parent
        // bottom.
        if (markerY < parentRect.top) {
            markerY = parentRect.top + padding;
        }
        if (markerY > parentRect.bottom - maxHeight) {
            markerY = parentRect.bottom - maxHeight - padding;
        }

        // LEFT and RIGHT pin the box to that edge; any other alignment puts it on the half of the
        // parent that contains positionX.
        if (position == HorizontalAlign.LEFT) {
            markerInsets.left = parentRect.left + padding;
        } else if (position == HorizontalAlign.RIGHT) {
            markerInsets.left = parentRect.right - maxWidth - padding;
        } else {
            if (positionX > parentRect.left + parentRect.width() / 2f) {
                markerInsets.left = parentRect.right - maxWidth - padding;
            } else {
                markerInsets.left = parentRect.left + padding;
            }
        }
        markerInsets.top = markerY;
        markerInsets.right = markerInsets.left + maxWidth;
        markerInsets.bottom = markerY + maxHeight;

        // Only the horizontal extent is written, widened by padding; slots 1 and 3 keep whatever
        // the caller had in them.
        area[0] = markerInsets.left - padding;
        area[2] = markerInsets.right + padding;

    }
}
