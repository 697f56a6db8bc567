package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CommentContainerViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentContainerViewModelBuilder {
    CommentContainerViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    CommentContainerViewModelBuilder onBind(OnModelBoundListener<CommentContainerViewModel, CommentContainerView> listener);

    CommentContainerViewModelBuilder onUnbind(OnModelUnboundListener<CommentContainerViewModel, CommentContainerView> listener);

    CommentContainerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentContainerViewModel, CommentContainerView> listener);

    CommentContainerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentContainerViewModel, CommentContainerView> listener);

    CommentContainerViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);

    CommentContainerViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    CommentContainerViewModelBuilder paddingRes(@DimenRes int paddingRes);

    CommentContainerViewModelBuilder parentId(@Nullable String parentId);

    CommentContainerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CommentContainerViewModelBuilder id(long id1, long id2);

    CommentContainerViewModelBuilder hasFixedSize(boolean hasFixedSize);

    CommentContainerViewModelBuilder id(long id);

    CommentContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0, long arg1);

    CommentContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentContainerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentContainerViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    CommentContainerViewModelBuilder layout(@LayoutRes int layoutRes);

    CommentContainerViewModelBuilder models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models);
}
