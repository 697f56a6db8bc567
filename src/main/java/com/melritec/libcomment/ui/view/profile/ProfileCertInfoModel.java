/*
 * Holds the values for one full-width profile certification row in an Epoxy list and pushes them
 * into a ProfileCertInfoView. Builder-style setters (setExpanded, setMemberSigns,
 * setOnBindCallback and the listener setters) call onMutation, store one field and return the
 * model for chaining. When Epoxy binds, bind copies self, the navigation callback and the
 * member-sign list to the view. The two-argument bind pushes only what differs from the previous
 * model, and handlePostBind then calls bindSignInfo on the view. equals and hashCode decide when
 * Epoxy treats two models as the same content, while unbind and reset clear state for reuse.
 */
package com.melritec.libcomment.ui.view.profile;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.ProfileMemberSign;
import com.melritec.libcomment.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * @see ProfileCertInfoView
 */
public class ProfileCertInfoModel extends EpoxyModel<ProfileCertInfoView> implements GeneratedModel<ProfileCertInfoView>, ProfileCertInfoViewModelBuilder {

    /**
     * Flag written by setExpanded and pushed to the view through setSelf; false until set and
     * after reset.
     */
    private boolean self;

    /**
     * Member signs handed to the view. Null means none are set, and equality uses the list's own
     * equals, so an equal but distinct list does not count as a change.
     */
    @Nullable
    private List<ProfileMemberSign> certInfo;

    /**
     * Callback written by setOnBindCallback and passed to the view as its navigation click
     * listener; unbind clears it from the view.
     */
    @Nullable
    private Function0<Unit> naviClickListener;
    /**
     * Optional lifecycle hooks, each of which counts only by whether it is set in equals and
     * hashCode; null means there is nothing to call.
     */
    private OnModelBoundListener<ProfileCertInfoModel, ProfileCertInfoView> bindListener;
    private OnModelUnboundListener<ProfileCertInfoModel, ProfileCertInfoView> unbindListener;
    private OnModelVisibilityStateChangedListener<ProfileCertInfoModel, ProfileCertInfoView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ProfileCertInfoModel, ProfileCertInfoView> visibilityChangedListener;

    /**
     * Starts with the same defaults that reset restores.
     */
    public ProfileCertInfoModel() {

        self = false;
        certInfo = null;
        naviClickListener = null;
    }

    /**
     * Gives the registered listener the model, the view and the visible fractions and sizes before
     * the base class handles the event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileCertInfoView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used unless another one is set through layout(int).
        return R.layout.view_profile_cert_info;
    }

    @Override
    public ProfileCertInfoModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileCertInfoModel, ProfileCertInfoView> listener) {

        // onMutation comes before the write so Epoxy can reject a change to a model it already
        // holds; every setter here keeps that order.
        onMutation();
        visibilityStateChangedListener = listener;
        return (ProfileCertInfoModel) this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileCertInfoView view) {

        // When set, the listener sees the new state before the base class does.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ProfileCertInfoModel reset() {

        // Returns every field to its constructor default so a reused model carries nothing over;
        // super.reset then clears the base state.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        self = false;
        certInfo = null;
        naviClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {

        // Always takes every span, so in a 3-span grid this returns 3 and the row fills the full
        // width.
        return totalSpanCount;
    }

    @Override
    public ProfileCertInfoModel setExpanded(boolean self) {

        // Stores the argument in self, which bind hands to the view through setSelf and isSelf
        // reads back.
        onMutation();
        this.self = self;
        return (ProfileCertInfoModel) this;
    }

    public boolean isSelf() {

        return self;
    }

    @Override
    public ProfileCertInfoModel show() {

        // These overrides of show, hide, spanSizeOverride and layout only narrow the return type,
        // so chained calls keep this model's type.
        super.show();
        return this;
    }

    @Override
    public ProfileCertInfoModel show(boolean show) {

        super.show(show);
        return this;
    }

    @Override
    public ProfileCertInfoModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {

        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ProfileCertInfoView object) {

        // The base unbind runs first, then the listener. Last, the view's navigation listener is
        // set to null so a recycled view stops calling this model's callback.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.setNaviClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileCertInfoModel)) return false;
        if (!super.equals(o)) return false;
        ProfileCertInfoModel that = (ProfileCertInfoModel) o;
        // Listeners count only by presence. Two models with different callback instances still
        // compare equal, so swapping one lambda for another does not by itself make Epoxy rebind.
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
        if (self != that.self) {
            return false;
        }
        // Null-safe list compare: the models match when both lists are null or the lists are equal
        // element by element.
        if (certInfo != null ? !certInfo.equals(that.certInfo) : that.certInfo != null) {
            return false;
        }
        if ((naviClickListener == null) != (that.naviClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Each listener adds 1 if set and 0 if not, self adds 1 when true, and
        // certInfo adds its own hash, with every step computing result = 31 * result + term.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (self ? 1 : 0);
        result = 31 * result + (certInfo != null ? certInfo.hashCode() : 0);
        result = 31 * result + (naviClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(ProfileCertInfoView object) {
        // A full bind pushes all three values unconditionally; Epoxy runs handlePostBind
        // afterward, which calls bindSignInfo.
        super.bind(object);
        object.setSelf(self);
        object.setNaviClickListener(naviClickListener);
        object.setCertInfo(certInfo);
    }

    @Override
    public void bind(ProfileCertInfoView object, EpoxyModel previousModel) {

        // A previous model of another type gives nothing to diff against, so the full bind is
        // used.
        if (!(previousModel instanceof ProfileCertInfoModel)) {
            bind(object);
            return;
        }
        ProfileCertInfoModel that = (ProfileCertInfoModel) previousModel;
        super.bind(object);
        // Only changed values reach the view. For example, previous self false and current self
        // true calls setSelf(true), while an equal certInfo list skips setCertInfo.
        if (self != that.self) {
            object.setSelf(self);
        }
        // The callback is pushed only when it switches between null and non-null, the same
        // presence rule that equals uses.
        if ((naviClickListener == null) != (that.naviClickListener == null)) {
            object.setNaviClickListener(naviClickListener);
        }
        if (certInfo != null ? !certInfo.equals(that.certInfo) : that.certInfo != null) {
            object.setCertInfo(certInfo);
        }
    }

    @Override
    public ProfileCertInfoModel setMemberSigns(@Nullable List<ProfileMemberSign> certInfo) {

        onMutation();
        this.certInfo = certInfo;
        return (ProfileCertInfoModel) this;

    }

    @Override
    public ProfileCertInfoViewModelBuilder spanSizeCallback2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Alias that forwards to spanSizeOverride and returns the builder type.
        return spanSizeOverride(callback);
    }

    @Override
    public ProfileCertInfoViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        // Each of these named id aliases forwards to the matching id overload.
        return id(ids);
    }

    @Override
    public ProfileCertInfoViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence ids) {
        return id(ids);
    }

    @Override
    public ProfileCertInfoViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence ids, @androidx.annotation.Nullable CharSequence... otherIds) {
        return id(ids, otherIds);
    }

    @Override
    public ProfileCertInfoViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence ids, long otherId) {
        return id(ids, otherId);
    }

    @Override
    public ProfileCertInfoViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public ProfileCertInfoViewModelBuilder idTwoLongs(long id, long otherId) {
        return id(id, otherId);
    }

    @Nullable
    public List<ProfileMemberSign> getCertInfo() {
        return certInfo;
    }

    @Override
    public void handlePostBind(ProfileCertInfoView object, int position) {

        // The listener gets the bound view and its position before bindSignInfo runs on the view.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        object.bindSignInfo();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileCertInfoView object, int position) {
    }

    @Override
    public ProfileCertInfoModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileCertInfoModel id(long id) {

        // super.id records the id; returning this keeps the chain typed as this model.
        super.id(id);
        return this;
    }

    @Override
    public ProfileCertInfoModel id(long mostSignificantBits, long leastSignificantBits) {

        super.id(mostSignificantBits, leastSignificantBits);
        return this;
    }

    @Override
    public ProfileCertInfoModel id(@androidx.annotation.Nullable CharSequence key) {

        super.id(key);
        return this;
    }

    @Override
    public ProfileCertInfoModel id(@androidx.annotation.Nullable CharSequence key, long id) {

        super.id(key, id);
        return this;
    }

    @Override
    public ProfileCertInfoModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {

        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProfileCertInfoModel id(@androidx.annotation.Nullable Number... ids) {

        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Lists self and certInfo, then the base model's text; the listeners and the callback are
        // left out.
        return "ProfileCertInfoViewModel_{"
                +
                "self_Boolean"
                +
                "="
                +
                self
                +
                ", "
                +
                "certInfo_List"
                +
                "="
                +
                certInfo
                +
                "}"
                +
                super.toString();
    }

    @Override
    public ProfileCertInfoModel layout(@LayoutRes int layoutRes) {

        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the function as naviClickListener, the value that bind passes to
     * setNaviClickListener.
     */
    @Override
    public ProfileCertInfoModel setOnBindCallback(@Nullable Function0<Unit> unitFunction0) {

        onMutation();
        this.naviClickListener = unitFunction0;
        return (ProfileCertInfoModel) this;
    }

    @Nullable
    public Function0<Unit> getNaviClickListener() {
        return naviClickListener;
    }

    /**
     * The registered listener is invoked from handlePostBind on each bind.
     */
    @Override
    public ProfileCertInfoModel onBind(OnModelBoundListener<ProfileCertInfoModel, ProfileCertInfoView> listener) {

        onMutation();
        this.bindListener = listener;
        return this;
    }

    /**
     * Invoked from unbind, after the base unbind.
     */
    @Override
    public ProfileCertInfoModel onUnbind(OnModelUnboundListener<ProfileCertInfoModel, ProfileCertInfoView> listener) {

        onMutation();
        this.unbindListener = listener;
        return this;
    }

    /**
     * Invoked from onVisibilityChanged with the visible percentages and sizes.
     */
    @Override
    public ProfileCertInfoModel onVisibilityChanged(OnModelVisibilityChangedListener<ProfileCertInfoModel, ProfileCertInfoView> listener) {

        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

}
