/*
 * Holds the data for one rank-list row (an item, a section tag, a position, counter ids and a
 * click callback) and pushes it onto a MarketRankDataItemPoxy view in an Epoxy list. Each setter
 * calls onMutation() and returns the model so calls chain. The one-argument bind copies every
 * value to the view, and the two-argument bind copies only values that differ from the previous
 * model. handlePostBind then fires the bound listener and calls bindStockItem. unbind detaches the
 * click callback. equals and hashCode compare data by value but listeners only by presence, which
 * decides whether Epoxy rebinds a row.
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
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag;

import java.util.ArrayList;
import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketRankDataItemPoxyModel extends EpoxyModel<MarketRankDataItemPoxy>
        implements GeneratedModel<MarketRankDataItemPoxy>, MarketRankDataItemPoxyModelBuilder {
    /**
     * Bit 3 is set by setTags when counterIds is assigned, and all bits are cleared by reset; no
     * other code in this class reads or writes it.
     */
    private final BitSet setBits = new BitSet(5);
    private OnModelBoundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> boundListener;
    private OnModelUnboundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy>
            visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy>
            visibilityChangedListener;
    /**
     * Handed to the view as is; equals, hashCode and the partial bind look only at whether it is
     * null, so swapping one callback for another does not count as a change.
     */
    @Nullable
    private Function1<? super String, Unit> clickItemCallback;
    @Nullable
    private MarketRankItemData rankBean = null;
    @Nullable
    private MarketRankSecTag rankTag = null;
    /**
     * Stays 0 until setPosition is called and returns to 0 on reset.
     */
    private int position = 0;
    @NotNull
    private ArrayList<String> counterIds;

    /**
     * Passes this model, the view and the four measurements to the listener first, then lets the
     * base class handle the same event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, MarketRankDataItemPoxy object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Used as the row layout unless layout or layoutRes sets a different resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_market_rank_data;
    }

    /**
     * onMutation runs before the field changes so Epoxy can refuse edits to a model it has already
     * taken into a built list; every setter here follows the same order.
     */
    public MarketRankDataItemPoxyModel visibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy>
                    visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener gets this model and the view first, then the
     * base class runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketRankDataItemPoxy object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public int getPosition() {
        return position;
    }

    // Always occupies the full span.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Overrides the builder method so a chained call keeps the concrete model type.
     */
    @Override
    public MarketRankDataItemPoxyModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public MarketRankItemData getRankBean() {
        return rankBean;
    }

    @Override
    public MarketRankDataItemPoxyModel setItemData(@Nullable MarketRankItemData rankBean) {
        onMutation();
        this.rankBean = rankBean;
        return this;
    }

    @Nullable
    public MarketRankSecTag getRankTag() {
        return rankTag;
    }

    @Override
    public MarketRankDataItemPoxyModel setSecTag(@Nullable MarketRankSecTag rankTag) {
        onMutation();
        this.rankTag = rankTag;
        return this;
    }

    /**
     * Puts the model back to its defaults for reuse. Listeners, data, position, counterIds and the
     * bit set are cleared before the base class resets its own state.
     */
    @Override
    public MarketRankDataItemPoxyModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        setBits.clear();
        rankBean = null;
        rankTag = null;
        position = 0;
        counterIds = null;
        if (clickItemCallback != null) {
            clickItemCallback = null;
        }
        super.reset();
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The callback is detached after the unbound listener runs, so a recycled view no longer
     * invokes this model's callback.
     */
    @Override
    public void unbind(MarketRankDataItemPoxy object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setClickItemCallback(null);
    }

    /**
     * The builder-name aliases forward to the matching id overload, which sets the id in the base
     * class and returns this model.
     */
    public MarketRankDataItemPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    public MarketRankDataItemPoxyModelBuilder idKey(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    public MarketRankDataItemPoxyModelBuilder idKeys(@androidx.annotation.Nullable CharSequence id1,
                                                     @androidx.annotation.Nullable CharSequence[] keys) {
        return id(id1, keys);
    }

    public MarketRankDataItemPoxyModelBuilder idKeyNumber(@androidx.annotation.Nullable CharSequence key,
                                                          long value) {
        return id(key, value);
    }

    /**
     * The base class fields must match too. The four listeners and the click callback count as
     * equal whenever both are set or both are null; data fields are compared with equals, and
     * position numerically.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketRankDataItemPoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketRankDataItemPoxyModel that = (MarketRankDataItemPoxyModel) o;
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
        if (rankBean != null ? !rankBean.equals(that.rankBean) : that.rankBean != null) {
            return false;
        }
        if (rankTag != null ? !rankTag.equals(that.rankTag) : that.rankTag != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
            return false;
        }
        if ((clickItemCallback == null) != (that.clickItemCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field so equal models hash alike. Each step multiplies by 31 before
     * adding, so two models differing only by 1 in position differ by 31 × 31 = 961, from the two
     * later steps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (rankBean != null ? rankBean.hashCode() : 0);
        result = 31 * result + (rankTag != null ? rankTag.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (counterIds != null ? counterIds.hashCode() : 0);
        result = 31 * result + (clickItemCallback != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind: all five properties are set on the view whatever it held before; bindStockItem is
     * not called here but later in handlePostBind.
     */
    @Override
    public void bind(MarketRankDataItemPoxy object) {
        super.bind(object);
        object.setRankBean(rankBean);
        object.setClickItemCallback(clickItemCallback);
        object.setRankTag(rankTag);
        object.setCounterIds(counterIds);
        object.setPosition(position);
    }

    public MarketRankDataItemPoxyModelBuilder idNumber(long id) {
        return id(id);
    }

    /**
     * Partial bind for a row whose model is being replaced. A previous model of another class
     * falls back to the full bind; otherwise only values that changed are pushed. For example, a
     * new position with everything else equal makes only setPosition run.
     */
    @Override
    public void bind(MarketRankDataItemPoxy object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketRankDataItemPoxyModel)) {
            bind(object);
            return;
        }
        MarketRankDataItemPoxyModel that = (MarketRankDataItemPoxyModel) previousModel;
        super.bind(object);
        if (rankBean != null ? !rankBean.equals(that.rankBean) : that.rankBean != null) {
            object.setRankBean(rankBean);
        }
        // Compared by presence, matching equals, so the callback is pushed only when it changes
        // between null and non-null.
        if ((clickItemCallback == null) != (that.clickItemCallback == null)) {
            object.setClickItemCallback(clickItemCallback);
        }
        if (rankTag != null ? !rankTag.equals(that.rankTag) : that.rankTag != null) {
            object.setRankTag(rankTag);
        }
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
            object.setCounterIds(counterIds);
        }
        if (this.position != that.position) {
            object.setPosition(position);
        }
    }

    public MarketRankDataItemPoxyModelBuilder idNumberPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Also reached through setClickListener.
     */
    public MarketRankDataItemPoxyModel setClickItemCallback(@Nullable Function1<? super String, Unit> callback) {
        onMutation();
        this.clickItemCallback = callback;
        return this;
    }

    public MarketRankDataItemPoxyModelBuilder spanSizeCallback(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Nullable
    public Function1<? super String, Unit> getClickItemCallback() {
        return clickItemCallback;
    }

    /**
     * Forwards to layout, which takes the place of getDefaultLayout for this model.
     */
    public MarketRankDataItemPoxyModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * also change what equals, hashCode and bind see.
     */
    @Override
    public MarketRankDataItemPoxyModel setTags(@NotNull ArrayList<String> list) {
        setBits.set(3);
        onMutation();
        this.counterIds = list;
        return this;
    }

    @NotNull
    public ArrayList<String> getCounterIds() {
        return counterIds;
    }

    /**
     * Runs after binding, so the bound listener sees a view with every property set, and
     * bindStockItem is called last, once all setters have been applied.
     */
    @Override
    public void handlePostBind(MarketRankDataItemPoxy object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindStockItem();
    }

    /**
     * Left empty: nothing is done before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
                              MarketRankDataItemPoxy object,
                              int position) {
    }

    @Override
    public MarketRankDataItemPoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Prints the four data fields but not the listeners or the callback, followed by the base
     * class's own text.
     */
    @Override
    public String toString() {
        return "MarketRankDataItemPoxyModel_{"
                + "rankBean_MarketRankItemData=" + rankBean
                + ", rankTag_MarketRankSecTag=" + rankTag
                + ", position_Int=" + position
                + ", counterIds_ArrayList=" + counterIds
                + "}" + super.toString();
    }

    @Override
    public MarketRankDataItemPoxyModel id(@androidx.annotation.Nullable CharSequence id1,
                                          @androidx.annotation.Nullable CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * setBindListener, setUnbindListener and setVisibilityListener store their listener after
     * onMutation; handlePostBind, unbind and onVisibilityChanged use them in turn.
     */
    @Override
    public MarketRankDataItemPoxyModel setBindListener(
            OnModelBoundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel setUnbindListener(
            OnModelUnboundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MarketRankDataItemPoxyModel setVisibilityListener(
            OnModelVisibilityChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }


    /**
     * setClickListener, setVisibilityStateListener and setSpanSizeOverride forward to the model's
     * own setters and return the builder type.
     */
    @Override
    public MarketRankDataItemPoxyModelBuilder setClickListener(@Nullable Function1<? super String, Unit> callback) {
        return setClickItemCallback(callback);
    }

    @Override
    public MarketRankDataItemPoxyModelBuilder setVisibilityStateListener(
            OnModelVisibilityStateChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener) {
        return visibilityStateChangedListener(listener);
    }

    @Override
    public MarketRankDataItemPoxyModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }
}
