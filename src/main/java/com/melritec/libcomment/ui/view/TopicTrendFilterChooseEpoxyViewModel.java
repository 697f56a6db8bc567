/*
 * An Epoxy model for a TopicTrendFilterChooseEpoxyView built in code, carrying a list of
 * PopupListItemBean entries, a default position and an optional click callback taking an Integer,
 * plus four optional lifecycle listeners. Setters call onMutation and then store their value,
 * returning the model so they chain. A full bind hands all three values to the view, the diff bind
 * only hands over those that changed, and after either one handlePostBind runs the bound listener
 * and then the view's own bind. Unbinding removes the click callback from the view.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.PopupListItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Implements both the Epoxy model contract and the generated builder interface, so each builder
 * call returns this model.
 */
public class TopicTrendFilterChooseEpoxyViewModel extends EpoxyModel<TopicTrendFilterChooseEpoxyView> implements GeneratedModel<TopicTrendFilterChooseEpoxyView>, TopicTrendFilterChooseEpoxyViewModelBuilder {
  private OnModelBoundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onBindListener;
  private OnModelUnboundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityChangedListener;
  /**
   * Null until list is called and after reset; equality and the diff bind compare it by value.
   */
  @Nullable
  private List<? extends PopupListItemBean> list = null;

  /**
   * Default position starts at 0 and is returned to 0 by reset.
   */
  private int defaultPosition = 0;

  /**
   * Compared only by whether it is set, so replacing one non-null lambda with another leaves
   * equality and the diff bind unchanged.
   */
  @Nullable
  private Function1<? super Integer, Unit> clickListener = null;

  /**
   * Like every setter here, onMutation runs before the field is assigned.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel setBindListener(
      OnModelBoundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout id is an error rather than a silent zero.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel setUnbindListener(
      OnModelUnboundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  /**
   * The listener is told before the superclass handles the change; the visibility-state callback
   * below uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicTrendFilterChooseEpoxyView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int spanIndex, int totalSpanCount, int position) {
    return spanIndex;
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int position, TopicTrendFilterChooseEpoxyView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, position);
    }
    super.onVisibilityStateChanged(position, view);
  }

  /**
   * Returns every field to its starting value, including defaultPosition to 0, before the
   * superclass reset, so a reused model carries nothing over.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    list = null;
    defaultPosition = 0;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel show() {
    super.show();
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel show(
      boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(TopicTrendFilterChooseEpoxyView object) {
    // The superclass unbind and the unbound listener run first, and only then is the view's click
    // callback cleared.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }

    // Setting the callback to null keeps a recycled view from still calling this model's listener.
    object.setClickListener(null);
  }

  /**
   * Named variant that forwards to id(Number...); the other named id methods below forward the
   * same way to their matching overloads.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModelBuilder idNumbers(
      @androidx.annotation.Nullable Number[] other) {
    return id(other);
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequence(
      @androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequenceArray(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] keyNumbers) {
    return id(key, keyNumbers);
  }

  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequenceLong(
      @androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    return id(key, secondaryKey);
  }

  /**
   * Listeners and the click callback count only by presence, while the list and the default
   * position count by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel)) return false;
    if (!super.equals(o)) return false;
    com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel that = (com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (defaultPosition != that.defaultPosition) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals; the default position adds its own value, so with superclass hash h, no
   * listeners, a null list and position 2, the result before the click term is
   * ((((h*31)*31)*31)*31)*31*31+2.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + defaultPosition;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(TopicTrendFilterChooseEpoxyView object) {
    // The click callback and default position reach the view before the list.
    super.bind(object);
    object.setClickListener(clickListener);
    object.setDefaultPosition(defaultPosition);
    object.setList(list);
  }

  /**
   * Compares field by field against the model that was bound before, so only changed values are
   * pushed to the view.
   */
  @Override
  public void bind(TopicTrendFilterChooseEpoxyView object, EpoxyModel diff) {
    // Without a model of the same type to diff against, the bind falls back to a full bind.
    if (!(diff instanceof com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel)) {
      bind(object);
      return;
    }
    com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel that = (com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel) diff;
    // The superclass bind is called directly so this class's bind does not set every field again.
    super.bind(object);
    // The callback is passed on only when it goes from set to unset or back, matching the
    // presence-only test in equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (defaultPosition != that.defaultPosition) {
      object.setDefaultPosition(defaultPosition);
    }
    if (list != null ? !list.equals(that.list) : that.list != null) {
      object.setList(list);
    }
  }

  /**
   * Creates the view from the parent's context with full width and content height, since no layout
   * resource is used.
   */
  @Override
  public TopicTrendFilterChooseEpoxyView buildView(ViewGroup parent) {
    TopicTrendFilterChooseEpoxyView view = new TopicTrendFilterChooseEpoxyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * This layout overload takes a span-size callback and simply forwards it to spanSizeOverride.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModelBuilder layout(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback helper) {
    return spanSizeOverride(helper);
  }

  /**
   * The callback can be null, which is also the value reset restores.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel clickListener(
      @Nullable Function1<? super Integer, Unit> listener) {
    onMutation();
    this.clickListener = listener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> getClickListener() {
    return clickListener;
  }

  public int getDefaultPosition() {
    return defaultPosition;
  }

  /**
   * Any int is stored as given; no range check against the list size happens here.
   */
  @Override
  public com.melritec.libcomment.ui.view.TopicTrendFilterChooseEpoxyViewModel defaultPosition(
      int i) {
    onMutation();
    this.defaultPosition = i;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TopicTrendFilterChooseEpoxyView object,
      int position) {
  }

  /**
   * Runs after the full or diff bind, passing the adapter position to the bound listener when one
   * is set.
   */
  @Override
  public void handlePostBind(TopicTrendFilterChooseEpoxyView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Calling the view's bind last means it runs after list, position and callback have all been
    // set.
    object.bind();
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload delegates to the superclass and returns this model so it stays chainable.
   */
  @Override
  public TopicTrendFilterChooseEpoxyViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Prints the list and default position followed by the superclass description; the click
   * callback and listeners are left out.
   */
  @Override
  public String toString() {
    return "TopicTrendFilterChooseEpoxyViewModel_{"
        + "list_List=" + list
        + ", defaultPosition_Int=" + defaultPosition
        + "}"
        + super.toString();
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * A layout id cannot apply because the view is always built in buildView, so this call always
   * throws.
   */
  @Override
  public TopicTrendFilterChooseEpoxyViewModel layout(@LayoutRes int defaultLayoutId) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TopicTrendFilterChooseEpoxyViewModel list(@Nullable List<? extends PopupListItemBean> value) {
    // onMutation is called before the field changes, matching every other setter in this class.
    onMutation();
    this.list = value;
    return this;
  }

  /**
   * Returns null until list has been called or after reset.
   */
  @Nullable
  public List<? extends PopupListItemBean> getList() {
    return list;
  }
}
