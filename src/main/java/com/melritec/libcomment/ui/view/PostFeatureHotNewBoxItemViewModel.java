/*
 * Epoxy model that binds one article, an index and a click listener to a
 * PostFeatureHotNewBoxItemView. The view is inflated from view_post_featured_hot_new_box_item
 * unless another layout is set. Setters, also reached through PostFeatureHotNewBoxItemViewBuilder,
 * call onMutation and store the values. bind pushes all three values to the view, while bind with
 * a previous model of the same class pushes only the ones that changed. handlePostBind then runs
 * the optional bind listener and view.refresh(), and unbind clears the view's click listener.
 * equals and hashCode compare the article and the index by value, and the listeners only by
 * whether they are set.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Supplies a layout id, so Epoxy inflates the view from that resource; the model does not build it
 * in code.
 */
public class PostFeatureHotNewBoxItemViewModel extends EpoxyModel<PostFeatureHotNewBoxItemView>
        implements GeneratedModel<PostFeatureHotNewBoxItemView>, PostFeatureHotNewBoxItemViewBuilder {
  /**
   * Optional lifecycle callbacks, each called only when non-null and compared only by presence.
   */
  private OnModelBoundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> onBindListener;
  private OnModelUnboundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> onVisibilityChangedListener;
  /**
   * Written by setSpanIndex and passed to view.setHotIndex; it is 0 by default and after reset.
   */
  private int hotIndex_Int = 0;
  @Nullable
  private Article article_Article = null;
  /**
   * Both setOnClickListener and setOnModelClick write this field, so whichever of them runs last
   * decides the listener.
   */
  @Nullable
  private View.OnClickListener itemClickListener_OnClickListener = null;
  public int getHotIndex() {
    return hotIndex_Int;
  }

  /**
   * The argument is used only as the hot index passed to view.setHotIndex. getSpanSize never reads
   * it.
   */
  @Override
  public PostFeatureHotNewBoxItemViewModel setSpanIndex(int spanIndex) {
    onMutation();
    this.hotIndex_Int = spanIndex;
    return this;
  }

  @Nullable
  public Article getArticle() {
    return this.article_Article;
  }

  /**
   * Stores the article reference; later diffs compare it with Article.equals.
   */
  @Override
  public PostFeatureHotNewBoxItemViewModel setArticle(@Nullable Article article) {
    onMutation();
    this.article_Article = article;
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return this.itemClickListener_OnClickListener;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    onMutation();
    this.itemClickListener_OnClickListener = onClickListener;
    return this;
  }

  /**
   * Wraps the model-level listener so it can be installed as a plain View.OnClickListener. Passing
   * null clears any listener set earlier by either setter.
   */
  @Override
  public PostFeatureHotNewBoxItemViewModel setOnModelClick(@Nullable OnModelClickListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      itemClickListener_OnClickListener = null;
    } else {
      itemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * Clears every field and listener, then the base model state, so the instance can be reused from
   * its defaults.
   */
  @Override
  public PostFeatureHotNewBoxItemViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    hotIndex_Int = 0;
    article_Article = null;
    itemClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel setOnBind(
      OnModelBoundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel setOnUnbind(
      OnModelUnboundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel setOnVisibilityChanged(
      OnModelVisibilityChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * The optional listener gets the visible percentages and pixel sizes before the base model does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostFeatureHotNewBoxItemView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel setOnVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Only the optional listener and the base model receive state changes; no view method is called
   * here.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PostFeatureHotNewBoxItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Runs the base unbind and the unbind listener first, then clears the view's click listener so a
   * recycled view cannot fire this model's click.
   */
  @Override
  public void unbind(PostFeatureHotNewBoxItemView view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    view.setItemClickListener(null);
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout() was never called. Calling layout() or setLayoutRes stores a different id
   * through the base model.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_post_featured_hot_new_box_item;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The id overloads forward to the base model and return this, so calls can be chained.
   */
  @Override
  public PostFeatureHotNewBoxItemViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel id(@Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... additionalKeys) {
    super.id(key, additionalKeys);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel id(long key) {
    super.id(key);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxItemViewModel id(long key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * When set, Epoxy uses this callback in place of getSpanSize.
   */
  @Override
  public PostFeatureHotNewBoxItemViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Full bind: the article, the click listener and the hot index, always in that order.
   */
  @Override
  public void bind(final PostFeatureHotNewBoxItemView view) {
    super.bind(view);
    view.setArticle(this.article_Article);
    view.setItemClickListener(this.itemClickListener_OnClickListener);
    view.setHotIndex(this.hotIndex_Int);
  }

  /**
   * Always the whole row. For example, a totalSpanCount of 2 returns 2.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The builder methods from here down delegate to the id, layout and spanSizeOverride methods
   * above.
   */
  @Override
  public PostFeatureHotNewBoxItemViewBuilder setIdNumbers(@Nullable Number[] id) {
    return this.id(id);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setStringId(@Nullable CharSequence id) {
    return this.id(id);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setIdStringArray(@Nullable CharSequence key,
      @Nullable CharSequence[] keyOthers) {
    return this.id(key, keyOthers);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setStringIdAndLong(@Nullable CharSequence key,
      long keyOther) {
    return this.id(key, keyOther);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setLongId(long id) {
    return this.id(id);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setLongIds(long id, long id2) {
    return this.id(id, id2);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setLayoutRes(@LayoutRes int value) {
    return this.layout(value);
  }

  @Override
  public PostFeatureHotNewBoxItemViewBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this.spanSizeOverride(spanSizeOverride);
  }

  // Only pushes the properties that differ from the previously bound model.
  @Override
  public void bind(PostFeatureHotNewBoxItemView view,
      EpoxyModel previousModel) {
    // Without a same-class previous model there is nothing to compare, so everything is pushed.
    if (!(previousModel instanceof PostFeatureHotNewBoxItemViewModel)) {
      bind(view);
      return;
    }
    PostFeatureHotNewBoxItemViewModel that = (PostFeatureHotNewBoxItemViewModel) previousModel;
    super.bind(view);
    // null matches only null. A changed or newly set article calls setArticle; an equal one skips
    // it.
    if (this.article_Article != null ? !this.article_Article.equals(that.article_Article) : that.article_Article != null) {
      view.setArticle(this.article_Article);
    }
    // Compared by presence only. Each setOnModelClick call builds a new wrapper, so only changes
    // between set and unset reach the view here.
    if ((this.itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
      view.setItemClickListener(this.itemClickListener_OnClickListener);
    }
    if (this.hotIndex_Int != that.hotIndex_Int) {
      view.setHotIndex(this.hotIndex_Int);
    }
  }

  /**
   * Runs after binding, so the listener and view.refresh() see the article, the index and the
   * click listener already applied.
   */
  @Override
  public void handlePostBind(PostFeatureHotNewBoxItemView view, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    view.refresh();
  }

  /**
   * Nothing needs preparing before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, PostFeatureHotNewBoxItemView view,
      int position) {
  }

  /**
   * The article and the index compare by value and the listeners by presence. Two models whose
   * only difference is the click lambda are equal, and diffing skips the rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PostFeatureHotNewBoxItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostFeatureHotNewBoxItemViewModel that = (PostFeatureHotNewBoxItemViewModel) o;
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
    if (hotIndex_Int != that.hotIndex_Int) {
      return false;
    }
    if (article_Article != null ? !article_Article.equals(that.article_Article) : that.article_Article != null) {
      return false;
    }
    if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: the index adds itself, the article adds its hash or 0, each listener adds 1 or
   * 0, and the total is multiplied by 31 before each field.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + hotIndex_Int;
    result = 31 * result + (article_Article != null ? article_Article.hashCode() : 0);
    result = 31 * result + (itemClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the index, the article and the click listener, then appends the base model's text.
   */
  @Override
  public String toString() {
    return "PostFeatureHotNewBoxItemViewModel_{"
        + "hotIndex_Int=" + hotIndex_Int
        + ", article_Article=" + article_Article
        + ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener
        + "}" + super.toString();
  }
}
