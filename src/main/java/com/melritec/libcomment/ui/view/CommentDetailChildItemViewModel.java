/*
 * Models one child-comment row for an Epoxy RecyclerView. The fluent setters record a comment, two
 * id strings, an indent value, a position and two callbacks, and bind copies them onto a
 * CommentDetailChildItemView inflated from item_comment_detail_child_view. Every setter calls
 * onMutation before writing, so Epoxy can detect a change made after the model was added. When
 * Epoxy supplies the previous model of the same class, bind sends only the values that differ.
 * handlePostBind then runs the bound listener and asks the view to bindComment, so the view has
 * every value before it renders.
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
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class CommentDetailChildItemViewModel extends EpoxyModel<CommentDetailChildItemView> implements GeneratedModel<CommentDetailChildItemView>, CommentDetailChildItemModelBuilder {

    /**
     * Optional lifecycle callbacks set through the builder. equals and hashCode only check whether
     * each one is null.
     */
    private OnModelBoundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView>
            onBindListener;
    private OnModelUnboundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView>
            onUnbindListener;
    private OnModelVisibilityStateChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView>
            onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView>
            onVisibilityChangedListener;
    /**
     * Stays null until setPosition is called, and is passed to the view unchanged, so the view
     * must accept a null position.
     */
    private @Nullable
    Integer position = null;

    /**
     * Written by setIndex and handed to the view's setPaddingStartValue; reset returns it to 0.
     */
    private int paddingStartValue = 0;

    private @Nullable
    Comment comment = null;

    /**
     * Filled by setUserName and sent to the view through setTargetId.
     */
    private @Nullable
    String targetId = null;

    /**
     * Filled by setContent and sent to the view through setParentId.
     */
    private @Nullable
    String parentId = null;

    /**
     * Filled by setOnDismissListener and handed to the view's setReplyClickAction.
     */
    private @Nullable
    Function0<Unit> replyClickAction = null;

    /**
     * Filled by setOnCommentClick and handed to the view's setLongClickListener.
     */
    private @Nullable
    Function1<? super Comment, Unit> longClickListener = null;


    /**
     * Returning the full span count makes the row fill a whole line in a grid, e.g. 3 of 3
     * columns.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Returns every field to its declared default so the instance can be reused. super.reset runs
     * last, and the model is returned for chaining.
     */
    @Override
    public CommentDetailChildItemViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        position = null;
        paddingStartValue = 0;
        comment = null;
        targetId = null;
        parentId = null;
        replyClickAction = null;
        longClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Full bind: pushes all seven values onto the view unconditionally, nulls included, so a
     * recycled view keeps nothing from an earlier model.
     */
    @Override
    public void bind(CommentDetailChildItemView object) {
        super.bind(object);
        object.setTargetId(targetId);
        object.setLongClickListener(longClickListener);
        object.setComment(comment);
        object.setParentId(parentId);
        object.setReplyClickAction(replyClickAction);
        object.setPaddingStartValue(paddingStartValue);
        object.setPosition(position);
    }

    /**
     * Partial bind, used when Epoxy has the model this view last showed. Any other model type
     * falls back to the full bind; otherwise only differing values are re-sent.
     */
    @Override
    public void bind(CommentDetailChildItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommentDetailChildItemViewModel)) {
            bind(object);
            return;
        }
        CommentDetailChildItemViewModel that = (CommentDetailChildItemViewModel) previousModel;
        super.bind(object);
        // Null-safe comparison: with targetId "a" before and "b" now the setter runs, and with
        // both null it is skipped.
        if ((targetId != null ? !targetId.equals(that.targetId) : that.targetId != null)) {
            object.setTargetId(targetId);
        }
        // Callbacks are compared only as null versus non-null. Swapping one non-null lambda for
        // another therefore leaves the view holding the earlier one.
        if ((longClickListener == null) != (that.longClickListener == null)) {
            object.setLongClickListener(longClickListener);
        }
        if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
            object.setComment(comment);
        }
        if ((parentId != null ? !parentId.equals(that.parentId) : that.parentId != null)) {
            object.setParentId(parentId);
        }
        if ((replyClickAction == null) != (that.replyClickAction == null)) {
            object.setReplyClickAction(replyClickAction);
        }
        // A plain int comparison, e.g. 16 before and 24 now calls setPaddingStartValue(24).
        if (paddingStartValue != that.paddingStartValue) {
            object.setPaddingStartValue(paddingStartValue);
        }
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            object.setPosition(position);
        }
    }

    /**
     * Notifies the unbind listener first. It then nulls the view's two callbacks, so a recycled
     * view cannot fire actions from the model it showed before.
     */
    @Override
    public void unbind(CommentDetailChildItemView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener
                    .onModelUnbound(this, object);
        }
        object.setReplyClickAction(null);
        object.setLongClickListener(null);
    }

    /**
     * Forwards the visibility state to the optional listener before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentDetailChildItemView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener
                    .onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Same order for the percentage and pixel visibility report: listener first, base class
     * second.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentDetailChildItemView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener
                    .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public int getPaddingStartValue() {
        return paddingStartValue;
    }

    public @Nullable
    Comment getComment() {
        return comment;
    }

    public @Nullable
    String getTargetId() {
        return targetId;
    }

    public @Nullable
    String getParentId() {
        return parentId;
    }

    public @Nullable
    Function0<Unit> getReplyClickAction() {
        return replyClickAction;
    }

    public @Nullable
    Function1<? super Comment, Unit> getLongClickListener() {
        return longClickListener;
    }

    /**
     * The layout Epoxy inflates for this row unless layout() replaces it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_comment_detail_child_view;
    }

    /**
     * Calls onMutation before storing, as every setter here does, so a change to a model Epoxy
     * already holds can be caught.
     */
    @Override
    public CommentDetailChildItemViewModel setOnBindListener(OnModelBoundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    /**
     * Runs after the bind methods. The bound listener receives the adapter position, and only then
     * does the view's bindComment run, with every value already set.
     */
    @Override
    public void handlePostBind(CommentDetailChildItemView view, int position) {
        if (onBindListener != null) {
            onBindListener
                    .onModelBound(this, view, position);
        }
        view.bindComment();
    }

    @Override
    public CommentDetailChildItemViewModel setOnUnbindListener(OnModelUnboundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * setIndex feeds paddingStartValue, so setIndex(2) later binds as setPaddingStartValue(2).
     */
    @Override
    public CommentDetailChildItemViewModel setIndex(int value) {
        onMutation();
        this.paddingStartValue = value;
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel setComment(@Nullable Comment comment) {
        onMutation();
        this.comment = comment;
        return this;
    }

    /**
     * The argument is stored as targetId.
     */
    @Override
    public CommentDetailChildItemViewModel setUserName(@Nullable String targetId) {
        onMutation();
        this.targetId = targetId;
        return this;
    }

    /**
     * The argument is stored as parentId.
     */
    @Override
    public CommentDetailChildItemViewModel setContent(@Nullable String parentId) {
        onMutation();
        this.parentId = parentId;
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel setPosition(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    /**
     * Stores the no-argument callback that the view receives as its reply click action.
     */
    @Override
    public CommentDetailChildItemViewModel setOnDismissListener(@Nullable Function0<Unit> replyClickAction) {
        onMutation();
        this.replyClickAction = replyClickAction;
        return this;
    }

    /**
     * Stores the one-argument callback that the view receives as its long click listener.
     */
    @Override
    public CommentDetailChildItemViewModel setOnCommentClick(@Nullable Function1<? super Comment, Unit> longClickListener) {
        onMutation();
        this.longClickListener = longClickListener;
        return this;
    }

    /**
     * The visibility, span and id methods delegate to EpoxyModel and return this, so the builder
     * chain keeps this class's type.
     */
    @Override
    public CommentDetailChildItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentDetailChildItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public @Nullable
    Integer getPosition() {
        return position;
    }

    /**
     * Nothing happens before bind; all per-view work is in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CommentDetailChildItemView view, int position) {
    }

    /**
     * Epoxy's diff uses this to decide whether a row must be rebound. Data fields compare by
     * value, and the six callback fields compare only by whether they are set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommentDetailChildItemViewModel)) return false;
        if (!super.equals(o)) return false;
        CommentDetailChildItemViewModel that = (CommentDetailChildItemViewModel) o;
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
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if (paddingStartValue != that.paddingStartValue) {
            return false;
        }
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            return false;
        }
        if (targetId != null ? !targetId.equals(that.targetId) : that.targetId != null) {
            return false;
        }
        if (parentId != null ? !parentId.equals(that.parentId) : that.parentId != null) {
            return false;
        }
        if ((replyClickAction == null) != (that.replyClickAction == null)) {
            return false;
        }
        if ((longClickListener == null) != (that.longClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each callback adding 1 or 0. With super hash h, only onBindListener
        // set and every later field empty or 0, the first step gives 31*h+1 and each later step
        // multiplies by 31.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + paddingStartValue;
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (targetId != null ? targetId.hashCode() : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (replyClickAction != null ? 1 : 0);
        result = 31 * result + (longClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists only the data fields; callbacks are left out.
     */
    @Override
    public String toString() {
        return "CommentDetailChildItemViewModel_{" +
                "position_Integer=" + position +
                ", paddingStartValue_Int=" + paddingStartValue +
                ", comment_Comment=" + comment +
                ", targetId_String=" + targetId +
                ", parentId_String=" + parentId +
                "}" + super.toString();
    }
}
