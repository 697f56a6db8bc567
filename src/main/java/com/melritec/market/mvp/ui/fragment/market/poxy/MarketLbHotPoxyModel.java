/*
 * Holds the props of one hot-list block: tab titles, a description, a refresh time, a selected
 * index and a child listener. It pushes them onto a MarketLbHotPoxy view that is inflated from
 * market_lb_hot. Every setter calls onMutation before it stores its value and returns this, so
 * calls chain. A fresh bind pushes every prop. A rebind against a previous model of this type
 * pushes only the props that differ. After either one, handlePostBind fires the bound listener and
 * then calls the view's own bind, so the view works from the props already set. equals and
 * hashCode compare listeners by nullness and the data props by value, which matches what the
 * diffing bind treats as a change.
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

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for MarketLbHotPoxy. It holds the props pushed into the view and, through equals and
 * the diffing bind in bind(T, EpoxyModel), decides when the view needs updating.
 */
public class MarketLbHotPoxyModel
        extends EpoxyModel<MarketLbHotPoxy>
        implements GeneratedModel<MarketLbHotPoxy>, MarketLbHotPoxyModelBuilder {

    /**
     * Despite its name, this listener is called from handlePostBind on every bind with the adapter position,
     * not on a click.
     */
    private OnModelBoundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> clickListener;
    /**
     * Called from unbind after super.unbind and before the child listener is detached from the
     * view.
     */
    private OnModelUnboundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> unboundListener;
    /**
     * Called from onVisibilityStateChanged before the superclass handling.
     */
    private OnModelVisibilityStateChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> visibilityStateChangedListener;
    /**
     * Called from onVisibilityChanged with both percentages and pixel sizes, before the superclass
     * handling.
     */
    private OnModelVisibilityChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> visibilityChangedListener;

    /**
     * hotTab, hotDesc and refreshTime are compared by value in equals, hashCode and bind(T, EpoxyModel). Mutating a
     * list after handing it in also changes what this model compares against.
     */
    @Nullable
    private List<String> hotTab = null;
    @Nullable
    private String hotDesc = null;
    @Nullable
    private String refreshTime = null;
    /**
     * A primitive, so equals and the diffing bind compare it directly and reset restores 0. bind
     * pushes it first, ahead of the tabs it presumably indexes.
     */
    private int currentIndex = 0;
    /**
     * Only the nullness of mChildListener is compared, in equals, hashCode and bind(T, EpoxyModel). Replacing one
     * non-null listener with another counts as no change, so bind(T, EpoxyModel) will not push the new one; only bind
     * always does.
     */
    @Nullable
    private MarketLbHotPoxy.ChildListener mChildListener = null;


    @Override
    public MarketLbHotPoxyModel setHotDesc(@Nullable String hotDesc) {
        // onMutation runs before the assignment, like every setter here, so Epoxy can detect a
        // change made after the model was handed to a controller.
        onMutation();
        this.hotDesc = hotDesc;
        return this;
    }

    @Nullable
    public String getHotDesc() {
        return hotDesc;
    }

    @Override
    public MarketLbHotPoxyModel setHotTab(@Nullable List<String> hotTab) {
        onMutation();
        this.hotTab = hotTab;
        return this;
    }

    @Nullable
    public List<String> getHotTab() {
        return hotTab;
    }


    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is inflated from this resource unless layout or setLayout gives another one.
        return R.layout.market_lb_hot;
    }

    @Override
    public MarketLbHotPoxyModel onBind(OnModelBoundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public MarketLbHotPoxyModel onUnbind(OnModelUnboundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public MarketLbHotPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full span count, so in a grid with 4 spans this block takes all 4 and sits on
        // its own row.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketLbHotPoxy poxyView) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, poxyView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The caller's listener sees the change before the superclass records it.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, poxyView);
    }

    @Override
    public MarketLbHotPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * The state listener runs before the superclass handling, in the same order as onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketLbHotPoxy poxyView) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, poxyView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, poxyView);
    }

    @Override
    public MarketLbHotPoxyModel setRefreshTime(@Nullable String time) {
        onMutation();
        this.refreshTime = time;
        return this;
    }

    @Nullable
    public String getRefreshTime() {
        return this.refreshTime;
    }

    @Override
    public MarketLbHotPoxyModel reset() {
        // Clears the listeners and the props back to their field defaults before super.reset. A
        // reused model then compares equal to a fresh one and binds no stale tabs or listener.
        clickListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;

        this.hotTab = null;
        this.hotDesc = null;
        this.refreshTime = null;
        this.currentIndex = 0;
        this.mChildListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketLbHotPoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketLbHotPoxyModel show(boolean hasStableIds) {
        super.show(hasStableIds);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spans) {
        super.spanSizeOverride(spans);
        return this;
    }

    @Override
    public void unbind(MarketLbHotPoxy poxyView) {
        // The superclass unbind runs first, then the caller's listener, and the child listener is
        // detached last.
        super.unbind(poxyView);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, poxyView);
        }

        // Detaching here keeps a recycled view from holding this model's listener when it is bound
        // to another model.
        poxyView.setMChildListener(null);
    }

    @Override
    public MarketLbHotPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] key) {
        // The builder-named id and layout variants only forward to the matching overload below, so
        // they share its effect on the model's id.
        return id(key);
    }

    @Override
    public MarketLbHotPoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketLbHotPoxyModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] value) {
        return id(key, value);
    }

    @Override
    public MarketLbHotPoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public MarketLbHotPoxyModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public MarketLbHotPoxyModelBuilder idLongPair(long id1, long id2) {
        return id(id1, id2);
    }


    @Override
    public MarketLbHotPoxyModelBuilder setLayout(@LayoutRes int layoutRes) {
        // Forwards to layout, which replaces the market_lb_hot default.
        return layout(layoutRes);
    }

    @Override
    public void handlePostBind(MarketLbHotPoxy poxyView, int position) {
        // The listener fires before poxyView.bind(). That call runs after every bind, including a
        // diffing bind that pushed nothing, because no prop changed.
        if (clickListener != null) {
            clickListener.onModelBound(this, poxyView, position);
        }
        poxyView.bind();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketLbHotPoxy poxyView, int i) {

    }


    @Override
    public MarketLbHotPoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketLbHotPoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel id(@androidx.annotation.Nullable Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MarketLbHotPoxyModel setCurrentIndex(int currentIndex) {
        onMutation();
        this.currentIndex = currentIndex;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    @Override
    public MarketLbHotPoxyModel setMChildListener(@Nullable MarketLbHotPoxy.ChildListener mChildListener) {
        onMutation();
        this.mChildListener = mChildListener;
        return this;
    }

    @Nullable
    public MarketLbHotPoxy.ChildListener getMChildListener() {
        return mChildListener;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, then the type, then the superclass fields such as id and
        // layout, before any prop is compared.
        if (o == this) return true;
        if (!(o instanceof MarketLbHotPoxyModel)) return false;
        if (!super.equals(o)) return false;

        MarketLbHotPoxyModel that = (MarketLbHotPoxyModel) o;

        if ((clickListener == null) != (that.clickListener == null)) {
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
        // List.equals compares element by element in order, so ["a","b"] and ["b","a"] differ and
        // cause a rebind of the tabs.
        if (hotTab != null ? !hotTab.equals(that.hotTab) : that.hotTab != null) {
            return false;
        }
        if (hotDesc != null ? !hotDesc.equals(that.hotDesc) : that.hotDesc != null) {
            return false;
        }
        if (refreshTime != null ? !refreshTime.equals(that.refreshTime) : that.refreshTime != null) {
            return false;
        }
        if (currentIndex != that.currentIndex) {
            return false;
        }
        if ((mChildListener == null) != (that.mChildListener == null)) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Each listener adds 1 or 0 by nullness, so equal models always hash alike
        // even when they hold different listener instances.
        int result = super.hashCode();
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hotTab != null ? hotTab.hashCode() : 0);
        result = 31 * result + (hotDesc != null ? hotDesc.hashCode() : 0);
        result = 31 * result + (refreshTime != null ? refreshTime.hashCode() : 0);
        result = 31 * result + currentIndex;

        result = 31 * result + (mChildListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketLbHotPoxy poxyView) {
        super.bind(poxyView);
        // Index and child listener are set before the tabs, refresh time and description. The
        // diffing bind keeps this same order.
        poxyView.setCurrentIndex(currentIndex);
        poxyView.setMChildListener(mChildListener);
        poxyView.setHotTab(hotTab);
        poxyView.setRefreshTime(refreshTime);
        poxyView.setHotDesc(hotDesc);
    }

    /**
     * If the previous model is another type, this falls back to a full bind. Otherwise only props
     * that differ from the previous model are pushed, in the same order as bind.
     */
    @Override
    public void bind(MarketLbHotPoxy poxyView, EpoxyModel previousModel) {
        // A previous model of another type shares no props to compare against, so everything is
        // pushed.
        if (!(previousModel instanceof MarketLbHotPoxyModel)) {
            bind(poxyView);
            return;
        }

        MarketLbHotPoxyModel that = (MarketLbHotPoxyModel) previousModel;
        // The superclass bind still runs on the diffing path, just as in the full bind.
        super.bind(poxyView);
        if (currentIndex != that.currentIndex) {
            poxyView.setCurrentIndex(currentIndex);
        }
        // Only a switch between null and non-null is pushed here. See the note on mChildListener.
        if ((mChildListener == null) != (that.mChildListener == null)) {
            poxyView.setMChildListener(mChildListener);
        }
        // Example: the previous tabs ["a"] and the current tabs ["a"] are equal, so setHotTab is
        // skipped. The current null against the previous ["a"] pushes null.
        if (hotTab != null ? !hotTab.equals(that.hotTab) : that.hotTab != null) {
            poxyView.setHotTab(hotTab);
        }
        if (refreshTime != null ? !refreshTime.equals(that.refreshTime) : that.refreshTime != null) {
            poxyView.setRefreshTime(refreshTime);
        }
        if (hotDesc != null ? !hotDesc.equals(that.hotDesc) : that.hotDesc != null) {
            poxyView.setHotDesc(hotDesc);
        }


    }

    @Override
    public String toString() {
        // Lists the data props only. Listeners other than mChildListener are left out, and the
        // superclass text is appended after the closing brace.
        return "MarketLbHotPoxyModel_{" +
                "hotTab_List=" + hotTab +
                ", hotDesc_String=" + hotDesc +
                ", refreshTime_String=" + refreshTime +
                ", currentIndex_Int=" + currentIndex +
                ", mChildListener_HotChildTagListener=" + mChildListener +
                "}" + super.toString();
    }
}
