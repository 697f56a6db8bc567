/*
 * Carries one Article into a TopicActivityArticleActionView that is inflated from the
 * view_topic_activity_article_action layout. setArticle stores the article, and the one-argument
 * bind hands it to the view's setTarget. The two-argument bind skips that call when a previous
 * model of the same class held an equal article. Optional bound, unbound and visibility listeners
 * run alongside the base model's own handling. equals and hashCode cover the article and whether
 * each listener is set.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model that binds an {@link Article} to a {@link TopicActivityArticleActionView}.
 */
public class TopicActivityArticleActionViewModel extends EpoxyModel<TopicActivityArticleActionView> implements com.airbnb.epoxy.GeneratedModel<TopicActivityArticleActionView>, TopicActivityArticleActionViewBuilder {
  /**
   * Only bit 0 is used, and it records that setArticle was called; reset clears it together with the
   * other fields.
   */
  private final BitSet assignedFields = new BitSet(1);
  /**
   * Each listener may be null; equals and hashCode only ask whether it is set, not which instance
   * it is.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> modelBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> modelUnboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> visibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> visibilityChangedListener;
  /**
   * Despite the annotation, this field is null until setArticle runs and again after reset, and
   * bind passes it on as it is.
   */
  @NotNull
  private Article target;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final TopicActivityArticleActionView object, int position) {
  }

  /**
   * Returns the stored article, or null if setArticle has not run since creation or reset.
   */
  @NotNull
  public Article getTarget() {
    return this.target;
  }

  @Override
  public TopicActivityArticleActionViewModel setArticle(@NotNull Article target) {
    // onMutation() runs before the field is written, so the base model can check the change is allowed;
    // the set bit records the article as assigned even though it is never read in this file.
    assignedFields.set(0);
    onMutation();
    this.target = target;
    return this;
  }

  /**
   * This model inflates a layout resource; layout(int) and setLayoutRes pass a different resource
   * to the base model instead.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_topic_activity_article_action;
  }

  /**
   * The model's listener is notified first, then the base class; onVisibilityChanged follows the
   * same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicActivityArticleActionView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicActivityArticleActionView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * A full bind always calls setTarget, even when the article is null.
   */
  @Override
  public void bind(TopicActivityArticleActionView object) {
    super.bind(object);
    object.setTarget(target);
  }

  /**
   * The view gets no cleanup here beyond the base unbind, and the listener runs last.
   */
  @Override
  public void unbind(TopicActivityArticleActionView object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * A previous model of another class leaves the view's article unknown, so a full bind is done.
   */
  @Override
  public void bind(final TopicActivityArticleActionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TopicActivityArticleActionViewModel)) {
      bind(object);
      return;
    }
    TopicActivityArticleActionViewModel that = (TopicActivityArticleActionViewModel) previousModel;
    super.bind(object);
    // Uses Article.equals: an article equal to the old one, or null following null, skips
    // setTarget, while null to non-null or the reverse calls it.
    if ((target != null ? !target.equals(that.target) : that.target != null)) {
      object.setTarget(target);
    }
  }

  /**
   * The bound listener runs after binding and receives the adapter position.
   */
  @Override
  public void handlePostBind(TopicActivityArticleActionView object, int position) {
    if (modelBoundListener != null)  {
      modelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Takes the whole span count, so the item fills its row in a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * This override and the id, layout, show and hide overrides below call the base method and
   * return this class so calls can chain.
   */
  @Override
  public TopicActivityArticleActionViewModel spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The builder-interface setters forward to the matching id, layout or spanSizeOverride overload.
   */
  @Override
  public TopicActivityArticleActionViewBuilder setStringId(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public TopicActivityArticleActionViewBuilder setStringIdAndLong(@Nullable CharSequence stringKey, long longKey) {
    return id(stringKey, longKey);
  }

  @Override
  public TopicActivityArticleActionViewBuilder setLongId(long id) {
    return id(id);
  }

  @Override
  public TopicActivityArticleActionViewBuilder setLongIds(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Unlike a model whose view is built in code, this one accepts a layout resource and passes it
   * to the base model.
   */
  @Override
  public TopicActivityArticleActionViewBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public TopicActivityArticleActionViewBuilder setSpanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public TopicActivityArticleActionViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel show() {
    super.show();
    return this;
  }

  /**
   * Listener setters call onMutation because setting a listener changes equals and hashCode.
   */
  @Override
  public TopicActivityArticleActionViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public TopicActivityArticleActionViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityArticleActionViewModel, TopicActivityArticleActionView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * reset returns the model to its defaults: listeners, assigned bits and the article are all cleared
   * before the base class resets its own state.
   */
  @Override
  public TopicActivityArticleActionViewModel reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedFields.clear();
    target = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "TopicActivityArticleActionViewModel_{"
        + "target_Article=" + target
        + "}"
        + super.toString();
  }

  /**
   * Checks super.equals first, then whether each listener is set, then the article through
   * Article.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicActivityArticleActionViewModel)) return false;
    if (!super.equals(o)) return false;

    TopicActivityArticleActionViewModel that = (TopicActivityArticleActionViewModel) o;

    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (target != null ? !target.equals(that.target) : that.target != null) {
      return false;
    }
    return true;
  }

  /**
   * Covers the same fields in the same order as equals: each listener adds 1 or 0 and the article
   * adds its hash or 0, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (target != null ? target.hashCode() : 0);
    return result;
  }
}
