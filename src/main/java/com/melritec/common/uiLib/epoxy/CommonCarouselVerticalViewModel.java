/*
 * An Epoxy model that builds a CommonCarouselVerticalView in code and pushes its stored attributes
 * onto that view when it is bound. Each builder setter calls onMutation before it assigns its
 * field, and the BitSet records which option was chosen in each of two mutually exclusive groups:
 * padding as a resource, as dp or as a Padding object, and numViewsToShowOnScreen against
 * initialPrefetchItemCount. The one-argument bind applies every attribute. The two-argument bind
 * compares against the previously bound model of the same class and calls only the view setters
 * whose values differ. unbind detaches the layout listener and clears the view, and equals and
 * hashCode cover the same attributes but compare listeners only by whether they are set.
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
 * Serves as its own builder, so each setter returns this for chaining, and the id, show and hide
 * overloads narrow the return type to this class.
 */
public class CommonCarouselVerticalViewModel extends EpoxyModel<CommonCarouselVerticalView>
        implements GeneratedModel<CommonCarouselVerticalView>, CommonCarouselVerticalViewModelBuilder {
    /**
     * Called from handlePostBind after every bind. Like the other three listeners, it counts in
     * equals and hashCode only by being null or not.
     */
    private OnModelBoundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> boundListener;
    /**
     * Called from unbind after super.unbind and before the view is cleared.
     */
    private OnModelUnboundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> visibilityChangedListener;
    // Marks which attributes were assigned, so bind can choose between mutually exclusive setters
    private final BitSet changedProps = new BitSet(9);
    /**
     * Stored as given and handed to the view on bind. reset sets it to null even though it is
     * declared NonNull.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    /**
     * Defaults to 0. The full bind always pushes it, whether or not modelHeight() was called.
     */
    private float modelHeight = 0;
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * Default used by both binds when no padding setter was called, and the value restored
     * whenever paddingRes or padding is chosen instead.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;

    /**
     * Returns the whole span count, so in a grid layout the carousel fills a full row, for example
     * 3 of 3 spans.
     */
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The view is built in buildView, so any path that asks this model for a layout resource fails
     * here.
     */
    @Override @LayoutRes protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override protected int getViewType() {
        return 0;
    }

    /**
     * Uses the parent's context, with full parent width and content-wrapping height.
     * MarginLayoutParams leave room for margins set on the view later.
     */
    @Override public CommonCarouselVerticalView buildView(ViewGroup parent) {
        CommonCarouselVerticalView view = new CommonCarouselVerticalView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Applies every attribute. For each exclusive group it picks the first option whose bit is
     * set; if none is set it falls back to the default field, so the view never keeps padding or a
     * count from an earlier binding.
     */
    @Override public void bind(CommonCarouselVerticalView view) {
        super.bind(view);
        // Example: calling paddingDp(8) and then paddingRes(r) leaves bit 5 set and bits 6 and 7
        // cleared, so only the resource is applied here.
        if (changedProps.get(5)) {
            view.setPaddingRes(paddingRes);
        }
        else if (changedProps.get(6)) {
            view.setPaddingDp(paddingDp);
        }
        else if (changedProps.get(7)) {
            view.setPadding(padding);
        }
        else {
            view.setPaddingDp(paddingDp);
        }
        view.setHasFixedSize(hasFixedSize);
        // Bit 3 stands for numViewsToShowOnScreen and bit 4 for initialPrefetchItemCount. Only one
        // of them is set at a time, because each setter clears the other.
        if (changedProps.get(3)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        else if (changedProps.get(4)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount);
        }
        else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        view.setModelHeight(modelHeight);
        view.setModels(models);
        view.setOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * Diffing bind: when the earlier model is of the same class, it calls only the setters whose
     * values changed. Any other earlier model gets the full bind.
     */
    @Override public void bind(CommonCarouselVerticalView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CommonCarouselVerticalViewModel)) {
            bind(view);
            return;
        }
        CommonCarouselVerticalViewModel that = (CommonCarouselVerticalViewModel) previouslyBoundModel;
        super.bind(view);
        if (changedProps.get(5)) {
            if (this.paddingRes != that.paddingRes) {
                view.setPaddingRes(paddingRes);
            }
        }
        else if (changedProps.get(6)) {
            if (this.paddingDp != that.paddingDp) {
                view.setPaddingDp(paddingDp);
            }
        }
        else if (changedProps.get(7)) {
            // Both models chose a Padding object, so equals decides. If the earlier model chose
            // another padding form, the object is applied unconditionally.
            if (that.changedProps.get(7)) {
                if ((this.padding != null) ? !this.padding.equals(that.padding) : (that.padding != null)) {
                    view.setPadding(padding);
                }
            }
            else {
                view.setPadding(padding);
            }
        }
        else if (that.changedProps.get(5) || that.changedProps.get(6) || that.changedProps.get(7)) {
            view.setPaddingDp(paddingDp);
        }
        if (this.hasFixedSize != that.hasFixedSize) {
            view.setHasFixedSize(hasFixedSize);
        }
        if (changedProps.get(3)) {
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
            // matching equals.
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        else if (changedProps.get(4)) {
            if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        }
        else if (that.changedProps.get(3) || that.changedProps.get(4)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        if (Float.compare(that.modelHeight, modelHeight) != 0) {
            view.setModelHeight(modelHeight);
        }
        // Uses List.equals, so the lists match only when they have the same size and equal models
        // in the same order.
        if ((models != null) ? !models.equals(that.models) : (that.models != null)) {
            view.setModels(models);
        }
        // Re-sets the listener only when one side has one and the other does not. This matches
        // equals and hashCode, which look at listeners only by presence.
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            view.setOnLayoutChangeListener(onLayoutChangeListener);
        }
    }

    /**
     * The user listener sees the change before the base class handles it.
     */
    @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonCarouselVerticalView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override public void onVisibilityStateChanged(int visibilityState, CommonCarouselVerticalView view) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The unbound listener runs while the view still holds its models and layout listener. Both
     * are cleared afterwards, so a recycled view starts empty.
     */
    @Override public void unbind(CommonCarouselVerticalView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        view.setOnLayoutChangeListener(null);
        view.clear();
    }

    @Override public void handlePreBind(EpoxyViewHolder holder, CommonCarouselVerticalView view, int position) {
    }

    /**
     * Runs after the bind has finished, with the adapter position, so the listener sees a fully
     * configured view.
     */
    @Override public void handlePostBind(CommonCarouselVerticalView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
    }

    /**
     * onMutation runs before the field changes, so Epoxy's check against altering a model already
     * added to a controller fires while the old value is still in place.
     */
    @Override public CommonCarouselVerticalViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        changedProps.set(8);
        onMutation();
        this.models = models;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel modelHeight(float modelHeight) {
        onMutation();
        this.modelHeight = modelHeight;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    /**
     * Clears bit 4 and zeroes initialPrefetchItemCount, so equals and hashCode do not see a value
     * left from the other option. Example: prefetch 4 followed by this call leaves 0 and bit 3
     * only.
     */
    @Override public CommonCarouselVerticalViewModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        changedProps.set(3);
        changedProps.clear(4);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    /**
     * Mirror of numViewsToShowOnScreen: sets bit 4, clears bit 3 and zeroes the float.
     */
    @Override public CommonCarouselVerticalViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        changedProps.set(4);
        changedProps.clear(3);
        this.numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    /**
     * Clears the other two padding bits and returns their fields to their defaults, -1 and null,
     * so only the resource survives.
     */
    @Override public CommonCarouselVerticalViewModel paddingRes(@DimenRes int paddingRes) {
        changedProps.set(5);
        changedProps.clear(6);
        this.paddingDp = -1;
        changedProps.clear(7);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        changedProps.set(6);
        changedProps.clear(5);
        this.paddingRes = 0;
        changedProps.clear(7);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    /**
     * A null Padding still sets bit 7, so bind then calls setPadding(null) instead of falling back
     * to paddingDp.
     */
    @Override public CommonCarouselVerticalViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        changedProps.set(7);
        changedProps.clear(5);
        this.paddingRes = 0;
        changedProps.clear(6);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Also calls onMutation, because the listener's presence takes part in equals and hashCode.
     */
    @Override public CommonCarouselVerticalViewModel onBoundListener(OnModelBoundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel onUnboundListener(OnModelUnboundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override public CommonCarouselVerticalViewModel onVisibilityChangedListener(OnModelVisibilityChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    public float getModelHeight() {
        return modelHeight;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    /**
     * These named id variants forward to the matching id overload and exist so that each signature
     * has its own name in the builder interface.
     */
    @Override public CommonCarouselVerticalViewModelBuilder numberIds(@androidx.annotation.Nullable Number... numbers) {
        return id(numbers);
    }

    @Override public CommonCarouselVerticalViewModelBuilder charSequenceId(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override public CommonCarouselVerticalViewModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence charSequence,
            @androidx.annotation.Nullable CharSequence... keys) {
        return id(charSequence, keys);
    }

    @Override public CommonCarouselVerticalViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence charSequence, long l) {
        return id(charSequence, l);
    }

    @Override public CommonCarouselVerticalViewModelBuilder idLong(long l) {
        return id(l);
    }

    @Override public CommonCarouselVerticalViewModelBuilder idTwoLongs(long l1, long l2) {
        return id(l1, l2);
    }

    @Override public CommonCarouselVerticalViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, in line with getDefaultLayout, because the view is created in code.
     */
    @Override public CommonCarouselVerticalViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override public CommonCarouselVerticalViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel show() {
        super.show();
        return this;
    }

    @Override public CommonCarouselVerticalViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override public CommonCarouselVerticalViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Returns every field to its declared default and clears all bits, so the next bind behaves as
     * if no setter had been called; models becomes null.
     */
    @Override public CommonCarouselVerticalViewModel reset() {
        boundListener = null;
        onModelUnboundListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        changedProps.clear();
        modelHeight = 0;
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

    /**
     * Asks Epoxy to save and restore the view's state for this model, which relies on the model
     * keeping a stable id.
     */
    @Override public boolean shouldSaveViewState() {
        return true;
    }

    @Override public String toString() {
        return "CommonCarouselVerticalViewModel_{"
                + "modelHeight_Float=" + modelHeight
                + ", onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener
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

    /**
     * Listeners are compared by presence only. The exclusive-group fields can be compared directly
     * because the setters reset the inactive options to their defaults.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonCarouselVerticalViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommonCarouselVerticalViewModel that = (CommonCarouselVerticalViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (Float.compare(that.modelHeight, modelHeight) != 0) {
            return false;
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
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
        if ((this.padding != null) ? !this.padding.equals(that.padding) : (that.padding != null)) {
            return false;
        }
        if ((models != null) ? !models.equals(that.models) : (that.models != null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual multiply-by-31 combination. A float of 0 contributes 0, and equal models hash
     * alike because each field is hashed the way equals compares it.
     */
    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (modelHeight != +0.0f ? Float.floatToIntBits(modelHeight) : 0);
        result = 31 * result + (onLayoutChangeListener == null ? 0 : 1);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }
}
