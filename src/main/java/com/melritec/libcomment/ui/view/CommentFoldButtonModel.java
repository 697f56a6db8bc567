/*
 * Describes an Epoxy model for a CommentFoldButton that is built in code rather than inflated from
 * a layout. buildView creates the view, and both layout-resource paths throw. bind hands the
 * stored click listener to the view, and unbind notifies the unbind listener and then clears it.
 * handlePostBind notifies the bind listener, then calls the view's bindListeners. Each listener
 * setter calls onMutation before it stores its value, and reset clears all five listener fields.
 * equals and hashCode look only at whether each listener is set, which lets the two-argument bind
 * skip pushing an unchanged listener.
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

public class CommentFoldButtonModel extends EpoxyModel<com.melritec.libcomment.ui.view.CommentFoldButton>
        implements
        GeneratedModel<com.melritec.libcomment.ui.view.CommentFoldButton>,
        CommentFoldButtonModelBuilder {

    /**
     * Called from handlePostBind with the adapter index, before the view's own bindListeners runs;
     * null means no callback.
     */
    private OnModelBoundListener<CommentFoldButtonModel, com.melritec.libcomment.ui.view.CommentFoldButton>
            bindListener;
    /**
     * Called from unbind after the superclass unbinds and before the click listener is detached
     * from the view.
     */
    private OnModelUnboundListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> unbindListener;
    /**
     * Receives each visibility state before the superclass handles it; cleared by reset.
     */
    private OnModelVisibilityStateChangedListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> visibilityStateChangedListener;
    /**
     * Receives visible percentages and offsets from onVisibilityChanged; cleared by reset.
     */
    private OnModelVisibilityChangedListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> visibilityChangedListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
                                    int visibleLeft, com.melritec.libcomment.ui.view.CommentFoldButton object) {
        // Reads the field once, so the null check and the call use the same reference.
        OnModelVisibilityChangedListener<CommentFoldButtonModel, CommentFoldButton> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this,
                    object,
                    percentVisibleHeight,
                    percentVisibleWidth,
                    visibleTop,
                    visibleLeft);
        }
        // The registered listener runs first, then the superclass handler gets the same values.
        super.onVisibilityChanged(percentVisibleHeight,
                percentVisibleWidth,
                visibleTop,
                visibleLeft,
                object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout to report, and any caller of this
        // method fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Every listener setter calls onMutation() before it assigns, the same way onClick and the other
     * setters do.
     */
    @Override
    public CommentFoldButtonModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> listener) {
        // Marks the model as changed before the field is written, as the other listener setters
        // do.
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         com.melritec.libcomment.ui.view.CommentFoldButton object) {
        OnModelVisibilityStateChangedListener<CommentFoldButtonModel, CommentFoldButton> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CommentFoldButtonModel reset() {
        // Listeners are cleared before super.reset, so the model returns to having no callbacks
        // and no click handler.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // The model always spans the whole row in a grid; for example, with 3 total spans it takes
        // all 3, whatever its position or the item count.
        return totalSpanCount;
    }

    @Override
    public CommentFoldButtonModel show() {
        // Overridden only to return this model's own type, so chained builder calls keep the
        // concrete type.
        super.show();
        return this;
    }

    @Override
    protected int getViewType() {
        // The fixed value 0 is returned for every instance, whatever its settings.
        return 0;
    }

    @Override
    public CommentFoldButtonModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentFoldButtonModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        super.spanSizeOverride(layoutStyle);
        return this;
    }

    @Override
    public void unbind(com.melritec.libcomment.ui.view.CommentFoldButton object) {
        // The superclass unbinds first, then the listener sees the view, and then the view's click
        // listener is set to null so a recycled view does not keep this model's handler.
        super.unbind(object);
        OnModelUnboundListener<CommentFoldButtonModel, com.melritec.libcomment.ui.view.CommentFoldButton> unbindListener = this.unbindListener;
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }

    @Override
    public CommentFoldButtonModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other) {
        // Forwards to id(Number...), which returns this same model typed as the builder; the other
        // id aliases below work the same way.
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = id(other);
        return commentFollowListModelBuilder;
    }

    @Override
    public CommentFoldButtonModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = id(key);
        return commentFollowListModelBuilder;
    }

    @Override
    public CommentFoldButtonModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                             @androidx.annotation.Nullable CharSequence[] other) {
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = id(key, other);
        return commentFollowListModelBuilder;
    }

    @Override
    public CommentFoldButtonModelBuilder keyedId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = id(key, secondaryKey);
        return commentFollowListModelBuilder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null and other model types before the superclass comparison.
        if (!(o instanceof CommentFoldButtonModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentFoldButtonModel that = (CommentFoldButtonModel) o;
        // Listeners are compared only by presence, so two models with different non-null listeners
        // count as equal.
        if ((bindListener == null) != (that.bindListener == null)) {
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
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set or 0 if not, which keeps the hash consistent with equals.
        // For example, with a superclass hash of 0 and only clickListener set, the first four
        // steps leave 0 and the last gives 31*0+1 = 1.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(final com.melritec.libcomment.ui.view.CommentFoldButton object) {
        super.bind(object);
        // Passes the current listener, possibly null, so a full bind always overwrites whatever
        // the view held.
        object.setItemClickListener(clickListener);
    }

    @Override
    public CommentFoldButtonModelBuilder modelId(final long other) {
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = id(other);
        return commentFollowListModelBuilder;
    }

    @Override
    public void bind(final com.melritec.libcomment.ui.view.CommentFoldButton object,
                     final EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so a full bind is
        // done instead.
        if (!(previousModel instanceof CommentFoldButtonModel)) {
            bind(object);
            return;
        }
        CommentFoldButtonModel that = (CommentFoldButtonModel) previousModel;
        // The base bind still runs on every partial rebind; only the click listener is
        // conditional.
        super.bind(object);
        // Only rebind the click listener when its presence changed since the previous model
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setItemClickListener(clickListener);
        }
    }

    @Override
    public CommentFoldButtonModelBuilder modelIdRange(final long model1, final long model2) {
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = id(model1, model2);
        return commentFollowListModelBuilder;
    }

    @Override
    public com.melritec.libcomment.ui.view.CommentFoldButton buildView(final android.view.ViewGroup parent) {
        // The view is created with the parent's context each time a new holder is needed.
        CommentFoldButton v = new CommentFoldButton(parent.getContext());
        // The button fills the parent's width and takes only the height its content needs.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public CommentFoldButtonModelBuilder style(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        // style is an alias for spanSizeOverride and returns the same model.
        CommentFoldButtonModelBuilder commentFollowListModelBuilder = spanSizeOverride(layoutStyle);
        return commentFollowListModelBuilder;
    }

    @Override
    public void handlePostBind(final com.melritec.libcomment.ui.view.CommentFoldButton object, final int index) {
        // Read once into a local so the null check and the call use one reference.
        OnModelBoundListener<CommentFoldButtonModel, CommentFoldButton> bindListener = this.bindListener;
        if (bindListener != null) {
            bindListener.onModelBound(this, object, index);
        }
        // Runs on every post-bind, after the optional bind listener has seen the view.
        object.bindListeners();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final com.melritec.libcomment.ui.view.CommentFoldButton object,
                              final int index) {
    }

    @Override
    public CommentFoldButtonModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentFoldButtonModel id(final long id) {
        // Each id overload delegates to EpoxyModel and returns this so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public CommentFoldButtonModel id(final long model1, final long retry1) {
        super.id(model1,
                retry1);
        return this;
    }

    @Override
    public CommentFoldButtonModel id(@androidx.annotation.Nullable final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentFoldButtonModel id(@androidx.annotation.Nullable final CharSequence key,
                                     final long model1) {
        super.id(key,
                model1);
        return this;
    }

    @Override
    public CommentFoldButtonModel id(@androidx.annotation.Nullable final CharSequence key,
                                     @androidx.annotation.Nullable
                                     final CharSequence... other) {
        super.id(key,
                other);
        return this;
    }

    @Override
    public CommentFoldButtonModel id(@androidx.annotation.Nullable final Number... other) {
        super.id(other);
        return this;
    }

    /**
     * Set directly by onClick or wrapped by onModelClick; bind passes it to the view, and a null
     * value leaves the view with no click handler.
     */
    @org.jetbrains.annotations.Nullable
    private View.OnClickListener clickListener = null;


    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public String toString() {
        // Shows only the click listener here, followed by the superclass's own string.
        return "CommentFoldButtonModel_{" + "itemClickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }

    @Override
    public CommentFoldButtonModel onClick(
            @org.jetbrains.annotations.Nullable
            View.OnClickListener clickListener) {
        // Marks the model as changed before the click listener is replaced, as the other setters
        // do.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public CommentFoldButtonModel onModelClick(@org.jetbrains.annotations.Nullable OnModelClickListener<CommentFoldButtonModel, CommentFoldButton> block) {
        onMutation();
        // A null block clears the listener; otherwise it is wrapped so the view receives a plain
        // OnClickListener that reports this model.
        if (block == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(block);
        }
        return this;
    }

    @Override
    public CommentFoldButtonModel layout(@LayoutRes int layoutRes) {
        // Setting a layout resource is refused, because this model only builds its view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentFoldButtonModel onBind(OnModelBoundListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> listener) {
        // Marks the model as changed before the bind listener is stored.
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public CommentFoldButtonModel onUnbind(OnModelUnboundListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> listener) {
        // Marks the model as changed before the unbind listener is stored.
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public CommentFoldButtonModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentFoldButtonModel,
            com.melritec.libcomment.ui.view.CommentFoldButton> listener) {
        // Marks the model as changed before the visibility listener is stored.
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }
}
