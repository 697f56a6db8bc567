/*
 * An Epoxy model for a ProfileShareListItemView that is built in code rather than inflated,
 * carrying one StockListInfo and four optional lifecycle listeners. Each setter calls onMutation
 * and then stores its value, returning the model so calls chain. A full bind pushes the share list
 * to the view, while the diff bind compares against the previously bound model and only pushes the
 * list when it differs. equals and hashCode use the share list by value but the listeners only by
 * whether they are set, which is what the diff comparison relies on.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.StockListInfo;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both the Epoxy model contract and the generated builder interface, so every builder
 * call returns this same model instance.
 */
public class ProfileShareListItemViewModel extends EpoxyModel<ProfileShareListItemView> implements GeneratedModel<ProfileShareListItemView>, ProfileShareListItemViewModelBuilder {
  private OnModelBoundListener<ProfileShareListItemViewModel, ProfileShareListItemView> onBindListener;
  private OnModelUnboundListener<ProfileShareListItemViewModel, ProfileShareListItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> onVisibilityChangedListener;
  /**
   * Bit 0 records that setStockListInfo has been called, and reset clears it again.
   */
  private final BitSet assignedFlags = new BitSet(1);
  /**
   * Starts as null and reset sets it back to null, so despite the annotation getShareList returns
   * null until setStockListInfo runs.
   */
  @NotNull
  private StockListInfo shareList;

  /**
   * Clears every listener, the assigned flag and the share list before the superclass reset, so a
   * reused model starts with no stale listener or data.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFlags.clear();
    shareList = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout id is an error rather than a silent zero.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull
  public StockListInfo getShareList() {
    return shareList;
  }

  /**
   * stock list info
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel setStockListInfo(
      @NotNull StockListInfo stockListInfo) {
    // The flag is raised before onMutation and before the field is written.
    assignedFlags.set(0);
    // onMutation is called before the field changes, matching every other setter in this class.
    onMutation();
    this.shareList = stockListInfo;
    return this;
  }

  /**
   * Overridden only to narrow the return type so show can sit in a builder chain.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int spanIndex, int totalSpanCount, int position) {
    return spanIndex;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Stores the span-size callback through the superclass and returns this model for chaining.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The superclass unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(ProfileShareListItemView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Named variant that forwards to id(Number...), so both entry points set the id the same way;
   * the other named id methods below forward the same way to their overloads.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModelBuilder idNumbers(
      @Nullable Number[] other) {
    return id(other);
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModelBuilder idCharSequence(
      @Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModelBuilder idCharSequenceArray(
      @Nullable CharSequence key, @Nullable CharSequence[] keyNumbers) {
    return id(key, keyNumbers);
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModelBuilder idCharSequenceLong(
      @Nullable CharSequence key, long secondaryKey) {
    return id(key, secondaryKey);
  }

  /**
   * Listeners count only by presence: two models whose bound listeners are different non-null
   * objects are equal, so swapping one listener for another is not seen as a change, while setting
   * one where the other is null is.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof com.melritec.libcomment.ui.view.ProfileShareListItemViewModel)) return false;
    if (!super.equals(o)) return false;
    com.melritec.libcomment.ui.view.ProfileShareListItemViewModel that = (com.melritec.libcomment.ui.view.ProfileShareListItemViewModel) o;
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
    // Two null share lists are equal; otherwise the list's own equals decides.
    if (shareList != null ? !shareList.equals(that.shareList) : that.shareList != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, each listener adding 1 when set and 0 when not; with superclass hash h, only
   * the bound listener set and a null share list, the result is (((h*31+1)*31+0)*31+0)*31+0 then
   * *31+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (shareList != null ? shareList.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(ProfileShareListItemView object) {
    // The superclass bind runs before the view receives the share list.
    super.bind(object);
    object.setShareList(shareList);
  }

  @Override
  public void bind(ProfileShareListItemView object, EpoxyModel diff) {
    // Without a model of the same type to diff against, the bind falls back to a full bind.
    if (!(diff instanceof ProfileShareListItemViewModel)) {
      bind(object);
      return;
    }
    com.melritec.libcomment.ui.view.ProfileShareListItemViewModel that = (com.melritec.libcomment.ui.view.ProfileShareListItemViewModel) diff;
    // The superclass bind is called directly so this class's bind does not set shareList a second
    // time.
    super.bind(object);
    // Same null-safe test as equals: the view is only updated when the new share list differs from
    // the one last bound.
    if (shareList != null ? !shareList.equals(that.shareList) : that.shareList != null) {
      object.setShareList(shareList);
    }
  }

  /**
   * Creates the view from the parent's context with full width and content height, since no layout
   * resource is used.
   */
  @Override
  public ProfileShareListItemView buildView(ViewGroup parent) {
    ProfileShareListItemView view = new ProfileShareListItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * This layout overload takes a span-size callback and simply forwards it to spanSizeOverride.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModelBuilder layout(
      @Nullable EpoxyModel.SpanSizeOverrideCallback helper) {
    return spanSizeOverride(helper);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfileShareListItemView object,
      int position) {
  }

  /**
   * The listener is told before the superclass handles the state change; the visibility-changed
   * callback below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int position, ProfileShareListItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, position);
    }
    super.onVisibilityStateChanged(position, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileShareListItemView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload delegates to the superclass and returns this model so it stays chainable.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel id(
      @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel id(
      @Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel id(
      @Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Prints the share list followed by the superclass description; listeners are not shown.
   */
  @Override
  public String toString() {
    return "ProfileShareListItemViewModel_{"
        + "shareList_StockListInfo=" + shareList
        + "}"
        + super.toString();
  }

  /**
   * Like every setter here, onMutation runs before the field is assigned.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel setBindListener(
      OnModelBoundListener<ProfileShareListItemViewModel, ProfileShareListItemView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  /**
   * Runs after the model's bind and passes the adapter position to the bound listener when one is
   * set.
   */
  @Override
  public void handlePostBind(ProfileShareListItemView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel setUnbindListener(
      OnModelUnboundListener<ProfileShareListItemViewModel, ProfileShareListItemView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * A layout id cannot apply because the view is always built in buildView, so this call always
   * throws.
   */
  @Override
  public com.melritec.libcomment.ui.view.ProfileShareListItemViewModel layout(@LayoutRes int defaultLayoutId) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
