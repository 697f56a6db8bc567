package com.melritec.libcomment.ui.view;

import android.content.Context;
import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyBuildScope;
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

/**
 * Builder for {@link CommentListEmptyViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentListEmptyViewModelBuilder {
    CommentListEmptyViewModelBuilder naviToCommentListener(@Nullable OnModelClickListener<CommentListEmptyViewModel, CommentListEmptyView> listener);

    CommentListEmptyViewModelBuilder id(long id);

    CommentListEmptyViewModelBuilder setBindListener(OnModelBoundListener<CommentListEmptyViewModel, CommentListEmptyView> listener);

    CommentListEmptyViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentListEmptyViewModel, CommentListEmptyView> listener);

    CommentListEmptyViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CommentListEmptyViewModel, CommentListEmptyView> listener);

    CommentListEmptyViewModelBuilder setUnbindListener(OnModelUnboundListener<CommentListEmptyViewModel, CommentListEmptyView> listener);

    CommentListEmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CommentListEmptyViewModelBuilder id(long id1, long id2);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentListEmptyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentListEmptyViewModelBuilder layout(@LayoutRes int layoutRes);

    CommentListEmptyViewModelBuilder emptyTip(@StringRes int stringRes);

    CommentListEmptyViewModelBuilder emptyTip(@StringRes int stringRes, Object... formatArgs);

    CommentListEmptyViewModelBuilder emptyTip(@androidx.annotation.Nullable CharSequence text);

    CommentListEmptyViewModelBuilder emptyTipQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CommentListEmptyViewModelBuilder naviToCommentListener(@Nullable View.OnClickListener listener);

    CommentListEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    CommentListEmptyViewModelBuilder idText(@androidx.annotation.Nullable CharSequence key);

    CommentListEmptyViewModelBuilder idTextWithArgs(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentListEmptyViewModelBuilder idTextWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    CommentListEmptyViewModelBuilder idLong(long id);

    CommentListEmptyViewModelBuilder idLongPair(long id1, long id2);
}
