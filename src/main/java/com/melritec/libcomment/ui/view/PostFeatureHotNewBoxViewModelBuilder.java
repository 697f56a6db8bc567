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
import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostFeatureHotNewBoxViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostFeatureHotNewBoxViewModelBuilder {
    PostFeatureHotNewBoxViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostFeatureHotNewBoxViewModelBuilder hotData(@Nullable ArrayList<Article> hotData);

    PostFeatureHotNewBoxViewModelBuilder id(long id);

    PostFeatureHotNewBoxViewModelBuilder id(long id1, long id2);

    PostFeatureHotNewBoxViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    PostFeatureHotNewBoxViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

    PostFeatureHotNewBoxViewModelBuilder id(@androidx.annotation.Nullable CharSequence s, @androidx.annotation.Nullable CharSequence... otherKeys);

    PostFeatureHotNewBoxViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    PostFeatureHotNewBoxViewModelBuilder layout(@LayoutRes int layoutRes);

    PostFeatureHotNewBoxViewModelBuilder setBindListener(OnModelBoundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> bindListener);

    PostFeatureHotNewBoxViewModelBuilder onUnbind(OnModelUnboundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> unboundListener);

    PostFeatureHotNewBoxViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> visibilityStateChangedListener);

    PostFeatureHotNewBoxViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> visibilityChangedListener);

    PostFeatureHotNewBoxViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);

    PostFeatureHotNewBoxViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    PostFeatureHotNewBoxViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    PostFeatureHotNewBoxViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    PostFeatureHotNewBoxViewModelBuilder idLong(long id);

    PostFeatureHotNewBoxViewModelBuilder idLongLong(long id1, long id2);

    PostFeatureHotNewBoxViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostFeatureHotNewBoxViewModelBuilder layout2(@LayoutRes int layoutRes);
}
