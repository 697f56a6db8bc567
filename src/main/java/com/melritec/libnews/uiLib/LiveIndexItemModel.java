/*
 * Describes one full-width list row for a LiveIndexItemView in an Epoxy list: builder-style
 * setters store a live entity, a click listener and a visibility-aware callback, each calling
 * onMutation before it writes. equals and hashCode, which Epoxy uses to decide whether a row
 * changed, compare the entity by value but each listener only by whether it is set. bind pushes
 * all three values to the view, the diffing bind pushes only those that differ from the previous
 * model, and handlePostBind then asks the view to build itself. unbind clears the view's listeners
 * so a recycled view keeps none of this model's callbacks.
 */
package com.melritec.libnews.uiLib;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import common.view.widget.VisibilityAwareItem;

import org.jetbrains.annotations.Nullable;

/**
 * Model for view {@link LiveIndexItemView}
 */
public class LiveIndexItemModel extends EpoxyModel<LiveIndexItemView>
        implements GeneratedModel<LiveIndexItemView>, LiveIndexItemModelBuilder {
    /**
     * Four lifecycle callbacks; equals, hashCode and the diffing bind look only at whether each
     * one is set, never at which instance it is.
     */
    private OnModelBoundListener<LiveIndexItemModel, LiveIndexItemView> boundListener;
    private OnModelUnboundListener<LiveIndexItemModel, LiveIndexItemView> unbindListener;
    private OnModelVisibilityStateChangedListener<LiveIndexItemModel, LiveIndexItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<LiveIndexItemModel, LiveIndexItemView> visibilityChangedListener;
    @Nullable
    private LiveEntity liveEntity = null;
    @Nullable
    private View.OnClickListener itemClickListener = null;
    @Nullable
    private VisibilityAwareItem<LiveEntity> visibleListener = null;

    @Override
    public LiveIndexItemModel onUnbind(OnModelUnboundListener<LiveIndexItemModel, LiveIndexItemView> onModelUnboundListener) {
        // onMutation lets Epoxy reject the change if the model has already been added to a built
        // model list.
        onMutation();
        this.unbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is created in code by buildView, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public LiveIndexItemModel onVisibilityStateChanged(OnModelVisibilityChangedListener<LiveIndexItemModel, LiveIndexItemView> onVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, LiveIndexItemView view) {
        // The listener runs before the superclass handler, and nothing happens for it when none
        // was set.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public LiveIndexItemModel onVisibilityChanged(OnModelVisibilityStateChangedListener<LiveIndexItemModel, LiveIndexItemView> onVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row fill the full grid width, for example 4
        // spans out of 4.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LiveIndexItemView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        // The view is told of every state change after the optional listener and before the
        // superclass handler.
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public LiveIndexItemModel reset() {
        // Every field goes back to null before super.reset, so a reused model starts with no
        // entity and no callbacks.
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        liveEntity = null;
        itemClickListener = null;
        visibleListener = null;
        super.reset();
        return this;
    }

    @Override
    public LiveIndexItemModel show() {
        super.show();
        return this;
    }

    @Override
    public LiveIndexItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LiveIndexItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(LiveIndexItemView object) {
        // The superclass runs first, then the optional listener, and only then are the view's
        // listeners cleared, so the listener still sees the view as it was bound.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
        object.setVisibleListener(null);
    }

    @Override
    public LiveIndexItemModel reserveCallback(@Nullable VisibilityAwareItem<LiveEntity> visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityAwareItem<LiveEntity> getVisibleListener() {
        return visibleListener;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveIndexItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LiveIndexItemModel that = (LiveIndexItemModel) o;
        // Only presence is compared, so swapping one non-null listener for another does not make
        // two models unequal.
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
        // The entity is the only field compared by value; two null entities count as equal.
        if (liveEntity != null ? !liveEntity.equals(that.liveEntity) : that.liveEntity != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which checks only whether it is set.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (liveEntity != null ? liveEntity.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(LiveIndexItemView object) {
        super.bind(object);
        object.setLiveEntity(liveEntity);
        object.setItemClickListener(itemClickListener);
        object.setVisibleListener(visibleListener);
    }

    @Override
    public void bind(LiveIndexItemView object, EpoxyModel previousModel) {
        // A previous model of another type gives no basis for a diff, so every value is pushed.
        if (!(previousModel instanceof LiveIndexItemModel)) {
            bind(object);
            return;
        }
        LiveIndexItemModel that = (LiveIndexItemModel) previousModel;
        super.bind(object);
        // Only changed values are pushed to the view, which avoids resetting its state on every
        // rebind.
        if (liveEntity != null ? !liveEntity.equals(that.liveEntity) : that.liveEntity != null) {
            object.setLiveEntity(liveEntity);
        }
        // A listener reaches the view only when it changes between set and unset, so the view
        // keeps its current one when both models have a listener.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            object.setVisibleListener(visibleListener);
        }
    }

    @Override
    public LiveIndexItemView buildView(ViewGroup parent) {
        LiveIndexItemView view = new LiveIndexItemView(parent.getContext());
        // The row fills the parent's width and takes the height its content needs.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(LiveIndexItemView object, int position) {
        // The bound listener runs first, then the view rebuilds itself from the values pushed by
        // bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LiveIndexItemView object, int position) {

    }

    @Override
    public LiveIndexItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LiveIndexItemModel idLong(long id) {
        // Each id variant forwards to the superclass overload with the same arguments and returns
        // this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public LiveIndexItemModel idPair(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LiveIndexItemModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LiveIndexItemModel idWithLong(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public LiveIndexItemModel idWithSuffixes(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LiveIndexItemModel ids(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public String toString() {
        // Lists the entity and both listeners, then appends the superclass's own description.
        return "LiveIndexItemViewModel_{" +
                "liveEntity_LiveEntity=" + liveEntity +
                ", itemClickListener_OnClickListener=" + itemClickListener +
                ", visibleListener_ICommonVisibleListener=" + visibleListener +
                "}" + super.toString();
    }

    @Override
    public LiveIndexItemModel onClick(@Nullable View.OnClickListener clickListener) {
        // Replaces any listener set earlier through onModelClick, since both write the same field.
        onMutation();
        this.itemClickListener = clickListener;
        return this;
    }

    @Override
    public LiveIndexItemModel onModelClick(@Nullable OnModelClickListener<LiveIndexItemModel, LiveIndexItemView> clickListener) {
        onMutation();
        // A null listener clears the click handling; otherwise it is wrapped so it can be stored
        // as a plain View.OnClickListener.
        if (clickListener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<LiveIndexItemModel, LiveIndexItemView>(clickListener);
        }
        return this;
    }

    @Override
    public LiveIndexItemModel layout(@LayoutRes int layoutRes) {
        // Throws for any layout id because the view is built in code, not inflated.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Nullable
    public LiveEntity getLiveEntity() {
        return liveEntity;
    }

    @Override
    public LiveIndexItemModel entity(@Nullable LiveEntity liveEntity) {
        // The entity is pushed to the view on the next bind and decides equality between models.
        onMutation();
        this.liveEntity = liveEntity;
        return this;
    }

    @Override
    public LiveIndexItemModel onBind(OnModelBoundListener<LiveIndexItemModel, LiveIndexItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

}
