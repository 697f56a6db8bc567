/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes, and
 * scales the drawable to cover the padded area. The constructor forces the MATRIX scale type and
 * fills the radii array in the order Path expects. fitImageToView rebuilds the image matrix; it
 * runs from setFrame when a drawable is present and again after every onLayout, so the scale
 * follows size changes. onDraw clips the canvas before the superclass draws the image.
 */
package com.melritec.android.libui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melritec.common.R;

public class RoundTopCropImageView extends AppCompatImageView {
    private final float leftTopRadius;
    private final float leftBottomRadius;
    private final float rightTopRadius;
    private final float rightBottomRadius;
    /**
     * Four x/y pairs clockwise from top-left (top-left, top-right, bottom-right, bottom-left), as
     * Path.addRoundRect reads them; a corner left at 0 stays square.
     */
    private final float[] radii = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };


    public RoundTopCropImageView(Context context) {
        this(context, null);
    }

    public RoundTopCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RoundTopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // MATRIX makes ImageView draw with the matrix set in fitImageToView instead of computing
        // its own.
        setScaleType(ImageView.ScaleType.MATRIX);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundImageView);
        final float leftTopRadius = a.getDimension(R.styleable.RoundImageView_riv_left_top_radius, 0);
        final float leftBottomRadius = a.getDimension(R.styleable.RoundImageView_riv_left_bottom_radius, 0);
        final float rightTopRadius = a.getDimension(R.styleable.RoundImageView_riv_right_top_radius, 0);
        final float rightBottomRadius = a.getDimension(R.styleable.RoundImageView_riv_right_bottom_radius, 0);
        a.recycle();
        this.leftTopRadius = leftTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightTopRadius = rightTopRadius;
        this.rightBottomRadius = rightBottomRadius;
        if (leftTopRadius != 0) {
            radii[0] = leftTopRadius;
            radii[1] = leftTopRadius;
        }
        if (rightTopRadius != 0) {
            radii[2] = rightTopRadius;
            radii[3] = rightTopRadius;
        }
        if (rightBottomRadius != 0) {
            radii[4] = rightBottomRadius;
            radii[5] = rightBottomRadius;
        }
        if (leftBottomRadius != 0) {
            radii[6] = leftBottomRadius;
            radii[7] = leftBottomRadius;
        }
    }

    private void fitImageToView() {
        Drawable d = getDrawable();
        if (null == d) {
            return;
        }
        Matrix matrix = getImageMatrix();
        // Content size excludes padding, so the image covers only the padded area.
        final int mViewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int mViewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int mDrawableWidth = d.getIntrinsicWidth();
        int mDrawableHeight = d.getIntrinsicHeight();
        // 图片宽高 和 View按比例放大
        float scale;
        // Compares aspect ratios by cross-multiplying and picks the larger scale so the image
        // covers both sides. Drawable 400x200 in a 200x200 view: 80000 > 40000, so scale 1 by
        // height and 200 px overflow to the right. Drawable 100x300: 20000 < 60000, so scale 2 by
        // width and the bottom overflows.
        if (mDrawableWidth * mViewHeight > mDrawableHeight * mViewWidth) {
            scale = (float) mViewHeight / (float) mDrawableHeight;
        } else {
            scale = (float) mViewWidth / (float) mDrawableWidth;
        }
        // setScale replaces the whole matrix with no translation, so the image stays anchored at
        // the padded top-left and only the right or bottom is cut off.
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }

    // 得到 圆角矩形
    @Override protected void onDraw(Canvas canvas) {
        // The path covers the full view bounds, padding included, and is rebuilt on every frame.
        Path path = new Path();
        RectF rectF = new RectF(0, 0, getWidth() , getHeight());
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // 裁剪画布 多余的进行裁旬
        canvas.clipPath(path);

        // Drawing after the clip keeps everything the superclass draws inside the rounded corners.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImageToView();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (getDrawable() == null) {
            return super.setFrame(l, t, r, b);
        }
        // Runs before super.setFrame, so it still sees the previous size; the call after onLayout
        // fits again with the new size.
        fitImageToView();
        return super.setFrame(l, t, r, b);
    }
}
