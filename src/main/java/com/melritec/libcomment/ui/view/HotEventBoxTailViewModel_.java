/*
 * Holds a single LayoutSize prop for a HotEventBoxTailView row in an Epoxy list, plus optional
 * bound, unbound and visibility listeners, and pushes the size onto a view built in code. setSize
 * marks bit 0 of a one-bit BitSet, calls onMutation and stores the value; reset clears both the
 * bit and the size. Epoxy binds either fully or, given a previous model of the same class, only
 * when the size differs, and equals and hashCode compare the size and whether each listener is
 * set. The row always spans the full grid width.
 */
package com.melritec.libcomment.ui.view;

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
import com.melritec.common.uiLib.epoxy.LayoutSize;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for {@link HotEventBoxTailView}.
 */
public class HotEventBoxTailViewModel_ extends EpoxyModel<HotEventBoxTailView> implements GeneratedModel<HotEventBoxTailView>, HotEventBoxModelBuilder {
  // Tracks which props have been assigned.
  private final BitSet changedFlags = new BitSet(1);
  /**
   * Listener fields count in equals and hashCode only by presence, so swapping one listener for
   * another is not a change Epoxy's diff can see.
   */
  private OnModelBoundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> boundListener;

  private OnModelUnboundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> unbindListener;

  private OnModelVisibilityStateChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> visibilityChangedListener;

  /**
   * The listener, if set, runs first and the base class second.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final HotEventBoxTailView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HotEventBoxTailViewModel_ reset() {
    // Clears the listeners, the assigned-prop bits and the size, then the base state; after this
    // the size stays null until setSize runs again.
    boundListener = null;
    unbindListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    changedFlags.clear();
    size = null;
    super.reset();

    return this;
  }

  /**
   * Views come from buildView rather than from a layout resource, so both this method and
   * layout(int) throw.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HotEventBoxTailViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns the stored size; equals, hashCode, toString and the partial bind all read it through
   * this getter.
   */
  @NotNull
  public LayoutSize getSize() {
    return size;
  }

  /**
   * Takes the whole row: in a 2-span grid it returns 2, regardless of position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The model's only prop; bit 0 of changedFlags records that it has been assigned.
   */
  @NotNull
  private LayoutSize size;

  @Override
  public HotEventBoxTailViewModel_ setSize(@NotNull LayoutSize size) {
    // Marks bit 0 as assigned, then lets onMutation guard the change before the size is stored.
    changedFlags.set(0);
    onMutation();
    this.size = size;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HotEventBoxTailViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(HotEventBoxTailView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * The withId overloads forward to the id overloads, which call the base and return this; the
   * result is typed as the builder interface.
   */
  @Override
  public HotEventBoxModelBuilder withId(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public HotEventBoxModelBuilder withId(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public HotEventBoxModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] keys) {
    return id(key, keys);
  }

  @Override
  public HotEventBoxModelBuilder withId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotEventBoxTailViewModel_)) {
      return false;
    }
    // Base state is checked first, and the size and listener checks run only when it matches.
    if (!super.equals(o)) {
      return false;
    }
    HotEventBoxTailViewModel_ that = (HotEventBoxTailViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe size comparison through getSize, so two null sizes count as equal.
    if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, matching equals, and the size adds its own hash or
    // 0. With no listeners and a null size, each of the five steps multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getSize() != null ? getSize().hashCode() : 0);
    return result;
  }

  @Override
  public void bind(HotEventBoxTailView object) {
    // A full bind always pushes the size, even when it is null.
    super.bind(object);
    object.setSize(size);
  }

  @Override
  public void bind(HotEventBoxTailView object, EpoxyModel previousModel) {
    // Falls back to the full bind when the previous model is of another class, since there is no
    // size to compare with.
    if (!(previousModel instanceof HotEventBoxTailViewModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
    HotEventBoxTailViewModel_ that = (HotEventBoxTailViewModel_) previousModel;
    // Pushes the size only when it is not equal to the previous model's; an equal size leaves the
    // view untouched.
    if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
      object.setSize(size);
    }
  }

  @Override
  public HotEventBoxModelBuilder withId(long id) {
    return id(id);
  }

  @Override
  public HotEventBoxModelBuilder withId(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public HotEventBoxTailView buildView(ViewGroup parent) {
      // Created in code with the parent's context, filling the width and wrapping the height.
      HotEventBoxTailView view = new HotEventBoxTailView(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return view;
  }

  @Override
  public HotEventBoxModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public void handlePostBind(HotEventBoxTailView object, int position) {
    // Only the bound listener runs after bind; the view gets no further call here.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HotEventBoxTailView object, int position) {
  }

  @Override
  public HotEventBoxTailViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "HotEventBoxTailViewModel_{" +
        "size_LayoutSize=" + getSize() +
        "}" + super.toString();
  }

  /**
   * Each listener setter calls onMutation because whether a listener is set feeds into equals and
   * hashCode.
   */
  @Override
  public HotEventBoxTailViewModel_ setOnModelBoundListener(OnModelBoundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ setOnModelUnboundListener(OnModelUnboundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public HotEventBoxTailViewModel_ setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener first, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotEventBoxTailView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HotEventBoxTailViewModel_ setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }
}
