/*
 * Describes one full-width follow-user header row for an Epoxy list. It holds a user, a position
 * and a published-at string, and pushes them into a FollowUserHeaderView built in code rather than
 * inflated from a layout. Setters record values after onMutation. bind copies the values to the
 * view, either all at once or, when the previous model is of the same class, only the ones that
 * differ. After binding, handlePostBind runs the bound listener and then calls the view's bindAll.
 * equals and hashCode cover the three values and whether each listener is set, which is what list
 * diffing uses to decide whether the row changed.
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

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link FollowUserHeaderView}, whose view is created programmatically.
 */
public class FollowUserHeaderViewModel extends EpoxyModel<FollowUserHeaderView> implements GeneratedModel<FollowUserHeaderView>, FollowUserHeaderViewModelBuilder {
    /**
     * Optional callbacks for binding, unbinding and visibility events. Each stays null until its
     * setter is called, and reset clears all four.
     */
    private OnModelBoundListener<FollowUserHeaderViewModel, FollowUserHeaderView> onBindListener;
    private OnModelUnboundListener<FollowUserHeaderViewModel, FollowUserHeaderView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> onVisibilityChangedListener;
    /**
     * Bound values start as null. bind passes them to the view unchanged, so the view receives
     * null for any value that was never set.
     */
    @Nullable
    private Integer position = null;
    @Nullable
    private User user = null;
    @Nullable
    private String publishedAt = null;

    @Override
    public FollowUserHeaderViewModel setOnBindListener(OnModelBoundListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener) {
        // Each setter runs Epoxy's mutation check through onMutation before writing its field.
        // This keeps the guard against changing a model after it has been handed to the list.
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This model has no layout resource because its view comes from buildView, so asking for a
        // default layout is treated as an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public FollowUserHeaderViewModel setOnUnbindListener(OnModelUnboundListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener) {
        onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public FollowUserHeaderViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FollowUserHeaderView object) {
        // The external listener receives the visibility percentages and pixel sizes before the
        // base class handles them.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        // The header always takes every span so it fills a whole grid row; with a total of 2 spans
        // it returns 2. This applies only when no span-size override callback is set.
        return totalSpanSize;
    }

    @Override
    public FollowUserHeaderViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FollowUserHeaderView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FollowUserHeaderViewModel reset() {
        // Returns every field to its declared default so the instance can be reused. Listeners and
        // values are cleared first, then the base state.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        position = null;
        user = null;
        publishedAt = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, because this model has no layout and getDefaultLayout
        // throws.
        return 0;
    }

    @Override
    public FollowUserHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FollowUserHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FollowUserHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(FollowUserHeaderView object) {
        // Base unbinding runs first, and only then does the unbind listener see the view.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public FollowUserHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        // Each named id method forwards to the matching id overload, so both spellings set the
        // same id. The named forms return the builder type, while the overloads return this class
        // for chaining.
        return id(ids);
    }

    @Override
    public FollowUserHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FollowUserHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public FollowUserHeaderViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowUserHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other) {
        return id(id, other);
    }

    @Override
    public FollowUserHeaderViewModel id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other) {
        super.id(id, other);
        return this;
    }

    @Override
    public FollowUserHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long other) {
        return id(id, other);
    }

    @Override
    public FollowUserHeaderViewModel id(@androidx.annotation.Nullable CharSequence id, long other) {
        super.id(id, other);
        return this;
    }

    @Override
    public FollowUserHeaderViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public FollowUserHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowUserHeaderViewModelBuilder idLongLong(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public FollowUserHeaderViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FollowUserHeaderViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public FollowUserHeaderViewModel hide() {
        super.hide();
        return this;
    }


    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Position is only stored and handed to the view. It is separate from the adapter position
     * that handlePostBind receives.
     */
    @Override
    public FollowUserHeaderViewModel setPosition(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public User getUser() {
        return user;
    }

    /**
     * 用户
     */
    @Override
    public FollowUserHeaderViewModel setUser(@Nullable User user) {
        onMutation();
        this.user = user;
        return this;
    }

    @Nullable
    public String getPublishedAt() {
        return publishedAt;
    }

    @Override
    public FollowUserHeaderViewModel setPublishedAt(@Nullable String publishedAt) {
        onMutation();
        this.publishedAt = publishedAt;
        return this;
    }

    @Override
    public void bind(FollowUserHeaderView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so every value is set
        // through the full bind.
        if (!(previousModel instanceof FollowUserHeaderViewModel)) {
            bind(object);
            return;
        }
        FollowUserHeaderViewModel that = (FollowUserHeaderViewModel) previousModel;
        super.bind(object);
        // Only values that differ from the previous model are pushed. For example, a new user with
        // the same position and publishedAt calls only setUser. Two nulls count as equal, and a
        // value changed to null is pushed as null.
        if ((user != null ? !user.equals(that.user) : that.user != null)) {
            object.setUser(user);
        }
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            object.setPosition(position);
        }
        if ((publishedAt != null ? !publishedAt.equals(that.publishedAt) : that.publishedAt != null)) {
            object.setPublishedAt(publishedAt);
        }
    }

    @Override
    public void bind(FollowUserHeaderView object) {
        super.bind(object);
        // The full bind sets all three values unconditionally, in the same order as the diffing
        // bind: user, position, publishedAt.
        object.setUser(user);
        object.setPosition(position);
        object.setPublishedAt(publishedAt);
    }

    @Override
    public FollowUserHeaderViewModel layout(@LayoutRes int layoutRes) {
        // Choosing a layout resource is refused for the same reason as getDefaultLayout: the view
        // is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FollowUserHeaderView object, int position) {
    }

    @Override
    public void handlePostBind(FollowUserHeaderView object, int position) {
        // The bound listener runs after the setters but before the view's bindAll step.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        // bindAll runs after every bind, full or partial, once the individual setters have run, so
        // it is reached even when no value changed.
        object.bindAll();
    }

    @Override
    public FollowUserHeaderView buildView(ViewGroup parentView) {
        // The width fills the parent and the height wraps the content; margin layout params let
        // item margins apply.
        FollowUserHeaderView v = new FollowUserHeaderView(parentView.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public String toString() {
        // Lists the three values and then appends the base model's description.
        return "FollowUserHeaderViewModel_{" +
                "position_Integer=" + position +
                ", user_User=" + user +
                ", publishedAt_String=" + publishedAt +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FollowUserHeaderViewModel)) return false;
        if (!super.equals(o)) return false;
        FollowUserHeaderViewModel that = (FollowUserHeaderViewModel) o;
        // Listeners are compared only by whether they are set. Two models that differ only in
        // which non-null listener object they hold are therefore equal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Two nulls are equal here, matching the null checks used in the diffing bind.
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            return false;
        }
        if ((user != null ? !user.equals(that.user) : that.user != null)) {
            return false;
        }
        if ((publishedAt != null ? !publishedAt.equals(that.publishedAt) : that.publishedAt != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next part, with int overflow wrapping. Starting
        // from base hash h with only onBindListener set, the four listener steps give 31*h+1, then
        // 961*h+31, 29791*h+961 and 923521*h+29791.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // A null value adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (publishedAt != null ? publishedAt.hashCode() : 0);
        return result;
    }
}
