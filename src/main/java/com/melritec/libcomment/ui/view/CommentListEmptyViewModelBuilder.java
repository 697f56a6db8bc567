/*
 * Declares the chainable setters for building a CommentListEmptyView model, and every method
 * returns the builder itself so calls can be strung together. Besides the usual Epoxy id, layout,
 * span and lifecycle-listener setters, it carries two view properties: the empty tip text and the
 * navigation click callback.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for the model of {@link CommentListEmptyView}.
 */
@EpoxyBuildScope
public interface CommentListEmptyViewModelBuilder {

    /**
     * The navigation callback comes in two forms: a plain View.OnClickListener here, and an
     * OnModelClickListener that also receives the model and view. Both accept null.
     */
    CommentListEmptyViewModelBuilder naviToCommentListener(@Nullable View.OnClickListener onClickListener);

    /**
     * The id overloads follow EpoxyModel's id shapes: varargs numbers, one text key, a key plus
     * more keys, a key plus a long, one long, or two longs.
     */
    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Lifecycle listeners are typed to CommentListEmptyViewModel and CommentListEmptyView, so each
     * callback gets the concrete model and view.
     */
    CommentListEmptyViewModelBuilder setBindListener(OnModelBoundListener<CommentListEmptyViewModel, CommentListEmptyView> onModelBoundListener);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CommentListEmptyViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentListEmptyViewModel, CommentListEmptyView> onVisibilityStateChangedListener);

    CommentListEmptyViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CommentListEmptyViewModel, CommentListEmptyView> onVisibilityChangedListener);

    CommentListEmptyViewModelBuilder setUnbindListener(OnModelUnboundListener<CommentListEmptyViewModel, CommentListEmptyView> onModelUnboundListener);

    /**
     * The tip text can be given directly as a CharSequence, or as a string resource, a formatted
     * string resource or a plurals resource.
     */
    CommentListEmptyViewModelBuilder emptyTip(@androidx.annotation.Nullable CharSequence title);

    CommentListEmptyViewModelBuilder id(long id);

    CommentListEmptyViewModelBuilder id(long id1, long id2);

    CommentListEmptyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * layout takes a layout resource id that replaces the model's default layout.
     */
    CommentListEmptyViewModelBuilder layout(@LayoutRes int layoutRes);

    CommentListEmptyViewModelBuilder naviToCommentListener(@Nullable OnModelClickListener<CommentListEmptyViewModel, CommentListEmptyView> clickListener);

    CommentListEmptyViewModelBuilder emptyTip(@StringRes int stringRes);

    /**
     * quantity picks the plural form of the resource, and formatArgs fill its placeholders.
     */
    CommentListEmptyViewModelBuilder emptyTipQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs);

    CommentListEmptyViewModelBuilder emptyTip(@StringRes int stringRes, Object... formatArgs);

    /**
     * The named id variants take the same parameter shapes as the matching id overloads, with one
     * distinct name per shape.
     */
    CommentListEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    CommentListEmptyViewModelBuilder idText(@androidx.annotation.Nullable CharSequence key);

    CommentListEmptyViewModelBuilder idTextWithArgs(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentListEmptyViewModelBuilder idTextWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    CommentListEmptyViewModelBuilder idLong(long id);

    CommentListEmptyViewModelBuilder idLongPair(long id1, long id2);
}
