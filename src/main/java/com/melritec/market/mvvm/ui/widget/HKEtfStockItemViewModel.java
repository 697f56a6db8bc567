/*
 * Describes a full-width Epoxy row that shows one nullable EtfStock in an HKEtfStockItemView
 * created in code. Setters call onMutation before storing their value and return this, so calls
 * chain in a builder style. A bind hands the stock to the view with setStock. A rebind against an
 * earlier model of the same class skips setStock when the stock is equal. handlePostBind then runs
 * the bound listener and calls bindStockUi on every bind. Listeners enter equals and hashCode only
 * as present or absent, so Epoxy's diffing is driven by the stock and the base id state.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.EtfStock;

import org.jetbrains.annotations.Nullable;

public class HKEtfStockItemViewModel extends EpoxyModel<HKEtfStockItemView>
    implements GeneratedModel<HKEtfStockItemView>, HKEtfStockItemViewModelBuilder {
  /**
   * Called from handlePostBind with the view and position after each bind, despite the click name.
   */
  private OnModelBoundListener<HKEtfStockItemViewModel, HKEtfStockItemView> clickListener;
  private OnModelUnboundListener<HKEtfStockItemViewModel, HKEtfStockItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<HKEtfStockItemViewModel, HKEtfStockItemView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HKEtfStockItemViewModel, HKEtfStockItemView> visibilityChangedListener;
  /**
   * Null until etfStock sets it, and null again after reset; it is passed to the view unchanged.
   */
  @Nullable
  private EtfStock stock = null;

  @Override
  public HKEtfStockItemViewModel reset() {
    // All four listeners and the stock return to null before the base reset, so a recycled model
    // carries nothing over.
    clickListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    stock = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created by buildView, so asking for a layout resource throws.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }


  @Override
  public HKEtfStockItemViewModel show() {
    super.show();
    return this;
  }


  @Override
  public HKEtfStockItemViewModel show(boolean shouldShowImmediately) {
    super.show(shouldShowImmediately);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the grid's whole span count; with 2 spans the row spans both.
    return totalSpanCount;
  }

  @Nullable
  public EtfStock getStock() {
    return stock;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since there is no layout resource.
    return 0;
  }

  @Override
  public HKEtfStockItemViewModel etfStock(@Nullable EtfStock etfStock) {
    // Flags the mutation to Epoxy before the stock is replaced.
    onMutation();
    this.stock = etfStock;
    return this;
  }

  @Override
  public void unbind(HKEtfStockItemView view) {
    // The listener is notified only after the base unbind has run.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
  }

  /**
   * The id2 overloads delegate to the id overloads of the same arguments and return the builder
   * interface type.
   */
  public HKEtfStockItemViewModelBuilder id2(@androidx.annotation.Nullable Number[] number) {
    return id(number);
  }

  public HKEtfStockItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  public HKEtfStockItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  public HKEtfStockItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    return id(key, secondaryId);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HKEtfStockItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HKEtfStockItemViewModel that = (HKEtfStockItemViewModel) o;
    // Only whether each listener is set is compared, so replacing one listener with another does
    // not make the models differ.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Equal when both stocks are null or when stock.equals holds; null against non-null is
    // unequal.
    return stock != null ? stock.equals(that.stock) : that.stock == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not, matching the null-ness check in equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (stock != null ? stock.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(HKEtfStockItemView object) {
    super.bind(object);
    // The stock is pushed even when unchanged; bindStockUi runs afterwards, from handlePostBind.
    object.setStock(stock);
  }

  public HKEtfStockItemViewModelBuilder id2(long id) {
    return id(id);
  }

  @Override
  public void bind(HKEtfStockItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof HKEtfStockItemViewModel)) {
      bind(object);
      return;
    }
    HKEtfStockItemViewModel that = (HKEtfStockItemViewModel) previousModel;
    super.bind(object);
    // Only push the stock when it changed since the previous model
    if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
      // Example: if the old and new stocks are equal, or both null, setStock is not called, but
      // bindStockUi still runs afterwards in handlePostBind.
      object.setStock(stock);
    }
  }

  public HKEtfStockItemViewModelBuilder id2(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public HKEtfStockItemView buildView(ViewGroup parent) {
    HKEtfStockItemView view = new HKEtfStockItemView(parent.getContext());
    // Fills the parent's width and wraps its height, using margin-capable layout params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(HKEtfStockItemView object, int position) {
    if (clickListener != null) {
      clickListener.onModelBound(this, object, position);
    }
    // Comes after the bound listener and follows both the full and the partial bind, so it works
    // on whatever stock the view holds at that point.
    object.bindStockUi();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HKEtfStockItemView object, int position) {

  }

  @Override
  public HKEtfStockItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HKEtfStockItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel id(@androidx.annotation.Nullable CharSequence key,
                                    @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HKEtfStockItemViewModel layout(@LayoutRes int layoutRes) {
    // Layout ids are rejected because the view comes from buildView, not from a resource.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "HKEtfStockItemViewModel_{stock_EtfStock=" + stock + "}"
        + super.toString();
  }

  @Override
  public HKEtfStockItemViewModel setClickListener(
          OnModelBoundListener<HKEtfStockItemViewModel, HKEtfStockItemView> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public HKEtfStockItemViewModel setUnboundListener(
          OnModelUnboundListener<HKEtfStockItemViewModel, HKEtfStockItemView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public HKEtfStockItemViewModel setVisibilityChangedListener(
          OnModelVisibilityChangedListener<HKEtfStockItemViewModel, HKEtfStockItemView> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HKEtfStockItemView view) {
    // The listener is given this model and the same visibility values before the base class
    // handles them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public HKEtfStockItemViewModel setVisibilityStateChangedListener(
          OnModelVisibilityStateChangedListener<HKEtfStockItemViewModel, HKEtfStockItemView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HKEtfStockItemView view) {
    if (visibilityStateChangedListener != null) {
      // The listener gets the new state first, then the base class.
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

}
