/*
 * Epoxy model for a view built in code rather than inflated. It carries a list of
 * ScreenerMultiConfigStageItem values and a callback that receives the selected item. Setters call
 * onMutation() and then store values. The one-argument bind pushes both the callback and the list
 * into the view, while the two-argument bind pushes only what differs from the previous model.
 * After either bind, handlePostBind runs the bound listener and then calls the view's updateItems,
 * and unbind clears the view's callback.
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
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class StockPickerMultiConditionGroupViewModel extends EpoxyModel<StockPickerMultiConditionGroupView> implements GeneratedModel<StockPickerMultiConditionGroupView>, StockPickerMultiConditionGroupViewModelBuilder {
    /**
     * Optional Epoxy lifecycle listeners. Each is invoked only when non-null, and each counts in
     * equals and hashCode only by whether it is set.
     */
    private OnModelBoundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onBindListener;
    private OnModelUnboundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onVisibilityChangedListener;
    /**
     * Stage items handed to the view on bind. Null is passed through unchanged, and diffing
     * compares lists with List.equals.
     */
    @Nullable
    private List<ScreenerMultiConfigStageItem> configStageItems_List = null;
    /**
     * Callback that reaches the view through setClickCallback and receives the selected stage
     * item. It is removed from the view on unbind.
     */
    @Nullable
    private Function1<? super ScreenerMultiConfigStageItem, Unit> onStageSelectedListener = null;

    @Override
    public StockPickerMultiConditionGroupViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelVisibilityChangedListener) {
        // Every setter calls onMutation() before writing, which lets Epoxy validate that the model
        // is not changed after it was added to a controller.
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * There is no layout resource because buildView creates the view, so asking for a default
     * layout is an error.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView) {
        // The listener is optional, and the base handler runs whether or not one is set.
        OnModelVisibilityChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, stockPickerMultiConditionGroupView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, stockPickerMultiConditionGroupView);
    }

    @Override
    public StockPickerMultiConditionGroupViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView) {
        // Same pattern as onVisibilityChanged: the optional listener runs first, then the base
        // handler.
        OnModelVisibilityStateChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, stockPickerMultiConditionGroupView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, stockPickerMultiConditionGroupView);
    }

    /**
     * Always returns totalSpanCount, for example 4 in a four-span grid, for any position and item
     * count, so the row spans the full width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Nulls all four listeners and both properties before the base reset restores its own state.
     */
    @Override
    public StockPickerMultiConditionGroupViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.configStageItems_List = null;
        this.onStageSelectedListener = null;
        super.reset();
        return this;
    }

    /**
     * Returns zero because this model has no layout resource that could serve as its view type.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView) {
        // Base unbind runs first, then the optional listener. The view's click callback is nulled
        // last so that a recycled view cannot report selections through this model's callback.
        super.unbind(stockPickerMultiConditionGroupView);
        OnModelUnboundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, stockPickerMultiConditionGroupView);
        }
        stockPickerMultiConditionGroupView.setClickCallback(null);
    }

    /**
     * The withId methods forward to the matching id overload and return the builder type, so
     * callers holding the builder interface can keep chaining.
     */
    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withId(@Nullable Number[] numberArr) {
        id(numberArr);
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withId(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr) {
        id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withId(@Nullable CharSequence charSequence, long id) {
        id(charSequence, id);
        return this;
    }

    /**
     * Two models are equal when their base state matches, their stage lists are equal by value and
     * their listeners match by presence. The listener instances themselves are not compared, so
     * swapping one non-null callback for another does not by itself mark the model as changed.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StockPickerMultiConditionGroupViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StockPickerMultiConditionGroupViewModel stockPickerMultiConditionGroupViewModel = (StockPickerMultiConditionGroupViewModel) obj;
        // listeners are compared by presence only
        if ((this.onBindListener == null) != (stockPickerMultiConditionGroupViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (stockPickerMultiConditionGroupViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (stockPickerMultiConditionGroupViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (stockPickerMultiConditionGroupViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        // A null list matches only null; otherwise List.equals decides, which is order-sensitive,
        // so [A, B] and [B, A] differ.
        List<ScreenerMultiConfigStageItem> list = this.configStageItems_List;
        if (list == null ? stockPickerMultiConditionGroupViewModel.configStageItems_List == null : list.equals(stockPickerMultiConditionGroupViewModel.configStageItems_List)) {
            return (this.onStageSelectedListener == null) == (stockPickerMultiConditionGroupViewModel.onStageSelectedListener == null);
        }
        return false;
    }

    /**
     * Folds the base hash and each field in the same order, multiplying by 31 at each step. Each
     * listener adds 1 when set and 0 when null, matching equals so equal models share a hash. With
     * no listeners and a null list, the result is the base hash times 31 to the sixth power,
     * wrapped to int.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        List<ScreenerMultiConfigStageItem> list = this.configStageItems_List;
        return ((hashCode + (list != null ? list.hashCode() : 0)) * 31) + (this.onStageSelectedListener == null ? 0 : 1);
    }

    /**
     * Full bind for a view with no usable previous model: both properties are always pushed, and
     * handlePostBind then asks the view to update.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView) {
        super.bind(stockPickerMultiConditionGroupView);
        stockPickerMultiConditionGroupView.setClickCallback(this.onStageSelectedListener);
        stockPickerMultiConditionGroupView.setConfigStageItems(this.configStageItems_List);
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withId(long id) {
        id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView, EpoxyModel epoxyModel) {
        // A previous model of another class gives nothing to compare against, so this falls back
        // to the full bind.
        if (!(epoxyModel instanceof StockPickerMultiConditionGroupViewModel)) {
            bind(stockPickerMultiConditionGroupView);
            return;
        }
        StockPickerMultiConditionGroupViewModel stockPickerMultiConditionGroupViewModel = (StockPickerMultiConditionGroupViewModel) epoxyModel;
        super.bind(stockPickerMultiConditionGroupView);
        // The callback is re-sent only when one side is null and the other is not, consistent with
        // equals comparing listeners by presence. A different non-null lambda leaves the view's
        // existing callback in place.
        if ((this.onStageSelectedListener == null) != (stockPickerMultiConditionGroupViewModel.onStageSelectedListener == null)) {
            stockPickerMultiConditionGroupView.setClickCallback(this.onStageSelectedListener);
        }
        List<ScreenerMultiConfigStageItem> list = this.configStageItems_List;
        List<ScreenerMultiConfigStageItem> list2 = stockPickerMultiConditionGroupViewModel.configStageItems_List;
        // Items are re-sent when they differ by value, for example when the old list was null and
        // the new one is non-null, or when the lists have different lengths. An equal list is
        // skipped.
        if (list == null ? list2 != null : !list.equals(list2)) {
            stockPickerMultiConditionGroupView.setConfigStageItems(this.configStageItems_List);
        }
    }

    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withId(long id1, long id2) {
        id(id1, id2);
        return this;
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the parent's full width and a
     * height sized to its content.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public StockPickerMultiConditionGroupView buildView(ViewGroup viewGroup) {
        StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView = new StockPickerMultiConditionGroupView(viewGroup.getContext());
        stockPickerMultiConditionGroupView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return stockPickerMultiConditionGroupView;
    }

    /**
     * Builder-facing form of spanSizeOverride that returns the builder type.
     */
    @Override // com.melritec.market.mvvm.ui.widget.StockPickerMultiConditionGroupViewModelBuilder
    public StockPickerMultiConditionGroupViewModelBuilder withSpanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel setOnStageSelectedListener(@Nullable Function1<? super ScreenerMultiConfigStageItem, Unit> function1) {
        onMutation();
        this.onStageSelectedListener = function1;
        return this;
    }

    @Nullable
    public Function1<? super ScreenerMultiConfigStageItem, Unit> getOnStageSelectedListener() {
        return this.onStageSelectedListener;
    }

    /**
     * The list reference is stored, not copied. Changing its contents later alters what equals and
     * bind see without going through onMutation.
     */
    @Override
    public StockPickerMultiConditionGroupViewModel setStageItems(@Nullable List<ScreenerMultiConfigStageItem> list) {
        onMutation();
        this.configStageItems_List = list;
        return this;
    }

    @Nullable
    public List<ScreenerMultiConfigStageItem> getStageItems() {
        return this.configStageItems_List;
    }

    /**
     * Runs after either bind. The optional bound listener gets the model, the view and the
     * position, and then updateItems is called once the setters from bind have run.
     */
    @Override
    public void handlePostBind(StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView, int i) {
        OnModelBoundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, stockPickerMultiConditionGroupView, i);
        }
        stockPickerMultiConditionGroupView.updateItems();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, StockPickerMultiConditionGroupView stockPickerMultiConditionGroupView, int i) {
    }

    @Override
    public StockPickerMultiConditionGroupViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Only the stage list is printed; the listeners and the callback are left out.
     */
    @Override
    public String toString() {
        return "StockPickerMultiConditionGroupViewModel_{configStageItems_List=" + this.configStageItems_List + "}" + super.toString();
    }

    @Override
    public StockPickerMultiConditionGroupViewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Any layout id is rejected, consistent with getDefaultLayout throwing.
     */
    @Override
    public StockPickerMultiConditionGroupViewModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Setting a bound listener changes equals and hashCode only when it moves between null and
     * non-null.
     */
    @Override
    public StockPickerMultiConditionGroupViewModel setOnModelBoundListener(OnModelBoundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public StockPickerMultiConditionGroupViewModel setOnModelUnboundListener(OnModelUnboundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }
}
