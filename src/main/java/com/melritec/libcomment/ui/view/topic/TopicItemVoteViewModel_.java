/*
 * Epoxy model that binds one Article to a TopicItemVoteView inflated from view_topic_item_vote and
 * spanning the full grid width. Padding, background and the click listener are stored through
 * BaseEpoxyModel setters, while the Article and four lifecycle listeners live in this class.
 * Binding runs the base-class bind first and then pushes the Article to the view. When a previous
 * model of the same class is supplied, the Article is pushed only if it changed. equals and
 * hashCode compare the Article, background and paddings by value but listeners only by whether
 * they are set, so diffing treats a fresh lambda as no change.
 */
package com.melritec.libcomment.ui.view.topic;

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
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a full-width vote row, holding an Article plus padding, background and click
 * settings kept in the base class. Every setter calls onMutation() before changing state, so a model
 * already added to a controller cannot be mutated silently.
 */
public class TopicItemVoteViewModel_ extends BaseEpoxyModel<TopicItemVoteView> implements GeneratedModel<TopicItemVoteView>, TopicItemVoteViewModelBuilder {

    /**
     * Optional callbacks; each stays null until its setter runs, and reset() clears it again.
     */
    private OnModelBoundListener<TopicItemVoteViewModel_, TopicItemVoteView> modelBoundListener;
    private OnModelUnboundListener<TopicItemVoteViewModel_, TopicItemVoteView> modelDetachedListener;
    private OnModelVisibilityStateChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> visibilityChangedListener;

    /**
     * Article shown by the row; null is a valid state and is handed to the view unchanged.
     */
    @Nullable
    private Article voteData = null;

    /**
     * No-arg constructor; all state starts null and is filled in by the chained setters.
     */
    public TopicItemVoteViewModel_() {}

  /**
   * Only narrows the return type so the chain keeps this model type; the behaviour comes from the
   * base class.
   */
  @Override
  public TopicItemVoteViewModel_ hide() {
    super.hide();
    return this;
  }

    /**
     * Always claims every span, so in a grid of 3 spans this returns 3 at any position and the row
     * fills the whole line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

  /**
   * Layout that Epoxy inflates when no other layout has been set through layout(int).
   */
  @LayoutRes

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_topic_item_vote;
  }

    /**
     * No pre-bind work is needed for this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TopicItemVoteView viewToBind, final int position) {
    }

  /**
   * Runs after binding, so the bound listener sees a view that already holds the Article.
   */
  @Override
  public void handlePostBind(final TopicItemVoteView viewToBind, final int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, viewToBind, position);
    }
  }

  /**
   * The stored callback fires from handlePostBind with the adapter position.
   */
  @Override
    public TopicItemVoteViewModel_ setOnBindListener(OnModelBoundListener<TopicItemVoteViewModel_, TopicItemVoteView> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  /**
   * Stored as modelDetachedListener; it fires from unbind() after the base class has unbound the
   * view.
   */
  @Override
    public TopicItemVoteViewModel_ setOnUnbindListener(OnModelUnboundListener<TopicItemVoteViewModel_, TopicItemVoteView> listener) {
    onMutation();
    this.modelDetachedListener = listener;
    return this;
  }

  /**
   * Called from onVisibilityChanged with the visible percentages and pixel sizes.
   */
  @Override
    public TopicItemVoteViewModel_ setOnVisibilityChangedListener(
          OnModelVisibilityChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
    public TopicItemVoteViewModel_ setOnVisibilityStateChangedListener(
          OnModelVisibilityStateChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The listener is told first, then the base class handles the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TopicItemVoteView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicItemVoteView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * The base unbind runs first; the detached listener then receives the already-unbound view.
   */
  @Override

  public void unbind(TopicItemVoteView view) {
    super.unbind(view);
    if (modelDetachedListener != null) {
      modelDetachedListener.onModelUnbound(this, view);
    }
  }

  @Nullable
  public Article getVoteData() {
    return voteData;
  }

  /**
   * Stores the Article only; the view is updated at the next bind, not here.
   */
  @Override
  public TopicItemVoteViewModel_ setData(@Nullable Article voteData) {
    onMutation();
    this.voteData = voteData;
    return this;
  }

  /**
   * The base-class bind runs before the Article is set on the view.
   */
  @Override
  public void bind(TopicItemVoteView view) {
    super.bind(view);
    view.setVoteData(voteData);
  }

  /**
   * Diff-aware bind: a previous model of another class gets a full bind, otherwise only a changed
   * Article is pushed.
   */
  @Override
  public void bind(TopicItemVoteView view, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof TopicItemVoteViewModel_)) {
      bind(view);
      return;
    }
    TopicItemVoteViewModel_ that = (TopicItemVoteViewModel_) previousModel;
    // The base bind runs every time on this path; only the Article write can be skipped.
    super.bind(view);
    // Null-safe compare: when both are null the call is skipped, while one null or unequal
    // Articles calls setVoteData, so clearing the Article to null still reaches the view.
    if ((voteData != null ? !voteData.equals(that.voteData) : that.voteData != null)) {
      view.setVoteData(voteData);
    }
  }

  @Override
  public TopicItemVoteViewModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Builder-facing alias that delegates to layout(int).
   */
  @Override
  public TopicItemVoteViewModelBuilder setLayout(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  /**
   * Paddings are stored in the base class through the matching setXxx2 methods; null is allowed.
   */
  @Override
  public TopicItemVoteViewModel_ setPaddingTop(@Nullable Integer paddingTop) {
    onMutation();
    super.setPaddingTop2(paddingTop);
    return this;
  }

  /**
   * Reads back the value stored by setPaddingTop from the base class.
   */
  @Nullable
  public Integer getPaddingTop9() {
    return super.getPaddingTop();
  }

  /**
   * The background is kept as a resource id in the base class's background slot; null is allowed.
   */
  @Override
  public TopicItemVoteViewModel_ setSkinBackground(@Nullable Integer skinBackground) {
    onMutation();
    super.setBackgroundRes(skinBackground);
    return this;
  }

  @Nullable
  public Integer getSkinBackground() {
    return super.getBackgroundRes();
  }

  @Override
  public TopicItemVoteViewModel_ setPaddingStart(@Nullable Integer paddingStart) {
    onMutation();
    super.setPaddingStart2(paddingStart);
    return this;
  }

  @Nullable
  public Integer getPaddingStart9() {
    return super.getPaddingStart();
  }

  @Override
  public TopicItemVoteViewModel_ setPaddingEnd(@Nullable Integer paddingEnd) {
    onMutation();
    super.setPaddingEnd2(paddingEnd);
    return this;
  }

  @Nullable
  public Integer getPaddingEnd9() {
    return super.getPaddingEnd();
  }

  @Override
  public TopicItemVoteViewModel_ setPaddingBottom(@Nullable Integer paddingBottom) {
    onMutation();
    super.setPaddingBottom2(paddingBottom);
    return this;
  }

  @Nullable
  public Integer getPaddingBottom9() {
    return super.getPaddingBottom();
  }

  @Override
  public TopicItemVoteViewModel_ setViewClickListener(
          @Nullable View.OnClickListener viewClickListener) {
    onMutation();
    super.setClickListener2(viewClickListener);
    return this;
  }

  /**
   * Model-aware overload: a non-null callback is wrapped in WrappedEpoxyModelClickListener so it
   * receives this model and its view, while null clears the stored listener.
   */
  @Override
  public TopicItemVoteViewModel_ setViewClickListener(
          @Nullable OnModelClickListener<TopicItemVoteViewModel_, TopicItemVoteView> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener2(null);
    } else {
      super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Nullable
  public View.OnClickListener getViewClickListener() {
    return super.getClickListener();
  }

  /**
   * The id overloads delegate to the base class and return this type so the chain stays typed.
   */
  @Override
  public TopicItemVoteViewModel_ id(long id) {
    super.id(id);
    return this;
  }
  @Override
  public TopicItemVoteViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }
  @Override
  public TopicItemVoteViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }
  @Override
  public TopicItemVoteViewModel_ id(@androidx.annotation.Nullable CharSequence key, long offset) {
    super.id(key, offset);
    return this;
  }
  @Override
  public TopicItemVoteViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
  @Override
  public TopicItemVoteViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }
  @Override
  public TopicItemVoteViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeInterceptor) {
    super.spanSizeOverride(spanSizeInterceptor);
    return this;
  }

  /**
   * Alias of spanSizeOverride that returns the builder type.
   */
  public TopicItemVoteViewModelBuilder setInterceptor(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeInterceptor) {
    return spanSizeOverride(spanSizeInterceptor);
  }

  /**
   * Used by Epoxy's diffing: two models are equal only if the base state, Article, background and
   * four paddings match and the same listeners are present.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicItemVoteViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicItemVoteViewModel_ that = (TopicItemVoteViewModel_) o;
    // Listeners are compared by presence only.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelDetachedListener == null) != (that.modelDetachedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (voteData != null ? !voteData.equals(that.voteData) : that.voteData != null) {
      return false;
    }
    if ((getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null)) {
      return false;
    }
    if ((getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null)) {
      return false;
    }
    if ((getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null)) {
      return false;
    }
    if ((getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null)) {
      return false;
    }
    if ((getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null)) {
      return false;
    }
    // The click listener also counts only by presence, so swapping one listener for another does
    // not make the models differ.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, with each listener adding 1 when set and 0 otherwise, so models
   * that are equal by those rules hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelDetachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (voteData != null ? voteData.hashCode() : 0);
    result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
    result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the Article, background, paddings and click listener, then appends the base class's
   * toString.
   */
  @Override
  public String toString() {
    return "TopicItemVoteViewModel_{"
        + "voteData_Article=" + voteData
        + ", skinBackground=" + getBackgroundRes()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingBottom=" + getPaddingBottom()
        + ", viewClickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  /**
   * Clears every listener, the Article and the base-class settings stored through this model, then
   * lets the base class reset its own state.
   */
  @Override
  public TopicItemVoteViewModel_ reset() {
    modelBoundListener = null;
    modelDetachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    voteData = null;
    super.setBackgroundRes(null);
    super.setPaddingStart2(null);
    super.setPaddingTop2(null);
    super.setPaddingEnd2(null);
    super.setPaddingBottom2(null);
    super.setClickListener2(null);
    super.reset();
    return this;
  }

  /**
   * The show overloads only narrow the return type.
   */
  @Override
  public TopicItemVoteViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicItemVoteViewModel_ show(boolean shouldBeShown) {
    super.show(shouldBeShown);
    return this;
  }
}
