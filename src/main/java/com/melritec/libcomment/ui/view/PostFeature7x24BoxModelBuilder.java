package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import java.util.ArrayList;

/**
 * Builder for the 7x24 feature box; unlike the container builders, it also accepts a layout
 * resource.
 */
@EpoxyBuildScope
public interface PostFeature7x24BoxModelBuilder {
    PostFeature7x24BoxModelBuilder id(@Nullable Number... numbers);

    PostFeature7x24BoxModelBuilder setOnBindListener(OnModelBoundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder setIdSequence(@Nullable CharSequence charSequence);

    PostFeature7x24BoxModelBuilder setIdSequences(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    PostFeature7x24BoxModelBuilder setIdSequenceLong(@Nullable CharSequence charSequence, long l);

    /**
     * Takes the visibility-state listener, despite the name.
     */
    PostFeature7x24BoxModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    /**
     * Takes the visibility-changed listener, despite the name.
     */
    PostFeature7x24BoxModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder setOnUnbindListener(OnModelUnboundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder setIdLong(long l);

    PostFeature7x24BoxModelBuilder setIdLongs(long l, long l1);

    PostFeature7x24BoxModelBuilder setSpanSizeOverrideCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    PostFeature7x24BoxModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Needs a concrete ArrayList, not any List as the container builders accept.
     */
    PostFeature7x24BoxModelBuilder setArticles(@org.jetbrains.annotations.Nullable ArrayList<Article> articles);
}
