/*
 * Describes a full-width Epoxy row whose only attribute is a TopicTarget handed to a
 * TopicActivitySocialActionView. target records that it was assigned in setFlags, checks for
 * mutation and stores the value; bind then copies it to the view. When the previous model is the
 * same type, bind copies the target only if it differs. equals and hashCode, used by the library's
 * diffing, compare the target by content and the four lifecycle listeners by presence alone. reset
 * clears all of them so the model can be reused.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class TopicActivitySocialActionViewModel extends EpoxyModel<com.melritec.libcomment.ui.view.TopicActivitySocialActionView>
    implements com.airbnb.epoxy.GeneratedModel<com.melritec.libcomment.ui.view.TopicActivitySocialActionView>, TopicActivitySocialActionViewModelBuilder {
  /**
   * Lifecycle callbacks, each null until set and each invoked only when non-null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> onBindListener;

  private com.airbnb.epoxy.OnModelUnboundListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> onUnbindListener;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> onVisibilityStateChangedListener;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> onVisibilityChangedListener;

  /**
   * Null until target is called, and null again after reset.
   */
  @NotNull
  private TopicTarget target_TopicTarget;

  // Marks which attributes have been assigned.
  private final BitSet setFlags = new BitSet(1);

  @NotNull
  public TopicTarget getTarget() {
    return this.target_TopicTarget;
  }

  /**
   * Always spans the full row: with totalSpanCount 4 the item takes all 4 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Sets bit 0 of setFlags, calls onMutation so a change after the model joined a controller can
   * be caught, then stores the value and returns this for chaining.
   */
  @Override
  public TopicActivitySocialActionViewModel target(@NotNull TopicTarget target) {
    this.setFlags.set(0);
    this.onMutation();
    this.target_TopicTarget = target;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_topic_activity_social_action;
  }

  /**
   * Unlike a row with a click listener, unbinding here resets nothing on the view; it only
   * notifies the unbind listener after the base model.
   */
  @Override
  public void unbind(com.melritec.libcomment.ui.view.TopicActivitySocialActionView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * These aliases forward to the matching id overload, so both spellings give the same id.
   */
  @Override
  public TopicActivitySocialActionViewModelBuilder ids(@Nullable Number[] tags) {
    return id(tags);
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder key(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder keyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence[] src) {
    return id(key, src);
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder keyAndId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  /**
   * Returns equal only when the base state matches, each listener's presence matches, and the
   * targets are equal by TopicTarget.equals or both null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicActivitySocialActionViewModel)) return false;
    if (!super.equals(o)) return false;
    TopicActivitySocialActionViewModel that = (TopicActivitySocialActionViewModel) o;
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
    if (target_TopicTarget != null ? !target_TopicTarget.equals(that.target_TopicTarget) : that.target_TopicTarget != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, then the target's hash or 0 for null, under the 31
   * multiplier with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (target_TopicTarget != null ? target_TopicTarget.hashCode() : 0);
    return result;
  }

  /**
   * Full bind always pushes the target, even if the view already shows it.
   */
  @Override
  public void bind(com.melritec.libcomment.ui.view.TopicActivitySocialActionView object) {
    super.bind(object);
    object.setTarget(target_TopicTarget);
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder idValue(long id) {
    return id(id);
  }

  /**
   * Partial bind for a view that last showed previousModel. Models of another type fall back to
   * the full bind.
   */
  @Override
  public void bind(com.melritec.libcomment.ui.view.TopicActivitySocialActionView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof TopicActivitySocialActionViewModel)) {
      bind(object);
      return;
    }
    TopicActivitySocialActionViewModel that = (TopicActivitySocialActionViewModel) previousModel;
    super.bind(object);
    // The target is pushed only when it is not equal to the previous one, so rebinding an equal
    // target makes no view call.
    if (target_TopicTarget != null ? !target_TopicTarget.equals(that.target_TopicTarget) : that.target_TopicTarget != null) {
      object.setTarget(target_TopicTarget);
    }
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder idRange(long idStart, long idDiff) {
    return id(idStart, idDiff);
  }

  /**
   * Runs after binding with the adapter position and notifies the bind listener if one is set.
   */
  @Override
  public void handlePostBind(com.melritec.libcomment.ui.view.TopicActivitySocialActionView object,
      int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder setSpanSizeCallback(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return spanSizeOverride(spanSizeCallback);
  }

  /**
   * Does nothing before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      com.melritec.libcomment.ui.view.TopicActivitySocialActionView object, int position) {
  }

  @Override
  public TopicActivitySocialActionViewModelBuilder setLayout(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  /**
   * show, hide and id overloads only call the base model and return this typed as this class, so
   * chaining keeps the concrete type.
   */
  @Override
  public TopicActivitySocialActionViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel onBind(
      com.airbnb.epoxy.OnModelBoundListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> listener) {
    this.onMutation();
    this.onBindListener = listener;
    return this;
  }

  /**
   * Lists the target, then appends the base model's description.
   */
  @Override
  public String toString() {
    return "TopicActivitySocialActionViewModel_{" +
        "target_TopicTarget=" + target_TopicTarget +
        "}" + super.toString();
  }

  @Override
  public TopicActivitySocialActionViewModel onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> listener) {
    this.onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> listener) {
    this.onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * The registered listener runs before the base model handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      com.melritec.libcomment.ui.view.TopicActivitySocialActionView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicActivitySocialActionViewModel onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivitySocialActionViewModel, com.melritec.libcomment.ui.view.TopicActivitySocialActionView> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * As above: the listener first, then the base model.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.melritec.libcomment.ui.view.TopicActivitySocialActionView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicActivitySocialActionViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicActivitySocialActionViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Clears the listeners, flags and target before the base model resets its own state.
   */
  @Override
  public TopicActivitySocialActionViewModel reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.setFlags.clear();
    this.target_TopicTarget = null;
    super.reset();
    return this;
  }
}
