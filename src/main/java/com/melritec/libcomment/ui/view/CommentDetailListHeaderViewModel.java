/*
 * Configures a full-width row of a RecyclerView list built with Epoxy, holding a text, a comment
 * count and an optional sort value, plus optional bind, unbind and visibility listeners. Each
 * fluent setter calls onMutation before it stores its value and returns the model for chaining,
 * and reset puts every field back to its starting value. Epoxy creates the view in code through
 * buildView and pushes the three values into it in bind. When the previous model is of this class,
 * bind pushes only the values that changed. Afterwards handlePostBind notifies the bind listener
 * and calls the view's bindViews.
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

import org.jetbrains.annotations.Nullable;

public class CommentDetailListHeaderViewModel extends EpoxyModel<CommentDetailListHeaderView>
    implements GeneratedModel<CommentDetailListHeaderView>, CommentDetailListHeaderViewModelBuilder {
  /**
   * Each listener starts as null and is set through its fluent method; equals and hashCode check
   * only whether a listener is present, never which one it is.
   */
  private OnModelBoundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onBindListener;
  private OnModelUnboundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onVisibilityChangedListener;
  @Nullable
  private String text = null;

  /**
   * Stays 0 until commentCount is called, and reset returns it to 0.
   */
  private int commentCount = 0;

  /**
   * Null is a value of its own here: equals and the partial bind treat null and any number as
   * different.
   */
  @Nullable
  private Integer commentSort = null;

  @Override
  public CommentDetailListHeaderViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onVisibilityChangedListener) {
    // onMutation runs before the assignment so Epoxy can check that the model may still be
    // changed.
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is always created by buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentDetailListHeaderView object) {
    // The model's own listener is told first; the base class is notified after it.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentDetailListHeaderViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CommentDetailListHeaderView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the row fill the grid's width, so with 3 spans in total it gets all
    // 3.
    return totalSpanCount;
  }

  @Override
  public CommentDetailListHeaderViewModel reset() {
    // Clears listeners and values to the same defaults the field declarations use, so a reused
    // model behaves like a new one.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    text = null;
    commentCount = 0;
    commentSort = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returning 0 leaves Epoxy to choose a view type from the model class rather than from a
    // layout id.
    return 0;
  }

  @Override
  public CommentDetailListHeaderViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel text(@Nullable String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Nullable
  public String getText() {
    return this.text;
  }

  @Override
  public void unbind(CommentDetailListHeaderView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }





  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CommentDetailListHeaderViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommentDetailListHeaderViewModel that = (CommentDetailListHeaderViewModel) o;
    // Two models with different but non-null listeners count as equal, so swapping one listener
    // for another does not by itself cause a rebind.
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
    // Null-safe comparison: two null texts are equal, and a null text never equals a non-null one.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (commentCount != that.commentCount) {
      return false;
    }
    if (commentSort != null ? !commentSort.equals(that.commentSort) : that.commentSort != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models get equal hashes; each set listener adds 1
    // before the next multiply by 31.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + commentCount;
    _result = 31 * _result + (commentSort != null ? commentSort.hashCode() : 0);
    return _result;
  }

  @Override
  public void bind(CommentDetailListHeaderView object) {
    super.bind(object);
    // Every value is pushed even if unchanged; the view receives sort, then count, then text.
    object.setCommentSort(commentSort);
    object.setCommentCount(commentCount);
    object.setText(text);
  }


  @Override
  public void bind(CommentDetailListHeaderView object, EpoxyModel previousModel) {
    // A missing previous model or one of another class gives no values to compare against, so the
    // full bind runs instead.
    if (!(previousModel instanceof CommentDetailListHeaderViewModel)) {
      bind(object);
      return;
    }
    CommentDetailListHeaderViewModel that = (CommentDetailListHeaderViewModel) previousModel;
    super.bind(object);
    // Only setters whose value differs from the previous model are called; if only the count went
    // from 4 to 5, just setCommentCount runs.
    if (commentSort != null ? !commentSort.equals(that.commentSort) : that.commentSort != null) {
      object.setCommentSort(commentSort);
    }
    if (commentCount != that.commentCount) {
      object.setCommentCount(commentCount);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text);
    }
  }


  @Override
  public CommentDetailListHeaderView buildView(ViewGroup parent) {
    // The view fills the parent's width and is as tall as its content; margin-aware params let the
    // parent apply margins.
    CommentDetailListHeaderView v = new CommentDetailListHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }


  public int getCommentCount() {
    return this.commentCount;
  }

  @Override
  public CommentDetailListHeaderViewModel commentCount(int commentCount) {
    onMutation();
    this.commentCount = commentCount;
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel commentSort(@Nullable Integer commentSort) {
    onMutation();
    this.commentSort = commentSort;
    return this;
  }

  @Nullable
  public Integer getCommentSort() {
    return this.commentSort;
  }

  @Override
  public void handlePostBind(CommentDetailListHeaderView view, int position) {
    // Reads the listener into a local and runs it before bindViews, so the view sees every value
    // that bind set.
    OnModelBoundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> listener = this.onBindListener;
    if(listener != null){
      listener.onModelBound(this,view,position);
    }
    view.bindViews();
  }

  /**
   * Nothing needs to happen before binding for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      CommentDetailListHeaderView view, int position) {

  }

  @Override
  public CommentDetailListHeaderViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public String toString() {
    // Lists the three values, then appends the base class's own description.
    return "CommentDetailListHeaderViewModel_{"
        + "text_String=" + text + ", "
        + "commentCount_Int=" + commentCount + ", "
        + "commentSort_Integer=" + commentSort
        + "}"
        + super.toString();
  }

  @Override
  public CommentDetailListHeaderViewModel id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... idDataBindingList) {
    super.id(id, idDataBindingList);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel id(@androidx.annotation.Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel layout(@LayoutRes int layoutRes) {
    // A layout resource cannot be used because the view is always built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommentDetailListHeaderViewModel onBind(
      OnModelBoundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onModelBoundListener) {
    onMutation();
    // onMutation runs first, as in the other setters; the listener is later called from
    // handlePostBind with the view and its position.
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public CommentDetailListHeaderViewModel onUnbind(OnModelUnboundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }
}
