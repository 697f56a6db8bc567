/*
 * Adapts a ShareListDetailStockBmpView, built in code, to Epoxy as a list model that carries a
 * single flag, showBmp. Callers configure it through chained setters, and each setter calls
 * onMutation before it writes. Epoxy then creates the view in buildView and pushes showBmp in
 * bind. After that, handlePostBind runs the optional bound listener and then afterPropsSet. When
 * the list is updated, equals and hashCode decide whether a new model differs from the old one,
 * and the two-argument bind then writes showBmp only if it changed. The four listener fields are
 * state shared by the setters, the bind and visibility hooks, equals and reset.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Serves both as the model and as its builder interface; every configuring call returns this same
 * object.
 */
public class ShareListDetailStockBmpViewModel extends EpoxyModel<ShareListDetailStockBmpView> implements GeneratedModel<ShareListDetailStockBmpView>, ShareListDetailStockBmpViewModelBuilder {

  /**
   * 显示bmp
   */
  private boolean showBmp = false;
  /**
   * Optional callbacks, fired from handlePostBind, unbind and the two visibility hooks; each stays
   * null until its setter runs, and equals and hashCode only check whether it is null.
   */
  private OnModelBoundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> boundListener;
  private OnModelUnboundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> unboundListener;
  private OnModelVisibilityStateChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> visibilityChangedListener;

  @Override
  public void handlePostBind(final ShareListDetailStockBmpView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    object.afterPropsSet();
  }

  @Override
  public ShareListDetailStockBmpViewModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    showBmp = false;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource backs this model; the view comes only from buildView, so any path that
    // asks for a layout fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShareListDetailStockBmpViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Only stores the flag; the view sees the new value at its next bind.
   */
  @Override
  public ShareListDetailStockBmpViewModel setBitmapVisible(boolean bmpVisible) {
    // onMutation is called before the field changes, so a setter called at the wrong time fails before any
    // state is written.
    onMutation();
    this.showBmp = bmpVisible;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans this returns 3. If a callback was set
    // through spanSizeOverride, the base class consults that callback instead.
    return totalSpanCount;
  }

  public boolean isShowBmp() {
    return showBmp;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because getDefaultLayout throws for this model.
    return 0;
  }

  @Override
  public ShareListDetailStockBmpViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback protocol) {
    super.spanSizeOverride(protocol);
    return this;
  }

  @Override
  public void unbind(ShareListDetailStockBmpView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind has finished.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder idNumbers(@Nullable Number[] ids) {
    // Each idXxx method forwards to the matching id overload and returns the builder type; none
    // adds logic of its own.
    return id(ids);
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder idCharSequence(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder idCharSequenceVarargs(@Nullable CharSequence key1,
      @Nullable CharSequence[] otherKeys) {
    return id(key1, otherKeys);
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShareListDetailStockBmpViewModel)) {
      return false;
    }
    // After the base comparison, listeners count only by presence. Two models that hold different
    // non-null bound listeners are equal, so swapping one listener for another does not by itself
    // make Epoxy rebind.
    if (!super.equals(o)) {
      return false;
    }
    ShareListDetailStockBmpViewModel that = (ShareListDetailStockBmpViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (showBmp != that.showBmp) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and showBmp adds 1 or 0. With base hash h and
    // only showBmp true, the result is 31^5·h + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (showBmp ? 1 : 0);
    return result;
  }

  @Override
  public void bind(ShareListDetailStockBmpView object) {
    // Pushes showBmp unconditionally; this path serves a fresh view or a previous model of another
    // class.
    super.bind(object);
    object.setShowBmp(showBmp);
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder idLong(long id) {
    return id(id);
  }

  @Override
  public void bind(ShareListDetailStockBmpView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives no baseline to diff against, so every prop
    // is pushed.
    if (!(previousModel instanceof ShareListDetailStockBmpViewModel)) {
      bind(object);
      return;
    }
    ShareListDetailStockBmpViewModel that = (ShareListDetailStockBmpViewModel) previousModel;
    super.bind(object);
    // Only a changed flag is written: previous false and new true calls setShowBmp(true), while
    // equal flags leave the view untouched.
    if (showBmp != that.showBmp) {
      object.setShowBmp(showBmp);
    }
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public ShareListDetailStockBmpView buildView(ViewGroup parent) {
    // The view takes the parent's context, with MATCH_PARENT width and WRAP_CONTENT height.
    ShareListDetailStockBmpView v = new ShareListDetailStockBmpView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ShareListDetailStockBmpViewModelBuilder addCallbacks(
      @Nullable EpoxyModel.SpanSizeOverrideCallback protocol) {
    // Sets the span callback, which stands in for getSpanSize while it is non-null.
    return spanSizeOverride(protocol);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShareListDetailStockBmpView v, int ph) {
  }

  @Override
  public ShareListDetailStockBmpViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel layout(@LayoutRes int arg0) {
    // Throws for any argument, like getDefaultLayout, since this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    // Lists showBmp only, followed by the base class's own text.
    return "ShareListDetailStockBmpViewModel_{"
        + "showBmp_Boolean=" + showBmp
        + "}"
        + super.toString();
  }

  @Override
  public ShareListDetailStockBmpViewModel onBind(
      OnModelBoundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener) {
    // Each listener setter calls onMutation before storing, so registering a listener follows the
    // same rule as changing showBmp.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel onUnbind(
      OnModelUnboundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ShareListDetailStockBmpViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShareListDetailStockBmpView object) {
    // The model's own listener runs before the base class handler.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShareListDetailStockBmpViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShareListDetailStockBmpView object) {
    // As with onVisibilityChanged, the listener runs first and the base handler after it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
