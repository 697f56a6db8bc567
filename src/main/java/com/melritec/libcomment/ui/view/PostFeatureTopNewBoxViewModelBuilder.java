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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;
import common.view.widget.VisibilityAwareItem;
import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostFeatureTopNewBoxViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostFeatureTopNewBoxViewModelBuilder {
    PostFeatureTopNewBoxViewModelBuilder setOnBindListener(OnModelBoundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener);

    PostFeatureTopNewBoxViewModelBuilder setDetachedListener(OnModelUnboundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener);

    PostFeatureTopNewBoxViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener);

    PostFeatureTopNewBoxViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener);

    PostFeatureTopNewBoxViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostFeatureTopNewBoxViewModelBuilder setCallback(@Nullable VisibilityAwareItem<Object> visibleListener);

    PostFeatureTopNewBoxViewModelBuilder setArticles(@Nullable ArrayList<Article> bannerData);

    PostFeatureTopNewBoxViewModelBuilder id(long id);

    PostFeatureTopNewBoxViewModelBuilder id(long id1, long id2);

    PostFeatureTopNewBoxViewModelBuilder id(@Nullable CharSequence key);

    PostFeatureTopNewBoxViewModelBuilder id(@Nullable CharSequence key, long value);

    PostFeatureTopNewBoxViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... values);

    PostFeatureTopNewBoxViewModelBuilder id(@Nullable Number... roundNum);

    PostFeatureTopNewBoxViewModelBuilder layout(@LayoutRes int layoutRes);

    PostFeatureTopNewBoxViewModelBuilder setNumbers(@Nullable Number[] roundNum);

    PostFeatureTopNewBoxViewModelBuilder setKey(@Nullable CharSequence key);

    PostFeatureTopNewBoxViewModelBuilder setKeyWithArray(@Nullable CharSequence key, @Nullable CharSequence[] keyValues);

    PostFeatureTopNewBoxViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value);

    PostFeatureTopNewBoxViewModelBuilder setLongId(long id);

    PostFeatureTopNewBoxViewModelBuilder setLongIds(long id1, long id2);

    PostFeatureTopNewBoxViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostFeatureTopNewBoxViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
