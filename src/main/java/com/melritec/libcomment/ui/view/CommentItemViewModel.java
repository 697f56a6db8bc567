/*
 * Holds the data and callbacks of one comment row in an Epoxy list and applies them to a
 * CommentItemView inflated from item_comment_view. Callers chain the setters, and each setter goes
 * through onMutation and returns this. Epoxy then calls bind, or the two-argument bind with the
 * model that previously occupied the view, followed by handlePostBind, which fires the bound
 * listener and has the view render through bindData. equals and hashCode decide whether Epoxy sees
 * a row as changed: comment, position and needAnim count by value, while every listener and
 * callback counts only by whether it is set. unbind removes the three view callbacks from a
 * recycled view, and reset returns every field to its default.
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

import common.view.widget.VisibilityAwareItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds a {@link CommentItemView}.
 */
public class CommentItemViewModel extends EpoxyModel<CommentItemView>
        implements GeneratedModel<CommentItemView>, CommentItemViewModelBuilder {
    /**
     * Called from handlePostBind with the adapter position, before the view's bindData runs.
     */
    private OnModelBoundListener<CommentItemViewModel, CommentItemView> boundListener;

    /**
     * Called from unbind after the superclass unbind and before the view's callbacks are cleared.
     */
    private OnModelUnboundListener<CommentItemViewModel, CommentItemView> unboundListener;

    /**
     * Receives the raw visibility state in onVisibilityStateChanged, ahead of the view itself.
     */
    private OnModelVisibilityStateChangedListener<CommentItemViewModel, CommentItemView> visibilityStateChangedListener;

    /**
     * Receives visible percentages and pixel sizes in onVisibilityChanged, before the superclass
     * handles them.
     */
    private OnModelVisibilityChangedListener<CommentItemViewModel, CommentItemView> visibilityChangedListener;

    /**
     * Passed straight to the view; starts false and reset puts it back to false.
     */
    private boolean needAnim = false;

    /**
     * Compared with equals in equals, hashCode and the two-argument bind, so a value-equal Comment
     * counts as unchanged and is not re-sent.
     */
    @Nullable
    private Comment comment = null;

    /**
     * Boxed so it can be null; compared by value like comment.
     */
    @Nullable
    private Integer position = null;

    /**
     * Only whether this is null takes part in equals and in the diff bind, so one non-null action
     * and another look the same to Epoxy.
     */
    @Nullable
    private Function0<Unit> replyClickAction = null;

    /**
     * Receives the Comment; unbind sets it to null on the view.
     */
    @Nullable
    private Function1<? super Comment, Unit> longClickListener = null;

    /**
     * Visibility callback typed to Comment; handed to the view on bind and cleared from it in
     * unbind.
     */
    @Nullable
    private VisibilityAwareItem<Comment> visibleListener = null;


    /**
     * Runs after bind, so the view already holds every attribute when bindData is called; the
     * bound listener fires first, before bindData.
     */
    @Override
    public void handlePostBind(CommentItemView view, int adapterPosition) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, adapterPosition);
        }
        view.bindData();
    }

    /**
     * Nothing is needed before binding, because every attribute is applied in bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentItemView view, int adapterPosition) {
    }

    /**
     * Full bind, used for a fresh view or when the previous model is of another class: every
     * attribute is pushed, nulls included, so no value from an earlier model survives.
     */
    @Override
    public void bind(CommentItemView view) {
        super.bind(view);
        view.setLongClickListener(longClickListener);
        view.setComment(comment);
        view.setNeedAnim(needAnim);
        view.setReplyClickAction(replyClickAction);
        view.setPosition(position);
        view.setVisibleListener(visibleListener);
    }

    /**
     * Rebinds only the attributes that differ from the previously bound model.
     */
    @Override
    public void bind(CommentItemView view, EpoxyModel previous) {

        // A previous model of a different class can't be compared field by field, so the full bind
        // runs instead.
        if (!(previous instanceof CommentItemViewModel)) {
            bind(view);
            return;
        }

        CommentItemViewModel update = (CommentItemViewModel) previous;

        // The superclass bind still runs on this diff path, just as in the full bind.
        super.bind(view);
        // Callbacks are re-sent only when they switch between null and set, the same rule equals
        // uses.
        if ((this.longClickListener == null) != (update.longClickListener == null)) {
            view.setLongClickListener(this.longClickListener);
        }

        // Null-safe comparison: re-sends when exactly one side is null, or both are set and not
        // equal. If previous comment A and this comment B satisfy A.equals(B), setComment is
        // skipped.
        if (this.comment != null ? !this.comment.equals(update.comment) : update.comment != null) {
            view.setComment(this.comment);
        }

        if (this.needAnim != update.needAnim) {
            view.setNeedAnim(this.needAnim);
        }

        if ((this.replyClickAction == null)!= (update.replyClickAction == null)) {
            view.setReplyClickAction(replyClickAction);
        }

        // Example: previous position 2 and this position 3 calls setPosition(3); both null skips
        // the call.
        if (this.position != null ? !this.position.equals(update.position) : update.position != null) {
            view.setPosition(this.position);
        }

        if ((this.visibleListener == null)!= (update.visibleListener == null)) {
            view.setVisibleListener(this.visibleListener);
        }
    }

    /**
     * The view's three callbacks are cleared after the unbound listener runs, so a recycled view
     * holds no lambda from this model; comment, position and needAnim stay on the view until the
     * next bind overwrites them.
     */
    @Override
    public void unbind(CommentItemView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setReplyClickAction(null);
        view.setLongClickListener(null);
        view.setVisibleListener(null);
    }

    /**
     * Epoxy compares models with this to decide whether a row must rebind; two models that differ
     * only in which non-null lambdas they hold are equal.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this){
            return true;
        }
        if (!(o instanceof CommentItemViewModel)) {
            return false;
        }
        // Superclass state is compared before any field of this class.
        if (!super.equals(o)) {
            return false;
        }
        CommentItemViewModel that = (CommentItemViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (needAnim != that.needAnim) {
            return false;
        }
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if ((replyClickAction == null) != (that.replyClickAction == null)) {
            return false;
        }
        if ((longClickListener == null) != (that.longClickListener == null)) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener and callback adds 1 or 0, and comment and position add their
     * own hash. Example: with a superclass hash of 0 and only needAnim true, the running value is
     * 0 through the four listeners, then 1, 31, 961, 29791, 923521, and ends at 28629151.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (needAnim ? 1 : 0);
        _result = 31 * _result + (comment != null ? comment.hashCode() : 0);
        _result = 31 * _result + (position != null ? position.hashCode() : 0);
        _result = 31 * _result + (replyClickAction != null ? 1 : 0);
        _result = 31 * _result + (longClickListener != null ? 1 : 0);
        _result = 31 * _result + (visibleListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints needAnim, comment, position and visibleListener followed by the superclass
        // string; the other callbacks are not printed.
        return "CommentItemViewModel_{" +
                "needAnim_Boolean=" + needAnim +
                ", comment_Comment=" + comment +
                ", position_Integer=" + position +

                ", visibleListener_ICommonVisibleListener=" + visibleListener +
                "}" + super.toString();
    }

    /**
     * Layout inflated for this model unless layout() has set another.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_comment_view;
    }

    /**
     * Takes the whole row of a grid; a total of 4 spans returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, CommentItemView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Order: the model's listener, then the view's own onVisibilityChanged with the same state,
     * then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentItemView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Every setter calls onMutation before writing, so Epoxy's model validation can catch changes
     * made after the model was handed over, and returns this for chaining.
     */
    @Override
    public CommentItemViewModel setLongClickListener(@Nullable Function1<? super Comment, Unit> longClickListener) {
        this.onMutation();
        this.longClickListener = longClickListener;
        return this;
    }

    @Nullable
    public Function1<? super Comment, Unit> getLongClickListener() {
        return longClickListener;
    }

    @Override
    public CommentItemViewModel setNeedAnim(boolean needAnim) {
        this.onMutation();
        this.needAnim = needAnim;
        return this;
    }

    public boolean isNeedAnim() {
        return needAnim;
    }

    @Override
    public CommentItemViewModel setComment(@Nullable Comment comment) {
        this.onMutation();
        this.comment = comment;
        return this;
    }

    @Nullable
    public Comment getComment() {
        return comment;
    }

    /**
     * Stored as given, null included; bind sends it to the view's setPosition.
     */
    @Override
    public CommentItemViewModel setPosition(@Nullable Integer position) {
        this.onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Override
    public CommentItemViewModel setReplyClickAction(@Nullable Function0<Unit> replyClickAction) {
        this.onMutation();
        this.replyClickAction = replyClickAction;
        return this;
    }

    @Nullable
    public Function0<Unit> getReplyClickAction() {
        return replyClickAction;
    }

    /**
     * Puts every field back to its declared default, listeners included, before the superclass
     * resets its own state; unlike the setters it does not call onMutation.
     */
    @Override
    public CommentItemViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.needAnim = false;
        this.comment = null;
        this.position = null;
        this.replyClickAction = null;
        this.longClickListener = null;
        this.visibleListener = null;
        super.reset();
        return this;
    }

    /**
     * The show and hide variants delegate to the superclass and only narrow the return type so
     * chains keep this class.
     */
    @Override
    public CommentItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentItemViewModel show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public CommentItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CommentItemViewModel setVisibleListener(@Nullable VisibilityAwareItem<Comment> visibleListener) {
        this.onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityAwareItem<Comment> getVisibleListener() {
        return visibleListener;
    }

    /**
     * Lifecycle and visibility listeners go through onMutation like the data fields, since whether
     * they are set takes part in equals.
     */
    @Override
    public CommentItemViewModel setOnBindListener(OnModelBoundListener<CommentItemViewModel, CommentItemView> boundListener) {
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CommentItemViewModel setOnUnbindListener(OnModelUnboundListener<CommentItemViewModel, CommentItemView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CommentItemViewModel setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommentItemViewModel, CommentItemView> visibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public CommentItemViewModel setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentItemViewModel, CommentItemView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Builder-named aliases: each forwards to the matching id overload, so both spellings give the
     * same key.
     */
    @Override
    public CommentItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public CommentItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CommentItemViewModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CommentItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public CommentItemViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public CommentItemViewModelBuilder idLongLong(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Forwards to spanSizeOverride and returns the builder type.
     */
    @Override
    public CommentItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Forwards to layout, which takes the place of getDefaultLayout for this model.
     */
    @Override
    public CommentItemViewModelBuilder setLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * id overloads delegate to the superclass and return this typed as the model, so chains built
     * on it keep this class.
     */
    @Override
    public CommentItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommentItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
