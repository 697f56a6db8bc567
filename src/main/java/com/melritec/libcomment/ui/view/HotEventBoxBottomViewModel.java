/*
 * Describes one full-width row for an Epoxy list whose HotEventBoxBottomView is created in code by
 * buildView rather than inflated, so both getDefaultLayout and layout throw. The model holds one
 * View.OnClickListener plus four optional lifecycle listeners, and each setter calls onMutation,
 * stores the value and returns this for chaining. On bind the click listener is pushed onto the
 * view, then handlePostBind runs the bound listener and the view's bindClickListener. On unbind
 * the view's listener is cleared. equals and hashCode look at listeners only for whether they are
 * null, so swapping one non-null listener for another does not count as a change.
 */
package com.melritec.libcomment.ui.view;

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

/**
 * Also serves as its own HotEventBoxBottomViewModelBuilder, whose set... methods below forward to
 * the id and spanSizeOverride overloads and return the builder type.
 */
public class HotEventBoxBottomViewModel extends EpoxyModel<HotEventBoxBottomView>
        implements GeneratedModel<HotEventBoxBottomView>, HotEventBoxBottomViewModelBuilder {

    /**
     * Handed to the view on every full bind, including when null; unbind always resets the view's
     * listener to null.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;

    /**
     * Calls the registered visibility listener before the base class handles the event; with no
     * listener only the base call runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotEventBoxBottomView view) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Throws because no layout resource exists for this model: buildView creates the view in code,
     * so nothing may ask for a layout id.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    private OnModelVisibilityStateChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onModelVisibilityStateChangedListener = null;

    /**
     * Each listener setter calls onMutation before assigning so the base class can check the model
     * may still change, then returns this for chaining.
     */
    @Override
    public HotEventBoxBottomViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onVisibilityStateChange) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = onVisibilityStateChange;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HotEventBoxBottomView view) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clears this model's own listeners before super.reset restores the base state, so afterwards
     * equals sees it like a fresh model with no listeners.
     */
    @Override
    public HotEventBoxBottomViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Always spans the whole row: with 4 total spans this returns 4, whatever the position or item
     * count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * This and the show, hide, spanSizeOverride and id overrides only call the base method and
     * return this typed as the concrete model, so chained calls keep the model-specific setters.
     */
    @Override
    public HotEventBoxBottomViewModel show() {
        super.show();
        return this;
    }

    /**
     * Returns 0 instead of a layout id, since this model has no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public HotEventBoxBottomViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Runs the base unbind and the unbound listener first, then clears the view's click listener
     * so a recycled view does not keep this model's listener.
     */
    @Override
    public void unbind(HotEventBoxBottomView object) {
        super.unbind(object);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, object);
        }

        object.setItemClickListener(null);
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] formatArgs) {
        return this.id(key, formatArgs);
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long value) {
        return this.id(key, value);
    }


    /**
     * Beyond base equality, two models match only when each listener is null in both or set in
     * both; the listener objects themselves are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HotEventBoxBottomViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HotEventBoxBottomViewModel that = (HotEventBoxBottomViewModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else {
                return (this.itemClickListener == null) == (that.itemClickListener == null);
            }
        }
    }


    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not. With base hash h and only the
     * bound and click listeners set, the result is (31h+1)·31⁴+1, with int overflow wrapping
     * silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.itemClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind: base bind, then the stored listener is set on the view even when it is null.
     */
    @Override
    public void bind(HotEventBoxBottomView object) {
        super.bind(object);
        object.setItemClickListener(this.itemClickListener);
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setId(long id) {
        return this.id(id);
    }

    /**
     * Partial rebind against the model last bound to this view. A model of another class gets a
     * full bind; otherwise the listener is set again only when its null-ness changed, so two
     * different non-null listeners leave the view's current one in place on this path.
     */
    @Override
    public void bind(HotEventBoxBottomView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof HotEventBoxBottomViewModel)) {
            this.bind(view);
        } else {
            HotEventBoxBottomViewModel that = (HotEventBoxBottomViewModel) previouslyBoundModel;
            super.bind(view);
            if ((this.itemClickListener == null) != (that.itemClickListener == null)) {
                view.setItemClickListener(this.itemClickListener);
            }

        }
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setIdTwoLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    /**
     * Builds the view from the parent's context with width -1 (MATCH_PARENT) and height -2
     * (WRAP_CONTENT).
     */
    @Override
    public HotEventBoxBottomView buildView(ViewGroup parent) {
        HotEventBoxBottomView hotEventBoxBottomView = new HotEventBoxBottomView(parent.getContext());
        hotEventBoxBottomView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return hotEventBoxBottomView;
    }

    @Override
    public HotEventBoxBottomViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    /**
     * Runs after binding: the bound listener gets this model, the view and its adapter position,
     * then the view's bindClickListener is called on every bind whether or not a listener exists.
     */
    @Override
    public void handlePostBind(HotEventBoxBottomView object, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindClickListener();
    }

    /**
     * Nothing is needed before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, HotEventBoxBottomView object, int position) {
    }

    @Override
    public HotEventBoxBottomViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HotEventBoxBottomViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * May return a WrappedEpoxyModelClickListener when the value came from setModelClickListener.
     */
    @Nullable
    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * Prints the click listener ahead of the base description.
     */
    @Override
    public String toString() {
        return "HotEventBoxBottomViewModel_{itemClickListener_OnClickListener=" + this.itemClickListener + "}" + super.toString();
    }

    /**
     * This and setModelClickListener write the same field, so whichever is called last wins.
     */
    @Override
    public HotEventBoxBottomViewModel setItemClickListener(@Nullable View.OnClickListener itemClickListener) {
        this.onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Wraps a model-aware listener into a View.OnClickListener so bind can hand it to the view;
     * null clears the field instead of wrapping.
     */
    @Override
    public HotEventBoxBottomViewModel setModelClickListener(@Nullable OnModelClickListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> itemClickListener) {
        this.onMutation();
        if (itemClickListener == null) {
            this.itemClickListener = null;
            return this;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
            return this;
        }
    }

    /**
     * Rejects any layout id for the same reason getDefaultLayout throws.
     */
    @Override
    public HotEventBoxBottomViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    /**
     * The four lifecycle listeners start null; reset sets them back to null and equals compares
     * only their presence.
     */
    private OnModelBoundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onModelBoundListener = null;

    @Override
    public HotEventBoxBottomViewModel setOnModelBoundListener(OnModelBoundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onBind) {
        this.onMutation();
        this.onModelBoundListener = onBind;
        return this;
    }

    private OnModelUnboundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onModelUnboundListener = null;

    @Override
    public HotEventBoxBottomViewModel setOnModelUnboundListener(OnModelUnboundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onUnbind) {
        this.onMutation();
        this.onModelUnboundListener = onUnbind;
        return this;
    }

    private OnModelVisibilityChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onModelVisibilityChangedListener = null;

    @Override
    public HotEventBoxBottomViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onVisibilityChanged) {
        this.onMutation();
        this.onModelVisibilityChangedListener = onVisibilityChanged;
        return this;
    }
}
