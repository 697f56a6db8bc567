package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for the header row model; every setter returns the builder so calls can be
 * chained inside an Epoxy build scope.
 */
@EpoxyBuildScope
public interface CommentListHeaderModelBuilder {

    CommentListHeaderModelBuilder onBind(
            OnModelBoundListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    /**
     * The parameter type here is a visibility-state listener despite the method name; pass what
     * the signature demands, not what the name suggests.
     */
    CommentListHeaderModelBuilder onUnbind(
            OnModelVisibilityStateChangedListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    CommentListHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityChangedListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    CommentListHeaderModelBuilder onVisibilityChanged(
            OnModelUnboundListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    /**
     * Text may be null; the header model decides how a null is shown.
     */
    CommentListHeaderModelBuilder text(@org.jetbrains.annotations.Nullable String text);

    CommentListHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    CommentListHeaderModelBuilder id(long p0);

    CommentListHeaderModelBuilder id(long p0, long p1);

    CommentListHeaderModelBuilder id(@Nullable CharSequence p0);

    CommentListHeaderModelBuilder id(@Nullable CharSequence p0, long p1);

    CommentListHeaderModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    CommentListHeaderModelBuilder id(@Nullable Number... p0);

    CommentListHeaderModelBuilder layout(@LayoutRes int p0);

    CommentListHeaderModelBuilder spanSize(int p0);
}
