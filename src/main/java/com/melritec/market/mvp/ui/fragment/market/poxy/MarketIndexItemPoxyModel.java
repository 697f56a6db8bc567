/*
 * Epoxy model that holds the data for one market index item (a StockIndex, a Stock, an index
 * number, a start margin, an item width and a click listener) and copies it onto a
 * MarketIndexItemPoxy view. Setters come directly or through MarketIndexItemPoxyModelBuilder, and
 * each one calls onMutation before writing its field. On a bind, Epoxy either pushes every value,
 * or, when it passes the previously bound model, only the values that differ. handlePostBind then
 * asks the view to update its layout. equals and hashCode cover the same fields, so Epoxy's
 * diffing can tell when the item must be rebound.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockIndex;
import com.melritec.market.R;

import org.jetbrains.annotations.Nullable;

public class MarketIndexItemPoxyModel extends EpoxyModel<MarketIndexItemPoxy>
    implements MarketIndexItemPoxyModelBuilder, GeneratedModel<MarketIndexItemPoxy> {

  /**
   * The four listeners below are compared only by whether they are set, in equals and in hashCode
   * alike, so replacing one non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onBoundListener;

  private OnModelUnboundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onUnboundListener;

  private OnModelVisibilityStateChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onVisibilityChangedListener;


  @Nullable
  public StockIndex getStockIndexData() {
    return stockIndexData;
  }

  @Nullable
  public Stock getStock() {
    return stock;
  }

  /**
   * Both data objects start null and go back to null on reset; bind hands them to the view as they
   * are, null included.
   */
  @Nullable
  private StockIndex stockIndexData = null;
  @Nullable
  private Stock stock = null;
  /**
   * index, marginStart and itemWidth default to 0 and are compared by value when deciding what to
   * rebind.
   */
  private int index = 0;
  private int marginStart = 0;
  private int itemWidth = 0;
  /**
   * Holds either a plain listener from setClickListener or a wrapped model listener from
   * setModelClickListener; unbind removes it from the view again.
   */
  @Nullable
  private View.OnClickListener itemClick = null;

  @Override
  public MarketIndexItemPoxyModel layout(@LayoutRes int resId) {
    super.layout(resId);
    return this;
  }

  @Override
  public void bind(MarketIndexItemPoxy object) {
    // Full bind: all six values are pushed, nulls included, so a recycled view keeps nothing from
    // the item it showed before.
    super.bind(object);
    object.setItemClick(itemClick);
    object.setStock(stock);
    object.setIndex(index);
    object.setStockIndexData(stockIndexData);
    object.setItemWidth(itemWidth);
    object.setMarginStart(marginStart);
  }

  @Override
  public void bind(MarketIndexItemPoxy object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so it falls back
    // to the full bind.
    if (!(previousModel instanceof MarketIndexItemPoxyModel)) {
      bind(object);
      return;
    }
    MarketIndexItemPoxyModel that = (MarketIndexItemPoxyModel) previousModel;
    super.bind(object);
    // Only a change between set and unset is pushed; a different non-null listener replacing an
    // earlier non-null one leaves the view's listener as it was.
    if ((itemClick == null) != (that.itemClick == null)) {
      object.setItemClick(itemClick);
    }
    // Null-aware check: the stock is pushed when exactly one side is null or when equals reports a
    // difference, e.g. old stock null and new stock set.
    if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
      object.setStock(stock);
    }
    // Example: previous index 2 and new index 3 calls setIndex(3); equal values skip the call, and
    // the same holds for width and margin.
    if (index != that.index) {
      object.setIndex(index);
    }
    if (stockIndexData != null ? !stockIndexData.equals(that.stockIndexData) : that.stockIndexData != null) {
      object.setStockIndexData(stockIndexData);
    }
    if (itemWidth != that.itemWidth) {
      object.setItemWidth(itemWidth);
    }
    if (marginStart != that.marginStart) {
      object.setMarginStart(marginStart);
    }
  }

  @Override
  public void unbind(MarketIndexItemPoxy object) {
    super.unbind(object);
    // The unbound listener still sees the view with its click listener attached, because the
    // listener is cleared only afterwards.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from calling back into this model's click
    // handler.
    object.setItemClick(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MarketIndexItemPoxy object) {
    // The registered listener is told first, then the base class handles the change; the
    // visibility-state method below keeps the same order.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MarketIndexItemPoxy object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used for this item unless another one is set through layout or layoutRes.
    return R.layout.market_proxy_index_item;
  }

  @Override
  public MarketIndexItemPoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel setStockIndex(@Nullable StockIndex stockIndexData) {
    // onMutation runs before the write so Epoxy can check that the model is not changed after it
    // was added to a controller; every setter follows this pattern.
    onMutation();
    this.stockIndexData = stockIndexData;
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel setStock(@Nullable Stock stock) {
    onMutation();
    this.stock = stock;
    return this;
  }
  public int getIndex() {
    return index;
  }

  public MarketIndexItemPoxyModel setIndex(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int getMarginStart() {
    return marginStart;
  }

  public MarketIndexItemPoxyModel setMarginStart(int marginStart) {
    onMutation();
    this.marginStart = marginStart;
    return this;
  }

  public int getItemWidth() {
    return itemWidth;
  }

  public MarketIndexItemPoxyModel setItemWidth(int itemWidth) {
    onMutation();
    this.itemWidth = itemWidth;
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClick(){
    return itemClick;
  }

  @Override
  public MarketIndexItemPoxyModel setClickListener(@Nullable View.OnClickListener clickListener){
    onMutation();
    this.itemClick = clickListener;
    return this;
  }



  public MarketIndexItemPoxyModel setModelClickListener(
      @Nullable OnModelClickListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> clickListener) {
    onMutation();
    // A null listener clears the click handler; otherwise it is wrapped, so the view gets an
    // ordinary View.OnClickListener that forwards clicks to the model listener.
    if (clickListener == null) {
      this.itemClick = null;
    }else {
      this.itemClick = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public MarketIndexItemPoxyModel setOnBoundListener(
      OnModelBoundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onBoundListener) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public MarketIndexItemPoxyModel setOnUnboundListener(
      OnModelUnboundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onUnboundListener) {
    onMutation();
    this.onUnboundListener = onUnboundListener;
    return this;
  }

  public MarketIndexItemPoxyModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  public MarketIndexItemPoxyModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel reset() {
    // Every field goes back to its declared default before the base reset, so a reused model
    // carries none of the old item's data or listeners.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    stockIndexData = null;
    stock = null;
    index = 0;
    marginStart = 0;
    itemWidth = 0;
    itemClick = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final MarketIndexItemPoxy object, int position) {
    // Runs after the values are bound: the bound listener gets the adapter position, and
    // updateLayout comes last, once the width and margin setters have already run.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    object.updateLayout();
  }


  /**
   * Nothing has to happen before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketIndexItemPoxy object, int position) {
  }

  @Override
  public MarketIndexItemPoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MarketIndexItemPoxyModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Builder-named aliases that forward to the matching layout, spanSizeOverride and id overloads
   * and return the same model.
   */
  public MarketIndexItemPoxyModelBuilder layoutRes(@LayoutRes int res) {
    return layout(res);
  }

  public MarketIndexItemPoxyModelBuilder spanSizeOverrideCallback(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeOverride(callback);
  }

  public MarketIndexItemPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] id) {
    return id(id);
  }

  public MarketIndexItemPoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id) {
    return id(id);
  }

  public MarketIndexItemPoxyModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence[] id2) {
    return id(id1, id2);
  }

  public MarketIndexItemPoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long value) {
    return id(id, value);
  }

  public MarketIndexItemPoxyModelBuilder idLong(long id) {
    return id(id);
  }

  public MarketIndexItemPoxyModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row: with 4 spans in total it returns 4, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    return "MarketIndexItemPoxyModel_{"
        + "stockIndexData_StockIndex=" + stockIndexData
        + ", stock_Stock=" + stock
        + ", index_Int=" + index
        + ", marginStart_Int=" + marginStart
        + ", itemWidth_Int=" + itemWidth
        + ", itemClick_OnClickListener=" + itemClick
        + "}"
        + super.toString();
  }

  /**
   * Equal only when the base model is equal, the data objects are equal or both null, the ints
   * match, and each listener is set on both models or on neither.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MarketIndexItemPoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MarketIndexItemPoxyModel that = (MarketIndexItemPoxyModel) o;

    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (stockIndexData != null ? !stockIndexData.equals(that.stockIndexData) : that.stockIndexData != null) {
      return false;
    }
    if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (marginStart != that.marginStart) {
      return false;
    }
    if (itemWidth != that.itemWidth) {
      return false;
    }
    if ((itemClick == null) != (that.itemClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, each object adds its hash or 0, and each int adds
    // its value. Example: from base hash h with only onBoundListener set, the first step gives
    // 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (stockIndexData != null ? stockIndexData.hashCode() : 0);
    result = 31 * result + (stock != null ? stock.hashCode() : 0);
    result = 31 * result + index;
    result = 31 * result + marginStart;
    result = 31 * result + itemWidth;
    result = 31 * result + (itemClick != null ? 1 : 0);
    return result;
  }

    /**
     * The builder callbacks below forward to the matching setter and return this model.
     */
    @Override
    public MarketIndexItemPoxyModel onBind(OnModelBoundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener) {
        return setOnBoundListener(listener);
    }

    @Override
    public MarketIndexItemPoxyModel onUnbind(OnModelUnboundListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener) {
        return setOnUnboundListener(listener);
    }

    @Override
    public MarketIndexItemPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener) {
        return setOnVisibilityStateChangedListener(listener);
    }

    @Override
    public MarketIndexItemPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener) {
        return setOnVisibilityChangedListener(listener);
    }

    @Override
    public MarketIndexItemPoxyModel onClick(@org.jetbrains.annotations.Nullable OnModelClickListener<MarketIndexItemPoxyModel, MarketIndexItemPoxy> listener) {
        return setModelClickListener(listener);
    }

    @Override
    public MarketIndexItemPoxyModel setPosition(int position) {
        // The value passed as position is stored as marginStart.
        return setMarginStart(position);
    }

    @Override
    public MarketIndexItemPoxyModel setDirection(int direction) {
        // The value passed as direction is stored as itemWidth.
        return setItemWidth(direction);
    }

    @Override
    public MarketIndexItemPoxyModel setSortIndex(int sortIndex) {
        // sortIndex is stored in the index field.
        return setIndex(sortIndex);
    }
}
