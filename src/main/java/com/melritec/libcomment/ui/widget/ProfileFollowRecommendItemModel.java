/*
 * Epoxy model that carries a FollowUser, a position and a close-click callback for a
 * ProfileFollowRecommendItemView it builds in code. Chainable setters call onMutation and then
 * store a value. bind copies the stored values onto the view. The overload given a previous model
 * only re-applies values that differ from it. handlePostBind then runs the bound listener and asks
 * the view to draw its profile. unbind clears the view's callback, and reset clears every field so
 * the model can be refilled. equals and hashCode let Epoxy's diff tell whether a model changed.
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
import com.melritec.android.mdcomment.export.entity.FollowUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ProfileFollowRecommendItemModel extends EpoxyModel<ProfileFollowRecommendItemView>
        implements GeneratedModel<ProfileFollowRecommendItemView>,
        ProfileFollowRecommendItemViewBuilder {

    /**
     * Registered through onBind and fired from handlePostBind on each bind.
     */
    private OnModelBoundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> onBindListener;
    /**
     * Registered through onUnbind and fired from unbind before the view's close action is cleared.
     */
    private OnModelUnboundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> onUnbindListener;
    /**
     * Holds the listener passed to onVisibilityStateChanged(listener) and is fired from
     * onVisibilityStateChanged(int, view).
     */
    private OnModelVisibilityStateChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> onVisibilityChangedListener;
    /**
     * Holds the listener passed to onVisibilityChanged(listener) and is fired from the
     * percent-based onVisibilityChanged callback.
     */
    private OnModelVisibilityChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> onVisibilityStateChangedListener;
    /**
     * Passed unchanged to the view in bind. It may be null, and a null also reaches the view.
     */
    @Nullable
    private Integer position;

    @Nullable
    private FollowUser followUser;

    /**
     * Callback taking a String that is handed to the view; unbind resets the view's copy to null.
     */
    @Nullable
    private Function1<? super String, Unit> closeClickAction;

    /**
     * Every data field starts null, so a model bound without setters pushes nulls to the view.
     */
    public ProfileFollowRecommendItemModel() {
        this.position = null;
        this.followUser = null;
        this.closeClickAction = null;
    }

    /**
     * Runs after bind has pushed all fields, so bindProfile sees followUser, position and
     * closeClickAction already set; the bound listener fires before that call.
     */
    @Override
    public void handlePostBind(final ProfileFollowRecommendItemView viewToBind, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, viewToBind, position);
        }
        viewToBind.bindProfile();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileFollowRecommendItemView viewToBind, int position) {
    }

    /**
     * Full bind: every field is set on the view whatever the view held before, as needed for a
     * fresh or recycled view.
     */
    @Override
    public void bind(ProfileFollowRecommendItemView object) {
        super.bind(object);
        object.setFollowUser(followUser);
        object.setPosition(position);
        object.setCloseClickAction(closeClickAction);
    }

    @Override
    public void bind(ProfileFollowRecommendItemView object, EpoxyModel previousModel) {
        // A null or differently typed previous model fails instanceof, so the view gets a full
        // bind.
        if (!(previousModel instanceof ProfileFollowRecommendItemModel)) {
            bind(object);
            return;
        }
        ProfileFollowRecommendItemModel that = (ProfileFollowRecommendItemModel) previousModel;
        super.bind(object);
        // The check is null-safe: when both values are null nothing is set, and when only one is
        // null the setter runs. An equal FollowUser skips the call.
        if ((followUser != null ? !followUser.equals(that.followUser) : that.followUser != null)) {
            object.setFollowUser(followUser);
        }
        // Integers are compared by value, so two separately boxed 7s count as equal and are not
        // re-set.
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            object.setPosition(position);
        }

        if ((closeClickAction == null) != (that.closeClickAction == null)) {
            object.setCloseClickAction(closeClickAction);
        }
    }

    @Override
    public ProfileFollowRecommendItemView buildView(ViewGroup parent) {
        ProfileFollowRecommendItemView v = new ProfileFollowRecommendItemView(parent.getContext());
        // Sized WRAP_CONTENT in both directions, because no layout resource supplies params for a
        // view built in code.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public ProfileFollowRecommendItemModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityChangedListener = null;
        onVisibilityStateChangedListener = null;
        position = null;
        followUser = null;
        closeClickAction = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(ProfileFollowRecommendItemView view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        // Drops the callback from a view that is being recycled, so it cannot call back into this
        // model's action.
        view.setCloseClickAction(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileFollowRecommendItemView view) {
        // The listener is told before the base class handles the change.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileFollowRecommendItemView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * These builder-named methods delegate to the matching id overload and return the same model.
     */
    @Override
    public ProfileFollowRecommendItemViewBuilder setIds(@androidx.annotation.Nullable Number[] value) {
        return id(value);
    }

    @Override
    public ProfileFollowRecommendItemViewBuilder setIdString(@androidx.annotation.Nullable CharSequence value) {
        return id(value);
    }

    @Override
    public ProfileFollowRecommendItemViewBuilder setIdWithStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] strings) {
        return id(key, strings);
    }

    @Override
    public ProfileFollowRecommendItemViewBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence useHashCodeForString, long longId) {
        return id(useHashCodeForString, longId);
    }

    @Override
    public ProfileFollowRecommendItemViewBuilder setIdLong(long id) {
        return id(id);
    }

    /**
     * The id, show and hide overrides call the base method and return this typed as the concrete
     * model, so chains keep access to its setters.
     */
    @Override
    public ProfileFollowRecommendItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemViewBuilder setIdTwoLongs(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public ProfileFollowRecommendItemModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... strings) {
        super.id(key, strings);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view always comes from buildView, so a layout resource is never asked for.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ProfileFollowRecommendItemModel layout(@LayoutRes int layoutRes) {
        // The layout cannot be swapped, since there is no resource to inflate.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileFollowRecommendItemModel)) {
            return false;
        }
        // The base comparison of model state must pass before any field of this class is checked.
        if (!super.equals(o)) {
            return false;
        }
        ProfileFollowRecommendItemModel that = (ProfileFollowRecommendItemModel) o;
        // Listeners count only as set or unset: two models holding different non-null listeners
        // are still equal here.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // Data fields are compared by value with equals.
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            return false;
        }
        if ((followUser != null ? !followUser.equals(that.followUser) : that.followUser != null)) {
            return false;
        }
        // The close action counts only as set or unset, as the listeners do.
        return (closeClickAction == null) == (that.closeClickAction == null);
    }

    @Override
    public int hashCode() {
        // Listeners and the close action add 1 when set and 0 otherwise, matching equals. With
        // only onBindListener set, that term adds 1 after the multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (followUser != null ? followUser.hashCode() : 0);
        result = 31 * result + (closeClickAction != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only position and followUser are printed, followed by the base model's own text.
        return "ProfileFollowRecommendItemViewModel_{"
                + "position_Integer=" + position
                + ", followUser_FollowUser=" + followUser
                + "}"
                + super.toString();
    }

    @Override
    public ProfileFollowRecommendItemViewBuilder setStyleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback styleBuilderCallback) {
        return spanSizeOverride(styleBuilderCallback);
    }

    /**
     * Returns the concrete model so the call can be chained, as with id.
     */
    @Override
    public ProfileFollowRecommendItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel onBind(OnModelBoundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener) {
        // Every setter first calls onMutation, the base check run before a model property is changed.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel onUnbind(OnModelUnboundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel onVisibilityChanged(OnModelVisibilityChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ProfileFollowRecommendItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Data setters follow the same pattern as the listener setters; getters return the stored
     * value as is.
     */
    @Override
    public ProfileFollowRecommendItemModel setPosition(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Override
    public ProfileFollowRecommendItemModel setFollowUser(@Nullable FollowUser followUser) {
        onMutation();
        this.followUser = followUser;
        return this;
    }

    @Nullable
    public FollowUser getFollowUser() {
        return this.followUser;
    }

    @Override
    public ProfileFollowRecommendItemModel setCloseClickAction(@Nullable Function1<? super String, Unit> closeClickAction) {
        onMutation();
        this.closeClickAction = closeClickAction;
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> getCloseClickAction() {
        return this.closeClickAction;
    }
}
