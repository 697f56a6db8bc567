/*
 * Describes a MarketOptionsChangeView row that carries no data attributes of its own, only the
 * four optional lifecycle listeners. The model builds its view in code and makes it span a full
 * grid row. Since there is nothing to push, both bind paths end in the base bind. equals and
 * hashCode depend only on the base model and on which listeners are set, so two instances that are
 * equal in the base model and have the same listeners set count as equal and cause no rebind.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MarketOptionsChangeViewModel2 extends EpoxyModel<MarketOptionsChangeView> implements GeneratedModel<MarketOptionsChangeView>, MarketOptionsChangeViewModelBuilder {
    /**
     * Each listener stays null until its setter is called, and reset sets it back to null.
     */
    private OnModelBoundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> modelBoundListener;
    private OnModelUnboundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> viewDetachedListener;
    private OnModelVisibilityStateChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> visibilityChangedListener;

    @Override
    public MarketOptionsChangeViewModel2 reset() {
        // The listeners are cleared before super.reset() so a reused instance starts without
        // callbacks.
        this.modelBoundListener = null;
        this.viewDetachedListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;

        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource for this model; the view comes from buildView and the view
        // type from getViewType.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketOptionsChangeViewModel2 show() {
        super.show();
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full span count, so the row fills a whole grid line.
        return totalSpanCount;
    }

    @Override
    public void unbind(MarketOptionsChangeView view) {
        // The detach listener is told only after the base unbind has run.
        super.unbind(view);
        if (this.viewDetachedListener != null) {
            this.viewDetachedListener.onModelUnbound(this, view);
        }

    }

    @Override
    protected int getViewType() {
        // A fixed view type keeps the type from being taken from the layout resource, which
        // getDefaultLayout rejects.
        return 0;
    }





    @Override
    public boolean equals(Object o) {
        // Only the base model's fields and whether each listener is set are compared; two models
        // with different non-null listeners count as equal.
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketOptionsChangeViewModel2)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MarketOptionsChangeViewModel2 that = (MarketOptionsChangeViewModel2) o;
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.viewDetachedListener == null) != (that.viewDetachedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                return (this.visibilityChangedListener == null) == (that.visibilityChangedListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same inputs as equals, with each listener counted as 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.viewDetachedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketOptionsChangeView object) {
        // The model has no attributes, so nothing beyond the base bind is pushed to the view.
        super.bind(object);
    }


    @Override
    public void bind(MarketOptionsChangeView object, EpoxyModel<?> previousModel) {
        // Both branches reach the base bind; a previous model of this type has no fields to diff
        // against.
        if (!(previousModel instanceof MarketOptionsChangeViewModel2)) {
            this.bind(object);
            return;
        }

        super.bind(object);
    }


    @Override
    public MarketOptionsChangeView buildView(ViewGroup parent) {
        // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) make the view span its parent and
        // size to its content.
        MarketOptionsChangeView v = new MarketOptionsChangeView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public MarketOptionsChangeViewModelBuilder styleBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
        // Forwards the callback to spanSizeOverride and returns this model as the builder type.
        return this.spanSizeOverride(p0);
    }

    @Override
    public void handlePostBind(MarketOptionsChangeView object, int position) {
        // The bound listener, when set, receives the adapter position after bind.
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, object, position);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketOptionsChangeView viewRecycled, int position) {
    }

    @Override
    public MarketOptionsChangeViewModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 id(long id, long anotherId) {
        super.id(id, anotherId);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 layout(@LayoutRes int p0) {
        // Any request for a layout resource fails, because the view is created in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // The empty braces reflect that this model has no attributes of its own.
        return "MarketOptionsChangeViewModel_{}" + super.toString();
    }

    @Override
    public MarketOptionsChangeViewModel2 onBind(OnModelBoundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0) {
        // onMutation runs before the listener is stored, as it does in the other listener setters.
        this.onMutation();
        this.modelBoundListener = p0;
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 onDetach(OnModelUnboundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0) {
        this.onMutation();
        this.viewDetachedListener = p0;
        return this;
    }

    @Override
    public MarketOptionsChangeViewModel2 onVisibilityChanged(OnModelVisibilityChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0) {
        this.onMutation();
        this.visibilityChangedListener = p0;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketOptionsChangeView object) {
        // The listener sees the visibility numbers before the base class does.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MarketOptionsChangeViewModel2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0) {
        this.onMutation();
        this.visibilityStateChangedListener = p0;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketOptionsChangeView object) {
        // The listener is called before the base class handles the new state.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }
}
