/*
 * Describes one full-width economic data card for an Epoxy list. The model holds a nullable
 * MarketEconomicEntity and an int maxSize, builds a MarketEconomicCardView in code rather than
 * from a layout, and copies both values into that view on bind. When Epoxy rebinds a view with a
 * previous model, only values that differ are pushed again. After every bind, the bound listener
 * runs and then view.updateItems() is called. Every setter calls onMutation() before changing
 * state, and equals/hashCode compare data by value but listeners only by whether they are set.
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
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity;

import org.jetbrains.annotations.Nullable;

public class MarketEconomicCardViewModel extends EpoxyModel<MarketEconomicCardView>
        implements GeneratedModel<MarketEconomicCardView>, MarketEconomicCardViewModelBuilder {

    /**
     * Despite its name, this holds the OnModelBoundListener set through onBind. handlePostBind
     * calls it with the model, view and position after each bind, before view.updateItems().
     */
    private OnModelBoundListener<MarketEconomicCardViewModel, MarketEconomicCardView> clickListener;
    /**
     * Stored by onUnbind(OnModelVisibilityStateChangedListener), which onVisibilityStateChanged
     * with that listener type forwards to. It is invoked from onVisibilityStateChanged(int, view)
     * before the superclass handler.
     */
    private OnModelVisibilityStateChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> visibilityStateListener;
    /**
     * The unbound listener, stored by onVisibilityStateChanged(OnModelUnboundListener) and called
     * from unbind only after super.unbind has finished.
     */
    private OnModelUnboundListener<MarketEconomicCardViewModel, MarketEconomicCardView> detachListener;

    /**
     * Card data handed to the view on bind. Null is allowed and is compared null-safely both in
     * bind(view, previousModel) and in equals.
     */
    @Nullable
    private MarketEconomicEntity economicData = null;
    /**
     * Pushed to the view through setMaxSize. 0 is both the initial value and the value restored by
     * reset.
     */
    private int maxSize = 0;

    /**
     * The view comes from buildView, so asking for a layout resource fails with
     * UnsupportedOperationException instead of returning an id.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketEconomicCardView buildView(ViewGroup parent) {
        // The view is created with the parent's context and given MATCH_PARENT width and
        // WRAP_CONTENT height, so it fills the row horizontally and sizes to its content
        // vertically.
        MarketEconomicCardView view = new MarketEconomicCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Returning the full span count makes the card take a whole row in a grid layout; with 2 spans
     * it gets 2, with 4 it gets 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Runs after bind has already set economicData and maxSize on the view: the bound listener is
     * called first, then view.updateItems(), so updateItems sees the values from this bind.
     */
    @Override
    public void handlePostBind(MarketEconomicCardView view, int position) {
        OnModelBoundListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener = this.clickListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        view.updateItems();
    }

    /**
     * Only the unbound listener is notified here; nothing set on the view during bind is cleared.
     */
    @Override
    public void unbind(MarketEconomicCardView view) {
        super.unbind(view);
        OnModelUnboundListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener = this.detachListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    /**
     * Full bind, used when there is no comparable previous model: both values are always set, even
     * when they are null or 0.
     */
    @Override
    public void bind(MarketEconomicCardView view) {
        super.bind(view);

        view.setEconomicData(this.getEconomicData());
        view.setMaxSize(this.getMaxSize());
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketEconomicCardView view, int position) {
    }

    /**
     * Partial bind used when a view is rebound; if previousModel is not this model type, it falls
     * back to the full bind above.
     */
    @Override
    public void bind(MarketEconomicCardView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof MarketEconomicCardViewModel)) {
            this.bind(view);
        } else {
            MarketEconomicCardViewModel that = (MarketEconomicCardViewModel) previousModel;
            super.bind(view);

            // Only push the properties that changed since the previously bound model.
            MarketEconomicEntity economicData = getEconomicData();

            // Null-safe comparison: if both entities are null nothing is set, and if only one is
            // null or equals returns false, the new value, possibly null, is pushed.
            if (economicData != null ? !economicData.equals(that.getEconomicData()) : that.getEconomicData() != null) {
                view.setEconomicData(this.getEconomicData());
            }

            int maxSize = getMaxSize();
            // Example: previous maxSize 5 and new maxSize 5 skips the call, while 5 to 8 calls
            // setMaxSize(8).
            if (maxSize != that.getMaxSize()) {
                view.setMaxSize(getMaxSize());
            }

        }
    }

    @Override
    public MarketEconomicCardViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketEconomicCardViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketEconomicCardViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketEconomicCardViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketEconomicCardViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketEconomicCardViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... subKeys) {
        super.id(key, subKeys);
        return this;
    }

    @Override
    public MarketEconomicCardViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Same rule as getDefaultLayout: this model cannot take a layout resource, so every call
     * throws UnsupportedOperationException.
     */
    @Override
    public MarketEconomicCardViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * All four listeners and both data fields go back to their defaults before the superclass
     * reset runs, so a reused model starts with no data or listeners.
     */
    @Override
    public MarketEconomicCardViewModel reset() {
        this.clickListener = null;
        this.detachListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.economicData = null;
        this.maxSize = 0;
        super.reset();
        return this;
    }

    public String toString() {
        return "MarketEconomicCardViewModel_{economicData_MarketEconomicEntity=" + this.getEconomicData() + ", maxSize_Int=" + this.getMaxSize() + "}" + super.toString();
    }

    /**
     * After the base-class fields, listeners count only by whether they are set, so two models
     * holding different lambdas are still equal, while economicData and maxSize compare by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketEconomicCardViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketEconomicCardViewModel that = (MarketEconomicCardViewModel) o;
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (economicData != null ? !economicData.equals(that.economicData) : that.economicData != null) {
            return false;
        }
        return maxSize == that.maxSize;
    }

    /**
     * Mirrors equals: each listener contributes 1 or 0, economicData contributes its hash or 0,
     * and maxSize contributes itself, with the running result multiplied by 31 before each step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (economicData != null ? economicData.hashCode() : 0);
        result = 31 * result + maxSize;
        return result;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public MarketEconomicCardViewModel show() {
        super.show();
        return this;
    }

    public MarketEconomicCardViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public MarketEconomicCardViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The builder-interface methods from here on forward to the matching id or spanSizeOverride
     * call and return this model typed as the builder.
     */
    @Override
    public MarketEconomicCardViewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        return this.id(ids);
    }

    public MarketEconomicCardViewModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    public MarketEconomicCardViewModelBuilder keyWithSubKeys(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] subKeys) {
        return this.id(key, subKeys);
    }

    public MarketEconomicCardViewModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    public MarketEconomicCardViewModelBuilder itemId(long id) {
        return this.id(id);
    }

    public MarketEconomicCardViewModelBuilder idPair(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public MarketEconomicCardViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }

    @Nullable
    public MarketEconomicEntity getEconomicData() {
        return this.economicData;
    }

    /**
     * Like every setter, this calls onMutation() first so the base class can check that the model
     * may still be changed before its state moves.
     */
    public MarketEconomicCardViewModel economicEntity(@Nullable MarketEconomicEntity entity) {
        onMutation();
        this.economicData = entity;
        return this;
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public MarketEconomicCardViewModel maxSize(int maxSize) {
        onMutation();
        this.maxSize = maxSize;
        return this;
    }

    public MarketEconomicCardViewModel onBind(OnModelBoundListener<MarketEconomicCardViewModel, MarketEconomicCardView> onBinds) {
        onMutation();
        this.clickListener = onBinds;
        return this;
    }

    /**
     * Takes an unbound listener despite the name; it is stored in detachListener and fired from
     * unbind.
     */
    public MarketEconomicCardViewModel onVisibilityStateChanged(OnModelUnboundListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }

    private OnModelVisibilityChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> visibilityListener;

    public MarketEconomicCardViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Takes a visibility-state listener despite the name; it is stored in visibilityStateListener
     * and fired from onVisibilityStateChanged(int, view).
     */
    public MarketEconomicCardViewModel onUnbind(OnModelVisibilityStateChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The visibility listener receives the visible percentages and pixel sizes before the
     * superclass handler runs.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, MarketEconomicCardView view) {
        OnModelVisibilityChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, MarketEconomicCardView view) {
        OnModelVisibilityStateChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketEconomicCardViewModel position(int position) {
        return maxSize(position);
    }

    @Override
    public MarketEconomicCardViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key) {
        return key(key);
    }

    @Override
    public MarketEconomicCardViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        return keyWithSubKeys(key1, keys);
    }

    @Override
    public MarketEconomicCardViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id) {
        return keyWithId(key, id);
    }

    @Override
    public MarketEconomicCardViewModelBuilder longId(long id) {
        return itemId(id);
    }

    @Override
    public MarketEconomicCardViewModelBuilder longIdPair(long id1, long id2) {
        return idPair(id1, id2);
    }

    /**
     * These two overrides resolve by parameter type. This one passes a visibility-state listener
     * to onUnbind(OnModelVisibilityStateChangedListener), and the next passes an unbound listener
     * to onVisibilityStateChanged(OnModelUnboundListener), so neither calls itself.
     */
    @Override
    public MarketEconomicCardViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> onVisibilityStateChanged) {
        return onUnbind(onVisibilityStateChanged);
    }

    @Override
    public MarketEconomicCardViewModel onUnbind(OnModelUnboundListener<MarketEconomicCardViewModel, MarketEconomicCardView> onUnbind) {
        return onVisibilityStateChanged(onUnbind);
    }
}
