/*
 * Describes one row of expiring-day options for an Epoxy list: it holds a nullable
 * ExpireOptionItem plus optional bound, unbound and visibility listeners, builds its view in code,
 * and hands the item to that view. Setters call onMutation before writing a field, so Epoxy can
 * check that a model is not changed after it was added to a controller. During binding Epoxy calls
 * bind, which passes the item to the view, and then handlePostBind, which fires the bound listener
 * and calls view.bindData. equals and hashCode cover the item but only whether each listener is
 * set, so Epoxy's diffing treats models with equal items and the same set of listeners as
 * unchanged.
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
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionItem;

import org.jetbrains.annotations.Nullable;

/**
 * Implements both the Epoxy model contract and its own builder interface, so every setter and id
 * overload returns this model for chaining.
 */
public class MarketActiveExpiringDayOptionsChildViewModel extends EpoxyModel<MarketActiveExpiringDayOptionsChildView>
        implements GeneratedModel<MarketActiveExpiringDayOptionsChildView>,
        MarketActiveExpiringDayOptionsChildViewModelBuilder {

    /**
     * Holds the listener passed to setBindListener; handlePostBind invokes it with the adapter
     * position after each bind.
     */
    private OnModelBoundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> unbindListener;
    /**
     * Holds the listener passed to setDetachListener; unbind invokes it after the base unbind.
     */
    private OnModelUnboundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> detachedListener;
    private OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> visibilityChangedListener;
    /**
     * The item shown by the view. It is null until setExpireOption is called and again after
     * reset, and bind passes a null item to the view as well.
     */
    @Nullable
    private ExpireOptionItem data = null;

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> visibilityStateListener) {
        // onMutation comes before the write so that Epoxy can reject a change to a model it
        // already holds.
        onMutation();
        this.visibilityStateChangedListener = visibilityStateListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketActiveExpiringDayOptionsChildView view) {
        // The listener hears about the state change first, and then the base class handles it.
        if (this.visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }


    @Override
    public MarketActiveExpiringDayOptionsChildViewModel reset() {
        // Every field goes back to its initial value before the base reset, so a reused instance
        // carries no listener or item over from its earlier use.
        this.unbindListener = null;
        this.detachedListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.data = null;
        super.reset();
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int maxRowCount, int position, int totalSpanCount) {
        // Returns the first argument, which Epoxy passes as the grid's total span count, so this
        // row always fills a whole row of a grid layout.
        return maxRowCount;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    protected int getViewType() {
        // Uses a constant view type because this model has no layout resource; getDefaultLayout
        // and layout both throw.
        return 0;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(MarketActiveExpiringDayOptionsChildView view) {
        // The detach listener is told after the base unbind, and only when one was set.
        super.unbind(view);
        if (this.detachedListener != null) {
            detachedListener.onModelUnbound(this, view);
        }

    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        // Each setId method delegates to the matching id overload and returns this model as the
        // builder type.
        return id(ids);
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses; super.equals then checks the state kept by the base
        // model before this model's own fields are compared.
        if (!(o instanceof MarketActiveExpiringDayOptionsChildViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MarketActiveExpiringDayOptionsChildViewModel that = (MarketActiveExpiringDayOptionsChildViewModel) o;
        // Listeners are compared only by whether each one is set, not by identity. For example,
        // two models with equal items and different non-null bound listeners are equal.
        if ((this.unbindListener == null ? 1 : 0) != (that.unbindListener == null ? 1 : 0)) {
            return false;
        }
        if ((this.detachedListener == null ? 1 : 0) != (that.detachedListener == null ? 1 : 0)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null ? 1 : 0) != (that.visibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        if ((this.visibilityChangedListener == null ? 1 : 0) != (that.visibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        // The item decides equality through its own equals, and two null items match.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Each listener adds 1 when set and 0 when not, and the item adds its own
        // hash, so equal models always hash alike.
        int result = super.hashCode();
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;

    }

    @Override
    public void bind(MarketActiveExpiringDayOptionsChildView view) {
        super.bind(view);
        // A full bind hands the item to the view every time, even when the item is null.
        view.setData(this.data);
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setIdLong(long key) {
        return id(key);
    }

    @Override
    public void bind(MarketActiveExpiringDayOptionsChildView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another type gives nothing to compare against, so the full bind runs
        // instead.
        if (!(previouslyBoundModel instanceof MarketActiveExpiringDayOptionsChildViewModel)) {
            bind(view);
            return;
        }

        MarketActiveExpiringDayOptionsChildViewModel that =
                (MarketActiveExpiringDayOptionsChildViewModel) previouslyBoundModel;
        // The base bind still runs on the diff path; only the setData call below is skipped when
        // nothing changed.
        super.bind(view);
        // only push the data again when it differs from the previously bound model
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            view.setData(this.data);
        }
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setIdLongs(long key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public MarketActiveExpiringDayOptionsChildView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context instead of being inflated from a
        // layout.
        MarketActiveExpiringDayOptionsChildView view = new MarketActiveExpiringDayOptionsChildView(parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view wraps its content in both
        // directions, and MarginLayoutParams lets margins be set on it later.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        view.setLayoutParams(marginLayoutParams);
        return view;
    }


    @Override
    public MarketActiveExpiringDayOptionsChildViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Nullable
    public ExpireOptionItem getData() {
        return this.data;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel setExpireOption(@Nullable ExpireOptionItem data) {
        // onMutation runs before the item is replaced, as with every other setter.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public void handlePostBind(MarketActiveExpiringDayOptionsChildView view, int position) {
        // Runs after both bind paths. When the diff path skipped setData because the items were
        // equal, bindData still runs here.
        if (this.unbindListener != null) {
            unbindListener.onModelBound(this, view, position);
        }

        view.bindData();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketActiveExpiringDayOptionsChildView object, int position) {
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel id(long key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "MarketActiveExpiringDayOptionsChildViewModel_{" +
                "data_ExpireOptionItem=" + data +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws because the view comes from buildView, so a caller that asks for a layout id
        // fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public MarketActiveExpiringDayOptionsChildViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel layout(@LayoutRes int layoutRes) {
        // Setting a layout is rejected for the same reason, so this model can never be given a
        // layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel setBindListener(OnModelBoundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> onModelBoundListener) {
        onMutation();
        this.unbindListener = onModelBoundListener;
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel setDetachListener(OnModelUnboundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> onModelDetachedListener) {
        onMutation();
        this.detachedListener = onModelDetachedListener;
        return this;
    }

    @Override
    public MarketActiveExpiringDayOptionsChildViewModel setVisibilityListener(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, MarketActiveExpiringDayOptionsChildView view) {
        // The listener is notified first, with the view's visible percentages and sizes, and then
        // the base class is.
        if (this.visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }
}
