/*
 * Describes one full-width row of a stock list for Epoxy: it holds a nullable DeepDataStockItem
 * and a horizontal margin, builds a DeepDataItemView in code, and pushes both values into it on
 * bind. Each setter calls onMutation before storing its value and returns this, so calls can be
 * chained. When rebinding against an earlier model of the same class, only the fields that differ
 * are pushed. After any bind, handlePostBind runs the bound listener and then view.updateUi().
 * equals and hashCode cover the data, the margin and whether each listener is set, which is what
 * Epoxy's diffing compares.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.DeepDataStockItem;

import org.jetbrains.annotations.Nullable;

public class DeepDataItemViewModel extends EpoxyModel<DeepDataItemView>
    implements GeneratedModel<DeepDataItemView>, DeepDataItemViewModelBuilder {
  /**
   * Despite its name, this is a bound listener: handlePostBind calls it with the view and adapter
   * position after each bind.
   */
  private OnModelBoundListener<DeepDataItemViewModel, DeepDataItemView> clickListener;
  private OnModelUnboundListener<DeepDataItemViewModel, DeepDataItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<DeepDataItemViewModel, DeepDataItemView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DeepDataItemViewModel, DeepDataItemView> visibilityChangedListener;
  /**
   * Passed to the view as is, so the view receives null when no item was set or after reset.
   */
  @Nullable
  private DeepDataStockItem data = null;
  /**
   * Horizontal margin, stored only through position(int); it is 0 by default and after reset.
   */
  private int marginHorizontal = 0;

  @Override
  public DeepDataItemViewModel setVisibilityChangedListener(
          OnModelVisibilityChangedListener<DeepDataItemViewModel, DeepDataItemView> visibilityChangedListener) {
    // Marks the model as mutated before the field changes, as every setter in this class does.
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource and any request for one fails
    // at once.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeepDataItemView view) {
    // The listener runs before the base class and receives this model with the same four
    // measurements.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public DeepDataItemViewModel setVisibilityStateChangedListener(
          OnModelVisibilityStateChangedListener<DeepDataItemViewModel, DeepDataItemView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DeepDataItemView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count: in a 4-span grid this row takes all 4 spans and sits alone on
    // its line.
    return totalSpanCount;
  }

  @Override
  public DeepDataItemViewModel reset() {
    // Every field returns to its declared default before the base reset, so a reused model keeps
    // no old listeners or data.
    clickListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    data = null;
    marginHorizontal = 0;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource.
    return 0;
  }


  @Override
  public DeepDataItemViewModel show() {
    super.show();
    return this;
  }


  @Override
  public DeepDataItemViewModel show(boolean shouldShowImmediately) {
    super.show(shouldShowImmediately);
    return this;
  }

  @Override
  public DeepDataItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DeepDataItemView view) {
    // The base unbind runs first, and the listener is told only after it returns.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
  }

  /**
   * Each id2 overload forwards to the matching id overload and hands back the result typed as the
   * builder interface.
   */
  public DeepDataItemViewModelBuilder id2(@androidx.annotation.Nullable Number[] number) {
    // The array is passed as the varargs of id(Number...).
    return id(number);
  }

  public DeepDataItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  public DeepDataItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  public DeepDataItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    return id(key, secondaryId);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeepDataItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeepDataItemViewModel that = (DeepDataItemViewModel) o;
    // Listeners count only by being set or not, so swapping one non-null listener for another
    // leaves two models equal and Epoxy's diff sees no change from it.
    if ((clickListener == null) != (that.clickListener == null)) {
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
    // Null-safe comparison: two null items are equal, while null against non-null is not.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return marginHorizontal == that.marginHorizontal;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps hashCode consistent with equals, since equals checks
    // only whether a listener is set.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + marginHorizontal;
    return result;
  }

  @Override
  public void bind(DeepDataItemView object) {
    super.bind(object);
    // A full bind pushes both values even if they did not change; updateUi follows later, in
    // handlePostBind.
    object.setData(data);
    object.setMarginHorizontal(marginHorizontal);
  }

  public DeepDataItemViewModelBuilder id2(long id) {
    return id(id);
  }

  @Override
  public void bind(DeepDataItemView object, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare, so the full bind is used
    // instead.
    if (!(previousModel instanceof DeepDataItemViewModel)) {
      bind(object);
      return;
    }
    DeepDataItemViewModel that = (DeepDataItemViewModel) previousModel;
    super.bind(object);
    // Only push the properties that changed since the previous model
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Example: with the previous margin at 0, the new margin at 16 and equal data, only
    // setMarginHorizontal(16) runs and setData is skipped.
    if (marginHorizontal != that.marginHorizontal) {
      object.setMarginHorizontal(marginHorizontal);
    }
  }

  public DeepDataItemViewModelBuilder id2(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public DeepDataItemView buildView(ViewGroup parent) {
    DeepDataItemView view = new DeepDataItemView(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams allows margins to be
    // set on these params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  

  @Nullable
  public DeepDataStockItem getData() {
    return data;
  }

  @Override
  public DeepDataItemViewModel stockItem(@Nullable DeepDataStockItem data) {
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public void handlePostBind(DeepDataItemView object, int position) {
    if (clickListener != null) {
      clickListener.onModelBound(this, object, position);
    }
    // Runs after every bind, full or partial, and after the bound listener, so it sees the values
    // this bind has just pushed.
    object.updateUi();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DeepDataItemView object, int position) {

  }

  @Override
  public DeepDataItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DeepDataItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeepDataItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeepDataItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeepDataItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public DeepDataItemViewModel id(@androidx.annotation.Nullable CharSequence key,
                                  @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public String toString() {
    return "DeepDataItemViewModel_{"
        + "data_DeepDataStockItem=" + data
        + ", marginHorizontal_Int=" + marginHorizontal
        + "}"
        + super.toString();
  }

  @Override
  public DeepDataItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeepDataItemViewModel layout(@LayoutRes int layoutRes) {
    // As with getDefaultLayout, a layout id cannot stand in for the view that is built in code.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  public int getMarginHorizontal() {
    return marginHorizontal;
  }

  @Override
  public DeepDataItemViewModel position(int marginHorizontal) {
    onMutation();
    this.marginHorizontal = marginHorizontal;
    return this;
  }

  @Override
  public DeepDataItemViewModel setClickListener(
          OnModelBoundListener<DeepDataItemViewModel, DeepDataItemView> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public DeepDataItemViewModel setUnboundListener(
          OnModelUnboundListener<DeepDataItemViewModel, DeepDataItemView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

}
