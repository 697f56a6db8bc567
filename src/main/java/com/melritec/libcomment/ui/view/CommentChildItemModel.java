/*
 * Holds one child comment row's data (a Comment, two id strings and a reply action) and applies it
 * to a CommentChildItemView. Epoxy compares models with equals to decide whether a row must be
 * rebound. bind(view, previous) then writes only the fields that differ, and handlePostBind calls
 * the view's bind() once those setters have run. Listener and action fields count toward equality
 * only by being null or not, so swapping one non-null lambda for another is not seen as a change.
 * unbind clears the view's reply action, and reset returns every field to its declared default.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for one child comment row. Every setter calls onMutation() before writing, so a model can't
 * be changed after it is handed to the adapter.
 */
public class CommentChildItemModel extends com.airbnb.epoxy.EpoxyModel<CommentChildItemView> implements com.airbnb.epoxy.GeneratedModel<CommentChildItemView>, CommentChildItemViewModelBuilder {
    /**
     * Epoxy lifecycle callbacks. Each one is invoked only when non-null, and reset sets all four
     * back to null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CommentChildItemModel, CommentChildItemView> onModelBoundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<CommentChildItemModel, CommentChildItemView> onModelUnboundListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentChildItemModel, CommentChildItemView> onVisibilityChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentChildItemModel, CommentChildItemView> onVisibilityStateChangedListener;

    /**
     * Passed to the view's setComment. It is compared with Comment.equals both in equals and in
     * the diffing bind, so that class decides when the comment is re-sent to the view.
     */
    @Nullable
    private Comment comment = null;

    /**
     * Written only by setContent (and cleared by reset), then sent to the view through
     * setTargetId.
     */
    @Nullable
    private String targetId = null;

    /**
     * Written only by setAuthorName (and cleared by reset), then sent to the view through
     * setParentId.
     */
    @Nullable
    private String parentId = null;

    /**
     * Given to the view at bind and replaced with null at unbind. Only whether it is null affects
     * equals, hashCode and the diffing bind.
     */
    @Nullable
    private Function0<Unit> replyClickAction = null;

    @Override
    public void onVisibilityStateChanged(int visibleHeight, CommentChildItemView viewRef) {
        // The listener is told first, then the base class handles the same visibility state.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, viewRef, visibleHeight);
        }
        super.onVisibilityStateChanged(visibleHeight, viewRef);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout Epoxy inflates when no layout was set through layout() or setLayoutRes().
        return R.layout.item_comment_child_view;
    }

    @Override
    public CommentChildItemModel setAuthorName(@Nullable String parentId) {
        onMutation();
        this.parentId = parentId;
        return this;
    }

    public @Nullable
    String getParentId() {
        return parentId;
    }

    @Override
    public CommentChildItemModel setOnReplyClickListener(@Nullable Function0<Unit> replyClickAction) {
        onMutation();
        this.replyClickAction = replyClickAction;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public @Nullable
    Function0<Unit> getReplyClickAction() {
        return replyClickAction;
    }

    @Override
    public CommentChildItemModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityChangedListener = null;
        onVisibilityStateChangedListener = null;
        comment = null;
        targetId = null;
        parentId = null;
        replyClickAction = null;
        super.reset();
        return this;
    }

    @Override
    public CommentChildItemModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentChildItemModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public CommentChildItemModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback _spanSizeOverride) {
        super.spanSizeOverride(_spanSizeOverride);
        return this;
    }

    @Override
    public CommentChildItemModel setContent(@Nullable String targetId) {
        onMutation();
        this.targetId = targetId;
        return this;
    }

    public @Nullable
    String getTargetId() {
        return targetId;
    }

    @Override
    public void unbind(CommentChildItemView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setReplyClickAction(null);
    }

    @Override
    public CommentChildItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... _value) {
        return id(_value);
    }

    @Override
    public CommentChildItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _value) {
        return id(_value);
    }

    @Override
    public CommentChildItemViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _value, @androidx.annotation.Nullable CharSequence[] _other) {
        return id(_value, _other);
    }

    @Override
    public CommentChildItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _value, long _otherequalsCompareLogicField) {
        return id(_value, _otherequalsCompareLogicField);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentChildItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentChildItemModel that = (CommentChildItemModel) o;
        // Listeners only count by whether they are set.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, while null against non-null does not.
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            return false;
        }
        if (targetId != null ? !targetId.equals(that.targetId) : that.targetId != null) {
            return false;
        }
        if (parentId != null ? !parentId.equals(that.parentId) : that.parentId != null) {
            return false;
        }
        // Like the listeners, the reply action counts only by whether it is present.
        if ((replyClickAction == null) != (that.replyClickAction == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals using the 31 multiplier. Listeners and the action add
        // 1 or 0, so two models that differ only in which non-null lambda they hold get the same
        // hash, which keeps hashCode consistent with equals.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (comment != null ? comment.hashCode() : 0);
        _result = 31 * _result + (targetId != null ? targetId.hashCode() : 0);
        _result = 31 * _result + (parentId != null ? parentId.hashCode() : 0);
        _result = 31 * _result + (replyClickAction != null ? 1 : 0);
        return _result;
    }

    @Override
    public void bind(CommentChildItemView object) {
        super.bind(object);
        object.setTargetId(targetId);
        object.setComment(comment);
        object.setParentId(parentId);
        object.setReplyClickAction(replyClickAction);
    }

    @Override
    public CommentChildItemViewModelBuilder idLong(long _value) {
        return id(_value);
    }

    @Override
    public void bind(CommentChildItemView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CommentChildItemModel)) {
            bind(object);
            return;
        }
        CommentChildItemModel that = (CommentChildItemModel) previousModel;
        // super.bind runs in both branches; here it runs before the per-field checks.
        super.bind(object);
        if (targetId != null ? !targetId.equals(that.targetId) : that.targetId != null) {
            object.setTargetId(targetId);
        }
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            object.setComment(comment);
        }
        if (parentId != null ? !parentId.equals(that.parentId) : that.parentId != null) {
            object.setParentId(parentId);
        }
        // The action is sent again only when it switches between null and non-null, so a different
        // non-null action is not passed to the view here.
        if ((replyClickAction == null) != (that.replyClickAction == null)) {
            object.setReplyClickAction(replyClickAction);
        }
    }

    @Override
    public CommentChildItemViewModelBuilder idLongLong(long _value, long _otherequalsCompareLogicField) {
        return id(_value, _otherequalsCompareLogicField);
    }

    public @Nullable
    Comment getComment() {
        return comment;
    }

    @Override
    public CommentChildItemViewModelBuilder layoutStyle(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback _value) {
        return spanSizeOverride(_value);
    }

    @Override
    public CommentChildItemModel setComment(@Nullable Comment comment) {
        onMutation();
        this.comment = comment;
        return this;
    }

    @Override
    public CommentChildItemViewModelBuilder setLayoutRes(@LayoutRes int _value) {
        // Forwards to layout(), which takes precedence over the layout from getDefaultLayout.
        return layout(_value);
    }

    @Override
    public void handlePostBind(CommentChildItemView viewRef, int visibilityState) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewRef, visibilityState);
        }
        viewRef.bind();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CommentChildItemView viewRef, int position) {
        // Nothing to check before binding.
    }

    @Override
    public CommentChildItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentChildItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentChildItemModel id(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    @Override
    public CommentChildItemModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentChildItemModel id(@androidx.annotation.Nullable CharSequence id, long startingId) {
        super.id(id, startingId);
        return this;
    }

    @Override
    public CommentChildItemModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keyN) {
        super.id(key1, keyN);
        return this;
    }

    @Override
    public CommentChildItemModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Includes the comment and the two id strings, but not the listeners or the reply action.
        return "CommentChildItemViewModel_{"
                + "comment_Comment=" + comment
                + ", targetId_String=" + targetId
                + ", parentId_String=" + parentId
                + "}" + super.toString();
    }

    @Override
    public CommentChildItemModel layout(@LayoutRes int defaultLayoutId) {
        super.layout(defaultLayoutId);
        return this;
    }

    @Override
    public CommentChildItemModel setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<CommentChildItemModel, CommentChildItemView> _listener) {
        onMutation();
        onModelBoundListener = _listener;
        return this;
    }

    @Override
    public CommentChildItemModel setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<CommentChildItemModel, CommentChildItemView> _listener) {
        onMutation();
        onModelUnboundListener = _listener;
        return this;
    }

    @Override
    public CommentChildItemModel setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentChildItemModel, CommentChildItemView> _listener) {
        onMutation();
        onVisibilityStateChangedListener = _listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentChildItemView viewRef) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, viewRef, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewRef);
    }

    @Override
    public CommentChildItemModel setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentChildItemModel, CommentChildItemView> _listener) {
        onMutation();
        onVisibilityChangedListener = _listener;
        return this;
    }
}
