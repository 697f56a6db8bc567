/*
 * Describes one horizontally paging carousel row for Epoxy and pushes its settings onto a
 * CarouseHorizontalPagerItemView built in code. Callers chain the builder setters, each of which
 * calls onMutation and then stores a value. The bit set records which option was chosen last in
 * each of two exclusive groups, item count and padding. Epoxy's one-argument bind copies every
 * field onto the view, while the two-argument bind compares against the previous model and
 * re-sends only what changed. equals and hashCode read the same fields, reducing listeners and
 * callbacks to whether they are null, and unbind detaches the callbacks and clears the view before
 * it is reused.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Serves both as the Epoxy model, with the GeneratedModel pre- and post-bind hooks, and as the
 * HorizontalPagerCarouselModelBuilder; the setter comments below name the field each setter fills,
 * since a setter's name does not always match that field.
 */
public class CarouselHorizontalPagerItemModel
        extends EpoxyModel<CarouseHorizontalPagerItemView>
        implements GeneratedModel<CarouseHorizontalPagerItemView>,
        HorizontalPagerCarouselModelBuilder {

    /**
     * Called from handlePostBind with the model, view and position; set through
     * setOnVisibilityStateChangedListener or setOnModelBoundListener.
     */
    private OnModelBoundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> modelBoundListener;
    /**
     * Called from unbind before the view's callbacks are set to null and the view is cleared.
     */
    private OnModelUnboundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> modelUnboundListener;
    /**
     * Holds an OnModelVisibilityStateChangedListener, which onVisibilityStateChanged forwards to.
     */
    private OnModelVisibilityStateChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> visibilityChangedListener;
    /**
     * Holds an OnModelVisibilityChangedListener, which receives the visible percentages and pixel
     * sizes from onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> visibilityStateChangedListener;
    // Bits 9-10 choose the item count attribute, 11-13 the padding attribute, 14 marks models as set.
    private final BitSet assignedAttributes;
    /**
     * Filled by setNumViewsToShow and numViewsToShowOnScreen(int), and sent to the view's
     * setSpacingBetweenItemsDp.
     */
    private int spacingBetweenItemsDp;
    private int marginTop;
    /**
     * Filled by setItemSpacingPx and itemsSpacing, and sent to setSmoothIndex after the models are
     * set.
     */
    private int smoothIndex;
    /**
     * Filled by setScrollIndex and initialPosition.
     */
    private int scrollIndex;
    /**
     * Filled by setHasFixedSize and hasFixedSize(boolean), and sent to setNeedInterceptParent.
     */
    private boolean needInterceptParent;
    /**
     * Filled by setPaddingEnd and paddingEnd, and sent to setFixedHeight.
     */
    private int fixedHeight;
    /**
     * Page callback from setOnPageChangedListener that takes an Integer; unbind replaces it on the
     * view with null.
     */
    @Nullable
    private Function1<? super Integer, Unit> scrollerCallback;
    @Nullable
    private android.view.View.OnLayoutChangeListener onLayoutChangeListener;
    /**
     * Filled by setSnapEnabled and snapEnabled, and sent to the view's setHasFixedSize.
     */
    private boolean hasFixedSize;
    /**
     * Bit 9 option of the item-count group, set by setPeekAmount; it falls back to 0.0 when
     * setInitialPosition picks bit 10.
     */
    private float numViewsToShowOnScreen;
    /**
     * Bit 10 option, set by setInitialPosition and setInitialPrefetchItemCount; it falls back to 0
     * when setPeekAmount picks bit 9.
     */
    private int initialPrefetchItemCount;
    @DimenRes
    private int paddingRes;
    /**
     * A value of -1 means no dp value was given; this default is what bind sends when no padding
     * option has been chosen.
     */
    @Dimension(unit = 0)
    private int paddingDp;
    @androidx.annotation.Nullable
    private Carousel.Padding padding;
    /**
     * Null until setModels runs, and again after reset, even though the field is marked NonNull;
     * bind hands it to the view as it is.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    /**
     * Starts every value at its reset default, with paddingDp at -1; the bit set starts empty, so
     * bind takes its fallback branches until an option setter runs.
     */
    public CarouselHorizontalPagerItemModel() {
        this.assignedAttributes = new BitSet(15);
        this.spacingBetweenItemsDp = 0;
        this.marginTop = 0;
        this.smoothIndex = 0;
        this.scrollIndex = 0;
        this.needInterceptParent = false;
        this.fixedHeight = 0;
        this.scrollerCallback = null;
        this.onLayoutChangeListener = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
    }

    /**
     * Creates the view in code from the parent's context, at full parent width and wrap-content
     * height; because the view comes from here, getDefaultLayout and layout throw.
     */
    @Override
    public CarouseHorizontalPagerItemView buildView(ViewGroup viewGroup) {
        CarouseHorizontalPagerItemView carouseHorizontalPagerItemView = new CarouseHorizontalPagerItemView(viewGroup.getContext());
        carouseHorizontalPagerItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return carouseHorizontalPagerItemView;
    }

    /**
     * Throws on any attempt to read a layout resource, so such a use fails at once instead of
     * inflating something unrelated.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Runs after bind, so the bound listener sees the view with every field already applied.
     */
    @Override
    public void handlePostBind(CarouseHorizontalPagerItemView object, int position) {
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CarouseHorizontalPagerItemView view, int position) {
    }

    /**
     * The unbound listener runs first, while the view still has its callbacks and content.
     * Afterwards the page callback and layout listener are set to null and clear empties the view,
     * so the recycled view no longer holds this model's callbacks.
     */
    @Override
    public void unbind(CarouseHorizontalPagerItemView object) {
        super.unbind(object);
        if (this.modelUnboundListener != null) {
            this.modelUnboundListener.onModelUnbound(this, object);
        }
        object.setMScrollerCallback(null);
        object.setOnLayoutChangeListener(null);
        object.clear();
    }

    /**
     * Notifies the state listener before Epoxy's own handling in super.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouseHorizontalPagerItemView carouseHorizontalPagerItemView) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityStateChanged(this, carouseHorizontalPagerItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, carouseHorizontalPagerItemView);
    }

    /**
     * Notifies the percentage listener before the super call, just as the state callback above
     * does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightPx, int totalWidthPx, CarouseHorizontalPagerItemView carouseHorizontalPagerItemView) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityChanged(this, carouseHorizontalPagerItemView, percentVisibleHeight, percentVisibleWidth, totalHeightPx, totalWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightPx, totalWidthPx, carouseHorizontalPagerItemView);
    }

    /**
     * The builder's id setters route to the matching id overload below and return this model typed
     * as the builder.
     */
    @Override
    public HorizontalPagerCarouselModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setIdWithTwoLongs(long id, long secondaryId) {
        return id(id, secondaryId);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setCharSequenceId(
            @androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence charSequence,
                                    long number) {
        return id(charSequence, number);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence charSequence,
                                    @androidx.annotation.Nullable CharSequence... charSequences) {
        return id(charSequence, charSequences);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setNumbers(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Like every setter here, it calls onMutation before writing so that Epoxy can check for
     * changes to a model already added to a controller; this one stores the listener that
     * onVisibilityChanged calls.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnScrollVisibilityChangedListener(
            OnModelVisibilityChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> visibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * Stores the unbound listener that unbind calls; setOnModelUnboundListener routes here.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnDetachedListener(
            OnModelUnboundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        this.onMutation();
        this.modelUnboundListener = listener;
        return this;
    }

    /**
     * Stores the state listener that onVisibilityStateChanged calls;
     * setOnModelVisibilityStateChangedListener routes here.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnVisibilityChangedListener(
            OnModelVisibilityStateChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Stores the bound listener that handlePostBind calls; setOnModelBoundListener routes here.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnVisibilityStateChangedListener(
            OnModelBoundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        this.onMutation();
        this.modelBoundListener = listener;
        return this;
    }

    /**
     * Overridden only to return the concrete type, so a chain can go on to this class's setters.
     */
    @Override
    public CarouselHorizontalPagerItemModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Always throws, because the view is built in buildView.
     */
    @Override
    public CarouselHorizontalPagerItemModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    /**
     * The id, hide and show overloads delegate to EpoxyModel and return this concrete type so that
     * chaining keeps working.
     */
    @Override
    public CarouselHorizontalPagerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel id(
            @androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel id(@androidx.annotation.Nullable CharSequence key,
                                     long number) {
        super.id(key, number);
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel id(@androidx.annotation.Nullable CharSequence key,
                                     @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel show() {
        super.show();
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Writes smoothIndex, which bind forwards to setSmoothIndex; itemsSpacing routes here.
     */
    @Override
    public CarouselHorizontalPagerItemModel setItemSpacingPx(int smoothIndex) {
        this.onMutation();
        this.smoothIndex = smoothIndex;
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel setMarginTop(int marginTop) {
        this.onMutation();
        this.marginTop = marginTop;
        return this;
    }

    /**
     * Writes spacingBetweenItemsDp, which bind sends to setSpacingBetweenItemsDp.
     */
    @Override
    public CarouselHorizontalPagerItemModel setNumViewsToShow(int spacingBetweenItemsDp) {
        this.onMutation();
        this.spacingBetweenItemsDp = spacingBetweenItemsDp;
        return this;
    }

    /**
     * Always spans the whole row: with 4 spans the carousel gets 4, whatever its position or the
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Chooses the bit 9 option: it clears bit 10 and zeroes initialPrefetchItemCount, so only one
     * count reaches the view. For example, setInitialPosition(3) followed by setPeekAmount(1.5f)
     * leaves bit 9 set and the count at 0, and bind then calls setNumViewsToShowOnScreen(1.5).
     */
    @Override
    public CarouselHorizontalPagerItemModel setPeekAmount(float numViewsToShowOnScreen) {
        this.assignedAttributes.set(9);
        this.assignedAttributes.clear(10);
        this.initialPrefetchItemCount = 0;
        this.onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    /**
     * Mirror of setPeekAmount for bit 10: numViewsToShowOnScreen drops to 0.0 and bind calls
     * setInitialPrefetchItemCount instead. setInitialPrefetchItemCount routes here, but
     * initialPosition goes to setScrollIndex.
     */
    @Override
    public CarouselHorizontalPagerItemModel setInitialPosition(int initialPrefetchItemCount) {
        this.assignedAttributes.set(10);
        this.assignedAttributes.clear(9);
        this.numViewsToShowOnScreen = 0.0F;
        this.onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    /**
     * Only whether this listener is null counts in equals, hashCode and the diffing bind.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnLayoutChangeListener(@Nullable
                                                                View.OnLayoutChangeListener onLayoutChangeListener) {
        this.onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    /**
     * Writes needInterceptParent; the hasFixedSize field is filled by setSnapEnabled instead.
     */
    @Override
    public CarouselHorizontalPagerItemModel setHasFixedSize(boolean needInterceptParent) {
        this.onMutation();
        this.needInterceptParent = needInterceptParent;
        return this;
    }

    @Override
    public CarouselHorizontalPagerItemModel setScrollIndex(int scrollIndex) {
        this.onMutation();
        this.scrollIndex = scrollIndex;
        return this;
    }

    /**
     * Writes the hasFixedSize field, which is sent to the view's setHasFixedSize.
     */
    @Override
    public CarouselHorizontalPagerItemModel setSnapEnabled(boolean hasFixedSize) {
        this.onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    /**
     * Writes fixedHeight; paddingEnd routes here.
     */
    @Override
    public CarouselHorizontalPagerItemModel setPaddingEnd(int fixedHeight) {
        this.onMutation();
        this.fixedHeight = fixedHeight;
        return this;
    }

    /**
     * Sets bit 14 to record that models were given, and keeps the caller's list reference; setData
     * routes here.
     */
    @Override
    public CarouselHorizontalPagerItemModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        this.assignedAttributes.set(14);
        this.onMutation();
        this.models = models;
        return this;
    }

    /**
     * Equality looks only at whether this callback is null, so replacing one non-null callback
     * with another does not make two models differ.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnPageChangedListener(@Nullable
                                                               Function1<? super Integer, Unit> scrollerCallback) {
        this.onMutation();
        this.scrollerCallback = scrollerCallback;
        return this;
    }

    /**
     * Chooses the Padding object (bit 13) and clears bits 11 and 12, resetting paddingRes to 0 and
     * paddingDp to -1 so that bind reads only this option. A null padding still counts as chosen
     * and is passed to setPadding.
     */
    @Override
    public CarouselHorizontalPagerItemModel setDecoration(@androidx.annotation.Nullable
                                                    Carousel.Padding padding) {
        this.assignedAttributes.set(13);
        this.assignedAttributes.clear(11);
        this.paddingRes = 0;
        this.assignedAttributes.clear(12);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Chooses paddingDp (bit 12), in dp as the unit 0 annotation marks, and drops the resource and
     * Padding options.
     */
    @Override
    public CarouselHorizontalPagerItemModel setItemSpacing(@Dimension(unit = 0) int paddingDp) {
        this.assignedAttributes.set(12);
        this.assignedAttributes.clear(11);
        this.paddingRes = 0;
        this.assignedAttributes.clear(13);
        this.padding = null;
        this.onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    /**
     * Chooses the dimension resource (bit 11); paddingDp goes back to -1 and padding to null.
     */
    @Override
    public CarouselHorizontalPagerItemModel setItemSpacingRes(@DimenRes int paddingRes) {
        this.assignedAttributes.set(11);
        this.assignedAttributes.clear(12);
        this.paddingDp = -1;
        this.assignedAttributes.clear(13);
        this.padding = null;
        this.onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    /**
     * Returns every field to its constructor value, leaves models null and clears all bits
     * including 14, before super.reset handles Epoxy's base state.
     */
    @Override
    public CarouselHorizontalPagerItemModel reset() {
        this.modelBoundListener = null;
        this.modelUnboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.assignedAttributes.clear();
        this.spacingBetweenItemsDp = 0;
        this.marginTop = 0;
        this.smoothIndex = 0;
        this.scrollIndex = 0;
        this.needInterceptParent = false;
        this.fixedHeight = 0;
        this.scrollerCallback = null;
        this.onLayoutChangeListener = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
        this.models = null;
        super.reset();
        return this;
    }

    /**
     * Returning true asks Epoxy to save and restore the carousel view's state for this model.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Checks Epoxy's base fields first, then every stored value. Listeners and callbacks count
     * only by whether they are null. numViewsToShowOnScreen uses Float.compare, so NaN matches NaN
     * while 0.0 and -0.0 differ. padding and models are null-checked before equals is called on
     * them.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CarouselHorizontalPagerItemModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            CarouselHorizontalPagerItemModel that =
                    (CarouselHorizontalPagerItemModel) other;
            if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((modelUnboundListener == null) != (that.modelUnboundListener
                    == null)) {
                return false;
            } else if ((visibilityChangedListener == null) != (that.visibilityChangedListener
                    == null)) {
                return false;
            } else if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                    == null)) {
                return false;
            } else if (this.spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
                return false;
            } else if (this.marginTop != that.marginTop) {
                return false;
            } else if (this.smoothIndex != that.smoothIndex) {
                return false;
            } else if (this.scrollIndex != that.scrollIndex) {
                return false;
            } else if (this.needInterceptParent != that.needInterceptParent) {
                return false;
            } else if (this.fixedHeight != that.fixedHeight) {
                return false;
            } else if ((this.scrollerCallback == null) != (that.scrollerCallback
                    == null)) {
                return false;
            } else if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener
                    == null)) {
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

                return this.models != null ? this.models.equals(that.models) : that.models == null;
            }
        }
    }

    /**
     * Folds the same fields as equals, in the same order, with a factor of 31, counting each
     * listener as 1 or 0.
     */
    @Override
    public int hashCode() {
        int modelsHash = 0;
        int result = 31 * super.hashCode() + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + this.spacingBetweenItemsDp;
        result = 31 * result + this.marginTop;
        result = 31 * result + this.smoothIndex;
        result = 31 * result + this.scrollIndex;
        result = 31 * result + (this.needInterceptParent ? 1 : 0);
        result = 31 * result + this.fixedHeight;
        result = 31 * result + (this.scrollerCallback != null ? 1 : 0);
        result = 31 * result + (this.onLayoutChangeListener == null ? 0 : 1);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        // The value built as 31 times the result plus fieldHash is multiplied by 31 once more
        // before initialPrefetchItemCount is added. This is the usual step, 31 times the result
        // plus the field, done twice: once for the float and once for the count.
        int shifted = 31 * result;
        float numViews = this.numViewsToShowOnScreen;
        int fieldHash;
        // Both 0.0 and -0.0 add 0, because -0.0F != 0.0F is false; any other value adds its float
        // bits, so 1.0F adds 1065353216.
        if (numViews != 0.0F) {
            fieldHash = Float.floatToIntBits(numViews);
        } else {
            fieldHash = 0;
        }

        result = 31 * (shifted + fieldHash) + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        if (this.padding != null) {
            fieldHash = this.padding.hashCode();
        } else {
            fieldHash = 0;
        }

        // Folds padding the same way; the models hash is added after this multiply, so a null list
        // adds 0.
        result = 31 * (31 * result + fieldHash);
        if (this.models != null) {
            modelsHash = this.models.hashCode();
        }

        return result + modelsHash;
    }

    /**
     * Full bind, used for a new view or when the previous model is another type: it sends every
     * field, picking one padding call and one item-count call from the bit set.
     */
    @Override
    public void bind(CarouseHorizontalPagerItemView carouseHorizontalPagerItemView) {
        super.bind(carouseHorizontalPagerItemView);
        // Bit 11 sends the resource, bit 12 the dp value and bit 13 the Padding object; with none
        // set, setPaddingDp still receives the default -1.
        if (this.assignedAttributes.get(11)) {
            carouseHorizontalPagerItemView.setPaddingRes(this.paddingRes);
        } else if (this.assignedAttributes.get(12)) {
            carouseHorizontalPagerItemView.setPaddingDp(this.paddingDp);
        } else if (this.assignedAttributes.get(13)) {
            carouseHorizontalPagerItemView.setPadding(this.padding);
        } else {
            carouseHorizontalPagerItemView.setPaddingDp(this.paddingDp);
        }

        carouseHorizontalPagerItemView.setSpacingBetweenItemsDp(this.spacingBetweenItemsDp);
        carouseHorizontalPagerItemView.setHasFixedSize(this.hasFixedSize);
        carouseHorizontalPagerItemView.setMScrollerCallback(this.scrollerCallback);
        // Bit 9 sends numViewsToShowOnScreen and bit 10 sends initialPrefetchItemCount; with
        // neither set, numViewsToShowOnScreen goes out at 0.0.
        if (this.assignedAttributes.get(9)) {
            carouseHorizontalPagerItemView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.assignedAttributes.get(10)) {
            carouseHorizontalPagerItemView.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            carouseHorizontalPagerItemView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        carouseHorizontalPagerItemView.setFixedHeight(this.fixedHeight);
        carouseHorizontalPagerItemView.setNeedInterceptParent(this.needInterceptParent);
        // Models are set before the smooth and scroll indices, so the indices reach the view after
        // its new list does.
        carouseHorizontalPagerItemView.setModels(this.models);
        carouseHorizontalPagerItemView.setSmoothIndex(this.smoothIndex);
        carouseHorizontalPagerItemView.setScrollIndex(this.scrollIndex);
        carouseHorizontalPagerItemView.setOnLayoutChangeListener(this.onLayoutChangeListener);
        carouseHorizontalPagerItemView.setMarginTop(this.marginTop);
    }

    @Override
    public void bind(CarouseHorizontalPagerItemView carouseHorizontalPagerItemView, EpoxyModel previousModel) {
        // When Epoxy passes a previous model of another class there is nothing to compare, so the
        // full bind runs.
        if (!(previousModel instanceof CarouselHorizontalPagerItemModel)) {
            this.bind(carouseHorizontalPagerItemView);
        } else {
            CarouselHorizontalPagerItemModel that = (CarouselHorizontalPagerItemModel) previousModel;
            super.bind(carouseHorizontalPagerItemView);
            // Bits 11 and 12 compare only the values with the previous model, not which option it
            // used; bit 13 re-sends Padding whenever the previous model did not also use bit 13.
            if (this.assignedAttributes.get(11)) {
                if (this.paddingRes != that.paddingRes) {
                    carouseHorizontalPagerItemView.setPaddingRes(this.paddingRes);
                }
            } else if (this.assignedAttributes.get(12)) {
                if (this.paddingDp != that.paddingDp) {
                    carouseHorizontalPagerItemView.setPaddingDp(this.paddingDp);
                }
            } else if (this.assignedAttributes.get(13)) {
                if (that.assignedAttributes.get(13)) {
                    if (this.padding != null) {
                        if (!this.padding.equals(that.padding)) {
                            carouseHorizontalPagerItemView.setPadding(this.padding);
                        }
                    } else if (that.padding != null) {
                        carouseHorizontalPagerItemView.setPadding(this.padding);
                    }
                } else {
                    carouseHorizontalPagerItemView.setPadding(this.padding);
                }
            } else if (that.assignedAttributes.get(11) || that.assignedAttributes.get(12) || that.assignedAttributes.get(13)) {
                carouseHorizontalPagerItemView.setPaddingDp(this.paddingDp);
            }

            if (this.spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
                carouseHorizontalPagerItemView.setSpacingBetweenItemsDp(this.spacingBetweenItemsDp);
            }

            if (this.hasFixedSize != that.hasFixedSize) {
                carouseHorizontalPagerItemView.setHasFixedSize(this.hasFixedSize);
            }

            // A callback is re-sent only when one side is null and the other is not, matching
            // equals; a non-null callback that replaces another non-null one is not sent here.
            if ((this.scrollerCallback == null) != (that.scrollerCallback == null)) {
                carouseHorizontalPagerItemView.setMScrollerCallback(this.scrollerCallback);
            }

            if (this.assignedAttributes.get(9)) {
                if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    carouseHorizontalPagerItemView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (this.assignedAttributes.get(10)) {
                if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    carouseHorizontalPagerItemView.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (that.assignedAttributes.get(9) || that.assignedAttributes.get(10)) {
                carouseHorizontalPagerItemView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            if (this.fixedHeight != that.fixedHeight) {
                carouseHorizontalPagerItemView.setFixedHeight(this.fixedHeight);
            }

            if (this.needInterceptParent != that.needInterceptParent) {
                carouseHorizontalPagerItemView.setNeedInterceptParent(this.needInterceptParent);
            }

            // Uses List.equals, so a different list instance with equal elements is not re-sent.
            if (this.models != null) {
                if (!this.models.equals(that.models)) {
                    carouseHorizontalPagerItemView.setModels(this.models);
                }
            } else if (that.models != null) {
                carouseHorizontalPagerItemView.setModels(this.models);
            }

            if (this.smoothIndex != that.smoothIndex) {
                carouseHorizontalPagerItemView.setSmoothIndex(this.smoothIndex);
            }

            if (this.scrollIndex != that.scrollIndex) {
                carouseHorizontalPagerItemView.setScrollIndex(this.scrollIndex);
            }

            if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
                carouseHorizontalPagerItemView.setOnLayoutChangeListener(this.onLayoutChangeListener);
            }

            if (this.marginTop != that.marginTop) {
                carouseHorizontalPagerItemView.setMarginTop(this.marginTop);
            }
        }
    }

    /**
     * Lists the stored values but not the four listeners or scrollerCallback, and appends
     * super.toString after the closing brace.
     */
    @Override
    public String toString() {
        return "CarouseHorizontalPagerItemViewModel_{spacingBetweenItemsDp_Int=" + this.spacingBetweenItemsDp + ", marginTop_Int=" + this.marginTop + ", smoothIndex_Int=" + this.smoothIndex + ", scrollIndex_Int=" + this.scrollIndex + ", needInterceptParent_Boolean=" + this.needInterceptParent + ", fixedHeight_Int=" + this.fixedHeight + ", onLayoutChangeListener_OnLayoutChangeListener=" + this.onLayoutChangeListener + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    /**
     * The getters return the stored fields as they are, carrying the same defaults as reset.
     */
    public int getSpacingBetweenItemsDp() {
        return this.spacingBetweenItemsDp;
    }

    public int getMarginTop() {
        return this.marginTop;
    }

    public int getSmoothIndex() {
        return this.smoothIndex;
    }

    public int getScrollIndex() {
        return this.scrollIndex;
    }

    public boolean isNeedInterceptParent() {
        return this.needInterceptParent;
    }

    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Nullable
    public Function1<? super Integer, Unit> getScrollerCallback() {
        return this.scrollerCallback;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return this.onLayoutChangeListener;
    }

    public boolean isHasFixedSize() {
        return this.hasFixedSize;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    /**
     * Returns null until setModels runs, and again after reset.
     */
    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public HorizontalPagerCarouselModelBuilder setId(long id1, long id2) {
        return setIdWithTwoLongs(id1, id2);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder spanSizeProvider(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public CarouselHorizontalPagerItemModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        return setInitialPosition(initialPrefetchItemCount);
    }

    /**
     * Stores into numViewsToShowOnScreen and selects bit 9 through setPeekAmount.
     */
    @Override
    public CarouselHorizontalPagerItemModel peekAmount(float widthDp) {
        return setPeekAmount(widthDp);
    }

    /**
     * Takes an int and writes spacingBetweenItemsDp through setNumViewsToShow.
     */
    @Override
    public CarouselHorizontalPagerItemModel numViewsToShowOnScreen(int defaultNumViewsToShowOnScreen) {
        return setNumViewsToShow(defaultNumViewsToShowOnScreen);
    }

    /**
     * Writes scrollIndex, not initialPrefetchItemCount.
     */
    @Override
    public CarouselHorizontalPagerItemModel initialPosition(int yPos) {
        return setScrollIndex(yPos);
    }

    /**
     * Writes needInterceptParent, while snapEnabled below writes the hasFixedSize field.
     */
    @Override
    public CarouselHorizontalPagerItemModel hasFixedSize(boolean hasFixedSize) {
        return setHasFixedSize(hasFixedSize);
    }

    @Override
    public CarouselHorizontalPagerItemModel snapEnabled(boolean isSnappingEnabled) {
        return setSnapEnabled(isSnappingEnabled);
    }

    @Override
    public CarouselHorizontalPagerItemModel setData(@NonNull List<? extends EpoxyModel<?>> models) {
        return setModels(models);
    }

    @Override
    public CarouselHorizontalPagerItemModel onPageChangedListener(@Nullable Function1<? super Integer, Unit> listener) {
        return setOnPageChangedListener(listener);
    }

    /**
     * Each listener name routes to the setter holding that listener type: bound to
     * setOnVisibilityStateChangedListener, state to setOnVisibilityChangedListener, percentage to
     * setOnScrollVisibilityChangedListener, unbound to setOnDetachedListener.
     */
    @Override
    public CarouselHorizontalPagerItemModel setOnModelBoundListener(OnModelBoundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        return setOnVisibilityStateChangedListener(listener);
    }

    @Override
    public CarouselHorizontalPagerItemModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        return setOnVisibilityChangedListener(listener);
    }

    @Override
    public CarouselHorizontalPagerItemModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        return setOnScrollVisibilityChangedListener(listener);
    }

    @Override
    public CarouselHorizontalPagerItemModel setOnModelUnboundListener(OnModelUnboundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener) {
        return setOnDetachedListener(listener);
    }

    /**
     * Writes smoothIndex through setItemSpacingPx.
     */
    @Override
    public CarouselHorizontalPagerItemModel itemsSpacing(int itemSpacingPx) {
        return setItemSpacingPx(itemSpacingPx);
    }

    @Override
    public CarouselHorizontalPagerItemModel paddingStart(int paddingStart) {
        return this;
    }

    /**
     * Writes fixedHeight through setPaddingEnd.
     */
    @Override
    public CarouselHorizontalPagerItemModel paddingEnd(int dimensionPixelSize) {
        return setPaddingEnd(dimensionPixelSize);
    }

    /**
     * The CharSequence and Number setId overloads reach the id overloads through the helper
     * setters defined earlier.
     */
    @Override
    public HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable CharSequence key) {
        return setCharSequenceId(key);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return setIdWithIds(key, otherKeys);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable CharSequence key1, long key2) {
        return setCharSequenceIdWithLong(key1, key2);
    }

    @Override
    public HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable Number... keys) {
        return setNumbers(keys);
    }
}
