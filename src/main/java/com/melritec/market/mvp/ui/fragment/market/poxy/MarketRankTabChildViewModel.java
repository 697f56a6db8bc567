/*
 * Holds the state for one full-width list item shown by a MarketRankTabChildView: tab titles, a
 * current index, a night flag and a child click listener, plus optional bind, unbind and
 * visibility listeners. The setters store values on the model. The one-argument bind copies all
 * four view properties onto the view, while the two-argument bind compares against the previously
 * bound model and pushes only what differs. Epoxy's diffing relies on equals and hashCode. These
 * cover the same fields but treat listeners only as set or unset. reset returns all eight fields
 * to their defaults, and unbind detaches the click listener from the view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Model for a view built in code, not from a layout; every setter calls onMutation() first so properties
 * cannot be changed once the model has been added to a list.
 */
public class MarketRankTabChildViewModel extends com.airbnb.epoxy.EpoxyModel<MarketRankTabChildView> implements GeneratedModel<MarketRankTabChildView>, MarketRankTabChildViewModelBuilder {

    /**
     * Invoked from handlePostBind once binding is done, together with the adapter position.
     */
    private com.airbnb.epoxy.OnModelBoundListener<MarketRankTabChildViewModel, MarketRankTabChildView> boundListener;

    /**
     * Invoked from unbind after the base unbind and before the view's click listener is cleared.
     */
    private OnModelUnboundListener<MarketRankTabChildViewModel, MarketRankTabChildView> unboundListener;

    private OnModelVisibilityStateChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> visibilityStateListener;

    private OnModelVisibilityChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> visibilityListener;

    /**
     * Filled by setTabTitles and pushed to the view through setRankSecTag; null means unset and
     * equals only another null.
     */
    @Nullable
    private List<String> rankSecTag = null;

    private boolean night = false;

    private int currentIndex = 0;

    /**
     * Compared by presence alone in equals, hashCode and the two-argument bind.
     */
    @Nullable
    private MarketRankTabChildView.ChildClickListener childClickListener = null;

    /**
     * Only one bound listener is kept; a later call replaces the earlier one.
     */
    public MarketRankTabChildViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // There is no layout resource because buildView builds the view directly; asking for one is an
        // error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public MarketRankTabChildViewModel onUnbind(OnModelUnboundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    public MarketRankTabChildViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Notifies the registered listener first, then the base class; the listener gets this model
     * and the view along with the four visibility figures.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketRankTabChildView view) {
        OnModelVisibilityChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> visibilityListener = this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Uses the whole span count, so in a grid the item fills a row; with spanCount 4 it returns 4
     * at any position.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public MarketRankTabChildViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Returns 0 rather than a layout id, since this model has no layout (getDefaultLayout throws).
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketRankTabChildView view) {
        OnModelVisibilityStateChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> visibilityStateListener = this.visibilityStateListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The builder names this setTabTitles, but the list is stored in rankSecTag and reaches the
     * view as setRankSecTag.
     */
    @Override
    public MarketRankTabChildViewModel setTabTitles(@Nullable List<String> list) {
        onMutation();
        this.rankSecTag = list;
        return this;
    }

    @Nullable
    public List<String> getRankSecTag() {
        return rankSecTag;
    }

    /**
     * Returns every field of this class to its declared initial value before the base reset, so a
     * reused instance carries nothing over from its earlier setup.
     */
    @Override
    public MarketRankTabChildViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        this.rankSecTag = null;
        this.night= false;
        this.currentIndex = 0;
        this.childClickListener = null;
        super.reset();
        return this;
    }

    /**
     * The show, hide and spanSizeOverride overrides only narrow the return type so that chained
     * calls stay on this class.
     */
    @Override
    public MarketRankTabChildViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketRankTabChildViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketRankTabChildViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Runs in order: base unbind, then the unbound listener, then the click listener is cleared. A
     * recycled view therefore stops calling this item's listener.
     */
    @Override
    public void unbind(MarketRankTabChildView object) {
        super.unbind(object);
        OnModelUnboundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener = this.unboundListener;
        if (listener != null){
            listener.onModelUnbound(this, object);
        }
        object.setChildClickListener(null);
    }

    /**
     * This and the following id-style builder methods forward to the matching id overload and
     * return the builder type.
     */
    @Override
    public MarketRankTabChildViewModelBuilder ids(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public MarketRankTabChildViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketRankTabChildViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public MarketRankTabChildViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * Listeners count only by presence, so two models with different non-null listeners still
     * match. rankSecTag uses List.equals, so [A, B] matches another [A, B] but not [B, A].
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof MarketRankTabChildViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MarketRankTabChildViewModel that = (MarketRankTabChildViewModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (rankSecTag != null ? !rankSecTag.equals(that.rankSecTag) : that.rankSecTag != null) {
            return false;
        }
        if (night != that.night) {
            return false;
        }
        if (currentIndex != that.currentIndex) {
            return false;
        }
        if ((childClickListener == null) != (that.childClickListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * Follows equals field by field with the 31-multiplier scheme. Each listener adds 1 when set
     * and 0 when not, which keeps the hash consistent with presence-only comparison.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (rankSecTag != null ? rankSecTag.hashCode() : 0);
        result = 31 * result + (night ? 1 : 0);
        result = 31 * result + currentIndex;
        result = 31 * result + (childClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Sets all four view properties on every call, whatever the view showed before.
     */
    @Override
    public void bind(MarketRankTabChildView object) {
        super.bind(object);
        object.setRankSecTag(rankSecTag);
        object.setCurrentIndex(currentIndex);
        object.setChildClickListener(childClickListener);
        object.setNight(night);
    }

    @Override
    public MarketRankTabChildViewModelBuilder longId(long id) {
        return id(id);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(MarketRankTabChildView object, com.airbnb.epoxy.EpoxyModel otherModel) {
        // A model of another class gives nothing to compare against, so the full bind runs.
        if (!(otherModel instanceof MarketRankTabChildViewModel)) {
            bind(object);
            return;
        }
        MarketRankTabChildViewModel that = (MarketRankTabChildViewModel) otherModel;
        // super.bind is called here, not this.bind, so only the changed fields below are pushed.
        super.bind(object);
        // Example: previous titles [A, B] and new [A, B] are equal, so setRankSecTag is skipped;
        // new null after previous [A] calls setRankSecTag(null).
        if (rankSecTag != null ? !rankSecTag.equals(that.rankSecTag) : that.rankSecTag != null) {
            object.setRankSecTag(rankSecTag);
        }
        if (currentIndex != that.currentIndex) {
            object.setCurrentIndex(currentIndex);
        }
        // Pushes the listener only when it switches between set and unset, matching how equals
        // compares it.
        if ((childClickListener == null) != (that.childClickListener == null)) {
            object.setChildClickListener(childClickListener);
        }
        if (night != that.night) {
            object.setNight(night);
        }
    }

    @Override
    public MarketRankTabChildViewModelBuilder longIds(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view in code from the parent's context, at full parent width and content height.
     */
    @Override
    public MarketRankTabChildView buildView(ViewGroup parent) {
        MarketRankTabChildView view = new MarketRankTabChildView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Nullable
    public MarketRankTabChildView.ChildClickListener getChildClickListener() {
        return childClickListener;
    }

    @Override
    public MarketRankTabChildViewModel setChildClickListener(@Nullable MarketRankTabChildView.ChildClickListener childClickListener) {
        onMutation();
        this.childClickListener = childClickListener;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public MarketRankTabChildViewModel setCurrentIndex(int currentIndex) {
        onMutation();
        this.currentIndex = currentIndex;
        return this;
    }
    /**
     * Runs after bind and passes the adapter position to the bound listener, if one is set.
     */
    @Override
    public void handlePostBind(MarketRankTabChildView object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }
    /**
     * Nothing needs to happen before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketRankTabChildView object, int position) {
    }
    @Override
    public MarketRankTabChildViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads call the matching base id and return this class, so id calls can be chained
     * with the setters.
     */
    @Override
    public MarketRankTabChildViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketRankTabChildViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketRankTabChildViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Prints the four view properties followed by the base description; the bind, unbind and
     * visibility listeners are left out.
     */
    @Override
    public String toString() {
        return "MarketRankTabChildViewModel_{" +
                "rankSecTag_List=" + rankSecTag +
                ", night_Boolean=" + night +
                ", currentIndex_Int=" + currentIndex +
                ", childClickListener_ChildClickListener=" + childClickListener +
                "}" + super.toString();
    }

    @Override
    public MarketRankTabChildViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketRankTabChildViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketRankTabChildViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Fails like getDefaultLayout, since this model never inflates a layout.
     */
    @Override
    public MarketRankTabChildViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Applied to the view through setNight in both bind variants; in the two-argument bind, only
     * when the value differs.
     */
    @Override
    public MarketRankTabChildViewModel setNight(boolean night) {
        onMutation();
        this.night = night;
        return this;
    }

    public boolean isNight() {
        return night;
    }

    /**
     * The setOn...Listener aliases delegate to the on... methods, so both names write to the same
     * field.
     */
    @Override
    public MarketRankTabChildViewModelBuilder setOnBoundListener(
            com.airbnb.epoxy.OnModelBoundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        return onBind(listener);
    }

    @Override
    public MarketRankTabChildViewModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        return onVisibilityStateChanged(listener);
    }

    @Override
    public MarketRankTabChildViewModelBuilder setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        return onVisibilityChanged(listener);
    }

    @Override
    public MarketRankTabChildViewModelBuilder setOnUnboundListener(
            OnModelUnboundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener) {
        return onUnbind(listener);
    }

    /**
     * Delegates to spanSizeOverride, so both names set the same callback.
     */
    @Override
    public MarketRankTabChildViewModelBuilder spanSizeOverrideCallback(
            @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }
}
