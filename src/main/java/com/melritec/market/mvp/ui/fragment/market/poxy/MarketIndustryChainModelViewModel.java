/*
 * Holds a list of IndustrialChainModel items as an Epoxy model for a MarketIndustryChainModelView,
 * gives that list to the view on bind, and calls refreshData on the view after every bind. Callers
 * build it in a chain: models() sets the list, the id, layout and span methods return the same
 * instance, and each listener setter stores a callback that bind, unbind and visibility events
 * pass on to. equals and hashCode cover the list by value and each listener only by whether it is
 * present. A partial bind gives the list to the view only when it differs from the earlier model's
 * list.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.IndustrialChainModel;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 产业链
 */
public class MarketIndustryChainModelViewModel extends EpoxyModel<MarketIndustryChainModelView> implements GeneratedModel<MarketIndustryChainModelView>, MarketIndustryChainModelBuilder {
  /**
   * Optional callbacks, where null means none. The listener methods set them and reset clears them
   * back to null.
   */
  private OnModelBoundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> modelBoundListener;
  private OnModelUnboundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> visibilityChangedListener;
  /**
   * Bit 0 is set when models() assigns the list, and reset clears every bit.
   */
  private final BitSet setFields = new BitSet(1);
  /**
   * Stays null until models() runs, and is null again after reset. bind passes whatever it holds
   * straight to the view.
   */
  @NotNull
  private List<IndustrialChainModel> itemList;

  @Override
  public void onVisibilityStateChanged(
      final int visibilityState,
      final MarketIndustryChainModelView view) {
    // Reads the listener into a local once, so the null check and the call see the same object.
    // The listener runs before the base class handles the new state.
    OnModelVisibilityStateChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener = this.visibilityStateChangedListener;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when no layout() call has chosen another one.
    return R.layout.market_industry_chain_epoxy_view;
  }

  @Override
  public MarketIndustryChainModelViewModel reset() {
    // Returns the model to its unset state so it can be reused: all four listeners, the set-field
    // bits and the list are cleared before the base class resets its own state.
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    setFields.clear();
    this.itemList = null;
    super.reset();
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position,
      int itemCount) {
    // Always takes the full row. With a grid of 3 spans it returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public MarketIndustryChainModelViewModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(MarketIndustryChainModelView object) {
    // The base unbind runs first, then the unbound listener if there is one. The view's list is
    // not cleared here.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * These four aliases only route to the matching id overload, so each gives the same result as
   * calling id directly.
   */
  @Override
  public MarketIndustryChainModelBuilder numbers(
      @Nullable Number[] args) {
    return id(args);
  }

  @Override
  public MarketIndustryChainModelBuilder text(
      @Nullable CharSequence arg) {
    return id(arg);
  }

  @Override
  public MarketIndustryChainModelBuilder textWithArgs(
      @Nullable CharSequence arg,
      @Nullable CharSequence[] args) {
    return id(arg, args);
  }

  @Override
  public MarketIndustryChainModelBuilder textWithId(
      @Nullable CharSequence arg,
      long id2) {
    return id(arg, id2);
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, then type and base-class state, then each listener by presence only
    // and the list by List.equals. Two models holding different non-null listeners therefore count
    // as equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketIndustryChainModelViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketIndustryChainModelViewModel that = (MarketIndustryChainModelViewModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    List<IndustrialChainModel> that0=that.itemList;
    if (itemList != null ? !itemList.equals(that0) : that0 != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, in the same order, with the factor 31, so equal models get
    // equal hashes. Each listener adds 1 if set and 0 if not.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (itemList != null ? itemList.hashCode() : 0);
    return result;
  }

  @Override
  public MarketIndustryChainModelViewModel models(@NotNull List<IndustrialChainModel> models) {
    // Marks bit 0 and calls onMutation before storing, so Epoxy can refuse changes to a model it
    // already holds. The caller's list is stored by reference.
    this.setFields.set(0);
    onMutation();
    this.itemList = models;
    return this;
  }

  @NotNull
  public List<IndustrialChainModel> getItemList() {
    return this.itemList;
  }

  @Override
  public void bind(final MarketIndustryChainModelView object) {
    // Full bind: sets the base state, then gives the whole list to the view whatever the view held
    // before.
    super.bind(object);
    object.setItemList(itemList);
  }

  @Override
  public void bind(final MarketIndustryChainModelView object,
      final EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof MarketIndustryChainModelViewModel)) {
      bind(object);
      return;
    }
    MarketIndustryChainModelViewModel that = (MarketIndustryChainModelViewModel) previousModel;
    super.bind(object);
    List<IndustrialChainModel> that0=that.itemList;
    // Sets the list only when it differs by List.equals, with null counting as equal to null. Two
    // lists with equal elements skip the call, so the view keeps the list it had.
    if (itemList != null ? !itemList.equals(that0) : that0 != null) {
      object.setItemList(itemList);
    }
  }

  @Override
  public String toString() {
    return "MarketIndustryChainModelViewModel_{" +
        "itemList_List=" + itemList +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(
      final MarketIndustryChainModelView object, final int position) {
    // Runs after each bind. The bound listener fires first, then refreshData is called on the view
    // every time, including when the partial bind skipped setItemList.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    object.refreshData();
  }

  /**
   * Nothing to do before binding; the method is here only to satisfy the interface.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final MarketIndustryChainModelView object, final int position) {
  }

  /**
   * withId, ids, withLayout and withSpanSizeOverride forward to id, layout and spanSizeOverride
   * and return this model typed as the builder.
   */
  public MarketIndustryChainModelBuilder withId(long id2) {
    id(id2);
    return this;
  }

  @Override
  public MarketIndustryChainModelBuilder ids(long id2,
      long id3) {
    id(id2, id3);
    return this;
  }

  public MarketIndustryChainModelBuilder withLayout(
      @LayoutRes int layoutRes) {
    layout(layoutRes);
    return this;
  }

  public MarketIndustryChainModelBuilder withSpanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel id(long id2) {
    super.id(id2);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel id(long id2,
      long id3) {
    super.id(id2, id3);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel id(
      @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel id(
      @Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel id(
      @Nullable CharSequence key, @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel id(
      @Nullable Number... val) {
    super.id(val);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel onBoundListener(
      OnModelBoundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener) {
    // onMutation runs before the listener is stored. Which listener is stored does not affect
    // equals; only whether it is null does.
    this.onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel onUnboundListener(
      OnModelUnboundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener) {
    this.onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public MarketIndustryChainModelViewModel onVisibilityStateListener(
      OnModelVisibilityStateChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener) {
    this.onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      final MarketIndustryChainModelView object) {
    // Passes the visible fractions and pixel sizes to the listener before the base class receives
    // them.
    OnModelVisibilityChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MarketIndustryChainModelViewModel onVisibilityChangedListener(
      OnModelVisibilityChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener) {
    this.onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }
}
