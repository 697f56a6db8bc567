package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

/**
 * The effects the bitmap shapes (com.melritec.account.utils.bitmaphelp) put around drawing a
 * bitmap: the canvas is clipped to the shape before the draw, and the shape's border, when the
 * config enables one, is stroked along it after.
 */
public class ShapeEffects {

    public static void beforeDraw(Canvas canvas, Path path, ShapeConfig config) {
        clipToShape(canvas, path, config);
    }

    public static void afterDraw(Canvas canvas, Paint paint, Path path, ShapeConfig config) {
        drawShapeBorder(canvas, paint, path, config);
    }

    public static void drawShape(Canvas canvas, Paint paint, Path path, ShapeConfig config) {
        drawShapeBorder(canvas, paint, path, config);
    }

    public static void clipToShape(Canvas canvas, Path path, ShapeConfig config) {
        if (path != null) {
            canvas.clipPath(path);
        }
    }

    public static void drawShapeBorder(Canvas canvas, Paint paint, Path path, ShapeConfig config) {
        if (path == null || config == null || !config.isBorderEnabled() || config.getBorderWidth() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.getBorderColor());
        paint.setStrokeWidth(config.getBorderWidth());
        canvas.drawPath(path, paint);
    }

    public static RectF makeRect(float left, float top, float right, float bottom) {
        return new RectF(left, top, right, bottom);
    }

    public static RectF toRectF(float left, float top, float right, float bottom) {
        return makeRect(left, top, right, bottom);
    }
}
