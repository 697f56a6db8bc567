/*
 * Epoxy model that creates a MarketIndustryHeaderView in code and pushes three attributes into it:
 * a list of tab strings, the selected index and a header click listener. Setters run Epoxy's
 * mutation check, write the field and return this for chaining, and a second set of builder names
 * forwards to them. Epoxy builds the view, calls one of the two bind methods and then
 * handlePostBind, while unbind notifies its listener and detaches the click listener. equals and
 * hashCode cover the data and only the null-ness of each listener, which is what Epoxy's diffing
 * compares.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;
import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing GeneratedModel makes Epoxy's view holder call handlePreBind and handlePostBind
 * around bind; implementing the builder interface lets callers configure it through the builder
 * names.
 */
public class MarketIndustryHeaderViewModel extends EpoxyModel<MarketIndustryHeaderView> implements GeneratedModel<MarketIndustryHeaderView>, MarketIndustryHeaderViewModelBuilder {
    /**
     * Optional callbacks, each null until set and cleared by reset; only whether each is null
     * takes part in equals and hashCode.
     */
    private OnModelBoundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> onModelBoundListener_EpoxyGeneratedModel;
    private OnModelUnboundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> onModelUnboundListener_EpoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> onModelVisibilityChangedListener_EpoxyGeneratedModel;

    /**
     * Stays null until hotTab or counterIds is called and again after reset; diffing compares it
     * element by element through ArrayList.equals.
     */
    @NotNull
    private ArrayList<String> hotTab;

    /**
     * Bit 0 is set when hotTab is assigned; reset clears every bit.
     */
    private final BitSet assignedFlags = new BitSet(3);

    /**
     * Selected index forwarded to view.setCurrentIndex; starts at 0 and reset restores 0.
     */
    private int currentIndex = 0;

    /**
     * Compared only for null-ness, so swapping one non-null listener for another counts as no
     * change in equals or in the diffing bind.
     */
    @Nullable
    private MarketIndustryHeaderView.HeaderClickListener headerClickListener = null;

    public MarketIndustryHeaderViewModel onBind(OnModelBoundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener) {
        // Every setter calls onMutation, Epoxy's check that the model may still change, before it
        // writes the field.
        onMutation();
        this.onModelBoundListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource because buildView constructs the view directly, so asking
        // for a default layout fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public MarketIndustryHeaderViewModel onUnbind(OnModelUnboundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener) {
        onMutation();
        this.onModelUnboundListener_EpoxyGeneratedModel = listener;
        return this;
    }

    public MarketIndustryHeaderViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketIndustryHeaderView view) {
        // The listener, if any, runs before the base EpoxyModel handling of the same event.
        OnModelVisibilityChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener = this.onModelVisibilityChangedListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full row: in a 4-column grid this returns 4 whatever the position or
        // item count.
        return totalSpanCount;
    }

    public MarketIndustryHeaderViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, because getDefaultLayout cannot supply one.
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketIndustryHeaderView view) {
        OnModelVisibilityStateChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener = this.onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketIndustryHeaderViewModel reset() {
        // Returns every field, listener and flag to its starting value before the base reset, so a
        // reused instance carries no old data or callbacks.
        onModelBoundListener_EpoxyGeneratedModel = null;
        onModelUnboundListener_EpoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_EpoxyGeneratedModel = null;
        onModelVisibilityChangedListener_EpoxyGeneratedModel = null;
        assignedFlags.clear();
        hotTab = null;
        currentIndex = 0;
        headerClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel show() {
        // show, hide and spanSizeOverride only narrow the return type so chained calls keep this
        // model's own setters available.
        super.show();
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(MarketIndustryHeaderView view) {
        // The base unbind runs first, then the unbound listener, and last the view's click
        // listener is set to null so a recycled view holds no listener from this model.
        super.unbind(view);
        OnModelUnboundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener = this.onModelUnboundListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setHeaderClickListener(null);
    }

    // Builder entry points delegating to the EpoxyModel id overloads.
    public MarketIndustryHeaderViewModelBuilder ids(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    public MarketIndustryHeaderViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    public MarketIndustryHeaderViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence[] keys) {
        return id(key1, keys);
    }

    public MarketIndustryHeaderViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public boolean equals(Object o) {
        // Base EpoxyModel equality must hold as well; listeners match on null-ness, hotTab by list
        // equality with null equal only to null, and currentIndex by value. Example: two models
        // with tabs [A, B], index 1 and different non-null click listeners are equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketIndustryHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketIndustryHeaderViewModel that = (MarketIndustryHeaderViewModel) o;
        if ((onModelBoundListener_EpoxyGeneratedModel == null) != (that.onModelBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_EpoxyGeneratedModel == null) != (that.onModelUnboundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (hotTab != null ? !hotTab.equals(that.hotTab) : that.hotTab != null) {
            return false;
        }
        if (currentIndex != that.currentIndex) {
            return false;
        }
        return (headerClickListener == null) == (that.headerClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener adds 1 or 0. Example with base
        // hash h, no listeners, null hotTab and currentIndex 2: each step multiplies by 31 and
        // adds 0, except the currentIndex step, which adds 2.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hotTab != null ? hotTab.hashCode() : 0);
        result = 31 * result + currentIndex;
        result = 31 * result + (headerClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketIndustryHeaderView view) {
        // A full bind pushes all three attributes after the base bind: click listener first, then
        // index, then the tab list.
        super.bind(view);
        view.setHeaderClickListener(headerClickListener);
        view.setCurrentIndex(currentIndex);
        view.setHotTab(hotTab);
    }

    public MarketIndustryHeaderViewModelBuilder longId(long id) {
        // id(long) returns this model, which also satisfies the builder return type.
        return id(id);
    }

    // Only pushes the attributes that differ from the previously bound model.
    @Override
    public void bind(MarketIndustryHeaderView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another class gives nothing to compare against, so everything is
        // bound afresh.
        if (!(previouslyBoundModel instanceof MarketIndustryHeaderViewModel)) {
            bind(view);
            return;
        }
        MarketIndustryHeaderViewModel that = (MarketIndustryHeaderViewModel) previouslyBoundModel;
        // The base bind runs on this path too, before the per-attribute checks.
        super.bind(view);
        // Only a switch between null and non-null re-sends the listener; a different non-null
        // listener is not pushed here.
        if ((headerClickListener == null) != (that.headerClickListener == null)) {
            view.setHeaderClickListener(headerClickListener);
        }
        if (currentIndex != that.currentIndex) {
            view.setCurrentIndex(currentIndex);
        }
        // The list is re-sent whenever the two lists differ, including when exactly one of them is
        // null.
        if (hotTab != null ? !hotTab.equals(that.hotTab) : that.hotTab != null) {
            view.setHotTab(hotTab);
        }
    }

    public MarketIndustryHeaderViewModelBuilder longIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public MarketIndustryHeaderView buildView(ViewGroup parent) {
        // Built from the parent's context with MarginLayoutParams of full parent width and content
        // height.
        MarketIndustryHeaderView view = new MarketIndustryHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Routes the builder name to spanSizeOverride, keeping this model as the return value.
        return spanSizeOverride(callback);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public MarketIndustryHeaderViewModel currentIndex(int currentIndex) {
        // Writes the field after the mutation check; position(int) forwards here too.
        onMutation();
        this.currentIndex = currentIndex;
        return this;
    }

    @Override
    public void handlePostBind(MarketIndustryHeaderView view, int position) {
        // Epoxy calls this after binding; it only hands the adapter position to the bound
        // listener, if one is set.
        OnModelBoundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener = this.onModelBoundListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketIndustryHeaderView view, int position) {}

    @Nullable
    public MarketIndustryHeaderView.HeaderClickListener getHeaderClickListener() {
        return headerClickListener;
    }

    public MarketIndustryHeaderViewModel headerClickListener(@Nullable MarketIndustryHeaderView.HeaderClickListener headerClickListener) {
        onMutation();
        this.headerClickListener = headerClickListener;
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel hide() {
        super.hide();
        return this;
    }

    public MarketIndustryHeaderViewModel hotTab(@NotNull ArrayList<String> hotTab) {
        // Records bit 0, then runs the mutation check and stores the list reference as given.
        assignedFlags.set(0);
        onMutation();
        this.hotTab = hotTab;
        return this;
    }

    @NotNull
    public ArrayList<String> getHotTab() {
        // Returns null if no tab list has been set since construction or the last reset.
        return hotTab;
    }

    @Override
    public MarketIndustryHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Lists the three attributes, then appends the base model's own description.
        return "MarketIndustryHeaderViewModel_{hotTab_ArrayList=" + hotTab + ", currentIndex_Int=" + currentIndex
                + ", headerClickListener_HeaderClickListener=" + headerClickListener + "}" + super.toString();
    }

    @Override
    public MarketIndustryHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketIndustryHeaderViewModel layout(@LayoutRes int layoutRes) {
        // Always throws, since the view is created in code and has no layout to swap.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketIndustryHeaderViewModel counterIds(@NotNull ArrayList<String> countIds) {
        // counterIds stores its list as hotTab, so both names write the same field.
        return hotTab(countIds);
    }

    @Override
    public MarketIndustryHeaderViewModel position(int position) {
        // position writes currentIndex, so position(2) and currentIndex(2) produce equal models.
        return currentIndex(position);
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder idNumbers(@Nullable Number... ids) {
        // The remaining builder names (idNumbers, idKey, idKeys, idKeyNumber, idNumber,
        // idNumberPair and the listener names) each forward to one id or listener setter above.
        return ids(ids);
    }

    @Override
    public MarketIndustryHeaderViewModel bindListener(OnModelBoundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener) {
        return onBind(listener);
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder idKey(@Nullable CharSequence key) {
        return stringId(key);
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder idKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return stringIds(key, otherKeys);
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder idKeyNumber(@Nullable CharSequence key, long value) {
        return stringIdWithSalt(key, value);
    }

    @Override
    public MarketIndustryHeaderViewModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> visibilityStateChangedListener) {
        return onVisibilityStateChanged(visibilityStateChangedListener);
    }

    @Override
    public MarketIndustryHeaderViewModel visibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> visibilityChangedListener) {
        return onVisibilityChanged(visibilityChangedListener);
    }

    @Override
    public MarketIndustryHeaderViewModel unbindListener(OnModelUnboundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener) {
        return onUnbind(listener);
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder idNumber(long id) {
        return longId(id);
    }

    @Override
    public MarketIndustryHeaderViewModelBuilder idNumberPair(long id1, long id2) {
        return longIdPair(id1, id2);
    }

    @Override
    public MarketIndustryHeaderViewModel style(@org.jetbrains.annotations.Nullable MarketIndustryHeaderView.HeaderClickListener style) {
        // style sets the header click listener, so it takes part in equals only through whether it
        // is null.
        return headerClickListener(style);
    }
}
