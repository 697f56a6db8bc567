/*
 * Epoxy model for CommentListBottomPlaceView, a view built in code rather than from a layout
 * resource, so both layout methods throw. Its one data field, noMore, is pushed to the view on
 * bind, and the diff-aware bind re-sends it only when it differs from the previous model's value.
 * Every setter calls onMutation() before changing state, and equals and hashCode look at noMore
 * plus only whether each listener is set, so diffing ignores which listener instance is attached.
 */
package com.melritec.libcomment.ui.view;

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

public class CommentListBottomPlaceViewModel
        extends EpoxyModel<CommentListBottomPlaceView>
        implements GeneratedModel<CommentListBottomPlaceView>, CommentListBottomPlaceViewModelBuilder {

    /**
     * Default false; written by setVisible(boolean) and read by getNoMore() and bind.
     */
    private boolean noMore = false;
    private OnModelBoundListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> onBindListener;
    /**
     * Holds the listener passed to onUnbind(...) and is called from unbind().
     */
    private OnModelUnboundListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> onVisibilityStateChangedListener;
    /**
     * Holds the listener passed to onVisibilityStateChanged(...) and is called from
     * onVisibilityStateChanged(int, view).
     */
    private OnModelVisibilityStateChangedListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> onUnbindListener;
    private OnModelVisibilityChangedListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> onVisibilityChangedListener;


    @Override
    public CommentListBottomPlaceViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener) {
        // onMutation() runs before the assignment so Epoxy can detect a change made after the
        // model was added to a controller.
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentListBottomPlaceView view) {
        // The user listener runs before the base class handling.
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);

    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource; buildView creates the view instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommentListBottomPlaceViewModel reset() {
        onBindListener = null;
        onVisibilityStateChangedListener = null;
        onUnbindListener = null;
        onVisibilityChangedListener = null;
        // noMore returns to false and all four listeners are cleared before the base reset.
        noMore = false;

        super.reset();
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        // Always spans the full row: in a 3-span grid it returns 3 at any position.
        return totalSpanSize;
    }

    @Override
    public CommentListBottomPlaceViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned, since the default view type would come from the layout, which
        // this model doesn't have.
        return 0;
    }

    @Override
    public CommentListBottomPlaceViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
        super.spanSizeOverride(style);
        return this;
    }

    @Override
    public void unbind(CommentListBottomPlaceView object) {
        // The base unbind runs first, then the listener set through onUnbind.
        super.unbind(object);
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onModelUnbound(this, object);
        }
    }





    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommentListBottomPlaceViewModel)) return false;
        if (!super.equals(o)) return false;
        CommentListBottomPlaceViewModel that = (CommentListBottomPlaceViewModel) o;
        // Listeners are compared only by being null or not, matching the 0/1 terms in hashCode.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        return noMore == that.noMore;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, so models with different non-null listeners hash alike,
        // consistent with equals treating them as equal.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (noMore ? 1 : 0);
        return result;
    }

    @Override
    public void bind(CommentListBottomPlaceView object) {
        super.bind(object);
        // A full bind always pushes noMore to the view.
        object.setNoMore(noMore);
    }


    @Override
    public void bind(CommentListBottomPlaceView object, EpoxyModel<?> otherModel) {
        // A previous model of another type gives nothing to compare, so the full bind runs.
        if (!(otherModel instanceof CommentListBottomPlaceViewModel)) {
            bind(object);
            return;
        }

        CommentListBottomPlaceViewModel that = (CommentListBottomPlaceViewModel) otherModel;
        super.bind(object);
        // Only a changed value is sent: previous true and new false calls setNoMore(false), while
        // equal values skip the call.
        if (noMore != that.noMore) {
            object.setNoMore(noMore);
        }

    }


    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentListBottomPlaceView object, int position) {

    }

    @Override
    public void handlePostBind(CommentListBottomPlaceView object, int position) {
        // After any bind, the onBind listener gets the position first, then the view refreshes its
        // visibility.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        object.refreshVisibility();
    }

    @Override
    public CommentListBottomPlaceView buildView(ViewGroup parent) {
        CommentListBottomPlaceView view = new CommentListBottomPlaceView(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT are set here because no layout resource
        // supplies them.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public CommentListBottomPlaceViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel id(@Nullable CharSequence key, @Nullable CharSequence... keyArgs) {
        super.id(key, keyArgs);
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel layout(@LayoutRes int layoutRes) {
        // Throws like getDefaultLayout, since this view is only built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentListBottomPlaceViewModel setVisible(boolean noMore) {
        onMutation();
        this.noMore = noMore;
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel onBind(OnModelBoundListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public CommentListBottomPlaceViewModel onUnbind(OnModelUnboundListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public boolean getNoMore() {
        return noMore;
    }

    @Override
    public CommentListBottomPlaceViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentListBottomPlaceView object) {
        // The listener gets the visible percentages and pixel sizes before the base class handling
        // runs.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        // Only noMore is listed, ahead of the base class string.
        return "CommentListBottomPlaceViewModel_{" +
                "noMore_Boolean=" + noMore +
                "}" + super.toString();
    }
}
