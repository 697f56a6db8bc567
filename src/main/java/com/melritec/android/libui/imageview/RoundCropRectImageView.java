/*
 * Draws the view's drawable as a rounded rectangle with a fixed 16dp corner radius, painting it
 * through a bitmap shader instead of the default image drawing. Each onDraw turns the drawable
 * into a bitmap and scales it uniformly to the view width when the sizes differ. It then fills a
 * rounded rect no larger than the view or the scaled bitmap. The constructors run init first,
 * which creates the matrix, anti-aliased paint and rect that every frame reuses.
 */
package com.melritec.android.libui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.melritec.core.uitls.DisplayUtils;

import skin.support.widget.SkinCompatImageView;

public class RoundCropRectImageView extends SkinCompatImageView {
  private Matrix matrix;
  private Paint paint;
  private RectF rectF;
  /**
   * Converted to pixels once, at construction, and used as both the x and y corner radius.
   */
  private final int cornerRadius = DisplayUtils.dpToPxRounded(16.0F);

  public RoundCropRectImageView(Context context) {
    this(context, null);
  }

  public RoundCropRectImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundCropRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered into a new
   * ARGB_8888 bitmap at its intrinsic size, falling back to the view's width or height when that
   * size is zero or negative.
   */
  private Bitmap toBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
    Bitmap bitmap = Bitmap.createBitmap(
            drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The bounds are set to the full bitmap so the drawable fills the whole bitmap it is drawn
    // into.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  private BitmapShader shader;

  private void init() {
    matrix = new Matrix();
    paint = new Paint();
    paint.setAntiAlias(true);
    rectF = new RectF();
  }

  @Override protected void onDraw(Canvas canvas) {
    // super.onDraw is never called, so the image is only ever drawn through the shader below.
    if (getDrawable() == null) return;
    Bitmap bitmap = toBitmap(getDrawable());

    float scale = 1.0f;
    // Only the width ratio is used, so height scales by the same factor; e.g. a 200 px wide bitmap
    // in a 400 px view gives scale 2.
    if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight())
      scale = getWidth() * 1.0f / bitmap.getWidth();

    matrix.setScale(scale, scale);
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
    // Example: a 400x300 view and a 200x100 bitmap at scale 2 give a 400x200 rect, leaving the
    // bottom 100 px unpainted.
    rectF.set(0, 0, Math.min(getWidth(), bitmap.getWidth() * scale),
            Math.min(getHeight(), bitmap.getHeight() * scale));
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
  }
}
