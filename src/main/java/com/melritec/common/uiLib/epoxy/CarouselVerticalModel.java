/*
 * Holds the settings for a programmatically built InnerCarousel, records in a BitSet which choice
 * was made inside each mutually exclusive setting group, and applies them to the view when Epoxy
 * binds it. Every setter calls onMutation before storing its value and returns this, so calls
 * chain. Setters within a group clear the other members' flags and reset their values to the field
 * defaults. bind(view) applies every setting, while bind(view, previous) pushes only what differs
 * from the previously bound model. equals and hashCode compare the stored values but treat each
 * listener only as present or absent, and the builder-named methods forward to the id and listener
 * setters.
 */
package com.melritec.common.uiLib.epoxy;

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

/**
 * Epoxy model for an {@link InnerCarousel} whose view is created programmatically.
 */
public class CarouselVerticalModel
        extends EpoxyModel<InnerCarousel>
        implements GeneratedModel<InnerCarousel>,
        InnerCarouselModelBuilder {

    /**
     * Child models shown by the carousel; only setModels assigns it, and reset sets it back to
     * null. equals, hashCode and the diffing bind compare it through List.equals, so the
     * children's own equals decides whether setModels runs again on the view.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    /**
     * These four listeners are only invoked, never pushed to the view; equals and hashCode look
     * only at whether each is null, so replacing one non-null listener with another does not make
     * two models unequal.
     */
    private OnModelBoundListener<com.melritec.common.uiLib.epoxy.CarouselVerticalModel, InnerCarousel> onBindListener;
    private OnModelUnboundListener<com.melritec.common.uiLib.epoxy.CarouselVerticalModel, InnerCarousel> onUnbindListener;
    private OnModelVisibilityStateChangedListener<com.melritec.common.uiLib.epoxy.CarouselVerticalModel, InnerCarousel> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<com.melritec.common.uiLib.epoxy.CarouselVerticalModel, InnerCarousel> visibilityChangedListener;
    // Tracks which props were set; bits 2-3 (views on screen / prefetch count) and
    // bits 4-6 (padding variants) are mutually exclusive groups, bit 7 marks the models.
    private final BitSet assignedFlags = new BitSet(8);

    /**
     * Compared only by null-ness in equals, hashCode and bind(view, previous), so a new non-null
     * listener is re-applied there only when the previous model had none.
     */
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * Defaults to 0, and when neither bit 2 nor bit 3 is set, both bind methods push this default
     * through setNumViewsToShowOnScreen rather than a prefetch count.
     */
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * -1 is the value bind sends through setPaddingDp when no padding flag is set, and it is
     * restored whenever another padding variant is chosen.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;

    /**
     * Latest call in the count group wins. For example, setInitialPrefetchItemCount(4) followed by
     * setNumViewsToShowOnScreen(2.5f) leaves only bit 2 set and the prefetch count at 0, so bind
     * calls only setNumViewsToShowOnScreen(2.5f).
     */
    @Override
    public CarouselVerticalModel setNumViewsToShowOnScreen(float numViews) {
        // Zeroing the other member of the group, not only its flag, keeps equals and hashCode
        // identical for models that reach the same choice by different call orders.
        assignedFlags.set(2);
        assignedFlags.clear(3);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViews;
        return this;
    }

    /**
     * The view comes from buildView, so this model has no layout resource; asking for one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public CarouselVerticalModel setOnBindListener(OnModelBoundListener<CarouselVerticalModel, InnerCarousel> onModelBoundListener) {
        onMutation();
        onBindListener = onModelBoundListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    /**
     * Returning the full count makes the carousel span an entire grid row, for example all 3 spans
     * when totalSpanCount is 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public CarouselVerticalModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public CarouselVerticalModel onUnbind(OnModelUnboundListener<CarouselVerticalModel, InnerCarousel> onModelUnboundListener) {
        onMutation();
        onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public CarouselVerticalModel visibilityChanged(OnModelVisibilityChangedListener<CarouselVerticalModel, InnerCarousel> onModelVisibilityChangedListener) {
        onMutation();
        visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The listener runs before the superclass hook and receives the model and view first, followed
     * by the four visibility numbers in the order received.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightOfViewVisible,
                   int totalWidthOfViewVisible, InnerCarousel view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightOfViewVisible,
                    totalWidthOfViewVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightOfViewVisible, totalWidthOfViewVisible, view);
    }

    @Override
    public CarouselVerticalModel visibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselVerticalModel, InnerCarousel> onModelVisibilityStateChangedListener) {
        onMutation();
        visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * As with onVisibilityChanged, the listener is notified before the superclass handles the new
     * state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, InnerCarousel view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Selects the Padding-object variant: bit 6 is set, bits 4 and 5 are cleared, and paddingRes
     * and paddingDp go back to 0 and -1 so no stale value from another variant reaches equals or
     * bind.
     */
    @Override
    public CarouselVerticalModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
        assignedFlags.set(6);
        assignedFlags.clear(4);
        paddingRes = 0;
        assignedFlags.clear(5);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Selects the dp variant and clears the resource and Padding-object variants, resetting their
     * values to 0 and null.
     */
    @Override
    public CarouselVerticalModel setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        assignedFlags.set(5);
        assignedFlags.clear(4);
        paddingRes = 0;
        assignedFlags.clear(6);
        padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    /**
     * Selects the dimension-resource variant and clears the dp and Padding-object variants,
     * resetting their values to -1 and null.
     */
    @Override
    public CarouselVerticalModel setPaddingRes(@DimenRes int paddingRes) {
        assignedFlags.set(4);
        assignedFlags.clear(5);
        paddingDp = -1;
        assignedFlags.clear(6);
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
     * Returns every field to its declared default and clears all flags before the superclass
     * reset, so a reused model behaves like a new one, except that models becomes null.
     */
    @Override
    public CarouselVerticalModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedFlags.clear();
        onLayoutChangeListener = null;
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

    @Override
    public CarouselVerticalModel show() {
        super.show();
        return this;
    }

    @Override
    public CarouselVerticalModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselVerticalModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback costAxisWeight) {
        super.spanSizeOverride(costAxisWeight);
        return this;
    }

    /**
     * The superclass unbind and the unbind listener run while the view still holds its settings;
     * only then are its layout listener removed and clear called on it.
     */
    @Override
    public void unbind(InnerCarousel view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setOnLayoutChangeListener(null);
        view.clear();
    }

    @Override
    public InnerCarouselModelBuilder withId(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    /**
     * Returns true so Epoxy keeps this view's saved state across unbind and rebind for the same
     * model id.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
                                       @androidx.annotation.Nullable CharSequence[] charSequences) {
        return id(key, charSequences);
    }

    @Override
    public InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * assignedFlags is not compared; because each group setter zeroes the values of the variants
     * it displaces, the compared values already reflect which variant was chosen.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarouselVerticalModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselVerticalModel that = (CarouselVerticalModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike ==.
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

    /**
     * Combines the same fields as equals with the usual multiply-by-31 fold; each listener adds
     * only 1 or 0 depending on whether it is set.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onLayoutChangeListener != null ? 1 : 0);
        _result = 31 * _result + (hasFixedSize ? 1 : 0);
        // The != +0.0f test is false for both 0.0f and -0.0f, so both hash as 0; 2.5f instead
        // contributes floatToIntBits, 0x40200000.
        _result = 31 * _result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        _result = 31 * _result + initialPrefetchItemCount;
        _result = 31 * _result + paddingRes;
        _result = 31 * _result + paddingDp;
        _result = 31 * _result + (padding != null ? padding.hashCode() : 0);
        _result = 31 * _result + (models != null ? models.hashCode() : 0);
        return _result;
    }

    /**
     * Applies every setting in a fixed order: padding, fixed size, item count, children, then
     * layout listener. In each group the set flag picks the setter, for example bit 5 with
     * paddingDp 8 calls setPaddingDp(8). With no flag set, the defaults go through
     * setPaddingDp(-1) and setNumViewsToShowOnScreen(0).
     */
    @Override
    public void bind(InnerCarousel object) {
        super.bind(object);
        if (assignedFlags.get(4)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedFlags.get(5)) {
            object.setPaddingDp(paddingDp);
        } else if (assignedFlags.get(6)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        if (assignedFlags.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFlags.get(3)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
        object.setOnLayoutChangeListener(onLayoutChangeListener);
    }

    @Override
    public InnerCarouselModelBuilder withId(long id) {
        return id(id);
    }

    /**
     * Diffing bind: when the previous model is of this class, only values that changed are pushed
     * to a view that still shows the previous model's settings. Any other previous model falls
     * back to the full bind.
     */
    @Override
    public void bind(InnerCarousel object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CarouselVerticalModel)) {
            bind(object);
            return;
        }
        CarouselVerticalModel that = (CarouselVerticalModel) previousModel;
        super.bind(object);
        // For the resource and dp variants only the values are compared. For example, a previous
        // paddingRes model followed by setPaddingDp(8) compares 8 with the previous -1 and calls
        // setPaddingDp(8).
        if (assignedFlags.get(4)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedFlags.get(5)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (assignedFlags.get(6)) {
            // A Padding object is compared with equals only when the previous model also used that
            // variant; otherwise it is always applied.
            if (that.assignedFlags.get(6)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.assignedFlags.get(4) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
            // No padding variant is chosen here but the previous model had one, so the view is put
            // back to the default dp value.
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        // Same pattern as padding: compare within the chosen variant, or restore the default count
        // when only the previous model chose one.
        if (assignedFlags.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(3)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
            // Reached when this model leaves both count flags clear while the previous model set
            // one, so the view returns to setNumViewsToShowOnScreen with the default 0.
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // setModels runs only when List.equals reports a difference, so unchanged child lists are
        // not re-sent to the carousel.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            object.setOnLayoutChangeListener(onLayoutChangeListener);
        }
    }

    @Override
    public InnerCarouselModelBuilder withId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Builds the carousel with the parent's context, full width and wrap-content height;
     * MarginLayoutParams lets margins be applied later.
     */
    @Override
    public InnerCarousel buildView(ViewGroup parent) {
        InnerCarousel view = new InnerCarousel(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public InnerCarouselModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Runs after bind with the adapter position, so the bound listener sees the view with all
     * settings already applied.
     */
    @Override
    public void handlePostBind(InnerCarousel object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
    }

    /**
     * Nothing is done before binding for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, InnerCarousel object, int position) {
    }

    @Override
    public CarouselVerticalModel setHasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public CarouselVerticalModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselVerticalModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselVerticalModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselVerticalModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselVerticalModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CarouselVerticalModel id(@androidx.annotation.Nullable CharSequence key,
                                    @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(key, charSequences);
        return this;
    }

    @Override
    public String toString() {
        return "InnerCarouselModel_{"
                + "onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener
                + ", hasFixedSize_Boolean=" + hasFixedSize
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
                + ", paddingRes_Int=" + paddingRes
                + ", paddingDp_Int=" + paddingDp
                + ", padding_Padding=" + padding
                + ", models_List=" + models
                + "}"
                + super.toString();
    }

    @Override
    public CarouselVerticalModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Takes the prefetch variant of the count group: bit 2 is cleared and numViewsToShowOnScreen
     * is reset to 0, so bind calls setInitialPrefetchItemCount instead.
     */
    @Override
    public CarouselVerticalModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFlags.set(3);
        assignedFlags.clear(2);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    /**
     * Layout resources are rejected because buildView creates the view in code.
     */
    @Override
    public CarouselVerticalModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Sets bit 7, which no other setter clears and neither bind method reads; the list is stored
     * as given.
     */
    @Override
    public CarouselVerticalModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public InnerCarouselModelBuilder numberIds(@androidx.annotation.Nullable Number... ids) {
        // Forwards through withId to id(Number...), which returns this model typed as the builder.
        return withId(ids);
    }

    @Override
    public InnerCarouselModelBuilder charSequenceId(@androidx.annotation.Nullable CharSequence id) {
        return withId(id);
    }

    @Override
    public InnerCarouselModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids) {
        return withId(id, ids);
    }

    @Override
    public InnerCarouselModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence id, long longId) {
        return withId(id, longId);
    }

    @Override
    public InnerCarouselModelBuilder longId(long id) {
        // Two forwards: longId to withId(long) to id(long).
        return withId(id);
    }

    @Override
    public InnerCarouselModelBuilder idPair(long id1, long id2) {
        return withId(id1, id2);
    }

    /**
     * Despite its name, this takes a bound listener and stores it through setOnBindListener, so it
     * fires from handlePostBind rather than on visibility changes.
     */
    @Override
    public CarouselVerticalModel setVisibilityStateListener(OnModelBoundListener<CarouselVerticalModel, InnerCarousel> visibilityChangedListener) {
        return setOnBindListener(visibilityChangedListener);
    }

    @Override
    public CarouselVerticalModel setVisibilityListener(OnModelVisibilityStateChangedListener<CarouselVerticalModel, InnerCarousel> listener) {
        // Stores the listener as the visibility-state listener read by onVisibilityStateChanged.
        return visibilityStateChanged(listener);
    }

    @Override
    public CarouselVerticalModel setScrollListener(OnModelVisibilityChangedListener<CarouselVerticalModel, InnerCarousel> listener) {
        // Stores the listener as the visibility-changed listener that onVisibilityChanged calls
        // with the visible sizes.
        return visibilityChanged(listener);
    }

    @Override
    public CarouselVerticalModel setUnbindListener(OnModelUnboundListener<CarouselVerticalModel, InnerCarousel> listener) {
        // Stores the listener that unbind calls before it detaches and clears the view.
        return onUnbind(listener);
    }
}
