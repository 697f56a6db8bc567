/*
 * Epoxy model that stores the settings for a CarouselHorizontalStaggeredView and pushes them onto
 * that view when Epoxy binds it. Each setter calls onMutation() before storing its value, and some
 * also mark a bit in setFlags. Among the padding setters and among the two item-sizing setters,
 * the last one called wins and resets the others. bind(view) applies every setting. bind(view,
 * previous) compares with the model that was bound before and calls only the view setters whose
 * values changed. The stored listeners are called from post-bind, unbind and the two visibility
 * callbacks, and reset() puts every field back to its declared default.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
 * Also implements the builder interface, so each setter returns this model and calls can be
 * chained.
 */
public class CarouselHorizontalStaggeredViewModel extends EpoxyModel<CarouselHorizontalStaggeredView>
        implements GeneratedModel<CarouselHorizontalStaggeredView>, CarouselHorizontalStaggeredViewModelBuilder {
    private OnModelBoundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> boundListener;
    private OnModelUnboundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> unboundListener;
    private OnModelVisibilityStateChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> visibilityStateChangedListener;
    /**
     * Called from onVisibilityChanged; set by either setScrollListener or
     * setVisibilityChangedListener.
     */
    private OnModelVisibilityChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> scrollListener;
    // Bits record which attributes were set; padding (4-6) and item sizing (2-3) are mutually exclusive groups.
    private final BitSet setFlags = new BitSet(8);
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * 0 is the default; bind passes it to the view whenever neither sizing setter has been called.
     */
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * -1 marks "not set". bind still passes it to the view through setPaddingDp when no padding
     * setter was called.
     */
    @Dimension(unit = 0)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;
    @NonNull
    private List<? extends EpoxyModel<?>> models;


    @Dimension(unit = 0)
    public int getPaddingDp() {
        return paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    /**
     * Takes the full row in a grid. For example, with a total span count of 4 this returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    /**
     * Bit 2 and bit 3 exclude each other. Setting this one clears bit 3 and zeroes the prefetch
     * count, so bind uses numViewsToShowOnScreen.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        this.setFlags.set(2);
        this.setFlags.clear(3);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    /**
     * The other half of the sizing choice. It clears bit 2 and zeroes numViewsToShowOnScreen, so
     * bind calls setInitialPrefetchItemCount instead.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        this.setFlags.set(3);
        this.setFlags.clear(2);
        this.numViewsToShowOnScreen = 0.0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    /**
     * Not tracked in setFlags, because bind always applies hasFixedSize.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setHasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    /**
     * Padding is one choice among three forms. This sets bit 4 and resets the dp form to -1 and
     * the object form to null, so only the resource reaches the view.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setPaddingRes(@DimenRes int paddingRes) {
        this.setFlags.set(4);
        this.setFlags.clear(5);
        this.paddingDp = -1;
        this.setFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    /**
     * Sets bit 5 and resets the resource form to 0 and the Padding object to null.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setPaddingDp(@Dimension(unit = 0) int paddingDp) {
        this.setFlags.set(5);
        this.setFlags.clear(4);
        this.paddingRes = 0;
        this.setFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    /**
     * Sets bit 6 and resets the other two forms. A null Padding still counts as set and is passed
     * to the view as null.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
        this.setFlags.set(6);
        this.setFlags.clear(4);
        this.paddingRes = 0;
        this.setFlags.clear(5);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Bit 7 is set here, but the bind methods below do not read it.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        this.setFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel setBoundListener(OnModelBoundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel setUnboundListener(OnModelUnboundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel setScrollListener(OnModelVisibilityChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> scrollListener) {
        onMutation();
        this.scrollListener = scrollListener;
        return this;
    }

    /**
     * Forwards to the Number... id overload, so the model ID is built from all the given numbers.
     */
    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... numbers) {
        return id(numbers);
    }

    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setKey(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setKeys(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setKeyId(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public CarouselHorizontalStaggeredViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Full bind, used on first binding or when the previous model has another type. Padding is
     * picked by priority: resource, then dp, then object, otherwise the default dp of -1. Sizing
     * is picked the same way from bits 2 and 3, otherwise numViewsToShowOnScreen (default 0) is
     * applied.
     */
    @Override
    public void bind(CarouselHorizontalStaggeredView carouselHorizontalStaggeredView) {
        super.bind(carouselHorizontalStaggeredView);
        if (this.setFlags.get(4)) {
            carouselHorizontalStaggeredView.setPaddingRes(this.paddingRes);
        } else if (this.setFlags.get(5)) {
            carouselHorizontalStaggeredView.setPaddingDp(this.paddingDp);
        } else if (this.setFlags.get(6)) {
            carouselHorizontalStaggeredView.setPadding(this.padding);
        }else {
            carouselHorizontalStaggeredView.setPaddingDp(this.paddingDp);
        }

        carouselHorizontalStaggeredView.setHasFixedSize(this.hasFixedSize);
        if (this.setFlags.get(2)) {
            carouselHorizontalStaggeredView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.setFlags.get(3)) {
            carouselHorizontalStaggeredView.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            carouselHorizontalStaggeredView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        carouselHorizontalStaggeredView.setModels(this.models);
        carouselHorizontalStaggeredView.setOnLayoutChangeListener(this.onLayoutChangeListener);
    }

    /**
     * Diff bind: the view already shows the previous model's values, so only differences are
     * pushed. For example, if both models set paddingRes to the same resource, no padding call is
     * made.
     */
    @Override
    public void bind(CarouselHorizontalStaggeredView carouselHorizontalStaggeredView, EpoxyModel<?> epoxyModel) {
        // With a model of another type there is nothing to compare against, so every setting is
        // applied.
        if (!(epoxyModel instanceof CarouselHorizontalStaggeredViewModel)) {
            this.bind(carouselHorizontalStaggeredView);
        } else {
            CarouselHorizontalStaggeredViewModel carouselHorizontalStaggeredViewModel = (CarouselHorizontalStaggeredViewModel) epoxyModel;
            super.bind(carouselHorizontalStaggeredView);
            if (this.setFlags.get(4)) {
                if (this.paddingRes != carouselHorizontalStaggeredViewModel.paddingRes) {
                    carouselHorizontalStaggeredView.setPaddingRes(this.paddingRes);
                }
            } else if (this.setFlags.get(5)) {
                if (this.paddingDp != carouselHorizontalStaggeredViewModel.paddingDp) {
                    carouselHorizontalStaggeredView.setPaddingDp(this.paddingDp);
                }
            } else if (this.setFlags.get(6)) {
                // If the previous model did not use the Padding object, the view holds a different
                // padding form. So the object is applied even when both values are null.
                if (carouselHorizontalStaggeredViewModel.setFlags.get(6)) {
                    if ((this.padding != null) ? !this.padding.equals(carouselHorizontalStaggeredViewModel.padding) : carouselHorizontalStaggeredViewModel.padding != null) {
                        carouselHorizontalStaggeredView.setPadding(this.padding);
                    }
                } else {
                    carouselHorizontalStaggeredView.setPadding(this.padding);
                }
            } else if (carouselHorizontalStaggeredViewModel.setFlags.get(4) || carouselHorizontalStaggeredViewModel.setFlags.get(5) || carouselHorizontalStaggeredViewModel.setFlags.get(6)) {
                carouselHorizontalStaggeredView.setPaddingDp(this.paddingDp);
            }

            if (this.hasFixedSize != carouselHorizontalStaggeredViewModel.hasFixedSize) {
                carouselHorizontalStaggeredView.setHasFixedSize(this.hasFixedSize);
            }

            // Float.compare is used so that NaN and signed zeros compare consistently.
            if (this.setFlags.get(2)) {
                if (Float.compare(carouselHorizontalStaggeredViewModel.numViewsToShowOnScreen,
                        this.numViewsToShowOnScreen) != 0) {
                    carouselHorizontalStaggeredView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (this.setFlags.get(3)) {
                if (this.initialPrefetchItemCount != carouselHorizontalStaggeredViewModel.initialPrefetchItemCount) {
                    carouselHorizontalStaggeredView.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (carouselHorizontalStaggeredViewModel.setFlags.get(2) || carouselHorizontalStaggeredViewModel.setFlags.get(3)) {
                carouselHorizontalStaggeredView.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            // The list is compared with equals, so a new list with equal models does not trigger
            // setModels.
            if (((this.models != null) ? !this.models.equals(carouselHorizontalStaggeredViewModel.models) : carouselHorizontalStaggeredViewModel.models != null)) {
                carouselHorizontalStaggeredView.setModels(this.models);
            }

            // Only null-ness is compared. Replacing one non-null listener with another non-null
            // listener leaves the view's old listener in place.
            if (((this.onLayoutChangeListener == null)) != (carouselHorizontalStaggeredViewModel.onLayoutChangeListener == null)) {
                carouselHorizontalStaggeredView.setOnLayoutChangeListener(this.onLayoutChangeListener);
            }
        }
    }

    /**
     * Intentionally left empty: nothing needs to run before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CarouselHorizontalStaggeredView carouselHorizontalStaggeredView, int position) {

    }

    /**
     * The view is created in code, not inflated. Its layout params are -1 (match parent) for width
     * and -2 (wrap content) for height.
     */
    @Override
    public CarouselHorizontalStaggeredView buildView(@NonNull ViewGroup viewGroup) {
        CarouselHorizontalStaggeredView carouselHorizontalStaggeredView = new CarouselHorizontalStaggeredView(viewGroup.getContext());
        carouselHorizontalStaggeredView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carouselHorizontalStaggeredView;
    }

    /**
     * Runs after bind, so the bound listener sees the view with all settings applied.
     */
    @Override
    public void handlePostBind(CarouselHorizontalStaggeredView carouselHorizontalStaggeredView, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, carouselHorizontalStaggeredView, position);
        }

    }

    /**
     * The unbound listener runs after super.unbind and before the view's layout listener is
     * removed and clear() is called. It therefore still sees the view's bound contents.
     */
    @Override
    public void unbind(CarouselHorizontalStaggeredView carouselHorizontalStaggeredView) {
        super.unbind(carouselHorizontalStaggeredView);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, carouselHorizontalStaggeredView);
        }
        carouselHorizontalStaggeredView.setOnLayoutChangeListener(null);
        carouselHorizontalStaggeredView.clear();
    }

    /**
     * The user listener is called before the base class handles the change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselHorizontalStaggeredView carouselHorizontalStaggeredView) {
        if (this.scrollListener != null) {
            this.scrollListener.onVisibilityChanged(this, carouselHorizontalStaggeredView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, carouselHorizontalStaggeredView);
    }

    /**
     * The state is also forwarded to the view itself through its own onVisibilityChanged(int).
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselHorizontalStaggeredView carouselHorizontalStaggeredView) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, carouselHorizontalStaggeredView, visibilityState);
        }
        carouselHorizontalStaggeredView.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, carouselHorizontalStaggeredView);
    }

    /**
     * Layout resources are not supported because buildView creates the view, so any request for a
     * layout throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CarouselHorizontalStaggeredViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Returning true asks Epoxy to save and restore this view's state across recycling.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * This and the id, span and visibility overrides below only narrow the return type to this
     * class, so chained calls keep access to the model's own setters.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselHorizontalStaggeredViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Every field goes back to its declared default, and setFlags is cleared. A later bind
     * therefore takes the fallback branches (dp -1, numViewsToShowOnScreen 0).
     */
    @Override
    public CarouselHorizontalStaggeredViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.scrollListener = null;
        this.setFlags.clear();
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
     * Listeners are compared only by whether they are present. Two models that differ only in
     * which listener instance they hold count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarouselHorizontalStaggeredViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselHorizontalStaggeredViewModel that = (CarouselHorizontalStaggeredViewModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.scrollListener == null) != (that.scrollListener == null)) {
            return false;
        }
        if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (this.hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (this.paddingRes != that.paddingRes) {
            return false;
        }
        if (this.paddingDp != that.paddingDp) {
            return false;
        }
        if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: each listener adds 1 or 0 by presence only. Both 0.0 and -0.0 for
     * numViewsToShowOnScreen add 0 instead of their float bits.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.scrollListener != null ? 1 : 0);
        result = 31 * result + (this.onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

    /**
     * Listeners other than the layout-change listener are left out. The base class's description
     * is appended at the end.
     */
    @Override
    public String toString() {
        return "CarouselHorizontalStaggeredViewModel_{onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener
                + ", hasFixedSize_Boolean=" + hasFixedSize + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount + ", paddingRes_Int=" + paddingRes
                + ", paddingDp_Int=" + paddingDp + ", padding_Padding=" + padding + ", models_List=" + models + "}"
                + super.toString();
    }

    // The builder's names, answered by the model's own members.
    @Override
    public CarouselHorizontalStaggeredViewModelBuilder ids(@androidx.annotation.Nullable Number... numArr) {
        // Goes through setNumbers, which in turn calls id(Number...).
        return setNumbers(numArr);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel initialPrefetchItemCount(int i) {
        return setInitialPrefetchItemCount(i);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel paddingRes(@DimenRes int i) {
        return setPaddingRes(i);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel paddingDp(@Dimension(unit = 0) int i) {
        return setPaddingDp(i);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel numViewsToShowOnScreen(float f) {
        return setNumViewsToShowOnScreen(f);
    }

    /**
     * Same field as setUnboundListener; the name differs only for the builder interface.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setUnbindListener(OnModelUnboundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> unbindListener) {
        return setUnboundListener(unbindListener);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel addOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        return setOnLayoutChangeListener(onLayoutChangeListener);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel models(@NonNull List<? extends EpoxyModel<?>> list) {
        return setModels(list);
    }

    /**
     * Stores into scrollListener, so onVisibilityChanged calls the listener given here.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> visibilityChangedListener) {
        return setScrollListener(visibilityChangedListener);
    }

    @Override
    public CarouselHorizontalStaggeredViewModel hasFixedSize(boolean z) {
        return setHasFixedSize(z);
    }

    /**
     * Same field as setBoundListener, used by handlePostBind.
     */
    @Override
    public CarouselHorizontalStaggeredViewModel setBindListener(OnModelBoundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> bindListener) {
        return setBoundListener(bindListener);
    }
}
