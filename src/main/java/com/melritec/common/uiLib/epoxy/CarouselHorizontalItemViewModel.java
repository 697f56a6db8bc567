/*
 * Epoxy model for a horizontal carousel view that it builds in code instead of inflating from a
 * layout. Chained setters store carousel settings and listeners in fields, and each setter calls
 * onMutation before it writes. These settings are padding, item spacing, margins, fixed item
 * width, child models, and either a visible-item count or a prefetch count. A BitSet records which
 * option in each exclusive group was chosen last. The one-argument bind pushes every value to the
 * view, while the two-argument bind pushes only values that differ from the previous model; equals
 * and hashCode cover the same fields, and unbind detaches the layout listener and clears the view.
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

public class CarouselHorizontalItemViewModel extends EpoxyModel<com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> implements GeneratedModel<CarouselHorizontalItemView>, CarouselHorizontalItemViewModelBuilder {
    /**
     * The listener fields are called from handlePostBind, unbind, onVisibilityStateChanged and
     * onVisibilityChanged; equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onBindListener;
    private OnModelUnboundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onVisibilityChangedListener;
    // Records which of the mutually exclusive attributes (item count, padding variant, models) were set.
    private final BitSet setAttributes = new BitSet(12);
    /**
     * reset restores these same initializer values, so a changed default here needs the matching
     * change there.
     */
    private int spacingBetweenItemsDp = 10;
    private int marginTop = 0;
    private int marginBottom = 0;
    /**
     * Only setScrollIndex writes this field; bind passes it to setFixedItemWidth.
     */
    private int fixedItemWidth = 0;
    /**
     * A null listener is passed to the view as is on bind, and unbind sets the view's listener to
     * null either way.
     */
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener_OnLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * Applied when bit 6 is set, or when neither bit 6 nor bit 7 is set;
     * setInitialPrefetchItemCount zeroes it.
     */
    private float numViewsToShowOnScreen = 0F;
    /**
     * Counterpart of numViewsToShowOnScreen under bit 7; setting either one zeroes the other.
     */
    private int initialPrefetchItemCount = 0;
    /**
     * paddingRes (bit 8), paddingDp (bit 9) and padding (bit 10) form one exclusive group; each of
     * their setters clears the other two bits and values.
     */
    @DimenRes
    private int paddingRes = 0;
    /**
     * -1 marks the unset value; a full bind with none of bits 8 to 10 set still calls
     * setPaddingDp(-1).
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;
    /**
     * Bit 11 records that setModels ran; the full bind passes this list as is, and the diffing
     * bind passes it only when equals reports a difference.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    public int getMarginBottom() {
        return marginBottom;
    }

    /**
     * The view comes from buildView, so asking for a layout resource fails with
     * UnsupportedOperationException.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * setSmoothIndex stores the bottom margin that bind passes to setMarginBottom; onMutation
     * comes first so Epoxy can reject changes to a model it already holds.
     */
    @Override
    public CarouselHorizontalItemViewModel setSmoothIndex(int marginBottom) {
        onMutation();
        this.marginBottom = marginBottom;
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    @Override
    public CarouselHorizontalItemViewModel setMarginTop(int marginTop) {
        onMutation();
        this.marginTop = marginTop;
        return this;
    }

    /**
     * Returns the whole span count, so in a grid the carousel fills a full row; with 3 spans it
     * returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Stores the caller's list reference, so later changes to that list also change what this
     * model binds and compares.
     */
    @Override
    public CarouselHorizontalItemViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        setAttributes.set(11);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    /**
     * Choosing a visible count drops any prefetch count. For example,
     * setInitialPrefetchItemCount(4) followed by setNumViewsToShowOnScreen(2.5f) leaves bit 6 on,
     * bit 7 off and the count at 0, so bind calls only setNumViewsToShowOnScreen(2.5f).
     */
    @Override
    public CarouselHorizontalItemViewModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        setAttributes.set(6);
        setAttributes.clear(7);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    /**
     * The stored listener runs from handlePostBind with the adapter position.
     */
    @Override
    public CarouselHorizontalItemViewModel setModelBoundListener(OnModelBoundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelBoundListener) {
        onMutation();
        onBindListener = onModelBoundListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener_OnLayoutChangeListener;
    }

    /**
     * bind attaches the stored listener, and unbind removes it from the view.
     */
    @Override
    public CarouselHorizontalItemViewModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        onLayoutChangeListener_OnLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    /**
     * This overload takes an unbound listener and fills onUnbindListener, which unbind calls after
     * super.unbind.
     */
    @Override
    public CarouselHorizontalItemViewModel setVisibilityChangedListener(OnModelUnboundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelUnboundListener) {
        onMutation();
        onUnbindListener = onModelUnboundListener;
        return this;
    }

    /**
     * This overload takes a visibility-changed listener and fills onVisibilityChangedListener; the
     * parameter type decides between it and the same-named method at the end of the class.
     */
    @Override
    public CarouselHorizontalItemViewModel setUnboundListener(OnModelVisibilityChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelVisibilityChangedListener) {
        onMutation();
        onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The listener hears the change before the base model's handler runs; with no listener, only
     * the base handler runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CarouselHorizontalItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the base handler.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Choosing a Padding object clears bits 8 and 9 and resets paddingRes to 0 and paddingDp to
     * -1. A null Padding still sets bit 10, so bind then calls setPadding(null).
     */
    @Override
    public CarouselHorizontalItemViewModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
        setAttributes.set(10);
        setAttributes.clear(8);
        paddingRes = 0;
        setAttributes.clear(9);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * For example, setPaddingRes(r) followed by setPaddingDp(8) clears bit 8 and resets paddingRes
     * to 0, so bind calls only setPaddingDp(8).
     */
    @Override
    public CarouselHorizontalItemViewModel setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        setAttributes.set(9);
        setAttributes.clear(8);
        paddingRes = 0;
        setAttributes.clear(10);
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
     * The last call among the three padding setters wins; after this one only bit 8 remains set.
     */
    @Override
    public CarouselHorizontalItemViewModel setPaddingRes(@DimenRes int paddingRes) {
        setAttributes.set(8);
        setAttributes.clear(9);
        paddingDp = -1;
        setAttributes.clear(10);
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
     * Returns every field to its initializer value and clears all attribute bits before the base
     * model resets its own state; models becomes null, so a bind before the next setModels passes
     * null to the view.
     */
    @Override
    public CarouselHorizontalItemViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        setAttributes.clear();
        spacingBetweenItemsDp = 10;
        marginTop = 0;
        marginBottom = 0;
        fixedItemWidth = 0;
        onLayoutChangeListener_OnLayoutChangeListener = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0F;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        models = null;
        super.reset();
        return this;
    }

    /**
     * hide and show defer to the base model and only narrow the return type for chaining.
     */
    @Override
    public CarouselHorizontalItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselHorizontalItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public int getSpacingBetweenItemsDp() {
        return spacingBetweenItemsDp;
    }

    /**
     * The builder's set-prefixed id methods each forward to the matching id overload, which
     * returns this model type.
     */
    @Override
    public CarouselHorizontalItemViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... keys) {
        return id(keys);
    }

    @Override
    public CarouselHorizontalItemViewModelBuilder setIdTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Returning true makes Epoxy save and restore this view's state when the view is recycled and
     * bound again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public CarouselHorizontalItemViewModel setSpacingBetweenItemsDp(int spacingBetweenItemsDp) {
        onMutation();
        this.spacingBetweenItemsDp = spacingBetweenItemsDp;
        return this;
    }

    /**
     * Defers to the base model; setSpanSizeOverride further down calls this method.
     */
    @Override
    public CarouselHorizontalItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CarouselHorizontalItemViewModel setIdString(@androidx.annotation.Nullable CharSequence idString) {
        return id(idString);
    }

    /**
     * The base unbind runs first. The unbound listener then sees the view before its layout
     * listener is removed and its clear method runs.
     */
    @Override
    public void unbind(com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setOnLayoutChangeListener(null);
        object.clear();
    }

    @Override
    public CarouselHorizontalItemViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence idString, @androidx.annotation.Nullable CharSequence[] additionalIdStrings) {
        return id(idString, additionalIdStrings);
    }

    @Override
    public CarouselHorizontalItemViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence idString, long additionalId) {
        return id(idString, additionalId);
    }

    /**
     * Listeners count only as null or present, floats go through Float.compare, and padding and
     * models use their own equals; a mismatch in any field makes Epoxy treat the model as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CarouselHorizontalItemViewModel)) return false;
        if (!super.equals(o)) return false;
        CarouselHorizontalItemViewModel that = (CarouselHorizontalItemViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (spacingBetweenItemsDp != that.spacingBetweenItemsDp) return false;
        if (marginTop != that.marginTop) return false;
        if (marginBottom != that.marginBottom) return false;
        if (fixedItemWidth != that.fixedItemWidth) return false;
        if ((onLayoutChangeListener_OnLayoutChangeListener == null) != (that.onLayoutChangeListener_OnLayoutChangeListener == null))
            return false;
        if (hasFixedSize != that.hasFixedSize) return false;
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) return false;
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) return false;
        if (paddingRes != that.paddingRes) return false;
        if (paddingDp != that.paddingDp) return false;
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
        if (models != null ? !models.equals(that.models) : that.models != null) return false;
        return true;
    }

    /**
     * Mirrors equals field by field with the usual multiplier of 31; each listener adds 1 when
     * present.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + spacingBetweenItemsDp;
        result = 31 * result + marginTop;
        result = 31 * result + marginBottom;
        result = 31 * result + fixedItemWidth;
        result = 31 * result + (onLayoutChangeListener_OnLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Both 0.0f and -0.0f compare equal to +0.0f with !=, so both add 0; any other value adds
        // its Float.floatToIntBits pattern.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    /**
     * Pushes every value. Padding comes from whichever of bits 8, 9 and 10 is set and falls back
     * to setPaddingDp(-1). Bits 6 and 7 choose between the visible count and the prefetch count,
     * falling back to setNumViewsToShowOnScreen(0).
     */
    @Override
    public void bind(com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object) {
        super.bind(object);
        if (setAttributes.get(8)) {
            object.setPaddingRes(paddingRes);
        } else if (setAttributes.get(9)) {
            object.setPaddingDp(paddingDp);
        } else if (setAttributes.get(10)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setSpacingBetweenItemsDp(spacingBetweenItemsDp);
        object.setMarginBottom(marginBottom);
        object.setFixedItemWidth(fixedItemWidth);
        object.setHasFixedSize(hasFixedSize);
        if (setAttributes.get(6)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (setAttributes.get(7)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
        object.setOnLayoutChangeListener(onLayoutChangeListener_OnLayoutChangeListener);
        object.setMarginTop(marginTop);
    }

    @Override
    public CarouselHorizontalItemViewModelBuilder setId(long id) {
        return id(id);
    }

    /**
     * A previous model of another type gets the full bind. Otherwise the view already shows the
     * previous model's values, so each setter runs only for a value that changed.
     */
    @Override
    public void bind(com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CarouselHorizontalItemViewModel)) {
            bind(object);
            return;
        }
        CarouselHorizontalItemViewModel that = (CarouselHorizontalItemViewModel) previousModel;
        super.bind(object);
        // When a padding bit is set now, only a changed value of that kind is pushed; a Padding
        // object is always pushed if the previous model lacked bit 10.
        if (setAttributes.get(8)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (setAttributes.get(9)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (setAttributes.get(10)) {
            if (that.setAttributes.get(10)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.setAttributes.get(8) || that.setAttributes.get(9) || that.setAttributes.get(10)) {
            object.setPaddingDp(paddingDp);
        }
        if (spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
            object.setSpacingBetweenItemsDp(spacingBetweenItemsDp);
        }
        if (marginBottom != that.marginBottom) {
            object.setMarginBottom(marginBottom);
        }
        if (fixedItemWidth != that.fixedItemWidth) {
            object.setFixedItemWidth(fixedItemWidth);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        // Same scheme for the visible-count and prefetch pair. For example, if the previous model
        // set a prefetch count of 3 and this one sets neither, setNumViewsToShowOnScreen(0) runs.
        if (setAttributes.get(6)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (setAttributes.get(7)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.setAttributes.get(6) || that.setAttributes.get(7)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
        // The listener is pushed again only on a switch between null and non-null; two different
        // non-null listeners count as unchanged here.
        if ((onLayoutChangeListener_OnLayoutChangeListener == null) != (that.onLayoutChangeListener_OnLayoutChangeListener == null)) {
            object.setOnLayoutChangeListener(onLayoutChangeListener_OnLayoutChangeListener);
        }
        if (marginTop != that.marginTop) {
            object.setMarginTop(marginTop);
        }
    }

    @Override
    public CarouselHorizontalItemViewModelBuilder setId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view in code from the parent's context, with MarginLayoutParams of match-parent
     * width and wrap-content height.
     */
    @Override
    public com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView buildView(ViewGroup parent) {
        com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView v = new com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public CarouselHorizontalItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    public int getFixedItemWidth() {
        return fixedItemWidth;
    }

    /**
     * setScrollIndex stores the fixed item width that bind passes to setFixedItemWidth.
     */
    @Override
    public CarouselHorizontalItemViewModel setScrollIndex(int fixedItemWidth) {
        onMutation();
        this.fixedItemWidth = fixedItemWidth;
        return this;
    }

    /**
     * Forwards to the bound listener with the adapter position; with no listener it does nothing.
     */
    @Override
    public void handlePostBind(com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
    }

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView object, int position) {
    }

    @Override
    public CarouselHorizontalItemViewModel setHasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public CarouselHorizontalItemViewModel show() {
        super.show();
        return this;
    }

    /**
     * Each id overload delegates to the base model and returns this type, so chains can continue
     * with the model's own setters.
     */
    @Override
    public CarouselHorizontalItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselHorizontalItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselHorizontalItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Lists the fields, leaving out the four lifecycle listeners, then appends the base model's
     * string.
     */
    @Override
    public String toString() {
        return "CarouselHorizontalItemViewModel_{" +
                "spacingBetweenItemsDp_Int=" + spacingBetweenItemsDp +
                ", marginTop_Int=" + marginTop +
                ", marginBottom_Int=" + marginBottom +
                ", fixedItemWidth_Int=" + fixedItemWidth +
                ", onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener_OnLayoutChangeListener +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public CarouselHorizontalItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CarouselHorizontalItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CarouselHorizontalItemViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Mirror of setNumViewsToShowOnScreen: bit 7 on, bit 6 off, and the visible count back to 0.
     */
    @Override
    public CarouselHorizontalItemViewModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        setAttributes.set(7);
        setAttributes.clear(6);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    /**
     * Throws because buildView creates the view, so no layout resource can apply.
     */
    @Override
    public CarouselHorizontalItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    // The builder's names, answered by the model's own members.
    @Override
    public CarouselHorizontalItemViewModel setUnboundListener(OnModelUnboundListener<CarouselHorizontalItemViewModel, CarouselHorizontalItemView> onModelUnboundListener) {
        // The argument is an unbound listener, so this call resolves to the overload that fills
        // onUnbindListener, not to the visibility method that calls back here.
        return setVisibilityChangedListener(onModelUnboundListener);
    }

    @Override
    public CarouselHorizontalItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalItemViewModel, CarouselHorizontalItemView> onModelVisibilityChangedListener) {
        // Likewise, this resolves to the setUnboundListener overload that takes a
        // visibility-changed listener and fills onVisibilityChangedListener, so the two methods
        // never call each other in a loop.
        return setUnboundListener(onModelVisibilityChangedListener);
    }
}
