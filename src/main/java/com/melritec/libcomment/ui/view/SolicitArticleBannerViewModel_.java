/*
 * Holds what one SolicitArticleBannerView row in an Epoxy list shows: a HashTag item and an
 * optional callback that receives a HashTag. hashTag and setOnHashTagClickListener call onMutation
 * and then store their value. bind pushes the callback and then the item onto the view; when given
 * a previous model of this type, it pushes only what changed. handlePostBind runs the bound
 * listener and then view.bind, and unbind clears the view's callback.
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
import com.melritec.common.global.entity.HashTag;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SolicitArticleBannerViewModel_ extends EpoxyModel<SolicitArticleBannerView> implements GeneratedModel<SolicitArticleBannerView>, SolicitArticleBannerViewModelBuilder {
  private OnModelBoundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> boundListener;

  private OnModelUnboundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> unboundListener;

  private OnModelVisibilityStateChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> visibilityChangedListener;

  /**
   * hashTag sets bit 0 to record that an item was given; reset clears all bits.
   */
  private final BitSet assignedFlags = new BitSet(2);

  /**
   * Has no initializer, so it is null until hashTag is called, and reset sets it back to null.
   */
  @NotNull
  private HashTag item_HashTag;
  @Nullable
  private Function1<? super HashTag, Unit> callback_Function1 = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SolicitArticleBannerView view,
      final int position) {
  }

  @Override
  public void handlePostBind(final SolicitArticleBannerView view, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    // Lets the view react once all properties have been applied.
    view.bind();
  }

  @Override
  public void unbind(SolicitArticleBannerView view) {
    // The base unbind and the unbound listener run before the view's callback is set to null, so a
    // recycled view stops calling this row's callback.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setCallback(null);
  }

  @Override
  public void bind(final SolicitArticleBannerView view) {
    // A full bind pushes the callback first and then the item, null values included, so nothing
    // from a recycled view is kept.
    super.bind(view);
    view.setCallback(callback_Function1);
    view.setItem(item_HashTag);
  }

  @Override
  public void bind(final SolicitArticleBannerView view, EpoxyModel previousModel) {
    // A previous model of another type cannot show what the view holds, so the full bind runs
    // instead.
    if (!(previousModel instanceof SolicitArticleBannerViewModel_)) {
      bind(view);
      return;
    }
    SolicitArticleBannerViewModel_ that = (SolicitArticleBannerViewModel_) previousModel;
    // The callback is compared only by nullness, so a new non-null callback replacing another is
    // not pushed here. The item is pushed whenever the null-safe equals finds a difference.
    super.bind(view);
    { if(!((this.callback_Function1 == null) != (that.callback_Function1 == null))) { } else {view.setCallback(this.callback_Function1);} }
    { if(!(this.item_HashTag!=null?!this.item_HashTag.equals(that.item_HashTag):that.item_HashTag!=null)) { } else {view.setItem(this.item_HashTag);} }
  }

  @Override
  public SolicitArticleBannerView buildView(ViewGroup parent) {
    // The view is built in code to fill the parent's width and wrap the content's height; no
    // layout resource is involved.
    SolicitArticleBannerView view = new SolicitArticleBannerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SolicitArticleBannerView view) {
    // The model listener runs before the base class; the view itself gets no visibility-state call
    // from this model.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SolicitArticleBannerView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SolicitArticleBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ reset() {
    // Clears the hooks, the assigned bits, the item and the callback before the base class resets
    // its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedFlags.clear();
    item_HashTag = null;
    callback_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ hashTag(@NotNull HashTag item) {
    // The assigned bit is recorded before onMutation and the write.
    assignedFlags.set(0);
    onMutation();
    this.item_HashTag = item;
    return this;
  }

  @NotNull
  public HashTag hashTag() {
    return item_HashTag;
  }

  @Override
  public SolicitArticleBannerViewModel_ setOnHashTagClickListener(
      @Nullable Function1<? super HashTag, Unit> callback) {
    // A null callback is stored as given; bind then passes null to view.setCallback.
    onMutation();
    this.callback_Function1 = callback;
    return this;
  }

  @Nullable
  public Function1<? super HashTag, Unit> getOnHashTagClickListener() {
    return callback_Function1;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view always comes from buildView, so a request for a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SolicitArticleBannerViewModel_ layout(@LayoutRes int res) {
    // Setting a layout is rejected for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SolicitArticleBannerViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The banner always spans the full row: in a 2-span grid this returns 2.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SolicitArticleBannerViewModel_ onBind(
      OnModelBoundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ onUnbind(
      OnModelUnboundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public SolicitArticleBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SolicitArticleBannerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SolicitArticleBannerViewModel_ that = (SolicitArticleBannerViewModel_) o;
    // Hooks and the callback count only by whether they are set, so fresh lambdas on a rebuilt
    // model leave it equal to the old one.
    if (((boundListener == null) != (that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null) != (that.unboundListener == null))) {
      return false;
    }
    if (((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))) {
      return false;
    }
    if (((visibilityChangedListener == null) != (that.visibilityChangedListener == null))) {
      return false;
    }
    if ((item_HashTag != null ? !item_HashTag.equals(that.item_HashTag) : that.item_HashTag != null)) {
      return false;
    }
    return (callback_Function1 == null) == (that.callback_Function1 == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Set listeners add 1 and unset ones add 0, matching equals. The item contributes its own
    // hashCode, or 0 when it is null.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item_HashTag != null ? item_HashTag.hashCode() : 0);
    result = 31 * result + (callback_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item and the base class text appear; the callback and hooks are left out.
    return "SolicitArticleBannerViewModel_{"
        + "item_HashTag=" + item_HashTag
        + "}"
        + super.toString();
  }
}
