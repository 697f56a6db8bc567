/*
 * Holds the data for one folded-comment row in an Epoxy list and pushes it onto a
 * CommentFoldItemView that is built in code. Builder-style setters record the comment, its
 * position and two callbacks. bind copies them onto the view, or, when given the previously bound
 * model, only the ones that differ; handlePostBind then runs the bind listener and asks the view
 * to build itself. unbind detaches the callbacks, and equals and hashCode compare position and
 * comment by value but each callback only by whether it is set.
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
import com.melritec.android.mdcomment.export.entity.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Model for views that are built programmatically.
 *
 * @see CommentFoldItemViewModelBuilder
 */
public class CommentFoldItemViewModel
    extends EpoxyModel<CommentFoldItemView>
    implements GeneratedModel<CommentFoldItemView>, CommentFoldItemViewModelBuilder {

  /**
   * Optional lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is cleared by reset and counts in equals and hashCode only by
   * whether it is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CommentFoldItemViewModel, CommentFoldItemView> bindListener;
  private com.airbnb.epoxy.OnModelUnboundListener<CommentFoldItemViewModel, CommentFoldItemView> unbindListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentFoldItemViewModel, CommentFoldItemView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentFoldItemViewModel, CommentFoldItemView> visibilityListener;
  /**
   * Row data and callbacks handed to the view. All four start null, and bind passes a null value
   * to the view as it is.
   */
  @Nullable
  private Integer position;
  @Nullable
  private Comment comment;
  @Nullable
  private Function0<Unit> replyClickAction;
  @Nullable
  private Function1<? super Comment, Unit> longClickListener;

  public CommentFoldItemViewModel() {
    super();
    this.position = null;
    this.comment = null;
    this.replyClickAction = null;
    this.longClickListener = null;
  }

  /**
   * Returns the model to its just-constructed state, clearing the lifecycle listeners as well,
   * then lets the base class reset its own state.
   */
  @Override
  public CommentFoldItemViewModel reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    position = null;
    comment = null;
    replyClickAction = null;
    longClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(CommentFoldItemView view) {
    // A full bind pushes every attribute, null ones included, so the view keeps no value from the
    // model it showed before.
    super.bind(view);
    view.setLongClickListener(longClickListener);
    view.setComment(comment);
    view.setReplyClickAction(replyClickAction);
    view.setPosition(position);
  }

  @Override
  public void bind(CommentFoldItemView view, EpoxyModel previousModelItem) {
    // A previous model of another type gives nothing to compare against, so this falls back to the
    // full bind.
    if (!(previousModelItem instanceof CommentFoldItemViewModel)) {
      bind(view);
      return;
    }
    CommentFoldItemViewModel that = (CommentFoldItemViewModel) previousModelItem;
    super.bind(view);
    // Callbacks are compared only by whether they are null, so replacing one non-null callback
    // with another does not call the view's setter on this path.
    if (((longClickListener == null)
        != (that.longClickListener == null))) {
      view.setLongClickListener(longClickListener);
    }
    // Comment and position use a null-safe equals. For example, a previous null comment and a new
    // non-null one differ, so setComment runs; when both are null, the call is skipped.
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      view.setComment(comment);
    }
    if (((replyClickAction == null)
        != (that.replyClickAction == null))) {
      view.setReplyClickAction(replyClickAction);
    }
    if ((position != null ? !position.equals(that.position) : that.position != null)) {
      view.setPosition(position);
    }
  }

  @Override
  public void unbind(CommentFoldItemView view) {
    super.unbind(view);
    // The unbind listener runs before the view's callbacks are cleared, so it still sees the view
    // as it was bound.
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, view);
    }
    // Only the callbacks are cleared from the view; comment and position stay until the next bind
    // replaces them.
    view.setReplyClickAction(null);
    view.setLongClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because buildView creates the view in code, so asking for a
    // layout fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // This returns a fixed type instead of one derived from a layout, since getDefaultLayout
    // throws.
    return 0;
  }

  /**
   * The id overloads, spanSizeOverride, show and hide only delegate to the base class and return
   * this typed model so calls can be chained.
   */
  @Override
  public CommentFoldItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentFoldItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentFoldItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentFoldItemViewModel id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CommentFoldItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentFoldItemViewModel id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CommentFoldItemViewModel layout(@LayoutRes int layoutRes) {
    // Setting a layout is rejected for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommentFoldItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommentFoldItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CommentFoldItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentFoldItemViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * As with every setter, onMutation runs before the field is written so the base class can check
   * the change.
   */
  @Override
  public CommentFoldItemViewModel onBind(OnModelBoundListener<CommentFoldItemViewModel, CommentFoldItemView> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public CommentFoldItemViewModel onUnbind(OnModelUnboundListener<CommentFoldItemViewModel, CommentFoldItemView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public CommentFoldItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentFoldItemViewModel, CommentFoldItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommentFoldItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentFoldItemViewModel, CommentFoldItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CommentFoldItemView view) {
    // The registered listener is told first, then the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommentFoldItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CommentFoldItemView view, int position) {
  }

  /**
   * This runs after bind, so the bind listener sees a view with every attribute already set, and
   * bindViews then builds the row from those values.
   */
  @Override
  public void handlePostBind(CommentFoldItemView view, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, view, position);
    }
    view.bindViews();
  }

  /**
   * Each setter stores its value and returns this for chaining. The view only receives the value
   * at the next bind.
   */
  @Override
  public CommentFoldItemViewModel setPosition(@Nullable Integer position) {
    onMutation();
    this.position = position;
    return this;
  }

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  @Override
  public CommentFoldItemViewModel setComment(@Nullable Comment comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  @Nullable
  public Comment getComment() {
    return this.comment;
  }

  @Override
  public CommentFoldItemViewModel setReplyClickAction(@Nullable Function0<Unit> action) {
    onMutation();
    this.replyClickAction = action;
    return this;
  }

  @Nullable
  public Function0<Unit> getReplyClickAction() {
    return this.replyClickAction;
  }

  @Override
  public CommentFoldItemViewModel setLongClickListener(
      @Nullable Function1<? super Comment, Unit> longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  @Nullable
  public Function1<? super Comment, Unit> getLongClickListener() {
    return this.longClickListener;
  }

  @Override
  public CommentFoldItemView buildView(ViewGroup viewGroup) {
    CommentFoldItemView view = new CommentFoldItemView(viewGroup.getContext());
    // The view fills the parent's width and wraps its content height, with layout params that
    // accept margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always takes the whole grid row; with 3 spans, every position gets 3, so no other
    // item sits beside it.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentFoldItemViewModel)) {
      return false;
    }
    // The base class compares its own state first, and only then are this model's fields checked.
    if (!super.equals(o)) return false;
    CommentFoldItemViewModel that = (CommentFoldItemViewModel) o;
    // Listeners count only by presence, so two models that differ just in which non-null callback
    // they hold compare equal.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if ((replyClickAction == null) != (that.replyClickAction == null)) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (replyClickAction != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only position and comment are listed; the callbacks are left out, and the base class's text
    // follows.
    return "CommentFoldItemViewModel_{"
        + "position_Integer=" + position
        + ", comment_Comment=" + comment
        + "}"
        + super.toString();
  }
}
