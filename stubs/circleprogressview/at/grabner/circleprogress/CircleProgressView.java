// Stand-in for Circle-Progress-View (com.github.jakob-grabner:Circle-Progress-View 1.4.2), which no registry serves.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring whose arc shows value out of maxValue, clockwise from the top. */
public class CircleProgressView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxValue = 100f;
    private float value;

    /**
     * Attributes set in XML are ignored here beyond those of View, while the library reads its own
     * cpv attributes such as maxValue and barColor from attrs.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 4 * context.getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF5156BE);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(0x30000000);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setBarColor(int... barColors) {
        // Only the first color is used in this stub, whereas the library blends several bar colors
        // into a sweep gradient around the ring.
        if (barColors.length > 0) barPaint.setColor(barColors[0]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(rect, 0, 360, false, rimPaint);
        float sweep = maxValue <= 0 ? 0 : 360f * Math.max(0f, Math.min(value, maxValue)) / maxValue;
        canvas.drawArc(rect, -90, sweep, false, barPaint);
    }
}
