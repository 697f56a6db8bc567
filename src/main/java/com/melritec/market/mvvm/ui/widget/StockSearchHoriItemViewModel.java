/*
 * Epoxy model for a layout-inflated item view that shows a BaseStock and a keyword string, with a
 * click callback that receives the stock. Setters call onMutation() and then store values. The
 * full bind pushes the stock, keyword and callback into the view, while the two-argument bind
 * pushes only those that differ from the previous model. handlePostBind then runs the bound
 * listener and calls the view's bindStock, so rendering happens after the properties are set.
 * equals and hashCode compare the keyword and stock by value but the listeners only by presence,
 * and unbind clears the view's click listener.
 */
package com.melritec.market.mvvm.ui.widget;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.market.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class StockSearchHoriItemViewModel extends EpoxyModel<StockSearchHoriItemView> implements GeneratedModel<StockSearchHoriItemView>, StockSearchHoriItemViewModelBuilder {
    /**
     * Optional lifecycle listeners, called only when set and counted in equals and hashCode only
     * by presence.
     */
    private OnModelBoundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onBindListener;
    private OnModelUnboundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onVisibilityChangedListener;
    /**
     * Keyword string passed to the view through setKeyword. Diffing uses String.equals, and null
     * matches only null.
     */
    @Nullable
    private String keyword_String = null;
    /**
     * Stock pushed to the view through setStock. Diffing relies on BaseStock.equals, so a distinct
     * object that it deems equal skips the rebind.
     */
    @Nullable
    private BaseStock stock_BaseStock = null;
    /**
     * Click callback taking the BaseStock. It is set on bind and removed on unbind.
     */
    @Nullable
    private Function1<? super BaseStock, Unit> stockClickListener = null;

    /**
     * The optional listener runs first, then the base handler, which runs whether or not a
     * listener is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StockSearchHoriItemView stockSearchHoriItemView) {
        OnModelVisibilityStateChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, stockSearchHoriItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, stockSearchHoriItemView);
    }

    /**
     * This default layout is inflated unless layout(...) or withLayout(...) has set another id.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_stock_search_hori_item;
    }

    /**
     * Nulls every listener and both properties, plus the click callback, before the base reset
     * restores its own state.
     */
    @Override
    public StockSearchHoriItemViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.keyword_String = null;
        this.stock_BaseStock = null;
        this.stockClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public StockSearchHoriItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockSearchHoriItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Full-row span: returns totalSpanCount, for example 3 in a three-span grid, regardless of
     * position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public StockSearchHoriItemViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Nullable
    public BaseStock getStock() {
        return this.stock_BaseStock;
    }

    /**
     * Stores the reference only. Later changes to the object bypass onMutation but still affect
     * equals and the next diff.
     */
    @Override
    public StockSearchHoriItemViewModel setStock(@Nullable BaseStock baseStock) {
        onMutation();
        this.stock_BaseStock = baseStock;
        return this;
    }

    @Override
    public StockSearchHoriItemViewModel setStockClickListener(@Nullable Function1<? super BaseStock, Unit> function1) {
        onMutation();
        this.stockClickListener = function1;
        return this;
    }

    @Nullable
    public Function1<? super BaseStock, Unit> getStockClickListener() {
        return this.stockClickListener;
    }

    /**
     * Base unbind runs first, then the optional listener. The click listener is removed last so
     * that a recycled view cannot invoke this model's callback.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(StockSearchHoriItemView stockSearchHoriItemView) {
        super.unbind(stockSearchHoriItemView);
        OnModelUnboundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, stockSearchHoriItemView);
        }
        stockSearchHoriItemView.setStockClickListener(null);
    }

    /**
     * Builder-typed wrappers over the id overloads, so callers holding the builder interface can
     * keep chaining.
     */
    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withId(@Nullable Number[] numberArr) {
        id(numberArr);
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withId(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr) {
        id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withId(@Nullable CharSequence charSequence, long id) {
        id(charSequence, id);
        return this;
    }

    /**
     * Keyword and stock are compared by value, but the listeners only by whether they are set. Two
     * models that differ only in which non-null click lambda they hold are therefore equal, and
     * Epoxy sees no change.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StockSearchHoriItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StockSearchHoriItemViewModel stockSearchHoriItemViewModel = (StockSearchHoriItemViewModel) obj;
        // listeners are compared by presence only
        if ((this.onBindListener == null) != (stockSearchHoriItemViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (stockSearchHoriItemViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (stockSearchHoriItemViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (stockSearchHoriItemViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        String str = this.keyword_String;
        // A null keyword equals only null; otherwise String.equals decides, so "ab" and "AB"
        // differ.
        if (str == null ? stockSearchHoriItemViewModel.keyword_String != null : !str.equals(stockSearchHoriItemViewModel.keyword_String)) {
            return false;
        }
        BaseStock baseStock = this.stock_BaseStock;
        // The stock gets the same null handling. When it matches, the result rests on whether both
        // click listeners are set or both are unset.
        if (baseStock == null ? stockSearchHoriItemViewModel.stock_BaseStock == null : baseStock.equals(stockSearchHoriItemViewModel.stock_BaseStock)) {
            return (this.stockClickListener == null) == (stockSearchHoriItemViewModel.stockClickListener == null);
        }
        return false;
    }

    /**
     * The hash is built field by field with multiplier 31, using the same terms as equals.
     * Listeners add 1 or 0, while the keyword and stock add their own hash codes, or 0 when null,
     * so equal models hash equally.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        String str = this.keyword_String;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        BaseStock baseStock = this.stock_BaseStock;
        int hashCode3 = (hashCode2 + (baseStock != null ? baseStock.hashCode() : 0)) * 31;
        if (this.stockClickListener != null) {
            i = 1;
        }
        return hashCode3 + i;
    }

    /**
     * Full bind: the stock, then the keyword, then the click listener are set on the view, and the
     * view is rendered afterwards through bindStock in handlePostBind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(StockSearchHoriItemView stockSearchHoriItemView) {
        super.bind(stockSearchHoriItemView);
        stockSearchHoriItemView.setStock(this.stock_BaseStock);
        stockSearchHoriItemView.setKeyword(this.keyword_String);
        stockSearchHoriItemView.setStockClickListener(this.stockClickListener);
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withId(long id) {
        id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(StockSearchHoriItemView stockSearchHoriItemView, EpoxyModel epoxyModel) {
        // With no previous model of this class to compare against, this falls back to the full
        // bind.
        if (!(epoxyModel instanceof StockSearchHoriItemViewModel)) {
            bind(stockSearchHoriItemView);
            return;
        }
        StockSearchHoriItemViewModel stockSearchHoriItemViewModel = (StockSearchHoriItemViewModel) epoxyModel;
        super.bind(stockSearchHoriItemView);
        BaseStock baseStock = this.stock_BaseStock;
        // Each property is re-sent only when it differs from the previous model's value. For
        // example, the same stock with a new keyword re-sends just the keyword.
        if (baseStock == null ? stockSearchHoriItemViewModel.stock_BaseStock != null : !baseStock.equals(stockSearchHoriItemViewModel.stock_BaseStock)) {
            stockSearchHoriItemView.setStock(this.stock_BaseStock);
        }
        String str = this.keyword_String;
        if (str == null ? stockSearchHoriItemViewModel.keyword_String != null : !str.equals(stockSearchHoriItemViewModel.keyword_String)) {
            stockSearchHoriItemView.setKeyword(this.keyword_String);
        }
        // The click listener is re-sent only when its presence changes, matching equals. A new
        // non-null lambda replacing an old one is not pushed here.
        if ((this.stockClickListener == null) != (stockSearchHoriItemViewModel.stockClickListener == null)) {
            stockSearchHoriItemView.setStockClickListener(this.stockClickListener);
        }
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withId(long id1, long id2) {
        id(id1, id2);
        return this;
    }

    /**
     * Runs after either bind. The optional bound listener gets the model, the view and the
     * position, and then bindStock is called after the setters have run.
     */
    @Override
    public void handlePostBind(StockSearchHoriItemView stockSearchHoriItemView, int i) {
        OnModelBoundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, stockSearchHoriItemView, i);
        }
        stockSearchHoriItemView.bindStock();
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withSpanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, StockSearchHoriItemView stockSearchHoriItemView, int i) {
    }

    /**
     * Calling onMutation() before the write lets Epoxy check that the model was not changed after
     * it was added to a controller.
     */
    @Override
    public StockSearchHoriItemViewModel setKeyword(@Nullable String str) {
        onMutation();
        this.keyword_String = str;
        return this;
    }

    /**
     * Unlike a programmatic-view model, this one accepts a layout id, which replaces the default
     * layout.
     */
    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModelBuilder withLayout(@LayoutRes int i) {
        layout(i);
        return this;
    }

    @Nullable
    public String getKeyword() {
        return this.keyword_String;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Base id(long) sets the model's Epoxy id; this override only narrows the return type for
     * chaining.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Prints the keyword and stock, then the base string; the listeners are omitted.
     */
    @Override
    public String toString() {
        return "StockSearchHoriItemViewModel_{keyword_String=" + this.keyword_String + ", stock_BaseStock=" + this.stock_BaseStock + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    /**
     * Combines the leading string and the further strings into one id, letting callers key items
     * by several string parts.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Delegates to the base so that a custom layout id replaces the default layout.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public StockSearchHoriItemViewModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    /**
     * Each listener setter calls onMutation before storing. Replacing one non-null listener with
     * another leaves equals and hashCode unchanged.
     */
    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModel setOnModelBoundListener(OnModelBoundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModel setOnModelUnboundListener(OnModelUnboundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public StockSearchHoriItemViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The percentages and pixel sizes go to the optional listener in the order model, view,
     * heights, widths, and then to the base handler.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StockSearchHoriItemView stockSearchHoriItemView) {
        OnModelVisibilityChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, stockSearchHoriItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, stockSearchHoriItemView);
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModelBuilder
    public StockSearchHoriItemViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }
}
