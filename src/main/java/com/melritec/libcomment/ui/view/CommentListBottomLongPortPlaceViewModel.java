/*
 * Describes one full-width list item whose view is built in code for an Epoxy list; the model
 * holds no data of its own, only four optional lifecycle listeners. buildView creates the view,
 * the bind methods bind it, and handlePostBind then tells the bind listener and asks the view to
 * attach its click handling. unbind and the visibility callbacks pass the event to the matching
 * listener. Setters call onMutation before writing a field and return this so calls chain. equals
 * and hashCode depend only on which listeners are set, so two such models with the same listeners
 * set compare as the same content.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Model for {@link CommentListBottomLongPortPlaceView}.
 */
public class CommentListBottomLongPortPlaceViewModel extends com.airbnb.epoxy.EpoxyModel<CommentListBottomLongPortPlaceView> implements com.airbnb.epoxy.GeneratedModel<CommentListBottomLongPortPlaceView>, CommentListBottomLongPortPlaceViewModelBuilder {
    /**
     * Set through onBind and called from handlePostBind with the adapter position.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> bindListener;
    /**
     * Set through onUnbind and called from unbind after the base class has unbound the view.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> detachListener;
    /**
     * Set through onVisibilityStateChanged(listener) and called before the base class handles a
     * visibility state change.
     */
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> visibilityStateListener;
    /**
     * Set through onVisibilityChanged(listener) and called with the visible percentages and sizes
     * before the base class sees them.
     */
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> visibilityListener;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentListBottomLongPortPlaceViewModel)) return false;
        // The base class comparison runs first, so ids and other base state must match before any
        // listener is checked.
        if (!super.equals(o)) return false;
        CommentListBottomLongPortPlaceViewModel that = (CommentListBottomLongPortPlaceViewModel) o;
        // Listeners compare only by whether they are set, so two models holding different non-null
        // bind listeners are still equal here.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if
        // not, after a multiply by 31. With base hash h and only bindListener set, the result is
        // (31*h+1)*31*31*31.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because the model has no attribute fields; the base description
        // follows.
        return "CommentListBottomLongPortPlaceViewModel_{}" + super.toString();
    }

    @Override
    public void bind(CommentListBottomLongPortPlaceView object) {
        // There are no attributes to push onto the view; click handling is attached later in
        // handlePostBind.
        super.bind(object);
    }

    @Override
    public void unbind(CommentListBottomLongPortPlaceView object) {
        // The base unbind runs first; then the detach listener, if any, gets this model and the
        // view.
        super.unbind(object);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(final CommentListBottomLongPortPlaceView object, com.airbnb.epoxy.EpoxyModel previousModelItem) {
        // A previous model of another type gives nothing to diff against, so this falls back to
        // the full bind. With no attributes, both paths end in super.bind.
        if (!(previousModelItem instanceof CommentListBottomLongPortPlaceViewModel)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    /**
     * Left empty: this model does no work before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CommentListBottomLongPortPlaceView view, int index) {
    }


    @Override
    public CommentListBottomLongPortPlaceViewModel onBind(
            com.airbnb.epoxy.OnModelBoundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        // onMutation runs before the field changes, so the base model can react to a change on
        // this instance. Every setter below keeps this order.
        onMutation();
        this.bindListener = listener;
        return this;
    }


    @Override
    public CommentListBottomLongPortPlaceViewModel onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CommentListBottomLongPortPlaceView view) {
        // The model's own listener hears the event before the base class. With no listener set,
        // only the base class sees it.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentListBottomLongPortPlaceView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The view is built in code by buildView, so this model never supplies a layout resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span the grid offers: in a 4-span layout this returns 4 and the item fills
        // its row.
        return totalSpanCount;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel reset() {
        // Listeners are cleared before the base reset so that none of the earlier callbacks
        // survive it.
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel show() {
        // Returns this, typed as this model, so visibility calls chain.
        super.show();
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.Number[] ids) {
        // Each id2 overload forwards to the id overload with the same arguments and returns the
        // result as the builder interface type.
        return id(ids);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key) {
        return id(key);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(long id) {
        return id(id);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel id(@Nullable java.lang.Number... ids) {
        // Each id overload hands the key to the base class and returns this model so calls chain.
        super.id(ids);
        return this;
    }

    @Override
    protected int getViewType() {
        // A constant 0 with no layout id consulted, which matters because both getDefaultLayout
        // and layout throw.
        return 0;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel id(@Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel id(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel id(@Nullable java.lang.CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel hide() {
        super.hide();
        return this;
    }


    /**
     * Rejects any layout, matching getDefaultLayout, because the view is created in code.
     */
    @Override
    public CommentListBottomLongPortPlaceViewModel layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder spanSizeOverride2(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
        // Forwards to spanSizeOverride and returns the result as the builder type.
        return spanSizeOverride(arg0);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback appspanSizeOverride) {
        super.spanSizeOverride(appspanSizeOverride);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceView buildView(ViewGroup parent) {
        // The view is created from the parent's context and given MarginLayoutParams that span the
        // full parent width, with a height that wraps its content.
        CommentListBottomLongPortPlaceView v = new CommentListBottomLongPortPlaceView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(CommentListBottomLongPortPlaceView view, int position) {
        // On every call, the bind listener, if set, runs first and the view's bindClickListener
        // runs after it.
        if (bindListener != null) {
            bindListener.onModelBound(this, view, position);
        }
        view.bindClickListener();

    }
}
