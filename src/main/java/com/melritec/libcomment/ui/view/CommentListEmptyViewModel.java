/*
 * Describes one full-width list row shown when a comment list is empty. It holds a tip text and an
 * optional click listener, and pushes them into a CommentListEmptyView inflated from
 * view_comment_list_empty when bound. It takes the click listener off the view again on unbind.
 * Every setter calls onMutation before changing state and returns this, so calls chain. The list
 * diff uses equals and hashCode to decide on rebinding: the tip counts by value, listeners only by
 * whether they are set.
 */
package com.melritec.libcomment.ui.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class CommentListEmptyViewModel extends EpoxyModel<CommentListEmptyView>
        implements GeneratedModel<CommentListEmptyView>, CommentListEmptyViewModelBuilder {

    /**
     * Starts as an empty holder rather than null, so the emptyTip setters and getEmptyTip can call
     * into it without a null check. It stores plain text or a string or plural resource with
     * format args, and is turned into text only at bind time, using the view's Context.
     */
    private StringAttributeData emptyTip = new StringAttributeData(null);
    /**
     * Holds either a plain click listener or a wrapped model click listener; equals, hashCode and
     * the diffing bind only check whether it is set.
     */
    @Nullable
    private View.OnClickListener naviToCommentListener = null;

    @Override
    public CommentListEmptyViewModel naviToCommentListener(
            @Nullable OnModelClickListener<CommentListEmptyViewModel, CommentListEmptyView> listener) {
        onMutation();
        // A null model listener clears the field rather than wrapping null.
        if (listener == null) {
            naviToCommentListener = null;
            return this;
        }
        // Wrapping turns the model-aware listener into an ordinary View.OnClickListener that the
        // view can hold.
        naviToCommentListener = new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_comment_list_empty;
    }

    /**
     * Runs after bind, so a bind listener sees the view with the tip and click listener already
     * applied.
     */
    @Override
    public void handlePostBind(CommentListEmptyView view, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentListEmptyView view, int position) {}

    @Override
    public void unbind(CommentListEmptyView view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        // Done after the unbind listener runs, so a recycled view does not keep this model's click
        // handler.
        view.setNaviToCommentListener(null);
    }

    @Override
    public void bind(CommentListEmptyView view) {
        super.bind(view);
        view.setEmptyTip(emptyTip.toString(view.getContext()));
        view.setNaviToCommentListener(naviToCommentListener);
    }

    /**
     * Pushes only what differs from the previous model. For example, if both tips hold the same
     * resource, setEmptyTip is skipped. The listener is re-sent only when exactly one side is
     * null, so replacing one non-null listener with another leaves the earlier one on the view.
     */
    @Override
    public void bind(CommentListEmptyView view, EpoxyModel previousModel) {
        // A model of another type says nothing about the view's current state, so everything is
        // bound.
        if (!(previousModel instanceof CommentListEmptyViewModel)) {
            bind(view);
            return;
        }
        super.bind(view);
        StringAttributeData previousEmptyTip = ((CommentListEmptyViewModel) previousModel).emptyTip;
        if (emptyTip != null ? !emptyTip.equals(previousEmptyTip) : previousEmptyTip != null) {
            view.setEmptyTip(emptyTip.toString(view.getContext()));
        }
        if ((naviToCommentListener == null)
                != (((CommentListEmptyViewModel) previousModel).naviToCommentListener == null)) {
            view.setNaviToCommentListener(naviToCommentListener);
        }
    }

    /**
     * Always spans the whole row; with a 3-span grid it takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private OnModelBoundListener<CommentListEmptyViewModel, CommentListEmptyView> onBindListener;

    private OnModelUnboundListener<CommentListEmptyViewModel, CommentListEmptyView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<CommentListEmptyViewModel, CommentListEmptyView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<CommentListEmptyViewModel, CommentListEmptyView> onVisibilityChangedListener;

    @Override
    public CommentListEmptyViewModel id(long id) {
        return (CommentListEmptyViewModel) super.id(id);
    }

    @Override
    public CommentListEmptyViewModel setBindListener(OnModelBoundListener<CommentListEmptyViewModel, CommentListEmptyView> listener) {
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public CommentListEmptyViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentListEmptyViewModel, CommentListEmptyView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public CommentListEmptyViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<CommentListEmptyViewModel, CommentListEmptyView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
                                    int visibleBottom, CommentListEmptyView view) {
        // The user callback runs before the base class handles the change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
    }

    @Override
    public CommentListEmptyViewModel setUnbindListener(OnModelUnboundListener<CommentListEmptyViewModel, CommentListEmptyView> listener) {
        onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentListEmptyView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns every field, including a fresh empty tip holder, to its starting value before the
     * base state is reset.
     */
    @Override
    public CommentListEmptyViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        emptyTip = new StringAttributeData(null);
        naviToCommentListener = null;
        super.reset();
        return this;
    }

    @Override
    public CommentListEmptyViewModel show() {
        return (CommentListEmptyViewModel) super.show();
    }

    @Override
    public CommentListEmptyViewModel show(boolean show) {
        return (CommentListEmptyViewModel) super.show(show);
    }

    @Override
    public CommentListEmptyViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return (CommentListEmptyViewModel) super.spanSizeOverride(spanSizeOverride);
    }

    @Override
    public CommentListEmptyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentListEmptyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentListEmptyViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentListEmptyViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentListEmptyViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommentListEmptyViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentListEmptyViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * These builder aliases forward to the matching id overload and return this same model.
     */
    @Override
    public CommentListEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public CommentListEmptyViewModelBuilder idText(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CommentListEmptyViewModelBuilder idTextWithArgs(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CommentListEmptyViewModelBuilder idTextWithLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public CommentListEmptyViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public CommentListEmptyViewModelBuilder idLongPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Two models with different listener instances still compare equal if both have one set, so
     * swapping a listener alone does not make the diff report a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentListEmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentListEmptyViewModel other = (CommentListEmptyViewModel) o;
        if ((onBindListener == null) != (other.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (other.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (other.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (other.onVisibilityChangedListener == null)) {
            return false;
        }
        if (emptyTip != null ? !emptyTip.equals(other.emptyTip) : other.emptyTip != null) {
            return false;
        }
        return (naviToCommentListener == null) == (other.naviToCommentListener == null);
    }

    /**
     * Mirrors equals: listeners add only 1 or 0. With all listeners and the click listener null
     * and a tip hash of e, the result is (super.hashCode() * 31^5 + e) * 31. Integer overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        int result = ((((super.hashCode() * 31 + (onBindListener != null ? 1 : 0)) * 31
                + (onUnbindListener != null ? 1 : 0)) * 31 + (onVisibilityStateChangedListener != null ? 1 : 0))
                * 31 + (onVisibilityChangedListener != null ? 1 : 0)) * 31;
        return (result + (emptyTip != null ? emptyTip.hashCode() : 0)) * 31 + (naviToCommentListener == null ? 0 : 1);
    }

    /**
     * Each emptyTip setter changes the shared holder in place instead of replacing it, after
     * onMutation has run.
     */
    @Override
    public CommentListEmptyViewModel emptyTip(@StringRes int stringRes) {
        onMutation();
        emptyTip.setValue(stringRes);
        return this;
    }

    @Override
    public CommentListEmptyViewModel emptyTip(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        emptyTip.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CommentListEmptyViewModel emptyTip(@androidx.annotation.Nullable CharSequence text) {
        onMutation();
        emptyTip.setValue(text);
        return this;
    }

    @Override
    public CommentListEmptyViewModel emptyTipQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        emptyTip.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the tip with the given Context, the same way bind does with the view's Context.
     */
    @androidx.annotation.Nullable
    public CharSequence getEmptyTip(Context context) {
        return emptyTip.toString(context);
    }

    @Nullable
    public View.OnClickListener getNaviToCommentListener() {
        return naviToCommentListener;
    }

    /**
     * Replaces any listener, wrapped or plain, with this one; null removes it.
     */
    @Override
    public CommentListEmptyViewModel naviToCommentListener(@Nullable View.OnClickListener listener) {
        onMutation();
        naviToCommentListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "CommentListEmptyViewModel_{emptyTip_StringAttributeData=" + emptyTip
                + ", naviToCommentListener_OnClickListener=" + naviToCommentListener + "}" + super.toString();
    }
}
