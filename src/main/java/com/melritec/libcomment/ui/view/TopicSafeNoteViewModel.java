/*
 * Describes a full-width row backed by TopicSafeNoteView that carries no data of its own. It
 * inflates R.layout.view_topic_safe_note by default, and callers may swap that layout through
 * layout or setLayoutRes. Binding does only the base class work. The four optional listeners are
 * called from handlePostBind, unbind and the two visibility callbacks. equals and hashCode depend
 * on the base state and on which listeners are set, not on which listener objects they are.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;

public class TopicSafeNoteViewModel extends EpoxyModel<TopicSafeNoteView>
    implements GeneratedModel<TopicSafeNoteView>, TopicSafeNoteModelBuilder {
  /**
   * Called from handlePostBind with the model, view and position; setUnboundListener stores it.
   */
  private OnModelBoundListener<TopicSafeNoteViewModel, TopicSafeNoteView> boundListener;

  /**
   * Called from unbind after the base unbind; setDetachListener stores it.
   */
  private OnModelUnboundListener<TopicSafeNoteViewModel, TopicSafeNoteView> unboundListener;

  /**
   * Stored by setVisibilityChangedListener and called before the base state handling.
   */
  private OnModelVisibilityStateChangedListener<TopicSafeNoteViewModel, TopicSafeNoteView> visibilityStateListener;

  /**
   * Stored by setBoundsChangedListener and called before the base visibility handling.
   */
  private OnModelVisibilityChangedListener<TopicSafeNoteViewModel, TopicSafeNoteView> visibilityListener;

  @Override
  public TopicSafeNoteViewModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout inflated for this row unless layout or setLayoutRes supplies another.
    return R.layout.view_topic_safe_note;
  }

  @Override
  public TopicSafeNoteViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    super.spanSizeOverride(spanCallback);
    return this;
  }

  @Override
  public void unbind(TopicSafeNoteView viewView) {
    super.unbind(viewView);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, viewView);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TopicSafeNoteModelBuilder setIds(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public TopicSafeNoteModelBuilder setIdString(@Nullable CharSequence id) {
    return id(id);
  }

  @Override
  public TopicSafeNoteModelBuilder setIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return id(id, otherIds);
  }

  @Override
  public TopicSafeNoteModelBuilder setIdWithSuffix(@Nullable CharSequence idPrefix, long suffixNumber) {
    return id(idPrefix, suffixNumber);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicSafeNoteViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicSafeNoteViewModel that = (TopicSafeNoteViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(TopicSafeNoteView viewView) {
    super.bind(viewView);
  }

  @Override
  public TopicSafeNoteModelBuilder setIdLong(long key1) {
    return id(key1);
  }

  @Override
  public void bind(TopicSafeNoteView viewView, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof TopicSafeNoteViewModel)) {
      bind(viewView);
      return;
    }
    super.bind(viewView);
  }

  @Override
  public TopicSafeNoteModelBuilder setIdPair(long key, long value) {
    return id(key, value);
  }

  @Override
  public void handlePostBind(TopicSafeNoteView viewView, int i) {
    if (boundListener != null) {
      boundListener.onModelBound(this, viewView, i);
    }
  }

  @Override
  public TopicSafeNoteModelBuilder setSpanCallback(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    return spanSizeOverride(spanCallback);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TopicSafeNoteView previouslyBoundView,
      int position) {
  }

  @Override
  public TopicSafeNoteModelBuilder setLayoutRes(@LayoutRes int layoutRes3) {
    return layout(layoutRes3);
  }

  @Override
  public TopicSafeNoteViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicSafeNoteViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicSafeNoteViewModel setUnboundListener(
      OnModelBoundListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener) {
    // Stores the listener that handlePostBind calls, after onMutation() has run.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public String toString() {
    // No fields to print, so only the base description follows the empty braces.
    return "TopicSafeNoteViewModel_{}" + super.toString();
  }

  @Override
  public TopicSafeNoteViewModel setDetachListener(
      OnModelUnboundListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener) {
    // Stores the listener that unbind calls.
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TopicSafeNoteViewModel setBoundsChangedListener(
      OnModelVisibilityChangedListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener) {
    // Stores the listener that onVisibilityChanged calls.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicSafeNoteView viewView) {
    // Listener first, then the base class with the same measurements.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, viewView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewView);
  }

  @Override
  public TopicSafeNoteViewModel setVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener) {
    // Stores the listener that onVisibilityStateChanged calls.
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicSafeNoteView viewView) {
    // Listener first, then the base class, as in onVisibilityChanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, viewView, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewView);
  }

  @Override
  public TopicSafeNoteViewModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }
}
