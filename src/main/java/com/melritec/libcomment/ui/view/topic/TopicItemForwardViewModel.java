/*
 * Epoxy model that shows an Article and an in-feeds flag in a TopicItemForwardView, inflated from
 * comment_view_topic_item_forward_view, on top of BaseEpoxyModel's background, padding and
 * click-listener values. Each chainable setter calls onMutation() before it stores its value,
 * either in a field here or through the base class's setBackgroundRes and set...2 setters, and the
 * matching no-argument getters read those values back. When the view is bound, bind copies inFeeds
 * and data into it (only the changed ones when the previous model is passed), and handlePostBind
 * then notifies the bound listener and calls bindTweetView. equals and hashCode cover every stored
 * value, but they count listeners only by whether they are set.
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

public class TopicItemForwardViewModel extends BaseEpoxyModel<TopicItemForwardView>
    implements GeneratedModel<TopicItemForwardView>, TopicItemForwardViewModelBuilder {
  /**
   * Optional listener hooks, null until set. Each is called only from its matching callback in
   * this class: bound from handlePostBind, unbound from unbind, and the visibility ones from the
   * two onVisibility methods.
   */
  private OnModelBoundListener<TopicItemForwardViewModel, TopicItemForwardView> boundListener;
  private OnModelUnboundListener<TopicItemForwardViewModel, TopicItemForwardView> unboundListener;
  private OnModelVisibilityStateChangedListener<TopicItemForwardViewModel, TopicItemForwardView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TopicItemForwardViewModel, TopicItemForwardView> visibilityChangedListener;
  /**
   * Defaults to false, and reset() sets it back to false; bind passes it to setInFeeds.
   */
  private boolean inFeeds = false;
  /**
   * Passed to the view unchanged, null included, by both bind overloads.
   */
  @Nullable
  private Article data = null;

  /**
   * Epoxy calls this after bind, so the listener sees a view that already holds inFeeds and data;
   * bindTweetView runs only after the listener returns.
   */
  @Override
  public void handlePostBind(TopicItemForwardView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    object.bindTweetView();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not set another resource.
    return R.layout.comment_view_topic_item_forward_view;
  }

  /**
   * Left empty: nothing needs to happen to the view before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TopicItemForwardView object, int position) {
  }

  @Override
  public TopicItemForwardViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicItemForwardViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Always takes the whole row whatever the position or item count, e.g. spanCount 3 returns 3, so
   * in a three-column grid the item fills all three columns.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public TopicItemForwardViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicItemForwardViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicItemForwardViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TopicItemForwardViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicItemForwardViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicItemForwardViewModel inFeeds(boolean inFeeds) {
    // onMutation() runs before the assignment so that Epoxy can reject a change to a model that
    // has already been added to a controller; every setter below follows the same order.
    onMutation();
    this.inFeeds = inFeeds;
    return this;
  }

  public boolean inFeeds() {
    return inFeeds;
  }

  @Override
  public TopicItemForwardViewModel layout(@LayoutRes int layoutResId) {
    super.layout(layoutResId);
    return this;
  }

  @Override
  public TopicItemForwardViewModel setOnModelBoundListener(
      OnModelBoundListener<TopicItemForwardViewModel, TopicItemForwardView> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public TopicItemForwardViewModel setOnModelUnboundListener(
      OnModelUnboundListener<TopicItemForwardViewModel, TopicItemForwardView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public TopicItemForwardViewModel setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicItemForwardViewModel, TopicItemForwardView> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TopicItemForwardView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicItemForwardViewModel setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicItemForwardViewModel, TopicItemForwardView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicItemForwardView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicItemForwardViewModel paddingBottom(@Nullable Integer paddingBottom) {
    // Null is accepted and is the value reset() uses to clear the padding; the other three padding
    // setters work the same way.
    onMutation();
    super.setPaddingBottom2(paddingBottom);
    return this;
  }

  @Nullable
  public Integer paddingBottom() {
    return super.getPaddingBottom();
  }

  @Override
  public TopicItemForwardViewModel paddingEnd(@Nullable Integer paddingEnd) {
    onMutation();
    super.setPaddingEnd2(paddingEnd);
    return this;
  }

  @Nullable
  public Integer paddingEnd() {
    return super.getPaddingEnd();
  }

  @Override
  public TopicItemForwardViewModel paddingStart(@Nullable Integer paddingStart) {
    onMutation();
    super.setPaddingStart2(paddingStart);
    return this;
  }

  @Nullable
  public Integer paddingStart() {
    return super.getPaddingStart();
  }

  @Override
  public TopicItemForwardViewModel paddingTop(@Nullable Integer paddingTop) {
    onMutation();
    super.setPaddingTop2(paddingTop);
    return this;
  }

  @Nullable
  public Integer paddingTop() {
    return super.getPaddingTop();
  }

  /**
   * Clears every field of this class, then clears the base-class background, paddings and click
   * listener by passing null to their setters, and only then defers to super.reset().
   */
  @Override
  public TopicItemForwardViewModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    inFeeds = false;
    data = null;
    super.setBackgroundRes(null);
    super.setPaddingStart2(null);
    super.setPaddingTop2(null);
    super.setPaddingEnd2(null);
    super.setPaddingBottom2(null);
    super.setClickListener2(null);
    super.reset();
    return this;
  }

  @Override
  public TopicItemForwardViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicItemForwardViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stored through the base class's background resource setter, so skinBackground() and
   * getBackgroundRes() return the same value.
   */
  @Override
  public TopicItemForwardViewModel skinBackground(@Nullable Integer skinBackground) {
    onMutation();
    super.setBackgroundRes(skinBackground);
    return this;
  }

  @Nullable
  public Integer skinBackground() {
    return super.getBackgroundRes();
  }

  /**
   * Epoxy's diff uses this to decide whether a view must be rebound. Values are compared
   * null-safely, e.g. data null on both sides counts as equal, but null against a non-null Article
   * does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicItemForwardViewModel)) return false;
    if (!super.equals(o)) return false;
    TopicItemForwardViewModel that = (TopicItemForwardViewModel) o;
    // Listeners count only by presence, so two models holding different non-null listeners are
    // still equal and swapping one lambda for another does not trigger a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (inFeeds != that.inFeeds) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes())
        : that.getBackgroundRes() != null) {
      return false;
    }
    if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart())
        : that.getPaddingStart() != null) {
      return false;
    }
    if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
      return false;
    }
    if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
      return false;
    }
    if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom())
        : that.getPaddingBottom() != null) {
      return false;
    }
    // The click listener is likewise compared only by whether it is set.
    return (getClickListener() == null) == (that.getClickListener() == null);
  }

  @Override
  public TopicItemForwardViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TopicItemForwardView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Combines the same values as equals, in the same order, with the usual multiply-by-31 step.
   * Listeners add only 1 or 0, so swapping one non-null listener for another leaves the hash
   * unchanged, which keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (inFeeds ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
    result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Nullable
  public View.OnClickListener viewClickListener() {
    return super.getClickListener();
  }

  /**
   * A plain View.OnClickListener is stored as given, with no wrapper.
   */
  @Override
  public TopicItemForwardViewModel viewClickListener(@Nullable View.OnClickListener viewClickListener) {
    onMutation();
    super.setClickListener2(viewClickListener);
    return this;
  }

  @Override
  public TopicItemForwardViewModel viewClickListener(
      @Nullable OnModelClickListener<TopicItemForwardViewModel, TopicItemForwardView> viewClickListener) {
    onMutation();
    // Null clears the listener directly instead of wrapping null.
    if (viewClickListener == null) {
      super.setClickListener2(null);
      return this;
    }
    // Wrap the model listener so the base model receives a plain View.OnClickListener
    super.setClickListener2(new WrappedEpoxyModelClickListener<>(viewClickListener));
    return this;
  }

  @Override
  public String toString() {
    // Lists this model's values first, then appends the base class's own text.
    return "TopicItemForwardViewModel_{"
        + "inFeeds_Boolean=" + inFeeds
        + ", data_Article=" + data
        + ", skinBackground=" + getBackgroundRes()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingBottom=" + getPaddingBottom()
        + ", viewClickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void bind(TopicItemForwardView object) {
    // The base values are applied first, then both fields are pushed to the view whatever their
    // current state.
    super.bind(object);
    object.setInFeeds(inFeeds);
    object.setData(data);
  }

  @Override
  public void bind(TopicItemForwardView object, EpoxyModel previousModel) {
    // Without a model of the same class to compare against, every value is bound in full.
    if (!(previousModel instanceof TopicItemForwardViewModel)) {
      bind(object);
      return;
    }
    TopicItemForwardViewModel that = (TopicItemForwardViewModel) previousModel;
    // Base values are always rebound; only this class's two fields are compared. E.g. previous
    // inFeeds false and this true calls setInFeeds(true), while an equal Article skips setData.
    super.bind(object);
    if (inFeeds != that.inFeeds) {
      object.setInFeeds(inFeeds);
    }
    // Also covers clearing: if this data is null and the previous one was not, setData(null) is
    // called.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
  }

  @Nullable
  public Article data() {
    return data;
  }

  @Override
  public TopicItemForwardViewModel data(@Nullable Article data) {
    onMutation();
    this.data = data;
    return this;
  }
}
