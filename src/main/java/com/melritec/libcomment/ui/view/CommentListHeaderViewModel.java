/*
 * Keeps a header's text and like count for an Epoxy list and copies them into a
 * CommentListHeaderView when a row is bound, while relaying bind, unbind and visibility events to
 * optional listeners. Each setter calls onMutation and returns the model, so settings chain, and
 * the builder-interface methods only forward to the id, layout and span-size overloads. equals and
 * hashCode cover the two values plus whether each listener is set, and the two-argument bind
 * repeats those comparisons to push only changed values. After a bind, handlePostBind notifies the
 * bound listener and then calls updateViews on the view.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * {@link EpoxyModel} implementation that uses {@link CommentListHeaderView} to display content.
 */
public class CommentListHeaderViewModel extends EpoxyModel<CommentListHeaderView>
        implements com.airbnb.epoxy.GeneratedModel<CommentListHeaderView>, CommentListHeaderModelBuilder {

  /**
   * Despite its name, it is only called from handlePostBind, with this model, the view and the
   * adapter position, after the values are bound.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CommentListHeaderViewModel, CommentListHeaderView> clickListener;
  /**
   * Called from unbind after the superclass unbind has run.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<CommentListHeaderViewModel, CommentListHeaderView> detachedListener;
  /**
   * Receives the visibility state int passed to onVisibilityStateChanged.
   */
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityChangedListener;
  @Nullable
  private String text = null;
  /**
   * Sent to the view as is, with no range check; zero is both the default and what reset restores.
   */
  private int likeNum = 0;

  @Override
  public void onVisibilityStateChanged(int position, CommentListHeaderView object) {
    // The listener runs before the superclass handler, and the int named position is handed on to
    // both unchanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model draws its view from a layout resource, and setLayoutRes or layout can replace
    // this default.
    return R.layout.comment_list_header_view;
  }

  @Override
  public CommentListHeaderViewModel reset() {
    // Clearing every listener and both values before super.reset returns the model to the state of
    // a new instance, so a reused model carries nothing over.
    clickListener = null;
    detachedListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    text = null;
    likeNum = 0;
    super.reset();
    return this;
  }

  @Override
  public CommentListHeaderViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CommentListHeaderViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full count, so in a grid the header spans the whole row; with 3 spans it takes
    // all 3.
    return totalSpanCount;
  }

  @Override
  public CommentListHeaderViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommentListHeaderViewModel setText(@Nullable String text) {
    // onMutation is called before every field write; setters must keep that order so a change is checked
    // before the model is altered.
    onMutation();
    this.text = text;
    return this;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Override
  public void unbind(CommentListHeaderView object) {
    super.unbind(object);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CommentListHeaderModelBuilder setNumbers(@Nullable Number[] modelIds) {
    // Each builder-interface setter here only forwards to the matching id overload and returns the
    // same model typed as the builder.
    return id(modelIds);
  }

  @Override
  public CommentListHeaderModelBuilder setKey(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public CommentListHeaderModelBuilder setKeyWithArray(@Nullable CharSequence key1, @Nullable CharSequence[] key2s) {
    return id(key1,key2s);
  }

  @Override
  public CommentListHeaderModelBuilder setKeyWithLong(@Nullable CharSequence key, long value) {
    return id(key,value);
  }


  @Override
  public boolean equals(Object o) {
    if (o ==this) {
      return true;
    }
    if (!(o instanceof CommentListHeaderViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommentListHeaderViewModel that = (CommentListHeaderViewModel) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves the two models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe: two null texts count as equal, while null against any string does not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (likeNum != that.likeNum) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 here, matching equals, which checks only presence; for example
    // clickListener alone raises the final hash by 31 to the fifth power, since five more
    // multiplications by 31 follow.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + likeNum;
    return result;
  }

  @Override
  public CommentListHeaderViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void bind(CommentListHeaderView object) {
    // Pushes both values unconditionally, like count first and then text; the two-argument bind
    // keeps this same order.
    super.bind(object);
    object.setLikeNum(likeNum);
    object.setText(text);
  }

  @Override
  public CommentListHeaderModelBuilder setLongId(long id) {
    return id(id);
  }

  @Override
  public void bind(CommentListHeaderView object, EpoxyModel<?> previousModel) {
    // Any other previous model type, or null, falls back to a full bind of both values.
    if (!(previousModel instanceof CommentListHeaderViewModel)) {
      bind(object);
      return;
    }
    CommentListHeaderViewModel that = (CommentListHeaderViewModel) previousModel;
    // Calls the superclass bind, not this class's bind, so the fields below are pushed only when
    // they differ from the previous model.
    super.bind(object);
    {
      // For example a previous like count of 5 and a new one of 5 makes no call, while 6 against 5
      // calls setLikeNum(6).
      if(likeNum != that.likeNum) {
        object.setLikeNum(likeNum);
      }
      if(text != null ? !text.equals(that.text) : that.text != null) {
        object.setText(text);
      }
    }
  }

  @Override
  public CommentListHeaderModelBuilder setLongIds(long id1, long id2) {
    return id(id1,id2);
  }


  @Override
  public void handlePostBind(CommentListHeaderView object, int position) {
    // The bound listener runs before updateViews, so the view's update sees both the bound values
    // and anything the listener set on the view.
    if (clickListener != null) {
      clickListener.onModelBound(this, object, position);
    }
    object.updateViews();
  }

  @Override
  public CommentListHeaderModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, CommentListHeaderView object, int position) {
  }



  @Override
  public CommentListHeaderModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    // Goes through layout, which replaces the default header layout for this model.
    return layout(layoutRes);
  }

  @Override
  public CommentListHeaderViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentListHeaderViewModel id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public CommentListHeaderViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentListHeaderViewModel id(@Nullable CharSequence key, long value) {
    super.id(key,value);
    return this;
  }

  @Override
  public CommentListHeaderViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1,key2s);
    return this;
  }

  @Override
  public CommentListHeaderViewModel id(@Nullable Number... modelIds) {
    super.id(modelIds);
    return this;
  }

  @Override
  public CommentListHeaderViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public int getLikeNum() {
    return likeNum;
  }

  @Override
  public String toString() {
    // Only text and like count appear, with listeners left out, and the superclass string is
    // appended after.
    return "CommentListHeaderViewModel_{" +
        "text_String=" + text +
        ", likeNum_Int=" + likeNum +
        "}" + super.toString();
  }

  @Override
  public CommentListHeaderViewModel setLikeNum(int likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  @Override
  public CommentListHeaderViewModel setClickListener(com.airbnb.epoxy.OnModelBoundListener<CommentListHeaderViewModel, CommentListHeaderView> clickListener) {
    // Setting or clearing a listener changes equals and hashCode only when it flips between null
    // and non-null.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CommentListHeaderViewModel setDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<CommentListHeaderViewModel, CommentListHeaderView> detachedListener) {
    onMutation();
    this.detachedListener = detachedListener;
    return this;
  }

  @Override
  public CommentListHeaderViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentListHeaderView object) {
    // The listener is called first, then the superclass, with the same four measurements.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentListHeaderViewModel setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

}
