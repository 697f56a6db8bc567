/*
 * Describes a full-width list row whose TopicCopyrightNoteView is built in code rather than
 * inflated. The model carries no data of its own, only four optional lifecycle listeners.
 * buildView creates the view with a match-parent width and a wrap-content height, while
 * getDefaultLayout and layout throw and getViewType is fixed at 0. Binding does nothing beyond
 * EpoxyModel's bind, and the listener callbacks run around EpoxyModel's own handling. equals and
 * hashCode depend on EpoxyModel's state plus whether each listener is set.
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

public class TopicCopyrightNoteViewModel extends EpoxyModel<TopicCopyrightNoteView> implements GeneratedModel<TopicCopyrightNoteView>, TopicCopyrightNoteModelBuilder {

    /**
     * These are optional listeners. Each is invoked only when non-null, is replaced by its setter,
     * and is cleared by reset.
     */
    private OnModelBoundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelBoundListener;
    private OnModelUnboundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityChangedListener;

    /**
     * Clears all four listeners before EpoxyModel resets its own fields.
     */
    @Override
    public TopicCopyrightNoteViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This model has no layout resource because the view comes from buildView, so asking for a
        // default layout is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * show, hide and spanSizeOverride are overridden only to return this concrete type.
     */
    @Override
    public TopicCopyrightNoteViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Always spans the whole row: with 4 columns this returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * EpoxyModel's unbind runs before the listener. No view state needs clearing, since bind sets
     * none.
     */
    @Override
    public void unbind(TopicCopyrightNoteView view) {
        super.unbind(view);
        if (this.onModelUnboundListener != null) {
            OnModelUnboundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelUnboundListener = this.onModelUnboundListener;
            onModelUnboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Overridden to return 0, so the view type is not derived from a layout, which this model
     * cannot provide.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    // Builder-interface variants delegate to the EpoxyModel overloads.
    @Override
    public TopicCopyrightNoteModelBuilder id2(@Nullable Number... numberArr) {
        // Calling id here resolves to the covariant overload below, which returns this model.
        return id(numberArr);
    }

    @Override
    public TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    /**
     * With no properties, equality reduces to EpoxyModel's equals plus matching presence of each
     * listener. The listener checks run in a different order than in hashCode but cover the same
     * four fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicCopyrightNoteViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicCopyrightNoteViewModel topicCopyrightNoteViewModel = (TopicCopyrightNoteViewModel) obj;
        if ((this.onModelBoundListener == null) != (topicCopyrightNoteViewModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (topicCopyrightNoteViewModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (topicCopyrightNoteViewModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (topicCopyrightNoteViewModel.onModelUnboundListener == null)) {
            return false;
        }
        return true;
    }

    // Listeners contribute only whether they are set.
    @Override
    public int hashCode() {
        // With super.hashCode() equal to 1 and no listeners set, the four multiply steps give 31
        // to the fourth power, 923521. Setting only the bound listener gives ((1*31+1)*31)*31*31 =
        // 953312.
        return (((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0);
    }

    /**
     * There are no properties to apply, so only EpoxyModel's bind runs.
     */
    @Override
    public void bind(TopicCopyrightNoteView view) {
        super.bind(view);
    }

    @Override
    public TopicCopyrightNoteModelBuilder id2(long id) {
        return id(id);
    }

    @Override
    public void bind(TopicCopyrightNoteView view, EpoxyModel previousModel) {
        // Both branches end in EpoxyModel's bind, so the previous model changes nothing here.
        if (!(previousModel instanceof TopicCopyrightNoteViewModel)) {
            bind(view);
            return;
        }
        super.bind(view);
    }

    @Override
    public TopicCopyrightNoteModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public TopicCopyrightNoteView buildView(ViewGroup parent) {
        // The view is created from the parent's context rather than inflated.
        TopicCopyrightNoteView view = new TopicCopyrightNoteView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the note fills the row's width and takes
        // only the height its content needs.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Forwards to spanSizeOverride, which returns this model typed as the builder.
     */
    @Override
    public TopicCopyrightNoteModelBuilder setSpanSizeOverride2(@Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    /**
     * Only the bound listener is notified with the adapter position. Unlike
     * ProfileCommentItemViewModel, there is no afterPropsSet call on the view.
     */
    @Override
    public void handlePostBind(TopicCopyrightNoteView view, int adapterPosition) {
        if (this.onModelBoundListener != null) {
            OnModelBoundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelBoundListener = this.onModelBoundListener;
            onModelBoundListener.onModelBound(this, view, adapterPosition);
        }
    }

    /**
     * Nothing needs preparing before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TopicCopyrightNoteView view, int position) {
    }

    @Override
    public TopicCopyrightNoteViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload sets the key through EpoxyModel and returns this as
     * TopicCopyrightNoteViewModel for chaining.
     */
    @Override
    public TopicCopyrightNoteViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel layout(@LayoutRes int i) {
        // Choosing a layout is rejected for the same reason getDefaultLayout throws: the view
        // comes only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // There are no properties to list, so only an empty brace pair precedes EpoxyModel's
        // description.
        return "TopicCopyrightNoteViewModel_{}" + super.toString();
    }

    @Override
    public TopicCopyrightNoteViewModel setOnModelBoundListener(OnModelBoundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelBoundListener) {
        // onMutation runs before each listener setter assigns, and the new listener replaces any
        // earlier one.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public TopicCopyrightNoteViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Calls the listener first, then EpoxyModel's visibility handling, with the same arguments
     * reordered to fit the listener's signature.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicCopyrightNoteView view) {
        if (this.onModelVisibilityChangedListener != null) {
            OnModelVisibilityChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicCopyrightNoteViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * The raw visibility state code goes to the listener, then to EpoxyModel.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicCopyrightNoteView view) {
        if (this.onModelVisibilityStateChangedListener != null) {
            OnModelVisibilityStateChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
