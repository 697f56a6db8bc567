/*
 * Describes one MarketFeaturesView row for an Epoxy list, holding a nullable list of shortcut
 * items plus optional bound, unbound and visibility listeners. Setters record each change through
 * onMutation and return the model for chaining. buildView creates the view in code, and bind
 * pushes the shortcut list into it; handlePostBind then runs the bound listener and asks the view
 * to update its visibility. equals and hashCode compare the list by content and the listeners only
 * by presence, and the two-argument bind uses the same list comparison to skip the view setter
 * when nothing changed. reset returns every field to null.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;

import java.util.List;

/**
 * EpoxyModel for {@link MarketFeaturesView}.
 */
public class MarketFeaturesViewModel extends EpoxyModel<MarketFeaturesView> implements GeneratedModel<MarketFeaturesView>, MarketFeaturesViewModelBuilder {
  /**
   * The four listeners start null; each is set only through its on* method or the matching
   * set*Listener alias, and reset clears them.
   */
  private OnModelBoundListener<MarketFeaturesViewModel, MarketFeaturesView> boundListener;

  private OnModelUnboundListener<MarketFeaturesViewModel, MarketFeaturesView> unboundListener;

  private OnModelVisibilityStateChangedListener<MarketFeaturesViewModel, MarketFeaturesView> visibilityStateListener;

  private OnModelVisibilityChangedListener<MarketFeaturesViewModel, MarketFeaturesView> visibilityChangedListener;


  /**
   * The only data field; null is a valid value and bind passes it to the view unchanged.
   */
  @Nullable
  private List<MarketShortCutItem> marketShortCutItems = null;


  /**
   * Like every setter here, this calls onMutation before the assignment, which lets Epoxy notice a
   * change made after the model was handed to a controller.
   */
  public MarketFeaturesViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarketFeaturesViewModel, MarketFeaturesView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * There is no layout resource, because buildView constructs the view in code, so asking for a
   * default layout, or setting one through layout, throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Epoxy reports the visibility state here; the registered listener, if any, sees it before the
   * superclass handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MarketFeaturesView object) {
    OnModelVisibilityStateChangedListener<MarketFeaturesViewModel, MarketFeaturesView> listener = this.visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears all listeners and the shortcut list so a reused model starts empty, then lets the
   * superclass reset its own state.
   */
  @Override
  public MarketFeaturesViewModel reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.marketShortCutItems = null;
    super.reset();
    return this;
  }

  @Override
  public MarketFeaturesViewModel show() {
    super.show();
    return this;
  }

  /**
   * The row always fills the full width of the grid: with 4 spans per row this returns 4, whatever
   * the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
     return totalSpanCount;
  }

  @Override
  public MarketFeaturesViewModel show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  protected int getViewType() {
     return 0;
  }

  @Override
  public MarketFeaturesViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Runs the superclass unbind first and only then notifies the unbound listener, if one is set.
   */
  @Override
  public void unbind(MarketFeaturesView object) {
    super.unbind(object);
    OnModelUnboundListener<MarketFeaturesViewModel, MarketFeaturesView> listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  /**
   * These named id methods forward to the matching id overloads and hand back the same model typed
   * as the builder.
   */
  public MarketFeaturesViewModelBuilder idNumbers(@Nullable Number[] others) {
    return  id(others);
  }

  public MarketFeaturesViewModelBuilder idCharSequence(@Nullable CharSequence key) {
    return  id(key);
  }

  public MarketFeaturesViewModelBuilder idCharSequenceArray(@Nullable CharSequence prefix,
      @Nullable CharSequence[] keys) {
    return  id(prefix, keys);
  }

  public MarketFeaturesViewModelBuilder idCharSequenceLong(@Nullable CharSequence prefix, long key) {
    return  id(prefix, key);
  }

  /**
   * Equality decides whether Epoxy treats a rebuilt model as changed; apart from the superclass
   * state, only the presence of each listener and the shortcut list contents count, so a new
   * listener instance alone never makes two models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarketFeaturesViewModel)) return false;
    if (!super.equals(o)) return false;
    MarketFeaturesViewModel that = (MarketFeaturesViewModel) o;
    // Listeners are compared only by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // This is a null-safe list comparison: two null lists match, a null and a non-null list
    // differ, and otherwise List.equals compares element by element in order.
    if (marketShortCutItems != null ? !marketShortCutItems.equals(that.marketShortCutItems) : that.marketShortCutItems != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when not, folded in with the usual
   * multiply by 31, so models that are equal under equals get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (marketShortCutItems != null ? marketShortCutItems.hashCode() : 0);
    return result;
  }

  /**
   * The full bind always pushes the current list to the view, even when that list is null.
   */
  @Override
  public void bind(MarketFeaturesView object) {
    super.bind(object);
    object.setMarketShortCutItems(marketShortCutItems);

  }

  public MarketFeaturesViewModelBuilder idLong(long key) {
    return  id(key);
  }

  /**
   * Partial bind for when Epoxy supplies the model previously bound to this view; if that model is
   * another type it falls back to a full bind, otherwise the list is pushed only when it differs,
   * so an equal list leaves the view untouched.
   */
  @Override
  public void bind(MarketFeaturesView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof MarketFeaturesViewModel)) {
      bind(object);
      return;
    }
    MarketFeaturesViewModel that = (MarketFeaturesViewModel) previousModel;
    super.bind(object);
    if (marketShortCutItems != null ? !marketShortCutItems.equals(that.marketShortCutItems) : that.marketShortCutItems != null) {
      object.setMarketShortCutItems(marketShortCutItems);
    }
  }

  public MarketFeaturesViewModelBuilder idLongPair(long first, long second) {
    return  id(first, second);
  }

  /**
   * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and takes
   * only the height it needs.
   */
  @Override
  public MarketFeaturesView buildView(ViewGroup parent) {
    MarketFeaturesView v = new MarketFeaturesView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  /**
   * Forwards to spanSizeOverride; an override callback, when given, is used instead of the
   * full-width value from getSpanSize.
   */
  public MarketFeaturesViewModelBuilder setSpanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return  spanSizeOverride(spanSizeOverride);
  }

  /**
   * Runs after every bind, full or partial: the bound listener sees the view first, then
   * updateVisibility is called on the view with whatever list it now holds.
   */
  @Override
  public void handlePostBind(MarketFeaturesView view, int position) {
    OnModelBoundListener<MarketFeaturesViewModel, MarketFeaturesView> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
    view.updateVisibility();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketFeaturesView object, int position) {
  }

  @Override
  public MarketFeaturesViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketFeaturesViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketFeaturesViewModel id(long first, long second) {
    super.id(first, second);
    return this;
  }

  @Override
  public MarketFeaturesViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketFeaturesViewModel id(@Nullable CharSequence prefix, long key) {
    super.id(prefix, key);
    return this;
  }

  @Override
  public MarketFeaturesViewModel id(@Nullable CharSequence prefix,
      @Nullable CharSequence... keys) {
    super.id(prefix, keys);
    return this;
  }

  @Override
  public MarketFeaturesViewModel id(@Nullable Number ... others) {
    super.id(others);
    return this;
  }

  @Override
  public MarketFeaturesViewModel layout(@LayoutRes int arg) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "MarketFeaturesViewModel_{"
        + "marketShortCutItems_List=" + marketShortCutItems
        + "}"
        + super.toString();
  }

  /**
   * Stores the list reference itself, so later changes made inside that list do not pass through
   * onMutation.
   */
  @Override
  public  MarketFeaturesViewModel setMarketShortCutItems(
      @Nullable List<MarketShortCutItem> marketShortCutItems) {
    onMutation();
    this.marketShortCutItems = marketShortCutItems;
    return this;
  }

  @Nullable()
  public  List<MarketShortCutItem> getMarketShortCutItems() {
    return this.marketShortCutItems;
  }

  public  MarketFeaturesViewModel onBind(
      OnModelBoundListener<MarketFeaturesViewModel, MarketFeaturesView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public  MarketFeaturesViewModel onUnbind(
       OnModelUnboundListener<MarketFeaturesViewModel, MarketFeaturesView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  public  MarketFeaturesViewModel onVisibilityChanged(
       OnModelVisibilityChangedListener<MarketFeaturesViewModel, MarketFeaturesView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MarketFeaturesView view) {
    OnModelVisibilityChangedListener<MarketFeaturesViewModel, MarketFeaturesView> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

    /**
     * These set*Listener methods are aliases of onBind, onVisibilityStateChanged,
     * onVisibilityChanged and onUnbind, so they go through onMutation the same way.
     */
    @Override
    public MarketFeaturesViewModel setBoundListener(OnModelBoundListener<MarketFeaturesViewModel, MarketFeaturesView> l) {
        return onBind(l);
    }

    @Override
    public MarketFeaturesViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketFeaturesViewModel, MarketFeaturesView> l) {
        return onVisibilityStateChanged(l);
    }

    @Override
    public MarketFeaturesViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketFeaturesViewModel, MarketFeaturesView> l) {
        return onVisibilityChanged(l);
    }

    @Override
    public MarketFeaturesViewModel setUnboundListener(OnModelUnboundListener<MarketFeaturesViewModel, MarketFeaturesView> l) {
        return onUnbind(l);
    }
}
