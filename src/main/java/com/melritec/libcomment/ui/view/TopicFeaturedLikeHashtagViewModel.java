/*
 * Describes one full-width row of an Epoxy list whose view is inflated from a layout resource and
 * filled from a single Container. Each setter calls onMutation() before storing its value and
 * returns this for chaining. On bind, the container is pushed to the view, or, when the previous
 * model has the same class, pushed only if it is not equal to the old one. handlePostBind then
 * asks the view to bindData() after that setter has run. equals and hashCode compare the container
 * by value and the lifecycle listeners only by presence.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Container;

import org.jetbrains.annotations.Nullable;

public class TopicFeaturedLikeHashtagViewModel extends com.airbnb.epoxy.EpoxyModel<com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> implements GeneratedModel<com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView>, TopicFeaturedLikeHashtagModelBuilder {
  /**
   * Optional lifecycle callbacks, null until their setters are called. Only their presence takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onBindListener_EpoxyGeneratedModel;
  private OnModelUnboundListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onUnbindListener_EpoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onVisibilityStateChangedListener_EpoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Sole data field; a null value is still passed to the view by setContainer during a full bind.
   */
  @Nullable
  private Container container = null;

  /**
   * The view is inflated from this resource unless layout() chooses another one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.melritec.libcomment.R.layout.view_topic_featured_like_hashtag;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel setBindListener(
      OnModelBoundListener<TopicFeaturedLikeHashtagViewModel, 
              com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onBindListener) {
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = onBindListener;
    return this;
  }


  @Override
  public TopicFeaturedLikeHashtagViewModel setUnbindListener(
      OnModelUnboundListener<TopicFeaturedLikeHashtagViewModel, 
              com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onUnbindListener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = onUnbindListener;
    return this;
  }

  /**
   * The row always covers every span, for example 4 of 4 in a four-column grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagViewModel, 
              com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> visibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = visibilityChangedListener;
    return this;
  }

  /**
   * The listener, if set, sees the visibility values before the base class does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView object) {
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagViewModel, 
              com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> visibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the listeners and the container, then resets the base class state.
   */
  @Override
  public TopicFeaturedLikeHashtagViewModel reset() {
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    container = null;
    super.reset();
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Only the base class and the unbind listener are involved; unlike the callback fields in a
   * model with click listeners, nothing on the view is cleared here.
   */
  @Override
  public void unbind(com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView object) {
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Builder-interface entry points such as this one and layoutRes forward to the matching overload
   * and return the same instance.
   */
  @Override
  public TopicFeaturedLikeHashtagModelBuilder spanSizeOverrideCallback(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

  @Override
  public TopicFeaturedLikeHashtagViewModel setContainer(@Nullable Container container) {
    onMutation();
    this.container = container;
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder layoutRes(@LayoutRes int arg0) {
        return layout(arg0);
    }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder idCharSequenceLong(CharSequence key, long value) {
    return id(key, value);
  }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder idCharSequenceArray(CharSequence key,
      CharSequence[] value) {
    return id(key, value);
  }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder idNumbers(Number[] value) {
        return id(value);
    }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder idCharSequence(CharSequence value) {
    return id(value);
  }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder idLong(long value) {
    return id(value);
  }

  @Override
  public TopicFeaturedLikeHashtagModelBuilder idLongPair(long value1, long value2) {
    return id(value1, value2);
  }

  /**
   * The base fields are compared first, then the presence of each listener, and last the container
   * with equals, treating two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TopicFeaturedLikeHashtagViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicFeaturedLikeHashtagViewModel that = (TopicFeaturedLikeHashtagViewModel) o;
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
    if (container != null ? !container.equals(that.container) : that.container != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each term in as 31 * result + term, matching equals. For example, a null container adds
   * 0 in the last step, so such a model's hash depends only on the base hash and the four presence
   * bits.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (container != null ? container.hashCode() : 0);
    return result;
  }

  /**
   * Pushes the container even when it is null, so a recycled view never keeps an earlier row's
   * data.
   */
  @Override
  public void bind(com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView view) {
    super.bind(view);

    view.setContainer(container);
  }

  @Override
  public void bind(final com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView view,
      EpoxyModel previousModel) {
    // A previous model of another class has no container to compare against, so the full bind is
    // used.
    if (!(previousModel instanceof TopicFeaturedLikeHashtagViewModel)) {
      bind(view);
      return;
    }
    TopicFeaturedLikeHashtagViewModel that = (TopicFeaturedLikeHashtagViewModel) previousModel;
    // The base bind runs on the diff path as well, before the container check.
    super.bind(view);

    // Only push the container when it differs from the previously bound model.
    if (container != null ? !container.equals(that.container) : that.container != null) {
      view.setContainer(container);
    }
  }

  /**
   * Runs after bind, so bindData() works with the container already set. The bound listener is
   * notified first, with the adapter position.
   */
  @Override
  public void handlePostBind(com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView view,
      int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.bindData();

  }

  /**
   * Nothing has to be prepared before bind for this view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView view, int position) {

  }

  /**
   * Each id overload forwards to the base class and returns this so chained builder calls keep
   * this type.
   */
  @Override
  public TopicFeaturedLikeHashtagViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicFeaturedLikeHashtagViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Unlike a row whose view is built in code, this model accepts a different layout resource and
   * stores it in the base class.
   */
  @Override
  public TopicFeaturedLikeHashtagViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Shows only the container, followed by the base class's description, and leaves the listeners
   * out.
   */
  @Override
  public String toString() {
    return "TopicFeaturedLikeHashtagViewModel_{"
        + "container_Container=" + container
        + "}"
        + super.toString();
  }

  @Nullable
  public Container getContainer() {
    return container;
  }
}
