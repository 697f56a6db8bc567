/*
 * Builds and binds one row in an Epoxy list that holds a list of child models and spans the full
 * grid width. Setters record values on the model, bind pushes them onto a FinancialPagerView that
 * is created in code, and unbind detaches them again. assignedFlags groups the settings so that
 * only one padding form (resource, dp or Padding object) and only one sizing form (views on screen
 * or prefetch count) is active at a time, and setting one form clears the others. The second bind
 * overload compares against the previous model and pushes only changed values; equals and hashCode
 * cover the same fields, so diffing can tell whether a rebind is needed. Listeners set through
 * onBind, onUnbind and the visibility setters are called from handlePostBind, unbind and the
 * visibility callbacks.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FinancialPagerViewModel extends EpoxyModel<FinancialPagerView>
    implements GeneratedModel<FinancialPagerView>, FinancialPagerViewModelBuilder {
    /**
     * Called from handlePostBind with the bound position; equals and hashCode only check whether
     * it is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<FinancialPagerViewModel, FinancialPagerView> onModelBoundListener;
    private OnModelUnboundListener<FinancialPagerViewModel, FinancialPagerView> onModelUnboundListener;
    /**
     * Holds the OnModelVisibilityStateChangedListener passed to onVisibilityChanged(listener), and
     * is called from onVisibilityStateChanged(int, view).
     */
    private OnModelVisibilityStateChangedListener<FinancialPagerViewModel, FinancialPagerView> onModelVisibilityChangedListener;
    /**
     * Holds the OnModelVisibilityChangedListener passed to onScrollStateChanged(listener), and is
     * called from onVisibilityChanged with the visible ratios and offsets.
     */
    private OnModelVisibilityChangedListener<FinancialPagerViewModel, FinancialPagerView> onModelVisibilityStateChangedListener;
    /**
     * Records which setters were used: bit 2 numViewsToShowOnScreen, 3 initialPrefetchItemCount, 4
     * paddingRes, 5 paddingDp, 6 padding, 7 models. Bits 2 and 3 exclude each other, as do bits 4,
     * 5 and 6, and bind reads them to choose which value reaches the view.
     */
    private final BitSet assignedFlags = new BitSet(8);
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * 0.0F is also the value bind sends when neither sizing form was set.
     */
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * -1 is what bind passes to setPaddingDp when no padding setter was used; the resource and
     * Padding setters reset it to -1.
     */
    @Dimension(
        unit = Dimension.DP
    )
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;

    @Override
    public FinancialPagerViewModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing the views-on-screen form drops the prefetch form, so bind and equals see only
        // one of them. For example, setInitialPrefetchItemCount(3) followed by
        // numViewsToShowOnScreen(2.5F) leaves the count at 0 and bit 3 clear.
        assignedFlags.set(2);
        assignedFlags.clear(3);
        this.initialPrefetchItemCount = 0;
        // onMutation runs before every field write, so a model that is already built is checked before any
        // change is made.
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public FinancialPagerViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<FinancialPagerViewModel, FinancialPagerView> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row take a full grid row, for example 4 of 4
        // spans.
        return totalSpanCount;
    }

    @Override
    public FinancialPagerViewModel onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed type means the view type never comes from getDefaultLayout, which throws.
        return 0;
    }

    @Override
    public FinancialPagerViewModel onUnbind(OnModelUnboundListener<FinancialPagerViewModel, FinancialPagerView> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public FinancialPagerViewModel onScrollStateChanged(OnModelVisibilityChangedListener<FinancialPagerViewModel, FinancialPagerView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float ratioVisibleHeight, float ratioVisibleWidth, int offsetHeight, int offsetWidth, FinancialPagerView view) {
        // The listener runs before the base class handles the same event.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener
                .onVisibilityChanged(
                    this,view, ratioVisibleHeight,ratioVisibleWidth,offsetHeight,offsetWidth
                );
        }
        super.onVisibilityChanged(ratioVisibleHeight,ratioVisibleWidth,offsetHeight,offsetWidth,view);
    }

    @Override
    public FinancialPagerViewModel onVisibilityChanged(OnModelVisibilityStateChangedListener<FinancialPagerViewModel, FinancialPagerView> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int percentVisibleHeight, FinancialPagerView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityStateChanged(this,view,percentVisibleHeight);
        }
        super.onVisibilityStateChanged(percentVisibleHeight, view);
    }

    @Override
    public FinancialPagerViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        // Selects the Padding-object form. The resource and dp forms are cleared and reset to 0
        // and -1, so bind uses this object. Passing null still sets bit 6, and bind then calls
        // setPadding(null).
        assignedFlags.set(6);
        assignedFlags.clear(4);
        this.paddingRes = 0;
        assignedFlags.clear(5);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public FinancialPagerViewModel paddingDp(@Dimension(
        unit = Dimension.DP
    ) int paddingDp) {
        // Selects the dp form and clears the resource and Padding forms; bind then calls
        // setPaddingDp with this value.
        assignedFlags.set(5);
        assignedFlags.clear(4);
        this.paddingRes = 0;
        assignedFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(
        unit = Dimension.DP
    )
    public int getPaddingDp() {
        return paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    @Override
    public FinancialPagerViewModel paddingRes(@DimenRes int paddingRes) {
        // Selects the resource form and clears the dp and Padding forms; bind gives it first
        // precedence.
        assignedFlags.set(4);
        assignedFlags.clear(5);
        this.paddingDp = -1;
        assignedFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @Override
    public FinancialPagerViewModel reset() {
        // Returns the model to the state of a new instance: every listener becomes null, every
        // flag is cleared and each field goes back to its declared default. models also becomes
        // null even though it is marked NonNull.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityChangedListener = null;
        onModelVisibilityStateChangedListener = null;
        assignedFlags.clear();
        onLayoutChangeListener = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0.0F;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        models = null;
        super.reset();
        return this;
    }

    @Override
    public FinancialPagerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FinancialPagerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FinancialPagerViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(FinancialPagerView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // This runs after the unbound listener is notified, so a recycled view does not keep this
        // model's layout listener or contents.
        view.setOnLayoutChangeListener(null);
        view.clear();
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save the view's state when it is unbound and to restore it when a model
        // with the same id is bound again.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FinancialPagerViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            FinancialPagerViewModel that = (FinancialPagerViewModel)o;
            // Listeners are compared only by whether they are set. Replacing one non-null listener
            // with another keeps the models equal, so diffing triggers no rebind for that change.
            if (onModelBoundListener == null != (that.onModelBoundListener == null)) {
                return false;
            } else if (onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
                return false;
            } else if (onModelVisibilityChangedListener == null != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else if (onModelVisibilityStateChangedListener == null != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if (onLayoutChangeListener == null != (that.onLayoutChangeListener == null)) {
                return false;
            } else if (hasFixedSize != that.hasFixedSize) {
                return false;
            } else if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                return false;
            } else if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                return false;
            } else if (paddingRes != that.paddingRes) {
                return false;
            } else if (paddingDp != that.paddingDp) {
                return false;
            } else {
                if (padding != null) {
                    if (!padding.equals(that.padding)) {
                        return false;
                    }
                } else if (that.padding != null) {
                    return false;
                }

                if (models != null) {
                    if (!models.equals(that.models)) {
                        return false;
                    }
                } else if (that.models != null) {
                    return false;
                }
                return true;
            }
        }
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // 0.0F contributes 0 to the hash; any other value contributes its int bits.
        result = 31 * result + (numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(FinancialPagerView view) {
        super.bind(view);
        // Padding precedence is resource, then dp, then Padding object. With no bit set, the
        // default paddingDp of -1 is sent, so the view's padding is set on every full bind.
        if (assignedFlags.get(4)) {
            view.setPaddingRes(paddingRes);
        } else if (assignedFlags.get(5)) {
            view.setPaddingDp(paddingDp);
        } else if (assignedFlags.get(6)) {
            view.setPadding(padding);
        } else {
            view.setPaddingDp(paddingDp);
        }

        view.setHasFixedSize(hasFixedSize);
        // Bit 2 or no bit sends numViewsToShowOnScreen, which is 0.0F by default; only bit 3 sends
        // the prefetch count.
        if (assignedFlags.get(2)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFlags.get(3)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }

        // models is sent even if setModels was never called, in which case the value is null.
        view.setModels(models);
        view.setOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * Partial rebind: only values that differ from the previous model are pushed. Any other model
     * type gets a full bind through bind.
     */
    @Override
    public void bind(FinancialPagerView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof FinancialPagerViewModel)) {
            bind(view);
            return;
        }
        FinancialPagerViewModel that = (FinancialPagerViewModel)previousModel;
        // super.bind, not the local bind, so this class's own fields are not all applied again here.
        super.bind(view);
        // Within each group, a value is pushed only when it differs from the previous model's
        // value for the same field.
        if (assignedFlags.get(4)) {
            int paddingValue = paddingRes;
            if (paddingValue != that.paddingRes) {
                view.setPaddingRes(paddingValue);
            }
        } else if (assignedFlags.get(5)) {
            int paddingValue = paddingDp;
            if (paddingValue != that.paddingDp) {
                view.setPaddingDp(paddingValue);
            }
        } else if (assignedFlags.get(6)) {
            // A Padding object is compared with the previous one only if the previous model also
            // used the Padding form. Otherwise it is always pushed, because the view may still
            // hold resource or dp padding.
            if (that.assignedFlags.get(6)) {
                Carousel.Padding paddingValue = padding;
                if (paddingValue != null ? !paddingValue.equals(that.padding) : that.padding != null) {
                    view.setPadding(padding);
                }
            } else {
                view.setPadding(padding);
            }
        } else if (that.assignedFlags.get(4) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
            view.setPaddingDp(paddingDp);
        }

        // hasFixedSize has no flag and is pushed whenever it differs.
        boolean value = hasFixedSize;
        if (value != that.hasFixedSize) {
            view.setHasFixedSize(value);
        }

        if (assignedFlags.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(3)) {
            int countValue = initialPrefetchItemCount;
            if (countValue != that.initialPrefetchItemCount) {
                view.setInitialPrefetchItemCount(countValue);
            }
        } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }

        List<? extends EpoxyModel<?>> modelsValue = models;
        // Lists are compared with equals, so a list of equal models in the same order is not sent
        // again.
        if (modelsValue != null ? !modelsValue.equals(that.models) : that.models != null) {
            view.setModels(models);
        }

        View.OnLayoutChangeListener listener = onLayoutChangeListener;
        // Only a change between null and non-null is pushed, which matches how equals treats this
        // listener.
        if (listener == null != (that.onLayoutChangeListener == null)) {
            view.setOnLayoutChangeListener(listener);
        }
    }

    @Override
    public FinancialPagerView buildView(ViewGroup parent) {
        FinancialPagerView view = new FinancialPagerView(parent.getContext());
        // The view is built in code; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }


    @Override
    public void handlePostBind(FinancialPagerView view, int position) {
        // Runs after binding and passes on the position Epoxy supplies.
        com.airbnb.epoxy.OnModelBoundListener<FinancialPagerViewModel, FinancialPagerView> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

    }

    /**
     * Nothing needs to happen before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, FinancialPagerView view, int position) {

    }

    @Override
    public FinancialPagerViewModel hasFixedSize(boolean hasFixedSize) {
        // This field has no flag, and bind always sends it.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public FinancialPagerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FinancialPagerViewModel id(long id) {
        // Each id overload forwards to the base class and returns this, so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public FinancialPagerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FinancialPagerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FinancialPagerViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public FinancialPagerViewModel id(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists this class's fields, then appends the base class's string.
        return "FinancialPagerViewModel_{"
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
    public FinancialPagerViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FinancialPagerViewModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirrors numViewsToShowOnScreen: choosing the prefetch form clears bit 2 and resets the
        // views-on-screen value to 0.0F.
        assignedFlags.set(3);
        assignedFlags.clear(2);
        this.numViewsToShowOnScreen = 0.0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public FinancialPagerViewModel layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: a programmatic view has no layout resource to set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public FinancialPagerViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        // Bit 7 is set here, but bind(T) and bind(T, EpoxyModel) pass models to the view whether or not it is set.
        assignedFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    private List<? extends EpoxyModel<?>> models;

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }
}
