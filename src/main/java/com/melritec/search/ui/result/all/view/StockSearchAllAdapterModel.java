/*
 * Describes one stock row in the combined search results as an Epoxy model that binds
 * R.layout.market_item_stock_search_all through a ViewHolderBase. Most row data (stock, keyword,
 * highlight span, selected flag, position and two click callbacks) lives in fields of
 * AbstractSearchResultModel, while resId, colorId and four optional lifecycle listeners live here.
 * The setters of SearchStockModelBuilder write those fields and return the model, so calls chain.
 * Epoxy then drives binding, visibility and unbinding, each of which forwards to the matching
 * listener when one is set. equals and hashCode decide whether Epoxy's diffing sees a row as
 * changed.
 */
package com.melritec.search.ui.result.all.view;

import android.text.style.ForegroundColorSpan;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.Stock;
import com.melritec.search.R;
import com.melritec.search.ui.adapter.ViewHolderBase;

public class StockSearchAllAdapterModel extends AbstractSearchResultModel
    implements GeneratedModel<ViewHolderBase>,
        SearchStockModelBuilder {
  // The attribute fields (data, key, colorSpan, ...) are inherited from AbstractSearchResultModel.
  private OnModelBoundListener<StockSearchAllAdapterModel, ViewHolderBase> boundListener;
  private OnModelUnboundListener<StockSearchAllAdapterModel, ViewHolderBase> unboundListener;
  private OnModelVisibilityStateChangedListener<StockSearchAllAdapterModel, ViewHolderBase>
      visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<StockSearchAllAdapterModel, ViewHolderBase>
      visibilityChangedListener;
  /**
   * Declared here rather than inherited. Both start at 0, go back to 0 on reset, and are compared
   * and hashed as plain ints.
   */
  private int resId;
  private int colorId;

  public boolean isFavorite() {
    return selected;
  }

  public BaseCallbacks.ValueCallback2<Integer> getVisibilityChangedCallback() {
    return itemClickListener;
  }

  public BaseCallbacks.ValueCallback2<Integer> getItemClickListener() {
    return clickListener;
  }

  public Stock getData() {
    return stock;
  }

  public String getKey() {
    return keyWord;
  }

  public ForegroundColorSpan getColorSpan() {
    return highlightSpan;
  }

  public int getColorId() {
    return colorId;
  }

  public int getPosition() {
    return position;
  }

  public int getResId() {
    return resId;
  }

  /**
   * Runs after Epoxy binds the holder. It hands the model, the holder and the adapter position to
   * the bound listener; with no listener set, binding ends here with no further step.
   */
  @Override
  public void handlePostBind(ViewHolderBase viewHolder, int adapterPosition) {
    if (null != boundListener) boundListener.onModelBound(this, viewHolder, adapterPosition);
  }

  /**
   * Layout used unless layout(int) has given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.market_item_stock_search_all;
  }

  /**
   * The parent is not used, so every holder is a new, empty ViewHolderBase.
   */
  @Override
  protected ViewHolderBase createNewHolder(ViewParent parent) {
    return new ViewHolderBase();
  }

  /**
   * Left empty, so no work is done before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolderBase object, int position) {}

  @Override
  public StockSearchAllAdapterModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each set* builder method forwards its arguments unchanged to the matching id, layout or
   * spanSizeOverride overload, so the builder names and the Epoxy names change the same state.
   */
  @Override
  public SearchStockModelBuilder setIds(@Nullable Number... ids) {
    return id(ids);
  }

  /**
   * Each id overload passes its keys to EpoxyModel and returns this as the concrete type, so a
   * call chain keeps access to the row-specific setters.
   */
  @Override
  public StockSearchAllAdapterModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StockSearchAllAdapterModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StockSearchAllAdapterModel id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchStockModelBuilder setIdTexts(
      @androidx.annotation.Nullable CharSequence charSequence,
      @androidx.annotation.Nullable CharSequence[] charSequenceArr) {
    return id(charSequence, charSequenceArr);
  }

  @Override
  public StockSearchAllAdapterModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StockSearchAllAdapterModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StockSearchAllAdapterModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchStockModelBuilder setLayoutRes(@androidx.annotation.LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public StockSearchAllAdapterModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchStockModelBuilder setIdText(
      @androidx.annotation.Nullable CharSequence charSequence) {
    return id(charSequence);
  }

  @Override
  public SearchStockModelBuilder setIdTextAndNumber(
      @androidx.annotation.Nullable CharSequence charSequence, long id) {
    return id(charSequence, id);
  }

  @Override
  public SearchStockModelBuilder setIdNumbers(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public SearchStockModelBuilder setIdNumber(long id) {
    return id(id);
  }

  @Override
  public SearchStockModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeOverride(callback);
  }

  /**
   * Every data and listener setter calls onMutation before writing, which lets Epoxy's validation
   * catch a model changed after it was added to a controller; only then is the field written and
   * this returned.
   */
  @Override
  public StockSearchAllAdapterModel setStock(Stock stock) {
    onMutation();
    this.stock = stock;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setBoundListener(
      OnModelBoundListener<StockSearchAllAdapterModel, ViewHolderBase> onModelBoundListener) {
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setUnboundListener(
      OnModelUnboundListener<StockSearchAllAdapterModel, ViewHolderBase> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<StockSearchAllAdapterModel, ViewHolderBase>
          onModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<StockSearchAllAdapterModel, ViewHolderBase>
          onModelVisibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Copies the listener into a local, calls it first with the model, holder and all four
   * measurements, then passes the same values to the superclass.
   */
  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      ViewHolderBase viewHolderBase) {
    OnModelVisibilityChangedListener<StockSearchAllAdapterModel, ViewHolderBase>
        onModelVisibilityChangedListener = this.visibilityChangedListener;
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(
          this,
          viewHolderBase,
          percentVisibleHeight,
          percentVisibleWidth,
          visibleHeight,
          visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight,
        percentVisibleWidth,
        visibleHeight,
        visibleWidth,
        viewHolderBase);
  }

  /**
   * Same order as onVisibilityChanged: the listener runs before the superclass handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolderBase viewHolderBase) {
    OnModelVisibilityStateChangedListener<StockSearchAllAdapterModel, ViewHolderBase>
        onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(
          this, viewHolderBase, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolderBase);
  }

  /**
   * The order here is the reverse of binding: super.unbind finishes first, so the unbound listener
   * sees the holder after the base unbind.
   */
  @Override
  public void unbind(ViewHolderBase viewHolderBase) {
    super.unbind(viewHolderBase);
    OnModelUnboundListener<StockSearchAllAdapterModel, ViewHolderBase> onModelUnboundListener =
        this.unboundListener;
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, viewHolderBase);
    }
  }

  @Override
  public StockSearchAllAdapterModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Puts every field back to its default (null, false or 0) before super.reset, so a reused model
   * carries no stock, callback or resource from its last use.
   */
  @Override
  public StockSearchAllAdapterModel reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.stock = null;
    this.keyWord = null;
    this.highlightSpan = null;
    this.selected = false;
    this.position = 0;
    this.itemClickListener = null;
    this.clickListener = null;
    this.resId = 0;
    this.colorId = 0;
    super.reset();
    return this;
  }

  @Override
  public StockSearchAllAdapterModel show() {
    super.show();
    return this;
  }

  @Override
  public StockSearchAllAdapterModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setSelected(boolean block) {
    onMutation();
    this.selected = block;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setOnSecondaryClick(BaseCallbacks.ValueCallback2<Integer> v) {
    onMutation();
    this.clickListener = v;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setOnPrimaryClick(BaseCallbacks.ValueCallback2<Integer> v) {
    onMutation();
    this.itemClickListener = v;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setTitle(String title) {
    onMutation();
    this.keyWord = title;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setTitleSpan(ForegroundColorSpan colorSpan) {
    onMutation();
    this.highlightSpan = colorSpan;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setTextColorRes(int title) {
    onMutation();
    this.resId = title;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setIconRes(int resId) {
    onMutation();
    this.colorId = resId;
    return this;
  }

  @Override
  public StockSearchAllAdapterModel setPosition(int pos) {
    onMutation();
    this.position = pos;
    return this;
  }

  /**
   * Epoxy uses this equality to decide whether a row must rebind. Listeners count only by being
   * set or unset, so swapping one non-null bound listener for another keeps two models equal. Data
   * fields are compared with equals, and primitives with !=.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StockSearchAllAdapterModel)) {
      return false;
    }
    // The base model state is checked first, and any difference there ends the comparison before
    // the fields here are read.
    if (!super.equals(o)) {
      return false;
    }
    StockSearchAllAdapterModel that = (StockSearchAllAdapterModel) o;
    if ((this.boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe: two null stocks match, but a null stock and a non-null stock do not. The same
    // pattern covers keyWord, highlightSpan and both callbacks.
    if (this.stock != null ? !this.stock.equals(that.stock) : that.stock != null) {
      return false;
    }
    if (this.keyWord != null ? !this.keyWord.equals(that.keyWord) : that.keyWord != null) {
      return false;
    }
    if (this.highlightSpan != null ? !this.highlightSpan.equals(that.highlightSpan) : that.highlightSpan != null) {
      return false;
    }
    if (this.selected != that.selected) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (this.itemClickListener != null ? !this.itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null) {
      return false;
    }
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (resId != that.resId) {
      return false;
    }
    if (colorId != that.colorId) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field for field with the usual multiplier of 31, so equal models hash alike.
   * For a listener, a set one adds 1 and an unset one adds 0. For example, if super.hashCode() is
   * 0 and only boundListener is set, the first step gives 1, and the twelve later zero terms each
   * multiply by 31, giving 31 to the twelfth power wrapped to int.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (stock != null ? stock.hashCode() : 0);
    _result = 31 * _result + (keyWord != null ? keyWord.hashCode() : 0);
    _result = 31 * _result + (highlightSpan != null ? highlightSpan.hashCode() : 0);
    _result = 31 * _result + (selected ? 1 : 0);
    _result = 31 * _result + position;
    _result = 31 * _result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
    _result = 31 * _result + resId;
    _result = 31 * _result + colorId;
    return _result;
  }
  /**
   * Prints the data fields and resource ids but not the four lifecycle listeners, then appends the
   * base model's own string.
   */
  @Override
  public String toString() {
    return "StockSearchAllAdapterModel_{"
        + "stock="
        + stock
        + ", keyWord="
        + keyWord
        + ", highlightSpan="
        + highlightSpan
        + ", selected="
        + selected
        + ", position="
        + position
        + ", itemClickListener="
        + itemClickListener
        + ", clickListener="
        + clickListener
        + ", resId="
        + resId
        + ", colorId="
        + colorId
        + "}"
        + super.toString();
  }
}
