/*
 * Describes one full-width Epoxy list row holding a nullable SameIndustryChain node, a nullable
 * Integer showType, a showGroupSpace flag that starts false, and a nullable callback taking a
 * SameIndustryChain. It applies these to a SameIndustryPathItemView built in code. Chained setters
 * record each value after onMutation. Epoxy then calls buildView, one of the bind methods, and
 * handlePostBind, which notifies the bound listener and calls updateUi. equals, hashCode and the
 * diffing bind compare node, showType and showGroupSpace by value, but compare the callback and
 * the four listeners only by whether they are set.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.SameIndustryChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Typed to SameIndustryPathItemView, so every bind, unbind and visibility callback receives that
 * view.
 */
public class SameIndustryPathItemViewModel extends EpoxyModel<SameIndustryPathItemView> implements GeneratedModel<SameIndustryPathItemView>, SameIndustryPathItemViewModelBuilder {
  private static final int DEFAULT_TYPE = 0;

  /**
   * Like the other three listener fields, only whether it is set enters equals, hashCode and the
   * property diff.
   */
  private OnModelBoundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onBindListener_EpoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelUnboundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Compared with SameIndustryChain.equals and hashed with its hashCode, so those two methods
   * decide when a rebind pushes a new node.
   */
  @Nullable
  private SameIndustryChain node;

  /**
   * Boxed so it can stay null, and bind passes null through to setShowType. equals compares
   * values, so two Integers of 1 match.
   */
  @Nullable
  private Integer showType;

  /**
   * False in the constructor and again after reset.
   */
  private boolean showGroupSpace;

  /**
   * A callback taking a SameIndustryChain, set on the view in bind and cleared from it in unbind.
   * Only null or not counts for equality, so two different lambdas compare equal.
   */
  @Nullable
  private Function1<? super SameIndustryChain, Unit> itemClickListener;

  public SameIndustryPathItemViewModel() {
    super();
    this.node = null;
    this.showType = null;
    this.showGroupSpace = false;
    this.itemClickListener = null;
  }

  @Override
  public SameIndustryPathItemViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    // Every setter calls onMutation() before writing a field, so a model cannot be changed silently once
    // Epoxy has taken it for diffing.
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView builds the view in code, so asking for a layout id
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SameIndustryPathItemView view) {
    // The listener gets the visible percentages and sizes first, then the base class does.
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) { onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public SameIndustryPathItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SameIndustryPathItemView view) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) { onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width in a grid: with 2 spans it returns 2, whatever the position.
    return totalSpanCount;
  }

  @Override
  public SameIndustryPathItemViewModel reset() {
    // Resets all four listeners and the four properties to their constructor values before the
    // base reset, so a reused model keeps no node or callback.
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    this.node = null;
    this.showType = null;
    this.showGroupSpace = false;
    this.itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance, since the view comes from buildView.
    return DEFAULT_TYPE;
  }

  @Override
  public SameIndustryPathItemViewModel show() {
    // This method and the other show, hide, id and spanSizeOverride overrides call the base method
    // and return this as the concrete type, so calls keep chaining.
    super.show();
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel show(boolean hide) {
    super.show(hide);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel showGroupSpace(boolean showGroupSpace) {
    onMutation();
    this.showGroupSpace = showGroupSpace;
    return this;
  }

  public boolean getShowGroupSpace() {
    return showGroupSpace;
  }

  @Override
  public SameIndustryPathItemViewModel showType(@Nullable Integer showType) {
    onMutation();
    this.showType = showType;
    return this;
  }

  @Nullable
  public Integer getShowType() {
    return showType;
  }

  @Override
  public SameIndustryPathItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SameIndustryPathItemView object) {
    super.unbind(object);
    // The base unbind runs first, then the unbind listener. The view's click callback is cleared
    // last, after the listener has run.
    if (onUnbindListener_EpoxyGeneratedModel != null) { onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object); }
    object.setItemClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SameIndustryPathItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SameIndustryPathItemViewModel that = (SameIndustryPathItemViewModel) o;
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // node and showType use null-safe equals, so null matches only null.
    if (node != null ? !node.equals(that.node) : that.node != null) {
      return false;
    }
    if (showType != null ? !showType.equals(that.showType) : that.showType != null) {
      return false;
    }
    // A plain boolean compare: true against false makes the models unequal.
    if (showGroupSpace != that.showGroupSpace) {
      return false;
    }
    // Any two non-null callbacks match here, even different lambdas.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term. Flags and set-or-unset fields add 1 or 0, node and showType add
    // their hash, and each step multiplies by 31 with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (node != null ? node.hashCode() : 0);
    result = 31 * result + (showType != null ? showType.hashCode() : 0);
    // For example, showGroupSpace true adds 1 at this step and false adds 0.
    result = 31 * result + (showGroupSpace ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(SameIndustryPathItemView object) {
    // Every property is copied even when null, so a full bind leaves nothing behind from an
    // earlier model.
    super.bind(object);
    // The click callback is set first, then node, showType and showGroupSpace; updateUi in handlePostBind runs
    // after all of them.
    object.setItemClickListener(itemClickListener);
    object.setNode(node);
    object.setShowType(showType);
    object.setShowGroupSpace(showGroupSpace);
  }

  @Override
  public void bind(SameIndustryPathItemView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, falls back to the full bind.
    if (!(previousModel instanceof SameIndustryPathItemViewModel)) {
      bind(object);
      return;
    }
    SameIndustryPathItemViewModel that = (SameIndustryPathItemViewModel) previousModel;
    // super.bind is called here rather than this.bind, so only properties that changed are set below.
    super.bind(object);
    // The callback is pushed only when it goes from unset to set or back, the same test equals
    // uses.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      object.setItemClickListener(itemClickListener);
    }
    // node and showType are pushed when their null-safe equals differs. For example, showType 1
    // after null calls setShowType(1), while 2 after 2 does nothing.
    if (node != null ? !node.equals(that.node) : that.node != null) {
      object.setNode(node);
    }
    if (showType != null ? !showType.equals(that.showType) : that.showType != null) {
      object.setShowType(showType);
    }
    // showGroupSpace is pushed only when it flips.
    if (showGroupSpace != that.showGroupSpace) {
      object.setShowGroupSpace(showGroupSpace);
    }
  }

  @Override
  public SameIndustryPathItemView buildView(ViewGroup parent) {
    // Built with the parent's context, and the MarginLayoutParams give it the parent's width and
    // its content's height.
    SameIndustryPathItemView v = new SameIndustryPathItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(SameIndustryPathItemView object, int position) {
    // The bound listener gets the model, the view and the position before updateUi runs.
    if (onBindListener_EpoxyGeneratedModel != null) { onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position); }
    // updateUi runs after the setters from bind(T) or bind(T, EpoxyModel), so it sees the final values for this bind.
    object.updateUi();
  }

  /**
   * Nothing to prepare before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SameIndustryPathItemView object, int position) {
  }

  @Override
  public SameIndustryPathItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... value) {
    super.id(key, value);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel id(@androidx.annotation.Nullable Number... value) {
    super.id(value);
    return this;
  }

  /**
   * click item view
   */
  @Override
  public SameIndustryPathItemViewModel itemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> itemClickListener) {
    // The callback is only stored here and reaches the view in bind.
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public String toString() {
    // Prints node, showType and showGroupSpace, then the base text, leaving out the click callback
    // and the listeners.
    return "SameIndustryPathItemViewModel_{"
        + "node_SameIndustryChain=" + node
        + ", showType_Integer=" + showType
        + ", showGroupSpace_Boolean=" + showGroupSpace
        + "}"
        + super.toString();
  }

  @Nullable
  public Function1<? super SameIndustryChain, Unit> getItemClickListener() {
    return itemClickListener;
  }

  @Override
  public SameIndustryPathItemViewModel layout(@LayoutRes int layoutRes) {
    // Throws for any id, since the view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Nullable
  public SameIndustryChain getNode() {
    return node;
  }

  @Override
  public SameIndustryPathItemViewModel node(@Nullable SameIndustryChain node) {
    onMutation();
    this.node = node;
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel onBind(OnModelBoundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    onMutation();
    // Records the bound listener, which handlePostBind calls before updateUi.
    this.onBindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = listener;
    return this;
  }
}
