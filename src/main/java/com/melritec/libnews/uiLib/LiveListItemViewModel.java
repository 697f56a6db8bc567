/*
 * Epoxy model for one list row backed by a LiveListItemView that is built in code, with no layout
 * resource. The setters store a LiveEntity, a click listener, a visibility-aware callback and four
 * lifecycle listeners. bind pushes the first three onto the view, and unbind clears the two
 * listeners from it again. Equality and hashing, which Epoxy's diff relies on, compare liveEntity
 * by value but compare every listener only by whether it is set. The bind overload that receives
 * the previous model uses the same rules to push only what changed. Each setter calls onMutation
 * before changing its field and returns this, so calls chain.
 */
package com.melritec.libnews.uiLib;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import org.jetbrains.annotations.Nullable;

import common.view.widget.VisibilityAwareItem;

/**
 * 直播列表 item 的 model，视图由代码创建，不支持布局资源。
 */

public class LiveListItemViewModel extends EpoxyModel<LiveListItemView> implements GeneratedModel<LiveListItemView>, LiveListItemViewModelBuilder {

  /**
   * Returned by getViewType in place of a layout id, because this model has no layout resource;
   * every instance reports the same type.
   */
  private static final int DEFAULT_VIEW_TYPE = 0;

  private OnModelBoundListener<LiveListItemViewModel, LiveListItemView> onModelBoundListener;
  private OnModelUnboundListener<LiveListItemViewModel, LiveListItemView>
      onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LiveListItemViewModel, LiveListItemView>
      onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LiveListItemViewModel, LiveListItemView>
      onModelVisibilityChangedListener;
  /**
   * The only field compared by value in equals, hashCode and the diffing bind; every listener
   * field is compared only by whether it is null.
   */
  @Nullable
  private LiveEntity liveEntity = null;
  @Nullable
  private View.OnClickListener itemClickListener = null;
  @Nullable
  private VisibilityAwareItem<LiveEntity> visibleListener = null;

  @Override
  public LiveListItemViewModel setOnModelUnboundListener(
      OnModelUnboundListener<LiveListItemViewModel, LiveListItemView> onModelUnboundListener) {
    // Every setter runs Epoxy's onMutation hook before assigning its field.
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so asking for a layout id always fails; layout(int) throws in the
    // same way.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LiveListItemViewModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<LiveListItemViewModel, LiveListItemView> onVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int totalVisibleHeight,
      int totalVisibleWidth,
      LiveListItemView view) {
    // The external listener sees the change first, and the superclass handler runs after it
    // whether or not a listener is set.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(
          this, view, percentVisibleHeight, percentVisibleWidth, totalVisibleHeight,
          totalVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight,
        totalVisibleWidth, view);
  }

  @Override
  public LiveListItemViewModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<LiveListItemViewModel, LiveListItemView>
          onVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and returns the full span count, so in a grid of 3 spans
    // each row takes all 3.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveListItemView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    // The view itself also receives the state, after the optional listener and before the
    // superclass.
    view.onVisibilityStateChanged(visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getViewType() {
    return DEFAULT_VIEW_TYPE;
  }

  @Override
  public LiveListItemViewModel reset() {
    // Clears every field this model adds back to its declared default before the superclass resets
    // its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    liveEntity = null;
    itemClickListener = null;
    visibleListener = null;
    super.reset();
    return this;
  }

  @Override
  public LiveListItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveListItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveListItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getter for the value added using {@link #setOnModelClickListener(OnModelClickListener)}. You
   * can use this method in subclasses of this model to access attribute values.
   */
  @Nullable
  public View.OnClickListener getItemClickListener() {
    return this.itemClickListener;
  }

  @Override
  public void unbind(LiveListItemView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Drops the listeners from the view, so a recycled view keeps no callbacks from this model;
    // the live entity stays on the view until the next bind sets it again.
    view.setItemClickListener(null);
    view.setVisibleListener(null);
  }

  @Override
  public LiveListItemViewModel setVisibleListener(@Nullable
      VisibilityAwareItem<LiveEntity> visibleListener) {
    onMutation();
    this.visibleListener = visibleListener;
    return this;
  }

  @Nullable
  public VisibilityAwareItem<LiveEntity> getVisibleListener() {
    return visibleListener;
  }

  /**
   * These with* helpers only forward to the matching id overload and return the model typed as its
   * builder.
   */
  public LiveListItemViewModelBuilder withNumbers(@androidx.annotation.Nullable Number[] value) {
    return id(value);
  }

  public LiveListItemViewModelBuilder withSequence(@androidx.annotation.Nullable CharSequence value) {
    return id(value);
  }

  public LiveListItemViewModelBuilder withSequenceAndSequences(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] value) {
    return id(key, value);
  }

  public LiveListItemViewModelBuilder withSequenceAndLong(
      @androidx.annotation.Nullable CharSequence key, long value) {
    return id(key, value);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveListItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveListItemViewModel that = (LiveListItemViewModel) o;
    // Listeners count as equal when both are set or both are null, so swapping one non-null
    // listener for another leaves the models equal and Epoxy's diff sees no change.
    if ((this.onModelBoundListener == null)
        != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((this.onModelUnboundListener == null)
        != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener == null)
        != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener == null)
        != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe value comparison: the entities match when both are null or when liveEntity.equals
    // agrees.
    if (liveEntity != null ? !liveEntity.equals(that.liveEntity) : that.liveEntity != null) {
      return false;
    }
    if ((this.itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((this.visibleListener == null) != (that.visibleListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and liveEntity adds its own hash,
    // so equal models always produce equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (liveEntity != null ? liveEntity.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(LiveListItemView object) {
    super.bind(object);
    // A full bind pushes all three view-facing fields, nulls included.
    object.setLiveEntity(liveEntity);
    object.setItemClickListener(itemClickListener);
    object.setVisibleListener(visibleListener);
  }

  public LiveListItemViewModelBuilder withLong(long id) {
    return id(id);
  }

  @Override
  public void bind(LiveListItemView object, EpoxyModel previousModel) {
    // A previous model of any other class gets a full bind instead of a diff.
    if (!(previousModel instanceof LiveListItemViewModel)) {
      bind(object);
      return;
    }
    LiveListItemViewModel that = (LiveListItemViewModel) previousModel;
    // Calls the superclass bind directly rather than this class's bind(object), which would push
    // every field and undo the diff.
    super.bind(object);
    if (liveEntity != null ? !liveEntity.equals(that.liveEntity) : that.liveEntity != null) {
      object.setLiveEntity(liveEntity);
    }
    // Listeners are pushed again only when their set-ness changes, matching equals; a new non-null
    // listener replacing another non-null one is not pushed here.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      object.setItemClickListener(itemClickListener);
    }
    if ((visibleListener == null) != (that.visibleListener == null)) {
      object.setVisibleListener(visibleListener);
    }
  }

  public LiveListItemViewModelBuilder withLongs(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public LiveListItemView buildView(ViewGroup parent) {
    // Builds the view from the parent's context with full width and content height, using margin
    // layout params.
    LiveListItemView v = new LiveListItemView(parent.getContext());
    v.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LiveListItemViewModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // Builder-facing alias that delegates to spanSizeOverride.
    return spanSizeOverride(spanSizeCallback);
  }

  @Override
  public void handlePostBind(LiveListItemView object, int position) {
    // Epoxy calls this after bind, so the bound listener and renderItem both see the fields
    // already pushed to the view; the position is passed through to the listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    object.renderItem();
  }

  /**
   * Nothing needs preparing before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LiveListItemView object, int position) {

  }

  @Override
  public LiveListItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public LiveListItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveListItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveListItemViewModel id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveListItemViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public LiveListItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... values) {
    super.id(key, values);
    return this;
  }

  @Override
  public LiveListItemViewModel id(@androidx.annotation.Nullable Number... values) {
    super.id(values);
    return this;
  }

  @Override
  public String toString() {
    // Prints this model's three data fields, then appends the superclass's string.
    return "LiveListItemViewModel_{liveEntity_LiveEntity="
        + liveEntity
        + ", itemClickListener_OnClickListener="
        + itemClickListener
        + ", visibleListener_ICommonVisibleListener="
        + visibleListener
        + "}"
        + super.toString();
  }

  @Override
  public LiveListItemViewModel setOnClickListener(@Nullable View.OnClickListener itemClickListener) {
    onMutation();
    // Shares one field with setOnModelClickListener, so whichever of the two is called last
    // decides the click handler.
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public LiveListItemViewModel setOnModelClickListener(
      @Nullable OnModelClickListener<LiveListItemViewModel, LiveListItemView> listener) {
    onMutation();
    // Null clears the handler; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener.
    if (listener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LiveListItemViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, as getDefaultLayout does, because buildView creates the view.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Nullable
  public LiveEntity getLiveEntity() {
    return liveEntity;
  }

  @Override
  public LiveListItemViewModel setLive(@Nullable LiveEntity liveEntity) {
    onMutation();
    // Stored as given; bind hands it to the view through setLiveEntity.
    this.liveEntity = liveEntity;
    return this;
  }

  @Override
  public LiveListItemViewModel setOnModelBoundListener(
      OnModelBoundListener<LiveListItemViewModel, LiveListItemView> onModelBoundListener) {
    onMutation();
    // Invoked from handlePostBind with this model, the bound view and its position.
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }
}
