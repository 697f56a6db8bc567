/*
 * Epoxy model that holds three props (market, index and loadCount) and four optional listeners for
 * a MarketAHViewPoxy, which it builds in code at full width and wrapped height. Chained setters
 * record the values. bind then pushes them to the view: all of them, or only the changed ones when
 * a previous model of this type is given. handlePostBind afterwards fires the bound listener and
 * calls refreshPurchaseView. equals and hashCode compare prop values but only the presence of each
 * listener, and reset returns every field to its default so an instance can be reused.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

/**
 * Class: A/H栏目卡片
 *
 * @Package com.melritec.market.mvp.ui.fragment.market.poxy
 */
public class MarketAHViewPoxyModel extends EpoxyModel<MarketAHViewPoxy>
        implements GeneratedModel<MarketAHViewPoxy>, MarketAHViewPoxyModelBuilder {
    /**
     * Generated Epoxy model for the A/H card; each setter calls onMutation() first, which guards against
     * changing the model after it has been added.
     */
    private OnModelBoundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> boundListener;
    /**
     * Each listener slot stays null until its setter runs. equals and hashCode look only at
     * whether a slot is filled, so replacing one listener with another does not make two models
     * differ.
     */
    private OnModelUnboundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityChangedListener;

    /**
     * Set by modelKey and passed to the view with setMarket. Null is allowed and compares equal
     * only to null.
     */
    @Nullable
    private String market = null;

    /**
     * Set by sortBy and read by getIndex; it reaches the view through setIndex on bind.
     */
    @Nullable
    private Integer index = null;

    /**
     * Set by firstTagIndex; 0 is both the starting value and the value reset restores.
     */
    private int loadCount = 0;

    public MarketAHViewPoxyModel() {
    }

    /**
     * Stores the listener that handlePostBind calls after each bind; onBoundListener forwards
     * here.
     */
    public MarketAHViewPoxyModel onBind(OnModelBoundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public MarketAHViewPoxyModel onUnbind(OnModelUnboundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    public MarketAHViewPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    public MarketAHViewPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * The optional listener is called first with this model and the view, then the base handling
     * runs with the same percentages and sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, MarketAHViewPoxy object) {
        OnModelVisibilityChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * Same order as onVisibilityChanged: the optional listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketAHViewPoxy object) {
        OnModelVisibilityStateChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Always returns the full span count, so in a grid this card fills a whole row; with 4 spans
     * it returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Views come from buildView instead of a layout resource, so asking for one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears listeners and props back to their field defaults before the base reset, so a reused
     * instance keeps nothing from earlier use.
     */
    @Override
    public MarketAHViewPoxyModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        market = null;
        index = null;

        loadCount = 0;
        super.reset();

        return this;
    }

    @Override
    public MarketAHViewPoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketAHViewPoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The base unbind runs before the listener, the reverse of the order in the visibility
     * callbacks.
     */
    @Override
    public void unbind(MarketAHViewPoxy object) {
        super.unbind(object);
        OnModelUnboundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * The key and id helpers here only forward to the matching id overload and return this model
     * as a builder.
     */
    @Override
    public MarketAHViewPoxyModelBuilder ids(@Nullable Number[] modelIds) {
        return id(modelIds);
    }

    @Override
    public MarketAHViewPoxyModelBuilder key(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketAHViewPoxyModelBuilder keyAndKeys(@Nullable CharSequence key, @Nullable CharSequence[] secondaryKeys) {
        return id(key, secondaryKeys);
    }

    @Override
    public MarketAHViewPoxyModelBuilder keyAndId(@Nullable CharSequence groupKey, long id) {
        return id(groupKey, id);
    }

    /**
     * Compares the base model, which listeners are set and the prop values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketAHViewPoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketAHViewPoxyModel that = (MarketAHViewPoxyModel) o;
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
        if (market != null ? !market.equals(that.market) : that.market != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        if (loadCount != that.loadCount) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the same fields as equals, in the same order, with the usual 31 multiplier. Each
     * listener adds 1 or 0, so models that are equal hash equally.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + loadCount;
        return result;
    }

    /**
     * Every instance reports the same view type 0 instead of one taken from a layout, since this
     * model has no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Full bind: sets loadCount, market and index on the view in that order, without comparing
     * against earlier values.
     */
    @Override
    public void bind(MarketAHViewPoxy object) {
        super.bind(object);
        object.setLoadCount(loadCount);
        object.setMarket(market);
        object.setIndex(index);
    }

    /**
     * Partial bind for diffing. A previous model of another type falls back to the full bind;
     * otherwise only changed props are sent. For example, previous market "a" with loadCount 2
     * against new market "b" with loadCount 2 calls only setMarket.
     */
    @Override
    public void bind(MarketAHViewPoxy object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketAHViewPoxyModel)) {
            bind(object);
            return;
        }

        MarketAHViewPoxyModel that = (MarketAHViewPoxyModel) previousModel;
        super.bind(object);
        if (loadCount != that.loadCount) {
            object.setLoadCount(loadCount);
        }
        if (market != null ? !market.equals(that.market) : that.market != null) {
            object.setMarket(market);
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            object.setIndex(index);
        }
    }

    @Override
    public MarketAHViewPoxyModelBuilder idPair(long id, long secondaryId) {
        return id(id, secondaryId);
    }

    /**
     * Creates the view from the parent's context. MarginLayoutParams with match-parent width and
     * wrap-content height make a full-width card sized by its content.
     */
    @Override
    public MarketAHViewPoxy buildView(ViewGroup parent) {
        MarketAHViewPoxy v = new MarketAHViewPoxy(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }



    @Override
    public MarketAHViewPoxyModelBuilder spanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Runs after bind. The optional bound listener gets the adapter position, then
     * refreshPurchaseView runs on every bind whether or not a listener is set.
     */
    @Override
    public void handlePostBind(MarketAHViewPoxy object, int position) {
        OnModelBoundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        object.refreshPurchaseView();
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketAHViewPoxy object, int position) {
    }

    @Override
    public MarketAHViewPoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketAHViewPoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel id(@Nullable Number... modelIds) {
        super.id(modelIds);
        return this;
    }

    /**
     * Sets index. super.onMutation is the same check the other setters make through onMutation.
     */
    @Override
    public MarketAHViewPoxyModel sortBy(@Nullable Integer index) {
        super.onMutation();
        this.index = index;
        return this;
    }

    /**
     * Lists the three props, then appends the base model's string.
     */
    @Override
    public String toString() {
        return "MarketAHViewPoxyModel_{" +
                "market_String=" + market +
                ", index_Integer=" + index +
                ", loadCount_Int=" + loadCount +
                "}" + super.toString();
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }

    /**
     * As with getDefaultLayout, a layout resource is refused because the view comes from
     * buildView.
     */
    @Override
    public MarketAHViewPoxyModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are " +
                "unsupported with programmatic views.");
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Stores its argument in loadCount, which bind passes to setLoadCount.
     */
    @Override
    public MarketAHViewPoxyModel firstTagIndex(int loadCount) {
        onMutation();
        this.loadCount = loadCount;
        return this;
    }

    /**
     * Stores its argument as market, which bind passes to setMarket.
     */
    @Override
    public MarketAHViewPoxyModel modelKey(@Nullable String market) {
        onMutation();
        this.market = market;
        return this;
    }

    @Nullable
    public String getMarket() {
        return market;
    }

    /**
     * These listener setters forward to onBind, onVisibilityStateChanged, onVisibilityChanged and
     * onUnbind, so they go through the same mutation check.
     */
    @Override
    public MarketAHViewPoxyModel onBoundListener(OnModelBoundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        return onBind(listener);
    }

    @Override
    public MarketAHViewPoxyModel onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        return onVisibilityStateChanged(listener);
    }

    @Override
    public MarketAHViewPoxyModel onVisibilityChangedListener(OnModelVisibilityChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        return onVisibilityChanged(listener);
    }

    @Override
    public MarketAHViewPoxyModel onUnboundListener(OnModelUnboundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        return onUnbind(listener);
    }
}
