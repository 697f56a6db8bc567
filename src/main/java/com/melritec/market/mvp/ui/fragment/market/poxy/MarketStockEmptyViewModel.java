/*
 * Epoxy model for a MarketStockEmptyView that holds no view attributes, only four optional
 * listeners, and builds its view in code. Binding does nothing beyond the superclass. After each
 * bind, handlePostBind calls the bound listener and then the view's onPropsSet. equals and
 * hashCode see only whether each listener is present, plus the superclass state. The builder-named
 * methods near the end forward to the id overloads and listener setters, so every path ends in the
 * same superclass calls.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model that builds a {@link MarketStockEmptyView} in code instead of from a layout resource.
 */
public class MarketStockEmptyViewModel extends com.airbnb.epoxy.EpoxyModel<com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> implements com.airbnb.epoxy.GeneratedModel<com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView>, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyViewModelBuilder {

    /**
     * Called from handlePostBind with the bind position, before the view's onPropsSet.
     */
    private com.airbnb.epoxy.OnModelBoundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> boundListener;
    /**
     * Called from unbind after super.unbind. Unlike the tab layout model, no view clearing
     * follows.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> unboundListener;
    /**
     * Receives each visibility state change from onVisibilityStateChanged, ahead of the
     * superclass.
     */
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> visibilityStateChangedListener;
    /**
     * Receives visible percentages and edges from onVisibilityChanged, ahead of the superclass.
     */
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> visibilityChangedListener;

    /**
     * With no attribute fields, a reset only drops the listeners before the superclass reset.
     */
    @Override
    public MarketStockEmptyViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws on every call, since the view comes only from buildView and has no layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketStockEmptyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketStockEmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Spans the whole row. With a total of 3 spans, this returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The superclass runs first, then the listener gets the model and the view.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void unbind(com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * 0 stands in for a layout id as the view type, consistent with getDefaultLayout throwing.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * This and the following alias methods forward to the id overloads below, which return this
     * model typed as the builder.
     */
    @Override
    public MarketStockEmptyViewModelBuilder idNumbers(@Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idCharSequence(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence[] keys) {
        return id(keyPrefix, keys);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Only listener presence is compared here. Two models with equal superclass state and the same
     * listeners set or unset are equal, even if the listener objects differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketStockEmptyViewModel)) return false;
        if (!super.equals(o)) return false;

        MarketStockEmptyViewModel that = (MarketStockEmptyViewModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds 1 or 0 per listener presence, matching what equals compares.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints empty braces because the model has no attribute fields to list.
        return "MarketStockEmptyViewModel_{" +
                "}" + super.toString();
    }

    @Override
    public void bind(final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        // Nothing to push to the view: the model carries no attributes.
        super.bind(object);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public void bind(final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another class falls back to the full bind. With no attributes to
        // compare, both paths end in super.bind.
        if (!(previousModel instanceof MarketStockEmptyViewModel)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idLongs(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public MarketStockEmptyViewModel layout(@LayoutRes int layoutRes) {
        // Rejects any layout resource, for the same reason as getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView buildView(ViewGroup parent) {
        // Built in code, full width with wrap-content height; getDefaultLayout and layout throw because no layout
        // resource is used.
        com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView view = new com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @SuppressWarnings("deprecation")
    @Override
    public void handlePostBind(final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object, int position) {
        // The listener runs first. onPropsSet is then called on every post-bind, whether or not a
        // listener is set.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.onPropsSet();
    }

    /**
     * Intentionally empty; all work is done in handlePostBind.
     */
    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object, int position) {
    }

    /**
     * Like show, spanSizeOverride and the id overrides, this only calls super and returns this
     * model for chaining.
     */
    @Override
    public MarketStockEmptyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketStockEmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel id(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys) {
        super.id(keyPrefix, keys);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Each listener setter calls onMutation before storing the listener, so the base model's
     * mutation handling runs first.
     */
    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        onMutation();
        boundListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        onMutation();
        visibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener gets the event before the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        onMutation();
        visibilityStateChangedListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        // Runs only when a listener was set. The superclass call below always follows.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    // The builder's names, answered by the model's own members.
    @Override
    public MarketStockEmptyViewModelBuilder ids(@Nullable Number... ids) {
        // For example, longIds(1, 2) goes to idLongs, then to id(long, long), then to super.id.
        return idNumbers(ids);
    }

    @Override
    public MarketStockEmptyViewModelBuilder stringId(@Nullable CharSequence id) {
        return idCharSequence(id);
    }

    @Override
    public MarketStockEmptyViewModelBuilder stringIds(@Nullable CharSequence id1, @Nullable CharSequence... ids) {
        return idCharSequences(id1, ids);
    }

    @Override
    public MarketStockEmptyViewModelBuilder stringIdWithLong(@Nullable CharSequence id, long salt) {
        return idCharSequenceLong(id, salt);
    }

    @Override
    public MarketStockEmptyViewModelBuilder longId(long id) {
        return idLong(id);
    }

    @Override
    public MarketStockEmptyViewModelBuilder longIds(long id1, long id2) {
        return idLongs(id1, id2);
    }

    /**
     * These listener-named methods forward to the set* setters, so onMutation runs and the same
     * fields are filled.
     */
    @Override
    public MarketStockEmptyViewModel onBind(OnModelBoundListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener) {
        return setOnBoundListener(listener);
    }

    @Override
    public MarketStockEmptyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener) {
        return setOnVisibilityStateChangedListener(listener);
    }

    @Override
    public MarketStockEmptyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener) {
        return setOnVisibilityChangedListener(listener);
    }

    @Override
    public MarketStockEmptyViewModel onUnbind(OnModelUnboundListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener) {
        return setOnUnboundListener(listener);
    }
}
