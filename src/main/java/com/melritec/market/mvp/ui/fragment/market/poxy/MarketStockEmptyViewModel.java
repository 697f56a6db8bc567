package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Epoxy model that builds a {@link MarketStockEmptyView} in code instead of from a layout resource.
 */
public class MarketStockEmptyViewModel extends com.airbnb.epoxy.s_2<com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> implements com.airbnb.epoxy.b0_2<com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView>, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyViewModelBuilder {

    private com.airbnb.epoxy.u0_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> boundListener;
    private com.airbnb.epoxy.z0_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> unboundListener;
    private com.airbnb.epoxy.b1_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> visibilityStateChangedListener;
    private com.airbnb.epoxy.a1_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> visibilityChangedListener;

    @Override
    public MarketStockEmptyViewModel Za() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.Za();
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketStockEmptyViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public MarketStockEmptyViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel eb(@Nullable com.airbnb.epoxy.s_2.c spanSizeCallback) {
        super.eb(spanSizeCallback);
        return this;
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void fb(com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        // Superclass unbind first, then the listener; unlike the tab layout model, the view gets
        // no recycle call.
        super.fb(object);
        if (unboundListener != null) {
            unboundListener.a(this, object);
        }
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public MarketStockEmptyViewModelBuilder idNumbers(@Nullable Number[] numbers) {
        return Oa(numbers);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idCharSequence(@Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence[] keys) {
        return Na(keyPrefix, keys);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketStockEmptyViewModel)) return false;
        if (!super.equals(o)) return false;

        MarketStockEmptyViewModel that = (MarketStockEmptyViewModel) o;

        // Only listener presence counts, so two models with different non-null listeners are equal
        // and no rebind is triggered.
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
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MarketStockEmptyViewModel_{" +
                "}" + super.toString();
    }

    @Override
    public void xa(final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        super.xa(object);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idLong(long id) {
        return Ja(id);
    }

    @Override
    public void ya(final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object, com.airbnb.epoxy.s_2 previousModel) {
        if (!(previousModel instanceof MarketStockEmptyViewModel)) {
            xa(object);
            return;
        }
        super.xa(object);
    }

    @Override
    public MarketStockEmptyViewModelBuilder idLongs(long id, long id2) {
        return Ka(id, id2);
    }

    @Override
    public MarketStockEmptyViewModel Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView Aa(ViewGroup parent) {
        // Built in code, full width with wrap-content height; Ba and Ra throw because no layout
        // resource is used.
        com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView view = new com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public MarketStockEmptyViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.s_2.c lookup) {
        return eb(lookup);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void l3(final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object, int position) {
        if (boundListener != null) {
            boundListener.a(this, object, position);
        }
        // Runs after the bound listener on every bind, so the view updates from its props after
        // outside code has seen it.
        object.onPropsSet();
    }

    /**
     * Intentionally empty; all work is done in l3.
     */
    @Override
    public void p6(final com.airbnb.epoxy.EpoxyViewHolder holder, final com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object, int position) {
    }

    @Override
    public MarketStockEmptyViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public MarketStockEmptyViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel Ka(long id, long id2) {
        super.Ka(id, id2);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel La(@Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel Ma(@Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel Na(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys) {
        super.Na(keyPrefix, keys);
        return this;
    }

    @Override
    public MarketStockEmptyViewModel Oa(@Nullable Number... keys) {
        super.Oa(keys);
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnBoundListener(com.airbnb.epoxy.u0_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        Ta();
        boundListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnUnboundListener(com.airbnb.epoxy.z0_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        Ta();
        unboundListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnVisibilityChangedListener(com.airbnb.epoxy.a1_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        Ta();
        visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @SuppressWarnings("deprecation")
    @Override
    public MarketStockEmptyViewModel setOnVisibilityStateChangedListener(com.airbnb.epoxy.b1_2<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener) {
        Ta();
        visibilityStateChangedListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void Xa(int visibilityState, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, object, visibilityState);
        }
        super.Xa(visibilityState, object);
    }
}
