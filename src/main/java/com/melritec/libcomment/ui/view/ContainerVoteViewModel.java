/*
 * Describes one full-width vote block in an Epoxy list and pushes a title, a TopicVoteDis and its
 * option list into a ContainerVoteView. Builder-style setters store values after onMutation. Epoxy
 * then creates the view in code through buildView, copies the values across with bind or with the
 * diffing bind against the previous model, and calls handlePostBind, which fires the bound
 * listener and then ContainerVoteView.bindVote. equals and hashCode cover the three data fields
 * plus whether each listener is set. reset clears every field so the model can be reused.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicVoteDis;
import com.melritec.android.mdcomment.export.entity.TopicVoteDisOption;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ContainerVoteViewModel
    extends EpoxyModel<ContainerVoteView>
    implements GeneratedModel<ContainerVoteView>, ContainerVoteViewModelBuilder {
  /**
   * Set through setBindListener and called from handlePostBind with the model, the view and the
   * adapter position.
   */
  private OnModelBoundListener<ContainerVoteViewModel, ContainerVoteView> bindListener;
  private OnModelUnboundListener<ContainerVoteViewModel, ContainerVoteView> unboundListener;
  /**
   * Holds the OnModelVisibilityStateChangedListener; the setter named onVisibilityChanged stores
   * it and onVisibilityStateChanged(int, view) fires it.
   */
  private OnModelVisibilityStateChangedListener<ContainerVoteViewModel, ContainerVoteView> visibilityChangedListener;
  /**
   * Holds the OnModelVisibilityChangedListener; the setter named onVisibilityStateChanged stores
   * it and onVisibilityChanged(float, float, int, int, view) fires it.
   */
  private OnModelVisibilityChangedListener<ContainerVoteViewModel, ContainerVoteView> visibilityStateChangedListener;
  @Nullable
  private String title = null;
  @Nullable
  private TopicVoteDis vote = null;
  @Nullable
  private List<TopicVoteDisOption> options = null;

  /**
   * Each setter calls onMutation before it assigns, so Epoxy can reject changes to a model it
   * already holds; null is accepted and reaches the view unchanged on the next bind.
   */
  @Override
  public ContainerVoteViewModel options(@Nullable List<TopicVoteDisOption> options) {
    this.onMutation();
    this.options = options;
    return this;
  }

  /**
   * Throws because buildView creates this view in code; layout(int) throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public List<TopicVoteDisOption> getOptions() {
    return this.options;
  }

  /**
   * Clears the data and all four listeners before super.reset, so a reused model starts empty and
   * equals any other reset model of this type.
   */
  @Override
  public ContainerVoteViewModel reset() {
    this.bindListener = null;
    this.unboundListener = null;
    this.visibilityChangedListener = null;
    this.visibilityStateChangedListener = null;
    this.title = null;
    this.vote = null;
    this.options = null;
    super.reset();
    return this;
  }

  @Override
  public ContainerVoteViewModel show() {
    super.show();
    return this;
  }

  /**
   * Always takes the whole row: in a grid of 3 spans this returns 3 for every position and item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ContainerVoteViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns a fixed 0, so the view type is not taken from getDefaultLayout, which throws for this
   * model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ContainerVoteViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContainerVoteViewModel title(@Nullable String title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return this.title;
  }

  /**
   * super.unbind runs first; the unbound listener, if set, is told afterwards with this model and
   * the view.
   */
  @Override
  public void unbind(ContainerVoteView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Nullable
  public TopicVoteDis getVote() {
    return this.vote;
  }

  @Override
  public ContainerVoteViewModel vote(@Nullable TopicVoteDis vote) {
    this.onMutation();
    this.vote = vote;
    return this;
  }

  /**
   * The id* builder methods only forward to the matching id overload, which sets the id and
   * returns this model.
   */
  @Override
  public ContainerVoteViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public ContainerVoteViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ContainerVoteViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public ContainerVoteViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    return id(key, secondaryKey);
  }

  /**
   * Listeners count only by whether they are set, not by which instance: two models that differ
   * only in their bind listener are equal, but one with a listener and one without are not. title,
   * vote and options use their own equals, and null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContainerVoteViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContainerVoteViewModel that = (ContainerVoteViewModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (vote != null ? !vote.equals(that.vote) : that.vote != null) {
      return false;
    }
    if (options != null ? !options.equals(that.options) : that.options != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not. For example, with only the bind
   * listener set, the first step gives 31*h+1 and the next three give 31*(previous)+0. The data
   * fields then add their hash codes, or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (vote != null ? vote.hashCode() : 0);
    result = 31 * result + (options != null ? options.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: pushes all three values, nulls included, in the order title, options, vote.
   */
  @Override
  public void bind(ContainerVoteView object) {
    super.bind(object);
    object.setTitle(title);
    object.setOptions(options);
    object.setVote(vote);
  }

  @Override
  public ContainerVoteViewModelBuilder idLong(long id) {
    return id(id);
  }

  /**
   * Diffing bind: falls back to the full bind when the previous model is another type. Otherwise
   * it calls only the setters whose values differ, so if only the title changed, setOptions and
   * setVote are skipped and the view keeps what it already shows.
   */
  @Override
  public void bind(ContainerVoteView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ContainerVoteViewModel)) {
      bind(object);
      return;
    }
    ContainerVoteViewModel that = (ContainerVoteViewModel)previousModel;
    super.bind(object);
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (options != null ? !options.equals(that.options) : that.options != null) {
      object.setOptions(options);
    }
    if (vote != null ? !vote.equals(that.vote) : that.vote != null) {
      object.setVote(vote);
    }
  }

  @Override
  public ContainerVoteViewModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Builds the view from the parent's context, full width and as tall as its content; the
   * MarginLayoutParams start with zero margins.
   */
  @Override
  public ContainerVoteView buildView(ViewGroup parent) {
    ContainerVoteView v = new ContainerVoteView(parent.getContext());
    v.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ContainerVoteViewModelBuilder spanSizeOverride2(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  /**
   * Runs after bind, so bindVote sees the title, options and vote already set by either bind path;
   * the bound listener fires just before it.
   */
  @Override
  public void handlePostBind(ContainerVoteView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    object.bindVote();
  }

  /**
   * Left empty: nothing has to happen before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContainerVoteView object, int position) {
  }

  @Override
  public ContainerVoteViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ContainerVoteViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContainerVoteViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContainerVoteViewModel id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ContainerVoteViewModel id(@androidx.annotation.Nullable CharSequence id,
      long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ContainerVoteViewModel id(@androidx.annotation.Nullable CharSequence s,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(s, otherKeys);
    return this;
  }

  @Override
  public ContainerVoteViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Rejects any layout resource, since this view only comes from buildView.
   */
  @Override
  public ContainerVoteViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "ContainerVoteViewModel_{"
        + "title_String=" + title
        + ", vote_TopicVoteDis=" + vote
        + ", options_List=" + options
        + "}"
        + super.toString();
  }

  @Override
  public ContainerVoteViewModel setBindListener(
      OnModelBoundListener<ContainerVoteViewModel, ContainerVoteView> bindListener) {
    this.onMutation();
    this.bindListener = bindListener;
    return this;
  }

  @Override
  public ContainerVoteViewModel onUnbind(
      OnModelUnboundListener<ContainerVoteViewModel, ContainerVoteView> unboundListener) {
    this.onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public ContainerVoteViewModel onVisibilityStateChanged(
      OnModelVisibilityChangedListener<ContainerVoteViewModel, ContainerVoteView> visibilityStateChangedListener) {
    this.onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener, if set, before the base class
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContainerVoteView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }

  @Override
  public ContainerVoteViewModel onVisibilityChanged(
      OnModelVisibilityStateChangedListener<ContainerVoteViewModel, ContainerVoteView> visibilityChangedListener) {
    this.onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * Gives the visibility state to the listener held in visibilityChangedListener, if set, and then
   * to the base class.
   */
  @Override
  public void onVisibilityStateChanged(int percentVisibleHeight, ContainerVoteView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, view, percentVisibleHeight);
    }
    super.onVisibilityStateChanged(percentVisibleHeight, view);
  }
}
