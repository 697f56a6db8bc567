package com.melritec.libcomment.ui.view;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostItemStockViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostItemStockViewModelBuilder {
    PostItemStockViewModelBuilder article(@Nullable Article article);

    PostItemStockViewModelBuilder symbol(@Nullable String slug);

    PostItemStockViewModelBuilder spanSize(@Nullable Integer position);

    PostItemStockViewModelBuilder listener(@Nullable VisibilityListener visibleListener);

    PostItemStockViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    PostItemStockViewModelBuilder stateListener(@Nullable OnModelClickListener<PostItemStockViewModel, PostItemStockView> clickListener);

    PostItemStockViewModelBuilder boundListener(OnModelBoundListener<PostItemStockViewModel, PostItemStockView> boundListener);

    PostItemStockViewModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<PostItemStockViewModel, PostItemStockView> visibilityChangedListener);

    PostItemStockViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<PostItemStockViewModel, PostItemStockView> visibilityChangedListener);

    PostItemStockViewModelBuilder unbindListener(OnModelUnboundListener<PostItemStockViewModel, PostItemStockView> unbindListener);

    PostItemStockViewModelBuilder layout(@LayoutRes int layoutRes);

    PostItemStockViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    PostItemStockViewModelBuilder id(long key);

    PostItemStockViewModelBuilder id(long key1, long key2);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
