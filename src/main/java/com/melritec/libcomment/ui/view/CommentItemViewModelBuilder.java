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
import common.view.widget.VisibilityAwareItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CommentItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentItemViewModelBuilder {
    CommentItemViewModelBuilder setLongClickListener(@Nullable Function1<? super Comment, Unit> longClickListener);

    CommentItemViewModelBuilder setNeedAnim(boolean needAnim);

    CommentItemViewModelBuilder setComment(@Nullable Comment comment);

    CommentItemViewModelBuilder setPosition(@Nullable Integer position);

    CommentItemViewModelBuilder setReplyClickAction(@Nullable Function0<Unit> replyClickAction);

    CommentItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentItemViewModelBuilder setVisibleListener(@Nullable VisibilityAwareItem<Comment> visibleListener);

    CommentItemViewModelBuilder setOnBindListener(OnModelBoundListener<CommentItemViewModel, CommentItemView> boundListener);

    CommentItemViewModelBuilder setOnUnbindListener(OnModelUnboundListener<CommentItemViewModel, CommentItemView> unboundListener);

    CommentItemViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentItemViewModel, CommentItemView> visibilityStateChangedListener);

    CommentItemViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommentItemViewModel, CommentItemView> visibilityChangedListener);

    CommentItemViewModelBuilder id(long id);

    CommentItemViewModelBuilder id(long id1, long id2);

    CommentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentItemViewModelBuilder layout(@LayoutRes int layoutRes);

    CommentItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    CommentItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    CommentItemViewModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    CommentItemViewModelBuilder idLong(long id);

    CommentItemViewModelBuilder idLongLong(long id1, long id2);

    CommentItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentItemViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
