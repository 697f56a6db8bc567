/*
 * Epoxy model for one full-width row of the day-finance ranking list. It holds a
 * DayFinanceRankItem, a MarketRankIndicator list, a list of counter id strings, a position and a
 * click callback that takes a String, each set through a chained setter that calls onMutation and
 * returns the model. Epoxy calls bind to copy the fields into the MarketDayFinanceItemPoxy view,
 * or the two-argument bind to copy only the fields that differ from the previously bound model. It
 * then calls handlePostBind, which notifies the bound listener and has the view apply the data
 * through bindRankData. unbind notifies the unbound listener and clears the view's callback, and
 * equals and hashCode give the value identity Epoxy uses to decide whether a row changed.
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
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * item of Day finance
 */
public class MarketDayFinanceItemPoxyModel extends EpoxyModel<MarketDayFinanceItemPoxy>
        implements GeneratedModel<MarketDayFinanceItemPoxy>, MarketDayFinanceItemPoxyBuilder {
    /**
     * Optional lifecycle listeners set through onBind, onUnbind and the two visibility setters.
     * equals and hashCode look only at whether each one is null, never at which listener instance
     * is held.
     */
    private OnModelBoundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelBoundListener;
    private OnModelUnboundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityChangedListener;
    /**
     * Rank data handed to the view through setRankBean. The partial bind compares it with equals,
     * so a changed item is pushed again only when equals reports a difference.
     */
    @Nullable
    private DayFinanceRankItem rankBean = null;
    @Nullable
    private List<MarketRankIndicator> rankIndicator = null;
    /**
     * Filled by the names setter and handed to the view through setCounterIds. It is compared with
     * ArrayList.equals, so the same strings in the same order count as unchanged.
     */
    @Nullable
    private ArrayList<String> counterIds = null;
    /**
     * This is the row's own position value, which defaults to 0 and returns to 0 on reset. It is
     * separate from the adapter position that Epoxy passes to handlePostBind.
     */
    private int position = 0;
    /**
     * Set through onSelected and given to the view at bind. Only its null-ness takes part in
     * equals, hashCode and the partial bind.
     */
    @Nullable
    private Function1<? super String, Unit> clickItemCallback = null;


    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout applies unless layout or layoutRes sets another resource on the model.
        return R.layout.item_market_day_finance;
    }


    @Override
    public void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, MarketDayFinanceItemPoxy marketDayFinanceItemPoxy) {
        // The listener runs before the base implementation, and only when one has been set.
        OnModelVisibilityChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, marketDayFinanceItemPoxy, percentHeight, percentWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentHeight, percentWidth, visibleHeight, visibleWidth, marketDayFinanceItemPoxy);
    }


    /**
     * Stores the visibility-state listener. The onVisibilityChanged overload that takes a
     * state-changed listener forwards here, so the listener lands in the field that matches its
     * type.
     */
    public MarketDayFinanceItemPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketDayFinanceItemPoxy marketDayFinanceItemPoxy) {
        // Reports the state change to the listener first, then passes it on to the base class.
        OnModelVisibilityStateChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, marketDayFinanceItemPoxy, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, marketDayFinanceItemPoxy);
    }

    public int getPosition() {
        return this.position;
    }


    /**
     * The row always fills the whole line: with a grid of 4 spans it returns 4, whatever the
     * position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    @Override
    public MarketDayFinanceItemPoxyModel position(int position) {
        // onMutation lets the Epoxy base class check that the model may still be changed before
        // the field is written.
        onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public DayFinanceRankItem getRankBean() {
        return this.rankBean;
    }


    @Override
    public MarketDayFinanceItemPoxyModel rankItem(@Nullable DayFinanceRankItem dayFinanceRankItem) {
        // Same guard-then-assign pattern as the other setters. A null item is accepted and stored
        // as is.
        onMutation();
        this.rankBean = dayFinanceRankItem;
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel indicators(@Nullable List<MarketRankIndicator> list) {
        onMutation();
        this.rankIndicator = list;
        return this;
    }

    @Nullable
    public List<MarketRankIndicator> getRankIndicator() {
        return this.rankIndicator;
    }


    @Override
    public MarketDayFinanceItemPoxyModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.rankBean = null;
        this.rankIndicator = null;
        this.counterIds = null;
        this.position = 0;
        this.clickItemCallback = null;
        super.reset();
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel show() {
        super.show();
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }


    @Override
    public void unbind(MarketDayFinanceItemPoxy marketDayFinanceItemPoxy) {
        // Base unbind runs first, then the listener is told, and the view's callback is cleared
        // last.
        super.unbind(marketDayFinanceItemPoxy);
        OnModelUnboundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, marketDayFinanceItemPoxy);
        }
        // Clearing the callback keeps a recycled view from still invoking this model's callback
        // when the view is later shown for another row.
        marketDayFinanceItemPoxy.setClickItemCallback(null);
    }


    /**
     * These builder-typed aliases forward to the matching id overloads, so each id style is
     * reachable through the builder interface.
     */
    @Override
    public MarketDayFinanceItemPoxyBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }


    @Override
    public MarketDayFinanceItemPoxyBuilder idString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }


    @Override
    public MarketDayFinanceItemPoxyBuilder idStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }


    @Override
    public MarketDayFinanceItemPoxyBuilder idStringLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarketDayFinanceItemPoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MarketDayFinanceItemPoxyModel marketDayFinanceItemPoxyModel = (MarketDayFinanceItemPoxyModel) obj;
        if ((this.onModelBoundListener == null) != (marketDayFinanceItemPoxyModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (marketDayFinanceItemPoxyModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (marketDayFinanceItemPoxyModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (marketDayFinanceItemPoxyModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        DayFinanceRankItem dayFinanceRankItem = this.rankBean;
        // This is a null-safe comparison: two nulls match, and a null on only one side is a
        // difference.
        if (dayFinanceRankItem == null ? marketDayFinanceItemPoxyModel.rankBean != null : !dayFinanceRankItem.equals(marketDayFinanceItemPoxyModel.rankBean)) {
            return false;
        }
        List<MarketRankIndicator> list = this.rankIndicator;
        if (list == null ? marketDayFinanceItemPoxyModel.rankIndicator != null : !list.equals(marketDayFinanceItemPoxyModel.rankIndicator)) {
            return false;
        }
        ArrayList<String> arrayList = this.counterIds;
        if (arrayList == null ? marketDayFinanceItemPoxyModel.counterIds != null : !arrayList.equals(marketDayFinanceItemPoxyModel.counterIds)) {
            return false;
        }
        if (this.position != marketDayFinanceItemPoxyModel.position) {
            return false;
        }
        return (this.clickItemCallback == null) == (marketDayFinanceItemPoxyModel.clickItemCallback == null);
    }


    @Override
    public int hashCode() {
        // Built to agree with equals, folding each field in with a multiplier of 31 and wrapping
        // on int overflow. For example, with base hash s, no listeners, null references, position
        // 2 and no callback, the result is s*31^9 + 62.
        int result = ((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + (this.onModelUnboundListener != null ? 1 : 0)) * 31 + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        DayFinanceRankItem dayFinanceRankItem = this.rankBean;
        result = (result + (dayFinanceRankItem != null ? dayFinanceRankItem.hashCode() : 0)) * 31;
        List<MarketRankIndicator> list = this.rankIndicator;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        ArrayList<String> arrayList = this.counterIds;
        return ((result + (arrayList != null ? arrayList.hashCode() : 0)) * 31 + this.position) * 31 + (this.clickItemCallback == null ? 0 : 1);
    }


    @Override
    public void bind(MarketDayFinanceItemPoxy marketDayFinanceItemPoxy) {
        super.bind(marketDayFinanceItemPoxy);
        marketDayFinanceItemPoxy.setRankBean(this.rankBean);
        marketDayFinanceItemPoxy.setRankIndicator(this.rankIndicator);
        marketDayFinanceItemPoxy.setClickItemCallback(this.clickItemCallback);
        marketDayFinanceItemPoxy.setCounterIds(this.counterIds);
        marketDayFinanceItemPoxy.setPosition(this.position);
    }


    @Override
    public MarketDayFinanceItemPoxyBuilder idLong(long id) {
        return id(id);
    }


    @Override
    public void bind(MarketDayFinanceItemPoxy marketDayFinanceItemPoxy, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketDayFinanceItemPoxyModel)) {
            bind(marketDayFinanceItemPoxy);
            return;
        }
        MarketDayFinanceItemPoxyModel marketDayFinanceItemPoxyModel = (MarketDayFinanceItemPoxyModel) previousModel;
        super.bind(marketDayFinanceItemPoxy);
        DayFinanceRankItem dayFinanceRankItem = this.rankBean;
        if (dayFinanceRankItem == null ? marketDayFinanceItemPoxyModel.rankBean != null : !dayFinanceRankItem.equals(marketDayFinanceItemPoxyModel.rankBean)) {
            marketDayFinanceItemPoxy.setRankBean(this.rankBean);
        }
        List<MarketRankIndicator> list = this.rankIndicator;
        if (list == null ? marketDayFinanceItemPoxyModel.rankIndicator != null : !list.equals(marketDayFinanceItemPoxyModel.rankIndicator)) {
            marketDayFinanceItemPoxy.setRankIndicator(this.rankIndicator);
        }
        Function1<? super String, Unit> function1 = this.clickItemCallback;
        // The callback is pushed only when it goes from null to non-null or back. Swapping one
        // non-null callback for another leaves the view's callback as it was.
        if ((function1 == null) != (marketDayFinanceItemPoxyModel.clickItemCallback == null)) {
            marketDayFinanceItemPoxy.setClickItemCallback(function1);
        }
        ArrayList<String> arrayList = this.counterIds;
        if (arrayList == null ? marketDayFinanceItemPoxyModel.counterIds != null : !arrayList.equals(marketDayFinanceItemPoxyModel.counterIds)) {
            marketDayFinanceItemPoxy.setCounterIds(this.counterIds);
        }
        int position = this.position;
        if (position != marketDayFinanceItemPoxyModel.position) {
            marketDayFinanceItemPoxy.setPosition(position);
        }
    }


    @Override
    public MarketDayFinanceItemPoxyBuilder idLongLong(long id1, long id2) {
        return id(id1, id2);
    }


    /**
     * Stores the String-taking click callback that bind hands to the view as its click callback.
     */
    @Override
    public MarketDayFinanceItemPoxyModel onSelected(@Nullable Function1<? super String, Unit> function1) {
        onMutation();
        this.clickItemCallback = function1;
        return this;
    }


    /**
     * Builder alias for spanSizeOverride. A callback stored here is kept by the base model
     * alongside getSpanSize.
     */
    public MarketDayFinanceItemPoxyBuilder spanSizeCallback(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    @Nullable
    public Function1<? super String, Unit> getClickItemCallback() {
        return this.clickItemCallback;
    }


    /**
     * Builder alias for layout, replacing the default layout resource for this model.
     */
    public MarketDayFinanceItemPoxyBuilder layoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }


    /**
     * Stores the given list as counterIds. The setter's name differs from the field it fills.
     */
    @Override
    public MarketDayFinanceItemPoxyModel names(@Nullable ArrayList<String> arrayList) {
        onMutation();
        this.counterIds = arrayList;
        return this;
    }

    @Nullable
    public ArrayList<String> getCounterIds() {
        return this.counterIds;
    }


    @Override
    public void handlePostBind(MarketDayFinanceItemPoxy marketDayFinanceItemPoxy, int position) {
        OnModelBoundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, marketDayFinanceItemPoxy, position);
        }
        marketDayFinanceItemPoxy.bindRankData();
    }


    /**
     * Nothing needs to happen before bind for this row.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketDayFinanceItemPoxy marketDayFinanceItemPoxy, int position) {
    }


    @Override
    public MarketDayFinanceItemPoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public String toString() {
        // Lists only the data fields followed by the base description. Listeners and the callback
        // are left out.
        return "MarketDayFinanceItemPoxyModel_{rankBean_DayFinanceRankItem=" + this.rankBean + ", rankIndicator_List=" + this.rankIndicator + ", counterIds_ArrayList=" + this.counterIds + ", position_Int=" + this.position + "}" + super.toString();
    }


    @Override
    public MarketDayFinanceItemPoxyModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel onBind(OnModelBoundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }


    @Override
    public MarketDayFinanceItemPoxyModel onUnbind(OnModelUnboundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }


    /**
     * Stores the visibility-changed listener that the per-frame onVisibilityChanged callback
     * invokes.
     */
    public MarketDayFinanceItemPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Overload that takes a state-changed listener and forwards it to onVisibilityStateChanged.
     * The listener is stored by type rather than by method name.
     */
    @Override
    public MarketDayFinanceItemPoxyModel onVisibilityChanged(OnModelVisibilityStateChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> value) {
        return onVisibilityStateChanged(value);
    }

    /**
     * Mirror of the overload above: it takes a visibility-changed listener and forwards it to
     * onVisibilityChanged.
     */
    @Override
    public MarketDayFinanceItemPoxyModel onVisibilityStateChanged(OnModelVisibilityChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> value) {
        return onVisibilityChanged(value);
    }
}
