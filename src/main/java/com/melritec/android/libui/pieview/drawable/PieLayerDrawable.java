/*
 * Base for overlay drawables that listen to a slice's updates and place their content relative to
 * it. onUpdate keeps the latest item and hands the geometry to the subclass's layout, which sets
 * anchor, the point that draw uses. The item and anchor stay null until the first update arrives.
 */
package com.melritec.android.libui.pieview.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import k3.PieItem;
import l3.PieListener;

public abstract class PieLayerDrawable<T extends PieItem> extends Drawable implements PieListener<T> {
  protected PointF anchor;

  private Context context;
  private T item;

  public PieLayerDrawable(Context context) {
    this.context = context;
  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void onUpdate(T t, int cx, int cy, int r, int updateType) {
    item = t;
    layout(t, cx, cy, r, updateType);
  }

  /**
   * Draws nothing; both subclasses call it first and then paint their own content.
   */
  @Override
  public void draw(Canvas canvas) {

  }

  public abstract void layout(T item, int cx, int cy, int r, int updateType);

  public Context getContext() {
    return context;
  }

  public T getItem() {
    return item;
  }

  public PointF getAnchor() {
    return anchor;
  }
}
