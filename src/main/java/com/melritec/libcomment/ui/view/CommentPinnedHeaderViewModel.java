/*
 * Builds a CommentPinnedHeaderView in code, hands it an expand flag and an optional Boolean
 * callback, and forwards bind, unbind and visibility events to optional listeners. Each setter
 * calls onMutation before storing its value, so the base model can check the change before a
 * frozen model is altered. A bind runs either in full or partially against the previous model.
 * Then handlePostBind fires the bound listener and refreshes the arrow, and unbind clears the
 * view's callback. equals and hashCode cover the expand flag but only whether each listener is
 * set, so a diff rebinds the row only when one of those changes.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * The builder interface it implements makes every setter return this, so a header can be set up in
 * one chained expression.
 */
public class CommentPinnedHeaderViewModel extends EpoxyModel<CommentPinnedHeaderView>
        implements GeneratedModel<CommentPinnedHeaderView>, CommentPinnedHeaderModelBuilder {
    /**
     * Starts true and reset puts it back to true, so a header whose setSticky is never called
     * binds with setExpand(true).
     */
    private boolean expand = true;
    private OnModelBoundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onBindListener;
    private OnModelUnboundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onVisibilityChangedListener;
    /**
     * Null means no callback: bind passes null to the view and unbind always clears it.
     */
    @Nullable
    private Function1<? super Boolean, Unit> expandListener = null;

    @Override
    public void unbind(CommentPinnedHeaderView object) {
        // The unbound listener runs after the base unbind but before the callback is cleared, so
        // it still sees the view holding this model's callback.
        super.unbind(object);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, object);
        }
        // Clearing the callback stops a recycled view from calling back into a model it no longer
        // belongs to.
        object.setExpandListener(null);
    }

    @Override
    public void bind(CommentPinnedHeaderView view) {
        super.bind(view);
        // The flag is set before the callback, and refreshArrow runs later in handlePostBind, so
        // the arrow is drawn from both values already in place.
        view.setExpand(this.expand);
        view.setExpandListener(this.expandListener);
    }

    @Override
    public void handlePostBind(CommentPinnedHeaderView view, int position) {
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, view, position);
        }
        view.refreshArrow();
    }

    @Override
    public void bind(final CommentPinnedHeaderView view, final EpoxyModel previousModel) {
        // instanceof is false for null too, so a first bind or a different previous model type
        // falls back to a full bind.
        if (!(previousModel instanceof CommentPinnedHeaderViewModel)) {
            bind(view);
            return;
        }
        CommentPinnedHeaderViewModel that = (CommentPinnedHeaderViewModel) previousModel;
        super.bind(view);
        // Only a changed flag is written; for example, previous true and current true leaves the
        // view untouched.
        if (this.expand != that.expand) {
            view.setExpand(this.expand);
        }

        // Callbacks are compared only by being set, as in equals, so when both models hold a
        // callback the view keeps the one it already has.
        if ((this.expandListener == null) != (that.expandListener == null)) {
            view.setExpandListener(this.expandListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view is created by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommentPinnedHeaderViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        expand = true;
        expandListener = null;
        super.reset();
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel id(@Nullable Number... nums) {
        super.id(nums);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Delegates to spanSizeOverride and returns this same model as the builder.
     */
    @Override
    public CommentPinnedHeaderModelBuilder styleBuilder(SpanSizeOverrideCallback span) {
        return spanSizeOverride(span);
    }

    @Override
    public CommentPinnedHeaderView buildView(ViewGroup parent) {
        CommentPinnedHeaderView v = new CommentPinnedHeaderView(parent.getContext());
        // The header fills the parent's width and wraps its height; margin params let the parent
        // apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public CommentPinnedHeaderViewModel setSticky(boolean expand) {
        // setSticky stores its argument into expand; onMutation is called before the field
        // changes.
        onMutation();
        this.expand = expand;
        return this;
    }

    public boolean getExpand() {
        return expand;
    }

    @Override
    public CommentPinnedHeaderViewModel setOnToggleListener(@Nullable Function1<? super Boolean, Unit> expandListener) {
        // Replacing the callback counts as a mutation like any other field change.
        this.onMutation();
        this.expandListener = expandListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getExpandListener() {
        return this.expandListener;
    }

    @Override
    public CommentPinnedHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel layout(@LayoutRes int res) {
        // Like getDefaultLayout, this rejects layout ids because the view is made in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned, as no layout id exists for this model.
        return 0;
    }

    @Override
    public CommentPinnedHeaderViewModel setOnModelBoundListener(OnModelBoundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener) {
        // Every listener setter follows the same order: onMutation first, then the store, then
        // return this for chaining.
        this.onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel setOnModelUnboundListener(OnModelUnboundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener) {
        this.onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public CommentPinnedHeaderViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentPinnedHeaderView view) {
        // The model's own listener is called before the base class handles the same event.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentPinnedHeaderView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentPinnedHeaderViewModel)) {
            return false;
        }
        // The base check covers fields held by EpoxyModel, such as the id, before this class's own
        // fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        CommentPinnedHeaderViewModel that = (CommentPinnedHeaderViewModel) o;
        // Listeners are compared only by whether they are set.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // expand is the only field compared by value.
        if (this.expand != that.expand) {
            return false;
        }
        return (this.expandListener == null) == (that.expandListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike; each listener adds 1 when set. Example: base
        // hash h, no listeners, expand true gives h*31^6 + 31.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (expand ? 1 : 0);
        result = 31 * result + (expandListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only expand is printed; listeners are omitted, and the base model's string follows.
        return "CommentPinnedHeaderViewModel_{" +
                "expand_Boolean=" + expand +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the header take a whole row, e.g. 3 of 3 columns.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CommentPinnedHeaderView view, int position) {
    }
}
