package com.melritec.libcomment.ui.view;

import android.view.View;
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
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostFeatureHotNewBoxItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostFeatureHotNewBoxItemViewBuilder {
    PostFeatureHotNewBoxItemViewBuilder setSpanIndex(int spanIndex);

    PostFeatureHotNewBoxItemViewBuilder setArticle(@Nullable Article article);

    PostFeatureHotNewBoxItemViewBuilder setOnClickListener(@Nullable View.OnClickListener onClickListener);

    PostFeatureHotNewBoxItemViewBuilder setOnModelClick(@Nullable OnModelClickListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> onClickListener);

    PostFeatureHotNewBoxItemViewBuilder setOnBind(OnModelBoundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener);

    PostFeatureHotNewBoxItemViewBuilder setOnUnbind(OnModelUnboundListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener);

    PostFeatureHotNewBoxItemViewBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener);

    PostFeatureHotNewBoxItemViewBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxItemViewModel, PostFeatureHotNewBoxItemView> listener);

    PostFeatureHotNewBoxItemViewBuilder layout(@LayoutRes int layoutRes);

    PostFeatureHotNewBoxItemViewBuilder id(@Nullable Number... ids);

    PostFeatureHotNewBoxItemViewBuilder id(@Nullable CharSequence key);

    PostFeatureHotNewBoxItemViewBuilder id(@Nullable CharSequence key, long secondaryKey);

    PostFeatureHotNewBoxItemViewBuilder id(@Nullable CharSequence key, @Nullable CharSequence... additionalKeys);

    PostFeatureHotNewBoxItemViewBuilder id(long key);

    PostFeatureHotNewBoxItemViewBuilder id(long key, long secondaryKey);

    PostFeatureHotNewBoxItemViewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostFeatureHotNewBoxItemViewBuilder setIdNumbers(@Nullable Number[] id);

    PostFeatureHotNewBoxItemViewBuilder setStringId(@Nullable CharSequence id);

    PostFeatureHotNewBoxItemViewBuilder setIdStringArray(@Nullable CharSequence key, @Nullable CharSequence[] keyOthers);

    PostFeatureHotNewBoxItemViewBuilder setStringIdAndLong(@Nullable CharSequence key, long keyOther);

    PostFeatureHotNewBoxItemViewBuilder setLongId(long id);

    PostFeatureHotNewBoxItemViewBuilder setLongIds(long id, long id2);

    PostFeatureHotNewBoxItemViewBuilder setLayoutRes(@LayoutRes int value);

    PostFeatureHotNewBoxItemViewBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
