/*
 * Builds and binds one MarketStockFilterPoxyView, a view created in code, inside an Epoxy list.
 * Chainable setters store props such as sort state, strategy tabs, indicators, a scroll sync
 * manager and two callbacks. bind copies them onto the view, and the two-argument bind pushes only
 * what changed against the previous model. equals and hashCode compare data props by value but
 * callbacks and listeners only by whether they are set. After each bind the bound listener and the
 * view's onPropsSet run, unbind clears both callbacks on the view, and reset returns every prop to
 * its initial value.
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
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator;
import com.melritec.market.mvp.model.entity.UserScreener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a MarketStockFilterPoxyView built in code rather than inflated. Every setter
 * calls onMutation() before writing a field, and equals and hashCode cover every prop so that the diff can
 * tell when a rebind is needed.
 */
public class MarketStockFilterPoxyViewModel extends EpoxyModel<MarketStockFilterPoxyView> implements GeneratedModel<MarketStockFilterPoxyView>, MarketStockFilterModelBuilder {
    /**
     * The four listener fields are set only through the setOn...Listener methods. equals and
     * hashCode compare them only by whether they are null, so swapping one non-null listener for
     * another does not mark the model changed.
     */
    private OnModelBoundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onBoundListener;
    private OnModelUnboundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onUnboundListener;
    private OnModelVisibilityStateChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onVisibilityChangedListener;
    /**
     * Written by expanded(boolean) and pushed with setNightMode; false is both the initial and the
     * reset value.
     */
    private boolean nightMode = false;
    /**
     * Written by screenerPosition(int) and sent to the view through setMFirstTagIndex.
     */
    private int firstTagIndex = 0;
    @Nullable
    private List<? extends UserScreener> strategyTab = null;
    @Nullable
    private Integer sortBy = null;
    @Nullable
    private Integer sortOrder = null;
    @Nullable
    private List<ScreenerResultItemIndicator> indicators = null;
    @Nullable
    private ScrollSyncManager syncScrollManager = null;
    @Nullable
    private Function1<? super Integer, Unit> call = null;
    @Nullable
    private Function2<? super Integer, ? super Integer, Unit> sortCall = null;

    @Override
    public MarketStockFilterPoxyViewModel onRangeSelected(@Nullable Function2<? super Integer, ? super Integer, Unit> call) {
        // onMutation() runs before each mutation. The setter writes to sortCall, although the builder
        // method is named onRangeSelected.
        this.onMutation();
        this.sortCall = call;
        return this;
    }

    /**
     * The view type is a fixed 0 rather than a layout id because this model has no layout;
     * getDefaultLayout and layout(int) both throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Nullable
    public Function2<? super Integer, ? super Integer, Unit> getSortCall() {
        return this.sortCall;
    }

    @Nullable
    public ScrollSyncManager getSyncScrollManager() {
        return this.syncScrollManager;
    }

    /**
     * onMutation runs before the write, as in every setter, so that Epoxy can catch a change made
     * after the model was added to a controller.
     */
    @Override
    public MarketStockFilterPoxyViewModel scrollListener(@Nullable ScrollSyncManager scrollManager) {
        this.onMutation();
        this.syncScrollManager = scrollManager;
        return this;
    }

    /**
     * The model always spans the full row: with a grid of 4 spans this returns 4 at any position.
     * A callback set through spanSizeOverride takes precedence over this in Epoxy's span lookup.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The boolean passed to expanded is stored as nightMode; there is no separate expanded prop.
     */
    @Override
    public MarketStockFilterPoxyViewModel expanded(boolean nightMode) {
        this.onMutation();
        this.nightMode = nightMode;
        return this;
    }

    public boolean isNightMode() {
        return this.nightMode;
    }

    @Override
    public MarketStockFilterPoxyViewModel setOnBoundListener(OnModelBoundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onBoundListener) {
        this.onMutation();
        this.onBoundListener = onBoundListener;
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel setOnUnboundListener(OnModelUnboundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onUnboundListener) {
        this.onMutation();
        this.onUnboundListener = onUnboundListener;
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onVisibilityChangedListener) {
        this.onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener receives the model and the view first and then the visibility
     * figures. The base handler runs afterwards whether or not a listener is set.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketStockFilterPoxyView view) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MarketStockFilterPoxyViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onVisibilityStateChangedListener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    /**
     * This follows the same order as onVisibilityChanged: the listener runs first if present, then
     * the base handler.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketStockFilterPoxyView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Every prop and listener goes back to its field initializer before the base reset, so a
     * reused model starts from the same state as a new one.
     */
    @Override
    public MarketStockFilterPoxyViewModel reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.nightMode = false;
        this.firstTagIndex = 0;
        this.strategyTab = null;
        this.sortBy = null;
        this.sortOrder = null;
        this.indicators = null;
        this.syncScrollManager = null;
        this.call = null;
        this.sortCall = null;
        super.reset();
        return this;
    }

    /**
     * hide, show and the id overloads only delegate to the base class. They narrow the return type
     * so that chains keep this model's type.
     */
    @Override
    public MarketStockFilterPoxyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel selectedIndex(@Nullable Integer sortBy) {
        this.onMutation();
        this.sortBy = sortBy;
        return this;
    }

    @Nullable
    public Integer getSortBy() {
        return this.sortBy;
    }

    @Override
    public MarketStockFilterPoxyViewModel defaultIndex(@Nullable Integer sortOrder) {
        this.onMutation();
        this.sortOrder = sortOrder;
        return this;
    }

    @Nullable
    public Integer getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public MarketStockFilterPoxyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        super.spanSizeOverride(value);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel userScreeners(@Nullable List<? extends UserScreener> userScreeners) {
        this.onMutation();
        this.strategyTab = userScreeners;
        return this;
    }

    @Nullable
    public List<? extends UserScreener> getStrategyTab() {
        return this.strategyTab;
    }

    /**
     * The base unbind and the unbound listener run before the view's two callbacks are cleared, so
     * a recycled view keeps no callback from this model.
     */
    @Override
    public void unbind(MarketStockFilterPoxyView view) {
        super.unbind(view);
        if (this.onUnboundListener != null) {
            this.onUnboundListener.onModelUnbound(this, view);
        }

        view.setMCall(null);
        view.setMSortCall(null);
    }

    // Builder methods delegate to the model's own chainable overrides.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketStockFilterPoxyViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            // The data props below are compared by value, while listeners and callbacks are
            // compared only by presence. For example, two models whose call fields are different
            // non-null lambdas still count as equal.
            MarketStockFilterPoxyViewModel that = (MarketStockFilterPoxyViewModel) o;
            if ((this.onBoundListener == null) != (that.onBoundListener == null)) {
                return false;
            } else if ((this.onUnboundListener == null) != (that.onUnboundListener == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
                return false;
            } else if (this.nightMode != that.nightMode) {
                return false;
            } else if (this.firstTagIndex != that.firstTagIndex) {
                return false;
            } else {
                // Each labelled block breaks out when the two values match, meaning both are null
                // or equals holds. Reaching the end of the block means they differ, and equals
                // returns false. For example, with this.strategyTab null and that.strategyTab
                // non-null, the else-if fails, no break happens, and the result is false.
                strategyTabMatches:
                {
                    if (this.strategyTab != null) {
                        if (this.strategyTab.equals(that.strategyTab)) {
                            break strategyTabMatches;
                        }
                    } else if (that.strategyTab == null) {
                        break strategyTabMatches;
                    }

                    return false;
                }

                sortByMatches:
                {
                    if (this.sortBy != null) {
                        if (this.sortBy.equals(that.sortBy)) {
                            break sortByMatches;
                        }
                    } else if (that.sortBy == null) {
                        break sortByMatches;
                    }

                    return false;
                }

                sortOrderMatches:
                {
                    if (this.sortOrder != null) {
                        if (this.sortOrder.equals(that.sortOrder)) {
                            break sortOrderMatches;
                        }
                    } else if (that.sortOrder == null) {
                        break sortOrderMatches;
                    }

                    return false;
                }

                indicatorsMatch:
                {
                    if (this.indicators != null) {
                        if (this.indicators.equals(that.indicators)) {
                            break indicatorsMatch;
                        }
                    } else if (that.indicators == null) {
                        break indicatorsMatch;
                    }

                    return false;
                }

                // The scroll manager uses the same null-safe comparison, written without a label.
                if (this.syncScrollManager != null) {
                    if (!this.syncScrollManager.equals(that.syncScrollManager)) {
                        return false;
                    }
                } else if (that.syncScrollManager != null) {
                    return false;
                }

                // The two callbacks are compared last, again only by presence.
                if ((this.call == null) != (that.call == null)) {
                    return false;
                } else {
                    return (this.sortCall == null) == (that.sortCall == null);
                }
            }
        }
    }

    /**
     * Each prop is mixed into the base hash with a multiply-by-31 step, in the same order that
     * equals checks them. Fields compared by presence add only 1 or 0, so two models that are
     * equal also hash the same. For example, nightMode true adds 1 at its step where false adds 0.
     */
    @Override
    public int hashCode() {
        int result1 = super.hashCode();
        result1 = 31 * result1 + (this.onBoundListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.onUnboundListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.onVisibilityChangedListener != null ? 1 : 0);
        result1 = 31 * result1 + (this.nightMode ? 1 : 0);
        result1 = 31 * result1 + this.firstTagIndex;
        result1 = 31 * result1 + (this.strategyTab != null ? this.strategyTab.hashCode() : 0);
        result1 = 31 * result1 + (this.sortBy != null ? this.sortBy.hashCode() : 0);
        result1 = 31 * result1 + (this.sortOrder != null ? this.sortOrder.hashCode() : 0);
        result1 = 31 * result1 + (this.indicators != null ? this.indicators.hashCode() : 0);
        result1 = 31 * result1 + (this.syncScrollManager != null ? this.syncScrollManager.hashCode() : 0);
        result1 = 31 * result1 + (this.call != null ? 1 : 0);
        result1 = 31 * result1 + (this.sortCall != null ? 1 : 0);
        return result1;
    }

    /**
     * The full bind pushes every prop onto the view, nulls included, so each of the nine view
     * setters overwrites whatever an earlier model left there.
     */
    @Override
    public void bind(MarketStockFilterPoxyView object) {
        super.bind(object);
        object.setMFirstTagIndex(this.firstTagIndex);
        object.setMCall(this.call);
        object.setMSortCall(this.sortCall);
        object.setSortOrder(this.sortOrder);
        object.setMSyncScrollManager(this.syncScrollManager);
        object.setStrategyTab(this.strategyTab);
        object.setIndicators(this.indicators);
        object.setNightMode(this.nightMode);
        object.setSortBy(this.sortBy);
    }

    // Only pushes the props that differ from the previously bound model.
    @Override
    public void bind(MarketStockFilterPoxyView object, EpoxyModel previousModel) {
        // When the previous model is of another class or is null, no diff is possible and the full
        // bind runs.
        if (!(previousModel instanceof MarketStockFilterPoxyViewModel)) {
            this.bind(object);
        } else {
            MarketStockFilterPoxyViewModel that = (MarketStockFilterPoxyViewModel) previousModel;
            // Only the base bind runs here. Calling this.bind would push every prop and undo the
            // diffing.
            super.bind(object);
            if (this.firstTagIndex != that.firstTagIndex) {
                object.setMFirstTagIndex(this.firstTagIndex);
            }

            // A callback is re-sent only when its presence flips from null to non-null or back; a
            // different non-null callback is not pushed on this path.
            if ((this.call == null) != (that.call == null)) {
                object.setMCall(this.call);
            }

            if ((this.sortCall == null) != (that.sortCall == null)) {
                object.setMSortCall(this.sortCall);
            }

            // This uses the same null-safe match as equals, but a mismatch calls the view setter
            // instead of returning false. For example, a previous sortOrder of 1 and a new
            // sortOrder of null give no break, so setSortOrder(null) runs.
            sortOrderUnchanged:
            {
                if (this.sortOrder != null) {
                    if (this.sortOrder.equals(that.sortOrder)) {
                        break sortOrderUnchanged;
                    }
                } else if (that.sortOrder == null) {
                    break sortOrderUnchanged;
                }

                object.setSortOrder(this.sortOrder);
            }

            syncScrollManagerUnchanged:
            {
                if (this.syncScrollManager != null) {
                    if (this.syncScrollManager.equals(that.syncScrollManager)) {
                        break syncScrollManagerUnchanged;
                    }
                } else if (that.syncScrollManager == null) {
                    break syncScrollManagerUnchanged;
                }

                object.setMSyncScrollManager(this.syncScrollManager);
            }

            strategyTabUnchanged:
            {
                if (this.strategyTab != null) {
                    if (this.strategyTab.equals(that.strategyTab)) {
                        break strategyTabUnchanged;
                    }
                } else if (that.strategyTab == null) {
                    break strategyTabUnchanged;
                }

                object.setStrategyTab(this.strategyTab);
            }

            indicatorsUnchanged:
            {
                if (this.indicators != null) {
                    if (this.indicators.equals(that.indicators)) {
                        break indicatorsUnchanged;
                    }
                } else if (that.indicators == null) {
                    break indicatorsUnchanged;
                }

                object.setIndicators(this.indicators);
            }

            if (this.nightMode != that.nightMode) {
                object.setNightMode(this.nightMode);
            }

            // sortBy is the last prop, so a match simply returns instead of breaking out of a
            // labelled block.
            if (this.sortBy != null) {
                if (this.sortBy.equals(that.sortBy)) {
                    return;
                }
            } else if (that.sortBy == null) {
                return;
            }

            object.setSortBy(this.sortBy);
        }
    }

    /**
     * The view is created from the parent's context with width MATCH_PARENT (-1) and height
     * WRAP_CONTENT (-2), so the row fills the list width and sizes itself to its content.
     */
    @Override
    public MarketStockFilterPoxyView buildView(ViewGroup parent) {
        MarketStockFilterPoxyView result = new MarketStockFilterPoxyView(parent.getContext());
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return result;
    }

    @Override
    public void handlePostBind(MarketStockFilterPoxyView object, int position) {
        // The bound listener runs first, and then the view's onPropsSet runs after every bind.
        if (this.onBoundListener != null) {
            this.onBoundListener.onModelBound(this, object, position);
        }

        object.onPropsSet();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketStockFilterPoxyView object, int position) {
    }

    @Override
    public MarketStockFilterPoxyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel id(long value, long value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel id(@androidx.annotation.Nullable CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel id(@androidx.annotation.Nullable CharSequence value, long id) {
        super.id(value, id);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... others) {
        super.id(value, others);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public MarketStockFilterPoxyViewModel indicators(@Nullable List<ScreenerResultItemIndicator> indicators) {
        this.onMutation();
        this.indicators = indicators;
        return this;
    }

    /**
     * The string shows the data props but not the listeners or the two callbacks.
     */
    @Override
    public String toString() {
        return "MarketStockFilterPoxyViewModel_{nightMode_Boolean=" + this.nightMode + ", mFirstTagIndex_Int=" + this.firstTagIndex + ", strategyTab_List=" + this.strategyTab + ", sortBy_Integer=" + this.sortBy + ", sortOrder_Integer=" + this.sortOrder + ", indicators_List=" + this.indicators + ", mSyncScrollManager_SyncScrollerManager=" + this.syncScrollManager + "}" + super.toString();
    }

    @Nullable
    public List<ScreenerResultItemIndicator> getIndicators() {
        return this.indicators;
    }

    /**
     * A layout id cannot apply here because buildView creates the view directly.
     */
    @Override
    public MarketStockFilterPoxyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketStockFilterPoxyViewModel onIndexSelected(@Nullable Function1<? super Integer, Unit> call) {
        this.onMutation();
        this.call = call;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> getCall() {
        return this.call;
    }

    public int getFirstTagIndex() {
        return this.firstTagIndex;
    }

    @Override
    public MarketStockFilterPoxyViewModel screenerPosition(int screenerPosition) {
        this.onMutation();
        this.firstTagIndex = screenerPosition;
        return this;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public MarketStockFilterPoxyViewModel idNumbers(@androidx.annotation.Nullable Number... numberArr) {
        return id(numberArr);
    }

    @Override
    public MarketStockFilterPoxyViewModel idString(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public MarketStockFilterPoxyViewModel idStringArray(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public MarketStockFilterPoxyViewModel idStringLong(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    @Override
    public MarketStockFilterPoxyViewModel idLong(long id) {
        return id(id);
    }

    @Override
    public MarketStockFilterPoxyViewModel idLongLong(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Routes the builder's span callback into spanSizeOverride, which takes precedence over
     * getSpanSize in Epoxy's span lookup.
     */
    @Override
    public MarketStockFilterPoxyViewModel spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }
}
