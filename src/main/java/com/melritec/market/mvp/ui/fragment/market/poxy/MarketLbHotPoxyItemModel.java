/*
 * Describes one full-width hot-list row for an Epoxy list, inflated from
 * R.layout.item_market_lb_hot unless another layout is set. The model holds a list of counter ids,
 * a nullable HotListBean, an index and a nullable click callback that takes a String. bind copies
 * these into a MarketLbHotPoxyItem, and handlePostBind then runs the bound listener and
 * view.bind(). When rebinding against a previous model of the same type, only changed values are
 * pushed, with the callback compared by presence only. unbind notifies the unbound listener and
 * then clears the view's click callback.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.HotListBean;
import com.melritec.market.R;

import java.util.ArrayList;
import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketLbHotPoxyItemModel extends EpoxyModel<MarketLbHotPoxyItem>
        implements GeneratedModel<MarketLbHotPoxyItem>, MarketLbHotViewModelBuilder {

    /**
     * The OnModelBoundListener set by onBind. handlePostBind calls it with the model, view and
     * position before view.bind().
     */
    private OnModelBoundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> boundListener;
    /**
     * Stored by onUnbind(OnModelVisibilityStateChangedListener) and fired from
     * onVisibilityStateChanged(int, view) ahead of the superclass handler.
     */
    private OnModelVisibilityStateChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> visibilityStateListener;
    /**
     * Stored by onVisibilityStateChanged(OnModelUnboundListener) and fired from unbind after
     * super.unbind, before the view's callback is cleared.
     */
    private OnModelUnboundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> detachListener;
    // Tracks which attributes have been assigned.
    private final BitSet assignedFlags = new BitSet(4);
    /**
     * Pushed with setHotIndex, and compared in the partial bind, in equals and in hashCode.
     */
    private int hotIndex = 0;
    /**
     * Assigned through hotTab. Comparisons use ArrayList.equals, so two different list objects
     * with the same strings in the same order count as equal.
     */
    @NotNull
    private ArrayList<String> counterIds;
    @Nullable
    private HotListBean hotBean = null;
    /**
     * Takes a String and returns Unit. The view receives it on bind and receives null on unbind.
     */
    @Nullable
    private Function1<? super String, Unit> clickItemCallback = null;

    /**
     * Unlike the economic card, this model accepts a layout resource; withLayout and layoutRes
     * both end up here.
     */
    @Override
    public MarketLbHotPoxyItemModel layout(@LayoutRes int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_market_lb_hot;
    }

    @Override
    public MarketLbHotPoxyItemModel onBind(OnModelBoundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    public MarketLbHotPoxyItemModel onVisibilityStateChanged(OnModelUnboundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener) {
        this.onMutation();
        this.detachListener = listener;
        return this;
    }

    private OnModelVisibilityChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> visibilityListener;

    public MarketLbHotPoxyItemModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Returning the full span count makes the row take the whole width of a grid, for example 3 of
     * 3 spans.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, MarketLbHotPoxyItem view) {
        OnModelVisibilityChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public MarketLbHotPoxyItemModel onUnbind(OnModelVisibilityStateChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, MarketLbHotPoxyItem view) {
        OnModelVisibilityStateChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Every listener, bit flag and data field returns to its default before the superclass reset,
     * so a reused model starts empty.
     */
    @Override
    public MarketLbHotPoxyItemModel reset() {
        this.boundListener = null;
        this.detachListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.assignedFlags.clear();
        this.hotIndex = 0;
        this.counterIds = null;
        this.hotBean = null;
        this.clickItemCallback = null;
        super.reset();
        return this;
    }


    public String toString() {
        return "MarketLbHotPoxyItemModel_{hotIndex_Int=" + this.getHotIndex() + ", counterIds_ArrayList=" + this.getCounterIds() + ", hotBean_HotListBean=" + this.getHotBean() + "}" + super.toString();
    }

    /**
     * Listeners and clickItemCallback compare only by whether they are set; hotIndex, counterIds
     * and hotBean compare by value, and null counts as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketLbHotPoxyItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketLbHotPoxyItemModel that = (MarketLbHotPoxyItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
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
        if (hotIndex != that.hotIndex) {
            return false;
        }
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
            return false;
        }
        if (hotBean != null ? !hotBean.equals(that.hotBean) : that.hotBean != null) {
            return false;
        }
        return (clickItemCallback == null) == (that.clickItemCallback == null);
    }

    /**
     * Mirrors equals: set listeners and a set callback each contribute 1, unset ones contribute 0,
     * and the three data fields contribute their value or hash, with the result multiplied by 31
     * before each step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + hotIndex;
        result = 31 * result + (counterIds != null ? counterIds.hashCode() : 0);
        result = 31 * result + (hotBean != null ? hotBean.hashCode() : 0);
        result = 31 * result + (clickItemCallback != null ? 1 : 0);
        return result;
    }

    public MarketLbHotPoxyItemModel show() {
        super.show();
        return this;
    }

    public MarketLbHotPoxyItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    public MarketLbHotPoxyItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The view's click callback is set to null after the unbound listener runs, so a recycled view
     * keeps no callback from this model until the next bind sets one.
     */
    public void unbind(MarketLbHotPoxyItem view) {
        super.unbind(view);
        OnModelUnboundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener = this.detachListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setClickItemCallback(null);
    }

    public MarketLbHotViewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        return this.id(ids);
    }

    public MarketLbHotViewModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    public MarketLbHotViewModelBuilder keyWithSubKeys(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] subKeys) {
        return this.id(key, subKeys);
    }
    public MarketLbHotViewModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }
    public MarketLbHotViewModelBuilder itemId(long id) {
        return this.id(id);
    }
    public MarketLbHotViewModelBuilder idPair(long id1, long id2) {
        return this.id(id1, id2);
    }
    public MarketLbHotViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }
    public MarketLbHotViewModelBuilder withLayout(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    @Nullable
    public Function1<? super String, Unit> getClickItemCallback() {
        return this.clickItemCallback;
    }

    public MarketLbHotPoxyItemModel clickListener(@Nullable Function1<? super String, Unit> clickItemCallback) {
        onMutation();
        this.clickItemCallback = clickItemCallback;
        return this;
    }

    /**
     * Full bind order is callback, bean, counter ids, then index. All four are set even when they
     * are null or 0.
     */
    @Override
    public void bind(final MarketLbHotPoxyItem view) {
        super.bind(view);
        view.setClickItemCallback(clickItemCallback);
        view.setHotBean(hotBean);
        view.setCounterIds(counterIds);
        view.setHotIndex(hotIndex);
    }

    /**
     * Partial bind used when a view is rebound; a previous model of another type falls back to the
     * full bind and returns early.
     */
    @Override
    public void bind(MarketLbHotPoxyItem view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof MarketLbHotPoxyItemModel)) {
            bind(view);
            return;
        }
        MarketLbHotPoxyItemModel that = (MarketLbHotPoxyItemModel) previousModel;
        super.bind(view);
        // The callback is only compared by presence, not by identity.
        if ((clickItemCallback == null) != (that.clickItemCallback == null)) {
            view.setClickItemCallback(clickItemCallback);
        }
        // Null-safe: if both beans are null nothing is set, and if one side is null or equals
        // returns false, the new bean, possibly null, is pushed.
        if (hotBean != null ? !hotBean.equals(that.hotBean) : that.hotBean != null) {
            view.setHotBean(hotBean);
        }
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
            view.setCounterIds(counterIds);
        }

        // Example: previous index 2 and new index 3 calls setHotIndex(3), while equal indexes skip
        // the call.
        if (hotIndex != that.hotIndex) {
            view.setHotIndex(hotIndex);
        }
    }

    /**
     * Records the assignment in bit 1 of assignedFlags before onMutation() and the store.
     */
    public MarketLbHotPoxyItemModel hotTab(@NotNull ArrayList<String> counterIds) {
        this.assignedFlags.set(1);
        this.onMutation();
        this.counterIds = counterIds;
        return this;
    }

    @NotNull
    public ArrayList<String> getCounterIds() {
        return this.counterIds;
    }

    /**
     * view.bind() runs after the bound listener and after bind has already set all four values on
     * the view.
     */
    public void handlePostBind(MarketLbHotPoxyItem view, int position) {
        OnModelBoundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        view.bind();
    }

    public void handlePreBind(EpoxyViewHolder holder, MarketLbHotPoxyItem view, int position) {
    }

    public MarketLbHotPoxyItemModel hide() {
        super.hide();
        return this;
    }


    @Nullable
    public HotListBean getHotBean() {
        return this.hotBean;
    }

    /**
     * Like the other setters, this calls onMutation() before storing, and a null bean is accepted.
     */
    public MarketLbHotPoxyItemModel hotList(@Nullable HotListBean hotBean) {
        onMutation();
        this.hotBean = hotBean;
        return this;
    }

    public int getHotIndex() {
        return this.hotIndex;
    }

    public MarketLbHotPoxyItemModel currentIndex(int hotIndex) {
        onMutation();
        this.hotIndex = hotIndex;
        return this;
    }

    public MarketLbHotPoxyItemModel id(long id) {
        super.id(id);
        return this;
    }

    public MarketLbHotPoxyItemModel id(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    public MarketLbHotPoxyItemModel id(@androidx.annotation.Nullable CharSequence seed) {
        super.id(seed);
        return this;
    }

    public MarketLbHotPoxyItemModel id(@androidx.annotation.Nullable CharSequence seed, long localIdSalt) {
        super.id(seed, localIdSalt);
        return this;
    }

    public MarketLbHotPoxyItemModel id(@androidx.annotation.Nullable CharSequence seed,
            @androidx.annotation.Nullable CharSequence... subKeys) {
        super.id(seed, subKeys);
        return this;
    }

    public MarketLbHotPoxyItemModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketLbHotViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key) {
        return key(key);
    }

    @Override
    public MarketLbHotViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        return keyWithSubKeys(key1, keys);
    }

    @Override
    public MarketLbHotViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id) {
        return keyWithId(key, id);
    }

    /**
     * These two overrides resolve by parameter type: a visibility-state listener goes to
     * onUnbind(OnModelVisibilityStateChangedListener), and an unbound listener goes to
     * onVisibilityStateChanged(OnModelUnboundListener).
     */
    @Override
    public MarketLbHotPoxyItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> onVisibilityStateChanged) {
        return onUnbind(onVisibilityStateChanged);
    }

    @Override
    public MarketLbHotPoxyItemModel onUnbind(OnModelUnboundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> onUnbind) {
        return onVisibilityStateChanged(onUnbind);
    }

    @Override
    public MarketLbHotViewModelBuilder longId(long id) {
        return itemId(id);
    }

    @Override
    public MarketLbHotViewModelBuilder longIdPair(long id1, long id2) {
        return idPair(id1, id2);
    }

    /**
     * Forwards to withLayout, which calls layout, so the resource replaces
     * R.layout.item_market_lb_hot.
     */
    @Override
    public MarketLbHotViewModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return withLayout(layoutRes);
    }
}
