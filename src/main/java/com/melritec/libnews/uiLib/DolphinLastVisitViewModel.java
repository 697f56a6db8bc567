/*
 * Epoxy model that builds a full-width DolphinLastVisitView in code and holds one optional click
 * listener plus four lifecycle callbacks. Each setter runs onMutation, writes its field and
 * returns this for chaining. bind pushes the click listener to the view, the diffing bind pushes
 * it only when its presence changes, and unbind clears it. Equality and hashing look only at
 * whether each listener is set, so swapping one non-null listener for another does not make Epoxy
 * see a change. After each bind, the bound callback runs and then the view wires its click
 * handling.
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

import org.jetbrains.annotations.Nullable;

public class DolphinLastVisitViewModel extends EpoxyModel<DolphinLastVisitView> implements GeneratedModel<DolphinLastVisitView>, DolphinLastVisitViewModelBuilder {
    /**
     * Lifecycle callbacks, each null until its setter runs; reset sets them all back to null.
     */
    private OnModelBoundListener<DolphinLastVisitViewModel, DolphinLastVisitView> boundListener;
    private OnModelUnboundListener<DolphinLastVisitViewModel, DolphinLastVisitView> unbindListener;
    private OnModelVisibilityStateChangedListener<DolphinLastVisitViewModel, DolphinLastVisitView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DolphinLastVisitViewModel, DolphinLastVisitView> visibilityChangedListener;
    /**
     * Handed to the view on bind and replaced by null on unbind. Null means no click handling is
     * set.
     */
    @Nullable
    private View.OnClickListener itemClickListener;

    public DolphinLastVisitViewModel() {
        this.itemClickListener = null;
    }

    /**
     * Reports visibility to the registered listener first, then runs the base model's own
     * handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DolphinLastVisitView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Views are built in buildView, so no layout resource is ever used; asking for one fails at
     * once.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Stores the callback that onVisibilityStateChanged calls with each new state.
     */
    @Override
    public DolphinLastVisitViewModel onAttach(OnModelVisibilityStateChangedListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener) {
        // onMutation runs before the write so Epoxy can check for changes to a model it already
        // holds.
        onMutation();

        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DolphinLastVisitView object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns the model to its just-constructed state so it can be reused; super.reset clears the
     * base model's own fields.
     */
    @Override
    public DolphinLastVisitViewModel reset() {
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Always takes the whole row in a grid, e.g. 3 of 3 spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public DolphinLastVisitViewModel show() {
        super.show();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public DolphinLastVisitViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DolphinLastVisitViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Runs the unbind callback while the view still holds its listener, then removes the click
     * listener so the recycled view keeps no reference to it.
     */
    @Override
    public void unbind(DolphinLastVisitView object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }





    /**
     * Listeners are compared by presence only, not by identity, matching hashCode below. Two
     * models with different non-null click listeners count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DolphinLastVisitViewModel)) return false;
        if (!super.equals(o)) return false;
        DolphinLastVisitViewModel that = (DolphinLastVisitViewModel) o;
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
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Each listener adds 1 if set and 0 if not, folded with the 31 multiplier, so the hash agrees
     * with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(DolphinLastVisitView object) {
        super.bind(object);
        object.setItemClickListener(itemClickListener);
    }


    /**
     * When the previous model is the same type, the listener is pushed only if one side has it and
     * the other does not. Otherwise the view keeps the listener it already holds. Any other
     * previous model falls back to the full bind.
     */
    @Override
    public void bind(DolphinLastVisitView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof DolphinLastVisitViewModel)) {
            bind(object);
            return;
        }
        DolphinLastVisitViewModel that = (DolphinLastVisitViewModel) previousModel;
        super.bind(object);
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
    }


    @Override
    public DolphinLastVisitView buildView(ViewGroup parent) {
        // Created from the parent's context, with width matching the parent and height wrapping
        // its content.
        DolphinLastVisitView v = new DolphinLastVisitView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }


    /**
     * Runs after binding at the given adapter position. The bound callback sees the fully bound
     * view before the view wires its click handling.
     */
    @Override
    public void handlePostBind(DolphinLastVisitView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindClickListener();
    }

    /**
     * Nothing needs to happen before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DolphinLastVisitView object, int position) {
    }

    @Override
    public DolphinLastVisitViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads, show and hide pass to the base model and return this, so chains keep the
     * concrete type.
     */
    @Override
    public DolphinLastVisitViewModel id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public DolphinLastVisitViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DolphinLastVisitViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DolphinLastVisitViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public DolphinLastVisitViewModel id(@androidx.annotation.Nullable CharSequence key,
                                        @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DolphinLastVisitViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Returns the stored listener, which may be the wrapped form set through
     * onVisibilityStateChanged.
     */
    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Only the click listener is printed; the lifecycle callbacks are left out.
     */
    @Override
    public String toString() {
        return "DolphinLastVisitViewModel_{"
                + "itemClickListener_OnClickListener=" + itemClickListener
                + "}"
                + super.toString();
    }

    /**
     * A null listener removes click handling on the next bind.
     */
    @Override
    public DolphinLastVisitViewModel onClick(@Nullable View.OnClickListener listener) {
        onMutation();

        this.itemClickListener = listener;
        return this;
    }

    /**
     * Sets the click listener. A model-aware listener is wrapped into a plain
     * View.OnClickListener, and null clears it.
     */
    @Override
    public DolphinLastVisitViewModel onVisibilityStateChanged(@Nullable OnModelClickListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener) {
        onMutation();

        if (listener == null) {
            this.itemClickListener = null;
            return this;
        }

        this.itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    /**
     * Same rule as getDefaultLayout: views built in code take no layout resource.
     */
    @Override
    public DolphinLastVisitViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * This callback runs in handlePostBind after each bind, before the view's click wiring.
     */
    @Override
    public DolphinLastVisitViewModel onBind(OnModelBoundListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener) {
        onMutation();

        this.boundListener = listener;
        return this;
    }

    /**
     * This callback runs in unbind, after the base unbind and before the click listener is
     * removed.
     */
    @Override
    public DolphinLastVisitViewModel onDetach(OnModelUnboundListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener) {
        onMutation();

        this.unbindListener = listener;
        return this;
    }

    /**
     * This callback runs in onVisibilityChanged, before the base handling.
     */
    @Override
    public DolphinLastVisitViewModel onVisibilityChanged(OnModelVisibilityChangedListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener) {
        onMutation();

        this.visibilityChangedListener = listener;
        return this;
    }
}
