/*
 * Epoxy model that creates a MarketActiveExpiringDayOptionsView in code and carries no data props,
 * only four optional callbacks: bound, unbound, visibility state and visibility. Each callback
 * setter calls onMutation, stores the callback and returns this, so calls chain. The id overloads
 * hand the key to EpoxyModel. Epoxy then calls buildView to create the view, bind to attach it,
 * handlePostBind to fire the bound callback and unbind to release it, and it routes visibility
 * events to the matching callback before the base handler. equals and hashCode look only at
 * whether each callback is present.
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

/**
 * Epoxy model for {@link MarketActiveExpiringDayOptionsView}.
 */
public class MarketActiveExpiringDayOptionsViewModel extends EpoxyModel<MarketActiveExpiringDayOptionsView> implements GeneratedModel<MarketActiveExpiringDayOptionsView>, MarketActiveExpiringDayOptionsViewModelBuilder {
    /**
     * Fired from handlePostBind once binding is done. Null means nothing runs. For equality only
     * its presence counts, not which listener it is.
     */
    private OnModelBoundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> bindListener;

    /**
     * Fired from unbind after the base unbind has finished.
     */
    private OnModelUnboundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> unbindListener;

    /**
     * Receives the integer state handed to onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> visibilityStateListener;

    /**
     * Receives the visible percentages and offsets handed to onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> visibilityListener;

    /**
     * Nothing to check before binding, because the model holds no props.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketActiveExpiringDayOptionsView object, int position) {
    }

    /**
     * Like show(), hide() and the id overloads, this calls the base method and returns this typed
     * as this model, so a builder chain keeps the concrete type.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel show(boolean p0) {
        super.show(p0);
        return this;
    }

    /**
     * Builder-interface method with its own name that forwards to the matching id overload. For
     * example, idStringAndStrings("row", keys) ends up in id(CharSequence, CharSequence...).
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModelBuilder idStringAndStrings(@Nullable CharSequence p0, @Nullable CharSequence[] p1) {
        return id(p0, p1);
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModelBuilder idStringLong(@Nullable CharSequence p0, long p1) {
        // idStringLong("row", 5) resolves to id(CharSequence, long).
        return id(p0, p1);
    }


    public MarketActiveExpiringDayOptionsViewModelBuilder idNumbers(@Nullable Number[] p0) {
        return id(p0);
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModelBuilder idString(@Nullable CharSequence p0) {
        return id(p0);
    }

    /**
     * Returns the full span count, so in a grid the item fills a whole row. With 3 spans it takes
     * all 3.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    /**
     * Views are built in buildView, so asking for a layout resource always throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * A fixed type 0, so the type never has to come from getDefaultLayout, which throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Drops all four callbacks before the base reset, so listeners set earlier do not survive a
     * reset.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    /**
     * The base unbind runs first, then the callback. Reading the field into a local means the null
     * check and the call use the same value.
     */
    @Override
    public void unbind(MarketActiveExpiringDayOptionsView p0) {
        super.unbind(p0);
        OnModelUnboundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, p0);
        }
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    public MarketActiveExpiringDayOptionsViewModelBuilder idLong(long p0) {
        return id(p0);
    }

    public MarketActiveExpiringDayOptionsViewModelBuilder idLongLong(long p0, long p1) {
        return id(p0, p1);
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel id(@Nullable CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel id(@Nullable CharSequence p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel id(@Nullable CharSequence p0, @Nullable CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel id(@Nullable Number... p0) {
        super.id(p0);
        return this;
    }

    /**
     * Like getDefaultLayout, this refuses a layout id, because views only come from buildView.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * onMutation runs before each listener is stored, so a model that may no longer change rejects the new
     * listener in the same way it rejects any other change.
     */
    public MarketActiveExpiringDayOptionsViewModel onBind(OnModelBoundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0) {
        onMutation();
        bindListener = p0;
        return this;
    }

    @Override
    public String toString() {
        // Shows empty braces because the model has no props, then appends the base string.
        return "MarketActiveExpiringDayOptionsViewModel_{}" + super.toString();
    }

    /**
     * If the previously bound model is of another class, a full bind runs. Otherwise only the base
     * bind runs, since there are no props to compare.
     */
    @Override
    public void bind(MarketActiveExpiringDayOptionsView p0, EpoxyModel p1) {
        if (!(p1 instanceof MarketActiveExpiringDayOptionsViewModel)) {
            bind(p0);
            return;
        }
        super.bind(p0);
    }

    /**
     * Each call builds a new view from the parent's context, filling the width and wrapping the
     * height. MarginLayoutParams lets margins be set on it later.
     */
    @Override
    public MarketActiveExpiringDayOptionsView buildView(ViewGroup parent) {
        MarketActiveExpiringDayOptionsView view = new MarketActiveExpiringDayOptionsView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Only the base bind runs. The view receives no data from this model.
     */
    @Override
    public void bind(MarketActiveExpiringDayOptionsView p0) {
        super.bind(p0);
    }

    /**
     * Called once binding has finished, with the adapter position, so the bound callback sees a
     * view that is already set up.
     */
    @Override
    public void handlePostBind(MarketActiveExpiringDayOptionsView view, int position) {
        OnModelBoundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
    }

    /**
     * Checks identity, type and base equality, then compares each callback only as null or
     * non-null. Two models holding different non-null listeners still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketActiveExpiringDayOptionsViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketActiveExpiringDayOptionsViewModel that = (MarketActiveExpiringDayOptionsViewModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes in the same four presence flags as equals, each as 1 or 0. If base hash h has only
     * bindListener set, the result is ((((h*31+1)*31)*31)*31).
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    /**
     * Goes through onMutation like onBind before storing the unbound callback.
     */
    public MarketActiveExpiringDayOptionsViewModel onUnbind(OnModelUnboundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0) {
        onMutation();
        unbindListener = p0;
        return this;
    }

    public MarketActiveExpiringDayOptionsViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0) {
        onMutation();
        visibilityListener = p0;
        return this;
    }

    /**
     * The callback runs before the base handler. It receives the view second and the four
     * measurements after it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPx, int offsetPercent, MarketActiveExpiringDayOptionsView view) {
        OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent, view);
    }

    /**
     * Stores the callback that onVisibilityStateChanged(int, view) fires.
     */
    public MarketActiveExpiringDayOptionsViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0) {
        onMutation();
        visibilityStateListener = p0;
        return this;
    }

    /**
     * The state listener runs before the base handler, as in onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketActiveExpiringDayOptionsView view) {
        OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketActiveExpiringDayOptionsViewModel setOnUnbindListener(OnModelBoundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> unbindListener) {
        return onBind(unbindListener);
    }

    /**
     * Listener-style name that forwards to onVisibilityStateChanged.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> listener) {
        return onVisibilityStateChanged(listener);
    }

    /**
     * Forwards to onVisibilityChanged.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> listener) {
        return onVisibilityChanged(listener);
    }

    /**
     * A detached listener is stored as the unbound callback, so it fires from unbind.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel setOnDetachedListener(OnModelUnboundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> detachedListener) {
        return onUnbind(detachedListener);
    }

    /**
     * Forwards to spanSizeOverride, which hands the callback to the base class.
     */
    @Override
    public MarketActiveExpiringDayOptionsViewModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }
}
