/*
 * Holds the state for one ProfileBadgeRowItemView row in an Epoxy list: the flags self and
 * showTitle, a nullable list of BadgeItem, and optional bound, unbound and visibility listeners.
 * Every setter calls onMutation before writing its field and returns the model, so calls chain
 * through the ProfileBadgeRowItemViewModelBuilder interface. Epoxy gets the view from buildView,
 * which creates it in code. bind then pushes the three values into it, either all of them or only
 * those that differ from the previous model. handlePostBind then notifies the bound listener and
 * calls rebuildBadges on the view. equals and hashCode cover the data fields but only the presence
 * of each listener, and Epoxy's diffing uses them to decide whether a row must be rebound.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.BadgeItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ProfileBadgeRowItemViewModel extends EpoxyModel<ProfileBadgeRowItemView> implements GeneratedModel<ProfileBadgeRowItemView>, ProfileBadgeRowItemViewModelBuilder {
    /**
     * Called from handlePostBind after every bind, full or partial; null means no notification.
     */
    private OnModelBoundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> boundListener;

    private OnModelUnboundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> unboundListener;

    /**
     * Typed as the visibility-state listener: setVisibilityChangedListener writes it and
     * onVisibilityStateChanged reads it, so the field name and the callback it serves do not
     * match.
     */
    private OnModelVisibilityStateChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> visibilityChangedListener;

    /**
     * Typed as the percentage listener: setVisibilityStateChangedListener writes it and
     * onVisibilityChanged reads it.
     */
    private OnModelVisibilityChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> visibilityStateChangedListener;
    /**
     * Both flags start false, and reset puts them back to false, so a fresh model and a reset
     * model compare equal on these fields.
     */
    private boolean self = (boolean) false;
    private boolean showTitle = (boolean) false;
    /**
     * Null is allowed and is passed to the view unchanged. equals and the partial bind treat two
     * nulls as equal and otherwise compare with List.equals.
     */
    @Nullable
    private List<BadgeItem> obtainedBadges = null;

    @Override
    public ProfileBadgeRowItemViewModel setBoundListener(OnModelBoundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> boundListener_) {
        // onMutation runs before the write, so a change to a model Epoxy already holds is checked
        // before any field is altered.
        this.onMutation();
        this.boundListener = boundListener_;
        return this;
    }

    @Override
    public ProfileBadgeRowItemViewModel setVisibilityStateChangedListener(OnModelVisibilityChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> visibilityStateChangedListener_) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener_;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views of this model come only from buildView, so a layout-based lookup has nothing to
        // return and fails loudly instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override()
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, ProfileBadgeRowItemView object) {
        // The caller's listener runs before the base handling, and only when one has been set.
        OnModelVisibilityChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
    }

    @Override()
    public ProfileBadgeRowItemViewModel setVisibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> visibilityChangedListener_) {
        this.onMutation();
        this.visibilityChangedListener = visibilityChangedListener_;
        return this;
    }

    @Override()
    public void onVisibilityStateChanged(int visibilityState, ProfileBadgeRowItemView object) {
        OnModelVisibilityStateChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override()
    public int getSpanSize(int width, int widthSpec, int position) {
        // Returning the full span count makes the row take a whole grid row; with a span count of
        // 4 this returns 4.
        return width;
    }

    @Override()
    protected int getViewType() {
        // Fixed at 0 rather than derived from a layout resource, which getDefaultLayout refuses to
        // give.
        return 0;
    }

    @Override()
    public ProfileBadgeRowItemViewModel setSelf(boolean self_) {
        this.onMutation();
        this.self = self_;
        return this;
    }

    public boolean getSelf() {
        return self;
    }

    @Override()
    public ProfileBadgeRowItemViewModel setShowTitle(boolean showTitle_) {
        this.onMutation();
        this.showTitle = showTitle_;
        return this;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    @Override()
    public ProfileBadgeRowItemViewModel setObtainedBadges(@Nullable List<BadgeItem> obtainedBadges_) {
        this.onMutation();
        this.obtainedBadges = obtainedBadges_;
        return this;
    }

    @Nullable
    public List<BadgeItem> getObtainedBadges() {
        return obtainedBadges;
    }

    @Override()
    public ProfileBadgeRowItemViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.self = (boolean) false;
        this.showTitle = (boolean) false;
        this.obtainedBadges = null;
        super.reset();
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel show() {
        super.show();
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override()
    public void unbind(ProfileBadgeRowItemView object) {
        super.unbind(object);
        OnModelUnboundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder numbers(@androidx.annotation.Nullable Number[] value) {
        return this.id(value);
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder keys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys) {
        return this.id(key, keys);
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence prefix, long value) {
        return this.id(prefix, value);
    }

    @Override()
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileBadgeRowItemViewModel)) {
            return false;
        }
        ProfileBadgeRowItemViewModel that = (ProfileBadgeRowItemViewModel) o;
        // The base comparison covers the model's shared state, such as its id, before any field
        // here is checked.
        if (!super.equals(o)) {
            return false;
        }
        // Listeners count only by whether they are set. Two models holding different listener
        // objects, both non-null, compare equal, so a new listener instance alone does not make
        // Epoxy rebind.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (self != that.self) {
            return false;
        }
        if (showTitle != that.showTitle) {
            return false;
        }
        if (obtainedBadges != null ? !obtainedBadges.equals(that.obtainedBadges) : that.obtainedBadges != null) {
            return false;
        }
        return true;
    }

    @Override()
    public int hashCode() {
        int result_ = super.hashCode();
        result_ = 31 * result_ + (boundListener != null ? 1 : 0);
        result_ = 31 * result_ + (unboundListener != null ? 1 : 0);
        result_ = 31 * result_ + (visibilityChangedListener != null ? 1 : 0);
        result_ = 31 * result_ + (visibilityStateChangedListener != null ? 1 : 0);
        result_ = 31 * result_ + (self ? 1 : 0);
        result_ = 31 * result_ + (showTitle ? 1 : 0);
        result_ = 31 * result_ + (obtainedBadges != null ? obtainedBadges.hashCode() : 0);
        return result_;
    }

    @Override()
    public void bind(ProfileBadgeRowItemView object) {
        super.bind(object);
        object.setSelf(self);
        object.setShowTitle(showTitle);
        object.setObtainedBadges(obtainedBadges);
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder withId(long id) {
        return this.id(id);
    }

    @Override()
    public void bind(ProfileBadgeRowItemView object, EpoxyModel previousModel) {
        // If the previous model is of another class, nothing is known about what the view holds,
        // so it falls back to the full bind.
        if (!(previousModel instanceof ProfileBadgeRowItemViewModel)) {
            bind(object);
            return;
        }
        ProfileBadgeRowItemViewModel that = (ProfileBadgeRowItemViewModel) previousModel;
        super.bind(object);
        // Each value is pushed only when it differs. Example: the previous model has self false,
        // showTitle true and badges [a], and this one has self true, showTitle true and an equal
        // list; only setSelf is called.
        if (self != that.self) {
            object.setSelf(self);
        }
        if (showTitle != that.showTitle) {
            object.setShowTitle(showTitle);
        }
        if (obtainedBadges != null ? !obtainedBadges.equals(that.obtainedBadges) : that.obtainedBadges != null) {
            object.setObtainedBadges(obtainedBadges);
        }
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder withIds(long id, long id2) {
        return this.id(id, id2);
    }

    @Override()
    public ProfileBadgeRowItemView buildView(ViewGroup parent) {
        // The view uses the parent's context, fills the parent's width and wraps its height;
        // MarginLayoutParams lets margins be set on it later.
        ProfileBadgeRowItemView view = new ProfileBadgeRowItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override()
    public ProfileBadgeRowItemViewModelBuilder style(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        return this.spanSizeOverride(value);
    }

    @Override()
    public void handlePostBind(ProfileBadgeRowItemView object, int position) {
        // Runs after bind in both full and partial binds, so rebuildBadges sees every value set
        // just before it, even when the partial bind changed nothing.
        OnModelBoundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        object.rebuildBadges();
    }

    /**
     * Nothing is prepared before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileBadgeRowItemView object, int position) {
    }

    @Override()
    public ProfileBadgeRowItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override()
    public ProfileBadgeRowItemViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }


    @Override()
    public ProfileBadgeRowItemViewModel layout(@LayoutRes int layoutRes) {
        // Any attempt to set a layout resource fails, since the view is always built in code by
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override()
    public String toString() {
        // Lists the three data fields and then the base model's text. Example: self true,
        // showTitle false and no badges give "ProfileBadgeRowItemViewModel_{self_Boolean=true,
        // showTitle_Boolean=false, obtainedBadges_List=null}" followed by super.toString().
        return "ProfileBadgeRowItemViewModel_{" +
                "self_Boolean=" + self +
                ", showTitle_Boolean=" + showTitle +
                ", obtainedBadges_List=" + obtainedBadges +
                "}" + super.toString();
    }

    @Override()
    public ProfileBadgeRowItemViewModel setUnboundListener(OnModelUnboundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> unboundListener_) {
        this.onMutation();
        this.unboundListener = unboundListener_;
        return this;
    }
}
