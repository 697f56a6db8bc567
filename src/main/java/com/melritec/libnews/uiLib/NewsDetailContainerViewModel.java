/*
 * Epoxy model for a full-width NewsDetailContainerView that shows a list of child models, with
 * carousel settings for padding, fixed size and item sizing. Setters write their fields and mark
 * them in the assignedFields bit set, so bind can tell an explicit value from a default. Padding
 * comes from exactly one of a dimension resource, a dp value or a Carousel.Padding. Item sizing
 * comes from either a visible-item count or a prefetch count, and each setter in a group clears
 * the others. The plain bind applies every setting, the diffing bind applies only what changed
 * against the previous model, and unbind clears the view.
 */
package com.melritec.libnews.uiLib;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class NewsDetailContainerViewModel extends EpoxyModel<NewsDetailContainerView> implements GeneratedModel<NewsDetailContainerView>, NewsDetailContainerViewModelBuilder {

    private OnModelBoundListener<NewsDetailContainerViewModel, NewsDetailContainerView> boundListener;
    private OnModelUnboundListener<NewsDetailContainerViewModel, NewsDetailContainerView> unbindListener;
    private OnModelVisibilityStateChangedListener<NewsDetailContainerViewModel, NewsDetailContainerView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NewsDetailContainerViewModel, NewsDetailContainerView> visibilityChangedListener;
    /**
     * Bits record which setters ran: 1 visible count, 2 prefetch count, 3 padding resource, 4
     * padding dp, 5 padding object, 6 models. Bit 0 is never set here, and hasFixedSize has no
     * bit.
     */
    private final BitSet assignedFields = new BitSet(7);
    private boolean hasFixedSize_Boolean = false;
    /**
     * Zero is the default. It is reset to 0 whenever the prefetch count becomes the chosen option.
     */
    private float numViewsToShowOnScreen_Float = 0;
    private int initialPrefetchItemCount_Int = 0;
    @DimenRes
    private int paddingRes_Int = 0;
    /**
     * -1 is the default dp padding. The view gets it whenever no padding setter has run.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp_Int = -1;
    @Nullable
    private Carousel.Padding padding_Padding = null;
    /**
     * It has no initializer, so it stays null until setModels runs, and reset sets it back to
     * null.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models_List;

    /**
     * Bits are checked in priority order. Because the setters keep each group to one bit, only one
     * branch applies. With no padding set, setPaddingDp(-1) is applied; with neither count set,
     * the visible count of 0 is applied.
     */
    @Override
    public void bind(NewsDetailContainerView object) {
        super.bind(object);
        if (assignedFields.get(3)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (assignedFields.get(4)) {
            object.setPaddingDp(paddingDp_Int);
        } else if (assignedFields.get(5)) {
            object.setPadding(padding_Padding);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        object.setHasFixedSize(hasFixedSize_Boolean);
        if (assignedFields.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFields.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Bit 6 is not checked, so the list is passed even if setModels never ran.
        object.setModels(models_List);
    }

    /**
     * Compares against the model last bound to this view and skips setters whose values have not
     * changed. A previous model of another type falls back to the full bind.
     */
    @Override
    public void bind(NewsDetailContainerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof NewsDetailContainerViewModel)) {
            bind(object);
            return;
        }
        NewsDetailContainerViewModel that = (NewsDetailContainerViewModel) previousModel;
        super.bind(object);
        // For resource and dp padding only the numbers are compared. For example, paddingRes 5
        // against a previous 5 skips the call.
        if (assignedFields.get(3)) {
            if (this.paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedFields.get(4)) {
            if (this.paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedFields.get(5)) {
            // If the previous model had no padding object, it is applied without comparing, since
            // the view holds padding from another source.
            if (that.assignedFields.get(5)) {
                if (this.padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    object.setPadding(padding_Padding);
                }
            } else {
                object.setPadding(padding_Padding);
            }
        } else if (that.assignedFields.get(3) || that.assignedFields.get(4) || that.assignedFields.get(5)) {
            object.setPaddingDp(paddingDp_Int);
        }
        if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        if (assignedFields.get(1)) {
            // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, unlike
            // ==.
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedFields.get(2)) {
            if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedFields.get(1) || that.assignedFields.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Lists are compared with equals, so an equal list made of new instances skips setModels.
        if (this.models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
            object.setModels(models_List);
        }
    }

    /**
     * Switches sizing to the visible count: it clears bit 2 and zeroes the prefetch count so
     * equals and hashCode ignore the old value. For example, setInitialPrefetchItemCount(3) then
     * setNumViewsToShowOnScreen(1.5f) leaves prefetch at 0 and binds 1.5.
     */
    @Override
    public NewsDetailContainerViewModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        assignedFields.set(1);
        assignedFields.clear(2);
        initialPrefetchItemCount_Int = 0;
        onMutation();

        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    /**
     * Views are built in buildView, so no layout resource exists and asking for one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen_Float;
    }

    /**
     * Each listener setter calls onMutation before the write so Epoxy can check for changes to a
     * model it already holds.
     */
    @Override
    public NewsDetailContainerViewModel setBoundListener(OnModelBoundListener<NewsDetailContainerViewModel, NewsDetailContainerView> boundListener) {
        onMutation();

        this.boundListener = boundListener;
        return this;
    }

    @Override
    public NewsDetailContainerViewModel setUnbindListener(OnModelUnboundListener<NewsDetailContainerViewModel, NewsDetailContainerView> listener) {
        onMutation();

        this.unbindListener = listener;
        return this;
    }

    /**
     * Full row in any grid, e.g. 4 of 4 spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public NewsDetailContainerViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<NewsDetailContainerViewModel, NewsDetailContainerView> listener) {
        onMutation();

        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Reports to the registered listener, then runs the base model's handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, NewsDetailContainerView object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewsDetailContainerView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NewsDetailContainerViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<NewsDetailContainerViewModel, NewsDetailContainerView> listener) {
        onMutation();

        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Makes the padding object the only padding source: bits 3 and 4 are cleared and their fields
     * go back to 0 and -1. Null is stored as an explicit choice, so bind still calls
     * setPadding(null).
     */
    @Override
    public NewsDetailContainerViewModel setPadding(@Nullable Carousel.Padding padding) {
        this.assignedFields.set(5);
        this.assignedFields.clear(3);
        this.paddingRes_Int = 0;
        this.assignedFields.clear(4);
        this.paddingDp_Int = -1;
        onMutation();

        this.padding_Padding = padding;
        return this;
    }

    /**
     * Makes dp the only padding source, clearing the resource back to 0 and the object back to
     * null.
     */
    @Override
    public NewsDetailContainerViewModel setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        this.assignedFields.set(4);
        this.assignedFields.clear(3);
        this.paddingRes_Int = 0;
        this.assignedFields.clear(5);
        this.padding_Padding = null;
        onMutation();

        this.paddingDp_Int = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp_Int;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding_Padding;
    }

    /**
     * Makes the resource the only padding source, clearing dp back to -1 and the object back to
     * null.
     */
    @Override
    public NewsDetailContainerViewModel setPaddingRes(@DimenRes int paddingRes) {
        this.assignedFields.set(3);
        this.assignedFields.clear(4);
        this.paddingDp_Int = -1;
        this.assignedFields.clear(5);
        this.padding_Padding = null;
        onMutation();

        this.paddingRes_Int = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes_Int;
    }

    /**
     * Returns every field and bit to its declared default so the instance can be reused.
     */
    @Override
    public NewsDetailContainerViewModel reset() {
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedFields.clear();
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0.0f;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
        models_List = null;
        super.reset();
        return this;
    }

    @Override
    public NewsDetailContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NewsDetailContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewsDetailContainerViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Runs the unbind callback, then empties the view through clear.
     */
    @Override
    public void unbind(NewsDetailContainerView object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.clear();
    }

    /**
     * Each setId method passes to the matching id overload, giving the builder a named entry point
     * for each key shape.
     */
    @Override
    public NewsDetailContainerViewModelBuilder setIdNumbers(@androidx.annotation.Nullable Number[] value) {
        return id(value);
    }

    /**
     * Tells Epoxy to save this view's state when it is unbound and restore it when it is bound
     * again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public NewsDetailContainerViewModelBuilder setIdCharSequence(@androidx.annotation.Nullable CharSequence value) {
        return id(value);
    }

    @Override
    public NewsDetailContainerViewModelBuilder setIdCharSequences(@androidx.annotation.Nullable CharSequence key,
                                                                  @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public NewsDetailContainerViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
                                                                     long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * Listeners are compared by presence and every setting by value. Bits are not compared, so a
     * model whose padding object was set to null equals one with no padding set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsDetailContainerViewModel)) return false;
        if (!super.equals(o)) return false;
        NewsDetailContainerViewModel that = (NewsDetailContainerViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }
        return true;
    }

    /**
     * The float adds 0 for both zeros (since -0.0f == +0.0f) and its raw bits otherwise. Listeners
     * add 1 or 0, and the ints add themselves.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    @Override
    public NewsDetailContainerViewModelBuilder setIdLong(long value) {
        return id(value);
    }

    @Override
    public NewsDetailContainerViewModelBuilder setIdLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Created from the parent's context, matching the parent's width and wrapping the content's
     * height.
     */
    @Override
    public NewsDetailContainerView buildView(ViewGroup parent) {
        NewsDetailContainerView v = new NewsDetailContainerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public NewsDetailContainerViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Only the bound callback runs after binding, with the adapter position.
     */
    @Override
    public void handlePostBind(NewsDetailContainerView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Nothing needs preparing before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewsDetailContainerView object, int position) {
    }

    /**
     * Has no assignedFields bit; every bind applies it, whether or not it was called.
     */
    @Override
    public NewsDetailContainerViewModel setHasFixedSize(boolean hasFixedSize_Boolean) {
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize_Boolean;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize_Boolean;
    }

    @Override
    public NewsDetailContainerViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads, show, hide and spanSizeOverride pass to the base model and return this, so
     * chains keep the concrete type.
     */
    @Override
    public NewsDetailContainerViewModel id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public NewsDetailContainerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewsDetailContainerViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewsDetailContainerViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public NewsDetailContainerViewModel id(@Nullable CharSequence key,
                                           @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * Prints every setting but none of the listeners.
     */
    @Override
    public String toString() {
        return "NewsDetailContainerViewModel_{"
                + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
                + ", paddingRes_Int=" + paddingRes_Int
                + ", paddingDp_Int=" + paddingDp_Int
                + ", padding_Padding=" + padding_Padding
                + ", models_List=" + models_List
                + "}"
                + super.toString();
    }

    @Override
    public NewsDetailContainerViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Switches sizing to the prefetch count: it clears bit 1 and zeroes the visible count, the
     * reverse of setNumViewsToShowOnScreen.
     */
    @Override
    public NewsDetailContainerViewModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFields.set(2);
        assignedFields.clear(1);
        numViewsToShowOnScreen_Float = 0;

        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount_Int;
    }

    /**
     * Views built in code take no layout resource, so this always throws.
     */
    @Override
    public NewsDetailContainerViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Marks bit 6 and stores the list reference as passed; the list is compared with equals in the
     * diffing bind.
     */
    @Override
    public NewsDetailContainerViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedFields.set(6);
        onMutation();

        this.models_List = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models_List;
    }
}
