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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CommentPinnedHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentPinnedHeaderModelBuilder {
    CommentPinnedHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CommentPinnedHeaderModelBuilder id(@Nullable Number... nums);

    CommentPinnedHeaderModelBuilder id(@Nullable CharSequence key);

    CommentPinnedHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    CommentPinnedHeaderModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    CommentPinnedHeaderModelBuilder id(long id);

    CommentPinnedHeaderModelBuilder id(long id1, long id2);

    CommentPinnedHeaderModelBuilder setSticky(boolean expand);

    CommentPinnedHeaderModelBuilder setOnToggleListener(@Nullable Function1<? super Boolean, Unit> expandListener);

    CommentPinnedHeaderModelBuilder layout(@LayoutRes int res);

    CommentPinnedHeaderModelBuilder setOnModelBoundListener(OnModelBoundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener);

    CommentPinnedHeaderModelBuilder setOnModelUnboundListener(OnModelUnboundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener);

    CommentPinnedHeaderModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener);

    CommentPinnedHeaderModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> listener);

    CommentPinnedHeaderModelBuilder styleBuilder(EpoxyModel.SpanSizeOverrideCallback span);
}
