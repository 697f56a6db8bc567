/*
 * Epoxy model that shows one nullable TemperatureMarketDataItem in a MarketTemperatureDetailView
 * it builds in code rather than from a layout resource. buildView creates the view, bind pushes
 * itemData into it, and handlePostBind fires the bound listener and then calls refreshViews. Every
 * setter calls onMutation and returns this, so calls can be chained. The four optional listeners
 * only receive callbacks. equals and hashCode count a listener only as present or absent, so
 * Epoxy's diffing sees a change only when itemData differs or a listener is added or removed.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem;

import org.jetbrains.annotations.Nullable;

public class MarketTemperatureDetailViewModel extends EpoxyModel<MarketTemperatureDetailView> implements GeneratedModel<MarketTemperatureDetailView>, MarketTemperatureDetailViewModelBuilder {
  /**
   * Called from handlePostBind, before the view's refreshViews runs.
   */
  private OnModelBoundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> bindListener;

  /**
   * Called from unbind, after the superclass has unbound the view.
   */
  private OnModelUnboundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> detachListener;

  private OnModelVisibilityStateChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> visibilityStateListener;

  private OnModelVisibilityChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> visibilityChangedListener;

  /**
   * Stays null until setItemData is called and is cleared again by reset; bind passes it to the
   * view even when it is null.
   */
  @Nullable
  private TemperatureMarketDataItem itemData = null;

  @Override
  public MarketTemperatureDetailViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> visibilityStateChangedListener) {
    // Every setter calls onMutation() before writing a field, so a change is checked before the model is
    // mutated; keep that call first in any new setter.
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is created in buildView(ViewGroup), so asking this model for a layout resource is an
    // error, not a default.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created "
        + "programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int position, MarketTemperatureDetailView object) {
    // The listener runs before the superclass handling, the same order onVisibilityChanged uses.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  /**
   * Clears every field before the superclass reset, so a reused model carries no listener or item
   * from its last setup.
   */
  @Override
  public MarketTemperatureDetailViewModel reset() {
    bindListener = null;
    detachListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    itemData = null;
    super.reset();
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int position, int totalSpanCount, int maxColumnWidth) {
    return position;
  }

  @Override
  public MarketTemperatureDetailViewModel show(boolean deferred) {
    super.show(deferred);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MarketTemperatureDetailViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback highlightInfo) {
    super.spanSizeOverride(highlightInfo);
    return this;
  }

  /**
   * The detach listener is told only after the superclass has finished unbinding the view.
   */
  @Override
  public void unbind(MarketTemperatureDetailView object) {
    super.unbind(object);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence[] key2) {
    return id(key1, key2);
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value) {
    return id(key, value);
  }

  /**
   * Listeners are compared only by whether they are null, so two models holding different non-null
   * bound listeners are still equal; only itemData is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof MarketTemperatureDetailViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketTemperatureDetailViewModel that = (MarketTemperatureDetailViewModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (itemData != null ? !itemData.equals(that.itemData) : that.itemData != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 rather than its own hash. With all four listeners
   * and itemData null the result is the superclass hash times 31^5.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (itemData != null ? itemData.hashCode() : 0);
    return result;
  }

  /**
   * Full bind with no previous model: itemData is always pushed, null included.
   */
  @Override
  public void bind(MarketTemperatureDetailView object) {
    super.bind(object);
    object.setItemData(itemData);
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder id(long id) {
    return id(id);
  }

  @Override
  public void bind(MarketTemperatureDetailView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so the full bind runs.
    if (!(previousModel instanceof MarketTemperatureDetailViewModel)) {
      bind(object);
      return;
    }
    MarketTemperatureDetailViewModel that = (MarketTemperatureDetailViewModel) previousModel;
    // Calls the superclass bind directly instead of bind(object), so setItemData runs only when
    // itemData really changed. For example, null to null or equal items skips the view update.
    super.bind(object);
    if (itemData != null ? !itemData.equals(that.itemData) : that.itemData != null) {
      object.setItemData(itemData);
    }
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder id(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * The view fills the parent's width and wraps its height; MarginLayoutParams lets a parent apply
   * margins to it.
   */
  @Override
  public MarketTemperatureDetailView buildView(ViewGroup parent) {
    MarketTemperatureDetailView view = new MarketTemperatureDetailView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public MarketTemperatureDetailViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback highlightInfo) {
    return spanSizeOverride(highlightInfo);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketTemperatureDetailView object, int position) {
  }

  /**
   * The bound listener sees the view before refreshViews runs, and refreshViews runs on every bind
   * even when itemData did not change.
   */
  @Override
  public void handlePostBind(MarketTemperatureDetailView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    object.refreshViews();
  }

  @Override
  public MarketTemperatureDetailViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * These id overloads only forward to the superclass and return this class, so chained calls keep
   * access to the setters.
   */
  @Override
  public MarketTemperatureDetailViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Equal items compare as unchanged in the diffing bind, so the view is only updated when the new
   * item differs.
   */
  @Override
  public MarketTemperatureDetailViewModel setItemData(@Nullable TemperatureMarketDataItem itemData) {
    onMutation();
    this.itemData = itemData;
    return this;
  }

  /**
   * Prints only itemData, followed by the superclass's own text.
   */
  @Override
  public String toString() {
    return "MarketTemperatureDetailViewModel_{"
        + "itemData_TemperatureMarketDataItem=" + itemData
        + "}"
        + super.toString();
  }

  @Nullable
  public TemperatureMarketDataItem getItemData() {
    return itemData;
  }

  /**
   * Matches getDefaultLayout: this model has no layout resource to set.
   */
  @Override
  public MarketTemperatureDetailViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarketTemperatureDetailViewModel setBoundListener(
          OnModelBoundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel setDetachListener(
          OnModelUnboundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> listener) {
    onMutation();
    this.detachListener = listener;
    return this;
  }

  @Override
  public MarketTemperatureDetailViewModel setVisibilityChangedListener(
          OnModelVisibilityChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, MarketTemperatureDetailView object) {
    // The listener receives the visible percentages and pixel sizes unchanged, before the
    // superclass sees them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
              visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
