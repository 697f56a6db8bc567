/*
 * Describes one "more" row that fills the full width of an Epoxy RecyclerView. Chained setters
 * store the text, two optional paddings, an optional click listener and four lifecycle listeners,
 * and each calls onMutation before writing its field. When the row is shown, bind copies every
 * stored value onto a CommentChildMoreView; when given the model previously bound to that view, it
 * copies only the values that differ. equals and hashCode feed the library's diffing. They compare
 * values by content and listeners only by whether each is set. unbind clears the view's click
 * listener, and reset empties the model so it can be reused.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentChildMoreViewModel extends EpoxyModel<com.melritec.libcomment.ui.view.CommentChildMoreView>
    implements com.airbnb.epoxy.GeneratedModel<com.melritec.libcomment.ui.view.CommentChildMoreView>, CommentChildMoreViewModelBuilder {
  /**
   * Lifecycle callbacks, each null until its setter is called. Each is invoked only when it is
   * non-null, and reset clears all of them.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> onBindListener;

  private com.airbnb.epoxy.OnModelUnboundListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> onUnbindListener;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> onVisibilityStateChangedListener;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> onVisibilityChangedListener;

  /**
   * Stays null until moreText is called, and reset puts it back to null.
   */
  @NotNull
  private String moreText_String;

  /**
   * Both paddings may be null, and null is passed to the view unchanged. In equals, two nulls
   * count as the same value.
   */
  @Nullable
  private Integer paddingStart_Integer = null;

  @Nullable
  private Integer paddingTop_Integer = null;

  /**
   * Both clickListener and onClick write this field, so whichever is called last decides the
   * listener.
   */
  @Nullable
  private View.OnClickListener clickListener_OnClickListener = null;

  // Marks which attributes have been assigned.
  private final BitSet setFlags = new BitSet(4);

  /**
   * Always takes the whole row. With totalSpanCount 3 the item spans 3, whatever its position or
   * the item count. A callback passed to spanSizeOverride is consulted by the library in place of
   * this method.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Attribute setters call onMutation first so the library can detect a change made after the
   * model was added to a controller. They then store the value and return this so calls can be
   * chained.
   */
  @Override
  public CommentChildMoreViewModel paddingStart(@Nullable Integer paddingStart) {
    this.onMutation();
    this.paddingStart_Integer = paddingStart;
    return this;
  }

  @Nullable
  public Integer getPaddingStart() {
    return this.paddingStart_Integer;
  }

  @Override
  public CommentChildMoreViewModel paddingTop(@Nullable Integer paddingTop) {
    this.onMutation();
    this.paddingTop_Integer = paddingTop;
    return this;
  }

  @Nullable
  public Integer getPaddingTop() {
    return this.paddingTop_Integer;
  }

  @Override
  public CommentChildMoreViewModel onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> listener) {
    this.onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CommentChildMoreViewModel reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.setFlags.clear();
    this.moreText_String = null;
    this.paddingStart_Integer = null;
    this.paddingTop_Integer = null;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CommentChildMoreViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CommentChildMoreViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentChildMoreViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_comment_child_more_view;
  }

  /**
   * super.unbind runs first and the unbind listener runs next, so the listener still sees the view
   * with its click listener attached.
   */
  @Override
  public void unbind(com.melritec.libcomment.ui.view.CommentChildMoreView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Removes the click listener so a recycled view cannot fire this model's listener after
    // another model binds to it.
    object.setClickListener(null);
  }

  /**
   * These alias methods only forward to the matching id overload, so ids(tags) and id(tags) give
   * the same id.
   */
  @Override
  public CommentChildMoreViewModelBuilder ids(@androidx.annotation.Nullable Number[] tags) {
    return id(tags);
  }

  @Override
  public CommentChildMoreViewModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public CommentChildMoreViewModelBuilder keyAndIds(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] src) {
    return id(key, src);
  }

  @Override
  public CommentChildMoreViewModelBuilder keyAndId(@androidx.annotation.Nullable CharSequence key, long id) {
    return id(key, id);
  }

  /**
   * Used by the library's diffing to decide whether a row changed and must be bound again. The
   * base state is checked first, then each field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentChildMoreViewModel)) return false;
    if (!super.equals(o)) return false;
    CommentChildMoreViewModel that = (CommentChildMoreViewModel) o;
    // Listeners are compared only by presence: two models that each hold a different non-null
    // listener still count as equal here.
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
    // Text and paddings are compared by value, so a new Integer with the same number is not a
    // change.
    if (moreText_String != null ? !moreText_String.equals(that.moreText_String) : that.moreText_String != null) {
      return false;
    }
    if (paddingStart_Integer != null ? !paddingStart_Integer.equals(that.paddingStart_Integer) : that.paddingStart_Integer != null) {
      return false;
    }
    if (paddingTop_Integer != null ? !paddingTop_Integer.equals(that.paddingTop_Integer) : that.paddingTop_Integer != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields as equals in the same way, so equal models always have equal hashes.
   * Each listener adds 1 if set and 0 if not, and each value adds its own hash or 0 for null,
   * under the usual 31 multiplier with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (moreText_String != null ? moreText_String.hashCode() : 0);
    result = 31 * result + (paddingStart_Integer != null ? paddingStart_Integer.hashCode() : 0);
    result = 31 * result + (paddingTop_Integer != null ? paddingTop_Integer.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind pushes all four values on every call, in this order: text, top padding, click
   * listener, start padding.
   */
  @Override
  public void bind(com.melritec.libcomment.ui.view.CommentChildMoreView object) {
    super.bind(object);
    object.setMoreText(moreText_String);
    object.setPaddingTop(paddingTop_Integer);
    object.setClickListener(clickListener_OnClickListener);
    object.setPaddingStart(paddingStart_Integer);
  }

  @Override
  public CommentChildMoreViewModelBuilder idValue(long id) {
    return id(id);
  }

  /**
   * Partial bind, used when the library updates a view that last showed previousModel.
   */
  @Override
  public void bind(com.melritec.libcomment.ui.view.CommentChildMoreView object,
      EpoxyModel previousModel) {
    // Any other model type gives no fields to compare, so every value is pushed.
    if (!(previousModel instanceof CommentChildMoreViewModel)) {
      bind(object);
      return;
    }
    CommentChildMoreViewModel that = (CommentChildMoreViewModel) previousModel;
    super.bind(object);
    // Each setter is called only when the value differs from the previous model's. With the same
    // text and paddings and a click listener still set on both models, the view gets no calls
    // beyond super.bind.
    if (moreText_String != null ? !moreText_String.equals(that.moreText_String) : that.moreText_String != null) {
      object.setMoreText(moreText_String);
    }
    if (paddingTop_Integer != null ? !paddingTop_Integer.equals(that.paddingTop_Integer) : that.paddingTop_Integer != null) {
      object.setPaddingTop(paddingTop_Integer);
    }
    // As in equals, the click listener is pushed only when its presence differs between the two
    // models.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if (paddingStart_Integer != null ? !paddingStart_Integer.equals(that.paddingStart_Integer) : that.paddingStart_Integer != null) {
      object.setPaddingStart(paddingStart_Integer);
    }
  }

  @Override
  public CommentChildMoreViewModelBuilder idRange(long idStart, long idDiff) {
    return id(idStart, idDiff);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener_OnClickListener;
  }

  @Override
  public CommentChildMoreViewModelBuilder setSpanSizeCallback(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return spanSizeOverride(spanSizeCallback);
  }

  @Override
  public CommentChildMoreViewModel clickListener(@Nullable View.OnClickListener clickListener) {
    this.onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public CommentChildMoreViewModelBuilder setLayout(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  /**
   * Wraps the model-aware callback in a plain View.OnClickListener stored in the same field as
   * clickListener. Passing null clears that field.
   */
  @Override
  public CommentChildMoreViewModel onClick(
      @Nullable com.airbnb.epoxy.OnModelClickListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> clickListener) {
    this.onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView>(clickListener);
    }
    return this;
  }

  /**
   * Runs after binding, with the adapter position, and notifies the bind listener if one is set.
   */
  @Override
  public void handlePostBind(com.melritec.libcomment.ui.view.CommentChildMoreView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
  }

  /**
   * Does nothing before binding; this model needs no work at that point.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.melritec.libcomment.ui.view.CommentChildMoreView object,
      int position) {
  }

  @Override
  public CommentChildMoreViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CommentChildMoreViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentChildMoreViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentChildMoreViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentChildMoreViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentChildMoreViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentChildMoreViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentChildMoreViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Sets bit 0 of setFlags to record that the text was assigned, then follows the usual mutation
   * check and store.
   */
  @Override
  public CommentChildMoreViewModel moreText(@NotNull String moreText) {
    this.setFlags.set(0);
    this.onMutation();
    this.moreText_String = moreText;
    return this;
  }

  @NotNull
  public String getMoreText() {
    return this.moreText_String;
  }

  @Override
  public CommentChildMoreViewModel onBind(
      com.airbnb.epoxy.OnModelBoundListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> listener) {
    this.onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CommentChildMoreViewModel onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> listener) {
    this.onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Lists only the four attributes, with the base model's own description appended.
   */
  @Override
  public String toString() {
    return "CommentChildMoreViewModel_{" +
        "moreText_String=" + moreText_String +
        ", paddingStart_Integer=" + paddingStart_Integer +
        ", paddingTop_Integer=" + paddingTop_Integer +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  /**
   * The registered listener hears the change first and the base model handles it after.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.melritec.libcomment.ui.view.CommentChildMoreView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentChildMoreViewModel onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentChildMoreViewModel, com.melritec.libcomment.ui.view.CommentChildMoreView> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Same order as above: the listener first, then the base model.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.melritec.libcomment.ui.view.CommentChildMoreView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
