/*
 * Epoxy model for a MarketIndustryTabLayout, a view that the model creates in code. Setters store
 * values and, for the two exclusive groups (visible count versus prefetch count, and three padding
 * forms), record in setFlags which member of the group was chosen. bind(T) pushes every value to
 * the view. bind(T, EpoxyModel) compares with the previous model of the same class and pushes only
 * values that differ. equals and hashCode cover all value fields but only the presence of each
 * listener. unbind runs the unbound listener and then clears the view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model that builds a {@link MarketIndustryTabLayout} in code instead of from a layout resource.
 */
public class MarketIndustryTabLayoutModel extends com.airbnb.epoxy.EpoxyModel<com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTabLayout> implements com.airbnb.epoxy.GeneratedModel<com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTabLayout>, com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTabLayoutModelBuilder {

    /**
     * Records which attributes have been set; bit 1/2 and bits 3/4/5 are mutually exclusive groups.
     */
    private final BitSet setFlags = new BitSet(7);

    /**
     * Called from handlePostBind after the view is bound, with the bind position; only its presence, not its
     * identity, takes part in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> boundListener;

    /**
     * Invoked from unbind after super.unbind and before the view is cleared, so the callback still
     * sees the bound content.
     */
    private OnModelUnboundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> unboundListener;

    /**
     * Forwarded from onVisibilityStateChanged before the superclass handles the same event.
     */
    private OnModelVisibilityStateChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityStateChangedListener;

    /**
     * Forwarded from onVisibilityChanged with the visible percentages and edges, before the
     * superclass call.
     */
    private OnModelVisibilityChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityChangedListener;

    /**
     * Has no flag bit. bind(T) always applies it, and bind(T, EpoxyModel) applies it only when it
     * differs from the previous model.
     */
    private boolean hasFixedSize = false;
    /**
     * Defaults to 0. When neither bit 1 nor bit 2 is set, bind still calls
     * setNumViewsToShowOnScreen with this value, so the view receives 0.
     */
    private float numViewsToShowOnScreen = 0;
    /**
     * Reaches the view only when bit 2 is set, that is, when initialPrefetchItemCount() was the
     * last call in its group.
     */
    private int initialPrefetchItemCount = 0;
    /**
     * Applied when bit 3 is set. Other padding setters put it back to 0.
     */
    @DimenRes
    private int paddingRes = 0;
    /**
     * Defaults to -1. This value is also what bind sends in the fallback branch when no padding
     * setter was called.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    /**
     * Applied when bit 5 is set. paddingRes and paddingDp set it back to null.
     */
    @Nullable
    private Carousel.Padding padding = null;
    /**
     * Null until models() is called or after reset. Every full bind passes it to setModels.
     */
    @NonNull
    private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

    @Override
    public MarketIndustryTabLayoutModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Bits 1 and 2 are exclusive: setting the visible count clears the prefetch count back to
        // 0, so bind(T) and bind(T, EpoxyModel) apply only one of the two.
        setFlags.set(1);
        setFlags.clear(2);
        initialPrefetchItemCount = 0;
        // onMutation runs before the field changes, so any check it does sees the model in its prior
        // state.
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @SuppressWarnings("deprecation")
    public MarketIndustryTabLayoutModel setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener) {
        onMutation();
        boundListener = listener;
        return this;
    }

    /**
     * Takes every span of the row. For example, in a grid with totalSpanCount 4, this returns 4
     * whatever the position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @SuppressWarnings("deprecation")
    public MarketIndustryTabLayoutModel setOnUnboundListener(OnModelUnboundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public MarketIndustryTabLayoutModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener) {
        onMutation();
        visibilityChangedListener = listener;
        return this;
    }

    /**
     * Returns 0 because there is no layout resource id to use as the view type. getDefaultLayout
     * throws instead of supplying one.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The listener runs before super, so it observes the event before the base model handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, MarketIndustryTabLayout object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    public MarketIndustryTabLayoutModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener) {
        onMutation();
        visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: listener first, then super.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketIndustryTabLayout object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Selects the Padding object form. Bits 3 and 4 are cleared and their fields reset to 0 and
     * -1, so stale values do not take part in equals. Example: paddingDp(8) then padding(p) leaves
     * flags {5} and paddingDp -1.
     */
    @Override
    public MarketIndustryTabLayoutModel padding(@Nullable Carousel.Padding padding) {
        setFlags.set(5);
        setFlags.clear(3);
        paddingRes = 0;
        setFlags.clear(4);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    /**
     * Selects the dp form. It clears bits 3 and 5, sets paddingRes to 0 and padding to null, and
     * then stores the new value after onMutation.
     */
    @Override
    public MarketIndustryTabLayoutModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        setFlags.set(4);
        setFlags.clear(3);
        paddingRes = 0;
        setFlags.clear(5);
        padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp;
    }

    /**
     * Selects the dimension-resource form. It clears bits 4 and 5, sets paddingDp back to -1 and
     * padding to null.
     */
    @Override
    public MarketIndustryTabLayoutModel paddingRes(@DimenRes int paddingRes) {
        setFlags.set(3);
        setFlags.clear(4);
        paddingDp = -1;
        setFlags.clear(5);
        padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    /**
     * Returns every field to its declared initial value, drops all four listeners, and then lets
     * the superclass reset its own state.
     */
    @Override
    public MarketIndustryTabLayoutModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        // Clearing the flags matters as much as resetting the fields, since bind picks branches by
        // flag and not by value.
        setFlags.clear();
        hasFixedSize = false;
        numViewsToShowOnScreen = 0;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        models = null;
        super.reset();
        return this;
    }

    /**
     * This and the other show, hide, spanSizeOverride and id overrides only delegate to super and
     * narrow the return type, so chained calls keep this model's setters.
     */
    @Override
    public MarketIndustryTabLayoutModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Order matters: the listener sees the view before object.clear() empties it.
     */
    @Override
    public void unbind(MarketIndustryTabLayout object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.clear();
    }

    /**
     * Gets the adapter position of the bind. Nothing else happens after the bind.
     */
    @Override
    public void handlePostBind(final MarketIndustryTabLayout object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Builder-named aliases, each forwarding to the matching id overload and returning the builder
     * type.
     */
    public MarketIndustryTabLayoutModelBuilder idNumbers(@Nullable Number[] numbers) {
        return id(numbers);
    }

    public MarketIndustryTabLayoutModelBuilder idCharSequence(@Nullable CharSequence key) {
        return id(key);
    }

    public MarketIndustryTabLayoutModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence[] keys) {
        return id(keyPrefix, keys);
    }

    public MarketIndustryTabLayoutModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    public MarketIndustryTabLayoutModelBuilder idLong(long id) {
        return id(id);
    }

    /**
     * Uses a different name from the builders in this package (idLongs), but it forwards to
     * id(long, long) in the same way.
     */
    public MarketIndustryTabLayoutModelBuilder idLongPair(long id, long id2) {
        return id(id, id2);
    }

    /**
     * Empty: nothing has to run on the holder or view before the attributes are bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MarketIndustryTabLayout object, int position) {
    }

    /**
     * The view state of this model is saved and restored.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * A different class is rejected before super.equals, so the cast below is always valid.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketIndustryTabLayoutModel)) return false;
        if (!super.equals(o)) return false;

        MarketIndustryTabLayoutModel that = (MarketIndustryTabLayoutModel) o;

        // Listeners compare by presence only. Replacing one non-null bound listener with another
        // leaves the models equal.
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
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, in the same order, so equal models hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Only +0.0f maps to 0. -0.0f has nonzero bits, which matches equals treating the two as
        // different.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and setFlags are left out; only value fields and the superclass text are
        // printed.
        return "MarketIndustryTabLayoutModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    /**
     * Applies everything in a fixed order: padding, then fixed size, then the count, then the
     * child models last.
     */
    @Override
    public void bind(final MarketIndustryTabLayout object) {
        super.bind(object);


        // The padding setters keep at most one of bits 3 to 5 set, so at most one branch applies a
        // chosen value. With none set, the view gets paddingDp's default of -1.
        if (setFlags.get(3)) {
            object.setPaddingRes(paddingRes);
        } else if (setFlags.get(4)) {
            object.setPaddingDp(paddingDp);
        } else if (setFlags.get(5)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // Bits 1 and 2 are also exclusive. With neither set, the view gets numViewsToShowOnScreen,
        // which defaults to 0.
        if (setFlags.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (setFlags.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    /**
     * A previous model of any other class gives no baseline for comparison, so a full bind runs
     * instead.
     */
    @Override
    public void bind(final MarketIndustryTabLayout object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketIndustryTabLayoutModel)) {
            bind(object);
            return;
        }
        MarketIndustryTabLayoutModel that = (MarketIndustryTabLayoutModel) previousModel;
        super.bind(object);
        if (setFlags.get(3)) {
            // Compares against the previous model's paddingRes field. Example: both models hold
            // the same resource id, so setPaddingRes is skipped.
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (setFlags.get(4)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (setFlags.get(5)) {
            // If the previous model used another padding form, or none, the view may hold that
            // padding, so this object is pushed without comparing.
            if (!that.setFlags.get(5)) {
                object.setPadding(this.padding);
            } else if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                object.setPadding(this.padding);
            }
        } else {
            // This model chose no padding. The view is reset to the default paddingDp only if the
            // previous model had chosen one; otherwise nothing is sent.
            if (that.setFlags.get(3) || that.setFlags.get(4) || that.setFlags.get(5)) {
                object.setPaddingDp(this.paddingDp);
            }
        }

        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (setFlags.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (setFlags.get(2)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else {
            // As with padding: with no count chosen here, the default visible count is pushed only
            // when the previous model set either count.
            if (that.setFlags.get(1) || that.setFlags.get(2)) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        // The lists are compared with List.equals, so an equal new list instance does not trigger
        // setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Every layout resource call fails, because the view always comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Throws for any argument, because the view comes only from buildView.
     */
    @Override
    public MarketIndustryTabLayoutModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Builds the view from the parent's context, full width and wrap-content height, with
     * margin-capable layout params.
     */
    @Override
    public com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTabLayout buildView(ViewGroup parent) {
        com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTabLayout view = new com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTabLayout(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    /**
     * Unlike the grouped setters, it touches no flag bit, because both bind methods read the field
     * directly.
     */
    @Override
    public MarketIndustryTabLayoutModel hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public MarketIndustryTabLayoutModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel id(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys) {
        super.id(keyPrefix, keys);
        return this;
    }

    @Override
    public MarketIndustryTabLayoutModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Selects the prefetch count and clears bit 1 and numViewsToShowOnScreen. Example:
     * numViewsToShowOnScreen(2.5f) then initialPrefetchItemCount(3) leaves flags {2}, and bind
     * calls only setInitialPrefetchItemCount(3).
     */
    @Override
    public MarketIndustryTabLayoutModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        setFlags.set(2);
        setFlags.clear(1);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public MarketIndustryTabLayoutModel models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
        // Bit 6 is set, but bind(T) and bind(T, EpoxyModel) do not read it; models are applied whether or not this was
        // called.
        setFlags.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends com.airbnb.epoxy.EpoxyModel<?>> getModels() {
        return models;
    }

    /**
     * Each builder-interface method here forwards to a setter. This one forwards to
     * setOnBoundListener, so its argument is stored as boundListener and called from
     * handlePostBind.
     */
    @Override
    public MarketIndustryTabLayoutModel visibilityStateChangedListener(OnModelBoundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityStateChangedListener) {
        return setOnBoundListener(visibilityStateChangedListener);
    }

    /**
     * Forwards to setOnVisibilityStateChangedListener, so its argument is called from
     * onVisibilityStateChanged.
     */
    @Override
    public MarketIndustryTabLayoutModel visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityChangedListener) {
        return setOnVisibilityStateChangedListener(visibilityChangedListener);
    }

    /**
     * Forwards to setOnVisibilityChangedListener, the listener that receives percentages and
     * visible edges.
     */
    @Override
    public MarketIndustryTabLayoutModel visibilityChangedDetailListener(OnModelVisibilityChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityChangedDetailListener) {
        return setOnVisibilityChangedListener(visibilityChangedDetailListener);
    }

    @Override
    public MarketIndustryTabLayoutModel unbindListener(OnModelUnboundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> unbindListener) {
        return setOnUnboundListener(unbindListener);
    }

    /**
     * Delegates to spanSizeOverride, which passes the callback to the superclass.
     */
    @Override
    public MarketIndustryTabLayoutModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }
}
