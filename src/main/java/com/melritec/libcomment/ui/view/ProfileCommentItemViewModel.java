/*
 * Holds a comment body string and a click action for a full-width list row, binds them onto
 * ProfileCommentItemView, and forwards lifecycle events to optional listeners. Setters call
 * onMutation before assigning and return this, so they chain. The one-argument bind pushes both
 * properties, while the two-argument bind compares with the previous model and pushes only what
 * changed. equals and hashCode compare the body text but check only whether each listener and the
 * click action is present, so swapping one non-null lambda for another counts as no change. unbind
 * clears the view's click action, and handlePostBind ends each bind with afterPropsSet.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ProfileCommentItemViewModel extends EpoxyModel<ProfileCommentItemView> implements GeneratedModel<ProfileCommentItemView>, ProfileCommentItemModelBuilder {

    /**
     * These are optional lifecycle listeners. Each is called only when non-null, and reset clears
     * them all.
     */
    private OnModelBoundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelBoundListener;
    private OnModelUnboundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityChangedListener;
    /**
     * Text that bind pushes to the view through setCommentBody. Null is a valid value and is also
     * passed through to the view.
     */
    @Nullable
    private String commentBody = null;
    /**
     * A no-argument callback handed to the view. Only its presence, not its identity, takes part
     * in equals, hashCode and the diffing bind.
     */
    @Nullable
    private Function0<Unit> commentClickAction = null;

    /**
     * Reports the visibility percentages and pixel sizes to the listener first, then lets
     * EpoxyModel run its own handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileCommentItemView view) {
        if (this.onModelVisibilityChangedListener != null) {
            OnModelVisibilityChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Used when no layout has been set through layout, in which case the row inflates
     * view_profile_comment_item.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_profile_comment_item;
    }

    @Override
    public ProfileCommentItemViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityStateChangedListener) {
        // onMutation runs before the field changes, the same step every setter in this class
        // takes.
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Passes the visibility state code unchanged to the listener, then to EpoxyModel.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileCommentItemView view) {
        if (this.onModelVisibilityStateChangedListener != null) {
            OnModelVisibilityStateChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns the model to its empty state: all four listeners, the body and the click action
     * become null before EpoxyModel clears its own state.
     */
    @Override
    public ProfileCommentItemViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.commentBody = null;
        this.commentClickAction = null;
        super.reset();
        return this;
    }

    /**
     * Always spans the full row: in a grid of 3 columns this returns 3, whatever the position or
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * show, hide and spanSizeOverride are overridden only to return this concrete type for
     * chaining.
     */
    @Override
    public ProfileCommentItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileCommentItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileCommentItemViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Runs EpoxyModel's unbind first, then the unbound listener, then detaches the click action.
     */
    @Override
    public void unbind(ProfileCommentItemView view) {
        super.unbind(view);
        if (this.onModelUnboundListener != null) {
            OnModelUnboundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelUnboundListener = this.onModelUnboundListener;
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // Drops the action from the recycled view, so the view no longer holds this model's
        // callback once the row is reused.
        view.setCommentClickAction(null);
    }

    // Builder-interface variants delegate to the EpoxyModel overloads.
    @Override
    public ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable Number... numberArr) {
        return id(numberArr);
    }

    @Override
    public ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileCommentItemViewModel)) {
            return false;
        }
        // EpoxyModel's equality must hold first. The checks below then compare this class's own
        // fields.
        if (!super.equals(obj)) {
            return false;
        }
        ProfileCommentItemViewModel profileCommentItemtemCommentViewModel = (ProfileCommentItemViewModel) obj;
        // Listeners match when both are set or both are null, so two different non-null listeners
        // still count as equal.
        if ((this.onModelBoundListener == null) != (profileCommentItemtemCommentViewModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (profileCommentItemtemCommentViewModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (profileCommentItemtemCommentViewModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (profileCommentItemtemCommentViewModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // The body is the only field compared by value: "a" against "a" matches, while "a" against
        // null, or null against "a", does not.
        String str = this.commentBody;
        if (str != null) {
            if (!str.equals(profileCommentItemtemCommentViewModel.commentBody)) {
                return false;
            }
        } else if (profileCommentItemtemCommentViewModel.commentBody != null) {
            return false;
        }
        if ((this.commentClickAction == null) != (profileCommentItemtemCommentViewModel.commentClickAction == null)) {
            return false;
        }
        return true;
    }

    // Listeners and the click action contribute only whether they are set.
    @Override
    public int hashCode() {
        // i becomes 1 when the click action is set, and it is added after the final multiply by
        // 31.
        int i = 0;
        // Each term folds in as h*31 + x. With every field unset and super.hashCode() equal to 1,
        // the result is 31 to the sixth power, 887503681.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.commentBody != null ? this.commentBody.hashCode() : 0)) * 31;
        if (this.commentClickAction != null) {
            i = 1;
        }
        return hashCode + i;
    }

    /**
     * A full bind sets the click action and then the body on the view, including null values.
     */
    @Override
    public void bind(ProfileCommentItemView view) {
        super.bind(view);
        view.setCommentClickAction(this.commentClickAction);
        view.setCommentBody(this.commentBody);
    }

    @Override
    public ProfileCommentItemModelBuilder id2(long id) {
        return id(id);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(ProfileCommentItemView view, EpoxyModel previousModel) {
        // A previous model of another type gives no baseline to compare against, so every property
        // is set.
        if (!(previousModel instanceof ProfileCommentItemViewModel)) {
            bind(view);
            return;
        }
        ProfileCommentItemViewModel profileCommentItemViewModel = (ProfileCommentItemViewModel) previousModel;
        super.bind(view);
        // The action is pushed only when its presence differs between the two models, which is the
        // same test equals uses for it.
        if ((this.commentClickAction == null) != (profileCommentItemViewModel.commentClickAction == null)) {
            view.setCommentClickAction(this.commentClickAction);
        }
        // A previous "a" and a new "a" skip the call. A previous "a" with a new "b", or a previous
        // "a" with a new null, push the new value.
        String str = this.commentBody;
        if (str != null) {
            if (!str.equals(profileCommentItemViewModel.commentBody)) {
                view.setCommentBody(this.commentBody);
                return;
            }
            return;
        }
        // Reached only when the new body is null: the view is cleared only if the previous body
        // was set.
        if (profileCommentItemViewModel.commentBody != null) {
            view.setCommentBody(this.commentBody);
        }
    }

    @Override
    public ProfileCommentItemModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public ProfileCommentItemViewModel setCommentBody(@Nullable String str) {
        onMutation();
        this.commentBody = str;
        return this;
    }

    /**
     * The 2-suffixed builder methods here forward to spanSizeOverride and layout, whose covariant
     * overrides return this model.
     */
    @Override
    public ProfileCommentItemModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    @Nullable
    public String getCommentBody() {
        return this.commentBody;
    }

    @Override
    public ProfileCommentItemModelBuilder layout2(@LayoutRes int i) {
        return layout(i);
    }

    @Override
    public ProfileCommentItemViewModel setCommentClickAction(@Nullable Function0<Unit> function0) {
        onMutation();
        this.commentClickAction = function0;
        return this;
    }

    @Nullable
    public Function0<Unit> getCommentClickAction() {
        return this.commentClickAction;
    }

    /**
     * After binding, the bound listener receives the adapter position. Then afterPropsSet lets the
     * view act once all properties are in place.
     */
    @Override
    public void handlePostBind(ProfileCommentItemView view, int adapterPosition) {
        if (this.onModelBoundListener != null) {
            OnModelBoundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelBoundListener = this.onModelBoundListener;
            onModelBoundListener.onModelBound(this, view, adapterPosition);
        }
        view.afterPropsSet();
    }

    /**
     * This model needs no work before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ProfileCommentItemView view, int position) {
    }

    @Override
    public ProfileCommentItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload sets the key through EpoxyModel and returns this, typed as
     * ProfileCommentItemViewModel, so chains keep the concrete type.
     */
    @Override
    public ProfileCommentItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileCommentItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileCommentItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ProfileCommentItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    /**
     * Only the body appears in the text, followed by EpoxyModel's own description.
     */
    @Override
    public String toString() {
        return "ProfileCommentItemViewModel_{commentBody_String=" + this.commentBody + "}" + super.toString();
    }

    @Override
    public ProfileCommentItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ProfileCommentItemViewModel id(@androidx.annotation.Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public ProfileCommentItemViewModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    /**
     * Like the other listener setters, this replaces any earlier listener rather than adding to
     * it.
     */
    @Override
    public ProfileCommentItemViewModel setOnModelBoundListener(OnModelBoundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public ProfileCommentItemViewModel setOnModelUnboundListener(OnModelUnboundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public ProfileCommentItemViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }
}
