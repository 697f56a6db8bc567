/*
 * Epoxy model for the full-width header of a market rank card, holding two nullable title strings.
 * Chained setters call onMutation and return the model. Epoxy calls bind to push both titles into
 * MarketRankDataHeaderPoxy, or the two-argument bind to push only the titles that differ from the
 * previous model, and then handlePostBind, which notifies the bound listener and has the view
 * apply the titles through bindTitles. Optional bound, unbound and visibility listeners are
 * invoked at the matching lifecycle points, and equals and hashCode drive Epoxy's change
 * detection.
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

import org.jetbrains.annotations.Nullable;

/**
 * item of market rank header
 */
public class MarketRankDataHeaderPoxyModel extends EpoxyModel<MarketRankDataHeaderPoxy>
        implements GeneratedModel<MarketRankDataHeaderPoxy>, MarketRankDataHeaderPoxyModelBuilder {
    /**
     * Listeners that are null until set. equals and hashCode consider only whether each one is
     * set.
     */
    private OnModelBoundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelBoundListener;
    private OnModelUnboundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityChangedListener;
    /**
     * Both titles are pushed to the view with their own setters and compared with String.equals in
     * the partial bind.
     */
    @Nullable
    private String titleName1 = null;
    @Nullable
    private String titleName2 = null;

    @Override
    public MarketRankDataHeaderPoxyModel show() {
        super.show();
        return this;
    }


    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used unless layout or layoutRes sets another.
        return R.layout.market_rank_card_header;
    }


    @Override
    public MarketRankDataHeaderPoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel titleName1(@Nullable String str) {
        // onMutation lets the Epoxy base class check that the model may still change before the
        // title is stored.
        onMutation();
        this.titleName1 = str;
        return this;
    }


    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The header always spans the full row, for example 2 of 2 spans or 4 of 4, whatever the
        // position.
        return totalSpanCount;
    }

    @Nullable
    public String getTitleName1() {
        return this.titleName1;
    }


    @Override
    public MarketRankDataHeaderPoxyModel titleName2(@Nullable String str) {
        onMutation();
        this.titleName2 = str;
        return this;
    }

    @Nullable
    public String getTitleName2() {
        return this.titleName2;
    }


    @Override
    public void unbind(MarketRankDataHeaderPoxy marketRankDataHeaderPoxy) {
        // Base unbind runs before the listener. Unlike the day-finance row, there is no view state
        // to clear here.
        super.unbind(marketRankDataHeaderPoxy);
        OnModelUnboundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, marketRankDataHeaderPoxy);
        }
    }


    /**
     * Builder-typed aliases that forward to the id overloads returning this model.
     */
    public MarketRankDataHeaderPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }


    public MarketRankDataHeaderPoxyModelBuilder idString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }


    public MarketRankDataHeaderPoxyModelBuilder idStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }


    public MarketRankDataHeaderPoxyModelBuilder idStringLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarketRankDataHeaderPoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MarketRankDataHeaderPoxyModel marketRankDataHeaderPoxyModel = (MarketRankDataHeaderPoxyModel) obj;
        if ((this.onModelBoundListener == null) != (marketRankDataHeaderPoxyModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (marketRankDataHeaderPoxyModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (marketRankDataHeaderPoxyModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (marketRankDataHeaderPoxyModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        String str = this.titleName1;
        // Null-safe match: both null is equal, and null against a value is a difference.
        if (str == null ? marketRankDataHeaderPoxyModel.titleName1 != null : !str.equals(marketRankDataHeaderPoxyModel.titleName1)) {
            return false;
        }
        String str2 = this.titleName2;
        if (str2 == null ? marketRankDataHeaderPoxyModel.titleName2 != null : !str2.equals(marketRankDataHeaderPoxyModel.titleName2)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Kept consistent with equals by folding in listener presence and the title hashes with a
        // multiplier of 31. With base hash s, no listeners, titleName1 "A" (hash 65) and
        // titleName2 null, the result is s*31^6 + 2015.
        int result = ((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + (this.onModelUnboundListener != null ? 1 : 0)) * 31 + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onModelVisibilityChangedListener == null ? 0 : 1)) * 31;
        String str = this.titleName1;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.titleName2;
        return result + (str2 != null ? str2.hashCode() : 0);
    }


    @Override
    public void bind(MarketRankDataHeaderPoxy marketRankDataHeaderPoxy) {
        super.bind(marketRankDataHeaderPoxy);
        marketRankDataHeaderPoxy.setTitleName2(this.titleName2);
        marketRankDataHeaderPoxy.setTitleName1(this.titleName1);
    }


    public MarketRankDataHeaderPoxyModelBuilder idLong(long id) {
        return id(id);
    }


    @Override
    public void bind(MarketRankDataHeaderPoxy marketRankDataHeaderPoxy, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketRankDataHeaderPoxyModel)) {
            bind(marketRankDataHeaderPoxy);
            return;
        }
        MarketRankDataHeaderPoxyModel marketRankDataHeaderPoxyModel = (MarketRankDataHeaderPoxyModel) previousModel;
        super.bind(marketRankDataHeaderPoxy);
        String str = this.titleName2;
        if (str == null ? marketRankDataHeaderPoxyModel.titleName2 != null : !str.equals(marketRankDataHeaderPoxyModel.titleName2)) {
            marketRankDataHeaderPoxy.setTitleName2(this.titleName2);
        }
        String str2 = this.titleName1;
        if (str2 == null ? marketRankDataHeaderPoxyModel.titleName1 != null : !str2.equals(marketRankDataHeaderPoxyModel.titleName1)) {
            marketRankDataHeaderPoxy.setTitleName1(this.titleName1);
        }
    }


    public MarketRankDataHeaderPoxyModelBuilder idLongLong(long id1, long id2) {
        return id(id1, id2);
    }


    @Override
    public void handlePostBind(MarketRankDataHeaderPoxy marketRankDataHeaderPoxy, int position) {
        OnModelBoundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, marketRankDataHeaderPoxy, position);
        }
        marketRankDataHeaderPoxy.bindTitles();
    }


    public MarketRankDataHeaderPoxyModelBuilder spanSizeCallback(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }


    /**
     * No work is needed before bind for the header.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketRankDataHeaderPoxy marketRankDataHeaderPoxy, int position) {
    }


    /**
     * Builder alias for layout.
     */
    public MarketRankDataHeaderPoxyModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }


    @Override
    public MarketRankDataHeaderPoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel onBind(OnModelBoundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }


    @Override
    public String toString() {
        // Shows only the two titles, followed by the base description.
        return "MarketRankDataHeaderPoxyModel_{titleName1_String=" + this.titleName1 + ", titleName2_String=" + this.titleName2 + "}" + super.toString();
    }


    @Override
    public MarketRankDataHeaderPoxyModel onUnbind(OnModelUnboundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }


    @Override
    public MarketRankDataHeaderPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityChangedListener) {
        // Stores the listener that the per-frame onVisibilityChanged callback invokes.
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, MarketRankDataHeaderPoxy marketRankDataHeaderPoxy) {
        OnModelVisibilityChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, marketRankDataHeaderPoxy, percentHeight, percentWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentHeight, percentWidth, visibleHeight, visibleWidth, marketRankDataHeaderPoxy);
    }


    @Override
    public MarketRankDataHeaderPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityStateChangedListener) {
        // Stores the listener that onVisibilityStateChanged invokes with the new state.
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketRankDataHeaderPoxy marketRankDataHeaderPoxy) {
        OnModelVisibilityStateChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, marketRankDataHeaderPoxy, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, marketRankDataHeaderPoxy);
    }


    @Override
    public MarketRankDataHeaderPoxyModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.titleName1 = null;
        this.titleName2 = null;
        super.reset();
        return this;
    }
}
