/*
 * Draws a filled, downward-pointing triangle whose base spans the view's top edge and whose tip is
 * at the bottom center. The color comes from the triangleBgColor attribute, defaults to white, and
 * can be changed later through setTriangleBackgroundColor. The Paint and Path are created on the
 * first draw and reused after that.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import global.longbridge.libpierui.R;

import skin.support.widget.SkinCompatView;

public class TipTriangleView extends SkinCompatView {

    private int triangleColor = Color.WHITE;
    private Paint paint;
    private Path path;

    public TipTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attrs the color stays at its white default.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipTriangleView);
            if (typedArray != null) {
                triangleColor = typedArray.getColor(R.styleable.TipTriangleView_triangleBgColor, Color.WHITE);
                typedArray.recycle();
            }
        }

    }

    @Override
    public void applySkin() {
        // triangleColor is a plain color value rather than a resource id, so a skin change does
        // not alter it.
        super.applySkin();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint();
        }
        if (path == null) {
            path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        paint.setColor(triangleColor);
        // Rebuilt on every draw so the triangle follows the current measured size; a 20 by 10 view
        // gives corners at (0,0), (20,0) and (10,10).
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth(), 0);
        path.lineTo(getMeasuredWidth() / 2f, getMeasuredHeight());
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setTriangleBackgroundColor(int color) {
        if (triangleColor != color) {
            triangleColor = color;
            // postInvalidate can be called from any thread, and an unchanged color skips the
            // redraw.
            postInvalidate();
        }
    }
}
