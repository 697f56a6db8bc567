/*
 * Holds a title and Guessing data for one full-width list row and pushes them into a
 * ContainerGuessPriceTrendView that it builds in code, as an Epoxy model. Chainable setters fill
 * the fields, and each one calls onMutation() first. buildView creates the view, and bind copies
 * guessing and then title onto it, or only the changed ones when the previous model is given.
 * handlePostBind then runs the bind listener and asks the view to refresh its guess views. equals
 * and hashCode let Epoxy's diffing decide whether the row changed: data fields compare by value,
 * listeners only by whether they are set, and reset returns every field to null.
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
import com.melritec.libcomment.entity.Guessing;

import org.jetbrains.annotations.Nullable;

public class ContainerGuessPriceTrendViewModel extends EpoxyModel<ContainerGuessPriceTrendView> implements GeneratedModel<ContainerGuessPriceTrendView>, ContainerGuessPriceTrendViewModelBuilder {
    /**
     * Optional callbacks run at the matching lifecycle points; equals and hashCode look only at
     * whether each one is null, never at which instance it is.
     */
    private OnModelBoundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> onBindListener;
    private OnModelUnboundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> onDetachListener;
    private OnModelVisibilityStateChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> onVisibilityChangedListener;
    /**
     * Data handed to the view on bind; both fields may be null and are compared by value in
     * equals, hashCode and the diffing bind.
     */
    @Nullable
    private String title;
    @Nullable
    private Guessing guessing;

    @Override
    public ContainerGuessPriceTrendViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener) {
        // Every setter calls onMutation() before writing a field, so the base class can check the model is
        // still allowed to change.
        this.onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * There is no layout resource, because the view comes only from buildView, so any path that
     * asks for a default layout fails at once.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int position, ContainerGuessPriceTrendView object) {
        // The field is read once into a local so the null check and the call use the same
        // reference; the listener runs before the base class handles the state change.
        OnModelVisibilityStateChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public ContainerGuessPriceTrendViewModel reset() {
        // Listeners are cleared, then the data, and super.reset() runs last, leaving title and
        // guessing null as on a new model.
        this.onBindListener = null;
        this.onDetachListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        title = null;
        guessing = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row: in a grid of 3 spans, totalSpanCount is 3 and this row takes
        // all 3 at any position, unless spanSizeOverride supplies another callback.
        return totalSpanCount;
    }

    @Override
    public ContainerGuessPriceTrendViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 in place of a layout id, since this model has no layout resource to report as
        // its view type.
        return 0;
    }

    @Override
    public ContainerGuessPriceTrendViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel setTitle(@Nullable String title) {
        // Only stores the value; the view sees it on the next bind.
        this.onMutation();
        this.title = title;
        return this;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public void unbind(ContainerGuessPriceTrendView object) {
        // The base unbind runs first, then the detach listener, if any, receives this model and
        // the view being released.
        super.unbind(object);
        if (onDetachListener != null) {
            onDetachListener.onModelUnbound(this, object);
        }
    }

    /**
     * setNumbers, setKey, setKeyWithArray, setKeyWithLong, setLongId and setLongIds forward to the
     * matching id() overload and return the builder type, so they set the same id that the id()
     * call would.
     */
    @Override
    public ContainerGuessPriceTrendViewModelBuilder setNumbers(@Nullable Number[] roundNum) {
        return id(roundNum);
    }

    @Override
    public ContainerGuessPriceTrendViewModelBuilder setKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ContainerGuessPriceTrendViewModelBuilder setKeyWithArray(@Nullable CharSequence key, @Nullable CharSequence[] keyValues) {
        return id(key, keyValues);
    }

    @Override
    public ContainerGuessPriceTrendViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public boolean equals(Object o) {
        // A model must be the same class and equal under the base class's rules, then have the
        // same listeners present and an equal title and guessing; two models whose bind listeners
        // are different non-null objects still count as equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerGuessPriceTrendViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContainerGuessPriceTrendViewModel that = (ContainerGuessPriceTrendViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onDetachListener == null) != (that.onDetachListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (guessing != null ? !guessing.equals(that.guessing) : that.guessing != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so equal models hash alike, and a set listener adds 1.
        // Example: with base hash h and only onBindListener set, the result is (31h+1)*31^5,
        // because each of the five later fields multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onDetachListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (guessing != null ? guessing.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(ContainerGuessPriceTrendView object) {
        // Full bind: after the base bind, guessing is set before title; handlePostBind runs
        // afterwards, once both are on the view.
        super.bind(object);
        object.setGuessing(guessing);
        object.setTitle(title);
    }

    @Override
    public ContainerGuessPriceTrendViewModelBuilder setLongId(long id) {
        return id(id);
    }

    @Override
    public void bind(ContainerGuessPriceTrendView object, EpoxyModel previousModel) {
        // If the previous model is another type, this falls back to the full bind; otherwise only
        // the fields that differ under equals are set again. For example, a new title with the
        // same guessing calls setTitle alone.
        if (!(previousModel instanceof ContainerGuessPriceTrendViewModel)) {
            bind(object);
            return;
        }
        ContainerGuessPriceTrendViewModel that = (ContainerGuessPriceTrendViewModel) previousModel;
        super.bind(object);
        if (guessing != null ? !guessing.equals(that.guessing) : that.guessing != null) {
            object.setGuessing(guessing);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
    }

    @Override
    public ContainerGuessPriceTrendViewModelBuilder setLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public ContainerGuessPriceTrendView buildView(ViewGroup parent) {
        // The view is created with the parent's context, with a width that matches the parent and
        // a height that wraps its content, using margin-capable layout params.
        ContainerGuessPriceTrendView v = new ContainerGuessPriceTrendView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public ContainerGuessPriceTrendViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to spanSizeOverride but returns the builder type.
        return spanSizeOverride(spanSizeOverride);
    }

    @Nullable
    public Guessing getGuessing() {
        return guessing;
    }

    @Override
    public ContainerGuessPriceTrendViewModel setGuessing(@Nullable Guessing guessing) {
        this.onMutation();
        this.guessing = guessing;
        return this;
    }

    /**
     * Register a listener that will be called when this model is bound.
     */
    @Override
    public ContainerGuessPriceTrendViewModel setOnBindListener(OnModelBoundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener) {
        this.onMutation();
        onBindListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when this model is unbound.
     */
    @Override
    public ContainerGuessPriceTrendViewModel setOnDetachListener(OnModelUnboundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener) {
        this.onMutation();
        onDetachListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when the visible area of this model changes.
     */
    @Override
    public ContainerGuessPriceTrendViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener) {
        this.onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerGuessPriceTrendView view) {
        // Passes the visible fractions and pixel sizes to the listener first, then lets the base
        // class handle the change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public String toString() {
        // Lists title and guessing, then appends the base class's own string.
        return "ContainerGuessPriceTrendViewModel_{"
                + "title_String=" + title
                + ", guessing_Guessing=" + guessing
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ContainerGuessPriceTrendView view, int position) {
        // Runs after the data is bound: the bind listener gets the position first, then
        // refreshGuessViews() is called while guessing and title are already on the view.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.refreshGuessViews();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerGuessPriceTrendView object, int position) {

    }

    @Override
    public ContainerGuessPriceTrendViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel id(long id) {
        // Each id overload calls the base id() and returns this model type so that calls stay
        // chainable.
        super.id(id);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel id(@Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel id(@Nullable CharSequence key, @Nullable CharSequence... values) {
        super.id(key, values);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel id(@Nullable Number... roundNum) {
        super.id(roundNum);
        return this;
    }

    @Override
    public ContainerGuessPriceTrendViewModel layout(@LayoutRes int layoutRes) {
        // Rejects layout resources for the same reason getDefaultLayout throws: only buildView
        // creates this view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
