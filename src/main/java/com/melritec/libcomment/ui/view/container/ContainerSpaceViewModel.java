/*
 * Supplies one full-span Epoxy row whose view is built in code rather than inflated from a layout
 * resource. Two ints, recyclerViewHeight and existItemCount, are set through chainable setters,
 * compared in equals and hashCode for Epoxy's diffing, and pushed to the view by bind. After bind,
 * handlePostBind calls the view's updateHeight once both values are on it. Four optional listeners
 * are stored and invoked from the matching bind, unbind and visibility callbacks. Each setter
 * calls onMutation before writing, so Epoxy's check against changing a model after it has been
 * added runs first.
 */
package com.melritec.libcomment.ui.view.container;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ContainerSpaceViewModel extends EpoxyModel<ContainerSpaceView> implements GeneratedModel<ContainerSpaceView>, com.melritec.libcomment.ui.view.container.ContainerSpaceViewModelBuilder {
    /**
     * Holds the visibility-state listener given to setVisibilityStateChangedListener;
     * onVisibilityStateChanged calls it and reset clears it.
     */
    private OnModelVisibilityStateChangedListener<ContainerSpaceViewModel, ContainerSpaceView> unbindListener;
    /**
     * Holds the listener from setBindListener; handlePostBind calls it with the adapter position
     * after every bind.
     */
    private OnModelBoundListener<ContainerSpaceViewModel, ContainerSpaceView> clickListener;
    /**
     * Listener from setUnbindListener, called by unbind after the base class has unbound the view.
     */
    private OnModelUnboundListener<ContainerSpaceViewModel, ContainerSpaceView> detachListener;
    private OnModelVisibilityChangedListener<ContainerSpaceViewModel, ContainerSpaceView> visibilityChangedListener;
    /**
     * Both ints start at 0 and go back to 0 in reset; both take part in equals and hashCode and
     * are sent to the view in bind.
     */
    private int recyclerViewHeight = 0;
    private int existItemCount = 0;

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerSpaceViewModel, ContainerSpaceView> listener) {
        // The mutation check runs before the field is written, so a rejected change leaves the
        // model untouched.
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout id to give; asking for one throws.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically."
        );
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerSpaceView object) {
        // The listener is told about the new state first, then the base class handles it.
        if (unbindListener != null) {
            unbindListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public int getRecyclerViewHeight() {
        return recyclerViewHeight;
    }

    /**
     * The value is stored as recyclerViewHeight and reaches the view through setRecyclerViewHeight
     * in bind.
     */
    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel setSpaceHeight(int recyclerViewHeight) {
        onMutation();
        this.recyclerViewHeight = recyclerViewHeight;
        return this;
    }

    // Always occupies the full span.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Example: in a grid of 3 spans this returns 3 for every position.
        return totalSpanCount;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel reset() {
        // Every field returns to its starting value before the base reset, so a reused model has
        // no listeners and both ints at 0.
        clickListener = null;
        detachListener = null;
        unbindListener = null;
        visibilityChangedListener = null;
        recyclerViewHeight = 0;
        existItemCount = 0;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // 0 is returned because no layout resource exists to act as this view's type.
        return 0;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel show() {
        super.show();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ContainerSpaceView object) {
        // The base unbind runs before the listener, so the listener is called after the base class
        // has finished with the view.
        super.unbind(object);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerSpaceViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContainerSpaceViewModel that = (ContainerSpaceViewModel) o;
        // Listeners count only by being set or not: two models holding different non-null
        // listeners still compare equal, so swapping one listener alone does not make Epoxy
        // rebind.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Any difference in either int marks the model as changed for diffing.
        if (recyclerViewHeight != that.recyclerViewHeight) {
            return false;
        }
        return existItemCount == that.existItemCount;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and the ints are added directly, with the
        // running result multiplied by 31 each step. Example: two models alike except that only
        // one has clickListener set differ by 1 at the first step, so their hashes differ.
        int result = super.hashCode();
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + recyclerViewHeight;
        result = 31 * result + existItemCount;
        return result;
    }

    @Override
    public void bind(ContainerSpaceView object) {
        super.bind(object);
        // A full bind sets the count, then the height; the height update itself waits for
        // handlePostBind.
        object.setExistItemCount(existItemCount);
        object.setRecyclerViewHeight(recyclerViewHeight);
    }

    @Override
    public void bind(ContainerSpaceView object, EpoxyModel<?> model) {
        // A previous model of another class gives nothing to diff against, so every value is set.
        if (!(model instanceof ContainerSpaceViewModel)) {
            bind(object);
            return;
        }
        ContainerSpaceViewModel that = (ContainerSpaceViewModel) model;
        super.bind(object);
        // Only changed values reach the view. Example: previous height 800 and count 2, this model
        // 800 and 3, so only setExistItemCount(3) is called.
        if (existItemCount != that.existItemCount) {
            object.setExistItemCount(existItemCount);
        }
        if (recyclerViewHeight != that.recyclerViewHeight) {
            object.setRecyclerViewHeight(recyclerViewHeight);
        }
    }

    @Override
    public ContainerSpaceView buildView(ViewGroup parent) {
        ContainerSpaceView v = new ContainerSpaceView(parent.getContext());
        // Width matches the parent and height wraps the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return v;
    }

    public int getExistItemCount() {
        return existItemCount;
    }

    /**
     * The value becomes existItemCount, which bind sends to setExistItemCount.
     */
    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel setSpaceWidth(int existItemCount) {
        onMutation();
        this.existItemCount = existItemCount;
        return this;
    }

    @Override
    public void handlePostBind(ContainerSpaceView object, int position) {
        // Runs after bind, so the listener sees the bound view and updateHeight works with both
        // values already set.
        if (null != clickListener) {
            clickListener.onModelBound(this, object, position);
        }
        object.updateHeight();
    }

    /**
     * Nothing has to be prepared before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerSpaceView object, int position) {

    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload forwards to the base class and returns this typed as this model, so chained
     * calls keep the concrete type.
     */
    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel id(long mostSignificantBits, long leastSignificantBits) {
        super.id(mostSignificantBits, leastSignificantBits);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public String toString() {
        return "ContainerSpaceViewModel_{" +
                "recyclerViewHeight_Int=" + recyclerViewHeight +
                ", existItemCount_Int=" + existItemCount +
                "}" +
                super.toString();
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel layout(@LayoutRes int resId) {
        // Throws for the same reason as getDefaultLayout: no layout resource backs this view.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views."
        );
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel setBindListener(OnModelBoundListener<ContainerSpaceViewModel, ContainerSpaceView> unbindListener) {
        onMutation();
        this.clickListener = unbindListener;
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel setUnbindListener(OnModelUnboundListener<ContainerSpaceViewModel, ContainerSpaceView> detachListener) {
        onMutation();
        this.detachListener = detachListener;
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.container.ContainerSpaceViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerSpaceViewModel, ContainerSpaceView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerSpaceView object) {
        // As with the state callback, the listener runs before the base class.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
