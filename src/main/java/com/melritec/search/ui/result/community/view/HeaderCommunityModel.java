/*
 * Describes the header row of the community search results as an Epoxy model that binds
 * R.layout.item_header_search_community through a ViewHolderBase. It adds no data fields of its
 * own. The title and the jump click listener belong to TopicTagTitleModel, and this class writes
 * them through the HeaderCommunityModelBuilder setters, each of which returns the model for
 * chaining. Four optional lifecycle listeners are held here and called from binding, visibility
 * and unbinding.
 */
package com.melritec.search.ui.result.community.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.search.R;
import com.melritec.search.ui.adapter.ViewHolderBase;

/**
 * Model for the header row of the community search results.
 */
@SuppressLint("NonConstantResourceId")
public class HeaderCommunityModel extends com.melritec.search.ui.result.community.view.TopicTagTitleModel
    implements GeneratedModel<ViewHolderBase>,
    HeaderCommunityModelBuilder {
  /**
   * Optional lifecycle listeners, null until set and cleared by reset. equals and hashCode compare
   * only whether each one is set.
   */
  private OnModelBoundListener<HeaderCommunityModel, ViewHolderBase> boundListener;
  private OnModelUnboundListener<HeaderCommunityModel, ViewHolderBase> unboundListener;
  private OnModelVisibilityStateChangedListener<HeaderCommunityModel, ViewHolderBase>
      visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HeaderCommunityModel, ViewHolderBase>
      visibilityChangedListener;

  /**
   * Called after binding. It forwards the model, the holder and the adapter position to the bound
   * listener only when one is set.
   */
  @Override
  public void handlePostBind(ViewHolderBase viewHolder, int adapterPosition) {
    if (null != boundListener) boundListener.onModelBound(this, viewHolder, adapterPosition);
  }

  /**
   * Layout used unless layout(int) has given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_header_search_community;
  }

  /**
   * The parent is ignored, and each holder starts as a new ViewHolderBase.
   */
  @Override
  protected ViewHolderBase createNewHolder(ViewParent parent) {
    return new ViewHolderBase();
  }

  /**
   * Left empty, so no work is done before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolderBase object, int position) {}

  @Override
  public HeaderCommunityModel hide() {
    super.hide();
    return this;
  }

  /**
   * The set* builder methods forward their arguments unchanged to the matching id, layout or
   * spanSizeOverride overload, so both naming styles write the same state.
   */
  @Override
  public HeaderCommunityModelBuilder setIds(@androidx.annotation.Nullable Number... numberArr) {
    return id(numberArr);
  }

  /**
   * Each id overload lets EpoxyModel record the key or keys and returns this as
   * HeaderCommunityModel, so chained calls keep the header setters in reach.
   */
  @Override
  public HeaderCommunityModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setIdText(
      @androidx.annotation.Nullable CharSequence charSequence) {
    return id(charSequence);
  }

  @Override
  public HeaderCommunityModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setIdTexts(
      @androidx.annotation.Nullable CharSequence charSequence,
      @androidx.annotation.Nullable CharSequence[] charSequenceArr) {
    return id(charSequence, charSequenceArr);
  }

  @Override
  public HeaderCommunityModel id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setIdTextAndNumber(
      @androidx.annotation.Nullable CharSequence charSequence, long id) {
    return id(charSequence, id);
  }

  @Override
  public HeaderCommunityModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setIdNumber(long id) {
    return id(id);
  }

  @Override
  public HeaderCommunityModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setIdNumbers(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public HeaderCommunityModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setLayoutRes(@androidx.annotation.LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public HeaderCommunityModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Writes the title field of the superclass after onMutation. This is the only setter here
   * without a set prefix, matching its declaration in the builder.
   */
  @Override
  public HeaderCommunityModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Reads the jump click listener of the superclass. setClickListener and setAdapterListener write
   * that same slot, so whichever ran last decides what this returns.
   */
  @org.jetbrains.annotations.Nullable
  public View.OnClickListener getClickListener() {
    return super.getJumpClickListener();
  }

  /**
   * Stores the plain view listener as the jump click listener, replacing any listener set earlier
   * through setAdapterListener.
   */
  @Override
  public HeaderCommunityModel setClickListener(
      @org.jetbrains.annotations.Nullable View.OnClickListener onClickListener) {
    onMutation();
    super.setJumpClickListener(onClickListener);
    return this;
  }

  /**
   * Turns an Epoxy OnModelClickListener into a View.OnClickListener by wrapping it, then stores it
   * in the shared jump click slot. A null argument clears the slot instead of wrapping null.
   */
  @Override
  public HeaderCommunityModel setAdapterListener(
      @org.jetbrains.annotations.Nullable OnModelClickListener<HeaderCommunityModel, ViewHolderBase> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setJumpClickListener(null);
    } else {
      super.setJumpClickListener(
          new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public HeaderCommunityModel setBoundListener(
      OnModelBoundListener<HeaderCommunityModel, ViewHolderBase> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public HeaderCommunityModel setUnboundListener(
      OnModelUnboundListener<HeaderCommunityModel, ViewHolderBase> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public HeaderCommunityModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HeaderCommunityModel, ViewHolderBase>
          visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public HeaderCommunityModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<HeaderCommunityModel, ViewHolderBase>
          visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * The listener, copied to a local, runs first with the model, holder and measurements, and the
   * superclass handler runs after it.
   */
  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase) {
    OnModelVisibilityChangedListener<HeaderCommunityModel, ViewHolderBase>
        visibilityChangedListenerTemp = this.visibilityChangedListener;
    if (visibilityChangedListenerTemp != null) {
      visibilityChangedListenerTemp.onVisibilityChanged(
          this,
          viewHolderBase,
          percentVisibleHeight,
          percentVisibleWidth,
          visibleHeight,
          visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight,
        percentVisibleWidth,
        visibleHeight,
        visibleWidth,
        viewHolderBase);
  }

  /**
   * Same order as onVisibilityChanged: the listener is called before the superclass handler.
   */
  @Override
  public void onVisibilityStateChanged(
      int visibilityState, com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase) {
    OnModelVisibilityStateChangedListener<HeaderCommunityModel, ViewHolderBase>
        visibilityStateChangedListenerTemp = this.visibilityStateChangedListener;
    if (visibilityStateChangedListenerTemp != null) {
      visibilityStateChangedListenerTemp.onVisibilityStateChanged(
          this, viewHolderBase, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolderBase);
  }

  /**
   * Clears the listeners, the title and the jump click listener (through the superclass setter)
   * before super.reset, so a reused header keeps neither its old text nor its old click action.
   */
  @Override
  public HeaderCommunityModel reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.title = null;
    super.setJumpClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public HeaderCommunityModel show() {
    super.show();
    return this;
  }

  @Override
  public HeaderCommunityModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  /**
   * Hands the callback to EpoxyModel and returns this as the concrete type so chaining continues.
   */
  @Override
  public HeaderCommunityModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public HeaderCommunityModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback lookup) {
    return spanSizeOverride(lookup);
  }

  /**
   * super.unbind runs before the unbound listener is told, the reverse of the bind order.
   */
  @Override
  public void unbind(com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase) {
    super.unbind(viewHolderBase);
    OnModelUnboundListener<HeaderCommunityModel, ViewHolderBase> unboundListenerTemp =
        this.unboundListener;
    if (unboundListenerTemp != null) {
      unboundListenerTemp.onModelUnbound(this, viewHolderBase);
    }
  }


  /**
   * Epoxy's diffing uses this equality. Listeners match by being set or unset only, while the
   * title and the jump click listener are compared with equals, the listener being read through
   * getJumpClickListener on both sides.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderCommunityModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderCommunityModel that = (HeaderCommunityModel) o;
    if ((this.boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((this.visibilityStateChangedListener == null)
        != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getJumpClickListener() != null
        ? !getJumpClickListener().equals(that.getJumpClickListener())
        : that.getJumpClickListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields as equals in the same order, multiplying by 31 each step, so models
   * that are equal hash the same. A set listener adds 1 and an unset one adds 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result =
        31 * _result + (getJumpClickListener() != null
            ? getJumpClickListener().hashCode()
            : 0);
    return _result;
  }

  /**
   * Shows the title and the jump click listener but none of the lifecycle listeners, followed by
   * the base model's string.
   */
  @Override
  public String toString() {
    return "HeaderCommunityModel_{"
        + "title="
        + title
        + ", click="
        + getJumpClickListener()
        + "}"
        + super.toString();
  }
}
