/*
 * Describes one full-width list item for the Epoxy RecyclerView library. It holds a nullable
 * ActiveSpeaker and a nullable position, builds an ActiveSpeakerItemView in code, and pushes both
 * values into that view when bound. Builder-style setters call onMutation before changing a field
 * and return this, so calls can be chained; reset clears every field. equals and hashCode compare
 * the two values but only whether each listener is set. Epoxy uses them to decide whether a model
 * changed. A bind against an earlier model of this class updates only the values that differ.
 * Every bind ends in handlePostBind, which notifies the bound listener and then calls
 * afterPropsSet on the view.
 */
package com.melritec.libcomment.ui.fragment;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.ActiveSpeaker;

import org.jetbrains.annotations.Nullable;

public class ActiveSpeakerItemViewModel extends EpoxyModel<ActiveSpeakerItemView> implements GeneratedModel<ActiveSpeakerItemView>, ActiveSpeakerModelBuilder {
    /**
     * The four listener fields count in equals and hashCode only as set or unset, so swapping one
     * listener for another does not make the model look changed.
     */
    private OnModelBoundListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> boundListener;
    private OnModelUnboundListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> visibilityStateListener;
    private OnModelVisibilityChangedListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> visibilityListener;
    /**
     * Passed to the view as it is, null included, so a null here reaches setPosition as null.
     */
    @Nullable
    private Integer position = null;
    @Nullable
    private ActiveSpeaker activeSpeaker = null;

    @Override
    public ActiveSpeakerItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener) {
        // onMutation runs before the assignment so Epoxy can reject changes to a model it has
        // already taken into a built list.
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, not from a layout resource, so any path that asks this
        // model for a layout fails with this exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActiveSpeakerItemView activeSpeakerItemView) {
        // The model's own listener hears the new state before the base class handles it.
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, activeSpeakerItemView, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, activeSpeakerItemView);
    }

    @Override
    public ActiveSpeakerItemViewModel position(@Nullable Integer position) {
        this.onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the item fill a whole grid row; with 3 spans per
        // row it takes all 3.
        return totalSpanCount;
    }

    @Override
    public ActiveSpeakerItemViewModel reset() {
        // Clears the fields of this class first, then the base state such as the id, so a reset
        // model compares equal to a fresh one.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.position = null;
        this.activeSpeaker = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ActiveSpeakerItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ActiveSpeakerItemView view) {
        // The base unbind runs before the listener, so the listener sees the view after Epoxy has
        // released it.
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }

    }

    @Override
    public ActiveSpeakerModelBuilder ids(@androidx.annotation.Nullable Number[] numbers) {
        // These key and id variants all forward to the id overloads below, so each one only sets
        // the model id used for diffing.
        return this.id(numbers);
    }

    @Override
    public ActiveSpeakerModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public ActiveSpeakerModelBuilder keyWithTags(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public ActiveSpeakerModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ActiveSpeakerItemViewModel)) {
            return false;
        } else {
            ActiveSpeakerItemViewModel that = (ActiveSpeakerItemViewModel) o;
            // The base-class fields, including the id, must match before the fields of this class
            // are looked at.
            if (!super.equals(o)) {
                return false;
            } else if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else {
                // Null-aware value check in which two nulls are equal but null and non-null are
                // not; activeSpeaker below follows the same rule.
                if (this.position != null) {
                    if (!this.position.equals(that.position)) {
                        return false;
                    }
                } else if (that.position != null) {
                    return false;
                }

                if (this.activeSpeaker != null) {
                    if (!this.activeSpeaker.equals(that.activeSpeaker)) {
                        return false;
                    }
                } else if (that.activeSpeaker != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals by adding 1 or 0 for each listener's presence and the value hashes, so
        // models that are equal also hash alike.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.position != null ? this.position.hashCode() : 0);
        result = 31 * result + (this.activeSpeaker != null ? this.activeSpeaker.hashCode() : 0);
        return result;
    }

    @Nullable
    public ActiveSpeaker getActiveSpeaker() {
        return this.activeSpeaker;
    }

    @Override
    public ActiveSpeakerModelBuilder modelId(long id) {
        return this.id(id);
    }

    @Override
    public ActiveSpeakerItemViewModel activeSpeaker(@Nullable ActiveSpeaker activeSpeaker) {
        this.onMutation();
        this.activeSpeaker = activeSpeaker;
        return this;
    }

    @Override
    public ActiveSpeakerModelBuilder modelId(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public void bind(ActiveSpeakerItemView view) {
        super.bind(view);
        // A full bind pushes both values, even when they are null, because there is no earlier
        // state to compare against.
        view.setActiveSpeaker(this.activeSpeaker);
        view.setPosition(this.position);
    }

    @Override
    public ActiveSpeakerModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }

    @Override
    public void bind(ActiveSpeakerItemView view, EpoxyModel<?> previouslyBoundModel) {
        // When the earlier model is of another class, or null, its fields cannot be compared, so
        // everything is pushed.
        if (!(previouslyBoundModel instanceof ActiveSpeakerItemViewModel)) {
            this.bind(view);
        } else {
            ActiveSpeakerItemViewModel that = (ActiveSpeakerItemViewModel) previouslyBoundModel;
            super.bind(view);
            // Only changed values reach the view. For example, with the same speaker and position
            // 2 becoming 3, only setPosition(3) is called; with null before and after, neither
            // setter runs.
            if (this.activeSpeaker != null) {
                if (!this.activeSpeaker.equals(that.activeSpeaker)) {
                    view.setActiveSpeaker(this.activeSpeaker);
                }
            } else if (that.activeSpeaker != null) {
                // The new value is null and the old one was not, so null is pushed to clear what
                // the view still shows.
                view.setActiveSpeaker(this.activeSpeaker);
            }

            if (this.position != null) {
                if (!this.position.equals(that.position)) {
                    view.setPosition(this.position);
                }
            } else if (that.position != null) {
                view.setPosition(this.position);
            }
        }
    }

    @Override
    public ActiveSpeakerItemView buildView(ViewGroup parent) {
        ActiveSpeakerItemView v = new ActiveSpeakerItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view is as wide as the list and as tall
        // as its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void handlePostBind(ActiveSpeakerItemView view, int position) {
        if (this.boundListener != null) {
            // The bound listener runs before afterPropsSet, so it sees the view with values set
            // but before the view applies them.
            this.boundListener.onModelBound(this, view, position);
        }
        view.afterPropsSet();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ActiveSpeakerItemView view, int position) {
    }

    @Override
    public ActiveSpeakerItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Only the two data fields are listed, followed by the base-class description.
        return "ActiveSpeakerItemViewModel_{position_Integer=" + this.position + ", activeSpeaker_ActiveSpeaker=" + this.activeSpeaker + "}" + super.toString();
    }

    @Override
    public ActiveSpeakerItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel layout(@LayoutRes int layoutRes) {
        // Like getDefaultLayout, this rejects layout resources because the view is always built in
        // code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ActiveSpeakerItemViewModel onBind(OnModelBoundListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel onUnbind(OnModelUnboundListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ActiveSpeakerItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActiveSpeakerItemView activeSpeakerItemView) {
        if (this.visibilityListener != null) {
            // As with visibility states, the model's listener runs before the base class handles
            // the change.
            this.visibilityListener.onVisibilityChanged(this, activeSpeakerItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, activeSpeakerItemView);
    }
}
