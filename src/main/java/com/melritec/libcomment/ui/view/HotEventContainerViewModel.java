/*
 * Epoxy model for a full-width HotEventContainerView that the model builds in code instead of
 * inflating from a layout. Callers chain the setters, which are also reached through
 * HotEventContainerViewBuilder, to store a target, an article list, a count, a style flag and two
 * callbacks; each setter calls onMutation before it writes. A fresh bind pushes every stored value
 * into the view. A bind against a previous model of the same class pushes only the values that
 * differ. handlePostBind then runs the bind listener and view.refresh(). equals and hashCode
 * compare data by value but listeners only by whether they are set, and Epoxy's diffing uses them
 * to decide whether a rebind is needed.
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
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget;

import common.view.widget.VisibilityAwareItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Implements GeneratedModel so Epoxy calls handlePreBind and handlePostBind around binding, and
 * the builder interface so callers can set it up through that narrower type.
 */
public class HotEventContainerViewModel extends EpoxyModel<HotEventContainerView>
        implements GeneratedModel<HotEventContainerView>, HotEventContainerViewBuilder {
  /**
   * Optional lifecycle callbacks. Each one is called only when non-null, is part of equality only
   * by presence, and is set back to null by reset().
   */
  private OnModelBoundListener<HotEventContainerViewModel, HotEventContainerView> onBindListener;
  private OnModelUnboundListener<HotEventContainerViewModel, HotEventContainerView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<HotEventContainerViewModel, HotEventContainerView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HotEventContainerViewModel, HotEventContainerView> onVisibilityChangedListener;
  /**
   * These initial values are the same ones reset() restores, so a reset instance binds exactly
   * like a new one.
   */
  private boolean newStyle_Boolean = false;
  /**
   * Written by setPosition and passed to view.setShowMaxCount on bind; it starts at 0.
   */
  private int showMaxCount_Int = 0;
  @Nullable
  private TopicActivityFeaturedTarget target_TopicActivityFeaturedTarget = null;
  @Nullable
  private List<Article> articles_List = null;
  @Nullable
  private Function1<? super TopicActivityFeaturedTarget, Unit> moreClickListener_OnClickListener = null;
  @Nullable
  private VisibilityAwareItem<String> visibleListener_ICommonVisibleListener = null;
  public boolean isNewStyle() {
    return newStyle_Boolean;
  }

  /**
   * The flag is stored in newStyle_Boolean, which bind sends to view.setNewStyle. onMutation runs
   * before the write so Epoxy can detect a change made after the model was handed to a controller.
   */
  @Override
  public HotEventContainerViewModel setShowTitle(boolean newStyle) {
    this.onMutation();
    this.newStyle_Boolean = newStyle;
    return this;
  }

  @Override
  public HotEventContainerViewModel setTarget(
      @Nullable TopicActivityFeaturedTarget target) {
    onMutation();
    this.target_TopicActivityFeaturedTarget = target;
    return this;
  }

  @Nullable
  public TopicActivityFeaturedTarget getTarget() {
    return this.target_TopicActivityFeaturedTarget;
  }

  /**
   * Only the reference is stored. Diffing later calls List.equals on it, so changing the same list
   * after building also changes what the comparison sees.
   */
  @Override
  public HotEventContainerViewModel setArticles(@Nullable List<Article> articles) {
    onMutation();
    this.articles_List = articles;
    return this;
  }

  @Nullable
  public List<Article> getArticles() {
    return this.articles_List;
  }

  /**
   * The argument becomes the maximum shown count that bind passes to view.setShowMaxCount; no
   * range check is made.
   */
  @Override
  public HotEventContainerViewModel setPosition(int position) {
    onMutation();
    this.showMaxCount_Int = position;
    return this;
  }

  public int getShowMaxCount() {
    return this.showMaxCount_Int;
  }

  @Override
  public HotEventContainerViewModel setOnTargetClick(@Nullable Function1<? super TopicActivityFeaturedTarget, Unit> onClickListener) {
    onMutation();
    this.moreClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Nullable
  public Function1<? super TopicActivityFeaturedTarget, Unit> getMoreClickListener() {
    return this.moreClickListener_OnClickListener;
  }

  /**
   * Stores the VisibilityAwareItem that bind hands to view.setVisibleListener and unbind clears.
   */
  @Override
  public HotEventContainerViewModel setTitleProvider(
      @Nullable VisibilityAwareItem<String> visibleListener) {
    onMutation();
    this.visibleListener_ICommonVisibleListener = visibleListener;
    return this;
  }

  @Nullable
  public VisibilityAwareItem<String> getVisibleListener() {
    return this.visibleListener_ICommonVisibleListener;
  }

  /**
   * Returns every field, listeners included, to its initial value, then lets the base model clear
   * its own state so the instance can be reused.
   */
  @Override
  public HotEventContainerViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    newStyle_Boolean = false;
    target_TopicActivityFeaturedTarget = null;
    articles_List = null;
    showMaxCount_Int = 0;
    moreClickListener_OnClickListener = null;
    visibleListener_ICommonVisibleListener = null;
    super.reset();
    return this;
  }

  @Override
  public HotEventContainerViewModel setOnBind(
      OnModelBoundListener<HotEventContainerViewModel, HotEventContainerView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public HotEventContainerViewModel setOnUnbind(
      OnModelUnboundListener<HotEventContainerViewModel, HotEventContainerView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public HotEventContainerViewModel setOnVisibilityChanged(
      OnModelVisibilityChangedListener<HotEventContainerViewModel, HotEventContainerView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * The optional listener gets the raw percentages and pixel sizes first; the base model handles
   * them afterwards.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HotEventContainerView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public HotEventContainerViewModel setOnVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotEventContainerViewModel, HotEventContainerView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The model listener runs first, then the view's own notifyVisibilityState, then the base
   * handling. The view therefore learns of every state change even when no listener is set.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, HotEventContainerView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    view.notifyVisibilityState(visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * After the base unbind and the unbind listener have run, both callbacks on the view are set
   * back to null. A recycled view then stops invoking this model's lambdas; the other view data
   * stays until the next bind overwrites it.
   */
  @Override
  public void unbind(HotEventContainerView view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    view.setMoreClick(null);
    view.setVisibleListener(null);
  }

  /**
   * Zero makes Epoxy derive the view type from the model class, because no layout resource id
   * exists to use.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HotEventContainerViewModel show() {
    super.show();
    return this;
  }

  @Override
  public HotEventContainerViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotEventContainerViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * The view comes from buildView, so any path that asks for a layout id fails at once.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Setting a layout is rejected for the same reason.
   */
  @Override
  public HotEventContainerViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload forwards to the base model and returns this for chaining. Epoxy uses this id
   * to match models across rebuilds.
   */
  @Override
  public HotEventContainerViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotEventContainerViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotEventContainerViewModel id(@Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HotEventContainerViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... additionalKeys) {
    super.id(key, additionalKeys);
    return this;
  }

  @Override
  public HotEventContainerViewModel id(long key) {
    super.id(key);
    return this;
  }

  @Override
  public HotEventContainerViewModel id(long key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Stored on the base model. When no override is set, Epoxy falls back to getSpanSize below.
   */
  @Override
  public HotEventContainerViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Full bind, used for a new view or after a previous model of another class. It pushes all six
   * values in a fixed order, with the style flag and the count set before the target and the
   * articles.
   */
  @Override
  public void bind(final HotEventContainerView view) {
    super.bind(view);
    view.setNewStyle(this.newStyle_Boolean);
    view.setShowMaxCount(this.showMaxCount_Int);
    view.setMoreClick(this.moreClickListener_OnClickListener);
    view.setTarget(this.target_TopicActivityFeaturedTarget);
    view.setArticles(this.articles_List);
    view.setVisibleListener(this.visibleListener_ICommonVisibleListener);
  }

  /**
   * Always fills the whole row. In a 3-span grid it returns 3 whatever the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The builder-interface entry points from here down delegate to the id and spanSizeOverride
   * methods above and return the same instance.
   */
  @Override
  public HotEventContainerViewBuilder setIdNumbers(@Nullable Number[] id) {
    return this.id(id);
  }

  @Override
  public HotEventContainerViewBuilder setStringId(@Nullable CharSequence id) {
    return this.id(id);
  }

  @Override
  public HotEventContainerViewBuilder setIdStringArray(@Nullable CharSequence key,
      @Nullable CharSequence[] keyOthers) {
    return this.id(key, keyOthers);
  }

  @Override
  public HotEventContainerViewBuilder setStringIdAndLong(@Nullable CharSequence key,
      long keyOther) {
    return this.id(key, keyOther);
  }

  @Override
  public HotEventContainerViewBuilder setLongId(long id) {
    return this.id(id);
  }

  @Override
  public HotEventContainerViewBuilder setLongIds(long id, long id2) {
    return this.id(id, id2);
  }

  @Override
  public HotEventContainerViewBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this.spanSizeOverride(spanSizeOverride);
  }

  // Only pushes the properties that differ from the previously bound model.
  @Override
  public void bind(HotEventContainerView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind pushes
    // everything.
    if (!(previousModel instanceof HotEventContainerViewModel)) {
      bind(view);
      return;
    }
    HotEventContainerViewModel that = (HotEventContainerViewModel) previousModel;
    // The base bind is called here because the early-return path already reaches it through
    // bind(view).
    super.bind(view);
    if (this.newStyle_Boolean != that.newStyle_Boolean) {
      view.setNewStyle(this.newStyle_Boolean);
    }
    if (this.showMaxCount_Int != that.showMaxCount_Int) {
      view.setShowMaxCount(this.showMaxCount_Int);
    }
    // Callbacks are compared by presence only. Swapping one non-null lambda for another therefore
    // skips setMoreClick, the same way equals ignores the difference.
    if ((this.moreClickListener_OnClickListener == null) != (that.moreClickListener_OnClickListener == null)) {
      view.setMoreClick(this.moreClickListener_OnClickListener);
    }
    // Target and articles use equals, and null matches only null. For example, a null previous
    // target and a null current target skip the setter, while a previous list [a] and a current
    // list [a, b] call setArticles.
    if (this.target_TopicActivityFeaturedTarget != null ? !this.target_TopicActivityFeaturedTarget.equals(that.target_TopicActivityFeaturedTarget) : that.target_TopicActivityFeaturedTarget != null) {
      view.setTarget(this.target_TopicActivityFeaturedTarget);
    }
    if (this.articles_List != null ? !this.articles_List.equals(that.articles_List) : that.articles_List != null) {
      view.setArticles(this.articles_List);
    }
    if ((this.visibleListener_ICommonVisibleListener == null) != (that.visibleListener_ICommonVisibleListener == null)) {
      view.setVisibleListener(this.visibleListener_ICommonVisibleListener);
    }
  }

  /**
   * Width is MATCH_PARENT and height WRAP_CONTENT, created as MarginLayoutParams so a parent can
   * apply margins.
   */
  @Override
  public HotEventContainerView buildView(ViewGroup parent) {
    HotEventContainerView v = new HotEventContainerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after either bind, so the listener and view.refresh() see every value already set on the
   * view.
   */
  @Override
  public void handlePostBind(HotEventContainerView view, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    view.refresh();
  }

  /**
   * Nothing needs preparing before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, HotEventContainerView view, int position) {
  }

  /**
   * Data fields compare by value and listeners by presence. Two models with identical data but
   * different lambdas are equal, so diffing treats them as unchanged and does not rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotEventContainerViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotEventContainerViewModel that = (HotEventContainerViewModel) o;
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
    if (newStyle_Boolean != that.newStyle_Boolean) {
      return false;
    }
    if (target_TopicActivityFeaturedTarget != null ? !target_TopicActivityFeaturedTarget.equals(that.target_TopicActivityFeaturedTarget) : that.target_TopicActivityFeaturedTarget != null) {
      return false;
    }
    if (articles_List != null ? !articles_List.equals(that.articles_List) : that.articles_List != null) {
      return false;
    }
    if (showMaxCount_Int != that.showMaxCount_Int) {
      return false;
    }
    if ((moreClickListener_OnClickListener == null) != (that.moreClickListener_OnClickListener == null)) {
      return false;
    }
    if ((visibleListener_ICommonVisibleListener == null) != (that.visibleListener_ICommonVisibleListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each listener adds 1 or 0, each data field
   * adds its own hash or value, and the running total is multiplied by 31 at every step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (newStyle_Boolean ? 1 : 0);
    result = 31 * result + (target_TopicActivityFeaturedTarget != null ? target_TopicActivityFeaturedTarget.hashCode() : 0);
    result = 31 * result + (articles_List != null ? articles_List.hashCode() : 0);
    result = 31 * result + showMaxCount_Int;
    result = 31 * result + (moreClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (visibleListener_ICommonVisibleListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and the visibility item but not the callbacks, then appends the base
   * model's text.
   */
  @Override
  public String toString() {
    return "HotEventContainerViewModel_{"
        + "newStyle_Boolean=" + newStyle_Boolean
        + ", target_TopicActivityFeaturedTarget=" + target_TopicActivityFeaturedTarget
        + ", articles_List=" + articles_List
        + ", showMaxCount_Int=" + showMaxCount_Int
        + ", visibleListener_ICommonVisibleListener=" + visibleListener_ICommonVisibleListener
        + "}" + super.toString();
  }
}
