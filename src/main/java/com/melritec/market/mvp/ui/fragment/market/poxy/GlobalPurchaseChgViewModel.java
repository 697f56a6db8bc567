/*
 * Describes one full-width row in an Epoxy list whose view, GlobalPurchaseChgView, is built in
 * code rather than inflated from a layout. Callers chain the builder setters: languageType for the
 * market string, indexStaticsInfo, nightMode for the empty flag, plus the id and listener setters.
 * Each setter calls onMutation before storing its value. When Epoxy binds, the model pushes its
 * three values into the view, either all of them or only those that differ from the previous
 * model, then runs the bound listener and asks the view to loadData. equals and hashCode feed
 * Epoxy's diffing, and reset returns every field to its declared default.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.IndexStaticsInfo;

import java.util.BitSet;
import com.airbnb.epoxy.EpoxyModel;

public class GlobalPurchaseChgViewModel extends com.airbnb.epoxy.EpoxyModel<GlobalPurchaseChgView> implements GeneratedModel<GlobalPurchaseChgView>, GlobalPurchaseChgViewModelBuilder {
  /**
   * Sized for the three properties, but only languageType sets a bit (bit 0), and reset clears
   * them all.
   */
  private final BitSet assignedFlags = new BitSet(3);
  /**
   * The four listener fields count in equals and hashCode only by whether they are null, so
   * replacing one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> boundListener;
  @NonNull
  private String market;

  @Nullable
  private IndexStaticsInfo indexStaticsInfo = null;

  /**
   * Written by nightMode and pushed to the view through setEmpty.
   */
  private boolean empty = false;

  private OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> detachListener;
  private OnModelVisibilityStateChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> visibilityListener;

  @Override
  public GlobalPurchaseChgViewModel onBind(OnModelBoundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener) {
    // onMutation runs before the field changes, so a change to a model Epoxy already holds is
    // caught before it takes effect; every setter below follows the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so asking for a layout resource is an error. layout also throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GlobalPurchaseChgViewModel onDetach(
      OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener) {
    onMutation();
    this.detachListener = listener;
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GlobalPurchaseChgView view) {
    // Reads the field once into a local so the null check and the call use the same listener; the
    // user listener runs before the superclass handler.
    OnModelVisibilityChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener = visibilityListener;
    if (listener!= null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int previouslyVisibleState, GlobalPurchaseChgView object) {
    OnModelVisibilityStateChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener = visibilityStateListener;
    if (listener!= null) {
      listener.onVisibilityStateChanged(this, object, previouslyVisibleState);
    }
    super.onVisibilityStateChanged(previouslyVisibleState, object);
  }

  @Override
  public void unbind(GlobalPurchaseChgView object) {
    // The superclass unbind runs first, then the detach listener, so the listener sees the view
    // after Epoxy's own unbind step.
    super.unbind(object);
    OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener = detachListener;
    if (listener!= null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(GlobalPurchaseChgView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so the full bind pushes
    // every value instead.
    if (!(previousModel instanceof GlobalPurchaseChgViewModel)) {
      bind(object);
      return;
    }
    // Calls super.bind so only the fields that differ from the previous model are pushed to the
    // view.
    super.bind(object);
    GlobalPurchaseChgViewModel that = (GlobalPurchaseChgViewModel) previousModel;
    // A value is pushed when exactly one side is null, or when both are non-null and not equal;
    // null against null pushes nothing.
    if ((indexStaticsInfo != null) ? !indexStaticsInfo.equals(that.indexStaticsInfo) : that.indexStaticsInfo != null) {
      object.setIndexStaticsInfo(indexStaticsInfo);
    }
    if (empty != that.empty) {
      object.setEmpty(empty);
    }
    // The market is declared NonNull but can be null before languageType is called or after reset, so
    // the null check stays.
    if ((market != null) ? !market.equals(that.market) : that.market != null) {
      object.setMarket(market);
    }
  }

  @Override
  public void bind(GlobalPurchaseChgView object) {
    // Sets all three values with no comparison, so a new or recycled view always ends up with this
    // model's state.
    super.bind(object);
    object.setIndexStaticsInfo(indexStaticsInfo);
    object.setEmpty(empty);
    object.setMarket(market);
  }

  @Override
  public GlobalPurchaseChgView buildView(ViewGroup parent) {
    // Uses the parent's context and gives the view MATCH_PARENT width and WRAP_CONTENT height, so
    // it fills the row across and sizes to its content vertically.
    GlobalPurchaseChgView v = new GlobalPurchaseChgView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GlobalPurchaseChgViewModel reset() {
    // Every field goes back to its declared default before super.reset runs.
    boundListener = null;
    detachListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    market = null;
    indexStaticsInfo = null;
    empty = false;
    super.reset();
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel show() {
    super.show();
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel show(boolean hide) {
    super.show(hide);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count it is given, so in a grid this row always fills a whole line;
    // with 4 spans the row takes all 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Overriding this keeps view-type lookup away from getDefaultLayout, which throws; every
    // instance of this model returns 0.
    return 0;
  }

  @Nullable
  public IndexStaticsInfo getIndexStaticsInfo() {
    return indexStaticsInfo;
  }

  @Override
  public GlobalPurchaseChgViewModel indexStaticsInfo(@Nullable IndexStaticsInfo indexStaticsInfo) {
    onMutation();
    this.indexStaticsInfo = indexStaticsInfo;
    return this;
  }

  public boolean isEmpty() {
    return empty;
  }

  /**
   * Despite the method's name, the value goes into the empty field, and the view receives it
   * through setEmpty.
   */
  @Override
  public GlobalPurchaseChgViewModel nightMode(boolean empty) {
    onMutation();
    this.empty = empty;
    return this;
  }

  @NonNull
  public String getMarket() {
    return market;
  }

  @Override
  public GlobalPurchaseChgViewModel languageType(@NonNull String market) {
    // Bit 0 records that a market was given; no other setter marks assignedFlags.
    assignedFlags.set(0);
    onMutation();
    this.market = market;
    return this;
  }

  @Override
  public void handlePostBind(GlobalPurchaseChgView object, int position) {
    // Epoxy calls this after bind, whichever bind path ran, so the bound listener and then
    // loadData always see the view with the new values set.
    OnModelBoundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener = boundListener;
    if (listener!= null) {
      listener.onModelBound(this, object, position);
    }
    object.loadData();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GlobalPurchaseChgView object, int position) {
  }

  @Override
  public GlobalPurchaseChgViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GlobalPurchaseChgViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }








  @Override
  public boolean equals(Object o) {
    // Checks identity, then class, then the superclass state, then listener presence, then the
    // three properties; Epoxy's diff uses the result to decide whether a row must rebind.
    if (o == this) {
      return true;
    }
    if (!(o instanceof GlobalPurchaseChgViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GlobalPurchaseChgViewModel that = (GlobalPurchaseChgViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }

    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((market != null) ? !market.equals(that.market) : that.market != null) {
      return false;
    }
    if ((indexStaticsInfo != null) ? !indexStaticsInfo.equals(that.indexStaticsInfo) : that.indexStaticsInfo != null) {
      return false;
    }
    if (empty != that.empty) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, and each property adds its own hash.
    // Starting from super hash h with only boundListener set, the first two steps give 31*h+1 and
    // then 31*(31*h+1)+0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (market != null ? market.hashCode() : 0);
    result = 31 * result + (indexStaticsInfo != null ? indexStaticsInfo.hashCode() : 0);
    result = 31 * result + (empty ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three properties and then the superclass string; the listeners are left out.
    return "GlobalPurchaseChgViewModel_{"
        + "market_String=" + market
        + ", indexStaticsInfo_IndexStaticsInfo=" + indexStaticsInfo
        + ", empty_Boolean=" + empty
        + "}"
        + super.toString();
  }

  // The builder's names, answered by the model's own members.
  @Override
  public GlobalPurchaseChgViewModel ids(@Nullable Number... ids) {
    // Each alias below forwards to the matching overload above with the same arguments and returns
    // what that overload returns.
    return id(ids);
  }

  @Override
  public GlobalPurchaseChgViewModel stringId(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public GlobalPurchaseChgViewModel stringIds(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    return id(key1, keys);
  }

  @Override
  public GlobalPurchaseChgViewModel stringIdWithSalt(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public GlobalPurchaseChgViewModel onUnbind(OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> onUnbind) {
    // onUnbind and onDetach both set detachListener.
    return onDetach(onUnbind);
  }

  @Override
  public GlobalPurchaseChgViewModel longId(long id) {
    return id(id);
  }

  @Override
  public GlobalPurchaseChgViewModel longIdPair(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public GlobalPurchaseChgViewModel spanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards to spanSizeOverride unchanged.
    return spanSizeOverride(spanSizeOverride);
  }
}
