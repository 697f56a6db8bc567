/*
 * Describes one full-width list row for the Epoxy list library; its view is built in code and
 * carries no data of its own. Epoxy calls buildView to create the view, bind and handlePostBind to
 * attach it, unbind to release it, and the two visibility callbacks as the row scrolls. Each of
 * these hooks forwards to the matching optional listener that the caller registered through the
 * builder methods. The four listener fields are the model's only state. Setting any of them goes
 * through onMutation, and equals and hashCode look only at whether each listener is set.
 */
package com.melritec.libcomment.ui.view.topic;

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

/**
 * Each builder-style setter returns this model, typed as its own class, so calls can be chained;
 * the implemented builder interface declares the same calls returning the builder type.
 */
public class TopicItemContentDeletedViewNewModel extends EpoxyModel<TopicItemContentDeletedViewNew>
        implements GeneratedModel<TopicItemContentDeletedViewNew>, TopicItemContentDeletedViewNewModelBuilder {
    /**
     * Each listener stays null until it is set through onBind, onUnbind, onVisibilityStateChanged
     * or onVisibilityChanged, and reset sets all four back to null; every hook below checks for
     * null before calling one.
     */
    private OnModelBoundListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> boundListener;
    private OnModelUnboundListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> visibilityChangedListener;


    @Override
    protected int getViewType() {
        // There is no layout resource whose id could serve as the view type, so 0 is returned and
        // the choice of view type is left to Epoxy.
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Always throws, because the view comes from buildView and not from a layout resource; the
        // layout setter further down throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row takes every column of a grid: with spanCount 3 this returns 3, so the item fills
        // a whole row whatever its position.
        return spanCount;
    }

    @Override
    public TopicItemContentDeletedViewNew buildView(ViewGroup parent) {
        TopicItemContentDeletedViewNew view = new TopicItemContentDeletedViewNew(parent.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height make the row span the list and size itself to
        // its content; MarginLayoutParams also carries margin fields for the view.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void unbind(TopicItemContentDeletedViewNew object) {
        // The unbound listener, if set, runs only after the base unbind has finished.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(TopicItemContentDeletedViewNew object) {
        // The model has no data properties, so binding adds nothing beyond the base bind.
        super.bind(object);
    }

    @Override
    public void bind(TopicItemContentDeletedViewNew object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so the full bind runs; with
        // no properties to diff, the other path also reduces to the base bind.
        if (!(previousModel instanceof TopicItemContentDeletedViewNewModel)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    @Override
    public void handlePostBind(TopicItemContentDeletedViewNew object, int position) {
        // This runs after bind and receives the adapter position, so the listener sees a bound
        // view; with position 4 it gets this model, the view and 4.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContentDeletedViewNew view, int position) {
    }

    @Override
    public TopicItemContentDeletedViewNewModel reset() {
        // Listeners are cleared before the base reset, so a reused model carries no callbacks from
        // its earlier use into the next build.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;

        super.reset();
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel show() {
        // This and the overrides down to the last id overload only call the base method and return
        // this, narrowing the return type for chaining.
        super.show();
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel id(@Nullable CharSequence s, @Nullable CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel layout(@LayoutRes int layoutRes) {
        // Always throws, as getDefaultLayout does, because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemContentDeletedViewNewModel onBind(OnModelBoundListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener) {
        // onMutation comes before the assignment so that Epoxy can reject the change if this model
        // was already added to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicItemContentDeletedViewNewModel onUnbind(OnModelUnboundListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }


    @Override
    public TopicItemContentDeletedViewNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }


    @Override
    public TopicItemContentDeletedViewNewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
                                    int totalWidthVisible, TopicItemContentDeletedViewNew view) {
        // The listener is told first and the base method runs afterwards; with no listener, only
        // the base method runs.
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentDeletedViewNew object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        // Prints an empty property section followed by the base description, since the model holds
        // no data fields.
        return "TopicItemContentDeletedViewNewModel_{}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemContentDeletedViewNewModel)) return false;
        if (!super.equals(o)) return false;
        TopicItemContentDeletedViewNewModel that = (TopicItemContentDeletedViewNewModel) o;
        // Listeners are compared only by whether they are set, not by identity. Two models with
        // different non-null bound listeners still count as equal, so swapping one listener for
        // another is not seen as a change.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, matching equals; with only boundListener set,
        // the result is 31^4 times the base hash plus 31^3.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }
}
