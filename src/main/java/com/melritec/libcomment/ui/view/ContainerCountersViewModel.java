/*
 * Epoxy model for a ContainerCountersView that is built in code rather than inflated. It holds one
 * nullable list of ContainerCounter entries plus optional bound, unbound and visibility listeners.
 * Field setters run onMutation before writing and return this so calls chain, and reset puts every
 * field back to null. A full bind always pushes the list into the view with setItems; the partial
 * bind does so only when the previous model's list differs. handlePostBind notifies the bound
 * listener and then asks the view to bindItems. equals and hashCode cover the list by value but
 * cover the listeners only by whether they are set.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ContainerCountersViewModel extends EpoxyModel<ContainerCountersView>
        implements GeneratedModel<ContainerCountersView>, ContainerCountersModelBuilder {
    /**
     * Optional callbacks; equals and hashCode look only at whether each one is set, never at which
     * instance it is.
     */
    private OnModelBoundListener<ContainerCountersViewModel, ContainerCountersView> boundListener;
    private OnModelUnboundListener<ContainerCountersViewModel, ContainerCountersView> unboundListener;
    private OnModelVisibilityStateChangedListener<ContainerCountersViewModel, ContainerCountersView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerCountersViewModel, ContainerCountersView> visibilityChangedListener;

    /**
     * Stays null until setContainers is called and returns to null on reset; bind hands it to the
     * view as is, null included.
     */
    @Nullable
    private List<ContainerCounter> items = null;

    @Override
    public ContainerCountersViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerCountersViewModel, ContainerCountersView> listener) {
        // onMutation comes before the write so Epoxy can reject a change to a model that has
        // already been added to a controller; the other field setters below keep the same order.
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to report and asking for one
        // fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerCountersView object) {
        // The model's own listener runs first, then the base class handles the same state change.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ContainerCountersViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        items = null;
        // This model's fields are cleared before super.reset, leaving a null list and no
        // listeners.
        super.reset();
        return this;
    }

    @Override
    public ContainerCountersViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row: in a 3-span grid this returns 3, whatever the position or
        // item count.
        return totalSpanCount;
    }

    @Override
    public ContainerCountersViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since this model has no layout resource to derive a
        // view type from.
        return 0;
    }

    @Override
    public ContainerCountersViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ContainerCountersView object) {
        // The base unbind runs before the listener, which is the reverse of the order in
        // onVisibilityStateChanged.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The id-prefixed builder methods here and below forward to the matching id overload and
     * return the same instance, typed as the builder.
     */
    @Override
    public ContainerCountersModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public ContainerCountersModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public ContainerCountersModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] values) {
        return id(key, values);
    }

    @Override
    public ContainerCountersModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ContainerCountersViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContainerCountersViewModel that = (ContainerCountersViewModel) o;
        // Listeners count only by presence, so two models whose listeners are different non-null
        // instances still compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe list comparison: null matches only null, and otherwise List.equals compares
        // the elements in order.
        if (items != null ? !items.equals(that.items) : that.items != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching the presence-only test in equals so that equal
        // models hash alike; with only boundListener set, this step gives 31 * base + 1.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(ContainerCountersView object) {
        super.bind(object);
        // The full bind pushes the list every time, even when it is null.
        object.setItems(items);
    }

    @Override
    public ContainerCountersModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public void bind(ContainerCountersView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so the full
        // bind runs instead.
        if (!(previousModel instanceof ContainerCountersViewModel)) {
            bind(object);
            return;
        }
        ContainerCountersViewModel that = (ContainerCountersViewModel) previousModel;
        super.bind(object);
        // Only a changed list is pushed; an equal list, or null on both sides, leaves the view's
        // items untouched.
        if (items != null ? !items.equals(that.items) : that.items != null) {
            object.setItems(items);
        }
    }

    @Override
    public ContainerCountersModelBuilder idLongLong(long id, long pairId) {
        return id(id, pairId);
    }

    @Override
    public ContainerCountersView buildView(ViewGroup parent) {
        // Width fills the parent and height wraps the content, and MarginLayoutParams lets margins
        // be applied to the view.
        ContainerCountersView view = new ContainerCountersView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public ContainerCountersModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public void handlePostBind(ContainerCountersView object, int position) {
        // The listener is told first, then bindItems runs on the view after the bind methods have
        // delivered the list.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindItems();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContainerCountersView object, int position) {
    }

    @Override
    public ContainerCountersViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerCountersViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerCountersViewModel id(long id, long pairId) {
        super.id(id, pairId);
        return this;
    }

    @Override
    public ContainerCountersViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerCountersViewModel id(@androidx.annotation.Nullable CharSequence id, long suffix) {
        super.id(id, suffix);
        return this;
    }

    @Override
    public ContainerCountersViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... values) {
        super.id(key, values);
        return this;
    }

    @Override
    public ContainerCountersViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ContainerCountersViewModel setContainers(@Nullable List<ContainerCounter> items) {
        // Stores the given reference itself, and equals and the partial bind later compare it by
        // value.
        onMutation();
        this.items = items;
        return this;
    }

    @Override
    public String toString() {
        // Only the list is printed, not the listeners, followed by the base class string.
        return "ContainerCountersViewModel_{"
                + "items_List=" + items
                + "}" + super.toString();
    }

    @Nullable
    public List<ContainerCounter> getItems() {
        return items;
    }

    @Override
    public ContainerCountersViewModel layout(@LayoutRes int _layoutResId) {
        // Always throws, like getDefaultLayout, because views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContainerCountersViewModel onBound(OnModelBoundListener<ContainerCountersViewModel, ContainerCountersView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ContainerCountersViewModel onUnbound(OnModelUnboundListener<ContainerCountersViewModel, ContainerCountersView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ContainerCountersViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerCountersViewModel, ContainerCountersView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerCountersView view) {
        // The listener receives the percentages and pixel sizes before the base class handles
        // them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

}
