/*
 * Holds the data for one full-width Epoxy list row and pushes it onto a ProfileMyBadgesView that
 * the model builds in code instead of inflating a layout. Chained setters each call onMutation and
 * store a value. bind copies all five values to the view, while the two-argument bind copies only
 * those that differ from the previously bound model. After binding, handlePostBind runs the bound
 * listener and then asks the view to refresh through updateUi. equals and hashCode cover the five
 * values plus whether each listener is set, and the builder-named methods at the end forward to
 * the same setters.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.BadgeItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builds a row whose view is created in code; every property below reaches the view only through
 * the setter calls in bind(T) and bind(T, EpoxyModel).
 */
public class ProfileMyBadgesViewModel extends EpoxyModel<ProfileMyBadgesView> implements GeneratedModel<ProfileMyBadgesView>, ProfileMyBadgesViewBuilder {
    /**
     * Optional callbacks, each set by its own chained method and cleared by reset; equals and
     * hashCode look only at whether each is null, never at which instance it is.
     */
    private OnModelBoundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> boundListener;
/**
 * Run from unbind after the base class has unbound the view.
 */
private OnModelUnboundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> detachListener;
/**
 * Given each visibility state change before the base class handles it.
 */
private OnModelVisibilityStateChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> visibilityStateListener;
/**
 * Given the visible fractions and pixel sizes on each visibility change, ahead of the base class.
 */
private OnModelVisibilityChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> visibilityChangedListener;

    /**
     * reset resets every field to these same defaults, so a new model and a reset model compare
     * equal.
     */
    private boolean self_Boolean = false;
    /**
     * Name handed to setMemberName; null is stored and passed on as is, and equals treats two
     * nulls as equal.
     */
    @Nullable
    private String memberName_String = null;
    /**
     * Count handed to setBadgesCount; being boxed it can be null, which equals and the diff bind
     * treat as a value distinct from 0.
     */
    @Nullable
    private Integer badgesCount_Integer = null;
    /**
     * List handed to setObtainedBadges; compared with List.equals, so two lists holding equal
     * elements in the same order count as unchanged even when they are different instances.
     */
    @Nullable
    private List<BadgeItem> obtainedBadges_List = null;
    /**
     * List handed to setWearBadges; the reference is stored as given, so later changes to that
     * list object are seen through this model too.
     */
    @Nullable
    private List<BadgeItem> wearBadges_List = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This model has no layout resource because buildView builds the view directly; code that asks
        // for one fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Set an listener to be called when the model has been bound.
     */
    @Override
    public ProfileMyBadgesViewModel onBind(OnModelBoundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener) {
        // Every setter calls onMutation() before writing its field, so a new setter should keep the same
        // order.
        onMutation();
        // The listener is kept until reset or until this method is called again; passing null
        // removes it.
        boundListener = listener;
        return this;
    }

    /**
     * Set an listener to be called when the model is detached from a view.
     */
    @Override
    public ProfileMyBadgesViewModel onUnbind(OnModelUnboundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener) {
        onMutation();
        // Used by unbind after the base class has unbound the view; null removes it.
        detachListener = listener;
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener) {
        onMutation();
        // Stored for the five-argument onVisibilityChanged, which calls it before the base class.
        visibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener, if any, receives the same measurements with the model and view placed first;
     * the base class then handles the same event.
     */
    @Override     
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileMyBadgesView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ProfileMyBadgesViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener) {
        onMutation();
        // Read by onVisibilityStateChanged below; when null, that method goes straight to the base
        // class.
        visibilityStateListener = listener;
        return this;
    }

    /**
     * The state listener runs first, then the base class handles the same state.
     */
    @Override     
    public void onVisibilityStateChanged(int visibilityState, ProfileMyBadgesView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Drops all listeners, puts the five values back to false or null, and lets the base class
     * reset its own state last.
     */
    @Override
    public ProfileMyBadgesViewModel reset() {
        boundListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        self_Boolean = false;
        memberName_String = null;
        badgesCount_Integer = null;
        obtainedBadges_List = null;
        wearBadges_List = null;
        // Called after this class's fields are cleared so whatever the base class keeps is reset
        // as well.
        super.reset();
        return this;
    }

    /**
     * Stores the flag later passed to setSelf; setShowMore also lands here.
     */
    @Override
    public ProfileMyBadgesViewModel self(boolean self) {
        onMutation();
        self_Boolean = self;
        return this;
    }

    public boolean self() {
        return this.self_Boolean;
    }
            /**
             * The show and hide overrides only narrow the return type so calls can keep chaining
             * on this model.
             */
            @Override
    public ProfileMyBadgesViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Stored by the base class; setStyleBuilder forwards here too.
     */
    @Override
    public ProfileMyBadgesViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback styleBuilder) {
        super.spanSizeOverride(styleBuilder);
        return this;
    }

    /**
     * The base class unbinds first, then the detach listener runs with the same view.
     */
    @Override
    public void unbind(ProfileMyBadgesView view) {
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
    }

    /**
     * Stores the list later passed to setWearBadges; setBadgeItems forwards here as well.
     */
    @Override
    public ProfileMyBadgesViewModel wearBadges(@Nullable List<BadgeItem> wearBadges) {
        onMutation();
        wearBadges_List = wearBadges;
        return this;
    }

    @Nullable
    public List<BadgeItem> wearBadges() {
        return this.wearBadges_List;
    }

    /**
     * Compares the base class's state, then each listener's presence, then the five values by
     * content; two models whose bound listeners are different non-null objects still count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileMyBadgesViewModel)) {
            return false;
        }
        // Any difference in the base class's state ends the check early.
        if (!super.equals(o)) {
            return false;
        }
        ProfileMyBadgesViewModel that = (ProfileMyBadgesViewModel) o;
        // Only null versus non-null matters here; the listener objects themselves are not
        // compared.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (self_Boolean != that.self_Boolean) {
            return false;
        }
        // Null-safe check: both null counts as equal, exactly one null as different, otherwise
        // String.equals decides.
        if (memberName_String != null ? !memberName_String.equals(that.memberName_String) : that.memberName_String != null) {
            return false;
        }
        if (badgesCount_Integer != null ? !badgesCount_Integer.equals(that.badgesCount_Integer) : that.badgesCount_Integer != null) {
            return false;
        }
        if (obtainedBadges_List != null ? !obtainedBadges_List.equals(that.obtainedBadges_List) : that.obtainedBadges_List != null) {
            return false;
        }
        if (wearBadges_List != null ? !wearBadges_List.equals(that.wearBadges_List) : that.wearBadges_List != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models give equal hashes: each listener adds 1 or 0, each value its
     * own hash or 0 when null. Every step multiplies by 31 first, so with only self set to true,
     * its 1 is multiplied four more times and adds 31^4 = 923521 on top of the base part; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (self_Boolean ? 1 : 0);
        result = 31 * result + (memberName_String != null ? memberName_String.hashCode() : 0);
        result = 31 * result + (badgesCount_Integer != null ? badgesCount_Integer.hashCode() : 0);
        result = 31 * result + (obtainedBadges_List != null ? obtainedBadges_List.hashCode() : 0);
        result = 31 * result + (wearBadges_List != null ? wearBadges_List.hashCode() : 0);
        return result;
    }

    /**
     * Stores the count for setBadgesCount; setPosition forwards here too.
     */
    @Override
    public ProfileMyBadgesViewModel badgesCount(@Nullable Integer badges) {
        onMutation();
        badgesCount_Integer = badges;
        return this;
    }

    @Nullable
    public Integer badgesCount() {
        return this.badgesCount_Integer;
    }

    /**
     * Calls every setter in a fixed order whatever was bound before; used for a first bind and
     * when the previous model is of another class.
     */
    @Override     
    public void bind(ProfileMyBadgesView object) {
        // The base bind runs before any property is pushed.
        super.bind(object);
                object.setSelf(self_Boolean);
        object.setMemberName(memberName_String);
        object.setWearBadges(wearBadges_List);
        object.setBadgesCount(badgesCount_Integer);
        object.setObtainedBadges(obtainedBadges_List);
    }
    // Only pushes the properties that differ from the previously bound model.
        @Override     
    public void bind(ProfileMyBadgesView object, EpoxyModel otherModel) {
        // A previous model of a different class gives nothing to compare against, so every value
        // is pushed.
        if (!(otherModel instanceof ProfileMyBadgesViewModel)) {
            bind(object);
            return;
        }
        ProfileMyBadgesViewModel that = (ProfileMyBadgesViewModel) otherModel;
        // This calls the superclass bind, not this.bind, so the five properties are not all pushed
        // again before the comparisons below.
        super.bind(object);
                // Each check uses the same null-safe rule as equals; for example memberName going
                // from "A" to null calls setMemberName(null), while null to null calls nothing.
                if (self_Boolean != that.self_Boolean) {
            object.setSelf(self_Boolean);
        }
        if (memberName_String != null ? !memberName_String.equals(that.memberName_String) : that.memberName_String != null) {
            object.setMemberName(memberName_String);
        }
        // The setter order here matches the full bind.
        if (wearBadges_List != null ? !wearBadges_List.equals(that.wearBadges_List) : that.wearBadges_List != null) {
            object.setWearBadges(wearBadges_List);
        }
        if (badgesCount_Integer != null ? !badgesCount_Integer.equals(that.badgesCount_Integer) : that.badgesCount_Integer != null) {
            object.setBadgesCount(badgesCount_Integer);
        }
        if (obtainedBadges_List != null ? !obtainedBadges_List.equals(that.obtainedBadges_List) : that.obtainedBadges_List != null) {
            object.setObtainedBadges(obtainedBadges_List);
        }
    }
        /**
         * Creates the view from the parent's context; width fills the parent and height wraps the
         * content, and MarginLayoutParams lets margins be set on it.
         */
        @Override     
    public ProfileMyBadgesView buildView(ViewGroup parent) {
        ProfileMyBadgesView v = new ProfileMyBadgesView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

        /**
         * Runs after binding: the bound listener receives the model, view and position first, then
         * updateUi is called once all setters have run.
         */
        @Override     
    public void handlePostBind(ProfileMyBadgesView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
                // Called whether or not a listener is set, and after it, so any change the
                // listener makes to the view is in place before the refresh.
                view.updateUi();
    }

        /**
         * No work is needed before binding.
         */
        @Override     
    public void handlePreBind(EpoxyViewHolder viewHolder, ProfileMyBadgesView object, int position) {
    }

    /**
     * The view type is a fixed value rather than one derived from a layout resource, which this
     * model does not have; every instance reports the same value.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ProfileMyBadgesViewModel hide() {
        super.hide();
        return this;
    }
            /**
             * The id overloads hand the key to the base class and return this model so calls can
             * keep chaining.
             */
            @Override
    public ProfileMyBadgesViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    /**
     * Always takes the whole row: in a grid of 3 spans this returns 3 for every position.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Lists the five values, then the base class's text; the listeners are left out.
     */
    @Override
    public String toString() {
        return "ProfileMyBadgesViewModel_{" +
                "self_Boolean=" + self_Boolean +
                ", memberName_String=" + memberName_String +
                ", badgesCount_Integer=" + badgesCount_Integer +
                ", obtainedBadges_List=" + obtainedBadges_List +
                ", wearBadges_List=" + wearBadges_List +
                "}" + super.toString();
    }

    @Override
    public ProfileMyBadgesViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public ProfileMyBadgesViewModel layout(@LayoutRes int layoutRes) {
        // Like getDefaultLayout, this rejects layout resources because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stores the name for setMemberName; setTitle forwards here.
     */
    @Override
    public ProfileMyBadgesViewModel memberName(@Nullable String memberName) {
        onMutation();
        memberName_String = memberName;
        return this;
    }

    @Nullable
    public String memberName() {
        return this.memberName_String;
    }

    /**
     * Stores the list for setObtainedBadges; setBadges forwards here.
     */
    @Override
    public ProfileMyBadgesViewModel obtainedBadges(@Nullable List<BadgeItem> badgeItems) {
        onMutation();
        obtainedBadges_List = badgeItems;
        return this;
    }

    @Nullable
    public List<BadgeItem> obtainedBadges() {
        return this.obtainedBadges_List;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public ProfileMyBadgesViewModel setIds(@androidx.annotation.Nullable Number... value) {
        // Each of these returns the model itself, so builder-named calls and model calls can be
        // mixed in one chain.
        return id(value);
    }

    @Override
    public ProfileMyBadgesViewModel setIdString(@androidx.annotation.Nullable CharSequence value) {
        return id(value);
    }

    @Override
    public ProfileMyBadgesViewModel setIdWithStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... strings) {
        return id(key, strings);
    }

    @Override
    public ProfileMyBadgesViewModel setIdWithLong(@androidx.annotation.Nullable CharSequence useHashCodeForString, long longId) {
        return id(useHashCodeForString, longId);
    }

    @Override
    public ProfileMyBadgesViewModel setIdLong(long id) {
        return id(id);
    }

    @Override
    public ProfileMyBadgesViewModel setIdTwoLongs(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public ProfileMyBadgesViewModel setStyleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public ProfileMyBadgesViewModel setTitle(@Nullable String title) {
        // The title given here is stored as the member name and reaches the view through
        // setMemberName.
        return memberName(title);
    }

    @Override
    public ProfileMyBadgesViewModel setPosition(@Nullable Integer position) {
        // The value given as position is stored as the badge count and reaches setBadgesCount.
        return badgesCount(position);
    }

    @Override
    public ProfileMyBadgesViewModel setBadgeItems(@Nullable List<BadgeItem> badgeItems) {
        // Stored as the wearBadges list and passed to setWearBadges.
        return wearBadges(badgeItems);
    }

    @Override
    public ProfileMyBadgesViewModel setShowMore(boolean showMore) {
        // The showMore flag becomes the self flag and reaches setSelf.
        return self(showMore);
    }

    @Override
    public ProfileMyBadgesViewModel setBadges(@Nullable List<BadgeItem> badges) {
        // Stored as the obtainedBadges list and passed to setObtainedBadges.
        return obtainedBadges(badges);
    }
}
