/*
 * Builds and binds a FollowedUserItemView inside an Epoxy list, carrying a nullable list of User
 * objects plus optional bind, unbind and visibility callbacks. Setters call onMutation and then
 * store their value. The one-argument bind pushes users into the view, while the two-argument bind
 * compares against the previous model so that setUsers runs only when the list differs.
 * handlePostBind then fires the bound callback and calls rebuildViews. equals and hashCode compare
 * the users list by value but the callbacks only by whether each is set, so the two methods agree
 * with each other and with the diffing bind.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FollowedUserItemViewModel extends EpoxyModel<FollowedUserItemView> implements GeneratedModel<FollowedUserItemView>, FollowedUserItemViewModelBuilder {
    /**
     * Each field stores the callback of its declared type, whatever its name:
     * visibilityStateChangedListener holds the visibility-changed callback, unboundListener the
     * visibility-state callback, and visibilityChangedListener the unbound callback set by
     * setOnDetachListener.
     */
    private OnModelBoundListener<FollowedUserItemViewModel, FollowedUserItemView> boundListener;
    private OnModelVisibilityChangedListener<FollowedUserItemViewModel, FollowedUserItemView> visibilityStateChangedListener;
    private OnModelVisibilityStateChangedListener<FollowedUserItemViewModel, FollowedUserItemView> unboundListener;
    private OnModelUnboundListener<FollowedUserItemViewModel, FollowedUserItemView> visibilityChangedListener;

    /**
     * Null is both the initial and the reset value, and it is passed straight to the view in bind.
     */
    @Nullable
    private List<? extends User> users = null;

    @Override
    public FollowedUserItemView buildView(ViewGroup viewGroup) {
        // The view is created in code with the parent's context; its width fills the parent and
        // its height wraps its content.
        FollowedUserItemView view = new FollowedUserItemView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(FollowedUserItemView view, int position) {
        OnModelBoundListener<FollowedUserItemViewModel, FollowedUserItemView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        // rebuildViews runs after the bound callback, which Epoxy invokes once bind has already
        // set the users, so the callback sees the view before it is rebuilt.
        view.rebuildViews();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FollowedUserItemView object, int position) {
    }

    @Override
    public FollowedUserItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FollowedUserItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowedUserItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FollowedUserItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FollowedUserItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FollowedUserItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FollowedUserItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Both layout paths throw UnsupportedOperationException, because the view comes from buildView
     * rather than from an inflated resource.
     */
    @Override
    public FollowedUserItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Restores every field to its declared default before super.reset, so a reused model carries
     * no earlier users or callbacks.
     */
    @Override
    public FollowedUserItemViewModel reset() {
        boundListener = null;
        visibilityChangedListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        users = null;
        super.reset();
        return this;
    }

    @Override
    public FollowedUserItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FollowedUserItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FollowedUserItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always takes the full row: in a grid of 3 spans this returns 3, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A constant view type is returned; getDefaultLayout throws, so no layout id is available
        // to serve as the view type.
        return 0;
    }

    @Override
    public FollowedUserItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener) {
        // onMutation runs before each field write so that Epoxy can check the model may still be
        // changed.
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, FollowedUserItemView object) {
        // The listener is read from unboundListener, which holds the visibility-state callback,
        // and it runs before the superclass handler.
        OnModelVisibilityStateChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener = unboundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public FollowedUserItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FollowedUserItemViewModel)) return false;
        if (!super.equals(o)) return false;
        FollowedUserItemViewModel that = (FollowedUserItemViewModel) o;
        // Callbacks count only by presence, so two models holding different non-null callbacks
        // still compare equal here.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // This is a null-safe List.equals: the lists match only if both are null or both hold
        // equal elements in the same order.
        if (users != null ? !users.equals(that.users) : that.users != null) {
            return false;
        }
        return true;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, FollowedUserItemView object) {
        OnModelVisibilityChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft, object);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies the running result by 31 and adds 1 or 0 for a callback's presence,
        // mirroring equals. For example, if super.hashCode() were 0, a set boundListener makes the
        // result 1, and an unset visibilityChangedListener then makes it 31.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (users != null ? users.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(FollowedUserItemView object) {
        super.bind(object);
        // The full bind pushes users even when the list is null.
        object.setUsers(users);
    }

    @Override
    public FollowedUserItemViewModel setOnDetachListener(OnModelUnboundListener<FollowedUserItemViewModel, FollowedUserItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void bind(FollowedUserItemView view, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so the full bind
        // runs instead.
        if (!(previousModel instanceof FollowedUserItemViewModel)) {
            bind(view);
            return;
        }

        FollowedUserItemViewModel that = (FollowedUserItemViewModel) previousModel;
        super.bind(view);
        // setUsers is skipped when the list equals the previous model's list, which leaves the
        // view's current users in place.
        if (users != null ? !users.equals(that.users) : that.users != null) {
            view.setUsers(users);
        }
    }

    @Override
    public FollowedUserItemViewModel setOnBindListener(OnModelBoundListener<FollowedUserItemViewModel, FollowedUserItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(FollowedUserItemView object) {
        super.unbind(object);
        // The unbound callback is read from visibilityChangedListener and runs after the
        // superclass unbind.
        OnModelUnboundListener<FollowedUserItemViewModel, FollowedUserItemView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

    }

    @Override
    public String toString() {
        return "FollowedUserItemViewModel_{" +
                "users_List=" + users +
                "}" + super.toString();
    }

    @Override
    public FollowedUserItemViewModel setUsers(@Nullable List<? extends User> users) {
        onMutation();
        this.users = users;
        return this;
    }

    @Nullable
    public List<? extends User> getUsers() {
        return this.users;
    }
}
