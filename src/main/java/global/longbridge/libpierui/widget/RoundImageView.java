/*
 * Draws the view's image clipped to rounded corners or a circle. It turns the current drawable
 * into a bitmap and paints it through a BitmapShader. The four overridden image setters all call
 * updateBitmap, which extracts the bitmap and passes on to refreshDrawable. refreshDrawable builds
 * the shader only once the view has a size, and onMeasure rebuilds it on later measures.
 * updateShader derives the padded content rect and updateMatrix scales and centres the bitmap so
 * it crop-fills that rect; onDraw reads the shader, paint and imageRect this leaves behind.
 * Disabling the transformation drops the bitmap and hands drawing back to the plain ImageView.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

import skin.support.widget.SkinCompatImageView;

/**
 * 圆角imageView
 */
public class RoundImageView extends SkinCompatImageView {
    /**
     * Always reported by getScaleType and set on the superclass in init, which matches the
     * crop-fill scaling that updateMatrix applies to the shader.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * ARGB_8888 keeps alpha, so drawables rasterised here keep their transparent areas.
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Side length of the bitmap made for a ColorDrawable; drawRoundedImage also divides the view
     * size by it to get half of each side.
     */
    private static final int COLORDRAWABLE_DIMENSION = 2;
    final Path path = new Path();
    final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Content area inside the padding. updateMatrix fits the bitmap to it and drawRoundedImage
     * fills it, so both work on the same rectangle.
     */
    protected final RectF imageRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    protected final Paint paint = new Paint();
    private final int mode = 2;
    /**
     * Uniform corner radius, 6dp unless riv_radius is set. It is used only when all four
     * per-corner radii are zero, or as the circle radius when it equals half the smaller view
     * side.
     */
    private float radius;
    /**
     * Any non-zero per-corner radius switches drawing to a path built from all four, and corners
     * left unset stay square.
     */
    private final float leftTopRadius;
    private final float leftBottomRadius;
    private final float rightTopRadius;
    private final float rightBottomRadius;
    private final boolean hasStroke;
    private final int strokeColor;
    private final int strokeWidth;
    private final Path roundPath = new Path();
    /**
     * While ready is false, refreshDrawable sets pendingSetup and init replays it. ready,
     * pendingSetup and bitmap have no initialisers, so values assigned during the superclass
     * constructor, for example through an overridden setter, are not reset afterwards.
     */
    private boolean ready;
    private boolean pendingSetup;
    /**
     * When true, the bitmap is cleared and onDraw falls back to the ImageView drawing.
     */
    private boolean disableCircularTransformation;
    protected BitmapShader shader;
    protected Bitmap bitmap;
    private int bitmapHeight;
    private int bitmapWidth;
    float viewWidth;
    float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        this.radius = a.getDimension(R.styleable.RoundImageView_riv_radius, ScreenUtils.dp2px(6f));
        leftTopRadius = a.getDimension(R.styleable.RoundImageView_riv_left_top_radius, 0f);
        leftBottomRadius = a.getDimension(R.styleable.RoundImageView_riv_left_bottom_radius, 0f);
        rightTopRadius = a.getDimension(R.styleable.RoundImageView_riv_right_top_radius, 0f);
        rightBottomRadius = a.getDimension(R.styleable.RoundImageView_riv_right_bottom_radius, 0f);
        hasStroke = a.getBoolean(R.styleable.RoundImageView_has_stroke, false);
        strokeColor = a.getResourceId(R.styleable.RoundImageView_stroke_color, 0);
        strokeWidth = (int) a.getDimension(R.styleable.RoundImageView_stroke_width, 0);
        a.recycle();
        init();
    }

    /**
     * Uses the measured size minus padding. For example, 100x80 with 10px padding on every side
     * gives (10, 10, 90, 70). Before measurement the measured size is 0, so the rect can be empty
     * or inverted.
     */
    private RectF getContentRect() {
        int h = getMeasuredWidth() - getPaddingRight();
        int v = getMeasuredHeight() - getPaddingBottom();
        float l = getPaddingLeft();
        float t = getPaddingTop();
        return new RectF(l, t, h, v);
    }

    /**
     * Callers check that bitmap is non-null first. Each call makes a new clamped shader, records
     * the bitmap size and recomputes imageRect and the matrix from the current measurement.
     */
    private void updateShader() {
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setAntiAlias(true);
        paint.setShader(shader);
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        imageRect.set(getContentRect());
        updateMatrix();
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly; any other drawable is rasterised into a
     * new bitmap.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Prefers the second layer when it is a BitmapDrawable, since that is the image the
        // transition ends on; otherwise it takes the first layer. A non-bitmap layer falls through
        // to rasterising.
        if (drawable instanceof TransitionDrawable) {
            LayerDrawable transitionDrawable = (TransitionDrawable) drawable;
            if (transitionDrawable.getNumberOfLayers() > 1)
                drawable = transitionDrawable.getDrawable(1) instanceof BitmapDrawable ? transitionDrawable.getDrawable(1) : transitionDrawable.getDrawable(0);
            else
                drawable = transitionDrawable.getDrawable(0);

            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }

        // Any failure is printed and yields null, so onDraw draws nothing. Examples are
        // createBitmap rejecting a non-positive intrinsic size, or a null layer.
        try {
            Bitmap bitmap;

            // A ColorDrawable has no intrinsic size, so a 2x2 bitmap is used; its colour is
            // uniform, so the shader's scaling loses nothing.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds match the bitmap so the drawable fills it completely.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean hasNoCornerRadius() {
        return leftTopRadius == 0 && leftBottomRadius == 0 && rightTopRadius == 0 && rightBottomRadius == 0;
    }

    /**
     * Runs after every image change or toggle. When enabled it re-extracts the bitmap and marks
     * the view ready; when disabled it drops the bitmap. Either way it then goes to
     * refreshDrawable.
     */
    private void updateBitmap() {
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            bitmap = getBitmapFromDrawable(getDrawable());
            ready = true;
        }
        refreshDrawable();
    }

    /**
     * Not ready defers the work to init. A width and height both of zero returns without a redraw,
     * leaving onMeasure to build the shader. A null bitmap only invalidates, so onDraw draws
     * nothing.
     */
    private void refreshDrawable() {
        if (!ready) {
            pendingSetup = true;
            return;
        }


        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }

        if (bitmap == null) {
            invalidate();
            return;
        }

        updateShader();
        invalidate();
    }

    /**
     * Compares aspect ratios by cross-multiplying, then scales to cover the rect and centres the
     * overflow. Example: a 100x50 bitmap in a 60x60 rect gives 6000 > 3000, so scale = 60/50 =
     * 1.2, making it 120x60. Then dx = (60 - 120) * 0.5 = -30, and the x translation is
     * (int)(-29.5) = -29 plus imageRect.left, which crops both sides.
     */
    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Back to identity so earlier scale and translation do not accumulate.
        shaderMatrix.set(null);

        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageRect.left, (int) (dy + 0.5f) + imageRect.top);

        shader.setLocalMatrix(shaderMatrix);
    }

    /**
     * Uses integer division for the circle test. For example, a 101x80 view gives min(50, 40) =
     * 40, so a radius of exactly 40 draws a circle centred on imageRect.
     */
    protected void drawRoundedImage(Canvas canvas) {
        if (radius == Math.min(getWidth() / COLORDRAWABLE_DIMENSION, getHeight() / COLORDRAWABLE_DIMENSION)) {
            canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), radius, paint);
            return;
        }
        if (hasNoCornerRadius()) {
            canvas.drawRoundRect(imageRect, radius, radius, paint);
            return;
        }
        roundPath.reset();
        // Radii are x,y pairs clockwise from the top-left corner: top-left, top-right,
        // bottom-right, bottom-left.
        roundPath.addRoundRect(imageRect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        canvas.drawPath(roundPath, paint);
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    public boolean isCircularTransformationDisabled() {
        return disableCircularTransformation;
    }

    /**
     * Runs at the end of the constructor. It forces CENTER_CROP on the superclass and replays any
     * refresh that was deferred while not ready.
     */
    protected void init() {
        super.setScaleType(SCALE_TYPE);
        ready = true;

        if (pendingSetup) {
            refreshDrawable();
            pendingSetup = false;
        }
    }

    protected boolean hasNoBitmap() {
        return bitmap == null;
    }

    /**
     * With the transformation on, super.onDraw is never called, so only the shader-painted shape
     * appears, and nothing at all appears without a bitmap.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        if (hasNoBitmap()) {
            return;
        }

        drawRoundedImage(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rebuilds for the current bitmap and measured size, covering a bitmap set before layout
        // and a changed size.
        if (bitmap != null) {
            updateShader();
        }
    }

    /**
     * Ignores an unchanged value, which avoids extracting the bitmap again.
     */
    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }
        this.disableCircularTransformation = disableCircularTransformation;
        updateBitmap();
    }

    /**
     * Each setter lets ImageView store the image first, so that getDrawable inside updateBitmap
     * returns the new one.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

    /**
     * Read by drawRoundedImage on each draw; a value equal to half the smaller view side selects
     * the circle.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
