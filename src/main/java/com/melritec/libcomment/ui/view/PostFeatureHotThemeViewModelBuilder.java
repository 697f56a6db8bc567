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
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostFeatureHotThemeViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostFeatureHotThemeViewModelBuilder {
    PostFeatureHotThemeViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostFeatureHotThemeViewModelBuilder setContainer(@Nullable Container hotThemeData);

    PostFeatureHotThemeViewModelBuilder id(long id);

    PostFeatureHotThemeViewModelBuilder id(long id1, long id2);

    PostFeatureHotThemeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    PostFeatureHotThemeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    PostFeatureHotThemeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    PostFeatureHotThemeViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    PostFeatureHotThemeViewModelBuilder layout(@LayoutRes int layoutRes);

    PostFeatureHotThemeViewModelBuilder onBindListener(OnModelBoundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0);

    PostFeatureHotThemeViewModelBuilder onUnbindListener(OnModelUnboundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0);

    PostFeatureHotThemeViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0);

    PostFeatureHotThemeViewModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0);
}
