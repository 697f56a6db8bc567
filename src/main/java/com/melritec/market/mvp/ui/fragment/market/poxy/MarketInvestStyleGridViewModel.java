/*
 * Builds and binds a MarketInvestStyleGridView from attributes set through chained setters. Two
 * groups of attributes are either-or: width ratio versus prefetch count, and padding in dp versus
 * resource versus Padding object. Setting one member of a group clears the flags and values of the
 * others, and a BitSet records which member was chosen. A full bind applies the chosen member of
 * each group, or a default when none was chosen. The diff bind compares against the previous model
 * and pushes only what changed. Listener setters store callbacks that fire from bind, unbind and
 * the visibility hooks.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MarketInvestStyleGridViewModel extends EpoxyModel<MarketInvestStyleGridView>
        implements GeneratedModel<MarketInvestStyleGridView>, MarketInvestStyleGridModelBuilder {
    /**
     * Applied to the view on every full bind and set to null on unbind.
     */
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * Width ratio and prefetch count form an either-or group, and bind applies whichever of the
     * two has its flag set.
     */
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    /**
     * The value -1 is the dp default that bind passes when no padding setter was called, and the
     * value setPadding and setPaddingRes restore.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    private int paddingRes = 0;
    @Nullable
    private Carousel.Padding padding = null;
    /**
     * Child models are null until setModels and again after reset. In the BitSet below, bit 2
     * marks the width ratio, 3 the prefetch count, 4 the padding resource, 5 the dp padding, 6 the
     * Padding object and 7 the models. Fixed size and the layout listener have no bit and are
     * always bound.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    // One bit per attribute that was explicitly set
    private final BitSet assignedFlags = new BitSet(8);

    @Override
    public MarketInvestStyleGridViewModel setHasFixedSize(boolean hasFixedSize) {
        // onMutation runs before each write, so the Epoxy base class can check that the model is
        // not changed after being added to a controller.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return this.hasFixedSize;
    }

    @Override
    public MarketInvestStyleGridViewModel setWidthRatio(float ratio) {
        assignedFlags.set(2);
        assignedFlags.clear(3);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = ratio;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    /**
     * Mirror of setWidthRatio. It is also reached through setSpanCount, so calling that drops any
     * width ratio.
     */
    public MarketInvestStyleGridViewModel setInitialPrefetchItemCount(int spanCount) {
        assignedFlags.set(3);
        assignedFlags.clear(2);
        this.numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = spanCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    @Override
    public MarketInvestStyleGridViewModel setPaddingDimension(@Dimension(unit = Dimension.DP) int paddingDp) {
        assignedFlags.set(5);
        assignedFlags.clear(4);
        this.paddingRes = 0;
        assignedFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @Override
    public MarketInvestStyleGridViewModel setPadding(@Nullable Carousel.Padding padding) {
        assignedFlags.set(6);
        this.assignedFlags.clear(4);
        this.paddingRes = 0;
        this.assignedFlags.clear(5);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    @Override
    public MarketInvestStyleGridViewModel setPaddingRes(@DimenRes int paddingRes) {
        assignedFlags.set(4);
        this.assignedFlags.clear(5);
        this.paddingDp = -1;
        this.assignedFlags.clear(6);
        this.padding = null;
        this.onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    @Override
    public MarketInvestStyleGridViewModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        this.onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return this.onLayoutChangeListener;
    }

    @Override
    public MarketInvestStyleGridViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        this.assignedFlags.set(7);
        this.onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    @Override
    public MarketInvestStyleGridViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityChangedListener = null;
        this.onVisibilityStateChangedListener = null;
        this.assignedFlags.clear();
        this.onLayoutChangeListener = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(@NonNull MarketInvestStyleGridView view) {
        super.unbind(view);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, view);
        }

        view.setOnLayoutChangeListener((View.OnLayoutChangeListener)null);
        view.clear();
    }

    /**
     * The setId builder methods forward to the id overloads further down. Those call the base id
     * logic and return this, typed as this model, for chaining.
     */
    public MarketInvestStyleGridModelBuilder setIds(@Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public MarketInvestStyleGridModelBuilder setIdFromCharSequence(@Nullable CharSequence key) {
        return this.id(key);
    }

    public MarketInvestStyleGridModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence[] strings) {
        return this.id(key, strings);
    }

    @Override
    public MarketInvestStyleGridModelBuilder setIdFromCharSequenceAndLong(@Nullable CharSequence key, long value) {
        return this.id(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketInvestStyleGridViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MarketInvestStyleGridViewModel that = (MarketInvestStyleGridViewModel)o;
            if (this.onModelBoundListener == null != (that.onModelBoundListener == null)) {
                return false;
            } else if (this.onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
                return false;
            } else if (this.onVisibilityChangedListener == null != (that.onVisibilityChangedListener == null)) {
                return false;
            } else if (this.onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else {
                if (this.onLayoutChangeListener == null != (that.onLayoutChangeListener == null)) {
                    return false;
                } else if (this.hasFixedSize != that.hasFixedSize) {
                    return false;
                } else if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    return false;
                } else if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    return false;
                } else if (this.paddingRes != that.paddingRes) {
                    return false;
                } else if (this.paddingDp != that.paddingDp) {
                    return false;
                } else {
                    if (this.padding != null) {
                        if (!this.padding.equals(that.padding)) {
                            return false;
                        }
                    } else if (that.padding != null) {
                        return false;
                    }

                    if (this.models != null) {
                        if (!this.models.equals(that.models)) {
                            return false;
                        }
                    } else if (that.models != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        // Both 0.0f and -0.0f add 0 here even though equals tells them apart. That is allowed,
        // since unequal objects may share a hash.
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(@NonNull MarketInvestStyleGridView view) {
        super.bind(view);
        if (this.assignedFlags.get(4)) {
            view.setPaddingRes(this.paddingRes);
        } else if (this.assignedFlags.get(5)) {
            view.setPaddingDp(this.paddingDp);
        } else if (this.assignedFlags.get(6)) {
            view.setPadding(this.padding);
        } else {
            view.setPaddingDp(this.paddingDp);
        }

        view.setHasFixedSize(this.hasFixedSize);
        if (this.assignedFlags.get(2)) {
            view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.assignedFlags.get(3)) {
            view.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        view.setModels(this.models);
        view.setOnLayoutChangeListener(this.onLayoutChangeListener);
    }

    public MarketInvestStyleGridModelBuilder setIdLong(long id) {
        return this.id(id);
    }

    @Override
    public void bind(@NonNull MarketInvestStyleGridView view, @NonNull EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketInvestStyleGridViewModel)) {
            this.bind(view);
        } else {
            MarketInvestStyleGridViewModel that = (MarketInvestStyleGridViewModel)previousModel;
            super.bind(view);
            if (this.assignedFlags.get(4)) {
                if (this.paddingRes != that.paddingRes) {
                    view.setPaddingRes(this.paddingRes);
                }
            } else if (this.assignedFlags.get(5)) {
                if (this.paddingDp != that.paddingDp) {
                    view.setPaddingDp(this.paddingDp);
                }
            } else if (this.assignedFlags.get(6)) {
                // If the previous model did not use a Padding object, the view's padding came from
                // another source, so this value is always applied.
                if (that.assignedFlags.get(6)) {
                    if (this.padding != null) {
                        if (!this.padding.equals(that.padding)) {
                            view.setPadding(this.padding);
                        }
                    } else if (that.padding != null) {
                        view.setPadding(this.padding);
                    }
                } else {
                    view.setPadding(this.padding);
                }
            } else if (that.assignedFlags.get(4) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
                view.setPaddingDp(this.paddingDp);
            }

            if (this.hasFixedSize != that.hasFixedSize) {
                view.setHasFixedSize(this.hasFixedSize);
            }

            // Same pattern as padding. A value is pushed only when it changes within the same
            // choice. If neither flag is set here but one was set before, the view returns to
            // ratio 0.
            if (this.assignedFlags.get(2)) {
                if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (this.assignedFlags.get(3)) {
                if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    view.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
                view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            // A new list with equal elements does not trigger setModels, because the lists are
            // compared with equals.
            if (this.models != null) {
                if (!this.models.equals(that.models)) {
                    view.setModels(this.models);
                }
            } else if (that.models != null) {
                view.setModels(this.models);
            }

            // Only a switch between set and unset reaches the view, which matches how equals
            // treats this listener.
            if (this.onLayoutChangeListener == null != (that.onLayoutChangeListener == null)) {
                view.setOnLayoutChangeListener(this.onLayoutChangeListener);
            }

        }
    }

    public MarketInvestStyleGridModelBuilder setIdLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public MarketInvestStyleGridView buildView(@NonNull ViewGroup parent) {
        // The view is built in code with MarginLayoutParams of MATCH_PARENT width (-1) and
        // WRAP_CONTENT height (-2).
        MarketInvestStyleGridView view = new MarketInvestStyleGridView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public MarketInvestStyleGridModelBuilder setSpanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, @NonNull MarketInvestStyleGridView view, int position) {

    }

    @Override
    public void handlePostBind(@NonNull MarketInvestStyleGridView view, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, view, position);
        }

    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType()
    {
        return 0;
    }

    /**
     * Both layout hooks throw because the view comes from buildView. Any attempt to set a layout
     * resource fails at once.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketInvestStyleGridViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @Nullable MarketInvestStyleGridView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @Nullable MarketInvestStyleGridView view) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    private OnModelUnboundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> onModelUnboundListener;


    

    @Override
    public MarketInvestStyleGridViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel id(@Nullable CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketInvestStyleGridViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        return "MarketInvestStyleGridViewModel_{onLayoutChangeListener_OnLayoutChangeListener=" + this.onLayoutChangeListener + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    /**
     * Each of these four stores a listener after onMutation. Replacing a listener affects equals
     * and hashCode only when it switches between null and non-null.
     */
    public MarketInvestStyleGridViewModel onModelBound(OnModelBoundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    public MarketInvestStyleGridViewModel onModelUnbound(OnModelUnboundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        this.onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    public MarketInvestStyleGridViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public MarketInvestStyleGridViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    private OnModelBoundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> onModelBoundListener;
    private OnModelVisibilityStateChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> onVisibilityChangedListener;
    private OnModelVisibilityChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> onVisibilityStateChangedListener;

    /**
     * Forwards through setIds to id(Number...).
     */
    @Override
    public MarketInvestStyleGridModelBuilder setNumberIds(@androidx.annotation.Nullable Number... ids) {
        return setIds(ids);
    }

    /**
     * Stores the given OnModelBoundListener through onModelBound, so it is called from
     * handlePostBind.
     */
    @Override
    public MarketInvestStyleGridViewModel setOnModelUnboundListener(OnModelBoundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        return onModelBound(listener);
    }

    @Override
    public MarketInvestStyleGridModelBuilder setIdFromCharSequences(@androidx.annotation.Nullable CharSequence input, @androidx.annotation.Nullable CharSequence... inputs) {
        return setIdStrings(input, inputs);
    }

    /**
     * Each visibility setter forwards to the method of the matching name and ends in the crossed
     * fields described at the visibility callbacks.
     */
    @Override
    public MarketInvestStyleGridViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        return onVisibilityStateChanged(listener);
    }

    @Override
    public MarketInvestStyleGridViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        return onVisibilityChanged(listener);
    }

    /**
     * Stores an unbound listener through onModelUnbound, so it fires from unbind.
     */
    @Override
    public MarketInvestStyleGridViewModel setOnAttachStateListener(OnModelUnboundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener) {
        return onModelUnbound(listener);
    }

    @Override
    public MarketInvestStyleGridModelBuilder setId(long input) {
        return setIdLong(input);
    }

    @Override
    public MarketInvestStyleGridModelBuilder setIdFromTwoLongs(long one, long two) {
        return setIdLongs(one, two);
    }

    @Override
    public MarketInvestStyleGridViewModel setSpanCount(int spanCount) {
        return setInitialPrefetchItemCount(spanCount);
    }
}
