/*
 * Epoxy model for one full-width row. The row holds a GlobalPurchaseQuoteChangeView built in code,
 * and the model pushes a single market string into it. Callers set values through the chained
 * setters, each of which calls onMutation before changing state. Epoxy then calls buildView, a
 * full or diffed bind, handlePostBind (bound listener, then loadData), the visibility callbacks,
 * and finally unbind. The four listener fields are shared between the setters and these lifecycle
 * callbacks. equals and hashCode decide when a rebind is needed.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model used to create UI components.
 */
public class GlobalPurchaseQuoteChangeViewModel extends EpoxyModel<GlobalPurchaseQuoteChangeView> implements GeneratedModel<GlobalPurchaseQuoteChangeView>, GlobalPurchaseQuoteChangeViewModelBuilder {
  /**
   * Called from handlePostBind just before loadData. Only whether it is set counts in equals and
   * hashCode, not which instance it is.
   */
  private OnModelBoundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onBindListener;

  /**
   * Holds an OnModelUnboundListener, which unbind calls after the base unbind. It is stored
   * through onVisibilityStateChanged(OnModelUnboundListener), which
   * onUnbind(OnModelUnboundListener) also reaches.
   */
  private OnModelUnboundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onVisibilityStateChangedListener;

  /**
   * Holds the OnModelVisibilityStateChangedListener that onVisibilityStateChanged(int, view)
   * calls. Both the onUnbind and the onVisibilityStateChanged overloads taking this type store it
   * here.
   */
  private OnModelVisibilityStateChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onUnbindListener;

  private OnModelVisibilityChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onVisibilityChangedListener;

  /**
   * The only value passed to the view. It is null by default and after reset, and it is compared
   * by content so that a diffed bind calls setMarket only when it changed.
   */
  @Nullable
  private String market = null;


  /**
   * Stores the visibility-state listener in onUnbindListener. The builder's
   * onVisibilityStateChanged overload with the same listener type also ends up here. onMutation
   * runs first so Epoxy can notice changes to a model it already holds.
   */
  public GlobalPurchaseQuoteChangeViewModel onUnbind(OnModelVisibilityStateChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }





  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists and any request for one fails at
    // once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int position, GlobalPurchaseQuoteChangeView object) {
    // The stored visibility-state listener, if any, is told of the new state before the base class
    // handles it.
    if (onUnbindListener != null) {
      onUnbindListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel reset() {
    // Clears every listener and the market before the base reset. A reused model therefore binds
    // null into setMarket until setLabel runs again.
    onBindListener = null;
    onVisibilityStateChangedListener = null;
    onUnbindListener = null;
    onVisibilityChangedListener = null;
    market = null;
    super.reset();
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans it returns 3, whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel spanSizeOverride(@androidx.annotation.Nullable
                                                                    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(GlobalPurchaseQuoteChangeView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind. The view's market is not cleared here.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onModelUnbound(this, object);
    }

  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
    // Each idX builder method forwards to the matching id overload, so the builder chain keeps
    // returning this model.
    return id(ids);
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] keys) {
    return id(key,keys);
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
      long id) {
    return id(key,id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GlobalPurchaseQuoteChangeViewModel)) return false;
    if (!super.equals(o)) return false;
    GlobalPurchaseQuoteChangeViewModel that = (GlobalPurchaseQuoteChangeViewModel) o;
    // Listeners are compared only by whether they are set. Swapping one non-null listener for
    // another leaves the models equal and triggers no rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null markets are equal, while null against "A" is not.
    if (market != null ? !market.equals(that.market) : that.market != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, with each listener adding 1 if set and 0 if not. If only
    // onBindListener is set, it adds 1 at the first step, and that 1 is then multiplied by 31 for
    // each of the four later terms.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (market != null ? market.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(GlobalPurchaseQuoteChangeView object) {
    super.bind(object);
    // The base bind runs first, then the market is pushed; loadData waits for handlePostBind.
    object.setMarket(market);
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder idLong(long id) {
    return id(id);
  }

  @Override
  public void bind(GlobalPurchaseQuoteChangeView object,
      EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof GlobalPurchaseQuoteChangeViewModel)) {
      bind(object);
      return;
    }
    GlobalPurchaseQuoteChangeViewModel that = (GlobalPurchaseQuoteChangeViewModel) previousModel;
    super.bind(object);
    // setMarket is called only on a change. For example, "A" to "A" skips it, while "A" to null
    // pushes null.
    if (market != null ? !market.equals(that.market) : that.market != null) {
      object.setMarket(market);
    }
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder idLongPair(long id1, long id2) {
    return id(id1,id2);
  }

  @Override
  public GlobalPurchaseQuoteChangeView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content.
    GlobalPurchaseQuoteChangeView view = new GlobalPurchaseQuoteChangeView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable
                                                                           EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public void handlePostBind(GlobalPurchaseQuoteChangeView object, int position) {

    // Runs after every bind, full or diffed. The bound listener fires first, then loadData runs
    // even when market did not change.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    object.loadData();
  }



  @Override
  public void handlePreBind(EpoxyViewHolder holder, GlobalPurchaseQuoteChangeView object,
      int position) {
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel show() {
    super.show();
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key,keys);
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel layout(@LayoutRes int layoutRes) {
    // Fails at once, like getDefaultLayout, since the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "GlobalPurchaseQuoteChangeViewModel_{"
        + "market_String=" + market
        + "}" + super.toString();
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel setLabel(@Nullable String label) {
    // setLabel is the builder name for market. The value is stored as given, null included.
    onMutation();
    this.market = label;
    return this;
  }

  @Nullable
  public String getMarket() {
    return market;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel onBind(OnModelBoundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onBind) {
    onMutation();
    this.onBindListener = onBind;
    return this;
  }

  /**
   * Takes the unbound listener type and stores it in the field that unbind calls.
   */
  public GlobalPurchaseQuoteChangeViewModel onVisibilityStateChanged(OnModelUnboundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public GlobalPurchaseQuoteChangeViewModel onVisibilityChanged(OnModelVisibilityChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }



  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                          int totalViewVisibleHeight, int screenHeight,
                                          GlobalPurchaseQuoteChangeView object) {
    if (this.onVisibilityChangedListener != null) {
      // All four visibility measurements go to the listener before the base class sees them.
      this.onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, screenHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, screenHeight, object);
  }

    @Override
    public GlobalPurchaseQuoteChangeViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener) {
        // Overload delegation: a visibility-state listener passes through onUnbind and lands in
        // onUnbindListener.
        return onUnbind(listener);
    }

    @Override
    public GlobalPurchaseQuoteChangeViewModel onUnbind(OnModelUnboundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener) {
        // Overload delegation: an unbound listener passes through onVisibilityStateChanged and
        // lands in onVisibilityStateChangedListener, which unbind calls.
        return onVisibilityStateChanged(listener);
    }
}
