/*
 * Holds the props for one ContainerLiveView row in an Epoxy list and pushes them onto the view: a
 * title string and a LiveModel, plus optional bound, unbound and visibility listeners. Setters
 * call onMutation, store the value and return this for chaining. Epoxy builds the view in code and
 * binds it, either fully or against the previous model so only changed props are pushed; the
 * post-bind hook then fires the bound listener and asks the view to bindData. equals and hashCode
 * feed Epoxy's diffing, so they cover every prop that bind pushes, and the row always spans the
 * full grid width.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.LiveModel;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link ContainerLiveView}.
 */
public class ContainerLiveViewModel_ extends EpoxyModel<ContainerLiveView> implements GeneratedModel<ContainerLiveView>, ContainerLiveViewModelBuilder {
  /**
   * Both props are null after construction or reset, and bind passes them to the view as they are,
   * null included.
   */
  @Nullable
  private String title_String = null;
  @Nullable
  private LiveModel liveData_LiveModel = null;
  /**
   * Listener fields take part in equals and hashCode only by whether they are set, not by which
   * instance they hold.
   */
  private OnModelBoundListener<ContainerLiveViewModel_, ContainerLiveView> boundListener;

  private OnModelUnboundListener<ContainerLiveViewModel_, ContainerLiveView> unbindListener;

  private OnModelVisibilityStateChangedListener<ContainerLiveViewModel_, ContainerLiveView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ContainerLiveViewModel_, ContainerLiveView> visibilityChangedListener;

  /**
   * The visibility-state listener, if set, runs before the base class handles the same state
   * change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ContainerLiveView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContainerLiveViewModel_ reset() {
    // Clears every prop and listener before the base reset, so a reused model starts from the same
    // state as a new one.
    title_String = null;
    liveData_LiveModel = null;
    boundListener = null;
    unbindListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.reset();

    return this;
  }

  /**
   * The view is created in buildView instead of being inflated, so asking for a layout resource is
   * an error; layout(int) throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ContainerLiveViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContainerLiveViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Always takes the whole row: in a grid of 4 spans it returns 4, whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ContainerLiveViewModel_ setTitle(@Nullable String title) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model that has
    // already been added to a controller.
    onMutation();
    this.title_String = title;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ContainerLiveViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public String getTitle() {
    return title_String;
  }

  @Override
  public void unbind(ContainerLiveView object) {
    // The base unbind runs first and the unbound listener second, the reverse of the
    // listener-first order used by the visibility callbacks.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each withId overload forwards to the matching id overload and returns the result typed as the
   * builder interface; the id overloads return this model's own type, so direct chains keep access
   * to its other setters.
   */
  @Override
  public ContainerLiveViewModelBuilder withId(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public ContainerLiveViewModelBuilder withId(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ContainerLiveViewModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] keys) {
    return id(key, keys);
  }

  @Override
  public ContainerLiveViewModelBuilder withId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContainerLiveViewModel_)) {
      return false;
    }
    // Base-class state is compared first, and a model of another class or with different base
    // state is never equal.
    if (!super.equals(o)) {
      return false;
    }
    ContainerLiveViewModel_ that = (ContainerLiveViewModel_) o;
    // Listeners count only as set or unset: replacing one non-null listener with another leaves
    // the two models equal, so Epoxy's diff sees no change from that swap alone.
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
    // Props are compared null-safely: two null titles match, while a null title and a non-null one
    // do not.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (liveData_LiveModel != null ? !liveData_LiveModel.equals(that.liveData_LiveModel) : that.liveData_LiveModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 or 0 by presence, and
    // each prop adds its own hash or 0. With only a bound listener set and both props null, the
    // four listener steps add 1, 0, 0, 0, each after multiplying by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (liveData_LiveModel != null ? liveData_LiveModel.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(ContainerLiveView object) {
    // A full bind pushes both props unconditionally, live data before title.
    super.bind(object);
    object.setLiveData(liveData_LiveModel);
    object.setTitle(title_String);
  }

  @Override
  public void bind(ContainerLiveView object, EpoxyModel previousModel) {
    // When the previous model is of another class there is nothing to compare, so the full bind is
    // used instead.
    if (!(previousModel instanceof ContainerLiveViewModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
    ContainerLiveViewModel_ that = (ContainerLiveViewModel_) previousModel;
    // Only props that differ from the previous model are pushed: if the title is unchanged and
    // only the live data changed, just setLiveData is called.
    if (liveData_LiveModel != null ? !liveData_LiveModel.equals(that.liveData_LiveModel) : that.liveData_LiveModel != null) {
      object.setLiveData(liveData_LiveModel);
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle(title_String);
    }
  }

  @Override
  public ContainerLiveViewModelBuilder withId(long id) {
    return id(id);
  }

  @Override
  public ContainerLiveViewModelBuilder withId(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public ContainerLiveView buildView(ViewGroup parent) {
      // Built in code from the parent's context, filling the width and wrapping the height;
      // MarginLayoutParams lets margins be set on it.
      ContainerLiveView view = new ContainerLiveView(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return view;
  }

  @Override
  public ContainerLiveViewModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public void handlePostBind(ContainerLiveView object, int position) {
    // After a full or partial bind, the bound listener runs with the adapter position and then the
    // view's bindData, so bindData sees the props that bind has just set.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    object.bindData();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContainerLiveView object, int position) {
  }

  @Override
  public ContainerLiveViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContainerLiveViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContainerLiveViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContainerLiveViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContainerLiveViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContainerLiveViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContainerLiveViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ContainerLiveViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "ContainerLiveViewModel_{" +
        "title_String=" + title_String +
        ", liveData_LiveModel=" + liveData_LiveModel +
        "}" + super.toString();
  }

  @Nullable
  public LiveModel getLiveData() {
    return liveData_LiveModel;
  }

  /**
   * The setter is named setLiveModel while the getter is getLiveData; both work on the same field.
   */
  @Override
  public ContainerLiveViewModel_ setLiveModel(@Nullable LiveModel liveData) {
    onMutation();
    this.liveData_LiveModel = liveData;
    return this;
  }

  /**
   * Listener setters also call onMutation, because whether a listener is set is part of equals and
   * so part of the model's state.
   */
  @Override
  public ContainerLiveViewModel_ setOnBindListener(OnModelBoundListener<ContainerLiveViewModel_, ContainerLiveView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ContainerLiveViewModel_ setOnUnbindListener(OnModelUnboundListener<ContainerLiveViewModel_, ContainerLiveView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public ContainerLiveViewModel_ setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerLiveViewModel_, ContainerLiveView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener, if set, before the base
   * class sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerLiveView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContainerLiveViewModel_ setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ContainerLiveViewModel_, ContainerLiveView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }
}
