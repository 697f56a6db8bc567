/*
 * Base for a drawable that draws one pie slice, holding the slice item, a resting geometry and a
 * list of update listeners. Subclasses report geometry through dispatchUpdate. A FULL update
 * records the center and radius, and every update type is forwarded to each listener, which is how
 * layer drawables such as labels follow the slice. The stored center stays at the resting position
 * while subclasses animate their own copies, so getCenterX and getCenterY give the start point of
 * selection moves. refresh replays the last FULL geometry to the listeners.
 */
package com.melritec.android.libui.pieview.drawable;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import k3.PieItem;
import l3.PieListener;

public abstract class PieDrawable<T extends PieItem> extends Drawable {
  /**
   * Created on the first addListener and set back to null once it empties, so null means there are
   * no listeners.
   */
  private List<PieListener<T>> listeners;
  private int centerX;
  private int centerY;
  private int radius;
  private boolean selected;

  protected T item;

  public PieDrawable(T item) {
    this.item = item;
  }

  /**
   * Duplicates are kept, so a listener added twice is called twice per update.
   */
  public <K extends PieListener<T>> void addListener(K listener) {
    if (listeners == null) {
      listeners = new ArrayList<>();
    }
    listeners.add(listener);
  }

  public int getCenterX() {
    return centerX;
  }

  public int getCenterY() {
    return centerY;
  }

  public int getRadius() {
    return radius;
  }

  public T getItem() {
    return item;
  }

  public abstract void rotate(float rotateAngle);

  public abstract void animateIn();

  public abstract void animateOut();

  public boolean isSelected() {
    return selected;
  }

  public abstract boolean containsPoint(float x, float y);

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

  /**
   * Sends the stored geometry again as a FULL update. Nothing is sent until a FULL update has
   * stored a positive radius.
   */
  public void refresh() {
    if (getItem() != null && radius > 0) {
      dispatchUpdate(getItem(), centerX, centerY, radius, UpdateType.FULL);
    }
  }

  // Only a full update stores the geometry; rotate and move updates are just forwarded.
  protected void dispatchUpdate(T item, int centerX, int centerY, int radius, int updateType) {
    if (updateType == UpdateType.FULL) {
      this.centerX = centerX;
      this.centerY = centerY;
      this.radius = radius;
    }
    if (listeners != null && !listeners.isEmpty()) {
      // The live list is walked, so a listener must not add or remove listeners from inside
      // onUpdate.
      for (PieListener<T> pieListener : listeners) {
        pieListener.onUpdate(item, centerX, centerY, radius, updateType);
      }
    }
  }

  public void clearListeners() {
    if (listeners == null) {
      return;
    }
    listeners.clear();
    listeners = null;
  }

  public void removeListener(PieListener<T> listener) {
    if (listeners == null) {
      return;
    }
    // Removes one occurrence of the listener.
    listeners.remove(listener);
    if (listeners.isEmpty()) {
      listeners = null;
    }
  }

  protected void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setItem(T item) {
    this.item = item;
  }

  public static class UpdateType {
    public static final int FULL = 0;
    public static final int ROTATE = 1;
    public static final int MOVE = 2;
  }
}
