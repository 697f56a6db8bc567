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
        implements com.airbnb.epoxy.GeneratedModel<CommentListHeaderView>, CommentListHeaderViewModelBuilder {

  /**
   * Only whether each listener is null takes part in equals and hashCode, so swapping one listener
   * for another never makes two models unequal.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CommentListHeaderViewModel, CommentListHeaderView> clickListener;
  private com.airbnb.epoxy.OnModelUnboundListener<CommentListHeaderViewModel, CommentListHeaderView> detachedListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityChangedListener;
  @Nullable
  private String text = null;
  /**
   * Sent to the view as is, with no range check; zero is both the default and what Za restores.
   */
  private int likeNum = 0;

  @Override
  public void Xa(int position, CommentListHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, object, position);
    }
    super.Xa(position, object);
  }

  @Override
  @LayoutRes
  protected int Ba() {
    return R.layout.view_comment_list_header;
  }

  @Override
  public CommentListHeaderViewModel Za() {
    clickListener = null;
    detachedListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    text = null;
    likeNum = 0;
    super.Za();
    return this;
  }

  @Override
  public CommentListHeaderViewModel bb() {
    super.bb();
    return this;
  }

  @Override
  public CommentListHeaderViewModel cb(boolean show) {
    super.cb(show);
    return this;
  }

  @Override
  public int Ea(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public CommentListHeaderViewModel eb(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.eb(spanSizeOverride);
    return this;
  }

  @Override
  public CommentListHeaderViewModel setText(@Nullable String text) {
    // Ta is called before every field write; setters must keep that order so a change is checked
    // before the model is altered.
    Ta();
    this.text = text;
    return this;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Override
  public void fb(CommentListHeaderView object) {
    // The superclass unbind runs first, and the detached listener is told afterwards.
    super.fb(object);
    if (detachedListener != null) {
      detachedListener.a(this, object);
    }
  }

  @Override
  public CommentListHeaderViewModelBuilder setNumbers(@Nullable Number[] modelIds) {
    return Oa(modelIds);
  }

  @Override
  public CommentListHeaderViewModelBuilder setKey(@Nullable CharSequence key) {
    return La(key);
  }

  @Override
  public CommentListHeaderViewModelBuilder setKeyWithArray(@Nullable CharSequence key1, @Nullable CharSequence[] key2s) {
    return Na(key1,key2s);
  }

  @Override
  public CommentListHeaderViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value) {
    return Ma(key,value);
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
    // A null text equals only another null text; any other text is compared by String.equals.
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
    // Each listener adds only 1 or 0 to the hash, matching equals, which checks only nullness.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    // likeNum is added as is; int overflow only wraps the hash and does no harm.
    result = 31 * result + likeNum;
    return result;
  }

  @Override
  public CommentListHeaderViewModel Ha() {
    super.Ha();
    return this;
  }

  @Override
  public void xa(CommentListHeaderView object) {
    super.xa(object);
    object.setLikeNum(likeNum);
    object.setText(text);
  }

  @Override
  public CommentListHeaderViewModelBuilder setLongId(long id) {
    return Ja(id);
  }

  @Override
  public void ya(CommentListHeaderView object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof CommentListHeaderViewModel)) {
      xa(object);
      return;
    }
    CommentListHeaderViewModel that = (CommentListHeaderViewModel) previousModel;
    // Calls the superclass bind, not this class's xa, so the fields below are pushed only when
    // they differ from the previous model.
    super.xa(object);
    {
      if(likeNum != that.likeNum) {
        object.setLikeNum(likeNum);
      }
      if(text != null ? !text.equals(that.text) : that.text != null) {
        object.setText(text);
      }
    }
  }

  @Override
  public CommentListHeaderViewModelBuilder setLongIds(long id1, long id2) {
    return Ka(id1,id2);
  }


  @Override
  public void l3(CommentListHeaderView object, int position) {
    if (clickListener != null) {
      clickListener.a(this, object, position);
    }
    // updateViews runs on every bound event, even when no click listener is set.
    object.updateViews();
  }

  @Override
  public CommentListHeaderViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return eb(spanSizeOverride);
  }


  @Override
  public void p6(EpoxyViewHolder holder, CommentListHeaderView object, int position) {
  }



  @Override
  public CommentListHeaderViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return Ra(layoutRes);
  }

  @Override
  public CommentListHeaderViewModel Ja(long id) {
    super.Ja(id);
    return this;
  }

  @Override
  public CommentListHeaderViewModel Ka(long id1, long id2) {
    super.Ka(id1,id2);
    return this;
  }

  @Override
  public CommentListHeaderViewModel La(@Nullable CharSequence key) {
    super.La(key);
    return this;
  }

  @Override
  public CommentListHeaderViewModel Ma(@Nullable CharSequence key, long value) {
    super.Ma(key,value);
    return this;
  }

  @Override
  public CommentListHeaderViewModel Na(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.Na(key1,key2s);
    return this;
  }

  @Override
  public CommentListHeaderViewModel Oa(@Nullable Number... modelIds) {
    super.Oa(modelIds);
    return this;
  }

  @Override
  public CommentListHeaderViewModel Ra(@LayoutRes int layoutRes) {
    super.Ra(layoutRes);
    return this;
  }

  public int getLikeNum() {
    return likeNum;
  }

  @Override
  public String toString() {
    return "CommentListHeaderViewModel_{" +
        "text_String=" + text +
        ", likeNum_Int=" + likeNum +
        "}" + super.toString();
  }

  @Override
  public CommentListHeaderViewModel setLikeNum(int likeNum) {
    Ta();
    this.likeNum = likeNum;
    return this;
  }

  @Override
  public CommentListHeaderViewModel setClickListener(com.airbnb.epoxy.OnModelBoundListener<CommentListHeaderViewModel, CommentListHeaderView> clickListener) {
    Ta();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CommentListHeaderViewModel setDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<CommentListHeaderViewModel, CommentListHeaderView> detachedListener) {
    Ta();
    this.detachedListener = detachedListener;
    return this;
  }

  @Override
  public CommentListHeaderViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityChangedListener) {
    Ta();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentListHeaderView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentListHeaderViewModel setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListHeaderViewModel, CommentListHeaderView> visibilityStateListener) {
    Ta();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

}
