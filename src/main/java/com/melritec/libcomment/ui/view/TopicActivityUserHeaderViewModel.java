/*
 * Holds the values for one user header row in an Epoxy list and pushes them onto a
 * TopicActivityUserHeaderView. Builder-style setters call onMutation, store a value and return
 * this so calls can be chained. equals and hashCode let the list's diffing decide whether a row
 * changed. A fresh bind pushes every value. A rebind from an earlier model of this class pushes
 * only the values that differ, and handlePostBind then calls the view's bindProps. Listeners set
 * through the builder are called from the bind, unbind and visibility hooks, and reset puts every
 * field back to null.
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
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds its properties to a {@link TopicActivityUserHeaderView}.
 */
public class TopicActivityUserHeaderViewModel extends EpoxyModel<com.melritec.libcomment.ui.view.TopicActivityUserHeaderView>
        implements GeneratedModel<com.melritec.libcomment.ui.view.TopicActivityUserHeaderView>,
        com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder {
    /**
     * Null until setOnModelBoundListener runs; handlePostBind calls it before the view's
     * bindProps. Like the other three listeners, only its nullness counts in equals and hashCode.
     */
    private OnModelBoundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> boundListener;
    /**
     * Holds the listener that unbind calls; it is filled by setOnModelUnboundListener.
     */
    private OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> viewDetachedListener;
    /**
     * Holds the listener that onVisibilityStateChanged calls; it is filled by
     * setOnModelVisibilityStateChangedListener, not by the unbound setter.
     */
    private OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> unboundListener;
    /**
     * Called from onVisibilityChanged before the base class handles the same event.
     */
    private OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> visibilityChangedListener;

    /**
     * Filled by setAvatarUrl and handed to the view's setCreateAt; a null value is pushed as null,
     * not skipped.
     */
    @Nullable
    private String createAt = null;

    /**
     * Filled by setTimeText and handed to the view's setAction.
     */
    @Nullable
    private String action = null;

    /**
     * Compared with User.equals in equals and in bind(T, EpoxyModel), so a new User instance equal
     * to the old one causes no setUserData call.
     */
    @Nullable
    private User userData = null;

    /**
     * Filled by setNickname and handed to the view's setInDetailType.
     */
    @Nullable
    private String inDetailType = null;

    /**
     * Compared with its own equals like userData, so its content, not its identity, decides
     * whether the view gets setComment again.
     */
    @Nullable
    private Comment comment = null;

    /**
     * Like the listeners, this callback counts only by nullness in equals, hashCode and bind(T, EpoxyModel).
     * Replacing one non-null lambda with another does not by itself re-push it to a view that is
     * being updated from an older model.
     */
    @Nullable
    private Function0<Unit> commentClickAction = null;

    /**
     * Returns the stored lambda itself; only setClickAction and reset change the field.
     */
    @Nullable
    public Function0<Unit> getCommentClickAction() {
        return commentClickAction;
    }

    /**
     * Runs the bound listener first, then bindProps, so the listener sees the view before
     * bindProps runs on the values set in bind(T) or bind(T, EpoxyModel).
     */
    @Override
    public void handlePostBind(com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView, int i) {
        OnModelBoundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, topicActivityUserHeaderView, i);
        }
        topicActivityUserHeaderView.bindProps();
    }

    /**
     * Does nothing before binding; GeneratedModel still requires the hook, and all work happens in
     * bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView, int i) {

    }

    /**
     * Stores its argument in createAt, which bind passes to the view's setCreateAt. onMutation is
     * called before the field changes, as in every setter here.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setAvatarUrl(@Nullable String createAt) {
        onMutation();
        this.createAt = createAt;
        return this;
    }


    @Nullable
    public String getCreateAt() {
        return createAt;
    }

    /**
     * Takes the full width of a grid row: with totalSpanCount 3 the result is 3 at any position,
     * and position and itemCount are ignored.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Layout used unless layout(int) supplies another one.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_activity_user_header;
    }

    /**
     * Stores its argument in action, which reaches the view through setAction.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setTimeText(@Nullable String action) {
        onMutation();
        this.action = action;
        return this;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    @Nullable
    public User getUserData() {
        return userData;
    }

    /**
     * userData is pushed last in both bind methods, after createAt, action, inDetailType, the
     * click action and comment.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setUser(@Nullable User userData) {
        onMutation();
        this.userData = userData;
        return this;
    }

    /**
     * Full bind, used when no earlier model of this class is known for the view. Every value is
     * pushed, nulls included, so a reused view gets this model's values and none of a previous
     * item's.
     */
    @Override
    public void bind(com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView) {
        // The base-class binding runs before any property reaches the view.
        super.bind(topicActivityUserHeaderView);
        topicActivityUserHeaderView.setCreateAt(this.createAt);
        topicActivityUserHeaderView.setAction(this.action);
        topicActivityUserHeaderView.setInDetailType(this.inDetailType);
        topicActivityUserHeaderView.setCommentClickAction(this.commentClickAction);
        topicActivityUserHeaderView.setComment(this.comment);
        topicActivityUserHeaderView.setUserData(this.userData);
    }

    /**
     * Pushes only the properties that differ from the previously bound model.
     */
    @Override
    public void bind(com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView,
                   EpoxyModel epoxyModelItem) {
        // If the previous model is of another type, nothing is known about the view's state, so
        // the full bind in bind runs instead.
        if (!(epoxyModelItem instanceof TopicActivityUserHeaderViewModel)) {
            bind(topicActivityUserHeaderView);
            return;
        }
        com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel topicActivityUserHeaderViewModel = (TopicActivityUserHeaderViewModel) epoxyModelItem;
        // This calls super.bind directly rather than this.bind, so the base-class binding still runs
        // but the unconditional property pushes are skipped.
        super.bind(topicActivityUserHeaderView);
        // Objects.equals is null-safe: null against null counts as equal and skips the call, while
        // null against a value pushes the null.
        if (!Objects.equals(this.createAt, topicActivityUserHeaderViewModel.createAt)) {
            topicActivityUserHeaderView.setCreateAt(this.createAt);
        }
        if (!Objects.equals(this.action, topicActivityUserHeaderViewModel.action)) {
            topicActivityUserHeaderView.setAction(this.action);
        }
        if (!Objects.equals(this.inDetailType, topicActivityUserHeaderViewModel.inDetailType)) {
            topicActivityUserHeaderView.setInDetailType(this.inDetailType);
        }
        // Example: the old model had no click action and this one has one, so the nullness differs
        // and the new lambda is pushed.
        if ((this.commentClickAction == null) != (topicActivityUserHeaderViewModel.commentClickAction == null)) {
            topicActivityUserHeaderView.setCommentClickAction(this.commentClickAction);
        }
        if (!Objects.equals(this.comment, topicActivityUserHeaderViewModel.comment)) {
            topicActivityUserHeaderView.setComment(this.comment);
        }
        // Same order as bind: userData is applied after the other properties that changed.
        if (!Objects.equals(this.userData, topicActivityUserHeaderViewModel.userData)) {
            topicActivityUserHeaderView.setUserData(this.userData);
        }
    }

    /**
     * Replaces the default layout from getDefaultLayout and returns this typed as this class, so a
     * chain keeps access to the setters here.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    /**
     * Stores the lambda in commentClickAction; the view receives it in bind, and unbind later
     * pushes null in its place.
     */
    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setClickAction(
            @Nullable Function0<Unit> clickAction) {
        onMutation();
        this.commentClickAction = clickAction;
        return this;
    }

    /**
     * Stores its argument in inDetailType, which reaches the view through setInDetailType.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setNickname(@Nullable String inDetailType) {
        onMutation();
        this.inDetailType = inDetailType;
        return this;
    }

    @Nullable
    public String getInDetailType() {
        return inDetailType;
    }

    /**
     * show, hide and spanSizeOverride only call the base method and return this as this class for
     * chaining.
     */
    @Override
    public TopicActivityUserHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Nullable
    public Comment getComment() {
        return comment;
    }

    /**
     * Replaces comment after onMutation; null is allowed and is pushed to the view like any other
     * value.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setComment(@Nullable Comment comment) {
        onMutation();
        this.comment = comment;
        return this;
    }

    /**
     * Runs the base unbind, then the unbound listener, then pushes null as the click action onto
     * the view. Because the listener runs first, it still finds the view with the action it was
     * bound with.
     */
    @Override
    public void unbind(com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView) {
        super.unbind(topicActivityUserHeaderView);
        OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener = this.viewDetachedListener;
        if (listener != null) {
            listener.onModelUnbound(this, topicActivityUserHeaderView);
        }
        topicActivityUserHeaderView.setCommentClickAction(null);
    }

    @Override
    public TopicActivityUserHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setOnModelUnboundListener(
            OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener) {
        onMutation();
        this.viewDetachedListener = listener;
        return this;
    }

    /**
     * The listener is called before the base class, with the view moved to right after this model
     * and the four measures following.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView) {
        OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, topicActivityUserHeaderView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, topicActivityUserHeaderView);
    }

    /**
     * Uses the listener kept in unboundListener; the base class sees the new state only after it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView topicActivityUserHeaderView) {
        OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener = this.unboundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, topicActivityUserHeaderView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, topicActivityUserHeaderView);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Sets all four listeners and all six values back to null, then lets the base class reset its
     * own state; returns this so the model can be set up again in a chain.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel reset() {
        this.boundListener = null;
        this.viewDetachedListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.createAt = null;
        this.action = null;
        this.userData = null;
        this.inDetailType = null;
        this.comment = null;
        this.commentClickAction = null;
        super.reset();
        return this;
    }

    /**
     * Decides diffing: listeners count by nullness only, the five data fields by their own equals.
     * Example: two models whose base-class state and values match but whose non-null bound
     * listeners differ are equal, so the listener change alone does not cause a rebind.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicActivityUserHeaderViewModel)) {
            return false;
        }
        // Base-class state is compared before any field of this class.
        if (!super.equals(obj)) {
            return false;
        }
        TopicActivityUserHeaderViewModel topicActivityUserHeaderViewModel = (TopicActivityUserHeaderViewModel) obj;
        if ((this.boundListener == null) != (topicActivityUserHeaderViewModel.boundListener == null)) {
            return false;
        }
        if ((this.viewDetachedListener == null) != (topicActivityUserHeaderViewModel.viewDetachedListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (topicActivityUserHeaderViewModel.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (topicActivityUserHeaderViewModel.visibilityChangedListener == null)) {
            return false;
        }
        String createAt = this.createAt;
        if (createAt == null ? topicActivityUserHeaderViewModel.createAt != null : !createAt.equals(
                topicActivityUserHeaderViewModel.createAt)) {
            return false;
        }
        String action = this.action;
        if (action == null ? topicActivityUserHeaderViewModel.action != null : !action.equals(
                topicActivityUserHeaderViewModel.action)) {
            return false;
        }
        User user = this.userData;
        if (user == null ? topicActivityUserHeaderViewModel.userData != null : !user.equals(
                topicActivityUserHeaderViewModel.userData)) {
            return false;
        }
        String inDetailType = this.inDetailType;
        if (inDetailType == null ? topicActivityUserHeaderViewModel.inDetailType != null : !inDetailType.equals(
                topicActivityUserHeaderViewModel.inDetailType)) {
            return false;
        }
        Comment comment = this.comment;
        if (comment == null ? topicActivityUserHeaderViewModel.comment != null : !comment.equals(
                topicActivityUserHeaderViewModel.comment)) {
            return false;
        }
        // The click action counts only by nullness, which matches the check in bind(T, EpoxyModel).
        return (this.commentClickAction == null) == (topicActivityUserHeaderViewModel.commentClickAction == null);
    }

    /**
     * Mirrors equals: each listener and the click action add 1 when set and 0 when null, and each
     * value adds its hashCode or 0. The running sum is multiplied by 31 after every term but the
     * last, so with everything null the result is super.hashCode() times 31 to the tenth, and
     * setting only the click action raises that by exactly 1. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.viewDetachedListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31;
        String createAt = this.createAt;
        // i stays 0 unless the click action is set; it is added last and not multiplied again.
        int i = 0;
        int withCreateAt = (hashCode + (createAt != null ? createAt.hashCode() : 0)) * 31;
        String action = this.action;
        int withAction = (withCreateAt + (action != null ? action.hashCode() : 0)) * 31;
        User user = this.userData;
        int withUserData = (withAction + (user != null ? user.hashCode() : 0)) * 31;
        String inDetailType = this.inDetailType;
        int withInDetailType = (withUserData + (inDetailType != null ? inDetailType.hashCode() : 0)) * 31;
        Comment comment = this.comment;
        int withComment = (withInDetailType + (comment != null ? comment.hashCode() : 0)) * 31;
        if (this.commentClickAction != null) {
            i = 1;
        }
        return withComment + i;
    }

    /**
     * Lists the five data values, then the base-class string; listeners and the click action do
     * not appear.
     */
    @Override
    public String toString() {
        return "TopicActivityUserHeaderViewModel_{createAt_String=" + this.createAt + ", action_String=" + this.action + ", userData_User=" + this.userData + ", inDetailType_String=" + this.inDetailType + ", comment_Comment=" + this.comment + "}" + super.toString();
    }

    /**
     * Each id overload calls the matching base method and returns this as this class, so a chain
     * keeps access to the setters here.
     */
    @Override
    public TopicActivityUserHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicActivityUserHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The id2 overloads, layout2 and setSpanSizeOverride2 answer the builder interface by
     * delegating to id, layout and spanSizeOverride; the same object comes back, typed as the
     * builder.
     */
    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder id2(long id) {
        return id(id);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder layout2(@LayoutRes int i) {
        return layout(i);
    }

    /**
     * The listener stored here is the one handlePostBind calls ahead of bindProps.
     */
    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setOnModelBoundListener(
            OnModelBoundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Goes through onMutation like the other setters; since only nullness counts in equals,
     * swapping one non-null listener for another leaves the model equal.
     */
    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override // com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder
    public com.melritec.libcomment.ui.view.TopicActivityUserHeaderModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }
}
