package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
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

/**
 * Builder for {@link CommentDetailChildItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentDetailChildItemModelBuilder {
    CommentDetailChildItemModelBuilder setOnBindListener(OnModelBoundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onBindListener);

    CommentDetailChildItemModelBuilder setOnUnbindListener(OnModelUnboundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onUnbindListener);

    CommentDetailChildItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onVisibilityStateChangedListener);

    CommentDetailChildItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> onVisibilityChangedListener);

    CommentDetailChildItemModelBuilder setIndex(int value);

    CommentDetailChildItemModelBuilder setComment(@Nullable Comment comment);

    CommentDetailChildItemModelBuilder setUserName(@Nullable String targetId);

    CommentDetailChildItemModelBuilder setContent(@Nullable String parentId);

    CommentDetailChildItemModelBuilder setPosition(@Nullable Integer position);

    CommentDetailChildItemModelBuilder setOnDismissListener(@Nullable Function0<Unit> replyClickAction);

    CommentDetailChildItemModelBuilder setOnCommentClick(@Nullable Function1<? super Comment, Unit> longClickListener);

    CommentDetailChildItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentDetailChildItemModelBuilder id(long id);

    CommentDetailChildItemModelBuilder id(long id1, long id2);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentDetailChildItemModelBuilder layout(@LayoutRes int layoutRes);
}
