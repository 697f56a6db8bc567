/*
 * Describes one CommentContainerView to an Epoxy adapter: fluent setters record values and
 * listeners, call onMutation before each write and return this for chaining. Two groups are
 * mutually exclusive, item count (numViewsToShowOnScreen or initialPrefetchItemCount) and padding
 * (resource, dp or Carousel.Padding); the latest setter in a group sets its bit in assignedFlags
 * and clears and resets the others. bind reads those bits to pick one view setter per group, and
 * bind with a previous model pushes only what changed. The view is built in code by buildView, so
 * both layout hooks throw.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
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
 * The model type is both the Epoxy model and its own builder interface, so every builder method
 * returns this same instance.
 */
public class CommentContainerViewModel extends com.airbnb.epoxy.EpoxyModel<com.melritec.libcomment.ui.view.CommentContainerView> implements GeneratedModel<com.melritec.libcomment.ui.view.CommentContainerView>, CommentContainerViewModelBuilder {
    // Bits 2-3: item count group, bits 4-6: padding group, bit 7: models
    private final BitSet assignedFlags = new BitSet(8);
    /**
     * Listeners count only by presence in equals and hashCode, so swapping one non-null listener
     * for another does not make the model differ.
     */
    private OnModelBoundListener<CommentContainerViewModel, com.melritec.libcomment.ui.view.CommentContainerView> onModelBoundListener_EpoxyGeneratedModel;
    private OnModelUnboundListener<CommentContainerViewModel, com.melritec.libcomment.ui.view.CommentContainerView> onModelUnboundListener_EpoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommentContainerViewModel, com.melritec.libcomment.ui.view.CommentContainerView> onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentContainerViewModel, com.melritec.libcomment.ui.view.CommentContainerView> onModelVisibilityChangedListener_EpoxyGeneratedModel;
    @Nullable
    private String parentId = null;
    private boolean hasFixedSize = false;
    /**
     * Shares a group with initialPrefetchItemCount: setting either one zeroes the other, so only
     * the last call of the two survives.
     */
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * Starts at -1, and bind hands that value to setPaddingDp when no padding setter was called.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;
    /**
     * Written only by models(), which stores the reference it is given; reset puts it back to
     * null.
     */
    @NonNull
    private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

    @Override
    public CommentContainerViewModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Bit 2 marks this count as chosen; clearing bit 3 and zeroing the prefetch count means a
        // later bind never applies both.
        assignedFlags.set(2);
        assignedFlags.clear(3);
        initialPrefetchItemCount = 0;
        // onMutation runs before the write so the base class can check that the model may still be
        // changed.
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return and any caller
        // asking for one fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public CommentContainerViewModel onBind(OnModelBoundListener<CommentContainerViewModel, CommentContainerView> listener) {
        onMutation();
        this.onModelBoundListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CommentContainerViewModel onUnbind(OnModelUnboundListener<CommentContainerViewModel, CommentContainerView> listener) {
        onMutation();
        this.onModelUnboundListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row, e.g. with totalSpanCount 3 it returns 3 for any position or
        // item count.
        return totalSpanCount;
    }

    @Override
    public CommentContainerViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentContainerViewModel, CommentContainerView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed type of 0 rather than a value taken from a layout, which this model does not
        // have.
        return 0;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, CommentContainerView view) {
        if (onModelVisibilityChangedListener_EpoxyGeneratedModel != null) {
            // The caller's listener runs first, then the base class gets the same event.
            onModelVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
    }

    @Override
    public CommentContainerViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentContainerViewModel, CommentContainerView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentContainerView view) {
        if (onModelVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CommentContainerViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        // Choosing a Padding object clears the resource and dp choices and resets them to 0 and
        // -1. Example: paddingDp(8) then padding(p) leaves paddingDp at -1 and bind calls
        // setPadding(p).
        assignedFlags.set(6);
        assignedFlags.clear(4);
        paddingRes = 0;
        assignedFlags.clear(5);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public CommentContainerViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        // Same pattern for dp: bit 5 wins, the resource resets to 0 and the Padding object to
        // null.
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

    @Override
    public CommentContainerViewModel paddingRes(@DimenRes int paddingRes) {
        // Same pattern for a dimension resource: bit 4 wins, dp resets to -1 and the Padding
        // object to null.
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

    @Override
    public CommentContainerViewModel parentId(@Nullable String parentId) {
        onMutation();
        this.parentId = parentId;
        return this;
    }

    @Nullable
    public String getParentId() {
        return parentId;
    }

    @Override
    public CommentContainerViewModel reset() {
        // Every listener, flag and field goes back to its declared default before the base class
        // resets, so paddingDp returns to -1 and models to null.
        onModelBoundListener_EpoxyGeneratedModel = null;
        onModelUnboundListener_EpoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_EpoxyGeneratedModel = null;
        onModelVisibilityChangedListener_EpoxyGeneratedModel = null;
        assignedFlags.clear();
        parentId = null;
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
    public CommentContainerViewModel show() {
        // Overridden only so chained calls keep this model's type.
        super.show();
        return this;
    }

    @Override
    public CommentContainerViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public CommentContainerViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(CommentContainerView object) {
        // The unbind listener runs after the base unbind but before the view's clear() call.
        super.unbind(object);
        if (onModelUnboundListener_EpoxyGeneratedModel != null) {
            onModelUnboundListener_EpoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public boolean shouldSaveViewState() {
        // Returning true asks the adapter to save and restore this view's state across recycling,
        // keyed by the model id.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentContainerViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentContainerViewModel that = (CommentContainerViewModel) o;
        if ((onModelBoundListener_EpoxyGeneratedModel == null) != (that.onModelBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_EpoxyGeneratedModel == null) != (that.onModelUnboundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((parentId != null ? !parentId.equals(that.parentId) : that.parentId != null)) {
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
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
            return false;
        }
        if ((models != null ? !models.equals(that.models) : that.models != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a 31-multiplier chain in the same order equals checks them; a
        // count of 0.0F adds 0 instead of its bit pattern.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        result = 31 * result + (numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(CommentContainerView object) {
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
        object.setParentId(parentId);
        // Models are pushed even when models() was never called, so the view receives null in that
        // case.
        object.setModels(models);
    }

    // Only pushes props that differ from the previously bound model
    @Override
    public void bind(CommentContainerView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every property is
        // pushed.
        if (!(previousModel instanceof CommentContainerViewModel)) {
            bind(object);
            return;
        }
        CommentContainerViewModel that = (CommentContainerViewModel) previousModel;
        // Calls the base bind directly instead of bind(object), which would push every property.
        super.bind(object);
        if (assignedFlags.get(4)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedFlags.get(5)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (assignedFlags.get(6)) {
            // If the previous model used another padding form the view may still carry it, so the
            // Padding object is pushed even when the objects are equal.
            if (that.assignedFlags.get(6)) {
                if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.assignedFlags.get(4) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
            object.setPaddingDp(paddingDp);
        }

        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedFlags.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(3)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }

        if ((parentId != null ? !parentId.equals(that.parentId) : that.parentId != null)) {
            object.setParentId(parentId);
        }
        if ((models != null ? !models.equals(that.models) : that.models != null)) {
            object.setModels(models);
        }
    }

    @Override
    public CommentContainerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentContainerView buildView(ViewGroup parent) {
        // The view uses the parent's context and takes the full parent width with a wrap_content
        // height.
        CommentContainerView v = new CommentContainerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(CommentContainerView view, int position) {
        // Called after binding with the adapter position; nothing happens when no onBind listener
        // was set.
        if (onModelBoundListener_EpoxyGeneratedModel != null) {
            onModelBoundListener_EpoxyGeneratedModel.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentContainerView view, int position) {

    }

    @Override
    public CommentContainerViewModel hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public CommentContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentContainerViewModel id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public CommentContainerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentContainerViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists every property except listeners and flags, then appends the base model's string.
        return "CommentContainerViewModel_{" +
                "parentId_String=" + parentId +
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
    public CommentContainerViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentContainerViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFlags.set(3);
        assignedFlags.clear(2);
        numViewsToShowOnScreen = 0.0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public CommentContainerViewModel layout(@LayoutRes int layoutRes) {
        // Rejects any layout resource because the view is always built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentContainerViewModel models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
        // Bit 7 marks the list as set; no other group shares it.
        assignedFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends com.airbnb.epoxy.EpoxyModel<?>> getModels() {
        return models;
    }
}
