/*
 * Describes one full-width divider row for an Epoxy list whose view is built in code, carrying a
 * horizontal padding value and four optional lifecycle listeners. Configuration calls mark the
 * model mutated, store the value and return this for chaining. Epoxy then calls buildView to
 * create the view, bind or the diffing bind to push the padding, and handlePostBind to notify the
 * bound listener and have the view apply its padding. Equality and hashing use the padding and
 * only whether each listener is set, which is what decides whether a rebind is needed.
 */
package com.melritec.libcomment.ui.widget;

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

public class ProfileBadgeDividerViewModel extends EpoxyModel<ProfileBadgeDividerView> implements GeneratedModel<ProfileBadgeDividerView>, ProfileBadgeDividerViewModelBuilder {
    /**
     * Padding handed to the view on bind; it is 0 both initially and after reset(), and is stored
     * exactly as given with no range check, so negative values pass through.
     */
    private int contentPaddingHorizontal = 0;
    /**
     * Each listener is optional and is called only when non-null; in equals and hashCode a
     * listener counts only by whether it is set, never by which instance it is.
     */
    private OnModelBoundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Each id and span-size overload forwards to the EpoxyModel version and returns this, so
     * chained calls keep this model's type instead of the builder interface.
     */
    @Override
    public ProfileBadgeDividerViewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel layout(@LayoutRes int i) {
        // Always throws, because the view comes from buildView and there is no layout resource to
        // set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ProfileBadgeDividerViewModel setContentPaddingHorizontal(int i) {
        // onMutation() comes before the write, as in every setter here, so Epoxy's mutation check
        // runs before any state changes.
        onMutation();
        this.contentPaddingHorizontal = i;
        return this;
    }

    public int getContentPaddingHorizontal() {
        return this.contentPaddingHorizontal;
    }

    @Override
    public ProfileBadgeDividerViewModel onBind(OnModelBoundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel onUnbind(OnModelUnboundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileBadgeDividerView profileBadgeDividerView) {
        // Read into a local once so the null check and the call use the same reference; the
        // listener hears about the change before the base model does.
        OnModelVisibilityChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, profileBadgeDividerView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, profileBadgeDividerView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileBadgeDividerView profileBadgeDividerView) {
        OnModelVisibilityStateChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, profileBadgeDividerView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, profileBadgeDividerView);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws for the same reason as layout(): buildView takes the place of layout inflation.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row in a grid; with 3 spans per row it returns 3, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public ProfileBadgeDividerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(ProfileBadgeDividerView profileBadgeDividerView, int i) {
        OnModelBoundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, profileBadgeDividerView, i);
        }
        // Runs after the bound listener and on every bind, including a diffing bind that skipped
        // setContentPaddingHorizontal, so the view applies whatever padding it holds; the listener
        // therefore sees the view before this call.
        profileBadgeDividerView.applyPadding();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileBadgeDividerView profileBadgeDividerView, int i) {
    }

    @Override
    public void unbind(ProfileBadgeDividerView profileBadgeDividerView) {
        // The base unbind runs before the unbound listener, the reverse of the visibility
        // callbacks, which notify the listener first.
        super.unbind(profileBadgeDividerView);
        OnModelUnboundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, profileBadgeDividerView);
        }
    }

    @Override
    public ProfileBadgeDividerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileBadgeDividerView buildView(ViewGroup viewGroup) {
        ProfileBadgeDividerView profileBadgeDividerView = new ProfileBadgeDividerView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the divider spans its
        // parent and sizes its own height.
        profileBadgeDividerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return profileBadgeDividerView;
    }

    @Override
    public ProfileBadgeDividerViewModel reset() {
        // Clears every listener and restores the padding default of 0 before the base reset, so a
        // reused model starts out like a new one.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.contentPaddingHorizontal = 0;
        super.reset();
        return this;
    }

    @Override
    public ProfileBadgeDividerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void bind(ProfileBadgeDividerView profileBadgeDividerView) {
        super.bind(profileBadgeDividerView);
        // The full bind pushes the padding every time, without comparing it to any earlier state.
        profileBadgeDividerView.setContentPaddingHorizontal(this.contentPaddingHorizontal);
    }

    @Override
    public void bind(ProfileBadgeDividerView profileBadgeDividerView, EpoxyModel<?> epoxyModel) {
        // With no previous model of this type there is nothing to compare against, so this falls
        // back to the full bind.
        if (!(epoxyModel instanceof ProfileBadgeDividerViewModel)) {
            bind(profileBadgeDividerView);
            return;
        }
        ProfileBadgeDividerViewModel profileBadgeDividerViewModel = (ProfileBadgeDividerViewModel) epoxyModel;
        super.bind(profileBadgeDividerView);
        int i = this.contentPaddingHorizontal;
        // Only a changed padding reaches the view: a previous 16 and a current 16 skip the call,
        // while a previous 16 and a current 24 call setContentPaddingHorizontal(24).
        if (i != profileBadgeDividerViewModel.contentPaddingHorizontal) {
            profileBadgeDividerView.setContentPaddingHorizontal(i);
        }
    }

    @Override
    public String toString() {
        // Produces, for example, ProfileBadgeDividerViewModel_{contentPaddingHorizontal_Int=16}
        // followed directly by the base model's text.
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileBadgeDividerViewModel_{");
        sb.append("contentPaddingHorizontal_Int=");
        sb.append(this.contentPaddingHorizontal);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileBadgeDividerViewModel)) {
            return false;
        }
        // Base equality is checked before the fields here; another class or a failed base check
        // returns false at once.
        if (!super.equals(obj)) {
            return false;
        }
        ProfileBadgeDividerViewModel profileBadgeDividerViewModel = (ProfileBadgeDividerViewModel) obj;
        // Listeners compare only by null-ness, so two models holding different non-null bound
        // listeners still count as equal, and swapping a listener alone does not make the models
        // differ.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (profileBadgeDividerViewModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (profileBadgeDividerViewModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (profileBadgeDividerViewModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (profileBadgeDividerViewModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) && this.contentPaddingHorizontal == profileBadgeDividerViewModel.contentPaddingHorizontal;
    }

    @Override
    public int hashCode() {
        // Multiplies the running hash by 31 at each step, starting from the base hash. Each
        // listener adds 1 if set or 0 if not, and the padding is added last. With no listeners and
        // padding 8 the result is base*31^5 + 8, with int overflow wrapping. It uses the same
        // inputs as equals, so equal models hash alike.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + this.contentPaddingHorizontal;
    }
}
