package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CommentFoldItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentFoldItemViewModelBuilder {
    CommentFoldItemViewModelBuilder id(long id);

    CommentFoldItemViewModelBuilder id(long id1, long id2);

    CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    CommentFoldItemViewModelBuilder layout(@LayoutRes int layoutRes);

    CommentFoldItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentFoldItemViewModelBuilder onBind(OnModelBoundListener<CommentFoldItemViewModel, CommentFoldItemView> listener);

    CommentFoldItemViewModelBuilder onUnbind(OnModelUnboundListener<CommentFoldItemViewModel, CommentFoldItemView> listener);

    CommentFoldItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentFoldItemViewModel, CommentFoldItemView> listener);

    CommentFoldItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentFoldItemViewModel, CommentFoldItemView> listener);

    CommentFoldItemViewModelBuilder setPosition(@Nullable Integer position);

    CommentFoldItemViewModelBuilder setComment(@Nullable Comment comment);

    CommentFoldItemViewModelBuilder setReplyClickAction(@Nullable Function0<Unit> action);

    CommentFoldItemViewModelBuilder setLongClickListener(@Nullable Function1<? super Comment, Unit> longClickListener);
}
