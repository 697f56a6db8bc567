/*
 * Holds the state for one research card in an Epoxy list whose view is built in code: a nullable
 * Article plus four optional Epoxy lifecycle listeners, each set through a chained method that
 * calls onMutation before storing. Epoxy calls buildView to create the card at full width, then
 * bind, or the diffing bind that is given the previous model, pushes the article into the view,
 * and handlePostBind runs the bound listener before calling the view's own bind. unbind and the
 * two visibility callbacks forward to their listeners, reset clears every field, and equals and
 * hashCode decide when Epoxy treats an update as a change.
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
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface, so each setter returns this model and calls can be chained.
 */
public class ContainerDolphinResearchCardModel
                                              extends EpoxyModel<ContainerDolphinResearchCardView>
                                              implements GeneratedModel<ContainerDolphinResearchCardView>,
                                              ContainerDolphinResearchCardViewModelBuilder {
  private OnModelBoundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onBoundListener;
  /**
   * This field holds the OnModelUnboundListener set through unbindListener and is called only from
   * unbind.
   */
  private OnModelUnboundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onVisibilityStateChangedListener;
  /**
   * Holds the OnModelVisibilityChangedListener set through visibilityChangedListener;
   * onVisibilityChanged forwards the bounds to it.
   */
  private OnModelVisibilityChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onBoundsChangedListener;

  /**
   * Stays null until article is called; bind hands it to the view as is, null included.
   */
  @Nullable
  private Article article = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView constructs the view in code, so any path that
    // asks for a default layout fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContainerDolphinResearchCardView view) {
    if (onVisibilityStateChangedListener != null) {
      // The listener runs before the base class handles the new visibility state.
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ContainerDolphinResearchCardModel reset() {
    // Every listener and the article go back to null so a reused model carries nothing from its
    // last use, and the base class reset runs afterwards.
    onBoundListener = null;
    onVisibilityChangedListener = null;
    onVisibilityStateChangedListener = null;
    onBoundsChangedListener = null;
    article = null;
    super.reset();
    return this;
  }

  @Override
  public ContainerDolphinResearchCardModel show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always spans the whole row: in a grid of 3 spans it takes all 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public ContainerDolphinResearchCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same fixed view type 0.
    return 0;
  }

  @Override
  public ContainerDolphinResearchCardModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ContainerDolphinResearchCardView view) {
    // The base unbind runs first, and only then is the unbind listener told.
    super.unbind(view);
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onModelUnbound(this, view);
    }
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable Number... ids) {
    return id(ids);
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey) {
    return id(key, secondaryKey);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContainerDolphinResearchCardModel)) return false;
    if (!super.equals(o)) return false;
    ContainerDolphinResearchCardModel that = (ContainerDolphinResearchCardModel) o;
    // Listeners are compared only by whether they are set: two models holding different non-null
    // bound listeners still compare equal, so swapping one lambda for another does not count as a
    // change. The article is compared with equals, handling null on either side.
    if ((onBoundListener == null) !=  (that.onBoundListener == null)) { return false; }
    if ((onVisibilityChangedListener == null) !=  (that.onVisibilityChangedListener == null)) { return false; }
    if ((onVisibilityStateChangedListener == null) !=  (that.onVisibilityStateChangedListener == null)) { return false; }
    if ((onBoundsChangedListener == null) !=  (that.onBoundsChangedListener == null)) { return false; }
    if (article != null ? !article.equals(that.article) : that.article != null) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when null, and the article adds its own
    // hash, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onBoundsChangedListener != null ? 1 : 0);
    result = 31 * result + (article != null ? article.hashCode() : 0);
    return result;
  }

  @Nullable
  public Article getArticle() {
    return article;
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withId(long id) {
    return id(id);
  }

  @Override
  public ContainerDolphinResearchCardModel article(@Nullable Article article) {
    // onMutation runs before the field is written, letting the Epoxy base class apply its rules
    // about changing a model.
    onMutation();
    this.article = article;
    return this;
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withId(long key1, long key2) {
    return id(key1, key2);
  }

  @Override
  public void bind(ContainerDolphinResearchCardView object) {
    super.bind(object);
    // On a full bind the article always goes to the view, even when it is null.
    object.setArticle(article);
  }

  @Override
  public ContainerDolphinResearchCardViewModelBuilder withSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public void bind(ContainerDolphinResearchCardView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind
    // runs.
    if (!(previousModel instanceof ContainerDolphinResearchCardModel)) {
      bind(object);
      return;
    }
    ContainerDolphinResearchCardModel that = (ContainerDolphinResearchCardModel) previousModel;
    super.bind(object);
    // Only a changed article is pushed: if the previous model held an equal article, setArticle is
    // skipped and the view keeps what it shows, while a change from null to an article or back
    // still triggers it.
    if (article != null ? !article.equals(that.article) : that.article != null) {
      object.setArticle(article);
    }
  }

  @Override
  public ContainerDolphinResearchCardView buildView(ViewGroup parent) {
    // The view is created from the parent's context with match-parent width and wrap-content
    // height, so it fills the row across and sizes to its content vertically.
    ContainerDolphinResearchCardView v = new ContainerDolphinResearchCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ContainerDolphinResearchCardView object, int position) {
    // The bound listener sees the view after bind has set the article, and before the view's own
    // bind runs.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    object.bind();
  }

  /**
   * Nothing needs to happen before binding for this model, so the pre-bind hook is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ContainerDolphinResearchCardView object, int position) {
  }

  @Override
  public ContainerDolphinResearchCardModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload delegates to the base class and returns this model, so chains keep the
   * concrete type.
   */
  @Override
  public ContainerDolphinResearchCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContainerDolphinResearchCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContainerDolphinResearchCardModel id(@androidx.annotation.Nullable CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public ContainerDolphinResearchCardModel id(@androidx.annotation.Nullable CharSequence charSequence,
      long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public ContainerDolphinResearchCardModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public String toString() {
    // The text lists the article first and then appends the base class's string.
    return "ContainerDolphinResearchCardViewModel_{"
        + "article_Article=" + article
        + "}"
        + super.toString();
  }

  @Override
  public ContainerDolphinResearchCardModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContainerDolphinResearchCardModel layout(@LayoutRes int layoutRes) {
    // Setting a layout is rejected for the same reason getDefaultLayout fails: the view comes only
    // from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Sets the bound listener that handlePostBind calls.
   */
  @Override
  public ContainerDolphinResearchCardModel boundListener(
      OnModelBoundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onBoundListener) {
    // As in every setter here, onMutation runs before the field is written.
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  /**
   * Sets the visibility-state listener.
   */
  @Override
  public ContainerDolphinResearchCardModel visibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * Sets the unbind listener.
   */
  @Override
  public ContainerDolphinResearchCardModel unbindListener(
      OnModelUnboundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the listener in the field named onBoundsChangedListener, which onVisibilityChanged
   * calls.
   */
  @Override
  public ContainerDolphinResearchCardModel visibilityChangedListener(
      OnModelVisibilityChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onBoundsChangedListener) {
    onMutation();
    this.onBoundsChangedListener = onBoundsChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float left, float top, int right, int bottom,
      ContainerDolphinResearchCardView view) {
    if (onBoundsChangedListener != null) {
      // The listener receives the visible bounds before the base class handles them.
      onBoundsChangedListener.onVisibilityChanged(this, view, left, top, right, bottom);
    }
    super.onVisibilityChanged(left, top, right, bottom, view);
  }
}
