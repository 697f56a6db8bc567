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
 * Builder for {@link DolphinPostItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface DolphinPostModelBuilder {
    DolphinPostModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    DolphinPostModelBuilder id(@Nullable Number... nums);

    DolphinPostModelBuilder id(@Nullable CharSequence key);

    DolphinPostModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    DolphinPostModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    DolphinPostModelBuilder id(long id);

    DolphinPostModelBuilder id(long id1, long id2);

    DolphinPostModelBuilder setHighlighted(boolean highlight);

    DolphinPostModelBuilder setShowDivider(boolean showDivider);

    DolphinPostModelBuilder setTitle(@Nullable String title);

    DolphinPostModelBuilder setActionListener(@Nullable VisibilityListener visibleListener);

    DolphinPostModelBuilder articleArticle(@Nullable Article article);

    DolphinPostModelBuilder layout(@LayoutRes int res);

    DolphinPostModelBuilder setPosition(@Nullable Integer position);

    DolphinPostModelBuilder setOnClickListener(@Nullable OnModelClickListener<DolphinPostItemViewModel, DolphinPostItemView> listener);

    DolphinPostModelBuilder setOnClickListener(@Nullable View.OnClickListener listener);

    DolphinPostModelBuilder setOnModelBoundListener(OnModelBoundListener<DolphinPostItemViewModel, DolphinPostItemView> listener);

    DolphinPostModelBuilder setOnModelUnboundListener(OnModelUnboundListener<DolphinPostItemViewModel, DolphinPostItemView> listener);

    DolphinPostModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DolphinPostItemViewModel, DolphinPostItemView> listener);

    DolphinPostModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<DolphinPostItemViewModel, DolphinPostItemView> listener);

    DolphinPostModelBuilder styleBuilder(EpoxyModel.SpanSizeOverrideCallback span);
}
