package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.melritec.market.mvvm.entity.SameIndustryChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created SameIndustryPathItemView; it carries node, showType,
 * showGroupSpace and a click callback, and copies them onto the view when bound.
 */
public class SameIndustryPathItemViewModel extends s_2<SameIndustryPathItemView> implements b0_2<SameIndustryPathItemView>, SameIndustryPathItemViewModelBuilder {
  private static final int DEFAULT_TYPE = 0;

  private u0_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> onBindListener_EpoxyGeneratedModel;

  private com.airbnb.epoxy.z0_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> onUnbindListener_EpoxyGeneratedModel;

  private b1_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  private com.airbnb.epoxy.a1_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> onVisibilityChangedListener_EpoxyGeneratedModel;

  @Nullable
  private SameIndustryChain node;

  @Nullable
  private Integer showType;

  private boolean showGroupSpace;

  @Nullable
  private Function1<? super SameIndustryChain, Unit> itemClickListener;

  public SameIndustryPathItemViewModel() {
    super();
    this.node = null;
    this.showType = null;
    this.showGroupSpace = false;
    this.itemClickListener = null;
  }

  @Override
  public SameIndustryPathItemViewModel onVisibilityChanged(com.airbnb.epoxy.a1_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    // Every setter calls Ta() before writing a field, so a model cannot be changed silently once
    // Epoxy has taken it for diffing.
    Ta();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int Ba() {
    // No layout resource exists because Aa builds the view in code, so asking for a layout id
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void Wa(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SameIndustryPathItemView view) {
    // The user listener runs before the superclass handler, so it sees the visibility values
    // first.
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) { onVisibilityChangedListener_EpoxyGeneratedModel.a(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth); }
    super.Wa(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public SameIndustryPathItemViewModel onVisibilityStateChanged(b1_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    Ta();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void Xa(int visibilityState, SameIndustryPathItemView view) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) { onVisibilityStateChangedListener_EpoxyGeneratedModel.a(this, view, visibilityState); }
    super.Xa(visibilityState, view);
  }

  @Override
  public int Ea(int totalSpanCount, int position, int itemCount) {
    // Returning totalSpanCount makes each row fill the full grid width; with 4 spans the item
    // takes all 4.
    return totalSpanCount;
  }

  @Override
  public SameIndustryPathItemViewModel Za() {
    // Reset clears the listeners and all properties back to constructor defaults before the
    // superclass resets its own state.
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    this.node = null;
    this.showType = null;
    this.showGroupSpace = false;
    this.itemClickListener = null;
    super.Za();
    return this;
  }

  @Override
  protected int Fa() {
    return DEFAULT_TYPE;
  }

  @Override
  public SameIndustryPathItemViewModel bb() {
    super.bb();
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel cb(boolean hide) {
    super.cb(hide);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel showGroupSpace(boolean showGroupSpace) {
    Ta();
    this.showGroupSpace = showGroupSpace;
    return this;
  }

  public boolean getShowGroupSpace() {
    return showGroupSpace;
  }

  @Override
  public SameIndustryPathItemViewModel showType(@Nullable Integer showType) {
    Ta();
    this.showType = showType;
    return this;
  }

  @Nullable
  public Integer getShowType() {
    return showType;
  }

  @Override
  public SameIndustryPathItemViewModel eb(@androidx.annotation.Nullable s_2.c spanSizeOverride) {
    super.eb(spanSizeOverride);
    return this;
  }

  @Override
  public void fb(SameIndustryPathItemView object) {
    super.fb(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) { onUnbindListener_EpoxyGeneratedModel.a(this, object); }
    // Clearing the click callback on unbind means a recycled view holds no callback from a model
    // it no longer shows.
    object.setItemClickListener(null);
  }

  @Override
  public SameIndustryPathItemViewModelBuilder id(@androidx.annotation.Nullable Number[] value) {
    return Oa(value);
  }

  @Override
  public SameIndustryPathItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
    return La(key);
  }

  @Override
  public SameIndustryPathItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] value) {
    return Na(key, value);
  }

  @Override
  public SameIndustryPathItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long value) {
    return Ma(key, value);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SameIndustryPathItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SameIndustryPathItemViewModel that = (SameIndustryPathItemViewModel) o;
    // Listeners are compared only by presence, never by identity, so a new lambda each build does
    // not force a rebind; a listener going from null to set, or the reverse, does.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // Node and showType use null-safe equals, so two nulls count as equal and a null against a
    // value does not.
    if (node != null ? !node.equals(that.node) : that.node != null) {
      return false;
    }
    if (showType != null ? !showType.equals(that.showType) : that.showType != null) {
      return false;
    }
    if (showGroupSpace != that.showGroupSpace) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0 to the hash, matching equals, which tests only null versus
    // non-null.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (node != null ? node.hashCode() : 0);
    result = 31 * result + (showType != null ? showType.hashCode() : 0);
    result = 31 * result + (showGroupSpace ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void xa(SameIndustryPathItemView object) {
    super.xa(object);
    // The click callback is set first, then node, showType and showGroupSpace; updateUi in l3 runs
    // after all of them.
    object.setItemClickListener(itemClickListener);
    object.setNode(node);
    object.setShowType(showType);
    object.setShowGroupSpace(showGroupSpace);
  }

  @Override
  public SameIndustryPathItemViewModelBuilder id(long id) {
    return Ja(id);
  }

  @Override
  public void ya(SameIndustryPathItemView object, s_2 previousModel) {
    // A previous model of another class gives nothing to compare, so every property is pushed.
    if (!(previousModel instanceof SameIndustryPathItemViewModel)) {
      xa(object);
      return;
    }
    SameIndustryPathItemViewModel that = (SameIndustryPathItemViewModel) previousModel;
    // super.xa is called here rather than this.xa, so only properties that changed are set below.
    super.xa(object);
    // Like equals, the callback is replaced only when its presence changes; a different non-null
    // lambda keeps the old one on the view.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      object.setItemClickListener(itemClickListener);
    }
    if (node != null ? !node.equals(that.node) : that.node != null) {
      object.setNode(node);
    }
    if (showType != null ? !showType.equals(that.showType) : that.showType != null) {
      object.setShowType(showType);
    }
    if (showGroupSpace != that.showGroupSpace) {
      object.setShowGroupSpace(showGroupSpace);
    }
  }

  @Override
  public SameIndustryPathItemViewModelBuilder id(long id1, long id2) {
    return Ka(id1, id2);
  }

  @Override
  public SameIndustryPathItemView Aa(ViewGroup parent) {
    SameIndustryPathItemView v = new SameIndustryPathItemView(parent.getContext());
    // Full width and wrap-content height; MarginLayoutParams lets the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public SameIndustryPathItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c spanSizeOverride) {
    return eb(spanSizeOverride);
  }

  @Override
  public void l3(SameIndustryPathItemView object, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) { onBindListener_EpoxyGeneratedModel.a(this, object, position); }
    // updateUi runs after the setters from xa or ya, so it sees the final values for this bind.
    object.updateUi();
  }

  /**
   * Nothing to prepare before binding.
   */
  @Override
  public void p6(EpoxyViewHolder holder, SameIndustryPathItemView object, int position) {
  }

  @Override
  public SameIndustryPathItemViewModel Ha() {
    super.Ha();
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel Ja(long id) {
    super.Ja(id);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel Ka(long id1, long id2) {
    super.Ka(id1, id2);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel La(@androidx.annotation.Nullable CharSequence key) {
    super.La(key);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel Ma(@androidx.annotation.Nullable CharSequence key, long value) {
    super.Ma(key, value);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel Na(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... value) {
    super.Na(key, value);
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel Oa(@androidx.annotation.Nullable Number... value) {
    super.Oa(value);
    return this;
  }

  /**
   * click item view
   */
  @Override
  public SameIndustryPathItemViewModel itemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> itemClickListener) {
    Ta();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public String toString() {
    return "SameIndustryPathItemViewModel_{"
        + "node_SameIndustryChain=" + node
        + ", showType_Integer=" + showType
        + ", showGroupSpace_Boolean=" + showGroupSpace
        + "}"
        + super.toString();
  }

  @Nullable
  public Function1<? super SameIndustryChain, Unit> getItemClickListener() {
    return itemClickListener;
  }

  @Override
  public SameIndustryPathItemViewModel Ra(@LayoutRes int layoutRes) {
    // Layout resources cannot be set on a programmatic view, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Nullable
  public SameIndustryChain getNode() {
    return node;
  }

  @Override
  public SameIndustryPathItemViewModel node(@Nullable SameIndustryChain node) {
    Ta();
    this.node = node;
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel onBind(u0_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    Ta();
    this.onBindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SameIndustryPathItemViewModel onUnbind(com.airbnb.epoxy.z0_2<SameIndustryPathItemViewModel, SameIndustryPathItemView> listener) {
    Ta();
    this.onUnbindListener_EpoxyGeneratedModel = listener;
    return this;
  }
}
