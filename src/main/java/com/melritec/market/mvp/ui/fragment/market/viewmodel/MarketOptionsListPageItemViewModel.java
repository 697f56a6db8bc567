/*
 * Epoxy model that creates a MarketOptionsListPageItemView in code and feeds it two nullable
 * values, a tab and an item data entry, plus up to four optional lifecycle listeners. Every setter
 * calls onMutation() before storing its value and returns the model, so calls can be chained. On a
 * full bind the view receives the tab and then the item data. When Epoxy supplies the previously
 * bound model, only values that differ by equals are pushed again. After binding, handlePostBind
 * notifies the bound listener and then calls the view's bindItem(). equals and hashCode compare
 * the two values but only whether each listener is set.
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
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;

import org.jetbrains.annotations.Nullable;

public class MarketOptionsListPageItemViewModel
        extends EpoxyModel<MarketOptionsListPageItemView>
        implements GeneratedModel<MarketOptionsListPageItemView>, MarketOptionsListPageItemViewModelBuilder {
    /**
     * Each listener is null until its setter is called, and reset() sets it back to null.
     */
    private OnModelBoundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> bindListener;
    private OnModelUnboundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> unbindListener;
    private OnModelVisibilityStateChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityChangedListener;

    /**
     * Both data values start as null, and bind passes a null through to the view unchanged.
     */
    @Nullable
    private MarketOptionsListDetailItem itemData = null;
    @Nullable
    private MarketOptionsListIndexItem tab = null;

    @Nullable
    public MarketOptionsListDetailItem getItemData() {
        return itemData;
    }

    /**
     * onMutation() runs before the field is written, as in every setter here, so the Epoxy base
     * class can check the change first.
     */
    @Override
    public MarketOptionsListPageItemViewModel setItemData(@Nullable MarketOptionsListDetailItem itemData) {
        onMutation();
        this.itemData = itemData;
        return this;
    }

    @Nullable
    public MarketOptionsListIndexItem getTab() {
        return tab;
    }

    @Override
    public MarketOptionsListPageItemViewModel setTab(@Nullable MarketOptionsListIndexItem tab) {
        onMutation();
        this.tab = tab;
        return this;
    }

    /**
     * Always returns the full span count, so in a grid the item fills its whole row. With 3 spans
     * it returns 3, whatever the position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 because this model has no layout resource to serve as a view type; both layout()
     * and getDefaultLayout() throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The view comes from buildView, so a layout resource cannot be set, and this method throws on
     * any call.
     */
    @Override
    public MarketOptionsListPageItemViewModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketOptionsListPageItemView buildView(ViewGroup viewGroup) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. MarginLayoutParams lets the
        // parent apply margins.
        MarketOptionsListPageItemView view = new MarketOptionsListPageItemView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * A full bind pushes tab before itemData, the same order the diff overload uses.
     */
    @Override
    public void bind(MarketOptionsListPageItemView marketOptionsListPageItemView) {
        super.bind(marketOptionsListPageItemView);
        marketOptionsListPageItemView.setTab(tab);
        marketOptionsListPageItemView.setItemData(itemData);
    }

    /**
     * Diff bind against the previously bound model. A model of another class falls back to the
     * full bind. Otherwise each value is pushed only if it differs: a previous tab X and new tab X
     * skip setTab, while a previous itemData A and new B call setItemData(B). A null counts as
     * different from a non-null value, so a value cleared to null is still pushed as null.
     */
    @Override
    public void bind(MarketOptionsListPageItemView marketOptionsListPageItemView, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof MarketOptionsListPageItemViewModel)) {
            bind(marketOptionsListPageItemView);
            return;
        }
        MarketOptionsListPageItemViewModel that = (MarketOptionsListPageItemViewModel) epoxyModel;
        // Calls the one-argument super.bind, so the base class does the same work here as in a
        // full bind.
        super.bind(marketOptionsListPageItemView);
        if ((tab != null) ? !tab.equals(that.tab) : that.tab != null) {
            marketOptionsListPageItemView.setTab(this.tab);
        }
        if ((itemData != null) ? !itemData.equals(that.itemData) : that.itemData != null) {
            marketOptionsListPageItemView.setItemData(this.itemData);
        }
    }

    /**
     * The listener is told first, and then the base class handles the state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketOptionsListPageItemView marketOptionsListPageItemView) {
        OnModelVisibilityStateChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, marketOptionsListPageItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, marketOptionsListPageItemView);
    }

    /**
     * Left empty, so nothing runs before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketOptionsListPageItemView marketOptionsListPageItemView, int i) {
    }

    /**
     * The hide and show overrides only narrow the return type to this class, so chained calls keep
     * the model type.
     */
    @Override
    public MarketOptionsListPageItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Builder-facing name that forwards to id(Number...).
     */
    @Override
    public MarketOptionsListPageItemViewModelBuilder ids(@androidx.annotation.Nullable Number... numberArr) {
        return id(numberArr);
    }






    /**
     * Clears every listener and both values, then lets the base class reset its own state.
     * Afterwards the model holds no data and no listeners.
     */
    @Override
    public MarketOptionsListPageItemViewModel reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.itemData = null;
        this.tab = null;
        super.reset();
        return this;
    }

    /**
     * Listener setters call onMutation() just as the data setters do, because whether a listener
     * is present is part of equals.
     */
    @Override
    public MarketOptionsListPageItemViewModel setBindListener(OnModelBoundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel setUnbindListener(OnModelUnboundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> unbindListener) {
        onMutation();
        this.unbindListener = unbindListener;
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Forwards the visibility numbers to the listener with the model and view first, then lets the
     * base class handle them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketOptionsListPageItemView marketOptionsListPageItemView) {
        OnModelVisibilityChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, marketOptionsListPageItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, marketOptionsListPageItemView);
    }

    /**
     * Returns this class instead of EpoxyModel so the call can be chained.
     */
    @Override
    public MarketOptionsListPageItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Builder name for spanSizeOverride; it delegates and returns the same model typed as the
     * builder.
     */
    @Override
    public MarketOptionsListPageItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    /**
     * The base class unbinds first, and the unbound listener is notified afterwards.
     */
    @Override
    public void unbind(MarketOptionsListPageItemView marketOptionsListPageItemView) {
        super.unbind(marketOptionsListPageItemView);
        OnModelUnboundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> unbindListener = this.unbindListener;
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, marketOptionsListPageItemView);
        }
    }

    /**
     * Runs after bind. The bound listener gets the model, the view and the position before the
     * view's bindItem() runs.
     */
    @Override
    public void handlePostBind(MarketOptionsListPageItemView marketOptionsListPageItemView, int position) {
        OnModelBoundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> bindListener = this.bindListener;
        if (bindListener != null) {
            bindListener.onModelBound(this, marketOptionsListPageItemView, position);
        }
        // Runs the view's hook once all properties have been applied
        marketOptionsListPageItemView.bindItem();
    }

    /**
     * Checks run in this order: same instance, same class, base class fields, presence of each
     * listener, then itemData and tab by equals. A null value matches only another null. Two
     * different non-null listener instances therefore compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketOptionsListPageItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final MarketOptionsListPageItemViewModel that = (MarketOptionsListPageItemViewModel) o;
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // A labelled block: break skips the return false when itemData matches, so control falls
        // through to the tab check.
        itemDataCheck:
        {
            if (this.itemData != null) {
                if (this.itemData.equals(that.itemData)) {
                    break itemDataCheck;
                }
            } else if (that.itemData == null) {
                break itemDataCheck;
            }
            return false;
        }
        // The tab comparison decides the result directly, because tab is the last field checked.
        if (this.tab != null) {
            if (this.tab.equals(that.tab)) {
                return true;
            }
        } else if (that.tab == null) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors equals: each listener counts as 1 or 0, the data values use their own hashCode, and
     * the parts are folded with the factor 31. Example with a base hash of 1, only bindListener
     * set and both values null: 1, 32, 992, 30752, then 953312, then 953312*31*31 = 916132832,
     * plus a tab hash of 0. Larger values wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = hashCode * 31 + (this.bindListener != null ? 1 : 0);
        hashCode = hashCode * 31 + (this.unbindListener != null ? 1 : 0);
        hashCode = hashCode * 31 + (this.visibilityStateChangedListener != null ? 1 : 0);
        int visibilityChangedHash;
        if (this.visibilityChangedListener == null) {
            visibilityChangedHash = 0;
        } else {
            visibilityChangedHash = 1;
        }
        final int listenersHash = hashCode * 31 + visibilityChangedHash;
        int itemDataHash;
        if (this.itemData != null) {
            itemDataHash = this.itemData.hashCode();
        } else {
            itemDataHash = 0;
        }
        final int partialHash = (listenersHash * 31 + itemDataHash) * 31;
        int tabHash;
        if (this.tab != null) {
            tabHash = this.tab.hashCode();
        } else {
            tabHash = 0;
        }
        return partialHash + tabHash;
    }

    /**
     * Lists both data values, then appends the base class string.
     */
    @Override
    public String toString() {
        return "MarketOptionsListPageItemViewModel_{itemData_MarketOptionsListDetailItem=" + this.itemData + ", tab_MarketOptionsListIndexItem=" + this.tab + "}" + super.toString();
    }

    /**
     * Each id overload delegates to the base class and returns this class for chaining.
     */
    @Override
    public MarketOptionsListPageItemViewModel id(@androidx.annotation.Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketOptionsListPageItemViewModel id(long id) {
        super.id(id);
        return this;
    }
}
