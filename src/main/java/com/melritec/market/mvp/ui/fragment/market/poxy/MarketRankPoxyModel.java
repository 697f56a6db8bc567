/*
 * Feeds a MarketRankPoxy view, inflated from the market_rank_poxy layout, with a nullable list of
 * MarketRankFirstTag, a current tab index and a tab listener. The row always spans the full grid
 * width. Setters call onMutation and return this. A second set of builder-named methods, such as
 * idLong, setLayout, rankIndicator and childListener, just forward to those setters or to the
 * Epoxy id and layout calls. bind pushes all three fields, while the two-argument bind pushes only
 * those that changed. unbind notifies the unbound listener and then clears the view's listener.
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
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MarketRankPoxyModel extends EpoxyModel<MarketRankPoxy> implements GeneratedModel<MarketRankPoxy>, MarketRankPoxyModelBuilder {
    /**
     * Optional lifecycle callbacks. Each is called only when non-null and is compared only by
     * presence in equals.
     */
    private OnModelBoundListener<MarketRankPoxyModel, MarketRankPoxy> boundListener;
    private OnModelUnboundListener<MarketRankPoxyModel, MarketRankPoxy> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketRankPoxyModel, MarketRankPoxy> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketRankPoxyModel, MarketRankPoxy> visibilityChangedListener;
    /**
     * Null by default and passed as-is to the view.
     */
    @Nullable
    private List<MarketRankFirstTag> rankIndicator = null;
    /**
     * Defaults to 0, and reset restores that value.
     */
    private int currentIndex = 0;
    /**
     * A tab listener held by the model and handed to the view during bind. unbind clears it from
     * the view again.
     */
    @Nullable
    private MarketRankPoxy.OnRankTabListener mChildListener = null;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketRankPoxy poxy) {
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        OnModelVisibilityChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, poxy, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, poxy);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout or setLayout.
        return R.layout.market_rank_poxy;
    }

    @Override
    public MarketRankPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener) {
        // Every setter calls onMutation() before it changes a field. Any new setter should keep that call
        // first.
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketRankPoxy poxy) {
        OnModelVisibilityStateChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, poxy, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, poxy);
    }

    @Override
    public MarketRankPoxyModel setRankIndicator(@Nullable List<MarketRankFirstTag> rankIndicator) {
        onMutation();
        this.rankIndicator = rankIndicator;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row, so in a 2-span grid it returns 2.
        return totalSpanCount;
    }

    @Nullable
    public List<MarketRankFirstTag> getRankIndicator() {
        return rankIndicator;
    }

    @Override
    public MarketRankPoxyModel reset() {
        // All fields go back to their initial values before the base state is reset.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        rankIndicator = null;
        currentIndex = 0;
        mChildListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketRankPoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketRankPoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketRankPoxyModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(MarketRankPoxy poxy) {
        // The base unbind and the unbound listener run before the view's listener is cleared.
        super.unbind(poxy);
        OnModelUnboundListener<MarketRankPoxyModel, MarketRankPoxy> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, poxy);
        }
        // Clearing the listener leaves the recycled view with no callback from this model until a
        // later bind sets one.
        poxy.setMChildListener(null);
    }

    @Override
    public MarketRankPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        // A builder-named alias that forwards to id(Number...) and returns the same instance typed
        // as the builder.
        return id(ids);
    }

    @Override
    public MarketRankPoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketRankPoxyModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public MarketRankPoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null as well as other model types.
        if (!(o instanceof MarketRankPoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketRankPoxyModel that = (MarketRankPoxyModel) o;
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
        // List.equals compares the lists element by element, using MarketRankFirstTag.equals.
        if (rankIndicator != null ? !rankIndicator.equals(that.rankIndicator) : that.rankIndicator != null) {
            return false;
        }
        if (currentIndex != that.currentIndex) {
            return false;
        }
        // The tab listener, like the other listeners, counts only by whether it is set.
        return (mChildListener == null) == (that.mChildListener == null);
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 mix as equals: a listener adds 1 or 0 and currentIndex adds
        // its own value. Example: with base hash h, a null list, index 2 and nothing else set, the
        // result is h*31^7 + 62.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (rankIndicator != null ? rankIndicator.hashCode() : 0);
        result = 31 * result + currentIndex;
        result = 31 * result + (mChildListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketRankPoxy poxy) {
        super.bind(poxy);
        // A full bind pushes all three fields with no change check.
        poxy.setRankIndicator(rankIndicator);
        poxy.setCurrentIndex(currentIndex);
        poxy.setMChildListener(mChildListener);
    }

    @Override
    public MarketRankPoxyModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public void bind(MarketRankPoxy poxy, EpoxyModel previousModel) {
        // Another model type, or null, leads to a full bind.
        if (!(previousModel instanceof MarketRankPoxyModel)) {
            bind(poxy);
            return;
        }
        MarketRankPoxyModel that = (MarketRankPoxyModel) previousModel;
        // This calls super.bind rather than this.bind, so that unchanged fields are not pushed again.
        super.bind(poxy);
        // The list is pushed again only when it no longer equals the previous one.
        if (rankIndicator != null ? !rankIndicator.equals(that.rankIndicator) : that.rankIndicator != null) {
            poxy.setRankIndicator(rankIndicator);
        }
        if (currentIndex != that.currentIndex) {
            poxy.setCurrentIndex(currentIndex);
        }
        // Matching equals, the listener is pushed again only when exactly one of the two models
        // has none.
        if ((mChildListener == null) != (that.mChildListener == null)) {
            poxy.setMChildListener(mChildListener);
        }
    }

    @Override
    public MarketRankPoxyModelBuilder idLongPair(long id1, long id2) {
        return id(id1, id2);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    @Override
    public MarketRankPoxyModel setCurrentIndex(int currentIndex) {
        onMutation();
        this.currentIndex = currentIndex;
        return this;
    }

    @Override
    public MarketRankPoxyModelBuilder setLayout(@LayoutRes int layoutRes) {
        // Goes through layout, which keeps the base layout setter instead of throwing as the
        // HotETF model does.
        return layout(layoutRes);
    }

    @Override
    public void handlePostBind(MarketRankPoxy poxy, int position) {
        // Only the bound listener runs after bind; there is no refresh step here.
        OnModelBoundListener<MarketRankPoxyModel, MarketRankPoxy> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, poxy, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketRankPoxy poxy, int position) {
    }

    @Override
    public MarketRankPoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketRankPoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketRankPoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketRankPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketRankPoxyModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketRankPoxyModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketRankPoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Prints the three data fields and then the base description.
        return "MarketRankPoxyModel_{rankIndicator_List=" + rankIndicator + ", currentIndex_Int=" + currentIndex
                + ", mChildListener_RankChildTagListener=" + mChildListener + "}" + super.toString();
    }

    @Override
    public MarketRankPoxyModel layout(@LayoutRes int layoutRes) {
        // Stores the resource id in the base model, where it takes priority over getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @Nullable
    public MarketRankPoxy.OnRankTabListener getMChildListener() {
        return mChildListener;
    }

    @Override
    public MarketRankPoxyModel setMChildListener(@Nullable MarketRankPoxy.OnRankTabListener mChildListener) {
        onMutation();
        this.mChildListener = mChildListener;
        return this;
    }

    @Override
    public MarketRankPoxyModel onBind(OnModelBoundListener<MarketRankPoxyModel, MarketRankPoxy> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketRankPoxyModel onUnbind(OnModelUnboundListener<MarketRankPoxyModel, MarketRankPoxy> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MarketRankPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public MarketRankPoxyModelBuilder childListener(@Nullable MarketRankPoxy.OnRankTabListener callback) {
        // childListener, currentIndex and rankIndicator are builder-named aliases for the matching
        // setters and return the same instance.
        return setMChildListener(callback);
    }

    @Override
    public MarketRankPoxyModelBuilder currentIndex(int currentIndex) {
        return setCurrentIndex(currentIndex);
    }

    @Override
    public MarketRankPoxyModelBuilder rankIndicator(@Nullable List<MarketRankFirstTag> rankIndicator) {
        return setRankIndicator(rankIndicator);
    }

    @Override
    public MarketRankPoxyModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Forwards to spanSizeOverride, which returns this same model.
        return spanSizeOverride(spanSizeCallback);
    }
}
