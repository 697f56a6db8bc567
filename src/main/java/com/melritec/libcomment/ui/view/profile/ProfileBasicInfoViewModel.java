/*
 * Supplies a full-span Epoxy row inflated from R.layout.view_profile_basic_info whose only data is
 * a nullable MemberSocial. setMemberInfo stores it, equals and hashCode compare it by value, and
 * bind passes it to the view, skipping the call when a previous model held an equal value. Four
 * optional listeners are invoked from handlePostBind, unbind and the two visibility callbacks;
 * equality looks only at whether each is set. The id*, setLayout and setSpanSizeOverride methods
 * meet the builder interface by forwarding to the matching EpoxyModel calls. reset clears every
 * field so the model can be reused.
 */
package com.melritec.libcomment.ui.view.profile;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.MemberSocial;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class ProfileBasicInfoViewModel extends EpoxyModel<ProfileBasicInfoView> implements GeneratedModel<ProfileBasicInfoView>, com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder {
    /**
     * Set by setClickListener and called by handlePostBind with the adapter position after each
     * bind.
     */
    private OnModelBoundListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> clickListener;
    private OnModelUnboundListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> detachListener;
    /**
     * Holds the visibility-state listener passed to setUnbindListener; onVisibilityStateChanged
     * calls it.
     */
    private OnModelVisibilityStateChangedListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> unbindListener;
    private OnModelVisibilityChangedListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> visibilityChangedListener;
    /**
     * null is allowed: bind then passes null to the view, and equals treats two nulls as equal.
     */
    @Nullable
    private MemberSocial memberInfo = null;

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileBasicInfoView object) {
        if (unbindListener != null) {
            unbindListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Used when no other layout has been set through layout or setLayout.
        return R.layout.view_profile_basic_info;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel reset() {
        // All listeners and memberInfo go back to null before the base reset, leaving a reused
        // model empty.
        clickListener = null;
        detachListener = null;
        unbindListener = null;
        visibilityChangedListener = null;
        memberInfo = null;
        super.reset();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel show() {
        super.show();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    // Always occupies the full span.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ProfileBasicInfoView object) {
        super.unbind(object);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, object);
        }
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence ids) {
        return id(ids);
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence ids, @androidx.annotation.Nullable CharSequence[] otherIds) {
        return id(ids, otherIds);
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence ids, long otherId) {
        return id(ids, otherId);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileBasicInfoViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileBasicInfoViewModel that = (ProfileBasicInfoViewModel) o;
        // Listeners affect equality only by presence, so replacing one non-null listener with
        // another is not seen as a change.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // memberInfo is compared with its own equals; null on both sides counts as equal, null on
        // only one side as different.
        if (memberInfo != null ? !memberInfo.equals(that.memberInfo) : that.memberInfo != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // Same fields as equals: a set listener adds 1, a null memberInfo adds 0, and the result
        // is multiplied by 31 at each step.
        result = 31 * result + (memberInfo != null ? memberInfo.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(ProfileBasicInfoView object) {
        super.bind(object);
        // The value is passed even when null, so a full bind always gives the view the current
        // state.
        object.setMemberInfo(memberInfo);
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public void bind(ProfileBasicInfoView object, EpoxyModel<?> model) {
        // A previous model of another class gives nothing to compare, so a full bind runs.
        if (!(model instanceof ProfileBasicInfoViewModel)) {
            bind(object);
            return;
        }
        ProfileBasicInfoViewModel that = (ProfileBasicInfoViewModel) model;
        super.bind(object);
        // setMemberInfo runs only when the values differ. Example: previous null and current set
        // calls it; both equal by equals skips it; previous set and current null calls it with
        // null.
        if (memberInfo != null ? !memberInfo.equals(that.memberInfo) : that.memberInfo != null) {
            object.setMemberInfo(memberInfo);
        }
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder idTwoLongs(long id, long otherId) {
        return id(id, otherId);
    }

    /**
     * Only the listener runs here, after bind has already given the view its data.
     */
    @Override
    public void handlePostBind(ProfileBasicInfoView object, int position) {
        if (null != clickListener) {
            clickListener.onModelBound(this, object, position);
        }
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards to spanSizeOverride so the builder form and the model form share one path.
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Nothing has to be prepared before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileBasicInfoView object, int position) {

    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModelBuilder setLayout(@LayoutRes int layoutRes) {
        // Delegates to layout, which hands the id to the base class in place of the default
        // layout.
        return layout(layoutRes);
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel id(long id, long otherId) {
        super.id(id, otherId);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel id(@androidx.annotation.Nullable CharSequence ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel id(@androidx.annotation.Nullable CharSequence ids, long otherId) {
        super.id(ids, otherId);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel id(@androidx.annotation.Nullable CharSequence ids, @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(ids, otherIds);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel layout(@LayoutRes int layoutRes) {
        // Accepts a caller-supplied layout id through the base class, which then takes the place
        // of getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @Nullable
    public MemberSocial getMemberInfo() {
        return memberInfo;
    }

    @Override
    public String toString() {
        // Prints memberInfo through its own toString, followed by the base model's text.
        return "ProfileBasicInfoViewModel_{" +
                "memberInfo_MemberSocial=" + memberInfo +
                "}" + super.toString();
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel setMemberInfo(@Nullable MemberSocial memberInfo) {
        // The mutation check runs before the field changes, so a rejected call leaves memberInfo
        // as it was.
        onMutation();
        this.memberInfo = memberInfo;
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel setClickListener(OnModelBoundListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> clicklistener) {
        // Same order as the other setters: mutation check first, then the listener that
        // handlePostBind calls.
        onMutation();
        this.clickListener = clicklistener;
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel setDetachListener(OnModelUnboundListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> detachListener) {
        onMutation();
        this.detachListener = detachListener;
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileBasicInfoView object) {
        // The listener receives the visibility numbers before the base class handles them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel setUnbindListener(OnModelVisibilityStateChangedListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> unbindListener) {
        // Stored in unbindListener, the field onVisibilityStateChanged reads.
        onMutation();
        this.unbindListener = unbindListener;
        return this;
    }
}
