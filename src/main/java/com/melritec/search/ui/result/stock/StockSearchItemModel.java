/*
 * Holds the data for one list row built around a Stock: the stock, a search key, a highlight span,
 * a favorite flag, a position, two value callbacks, two resource ints and four optional Epoxy
 * listeners. Its default layout is a fixed resource, bound into a new ViewHolderBase. Every setter
 * calls onMutation() before writing and returns this, so calls chain. Epoxy calls handlePostBind,
 * the two visibility callbacks and unbind, which forward to the stored listeners. reset() clears
 * every field. equals and hashCode compare the data fields by value but the Epoxy listeners only
 * by whether each is set.
 */
package com.melritec.search.ui.result.stock;

import android.annotation.SuppressLint;
import android.text.style.ForegroundColorSpan;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.Stock;
import com.melritec.search.R;

/**
 * stock, keyWord, highlightSpan, selected, position, clickListener and itemClickListener are
 * inherited from StockSearchAdapterModel; resId, colorId and the four listeners are declared here.
 */
@SuppressLint("NonConstantResourceId")
public class StockSearchItemModel extends StockSearchAdapterModel implements GeneratedModel<com.melritec.search.ui.adapter.ViewHolderBase>, StockSearchItemModelBuilder {
    /**
     * Holds the OnModelVisibilityStateChangedListener from setVisibilityStateChangedListener,
     * which onVisibilityStateChanged reads.
     */
    private OnModelVisibilityStateChangedListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> unboundListener;
    /**
     * Set by setResId and read by getResId; it takes part in equals, hashCode and toString, and
     * reset() puts it back to 0.
     */
    private int resId;
    /**
     * Set by setColorId and read by getColorId; like resId it is compared, hashed and printed, and
     * reset() puts it back to 0.
     */
    private int colorId;
    /**
     * Holds the OnModelVisibilityChangedListener from setOnVisibilityChangedListener, which
     * onVisibilityChanged reads.
     */
    private OnModelVisibilityChangedListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> visibilityStateChangedListener;

    /**
     * Set by setBoundListener and called from handlePostBind with the holder and the adapter
     * position.
     */
    private OnModelBoundListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> boundListener;
    /**
     * Holds the OnModelUnboundListener from setUnboundListener; unbind calls it after the
     * superclass has unbound the holder.
     */
    private OnModelUnboundListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> visibilityChangedListener;

    /**
     * Runs after the holder is bound and only notifies the bound listener; when that listener is
     * null nothing happens.
     */
    @Override
    public void handlePostBind(com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, viewHolderBase, position);
        }
    }

    /**
     * Does nothing, so no work is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase, int n) {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The layout is fixed here, not taken from layout().
        return R.layout.market_item_stock_search;
    }

    /**
     * These overrides call the superclass and return this typed as StockSearchItemModel, so
     * chained calls can still reach the setters declared here.
     */
    @Override
    public StockSearchItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockSearchItemModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public StockSearchItemModel id(long l, long l2) {
        super.id(l, l2);
        return this;
    }

    @Override
    public StockSearchItemModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public StockSearchItemModel id(@Nullable CharSequence charSequence, long l) {
        super.id(charSequence, l);
        return this;
    }

    @Override
    public StockSearchItemModel id(@Nullable CharSequence charSequence, @Nullable CharSequence ... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public StockSearchItemModel id(@Nullable Number ... numbers) {
        super.id(numbers);
        return this;
    }



    @Override
    public StockSearchItemModel setFavorite(boolean isFavorite) {
        // onMutation() comes before every field write in this class, so a model that is locked is stopped
        // before it changes.
        this.onMutation();
        this.selected = isFavorite;
        return this;
    }


    /**
     * Reads the inherited selected field, which setFavorite writes and reset() clears to false.
     */
    public boolean isFavorite() {
        return this.selected;
    }


    /**
     * Returns clickListener, the field that setItemClickListener writes; it is separate from
     * itemClickListener, which setVisibilityChangedListener writes.
     */
    public BaseCallbacks.ValueCallback2<Integer> getItemClickListener() {
        return this.clickListener;
    }

    @Override
    public StockSearchItemModel setItemClickListener(BaseCallbacks.ValueCallback2<Integer> valueCallback2) {
        this.onMutation();
        this.clickListener = valueCallback2;
        return this;
    }


    /**
     * Writes keyWord, which equals compares, so a different key makes the model differ.
     */
    @Override
    public StockSearchItemModel setKey(String key) {
        this.onMutation();
        this.keyWord = key;
        return this;
    }

    public String getKey() {
        return this.keyWord;
    }


    @Override
    public StockSearchItemModel layout(@LayoutRes int n) {
        super.layout(n);
        return this;
    }


    @Override
    public StockSearchItemModel setBoundListener(OnModelBoundListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }


    /**
     * Writes visibilityStateChangedListener, the field that onVisibilityChanged reads.
     */
    @Override
    public StockSearchItemModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }


    /**
     * Writes unboundListener, the field that onVisibilityStateChanged reads.
     */
    @Override
    public StockSearchItemModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }




    /**
     * The listener is called before the superclass, with the percentages and pixel sizes passed
     * through unchanged; a null listener is skipped.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityChanged(this, viewHolderBase, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolderBase);
    }



    /**
     * Writes visibilityChangedListener, the field that unbind reads.
     */
    @Override
    public StockSearchItemModel setUnboundListener(OnModelUnboundListener<StockSearchItemModel, com.melritec.search.ui.adapter.ViewHolderBase> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Position is part of equals and hashCode, so the same stock at a new index counts as a
     * different model; reset() sets it back to 0.
     */
    @Override
    public StockSearchItemModel setPosition(int position) {
        this.onMutation();
        this.position = position;
        return this;
    }

    public int getResId() {
        return this.resId;
    }

    @Override
    public StockSearchItemModel setResId(int resId) {
        this.onMutation();
        this.resId = resId;
        return this;
    }

    /**
     * Clears every field this model writes, inherited ones included, to null, false or 0, and only
     * then lets the superclass reset its part. A reused model therefore starts with no listeners,
     * no data and no callbacks.
     */
    @Override
    public StockSearchItemModel reset() {
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.boundListener = null;
        this.visibilityChangedListener = null;
        this.stock = null;
        this.keyWord = null;
        this.highlightSpan = null;
        this.selected = false;
        this.position = 0;
        this.clickListener = null;
        this.itemClickListener = null;
        this.resId = 0;
        this.colorId = 0;
        super.reset();
        return this;
    }

    /**
     * ids, idStrings, idWithLong, idLong and idLongs forward to the matching id(...) overload and
     * return the same instance.
     */
    @Override
    public StockSearchItemModelBuilder ids(@Nullable Number[] numbers) {
        return this.id(numbers);
    }

    @Override
    public StockSearchItemModel show() {
        super.show();
        return this;
    }

    @Override
    public StockSearchItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StockSearchItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback c) {
        super.spanSizeOverride(c);
        return this;
    }

    @Override
    public StockSearchItemModelBuilder idStrings(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequences) {
        return this.id(charSequence, charSequences);
    }


    /**
     * The superclass unbinds first and the unbound listener runs after it; onVisibilityChanged and
     * onVisibilityStateChanged use the opposite order.
     */
    @Override
    public void unbind(com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase) {
        super.unbind(viewHolderBase);
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onModelUnbound(this, viewHolderBase);
        }
    }

    @Override
    public StockSearchItemModelBuilder idWithLong(@Nullable CharSequence charSequence, long l) {
        return this.id(charSequence, l);
    }

    /**
     * Returns itemClickListener, the ValueCallback2 set by setVisibilityChangedListener, not one
     * of the Epoxy listeners.
     */
    public BaseCallbacks.ValueCallback2<Integer> getVisibilityChangedListener() {
        return this.itemClickListener;
    }


    @Override
    public StockSearchItemModel setVisibilityChangedListener(BaseCallbacks.ValueCallback2<Integer> valueCallback2) {
        this.onMutation();
        this.itemClickListener = valueCallback2;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StockSearchItemModel)) {
            return false;
        }
        // The superclass state must match before any field of this class is checked.
        if (!super.equals(object)) {
            return false;
        }
        StockSearchItemModel stockSearchItemModel = (StockSearchItemModel)object;
        // The four Epoxy listeners count only by whether each is set, so swapping one non-null
        // listener for another keeps the models equal.
        if (this.unboundListener == null != (stockSearchItemModel.unboundListener == null)) {
            return false;
        }
        if (this.visibilityStateChangedListener == null != (stockSearchItemModel.visibilityStateChangedListener == null)) {
            return false;
        }
        if (this.boundListener == null != (stockSearchItemModel.boundListener == null)) {
            return false;
        }
        if (this.visibilityChangedListener == null != (stockSearchItemModel.visibilityChangedListener == null)) {
            return false;
        }
        Stock stock = this.stock;
        Stock stock2 = stockSearchItemModel.stock;
        // Each reference field uses the same null-safe pattern: both null match, one null does
        // not, and otherwise the field's own equals decides.
        if (stock != null ? !stock.equals(stock2) : stock2 != null) {
            return false;
        }
        String key = this.keyWord;
        String otherKey = stockSearchItemModel.keyWord;
        if (key != null ? !key.equals(otherKey) : otherKey != null) {
            return false;
        }
        ForegroundColorSpan colorSpan = this.highlightSpan;
        ForegroundColorSpan otherColorSpan = stockSearchItemModel.highlightSpan;
        if (colorSpan != null ? !colorSpan.equals(otherColorSpan) : otherColorSpan != null) {
            return false;
        }
        if (this.selected != stockSearchItemModel.selected) {
            return false;
        }
        if (this.position != stockSearchItemModel.position) {
            return false;
        }
        // Both ValueCallback2 fields are compared with equals, unlike the Epoxy listeners above. A
        // new callback object that keeps Object.equals therefore makes otherwise identical models
        // differ.
        BaseCallbacks.ValueCallback2<Integer> listener = this.itemClickListener;
        BaseCallbacks.ValueCallback2<Integer> otherListener = stockSearchItemModel.itemClickListener;
        if (listener != null ? !listener.equals(otherListener) : otherListener != null) {
            return false;
        }
        listener = this.clickListener;
        otherListener = stockSearchItemModel.clickListener;
        if (listener != null ? !listener.equals(otherListener) : otherListener != null) {
            return false;
        }
        if (this.resId != stockSearchItemModel.resId) {
            return false;
        }
        if (this.colorId != stockSearchItemModel.colorId) {
            return false;
        }
        return true;
    }

    /**
     * equals compares the Stock with its own equals, so two models holding equal Stock objects can
     * still match.
     */
    @Override
    public StockSearchItemModel setData(Stock stock) {
        this.onMutation();
        this.stock = stock;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, and int arithmetic wraps on overflow. Position is
        // multiplied by 31 four more times after it is added, so a move from position 0 to 1 adds
        // 31^4 = 923521 to the result, before any wrap-around.
        int n = super.hashCode();
        // Each listener adds 0 or 1, which matches equals because it checks only whether the
        // listener is set.
        int n2 = this.boundListener == null ? 0 : 1;
        int n3 = this.visibilityChangedListener == null ? 0 : 1;
        int n4 = this.unboundListener == null ? 0 : 1;
        int n5 = this.visibilityStateChangedListener == null ? 0 : 1;
        int dataHash = this.stock == null ? 0 : this.stock.hashCode();
        int keyHash = this.keyWord == null ? 0 : this.keyWord.hashCode();
        int colorSpanHash = this.highlightSpan == null ? 0 : this.highlightSpan.hashCode();
        int visibilityHash = this.itemClickListener == null ? 0 : this.itemClickListener.hashCode();
        int itemClickHash = this.clickListener == null ? 0 : this.clickListener.hashCode();
        int result = (((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5;
        result = result * 31 + dataHash;
        result = result * 31 + keyHash;
        result = result * 31 + colorSpanHash;
        result = result * 31 + (this.selected ? 1 : 0);
        result = result * 31 + this.position;
        result = result * 31 + visibilityHash;
        result = result * 31 + itemClickHash;
        result = result * 31 + this.resId;
        return result * 31 + this.colorId;
    }

    @Override
    public StockSearchItemModelBuilder idLong(long l) {
        return this.id(l);
    }

    @Override
    public StockSearchItemModelBuilder idLongs(long l, long l2) {
        return this.id(l, l2);
    }



    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.search.ui.adapter.ViewHolderBase viewHolderBase) {
        if (this.unboundListener != null) {
            this.unboundListener.onVisibilityStateChanged(this, viewHolderBase, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolderBase);
    }

    public int getColorId() {
        return this.colorId;
    }

    @Override
    public String toString() {
        // Lists the data fields and both callbacks but not the four Epoxy listeners; the
        // superclass text follows the closing brace.
        return "StockSearchAdapterModel_{data=" + this.stock + ", key=" + this.keyWord + ", colorSpan=" + this.highlightSpan + ", isFavorite=" + this.selected + ", position=" + this.position + ", visivilityChangeed=" + this.itemClickListener + ", itemClickListenner=" + this.clickListener + ", resId=" + this.resId + ", colorId=" + this.colorId + "}" + super.toString();
    }

    @Override
    public StockSearchItemModel setColorId(int colorId) {
        this.onMutation();
        this.colorId = colorId;
        return this;
    }

    public ForegroundColorSpan getColorSpan() {
        return this.highlightSpan;
    }
    /**
     * Stored in highlightSpan, which equals compares with its own equals; reset() sets it to null.
     */
    @Override
    public StockSearchItemModel setColorSpan(ForegroundColorSpan colorSpan) {
        this.onMutation();
        this.highlightSpan = colorSpan;
        return this;
    }
    /**
     * Builds a fresh ViewHolderBase on each call; the parent view is not used.
     */
    @Override
    protected com.melritec.search.ui.adapter.ViewHolderBase createNewHolder(ViewParent viewParent) {
        return new com.melritec.search.ui.adapter.ViewHolderBase();
    }


    public Stock getData() {
        return this.stock;
    }

}
