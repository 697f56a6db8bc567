package com.melritec.account.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.melritec.core.uitls.DimenUtils;

/**
 * 人脸扫描框: a grey mask over the preview with an oval window the face is fitted into. The
 * window's bounds (getRectLeft, getRectTop, getRectangleWidth, getRectangleHeight) are the crop
 * the scan page cuts from the photo.
 */
public class FaceScanBoxView extends View {
    private final int maskColor = Color.parseColor("#99000000");
    private final int rectTop = DimenUtils.dp2px(130);
    private final int rectLeft = DimenUtils.dp2px(60);
    private final int scanRectHeight = DimenUtils.dp2px(320);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public FaceScanBoxView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getRectangleWidth() {
        return getMeasuredWidth() - rectLeft * 2;
    }

    public int getRectangleHeight() {
        return scanRectHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mask covers the whole view except the oval window.
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addOval(new RectF(rectLeft, rectTop, rectLeft + getRectangleWidth(), rectTop + scanRectHeight), Path.Direction.CW);
        canvas.drawPath(maskPath, paint);
    }
}
