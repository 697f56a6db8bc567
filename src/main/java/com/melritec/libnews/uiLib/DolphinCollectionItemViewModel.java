/*
 * Describes one full-width list row that shows a CollectionInfo in a DolphinCollectionItemView
 * built in code instead of inflated from a layout resource. Callers configure it through fluent
 * setters and id overloads that return the model so calls chain, and every state-changing setter
 * calls onMutation first. When Epoxy binds, bind pushes collectionInfo into the view, or only
 * pushes it when it changed if a previous model is given. handlePostBind then notifies the bound
 * listener and calls the view's bindView. Visibility and unbind events are forwarded to optional
 * listeners, and equals and hashCode decide when two models count as the same content.
 */
package com.melritec.libnews.uiLib;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically built {@link DolphinCollectionItemView}.
 */
public class DolphinCollectionItemViewModel extends EpoxyModel<DolphinCollectionItemView> implements GeneratedModel<DolphinCollectionItemView>, DolphinCollectionContainerModelBuilder {
    private OnModelBoundListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onBindListener;
    private OnModelUnboundListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onDetachListener;
    /**
     * Set by onVisibilityStateChanged(listener) and invoked from onVisibilityStateChanged(int,
     * view). Apart from those two methods, only reset, equals and hashCode touch it.
     */
    private OnModelVisibilityStateChangedListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onAttachListener;
    private OnModelVisibilityChangedListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onVisibilityChangedListener;
    /**
     * Pushed to the view on bind. Null is accepted and passed through to setCollectionInfo as is,
     * and null is also the value reset restores.
     */
    @Nullable
    private CollectionInfo collectionInfo = null;

    @Override
    public DolphinCollectionItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        // onMutation runs before the assignment so Epoxy can reject changes to a model that is
        // already added to a controller. The other setters follow the same order.
        onMutation();
        this.onAttachListener = listener;
        return this;
    }

    /**
     * The view is always created in buildView, so asking this model for a layout resource throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DolphinCollectionItemView object) {
        // The listener sees the new state before Epoxy's base handling runs.
        if (onAttachListener != null) {
            onAttachListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DolphinCollectionItemViewModel reset() {
        // Every field of this subclass is cleared before super.reset, so a reset model keeps no
        // listener or content from earlier use.
        this.onBindListener = null;
        this.onDetachListener = null;
        this.onAttachListener = null;
        this.onVisibilityChangedListener = null;
        this.collectionInfo = null;

        super.reset();
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores position and item count and always takes every span. In a grid of 3 spans this
        // row gets all 3 and sits alone on its line.
        return totalSpanCount;
    }

    @Override
    public DolphinCollectionItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed type, so no layout resource is consulted to tell this model's views apart.
        return 0;
    }

    @Override
    public DolphinCollectionItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DolphinCollectionItemView object) {
        // The base unbind runs first, so the listener is notified after Epoxy has finished its own
        // unbind work.
        super.unbind(object);
        if (onDetachListener != null) {
            onDetachListener.onModelUnbound(this, object);
        }
    }

    /**
     * Each idFrom method simply forwards to the matching id overload and returns this model typed
     * as the builder interface.
     */
    @Override
    public DolphinCollectionContainerModelBuilder idFromNumbers(@Nullable Number[] variableIds) {
        return id(variableIds);
    }

    @Override
    public DolphinCollectionContainerModelBuilder idFromCharSequence(@Nullable CharSequence itemId) {
        return id(itemId);
    }

    @Override
    public DolphinCollectionContainerModelBuilder idFromCharSequences(@Nullable CharSequence itemId1, @Nullable CharSequence[] itemIds) {
        return id(itemId1, itemIds);
    }

    @Override
    public DolphinCollectionContainerModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence itemId1, long itemId2) {
        return id(itemId1, itemId2);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DolphinCollectionItemViewModel)) return false;
        if (!super.equals(o)) return false;
        DolphinCollectionItemViewModel that = (DolphinCollectionItemViewModel) o;
        // Listeners are compared only by whether they are set. Two models that hold different
        // listener objects, but both non-null, still count as equal.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onDetachListener == null) != (that.onDetachListener == null)) return false;
        if ((onAttachListener == null) != (that.onAttachListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (this.collectionInfo != null ? !this.collectionInfo.equals(that.collectionInfo) : that.collectionInfo != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set or 0 if not, so equal models always get
        // equal hashes.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onDetachListener != null ? 1 : 0);
        result = 31 * result + (onAttachListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (collectionInfo != null ? collectionInfo.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(DolphinCollectionItemView object) {
        super.bind(object);
        // Called on a fresh bind. The value is always pushed, including null.
        object.setCollectionInfo(collectionInfo);
    }


    @Override
    public void bind(DolphinCollectionItemView object, EpoxyModel previousModel) {
        // A missing previous model, or one of another class, falls back to the full bind.
        if (!(previousModel instanceof DolphinCollectionItemViewModel)) {
            bind(object);
            return;
        }
        DolphinCollectionItemViewModel that = (DolphinCollectionItemViewModel) previousModel;
        super.bind(object);
        // Pushes only on change. Both null means skip. One null and the other set means push. Two
        // equal infos mean skip.
        if (this.collectionInfo != null ? !this.collectionInfo.equals(that.collectionInfo) : that.collectionInfo != null) {
            object.setCollectionInfo(collectionInfo);
        }
    }

    @Override
    public DolphinCollectionContainerModelBuilder idFromLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public DolphinCollectionItemView buildView(ViewGroup parent) {
        DolphinCollectionItemView view = new DolphinCollectionItemView(parent.getContext());
        // Wraps content in both directions; how wide the row actually renders is left to the view
        // and the parent.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }


    @Nullable
    public CollectionInfo getCollectionInfo() {
        return this.collectionInfo;
    }

    @Override
    public DolphinCollectionItemViewModel collectionInfo(@Nullable CollectionInfo collectionInfo) {
        onMutation();
        this.collectionInfo = collectionInfo;
        return this;
    }

    @Override
    public void handlePostBind(DolphinCollectionItemView object, int position) {
        // The bound listener runs before bindView, so it sees the view after collectionInfo is set
        // but before the view's own bind step.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        object.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DolphinCollectionItemView object, int position) {
    }

    @Override
    public DolphinCollectionItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel id(long variableId) {
        super.id(variableId);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel id(long variableId1, long variableId2) {
        super.id(variableId1, variableId2);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel id(@Nullable CharSequence itemId) {
        super.id(itemId);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel id(@Nullable CharSequence itemId1, long itemId2) {
        super.id(itemId1, itemId2);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel id(@Nullable CharSequence itemId1, @Nullable CharSequence... itemIds) {
        super.id(itemId1, itemIds);
        return this;
    }

    @Override
    public String toString() {
        return "DolphinCollectionItemViewModel_{" + "collectionInfo_CollectionInfo=" + collectionInfo + "}" + super.toString();
    }

    @Override
    public DolphinCollectionItemViewModel id(@Nullable Number... variableIds) {
        super.id(variableIds);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel layout(@LayoutRes int layoutRes) {
        // Refused for the same reason as getDefaultLayout, since the view is always built in
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DolphinCollectionItemViewModel onBind(OnModelBoundListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel onUnbind(OnModelUnboundListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        onMutation();
        this.onDetachListener = listener;
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DolphinCollectionItemView object) {
        // As with the state callback, the listener runs before the base class handles the event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
