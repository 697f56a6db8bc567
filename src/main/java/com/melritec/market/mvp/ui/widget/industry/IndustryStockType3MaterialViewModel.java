/*
 * Describes one full-width row that shows an ItemModel stock on an IndustryStockType3MaterialView
 * for an Epoxy adapter, with flags for a check box and a follow control and a live click listener.
 * Setters call onMutation, write a field and return this for chaining, and setStock also marks bit
 * 0 of assignedAttributes. bind pushes the stock, the listener and both flags to the view, or only
 * the changed ones when the previous model is of this class. handlePostBind then fires the bound
 * listener and calls bindStock. The onBind, onUnbind, onVisibilityChanged and
 * onVisibilityStateChanged setters store callbacks that the matching lifecycle methods call before
 * the base class.
 */
package com.melritec.market.mvp.ui.widget.industry;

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
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.ItemModel;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IndustryStockType3MaterialViewModel
        extends EpoxyModel<IndustryStockType3MaterialView>
        implements GeneratedModel<IndustryStockType3MaterialView>, IndustryStockType3MaterialViewModelBuilder {

    /**
     * Records which attributes have been assigned. Only setStock sets a bit (bit 0), and reset
     * clears all of them.
     */
    private final BitSet assignedAttributes = new BitSet(4);

    private OnModelBoundListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onBindListener;
    private OnModelUnboundListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onVisibilityChangedListener;
    @NotNull
    private ItemModel stock;
    /**
     * Defaults are check box hidden and follow shown, and reset restores these same values.
     */
    private boolean showCheckBox = false;
    private boolean showFollow = true;
    @Nullable
    private View.OnClickListener liveClickListener = null;

    @Override
    public IndustryStockType3MaterialViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_industry_stock_type_3_material;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IndustryStockType3MaterialView view) {
        // The stored listener is told before the base class handles the state change. Nothing
        // extra happens when none was set.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public IndustryStockType3MaterialViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedAttributes.clear();
        stock = null;
        showCheckBox = false;
        showFollow = true;
        liveClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the whole span count, so the row fills the grid width. For example, with
        // 3 spans it returns 3.
        return totalSpanCount;
    }

    @Override
    public IndustryStockType3MaterialViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel setShowCheckBox(boolean showCheckBox) {
        onMutation();
        this.showCheckBox = showCheckBox;
        return this;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    @Override
    public IndustryStockType3MaterialViewModel setShowFollow(boolean showFollow) {
        onMutation();
        this.showFollow = showFollow;
        return this;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    @Override
    public IndustryStockType3MaterialViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel setStock(@NotNull ItemModel stock) {
        // Marks the stock as assigned before storing it. The item's own equals later decides
        // whether a diff bind pushes it again.
        assignedAttributes.set(0);
        onMutation();
        this.stock = stock;
        return this;
    }

    @NotNull
    public ItemModel getStock() {
        return stock;
    }

    @Override
    public void unbind(IndustryStockType3MaterialView object) {
        // The unbound listener runs before the view's live click listener is cleared, so it still
        // sees the view as bound.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setLiveClickListener(null);
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number[] other) {
        return id(other);
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] extraKeys) {
        return id(key, extraKeys);
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence key, long extraKey) {
        return id(key, extraKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndustryStockType3MaterialViewModel)) return false;
        // Base state compared by EpoxyModel.equals must match before the fields below are checked.
        if (!super.equals(o)) return false;

        IndustryStockType3MaterialViewModel that = (IndustryStockType3MaterialViewModel) o;

        // Listeners are compared only by whether they are set, not by identity.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Compares the stock with ItemModel.equals. A null stock matches only another null stock.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            return false;
        }
        if (showCheckBox != that.showCheckBox) {
            return false;
        }
        if (showFollow != that.showFollow) {
            return false;
        }
        if ((liveClickListener == null) != (that.liveClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. For example, with base hash h, no listeners, a null
        // stock, check box hidden, follow shown and no live listener, the result is 31^8·h + 31 in
        // wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (stock != null ? stock.hashCode() : 0);
        result = 31 * result + (showCheckBox ? 1 : 0);
        result = 31 * result + (showFollow ? 1 : 0);
        result = 31 * result + (liveClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(IndustryStockType3MaterialView object) {
        // Full bind order: stock, live click listener, follow flag, then check box flag.
        super.bind(object);
        object.setStock(stock);
        object.setLiveClickListener(liveClickListener);
        object.setShowFollow(showFollow);
        object.setShowCheckBox(showCheckBox);
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder idFromLong(long id) {
        return id(id);
    }

    @Override
    public void bind(IndustryStockType3MaterialView object, EpoxyModel<?> previousModel) {
        // A previous model of another class, or null, gives no baseline to compare with, so every
        // field is bound in full.
        if (!(previousModel instanceof IndustryStockType3MaterialViewModel)) {
            bind(object);
            return;
        }
        IndustryStockType3MaterialViewModel that = (IndustryStockType3MaterialViewModel) previousModel;
        super.bind(object);
        // The stock is pushed again only when ItemModel.equals reports a difference from the
        // previous model's stock.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            object.setStock(stock);
        }
        // The listener is pushed only when it goes from set to unset or back. A change between two
        // non-null listeners leaves the view's current one in place.
        if ((liveClickListener == null) != (that.liveClickListener == null)) {
            object.setLiveClickListener(liveClickListener);
        }
        // Each flag is pushed only when it differs from the previous model's flag.
        if (showFollow != that.showFollow) {
            object.setShowFollow(showFollow);
        }
        if (showCheckBox != that.showCheckBox) {
            object.setShowCheckBox(showCheckBox);
        }
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder idFromLongs(long key, long extraKey) {
        return id(key, extraKey);
    }

    @Override
    public void handlePostBind(IndustryStockType3MaterialView object, int position) {
        // Runs after the bind step: the bound listener gets the adapter position first, and
        // bindStock is called last.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        object.bindStock();
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback other) {
        return spanSizeOverride(other);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryStockType3MaterialView object, int position) {
    }

    @Override
    public IndustryStockType3MaterialViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public IndustryStockType3MaterialViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel id(long key, long extraKey) {
        super.id(key, extraKey);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel id(@androidx.annotation.Nullable CharSequence key, long extraKey) {
        super.id(key, extraKey);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... extraKeys) {
        super.id(key, extraKeys);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel id(@androidx.annotation.Nullable Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Nullable
    public View.OnClickListener getLiveClickListener() {
        return liveClickListener;
    }

    @Override
    public String toString() {
        // Lists the four view-facing fields, then appends the base model's own description.
        return "IndustryStockType3MaterialViewModel_{" +
                "stock_ItemModel=" + stock +
                ", showCheckBox_Boolean=" + showCheckBox +
                ", showFollow_Boolean=" + showFollow +
                ", liveClickListener_OnClickListener=" + liveClickListener +
                "}" + super.toString();
    }

    @Override
    public IndustryStockType3MaterialViewModel setLiveClickListener(@Nullable View.OnClickListener liveClickListener) {
        onMutation();
        this.liveClickListener = liveClickListener;
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel setLiveClickAction(@Nullable OnModelClickListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> liveClickListener) {
        onMutation();
        // Null clears the listener. Otherwise the model-aware listener is wrapped into a
        // View.OnClickListener so it can live in the same field.
        if (liveClickListener == null) {
            this.liveClickListener = null;
        } else {
            this.liveClickListener = new WrappedEpoxyModelClickListener<>(liveClickListener);
        }
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel onBind(OnModelBoundListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel onUnbind(OnModelUnboundListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public IndustryStockType3MaterialViewModel onVisibilityChanged(OnModelVisibilityChangedListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, IndustryStockType3MaterialView view) {
        // The stored listener receives the visible percentages and sizes before the base class
        // handles the event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }
}
