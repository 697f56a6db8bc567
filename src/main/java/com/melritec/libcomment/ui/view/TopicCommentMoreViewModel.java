/*
 * Describes one full-width row for an Epoxy list that shows a TopicCommentMoreView inflated by
 * default from the view_topic_comment_more layout, with layout and setLayout able to choose
 * another layout id. The model stores one View.OnClickListener and four optional lifecycle
 * listeners; each setter calls onMutation, assigns and returns this. bind pushes the click
 * listener to the view, handlePostBind reports the bound view to its listener, and unbind clears
 * the view's listener. equals and hashCode check listeners only for presence, so replacing one
 * non-null listener with another is not seen as a change.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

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
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Also acts as its own TopicCommentMoreViewModelBuilder; the set... builder methods forward to the
 * id, layout and spanSizeOverride overloads.
 */
public class TopicCommentMoreViewModel extends EpoxyModel<TopicCommentMoreView>
        implements GeneratedModel<TopicCommentMoreView>, TopicCommentMoreViewModelBuilder {

    /**
     * Set on the view by a full bind, including null; unbind always sets the view's listener back
     * to null.
     */
    @Nullable
    private View.OnClickListener clickListener = null;

    /**
     * Starts with every listener null; id and layout come from the base class or later calls.
     */
    public TopicCommentMoreViewModel() {
    }

    private OnModelVisibilityStateChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelVisibilityStateChangedListener = null;

    /**
     * Like every listener setter here, onMutation runs before the field changes, then this is
     * returned for chaining.
     */
    @Override
    public TopicCommentMoreViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onVisibilityStateChanged) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    /**
     * Used when no other layout id was set through layout or setLayout.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_comment_more;
    }

    /**
     * The visibility-state listener runs before the base handler; with none set only the base
     * handler runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicCommentMoreView view) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Own listeners are cleared first, then super.reset restores the base state.
     */
    @Override
    public TopicCommentMoreViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * show, hide and the id, layout and spanSizeOverride overrides call the base method and return
     * this typed as the concrete model so chains keep the model-specific setters.
     */
    @Override
    public TopicCommentMoreViewModel show() {
        super.show();
        return this;
    }

    /**
     * Always full width: with 3 total spans this returns 3 for any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicCommentMoreViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public TopicCommentMoreViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Base unbind and the unbound listener run before the view's click listener is cleared, so a
     * reused view keeps no stale listener.
     */
    @Override
    public void unbind(TopicCommentMoreView object) {
        super.unbind(object);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, object);
        }

        object.setClickListener(null);
    }

    @Override
    public TopicCommentMoreViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public TopicCommentMoreViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public TopicCommentMoreViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] formatArgs) {
        return this.id(key, formatArgs);
    }

    @Override
    public TopicCommentMoreViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long value) {
        return this.id(key, value);
    }


    /**
     * Listeners count only by null or non-null on both sides; their identity is never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TopicCommentMoreViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TopicCommentMoreViewModel that = (TopicCommentMoreViewModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else {
                return (this.clickListener == null) == (that.clickListener == null);
            }
        }
    }


    /**
     * Each listener contributes 1 when set and 0 when null; with base hash h and only
     * clickListener set, the result is 31⁵·h+1, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind sets the listener on the view even when it is null.
     */
    @Override
    public void bind(TopicCommentMoreView object) {
        super.bind(object);
        object.setClickListener(this.clickListener);
    }

    @Override
    public TopicCommentMoreViewModelBuilder setId(long id) {
        return this.id(id);
    }

    /**
     * A previous model of another class forces a full bind. Otherwise the view's listener is
     * replaced only when null-ness differs, for example null before and set now, or set before and
     * null now.
     */
    @Override
    public void bind(TopicCommentMoreView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TopicCommentMoreViewModel)) {
            this.bind(view);
        } else {
            TopicCommentMoreViewModel that = (TopicCommentMoreViewModel) previouslyBoundModel;
            super.bind(view);
            if ((this.clickListener == null) != (that.clickListener == null)) {
                view.setClickListener(this.clickListener);
            }

        }
    }

    @Override
    public TopicCommentMoreViewModelBuilder setIdTwoLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public TopicCommentMoreViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Forwards to layout, which replaces the default layout id.
     */
    @Override
    public TopicCommentMoreViewModelBuilder setLayout(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    /**
     * Shares its field with setOnModelClickListener; the later call wins.
     */
    @Override
    public TopicCommentMoreViewModel setOnClickListener(@Nullable View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Wraps the model-aware listener in a WrappedEpoxyModelClickListener so it fits the view's
     * View.OnClickListener; null clears the field.
     */
    @Override
    public TopicCommentMoreViewModel setOnModelClickListener(@Nullable OnModelClickListener<TopicCommentMoreViewModel, TopicCommentMoreView> clickListener) {
        this.onMutation();
        if (clickListener == null) {
            this.clickListener = null;
            return this;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
            return this;
        }
    }


    private OnModelBoundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelBoundListener = null;

    @Override
    public TopicCommentMoreViewModel setOnModelBoundListener(OnModelBoundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onBind) {
        this.onMutation();
        this.onModelBoundListener = onBind;
        return this;
    }

    /**
     * Only the bound listener runs here, receiving this model, the view and its position.
     */
    @Override
    public void handlePostBind(TopicCommentMoreView object, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Nothing is needed before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicCommentMoreView object, int position) {
    }


    private OnModelUnboundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelUnboundListener = null;

    @Override
    public TopicCommentMoreViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onUnbind) {
        this.onMutation();
        this.onModelUnboundListener = onUnbind;
        return this;
    }

    @Override
    public TopicCommentMoreViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicCommentMoreViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicCommentMoreViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicCommentMoreViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicCommentMoreViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicCommentMoreViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * Prints the click listener ahead of the base description.
     */
    @Override
    public String toString() {
        return "TopicCommentMoreViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public TopicCommentMoreViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicCommentMoreViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * Called from onVisibilityChanged below before the base handler.
     */
    private OnModelVisibilityChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelVisibilityChangedListener = null;

    @Override
    public TopicCommentMoreViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onVisibilityChanged) {
        this.onMutation();
        this.onModelVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the listener first, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicCommentMoreView view) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
}
