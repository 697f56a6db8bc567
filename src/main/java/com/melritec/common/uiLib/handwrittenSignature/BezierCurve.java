/*
 * Draws one cubic Bezier segment of a signature stroke as a run of dots whose width changes along
 * the curve. The constructor sets the dot count from the control polygon, and draw evaluates the
 * curve at that many evenly spaced parameters.
 */
package com.melritec.common.uiLib.handwrittenSignature;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BezierCurve {
    private final TouchPoint start;
    private final TouchPoint control1;
    private final TouchPoint control2;
    private final TouchPoint end;

    /**
     * Sum of the three control-polygon sides, truncated to an int; for example, sides 5, 6 and 0
     * give 11 dots. A value of 0 means draw paints nothing.
     */
    private final int length;

    public BezierCurve(TouchPoint start, TouchPoint control1, TouchPoint control2, TouchPoint end) {
        this.start = start;
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;

        final float len0h = start.distanceTo(control1);
        final float len1h = control1.distanceTo(control2);
        final float len2h = control2.distanceTo(end);

        this.length = (int) (len0h + len1h + len2h);
    }

    // Draws the cubic Bezier curve point by point, easing the stroke width from fromZ to toZ
    public void draw(Canvas canvas, Paint paint, float fromZ, float toZ) {
        float len = toZ - fromZ;

        final int length = this.length;
        TouchPoint current;
        for (int i = 0; i < length; i++) {
            // t runs from 0 to (length-1)/length and never reaches 1, so the end point is drawn
            // only when a following segment starts from it.
            float t = i / (float) length;
            float ttt = t * t * t;
            float tt = t * t;
            float it = 1 - t;
            float itit = it * it;
            float ititit = itit * it;

            float a = ttt;
            float b = 3 * tt * it;
            float c = 3 * t * itit;
            float d = ititit;

            current = new TouchPoint(
                    (end.getPosX() * a
                            + control2.getPosX() * b
                            + control1.getPosX() * c
                            + start.getPosX() * d),

                    (end.getPosY() * a
                            + control2.getPosY() * b
                            + control1.getPosY() * c
                            + start.getPosY() * d));

            // Width is fromZ + (toZ - fromZ)·t³, so it stays near fromZ for most of the curve; for
            // example, going from 6 to 10 at t = 0.5 gives 6.5.
            paint.setStrokeWidth(fromZ + len * ttt);
            canvas.drawPoint(current.getPosX(), current.getPosY(), paint);
        }
    }

}
